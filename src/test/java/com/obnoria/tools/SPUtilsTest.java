/*
 * Stores one value of each of five types through SPUtils and reads each back with a default of the
 * same type, then clears the store.
 */
package com.obnoria.tools;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.obnoria.StandInRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(StandInRunner.class)
public class SPUtilsTest {

    @Test
    public void readsBackEachValueInTheTypeOfItsDefault() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.put(context, "deviceToken", "tok-1");
        SPUtils.put(context, "count", 3);
        SPUtils.put(context, "agreed", true);
        SPUtils.put(context, "time", 5L);
        SPUtils.put(context, "rate", 1.5f);

        assertEquals("tok-1", SPUtils.get(context, "deviceToken", ""));
        assertEquals(3, SPUtils.get(context, "count", 0));
        assertEquals(true, SPUtils.get(context, "agreed", false));
        assertEquals(5L, SPUtils.get(context, "time", 0L));
        assertEquals(1.5f, SPUtils.get(context, "rate", 0f));
        // A key that was never put returns the default it is asked with.
        assertEquals("", SPUtils.get(context, "flag", ""));

        // After clear, the keys put above read back as their defaults.
        SPUtils.clear(context);
        assertEquals("", SPUtils.get(context, "deviceToken", ""));
        assertEquals(0, SPUtils.get(context, "count", 0));
    }
}
