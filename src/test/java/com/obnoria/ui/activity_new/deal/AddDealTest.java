package com.obnoria.ui.activity_new.deal;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.obnoria.R;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.sale.deal.NewSignDealListActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewChangeDealTwoActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewSignDealDetailActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** A new deal in two steps, and its change. */
public class AddDealTest extends DealTestBase {

    /**
     * Step one wants a house first, then takes it from the house search with the seller and the
     * customer typed in; step two computes the commission from the price typed, wants an
     * attachment, and saves the deal with its uploaded picture. The saved deal, found through the
     * deal tab's 签单成交 list, changes its property (ChangeDealOneActivity) and its price
     * (NewChangeDealTwoActivity, which wants the valuation fee), and shows its attachment.
     */
    @Test
    public void addsADealInTwoSteps() throws Exception {
        logIn();
        process("新增成交流程", "网签备案", 3, "缴税过户", 5);
        house("深南花园A");
        NewAddDealOneActivity one = open(NewAddDealOneActivity.class);
        click(one, R.id.rl_bottom_btn);
        assertEquals("请先添加房源信息", toast());

        click(one, R.id.tv_add_house);
        SearchBuildingNameActivity search = next(one, SearchBuildingNameActivity.class);
        type(search, R.id.delete_edit_text, "深南花园A");
        click(search, R.id.iv_search_btn);
        clickRow(search.getWindow().getDecorView(), "深南花园A");
        returnTo(one, search);
        assertEquals("深南花园A", text(one, R.id.iv_delete_house));
        type(one, R.id.et_building, "3");
        type(one, R.id.et_unit, "2");
        type(one, R.id.et_floor, "15");
        type(one, R.id.et_number, "1502");
        click(one, R.id.tv_ownership_btn);
        pick("商品房");
        click(one, R.id.tv_release_date_btn);
        date(2015, 3, 5);
        click(one, R.id.radioBtn_goods);
        type(one, R.id.et_name, "王五");
        click(one, R.id.radioBtn_owner_one);
        type(one, R.id.et_phone, "13700001111");
        type(one, R.id.et_owner_id, "110101199003071234");
        type(one, R.id.et_cus_name, "赵六");
        click(one, R.id.radioBtn_cus_one);
        type(one, R.id.et_cus_phone, "13900002222");
        type(one, R.id.et_cus_id, "110101198805061238");
        click(one, R.id.rl_bottom_btn);
        NewAddDealTwoActivity two = next(one, NewAddDealTwoActivity.class);

        type(two, R.id.et_price, "200");
        waitFor(() -> text(two, R.id.et_sell_commission).length() > 0);
        assertEquals("20000.00", text(two, R.id.et_sell_commission));
        click(two, R.id.rb_pay_type_one);
        fillStepTwo(two, "新增成交流程");
        click(two, R.id.tv_save_btn);
        waitFor(() -> "保存成功".equals(toast()));
        Map<String, Object> deal = store().first("deal", "customName", "赵六");
        assertEquals("3,2,15,1502", deal.get("location"));
        assertEquals("3", deal.get("auditStatus"));
        assertEquals(1, ((List<?>) deal.get("attachments")).size());

        NewSignDealListActivity list = fromDealTab(R.id.rl_four_bar, NewSignDealListActivity.class);
        clickRow(list.getWindow().getDecorView(), "赵六");
        NewSignDealDetailActivity detail = next(list, NewSignDealDetailActivity.class);
        click(detail, R.id.iv_first_change_btn);
        ChangeDealOneActivity change = next(detail, ChangeDealOneActivity.class);
        assertEquals("1502", text(change, R.id.et_number));
        assertEquals("商品房", text(change, R.id.tv_ownership_btn));
        type(change, R.id.et_property_area, "92");
        click(change, R.id.rl_bottom_btn);
        assertEquals("修改成功", toast());
        assertEquals("92", deal.get("area"));

        click(detail, R.id.tv_three_change_btn);
        NewChangeDealTwoActivity trade = next(detail, NewChangeDealTwoActivity.class);
        assertEquals("200", text(trade, R.id.et_price));
        type(trade, R.id.et_price, "210");
        click(trade, R.id.tv_save_btn);
        assertEquals("请输入评估费", toast());
        type(trade, R.id.et_valuation_fee, "500");
        click(trade, R.id.tv_save_btn);
        assertEquals("修改成功", toast());
        assertEquals("210", deal.get("tradePrice"));

        click(detail, R.id.tv_enclosure);
        AttachmentActivity attachments = next(detail, AttachmentActivity.class);
        assertEquals(View.GONE, attachments.findViewById(R.id.tv_default_page).getVisibility());
    }
}
