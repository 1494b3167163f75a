package com.obnoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.obnoria.R;
import com.obnoria.StandInBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SeachMainActivityTest extends StandInBase {

    /** 搜索 hands the typed building name back to the screen that asked (606); blank text stays. */
    @Test
    public void searchHandsTheTypedNameBack() {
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
}
