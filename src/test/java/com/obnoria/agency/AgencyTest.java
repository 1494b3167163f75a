package com.obnoria.agency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.AgencyActivity;
import com.obnoria.AgencyListActivity;
import com.obnoria.R;
import com.obnoria.SelectAgentActivity;
import com.obnoria.StandInBase;
import com.obnoria.ui.BaseAgentMainActivity;
import com.obnoria.ui.activity_new.NewMineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import standin.Store;

/** The agency part: verifying sale and rental listings, the shop-owner list, money and withdrawals, the agency menu. */
public class AgencyTest extends StandInBase {

    // ---- sale listings waiting for review ----

    /**
     * 未审核房源 of the sale tab opens the review list; a listing's detail passes it, the stand-in
     * keeps it as passed and the list shows it no more. Sent back, it is listed under 未通过房源.
     */
    @Test
    public void aWaitingListingIsPassedOrSentBack() {
        logIn();
        Map<String, Object> passed = house("审核测试甲苑南北通透三房", "1");
        Map<String, Object> refused = house("审核测试乙苑精装两房出售", "1");
        // The bar's visibility is checked before tapping because performClick fires the listener
        // whatever the visibility, so only this check proves the account can reach it.
        FragmentActivity host = host(BaseAgentMainActivity.newInstance());
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_void_house_bar_basea).getVisibility());
        tap(host.findViewById(R.id.rl_void_house_bar_basea));
        // Under Robolectric the tap only records the started intent; building the list from that
        // intent gives it the extras the bar set, and settle() lets its load answer.
        VerifyActivity list = Robolectric.buildActivity(VerifyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.swipe_target);

        VerifydetailActivity detail = detail(list, "审核测试甲苑南北通透三房");
        tap(detail.findViewById(R.id.shenghe_iv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertEquals("0", passed.get("status"));

        detail = detail(list, "审核测试乙苑精装两房出售");
        tap(detail.findViewById(R.id.shenghe_iv));
        // cancels on the first dialog opens a second one for the reason, which is the latest
        // dialog from then on; the reason must be typed before its submit.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancels));
        Dialog reason = ShadowDialog.getLatestDialog();
        ((TextView) reason.findViewById(R.id.remake)).setText("图片不清楚");
        tap(reason.findViewById(R.id.submit));
        assertEquals("2", refused.get("status"));

        // The list is rebuilt from its own intent so the rows come from a fresh load made after
        // both decisions.
        list = Robolectric.buildActivity(VerifyActivity.class, list.getIntent()).setup().get();
        settle();
        rows = list.findViewById(R.id.swipe_target);
        assertNull(row(rows, "审核测试甲苑南北通透三房"));
        assertNull(row(rows, "审核测试乙苑精装两房出售"));
        // The baseb bar opens the sent-back list, where only the refused listing should now
        // appear.
        tap(host.findViewById(R.id.rl_void_house_bar_baseb));
        list = Robolectric.buildActivity(VerifyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        assertNotNull(row(list.findViewById(R.id.swipe_target), "审核测试乙苑精装两房出售"));
    }

    /** The review list's filter drawer narrows the waiting listings by its price range. */
    @Test
    public void theDrawerNarrowsTheReviewList() {
        logIn();
        Map<String, Object> cheap = house("筛选审核庚苑低价一房", "1");
        // 80 falls below the drawer's 100–300 range, while the other listing keeps house()'s price
        // of 200 inside it.
        cheap.put("totalPrice", "80");
        house("筛选审核辛苑中价两房", "1");
        // The review list is opened straight from a hand-made intent, so the sale tab need not be
        // hosted.
        Intent waiting = new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class).putExtra("title", "未审核房源")
                .putExtra("type", "house_base").putExtra("unid", "0").putExtra("school", "s").putExtra("isseach", "no");
        VerifyActivity list = Robolectric.buildActivity(VerifyActivity.class, waiting).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        // The cheap row is seen first, so its later absence comes from the filter and not from a
        // list that never showed it.
        assertNotNull(row(rows, "筛选审核庚苑低价一房"));
        ((TextView) list.findViewById(R.id.price_start)).setText("100");
        ((TextView) list.findViewById(R.id.price_end)).setText("300");
        tap(list.findViewById(R.id.btn_asyncdata));
        assertNull(row(rows, "筛选审核庚苑低价一房"));
        assertNotNull(row(rows, "筛选审核辛苑中价两房"));
    }

    /**
     * Finds the row by title, clicks it and builds the detail from the intent the click started;
     * the assertion names a missing title instead of failing later on a null row.
     */
    private static VerifydetailActivity detail(VerifyActivity list, String title) {
        View row = row(list.findViewById(R.id.swipe_target), title);
        assertNotNull(title + " is listed", row);
        row.performClick();
        VerifydetailActivity detail = Robolectric.buildActivity(VerifydetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        return detail;
    }


    // ---- rental listings waiting for review ----

    /**
     * The rental review list (opened directly: nothing in the code starts it) shows a waiting
     * rental; its detail passes one and sends another back, and the list shows neither again.
     */
    @Test
    public void aWaitingRentalIsPassedOrSentBack() {
        logIn();
        Map<String, Object> passed = rental("审核出租甲苑", "0");
        Map<String, Object> refused = rental("审核出租乙苑", "0");
        // The list asks for status 0, the status both seeded rentals carry.
        Intent waiting = new Intent(RuntimeEnvironment.getApplication(), VerifyrentActivity.class)
                .putExtra("title", "未审核房源").putExtra("type", "not_of").putExtra("status", "0").putExtra("isseach", "no");
        VerifyrentActivity list = Robolectric.buildActivity(VerifyrentActivity.class, waiting).setup().get();
        settle();

        VerifydetailrentActivity detail = rentalDetail(list, "审核出租甲苑");
        // The title check proves the detail opened for the row clicked and not another rental.
        assertEquals("审核出租甲苑", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        tap(detail.findViewById(R.id.shenghe_iv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        // Passing moves the rental from status 0 to 6 and toasts the notice to the agent.
        assertEquals("6", passed.get("status"));
        assertEquals("已通知房源经纪人", ShadowToast.getTextOfLatestToast());

        detail = rentalDetail(list, "审核出租乙苑");
        tap(detail.findViewById(R.id.shenghe_iv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancels));
        Dialog reason = ShadowDialog.getLatestDialog();
        // An empty reason is refused with a toast and the status stays 0; only after a reason is
        // typed does submit store status 4.
        tap(reason.findViewById(R.id.submit));
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        assertEquals("0", refused.get("status"));
        ((TextView) reason.findViewById(R.id.remake)).setText("面积不实");
        tap(reason.findViewById(R.id.submit));
        assertEquals("4", refused.get("status"));

        list = Robolectric.buildActivity(VerifyrentActivity.class, waiting).setup().get();
        settle();
        assertNull(row(list.findViewById(R.id.swipe_target), "审核出租甲苑"));
        assertNull(row(list.findViewById(R.id.swipe_target), "审核出租乙苑"));
    }

    /**
     * The review screens turn a listing void: the sale detail with the reason picked, the rental
     * detail after its confirmation, and the rental back to valid again.
     */
    @Test
    public void theReviewScreensTurnListingsVoidAndBack() {
        logIn();
        Map<String, Object> h = house("无效原因壬苑临街一房", "1");
        Intent waiting = new Intent(RuntimeEnvironment.getApplication(), VerifyActivity.class).putExtra("title", "未审核房源")
                .putExtra("type", "house_base").putExtra("unid", "0").putExtra("school", "s").putExtra("isseach", "no");
        VerifyActivity list = Robolectric.buildActivity(VerifyActivity.class, waiting).setup().get();
        settle();
        VerifydetailActivity detail = detail(list, "无效原因壬苑临街一房");
        // No reason is tapped in the dialog, yet 公司成交 is stored with status VOID after confirming.
        tap(detail.findViewById(R.id.iv_del));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("转无效成功", ShadowToast.getTextOfLatestToast());
        assertEquals(VOID, h.get("status"));
        assertEquals("公司成交", h.get("deleteReason"));

        Map<String, Object> r = rental("无效切换癸苑", "6");
        // The rental already at status 6 is reached through the 已通过房源 list.
        Intent passed = new Intent(RuntimeEnvironment.getApplication(), VerifyrentActivity.class)
                .putExtra("title", "已通过房源").putExtra("type", "myhouse").putExtra("status", "6").putExtra("isseach", "no");
        VerifyrentActivity rentals = Robolectric.buildActivity(VerifyrentActivity.class, passed).setup().get();
        settle();
        VerifydetailrentActivity rent = rentalDetail(rentals, "无效切换癸苑");
        // The opening intent is kept so the same detail can be rebuilt after voiding finishes it.
        Intent opened = rent.getIntent();
        tap(rent.findViewById(R.id.iv_del));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertEquals("1", r.get("is_delete"));
        assertTrue(rent.isFinishing());
        // Rebuilt from the kept intent, the detail loads the now-void rental, so iv_del asks to
        // turn it back to valid and submit sets is_delete to 0.
        rent = Robolectric.buildActivity(VerifydetailrentActivity.class, opened).setup().get();
        settle();
        tap(rent.findViewById(R.id.iv_del));
        assertEquals("你确定转回有效房源吗？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertEquals("0", r.get("is_delete"));
    }

    /**
     * Same as detail() for the rental list: find by name, click, and build the detail from the
     * started intent.
     */
    private static VerifydetailrentActivity rentalDetail(VerifyrentActivity list, String name) {
        View row = row(list.findViewById(R.id.swipe_target), name);
        assertNotNull(name + " is listed", row);
        row.performClick();
        VerifydetailrentActivity detail = Robolectric.buildActivity(VerifydetailrentActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();
        return detail;
    }


    // ---- the void list and its building search ----

    /**
     * 平台无效房源 of the sale tab (shown to an account with the network menu) lists the void
     * listings; the building search narrows them to one building.
     */
    @Test
    public void theVoidListSearchesByBuilding() {
        logIn();
        house("无效搜索丙苑低层两房", VOID);
        house("无效搜索丁苑高层三房", VOID);
        FragmentActivity host = host(BaseAgentMainActivity.newInstance());
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_void_house_bar).getVisibility());
        tap(host.findViewById(R.id.rl_void_house_bar));
        // The void list is built from the intent the network-menu bar started, so it carries that
        // bar's extras.
        DinzhangListActivity list = Robolectric.buildActivity(DinzhangListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        assertNotNull(row(rows, "无效搜索丙苑低层两房"));
        assertNotNull(row(rows, "无效搜索丁苑高层三房"));

        // addicon starts the building search for a result; the search is built from that intent.
        tap(list.findViewById(R.id.addicon));
        ShadowActivity.IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        SelectAgentActivity search = Robolectric.buildActivity(SelectAgentActivity.class, pick.intent).setup().get();
        settle();
        ((TextView) search.findViewById(R.id.et_search_content)).setText("无效搜索丁苑");
        tap(search.findViewById(R.id.seachbtns));
        // receiveResult hands the search's result code and intent to the list, which Robolectric
        // does not do between built activities by itself.
        shadowOf(list).receiveResult(pick.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        settle();
        assertNull(row(rows, "无效搜索丙苑低层两房"));
        assertNotNull(row(rows, "无效搜索丁苑高层三房"));
        // 无效搜索丁苑 matches one of the two void listings, so the title shows the name with (1).
        assertEquals("无效搜索丁苑(1)", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
    }

    /** The void list's drawer offers all eight void reasons (the seventh, 错误房源, in its third row) and narrows to one. */
    @Test
    public void theVoidListNarrowsToAReason() {
        logIn();
        // Each void listing gets its reason set on the returned record after creation.
        house("无效原因戊苑低层两房", VOID).put("deleteReason", "错误房源");
        house("无效原因己苑高层三房", VOID).put("deleteReason", "公司成交");
        FragmentActivity host = host(BaseAgentMainActivity.newInstance());
        tap(host.findViewById(R.id.rl_void_house_bar));
        DinzhangListActivity list = Robolectric.buildActivity(DinzhangListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        // custom_infodata holds the drawer's reason items; the loop keeps the itemdata view of the
        // item showing 错误房源 and leaves wrong null if none shows it.
        ViewGroup reasons = list.findViewById(R.id.custom_infodata);
        View wrong = null;
        for (int i = 0; i < reasons.getChildCount(); i++) {
            if (shows(reasons.getChildAt(i), "错误房源")) {
                wrong = reasons.getChildAt(i).findViewById(R.id.itemdata);
            }
        }
        assertNotNull("错误房源 is laid out", wrong);
        tap(wrong);
        // btn_asyncdata applies the picked reason, so only the listing stored with 错误房源 stays.
        tap(list.findViewById(R.id.btn_asyncdata));
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        assertNotNull(row(rows, "无效原因戊苑低层两房"));
        assertNull(row(rows, "无效原因己苑高层三房"));
    }

    // ---- money and withdrawals ----

    /**
     * 我的's money entry shows the balance and the income; a withdrawal to the bound WeChat is
     * filed and the balance drops by it. An empty amount sends nothing; more than the balance gets
     * the code's own message, and an unbound account is offered the binding instead.
     */
    @Test
    public void aWithdrawalLowersTheBalance() {
        logIn();
        // The seeded user is fetched once so its openid can be set and then removed in finally,
        // leaving the account unbound whatever fails here.
        Map<String, Object> user = store().get("user", AGENT_UUID);
        try {
            MoneyActivity money = money();
            // Without an openid the money screen opens with a dialog about the unbound commission
            // account, and withdrawal starts no screen.
            assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString().startsWith("您的佣金账号还未绑定"));
            tap(money.findViewById(R.id.withdrawal));
            assertNull("unbound: no withdrawal screen", shadowOf(money).getNextStartedActivity());

            user.put("openid", "wx-agency-test");
            // With an openid set, a 50.00 income is added and the screen reopened, so the balance
            // read next includes it.
            store().put("money", income("房源收入提现测试", "add", "50.00"));
            money = money();
            assertNotNull(row(money.findViewById(R.id.swipe_target), "房源收入提现测试"));
            BigDecimal before = balance(money);
            tap(money.findViewById(R.id.withdrawal));
            Intent next = shadowOf(money).getNextStartedActivity();
            // BigDecimal equals also compares scale, so the money extra must carry the same digits
            // as the balance shown.
            assertEquals(before, new BigDecimal(next.getStringExtra("money")));
            WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class, next).setup().get();
            // The agent's record count before any attempt; the refused attempts must leave it
            // unchanged.
            int records = store().where("money", "agent", AGENT_UUID).size();
            tap(withdrawal.findViewById(R.id.tv_next_step_btn));
            assertEquals(records, store().where("money", "agent", AGENT_UUID).size());
            TextView amount = withdrawal.findViewById(R.id.et_at_trad_money);
            // The whole part of the balance plus one always exceeds it: for a balance of 62.50, 62
            // + 1 = 63.
            amount.setText(before.setScale(0, RoundingMode.DOWN).add(BigDecimal.ONE).toPlainString());
            tap(withdrawal.findViewById(R.id.tv_next_step_btn));
            assertEquals("输入金额超过零钱余额", ((TextView) withdrawal.findViewById(R.id.moneynums)).getText().toString());
            assertEquals(records, store().where("money", "agent", AGENT_UUID).size());
            amount.setText("12");
            tap(withdrawal.findViewById(R.id.tv_next_step_btn));
            // A withdrawal of 12 finishes the screen and adds exactly one money record.
            assertTrue(withdrawal.isFinishing());
            assertEquals(records + 1, store().where("money", "agent", AGENT_UUID).size());
            money = money();
            // The reopened screen shows the balance lowered by 12 and a -12.00 row for the
            // withdrawal.
            assertEquals(before.subtract(new BigDecimal("12")), balance(money));
            assertNotNull(row(money.findViewById(R.id.swipe_target), "-12.00"));
        } finally {
            user.remove("openid");
        }
    }

    /**
     * The stand-in refuses a withdrawal that the balance no longer covers (a refund came in after
     * the screen opened): the screen shows the refusal's reason.
     */
    @Test
    public void aWithdrawalOverTheBalanceIsRefused() {
        logIn();
        Map<String, Object> user = store().get("user", AGENT_UUID);
        user.put("openid", "wx-agency-test");
        try {
            store().put("money", income("租房收入退款测试", "rent_add", "30.00"));
            MoneyActivity money = money();
            // The balance is read while the 30.00 income is counted, so the screen's own check
            // still lets 20 through.
            BigDecimal before = balance(money);
            tap(money.findViewById(R.id.withdrawal));
            WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class,
                    shadowOf(money).getNextStartedActivity()).setup().get();
            store().put("money", income("租房退款测试", "refound", before.toPlainString()));
            ((TextView) withdrawal.findViewById(R.id.et_at_trad_money)).setText("20");
            tap(withdrawal.findViewById(R.id.tv_next_step_btn));
            // The refusal's reason shows in a dialog, unlike the screen's own check, which writes
            // into moneynums.
            assertEquals("输入金额超过零钱余额",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
            // No 20.00 withdrawal record was stored for the agent.
            assertTrue(store().find("money", m -> AGENT_UUID.equals(m.get("agent")) && "20.00".equals(m.get("money"))
                    && "withdrawal".equals(m.get("type"))).isEmpty());
        } finally {
            user.remove("openid");
        }
    }

    /** A money record of the agent made now (KINDS.md money). */
    private static Map<String, Object> income(String name, String type, String amount) {
        // create_time is formatted from now, so the record is dated at the moment of the test; the
        // amount is stored as the string given.
        return Store.record("agent", AGENT_UUID, "type", type, "money", amount, "act_price", "300",
                "exec_name", name, "common_type", "租房收入", "pic_head", "",
                "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    /** The money screen as 我的's entry opens it. */
    private static MoneyActivity money() {
        // The money screen is built from the intent that 我的's tv_share_btn_index tap started, then
        // settled so its balance and rows are loaded.
        FragmentActivity host = host(NewMineFragment.newInstance());
        tap(host.findViewById(R.id.tv_share_btn_index));
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        return money;
    }

    private static BigDecimal balance(MoneyActivity money) {
        // substring(1) drops the first character of money_et's text and the rest must parse as a
        // BigDecimal, so one leading sign before 50.00 gives 50.00.
        return new BigDecimal(((TextView) money.findViewById(R.id.money_et)).getText().toString().substring(1));
    }

    // ---- the agency menu ----

    /**
     * The agency page's 房源 tab counts the listings waiting for review and the void ones, and its
     * 客源 tab the customers the agent took in today; each count follows the records.
     */
    @Test
    public void theAgencyMenuCountsHousesAndCustomers() {
        logIn();
        FragmentActivity host = agency();
        // The counts are read before seeding, so the test needs only a rise of one and does not
        // depend on what other tests stored.
        int voids = count(page(host, AgencyleftActivity.class), R.id.tv_void_house_data);
        int today = count(page(host, UserDataActivity.class), R.id.new_house);
        house("菜单计数戊苑南向一房", VOID);
        customer("菜单计数客户己");
        // The agency page is hosted again so its tabs load their counts anew.
        host = agency();
        assertEquals(voids + 1, count(page(host, AgencyleftActivity.class), R.id.tv_void_house_data));
        assertEquals(today + 1, count(page(host, UserDataActivity.class), R.id.new_house));
        tap(page(host, AgencyleftActivity.class).findViewById(R.id.rl_void_house_bar));
        assertEquals("无效房源", shadowOf(host).getNextStartedActivity().getStringExtra("title"));

        // 区域: the picker offers the company's city with its areas; the area picked titles the list
        tap(page(host, AgencyleftActivity.class).findViewById(R.id.rl_void_house_bar_base));
        // Confirming the picker without picking, the started list is titled with the first area
        // the store holds under CITYCODE.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Intent area = shadowOf(host).getNextStartedActivity();
        assertEquals(AgencyListActivity.class.getName(), area.getComponent().getClassName());
        assertEquals(store().where("area", "parent", CITYCODE).get(0).get("name"), area.getStringExtra("title"));
    }

    private static FragmentActivity agency() {
        return host(AgencyActivity.newInstance());
    }

    /** The agency page's tab of this class. */
    private static View page(FragmentActivity host, Class<?> tab) {
        // The agency fragment holds its tabs as child fragments, so the search goes one level down
        // and returns the view of the first tab of the class.
        for (Fragment agency : host.getSupportFragmentManager().getFragments()) {
            for (Fragment f : agency.getChildFragmentManager().getFragments()) {
                if (tab.isInstance(f)) {
                    return f.getView();
                }
            }
        }
        throw new AssertionError(tab + " is not on the agency page");
    }

    private static int count(View page, int id) {
        // Non-digits are stripped before parsing, so a label such as 12套 reads as 12; a label with
        // no digits throws NumberFormatException.
        return Integer.parseInt(((TextView) page.findViewById(id)).getText().toString().replaceAll("[^0-9]", ""));
    }

    // ---- helpers ----

    private static FragmentActivity host(Fragment page) {
        // commitNow adds the page at once, so its views exist as soon as the host is returned.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();
        return host;
    }

    /** The status of a void sale listing (KINDS.md house). */
    private static final String VOID = "7";

    /** A sale listing of the seeded agent's company (KINDS.md house) with this status. */
    private static Map<String, Object> house(String title, String status) {
        // buildingName is the first six characters of the title, which the building search
        // matches; a title under six characters makes substring throw.
        return store().put("house", Store.record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "title", title, "buildingName", title.substring(0, 6), "houseType", "3室2厅1卫", "buildingArea", "100",
                "totalPrice", "200", "unitPrice", "20000", "decoration", "精装", "publishType", "100801", "status", status,
                "houseLocation", "1,2,3,301", "contact", "王业主", "contactNumber", "13911110000",
                "landlordRelationship", "房主", "createTime", System.currentTimeMillis(), "pictures", ""));
    }

    /** A customer the seeded agent took in now (KINDS.md customer). */
    private static void customer(String name) {
        // createTime of now places the customer among those taken in today, which the 客源 tab count
        // is expected to include.
        long now = System.currentTimeMillis();
        store().put("customer", Store.record("company", COMPANY_ID, "agent", AGENT_UUID, "createId", AGENT_UUID,
                "createTime", now, "updateTime", now, "customName", name, "customPhone", "13933330000", "sparePhone", "",
                "sex", "103301", "level", "精准", "source", "", "communityType", "58端口", "remark", "", "customType", "0",
                "status", "1", "isDelete", "0", "quarters", "", "user_purchase", "[]", "user_category", "[]"));
    }

    /** A rental of the seeded agent's company (KINDS.md rental) with this review status. */
    private static Map<String, Object> rental(String name, String status) {
        return store().put("rental", Store.record("company", COMPANY_ID, "citycode", CITYCODE, "agent", AGENT_UUID,
                "createTime", System.currentTimeMillis(), "status", status, "is_delete", "0", "buildingName", name,
                "subname", name + "南向两房出租", "address", "深圳市南山区", "location", "22.5,113.9", "buildingArea", "80",
                "huxing", "2室1厅1卫", "louceng", "5", "zonglouceng", "18", "zhuangxiu", "精装", "isLift", "有",
                "totalPrice", "3500", "floorPrice", "3000", "payType", "押一付三", "toward", "南", "integrity", "2室1厅1卫",
                "presentSituation", "精装", "jiaju", "床,衣柜", "fz", "空调", "pictures", "", "pictureResourceId", "",
                "remake", "", "custom_name", "张房东", "custom_mobile", "13922220000", "sex", "男", "communityDesc", ""));
    }

    /** A tap: the view is pressed while it is clicked, then the answers come. */
    private static void tap(View view) {
        // The view is pressed around performClick for listeners that check isPressed; settle()
        // then lets the answers the click triggered arrive.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        settle();
    }

    /** The row showing this text, the list laid out on a tall screen, or null. */
    private static View row(RecyclerView list, String shown) {
        // Measuring at 1080 wide and up to 20000 tall makes the RecyclerView bind enough rows as
        // children; a row beyond that height is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), shown)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first over the view tree: true if any TextView at or below v contains the text, so a
     * search also matches part of a longer title.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
