/*
 * Opens a deal from the warrant management list's third page into its detail screen and then its
 * progress-steps screen. It completes the first step and files a delay for the second, and checks
 * the deal's steps list, which is read once as a live reference, after each action. step opens one
 * row's popup and taps an entry in it. The delay screen is a plain start, so its result is handed
 * back to the progress screen by hand.
 */
package com.obnoria.ui.activities.sale.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnoria.R;
import com.obnoria.ui.activities.sale.deal.detail.AuthorityCardProcessActivity;
import com.obnoria.ui.activities.sale.deal.detail.AuthorityCardProcessLateActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** The warrant list opens a deal whose warrant steps are completed and delayed at the stand-in. */
public class WarrantTest extends DealScreens {

    /** Taps a step's button and then this entry of the popup it shows. */
    private static void step(AuthorityCardProcessActivity process, int row, int entry) {
        View screen = process.getWindow().getDecorView();
        // The rows are read before a row is looked up by position; row 0 is the first step shown.
        rows(screen, R.id.swipe_target);
        click(((RecyclerView) process.findViewById(R.id.swipe_target)).getChildAt(row).findViewById(R.id.iv_command_btn));
        // entry is the popup's view id, such as tv_complete or tv_reason.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void warrantStepsAreCompletedAndDelayed() {
        logIn();
        Map<String, Object> deal = deal(customer("许五权", "13911150001"), house("权证苑"), "0");
        // This is the deal's own list, so later assertions see every change the screens make to
        // the steps.
        List<Map<String, Object>> steps = (List<Map<String, Object>>) deal.get("steps");
        WarrantManagementListActivity warrants = open(WarrantManagementListActivity.class);
        ((ViewPager) warrants.findViewById(R.id.child_view_pager)).setCurrentItem(2);
        // The pager is moved to index 2, and the page helper is given "2" to find that page's
        // fragment.
        settle();
        clickRow(page(warrants, WarrantManagementFragment.class, "2"), "许五权");
        SignDealDetailActivity detail = next(warrants, SignDealDetailActivity.class);
        detail.onRightClick();
        pick("办理进度");
        AuthorityCardProcessActivity process = next(detail, AuthorityCardProcessActivity.class);
        // The first step row starts with its name and how long it takes.
        assertTrue(rows(process.getWindow().getDecorView(), R.id.swipe_target).get(0).startsWith("网签备案|3个工作日完成"));

        step(process, 0, R.id.tv_complete);
        confirm("确定");
        assertEquals("进度已完成", toast());
        // Completing the first step sets its stepStatus to "1" and the deal's handleStatus to "3".
        assertEquals("1", steps.get(0).get("stepStatus"));
        assertEquals("3", deal.get("handleStatus"));

        step(process, 1, R.id.tv_reason);
        // The delay entry starts the late screen with a plain start, not for a result.
        Intent asked = shadowOf(process).getNextStartedActivity();
        AuthorityCardProcessLateActivity late = open(AuthorityCardProcessLateActivity.class, asked);
        click(late, R.id.tv_confirm_btn);
        // The late screen checks the reason first, then the date, each with its own toast.
        assertEquals("请填写延期原因", toast());
        type(late, R.id.et_reason, "银行放款慢");
        click(late, R.id.tv_confirm_btn);
        assertEquals("请选择延期完成时间", toast());
        click(late, R.id.tv_time);
        // Confirming the date picker as it opens gives the date the check needs.
        confirm("确定");
        click(late, R.id.tv_confirm_btn);
        assertEquals("延期成功", toast());
        // The result code is handed back by hand, and the settle lets the progress screen reload
        // its rows.
        shadowOf(process).receiveResult(asked, shadowOf(late).getResultCode(), null);
        settle();
        assertEquals("银行放款慢", ((Map<?, ?>) ((List<?>) steps.get(1).get("delayInfoList")).get(0)).get("delayReason"));
        // The reason is stored in the second step's delayInfoList and shows in that step's row.
        assertTrue(rows(process.getWindow().getDecorView(), R.id.swipe_target).get(1).contains("银行放款慢"));
    }
}
