/*
 * Drives the agency listing screens under Robolectric: the list and its filter drawer; a listing's
 * detail with its star, owner look-up, deal and edit buttons; the three-page add form and its
 * checks; and the building and house pickers. Records are seeded in the store, and each next
 * screen is built from the intent the previous one started. Results travel back by handing one
 * screen's result code and intent to the caller's receiveResult. Helpers open 我的房源 with the agent
 * main page's extras, follow a list row into its detail, and fill the form's first page field by
 * field.
 */
package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.obnoria.agency.VerifyActivity;
import com.obnoria.business.AddActivitynew;
import com.obnoria.ui.activities.sale.deal.AddDealActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.Store;

/** Listings: the agency list and a listing's detail, the three-page form, the building and house pickers. */
public class ListingsTest extends RootScreens {

    /** 我的房源 as the agent main page's row opens it. */
    private static AgencyListActivity myListings() {
        // These are the extras the agent main page's row sends; settle lets the list load before
        // its rows are read.
        AgencyListActivity list = open(AgencyListActivity.class, "title", "我的房源", "not", "", "type", "myhouse",
                "state", "es", "school", "s", "isseach", "no");
        settle();
        return list;
    }

    /**
     * Fails with the title in its message if no row shows it. Otherwise it clicks the row and
     * builds the detail from the intent that click started.
     */
    private static AgentDetailActivity detailFromRow(AgencyListActivity list, String title) {
        View row = row(list.findViewById(R.id.swipe_target), title);
        assertNotNull(title + " is listed", row);
        row.performClick();
        AgentDetailActivity detail = Robolectric.buildActivity(AgentDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        return detail;
    }

    /**
     * The agent's listing is in 我的房源 (the agency page's tile); its row opens the detail with its pictures and follow
     * records, and 业主信息 logs the look-up before it shows the owner data.
     */
    @Test
    public void theListOpensTheListingWithPicturesFollowsAndOwner() throws Exception {
        logIn();
        Map<String, Object> h = house("枫林苑南向三房带车位", "pictures", "http://p/a.jpg,http://p/b.jpg");
        // One follow with an empty customer is attached to the house, so the detail has a follow
        // record to show and a count to start with 1.
        store().put("follow", Store.record("house", h.get("uuid"), "customer", "", "agent", AGENT_UUID,
                "followMode", "3", "followContent", "业主同意降价五万", "followDate", "2024-03-01 10:00:00", "createTime", 1L));

        // the agency page's 房源 tab, its 我的房源 tile
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is hosted in a plain FragmentActivity and committed at once with commitNow,
        // so its tile view exists before the tap.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, AgencyActivity.newInstance()).commitNow();
        settle();
        tap(host.findViewById(R.id.rl_my_house_bar));
        // The tile starts the list with the same title extra that myListings sets by hand.
        Intent tile = shadowOf(host).getNextStartedActivity();
        assertEquals("我的房源", tile.getStringExtra("title"));
        AgencyListActivity list = Robolectric.buildActivity(AgencyListActivity.class, tile).setup().get();
        settle();
        AgentDetailActivity detail = detailFromRow(list, "枫林苑南向三房带车位");
        assertEquals(h.get("uuid"), detail.getIntent().getStringExtra("houseId"));
        assertEquals("枫林苑南向三房带车位", text(detail, R.id.tv_title));
        // Two comma-separated picture addresses give 1/2: the first slide of two.
        assertEquals("1/2", text(detail, R.id.tv_slide_count));
        assertNotNull(row(detail.findViewById(R.id.rv_follow_record), "业主同意降价五万"));
        assertTrue(text(detail, R.id.tv_num1).startsWith("1"));

        tap(detail.findViewById(R.id.core_info_btn));
        // Opening the owner info writes exactly one ownerlook record for this house and agent, and
        // only then is the owner address read.
        assertEquals(1, store().find("ownerlook", l -> h.get("uuid").equals(l.get("house")) && AGENT_UUID.equals(l.get("agent"))).size());
        assertEquals("1栋2单元3楼301室", ((TextView) shown(R.id.tv_owner_address)).getText().toString());
    }

    /** The list's filter drawer narrows the listings by its price range and decoration. */
    @Test
    public void theDrawerNarrowsTheList() {
        logIn();
        // Total prices are 80, 900 and 150; only 150 falls inside the range of 100 to 500 typed
        // below, so one listing should remain.
        house("榕树湾低价毛坯一房出售", "totalPrice", "80", "decoration", "毛坯");
        house("榕树湾高价精装四房出售", "totalPrice", "900");
        house("榕树湾中价精装两房出售", "totalPrice", "150");
        AgencyListActivity list = myListings();
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        // The dearest listing shows before filtering, so its absence later comes from the drawer.
        assertNotNull(row(rows, "榕树湾高价精装四房出售"));
        type(list.getWindow().getDecorView(), R.id.price_start, "100");
        type(list.getWindow().getDecorView(), R.id.price_end, "500");
        // btn_asyncdata applies the drawer's range, and the same RecyclerView is then read again
        // for rows.
        tap(list.findViewById(R.id.btn_asyncdata));
        assertNotNull(row(rows, "榕树湾中价精装两房出售"));
        assertNull(row(rows, "榕树湾高价精装四房出售"));
        assertNull(row(rows, "榕树湾低价毛坯一房出售"));
    }

    /**
     * The top star collects the listing for the agent and a second tap drops it; the detail
     * shows the star as the stand-in keeps it.
     */
    @Test
    public void theStarCollectsAndDropsTheListing() {
        logIn();
        Map<String, Object> h = house("松涛苑收藏测试两房一厅");
        AgentDetailActivity detail = open(AgentDetailActivity.class, "houseId", (String) h.get("uuid"), "from", "mine");
        settle();
        // The first tap collects: the house record's collectedBy list then holds the agent's uuid.
        tap(detail.findViewById(R.id.coll_event));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((List<?>) h.get("collectedBy")).contains(AGENT_UUID));

        // The detail is reopened so the star is drawn from the stored state, which is checked
        // through the drawable's resource id.
        detail = open(AgentDetailActivity.class, "houseId", (String) h.get("uuid"), "from", "mine");
        settle();
        ImageView star = detail.findViewById(R.id.coll_event);
        assertEquals(R.drawable.shoucang_select, shadowOf(star.getDrawable()).getCreatedFromResId());
        // A second tap on the selected star removes the agent from collectedBy.
        tap(star);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertFalse(((List<?>) h.get("collectedBy")).contains(AGENT_UUID));
    }

