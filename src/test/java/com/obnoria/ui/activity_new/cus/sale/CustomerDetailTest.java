/*
 * Exercises a sale customer's detail screen and the screens reached from it. Each test seeds store
 * records, opens a screen with intent extras, and then checks views, toasts or stored records.
 * Follow-ups are written through NewWriteFollowActivity's return-visit and take-look fragments,
 * which page finds by type. Some screen results are delivered by calling onActivityResult directly
 * instead of running the picker. The house picker tests point the shared Contents.server at an
 * address that fails or at a local HTTP server, then check that the refresh stops and the timeout
 * toast shows.
 */
package com.obnoria.ui.activity_new.cus.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.obnoria.Contents;
import com.obnoria.NewWriteFollowActivity;
import com.obnoria.PSelectActivity;
import com.obnoria.R;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.customer.detail.CusInfoBackBean;
import com.obnoria.net.huifangActivity;
import com.obnoria.ui.activities.add.SelectActivity;
import com.obnoria.ui.activities.add.base.YfhFragment;
import com.obnoria.ui.activity_new.cus.sale.detail.CusDemandActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.NewCusDetailActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.NewMatchHouseActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.follow.NewCusReturnVisitFragment;
import com.obnoria.ui.activity_new.cus.sale.detail.follow.NewCusTakeLookFragment;
import com.obnoria.ui.activity_new.cus.sale.detail.log.CusLogActivity;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

/** A customer's detail: its information and follow-ups, writing one, its demand, log and houses. */
public class CustomerDetailTest extends CustomerTestBase {

    /**
     * Seeds one house under the agent's company with a fixed layout, area, floor and location.
     * county is stored as both name and code, so callers pass a region code such as 440303. status
     * 0 and an empty pictures value are stored as given, and createTime is the current time.
     */
    private static Map<String, Object> house(String name, String county, String price) {
        return store().put("house", Store.record("company", COMPANY_ID, "agent", AGENT_UUID, "buildingName", name,
                "houseLocation", "1栋101", "county", county, "countyCode", county, "houseType", "3室2厅1卫",
                "totalPrice", price, "buildingArea", "90", "floor", "5", "status", "0", "pictures", "",
                "createTime", System.currentTimeMillis()));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first fragment of the given class held by the host's support fragment manager.
     * It fails the test with the class's simple name when there is none. The host must be a
     * FragmentActivity for the cast.
     */
    private static <T extends Fragment> T page(Activity host, Class<T> kind) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return kind.cast(f);
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /**
     * The detail shows the customer and its follow-ups; its 写跟进 opens the customer follow
     * screen, whose return visit and take-look (with a house) are filed and then shown.
     */
    @Test
    public void detailShowsTheCustomerAndTheFollowUpsWrittenFromIt() {
        logIn();
        Map<String, Object> c = customer("辛详情", "13944440001", "remark", "要三房", "communityType", "58端口");
        Map<String, Object> h = house("辛花园", "440303", "300");
        NewCusDetailActivity detail = open(NewCusDetailActivity.class, "id", c.get("uuid"), "from", "list");
        assertEquals("要三房", text(detail, R.id.remaketext));
        assertEquals("58端口", text(detail, R.id.laiyuantext));
        // The take-look count starts at 0 and is checked again at 1 after the take-look below is
        // filed.
        assertEquals("带看0次", text(detail, R.id.tv_num2));

        detail.findViewById(R.id.tv_follow_btn).performClick();
        // The started intent is kept so the follow screen can be built twice from it, once for
        // each kind of follow-up.
        Intent write = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewWriteFollowActivity.class.getName(), write.getComponent().getClassName());
        NewWriteFollowActivity follow = Robolectric.buildActivity(NewWriteFollowActivity.class, write).setup().get();
        settle();
        View visit = page(follow, NewCusReturnVisitFragment.class).getView();
        // Confirming with no content first makes the return visit's required-content toast appear
        // before a valid visit is filed.
        visit.findViewById(R.id.tv_confirm_btn).performClick();
        settle();
        assertEquals("请输入回访内容", ShadowToast.getTextOfLatestToast());
        ((TextView) visit.findViewById(R.id.et_recording)).setText("电话回访，周末看房");
        ((TextView) visit.findViewById(R.id.tv_time)).setText("2026-01-02 10:00:00");
        visit.findViewById(R.id.tv_confirm_btn).performClick();
        settle();
        assertTrue(follow.isFinishing());
        // The return visit is filed with followMode 12.
        assertEquals("12", store().first("follow", "customer", c.get("uuid")).get("followMode"));

        // A fresh follow screen from the same intent, since the first one has finished.
        follow = Robolectric.buildActivity(NewWriteFollowActivity.class, write).setup().get();
        settle();
        NewCusTakeLookFragment look = page(follow, NewCusTakeLookFragment.class);
        HouseItemBean picked = new HouseItemBean();
        picked.setHouseId(String.valueOf(h.get("uuid")));
        picked.setBuildingName("辛花园");
        // Delivers the picked house under request code 100 as if it came back from a picker; only
        // the id and building name are set on the bean.
        look.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("data", picked));
        ((TextView) look.getView().findViewById(R.id.tv_remark)).setText("带看辛花园");
        look.getView().findViewById(R.id.tv_confirm_btn).performClick();
        settle();
        assertTrue(follow.isFinishing());

