/*
 * A fragment form that records a customer return visit: the visit content and time, plus an
 * optional reminder with a type chosen from a tag list, a reminder time, reminder text and, for
 * tag position 1, a linked house picked through a search screen. Views are injected in
 * onCreateView and set up in onActivityCreated, where the tag labels and their codes are chosen by
 * the "type" argument. Every click goes through onViewClicked. The confirm branch validates the
 * fields in order, builds a string map and posts it as JSON through NewFollow, which finishes the
 * host on code 200. The fields isChoose, choosePos and houseId carry state between these steps,
 * and the host activity must implement backevent.
 */
package com.obnoria.ui.activity_new.cus.sale.detail.follow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.customer.detail.follow.CusFollowHandleBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.tools.DateUtils;
import com.obnoria.ui.activities.common.adapter.NewTagFlowLayoutAdapter;
import com.obnoria.ui.activities.house.HouseListAdapter;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.viewimpl.HouseListIView;
import com.obnoria.viewimpl.common.CommonIView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@SuppressLint("ValidFragment")
public class NewCusReturnVisitFragment extends BaseFragment implements CommonIView,HouseListIView {
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.et_recording)
    EditText mEtRecording;
    @BindView(R.id.iv_remind_btn)
    ImageView mIvRemindBtn;
    @BindView(R.id.tv_remind_time_tag)
    TextView mTvRemindTimeTag;
    @BindView(R.id.tv_remind_time)
    TextView mTvRemindTime;
    @BindView(R.id.remind_time_line)
    View mRemindTimeLine;
    @BindView(R.id.tv_remark_tag)
    TextView mTvRemarkTag;
    @BindView(R.id.tv_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_follow_type_tag)
    TextView mTvFollowTypeTag;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.follow_type_line)
    View mFollowTypeLine;
    @BindView(R.id.tv_contact_cus)
    TextView mTvContactCus;
    @BindView(R.id.rl_contact_cus_bar)
    RelativeLayout mRlContactCusBar;
    @BindView(R.id.et_cus)
    EditText mEtCus;
    @BindView(R.id.view_line_two)
    View mLineTwo;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.two_line)
    View mTwoLine;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * are null outside that window.
     */
    Unbinder unbinder;
    Activity activit;
    /**
     * The host activity, cast in onAttach; onActivityResult notifies it when request 1066 returns
     * OK.
     */
    backevent event;

    private HouseItemBean houseItemBean;
    /**
     * Flipped by the reminder button. When true, confirm requires the reminder fields and sends
     * them.
     */
    private boolean isChoose;
    /**
     * Set from the search result or a list tap, and reset to "" by the delete button. Confirm
     * checks it only when the reminder is on and tag position 1 is chosen.
     */
    private String houseId;
    /**
     * Parallel to the tag labels: mCodes.get(choosePos) is sent as remindType, so each code array
     * must line up index by index with its label array.
     */
    private List<String> mCodes;
    private NewTagFlowLayoutAdapter mAdapter;
    private final int REQUEST_SEARCH_CODE = 100;
    private HouseListAdapter houseListAdapter;
    private CusContactHouseAdapter cusContactHouseAdapter;

    public NewCusReturnVisitFragment() {
    }

    /**
     * The bundle supplies "type", read in onActivityCreated, and "cusId", read on confirm.
     */
    public static NewCusReturnVisitFragment newInstance(Bundle args) {
        NewCusReturnVisitFragment fragment = new NewCusReturnVisitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_visit_return, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * The cast throws ClassCastException when the host does not implement backevent, so attaching
     * fails early instead of at the first callback.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        activit = activity;
        try {
            event = (backevent) activit;
        } catch (ClassCastException e) {
            throw new ClassCastException(activit.toString() + " must implement OnHeadlineSelectedListener");
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTvContactCus.setText("关联房源：");
        mEtCus.setHint("小区名称/业主姓名");
        // Not focusable, so a tap opens no keyboard; the click opens the search screen, and the
        // field only shows the chosen building name.
        mEtCus.setFocusable(false);
        // Only "invalid" picks the void-customer arrays. A missing key gives null, which fails
        // equals, so the default arrays are used.
        if ("invalid".equals(getArguments().getString("type"))) {
            mCodes = Arrays.asList(getResources().getStringArray(R.array.void_cus_follow_code));
            mAdapter = new NewTagFlowLayoutAdapter(Arrays.asList(getResources().getStringArray(R.array.void_cus_follow)),getActivity(),0);
        } else {
            mCodes = Arrays.asList(getResources().getStringArray(R.array.cus_follow_code));
            mAdapter = new NewTagFlowLayoutAdapter(Arrays.asList(getResources().getStringArray(R.array.cus_follow)),getActivity(),0);
        }
        mTagFlowLayout.setAdapter(mAdapter);

        // Records the tapped index and shows the linked-house row only for index 1, hiding it
        // otherwise, then passes the index to the adapter; returning true consumes the tap.
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            choosePos = position;
            if (position == 1) {
                mTvContactCus.setVisibility(View.VISIBLE);
                mRlContactCusBar.setVisibility(View.VISIBLE);
                mLineTwo.setVisibility(View.VISIBLE);
            } else {
                mTvContactCus.setVisibility(View.GONE);
                mRlContactCusBar.setVisibility(View.GONE);
                mLineTwo.setVisibility(View.GONE);
            }
            mAdapter.setData(choosePos);
            return true;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public List<String> strings = new ArrayList<>();
    /**
     * Starts at 0, so a reminder saved without tapping a tag sends mCodes.get(0) as its type.
     */
    private int choosePos =0;
    @OnClick({R.id.et_cus,R.id.iv_search_btn, R.id.iv_remind_btn, R.id.tv_confirm_btn, R.id.tv_remind_time, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_btn:
            // Both the search icon and the read-only field open the search screen, passing the
            // current text as "content" and a "from" marker; the result comes back under
            // REQUEST_SEARCH_CODE.
            case R.id.et_cus:
                Intent intent = new Intent(getActivity(), SearchBuildingNameActivity.class);
                intent.putExtra("content", mEtCus.getText().toString());
                intent.putExtra("from", "follow_search_house");
                startActivityForResult(intent, REQUEST_SEARCH_CODE);
                break;
            case R.id.iv_remind_btn:
                // Turning the reminder off hides the reminder views and the linked-house row.
                // Turning it on shows only the reminder views.
                isChoose = !isChoose;
                Drawable drawable2;
                if (isChoose) {
                    drawable2 = ContextCompat.getDrawable(getActivity(), R.drawable.follow_remind_choose_icon);
                    setRemindInfo(View.VISIBLE);
                } else {
                    drawable2 = ContextCompat.getDrawable(getActivity(), R.drawable.follow_remind_unchoose_icon);
                    setRemindInfo(View.GONE);
                    mTvContactCus.setVisibility(View.GONE);
                    mRlContactCusBar.setVisibility(View.GONE);
                    mLineTwo.setVisibility(View.GONE);
                }
                drawable2.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x60), (int) getResources().getDimension(R.dimen.x60));
                mIvRemindBtn.setImageDrawable(drawable2);
                break;
            case R.id.tv_confirm_btn:
                Map<String, String> map = new HashMap<>();
                // Validation stops at the first failure with a toast, in this order: visit
                // content, visit time, then, only with the reminder on, the linked house when
                // choosePos is 1, the reminder time, and the reminder text.
                if (TextUtils.isEmpty(mEtRecording.getText().toString())) {
                    showToast(getActivity(),"请输入回访内容");
                    return;
                }
                if (TextUtils.isEmpty(mTvTime.getText().toString())) {
                    showToast(getActivity(),"请选择回访时间");
                    return;
                }
                CusFollowHandleBean cusFollowHandleBean = new CusFollowHandleBean();
                if (isChoose) {
                    if (choosePos==1 && TextUtils.isEmpty(houseId)){
                        showToast(getActivity(),"请选择关联房源");
                        return;
                    }
                    if (TextUtils.isEmpty(mTvRemindTime.getText().toString())){
                        showToast(getActivity(),"请输入提醒时间");
                        return;
                    }if (TextUtils.isEmpty(mEtRemark.getText().toString())){
                        showToast(getActivity(),"请输入提醒内容");
                        return;
                    }
                    // Reminder entries are added only when the reminder is on, so with it off the
                    // map carries isRemind "0" and none of these keys.
                    map.put("remindType",mCodes.get(choosePos));
                    cusFollowHandleBean.setRemindType(mCodes.get(choosePos));
                    cusFollowHandleBean.setIsRemind("1");
                    map.put("isRemind","1");
                    cusFollowHandleBean.setRemindHouseId("");
                    cusFollowHandleBean.setRemindContent(mEtRemark.getText().toString());
                    map.put("remindContent",mEtRemark.getText().toString());
                    cusFollowHandleBean.setRemindDateStr(mTvRemindTime.getText().toString());
                    map.put("remindDateStr",mTvRemindTime.getText().toString());
                } else {
                    cusFollowHandleBean.setIsRemind("0");
                    map.put("isRemind","0");
                }
                // customerId, followContent, followDateStr and followMode "12" are added in both
                // cases. For example, with no reminder the JSON holds isRemind, customerId,
                // followContent, followDateStr and followMode.
                cusFollowHandleBean.setCustomerId(getArguments().getString("cusId"));
                map.put("customerId",getArguments().getString("cusId"));
                cusFollowHandleBean.setFollowContent(mEtRecording.getText().toString());
                map.put("followContent",mEtRecording.getText().toString());
                cusFollowHandleBean.setFollowDateStr(mTvTime.getText().toString());
                map.put("followDateStr",mTvTime.getText().toString());
                cusFollowHandleBean.setFollowMode("12");
                map.put("followMode","12");
                NewFollow(JSON.toJSONString(map));
                break;
            case R.id.tv_remind_time:
                // Each picker is built on first use and reused afterwards. The pickerview flags,
                // in the order year, month, day, hour, minute, second, show month through minute,
                // and the chosen date is formatted into the text view.
                if (mRemindTimePickerView == null) {
                    mRemindTimePickerView = new TimePickerBuilder(getActivity(),
                            (date, v) -> mTvRemindTime.setText(DateUtils.getDateTime(date))).setType(new boolean[]{false, true, true, true, true, false}).build();
                }
                mRemindTimePickerView.show();
                break;
            case R.id.tv_time:
                if (mTimePickerView == null) {
                    mTimePickerView = new TimePickerBuilder(getActivity(),
                            (date, v) -> mTvTime.setText(DateUtils.getDateTime(date))).setType(new boolean[]{false, true, true, true, true, false}).build();
                }
                mTimePickerView.show();
                break;
        }
    }

    /**
     * Shows or hides every reminder-related view together, so they cannot get out of step.
     */
    private void setRemindInfo(int visible) {
        mTvRemindTimeTag.setVisibility(visible);
        mTvRemindTime.setVisibility(visible);
        mRemindTimeLine.setVisibility(visible);
        mTvRemarkTag.setVisibility(visible);
        mEtRemark.setVisibility(visible);
        mTvFollowTypeTag.setVisibility(visible);
        mTagFlowLayout.setVisibility(visible);
        mFollowTypeLine.setVisibility(visible);
    }
    /**
     * CommonIView callbacks: a loading indicator, a toast for a failure message, and on success
     * the host gets result code 2021 with its own intent and is finished.
     */
    @Override
    public void showLoading() {
        showLoading(getActivity(),"");
    }
    @Override
    public void fail(String s) {
        showToast(getActivity(),s);
    }
    @Override
    public void success(String s) {
        Intent intett = getActivity().getIntent();
        getActivity().setResult(2021, intett);
        getActivity().finish();
    }
    /**
     * HouseListIView callback. An empty result shows a toast and clears the search text. Otherwise
     * each element is cast to JsonElement and converted with Gson, so the data list must hold
     * JsonElement items. The adapter and its click listener are created on the first call, and
     * later calls only swap the data.
     */
    @Override
    public void success(HouseBackBean houseBackBean) {
        mRecyclerView.setVisibility(View.VISIBLE);
        if (houseBackBean.getData().size() == 0) {
            showToast(getActivity(),"没有该房源");
            mEtCus.setText("");
        } else {
            List<HouseItemBean> housedata = new ArrayList<>();
            for (int i = 0;i<houseBackBean.getData().size();i++){
                HouseItemBean houseItemBean;
                Gson gson = new Gson();
                houseItemBean = gson.fromJson((JsonElement) houseBackBean.getData().get(i), HouseItemBean.class);
                housedata.add(houseItemBean);
            }
            if (houseListAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                houseListAdapter = new HouseListAdapter(getActivity(), housedata);
                mRecyclerView.setAdapter(houseListAdapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                houseListAdapter.setOnItemClickListener((view, position) -> {
                    houseId = housedata.get(position).getHouseId();
                    houseListAdapter.setChooseIcon(3, position);
                });
            } else {
                houseListAdapter.setData(housedata);
            }
        }
    }


    /**
     * Posts the visit as form fields. user_uuid and agent both take the uuid of the first userbase
     * entry, while the URL base, main_id and citycode come from the first domain entry, so both
     * lists must be non-empty. json is the serialized map. A network error shows a timeout toast;
     * otherwise the response is parsed as ServData, and only code 200 counts as saved.
     */
    public void NewFollow(String json){//post方式请求,参数拼接
        Log.e("JSON=JSON=",json+"=《JSON》");
        String url =App.getApp().getDoname().get(0).getUrl()+"/index/Login/addagentflowlog";
        OkHttpUtils.post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("json",json)
                .addParams("main_id",App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }


                    @Override
                    public void onResponse(String response, int id) {  //新增  跟进
                        ServData servData = JSON.parseObject(response, ServData.class);
                        if (servData.getCode() == 200) {
                            ToastUtils.showRoundRectToast("保存成功");
                            // The response can arrive after the fragment has detached, when
                            // getActivity returns null, so the host is finished only while it is
                            // still attached.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        } else {
                            ToastUtils.showRoundRectToast("保存失败");
                        }

                    }
                });
    }


    /**
     * Only RESULT_OK results are handled. A search result replaces the list adapter with a
     * one-item CusContactHouseAdapter built from the Serializable "data" extra. Its delete button
     * removes the item, resets houseItemBean, houseId and the search text, and hides the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SEARCH_CODE:
                    mTwoLine.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    houseItemBean = (HouseItemBean) data.getSerializableExtra("data");
                    houseId = houseItemBean.getHouseId();
                    mEtCus.setText(houseItemBean.getBuildingName());
                    List<HouseItemBean> housedata = new ArrayList<>();
                    housedata.add(houseItemBean);
                    mRecyclerView.setHasFixedSize(true);
                    cusContactHouseAdapter = new CusContactHouseAdapter(getActivity(), housedata, 1);
                    mRecyclerView.setAdapter(cusContactHouseAdapter);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    cusContactHouseAdapter.setOnClickDeleteBtnListener(position -> {
                        housedata.remove(position);
                        cusContactHouseAdapter.setData(housedata);
                        houseItemBean = null;
                        houseId = "";
                        mEtCus.setText("");
                        mRecyclerView.setVisibility(View.GONE);
                    });
                    break;
                // Result 1066 is forwarded to the host through backevent.success with an empty
                // string.
                case 1066:
                    event.success("");
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Contract the host activity must implement; onAttach enforces it by casting.
     */
    public interface backevent {
        void back();
        void success(String str);
    }
    private TimePickerView mRemindTimePickerView;
    private TimePickerView mTimePickerView;


}