    /**
     * 成交 at the foot of a listing's detail opens the older deal form with the listing (its
     * estate's area, its owner), whose certificate date is unknown.
     */
    @Test
    public void dealFromTheDetailOpensTheDealFormWithTheListing() {
        logIn();
        // The form joins the estate's region and name with a dash, giving 罗湖区-竹园雅居.
        Map<String, Object> estate = store().put("community", Store.record("company", COMPANY_ID, "name", "竹园雅居",
                "regionCode", "440303", "region", "罗湖区"));
        Map<String, Object> h = house("竹园雅居成交三房", "community", estate.get("uuid"));
        AgentDetailActivity detail = open(AgentDetailActivity.class, "houseId", (String) h.get("uuid"), "from", "mine");
        settle();
        tap(detail.findViewById(R.id.tv_deal_btn));
        Intent started = shadowOf(detail).getNextStartedActivity();
        // The deal button starts AddDealActivity itself, checked by class name, and the form is
        // then built from that intent.
        assertEquals(AddDealActivity.class.getName(), started.getComponent().getClassName());
        AddDealActivity form = Robolectric.buildActivity(AddDealActivity.class, started).setup().get();
        settle();
        assertEquals("罗湖区-竹园雅居", text(form, R.id.tv_house_area_and_name));
        assertEquals("王业主", text(form, R.id.et_name));
    }

    /** The form's bottom button: 下一步, then 保存. */
    private static TextView step(AddAgentActivity form) {
        // Reads the form's nextbtn field directly; the same button steps through the pages and
        // then saves.
        return form.nextbtn;
    }

    /**
     * Children of the viewpages pager by index; 0, 1 and 2 are the form's three pages.
     */
    private static View page(AddAgentActivity form, int index) {
        return ((ViewGroup) form.findViewById(R.id.viewpages)).getChildAt(index);
    }

