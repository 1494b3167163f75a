/*
 * A form for recording a return visit on a house: the user enters visit content and a time, and
 * may switch on a reminder with its own time, content and follow-type tag. The bundle keys "from",
 * "type" and "houseId" choose the tag labels and codes and name the house. When the tag at
 * position 1 is chosen, a customer search bar appears; search results arrive in
 * success(HouseFollowSearchCusBackBean), are listed in a popup, and the picked customer sets cusId
 * and a one-entry list. Confirm validates the fields, puts them in a map, serializes it to JSON
 * and posts it with OkHttpUtils; a response code of 200 closes the activity. ButterKnife binds the
 * views in onCreateView and releases them in onDestroyView.
 */
package com.obnoria;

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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.common.App;
import com.obnoria.model.customer.common.CustomDataBean;
import com.obnoria.model.house.detail.follow.FollowBean;
import com.obnoria.model.house.detail.follow.HouseFollowSearchCusBackBean;
import com.obnoria.model.new_model.NewSaleHouseBean;
import com.obnoria.tools.DateUtils;
import com.obnoria.ui.activities.common.adapter.NewTagFlowLayoutAdapter;
import com.obnoria.ui.activities.house.detail_second.follow.FollowCusAdapter;
import com.obnoria.ui.activities.sale.house.filter.FilterSelectAdapter;
import com.obnoria.ui.base.BaseFragment;
import com.obnoria.ui.view.popup.CustomPopupWindow;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.customer.follow.HouseFollowSearchCusIView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 回访记录的 Fragment
 */

public class ReturnVisitFragment extends BaseFragment implements HouseFollowSearchCusIView, CommonIView {

    /**
     * Package-private so the ButterKnife binder in the same package can assign them; they are null
     * again after onDestroyView.
     */
    TextView mTvTime;
    EditText mEtRecording;
    ImageView mIvRemindBtn;
    TextView mTvRemindTimeTag;
    TextView mTvRemindTime;
    View mRemindTimeLine;
    TextView mTvRemarkTag;
    EditText mEtRemark;
    TextView mTvFollowTypeTag;
    TagFlowLayout mTagFlowLayout;
    View mFollowTypeLine;
    TextView mTvContactCus;
    RelativeLayout mRlContactCusBar;
    EditText mEtCus;
    View mLineTwo;
    RecyclerView mRecyclerView;
    View mTwoLine;
    Unbinder unbinder;

    /**
     * Both pickers are built on first use and reused for later clicks.
     */
    private TimePickerView mTimePickerView; //回访时间选择
    private TimePickerView mRemindTimePickerView; //提醒时间选择
    /**
     * Toggled by the remind button; it decides whether the reminder fields are validated and added
     * to the request.
     */
    private boolean isChoose;
    private NewTagFlowLayoutAdapter mAdapter;

    private String cusId;
    /**
     * Stays 0 until a tag is clicked, so confirming without a click uses the first code; position
     * 1 is the choice that needs a customer.
     */
    private int choosePos = 0; //跟进方式选择的下标
    /**
     * Read with the tag's position, so this list must have at least as many entries as the tag
     * list shown.
     */
    private List<String> mCodes; //跟进方式对应的 Code
    private CustomPopupWindow cusPop;
    private FilterSelectAdapter cusAdapter;
    /**
     * Holds at most one customer, since it is cleared before each add; the same list is given to
     * mFollowCusAdapter.
     */
    private List<CustomDataBean> mCusDatas = new ArrayList<>();
    private FollowCusAdapter mFollowCusAdapter;

    /**
     * The caller supplies the "from", "type" and "houseId" keys read later; onActivityCreated
     * needs a non-null args bundle.
     */
    public static ReturnVisitFragment newInstance(Bundle args) {
        ReturnVisitFragment fragment = new ReturnVisitFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_visit_return, container, false);

