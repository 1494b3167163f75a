/*
 * Checks the older deal forms end to end by driving them as a user would and then reading the
 * stored records. The first test fills the add form field by field, submits after each gap and
 * checks that the form names what is still missing, then checks the kept record. The other tests
 * start from a deal seeded with auditStatus "3" and price "280". They open its detail, change it
 * through the basic-information screen, and check the store or the reopened detail.
 */
package com.obnoria.ui.activities.sale.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obnoria.R;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** A deal is added from the customer and the house, its basic information changed and a discount applied for. */
public class DealFormsTest extends DealScreens {

    /** The form asks for what is missing in its own words, fills the property from the house picked and keeps the deal. */
    @Test
    public void addsADealFromTheCustomerAndTheHousePicked() {
        logIn();
        Map<String, Object> customer = customer("吴四成", "13911120001");
        Map<String, Object> house = house("成交苑");
        house.put("contact", "郑房东");
        // The extras mark the form as opened from a customer, so the customer is already chosen
        // and only the house and the deal fields remain.
        AddDealActivity form = open(AddDealActivity.class, "from", "cus", "customId", (String) customer.get("uuid"),
                "name", "吴四成", "agentId", AGENT_UUID);
        // Submitting with nothing filled in shows the first check, the missing deal amount.
        click(form, R.id.tv_sumbit_btn);
        assertEquals("请输入成交金额", toast());
        type(form, R.id.et_total_price, "280");
        click(form, R.id.tv_pay_type_btn);
        pick("全款");
        click(form, R.id.tv_sumbit_btn);
        // Once a price and a pay type are set, the form has filled in the service charge by
        // itself.
        assertEquals("3000", text(form, R.id.et_tv_service_charge));
        // The next gap it reports is the property location.
        assertEquals("请输入产权位置", toast());

        // Picking the house in the search screen fills the building name from that house's record.
        search(form, R.id.tv_search_house_btn, SearchBuildingNameActivity.class, R.id.delete_edit_text, "成交苑");
        assertEquals("成交苑", text(form, R.id.et_build_name));
        type(form, R.id.et_building, "3");
        type(form, R.id.et_number, "1502");
        type(form, R.id.et_property_address, "罗湖区人民路8号");
        type(form, R.id.et_property_area, "89");
        click(form, R.id.tv_ownership_btn);
        pick("商品房");
        click(form, R.id.tv_release_date_btn);
        date(2015, 3, 5);
        type(form, R.id.et_name, "郑房东");
        // "1370000" has too few digits, so the phone check refuses it.
        type(form, R.id.et_phone, "1370000");
        click(form, R.id.tv_sumbit_btn);
        assertEquals("请输入正确的手机号", toast());
        type(form, R.id.et_phone, "13700001111");
        type(form, R.id.et_id_number, "440303198001011234");
        type(form, R.id.et_contract_number, "XY-成交苑");
        click(form, R.id.tv_authority_card_process_btn);
        pick("按揭贷款流程");
        click(form, R.id.tv_title_owner_btn);
        pick("李明");
        click(form, R.id.tv_completion_time_btn);
        date(2030, 6, 30);
        type(form, R.id.et_owner_pay, "28000");
        type(form, R.id.et_cus_pay, "28000");
        click(form, R.id.tv_tax_payment_btn);
        pick("买方付税");
        // The final save uses a different button from the tv_sumbit_btn checks above.
        click(form, R.id.tv_submit_button);
        assertEquals("保存成功", toast());
        // After a successful save the form closes itself.
        assertTrue(form.isFinishing());

        // The kept deal is found by the customer's uuid.
        Map<String, Object> deal = store().first("deal", "customId", customer.get("uuid"));
        assertEquals(house.get("uuid"), deal.get("houseId"));
        // Only the building "3" and the number "1502" were typed, so the middle parts of the
        // location stay empty between the commas.
        assertEquals("3,,,1502", deal.get("location"));
        assertEquals("2015-03-05", deal.get("certificatesDateStr"));
        // Picking the buyer as tax payer stores "1", where the seeded deals hold "0".
        assertEquals("1", deal.get("taxPayType"));
        assertEquals("3000", deal.get("serviceFee"));
        // A deal kept from this form has auditStatus "3", the same code that deal() uses for a
        // kept deal.
        assertEquals("3", deal.get("auditStatus"));
        // This deal carries five steps, while deal() seeds only three.
        assertEquals(5, ((List<?>) deal.get("steps")).size());
    }

