/*
 * Drives the home tab of the main screen under Robolectric against records put into store().
 * open() builds MainActivity and takes the first page of its ViewPager as the home fragment, and
 * names() and clickRow() read or tap the rows its RecyclerView lays out. Each test seeds the store
 * after logIn() and before open(): customers, follow-ups, a gathered item or a waiting scan login.
 * It then checks what the list shows, which activity a row or button starts, and what the store
 * holds after the confirmation page acts.
 */
package com.obnoria.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obnoria.CustUserActivity;
import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.socket.GatherActivity;
import com.obnoria.ui.activities.login.AuthorizedLoginActivity;
import com.obnoria.ui.zxing.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

public class BaseindexActivityTest extends StandInBase {

    /**
     * Both fields are set only by open() and are shared by the helpers, so open() must run before
     * names(), clickRow() or any lookup in home's view.
     */
    private MainActivity main;
    private BaseindexActivity home;

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ViewPager pager = main.findViewById(R.id.homeViewPager);
        // Item 0 of the pager's adapter is taken as the home fragment. The cast fails if the
        // adapter is not a FragmentPagerAdapter or if the first page is some other fragment type.
        home = (BaseindexActivity) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0);
    }

    /** The names of the rows the home list shows. */
    private List<String> names() {
        RecyclerView list = home.getView().findViewById(R.id.swipe_target);
        // A RecyclerView only creates children for rows that fit its height. Laying it out 20000
        // pixels tall gives every row a child view, so getChildCount() counts all rows and not
        // just the visible ones.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        // Children are added in list order from the top, so a name's index here equals its child
        // index, which clickRow() relies on.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.type_tvname)).getText().toString());
        }
        return names;
    }

    private void clickRow(String name) {
        RecyclerView list = home.getView().findViewById(R.id.swipe_target);
        // For a name that is not listed, indexOf gives -1 and getChildAt(-1) gives null, so the
        // click throws and ends the test.
        list.getChildAt(names().indexOf(name)).performClick();
        settle();
    }

    /**
     * Puts a live customer (status 1, isDelete 0, empty spare phone) and returns the stored
     * record. The tests read that record's "uuid" to link follow-ups to it.
     */
    private static Map<String, Object> customer(String name, String phone, String agent, String company) {
        return store().put("customer", Store.record("company", company, "agent", agent, "customName", name,
                "customPhone", phone, "sparePhone", "", "status", "1", "isDelete", "0",
                "createTime", System.currentTimeMillis()));
    }

    /**
     * The home tab lists the customers the manager's company holds (not another company's), each
     * with its last follow-up, and a row opens the customer's page; 搜索 by phone keeps the one
     * customer of that phone.
     */
    @Test
    public void theHomeListShowsTheCompanysCustomersAndSearchesByPhone() {
        logIn();
        // A second agent of the same company. A customer held by this agent shows whether the list
        // covers the whole company or only the logged-in agent.
        store().put("user", Store.record("uuid", "home-agent-2", "phone_no", "13800000092", "real_name", "王五",
                "is_admin", "0", "company", COMPANY_ID, "citycode", CITYCODE, "status", "normal"));
        Map<String, Object> own = customer("首页客户甲", "13900000091", AGENT_UUID, COMPANY_ID);
        customer("首页客户乙", "13900000092", "home-agent-2", COMPANY_ID);
        // A customer of another company, which the list must leave out.
        customer("首页客户丙", "13900000093", "someone-else", "another-company");
        // The follow-up is linked by the customer's uuid, and its content is what that row's
        // tv_content must show as the last follow-up.
        store().put("follow", Store.record("customer", own.get("uuid"), "followContent", "约了周六看房",
                "createTime", System.currentTimeMillis()));

        open();
        List<String> names = names();
        assertTrue(names.contains("首页客户甲"));
        assertTrue(names.contains("首页客户乙"));
        assertFalse(names.contains("首页客户丙"));
        RecyclerView list = home.getView().findViewById(R.id.swipe_target);
        TextView last = list.getChildAt(names.indexOf("首页客户甲")).findViewById(R.id.tv_content);
        assertEquals("约了周六看房", last.getText().toString());

        clickRow("首页客户甲");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(CustUserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("13900000091", page.getStringExtra("phone"));

        // The add button opens a dialog whose remake field takes a phone number. Submitting
        // narrows the list to the one customer with that phone, and the title counts it as "(1)".
        home.getView().findViewById(R.id.iv_add_btn).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.remake)).setText("13900000092");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        settle();
        assertEquals(List.of("首页客户乙"), names());
        assertEquals("深圳搜索到(1)个客户", ((TextView) home.getView().findViewById(R.id.title_tv)).getText().toString());
    }

    /** The agent's gathered items to follow up head the list and open the gathered items. */
    @Test
    public void gatheredItemsHeadTheListAndOpenTheirPage() {
        logIn();
        // The gathered item is keyed to the agent by phone number, not by uuid.
        Map<String, Object> item = store().put("gather", Store.record("agent", AGENT_PHONE, "agent_name", "李明",
                "follow_content", "回访首页客户", "follow_date", "2024-05-01 10:00:00", "company", COMPANY_ID));
        // The finally block marks the item done even when an assertion fails, so it is not left
        // pending in the store.
        try {
            open();
            assertEquals("待跟进汇总", names().get(0));
            clickRow("待跟进汇总");
            assertEquals(GatherActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            item.put("done", "1");
        }
    }

    /**
     * 扫一扫 reads the QR code of the web login the stand-in holds from its start (the content it
     * prints; the scanner hands it back) and opens the confirmation, which confirms that waiting
     * login for this agent.
     */
    @Test
    public void scanningALoginCodeConfirmsThatLogin() {
        logIn();
        // The waiting scan_login record already in the store when the test starts. Its "qr" value
        // is returned as the scanner's result, and its status and user are checked after
        // confirming.
        Map<String, Object> scan = store().first("scan_login", "status", "waiting");
        // Granting camera and storage up front lets the scan button start CaptureActivity directly
        // instead of asking for permission first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        home.getView().findViewById(R.id.scan).performClick();
        Intent scanner = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // receiveResult feeds main a RESULT_OK carrying SCAN_RESULT, as if CaptureActivity had
        // returned it. main should then start the confirmation page.
        shadowOf(main).receiveResult(scanner, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", (String) scan.get("qr")));
        Intent confirm = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthorizedLoginActivity.class.getName(), confirm.getComponent().getClassName());

        // The confirmation page is built from the intent that main started, so it gets the same
        // extras the app put there.
        AuthorizedLoginActivity page = Robolectric.buildActivity(AuthorizedLoginActivity.class, confirm).setup().get();
        page.findViewById(R.id.tv_confirm_btn).performClick();
        settle();
        assertTrue(page.isFinishing());
        assertEquals("confirmed", scan.get("status"));
        assertEquals(AGENT_UUID, scan.get("user"));
    }

    /** 扫一扫 without the camera asks for it, and the scanner opens once 允许 is tapped. */
    @Test
    public void scanningOpensTheScannerOnceTheCameraIsGranted() {
        logIn();
        open();
        // Clears the activities started while the main screen loaded, so the next one read is the
        // one the scan button starts.
        shadowOf(main).clearNextStartedActivities();
        home.getView().findViewById(R.id.scan).performClick();
        // Without the camera, the click starts a permission request for result. Robolectric
        // records it as an intent that lists the requested permission names.
        ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
        String[] names = ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertTrue(List.of(names).contains(Manifest.permission.CAMERA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
        assertEquals(new ComponentName(main, CaptureActivity.class), shadowOf(main).getNextStartedActivity().getComponent());
    }
}