        // Keep the unbinder so onDestroyView can clear the bound fields and listeners.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Calling equals on the literal avoids a crash when "from" is missing. For example,
        // from="void" picks the void lists; otherwise a missing or empty "type" picks house_follow
        // labels, and any non-empty type picks cus_follow labels, both paired with
        // house_follow_code.
        if ("void".equals(getArguments().getString("from"))) { //空客
            mCodes = Arrays.asList(getResources().getStringArray(R.array.void_cus_follow_code));
            mAdapter = new NewTagFlowLayoutAdapter(Arrays.asList(getResources().getStringArray(R.array.void_cus_follow)), getActivity(), 0);
        } else {
            mCodes = Arrays.asList(getResources().getStringArray(R.array.house_follow_code));

            if (TextUtils.isEmpty(getArguments().getString("type"))) {
                mAdapter = new NewTagFlowLayoutAdapter(Arrays.asList(getResources().getStringArray(R.array.house_follow)), getActivity(), 0);
            } else {
                mAdapter = new NewTagFlowLayoutAdapter(Arrays.asList(getResources().getStringArray(R.array.cus_follow)), getActivity(), 0);
            }
        }

        mTagFlowLayout.setAdapter(mAdapter);
        // Returning true consumes the tag click; only position 1 shows the customer bar and its
        // line, and any other position hides them.
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            choosePos = position;

            if (position == 1) { //带看
                mTvContactCus.setVisibility(View.VISIBLE);
                mRlContactCusBar.setVisibility(View.VISIBLE);
                mLineTwo.setVisibility(View.VISIBLE);
            } else {
                mTvContactCus.setVisibility(View.GONE);
                mRlContactCusBar.setVisibility(View.GONE);
                mLineTwo.setVisibility(View.GONE);
            }

            mAdapter.setData(position);

