/*
 * Tests the earnest money (诚意金) screens as a person uses them, on top of DealTestBase's helpers
 * and the store. Records are seeded, screens opened by id extras, and results checked in toasts
 * and in the stored maps, which the screens update in place. Across the tests the status field
 * reads 0 after saving, 1 after submitting, 2 after approval, 3 once turned into a deal, 4 when
 * turned invalid and 5 when refunded, and a refusal returns it to 0. Lists are reached through the
 * deal tab's 诚意金 and 交易审核 bars. Some tests feed screen results straight into onActivityResult or
 * the shadow instead of opening the screens that would produce them.
 */
package com.obnoria.ui.activity_new.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnoria.R;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.common.EditActivity;
import com.obnoria.ui.activity_new.sale.deal.NewEarnestMoneyListActivity;
import com.obnoria.ui.activity_new.sale.deal.NewSubDealListActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewEarnestCancelOrderActivity;
import com.obnoria.ui.activity_new.sale.deal.detail.NewEarnestDetailActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

/** Earnest money: adding and changing it, its lists, its detail's actions and its approval. */
public class EarnestMoneyTest extends DealTestBase {

    /**
     * Adding wants a customer and refuses a deposit not below the price; the saved one, found
     * through the deal tab's 诚意金 list, changes its amount and gets an attachment, is submitted
     * from its detail and approved in 交易审核; approved, it turns into a deal (转成交) whose step
     * one takes the earnest money's customer and house and whose step two its price and pay way.
     */
    @Test
    public void addsChangesSubmitsApprovesAndTurnsEarnestMoneyIntoADeal() throws Exception {
        logIn();
        // The process named here is picked in step two once the earnest money becomes a deal.
        process("转成交流程", "网签备案", 3, "缴税过户", 5);
        house("福田雅苑E");
        NewAddSincerityGoldActivity add = open(NewAddSincerityGoldActivity.class);
        // Saving with no customer is refused before anything else is checked.
        click(add, R.id.tv_save_btn);
        assertEquals("请选择客户信息", toast());
        type(add, R.id.et_name, "钱七");
        type(add, R.id.et_phone, "13900003333");
        click(add, R.id.tv_add_house);
        SearchBuildingNameActivity search = next(add, SearchBuildingNameActivity.class);
        type(search, R.id.delete_edit_text, "福田雅苑E");
        click(search, R.id.iv_search_btn);
        clickRow(search.getWindow().getDecorView(), "福田雅苑E");
        returnTo(add, search);
        type(add, R.id.et_owner_name, "孙八");
        type(add, R.id.et_owner_phone, "13700004444");
        // A deposit of 2000000 against a price of 200 is refused, while 20000 against the same 200
        // passes below, so the two fields are not compared as plain numbers.
        type(add, R.id.et_sincerity_gold, "2000000");
        type(add, R.id.et_total_price, "200");
        click(add, R.id.checkbox1);
        click(add, R.id.tv_save_btn);
        assertEquals("诚意金不能等于或大于成交金额", toast());
        type(add, R.id.et_sincerity_gold, "20000");
        click(add, R.id.tv_save_btn);
        assertEquals("保存成功", toast());
        // store().first finds the saved record by customer name; a new one starts at status 0.
        Map<String, Object> earnest = store().first("earnest", "customName", "钱七");
        assertEquals("0", earnest.get("status"));

        // The 诚意金 bar of the deal tab opens the list the saved earnest money appears in.
        NewEarnestMoneyListActivity list = fromDealTab(R.id.rl_first_bar, NewEarnestMoneyListActivity.class);
        clickRow(list.getWindow().getDecorView(), "钱七");
        NewEarnestDetailActivity detail = next(list, NewEarnestDetailActivity.class);
        click(detail, R.id.iv_first_change_btn);
        ChangeSincerityGoldActivity change = next(detail, ChangeSincerityGoldActivity.class);
        // The change screen opens loaded with the stored amount.
        assertEquals("20000", text(change, R.id.et_sincerity_gold));
        type(change, R.id.et_sincerity_gold, "30000");
        click(change, R.id.tv_save_btn);
        assertEquals("保存成功", toast());
        // The stored field is amount, written into the same map fetched above.
        assertEquals("30000", earnest.get("amount"));
        click(detail, R.id.tv_enclosure);
        AttachmentActivity attachments = next(detail, AttachmentActivity.class);
        // The first right-hand menu click puts the screen into editing so a picture can be added;
        // the second saves and finishes the screen, which the wait watches for.
        click(attachments, R.id.peaf_common_menu_righttext);
        attachPicture(attachments, R.id.recycler_view);
        click(attachments, R.id.peaf_common_menu_righttext);
        waitFor(() -> attachments.isFinishing());
        assertEquals("保存成功", toast());
        assertEquals(1, ((java.util.List<?>) earnest.get("attachments")).size());

        // A saved earnest money (status 0) offers 提交 as its first operation, and submitting asks
        // for confirmation in a dialog before it is sent.
        assertEquals("提交", text(detail, R.id.tv_operation1));
        click(detail, R.id.tv_operation1);
        confirm("确定");
        assertEquals("提交成功", toast());
        assertEquals("1", earnest.get("status"));

        NewSubDealListActivity approvals = fromDealTab(R.id.rl_five_bar, NewSubDealListActivity.class);
        // Each approval row carries its own agree button; row finds the row by customer name, and
        // the click approves that record.
        click(row(approvals.getWindow().getDecorView(), "钱七").findViewById(R.id.tv_agree));
        assertEquals("审批通过", toast());
        assertEquals("2", earnest.get("status"));

        // approved and unpaid: it turns into a deal (转成交) with the customer and the house it names
        detail = open(NewEarnestDetailActivity.class, "depositId", (String) earnest.get("uuid"));
        // An approved, unpaid one offers 转成交 and 转无效, where a saved one offers 提交 and 删除.
        assertEquals("转成交", text(detail, R.id.tv_operation1));
        assertEquals("转无效", text(detail, R.id.tv_operation2));
        click(detail, R.id.tv_operation1);
        confirm("确定");
        // Confirming starts step one of a new deal, which next opens with the intent the detail
        // built.
        NewAddDealOneActivity one = next(detail, NewAddDealOneActivity.class);
        // Step one is prefilled from the earnest money's customer and its house record: the room
        // number is the last part of the house location, and ownership and certificate date come
        // from the house.
        assertEquals("钱七", text(one, R.id.et_cus_name));
        assertEquals("福田雅苑E", text(one, R.id.iv_delete_house));
        assertEquals("1502", text(one, R.id.et_number));
        assertEquals("商品房", text(one, R.id.tv_ownership_btn));
        assertEquals("2015-03-05", text(one, R.id.tv_release_date_btn));
        // Only the radio choices and the two ID numbers are left to enter.
        click(one, R.id.radioBtn_goods);
        click(one, R.id.radioBtn_owner_one);
        type(one, R.id.et_owner_id, "110101199003071234");
        click(one, R.id.radioBtn_cus_one);
        type(one, R.id.et_cus_id, "110101198805061238");
        click(one, R.id.rl_bottom_btn);
        NewAddDealTwoActivity two = next(one, NewAddDealTwoActivity.class);
        // Step two takes the price and pay way from the earnest money: price 200 with the first
        // pay type checked.
        assertEquals("200", text(two, R.id.et_price));
        assertEquals(true, ((android.widget.RadioButton) two.findViewById(R.id.rb_pay_type_one)).isChecked());
        waitFor(() -> text(two, R.id.et_sell_commission).length() > 0);
        fillStepTwo(two, "转成交流程");
        // Committing rather than saving submits the deal: the earnest money moves to status 3 and
        // the deal starts at audit status 1.
        click(two, R.id.tv_commit_btn);
        waitFor(() -> "提交成功".equals(toast()));
        assertEquals("3", earnest.get("status"));
        // The new deal is linked back through depositId, the earnest money's uuid.
        Map<String, Object> deal = store().first("deal", "depositId", earnest.get("uuid"));
        assertEquals("钱七", deal.get("customName"));
        assertEquals("1", deal.get("auditStatus"));
    }

