/*
 * Shows one customer's record. onCreate binds the views, shows the phone passed in and posts
 * getcustinfo. The answer either fills every field through show or marks the customer
 * unregistered. The phone field is shared: showPhone sets it, getinfo sends it, the dial button
 * reads it, and show may replace it with the record's own number.
 */
package com.obnoria;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.obnoria.common.App;
import com.obnoria.model.customer.detail.CusInfoBackBean;
import com.obnoria.spannable.category;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 客户资料页：从客户列表、消息列表或聊天头像进入，按 "id"（客户编号，或未登记客户的手机号）和 "phone"
 * 向 getcustinfo 取客户资料并显示；"type" 是进入时列表的客户类别，原样发送。找不到资料的客户（未登记）
 * 只显示手机号。电话一栏可以拨号。
 */
public class CustUserActivity extends AppCompatActivity {
    private static final String TAG = "CustUserActivity";
    public LoadingDialog loading;
    private ImageView ivHead;
    private TextView tvName, tvPhone, tvSource, tvPurchase, tvCategory, tvRemark, tvUpdateTime, tvCall;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cust_user);
        findViewById(R.id.close).setOnClickListener(v -> finish());
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvSource = findViewById(R.id.tv_source);
        tvPurchase = findViewById(R.id.tv_purchase);
        tvCategory = findViewById(R.id.tv_category);
        tvRemark = findViewById(R.id.tv_remark);
        tvUpdateTime = findViewById(R.id.tv_update_time);
        tvCall = findViewById(R.id.tv_call);
        // The number is read when tapped, so it is whichever one showPhone set last; ACTION_DIAL
        // only opens the dialer with it filled in.
        tvCall.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
        // Must run before getinfo, which sends the phone field as its "phone" parameter.
        showPhone(getIntent().getStringExtra("phone"));
        getinfo();
    }

    /**
     * A null or empty number blanks the text and hides the call button, so dialing is offered only
     * when there is a number.
     */
    private void showPhone(String number) {
        phone = number;
        tvPhone.setText(TextUtils.isEmpty(number) ? "" : number);
        tvCall.setVisibility(TextUtils.isEmpty(number) ? View.GONE : View.VISIBLE);
    }

    /**
     * Uses the first userbase and doname entries, like the customer lists that open this page.
     */
    private void getinfo() {
        // The dialog can't be cancelled, so it blocks the page until onError or onResponse
        // dismisses it.
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // Both stored lists must be non-empty, since get(0) is read for the address and several
        // parameters. user_uuid and agent both carry the first user's uuid, and text turns absent
        // extras into "".
        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/index/Main/getcustinfo")
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("id", text(getIntent().getStringExtra("id")))
                .addParams("phone", text(phone))
                .addParams("type", text(getIntent().getStringExtra("type")))
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.dismiss();
                        Log.e(TAG, e + "");
                        ToastUtils.showRoundRectToast("获取客户资料失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        ServData baseData = JSON.parseObject(response, ServData.class);
                        // Any other code means the customer has no record here: only the phone
                        // that opened the page is shown.
                        if (baseData != null && baseData.getCode() == 200) {
                            // The data string is parsed a second time into CusInfoBackBean, whose
                            // own data holds the fields.
                            show(JSON.parseObject(baseData.getData(), CusInfoBackBean.class).getData());
                        } else {
                            tvName.setText("未登记客户");
                        }
                    }
                });
    }

    private void show(CusInfoBackBean.DataBean data) {
        // Only the sex code "103302" gives " 女士"; any other value, null included, gives " 先生". For
        // example, a null name and a null sex show " 先生".
        tvName.setText(text(data.getCustomName()) + ("103302".equals(data.getSex()) ? " 女士" : " 先生"));
        // The number from the intent stays when the record has none.
        if (!TextUtils.isEmpty(data.getCustomPhone())) {
            showPhone(data.getCustomPhone());
        }
        tvSource.setText("来源：" + text(data.getCommunityType()));
        tvPurchase.setText("购房意向：" + names(data.getUser_purchase()));
        tvCategory.setText("购房城区：" + names(data.getUser_category()));
        tvRemark.setText("需求描述：" + text(data.getRemark()));
        tvUpdateTime.setText("更新时间：" + text(data.getUpdateTime()));
        // A picture that fails to load shows default_icon.
        Glide.with(this).load(data.getHeadPicture()).error(R.drawable.default_icon).into(ivHead);
    }

    /**
     * The names of a [{id, name}] list as saved by the customer forms, joined by "、".
     */
    private static String names(String json) {
        // Example: '[{"id":1,"name":"A"},{"id":2,"name":"B"}]' gives "A、B"; null or empty text
        // gives "".
        List<String> names = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            for (category item : JSON.parseObject(json, new TypeReference<List<category>>() {
            })) {
                names.add(item.getName());
            }
        }
        return TextUtils.join("、", names);
    }

    /**
     * Keeps null out of the labels and the request parameters.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }
}
