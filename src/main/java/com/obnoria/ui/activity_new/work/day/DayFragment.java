/*
 * Shows one day's customer list for a single list type and loads it only when the page is both
 * visible and has its view built. setUserVisibleHint, onResume and refershFragment all lead into
 * initData. initData requests only when the visible, view-ready and not-yet-loaded flags line up,
 * and then sets the loaded flag so that repeat calls are skipped. success refills the shared row
 * list, writes the count text and switches between the list and the empty page. fail and
 * refershFragment clear the loaded flag so that the next trigger requests again.
 */
package com.obnoria.ui.activity_new.work.day;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.new_model.work.DayBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.base.recycler.BaseRecycleAdapter;
import com.obnoria.viewimpl.CommonDataView;

import java.util.ArrayList;
import java.util.List;

public class DayFragment extends BaseFragment implements CommonDataView, DayActivity.RefershFragmentListener {
    /**
     * Holds the bindings made in onCreateView, which onDestroyView releases.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerViewList;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    @BindView(R.id.tv_content_default_page)
    TextView mTvContentDefaultPage;

    /**
     * Created on the first non-empty response and cleared with the view, so a rebuilt view gets a
     * new adapter.
     */
    private DayCustomAdapter customAdapter;
    /**
     * The row list handed to the adapter when it is created. success clears and refills this same
     * list object rather than replacing it.
     */
    private List<DayBackBean.DataBean> mCustomDatas = new ArrayList<>();


    /**
     * The bundle must carry the type, date and shopId strings. initData reads all three for the
     * request, and success reads type.
     */
    public static DayFragment newInstance(Bundle args) {
        DayFragment fragment = new DayFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new view has no data yet, so the next initData loads again even if an earlier view had
        // already loaded.
        mIsDataInitiated = false;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view as ready, so that the onResume that follows can send the first request if
        // the page is visible.
        mIsViewInitiated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // The page shown takes the activity's date and store refreshes.
        if (isVisibleToUser && getActivity() != null) {
            ((DayActivity) getActivity()).setRefershFragmentListener(this);
        }
        initData();
    }

    private void initData() {
        // All three checks are needed because setUserVisibleHint can arrive before the view
        // exists, and onResume can arrive for a page that is not shown.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            // Set before the request returns, so triggers that arrive while it is pending do not
            // send a second request.
            mIsDataInitiated = true;
            Bundle args = getArguments();
            // The lambda passes each response on to success with the day-list protocol code.
            new Presenter(getActivity(), this).request(InterfaceConstant.WORK_MESSAGE, ProtocolConstant.PROTOCOL_DAY_LIST,
                    Presenter.values("type", args.getString("type"), "date", args.getString("date"), "shopId", args.getString("shopId")),
                    (data, msg) -> success(ProtocolConstant.PROTOCOL_DAY_LIST, data, msg));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registers a page that is already visible when it attaches, because the registration in
        // setUserVisibleHint needs getActivity to be non-null.
        if (getUserVisibleHint()) {
            ((DayActivity) activity).setRefershFragmentListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. success checks getView first, so a response that arrives later
        // does not touch them.
        unbinder.unbind();
        customAdapter = null;
    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String msg) {
        // Lets the next visibility change, resume or refresh try the request again.
        mIsDataInitiated = false;
        showToast(getActivity(), msg);
    }

    @Override
    public void success(int code, JsonObject jsonObject, String msg) {
        // A response that arrives after the view has been destroyed is dropped.
        if (getView() == null) {
            return;
        }
        Gson gson = new Gson();
        DayBackBean bean = gson.fromJson(jsonObject, DayBackBean.class);
        // Replaces the rows from earlier responses, so a reload does not append to them.
        mCustomDatas.clear();
        mCustomDatas.addAll(bean.getData());
        // For example, type "19" with 5 rows shows 共回访5个客户. Any other type leaves the count text
        // unchanged.
        switch (getArguments().getString("type")) {
            case "18":
                mTvCount.setText("共带看" + mCustomDatas.size() + "个客户");
                break;
            case "19":
                mTvCount.setText("共回访" + mCustomDatas.size() + "个客户");
                break;
            case "20":
                mTvCount.setText("共新增" + mCustomDatas.size() + "个客户");
                break;
        }


        // An empty result shows the default page in place of the list and leaves the adapter as it
        // is.
        if (mCustomDatas.size() == 0) {
            mTvContentDefaultPage.setVisibility(View.VISIBLE);
            mRecyclerViewList.setVisibility(View.GONE);
        } else {
            mTvContentDefaultPage.setVisibility(View.GONE);
            mRecyclerViewList.setVisibility(View.VISIBLE);
            if (customAdapter == null) {
                // adapter mode follows the list type: 18 -> 1, 19 -> 2, 20 -> 3
                switch (getArguments().getString("type")) {
                    case "18":
                        customAdapter = new DayCustomAdapter(getActivity(), mCustomDatas, 1);
                        break;
                    case "19":
                        customAdapter = new DayCustomAdapter(getActivity(), mCustomDatas, 2);
                        break;
                    case "20":
                        customAdapter = new DayCustomAdapter(getActivity(), mCustomDatas, 3);
                        break;
                    default:
                        break;
                }
                mRecyclerViewList.setAdapter(customAdapter);
                // The layout manager and divider are set only alongside a new adapter, so the
                // divider decoration is added once per view.
                mRecyclerViewList.setLayoutManager(new LinearLayoutManager(getActivity()));
                DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_line));
                mRecyclerViewList.addItemDecoration(mDividerItemDecoration);
                customAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos) {
                        Bundle a = new Bundle();
                        a.putString("from", "work");
                        // pos indexes the shared row list, so the click opens the detail of the
                        // customer on that row, marked as coming from work.
                        a.putString("id", mCustomDatas.get(pos).getDataJson().getCustom().getId());
                        goActivity(NewCusDetailActivity.class, a);
                    }
                });
            } else {
                // Later responses only push the refilled list to the existing adapter.
                customAdapter.setData(mCustomDatas);
            }

        }

    }

    @Override
    public void refershFragment(Bundle args) {
        // The new date and store replace the arguments that initData loads with.
        getArguments().putAll(args);
        // Reset so that initData requests again. It still waits until the page is visible and its
        // view is ready.
        mIsDataInitiated = false;
        initData();

    }
}
