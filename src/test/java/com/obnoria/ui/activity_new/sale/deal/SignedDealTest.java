/*
 * Drives the signed-deal screens under Robolectric as a user would. Each test logs in, seeds a
 * deal through deal(), opens a list or detail screen, and clicks, picks and types. It then checks
 * both the toast and the fields of the map deal() returned. Tests also change that map before
 * opening a screen, to set auditStatus, handleStatus or commissions. So every assertion relies on
 * that map being the record the screens read and write. Helpers such as row, pick, confirm, next
 * and settle come from DealTestBase.
 */
package com.obnoria.ui.activity_new.sale.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.deal.NewSignDetailBackBean;
import com.obnoria.ui.activity_new.deal.DealTestBase;
import com.obnoria.ui.activity_new.deal.WarrantsProgressDetailActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewBorrowingActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewBrokerChangeActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewBrokerageAgreementActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewDealCancelOrderActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewDiscountActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewPropertyInfoActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewRefundActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewSignDealDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import standin.Store;

/** The signed deals: their lists, approval, detail and the screens the detail opens. */
@SuppressWarnings("unchecked")
public class SignedDealTest extends DealTestBase {

    /**
     * Resolves a string resource through the Robolectric application. It is used to measure the
     * label that prefixes a text view, so the test can compare only what follows it.
     */
    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** A deal of the seeded agent waiting for approval (auditStatus "1"), with a two-step warrant process. */
    private static Map<String, Object> deal(String customer) {
        // Seeds a warrant process with two steps planned at 3 and 5 days. Its uuid goes onto the
        // deal as processId, and the change screen later shows it by the name built here: customer
        // plus 的流程, for example 卫四的流程.
        Map<String, Object> process = process(customer + "的流程", "网签备案", 3, "缴税过户", 5);
        // Wrapped in an ArrayList so the step list is mutable, unlike List.of. Both steps start
        // with stepStatus "0". Their planned finish dates follow the contract date 2024-05-06:
        // plus 3 days is 2024-05-09, then plus 5 more is 2024-05-14.
        List<Object> steps = new ArrayList<>(List.of(
                Store.record("stepId", "1", "stepName", "网签备案", "stepPlanDay", "3", "stepPlanFinishTime", "2024-05-09", "stepStatus", "0", "delayInfoList", new ArrayList<>()),
                Store.record("stepId", "2", "stepName", "缴税过户", "stepPlanDay", "5", "stepPlanFinishTime", "2024-05-14", "stepStatus", "0", "delayInfoList", new ArrayList<>())));
        // The seeded agent is creator, buyer owner, seller owner and warrant officer. With
        // auditStatus "1" and status "0", the deal waits for approval. location "3,2,15,1502" is
        // what the property screen renders as 3栋2单元15楼1502室. Both commissions are 20000.00, which
        // the agreement and discount checks expect.
        return store().put("deal", Store.record("creator", AGENT_UUID, "company", COMPANY_ID,
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "status", "0", "auditStatus", "1", "handleStatus", "1", "hasCharge", false, "attachments", new ArrayList<>(),
                "customName", customer, "customPhone", "13900006666", "customCardNo", "110101198805061238", "buyerType", "1",
                "buyerOwner", AGENT_UUID, "ownerName", "王五", "contactNumber", "13700001111", "sellerCardNo", "110101199003071234",
                "sellerType", "1", "sellerOwner", AGENT_UUID, "buildingName", "南山公馆", "location", "3,2,15,1502",
                "address", "南山区科技路1号", "area", "89", "ownership", "商品房", "certificatesDateStr", "2015-03-05", "isBorrow", "0",
                "tradePrice", "200", "payType", "0", "deedTax", "3", "deedTaxPayer", "2", "vat", "0", "personalTax", "0",
                "evaluationFee", "500", "landTransferFee", "0", "landTransferFeePayer", "1", "processId", process.get("uuid"),
                "warrants", AGENT_UUID, "sellerCommission", "20000.00", "buyerCommission", "20000.00", "agencyMortgageFee", "0",
                "agencyMortgageFeePayer", "2", "agencyTransferFee", "1000", "agencyTransferFeePayer", "2",
                "contractDateStr", "2024-05-06", "appointedTimeStr", "2024-08-06", "steps", steps));
    }