    /**
     * Fills the type and title first, then each field named in the table.
     */
    private static void fillFirstPage(View a, String title) {
        // Each pair is a view id name and the text typed into it. fz and tag take comma-joined
        // choices, and allinfo takes four comma-joined parts.
        String[][] fields = {{"louceng", "5楼"}, {"zonglouceng", "18层"}, {"jianzhu", "框架"}, {"niandai", "2010"},
                {"zx", "精装修"}, {"dianti", "有"}, {"huxing", "3室2厅1卫"}, {"cx", "南北"}, {"cq", "不动产权证(新证)"},
                {"isdk", "否"}, {"syed", "0"}, {"makestring", "满五唯一"}, {"cdsf", "各付各税"}, {"fz", "床,空调"},
                {"tag", "急售,学区房"}, {"allinfo", "3,2,5,501"}, {"priceall", "300"}, {"price_un", "280"}, {"mianji", "120"}};
        type(a, R.id.agenttype, "住宅");
        type(a, R.id.tv_subname, title);
        for (String[] f : fields) {
            // getIdentifier resolves the id by its resource name in the app's package and returns
            // 0 for an unknown name, so each name must match a real id.
            type(a, a.getResources().getIdentifier(f[0], "id", a.getContext().getPackageName()), f[1]);
        }
    }

    /**
     * The plus of the agent main page: the estate is picked in the building search, the three
     * pages are filled, both pictures taken and uploaded, and the saved listing is in 我的房源 and
     * waits in 未审核房源.
     */
    @Test
    public void aListingAddedInThreePagesIsListedAndWaitsForReview() throws Exception {
        logIn();
        store().put("community", Store.record("company", COMPANY_ID, "name", "翠湖苑", "address", "翠湖路1号"));
        AddActivitynew form = open(AddActivitynew.class, "type", "add");
        settle();

        View a = page(form, 0);
        // Tapping the estate field starts the building search for a result; the pending intent is
        // kept so the result can be delivered back.
        tap(a.findViewById(R.id.agentevent));
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        SelectAgentActivity search = Robolectric.buildActivity(SelectAgentActivity.class, pick.intent).setup().get();
        settle();
        type(search.getWindow().getDecorView(), R.id.et_search_content, "翠湖");
        // The short wait lets the typed search run before its rows are read.
        wait(10);
        row(search.findViewById(R.id.swipe_target), "翠湖苑").performClick();
        // Clicking the estate row sets result code 606 on the search. That code and the search's
        // intent are handed to the form as if the search had returned.
        assertEquals(606, shadowOf(search).getResultCode());
        shadowOf(form).receiveResult(pick.intent, 606, shadowOf(search).getResultIntent());
        settle();
        assertEquals("翠湖苑", text(a, R.id.agentevent));

        fillFirstPage(a, "翠湖苑南北通透三室两厅");
        // The first step moves to page 1 only if page 0 passes its checks.
        tap(step(form));
        View b = page(form, 1);
        type(b, R.id.name, "房主");
        type(b, R.id.username, "赵六");
        type(b, R.id.mobile, "13911112222");
        type(b, R.id.remake_base, "换房急售");
        tap(step(form));
        // After page 1 the pager is on its last page, and the same button now reads 保存.
        assertEquals(2, ((ViewPager) form.findViewById(R.id.viewpages)).getCurrentItem());
        assertEquals("保存", step(form).getText().toString());

        View c = page(form, 2);
        // recycler and recycler_list hold the two kinds of picture. The first cell of each is
        // tapped and a photo is taken, since the save is refused while a list picture is missing.
        tap(rows(c.findViewById(R.id.recycler)).get(0).findViewById(R.id.iv_pic));
        takePhoto(form);
        tap(rows(c.findViewById(R.id.recycler_list)).get(0).findViewById(R.id.iv_pic));
        takePhoto(form);
        tap(step(form));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        Map<String, Object> h = store().first("house", "title", "翠湖苑南北通透三室两厅");
        // A new listing is stored with status 1 and the page-two person as its contact. Its two
        // pictures are joined into one comma-separated field, which splits into 2.
        assertEquals("1", h.get("status"));
        assertEquals("赵六", h.get("contact"));
        assertEquals(2, h.get("pictures").toString().split(",").length);
        assertNotNull(row(myListings().findViewById(R.id.swipe_target), "翠湖苑南北通透三室两厅"));
        // The review list, opened with unid 0, shows the new listing waiting.
        VerifyActivity review = open(VerifyActivity.class, "title", "未审核房源", "type", "house_base", "unid", "0",
                "school", "s", "isseach", "no");
        settle();
        assertNotNull(row(review.findViewById(R.id.swipe_target), "翠湖苑南北通透三室两厅"));
    }

