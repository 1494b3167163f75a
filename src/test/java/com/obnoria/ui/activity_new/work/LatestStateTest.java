/*
 * Drives the latest-state screens under Robolectric against records put into the store. The
 * logged-in agent's new customer and house become states, and a colleague's like on the customer's
 * state seeds the unread count. The list test loads more pages until both states show, then acts
 * on rows found by their text and checks each action both on screen and in the store's state_like
 * and state_reply records. The single-state screen is opened by a message id made of the record
 * kind, a hyphen and the record's uuid, the same id the like and reply records carry.
 */
package com.obnoria.ui.activity_new.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.ui.activities.house.NewHouseDetailActivity;
import com.obnoria.ui.activities.house.fragment.follow_record.ReplyFollowRecordActivity;

import com.obnoria.ui.view.swipe.SwipeLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

/** The company's latest states: the list with its unread likes, a like from the list, one state alone. */
public class LatestStateTest extends WorkTestBase {

    /**
     * The agent's new house and customer are states; the house's opens its detail. A colleague's like
     * on the customer's shows as one unread message; the agent likes the
     * state from its row's popup, the stand-in keeps the like and the reloaded row names the agent;
     * the state alone (SingleLatestStateActivity) then takes the like back and shows a reply sent from it.
     */
    @Test
    public void statesListLikesAndShowsOneState() {
        logIn();
        Map<String, Object> c = customer("动态客户己", "13911110006");
        // Every state_like and state_reply lookup below matches on this id, so it must keep the
        // customer- prefix the seeded like uses.
        String id = "customer-" + c.get("uuid");
        Map<String, Object> house = store().put("house", Store.record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "status", "0", "publishType", "100801", "buildingName", "动态花园", "houseLocation", "3,2,15,1502",
                "houseType", "3室2厅1卫", "buildingArea", "89", "floor", "15", "totalFloor", "30", "totalPrice", "300",
                "address", "罗湖区人民路8号", "ownership", "商品房", "contact", "王五", "contactNumber", "13700001111",
                "createTime", System.currentTimeMillis()));
        Map<String, Object> colleague = colleague("王芳", "13911119006");
        // The colleague is the liker and the agent the owner; this single record is what the count
        // below must report as one unread message.
        store().put("state_like", Store.record("message", id, "agent", colleague.get("uuid"), "owner", AGENT_UUID,
                "time", System.currentTimeMillis() + 1));
        // setup runs the screen through create, start and resume; settle then lets its loading
        // finish before the count is read.
        ActivityController<LatestStateActivity> page = Robolectric.buildActivity(LatestStateActivity.class).setup();
        settle();
        LatestStateActivity states = page.get();
        assertEquals("1条未读消息", ((TextView) states.findViewById(R.id.tv_unread_count)).getText().toString());
        RecyclerView list = states.findViewById(R.id.swipe_target);
        SwipeLayout pages = states.findViewById(R.id.swipeToLoadLayout);
        // Loads at most 30 more pages, settling after each, until both states are listed, so a
        // state that never arrives fails the asserts below instead of looping forever.
        for (int i = 0; i < 30 && !(listed(list, "动态客户己") && listed(list, "[住宅]动态花园")); i++) {
            pages.setLoadingMore(true);
            settle();
        }
        assertTrue(listed(list, "李明 总店 新增客户 户己 动态客户己[求购-精准]"));

        // The house bar of the house's row starts the detail screen; getNextStartedActivity hands
        // back that intent, which must carry the house's uuid as houseId.
        row(list, "[住宅]动态花园").findViewById(R.id.rl_deal_house_bar).performClick();
        Intent detail = shadowOf(states).getNextStartedActivity();
        assertEquals(NewHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(house.get("uuid"), detail.getExtras().getString("houseId"));

        // The row's popup button, then 点赞, likes the state; afterwards the store holds exactly one
        // like by the agent on this id, and the reloaded row lists the colleague's name before the
        // agent's after the heart.
        row(list, "动态客户己").findViewById(R.id.tv_choose_btn).performClick();
        tap("点赞");
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store().find("state_like", l -> id.equals(l.get("message")) && AGENT_UUID.equals(l.get("agent"))).size());
        assertTrue(listed(list, "♥ 王芳，李明"));
        // The list screen's lifecycle is ended before the single state is opened on its own.
        page.pause().stop().destroy();

        SingleLatestStateActivity one = open(SingleLatestStateActivity.class, "messageId", id);
        // Alone, the state shows the pieces of its list row as separate texts, with both likers.
        assertTrue(texts(one).containsAll(java.util.List.of("李明 总店", "新增客户", "动态客户己[求购-精准]", "王芳，李明")));
        one.findViewById(R.id.tv_choose_btn).performClick();
        // 取消 in the same popup takes the agent's like back, leaving no like by the agent on this
        // id.
        tap("取消");
        assertEquals("已取消点赞", ShadowToast.getTextOfLatestToast());
        assertTrue(store().find("state_like", l -> id.equals(l.get("message")) && AGENT_UUID.equals(l.get("agent"))).isEmpty());

        one.findViewById(R.id.tv_choose_btn).performClick();
        tap("评论");
        // 评论 starts the reply screen, and next builds it from the very intent the single state
        // sent.
        ReplyFollowRecordActivity reply = next(one, ReplyFollowRecordActivity.class).get();
        ((EditText) reply.findViewById(R.id.tv_remark)).setText("客户周末再约");
        reply.findViewById(R.id.tv_confirm_btn).performClick();
        settle();
        assertEquals(id, store().first("state_reply", "content", "客户周末再约").get("message"));
        // Robolectric returns no result by itself, so the reply's result code is handed to the
        // single state, which must then show the reply.
        shadowOf(one).receiveResult(new Intent(one, ReplyFollowRecordActivity.class), shadowOf(reply).getResultCode(), null);
        settle();
        assertTrue(String.join(" ", texts(one)).contains("客户周末再约"));
    }

    /** A house's state shown alone shows its time and who liked it, as a customer's does. */
    @Test
    public void oneHouseStateShowsItsTimeAndLikes() {
        logIn();
        Map<String, Object> house = store().put("house", Store.record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "status", "0", "publishType", "100801", "buildingName", "单条花园", "houseType", "2室1厅1卫", "buildingArea", "70",
                "totalPrice", "200", "createTime", System.currentTimeMillis()));
        String id = "house-" + house.get("uuid");
        // A colleague's like addressed with the house- prefix, with no owner field.
        store().put("state_like", Store.record("message", id, "agent", colleague("赵敏", "13911119007").get("uuid"),
                "time", System.currentTimeMillis()));
        SingleLatestStateActivity one = open(SingleLatestStateActivity.class, "messageId", id);
        assertTrue(texts(one).contains("[住宅]单条花园"));
        assertTrue(texts(one).contains("赵敏"));
        // The expected text is the house's createTime formatted to minutes, so the check holds
        // whenever the test runs.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date((Long) house.get("createTime"))),
                ((TextView) one.findViewById(R.id.tv_date)).getText().toString());
    }
}
