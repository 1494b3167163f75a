/*
 * Screen that moves one customer from its current level to one of the other levels. onCreate loads
 * the CUSTOMER_LEVEL dictionary, which success(List, List) keeps as parallel name and code lists,
 * and then requests the customer's current level. success(JsonObject) uses that reply to put the
 * current level and two alternatives into three text views, storing each code in the view's tag.
 * Clicking an alternative records chooseType and restyles the buttons. Confirm reads the codes
 * back from the tags and sends the change, and a success reply closes the other activities and
 * opens a customer list.
 */
package com.obnoria.ui.activities.sale.customer.detail.more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.customer.detail.more.CoverCusLevelBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.ui.activities.rental.customer.RentalMyCusListActivity;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.activity_new.cus.sale.deal.NewDealCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.JsonIView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LevelConverActivity extends BaseActivity implements JsonIView, SingleDataDictionaryIView, CommonIView {

    @BindView(R.id.tv_cur_cus_level)
    TextView mTvCurCusLevel;
    @BindView(R.id.tv_one_level)
    TextView mTvOneLevel;
    @BindView(R.id.tv_two_level)
    TextView mTvTwoLevel;

    /**
     * Parallel lists from the level dictionary: index i of dataNames is the label for code i of
     * dataCodes.
     */
    private List<String> dataNames;
    private List<String> dataCodes;

    /**
     * Holds -1 until a level is clicked, then 0 for mTvOneLevel or 1 for mTvTwoLevel; confirm
     * refuses to send while it is -1.
     */
    private int chooseType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conver_level);
        ButterKnife.bind(this);
        initNav().setTitleText("转换等级");
        List<String> codes = new ArrayList<>();
        codes.add("CUSTOMER_LEVEL");
        // The levels first, then the customer's own, which success(JsonObject) finds among them.
        Presenter presenter = new Presenter(this, this);
        presenter.dictionary(codes.get(0), this, () -> presenter.request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_CUS_LEVEL,
                Presenter.values("customId", getIntent().getStringExtra("cusId")), (data, msg) -> success(data)));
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
    public void success(JsonObject result) {
        // minIndex starts above the first indexes, so the first code that is not the current level
        // goes to mTvOneLevel. Every later non-matching code goes to mTvTwoLevel, and the last one
        // wins. With codes [A, B, C] and current B: i=0 fills one with A and sets minIndex to 0,
        // i=1 fills current with B, and i=2 fills two with C.
        int minIndex = 3;
        for (int i = 0; i < dataCodes.size(); i++) {
            // Reads the reply's "data" member as a string, the customer's level code, and compares
            // it with each dictionary code; this needs dataCodes to be filled already.
            if (dataCodes.get(i).equals(result.get("data").getAsString())) {
                setData(mTvCurCusLevel, i);
            } else {
                if (minIndex > i) {
                    setData(mTvOneLevel, i);
                    minIndex = i;
                } else {
                    setData(mTvTwoLevel, i);
                }
            }
        }
    }

    /**
     * Shows the name and keeps the code in the tag, where onViewClicked reads it back for the
     * request.
     */
    private void setData(TextView textView, int i) {
        textView.setText(dataNames.get(i));
        textView.setTag(dataCodes.get(i));
    }

    @Override
    public void success(List<String> names, List<String> codes) {
        // Filled by the dictionary reply; success(JsonObject) and setData both depend on these
        // being set before the level reply arrives.
        dataNames = names;
        dataCodes = codes;
    }

    @Override
    public void success(String msg) {
        showToast(msg);
        // Posts a SaleFragment object on the default EventBus, closes every activity except the
        // main one, and opens the list chosen by the "from" extra.
        EventBus.getDefault().post(new SaleFragment());
        ActivityUtil.finishAllActivityWithoutMain();
        if ("rental".equals(getIntent().getStringExtra("from"))) {
            goActivity(RentalMyCusListActivity.class, null);
        } else {
            goActivity(NewDealCusActivity.class, null);
        }
    }

    @OnClick({R.id.tv_one_level, R.id.tv_two_level, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        // Every click, confirm included, first resets both choices to the unselected style, so at
        // most the one clicked now is highlighted.
        mTvOneLevel.setTextColor(ContextCompat.getColor(this, R.color.c1));
        mTvOneLevel.setBackground(ContextCompat.getDrawable(this, R.drawable.c1_storke_bg));
        mTvTwoLevel.setTextColor(ContextCompat.getColor(this, R.color.c1));
        mTvTwoLevel.setBackground(ContextCompat.getDrawable(this, R.drawable.c1_storke_bg));
        switch (view.getId()) {
            case R.id.tv_one_level:
                chooseType = 0;
                mTvOneLevel.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvOneLevel.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_store));
                break;
            case R.id.tv_two_level:
                chooseType = 1;
                mTvTwoLevel.setTextColor(ContextCompat.getColor(this, R.color.c2));
                mTvTwoLevel.setBackground(ContextCompat.getDrawable(this, R.drawable.c2_store));
                break;
            case R.id.tv_confirm_btn:
                if (chooseType == -1) {
                    showToast("请选择要转换的类型");
                    return;
                }
                CoverCusLevelBean coverCusLevelBean = new CoverCusLevelBean();
                // The codes come from the tags set in setData, not from the displayed names.
                coverCusLevelBean.setOldLevel((String) mTvCurCusLevel.getTag());
                if (chooseType == 0) {
                    coverCusLevelBean.setNewLevel((String) mTvOneLevel.getTag());
                } else {
                    coverCusLevelBean.setNewLevel((String) mTvTwoLevel.getTag());
                }
                // Uses the same "cusId" extra that onCreate used to query the current level.
                coverCusLevelBean.setCustomId(getIntent().getStringExtra("cusId"));
                new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_COVER_CUS_LEVEL,
                        coverCusLevelBean, (data, msg) -> success(msg));
                break;
        }
    }
}