    /** 交易审核 approves it, 签单成交 lists it as 待办理, its detail's 结盘 ends it and 完结成交 lists it. */
    @Test
    public void approvedDealIsListedAndEndsInTheEndedList() {
        // Every test logs in before seeding, and the deal's creator is AGENT_UUID.
        logIn();
        Map<String, Object> d = deal("郑一");
        // The fifth bar of the deal tab opens the approval list. The agree button on the deal's
        // row must set auditStatus from "1" to "0" in the seeded map.
        NewSubDealListActivity approvals = fromDealTab(R.id.rl_five_bar, NewSubDealListActivity.class);
        click(row(approvals.getWindow().getDecorView(), "郑一").findViewById(R.id.tv_agree));
        assertEquals("审批通过", toast());
        assertEquals("0", d.get("auditStatus"));

        // The fourth bar lists signed deals. An approved deal whose handleStatus is still "1"
        // shows as 待办理.
        NewSignDealListActivity signed = fromDealTab(R.id.rl_four_bar, NewSignDealListActivity.class);
        assertEquals("待办理", ((TextView) row(signed.getWindow().getDecorView(), "郑一").findViewById(R.id.tv_status)).getText().toString());
        clickRow(signed.getWindow().getDecorView(), "郑一");
        NewSignDealDetailActivity detail = next(signed, NewSignDealDetailActivity.class);
        assertEquals("郑一", text(detail, R.id.tv_cus_name));
        assertEquals("南山公馆", text(detail, R.id.tv_buliding_name));
        // The top-right image opens the more menu. 结盘 asks for confirmation, and only after 确定
        // does status become "1".
        click(detail, R.id.peaf_common_menu_rightimage);
        pick("结盘");
        confirm("确定");
        assertEquals("结盘成功", toast());
        assertEquals("1", d.get("status"));

        // The sixth bar lists ended deals. The deal appears on the pager's second page (index 1),
        // and settle lets that page load before the row lookup serves as the check.
        NewDealEndListActivity ended = fromDealTab(R.id.rl_six_bar, NewDealEndListActivity.class);
        ((ViewPager) ended.findViewById(R.id.child_view_pager)).setCurrentItem(1);
        settle();
        row(ended.getWindow().getDecorView(), "郑一");
    }

    /** 完结成交's 成交人员 filter resets before any shop is picked, and 确定 closes it. */
    @Test
    public void endedListFilterResetsBeforeAShopIsPicked() {
        logIn();
        NewDealEndListActivity ended = fromDealTab(R.id.rl_six_bar, NewDealEndListActivity.class);
        // Opens the 成交人员 filter popup without picking any shop first, so reset and confirm run
        // with nothing chosen.
        click(ended, R.id.tv_first_btn);
        // getLatestPopupWindow returns the popup most recently shown by the application, here the
        // filter just opened.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(filter.getContentView().findViewById(R.id.tv_reset_btn));
        click(filter.getContentView().findViewById(R.id.tv_confirm_btn));
        assertFalse(filter.isShowing());
    }

