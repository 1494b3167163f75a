/*
 * Opens the building search screen with a type extra and checks how it returns a chosen name. For
 * the add type, the search button returns the trimmed typed text with result 606. For the list
 * type, a tapped row returns its name with result 1090. A community is put into the shared store
 * for the second test and removed in finally.
 */
package com.obnoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.StandInBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import standin.Store;

public class SeachMainActivityTest extends StandInBase {

    /** 搜索 hands the typed building name back to the screen that asked (606); blank text stays. */
    @Test
    public void searchHandsTheTypedNameBack() {
        logIn();
        Intent ask = new Intent(RuntimeEnvironment.getApplication(), SeachMainActivity.class).putExtra("type", "add");
        SeachMainActivity page = Robolectric.buildActivity(SeachMainActivity.class, ask).setup().get();
        ((EditText) page.findViewById(R.id.et_search_content)).setText("   ");
        page.findViewById(R.id.seachbtns).performClick();
        assertFalse(page.isFinishing());
        ((EditText) page.findViewById(R.id.et_search_content)).setText(" 星河丹堤 ");
        page.findViewById(R.id.seachbtns).performClick();
        assertTrue(page.isFinishing());
        assertEquals(606, shadowOf(page).getResultCode());
        assertEquals("星河丹堤", shadowOf(page).getResultIntent().getStringExtra("building_name"));
        assertEquals("add", shadowOf(page).getResultIntent().getStringExtra("type"));
    }

    /** Typing lists the buildings whose name holds the text; tapping one hands its name back (1090 for list). */
    @Test
    public void typingListsTheMatchingBuildings() {
        logIn();
        Map<String, Object> garden = store().put("community", Store.record("company", COMPANY_ID, "name", "搜索测试花园", "address", "深南大道9号"));
        try {
            Intent ask = new Intent(RuntimeEnvironment.getApplication(), SeachMainActivity.class).putExtra("type", "list");
            SeachMainActivity page = Robolectric.buildActivity(SeachMainActivity.class, ask).setup().get();
            settle();
            ((EditText) page.findViewById(R.id.et_search_content)).setText("搜索测试");
            // A short idle lets the delayed work after the text change run before settle.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            settle();
            RecyclerView rows = page.findViewById(R.id.swipe_target);
            // The list has no window here, so it is measured and laid out by hand at 1080 by 2000
            // px. Only after that does it create row views to count and click.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 2000);
            assertEquals(1, rows.getChildCount());
            rows.getChildAt(0).performClick();
            assertTrue(page.isFinishing());
            assertEquals(1090, shadowOf(page).getResultCode());
            assertEquals("搜索测试花园", shadowOf(page).getResultIntent().getStringExtra("building_name"));
        } finally {
            // The store serves all tests of a run, so the record is removed even when an assertion
            // fails.
            store().remove("community", garden.get("uuid"));
        }
    }
}
