/*
 * Shows a customer's purchase requirements from one request and a log of modifications from a
 * second request. onCreate reads the intent and calls requestData, which issues both requests.
 * success fills the summary and the two numbered lists through initView, and successResiveList
 * fills the RecyclerView. A shared counter hides the loading indicator once both have answered.
 * Tapping one of four section headers opens NewReviseSaleCusActivity with the current bean and a
 * section index, and an OK result from that screen reloads both requests. When "from" is a
 * non-empty value other than "list", the headers lose their icons and click listeners.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.customer.detail.CusInfoBackBean;
import com.obnoria.model.customer.detail.CusReviseInfoBack;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activity_new.cus.sale.NewReviseCusListAdapter;
import com.obnoria.ui.activity_new.cus.sale.NewReviseSaleCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.recycler_view.FastScrollLinearLayoutManager;
import com.obnoria.viewimpl.customer.CusInfoIView;
import com.obnoria.viewimpl.customer.CusReviseInfoListIView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购房需求
 */

public class CusDemandActivity extends BaseActivity implements CusInfoIView, CusReviseInfoListIView {
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_decorate)
    TextView tvDecorate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_remark_content)
    TextView tvRemarkContent;
    /**
     * Holds the latest customer data. It is first read from the intent, then replaced by each
     * success response, and it is passed on when the edit screen opens.
     */
    CusInfoBackBean.DataBean bean;
    /**
     * Numbered display strings that initView rebuilds on every call.
     */
    List<String> intentList = new ArrayList<>();
    List<String> regionList = new ArrayList<>();
    @BindView(R.id.ll_intent)
    LinearLayout llIntent;
    @BindView(R.id.ll_shop_circle)
    LinearLayout llShopCircle;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_shop_no_data)
    TextView tvShopNoData;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_shop_circle)
    TextView tvShopCircle;
    @BindView(R.id.tv_intent_village)
    TextView tvIntentVillage;
    @BindView(R.id.tv_requirement)
    TextView tvRequirement;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Counts responses received since the last requestData; the loader hides when the count
     * reaches 2.
     */
    private int count;
    /**
     * Request code for the edit screen; onActivityResult reloads only for this code.
     */
    private static final int REQUEST_CODE = 100;
    private String from;
    private NewReviseCusListAdapter mAdapter;
    private int scrollPos;
    private List<CusReviseInfoBack.ModifyLogListBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cus_demand);
        ButterKnife.bind(this);
        initNav().setTitleText("购房需求");
        initNav().setHideRight(TopNavView.SHOW);
        initNav().setBackground(getResources().getDrawable(R.color.c_f5));
        initNav().setLeftBtnDrawable(ContextCompat.getDrawable(this, R.drawable.left_arrow));
        bean = (CusInfoBackBean.DataBean) getIntent().getSerializableExtra("data");
        from = getIntent().getStringExtra("from");
        // A missing or empty "from" is treated the same as "list", so the headers stay editable.
        // Only a non-empty value other than "list" strips the icons and the click handling.
        if (!TextUtils.isEmpty(from) && !from.equals("list")) {
            tvShopCircle.setCompoundDrawables(null, null, null, null);
            tvIntentVillage.setCompoundDrawables(null, null, null, null);
            tvRequirement.setCompoundDrawables(null, null, null, null);
            tvRemark.setCompoundDrawables(null, null, null, null);
            // Setting the listener to null replaces the one the binder installed, so these headers
            // never reach onViewClicked.
            tvShopCircle.setOnClickListener(null);
            tvIntentVillage.setOnClickListener(null);
            tvRequirement.setOnClickListener(null);
            tvRemark.setOnClickListener(null);
        }
        requestData();
    }

    private void requestData() {
        showLoading();
        // The count is reset here so that a reload after an edit again waits for both responses.
        count = 0;
        Presenter presenter = new Presenter(this, this);
        // Both requests use the "id" extra, sent as "id" for the customer info and as "customId"
        // for the revision log. Each callback parses the raw JSON with Gson and passes the result
        // to the matching success method.
        presenter.request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_NEW_GET_CUS_INFO, Presenter.values("id",
                getIntent().getStringExtra("id")), (data, msg) -> success(new Gson().fromJson(data, CusInfoBackBean.class)));
        presenter.request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_NEW_GET_CUS_REVISE, Presenter.values("customId",
                getIntent().getStringExtra("id")), (data, msg) -> successResiveList(new Gson().fromJson(data, CusReviseInfoBack.class)));
    }

    /**
     * Empty strings show "不限". Floor, area and price are shown as min~max with a unit, so for
     * example a min of 3 and a max of 10 shows "3~10楼". The remark is set as it is.
     */
    private void initView(CusInfoBackBean.DataBean bean) {
        tvUse.setText(TextUtils.isEmpty(bean.getDemandType()) ? "不限" : bean.getDemandType());
        tvFloor.setText(bean.getMinFloor() + "~" + bean.getMaxFloor() + "楼");
        tvArea.setText(bean.getMinArea() + "~" + bean.getMaxArea() + "㎡");
        tvDecorate.setText(TextUtils.isEmpty(bean.getDecoration()) ? "不限" : bean.getDecoration());
        tvHouseType.setText(TextUtils.isEmpty(bean.getHouseTypes()) ? "不限" : bean.getHouseTypes());
        tvPrice.setText(bean.getMinPrice() + "~" + bean.getMaxPrice() + "万");
        tvPayType.setText(!TextUtils.isEmpty(bean.getPayMethod()) ? bean.getPayMethod() : "不限");
        tvRemarkContent.setText(bean.getRemark());
        // Clearing the lists and removing the child views first keeps a reload from appending
        // duplicate rows.
        intentList.clear();
        regionList.clear();
        llIntent.removeAllViews();
        llShopCircle.removeAllViews();
        if (!TextUtils.isEmpty(bean.getRegionCode())) {
            tvShopNoData.setVisibility(View.GONE);
            String str = bean.getRegionCode();
            // For example, "A,B" becomes "1、A" and "2、B", one TextView per entry. A trailing comma
            // adds no entry, because String.split drops trailing empty strings.
            String[] split = str.split(",");
            for (int i = 0; i < split.length; i++) {
                regionList.add((i + 1) + "、" + split[i]);
            }
            // All rows share one LayoutParams object whose margins are set to the same values on
            // each pass: x50 left and right, y20 top, and zero bottom.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < regionList.size(); i++) {
                TextView tv = new TextView(this);
                layoutParams.setMargins((int) getResources().getDimension(R.dimen.x50), (int) getResources().getDimension(R.dimen.y20),
                        (int) getResources().getDimension(R.dimen.x50), 0);
                // The size of 14 is in sp.
                tv.setTextSize(14);
                tv.setTextColor(getResources().getColor(R.color.c4));
                tv.setText(regionList.get(i));
                tv.setLayoutParams(layoutParams);
                llShopCircle.addView(tv);
            }
        } else {
            // With no region string, the placeholder shows instead of rows.
            tvShopNoData.setVisibility(View.VISIBLE);
        }
        // Builds the intended-property rows the same way into llIntent, with tvNoData as the
        // placeholder.
        if (!TextUtils.isEmpty(bean.getIntentionHouse())) {
            tvNoData.setVisibility(View.GONE);
            String str = bean.getIntentionHouse();
            String[] split = str.split(",");
            for (int i = 0; i < split.length; i++) {
                intentList.add((i + 1) + "、" + split[i]);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < intentList.size(); i++) {
                TextView tv = new TextView(this);
                layoutParams.setMargins((int) getResources().getDimension(R.dimen.x50), (int) getResources().getDimension(R.dimen.y20),
                        (int) getResources().getDimension(R.dimen.x50), 0);
                tv.setTextSize(14);
                tv.setTextColor(getResources().getColor(R.color.c4));
                tv.setText(intentList.get(i));
                tv.setLayoutParams(layoutParams);
                llIntent.addView(tv);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String mess) {
        // The first failure hides the loader whether or not the other request has finished.
        hideLoading();
        showToast(mess);
    }


    /**
     * Maps each header to a section index from 1 to 4 for the edit screen; the binder wires all
     * four headers to this method.
     */
    @OnClick({R.id.tv_shop_circle, R.id.tv_intent_village, R.id.tv_requirement, R.id.tv_remark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_circle:
                //商圈
                gotoReviseCusInfo(1);
                break;
            case R.id.tv_intent_village:
                //意向楼盘
                gotoReviseCusInfo(2);
                break;
            case R.id.tv_requirement:
                //购房需求
                gotoReviseCusInfo(3);
                break;
            case R.id.tv_remark:
                //备注
                gotoReviseCusInfo(4);
                break;
        }
    }

    /**
     * Passes the current bean, its customer id and the section index. The screen is started for a
     * result so that an OK return triggers a reload.
     */
    private void gotoReviseCusInfo(int tpye) {
        Intent intent = new Intent(this, NewReviseSaleCusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putString("id", bean.getCustomId());
        bundle.putInt("index", tpye);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void success(CusInfoBackBean bean) {
        // Either response may arrive first; whichever arrives second hides the loader.
        count++;
        if (count == 2) {
            hideLoading();
        }
        // Stores the fresh data so that later edits start from it.
        this.bean = bean.getData();
        initView(bean.getData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the edit screen reloads the data; any other result leaves the
        // current data in place.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            requestData();
        }
    }

    @Override
    public void successResiveList(CusReviseInfoBack bean) {
        count++;
        if (count == 2) {
            hideLoading();
        }
        // The first response creates the adapter and the layout manager. Later responses, after a
        // reload, put the new data into the existing adapter.
        if (mAdapter == null) {
            recyclerView.setHasFixedSize(true);
            mAdapter = new NewReviseCusListAdapter(this, bean.getModifyLogList());
            recyclerView.setAdapter(mAdapter);
            FastScrollLinearLayoutManager fastScrollLinearLayoutManager =
                    new FastScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(fastScrollLinearLayoutManager);
        } else {
            mAdapter.setData(bean.getModifyLogList());
        }
    }
}
