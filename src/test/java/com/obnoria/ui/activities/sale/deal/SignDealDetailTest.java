/*
 * Drives the signed-deal detail screen and the screens it opens under Robolectric. Each test
 * builds a deal record with the inherited deal, customer and house helpers, acts through the UI,
 * and then asserts both the on-screen text and the fields of that same deal map, which it reads
 * back after each action. detail opens the detail screen for a deal, and edit completes a
 * start-for-result round trip so the parent screen gets its result. The certificate tests share
 * jpeg and pickCustomerPapers, which answer the album picker with chosen file paths, and wait for
 * the background upload before asserting on the stored lists.
 */
package com.obnoria.ui.activities.sale.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.Contents;
import com.obnoria.R;
import com.obnoria.ui.activities.sale.deal.detail.BorrowingActivity;
import com.obnoria.ui.activities.sale.deal.detail.BrokerageAgreementActivity;
import com.obnoria.ui.activities.sale.deal.detail.ChangeDealBrokerageAgreementActivity;
import com.obnoria.ui.activities.sale.deal.detail.CertificatesInfoActivity;
import com.obnoria.ui.activities.sale.deal.detail.ChangeDealPropertyInfoActivity;
import com.obnoria.ui.activities.sale.deal.detail.ContractAttachmentActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealCancelOrderActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealChargeRecordActivity;
import com.obnoria.ui.activities.sale.deal.detail.DealLogActivity;
import com.obnoria.ui.activities.sale.deal.detail.PropertyInfoActivity;
import com.obnoria.ui.activities.sale.deal.detail.SignDealRefundActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The signed deal's detail and the screens under it read and change the deal at the stand-in. */
public class SignDealDetailTest extends DealScreens {

