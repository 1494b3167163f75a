/*
 * Drives the work report screen under Robolectric, where records put into the store before the
 * screen opens are what the report lists for a day. The report is opened with a type extra, 15 for
 * the agent's own report and 16 for a manager's. Every screen it starts is built from its intent
 * with next and answered by handing its result back with receiveResult, since Robolectric returns
 * no results by itself.
 */
package com.obnoria.ui.activity_new.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.ui.activity_new.work.report.AddContentActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Map;

/** The work report: the agent's day, content added to it, and another day picked in the calendar. */
public class WorkReportTest extends WorkTestBase {

    /**
     * The agent's own report (type 15) lists the customer added today; 补充内容 refuses empty text
     * with the code's message, sends typed text to the stand-in and the report shows it back.
     */
    @Test
    public void reportShowsTheDayAndAddedContent() {
        logIn();
        // Created now by the logged-in agent, so it belongs to today's report.
        customer("报告客户甲", "13911110001");
        WorkReportActivity report = open(WorkReportActivity.class, "type", "15", "title", "工作报告");
        assertTrue(listed(report.findViewById(R.id.content_recycler_view), "报告客户甲"));

        // An empty submit shows the code's message and stores nothing.
        report.findViewById(R.id.tv_add_content_btn).performClick();
        ActivityController<AddContentActivity> add = next(report, AddContentActivity.class);
        add.get().findViewById(R.id.peaf_common_menu_righttext).performClick();
        settle();
        assertEquals("请填写补充内容", ShadowToast.getTextOfLatestToast());
        assertTrue(store().where("work_report", "content", "带客户看了三套房").isEmpty());

        ((EditText) add.get().findViewById(R.id.edit_text)).setText("带客户看了三套房");
        add.get().findViewById(R.id.peaf_common_menu_righttext).performClick();
        settle();
        Map<String, Object> added = store().first("work_report", "content", "带客户看了三套房");
        assertEquals(AGENT_UUID, added.get("agent"));
        assertTrue(add.get().isFinishing());
        ShadowActivity shown = shadowOf(report);
        // The report reloads once handed RESULT_OK from the add screen, and then shows the text
        // after its 补充内容 label.
        shown.receiveResult(new Intent(report, AddContentActivity.class), Activity.RESULT_OK, null);
        settle();
        assertTrue(listed(report.findViewById(R.id.content_recycler_view), "补充内容：带客户看了三套房"));
    }

    /** A day picked in CalendarActivity (month first, then the day) loads that day's report instead of today's. */
    @Test
    public void calendarPicksTheDayShown() {
        logIn();
        Calendar day = Calendar.getInstance();
        int today = day.get(Calendar.DAY_OF_MONTH);
        // Yesterday, except on the 1st, where no earlier day of the month exists: on the 15th the
        // 14th is picked, on the 1st the 1st, and then the assert below expects the customer
        // listed at once.
        int picked = today > 1 ? today - 1 : today;
        day.set(Calendar.DAY_OF_MONTH, picked);
        // Only the hour is reset, so the time keeps the current minutes; one more second still
        // falls on the picked day.
        day.set(Calendar.HOUR_OF_DAY, 0);
        customer("日历客户乙", "13911110002", "createTime", day.getTimeInMillis() + 1000);
        WorkReportActivity report = open(WorkReportActivity.class, "type", "15", "title", "工作报告");
        assertEquals(picked == today, listed(report.findViewById(R.id.content_recycler_view), "日历客户乙"));

        report.findViewById(R.id.tv_date_btn).performClick();
        ActivityController<CalendarActivity> calendar = next(report, CalendarActivity.class);
        // Calendar.MONTH counts from 0, so March is tapped as 3月.
        tap((day.get(Calendar.MONTH) + 1) + "月");
        tapDay(calendar.get().findViewById(R.id.calendarView), picked);
        assertTrue(calendar.get().isFinishing());
        ShadowActivity cal = shadowOf(calendar.get());
        // The calendar's own result code and intent carry the picked day back to the report.
        shadowOf(report).receiveResult(new Intent(report, CalendarActivity.class), cal.getResultCode(), cal.getResultIntent());
        settle();
        assertTrue(listed(report.findViewById(R.id.content_recycler_view), "日历客户乙"));
        // When another day was picked, a customer named as in the first test must not show.
        assertFalse(picked != today && listed(report.findViewById(R.id.content_recycler_view), "报告客户甲"));
    }

    /** A manager's report (type 16) opens on the first agent; picking a colleague's head loads the colleague's day. */
    @Test
    public void managerPicksAnAgent() {
        logIn();
        Map<String, Object> colleague = colleague("报告同事丑", "13911119010");
        customer("同事客户寅", "13911110010", "agent", colleague.get("uuid"), "createId", colleague.get("uuid"));
        WorkReportActivity report = open(WorkReportActivity.class, "type", "16", "title", "工作报告");
        TextView chosen = report.findViewById(R.id.tv_choose_employee);
        // The chosen label starts on the logged-in agent's name, and that agent's day leaves out
        // the colleague's customer.
        assertEquals("李明", chosen.getText().toString());
        assertFalse(listed(report.findViewById(R.id.content_recycler_view), "同事客户寅"));

        RecyclerView heads = report.findViewById(R.id.head_recycler_view);
        // The head list is taken to follow the store's order of the company's users, so the
        // colleague's index there is its adapter position.
        int at = store().where("user", "company", COMPANY_ID).indexOf(colleague);
        heads.scrollToPosition(at);
        // The 100 ms idle lets the scroll lay out the head's holder before it is looked up and
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        heads.findViewHolderForAdapterPosition(at).itemView.performClick();
        settle();
        assertEquals("报告同事丑", chosen.getText().toString());
        assertTrue(listed(report.findViewById(R.id.content_recycler_view), "同事客户寅"));
    }
}