    /** The form's own checks stop the step button at the first empty or short field with its message. */
    @Test
    public void theFormStopsAtTheFirstFieldItsCodeChecks() {
        logIn();
        AddActivitynew form = open(AddActivitynew.class, "type", "add");
        settle();
        View a = page(form, 0);
        tap(step(form));
        // An empty form stops at the estate first.
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());

        fillFirstPage(a, "太短的标题");
        type(a, R.id.agentevent, "翠湖苑");
        tap(step(form));
        // The title 太短的标题 has five characters, below the minimum of ten, and the estate is now
        // filled, so the title check is the first to fail.
        assertEquals("主标题不能少于10个字", ShadowToast.getTextOfLatestToast());

        // This title has eleven characters, enough to pass.
        type(a, R.id.tv_subname, "翠湖苑南北通透三室两厅");
        // Emptying cdsf shows that the tax check comes after the title check.
        type(a, R.id.cdsf, "");
        tap(step(form));
        assertEquals("请选择房主方承担税费", ShadowToast.getTextOfLatestToast());

        type(a, R.id.cdsf, "各付各税");
        tap(step(form));
        assertEquals("请选择业主身份", ShadowToast.getTextOfLatestToast());
        // Page 0 passed, so the pager moved to page 1, where the owner identity check is the one
        // that failed.
        assertEquals(1, ((ViewPager) form.findViewById(R.id.viewpages)).getCurrentItem());

        View b = page(form, 1);
        type(b, R.id.name, "房主");
        type(b, R.id.username, "赵六");
        type(b, R.id.mobile, "13911112222");
        tap(step(form));
        assertEquals("请输入房主出售说明", ShadowToast.getTextOfLatestToast());