    /**
     * The approved deal's detail opens its property information and brokerage agreement, and the
     * more menu's 借款, 申请优惠 and 退单 send what was chosen; the refund ends the deal.
     */
    @Test
    public void detailShowsTheDealAndAsksForMoneyOnIt() {
        logIn();
        Map<String, Object> d = deal("冯二");
        // The deal is made approved and its warrants in progress before the detail opens, so the
        // detail's more menu offers the money actions tested below.
        d.put("auditStatus", "0");
        d.put("handleStatus", "2");
        // The detail is opened straight from the deal's uuid, with from set to sign_deal as the
        // signed list would pass it.
        NewSignDealDetailActivity detail = open(NewSignDealDetailActivity.class, "id", (String) d.get("uuid"), "from", "sign_deal");
        click(detail, R.id.tv_property_right_info);
        NewPropertyInfoActivity property = next(detail, NewPropertyInfoActivity.class);
        // substring drops the label text of property_deal_info1, leaving the address built from
        // location "3,2,15,1502" and the street address.
        assertEquals("3栋2单元15楼1502室 南山区科技路1号", text(property, R.id.tv_property1).substring(getString(R.string.property_deal_info1).length()));
        click(detail, R.id.tv_intermediary_info);
        NewBrokerageAgreementActivity agreement = next(detail, NewBrokerageAgreementActivity.class);
        assertTrue(text(agreement, R.id.tv_info1).endsWith("20000.00元"));

        click(detail, R.id.peaf_common_menu_rightimage);
        pick("借款");
        NewBorrowingActivity borrow = next(detail, NewBorrowingActivity.class);
        // Tapping the row's name selects 评估费. Submitting with no amount must stop at the prompt
        // for that item's amount.
        click(row(borrow.getWindow().getDecorView(), "评估费").findViewById(R.id.tv_name));
        click(borrow, R.id.tv_sumbit_btn);
        assertEquals("请输入评估费金额", toast());
        EditText amount = row(borrow.getWindow().getDecorView(), "评估费").findViewById(R.id.et_amount);
        amount.requestFocus();
        amount.setText("500");
        click(borrow, R.id.tv_sumbit_btn);
        assertEquals("借款申请已提交", toast());
        // The typed 500 must reach the first loan record formatted with two decimals, as "500.00".
        assertEquals("500.00", ((Map<?, ?>) ((List<?>) d.get("loans")).get(0)).get("total"));

        click(detail, R.id.peaf_common_menu_rightimage);
        pick("申请优惠");
        NewDiscountActivity discount = next(detail, NewDiscountActivity.class);
        // Only the buyer commission is selected, so the discount total equals that commission,
        // 20000.00.
        clickRow(discount.getWindow().getDecorView(), "买方佣金");
        click(discount, R.id.tv_sumbit_btn);
        assertEquals("优惠申请已提交", toast());
        assertEquals("20000.00", ((Map<?, ?>) ((List<?>) d.get("discounts")).get(0)).get("total"));

        click(detail, R.id.peaf_common_menu_rightimage);
        pick("退单");
        NewRefundActivity refund = next(detail, NewRefundActivity.class);
        // Submitting with no item selected must stop at 请选择退款项目. After the seller commission and a
        // remark are given, the refund succeeds and sets status to "2".
        click(refund, R.id.tv_sumbit_btn);
        assertEquals("请选择退款项目", toast());
        clickRow(refund.getWindow().getDecorView(), "卖方佣金");
        type(refund, R.id.et_remark, "买方贷款未批");
        click(refund, R.id.tv_sumbit_btn);
        assertEquals("退单成功", toast());
        assertEquals("2", d.get("status"));
    }