    private static SignDealDetailActivity detail(Map<String, Object> deal) {
        // The deal's uuid must be a String, or the cast throws ClassCastException; "sign_deal" is
        // passed as the origin on every open made through this helper.
        return open(SignDealDetailActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
    }

    /** Opens what the screen started for a result, lets act run on it and hands its result back. */
    private static <T extends Activity> void edit(Activity from, Class<T> screen, java.util.function.Consumer<T> act) {
        // Robolectric's shadow removes the intent it returns, so edit must be called once for each
        // screen started, right after the click that started it.
        Intent asked = shadowOf(from).getNextStartedActivity();
        // The child screen is opened with the very intent the parent sent, so it sees the same
        // extras it would in the app.
        T page = open(screen, asked);
        act.accept(page);
        // Only the result code is passed back, with no data intent, so the parent cannot read
        // anything the child put in its result intent.
        shadowOf(from).receiveResult(asked, shadowOf(page).getResultCode(), null);
        // Settling lets the parent finish handling the result before the caller's assertions run.
        settle();
    }

    /** The property information (a location with parts left out included) and the agreement are shown, then changed. */
    @Test
    public void showsAndChangesThePropertyAndTheAgreement() {
        logIn();
        Map<String, Object> deal = deal(customer("陈六产", "13911130001"), house("产权苑"), "3");
        // The location field is comma-separated with the unit and room parts empty; the next
        // assertion shows the screen keeps every label and leaves the empty parts blank, so
        // "3,,15," reads "3栋单元15楼室".
        deal.put("location", "3,,15,");
        SignDealDetailActivity detail = detail(deal);
        click(detail, R.id.tv_bar2);
        PropertyInfoActivity property = next(detail, PropertyInfoActivity.class);
        assertEquals("3栋单元15楼室", text(property, R.id.tv_position));
        assertEquals("王五", text(property, R.id.tv_name));
        assertEquals("商品房", text(property, R.id.tv_ownership));
        // The edit button starts the change screen, which edit then opens from the parent's queue.
        click(property, R.id.iv_edit_btn);
        edit(property, ChangeDealPropertyInfoActivity.class, change -> {
            // The owner's name is cleared first so the first submit is refused with the name toast
            // and the screen stays open for the second submit.
            type(change, R.id.et_name, "");
            type(change, R.id.et_building, "3");
            type(change, R.id.et_floor, "15");
            type(change, R.id.et_number, "1502");
            click(change, R.id.tv_submit_button);
            assertEquals("请输入产权人姓名", toast());
            type(change, R.id.et_name, "王五六");
            click(change, R.id.tv_submit_button);
            assertEquals("修改成功", toast());
        });
        // The change reaches both the deal map and the property screen, which now also fills in
        // the room: "3,,15," plus room 1502 gives "3栋单元15楼1502室".
        assertEquals("王五六", deal.get("ownerName"));
        assertEquals("王五六", text(property, R.id.tv_name));
        assertEquals("3栋单元15楼1502室", text(property, R.id.tv_position));

        // The detail screen is still the parent, so the agreement screen is started from it as
        // well.
        click(detail, R.id.tv_bar3);
        BrokerageAgreementActivity agreement = next(detail, BrokerageAgreementActivity.class);
        assertEquals("28000", text(agreement, R.id.tv_owner_pay));
        assertEquals("各付各税", text(agreement, R.id.tv_taxe_pay));
        click(agreement, R.id.iv_edit_btn);
        edit(agreement, ChangeDealBrokerageAgreementActivity.class, change -> {
            // Submitting before any warrant process is chosen shows the process toast; choosing
            // one and typing the owner pay then lets the save through.
            click(change, R.id.tv_submit_button);
            assertEquals("请输入权证流程", toast());
            click(change, R.id.tv_authority_card_process_btn);
            pick("一次性付款流程");
            type(change, R.id.et_owner_pay, "30000");
            click(change, R.id.tv_submit_button);
            assertEquals("修改成功", toast());
        });
        // The typed owner pay is saved to ownerCommission as the same string, and the agreement
        // screen shows both the new pay and the chosen process.
        assertEquals("30000", deal.get("ownerCommission"));
        assertEquals("30000", text(agreement, R.id.tv_owner_pay));
        assertEquals("一次性付款流程", text(agreement, R.id.tv_process));
    }

    /** Saving the property information as it was loaded keeps the deal's contact customer. */
    @Test
    public void savingThePropertyKeepsTheContactCustomer() {
        logIn();
        Map<String, Object> contact = customer("杨联系", "13911130006");
        Map<String, Object> deal = deal(customer("朱主客", "13911130007"), house("联系苑"), "3");
        // A second customer is linked as the deal's contact. The change screen is then submitted
        // unchanged, and the last assertion checks that saving keeps relationCustomId.
        deal.put("relationCustomId", contact.get("uuid"));
        SignDealDetailActivity detail = detail(deal);
        click(detail, R.id.tv_bar2);
        PropertyInfoActivity property = next(detail, PropertyInfoActivity.class);
        click(property, R.id.iv_edit_btn);
        edit(property, ChangeDealPropertyInfoActivity.class, change -> {
            click(change, R.id.tv_submit_button);
            assertEquals("修改成功", toast());
        });
        assertEquals(contact.get("uuid"), deal.get("relationCustomId"));
    }

    /** Money borrowed and a discount show in the charge record; a refund stops the deal. */
    @Test
    public void borrowsRecordsChargesAndRefunds() {
        logIn();
        Map<String, Object> deal = deal(customer("卫七款", "13911130002"), house("收费苑"), "0");
        // One discount of 1000 on the commission; it appears in the service row of the charge
        // record as "1000.00".
        deal.put("discounts", new ArrayList<>(List.of(standin.Store.record("discountItem", "佣金", "discountPrice", "1000",
                "discountCustom", "2"))));
        SignDealDetailActivity detail = detail(deal);
        // The detail's right-hand title action shows a menu of actions, and pick chooses one by
        // its text.
        detail.onRightClick();
        pick("借款");
        BorrowingActivity borrow = next(detail, BorrowingActivity.class);
        type(borrow, R.id.et_money, "1500");
        // Submitting with a sum but no payment type shows the type toast before any loan is filed.
        click(borrow, R.id.tv_sumbit_btn);
        assertEquals("请选择借款缴纳类型", toast());
        // find returns the view holding the text, which sits inside the tag's own layout; the loop
        // climbs parents until it reaches a direct child of the flow layout, the view the flow
        // layout treats as the tag, and that is what gets clicked.
        View tag = find(borrow.findViewById(R.id.tag_flow_layout), "评估费");
        while (tag.getParent() != borrow.findViewById(R.id.tag_flow_layout)) {
            tag = (View) tag.getParent();
        }
        click(tag);
        click(borrow, R.id.tv_sumbit_btn);
        assertEquals("借款申请已提交", toast());
        // The loan is stored on the deal's loans list, and its first entry carries the picked
        // type.
        assertEquals("评估费", ((Map<?, ?>) ((List<?>) deal.get("loans")).get(0)).get("loanItem"));

        // The charge record is opened directly with the "record" origin, not from the detail
        // screen.
        DealChargeRecordActivity record = open(DealChargeRecordActivity.class, "id", (String) deal.get("uuid"), "from", "record");
        View screen = record.getWindow().getDecorView();
        // Each row is its cell texts joined by "|", so the loan of 1500 shows as
        // "评估费|1500.00|0.00|1500.00" and the 28000 commission with its 1000 discount as
        // "客户佣金|28000.00|1000.00|0.00".
        assertTrue(rows(screen, R.id.recycler_chargeList).contains("评估费|1500.00|0.00|1500.00"));
        assertTrue(rows(screen, R.id.recycler_serviceList).contains("客户佣金|28000.00|1000.00|0.00"));

        // The same detail screen is reused, so its menu still offers the refund action after the
        // loan.
        detail.onRightClick();
        pick("退单");
        SignDealRefundActivity refund = next(detail, SignDealRefundActivity.class);
        // The buyer's name is shown with the "[买方]" suffix.
        assertEquals("卫七款[买方]", text(refund, R.id.tv_buy_name));
        // The refund checks run in order: the reason first, then the amounts, so each confirm
        // shows one toast.
        click(refund, R.id.tv_confirm_btn);
        assertEquals("请填写或选择退单原因", toast());
        click(refund, R.id.tv_cancel_reason);
        pick("客户违约");
        click(refund, R.id.tv_confirm_btn);
        assertEquals("请填写金额", toast());
        // All four amount fields are filled, three with 0, before the confirm goes through.
        type(refund, R.id.tv_buy_service, "5000");
        type(refund, R.id.tv_buy_collection, "0");
        type(refund, R.id.tv_sell_service, "0");
        type(refund, R.id.tv_sell_collection, "0");
        click(refund, R.id.tv_confirm_btn);
        assertEquals("退单成功", toast());
        // The refund sets the deal status to "2" and stores the typed "5000" as "5000.00".
        assertEquals("2", deal.get("status"));
        assertEquals("5000.00", ((Map<?, ?>) ((List<?>) deal.get("refunds")).get(0)).get("amount"));
    }

    /** An approved deal is closed (结盘) and its agent changed; another is voided; the log tells what was done. */
    @Test
    public void closesVoidsChangesTheAgentAndLogs() {
        logIn();
        Map<String, Object> deal = deal(customer("蒋八结", "13911130003"), house("结盘苑"), "0");
        // Opened with the "sub_earnest_money" origin, whose menu is used here only for the agent
        // change.
        SignDealDetailActivity detail = open(SignDealDetailActivity.class, "id", (String) deal.get("uuid"), "from", "sub_earnest_money");
        detail.onRightClick();
        pick("变更负责人");
        DealCancelOrderActivity leader = next(detail, DealCancelOrderActivity.class);
        // Confirming before any agent is picked shows the "经纪人未变更" toast.
        click(leader, R.id.tv_confirm_btn);
        assertEquals("经纪人未变更", toast());
        // Two pickers, tv_change_leader and tv_change_leader_q, are each set to the same agent
        // before the confirm.
        click(leader, R.id.tv_change_leader);
        pick("李明");
        click(leader, R.id.tv_change_leader_q);
        pick("李明");
        click(leader, R.id.tv_confirm_btn);
        assertEquals("操作成功！", toast());

        // A fresh detail screen with the "sign_deal" origin is opened for closing the deal.
        detail = detail(deal);
        detail.onRightClick();
        pick("结盘");
        // Closing asks for confirmation in a dialog, answered with "确定".
        confirm("确定");
        assertEquals("结盘成功", toast());
        // Closing sets the status to "1", where the refund above set "2".
        assertEquals("1", deal.get("status"));
        detail.onRightClick();
        pick("日志");
        DealLogActivity log = next(detail, DealLogActivity.class);
        // The log rows are joined by newlines and passed as the assertion message, so a failure
        // prints the whole log.
        String logs = String.join("\n", rows(log.getWindow().getDecorView(), R.id.swipe_target));
        // The first log row begins with the name picked as agent, and the log holds both the close
        // and the agent change.
        assertTrue(logs, logs.startsWith("李明|") && logs.contains("结盘") && logs.contains("变更负责人：李明"));

        // A second deal is voided through the refund screen, which here asks for a void reason.
        Map<String, Object> other = deal(customer("沈九废", "13911130004"), house("作废苑"), "3");
        detail = detail(other);
        detail.onRightClick();
        pick("作废");
        SignDealRefundActivity cancel = next(detail, SignDealRefundActivity.class);
        click(cancel, R.id.tv_confirm_btn);
        assertEquals("请填写或选择作废原因", toast());
        click(cancel, R.id.tv_reason_void);
        pick("业主不卖了");
        click(cancel, R.id.tv_confirm_btn);
        // Voiding also sets status "2" and stores the picked reason on the deal.
        assertEquals("2", other.get("status"));
        assertEquals("业主不卖了", other.get("reason"));
    }

    /** A contract picture picked from the album is uploaded and kept; deleting it takes it off the deal. */
    @Test
    public void uploadsAndDeletesContractAttachments() throws IOException {
        logIn();
        Map<String, Object> deal = deal(customer("韩十附", "13911130005"), house("附件苑"), "3");
        // Four bytes are written into the app's cache directory to serve as the picked picture.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "contract.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ContractAttachmentActivity attachments = open(ContractAttachmentActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        // Confirm is tapped once before anything is picked; nothing is asserted for that tap.
        click(attachments, R.id.tv_confirm_btn);
        click(attachments, R.id.iv_add_btn);
        // The add button shows a popup, and its album entry starts the picker for a result.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        Intent asked = shadowOf(attachments).getNextStartedActivityForResult().intent;
        // The picker is answered with RESULT_OK and the file's path under "select_result", as the
        // album hands it over.
        shadowOf(attachments).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(picture.getPath()))));
        click(attachments, R.id.tv_confirm_btn);
        // The upload finishes in the background, so the test polls until the deal's attachments
        // fill, then settles so the save toast is posted before it is read.
        waitFor(() -> !((List<?>) deal.get("attachments")).isEmpty());
        settle();
        assertEquals("保存成功", toast());

        // A fresh screen is opened so it loads the attachment that was just stored.
        attachments = open(ContractAttachmentActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        // The title action switches the grid into delete mode before a row's delete button is
        // tapped.
        attachments.onRightClick();
        View screen = attachments.getWindow().getDecorView();
        // The rows are read and the result discarded before the first row's delete button is
        // reached.
        rows(screen, R.id.recycler_view);
        click(((androidx.recyclerview.widget.RecyclerView) attachments.findViewById(R.id.recycler_view)).getChildAt(0)
                .findViewById(R.id.iv_delete_btn));
        click(attachments, R.id.tv_confirm_btn);
        // Deleting in the grid and confirming empties the deal's attachment list.
        assertTrue(((List<?>) deal.get("attachments")).isEmpty());
    }

    /** A picture file in the app's cache, as the album hands one over. */
    private static String jpeg(String name) throws IOException {
        // Any file of the same name is overwritten, so each call gives a file holding just these
        // four bytes, and the path returned is what the picker hands back.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return picture.getPath();
    }

    /** 添加, 客户证件, 相册: the album answers with these pictures ticked. */
    private static void pickCustomerPapers(CertificatesInfoActivity papers, List<String> ticked) {
        // The add button opens one popup and its tv_cus_info entry opens a second one, whose album
        // entry starts the picker.
        click(papers, R.id.iv_add_btn);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cus_info));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        Intent asked = shadowOf(papers).getNextStartedActivityForResult().intent;
        // ticked is the picker's whole answer, so a list passed on a later call stands for every
        // picture selected then, not only the new ones.
        shadowOf(papers).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(ticked)));
    }

    /** A second album pick of the customer's papers adds only the new picture: each is uploaded once. */
    @Test
    public void aSecondPickAddsOnlyTheNewCertificate() throws IOException {
        logIn();
        Map<String, Object> deal = deal(customer("韩十证", "13911130006"), house("证件苑"), "3");
        List<String> picked = new ArrayList<>();
        CertificatesInfoActivity papers = open(CertificatesInfoActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        // Each round adds one new file and answers with the list so far, so the second answer
        // holds card-front again beside card-back.
        for (String name : new String[]{"card-front.jpg", "card-back.jpg"}) {
            picked.add(jpeg(name));
            pickCustomerPapers(papers, picked);
        }
        click(papers, R.id.tv_confirm_btn);
        // getOrDefault is used because customResource may be absent until the first save.
        waitFor(() -> !((List<?>) deal.getOrDefault("customResource", List.of())).isEmpty());
        // Two pictures were picked once each, so exactly two records are saved even though
        // card-front came in both answers.
        assertEquals(2, ((List<?>) deal.get("customResource")).size());
    }

    /** A picture unticked on a later album pick of the customer's papers leaves the grid and is not uploaded. */
    @Test
    public void aPictureUntickedOnALaterPickIsNotUploaded() throws IOException {
        logIn();
        Map<String, Object> deal = deal(customer("韩十撤", "13911130007"), house("撤证苑"), "3");
        List<String> picked = new ArrayList<>(List.of(jpeg("card-front.jpg"), jpeg("card-back.jpg")));
        CertificatesInfoActivity papers = open(CertificatesInfoActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        // The first answer ticks both pictures; the second ticks only card-front, so card-back
        // must leave the grid.
        pickCustomerPapers(papers, picked);
        pickCustomerPapers(papers, picked.subList(0, 1));
        click(papers, R.id.tv_confirm_btn);
        waitFor(() -> !((List<?>) deal.getOrDefault("customResource", List.of())).isEmpty());
        // Only the picture still ticked on the last pick is uploaded.
        assertEquals(1, ((List<?>) deal.get("customResource")).size());
    }

    /** A picked paper removed from the grid does not come back with the next pick, which the picker answers with the ticked ones. */
    @Test
    public void aRemovedPickedPaperStaysRemoved() throws IOException {
        logIn();
        Map<String, Object> deal = deal(customer("韩十去", "13911130013"), house("去证苑"), "3");
        CertificatesInfoActivity papers = open(CertificatesInfoActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        pickCustomerPapers(papers, List.of(jpeg("card-gone.jpg")));
        // The title action turns on delete mode so the picked paper's delete button can be tapped.
        papers.onRightClick();
        rows(papers.getWindow().getDecorView(), R.id.recyclerView_cus);
        click(((RecyclerView) papers.findViewById(R.id.recyclerView_cus)).getChildAt(0).findViewById(R.id.iv_delete_btn));
        click(papers, R.id.iv_add_btn);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cus_info));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        Intent asked = shadowOf(papers).getNextStartedActivityForResult().intent;
        // default_result is what the screen hands the picker as already ticked; the test builds
        // its answer from it plus one new file and expects one saved record, so the deleted path
        // must not be in that list.
        ArrayList<String> ticked = new ArrayList<>(asked.getStringArrayListExtra("default_result"));
        ticked.add(jpeg("card-kept.jpg"));
        shadowOf(papers).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", ticked));
        click(papers, R.id.tv_confirm_btn);
        waitFor(() -> !((List<?>) deal.get("customResource")).isEmpty());
        assertEquals(1, ((List<?>) deal.get("customResource")).size());
    }

    /** A picture upload that fails on the confirm is told, and nothing is saved. */
    @Test
    public void aFailedUploadIsTold() throws IOException {
        logIn();
        Map<String, Object> deal = deal(customer("韩十败", "13911130014"), house("败证苑"), "3");
        CertificatesInfoActivity papers = open(CertificatesInfoActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        pickCustomerPapers(papers, List.of(jpeg("card-lost.jpg")));
        // Pointed at local port 1 after the pick, so only the upload on confirm is sent there and
        // fails.
        Contents.server = "127.0.0.1:1";
        click(papers, R.id.tv_confirm_btn);
        // The failure is reported by a toast, which the test polls for since the upload runs off
        // the main thread.
        waitFor(() -> "上传失败".equals(toast()));
        // customResource must already be a list on a new deal, as it is cast and read here without
        // getOrDefault.
        assertTrue(((List<?>) deal.get("customResource")).isEmpty());
    }

    /** A signed deal whose customer papers hold one stored picture (id stored-card). */
    private static Map<String, Object> dealWithAStoredPaper(String name, String phone, String estate) {
        Map<String, Object> deal = deal(customer(name, phone), house(estate), "3");
        // The one stored record has the id "stored-card", which the tests use to tell it apart
        // from new uploads.
        deal.put("customResource", new ArrayList<>(List.of(standin.Store.record("id", "stored-card", "resourcePath",
                "http://127.0.0.1/files/stored-card.jpg"))));
        return deal;
    }

    /** A stored paper of the customer deleted and a new one picked in the same confirm: the new one replaces it. */
    @Test
    public void aStoredPaperReplacedByANewOneIsSaved() throws IOException {
        logIn();
        Map<String, Object> deal = dealWithAStoredPaper("韩十换", "13911130008", "换证苑");
        CertificatesInfoActivity papers = open(CertificatesInfoActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        // Delete mode is turned on so the stored paper can be removed before a new one is picked.
        papers.onRightClick();
        rows(papers.getWindow().getDecorView(), R.id.recyclerView_cus);
        click(((RecyclerView) papers.findViewById(R.id.recyclerView_cus)).getChildAt(0)
                .findViewById(R.id.iv_delete_btn));
        pickCustomerPapers(papers, List.of(jpeg("card-new.jpg")));
        click(papers, R.id.tv_confirm_btn);
        // The poll waits for a record whose id is not "stored-card", the sign that the new picture
        // was saved.
        waitFor(() -> ((List<?>) deal.get("customResource")).stream().anyMatch(p -> !"stored-card".equals(((Map<?, ?>) p).get("id"))));
        // A single record is left, so the stored paper was dropped and the new one took its place.
        assertEquals(1, ((List<?>) deal.get("customResource")).size());
    }

    /** Once the stored papers show, the delete toggle is there for the deal's editor and not for a caller who only looks. */
    @Test
    public void onlyTheEditorOfStoredPapersCanDelete() {
        logIn();
        Map<String, Object> deal = dealWithAStoredPaper("韩十删", "13911130009", "删证苑");
        CertificatesInfoActivity papers = open(CertificatesInfoActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        // With the "sign_deal" origin, the delete toggle in the title bar is visible.
        assertEquals(View.VISIBLE, papers.findViewById(R.id.peaf_common_menu_righttext).getVisibility());
        // Opened without any origin extra, the same screen hides the toggle.
        papers = open(CertificatesInfoActivity.class, "id", (String) deal.get("uuid"));
        assertEquals(View.GONE, papers.findViewById(R.id.peaf_common_menu_righttext).getVisibility());
    }

    /** The delete toggle tapped while the papers have not come (their query failed) switches, the screen stays. */
    @Test
    public void theDeleteToggleWorksBeforeThePapersCome() {
        logIn();
        Map<String, Object> deal = dealWithAStoredPaper("韩十早", "13911130012", "早证苑");
        // The server is redirected before the screen opens, so its query for the stored papers
        // fails.
        Contents.server = "127.0.0.1:1";
        CertificatesInfoActivity papers = open(CertificatesInfoActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        papers.onRightClick();
        // The toggle still switches, its text turning to "取消", with no stored papers loaded.
        assertEquals("取消", text(papers, R.id.peaf_common_menu_righttext));
    }

    /** A paper picked beside the customer's stored one is saved, and the stored one is kept as it was. */
    @Test
    public void aPaperAddedBesideAStoredOneIsSaved() throws IOException {
        logIn();
        Map<String, Object> deal = dealWithAStoredPaper("韩十添", "13911130010", "添证苑");
        CertificatesInfoActivity papers = open(CertificatesInfoActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        // A new picture is picked with no delete, so the stored paper stays beside it.
        pickCustomerPapers(papers, List.of(jpeg("card-more.jpg")));
        click(papers, R.id.tv_confirm_btn);
        waitFor(() -> ((List<?>) deal.get("customResource")).size() > 1);
        // The stored record and the new one make two.
        assertEquals(2, ((List<?>) deal.get("customResource")).size());
    }

    /** A contract picture picked beside a stored one is saved, and the stored one is kept as it was. */
    @Test
    public void anAttachmentAddedBesideAStoredOneIsSaved() throws IOException {
        logIn();
        Map<String, Object> deal = deal(customer("韩十合", "13911130011"), house("合同苑"), "3");
        // The contract attachments start with one stored record, id "stored-page", on the loopback
        // host.
        deal.put("attachments", new ArrayList<>(List.of(standin.Store.record("id", "stored-page", "resourcePath",
                "http://127.0.0.1/files/stored-page.jpg"))));
        ContractAttachmentActivity attachments = open(ContractAttachmentActivity.class, "id", (String) deal.get("uuid"), "from", "sign_deal");
        click(attachments, R.id.iv_add_btn);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album));
        Intent asked = shadowOf(attachments).getNextStartedActivityForResult().intent;
        shadowOf(attachments).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(jpeg("contract-more.jpg")))));
        click(attachments, R.id.tv_confirm_btn);
        // The poll waits until a second attachment joins the stored one.
        waitFor(() -> ((List<?>) deal.get("attachments")).size() > 1);
        assertEquals(2, ((List<?>) deal.get("attachments")).size());
    }
}
