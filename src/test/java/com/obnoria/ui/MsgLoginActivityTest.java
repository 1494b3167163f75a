/*
 * Drives the SMS login screen through its own views. The helpers type into fields, click and then
 * settle pending work, read the latest toast, and take the next started activity. The three tests
 * cover a login from the account's known device, the order of the refusal messages, and a login
 * from a new device that waits until the grant is posted.
 */
package com.obnoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.model.storage.DBMangeDoname;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.net.nio.WebSocketUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class MsgLoginActivityTest extends StandInBase {

    private MsgLoginActivity page;

    private void open() {
        page = Robolectric.buildActivity(MsgLoginActivity.class).setup().get();
        settle();
    }

    private void type(int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // The view is marked pressed as well as clicked. settle then lets the work the click
        // started run before the next check.
        page.findViewById(id).setPressed(true);
        page.findViewById(id).performClick();
        settle();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private String next() {
        // Returns null when nothing was started, so a test can assert that no screen opened.
        Intent i = shadowOf(page).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * The code is sent and its countdown runs on the button; with the agreement ticked the right
     * code logs in: the company and the account are stored and the main screen opens.
     */
    @Test
    public void theRightCodeLogsInAndOpensTheMainScreen() {
        // With login_device removed, the account records no other device, so this login goes
        // straight on instead of waiting as in the third test.
        store().get("user", AGENT_UUID).remove("login_device");
        open();
        type(R.id.et_phone, AGENT_PHONE);
        click(R.id.tv_get_vcode_btn);
        TextView getCode = page.findViewById(R.id.tv_get_vcode_btn);
        // The countdown starts at 120 s, and the button takes no clicks while it runs.
        assertEquals("120s", getCode.getText().toString());
        assertFalse(getCode.isClickable());
        click(R.id.checkboxview);
        type(R.id.et_vcode, sentCode(AGENT_PHONE));
        click(R.id.tv_next_step_btn);
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(page.isFinishing());
        // The logged-in account and its company are written to the local databases.
        assertEquals(AGENT_UUID, DBMangeUser.get().getUserBeanDao().loadAll().get(0).getUuid());
        assertEquals(COMPANY_ID, DBMangeDoname.get().getDonameDao().loadAll().get(0).getB_id());
    }

    /** Each missing or wrong entry gets the code's own message and logs nobody in. */
    @Test
    public void missingOrWrongEntriesGetTheirMessages() {
        open();
        // The code button checks the phone format first, with an empty field and then 12345, and
        // only then whether the number belongs to an account.
        click(R.id.tv_get_vcode_btn);
        assertEquals(page.getString(R.string.phone_error_tip), toast());
        type(R.id.et_phone, "12345");
        click(R.id.tv_get_vcode_btn);
        assertEquals(page.getString(R.string.phone_error_tip), toast());
        type(R.id.et_phone, "13911112222");
        click(R.id.tv_get_vcode_btn);
        assertEquals("用户不存在", toast());

        // The next-step button checks the phone, then the code format, then the agreement box, all
        // before any code is compared.
        type(R.id.et_phone, "");
        click(R.id.tv_next_step_btn);
        assertEquals("请输入手机号", toast());
        type(R.id.et_phone, AGENT_PHONE);
        click(R.id.tv_next_step_btn);
        assertEquals(page.getString(R.string.vcode_format_error), toast());
        type(R.id.et_vcode, "000000");
        click(R.id.tv_next_step_btn);
        assertEquals("请勾选我已阅读用户协议和隐私协议", toast());

        click(R.id.tv_get_vcode_btn);
        String code = sentCode(AGENT_PHONE);
        // Picks a six-digit code that is sure to differ from the one sent, so the wrong-code
        // message follows.
        type(R.id.et_vcode, code.equals("000000") ? "000001" : "000000");
        click(R.id.checkboxview);
        click(R.id.tv_next_step_btn);
        assertEquals("验证码错误", toast());
        assertNull(next());
    }

    /**
     * A login from a device the account has not used waits for authorization; when the account's
     * own device grants it, the waiting device goes on to the main screen.
     */
    @Test
    public void aNewDeviceWaitsForAuthorizationAndGoesOnWhenGranted() throws InterruptedException {
        Map<String, Object> agent = store().get("user", AGENT_UUID);
        // A device value other than this one's makes the login wait for authorization instead of
        // opening the main screen.
        agent.put("login_device", "the-account-s-own-phone");
        open();
        type(R.id.et_phone, AGENT_PHONE);
        click(R.id.tv_get_vcode_btn);
        ((CheckBox) page.findViewById(R.id.checkboxview)).setChecked(true);
        type(R.id.et_vcode, sentCode(AGENT_PHONE));
        click(R.id.tv_next_step_btn);
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertEquals("等待授权...", ((TextView) waiting.findViewById(R.id.core_loading_text)).getText().toString());
        assertNull(next());

        // Waits up to about 5 s for the socket to open before the grant is posted.
        for (int i = 0; i < 250 && !WebSocketUtil.newInstance().getClient().isOpen(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(300); // the server takes the socket as the user's just after its handshake
        // Posting the grant for this phone and account moves the waiting screen on to the main
        // screen and closes its dialog.
        post("https://admin.service.example/api/Login/login_auth", "phone", AGENT_PHONE, "uuid", AGENT_UUID);
        settle();
        assertEquals(MainActivity.class.getName(), next());
        assertFalse(waiting.isShowing());
    }
}
