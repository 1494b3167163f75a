package com.obnoria.ui.activities.sale;

import static com.obnoria.ui.activities.house.NewHouseDetailActivityTest.house;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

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
        return Integer.parseInt(text.replaceAll("^[^0-9]*([0-9]+).*$", "$1"));
    }

    @Test
    public void theHouseCountsFollowTheHousesAfterARefresh() {
        logIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SaleFragment sale = SaleFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sale).commitNow();
        settle();
        int mine = count(sale, R.id.tv_my_house_data);
        int urgent = count(sale, R.id.tv_void_house_data_js);
        int rough = count(sale, R.id.tv_void_house_data_e);

        house("统计甲苑", "decorationCode", "104202", "decoration", "毛坯");
        house("统计乙苑", "label", "");
        house("统计丙苑", "status", "7");
        ((SwipeToLoadLayout) sale.getView().findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        settle();
        assertEquals(mine + 2, count(sale, R.id.tv_my_house_data));
        assertEquals(urgent + 1, count(sale, R.id.tv_void_house_data_js));
        assertEquals(rough + 1, count(sale, R.id.tv_void_house_data_e));
    }

    /** The add menu shows the entries that the seeded manager's role grants (kept at login). */
    @Test
    public void theAddMenuShowsWhatTheRoleGrants() {
        logIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SaleFragment sale = SaleFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, sale).commitNow();
        settle();
        sale.getView().findViewById(R.id.iv_add_btn).performClick();
        settle();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int entry : new int[]{R.id.tv_add_rental_listings_btn, R.id.tv_add_rental_customer_btn,
                R.id.tv_add_sincerity_gold_btn, R.id.tv_add_deal_contract_btn}) {
            assertEquals(View.VISIBLE, menu.findViewById(entry).getVisibility());
        }
    }

    @Test
    public void theNewSaleTabShowsItsGridOfNine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewSaleHouseFragment tab = NewSaleHouseFragment.newInstance(null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        settle();
        RecyclerView grid = tab.getView().findViewById(R.id.recycler_view);
        assertEquals(9, grid.getAdapter().getItemCount());
    }
}
