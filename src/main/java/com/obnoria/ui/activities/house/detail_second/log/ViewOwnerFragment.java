/*
 * Shows the viewing records for one house as a list. It loads them once the fragment is both
 * visible and has its view set up. setUserVisibleHint and onResume both call initData, which posts
 * the houseId argument together with the logged-in user's and first domain entry's ids. The
 * response's data payload is parsed into OwnerLogBackBean and handed to successss. successss fills
 * mDatas and then either attaches an adapter or inflates the empty-state stub. Three flags shared
 * with BaseFragment gate the request so that it runs only while data is not yet loaded.
 */
package com.obnoria.ui.activities.house.detail_second.log;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.model.house.detail.more.log.OwnerLogBackBean;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.house.detail.more.LogIView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 房源查看记录列表Fragment
 */

public class ViewOwnerFragment extends BaseFragment implements LogIView {
    ViewStub mViewStub;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    private LinearLayoutManager mLinearLayoutManager;
    Unbinder unbinder;
    /**
     * successss clears this list and refills it, while success appends to it. Both pass it to a
     * new ViewOwnerAdapter.
     */
    private List<OwnerLogBackBean.DataBean> mDatas = new ArrayList<>();

    /**
     * args must carry a "houseId" string, which initData reads.
     */
    public static ViewOwnerFragment newInstance(Bundle args) {
        ViewOwnerFragment fragment = new ViewOwnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_load_and_refresh_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset for each new view, so a recreated view loads its data again.
        mIsDataInitiated = false;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set only once the activity exists, so initData cannot request before the views are
        // bound.
        mIsViewInitiated = true;
        mSwipeToLoadLayout.setRefreshEnabled(false);
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onActivityCreated issues no request, because mIsViewInitiated
        // is checked in initData.
        mIsVisibleToUser = isVisibleToUser;
        initData();
    }

    private void initData() {
        // Requests only when all three flags agree, for example visible=true, view=true,
        // data=false. Once successss sets the data flag, later resumes and hints do nothing.
        if (mIsVisibleToUser && mIsViewInitiated && !mIsDataInitiated) {
            model(getArguments().getString("houseId"));
        }
    }

    //查看带看记录
    public void model(String houseId) {
        Log.e("JSON=JSON=", houseId + "=《JSON》");
        // The endpoint is built from the first domain entry. The user's uuid is sent as both
        // user_uuid and agent.
        String url = App.getApp().getDoname().get(0).getUrl() + "/index/Login/loadlook";
        OkHttpUtils.post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("houseid", houseId)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any failure shows the timeout toast. mIsDataInitiated stays false, so
                        // the next resume or visibility change retries.
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("JSON=response=", response + "=《JSON》");
                        ServData model = JSON.parseObject(response, ServData.class);
                        // Only code 200 is treated as success. Any other code shows a toast and
                        // leaves the list untouched.
                        if (model.getCode() == 200) {
                            // The data payload is parsed a second time, with Gson, into the bean.
                            OwnerLogBackBean da = new Gson().fromJson(model.getData(), OwnerLogBackBean.class);
                            successss(da);
                        } else {
                            ToastUtils.showRoundRectToast("暂无数据");
                        }


                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. This is why successss must check mRecyclerView before using them.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String msg) {
        showToast(getActivity(), msg);

    }

    //接口请求成功,返回数据,设置适配器，展示出数据
    public void successss(OwnerLogBackBean data) {
        // A response that lands after onDestroyView is dropped here, and mIsDataInitiated stays
        // false.
        if (mRecyclerView == null) {
            return;
        }
        mIsDataInitiated = true;
        // Rows replace those already held in mDatas.
        mDatas.clear();
        mDatas.addAll(data.getData());
        // When there are no rows, the stub is inflated and the swipe layout is hidden. A ViewStub
        // inflates only once, and the data flag set above keeps initData from reaching here again
        // for this view.
        if (mDatas.size() == 0) {
            mViewStub.inflate();
            mSwipeToLoadLayout.setVisibility(View.GONE);
        } else {
            // The adapter and layout manager are created only here. Before the first non-empty
            // load mLinearLayoutManager is null, which onViewClicked checks for.
            ViewOwnerAdapter mAdapter = new ViewOwnerAdapter(getActivity(), mDatas);
            mRecyclerView.setAdapter(mAdapter);
            mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
        }

    }

    @Override
    public void success(Object data) {
        mIsDataInitiated = true;
        OwnerLogBackBean datas = (OwnerLogBackBean) data;
        mDatas.addAll(datas.getData());
        if (mDatas.size() == 0) {
            mViewStub.inflate();
            mSwipeToLoadLayout.setVisibility(View.GONE);
        } else {
            ViewOwnerAdapter mAdapter = new ViewOwnerAdapter(getActivity(), mDatas);
            mRecyclerView.setAdapter(mAdapter);
            mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            mLinearLayoutManager.setSmoothScrollbarEnabled(true);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
        }
    }


    /**
     * Called through the view binder's debounced click on the floating button.
     */
    public void onViewClicked() {
        // 列表尚未加载时没有布局管理器
        if (mLinearLayoutManager != null) {
            mLinearLayoutManager.scrollToPosition(0);
        }
    }
}
