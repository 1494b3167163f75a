package com.obnoria.start;

import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.house;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.obnoria.ui.activity_new.work.WorkTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/** The start's commands as a person types them: each test boots the app and drives it on. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppStartTest extends WorkTestBase {

    /**
     * 我同意 takes no tap while it counts down; after an SMS login, restart starts the app again
     * with its data kept, and StartActivity logs the stored account in by itself.
     */
    @Test
    public void restartLogsTheStoredAccountInAgain() {
        store().get("user", AGENT_UUID).remove("login_device");
        AppStart start = new AppStart();
        String early = start.run("click btn_agree");
        assertTrue(early, early.contains("btn_agree") && !early.contains("MsgLoginActivity"));
        start.run("wait 6", "click 我同意", "type et_phone " + AGENT_PHONE, "click tv_get_vcode_btn", "click checkboxview");
        assertTrue(start.run("type et_vcode " + sentCode(AGENT_PHONE), "click tv_next_step_btn").contains("== com.obnoria.MainActivity"));
        Object session = store().first("session", "user", AGENT_UUID).get("uuid");

        String again = start.run("restart");
        assertTrue(again, again.contains("== com.obnoria.MainActivity") && !again.contains("MsgLoginActivity"));
        assertNotEquals("the fast login opened a new session", session, store().first("session", "user", AGENT_UUID).get("uuid"));
    }

    /** The sale tab that nothing hosts, opened alone: a customer added from it, its second category and its district ticked. */
    @Test
    public void openShowsAFragmentAloneAndIdNReachesEachRow() {
        logIn();
        String shown = new AppStart().run("open ui.activities.sale.SaleFragment", "click 客源", "click 二手房客源",
                "click peaf_common_menu_rightimage", "type et_name 开启客户吴", "type et_phone 13966667777",
                "click checkbox#2", "click checkbox#7", "click laiyuan", "click btn_confirm", "type make 两房", "click savebtn");
        assertTrue(shown, shown.contains("toast: 保存成功"));
        Map<String, Object> c = store().first("customer", "customName", "开启客户吴");
        // the form sends the categories as user_purchase and the districts as user_category
        assertTrue(String.valueOf(c.get("user_purchase")), String.valueOf(c.get("user_purchase")).contains("改善"));
        assertFalse(String.valueOf(c.get("user_purchase")).contains("刚需"));
        assertTrue(String.valueOf(c.get("user_category")), String.valueOf(c.get("user_category")).contains("罗湖区"));
        assertFalse(String.valueOf(c.get("user_category")).contains("福田区"));
    }

    /** The customer search searches on the keyboard's action key alone. */
    @Test
    public void enterRunsTheSearch() {
        logIn();
        customer("回车客户郑", "13977778888");
        AppStart start = new AppStart();
        String row = "adapter_scale_cus_first_name AppCompatTextView \"回车客户郑\"";
        assertFalse(start.run("open ui.activity_new.sale.NewSearchCusActivity", "type delete_edit_text 回车客户郑").contains(row));
        assertTrue(start.run("enter delete_edit_text").contains(row));
    }

    /** A day tapped in the drawn calendar of 每日回访客户 lists the customers visited that day. */
    @Test
    public void tapPicksACalendarDay() {
        logIn();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, Math.max(1, day.get(Calendar.DAY_OF_MONTH) - 1));
        follow(customer("前日回访客户辰", "13911110021"), "12", "电话回访", "followDate",
                new SimpleDateFormat("yyyy-MM-dd 09:00:00").format(day.getTime()));
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        // the calendar is 360x450 px: a 32 px row of weekdays over six rows of days
        String shown = new AppStart().run("open ui.activity_new.work.day.DayTakeCustomActivity type=19 title=每日回访客户",
                "tap calendarView " + (cell % 7 * 360 / 7 + 25) + " " + (32 + cell / 7 * 418 / 6 + 35));
        assertTrue(shown, shown.substring(shown.indexOf("> tap")).contains("前日回访客户辰"));
    }

    /** The entrustment agreement is signed with a stroke on the signature pad and kept with the house. */
    @Test
    public void dragSignsTheAgreement() {
        logIn();
        Map<String, Object> h = house("签字花园");
        AppStart start = new AppStart();
        start.run("open ui.activities.house.detail_second.EntrustmentAgreementActivity houseId=" + h.get("uuid") + " ownerId=owner-1",
                "click tv_confirm_btn");
        assertTrue(start.run("click tv_confirm_btn").contains("toast: 您没有签名~"));
        start.run("drag signature_view 20 20 200 120", "click tv_confirm_btn", "click tv_confirm", "wait 3");
        assertEquals("王业主", h.get("principalName"));
        assertTrue(String.valueOf(h.get("protocolUrl")), h.get("protocolUrl") != null && !h.get("protocolUrl").toString().isEmpty());
    }
}
