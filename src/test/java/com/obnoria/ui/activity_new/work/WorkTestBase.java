/*
 * Helpers shared by the work tab's tests on top of the customer test base: seeding follow-ups,
 * building the screen an activity started, tapping a day in a calendar grid, and finding a list
 * row by its text. The helpers that act on a screen let the main looper run before returning, so
 * callers can assert right away.
 */
package com.obnoria.ui.activity_new.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnoria.ui.activity_new.cus.sale.CustomerTestBase;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Map;

import standin.Store;

/** The work tab's tests: screens opened as the work messages open them, records put as the app files them. */
public abstract class WorkTestBase extends CustomerTestBase {

    /** A follow-up of the seeded agent on this customer, as Login/addagentflowlog files it. */
    protected static Map<String, Object> follow(Map<String, Object> customer, String mode, String content, Object... more) {
        long now = System.currentTimeMillis();
        Map<String, Object> f = Store.record("house", "", "customer", customer.get("uuid"), "agent", AGENT_UUID,
                "followMode", mode, "followContent", content, "images", "", "isRemind", "0", "remindType", "",
                "remindDate", "", "remindContent", "", "followDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now),
                "createTime", now);
        // Extra key/value pairs are applied last, so they replace the defaults above.
        f.putAll(Store.record(more));
        return store().put("follow", f);
    }

    /** The screen started last from this one, opened with the intent it was given. */
    protected static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // Fails when nothing was started, or when the started screen is of another class.
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Built from the captured intent so the new screen sees the same extras.
        ActivityController<T> c = Robolectric.buildActivity(screen, started).setup();
        settle();
        return c;
    }

    /** Taps a day of the month that a CalendarView shows, as a finger does. */
    protected static void tapDay(View calendarView, int day) {
        ViewPager months = find(calendarView, ViewPager.class);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so a month starting on a Wednesday (4) puts day
        // 10 in cell 3 + 9 = 12, column 5, row 1; the grid is taken as 7 columns by 6 rows, weeks
        // from Sunday, with the current month shown.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // Touches the cell's centre: for cell 12, x is 5.5 of 7 widths and y is 1.5 of 6 heights.
        float x = (cell % 7 + 0.5f) * months.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * months.getHeight() / 6f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap.
        months.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        months.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    @SuppressWarnings("unchecked")
    private static <V> V find(View v, Class<V> type) {
        // Depth first, the first visible match wins; an invisible match is skipped but its
        // children are still searched; null when none is found.
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) {
            return (V) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row of the list on the screen that shows this text, scrolled to and drawn. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, String text) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Each position is bound into a fresh holder to read its text, since the list itself
            // holds holders only for rows it has laid out.
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            if (String.join(" ", texts(h.itemView)).contains(text)) {
                // Once found, the list scrolls there and idles so the real holder exists to
                // return.
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