    /** The more button before the detail has come (here it never comes: no such deal) opens nothing. */
    @Test
    public void moreOfADetailThatFailedOpensNothing() {
        logIn();
        // No deal has uuid 999999, so the detail load fails with 成交不存在 and the detail never
        // arrives.
        NewSignDealDetailActivity detail = open(NewSignDealDetailActivity.class, "id", "999999", "from", "sign_deal");
        assertEquals("成交不存在", toast());
        click(detail, R.id.peaf_common_menu_rightimage);
        // assertNull on the latest popup means no popup was shown at any point in this test, so
        // the more button opened nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** 借款 with a lone decimal point as the amount asks for the amount again. */
    @Test
    public void borrowingAsksAgainForAnAmountThatIsNoNumber() {
        logIn();
        Map<String, Object> d = deal("孔七");
        NewBorrowingActivity borrow = open(NewBorrowingActivity.class, "clinchId", (String) d.get("uuid"));
        click(row(borrow.getWindow().getDecorView(), "评估费").findViewById(R.id.tv_name));
        EditText amount = row(borrow.getWindow().getDecorView(), "评估费").findViewById(R.id.et_amount);
        amount.requestFocus();
        // A lone "." holds no digits, so submit must ask for the amount again, and no loans list
        // may be created on the deal.
        amount.setText(".");
        click(borrow, R.id.tv_sumbit_btn);
        assertEquals("请输入评估费金额", toast());
        assertNull(d.get("loans"));
    }

    /** 申请优惠 adds commissions with cents as they are written: 12000.10 and 20000.20 make 32000.3. */
    @Test
    public void discountAddsCentsAsWritten() {
        logIn();
        Map<String, Object> d = deal("曹八");
        // 12000.10 + 20000.20 = 32000.30. The total is shown as 32000.3, without the trailing
        // zero, and the assertion pins that exact text.
        d.put("sellerCommission", "12000.10");
        d.put("buyerCommission", "20000.20");
        NewDiscountActivity discount = open(NewDiscountActivity.class, "id", (String) d.get("uuid"));
        clickRow(discount.getWindow().getDecorView(), "卖方佣金");
        clickRow(discount.getWindow().getDecorView(), "买方佣金");
        assertEquals("32000.3", text(discount, R.id.tv_all_money));
    }

    /** 退单 of commissions with cents sends their sum as it is written: 12000.10 and 20000.20 make 32000.3. */
    @Test
    public void refundSendsCentsAsWritten() {
        logIn();
        Map<String, Object> d = deal("严九");
        // Approved first, as in the detail test, before the refund screen opens directly from the
        // deal's uuid.
        d.put("auditStatus", "0");
        d.put("sellerCommission", "12000.10");
        d.put("buyerCommission", "20000.20");
        NewRefundActivity refund = open(NewRefundActivity.class, "id", (String) d.get("uuid"));
        clickRow(refund.getWindow().getDecorView(), "卖方佣金");
        clickRow(refund.getWindow().getDecorView(), "买方佣金");
        click(refund, R.id.tv_sumbit_btn);
        assertEquals("退单成功", toast());
        // The refund record's amount is the same 32000.3 sum of the two selected commissions,
        // formatted as written.
        assertEquals("32000.3", ((Map<?, ?>) ((List<?>) d.get("refunds")).get(0)).get("amount"));
    }

    /** The warrant progress of an approved deal: 开始办理 starts its first step, 完成 moves on to the next. */
    @Test
    public void warrantProgressStartsAndCompletesSteps() {
        logIn();
        Map<String, Object> d = deal("陈三");
        d.put("auditStatus", "0");
        // handleStatus "2" puts the deal at the point where the warrant progress screen offers
        // 开始办理.
        d.put("handleStatus", "2");
        WarrantsProgressDetailActivity progress = open(WarrantsProgressDetailActivity.class, "id", (String) d.get("uuid"));
        // Starting moves handleStatus to "3" and the first step's stepStatus from "0" to "2". The
        // tip then reads 正在办理中....
        click(progress, R.id.tv_handle);
        assertEquals("3", d.get("handleStatus"));
        // The assertions read the very step maps seeded in deal(), so the screen must change those
        // records in place.
        List<Map<String, Object>> steps = (List<Map<String, Object>>) d.get("steps");
        assertEquals("2", steps.get(0).get("stepStatus"));
        assertEquals("正在办理中...", text(progress, R.id.tv_tip));

        // Completing step one, after confirmation, sets its stepStatus to "1" and starts step two
        // with "2". Completing the last step sets handleStatus to "4" and shows tv_complete.
        click(row(progress.getWindow().getDecorView(), "网签备案").findViewById(R.id.tv_complete_btn));
        confirm("确定");
        assertEquals("进度已完成", toast());
        assertEquals("1", steps.get(0).get("stepStatus"));
        assertEquals("2", steps.get(1).get("stepStatus"));
        click(row(progress.getWindow().getDecorView(), "缴税过户").findViewById(R.id.tv_complete_btn));
        confirm("确定");
        assertEquals("4", d.get("handleStatus"));
        assertEquals(View.VISIBLE, progress.findViewById(R.id.tv_complete).getVisibility());
    }

    /**
     * The brokerage agreement's change (NewBrokerChangeActivity) starts from the deal's own
     * officer, fees and payers, sends the new ones, and may not switch the process once the
     * warrants are handled; 转无效 (NewDealCancelOrderActivity) wants a reason and stops the deal.
     */
    @Test
    public void brokerageChangeAndCancellingTheOrder() {
        logIn();
        Map<String, Object> d = deal("卫四");
        d.put("auditStatus", "0");
        // handleStatus "3" means the warrants are already being handled. That is why switching to
        // another process must be refused on save.
        d.put("handleStatus", "3");
        // With agencyTransferFeePayer "1" and the seeded agencyMortgageFeePayer "2", the change
        // screen must check payer radio buttons one and two respectively.
        d.put("agencyTransferFeePayer", "1");
        // A second process is seeded only so there is something else to pick in the process
        // chooser.
        process("另一流程", "网签备案", 3);
        // The bean carries only clinchId. Yet the change screen still shows the deal's process,
        // officer and payers, which are not in this bean.
        NewSignDetailBackBean shown = new Gson().fromJson(
                "{\"clinchDetail\":{\"clinchId\":\"" + d.get("uuid") + "\"}}", NewSignDetailBackBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewBrokerageAgreementActivity.class)
                .putExtra("data", shown);
        NewBrokerageAgreementActivity agreement = open(NewBrokerageAgreementActivity.class, intent);
        click(agreement, R.id.tv_change_btn);
        NewBrokerChangeActivity change = next(agreement, NewBrokerChangeActivity.class);
        assertEquals("卫四的流程", text(change, R.id.tv_authority_card_process_btn));
        // 李明 is expected as the name of the warrant officer AGENT_UUID.
        assertEquals("李明", text(change, R.id.tv_certificate_officer_btn));
        assertTrue(((RadioButton) change.findViewById(R.id.rb_agent_mortgage_fee_pay_two)).isChecked());
        assertTrue(((RadioButton) change.findViewById(R.id.rb_commission_transfer_fee_pay_one)).isChecked());
        type(change, R.id.et_agent_mortgage_fee, "800");
        click(change, R.id.tv_authority_card_process_btn);
        pick("另一流程");
        // Saving with the other process picked is refused. Picking the deal's own process back
        // lets the save succeed, and the new mortgage fee 800 reaches the record.
        click(change, R.id.tv_save_btn);
        assertEquals("权证已开始办理，不能更换流程", toast());
        click(change, R.id.tv_authority_card_process_btn);
        pick("卫四的流程");
        click(change, R.id.tv_save_btn);
        assertEquals("修改成功", toast());
        assertEquals("800", d.get("agencyMortgageFee"));
        // Returning from the change screen must refresh the agreement, so its tv_info3 now
        // contains the new 800元 fee.
        returnTo(agreement, change);
        assertTrue(text(agreement, R.id.tv_info3).contains("800元"));

        NewDealCancelOrderActivity cancel = open(NewDealCancelOrderActivity.class, "id", (String) d.get("uuid"), "from", "cancel");
        // Submitting 转无效 with an empty reason stops at 请填写原因. After a reason is typed, status
        // becomes "2" and the reason is stored on the deal.
        click(cancel, R.id.tv_submit);
        assertEquals("请填写原因", toast());
        type(cancel, R.id.editText, "买方放弃");
        click(cancel, R.id.tv_submit);
        assertEquals("操作成功", toast());
        assertEquals("2", d.get("status"));
        assertEquals("买方放弃", d.get("reason"));
    }

    /** Two letters typed fast into 签单成交's search send two searches at once; the deal is listed once. */
    @Test
    public void signedListShowsADealOnceAfterFastTyping() {
        logIn();
        deal("韩七");
        NewSignDealListActivity signed = fromDealTab(R.id.rl_four_bar, NewSignDealListActivity.class);
        // Two type calls in a row start two searches before either answers. settle lets both
        // finish, and a count of 1 shows the deal was not added twice.
        type(signed, R.id.edit_text, "韩");
        type(signed, R.id.edit_text, "韩七");
        settle();
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) signed.findViewById(R.id.swipe_target)).getAdapter()).getData().size());
    }

    /** The filter's 重置 before any shop is picked clears the choice, and 确定 lists all deals again. */
    @Test
    public void signedListFilterResetsBeforeAShopIsPicked() {
        logIn();
        deal("杨八");
        NewSignDealListActivity signed = fromDealTab(R.id.rl_four_bar, NewSignDealListActivity.class);
        // On the signed list the filter opens from the top-right image. Reset and confirm run
        // before any shop is picked, and the deal must still be listed.
        click(signed, R.id.peaf_common_menu_rightimage);
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(filter.findViewById(R.id.tv_reset_btn));
        click(filter.findViewById(R.id.tv_confirm_btn));
        row(signed.getWindow().getDecorView(), "杨八");
    }

    /** A deal whose warrant officer has left (not among the staff) opens its change filled, the officer to pick again. */
    @Test
    public void brokerageChangeOfADealWhoseOfficerLeft() {
        logIn();
        Map<String, Object> d = deal("华十");
        d.put("auditStatus", "0");
        // 29999 is no staff member's uuid, so the change screen has no officer to show.
        d.put("warrants", "29999");
        NewSignDetailBackBean shown = new Gson().fromJson(
                "{\"clinchDetail\":{\"clinchId\":\"" + d.get("uuid") + "\"}}", NewSignDetailBackBean.class);
        NewBrokerageAgreementActivity agreement = open(NewBrokerageAgreementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewBrokerageAgreementActivity.class).putExtra("data", shown));
        click(agreement, R.id.tv_change_btn);
        NewBrokerChangeActivity change = next(agreement, NewBrokerChangeActivity.class);
        // The signing date still comes from contractDateStr, and saving without choosing an
        // officer stops at 请选择权证负责人.
        assertEquals("2024-05-06", text(change, R.id.tv_signing_date_btn));
        click(change, R.id.tv_save_btn);
        assertEquals("请选择权证负责人", toast());
    }

    /** The warrant deal list narrows to one employee of one shop through its filter, and opens a deal's detail. */
    @Test
    public void warrantDealListFiltersByShopAndEmployee() {
        logIn();
        // One shop with two employees. Each gets a deal as creator, so filtering by one employee
        // must hide the other's deal.
        Map<String, Object> shop = store().put("shop", Store.record("shopName", "三店", "company", COMPANY_ID));
        Map<String, Object> fang = store().put("user", Store.record("real_name", "王芳", "phone_no", "13800000031",
                "company", COMPANY_ID, "shop", shop.get("uuid"), "is_admin", "0", "header_img_url", ""));
        Map<String, Object> other = store().put("user", Store.record("real_name", "赵强", "phone_no", "13800000032",
                "company", COMPANY_ID, "shop", shop.get("uuid"), "is_admin", "0", "header_img_url", ""));
        // creator is replaced on the map deal() returned, after the deal is seeded.
        deal("褚五").put("creator", fang.get("uuid"));
        deal("蒋六").put("creator", other.get("uuid"));
        WarrantDealListActivity list = open(WarrantDealListActivity.class);
        // Before filtering, 蒋六's deal is listed, so its absence later comes from the filter.
        row(list.getWindow().getDecorView(), "蒋六");
        click(list, R.id.peaf_common_menu_rightimage);
        pick("三店");
        pick("王芳");
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm_btn));
        // find returns null for a text not shown. layOut first measures the decor view so the
        // rebuilt list rows exist to be searched.
        assertNull(find(layOut(list.getWindow().getDecorView()), "蒋六"));
        clickRow(list.getWindow().getDecorView(), "褚五");
        NewSignDealDetailActivity detail = next(list, NewSignDealDetailActivity.class);
        assertEquals("褚五", text(detail, R.id.tv_cus_name));
    }

    /** Two letters typed fast into the warrant deal list's search send two searches at once; the deal is listed once. */
    @Test
    public void warrantDealListShowsADealOnceAfterFastTyping() {
        logIn();
        deal("秦十七");
        WarrantDealListActivity list = open(WarrantDealListActivity.class);
        // As on the signed list: two quick searches, and the settled adapter must hold 沈...
        // rather, must hold the one deal exactly once.
        type(list, R.id.edit_text, "秦");
        type(list, R.id.edit_text, "秦十七");
        settle();
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.swipe_target)).getAdapter()).getData().size());
    }

    /** An employee picked in one shop is dropped when another shop, with fewer employees, is picked. */
    @Test
    public void warrantDealListForgetsTheEmployeeOfTheShopLeft() {
        logIn();
        Map<String, Object> big = store().put("shop", Store.record("shopName", "五店", "company", COMPANY_ID));
        Map<String, Object> small = store().put("shop", Store.record("shopName", "六店", "company", COMPANY_ID));
        // 五店 gets two employees and 六店 only one. 吴二, the second of 五店, has no counterpart in 六店's
        // list.
        for (String[] u : new String[][]{{"周一", "13800000041"}, {"吴二", "13800000042"}}) {
            store().put("user", Store.record("real_name", u[0], "phone_no", u[1], "company", COMPANY_ID,
                    "shop", big.get("uuid"), "is_admin", "0", "header_img_url", ""));
        }
        store().put("user", Store.record("real_name", "郑三", "phone_no", "13800000043", "company", COMPANY_ID,
                "shop", small.get("uuid"), "is_admin", "0", "header_img_url", ""));
        deal("沈九");
        WarrantDealListActivity list = open(WarrantDealListActivity.class);
        click(list, R.id.peaf_common_menu_rightimage);
        pick("五店");
        pick("吴二");
        // Picking 六店 after 吴二 must drop the employee chosen in 五店. The check is that confirming
        // still lists 沈九.
        pick("六店");
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm_btn));
        row(list.getWindow().getDecorView(), "沈九");
    }
}