    /** A kept deal's price is changed from its detail; a commission discount is applied for through its menu. */
    @Test
    public void changesTheBasicInformationAndAppliesForADiscount() {
        logIn();
        // The seeded deal has tradePrice "280", which the detail shows with the 万 unit.
        Map<String, Object> deal = deal(customer("冯五改", "13911120002"), house("改价苑"), "3");
        SignDealDetailActivity detail = open(SignDealDetailActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        assertEquals("280万", text(detail, R.id.tv_deal_money));
        click(detail, R.id.tv_info_tag);
        ChangeDealBasicInfoActivity basic = next(detail, ChangeDealBasicInfoActivity.class);
        assertEquals("280", text(basic, R.id.et_total_price));
        // Clearing the price lets the test check that an empty price is refused on this screen as
        // well.
        type(basic, R.id.et_total_price, "");
        click(basic, R.id.tv_submit_button);
        assertEquals("请输入成交金额", toast());
        type(basic, R.id.et_total_price, "275");
        click(basic, R.id.tv_submit_button);
        assertEquals("修改成功", toast());
        // Reads the saved change through the map that deal() returned. auditStatus stays "3", so
        // changing the price does not send the deal for approval.
        assertEquals("275", deal.get("tradePrice"));
        assertEquals("3", deal.get("auditStatus"));

        // The discount form is reached from the detail's right-hand menu rather than from a
        // button.
        detail.onRightClick();
        pick("申请优惠");
        ApplyDiscountActivity discount = next(detail, ApplyDiscountActivity.class);
        type(discount, R.id.tv_discount_money, "2000");
        click(discount, R.id.tv_confirm_btn);
        // An amount alone is refused until a discount item is chosen.
        assertEquals("请选择优惠项目", toast());
        click(discount, R.id.tv_discount_item);
        pick("佣金");
        click(discount, R.id.tv_discount_cus);
        pick("买方");
        click(discount, R.id.tv_confirm_btn);
        assertEquals("优惠申请已提交", toast());
        Map<?, ?> applied = (Map<?, ?>) ((List<?>) deal.get("discounts")).get(0);
        assertEquals("佣金", applied.get("discountItem"));
        // Choosing the buyer is stored as discountCustom "2", and the buyer's id is the deal's
        // customer.
        assertEquals("2", applied.get("discountCustom"));
        assertEquals(deal.get("customId"), applied.get("buyUserId"));
    }

    /** A deal changed to 按揭 (the form's code "2") reads as 按揭 on its detail. */
    @Test
    public void aMortgageDealReadsAsMortgage() {
        logIn();
        Map<String, Object> deal = deal(customer("褚六贷", "13911120003"), house("按揭苑"), "3");
        SignDealDetailActivity detail = open(SignDealDetailActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        click(detail, R.id.tv_info_tag);
        ChangeDealBasicInfoActivity basic = next(detail, ChangeDealBasicInfoActivity.class);
        click(basic, R.id.tv_pay_type_btn);
        pick("按揭");
        type(basic, R.id.et_down_payment, "80");
        click(basic, R.id.tv_submit_button);
        assertEquals("修改成功", toast());
        // Reopens the detail so that it loads the changed deal.
        detail = open(SignDealDetailActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        assertEquals("按揭", text(detail, R.id.tv_pay_type));
    }

    /** A lone decimal point typed as the down payment is refused in words; the deal keeps its price. */
    @Test
    public void aLoneDecimalPointIsRefused() {
        logIn();
        Map<String, Object> deal = deal(customer("卫七点", "13911120004"), house("小数苑"), "3");
        SignDealDetailActivity detail = open(SignDealDetailActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        click(detail, R.id.tv_info_tag);
        ChangeDealBasicInfoActivity basic = next(detail, ChangeDealBasicInfoActivity.class);
        click(basic, R.id.tv_pay_type_btn);
        pick("按揭");
        type(basic, R.id.et_down_payment, ".");
        click(basic, R.id.tv_submit_button);
        assertEquals("请输入正确的金额", toast());
        // The refused save leaves the seeded price "280" untouched.
        assertEquals("280", deal.get("tradePrice"));
    }
}
