/*
 * Walks the rental lists, their sort, filter and search, and a rental's detail page, taking each
 * started intent and building the next activity from it. Rentals are seeded with the inherited
 * rental helper and lists are read through row and rows. Results from the filter and search
 * screens are handed back with receiveResult, as those screens would return them. before compares
 * row order, so the sort checks hold whether or not the second row is laid out.
 */
package com.obnoria.ui.activities.rental.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.SelectAgentActivity;
import com.obnoria.common.App;
import com.obnoria.listener.RentAHouseActivity;
import com.obnoria.listener.RentHouseDetail;
import com.obnoria.listener.leaseActivity;
import com.obnoria.ui.activities.rental.RentalScreens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Store;

/** The rental lists (the tab's and the agent's with its filter), a rental's detail, its owner and its log. */
public class RentalHousesTest extends RentalScreens {

    /** Whether the first row is listed and the second comes after it or on a later page. */
    private static boolean before(RecyclerView rows, String first, String second) {
        // indexOf gives -1 for a row that is not shown, because row returns null then; rows lays
        // the list out again on each call.
        int a = rows(rows).indexOf(row(rows, first)), b = rows(rows).indexOf(row(rows, second));
        // Example: first at 0 and second missing gives true; second at 0 and first at 2 gives
        // false; a missing first row always gives false.
        return a >= 0 && (b < 0 || a < b);
    }

    @Test
    public void theAgentsListFiltersByRentAndOpensTheDetail() {
        logIn();
        // Rents of 1500 and 8800 fall below and inside the 8000 to 9000 filter used later.
        rental("筛选低租苑", "totalPrice", "1500");
        rental("筛选高租苑", "totalPrice", "8800");
        RentalHouseListActivity list = open(RentalHouseListActivity.class, "title", "出租我的房源");
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        assertNotNull(row(rows, "筛选低租苑"));
        assertNotNull(row(rows, "筛选高租苑"));
        // The first tap on this sort button puts the lower rent first; a second tap reverses the
        // order.
        tap(list.findViewById(R.id.tv_two_btn));
        assertTrue(before(rows, "筛选低租苑", "筛选高租苑"));
        tap(list.findViewById(R.id.tv_two_btn));
        assertTrue(before(rows, "筛选高租苑", "筛选低租苑"));

        tap(list.findViewById(R.id.tv_filter_btn));
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        // The filter screen is built from the requested intent, so it runs with the extras the
        // list passed.
        RentalHouseFilterActivity filter = Robolectric.buildActivity(RentalHouseFilterActivity.class, asked.intent).setup().get();
        settle();
        type(filter.getWindow().getDecorView(), R.id.et_price_low, "8000");
        type(filter.getWindow().getDecorView(), R.id.et_price_high, "9000");
        tap(filter.findViewById(R.id.tv_confirm_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The filter's own result intent is handed back, carrying the typed price range to the
        // list.
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        settle();
        assertNull(row(rows, "筛选低租苑"));
        View high = row(rows, "筛选高租苑");
        assertNotNull(high);

        // Clicking the row opens the detail; only the started activity's class is checked here.
        high.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RentHouseDetail.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theTabsListSearchesByEstateAndSaysWhenNothingMatches() {
        logIn();
        // The community record gives the search screen an estate to suggest; 旁边租苑 has no community
        // record.
        store().put("community", Store.record("company", COMPANY_ID, "name", "搜索租苑", "address", "搜索路2号"));
        rental("搜索租苑");
        rental("旁边租苑");
        RentAHouseActivity list = open(RentAHouseActivity.class, "title", "内网房源", "type", "neiwang", "unid", "",
                "status", "", "isseach", "no");
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        assertNotNull(row(rows, "旁边租苑"));

        tap(list.findViewById(R.id.mainseach));
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        SelectAgentActivity search = Robolectric.buildActivity(SelectAgentActivity.class, asked.intent).setup().get();
        settle();
        // A prefix is typed, and wait lets the delayed search run before the suggestion row is
        // looked for.
        type(search.getWindow().getDecorView(), R.id.et_search_content, "搜索租");
        wait(10);
        tap(row(search.findViewById(R.id.swipe_target), "搜索租苑"));
        // The search screen's actual result code and intent are forwarded, not a made-up answer.
        shadowOf(list).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        settle();
        assertNotNull(row(rows, "搜索租苑"));
        assertNull(row(rows, "旁边租苑"));
        assertEquals("搜索租苑(1)", text(list.getWindow().getDecorView(), R.id.title_tv));

        // Result code 1090 with a building_name that matches no rental shows the no-match toast,
        // empties the rows and sets the title count to zero.
        shadowOf(list).receiveResult(asked.intent, 1090, new Intent().putExtra("building_name", "没有这个租苑"));
        settle();
        assertEquals("无匹配房源", ShadowToast.getTextOfLatestToast());
        assertEquals("没有这个租苑(0)", text(list.getWindow().getDecorView(), R.id.title_tv));
        assertNull(row(rows, "搜索租苑"));
    }

    @Test
    public void theDetailShowsTheRentalItsOwnerAndItsFollowUps() throws Exception {
        logIn();
        Map<String, Object> h = rental("详情租苑", "custom_name", "孙房东", "custom_mobile", "13900002222");
        // The follow-up is filed through a request to the first domain's URL, so the detail's
        // follow record list has one entry.
        post(App.getApp().getDoname().get(0).getUrl() + "/api/Lease/addagentflow_rentlog",
                "agent", AGENT_UUID, "json", "{\"houseid\":\"" + h.get("uuid") + "\",\"followMode\":\"12\","
                        + "\"followContent\":\"房东说月底可看房\"}");
        RentAHouseActivity list = open(RentAHouseActivity.class, "title", "我的房源", "type", "myhouse", "state", "es",
                "status", "", "isseach", "no");
        // Tapping the row starts the detail with the rental's uuid in the houseId extra.
        tap(row(list.findViewById(R.id.swipe_target), "详情租苑"));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(h.get("uuid"), next.getStringExtra("houseId"));
        RentHouseDetail detail = Robolectric.buildActivity(RentHouseDetail.class, next).setup().get();
        settle();
        // Building the detail once files exactly one look record for this rental.
        assertEquals(1, store().where("rental_look", "rental", h.get("uuid")).size());
        // The remake field, seeded as 房东好说话, is what the owner-talk view shows.
        assertEquals("房东好说话", text(detail.getWindow().getDecorView(), R.id.tv_owner_talk_time));
        assertNotNull(row(detail.findViewById(R.id.rv_follow_record), "房东说月底可看房"));

        tap(detail.findViewById(R.id.core_info_btn));
        // The owner's name and phone appear only in the window opened by the core-info button, so
        // they are found through shown.
        assertEquals("孙房东", text(shown(R.id.tv_owner_name).getRootView(), R.id.tv_owner_name));
        assertEquals("13900002222", text(shown(R.id.tv_owner_phone).getRootView(), R.id.tv_owner_phone));

        tap(detail.findViewById(R.id.iveditbtn));
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(leaseActivity.class.getName(), edit.getComponent().getClassName());
        // The edit button reopens the publish form in edit mode, with the same rental uuid under
        // houseid.
        assertEquals("edit", edit.getStringExtra("types"));
        assertEquals(h.get("uuid"), edit.getStringExtra("houseid"));
    }
}
