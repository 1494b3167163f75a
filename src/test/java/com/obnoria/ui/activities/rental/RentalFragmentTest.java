/*
 * Drives the main screen's fourth bottom tab as a person does and checks what the rental tab
 * shows. rentalTab builds MainActivity, clicks that tab and takes the RentalFragment from the
 * pager, and count reads a number out of one of the tab's count rows. Each test logs in, seeds
 * rentals, schools or users in the store, then taps rows and follows the started intent into a
 * RentAHouseActivity built by hand. settle is called after each step so the answers have come
 * before anything is read.
 */
package com.obnoria.ui.activities.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.mbg.library.RefreshRelativeLayout;
import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.listener.RentAHouseActivity;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import standin.Store;

/** The rental tab of the main screen: its counts, its rows' lists and the schools picker. */
public class RentalFragmentTest extends RentalScreens {

    /** The rental tab as the bottom bar's 出租 shows it. */
    static RentalFragment rentalTab() {
        // setup runs the activity through its start-up lifecycle, and the settle after it lets the
        // first loads finish before the tab strip is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        CommonTabLayout tabs = main.findViewById(R.id.homeBootomLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        settle();
        // Adapter item 3 is the fourth page, the same index as the clicked tab; the cast fails if
        // that page holds another fragment type.
        ViewPager pager = main.findViewById(R.id.homeViewPager);
        return (RentalFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(3);
    }

    /** The number of a count row ("3套" gives 3). */
    static int count(RentalFragment tab, int id) {
        // Only the 套 suffix is stripped, so "3套" parses to 3; any other text left around the
        // digits makes parseInt throw.
        return Integer.parseInt(text(tab.getView(), id).replace("套", ""));
    }

    @Test
    public void theCountsFollowTheRentalsAndEachRowOpensItsList() {
        logIn();
        RentalFragment tab = rentalTab();
        // The counts are read before seeding, so the test checks a rise of one each and does not
        // depend on what the store already held.
        int reviewed = count(tab, R.id.tv_regional_cooperation_data);
        int waiting = count(tab, R.id.tv_void_house_data_basea);
        int voided = count(tab, R.id.tv_void_house_data);
        // Three rentals that each differ in one field: the default reviewed status "6", status
        // "0", and is_delete "1". Each should move exactly one of the three counts.
        rental("计数甲苑");
        rental("计数乙苑", "status", "0");
        rental("计数丙苑", "is_delete", "1");
        ((RefreshRelativeLayout) tab.getView().findViewById(R.id.base_refresh)).startPositiveRefresh();
        // The refresh above only starts the reload; settle lets its answers arrive before the
        // counts are read again.
        settle();
        assertEquals(reviewed + 1, count(tab, R.id.tv_regional_cooperation_data));
        assertEquals(waiting + 1, count(tab, R.id.tv_void_house_data_basea));
        assertEquals(voided + 1, count(tab, R.id.tv_void_house_data));

        tap(tab.getView().findViewById(R.id.rl_regional_cooperation_bar));
        // The tap does not build the list; the started intent is taken from the host activity and
        // built into a RentAHouseActivity below.
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(RentAHouseActivity.class.getName(), next.getComponent().getClassName());
        RentAHouseActivity list = Robolectric.buildActivity(RentAHouseActivity.class, next).setup().get();
        settle();
        assertNotNull(row(list.findViewById(R.id.swipe_target), "计数甲苑"));
        // The status "0" rental must stay out of the reviewed list even though it belongs to the
        // same company.
        assertEquals(null, row(list.findViewById(R.id.swipe_target), "计数乙苑"));
    }

    @Test
    public void theSchoolsPickerOpensTheRentalsOfTheSchoolsEstates() throws Exception {
        logIn();
        // The school's generated uuid, kept from the returned record, links the community below
        // and is later expected as the intent's status extra.
        Map<String, Object> school = store().put("school", Store.record("company", COMPANY_ID, "name", "租房实验中学", "type", "4"));
        store().put("community", Store.record("company", COMPANY_ID, "name", "学府租苑", "address", "学府路1号",
                "regionCode", "", "region", "", "longitude", "", "latitude", "", "pictures", new java.util.ArrayList<>(),
                "prSchoolId", school.get("uuid"), "prSchool", "租房实验中学"));
        // Only 学府租苑 names the school's community; 别处租苑 is the control that must not appear.
        rental("学府租苑");
        rental("别处租苑");
        RentalFragment tab = rentalTab();
        tap(tab.getView().findViewById(R.id.rl_void_house_bar_school));
        // The confirm button sits in the picker's own window, so it is found through shown rather
        // than the fragment's view.
        tap(shown(R.id.btn_confirm));
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals("school", next.getStringExtra("type"));
        assertEquals(school.get("uuid"), next.getStringExtra("status"));
        RentAHouseActivity list = Robolectric.buildActivity(RentAHouseActivity.class, next).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        assertNotNull(row(rows, "学府租苑"));
        assertEquals(null, row(rows, "别处租苑"));
        // The list title joins the school's name and its row count, here one rental.
        assertEquals("租房实验中学(1)", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void onlyTheManagerHasTheReviewRows() {
        logIn();
        // The logged-in user is copied, marked is_max "0" and written back as the only row, so the
        // tab built after this reads a non-manager.
        UserBean agent = DBMangeUser.get().getUserBeanDao().loadAll().get(0);
        agent.setIs_max("0");
        DBMangeUser.get().getUserBeanDao().deleteAll();
        DBMangeUser.get().getUserBeanDao().insert(agent);
        RentalFragment tab = rentalTab();
        View waiting = tab.getView().findViewById(R.id.rl_void_house_bar_basea);
        assertEquals(View.GONE, waiting.getVisibility());
        // Being hidden is not enough: the waiting row and the second review row must also have no
        // click listener, while the reviewed row keeps its listener.
        assertFalse(waiting.hasOnClickListeners());
        assertFalse(tab.getView().findViewById(R.id.rl_void_house_bar_baseb).hasOnClickListeners());
        assertTrue(tab.getView().findViewById(R.id.rl_regional_cooperation_bar).hasOnClickListeners());
    }
}
