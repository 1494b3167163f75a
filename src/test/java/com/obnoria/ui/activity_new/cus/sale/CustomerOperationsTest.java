/*
 * Runs the screens that act on one customer through Robolectric: transfer, turning invalid, the
 * invalid reminder, turning effective again, changing the level, and a manager's audit of a
 * subordinate's request. Each test files its records, opens a screen with open(), clicks through
 * click() and tap(), and checks either the toast shown for missing input or the fields of the
 * filed maps. Those fields are read after each action, so the checks depend on the screens
 * changing the same maps the tests hold. The last test makes the logged-in agent a non-manager and
 * restores that in a finally block, so a failed assertion cannot leave the change in place.
 */
package com.obnoria.ui.activity_new.cus.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.model.customer.SubCusApprovalHandleBean;
import com.obnoria.ui.activities.sale.customer.detail.more.CustomerTransferActivity;
import com.obnoria.ui.activities.sale.customer.detail.more.LevelConverActivity;
import com.obnoria.ui.activities.sale.customer.detail.more.VoidCusActivtiy;
import com.obnoria.ui.activity_new.common.EditActivity;
import com.obnoria.ui.activity_new.common.SearchAgentActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.CusDetailActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusInvaildHandleActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.TurnEffectiveActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

/** What an agent does to a customer: transfer, invalid and effective again, level, approvals. */
public class CustomerOperationsTest extends CustomerTestBase {

    /**
     * The settle() after the click runs the work the click posted before the caller checks a toast
     * or a record.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The transfer screen names the present agent, the receiver is searched for, and the customer moves. */
    @Test
    public void transferHandsTheCustomerToTheAgentSearchedFor() {
        logIn();
        Map<String, Object> to = colleague("王子移", "13755550001");
        Map<String, Object> c = customer("子移交", "13955550001");
        CustomerTransferActivity transfer = open(CustomerTransferActivity.class, "cusId", c.get("uuid"), "name", "子移交");
        // The current-agent field shows the logged-in agent, because customer() files every
        // customer under that agent.
        assertEquals("李明", text(transfer, R.id.tv_before_belong));
        click(transfer, R.id.iv_confirm_btn);
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());

