/*
 * Checks the consent dialog that StartActivity shows on a first launch and what it starts
 * afterwards. start() builds, sets up and settles the activity, and next() reads the next intent
 * it started. link() finds a ClickableSpan in the dialog text by the exact text it covers and
 * clicks it. Agreement is kept in the "install" shared preference, and the last test writes it
 * (and "Permissions") directly to skip the dialog.
 */
package com.obnoria.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.ui.MsgLoginActivity;
import com.obnoria.ui.PrivacyStatement;
import com.obnoria.ui.UserAgreement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class StartActivityTest extends StandInBase {

    private static StartActivity start() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        settle();
        return a;
    }

    private static Intent next(StartActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The dialog's link with this text, clicked. */
    private static void link(TextView content, String text) {
        // The dialog's text must be a Spanned for its spans to be searched. The cast fails if
        // plain text was set.
        Spanned s = (Spanned) content.getText();
        for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
            // Compares the whole covered text, so the label passed in must include its 《》
            // brackets.
            if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().equals(text)) {
                span.onClick(content);
                return;
            }
        }
        // Reached only when no span covers exactly that text.
        throw new AssertionError("no link " + text);
    }

    /**
     * The first start asks for consent: the agreement and the privacy statement open from the
     * dialog, 我同意 takes no clicks for five seconds, then agreeing is remembered and, with no
     * account stored, leads to the SMS-code login; the next start asks no more.
     */
    @Test
    public void firstStartAsksForConsentOnceAndGoesToTheSmsLogin() {
        StartActivity a = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        link(content, "《用户协议》");
        Intent page = next(a);
        assertEquals(UserAgreement.class.getName(), page.getComponent().getClassName());
        assertEquals("serve", page.getStringExtra("type"));
        link(content, "《隐私政策》");
        assertEquals(PrivacyStatement.class.getName(), next(a).getComponent().getClassName());

        TextView agree = dialog.findViewById(R.id.btn_agree);
        // The agree button starts unclickable and shows the countdown "5s".
        assertFalse(agree.isClickable());
        assertEquals("5s", agree.getText().toString());
        // Advancing the main looper six seconds, one past the five-second countdown, runs its
        // pending ticks. After that the button reads 我同意 and takes clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("我同意", agree.getText().toString());
        assertTrue(agree.isClickable());
        agree.performClick();
        settle();
        assertEquals(MsgLoginActivity.class.getName(), next(a).getComponent().getClassName());
        // Agreeing stores "yes" under "install" in the "install" preferences. The "" default shows
        // up when nothing was written.
        assertEquals("yes", a.getSharedPreferences("install", Context.MODE_PRIVATE).getString("install", ""));

        // The second start runs with READ_PHONE_STATE granted and the dialog record reset, so a
        // null latest dialog proves no consent dialog was shown again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowDialog.reset();
        StartActivity again = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MsgLoginActivity.class.getName(), next(again).getComponent().getClassName());
    }

    /** 我同意 closes the consent dialog, so it takes no second tap. */
    @Test
    public void agreeingClosesTheConsentDialog() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The countdown must run out before the click, because the button ignores taps while it
        // counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        dialog.findViewById(R.id.btn_agree).performClick();
        settle();
        assertFalse(dialog.isShowing());
    }

    /** 我不同意 leaves the app. */
    @Test
    public void refusingLeaves() {
        StartActivity a = start();
        ViewGroup buttons = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).getParent();
        // The disagree button is taken as the last child of the agree button's parent.
        TextView disagree = (TextView) buttons.getChildAt(buttons.getChildCount() - 1);
        assertEquals("我不同意", disagree.getText().toString());
        disagree.performClick();
        assertTrue(a.isFinishing());
        // Refusing finishes the activity without starting another one.
        assertNull(next(a));
    }

    /**
     * With consent given and an account stored, the app logs it in by itself (the fast login)
     * and lands on the main screen; a locked account is told so and goes no further.
     */
    @Test
    public void aStoredAccountLogsInByItselfAndLandsOnTheMainScreen() {
        logIn();
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so both preferences are in place before start() reads
        // them.
        app.getSharedPreferences("install", Context.MODE_PRIVATE).edit().putString("install", "yes").commit();
        app.getSharedPreferences("Permissions", Context.MODE_PRIVATE).edit().putString("Permissions", "yes").commit();
        StartActivity a = start();
        Intent main = next(a);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(AGENT_UUID, DBMangeUser.get().getUserBeanDao().loadAll().get(0).getUuid());

        // The finally block restores status "normal", so the shared user record is not left locked
        // if an assertion fails.
        store().get("user", AGENT_UUID).put("status", "locked");
        try {
            StartActivity locked = start();
            assertEquals("账号锁定,请联系管理员", ShadowToast.getTextOfLatestToast());
            assertNull(next(locked));
        } finally {
            store().get("user", AGENT_UUID).put("status", "normal");
        }
    }
}
