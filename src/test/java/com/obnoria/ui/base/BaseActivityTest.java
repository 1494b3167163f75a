/*
 * Checks that the base screen's phone dialog places a call only after CALL_PHONE is granted,
 * driving the permission request and its answer by hand under Robolectric.
 */
package com.obnoria.ui.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.StandInBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class BaseActivityTest extends StandInBase {

    /** 确定 in the phone dialog asks for CALL_PHONE first and places the call once it is granted. */
    @Test
    public void theCallWaitsForThePhonePermission() {
        BaseActivity page = Robolectric.buildActivity(BaseActivity.class).setup().get();
        page.showTelPop("13911112222");
        // Idling the main looper lets the dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.ll_buttons);
        // The second child of the button row must be 确定.
        assertEquals("确定", ((TextView) buttons.getChildAt(1)).getText().toString());
        buttons.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Asking for a permission shows up as a started activity with the request action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(page).getNextStartedActivity().getAction());

        ShadowActivity.PermissionsRequest ask = shadowOf(page).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, ask.requestedPermissions[0]);
        // Robolectric does not answer the request, so the permission is granted on the application
        // and the result is delivered to the screen with the same request code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        page.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent dials the number passed to showTelPop as a tel: URI.
        assertEquals("tel:13911112222", call.getDataString());
    }
}
