/*
 * Walks the agent application screen from an empty form to a sent application, checking each
 * refusal message on the way. A camera activity is registered with the package manager so the
 * head-photo capture intent resolves. The test writes the photo itself to the address the intent
 * names and then delivers the result. The last checks read the stored application and confirm that
 * no user account exists for the number.
 */
package com.obnoria.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obnoria.R;
import com.obnoria.StandInBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

public class RegistagentActivityTest extends StandInBase {

    private RegistagentActivity page;

    private void type(int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private void click(int id) {
        page.findViewById(id).performClick();
        settle();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * An agent applies to join: the city picked names the company, the code sent to the new
     * number, the name and identity card and a head photo taken with the camera (uploaded) go
     * with the application; what is missing or wrong gets the code's message first.
     */
    @Test
    public void anAgentAppliesWithCityCodeIdentityAndHead() throws Exception {
        // The camera activity and its image-capture intent filter give the screen an app to
        // resolve its capture intent against.
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter takes = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        takes.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, takes);
        // as on a device, the public picture folder lies in the external storage
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // setup runs create, start and resume before the first click.
        page = Robolectric.buildActivity(RegistagentActivity.class).setup().get();
        click(R.id.tv_next_step_btn);
        assertEquals("请选择城市", toast());

        click(R.id.check_city);
        // Confirming the city dialog as it opens sets the city text to the company it names.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("已选择星桥地产-深圳", ((TextView) page.findViewById(R.id.check_city)).getText().toString());
        click(R.id.tv_next_step_btn);
        assertEquals("请输入真实姓名", toast());
        type(R.id.et_name, "赵新人");
        // This card number has 17 characters; it passes every check until the final submit, where
        // it is refused.
        type(R.id.et_card, "44030019900101123");
        type(R.id.et_phone, AGENT_PHONE);
        click(R.id.tv_get_vcode_btn);
        // A number already held by an account is refused before any code is sent, so a fresh
        // number is used next.
        assertEquals("手机号已注册", toast());
        type(R.id.et_phone, "13900000071");
        click(R.id.tv_get_vcode_btn);
        type(R.id.et_vcode, sentCode("13900000071"));
        click(R.id.tv_next_step_btn);
        assertEquals("请选择头像", toast());

        click(R.id.iv_head);
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choose.getContentView().findViewById(R.id.tv_camera).performClick();
        // The capture intent carries the address to write in EXTRA_OUTPUT. The test writes a few
        // bytes there before reporting RESULT_OK.
        Intent shot = shadowOf(page).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        try (FileOutputStream photo = new FileOutputStream(
                RuntimeEnvironment.getApplication().getContentResolver().openFileDescriptor(
                        shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "w").getFileDescriptor())) {
            photo.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(page).receiveResult(shot, Activity.RESULT_OK, null);
        // Two seconds of looper time let the delayed work after the photo run, which sets the
        // chosen-head text; the stored application later holds an http address for the head.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        assertEquals("已选择头像", ((TextView) page.findViewById(R.id.choosetext)).getText().toString());

        click(R.id.tv_next_step_btn);
        assertEquals("身份信息错误,请重新输入", toast());
        // The same number with a trailing X, 18 characters in all, is accepted.
        type(R.id.et_card, "44030019900101123X");
        click(R.id.tv_next_step_btn);
        assertEquals("注册成功,请等待客服通知", toast());
        assertTrue(page.isFinishing());
        Map<String, Object> applied = store().first("account_apply", "phone_no", "13900000071");
        assertEquals("赵新人", applied.get("real_name"));
        assertEquals(COMPANY_ID, applied.get("company"));
        assertTrue(String.valueOf(applied.get("header_img_url")).startsWith("http"));
        // The application is kept in account_apply, and no user with the number exists yet.
        assertNull(store().first("user", "phone_no", "13900000071"));
    }
}