            return true;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound fields and listeners; no view field may be used after this until
        // onCreateView runs again.
        unbinder.unbind();
    }

    /**
     * The one click handler for every binding; it dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // In the pickerview setType array the flags are year, month, day, hour, minute,
                // second, so this picker shows month through minute and hides year and seconds.
                if (null == mTimePickerView) {
                    //弹出时间选择器
                    mTimePickerView = new TimePickerBuilder(getActivity(), (date, v) -> mTvTime.setText(DateUtils.getDateTime(date))).setType(new boolean[]{false, true, true, true, true, false}).build();
                }

                mTimePickerView.show();
                break;
            case R.id.iv_remind_btn:
                // For example, the first click turns false into true and shows the reminder
                // section. Turning it off also hides the customer bar, while choosePos is kept, so
                // turning it back on leaves that bar hidden until a tag is clicked again.
                isChoose = !isChoose;
                Drawable drawable;

                if (isChoose) {
                    drawable = ContextCompat.getDrawable(getActivity(), R.drawable.follow_remind_choose_icon);
                    setRemindInfo(View.VISIBLE);
                } else {
                    drawable = ContextCompat.getDrawable(getActivity(), R.drawable.follow_remind_unchoose_icon);
                    setRemindInfo(View.GONE);

                    mTvContactCus.setVisibility(View.GONE);
                    mRlContactCusBar.setVisibility(View.GONE);
                    mLineTwo.setVisibility(View.GONE);
                }

                //设置图片的边界
                drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x60), (int) getResources().getDimension(R.dimen.x60));
                mIvRemindBtn.setImageDrawable(drawable);
                break;
            case R.id.tv_remind_time:
                if (null == mRemindTimePickerView) {
                    //弹出时间选择器
                    mRemindTimePickerView = new TimePickerBuilder(getActivity(), (date, v) -> mTvRemindTime.setText(DateUtils.getDateTime(date))).setType(new boolean[]{false, true, true, true, true, false}).build();
                }

                mRemindTimePickerView.show();
                break;
            case R.id.tv_confirm_btn:
                Map<String, String> paramMap = new HashMap<>(); //提交参数

                // The checks run in order (content, then visit time, then the reminder fields);
                // the first failure shows a toast and returns without sending anything.
                if (TextUtils.isEmpty(mEtRecording.getText().toString())) {
                    showToast(getActivity(), "请输入回访内容");

                    return;
                }

                if (TextUtils.isEmpty(mTvTime.getText().toString())) {
                    showToast(getActivity(), "请选择回访时间");

                    return;
                }

                FollowBean followBean = new FollowBean();

                // The reminder fields are required only when the reminder switch is on.
                if (isChoose) {
                    // A customer is required only for tag position 1, and cusId is empty until one
                    // is picked from the popup.
                    if (choosePos == 1 && TextUtils.isEmpty(cusId)) {
                        showToast(getActivity(), "请先选择带看客户");

                        return;
                    }

                    if (TextUtils.isEmpty(mTvRemindTime.getText().toString())) {
                        showToast(getActivity(), "请输入提醒时间");

                        return;
                    }

                    if (TextUtils.isEmpty(mEtRemark.getText().toString())) {
                        showToast(getActivity(), "请输入提醒内容");

                        return;
                    }

                    // The tag position indexes into mCodes, so a position past its end would throw
                    // here.
                    paramMap.put("remindType", mCodes.get(choosePos));
                    followBean.setRemindType(mCodes.get(choosePos));
                    followBean.setRemind("true");

                    // The customer id is sent only for position 1; any other tag omits
                    // remindCustomId.
                    if (choosePos == 1) { //带看
                        paramMap.put("remindCustomId", cusId);
                        followBean.setRemindCustomId(cusId);
                    }

                    paramMap.put("remake", mEtRemark.getText().toString());
                    followBean.setRemindContent(mEtRemark.getText().toString());
                    paramMap.put("date", mTvRemindTime.getText().toString());
                    followBean.setRemindDateStr(mTvRemindTime.getText().toString());
                    followBean.setRemindHouseId(getArguments().getString("houseId"));
                }

                followBean.setHouseId(getArguments().getString("houseId"));
                followBean.setFollowContent(mEtRecording.getText().toString());
                paramMap.put("followContent", mEtRecording.getText().toString());
                followBean.setFollowDateStr(mTvTime.getText().toString());
                paramMap.put("followDateStr", mTvTime.getText().toString());
                // The follow mode is the fixed "3" and does not depend on the chosen tag.
                followBean.setFollowMode("3");
                paramMap.put("followMode", "3");
                paramMap.put("houseid", getArguments().getString("houseId"));
                // The whole map goes as one JSON string in the "json" form field of the request.
                NewFollow(JSON.toJSONString(paramMap));
                break;
            case R.id.iv_search_btn:
                // With empty input this shows a toast and returns; non-empty input leaves the
                // switch without further work here.
                if (TextUtils.isEmpty(mEtCus.getText().toString())) {
                    showToast(getActivity(), "请输入客户姓名或电话");

                    return;
                }
                break;
        }
    }
/**
 * Posts the follow JSON as form fields together with ids taken from the first entries of App's
 * user and domain lists, so both lists must be non-empty. The callback runs the UI feedback.
 */
