/*
 * Checks warrant management and the money records under Robolectric, seeding deals and an earnest
 * record straight into the store. The deal helper builds a signed deal of a new customer whose two
 * warrant steps fall due a given number of days from now, so the days-left filters can be tested
 * against 5 and 20 days. Tabs are switched by pressing the tab's clickable view, and the list read
 * is the one of whichever ViewPager page is current, since each tab keeps its own fragment and
 * list. The filter opens in a separate window, found among windows() by its range fields.
 */
package com.obnoria.ui.activity_new.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnoria.R;
import com.obnoria.ui.activity_new.deal.WarrantsProgressDetailActivity;
import com.obnoria.ui.activity_new.work.deal.FreeRecordsActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

/** Warrant management (the deals by their warrants' state and days left) and the money records. */
public class WarrantsTest extends WorkTestBase {

    /**
     * The 待办理 tab lists the deals waiting for their warrants with the days left; 7天内 keeps the
     * one due within a week, a typed range of 10 to 30 days the other (the other tabs keep their
     * own state); a row opens its progress.
     */
    @Test
    public void warrantListByStateAndDaysLeft() {
        logIn();
        // Due in 5 days, inside the 7天内 filter; the second deal at 20 days falls outside it but
        // inside the typed 10 to 30 range.
        Map<String, Object> soon = deal("权证客户壬", 5);
        deal("权证客户癸", 20);
        NewWarrantManagementListActivity warrants = open(NewWarrantManagementListActivity.class);
        tab(warrants.findViewById(R.id.tab_layout), "待办理");
        RecyclerView list = shownList(warrants);
        // The rows are put in the failure message so a miss shows what the list did show.
        assertTrue(rows(list).toString(), listed(list, "权证客户壬"));
        assertTrue(listed(list, "剩余5天"));
        assertTrue(listed(list, "权证客户癸"));
        // The 未办理 tab must not list the waiting deal; switching back shows the 待办理 page again for
        // the filter.
        tab(warrants.findViewById(R.id.tab_layout), "未办理");
        assertFalse(listed(shownList(warrants), "权证客户癸"));
        tab(warrants.findViewById(R.id.tab_layout), "待办理");

        // The right menu image opens the filter; picking 7天内 keeps only the deal due in 5 days.
        warrants.findViewById(R.id.peaf_common_menu_rightimage).performClick();
        tap("7天内");
        list = shownList(warrants);
        assertTrue(listed(list, "权证客户壬"));
        assertFalse(listed(list, "权证客户癸"));

        warrants.findViewById(R.id.peaf_common_menu_rightimage).performClick();
        settle();
        // The filter's content is looked up among the open windows by its low field; the two range
        // fields take the days, 10 to 30, which keeps only the 20-day deal.
        View filter = windows().stream().filter(w -> w.findViewById(R.id.et_area_low) != null).findFirst().get();
        ((EditText) filter.findViewById(R.id.et_area_low)).setText("10");
        ((EditText) filter.findViewById(R.id.et_area_high)).setText("30");
        tap("确定");
        list = shownList(warrants);
        assertFalse(listed(list, "权证客户壬"));
        assertTrue(listed(list, "权证客户癸"));
        // The typed range leaves the 未办理 tab as it was.
        tab(warrants.findViewById(R.id.tab_layout), "未办理");
        assertFalse(listed(shownList(warrants), "权证客户癸"));
        tab(warrants.findViewById(R.id.tab_layout), "待办理");

        warrants.findViewById(R.id.peaf_common_menu_rightimage).performClick();
        tap("7天内");
        // Tapping the kept row starts the progress screen with the deal's uuid as id.
        tap("权证客户壬");
        Intent progress = shadowOf(warrants).getNextStartedActivity();
        assertEquals(WarrantsProgressDetailActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals(soon.get("uuid"), progress.getExtras().getString("id"));
    }

    /**
     * A new filter empties the shown list at once: no row of the old answer stays to be tapped
     * while the new one is on its way.
     */
    @Test
    public void filterEmptiesTheShownListAtOnce() {
        logIn();
        deal("权证客户甲", 5);
        NewWarrantManagementListActivity warrants = open(NewWarrantManagementListActivity.class);
        tab(warrants.findViewById(R.id.tab_layout), "待办理");
        RecyclerView list = shownList(warrants);
        warrants.findViewById(R.id.peaf_common_menu_rightimage).performClick();
        settle();
        View filter = windows().stream().filter(w -> w.findViewById(R.id.et_area_low) != null).findFirst().get();
        ArrayList<View> found = new ArrayList<>();
        filter.findViewsWithText(found, "7天内", View.FIND_VIEWS_WITH_TEXT);
        View week = found.get(0);
        // The 7天内 text itself need not hold the listener, so the walk climbs to the first ancestor
        // that has one.
        while (!week.hasOnClickListeners()) {
            week = (View) week.getParent();
        }
        week.performClick();
        // No settle runs here: measuring and laying out the list at its present size makes the
        // RecyclerView apply its adapter's pending change, so zero children shows the old rows
        // went away on the click itself, before any queued loading.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertEquals(0, list.getChildCount());
    }

    /** An earnest money that was paid shows in the money records with its amount, kind and payer. */
    @Test
    public void freeRecordsListPaidEarnestMoney() {
        logIn();
        // An earnest record of the agent's company; the list must show its amount with the
        // currency sign and the payer's name.
        store().put("earnest", Store.record("creator", AGENT_UUID, "company", COMPANY_ID, "createTime", now(), "updateTime", now(),
                "status", "2", "audit", "0", "payment", "1", "attachments", new ArrayList<>(), "customName", "付款客户子",
                "customPhone", "13900006666", "amount", "23456", "itentionPrice", "150", "payWay", "0", "buildingName", "罗湖新村",
                "remarkContent", "首付定金"));
        FreeRecordsActivity records = open(FreeRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.swipe_target);
        assertTrue(rows(list).toString(), listed(list, "￥23456"));
        // The expected text keeps the spaces between the payer label and the name exactly.
        assertTrue(listed(list, "付款人       付款客户子"));
    }

    /** Presses the tab showing this text (a tab takes presses itself, without a click listener). */
    private static void tab(View tabs, String text) {
        // Takes the first view with the text; a tab takes presses on a clickable ancestor, so the
        // walk climbs until one is clickable, then the click is settled.
        ArrayList<View> found = new ArrayList<>();
        tabs.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** The list of the page shown. */
    private static RecyclerView shownList(NewWarrantManagementListActivity warrants) {
        ViewPager pager = warrants.findViewById(R.id.child_view_pager);
        // Asks the pager's adapter for the fragment at the current position and reads that
        // fragment's own list, since every page has a list with the same id.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.swipe_target);
    }

    /** A signed deal of a new customer, approved and waiting for its warrants, the last step due in days. */
    private static Map<String, Object> deal(String customName, int days) {
        // The phone number takes the days, so 5 and 20 days give numbers ending 7005 and 7020 and
        // each deal's customer differs.
        Map<String, Object> c = customer(customName, "1390000" + (7000 + days));
        List<Object> steps = new ArrayList<>();
        // The L keeps the product in long: 20 days is 1,728,000,000 ms, near the int limit, and 25
        // days would overflow an int.
        String due = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + days * 86400000L);
        // Both steps get the same due date; stepId counts from 1, taken from the list's size
        // before each add.
        for (String step : new String[]{"网签备案", "缴税过户"}) {
            steps.add(Store.record("stepId", String.valueOf(steps.size() + 1), "stepName", step, "stepPlanDay", "3",
                    "stepPlanFinishTime", due, "stepStatus", "0", "delayInfoList", new ArrayList<>()));
        }
        Map<String, Object> deal = Store.record("creator", AGENT_UUID, "company", COMPANY_ID, "createTime", now(),
                "status", "0", "auditStatus", "0", "handleStatus", "2", "hasCharge", false, "attachments", new ArrayList<>(),
                "customResource", new ArrayList<>(), "ownerResource", new ArrayList<>(), "otherResource", new ArrayList<>(),
                "steps", steps, "customId", c.get("uuid"), "customName", customName, "customPhone", c.get("customPhone"),
                "houseId", "", "buildingName", "权证花园", "tradePrice", "280", "payType", "0", "location", "3,2,15,1502",
                "address", "罗湖区人民路8号", "area", "89", "ownership", "商品房", "certificatesDateStr", "2015-03-05",
                "ownerName", "王五", "contactNumber", "13700001111", "isBorrow", "0", "processId", "", "warrants", AGENT_UUID,
                "appointedTimeStr", "2030-06-30", "sellerCommission", "28000", "buyerCommission", "28000", "remark", "");
        // The contract number follows the customer's name, one per deal.
        deal.put("contractNo", "HT-" + customName);
        // The stored record is returned, so callers read its uuid.
        return store().put("deal", deal);
    }

    /**
     * Time stamps as strings to the second, as the deal and earnest records hold them.
     */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis());
    }
}
