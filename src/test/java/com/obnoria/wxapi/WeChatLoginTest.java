/*
 * Checks sign-in with WeChat under Robolectric by making the WeChat SDK send a successful SendAuth
 * answer to WXEntryActivity and building that screen from the intent it started. An account
 * required to bind WeChat is sent there from SMS login and bound by the first answer. The same
 * code then logs it in with the local user table emptied, and a code bound to no account is
 * refused. The agent's record in the store is changed for the test and restored in the finally
 * block, whatever the outcome.
 */
package com.obnoria.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import com.obnoria.MainActivity;
import com.obnoria.R;
import com.obnoria.StandInBase;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.ui.MsgLoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class WeChatLoginTest extends StandInBase {

    /** WeChat's answer to a sign-in request, as its app hands it to WXEntryActivity. */
    private static WXEntryActivity signedIn(String code) {
        Context app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 marks success in the SDK.
        resp.errCode = 0;
        resp.code = code;
        resp.state = "obnoria_login";
        Bundle b = new Bundle();
        resp.toBundle(b);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = b;
        args.token = "com.tencent.mm.openapi.token";
        // The SDK starts the target screen through the application, so the intent is taken from
        // the application's shadow, and the token is also put on it under wx_token_key before the
        // screen is built from it.
        MMessageActV2.send(app, args);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .putExtra("wx_token_key", args.token);
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        settle();
        return a;
    }

    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // null when nothing was started.
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * An account that must bind WeChat is sent from the SMS login to WeChat; WeChat's sign-in
     * then binds it and opens the main screen, after which that WeChat logs the account in by
     * itself, and a WeChat bound to no account is refused.
     */
    @Test
    public void anAccountBindsWeChatAndThenLogsInWithIt() {
        logIn();
        Map<String, Object> agent = store().get("user", AGENT_UUID);
        // Makes the agent's account require WeChat; the finally block removes this and the bound
        // unionid again even when an assert fails.
        agent.put("weixin", "required");
        try {
            MsgLoginActivity sms = Robolectric.buildActivity(MsgLoginActivity.class).setup().get();
            ((EditText) sms.findViewById(R.id.et_phone)).setText(AGENT_PHONE);
            sms.findViewById(R.id.tv_get_vcode_btn).performClick();
            settle();
            ((CheckBox) sms.findViewById(R.id.checkboxview)).setChecked(true);
            ((EditText) sms.findViewById(R.id.et_vcode)).setText(sentCode(AGENT_PHONE));
            sms.findViewById(R.id.tv_next_step_btn).performClick();
            settle();
            // SMS login of such an account starts the WeChat screen.
            assertEquals(WeixinActivity.class.getName(), next(sms));

            WeixinActivity weixin = Robolectric.buildActivity(WeixinActivity.class).setup().get();
            weixin.findViewById(R.id.tv_next_step_btn).performClick();
            // No WeChat app exists in the test, so the next step only toasts; the answer is fed in
            // directly below.
            assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

            WXEntryActivity bind = signedIn("bind-q3");
            assertEquals(MainActivity.class.getName(), next(bind));
            // The account is bound to the unionid made from the code with wxu- in front.
            assertEquals("wxu-bind-q3", agent.get("unionid"));

            // Emptying the local user table means only WeChat can log the agent in again; the
            // saved user afterwards must be the agent.
            DBMangeUser.get().getUserBeanDao().deleteAll();
            WXEntryActivity login = signedIn("bind-q3");
            assertEquals(MainActivity.class.getName(), next(login));
            assertEquals(AGENT_UUID, DBMangeUser.get().getUserBeanDao().loadAll().get(0).getUuid());

            DBMangeUser.get().getUserBeanDao().deleteAll();
            WXEntryActivity stranger = signedIn("stranger-q3");
            // A code bound to no account shows 登录失败, returns to the SMS login and closes the entry
            // screen.
            assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
            assertEquals(MsgLoginActivity.class.getName(), next(stranger));
            assertTrue(stranger.isFinishing());
        } finally {
            agent.remove("weixin");
            agent.remove("unionid");
        }
    }
}