        // Reopened so the count and records are read again from the store, where both follow-ups
        // now sit.
        detail = open(NewCusDetailActivity.class, "id", c.get("uuid"), "from", "list");
        assertEquals("带看1次", text(detail, R.id.tv_num2));
        View records = detail.findViewById(R.id.recycler_view);
        assertTrue(listed(records, "电话回访，周末看房"));
        assertTrue(listed(records, "带看辛花园"));
        assertTrue(listed(records, "辛花园"));
        // No listed row may show 系统人员.
        assertFalse(listed(records, "系统人员"));
    }

    /** A take-look's picture, uploaded and then deleted, is not filed with it. */
    @Test
    @SuppressWarnings("unchecked")
    public void takeLookLeavesOutADeletedPicture() throws Exception {
        logIn();
        Map<String, Object> c = customer("丑图片", "13944440005");
        Map<String, Object> h = house("丑花园", "440303", "280");
        NewCusDetailActivity detail = open(NewCusDetailActivity.class, "id", c.get("uuid"), "from", "list");
        detail.findViewById(R.id.tv_follow_btn).performClick();
        NewWriteFollowActivity follow = Robolectric.buildActivity(NewWriteFollowActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        settle();
        NewCusTakeLookFragment look = page(follow, NewCusTakeLookFragment.class);
        // A four-byte temporary file serves as the picked picture path and is deleted when the JVM
        // exits.
        File picture = File.createTempFile("look", ".jpg");
        picture.deleteOnExit();
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        // Request code 1006 with the select_result extra, holding a one-path list.
        look.onActivityResult(1006, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_result", new ArrayList<>(List.of(picture.getPath()))));
        // The upload finishes asynchronously, so settle(true) repeats until the fragment's images
        // list has an entry or ten seconds pass; the assert that follows fails if time ran out.
        for (long end = System.currentTimeMillis() + 10000; look.images.isEmpty() && System.currentTimeMillis() < end; ) {
            settle(true);
        }
        assertFalse(look.images.isEmpty());
        RecyclerView pics = look.getView().findViewById(R.id.recycler_view_pic);
        // A view holder for position 0 is created and bound by hand, so its delete button can be
        // clicked whether or not the list has laid out.
        RecyclerView.ViewHolder cell = pics.getAdapter().createViewHolder(pics, pics.getAdapter().getItemViewType(0));
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) pics.getAdapter()).bindViewHolder(cell, 0);
        cell.itemView.findViewById(R.id.iv_delete_btn).performClick();
        HouseItemBean picked = new HouseItemBean();
        picked.setHouseId(String.valueOf(h.get("uuid")));
        look.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("data", picked));
        ((TextView) look.getView().findViewById(R.id.tv_remark)).setText("带看丑花园");
        look.getView().findViewById(R.id.tv_confirm_btn).performClick();
        settle();
        // After the delete, the filed take-look's images field is the empty string.
        assertEquals("", store().first("follow", "customer", c.get("uuid")).get("images"));
    }

    /** A follow-up rebound after a row below it keeps the day header of the row above it. */
    @Test
    public void followRowReboundOutOfOrderKeepsItsDayHeader() {
        logIn();
        Map<String, Object> c = customer("乙表头", "13944440006");
        // Two follow-ups on the same day and one on the day before; the detail lists them in that
        // order.
        for (String date : new String[]{"2026-01-02 10:00:00", "2026-01-02 09:00:00", "2026-01-01 09:00:00"}) {
            store().put("follow", Store.record("customer", c.get("uuid"), "agent", AGENT_UUID, "followMode", "12",
                    "followContent", "回访" + date, "followDate", date, "images", ""));
        }
        NewCusDetailActivity detail = open(NewCusDetailActivity.class, "id", c.get("uuid"), "from", "list");
        RecyclerView records = detail.findViewById(R.id.recycler_view);
        // Rebinding only row 1, after all rows were bound, binds it out of order; row 1 shares its
        // day with row 0 above it, so its day header must stay GONE.
        records.getAdapter().notifyItemChanged(1);
        settle();
        assertEquals(View.GONE, records.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.layoutviews_base).getVisibility());
    }

    /** The demand screen shows the customer's demand and revisions; the log lists them too. */
    @Test
    public void demandAndLogShowTheRevisions() {
        logIn();
        Map<String, Object> c = customer("壬需求", "13944440002", "minPrice", "200", "maxPrice", "300", "remark", "近地铁");
        // The log record is seeded directly, so the demand screen's list and CusLogActivity are
        // both checked against the same text.
        store().put("customer_log", Store.record("customer", c.get("uuid"), "agent", AGENT_UUID,
                "record", "李明修改了需求描述：近地铁", "time", System.currentTimeMillis()));
        // The screen takes the customer as a DataBean, made by converting the store map through
        // Gson; customId is then set from the map's uuid.
        CusInfoBackBean.DataBean data = new Gson().fromJson(new Gson().toJson(c), CusInfoBackBean.DataBean.class);
        data.setCustomId(String.valueOf(c.get("uuid")));
        CusDemandActivity demand = open(CusDemandActivity.class, "id", c.get("uuid"), "data", data, "from", "list");
        // The stored 200 and 300 show as 200~300万.
        assertEquals("200~300万", text(demand, R.id.tv_price));
        assertEquals("近地铁", text(demand, R.id.tv_remark_content));
        assertTrue(listed(demand.findViewById(R.id.recycler_view), "李明修改了需求描述：近地铁"));

        CusLogActivity log = open(CusLogActivity.class, "cusId", c.get("uuid"));
        assertTrue(texts(log).toString().contains("李明修改了需求描述：近地铁"));
    }

    /**
     * Houses matched from the detail become its follow-up; the match screen lists the company's
     * houses within the demand, and those matched to it.
     */
    @Test
    public void matchedHousesAreFiledAndListed() {
        logIn();
        // Demand 100 to 200: the 150 house falls inside it and the 900 house outside.
        Map<String, Object> c = customer("癸配房", "13944440003", "minPrice", "100", "maxPrice", "200");
        Map<String, Object> cheap = house("癸小区", "440304", "150");
        Map<String, Object> dear = house("癸豪宅", "440304", "900");
        NewCusDetailActivity detail = open(NewCusDetailActivity.class, "id", c.get("uuid"), "from", "list");
        HouseItemBean picked = new HouseItemBean();
        picked.setHouseId(String.valueOf(dear.get("uuid")));
        // Returns the picked houses as fastjson text under the json extra, with 204 as both
        // request and result code; only the house id is set.
        detail.onActivityResult(204, 204, new Intent().putExtra("json", JSON.toJSONString(List.of(picked))));
        settle();
        // The match is filed as a follow-up with followMode 16.
        assertEquals("16", store().first("follow", "customer", c.get("uuid")).get("followMode"));
        assertTrue(listed(detail.findViewById(R.id.recycler_view), "匹配房源"));

        CusInfoBackBean.DataBean data = new Gson().fromJson(new Gson().toJson(c), CusInfoBackBean.DataBean.class);
        data.setCustomId(String.valueOf(c.get("uuid")));
        NewMatchHouseActivity match = open(NewMatchHouseActivity.class, "id", c.get("uuid"), "data", data);
        View houses = match.findViewById(R.id.swipe_target);
        // Before the switch the list holds the company's houses within the price range; after
        // tv_matched, only the house matched above.
        assertTrue(listed(houses, "癸小区"));
        assertFalse(listed(houses, "癸豪宅"));
        match.findViewById(R.id.tv_matched).performClick();
        settle();
        assertTrue(listed(houses, "癸豪宅"));
        assertFalse(listed(houses, "癸小区"));
        assertNotNull(cheap);
    }

    /** Opened to match a house, the detail's 匹配 files the match and closes; 取消匹配 takes it back. */
    @Test
    public void matchButtonMatchesTheCustomerToTheHouse() {
        logIn();
        Map<String, Object> c = customer("丙匹配", "13944440007");
        Map<String, Object> h = house("丙花园", "440303", "260");
        // With from set to will_match and a houseId, the match button files a match to that house;
        // reopened with from set to match, the same button removes it.
        NewCusDetailActivity detail = open(NewCusDetailActivity.class, "id", c.get("uuid"), "from", "will_match", "houseId", h.get("uuid"));
        detail.findViewById(R.id.tv_match_cus_btn).performClick();
        settle();
        assertEquals("匹配成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(h.get("uuid"), store().first("match", "customer", c.get("uuid")).get("house"));
        detail = open(NewCusDetailActivity.class, "id", c.get("uuid"), "from", "match", "houseId", h.get("uuid"));
        detail.findViewById(R.id.tv_match_cus_btn).performClick();
        settle();
        assertTrue(store().where("match", "customer", c.get("uuid")).isEmpty());
    }

    /** The match screen's floor tag switches off and on again, the houses listed each time. */
    @Test
    public void floorTagSwitchesOffAndOn() {
        logIn();
        // The seeded house is on floor 5, inside the demand's 3 to 12, so it is expected to stay
        // listed once the tag is tapped off and on again.
        Map<String, Object> c = customer("子楼层", "13944440004", "minFloor", "3", "maxFloor", "12");
        house("子小区", "440304", "150");
        CusInfoBackBean.DataBean data = new Gson().fromJson(new Gson().toJson(c), CusInfoBackBean.DataBean.class);
        data.setCustomId(String.valueOf(c.get("uuid")));
        NewMatchHouseActivity match = open(NewMatchHouseActivity.class, "id", c.get("uuid"), "data", data);
        match.findViewById(R.id.tv_floor).performClick();
        settle();
        match.findViewById(R.id.tv_floor).performClick();
        settle();
        assertTrue(listed(match.findViewById(R.id.swipe_target), "子小区"));
    }

    /**
     * A house's return visit (the house screens' 写跟进) names the house as its customer too: the
     * follow-up post files it on the house.
     */
    @Test
    public void houseReturnVisitIsFiledOnTheHouse() {
        logIn();
        Map<String, Object> h = house("申回访苑", "440303", "260");
        // The house's uuid is passed under cusId.
        huifangActivity visit = open(huifangActivity.class, "cusId", h.get("uuid"));
        ((TextView) visit.findViewById(R.id.et_recording)).setText("业主同意降价");
        ((TextView) visit.findViewById(R.id.tv_time)).setText("2026-01-03 09:00:00");
        visit.findViewById(R.id.tv_confirm_btn).performClick();
        settle();
        assertTrue(visit.isFinishing());
        // Found by content; house holds the uuid passed as cusId, and customer is stored as the
        // empty string.
        Map<String, Object> f = store().first("follow", "followContent", "业主同意降价");
        assertEquals(h.get("uuid"), f.get("house"));
        assertEquals("", f.get("customer"));
    }

    /** A page of the house picker (the detail's 匹配房源) whose refresh fails stops its spinner and says so. */
    @Test
    public void housePickerPageTellsAFailedRefresh() {
        logIn();
        // pustring is an empty JSON list.
        SelectActivity picker = open(SelectActivity.class, "pustring", "[]");
        SwipeLayout swipe = page(picker, YfhFragment.class).getView().findViewById(R.id.swipeToLoadLayout_base);
        // Contents.server is shared state, here set to a local address where the request is
        // expected to fail; setRefreshing(true) starts the refresh and settle lets the failure run
        // its course.
        Contents.server = "127.0.0.1:1";
        swipe.setRefreshing(true);
        settle();
        // A failed refresh must both stop the spinner and show the timeout toast.
        assertFalse(swipe.isRefreshing());
        assertEquals("超时,请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    /** The house picker's pages whose server answers an error page, not JSON, say so as for a failed request. */
    @Test
    public void housePickerPagesTellAnErrorPage() throws Exception {
        logIn();
        SelectActivity picker = open(SelectActivity.class, "pustring", "[]");
        // A local server on a free port answers every path with status 200 and an HTML body, so
        // the client gets a successful response that is not JSON.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", exchange -> {
            byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        proxy.start();
        Contents.server = "127.0.0.1:" + proxy.getAddress().getPort();
        try {
            // Each picker page is refreshed in turn; ShadowToast.reset clears the previous page's
            // toast, so each assert sees only its own page's message.
            for (Fragment tab : new Fragment[]{page(picker, PSelectActivity.class), page(picker, YfhFragment.class)}) {
                SwipeLayout swipe = tab.getView().findViewById(R.id.swipeToLoadLayout_base);
                ShadowToast.reset();
                swipe.setRefreshing(true);
                settle();
                assertFalse(swipe.isRefreshing());
                assertEquals("超时,请稍后再试", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            // Stopped in finally, so the server is shut down even when an assert fails.
            proxy.stop(0);
        }
    }
}
