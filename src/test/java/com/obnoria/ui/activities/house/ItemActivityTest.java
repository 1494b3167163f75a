/*
 * Seeds 51 houses whose names share one prefix and opens ItemActivity with that prefix as its
 * title. The first page shows 50 and loading more adds the 51st. Then a search result handed back
 * from SearchHouseActivity narrows the list.
 */
package com.obnoria.ui.activities.house;

import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.house;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.ui.activities.sale.house.search.SearchHouseActivity;
import com.obnoria.ui.view.swipe.SwipeLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A building's houses for sale, 50 a page, and the search that narrows them. */
public class ItemActivityTest extends StandInBase {

    @Test
    public void loadsTheBuildingsHousesPageByPageAndNarrowsThemBySearch() {
        logIn();
        // 51 is one page of 50 plus one, so loading more must add exactly one row.
        for (int i = 0; i < 51; i++) {
            house("分页花园" + i);
        }
        ItemActivity page = Robolectric.buildActivity(ItemActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ItemActivity.class).putExtra("title", "分页花园")).setup().get();
        settle();
        RecyclerView list = page.findViewById(R.id.swipe_target);
        assertEquals(50, list.getAdapter().getItemCount());
        ((SwipeLayout) page.findViewById(R.id.swipeToLoadLayout_base)).setLoadingMore(true);
        settle();
        assertEquals(51, list.getAdapter().getItemCount());

        page.onRightClick();
        Intent searchIntent = shadowOf(page).getNextStartedActivity();
        SearchHouseActivity search = Robolectric.buildActivity(SearchHouseActivity.class, searchIntent).setup().get();
        search.findViewById(R.id.tv_search_btn).performClick();
        settle();
        // With the search field empty, the search button only shows a toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search_content)).setText("分页花园5");
        search.findViewById(R.id.tv_search_btn).performClick();
        // The search's result intent is passed back to the page through receiveResult, as if
        // SearchHouseActivity had returned it.
        shadowOf(page).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        settle();
        // Of the names numbered 0 to 50, only 5 and 50 contain 分页花园5, which gives the count of 2.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
