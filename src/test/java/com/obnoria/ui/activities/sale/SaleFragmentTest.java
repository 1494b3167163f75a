/*
 * Shows sale tab fragments alone in a bare FragmentActivity and checks their counts, their add
 * menu and a grid. count pulls the first run of digits out of a count view inside the tab's pager.
 * shown adds a fragment, commits it at once and settles before handing it back. Houses are seeded
 * with the house helper from the new-house detail test.
 */
package com.obnoria.ui.activities.sale;

import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.house;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.ui.activity_new.sale.NewSaleHouseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The sale tab: the agent's and the company's house counts, refreshed by a pull, and its add menu. */
public class SaleFragmentTest extends StandInBase {

    /** The number in the text of id ("有效房源3套   有钥0套" gives 3). */
    static int count(SaleFragment sale, int id) {
        String text = ((TextView) sale.getView().findViewById(R.id.view_pager).findViewById(id)).getText().toString();
        // The pattern keeps only the first run of digits, so "有效房源3套   有钥0套" becomes "3"; text
        // with no digits is left whole and parseInt throws.
        return Integer.parseInt(text.replaceAll("^[^0-9]*([0-9]+).*$", "$1"));
    }

    /** The tab alone in an activity, once the stand-in has answered its requests. */
    private static <T extends Fragment> T shown(T tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its view exists when settle runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        return tab;
    }

    @Test
    public void theHouseCountsFollowTheHousesAfterARefresh() {
        logIn();
        SaleFragment sale = shown(SaleFragment.newInstance());
        int mine = count(sale, R.id.tv_my_house_data);
        int urgent = count(sale, R.id.tv_void_house_data_js);
        int rough = count(sale, R.id.tv_void_house_data_e);

        // Three houses, each differing from the default in one field; together they should raise
        // the agent's count by two and the urgent and rough counts by one each.
        house("统计甲苑", "decorationCode", "104202", "decoration", "毛坯");
        house("统计乙苑", "label", "");
        house("统计丙苑", "status", "7");
        ((SwipeToLoadLayout) sale.getView().findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        // Setting the layout to refreshing starts the reload, and settle lets it finish before the
        // counts are read.
        settle();
        assertEquals(mine + 2, count(sale, R.id.tv_my_house_data));
        assertEquals(urgent + 1, count(sale, R.id.tv_void_house_data_js));
        assertEquals(rough + 1, count(sale, R.id.tv_void_house_data_e));
    }

    /** The add menu shows the entries that the seeded manager's role grants (kept at login). */
    @Test
    public void theAddMenuShowsWhatTheRoleGrants() {
        logIn();
        SaleFragment sale = shown(SaleFragment.newInstance());
        sale.getView().findViewById(R.id.iv_add_btn).performClick();
        settle();
        // The menu opens in a popup, so its view comes from the latest popup window rather than
        // the fragment.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int entry : new int[]{R.id.tv_add_rental_listings_btn, R.id.tv_add_rental_customer_btn,
                R.id.tv_add_sincerity_gold_btn, R.id.tv_add_deal_contract_btn}) {
            assertEquals(View.VISIBLE, menu.findViewById(entry).getVisibility());
        }
    }

    @Test
    public void theNewSaleTabShowsItsGridOfNine() {
        // This test does not log in; the grid must still hold nine items.
        NewSaleHouseFragment tab = shown(NewSaleHouseFragment.newInstance(null));
        RecyclerView grid = tab.getView().findViewById(R.id.recycler_view);
        assertEquals(9, grid.getAdapter().getItemCount());
    }
}
