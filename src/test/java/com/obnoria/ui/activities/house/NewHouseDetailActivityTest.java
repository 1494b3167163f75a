/*
 * Tests NewHouseDetailActivity against houses that house() puts into the store, opened by open()
 * with a house id and a from value. The tests read the page's texts, its follow-up list and the
 * popups and dialogs its buttons show. They then check what the store records: owner looks,
 * collections and likes, status changes and matches. house(), text() and popup() are public
 * static, and ItemActivityTest reuses house(). more() taps a more-menu item found by its label.
 */
package com.obnoria.ui.activities.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.ui.activities.house.detail_second.CoreInformationEditorActivity;
import com.obnoria.ui.activities.house.detail_second.log.ViewOwnerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

/**
 * The house detail: the house with its pictures and follow-ups, the owner's information after the
 * look at it is logged, collecting and liking, and the more-menu.
 */
public class NewHouseDetailActivityTest extends StandInBase {

    /** A house of the seeded agent's company (a 住宅 with two pictures), changed by more pairs. */
    public static Map<String, Object> house(String name, Object... more) {
        // The defaults feed the assertions. Two comma-separated pictures make the slide counter
        // read 1/2. houseLocation 3,2,5,502 appears in the owner popup as building, unit, floor
        // and room, and floorPrice 110 appears as 110万. collectedBy starts as a mutable empty list
        // that collecting adds to.
        Map<String, Object> h = Store.record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID, "status", "0",
                "publishType", "100801", "buildingName", name, "houseType", "3室2厅1卫", "buildingArea", "89",
                "totalPrice", "120", "unitPrice", "13483", "floor", "5", "totalFloor", "18", "houseLocation", "3,2,5,502",
                "pictures", "/files/a.jpg,/files/b.jpg", "bonusFacilities", "车位,花园", "label", "急售,满五唯一",
                "contact", "王业主", "contactNumber", "13911112222", "sexCode", "103301", "sex", "男", "floorPrice", "110",
                "isFreeze", "false", "collectedBy", new ArrayList<>(), "createTime", System.currentTimeMillis());
        // The extras are read in pairs, key then value. For example, "underLighting", "采光好" sets
        // one key. With an odd count, the last key has no value and is skipped, because i + 1 <
        // length fails for it.
        for (int i = 0; i + 1 < more.length; i += 2) {
            h.put(String.valueOf(more[i]), more[i + 1]);
        }
        return store().put("house", h);
    }

    static NewHouseDetailActivity open(Object houseId, String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewHouseDetailActivity.class)
                .putExtra("houseId", String.valueOf(houseId)).putExtra("from", from);
        NewHouseDetailActivity page = Robolectric.buildActivity(NewHouseDetailActivity.class, intent).setup().get();
        settle();
        return page;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void click(View view) {
        view.performClick();
        settle();
    }

    @Test
    public void showsTheHouseItsPicturesAgentAndFollowUps() {
        logIn();
        Map<String, Object> h = house("详情花园");
        store().put("follow", Store.record("house", h.get("uuid"), "customer", "", "agent", AGENT_UUID, "followMode", "3",
                "followContent", "业主同意周末看房", "followDate", "2024-05-01 10:00:00", "createTime", 1L));

        NewHouseDetailActivity page = open(h.get("uuid"), "mine");
        assertEquals("详情花园", text(page.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("1/2", text(page.getWindow().getDecorView(), R.id.tv_slide_count));
        assertEquals("李明", text(page.getWindow().getDecorView(), R.id.tv_agent_name));
        RecyclerView follows = page.findViewById(R.id.rv_follow_record);
        follows.measure(0, 0);
        // A 2000-pixel layout gives the follow-up rows child views so they can be read and
        // clicked.
        follows.layout(0, 0, 1000, 2000);
        assertEquals(1, follows.getAdapter().getItemCount());
        assertEquals("业主同意周末看房", text(follows.getChildAt(0), R.id.tv_follow_content));

        click(page.findViewById(R.id.iv_more_btn));
        RecyclerView menu = popup().findViewById(R.id.recycler_view);
        // Opened from "mine", the more-menu offers six items.
        assertEquals(6, menu.getAdapter().getItemCount());
    }

    @Test
    public void showsTheOwnerAfterLoggingTheLookWhichTheOwnerLogLists() {
        logIn();
        Map<String, Object> h = house("业主花园");
        NewHouseDetailActivity page = open(h.get("uuid"), "mine");

        // Opening the core info logs a look at the owner, so exactly one ownerlook record exists
        // for the house afterwards.
        click(page.findViewById(R.id.core_info_btn));
        View owner = popup();
        assertEquals("王业主", text(owner, R.id.tv_owner_name));
        assertEquals("13911112222", text(owner, R.id.tv_owner_phone));
        assertEquals("3栋2单元5楼502室", text(owner, R.id.tv_owner_address));
        assertEquals("110万", text(owner, R.id.tv_owner_low_price));
        List<Map<String, Object>> looks = store().where("ownerlook", "house", h.get("uuid"));
        assertEquals(1, looks.size());

        click(owner.findViewById(R.id.iv_edit_owner));
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(CoreInformationEditorActivity.class.getName(), edit.getComponent().getClassName());
        // The edit page receives the logged look's uuid as lookOwnerId.
        assertEquals(looks.get(0).get("uuid"), edit.getStringExtra("lookOwnerId"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("houseId", String.valueOf(h.get("uuid")));
        ViewOwnerFragment log = ViewOwnerFragment.newInstance(args);
        // commitNow attaches the fragment right away so its view exists. The visible hint and
        // settle() come next, before its rows are read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, log).commitNow();
        log.setUserVisibleHint(true);
        settle();
        RecyclerView rows = log.getView().findViewById(R.id.swipe_target);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void collectsLikesAndRefreshesTheHouse() {
        logIn();
        Map<String, Object> h = house("收藏花园");
        Map<String, Object> f = store().put("follow", Store.record("house", h.get("uuid"), "customer", "", "agent", AGENT_UUID,
                "followMode", "3", "followContent", "回访业主", "followDate", "2024-05-02 10:00:00", "createTime", 2L));
        NewHouseDetailActivity page = open(h.get("uuid"), "mine");

        click(page.findViewById(R.id.iv_collect_btn));
        assertEquals(List.of(AGENT_UUID), h.get("collectedBy"));
        // A second click removes the agent again, so collecting toggles membership in collectedBy.
        click(page.findViewById(R.id.iv_collect_btn));
        assertEquals(List.of(), h.get("collectedBy"));

        RecyclerView follows = page.findViewById(R.id.rv_follow_record);
        follows.measure(0, 0);
        follows.layout(0, 0, 1000, 2000);
        // The follow row's choose button opens a popup whose tv_collect adds the agent to that
        // follow-up's likedBy.
        click(follows.getChildAt(0).findViewById(R.id.tv_choose_btn));
        click(popup().findViewById(R.id.tv_collect));
        assertEquals(List.of(AGENT_UUID), f.get("likedBy"));

        more(page, "刷新");
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        // Refreshing stamps the house with an updateTime it did not have before.
        assertTrue(h.containsKey("updateTime"));
    }

    /** Clicks the item of the more-menu that reads label. */
    static void more(NewHouseDetailActivity page, String label) {
        click(page.findViewById(R.id.iv_more_btn));
        RecyclerView menu = popup().findViewById(R.id.recycler_view);
        menu.measure(0, 0);
        // The menu is laid out 3000 pixels tall so every item has a child view for the label
        // search.
        menu.layout(0, 0, 1000, 3000);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (label.equals(text(menu.getChildAt(i), R.id.text_view))) {
                click(menu.getChildAt(i));
                return;
            }
        }
        // Reached only when no menu item reads the given label.
        throw new AssertionError("no " + label);
    }

    @Test
    public void publishingToTheFlagshipStoreSendsTheHouseForReview() {
        logIn();
        Map<String, Object> h = house("旗舰花园");
        NewHouseDetailActivity page = open(h.get("uuid"), "mine");
        more(page, "发布旗舰店");
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.ll_buttons);
        // The dialog's second button confirms. The house's status becomes "1" and the page
        // finishes.
        click(buttons.getChildAt(1));
        assertEquals("1", h.get("status"));
        assertTrue(page.isFinishing());

        // Reopening the same house and choosing the item again shows the under-review message,
        // because its status is now "1".
        more(open(h.get("uuid"), "mine"), "发布旗舰店");
        assertEquals("正在审核", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_message));
    }

    @Test
    public void matchesTheHouseToTheCustomerAndTakesItBack() {
        logIn();
        Map<String, Object> h = house("匹配花园");
        Map<String, Object> c = store().put("customer", Store.record("company", COMPANY_ID, "agent", AGENT_UUID, "customName", "吴匹配",
                "customType", "0", "status", "1", "createTime", System.currentTimeMillis()));
        // from will_match together with the customer's id gives the page the match button for that
        // customer.
        NewHouseDetailActivity page = Robolectric.buildActivity(NewHouseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewHouseDetailActivity.class).putExtra("houseId", String.valueOf(h.get("uuid"))).putExtra("from", "will_match")
                .putExtra("id", String.valueOf(c.get("uuid")))).setup().get();
        settle();
        click(page.findViewById(R.id.tv_match_house_btn));
        // Matching adds one match record and relabels the button. The next click deletes the
        // record and restores the label.
        assertEquals("取消匹配", text(page.getWindow().getDecorView(), R.id.tv_match_house_btn));
        assertEquals(1, store().where("match", "customer", c.get("uuid")).size());
        click(page.findViewById(R.id.tv_match_house_btn));
        assertEquals("匹 配", text(page.getWindow().getDecorView(), R.id.tv_match_house_btn));
        assertEquals(0, store().where("match", "customer", c.get("uuid")).size());
    }

    @Test
    public void aVillaShowsItsHallStructure() {
        logIn();
        // Overrides publishType with another code and adds the two fields that appear on tv11 and
        // tv14 with their labels.
        Map<String, Object> h = house("厅结构别墅", "publishType", "100802", "underLighting", "采光好", "hallStructure", "挑高客厅");
        NewHouseDetailActivity page = open(h.get("uuid"), "mine");
        assertEquals("地下采光：采光好", text(page.getWindow().getDecorView(), R.id.tv11));
        assertEquals("厅结构：挑高客厅", text(page.getWindow().getDecorView(), R.id.tv14));
    }

    @Test
    public void anUnknownHouseIsRefused() {
        logIn();
        // An id with no house in the store produces the not-found toast.
        open("no-such-house", "company");
        assertEquals("房源不存在", ShadowToast.getTextOfLatestToast());
    }
}
