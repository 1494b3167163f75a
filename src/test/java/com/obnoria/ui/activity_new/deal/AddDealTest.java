/*
 * Drives the new-deal screens end to end through DealTestBase's person-like helpers. Each test
 * logs in, seeds the store with a warrant process, a house or a ready record, and opens a screen.
 * It then types and clicks, and checks both the toasts and the records the store holds. The first
 * test carries one deal through step one, step two, its save, and its changes from the detail
 * screen. The others start part of the way through: from an earnest money record, from step two
 * opened with a prepared NewDealBean, or from a stored deal opened in ChangeDealOneActivity.
 */
package com.obnoria.ui.activity_new.deal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obnoria.R;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.new_model.deal.NewDealBean;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.sale.deal.NewSignDealListActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewChangeDealTwoActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewSignDealDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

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
        // Seeds a warrant process with two steps, planned at 3 and 5 days; fillStepTwo later picks
        // it by this name from the process popup.
        process("新增成交流程", "网签备案", 3, "缴税过户", 5);
        // The house search below finds this seeded house by its building name.
        house("深南花园A");
        NewAddDealOneActivity one = open(NewAddDealOneActivity.class);
        // Submitting before any house is chosen is refused with a toast and opens no step two.
        click(one, R.id.rl_bottom_btn);
        assertEquals("请先添加房源信息", toast());

        click(one, R.id.tv_add_house);
        SearchBuildingNameActivity search = next(one, SearchBuildingNameActivity.class);
        type(search, R.id.delete_edit_text, "深南花园A");
        click(search, R.id.iv_search_btn);
        clickRow(search.getWindow().getDecorView(), "深南花园A");
        // The search screen finishes with the picked house as its result; returnTo hands that
        // result to step one, which then shows the building name in the house field.
        returnTo(one, search);
        assertEquals("深南花园A", text(one, R.id.iv_delete_house));
        // Building, unit, floor and room number typed here are stored joined by commas: 3, 2, 15
        // and 1502 become 3,2,15,1502, as the location assertion below checks.
        type(one, R.id.et_building, "3");
        type(one, R.id.et_unit, "2");
        type(one, R.id.et_floor, "15");
        type(one, R.id.et_number, "1502");
        click(one, R.id.tv_ownership_btn);
        pick("商品房");
        click(one, R.id.tv_release_date_btn);
        // date counts months from 1 and subtracts one before updating the picker, whose months
        // count from 0.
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
        // next fails unless step one accepted every field above and started step two.
        NewAddDealTwoActivity two = next(one, NewAddDealTwoActivity.class);

        type(two, R.id.et_price, "200");
        // The commission appears only after the price change has been handled, so the looper is
        // pumped until the field is non-empty before it is read.
        waitFor(() -> text(two, R.id.et_sell_commission).length() > 0);
        // For a typed price of 200 the screen shows 20000.00, with two decimals.
        assertEquals("20000.00", text(two, R.id.et_sell_commission));
        click(two, R.id.rb_pay_type_one);
        // fillStepTwo also tries committing once without an attachment, expects 请选择附件, and then
        // attaches one picture, which the attachment count below checks.
        fillStepTwo(two, "新增成交流程");
        click(two, R.id.tv_save_btn);
        // The save reports through a toast after its request completes, so the test waits for it
        // instead of reading it at once.
        waitFor(() -> "保存成功".equals(toast()));
        Map<String, Object> deal = store().first("deal", "customName", "赵六");
        assertEquals("3,2,15,1502", deal.get("location"));
        // A plain save leaves the deal at audit status 3; a commit from step two, as in
        // EarnestMoneyTest, gives 1 instead.
        assertEquals("3", deal.get("auditStatus"));
        assertEquals(1, ((List<?>) deal.get("attachments")).size());

        // fromDealTab clicks the 签单成交 bar of a freshly built deal tab, which must start this list.
        NewSignDealListActivity list = fromDealTab(R.id.rl_four_bar, NewSignDealListActivity.class);
        clickRow(list.getWindow().getDecorView(), "赵六");
        NewSignDealDetailActivity detail = next(list, NewSignDealDetailActivity.class);
        // The first change button opens ChangeDealOneActivity prefilled from the stored deal, as
        // the room number and ownership assertions show.
        click(detail, R.id.iv_first_change_btn);
        ChangeDealOneActivity change = next(detail, ChangeDealOneActivity.class);
        assertEquals("1502", text(change, R.id.et_number));
        assertEquals("商品房", text(change, R.id.tv_ownership_btn));
        type(change, R.id.et_property_area, "92");
        click(change, R.id.rl_bottom_btn);
        assertEquals("修改成功", toast());
        // deal is the map read from the store before the change, so this passes only because the
        // save writes into that same record.
        assertEquals("92", deal.get("area"));

        click(detail, R.id.tv_three_change_btn);
        NewChangeDealTwoActivity trade = next(detail, NewChangeDealTwoActivity.class);
        assertEquals("200", text(trade, R.id.et_price));
        type(trade, R.id.et_price, "210");
        click(trade, R.id.tv_save_btn);
        // Saving a changed price without a valuation fee is refused, so the fee must be typed
        // before the save goes through.
        assertEquals("请输入评估费", toast());
        type(trade, R.id.et_valuation_fee, "500");
        click(trade, R.id.tv_save_btn);
        assertEquals("修改成功", toast());
        assertEquals("210", deal.get("tradePrice"));

        click(detail, R.id.tv_enclosure);
        AttachmentActivity attachments = next(detail, AttachmentActivity.class);
        // The default page view being hidden is taken as the saved attachment being shown.
        assertEquals(View.GONE, attachments.findViewById(R.id.tv_default_page).getVisibility());
    }

    /** A deal added from an earnest money hands the shop of the agent who adds it on to step two. */
    @Test
    public void stepOneHandsOnTheAgentsShop() {
        // The agent's stored record is changed in place, so the finally block must put the
        // previous shop back for anything reading the store afterwards.
        Map<String, Object> agent = store().get("user", AGENT_UUID);
        // put returns the previous value, possibly null, which the finally block restores.
        Object shop = agent.put("shop", "shop-of-step-one");
        try {
            logIn();
            // An approved earnest money (status 2) of the seeded agent with a fresh house; step
            // one loads it by the id extra, so only the ID numbers and radio choices remain to
            // enter.
            Map<String, Object> earnest = store().put("earnest", Store.record("creator", AGENT_UUID, "company", COMPANY_ID,
                    "status", "2", "payWay", "0", "itentionPrice", "200", "customName", "周八", "customPhone", "13900003333",
                    "houseId", house("景田苑F").get("uuid")));
            NewAddDealOneActivity one = open(NewAddDealOneActivity.class, "id", (String) earnest.get("uuid"));
            click(one, R.id.radioBtn_goods);
            click(one, R.id.radioBtn_owner_one);
            type(one, R.id.et_owner_id, "110101199003071234");
            click(one, R.id.radioBtn_cus_one);
            type(one, R.id.et_cus_id, "110101198805061238");
            click(one, R.id.rl_bottom_btn);
            NewAddDealTwoActivity two = next(one, NewAddDealTwoActivity.class);
            waitFor(() -> text(two, R.id.et_sell_commission).length() > 0);
            // Step two receives step one's NewDealBean as the serializable data extra; its shop id
            // must be the one set on the agent above.
            assertEquals("shop-of-step-one", ((NewDealBean) two.getIntent().getSerializableExtra("data")).getShopId());
        } finally {
            agent.put("shop", shop);
        }
    }

    /** Step two with an income tax typed and then turned back to 无 saves the deal without that tax. */
    @Test
    public void incomeTaxTurnedBackToNoneIsNotSent() throws Exception {
        logIn();
        process("无个税流程", "网签备案", 3);
        // Step two is opened directly with a minimal NewDealBean in the data extra, skipping step
        // one; only the two names are set.
        NewDealBean stepOne = new NewDealBean();
        stepOne.setCustomName("孙个税");
        stepOne.setOwnerName("王五");
        NewAddDealTwoActivity two = open(NewAddDealTwoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewAddDealTwoActivity.class).putExtra("data", stepOne));
        type(two, R.id.et_price, "200");
        waitFor(() -> text(two, R.id.et_sell_commission).length() > 0);
        click(two, R.id.rb_pay_type_one);
        // Selects an income tax, then types its amount and picks its payer, so all three hold
        // values before they are cleared.
        click(two, R.id.rb_income_tax_two);
        type(two, R.id.et_income_tax, "2");
        click(two, R.id.rb_income_tax_pay_one);
        // fillStepTwo clicks rb_income_tax_one first among its radio buttons, which turns the
        // income tax back to 无 after its amount and payer were filled.
        fillStepTwo(two, "无个税流程");
        click(two, R.id.tv_save_btn);
        waitFor(() -> "保存成功".equals(toast()));
        Map<String, Object> deal = store().first("deal", "customName", "孙个税");
        // The saved deal must carry tax flag 0 with empty amount and payer, not the values typed
        // before.
        assertEquals("0", deal.get("personalTax"));
        assertEquals("", deal.get("personalTaxAmount"));
        assertEquals("", deal.get("personalTaxPayer"));
    }

    /**
     * The change refuses the contact customer as the deal customer too, and then saves the deal
     * customer it shows.
     */
    @Test
    public void changeKeepsTheDealCustomerWhenTheContactIsRefused() {
        logIn();
        // A stored, already saved deal (audit status 3) whose deal customer is c-1;
        // ChangeDealOneActivity loads it by the id extra.
        Map<String, Object> deal = store().put("deal", Store.record("creator", AGENT_UUID, "company", COMPANY_ID,
                "createTime", "2024-05-06 10:00:00", "steps", new ArrayList<>(), "attachments", new ArrayList<>(),
                "status", "0", "auditStatus", "3", "handleStatus", "1", "hasCharge", false,
                "customId", "c-1", "customName", "钱一", "customPhone", "13900007777",
                "customCardNo", "110101198805061238", "buyerType", "1", "buyerOwner", AGENT_UUID, "ownerName", "王五",
                "contactNumber", "13700001111", "sellerCardNo", "110101199003071234", "sellerType", "1",
                "sellerOwner", AGENT_UUID, "houseId", house("海岸城B").get("uuid"), "buildingName", "海岸城B",
                "location", "3,2,15,1502", "area", "89", "ownership", "商品房", "certificatesDateStr", "2015-03-05",
                "isBorrow", "0"));
        // Customer c-2, given first as the contact customer and then as the deal customer.
        CustomerBackBean.DataBean other = new CustomerBackBean.DataBean();
        other.setId("c-2");
        other.setCustomId("c-2");
        other.setCustomName("孙二");
        other.setCustomPhone("13900008888");
        other.setCardNo("110101199001011237");
        ChangeDealOneActivity change = open(ChangeDealOneActivity.class, "id", (String) deal.get("uuid"));
        click(change, R.id.tv_add_contact_cus_info);
        // The pick goes straight to onActivityResult with request code 110 instead of through the
        // customer search; the same code carries both picks, and the field it fills follows the
        // button clicked just before.
        change.onActivityResult(110, Activity.RESULT_OK, new Intent().putExtra("data", other));
        click(change, R.id.radioBtn_contact_cus_one);
        click(change, R.id.tv_add_cus_info);
        change.onActivityResult(110, Activity.RESULT_OK, new Intent().putExtra("data", other));
        // Giving the deal customer the same customer as the contact is refused with a toast.
        assertEquals("成交客户与关联客户不能为同一人", toast());
        click(change, R.id.rl_bottom_btn);
        assertEquals("修改成功", toast());
        // The refused pick leaves the deal customer as it was, so the save keeps c-1.
        assertEquals("c-1", deal.get("customId"));
    }
}
