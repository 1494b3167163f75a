/*
 * Drives the main screen against the test server. Each test logs the seeded agent in, builds
 * MainActivity through its whole lifecycle and waits on settle() until network answers and
 * main-looper work have been applied before it asserts anything. The tab test clicks the bottom
 * bar's tab views and checks which pager page and fragment are shown. The update tests put a
 * release record into the server's store, reopen the screen or send a request, and delete the
 * record again in a finally block so the release never reaches tests that share the store.
 */
package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.socket.ui.activity.MessageActivity;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.ui.BaseAgentMainActivity;
import com.obnoria.ui.activities.BaseindexActivity;
import com.obnoria.ui.activities.rental.RentalFragment;
import com.obnoria.ui.activity_new.NewMineFragment;
import com.obnoria.ui.activity_new.update.AppUpdateActivity;
import com.obnoria.viewimpl.base.BaseView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.Store;

public class MainActivityTest extends StandInBase {

    /**
     * setup() runs create, start and resume, which fires the screen's start-up requests. settle()
     * then waits until their answers are applied, so callers can read dialogs and views straight
     * away.
     */
    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** The update offer shown, if any (the tabs show their own waiting dialogs meanwhile). */
    private static Dialog offer() {
        // Robolectric keeps dialogs in this list after they close, so isShowing() drops offers
        // that were already dismissed. The first showing match is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CommomDialog && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    /** Each tab of the bottom bar shows its page: home, messages, sale, rental and mine. */
    @Test
    public void eachTabShowsItsPage() {
        logIn();
        MainActivity main = open();
        ViewPager pager = main.findViewById(R.id.homeViewPager);
        CommonTabLayout tabs = main.findViewById(R.id.homeBootomLayout);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // The array is indexed by tab position, so its order must follow the bottom bar's order.
        // Its length is checked against the tab count before any click.
        Class<?>[] kinds = {BaseindexActivity.class, MessageActivity.class, BaseAgentMainActivity.class,
                RentalFragment.class, NewMineFragment.class};
        assertEquals(kinds.length, tabs.getTabCount());
        // Ending on position 0 checks the first tab after the pager has moved away from it, not
        // only in whatever state the screen opened in.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            settle();
            assertEquals(i, pager.getCurrentItem());
            Fragment page = pages.getItem(i);
            assertSame(kinds[i], page.getClass());
            assertTrue(page.isResumed());
            assertTrue(page.getView().isShown());
            // Only the mine page is checked for the logged-in agent's name, which comes from the
            // seeded account.
            if (i == 4) {
                assertEquals("李明", ((TextView) page.getView().findViewById(R.id.tv_name)).getText().toString());
            }
        }
    }

    /**
     * The update check offers a version newer than the app's (with what it brings) and says
     * nothing while the app is up to date.
     */
    @Test
    public void theUpdateCheckOffersANewerVersionOnly() {
        logIn();
        open();
        // With no release record in the store the start-up check finds nothing newer, and no offer
        // dialog is showing.
        assertNull(offer());

        // The record must be stored before the second open() so that screen's start-up check sees
        // it. The returned map keeps the uuid that the finally block needs to delete it.
        Map<String, Object> release = store().put("release", Store.record("version", "2.2.0",
                "info", "2.2.0: 新增带看记录", "url", "http://127.0.0.1/obnoria-2.2.0.apk"));
        try {
            // A fresh activity repeats the start-up check. offer() looks only at dialogs that are
            // showing, so it finds the new offer.
            open();
            Dialog offer = offer();
            assertNotNull(offer);
            assertEquals("新版本提示", ((TextView) offer.findViewById(R.id.title)).getText().toString());
            assertEquals("2.2.0: 新增带看记录", ((TextView) offer.findViewById(R.id.content)).getText().toString());
            offer.findViewById(R.id.cancels).performClick();
            // Tapping cancel must close the offer, not just leave it on screen.
            assertFalse(offer.isShowing());
        } finally {
            // Deleting the release keeps it out of later tests that use the same store.
            store().remove("release", release.get("uuid"));
        }
    }
    /**
     * Once a forced release ends the app's version, its requests are refused and the update
     * screen opens with what the release brings, offering the download.
     */
    @Test
    public void aForcedReleaseSendsTheAppToItsUpdateScreen() {
        logIn();
        // A forced release with a much higher version makes the server refuse the app's requests,
        // as the assertions below expect.
        Map<String, Object> release = store().put("release", Store.record("version", "9.0.0", "force", true,
                "info", "9.0.0: 必须更新", "url", "http://127.0.0.1/obnoria-9.0.0.apk"));
        try {
            // A one-element array lets the anonymous view record the failure message, because
            // inner classes can only capture effectively final locals.
            String[] refused = new String[1];
            // An ordinary token request made through a bare Presenter, outside any screen, is
            // enough to trigger the refusal. The loading callbacks do nothing.
            new Presenter(RuntimeEnvironment.getApplication(), new BaseView() {
                @Override
                public void fail(String msg) {
                    refused[0] = msg;
                }

                @Override
                public void showLoading() {
                }

                @Override
                public void hideLoading() {
                }
            }).request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_TOKEN, Presenter.values(), (d, m) -> {
            });
            // Waits for the refused answer and for the activity start that it causes.
            settle();
            assertEquals("系统已升级,请更新后登录", refused[0]);
            // The refusal itself starts the update screen. getNextStartedActivity takes the start
            // recorded on the application and consumes it.
            Intent update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(AppUpdateActivity.class.getName(), update.getComponent().getClassName());
            // The release's info text reaches the update screen in the errorMsg extra.
            assertEquals("9.0.0: 必须更新", update.getStringExtra("errorMsg"));

            // Building the update screen from the captured intent shows its dialog. The cast below
            // expects that dialog to be a platform AlertDialog.
            Robolectric.buildActivity(AppUpdateActivity.class, update).setup();
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("检测到新版本！", shadowOf(offer).getTitle().toString());
            assertEquals("9.0.0: 必须更新", shadowOf(offer).getMessage().toString());
        } finally {
            store().remove("release", release.get("uuid"));
        }
    }
}