    /** A customer refused as the same person as the linked one leaves the one picked before, whom the save takes. */
    @Test
    public void aRefusedCustomerPickKeepsTheOneBefore() throws Exception {
        logIn();
        house("福田雅苑G");
        NewAddSincerityGoldActivity add = open(NewAddSincerityGoldActivity.class);
        // cus-zheng becomes the earnest money customer, then cus-feng the linked customer.
        pickCustomer(add, R.id.tv_add_cus_info, "cus-zheng", "郑甲");
        pickCustomer(add, R.id.tv_add_contact_cus_info, "cus-feng", "冯乙");
        // Picking cus-feng again as the customer would make both the same person, so the screen
        // refuses it and keeps cus-zheng.
        pickCustomer(add, R.id.tv_add_cus_info, "cus-feng", "冯乙");
        assertEquals("诚意金客户与关联客户不能为同一人", toast());
        click(add, R.id.tv_add_house);
        SearchBuildingNameActivity search = next(add, SearchBuildingNameActivity.class);
        type(search, R.id.delete_edit_text, "福田雅苑G");
        click(search, R.id.iv_search_btn);
        clickRow(search.getWindow().getDecorView(), "福田雅苑G");
        returnTo(add, search);
        type(add, R.id.et_sincerity_gold, "20000");
        type(add, R.id.et_total_price, "200");
        click(add, R.id.checkbox1);
        click(add, R.id.tv_save_btn);
        assertEquals("保存成功", toast());
        // The saved record keeps the first customer's id, not the refused one.
        assertEquals("cus-zheng", store().first("earnest", "customName", "郑甲").get("customId"));
    }

