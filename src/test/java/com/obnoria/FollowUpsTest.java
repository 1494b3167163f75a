/*
 * Exercises the follow-up forms of a house, a customer and a rental, then reads the follow and
 * gather records that saving leaves in the store. Each form is opened with the extras that pick
 * what the follow is filed on: houseId, cusId with type mine, or cusId with flag rent. The form is
 * then filled through its views and confirmed. After each confirm, the latest toast shows either
 * which check refused the save or that it saved. The house case then opens the house detail to
 * check that both follow-ups show there.
 */
package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.net.huifangActivity;
import com.obnoria.socket.GatherActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.Store;

/** Follow-ups: the follow pages of a house and of a customer, and the rental's return visit. */
public class FollowUpsTest extends RootScreens {

    /**
     * The pager's children are the follow screen's pages by index. The tests below use 0 as the
     * return visit page and 2 as the real exploration page.
     */
    private static View page(NewWriteFollowActivity follow, int index) {
        return ((ViewGroup) follow.findViewById(R.id.child_view_pager)).getChildAt(index);
    }

    /**
     * Matches when the given id equals the follow's house field, so the argument must not be null;
     * the callers pass the house uuid.
     */
    private static List<Map<String, Object>> follows(Object house) {
        return store().find("follow", f -> house.equals(f.get("house")));
    }

    /**
     * A house's return visit and its real exploration (with the colleague found by name) are
     * filed as its follow-ups and show on its detail with their counts.
     */
    @Test
    public void theHousePagesFileFollowUpsThatShowOnTheDetail() throws Exception {
        logIn();
        Map<String, Object> h = house("紫荆苑跟进测试三房两厅");
        String houseId = (String) h.get("uuid");

        NewWriteFollowActivity follow = open(NewWriteFollowActivity.class, "houseId", houseId);
        View visit = page(follow, 0);
        // Confirming with nothing typed is refused first, so the later save is known to depend on
        // the filled content.
        tap(visit.findViewById(R.id.tv_confirm_btn));
        assertEquals("请输入回访内容", ShadowToast.getTextOfLatestToast());
        type(visit, R.id.et_recording, "业主说周末可以看房");
        type(visit, R.id.tv_time, "2024-03-05 10:00");
        tap(visit.findViewById(R.id.tv_confirm_btn));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(follow.isFinishing());

        // A new screen is opened because the first one is finishing after its save.
        follow = open(NewWriteFollowActivity.class, "houseId", houseId);
        View real = page(follow, 2);
        type(real, R.id.tv_remind_time, "2024-03-06 15:00");
        type(real, R.id.tv_remark, "实勘拍照完毕，房屋状况良好");
        tap(real.findViewById(R.id.tv_confirm_btn));
        // The save is refused without a chosen person, even though time and remark are filled.
        assertEquals("请先选择实勘人", ShadowToast.getTextOfLatestToast());
        type(real, R.id.et_remind_people, "李明");
        // The name search shows a list, and its 李明 row is clicked. The saved follow later carries
        // AGENT_UUID as remindPeople, so that row is the logged-in agent.
        tap(real.findViewById(R.id.iv_search_remind_people_btn));
        RecyclerView names = (RecyclerView) shown(R.id.recycler_view);
        row(names, "李明").performClick();
        tap(real.findViewById(R.id.tv_confirm_btn));
        assertEquals("跟进成功", ShadowToast.getTextOfLatestToast());
        assertTrue(follow.isFinishing());

        // Both the return visit and the exploration are filed against the same house uuid.
        assertEquals(2, follows(houseId).size());
        Map<String, Object> exploration = store().first("follow", "followContent", "实勘拍照完毕，房屋状况良好");
        assertEquals("4", exploration.get("followMode"));
        assertEquals(AGENT_UUID, exploration.get("remindPeople"));

        AgentDetailActivity detail = open(AgentDetailActivity.class, "houseId", houseId, "from", "mine");
        settle();
        // startsWith allows more text after each count.
        assertTrue(text(detail, R.id.tv_num1).startsWith("1"));
        assertTrue(text(detail, R.id.tv_num2).startsWith("1"));
        assertNotNull(row(detail.findViewById(R.id.rv_follow_record), "业主说周末可以看房"));
        assertNotNull(row(detail.findViewById(R.id.rv_follow_record), "实勘拍照完毕，房屋状况良好"));
    }

