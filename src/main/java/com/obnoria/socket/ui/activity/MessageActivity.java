package com.obnoria.socket.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.socket.base.ConversrtionBean;
import com.obnoria.socket.base.WebSocketEvent;
import com.obnoria.socket.enity.Messagechat;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends Fragment {
    Activity activit;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    SwipeLayout mSwipeToLoadLayout;
    TextView title_tv;
    homeevent listener;
    View rootView;
    public List<ConversrtionBean> mDatas = new ArrayList<>();//下拉刷新显示的内容
    private int currentPage = 1;//=====当前页
    private int pageSize = 20;//=====每页数量
    private int totalPage;//=====总页数
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_message, container, false);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        initView();
        return rootView;
    }
    public static MessageActivity newInstance() {
        return new MessageActivity();
    }
    private void handleRefreshAndLoadEvent() {
        //====下拉的时候显示刷新
        mSwipeToLoadLayout.setRefreshing(true);
        //=====刷新
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
                currentPage = 1;
                initData(true);
        });
        //=====加载更多
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
                currentPage++;
                if (currentPage <= totalPage) {
                    initData(false);
                } else {
                    currentPage--;
                    mSwipeToLoadLayout.setLoadingMore(false);
                }
                showToastMessage(currentPage + "/" + totalPage);
        });
    }
    public void showToastMessage(String msg) {
        View view = getLayoutInflater().inflate(R.layout.toast_style, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_content);
        tv.setText(msg);
        Toast toast = new Toast(App.getApplication());
        toast.setGravity(Gravity.BOTTOM, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
    private void hideLoad() {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }
    public static MessageActivity newInstance(Bundle mBundle) {
        MessageActivity fragment = new MessageActivity();
        fragment.setArguments(mBundle);
        return fragment;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        activit = activity;
        try {
            listener = (homeevent) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }
    public void initView() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mSwipeToLoadLayout = rootView.findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        title_tv = rootView.findViewById(R.id.title_tv);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<ConversrtionBean, BaseViewHolder>(R.layout.headitem, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ConversrtionBean item) {
                //====未读数
                TextView msgcount = helper.getView(R.id.msgcount);
                if (Integer.valueOf(item.getUnread()) > 0) {
                    msgcount.setVisibility(View.VISIBLE);
                    msgcount.setText(item.getUnread());
                } else {
                    msgcount.setVisibility(View.GONE);
                }
                //======会话名称
                TextView type_tvname = helper.getView(R.id.type_tvname);
                type_tvname.setText(item.getName());
                TextView ownname = helper.getView(R.id.ownname);
                type_tvname.setMaxEms(60);
                ownname.setVisibility(View.GONE);
                type_tvname.setSingleLine(false);
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getLastMessage().getPayload().getText());
                RoundedImageView imageView = helper.getView(R.id.headurl);
                Glide.with(getActivity()).load(item.getAvatar()).into(imageView);
                TextView times = helper.getView(R.id.times);
                times.setText(item.getLastMessage().getDate());
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent = new Intent(getActivity(), IMActivity.class);
                mIntent.putExtra("uuid", mDatas.get(position).getUuid());
                mIntent.putExtra("house_name", mDatas.get(position).getName());
                mIntent.putExtra("houseid", mDatas.get(position).getHouseid());
                mIntent.putExtra("user_list", mDatas.get(position).getUser_list());
                startActivity(mIntent);
            }
        });
        handleRefreshAndLoadEvent();
    }

    public void requestPermission() {
        EsayPermissions.with(getActivity())
                .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (!isAll) {
                            Log.e("获取权限成功部分权限未正常授予", "200");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            Log.e("被永久拒绝授权,请手动授予权限", "200");
                        }
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        currentPage = 1;
        initData(true);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    //====初始化消息
    public void initData(boolean isRefresh) {
        title_tv.setText("收取中");
        if (App.getApp().getDoname().get(0).getUrl() == null) {
            return;
        }
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Socket/get_agent_converstionv2";
        String phones = App.getApp().getUserbase().get(0).getPhone_no();
        if (phones == null || phones.isEmpty()) {
            phones = "none";
        }
        Log.e("phones=", phones + "《phones》");
        OkHttpUtils.post().url(url)
                .addParams("uuid", phones)
                .addParams("group", App.getApp().getUserbase().get(0).getReal_name())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize))
                .build().execute(new App.MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("sql=", e.getMessage() + "《》");
                if (!isRefresh) {
                    currentPage--;
                }
                title_tv.setText("消息");
                hideLoad();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sql=", response + "《》");
                hideLoad();
                ServData mServData = JSON.parseObject(response, ServData.class);
                totalPage = mServData.getPage() % pageSize == 0 ? mServData.getPage() / pageSize : (mServData.getPage() / pageSize) + 1;//====总页数
                if (mServData.getCode() == 200) {
                    if (App.getApp().getDoname().get(0).getUrl().equals("https://m.example")) {
                        title_tv.setText("在线(" + mServData.getInfo() + ")");
                    } else {
                        title_tv.setText("消息(" + mServData.getInfo() + ")");
                    }
                    if (listener != null) {
                        listener.Change(1, Integer.valueOf(mServData.getUnread()));
                    }
                    List<ConversrtionBean> bean = JSON.parseObject(mServData.getData(), new TypeReference<List<ConversrtionBean>>() {});
                    if(isRefresh){
                        mDatas.clear();
                        mDatas.addAll(bean);
                    }else{
                        mDatas.addAll(bean);
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebSocketEvent event) {
        Messagechat chat = App.parModel(event.getMessage().toString());
        if(chat.getSenderId() == null){
            return;
        }
        if (!chat.getSenderId().equals(App.getApp().getUserbase().get(0).getPhone_no())) {
            if (chat.getType().equals("text") || chat.getType().equals("audio") || chat.getType().equals("house")) {
                initData(true);
            }
        }
    }
    public void model() {}
    public interface homeevent {
        public void Change(int a, int ampl);
    }
}
