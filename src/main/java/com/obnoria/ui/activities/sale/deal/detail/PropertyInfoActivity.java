/*
 * Shows the property-ownership details of one deal, identified by the "id" intent extra, and
 * offers an edit button only when the "from" extra is "sign_deal". requestData sends a
 * DealPresenter query, and success parses the reply into ChangePropertyInfoBackBean, stores its
 * trade-house detail in detailBean and fills every text view, formatting location, area, spare
 * number and certificate date along the way. onViewClicked passes detailBean to
 * ChangeDealPropertyInfoActivity for a result, and a RESULT_OK reply runs requestData again so the
 * screen reloads from the server.
 */
package com.obnoria.ui.activities.sale.deal.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.ChangePropertyInfoBackBean;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.model.deal.DealBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

public class PropertyInfoActivity extends BaseActivity implements CommonDataView {
    ImageView mIvEdit;
    TextView mTvName;
    TextView mTvPosition;
    TextView mTvSex;
    TextView mTvPhone;
    TextView mTvSparePhone;
    TextView mTvIdNumber;
    TextView mTvArea;
    TextView mTvAddress;
    TextView mTvOwnership;
    TextView mTvDate;
    TextView mTvBorrowing;
    TextView mTvConsultant;
    /**
     * Stays null until the first success arrives; onViewClicked refuses to open the editor while
     * it is null.
     */
    private ChangePropertyInfoBackBean.TradeHouseDetailBean detailBean;
    private String from;
    /**
     * The same value is used for the editor launch in onViewClicked and for the check in
     * onActivityResult, so the two must stay equal.
     */
    private final int REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_property);
        ButterKnife.bind(this);
        initNav().setBackgroundColor(ContextCompat.getColor(this, R.color.c_f5));
        initNav().setLeftBtnDrawable(ContextCompat.getDrawable(this, R.drawable.login_cancel));
        initNav().setTitleText("产权信息");
        from = getIntent().getStringExtra("from");
        // Only the exact value "sign_deal" keeps the edit button visible; a missing extra and
        // every other source hide it.
        if (TextUtils.isEmpty(from) || !("sign_deal".equals(from))) {
            mIvEdit.setVisibility(View.GONE);
        }
        requestData();
    }

    public void onViewClicked() {
        // A tap that comes before the query has answered shows a toast and returns without
        // starting the editor.
        if (detailBean == null) {
            showToast("数据异常");
            return;
        }
        Intent intent = new Intent(this, ChangeDealPropertyInfoActivity.class);
        Bundle bundle = new Bundle();
        // The detail goes in serialized under the key "data", which is the key the editor has to
        // read.
        bundle.putSerializable("data", detailBean);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void requestData() {
        DealBean queryBean = new DealBean();
        queryBean.setClinchId(getIntent().getStringExtra("id"));
        new DealPresenter(this, this).request(ProtocolConstant.PEOTOCOL_QUERY_DEAL_PROPERTY_INFO, queryBean);
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    @Override
    public void success(int type, JsonObject json, String msg) {
        ChangePropertyInfoBackBean bean = new Gson().fromJson(json, ChangePropertyInfoBackBean.class);
        detailBean = bean.getTradeHouseDetail();
        mTvName.setText(detailBean.getOwnerName());
        String addressJson = detailBean.getLocation();

        String address = "";
        if (TextUtils.isEmpty(addressJson)) {
            address = "暂无";
        } else {
            // The location is split on commas, and its first four parts are joined, each followed
            // by its own fixed suffix. For "3,2,15,1502" the output is 3, suffix, 2, suffix, 15,
            // suffix, 1502, suffix. The -1 limit keeps trailing empty parts, so "3,2,," still
            // yields four elements, with the last two empty.
            address = addressJson.split(",", -1)[0] + "栋"
                    + addressJson.split(",", -1)[1] + "单元"
                    + addressJson.split(",", -1)[2] + "楼"
                    + addressJson.split(",", -1)[3] + "室";
        }
        mTvPosition.setText(address);
        mTvSex.setText(detailBean.getSexName());
        mTvPhone.setText(detailBean.getContactNumber());
        // An empty spare number is replaced by a fixed placeholder instead of being shown blank.
        mTvSparePhone.setText(TextUtils.isEmpty(detailBean.getSpareNumber()) ? "无" : detailBean.getSpareNumber());
        mTvIdNumber.setText(detailBean.getCardNo());
        // The unit suffix is added only when an area is present, so an empty area leaves the field
        // blank rather than showing the suffix alone.
        mTvArea.setText(TextUtils.isEmpty(detailBean.getArea()) ? "" : detailBean.getArea() + "平方米");
        mTvAddress.setText(detailBean.getAddress());
        mTvOwnership.setText(detailBean.getOwnership());
        // Only the text before the first space is kept, so a value of the form "A B" is shown as
        // "A", and an empty value gives an empty field.
        mTvDate.setText(!TextUtils.isEmpty(detailBean.getCertificatesDate()) ? detailBean.getCertificatesDate().split(" ")[0] : "");
        mTvBorrowing.setText(detailBean.getIsBorrowName());
        mTvConsultant.setText(detailBean.getCreateName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so a cancelled edit leaves the shown
        // data unchanged without a new request.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            requestData();
        }
    }
}