    /** Picks a customer as the customer search hands one back. */
    private static void pickCustomer(Activity form, int button, String id, String name) {
        // The click starts the customer search; its intent is taken from the shadow and answered
        // at once with a customer bean in the data extra, as that search would return it.
        click(form, button);
        CustomerBackBean.DataBean customer = new CustomerBackBean.DataBean();
        customer.setId(id);
        customer.setCustomName(name);
        customer.setCustomPhone("13900007777");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", customer));
        settle();
    }

    /**
     * Seeds an earnest money of the seeded agent with the given customer and status, created now
     * in yyyy-MM-dd HH:mm:ss form, amount 10000, price 150, unpaid and with no attachments.
     */
    private static Map<String, Object> earnest(String customer, String status) {
        return store().put("earnest", Store.record("creator", AGENT_UUID, "company", COMPANY_ID,
                "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()),
                "status", status, "audit", "0", "payment", "0", "attachments", new ArrayList<>(), "customName", customer,
                "customPhone", "13900005555", "amount", "10000", "itentionPrice", "150", "payWay", "0", "buildingName", "罗湖新村"));
    }

    /** A refusal in 交易审核 sends the reason typed on the reason screen with it. */
    @Test
    public void aRefusalSendsTheReasonTyped() {
        logIn();
        // Status 1 is a submitted one, which the 交易审核 list shows for approval.
        Map<String, Object> waiting = earnest("韩十四", "1");
        NewSubDealListActivity approvals = fromDealTab(R.id.rl_five_bar, NewSubDealListActivity.class);
        // The row's refuse button opens EditActivity for a reason instead of refusing at once.
        click(row(approvals.getWindow().getDecorView(), "韩十四").findViewById(R.id.tv_refuse));
        EditActivity reason = next(approvals, EditActivity.class);
        type(reason, R.id.et_reason, "金额与合同不符");
        click(reason, R.id.tv_confirm_btn);
        // Refusing returns the record to status 0 and stores the typed text as approvalRemark.
        assertEquals("0", waiting.get("status"));
        assertEquals("金额与合同不符", waiting.get("approvalRemark"));
    }

    /** Two letters typed fast into the 诚意金 list's search send two searches at once; the earnest money is listed once. */
    @Test
    public void earnestListShowsOneOnceAfterFastTyping() {
        logIn();
        earnest("秦十五", "0");
        NewEarnestMoneyListActivity list = fromDealTab(R.id.rl_first_bar, NewEarnestMoneyListActivity.class);
        // Each text change sends a search, so two searches leave before either answer is handled.
        type(list, R.id.edit_text, "秦");
        type(list, R.id.edit_text, "秦十五");
        settle();
        // Exactly one row must be in the list adapter: the two answers must not add the same
        // record twice.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.swipe_target)).getAdapter()).getData().size());
    }

    /** 交易审核 scrolled while a search is on its way shows the rows it holds, then the one found. */
    @Test
    public void approvalListScrollsWhileASearchIsOnItsWay() {
        logIn();
        List<Map<String, Object>> waiting = new ArrayList<>();
        // Eight waiting records named 秦二0 to 秦二7; only the last matches the search typed below.
        for (int i = 0; i < 8; i++) {
            waiting.add(earnest("秦二" + i, "1"));
        }
        NewSubDealListActivity approvals = fromDealTab(R.id.rl_five_bar, NewSubDealListActivity.class);
        // Lays out the screen first so the list has a size and the scroll acts on real rows.
        layOut(approvals.getWindow().getDecorView());
        type(approvals, R.id.edit_text, "秦二7");
        // The scroll comes right after the search is typed, before its answer is handled.
        approvals.findViewById(R.id.swipe_target).scrollBy(0, 3000);
        settle();
        // row fails unless a row showing 秦二7 is present once everything has settled.
        row(approvals.getWindow().getDecorView(), "秦二7");
        // Sets the eight records back to status 0 once the check has passed, so they no longer
        // wait for approval.
        waiting.forEach(e -> e.put("status", "0"));
    }

    /** A change that deletes the linked customer saves it without one. */
    @Test
    public void changeDropsTheDeletedLinkedCustomer() {
        logIn();
        Map<String, Object> saved = earnest("郑十二", "0");
        // Adds a house and a linked customer to the seeded record so the change screen opens with
        // both.
        saved.putAll(Store.record("houseId", house("罗湖新村").get("uuid"), "linkCustomId", "link-1",
                "linkCustomName", "冯关联", "linkCustomPhone", "13900006666"));
        ChangeSincerityGoldActivity change = open(ChangeSincerityGoldActivity.class, "id", (String) saved.get("uuid"));
        assertEquals("冯关联", text(change, R.id.et_contact_name));
        // Deleting the linked customer on screen must reach the save as an empty linkCustomId
        // rather than leave link-1.
        click(change, R.id.iv_delete_contact_cus);
        click(change, R.id.tv_save_btn);
        assertEquals("保存成功", toast());
        assertEquals("", saved.get("linkCustomId"));
    }