public void NewFollow(String json){
    Log.e("JSON=JSON=",json+"=《JSON》");
    OkHttpUtils.post()
            .url("http://203.0.113.10:2600/index/Login/addagentflowlog")
            .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
            .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
            .addParams("json",json)
            .addParams("state", "yes")
            .addParams("follow_mode", "")
            .addParams("follow_content", "1")
            .addParams("images", "")
            .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
            .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
            .build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Any request failure shows the same timeout message, and the form stays open
                    // for another try.
                    ToastUtils.showRoundRectToast("超时,请稍后再试");
                }

                @Override
                public void onResponse(String response, int i) {
                    Log.e("JSON=response=",response+"=《JSON》");
                    ServData serv = JSON.parseObject(response,ServData.class);
                    // Only code 200 counts as saved and closes the activity; any other code shows
                    // a failure toast and keeps the entered data.
                    if (serv.getCode() == 200) {
                        ToastUtils.showRoundRectToast("保存成功");
                        getActivity().finish();
                    }else{
                        ToastUtils.showRoundRectToast("保存失败");
                    }
                }
            });
}
    /**
     * Shows or hides the whole reminder section, including the follow-type tags; the customer bar
     * is left to its own callers.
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

    @Override
    public void showLoading() {
        // Uses the base class loading indicator with an empty message.
        showLoading(getActivity(), "");
    }

    @Override
    public void fail(String message) {
        showToast(getActivity(), message);
    }

    /**
     * Posts a NewSaleHouseBean tagged "follow" on the default EventBus before closing the host
     * activity.
     */
    @Override
    public void success(String message) {
        showToast(getActivity(), message);

        EventBus.getDefault().post(new NewSaleHouseBean("follow"));
        getActivity().finish();
    }

    @Override
    public void success(HouseFollowSearchCusBackBean bean) {
        List<CustomDataBean> customData = bean.getCustomData();

        // No match shows a toast, clears the search text and opens no popup.
        if (customData.size() == 0) {
            showToast(getActivity(), "暂无此人");

            mEtCus.setText("");

            return;
        }

        List<String> customNames = new ArrayList<>();

        for (int i = 0; i < customData.size(); i++) {
            // Each label is the name, three spaces, then the phone, at the same index as its bean,
            // so a popup position maps back to customData.
            customNames.add(customData.get(i).getCustomName() + "   " + customData.get(i).getCustomPhone());
        }

        initCusPop(customNames, customData);
    }

    /**
     * Builds the popup and its list only once; later calls just swap in the new names. A tap on
     * rl_main_layout dismisses it.
     */
    private void initCusPop(List<String> customNames, List<CustomDataBean> customDatas) {
        if (null == cusPop) {
            cusPop = new CustomPopupWindow.Builder(getActivity())
                    .setContentView(R.layout.pop_search_house_name)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundAlpha(1f)
                    .build();

            RecyclerView tvLoudong = (RecyclerView) cusPop.getItemView(R.id.recycler_view);

            cusPop.getItemView(R.id.rl_main_layout).setOnClickListener(v -> cusPop.dismiss());
            tvLoudong.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            cusAdapter = new FilterSelectAdapter(getActivity(), customNames);
            tvLoudong.setAdapter(cusAdapter);
        }

        cusAdapter.setData(customNames);
        // The item listener is set again on every call, so it reads this call's customNames and
        // customDatas and not an earlier search's lists.
        cusAdapter.setOnItemClickListener((view, position) -> {
            mEtCus.setText(customNames.get(position));
            cusId = customDatas.get(position).getId();
            // Clearing first keeps exactly one selected customer in the list shown below the
            // search bar.
            mCusDatas.clear();
            mCusDatas.add(customDatas.get(position));
            mRecyclerView.setVisibility(View.VISIBLE);
            mTwoLine.setVisibility(View.VISIBLE);

            // The layout manager and divider are set only once; calling addItemDecoration on every
            // pick would stack another divider each time.
            if (null == mFollowCusAdapter) {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mRecyclerView.addItemDecoration(new RecycleViewDivider(RecyclerView.VERTICAL, (int) getResources().getDimension(R.dimen.x3), ContextCompat.getColor(getActivity(), R.color.black)));

                mFollowCusAdapter = new FollowCusAdapter(getActivity(), mCusDatas);

                mRecyclerView.setAdapter(mFollowCusAdapter);
                // Deleting hides the list, clears the search text and resets cusId, so confirming
                // with tag 1 asks for a customer again.
                mFollowCusAdapter.setOnClickDeleteBtnListener(deletePos -> {
                    mCusDatas.remove(deletePos);
                    mFollowCusAdapter.setData(mCusDatas);

                    mRecyclerView.setVisibility(View.GONE);
                    mTwoLine.setVisibility(View.GONE);
                    mEtCus.setText("");
                    cusId = "";
                });
            } else {
                mFollowCusAdapter.setData(mCusDatas);
            }

            cusPop.dismiss();
        });
        // Anchors the popup directly below the customer input with no offset.
        cusPop.showAsDropDown(mEtCus, 0, 0);
    }
}
