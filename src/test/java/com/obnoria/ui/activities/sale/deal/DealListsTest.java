/*
 * Checks the three deal lists: the agent's own signed deals, the subordinates' deals and the ended
 * deals. Each test seeds deals with a chosen audit state, reads the rows the list shows, and opens
 * or approves a deal from a row. The pager tests switch the page and call settle() before reading,
 * so the page has time to load its rows.
 */
package com.obnoria.ui.activities.sale.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.obnoria.R;

import org.junit.Test;

import java.util.Map;

/** The signed, the subordinates' and the ended deals are listed and open their deal. */
public class DealListsTest extends DealScreens {

    /** Each running deal shows its state; the state filter keeps those in approval; a row opens its deal. */
    @Test
    public void signedDealsShowTheirStateFilterByItAndOpen() {
        logIn();
        deal(customer("杨一存", "13911140001"), house("签约苑"), "3");
        Map<String, Object> pending = deal(customer("朱二审", "13911140002"), house("签约二苑"), "1");
        SignDealListActivity list = open(SignDealListActivity.class);
        // Rows are joined by newlines, and each row's texts are joined by "|". The contains checks
        // below therefore work across the whole list.
        String rows = String.join("\n", rows(list.getWindow().getDecorView(), R.id.swipe_target));
        // The wechat code is seeded as "wx" plus the phone. A deal with auditStatus "3" reads as
        // not submitted.
        assertTrue(rows, rows.contains("杨一存|（微信：wx13911140001）|") && rows.contains("未提交"));
        assertTrue(rows, rows.contains("朱二审") && rows.contains("审批中"));

        click(list, R.id.tv_first_btn);
        // Filtering by the in-approval state leaves only the deal seeded with "1".
        pick("审批中");
        rows = String.join("\n", rows(list.getWindow().getDecorView(), R.id.swipe_target));
        assertTrue(rows, rows.contains("朱二审"));
        assertFalse(rows, rows.contains("杨一存"));
        clickRow(list.getWindow().getDecorView(), "朱二审");
        Intent opened = shadowOf(list).getNextStartedActivity();
        // The row starts the detail with the deal's uuid as its "id" extra.
        assertEquals(pending.get("uuid"), opened.getStringExtra("id"));
        assertEquals("签约二苑", text(open(SignDealDetailActivity.class, opened), R.id.tv_house_name));
    }

    /** A deal waiting for approval is approved from the subordinates' list and then lists as approved, by agent too. */
    @Test
    public void aManagerApprovesASubordinatesDeal() {
        logIn();
        Map<String, Object> deal = deal(customer("秦三批", "13911140003"), house("下属苑"), "1");
        SubDealListActivity subordinates = open(SubDealListActivity.class);
        // The page whose type argument is "4" lists the deals waiting for approval.
        clickRow(page(subordinates, SubEarnestMoneyItemFragment.class, "4"), "秦三批");
        SignDealDetailActivity approval = next(subordinates, SignDealDetailActivity.class);
        click(approval, R.id.tv_pass_btn);
        assertEquals("审批成功", toast());
        // Approval sets auditStatus "0" with handleStatus "2", which is the same pair that deal()
        // seeds for an approved deal.
        assertEquals("0", deal.get("auditStatus"));
        assertEquals("2", deal.get("handleStatus"));

        // The screen is reopened so that it loads again after the approval.
        subordinates = open(SubDealListActivity.class);
        ((ViewPager) subordinates.findViewById(R.id.child_view_pager)).setCurrentItem(1);
        settle();
        // The approved deal appears on the page whose type is "5".
        assertTrue(String.join("\n", rows(page(subordinates, SubEarnestMoneyItemFragment.class, "5"), R.id.swipe_target)).contains("秦三批"));
        click(page(subordinates, SubEarnestMoneyItemFragment.class, "5").findViewById(R.id.tv_first_btn));
        // Filtering this page by agent still keeps the deal.
        pick("李明");
        assertTrue(String.join("\n", rows(page(subordinates, SubEarnestMoneyItemFragment.class, "5"), R.id.swipe_target)).contains("秦三批"));
    }

    /** A closed deal lists under its tab of the ended deals and opens as an ended deal. */
    @Test
    public void endedDealsListUnderTheirTab() {
        logIn();
        Map<String, Object> deal = deal(customer("尤四终", "13911140004"), house("结束苑"), "0");
        // Setting status "1" and an end time makes a seeded deal count as ended.
        deal.put("status", "1");
        deal.put("endTime", now());
        DealEndListActivity ended = open(DealEndListActivity.class);
        ((ViewPager) ended.findViewById(R.id.child_view_pager)).setCurrentItem(1);
        settle();
        // On the pager's second page, the fragment with type "1" shows the closed deals.
        String rows = String.join("\n", rows(page(ended, DealEndItemFragment.class, "1"), R.id.swipe_target));
        assertTrue(rows, rows.contains("尤四终") && rows.contains("已结盘"));
        clickRow(page(ended, DealEndItemFragment.class, "1"), "尤四终");
        Intent opened = shadowOf(ended).getNextStartedActivity();
        assertEquals(deal.get("uuid"), opened.getStringExtra("id"));
        // The list passes "end" as the "from" extra, so the detail opens as an ended deal.
        assertEquals("end", opened.getStringExtra("from"));
    }
}
