/*
 * Walks the forgotten-password flow from start to end. ForgetPasswordActivity sends and checks a
 * code, ResetPasswordActivity takes the new password and writes it to the store's user record, and
 * LoginActivity then logs in with it. The helpers type into a field, click and then call settle()
 * before the result is read, and return the class name of the next started activity.
 */
package com.obnoria.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.model.storage.DBMangeUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The forgotten password, its reset and the password login (LoginActivity). */
public class PasswordTest extends StandInBase {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns null when nothing was started, so assertNull(next(a)) checks that a refused step
        // stays on its page.
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * A forgotten password: the code sent to the phone allows a new password (typed twice, 6-20
     * characters), which the password login then takes; a wrong code or password is refused.
     */
    @Test
    public void aForgottenPasswordIsResetAndThenLogsIn() {
        logIn();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // With the phone field still empty, the code button shows the phone error toast instead of
        // sending a code.
        click(forget, R.id.tv_get_vcode_btn);
        assertEquals(forget.getString(R.string.phone_error_tip), ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_phone, AGENT_PHONE);
        click(forget, R.id.tv_get_vcode_btn);
        String code = sentCode(AGENT_PHONE);
        // Types a six-digit code that cannot be the sent one: 000001 when the sent code is 000000,
        // otherwise 000000.
        type(forget, R.id.et_vcode, code.equals("000000") ? "000001" : "000000");
        click(forget, R.id.tv_next_step_btn);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A fresh code is requested, and sentCode is read again after that request before the
        // correct code is typed.
        click(forget, R.id.tv_get_vcode_btn);
        type(forget, R.id.et_vcode, sentCode(AGENT_PHONE));
        click(forget, R.id.tv_next_step_btn);
        Intent reset = shadowOf(forget).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(AGENT_PHONE, reset.getStringExtra("phone"));

        ResetPasswordActivity page = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().get();
        // Five characters fall below the 6-20 range, so the rule toast appears and no page
        // follows.
        type(page, R.id.ed_password, "12345");
        type(page, R.id.et_password_again, "12345");
        click(page, R.id.tv_confirm_btn);
        assertEquals(page.getString(R.string.password_rule), ShadowToast.getTextOfLatestToast());
        type(page, R.id.ed_password, "PASSWORD_PLACEHOLDER");
        // The two entries differ only in the case of the last letter, which is enough for the
        // mismatch toast.
        type(page, R.id.et_password_again, "PASSWORD_PLACEHOLDEr");
        click(page, R.id.tv_confirm_btn);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(next(page));
        type(page, R.id.et_password_again, "PASSWORD_PLACEHOLDER");
        click(page, R.id.tv_confirm_btn);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(page));
        assertEquals("PASSWORD_PLACEHOLDER", store().get("user", AGENT_UUID).get("pwd"));

        // Empties the local user table, so the later check that it holds AGENT_UUID shows that the
        // password login wrote the user.
        DBMangeUser.get().getUserBeanDao().deleteAll();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.fastloginbtn);
        assertEquals(MainActivity.class.getName(), next(login));
        assertEquals(AGENT_UUID, DBMangeUser.get().getUserBeanDao().loadAll().get(0).getUuid());

        // Changing the stored password makes the same login attempt fail with the
        // wrong-account-or-password toast and no next activity.
        store().get("user", AGENT_UUID).put("pwd", "another-one");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.fastloginbtn);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(next(login));
    }
}