    /** A new customer of the agent's follow screen (as its detail opens it), its return visit page filled in. */
    private View returnVisit(String name, String phone, String content, String time) {
        // The customer belongs to the logged-in agent and company, so the screen opened with type
        // mine can file on it.
        Map<String, Object> c = store().put("customer", Store.record("company", COMPANY_ID, "agent", AGENT_UUID,
                "customName", name, "customPhone", phone, "status", "1", "createTime", 1L));
        NewWriteFollowActivity follow = open(NewWriteFollowActivity.class, "type", "mine", "cusId", (String) c.get("uuid"));
        View visit = page(follow, 0);
        // The content and time are typed but not confirmed, so each caller decides what else to
        // fill before the tap.
        type(visit, R.id.et_recording, content);
        type(visit, R.id.tv_time, time);
        return visit;
    }

    /** The customer's follow screen (as its detail opens it) files the return visit on the customer. */
    @Test
    public void theCustomersReturnVisitIsFiledOnTheCustomer() {
        logIn();
        View visit = returnVisit("慕容回访客户", "13755550000", "客户想看学区房", "2024-03-07 09:30");
        tap(visit.findViewById(R.id.tv_confirm_btn));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The follow's customer field holds the new customer's uuid; both records are found
        // through the store by their text.
        assertEquals(store().first("customer", "customName", "慕容回访客户").get("uuid"),
                store().first("follow", "followContent", "客户想看学区房").get("customer"));
    }

    /** A return visit saved with a reminder is gathered for its agent, due then (待跟进汇总 lists it). */
    @Test
    public void aReturnVisitWithAReminderIsGathered() {
        logIn();
        View visit = returnVisit("欧阳提醒客户", "13755550001", "客户还要比较两套", "2024-03-08 10:00");
        // The reminder's time and remark are typed only after its button is tapped.
        tap(visit.findViewById(R.id.iv_remind_btn));
        type(visit, R.id.tv_remind_time, "2024-03-10 09:00");
        type(visit, R.id.tv_remark, "周日上午再约欧阳看房");
        tap(visit.findViewById(R.id.tv_confirm_btn));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        GatherActivity gathered = open(GatherActivity.class);
        settle();
        View item = row(gathered.findViewById(R.id.swipe_target), "周日上午再约欧阳看房");
        // The gathered item shows the reminder time, not the visit time typed earlier.
        assertEquals("2024-03-10 09:00", text(item, R.id.times));
        // The gather record is keyed by follow_content, not followContent as the follow records
        // are; here its done field is set to 1.
        store().first("gather", "follow_content", "周日上午再约欧阳看房").put("done", "1");
    }

    /** 添加跟进 of a rental's detail files the return visit on the rental. */
    @Test
    public void theRentalsReturnVisitIsFiledOnTheRental() {
        logIn();
        Map<String, Object> rental = store().put("rental", Store.record("company", COMPANY_ID, "agent", AGENT_UUID,
                "subname", "出租跟进测试的一房", "status", "6", "is_delete", "0", "createTime", 1L));
        // With flag rent the screen titles itself 租出添加跟进, which the next line checks.
        huifangActivity visit = open(huifangActivity.class, "cusId", (String) rental.get("uuid"), "flag", "rent");
        assertEquals("租出添加跟进", text(visit, R.id.toolbar_titletv));
        tap(visit.findViewById(R.id.tv_confirm_btn));
        assertEquals("请输入回访内容", ShadowToast.getTextOfLatestToast());
        // The recording field is looked up from the window's decor view, since this screen has no
        // pages to pass.
        type(visit.getWindow().getDecorView(), R.id.et_recording, "租客下周入住");
        tap(visit.findViewById(R.id.tv_confirm_btn));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> f = store().first("follow", "followContent", "租客下周入住");
        // The rental's uuid is stored in the follow's house field, with followMode 12.
        assertEquals(rental.get("uuid"), f.get("house"));
        assertEquals("12", f.get("followMode"));
    }
}
