/*
 * Checks swipe-back on the estate search: a logged-in find-by-name SelectAgentActivity gets two
 * synthetic drags on its decor view, and only the drag from the left edge finishes it.
 */
package com.selrivik.sw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.obnoria.SelectAgentActivity;
import com.obnoria.StandInBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The sliding back of SlidingActivity, on the estate search it carries. */
public class SlidingTest extends StandInBase {

    /**
     * One gesture that shares one down time: down at fromX, then five moves each a fifth further,
     * 10 ms apart, then up at toX at 80 ms, all at y 300; a drag from 2 to 216 puts its moves at
     * 44.8, 87.6, 130.4, 173.2 and 216.
     */
    private static void drag(View decor, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        for (int i = 1; i <= 5; i++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, 300, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    /** A drag from the left edge past a third of the width goes back; one from the middle does not. */
    @Test
    public void aDragFromTheLeftEdgeGoesBack() {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAgentActivity.class).putExtra("type", "findname");
        SelectAgentActivity search = Robolectric.buildActivity(SelectAgentActivity.class, intent).setup().visible().get();
        settle();
        View decor = search.getWindow().getDecorView();
        int width = decor.getWidth();
        drag(decor, width / 2f, width - 5);
        // The middle drag goes first: once the edge drag has finished the activity, this check
        // could not fail.
        assertFalse(search.isFinishing());
        drag(decor, 2, width * 0.6f);
        assertTrue(search.isFinishing());
    }
}
