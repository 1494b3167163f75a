/*
 * Logs in, stores two community records for the company and opens the place search with a preset
 * word. It then presses Enter in the search box and checks that only the matching place is listed,
 * and that tapping it finishes the screen with that place's name, address and position.
 */
package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.common.SearchCustomPOIActivity;

import org.junit.Test;

import standin.Store;

/** Place search: the estate form's position search through the stand-in's search path. */
public class PlaceSearchTest extends RootScreens {

    /** Enter searches the typed words; the place tapped goes back with its name and position. */
    @Test
    public void enterSearchesAndTheTappedPlaceGoesBack() {
        logIn();
        // Only this record has a position, and its name contains the preset word. The other record
        // matches neither and must not be listed.
        store().put("community", Store.record("company", COMPANY_ID, "name", "梧桐山居", "address", "梧桐大道66号",
                "latitude", "22.58", "longitude", "114.21"));
        store().put("community", Store.record("company", COMPANY_ID, "name", "别的地方", "address", "别处1号"));
        SearchCustomPOIActivity search = open(SearchCustomPOIActivity.class, "basename", "梧桐");
        // A short clock advance lets work the screen posted at start run before the key is sent.
        wait(20);
        View box = search.findViewById(R.id.etSearch);
        // Only an Enter key-up is sent, and that alone must start the search.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
        RecyclerView places = search.findViewById(R.id.layout_recycle_container);
        assertNull(row(places, "别的地方"));
        row(places, "梧桐山居").performClick();

        assertEquals(106, shadowOf(search).getResultCode());
        // The result intent carries the tapped record's fields back unchanged, so the store's
        // values can be compared directly.
        Intent back = shadowOf(search).getResultIntent();
        assertEquals("梧桐山居", back.getStringExtra("name"));
        assertEquals("梧桐大道66号", back.getStringExtra("address"));
        assertEquals("22.58", back.getStringExtra("latitude"));
        assertEquals("114.21", back.getStringExtra("longitude"));
    }
}
