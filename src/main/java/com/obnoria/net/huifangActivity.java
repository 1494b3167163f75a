/*
 * Collects a follow entry for a customer. The user types the content, tv_time is filled with the
 * current GMT+08 time, and the confirm button packs the fields into a JSON map and posts it. The
 * intent's flag extra, when it equals rent, changes both the toolbar title and the target
 * endpoint, and the cusId extra supplies the ids sent. On a 200 reply the screen closes; otherwise
 * a toast is shown and the form stays open for another try.
 */
package com.obnoria.net;

import android.app.Activity;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.Doname;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.customer.detail.follow.CusFollowHandleBean;
import com.obnoria.ui.activities.house.HouseListAdapter;
import com.obnoria.ui.activity_new.cus.sale.detail.follow.CusContactHouseAdapter;
import com.obnoria.ui.activity_new.cus.sale.detail.follow.NewCusReturnVisitFragment;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class huifangActivity extends AppCompatActivity {
    private final int REQUEST_SEARCH_CODE = 100;
    private HouseListAdapter houseListAdapter;
    private CusContactHouseAdapter cusContactHouseAdapter;
    private String houseId;
    private boolean isChoose;
    private HouseItemBean houseItemBean;
    private TimePickerView mTimePickerView;
    private TimePickerView mRemindTimePickerView;

    EditText et_recording;
    TextView tv_time;
    Activity activit;
    TextView tv_confirm_btn;

    /**
     * Overwritten in onCreate with the intent extra, which may be null, so every reader checks for
     * null as well as empty.
     */
    String flag = "";
    public interface backevent{
        void back();
        void success(String event);
    }

    NewCusReturnVisitFragment.backevent event;

    public List<String> strings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huifang);
        StatusBarUtil.setDrawable(huifangActivity.this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(huifangActivity.this);

        // getStringExtra returns null when the extra is absent, and the next check handles that
        // case.
        flag = getIntent().getStringExtra("flag");
        if (flag != null && !flag.equals("")) {
            if (flag.equals("rent")) {
                TextView toolbar_titletv = (TextView) this.findViewById(R.id.toolbar_titletv);
                toolbar_titletv.setText("租出添加跟进");
            }
        }

        initView();

    }

    public void initView() {
        RelativeLayout ib_back_layout = (RelativeLayout) this.findViewById(R.id.ib_back_layout);
        ib_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_recording = (EditText) this.findViewById(R.id.et_recording);

        tv_time = (TextView) this.findViewById(R.id.tv_time);
        tv_confirm_btn = (TextView) this.findViewById(R.id.tv_confirm_btn);
        tv_confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> paramsMap = new HashMap<>();

                // Stops before any request when the text is empty; TextUtils.isEmpty checks length
                // only, so text made only of spaces still passes.
                if (TextUtils.isEmpty(et_recording.getText().toString())) {
                    ToastUtils.showRoundRectToast("请输入回访内容");
                    return;
                }
                CusFollowHandleBean bean = new CusFollowHandleBean();
                bean.setIsRemind("0");

                paramsMap.put("isRemind", "0");
                bean.setCustomerId(getIntent().getStringExtra("cusId"));
                paramsMap.put("customerId", getIntent().getStringExtra("cusId"));
                bean.setFollowContent(et_recording.getText().toString());
                paramsMap.put("followContent", et_recording.getText().toString());
                bean.setFollowDateStr(tv_time.getText().toString());
                paramsMap.put("followDateStr", tv_time.getText().toString());
                paramsMap.put("houseid", getIntent().getStringExtra("cusId"));
                bean.setFollowMode("12");
                paramsMap.put("followMode", "12");
                // Serializes the map into a JSON object whose values are all strings; it is sent
                // as the single json parameter.
                String json = JSON.toJSONString(paramsMap);
                NewFollow(json);

            }
        });

        // The android.icu formatter and time zone need API level 24 or later. The time is fixed to
        // GMT+08 whatever the device zone is, and it is taken when the view is set up, not at
        // submit; the same text is sent as followDateStr.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String str = formatter.format(new Date());
        tv_time.setText(str);

    }

    public void NewFollow(String json) {
        Log.e("JSON=JSON=", json + "=《JSON》");
        // Needs at least one Doname entry and, below, one Userbase entry, or get(0) throws before
        // the request is made.
        String url = App.getApp().getDoname().get(0).getUrl() + "/index/Login/addagentflowlog";

        if (flag != null && !flag.equals("")) {
            // Only the exact value rent switches to the lease endpoint; any other flag keeps the
            // default URL.
            if (flag.equals("rent")) {
                url = App.getApp().getDoname().get(0).getUrl() + "/api/Lease/addagentflow_rentlog";
            }
        }

        // user_uuid and agent both take the uuid of the first Userbase entry.
        OkHttpUtils.post().url(url).addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid()).addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("json", json).addParams("main_id", App.getApp().getDoname().get(0).getB_id()).addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build().execute(new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                ServData data = JSON.parseObject(response, ServData.class);
                if (data.getCode() == 200) {
                    ToastUtils.showRoundRectToast("保存成功");
                    // finish() on success returns to the previous screen; on failure the form and
                    // its text stay for a resend.
                    finish();
                } else {
                    ToastUtils.showRoundRectToast("保存失败");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Shows a toast only, so the typed content is kept for another try.
                ToastUtils.showRoundRectToast("超时,请稍后再试");
            }
        });
    }

}
