/*
 * Drives TimeCountUtil on a bare TextView while the main looper is paused, so time only passes
 * when the test idles it.
 */
package com.obnoria.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.obnoria.StandInRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(StandInRunner.class)
public class TimeCountUtilTest {

    /**
     * The code button counts down without taking clicks, then offers a new code.
     */
    @Test
    public void blocksTheCodeButtonUntilTheTimeIsUp() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        // The count lasts 60 000 ms in total and ticks every 1 000 ms.
        TimeCountUtil count = new TimeCountUtil(60 * 1000, 1000, button);
        count.start();
        // Idling runs the first tick at once, so the text already reads 60s and the button takes
        // no clicks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(count.countDowning);
        assertFalse(button.isClickable());
        assertEquals("60s", button.getText().toString());

        // Sixty-one seconds cover the whole 60 s count, so its finish step runs: counting stops,
        // the button becomes clickable again and the text offers a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(count.countDowning);
        assertTrue(button.isClickable());
        assertEquals("重新获取", button.getText().toString());
    }
}
