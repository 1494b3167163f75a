/*
 * Robolectric tests of the agent's customer lists and of the take-look customer search. customer
 * files a customer of the logged-in agent, active by default, so each test seeds exactly the
 * records it asserts on. The last two tests drive SearchTakeCustomActivity by typing into its
 * search box. They then read its result intent to see which customer it hands back.
 */
package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.model.customer.common.CustomDataBean;
import com.obnoria.net.Agent_customActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

/** Customers: an agent's customer lists and picking one for a take-look follow-up. */
public class CustomersHereTest extends RootScreens {

    /**
     * Extra fields come in key, value pairs that override the defaults; with an odd count the last
     * key is ignored, so ("status","2","x") sets status only.
     */
    private static Map<String, Object> customer(String name, String phone, String... more) {
        Map<String, Object> c = Store.record("company", COMPANY_ID, "agent", AGENT_UUID, "customName", name,
                "customPhone", phone, "status", "1", "createTime", System.currentTimeMillis());
        for (int i = 0; i + 1 < more.length; i += 2) {
            c.put(more[i], more[i + 1]);
        }
        return store().put("customer", c);
    }

    /**
     * The agency page's 二手房客户 and an agent's own customer page list the agent's customers,
     * and a void one only under 无效客户.
     */
    @Test
    public void theAgentsCustomerListsShowHisCustomers() {
        logIn();
        customer("欧阳有效客户", "13712340001");
        // status 2 puts this one among the void customers, while the default 1 keeps the other in
        // the active lists.
        customer("欧阳无效客户", "13712340002", "status", "2");

        MyCusListView secondHand = open(MyCusListView.class, "title", "二手房客户", "type", "usera");
        settle();
        RecyclerView rows = secondHand.findViewById(R.id.swipe_target);
        assertNotNull(row(rows, "欧阳有效客户"));
        assertNull(row(rows, "欧阳无效客户"));
        // type not selects the void list.
        MyCusListView invalid = open(MyCusListView.class, "title", "无效客户", "type", "not");
        settle();
        assertNotNull(row(invalid.findViewById(R.id.swipe_target), "欧阳无效客户"));

        // The agent's own page takes the agent's uuid, so it lists the same seeded customer.
        Agent_customActivity own = open(Agent_customActivity.class, "agent", AGENT_UUID, "type", "usera", "username", "李明");
        settle();
        assertNotNull(row(own.findViewById(R.id.swipe_target), "欧阳有效客户"));
    }

    /**
     * 带看客户 on a house's take-look page opens the customer search; the customer found by phone
     * is handed back to the page, and a text that finds nobody gets the page's own message.
     */
    @Test
    public void theTakeLookPagePicksACustomerFoundBySearch() {
        logIn();
        Map<String, Object> c = customer("上官带看客户", "13712349999");
        Map<String, Object> h = house("上官带看用的房源两房");
        NewWriteFollowActivity follow = open(NewWriteFollowActivity.class, "houseId", (String) h.get("uuid"));
        // The second page of the view pager is the take-look form, taken directly as child 1.
        View takeLook = ((ViewGroup) follow.findViewById(R.id.child_view_pager)).getChildAt(1);
        tap(takeLook.findViewById(R.id.tv_search_cus));
        // The search is started for a result, so its intent is kept to hand the answer back later.
        ShadowActivity.IntentForResult search = shadowOf(follow).getNextStartedActivityForResult();

        SearchTakeCustomActivity picker = Robolectric.buildActivity(SearchTakeCustomActivity.class, search.intent).setup().get();
        type(picker.getWindow().getDecorView(), R.id.search_edit_text, "没有这个人");
        settle();
        assertEquals("暂无此人", ShadowToast.getTextOfLatestToast());
        // After a search finds nobody, the box is cleared alongside the toast.
        assertEquals("", text(picker, R.id.search_edit_text));

        // A prefix of the phone, 1371234999 inside 13712349999, is enough to find the customer.
        type(picker.getWindow().getDecorView(), R.id.search_edit_text, "1371234999");
        settle();
        row(picker.findViewById(R.id.recycler_view), "上官带看客户").performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(c.get("uuid"), ((CustomDataBean) shadowOf(picker).getResultIntent().getSerializableExtra("data")).getId());

        // Robolectric does not relay results between activities, so the picker's result is fed
        // back by hand.
        shadowOf(follow).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        settle();
        assertEquals("上官带看客户", text(takeLook, R.id.tv_search_cus));
    }

    /** After a search that finds nobody, the row still shown from the search before hands back its customer. */
    @Test
    public void aRowLeftFromTheSearchBeforeStillPicksItsCustomer() {
        logIn();
        Map<String, Object> c = customer("司马重搜客户", "13712348888");
        SearchTakeCustomActivity picker = open(SearchTakeCustomActivity.class);
        type(picker.getWindow().getDecorView(), R.id.search_edit_text, "1371234888");
        settle();
        // The failed search must leave the earlier row in the list, and its click must still
        // return the first search's customer.
        type(picker.getWindow().getDecorView(), R.id.search_edit_text, "没有这个人");
        settle();
        row(picker.findViewById(R.id.recycler_view), "司马重搜客户").performClick();
        assertEquals(c.get("uuid"), ((CustomDataBean) shadowOf(picker).getResultIntent().getSerializableExtra("data")).getId());
    }
}