        click(transfer, R.id.et_now_belong);
        ShadowActivity.IntentForResult started = shadowOf(transfer).getNextStartedActivityForResult();
        // The search screen is built from the intent the transfer screen started, so it gets
        // exactly the extras that screen passed.
        SearchAgentActivity search = Robolectric.buildActivity(SearchAgentActivity.class, started.intent).setup().get();
        ((TextView) search.findViewById(R.id.search_edit_text)).setText("没有这人");
        // Typing alone runs the search, and a name nobody has gives the 暂无此人 toast.
        settle();
        assertEquals("暂无此人", ShadowToast.getTextOfLatestToast());
        ((TextView) search.findViewById(R.id.search_edit_text)).setText("王子移");
        settle();
        tap("13755550001");
        assertTrue(search.isFinishing());
        // The search screen's result intent is handed back to the transfer screen as its activity
        // result, which fills the receiver field.
        shadowOf(transfer).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("王子移", text(transfer, R.id.et_now_belong));
        click(transfer, R.id.iv_confirm_btn);
        // After confirming, the customer's agent is the receiver's uuid.
        assertEquals(to.get("uuid"), c.get("agent"));
        assertEquals("移交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 转无效 needs a reason (and a remark for 其他); 无效提醒 is only logged; 转有效 needs a level and
     * makes the customer effective again.
     */
    @Test
    public void invalidReminderAndEffectiveAgain() {
        logIn();
        Map<String, Object> c = customer("丑无效", "13955550002");
        NewCusInvaildHandleActivity invalid = open(NewCusInvaildHandleActivity.class, "cusId", c.get("uuid"), "type", "6", "from", "cus");
        click(invalid, R.id.tv_sumbit_btn);
        assertEquals("请先选择原因", ShadowToast.getTextOfLatestToast());
        click(invalid, R.id.tv_reason_btn);
        // Picking 其他 makes a remark required, which the next submit checks.
        tap("其他");
        click(invalid, R.id.tv_sumbit_btn);
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        ((TextView) invalid.findViewById(R.id.et_remark)).setText("重复登记");
        click(invalid, R.id.tv_sumbit_btn);
        // Status goes from "1", the value customer() files, to "2", and the reason is stored with
        // it.
        assertEquals("2", c.get("status"));
        assertEquals("其他", c.get("invalidReason"));

        Map<String, Object> reminded = customer("丑提醒", "13955550003");
        NewCusInvaildHandleActivity reminder = open(NewCusInvaildHandleActivity.class, "cusId", reminded.get("uuid"), "type", "1", "from", "cus");
        click(reminder, R.id.tv_reason_btn);
        tap("联系不上");
        click(reminder, R.id.tv_sumbit_btn);
        // The reminder leaves the status at "1" and only writes a customer_log record whose text
        // names the reason.
        assertEquals("1", reminded.get("status"));
        assertTrue(store().first("customer_log", "customer", reminded.get("uuid")).get("record").toString().contains("无效提醒：联系不上"));
        assertTrue(reminder.isFinishing());

        // This screen takes the customer's uuid under "id", not "cusId", and turns back the
        // customer made invalid above.
        TurnEffectiveActivity effective = open(TurnEffectiveActivity.class, "id", c.get("uuid"));
        click(effective, R.id.tv_confirm_btn);
        assertEquals("请选择级别", ShadowToast.getTextOfLatestToast());
        click(effective, R.id.tv_level_btn);
        tap("意向");
        click(effective, R.id.tv_confirm_btn);
        assertEquals("1", c.get("status"));
        assertEquals("意向", c.get("level"));
    }

    /** The older 转无效 screen takes its reasons from the dictionary too. */
    @Test
    public void olderVoidScreenTurnsTheCustomerInvalid() {
        logIn();
        Map<String, Object> c = customer("寅旧作废", "13955550004");
        VoidCusActivtiy voiding = open(VoidCusActivtiy.class, "cusId", c.get("uuid"));
        click(voiding, R.id.tv_save_btn);
        assertEquals("请先选择原因", ShadowToast.getTextOfLatestToast());
        click(voiding, R.id.tv_reason_btn);
        tap("已购房");
        click(voiding, R.id.tv_save_btn);
        assertEquals("2", c.get("status"));
        assertEquals("已购房", c.get("invalidReason"));
    }

    /** The level screen shows the present level and the two others; the one picked replaces it. */
    @Test
    public void levelConversionShowsTheLevelsAndChangesIt() {
        logIn();
        Map<String, Object> c = customer("卯等级", "13955550005");
        LevelConverActivity level = open(LevelConverActivity.class, "cusId", c.get("uuid"));
        // customer() files level 精准, so the screen shows it as the current level and offers the
        // other two.
        assertEquals("精准", text(level, R.id.tv_cur_cus_level));
        assertEquals("意向", text(level, R.id.tv_one_level));
        assertEquals("咨询", text(level, R.id.tv_two_level));
        click(level, R.id.tv_confirm_btn);
        assertEquals("请选择要转换的类型", ShadowToast.getTextOfLatestToast());
        click(level, R.id.tv_two_level);
        click(level, R.id.tv_confirm_btn);
        assertEquals("咨询", c.get("level"));
    }

    /**
     * A subordinate's request to turn a customer invalid waits for the manager: the detail shows
     * it, passing makes the customer invalid, and a refusal needs its reason.
     */
    @Test
    public void managerPassesOrRefusesASubordinatesRequest() {
        logIn();
        Object sub = colleague("王辰审", "13755550002").get("uuid");
        Map<String, Object> c = customer("辰待审", "13955550006", "agent", sub);
        Map<String, Object> audit = store().put("customer_audit", Store.record("customer", c.get("uuid"), "company", COMPANY_ID,
                "applicant", sub, "businessType", "3", "reason", "联系不上", "status", "0", "applyTime", System.currentTimeMillis()));
        // The from and approvalId extras make the detail screen show the waiting request and its
        // pass and refuse buttons.
        CusDetailActivity detail = open(CusDetailActivity.class, "id", c.get("uuid"), "from", "sub_audit",
                "approvalId", audit.get("uuid"), "businessType", "3");
        assertEquals("转无效原因：联系不上", text(detail, R.id.tv_reason));
        assertEquals("申请人：王辰审", text(detail, R.id.tv_apply));
        click(detail, R.id.tv_pass_btn);
        // Passing marks the request "1" and turns the customer invalid with "2".
        assertEquals("1", audit.get("status"));
        assertEquals("2", c.get("status"));

        Map<String, Object> other = customer("辰拒绝", "13955550007", "agent", sub);
        Map<String, Object> refused = store().put("customer_audit", Store.record("customer", other.get("uuid"), "company", COMPANY_ID,
                "applicant", sub, "businessType", "3", "reason", "已购房", "status", "0", "applyTime", System.currentTimeMillis()));
        detail = open(CusDetailActivity.class, "id", other.get("uuid"), "from", "sub_audit",
                "approvalId", refused.get("uuid"), "businessType", "3");
        click(detail, R.id.tv_not_pass_btn);
        // Refusing opens EditActivity for the reason, which is built from the started intent so it
        // gets that intent's extras.
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        EditActivity reason = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
        click(reason, R.id.tv_confirm_btn);
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        ((TextView) reason.findViewById(R.id.et_reason)).setText("客户仍有意向");
        click(reason, R.id.tv_confirm_btn);
        // The refusal marks the request "2", stores the reason as auditResult, and leaves the
        // customer effective.
        assertEquals("2", refused.get("status"));
        assertEquals("客户仍有意向", refused.get("auditResult"));
        assertEquals("1", other.get("status"));
    }

    /** An agent who is not a manager only asks: the customer stays effective until the audit, once. */
    @Test
    public void aNonManagersInvalidRequestWaitsForTheAudit() {
        logIn();
        Map<String, Object> c = customer("巳申请", "13955550008");
        Map<String, Object> me = store().get("user", AGENT_UUID);
        // With is_admin set to "0", the submit files an audit request instead of changing the
        // customer.
        me.put("is_admin", "0");
        try {
            // The request is submitted twice, and the second submit must be turned away with the
            // 该客户已在审核中 toast.
            for (int i = 0; i < 2; i++) {
                NewCusInvaildHandleActivity invalid = open(NewCusInvaildHandleActivity.class, "cusId", c.get("uuid"), "type", "6", "from", "cus");
                click(invalid, R.id.tv_reason_btn);
                tap("无购房意向");
                click(invalid, R.id.tv_sumbit_btn);
            }
        } finally {
            me.put("is_admin", "1");
        }
        assertEquals("该客户已在审核中", ShadowToast.getTextOfLatestToast());
        assertEquals("1", c.get("status"));
        Map<String, Object> audit = store().first("customer_audit", "customer", c.get("uuid"));
        assertEquals("0", audit.get("status"));
        assertEquals("无购房意向", audit.get("reason"));
        // The repeated submit added no second request.
        assertEquals(1, store().where("customer_audit", "customer", c.get("uuid")).size());
    }
}