        type(b, R.id.remake_base, "换房急售");
        tap(step(form));
        // The second tap moves to page 2, whose save needs pictures; without them the form stays
        // open.
        tap(step(form));
        assertEquals("请选择房源列表图片", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** The payment type picked on the first page goes out with the page's other fields. */
    @Test
    public void theFirstPageSendsThePaymentType() {
        logIn();
        AddActivitynew form = open(AddActivitynew.class, "type", "add");
        settle();
        View a = page(form, 0);
        fillFirstPage(a, "翠湖苑南北通透三室两厅");
        type(a, R.id.agentevent, "翠湖苑");
        type(a, R.id.pay_type, "全款、按揭");
        // A one-slot array lets the anonymous callback hand the JSON out of its method.
        String[] sent = new String[1];
        ((AddAgentActivity) form).newfragmentA.getAll(new AddItemActivity.Checkid() {
            public void state(int type, String str, View v, String value) {
            }

            public void success(String json) {
                sent[0] = json;
            }
        });
        assertEquals("全款、按揭", JSON.parseObject(sent[0]).getString("pay_type"));
    }

    /**
     * 改标题 on the detail opens the form on the listing as it was saved; the changed title is
     * saved over it and the detail shows it after the form's result.
     */
    @Test
    public void theDetailEditsTheListingInTheForm() {
        logIn();
        // The listing is created by posting the three pages' JSON straight to the add request, not
        // through the form, and the houseId from the answer is used.
        String houseId = JSON.parseObject(post("https://admin.portal.example/api/Apiapp/addagency", "agent", AGENT_UUID,
                "type", "add", "house_id", "",
                "jsonA", "{\"publish_type\":\"住宅\",\"agentevent\":\"白鹭湾\",\"subname\":\"白鹭湾湖景大三房诚意出售\","
                        + "\"allinfo\":\"1,1,8,801\",\"priceall\":\"500\",\"price_un\":\"480\",\"mianji\":\"140\","
                        + "\"louceng\":\"8楼\",\"zonglouceng\":\"30层\",\"jianzhu\":\"框架\",\"niandai\":\"2015\","
                        + "\"zx\":\"精装修\",\"dianti\":\"有\",\"huxing\":\"3室2厅2卫\",\"cx\":\"南北\","
                        + "\"cq\":\"不动产权证(新证)\",\"isdk\":\"否\",\"syed\":\"0\",\"makestring\":\"满五唯一\","
                        + "\"cdsf\":\"各付各税\",\"fz\":\"床\",\"tag\":\"满两年\"}",
                "jsonB", "{\"name\":\"房主\",\"username\":\"孙八\",\"mobile\":\"13922223333\",\"remakemobile\":\"\","
                        + "\"mobile_400\":\"4000000000,\",\"remake_base\":\"换大房\"}",
                "jsonC", "{\"image\":\"http://p/c.jpg\",\"list_image\":\"http://p/l.jpg\"}")).getString("houseId");
        AgentDetailActivity detail = open(AgentDetailActivity.class, "houseId", houseId, "from", "mine");
        settle();
        tap(detail.findViewById(R.id.iv_change_house_title));
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        // The title button starts the form for a result, with type edit.
        assertEquals("edit", edit.intent.getStringExtra("type"));

        AddActivitynew form = Robolectric.buildActivity(AddActivitynew.class, edit.intent).setup().get();
        settle();
        // The long wait lets the form fill its pages from the saved listing before they are read.
        wait(700);
        View a = page(form, 0);
        assertEquals("住宅", text(a, R.id.agenttype));
        assertEquals("孙八", text(page(form, 1), R.id.username));
        type(a, R.id.tv_subname, "白鹭湾湖景大三房业主急售");
        // Three taps: page 0 to page 1, page 1 to page 2, then save.
        tap(step(form));
        tap(step(form));
        tap(step(form));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The form ends with result code 2021, and the stored house already has the new title.
        assertEquals(2021, shadowOf(form).getResultCode());
        assertEquals("白鹭湾湖景大三房业主急售", store().get("house", houseId).get("title"));

        // The form's code and intent are handed to the detail, which then shows the changed title.
        shadowOf(detail).receiveResult(edit.intent, 2021, shadowOf(form).getResultIntent());
        settle();
        assertEquals("白鹭湾湖景大三房业主急售", text(detail, R.id.tv_title));
    }

    /**
     * The house picker of a customer's take-look page: it asks for the building first, lists that
     * building's houses and hands back the one ticked.
     */
    @Test
    public void theHousePickerReturnsTheHouseOfTheChosenBuilding() {
        logIn();
        store().put("community", Store.record("company", COMPANY_ID, "name", "金桂园", "address", "金桂路9号"));
        Map<String, Object> h = house("金桂园三期东向两房", "buildingName", "金桂园");
        house("银杏苑不是这个楼盘的房", "buildingName", "银杏苑");
        // Opening the picker at once starts the building search for a result, before any house is
        // listed.
        SelectsActivity picker = open(SelectsActivity.class, "content", "", "untype", "look", "from", "follow_search_house");
        ShadowActivity.IntentForResult building = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(SelectAgentActivity.class.getName(), building.intent.getComponent().getClassName());
        SelectAgentActivity search = Robolectric.buildActivity(SelectAgentActivity.class, building.intent).setup().get();
        settle();
        type(search.getWindow().getDecorView(), R.id.et_search_content, "金桂");
        wait(10);
        row(search.findViewById(R.id.swipe_target), "金桂园").performClick();
        // The search's own result code and intent are passed back unchanged.
        shadowOf(picker).receiveResult(building.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        settle();

        RecyclerView list = picker.findViewById(R.id.swipe_target);
        // Only houses whose buildingName matches the chosen building are listed.
        assertNull(row(list, "银杏苑不是这个楼盘的房"));
        tap(row(list, "金桂园三期东向两房").findViewById(R.id.checkbox));
        tap(picker.findViewById(R.id.success));
        // The picker finishes with result code 0x42a.
        assertEquals(0x42a, shadowOf(picker).getResultCode());
        Intent back = shadowOf(picker).getResultIntent();
        // The ticked house goes back in the data extra as JSON, whose houseId is the house's uuid.
        assertEquals(h.get("uuid"), JSON.parseObject(back.getStringExtra("data")).getString("houseId"));
    }
}