    /** A saved attachment unticked in the album, a new picture picked, is replaced by it. */
    @Test
    @SuppressWarnings("unchecked")
    public void attachmentUntickedInTheAlbumIsDeleted() throws Exception {
        logIn();
        Map<String, Object> saved = earnest("卫十三", "0");
        ((List<Object>) saved.get("attachments")).add(Store.record("id", "att-1", "resourcePath", "http://img.example/a.jpg"));
        AttachmentActivity attachments = open(AttachmentActivity.class, "id", (String) saved.get("uuid"), "from", "earnest");
        // The menu button puts the screen into editing before the album's answer is fed in.
        click(attachments, R.id.peaf_common_menu_righttext);
        File picture = File.createTempFile("deal", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        // The album's answer goes straight to onActivityResult with request code 1006 and a
        // select_result list holding only the new file, so the saved picture is no longer ticked.
        attachments.onActivityResult(1006, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(List.of(picture.getPath()))));
        // The second menu click saves and finishes the screen when done, so the test waits for
        // that.
        click(attachments, R.id.peaf_common_menu_righttext);
        waitFor(() -> attachments.isFinishing());
        List<Map<String, Object>> kept = (List<Map<String, Object>>) saved.get("attachments");
        // One attachment remains and it is not att-1: the saved one was deleted and the new one
        // added.
        assertEquals(1, kept.size());
        assertNotEquals("att-1", kept.get(0).get("id"));
    }

    /**
     * A saved one is deleted from its detail; an approved unpaid one turns invalid, a paid one is
     * refunded at most its amount, and both are listed as closed.
     */
    @Test
    public void deletesSavedOnesAndClosesApprovedOnes() {
        logIn();
        Map<String, Object> saved = earnest("周九", "0");
        NewEarnestDetailActivity detail = open(NewEarnestDetailActivity.class, "depositId", (String) saved.get("uuid"));
        // A saved one (status 0) offers 删除 as its second operation.
        assertEquals("删除", text(detail, R.id.tv_operation2));
        click(detail, R.id.tv_operation2);
        confirm("确定");
        assertEquals("删除成功", toast());
        // Deleting removes the record from the store entirely and finishes the detail screen.
        assertNull(store().get("earnest", saved.get("uuid")));
        assertTrue(detail.isFinishing());

        Map<String, Object> approved = earnest("吴十", "2");
        detail = open(NewEarnestDetailActivity.class, "depositId", (String) approved.get("uuid"));
        click(detail, R.id.tv_operation2);
        // For an approved unpaid one, the second operation opens the cancel screen, which wants a
        // reason before it submits.
        NewEarnestCancelOrderActivity cancel = next(detail, NewEarnestCancelOrderActivity.class);
        click(cancel, R.id.tv_submit);
        assertEquals("请填写转无效原因", toast());
        type(cancel, R.id.editText, "客户放弃购买");
        click(cancel, R.id.tv_submit);
        assertEquals("已转无效", toast());
        // Turning it invalid sets status 4.
        assertEquals("4", approved.get("status"));

        Map<String, Object> paid = earnest("孔十一", "2");
        // Marking it paid changes the second operation to 退单, and the cancel screen then also
        // takes a refund amount.
        paid.put("payment", "1");
        detail = open(NewEarnestDetailActivity.class, "depositId", (String) paid.get("uuid"));
        assertEquals("退单", text(detail, R.id.tv_operation2));
        click(detail, R.id.tv_operation2);
        cancel = next(detail, NewEarnestCancelOrderActivity.class);
        type(cancel, R.id.editText, "房东违约");
        // 12000 exceeds the stored amount of 10000, so this refund is refused; 10000, equal to the
        // amount, is accepted below.
        type(cancel, R.id.editText_amount, "12000");
        click(cancel, R.id.tv_submit);
        assertEquals("退款金额应大于0且不超过诚意金", toast());
        type(cancel, R.id.editText_amount, "10000");
        click(cancel, R.id.tv_submit);
        assertEquals("退单成功", toast());
        // A refund sets status 5.
        assertEquals("5", paid.get("status"));

        NewEarnestMoneyListActivity list = fromDealTab(R.id.rl_first_bar, NewEarnestMoneyListActivity.class);
        ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.child_view_pager)).setCurrentItem(1);
        settle();
        row(list.getWindow().getDecorView(), "吴十");
        row(list.getWindow().getDecorView(), "孔十一");
    }
}
