/*
 * Shows one customer's log list for the type passed in its arguments, and loads it lazily. The
 * request goes out only when the view exists, the page is visible and no load has started, so
 * whichever of setUserVisibleHint or onResume comes last triggers it. The answer passes through
 * success into initAdapter, which fills the list, or shows the stub's empty view and hides the
 * swipe layout when no rows came back. The flags mIsVisibleToUser, mIsViewInitiated and
 * mIsDataInitiated are not declared here, so they are inherited from BaseFragment. Together they
 * gate the single load.
 */
package com.obnoria.ui.activity_new.cus.sale.detail.log;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obnoria.R;
import com.obnoria.model.customer.detail.more.CusLogBrowerBean;
import com.obnoria.model.house.detail.more.log.CusLogBean;
import com.obnoria.model.house.detail.more.log.MaintenanceLogBackBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.house.detail.more.LogIView;

import java.util.ArrayList;
import java.util.List;

public class ChangeRviseFragment extends BaseFragment implements LogIView {
    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeLayout mSwipeToLoadLayout;
    @BindView(R.id.floating_action_button)
    FloatingActionButton mFloatingActionButton;
    CusLogBrowerBean browerBean;
    Unbinder unbinder;

    /**
     * The bundle must carry the strings customId and customCommonId and an int type, because
     * getArguments() is read later without a null check.
     */
    public static ChangeRviseFragment newInstance(Bundle bundle) {
        ChangeRviseFragment changeRviseFragment = new ChangeRviseFragment();
        changeRviseFragment.setArguments(bundle);
        return changeRviseFragment;
    }

    private List<MaintenanceLogBackBean.DataBean> mDatas = new ArrayList<>();
    /**
     * The same list instance is handed to CusLogAdapter, so it is cleared and refilled rather than
     * replaced.
     */
    private List<CusLogBrowerBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Created only in the non-empty branch of initAdapter.
     */
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_load_and_refresh_layout, container, false);
        // The unbinder is kept for onDestroyView. Binding must happen here, before
        // onActivityCreated uses mSwipeToLoadLayout.
        unbinder = ButterKnife.bind(this, view);
        // Reset for each new view, so a recreated view loads its data again.
        mIsDataInitiated = false;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This only marks the view as ready. The load itself waits for setUserVisibleHint or
        // onResume to call initData.
        mIsViewInitiated = true;
        mSwipeToLoadLayout.setRefreshEnabled(false);
        mSwipeToLoadLayout.setLoadMoreEnabled(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // This can run before the view exists, while mIsViewInitiated is still false. initData's
        // checks turn such a call into a no-op, and onResume tries again later.
        initData();
    }

    private void initData() {
        // All three must hold. Example: visible true, view ready true, not yet loaded sends one
        // request; after that, further visibility changes or resumes send nothing.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            CusLogBean bean = new CusLogBean();
            bean.setCustomId(getArguments().getString("customId"));
            bean.setCustomCommonId(getArguments().getString("customCommonId"));
            int type = getArguments().getInt("type");
            // Maps the type to the server's findColumn value. Any other type leaves the column
            // unset.
            switch (type) {
                case 1:
                    bean.setFindColumn("browse");
                    break;
                case 2:
                    bean.setFindColumn("modify");
                    break;
                case CusLogActivity.COLLECTION:
                    bean.setFindColumn("collection");
                    break;
            }
            // Marked at once so that a second call before the answer does not load the page twice.
            mIsDataInitiated = true;
            bean.setUrl("yfh-agency/agency.do");
            bean.setProtocol(ProtocolConstant.PROTOCOL_CUS_LOG);
            bean.setShowLoading(true);
            // Result code 1 counts as success, and the body is parsed into CusLogBrowerBean. Any
            // other code passes the server's description to fail, which shows it as a toast.
            new Presenter(getActivity(), this).requestInterface(bean, call -> {
                if (call.getRes().getResult() == 1) {
                    success(call.getRes().getBodyBean(CusLogBrowerBean.class));
                } else {
                    fail(call.getRes().getResultDesc());
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. initAdapter checks mRecyclerView for null, so an answer that
        // arrives after the view is gone is dropped.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        // Uses an empty message.
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String res) {
        showToast(getActivity(), res);
    }

    @OnClick(R.id.floating_action_button)
    public void onViewClicked() {
        // the layout manager only exists once the list has been filled
        if (mLinearLayoutManager == null) {
            return;
        }
        // Jumps to the first row without animation.
        mLinearLayoutManager.scrollToPosition(0);
    }

    @Override
    public void success(Object result) {
        // The cast expects the parsed CusLogBrowerBean or null, as sent by the callback in
        // initData.
        initAdapter((CusLogBrowerBean) result);
    }

    private void initAdapter(CusLogBrowerBean result) {
        // True after onDestroyView has unbound the views.
        if (mRecyclerView == null) {
            return;
        }
        // Also set here so that an answer delivered through success counts as a finished load.
        mIsDataInitiated = true;
        int type = getArguments().getInt("type");
        switch (type) {
            case 1:
                browerBean = LocalJsonResolutionUtils.JsonToObject(LocalJsonResolutionUtils.getJson(getContext(),
                        "log_browse.json"), CusLogBrowerBean.class);
                break;
            case 2:
                browerBean = LocalJsonResolutionUtils.JsonToObject(LocalJsonResolutionUtils.getJson(getContext(),
                        "log_revise.json"), CusLogBrowerBean.class);
                break;
            case CusLogActivity.COLLECTION:
                browerBean = LocalJsonResolutionUtils.JsonToObject(LocalJsonResolutionUtils.getJson(getContext(),
                        "log_collection.json"), CusLogBrowerBean.class);
                break;
        }
        // A null or empty result adds nothing. Rows replace those from earlier calls.
        dataBeans.clear();
        if (result != null && result.getData().size() > 0) {
            dataBeans.addAll(result.getData());
        }
        if (dataBeans.size() == 0) {//先判断list是否为空
            // inflate replaces the stub in its parent with its layout, so this branch can run only
            // once per view.
            mViewStub.inflate();
            mSwipeToLoadLayout.setVisibility(View.GONE);
        } else {
            // The adapter receives the same type, which chooses its row layout and the bean fields
            // it shows.
            CusLogAdapter adapter = new CusLogAdapter(getActivity(), dataBeans, getArguments().getInt("type"));
            mRecyclerView.setAdapter(adapter);
            // Vertical and not reversed, so position 0 is the top row that onViewClicked scrolls
            // to.
            mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
        }
    }
}
