/*
 * Drives the customer list screens through Robolectric and checks which rows each list binds for
 * customers filed in the shared store. Each test logs in, files customers (and, where needed,
 * deals or audit requests) with customer() and colleague(), opens a screen with open(), narrows
 * the list through a filter button and tap(), and reads the bound rows with rows() or listed(). On
 * the subordinates screen, the fragment() helper finds the page a check needs. The checks depend
 * on customer() giving each record a later createTime than the one before, so the newest customers
 * come first.
 */
package com.obnoria.ui.activity_new.cus.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnoria.R;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.ui.activities.sale.customer.MyCustomerActivity;
import com.obnoria.ui.activity_new.cus.sale.deal.NewDealCusActivity;
import com.obnoria.ui.activity_new.sale.NewSearchCusActivity;
import com.obnoria.ui.activity_new.sale.SubordinatesCusActivity;
import com.obnoria.ui.activity_new.sale.subordinates_cus.AuditSubordinatesCusFragment;
import com.obnoria.ui.activity_new.sale.subordinates_cus.VaildSubordinatesCusFragment;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.model.new_model.cus.CusListReqBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import standin.Store;

/** The customer lists: the company's, the agent's own, the invalid, deal and subordinates' ones. */
public class CustomerListsTest extends CustomerTestBase {

    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000 = 86,400,000); 20 * DAY sets a time 20 days
     * back, which is inside 近30天 but outside 近15天.
     */
    private static final long DAY = 86400000L;

    /**
     * The customer tab's company list shows the company's effective sale customers; the search
     * finds one, also for the deal forms, which take the one picked.
     */
    @Test
    public void companyListShowsEffectiveSaleCustomersAndSearchFindsThem() {
        logIn();
        customer("甲一公司", "13922220001");
        // customer() files type "0" and status "1" by default, so overriding customType here and
        // status on the next line gives one non-sale customer and one invalid customer, and the
        // company list must show neither.
        customer("甲二租客", "13911110002", "customType", "1");
        customer("甲三无效", "13911110003", "status", "2");
        NewMyCusListActivity list = open(NewMyCusListActivity.class, "level", "company", "title", "公司客户");
        // rows() binds every adapter item of this RecyclerView, so a row counts even when it is
        // not laid out on screen.
        View rows = list.findViewById(R.id.swipe_target);
        assertTrue(listed(rows, "甲一公司"));
        assertFalse(listed(rows, "甲二租客"));
        assertFalse(listed(rows, "甲三无效"));

        CusListReqBean company = new CusListReqBean();
        company.setTpe("4");
        NewSearchCusActivity search = open(NewSearchCusActivity.class, "data", company, "from", "company");
        ((TextView) search.findViewById(R.id.delete_edit_text)).setText("13922220001");
        // The search only runs on the button click, and settle() lets its result reach the list
        // before the row count is read.
        search.findViewById(R.id.iv_search_btn).performClick();
        settle();
        // The phone number is unique to one customer, so exactly one row is expected.
        assertEquals(1, rows(search.findViewById(R.id.recycler_view)).size());
        assertTrue(listed(search.findViewById(R.id.recycler_view), "甲一公司"));

        // The deal forms' search hands the customer picked back to the form.
        NewSearchCusActivity pick = open(NewSearchCusActivity.class, "from", "add_sincerity_gold_search_cus");
        ((TextView) pick.findViewById(R.id.delete_edit_text)).setText("13922220001");
        pick.findViewById(R.id.iv_search_btn).performClick();
        settle();
        // tap() searches the newest window first and climbs from the matching text to its
        // clickable parent, so this clicks the result row.
        tap("甲一公司");
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The picked customer comes back under the "data" extra as a serializable DataBean.
        CustomerBackBean.DataBean picked = (CustomerBackBean.DataBean) shadowOf(pick).getResultIntent().getSerializableExtra("data");
        assertEquals("甲一公司", picked.getCustomName());
    }

    /**
     * The agent's own customers: a search, its second page (15 a page), and the level filter,
     * whose levels come from the data dictionary.
     */
    @Test
    public void myCustomersSearchPageAndFilterByLevel() {
        logIn();
        // Sixteen customers with rising createTime, 13911110001 to 13911110016, are enough to
        // spill past one 15-row page.
        for (int i = 1; i <= 16; i++) {
            customer(String.format("乙分页%02d", i), "1391111" + String.format("%04d", i));
        }
        customer("乙分页意向", "13911112000", "level", "意向");
        // This customer belongs to another agent through the colleague's uuid, so it must never
        // appear, even though it is the newest one filed.
        customer("乙分页别人", "13911112001", "agent", colleague("王乙", "13711110001").get("uuid"));
        MyCustomerActivity mine = open(MyCustomerActivity.class);
        mine.onRightClick();
        ShadowActivity.IntentForResult search = shadowOf(mine).getNextStartedActivityForResult();
        // The search screen's answer is fed back directly: a keyword that matches the 18 customers
        // filed under this name prefix.
        shadowOf(mine).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("data", "乙分页"));
        settle();
        View rows = mine.findViewById(R.id.swipe_target);
        // Newest first: 乙分页意向, then 16 down to 03, which makes 1 + 14 = 15 rows on the first page.
        assertEquals(15, rows(rows).size());
        assertTrue(rows(rows).get(0).contains("乙分页意向"));

        ((SwipeLayout) mine.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        settle();
        assertEquals(17, rows(rows).size());
        assertTrue(rows(rows).get(16).contains("乙分页01"));
        assertFalse(listed(rows, "乙分页别人"));

        // The filter popup lists the dictionary's levels, and picking 意向 leaves the one customer
        // filed at that level.
        mine.findViewById(R.id.tv_filter_btn).performClick();
        settle();
        tap("意向");
        assertEquals(1, rows(rows).size());
        assertTrue(listed(rows, "乙分页意向"));
    }

    /** The invalid customers, narrowed by the invalid reason picked from the dictionary. */
    @Test
    public void invalidCustomersFilterByReason() {
        logIn();
        // invalidTime is now, so both invalid customers fall inside any time range.
        customer("丙无效已购", "13911113001", "status", "2", "invalidReason", "已购房", "invalidTime", System.currentTimeMillis());
        customer("丙无效联系", "13911113002", "status", "2", "invalidReason", "联系不上", "invalidTime", System.currentTimeMillis());
        customer("丙有效", "13911113003");
        NewInvaildCusActivity invalid = open(NewInvaildCusActivity.class);
        View rows = invalid.findViewById(R.id.swipe_target);
        assertTrue(listed(rows, "丙无效已购"));
        assertTrue(listed(rows, "丙无效联系"));
        assertFalse(listed(rows, "丙有效"));

        // The reason popup's entries come from the dictionary, and picking 联系不上 keeps only the
        // customer with that invalidReason.
        invalid.findViewById(R.id.tv_status_btn).performClick();
        settle();
        tap("联系不上");
        assertTrue(listed(rows, "丙无效联系"));
        assertFalse(listed(rows, "丙无效已购"));
    }

    /** 近30天 lists the customers that turned invalid 20 days ago; 近15天 leaves them out. */
    @Test
    public void invalidCustomersOfTheLast30Days() {
        logIn();
        // invalidTime 20 days back places this customer between the two ranges tried below.
        customer("丙无效二十天", "13911113004", "status", "2", "invalidReason", "已购房", "invalidTime", System.currentTimeMillis() - 20 * DAY);
        NewInvaildCusActivity invalid = open(NewInvaildCusActivity.class);
        View rows = invalid.findViewById(R.id.swipe_target);
        invalid.findViewById(R.id.tv_deal_time_btn).performClick();
        settle();
        tap("近15天");
        assertFalse(listed(rows, "丙无效二十天"));
        // The time button is clicked again to open the popup for the second choice.
        invalid.findViewById(R.id.tv_deal_time_btn).performClick();
        settle();
        tap("近30天");
        assertTrue(listed(rows, "丙无效二十天"));
    }

    /** The deal customers are those of the company's deals. */
    @Test
    public void dealCustomersAreThoseOfTheCompanysDeals() {
        logIn();
        Map<String, Object> dealt = customer("戊成交", "13911114001");
        customer("戊未成交", "13911114002");
        // The deal links to the customer through customId, which is the customer's uuid, and the
        // other customer has no deal, so it must stay off the list.
        store().put("deal", Store.record("company", COMPANY_ID, "customId", dealt.get("uuid"), "status", "0",
                "customName", "戊成交", "auditStatus", "3", "handleStatus", "0", "steps", new java.util.ArrayList<>()));
        NewDealCusActivity deals = open(NewDealCusActivity.class);
        View rows = deals.findViewById(R.id.swipe_target);
        assertTrue(listed(rows, "戊成交"));
        assertFalse(listed(rows, "戊未成交"));
    }

    /** 近30天 lists the deal customers that came in 20 days ago. */
    @Test
    public void dealCustomersOfTheLast30Days() {
        logIn();
        // Here the customer's createTime, not the deal's, is set 20 days back, and the 近30天 check
        // depends on it.
        Map<String, Object> dealt = customer("戊二十天", "13911114003", "createTime", System.currentTimeMillis() - 20 * DAY);
        store().put("deal", Store.record("company", COMPANY_ID, "customId", dealt.get("uuid"), "status", "0",
                "customName", "戊二十天", "auditStatus", "3", "handleStatus", "0", "steps", new java.util.ArrayList<>()));
        NewDealCusActivity deals = open(NewDealCusActivity.class);
        View rows = deals.findViewById(R.id.swipe_target);
        // searched by name first: the other tests' deal customers came in later and fill the first page
        TextView search = deals.findViewById(R.id.search_edit_text);
        search.setText("戊二十天");
        // The editor action IME_ACTION_SEND runs the search, because this screen has no search
        // button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        deals.findViewById(R.id.tv_deal_time_btn).performClick();
        settle();
        tap("近30天");
        assertTrue(listed(rows, "戊二十天"));
    }

    /**
     * A manager's subordinates' customers: the effective ones (not his own), by the time they came
     * in (近15天 / 近30天), and those waiting for his audit.
     */
    @Test
    public void subordinatesCustomersByTimeAndWaitingAudits() {
        logIn();
        Object sub = colleague("王丁", "13711110002").get("uuid");
        customer("丁自己", "13911115001");
        customer("丁下属新", "13911115002", "agent", sub);
        Map<String, Object> old = customer("丁下属旧", "13911115003", "agent", sub);
        // Setting createTime on the returned map after filing moves this customer 20 days back,
        // and the 近15天 check below depends on the change.
        old.put("createTime", System.currentTimeMillis() - 20 * DAY);
        Map<String, Object> waiting = customer("丁下属待审", "13911115004", "agent", sub);
        // An audit request with status "0" is one still waiting, and the audit page must list its
        // customer.
        store().put("customer_audit", Store.record("customer", waiting.get("uuid"), "company", COMPANY_ID,
                "applicant", sub, "businessType", "3", "reason", "联系不上", "status", "0", "applyTime", System.currentTimeMillis()));

        SubordinatesCusActivity subs = open(SubordinatesCusActivity.class);
        // The valid tab's label starts with 有效[, followed by what the screen fills in.
        assertTrue(((TextView) subs.findViewById(R.id.tv_company_btn)).getText().toString().startsWith("有效["));
        Fragment valid = fragment(subs, VaildSubordinatesCusFragment.class);
        View rows = valid.getView().findViewById(R.id.swipe_target);
        assertTrue(listed(rows, "丁下属新"));
        assertTrue(listed(rows, "丁下属旧"));
        // The manager's own customer is left out of his subordinates' list.
        assertFalse(listed(rows, "丁自己"));

        valid.getView().findViewById(R.id.tv_time_btn).performClick();
        settle();
        tap("近15天");
        assertTrue(listed(rows, "丁下属新"));
        assertFalse(listed(rows, "丁下属旧"));
        valid.getView().findViewById(R.id.tv_time_btn).performClick();
        settle();
        tap("近30天");
        assertTrue(listed(rows, "丁下属旧"));

        // This button switches to the audit page, and its fragment is looked up only after the
        // switch has settled.
        subs.findViewById(R.id.tv_mine_btn).performClick();
        settle();
        View audits = fragment(subs, AuditSubordinatesCusFragment.class).getView().findViewById(R.id.swipe_target);
        assertTrue(listed(audits, "丁下属待审"));
        assertFalse(listed(audits, "丁下属新"));
    }

    /**
     * All of the subordinates' customers chosen for a transfer, then the list narrowed to 近15天:
     * the transfer takes the one row chosen in the narrowed list.
     */
    @Test
    public void subordinatesTransferTakesTheRowChosenAfterNarrowing() {
        logIn();
        Object sub = colleague("王戊", "13711110003").get("uuid");
        Map<String, Object> recent = customer("戊下属新", "13911116001", "agent", sub);
        customer("戊下属旧", "13911116002", "agent", sub).put("createTime", System.currentTimeMillis() - 20 * DAY);
        SubordinatesCusActivity subs = open(SubordinatesCusActivity.class);
        View page = fragment(subs, VaildSubordinatesCusFragment.class).getView();
        // The clicks go in this order: transfer mode, then choose all, then the time filter, so
        // the popup is open last and tap() can pick from it.
        for (int button : new int[]{R.id.tv_transfer_cus_btn, R.id.tv_all_choose_btn, R.id.tv_time_btn}) {
            page.findViewById(button).performClick();
            settle();
        }
        tap("近15天");
        // The idle gives the narrowed list time to lay out its children, because the loop below
        // walks the attached child views, not the adapter items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup list = page.findViewById(R.id.swipe_target);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("戊下属新")) {
                // Only the 戊下属新 row's choose button is clicked.
                list.getChildAt(i).findViewById(R.id.iv_choose_btn).performClick();
            }
        }
        page.findViewById(R.id.tv_turntable_btn).performClick();
        settle();
        // The transfer screen gets the chosen uuids in the "cusIds" extra, and the test expects
        // only the recent customer's uuid.
        assertEquals(List.of(recent.get("uuid")), shadowOf(subs).getNextStartedActivity().getStringArrayListExtra("cusIds"));
    }

    /**
     * Returns the first fragment of the given class that the host's fragment manager holds, and
     * fails the test with an AssertionError if there is none.
     */
    private static Fragment fragment(SubordinatesCusActivity host, Class<?> kind) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }
}
