package com.obnoria;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.obnoria.model.storage.DBMangeDoname;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.wxapi.SystemUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import standin.Seed;
import standin.StandIn;
import standin.Store;

/**
 * Base of the tests that run the app against the server stand-in: the seeded account, the login
 * code the stand-in sent, its store for assertions, and settle() to wait for the app's network
 * calls and the main looper.
 */
@RunWith(StandInRunner.class)
public abstract class StandInBase {
    protected static final String AGENT_PHONE = Seed.AGENT_PHONE;
    protected static final String AGENT_UUID = Seed.AGENT_UUID;
    protected static final String COMPANY_ID = Seed.COMPANY_ID;
    protected static final String CITYCODE = Seed.CITYCODE;

    /**
     * The setting on the stand-in, also where the sandbox loaded Contents before the stand-in
     * started (a test class of another runner ran first).
     */
    @Before
    public void pointAtStandIn() {
        Contents.server = System.getProperty("obnoria.server");
    }

    /** The stand-in's records (kinds: company, city, user, session, sms, ...). */
    protected static Store store() {
        return StandIn.store();
    }

    /** The last login code the stand-in sent to this mobile, or null. */
    protected static String sentCode(String mobile) {
        List<Map<String, Object>> sms = store().where("sms", "mobile", mobile);
        return sms.isEmpty() ? null : (String) sms.get(sms.size() - 1).get("code");
    }

    protected static void settle() {
        settle(false);
    }

    /**
     * Runs the main looper until the form client has no call running, the stand-in has answered
     * everything and nothing has happened for a short while (at most 30 s). With realClock the looper's clock follows the real time, so that
     * timers run as on a device; else only what is due now runs.
     */
    public static void settle(boolean realClock) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        long last = start;
        long quietFrom = -1;
        while (System.currentTimeMillis() - start < 30000) {
            long now = System.currentTimeMillis();
            if (realClock) {
                main.idleFor(Duration.ofMillis(now - last));
            } else {
                main.idle();
            }
            last = now;
            if (StandIn.pending() == 0 && StandIn.idleMillis() >= 300 && main.isIdle()
                    && OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0) {
                if (quietFrom < 0) {
                    quietFrom = now;
                } else if (now - quietFrom >= 300) {
                    return;
                }
            } else {
                quietFrom = -1;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * The seeded agent logged in as the SMS-code login leaves it, from this device (made the
     * account's own): the code sent
     * and checked at the stand-in, then the company record (Doname) and the account stored through
     * the app's own storage, and the role's rights kept as the login keeps them (Presenter.userInfo).
     */
    protected static void logIn() {
        String device = SystemUtil.getDeviceId(RuntimeEnvironment.getApplication());
        // Each test's app is a new install with a new device id: this one becomes the account's own.
        store().get("user", AGENT_UUID).remove("login_device");
        post("https://admin.portal.example/index/Login/sendcode", "mobile", AGENT_PHONE);
        Doname doname = JSON.parseObject(post("https://admin.portal.example/api/Adminapp/login_dosyzmv6",
                "mobile", AGENT_PHONE, "code", sentCode(AGENT_PHONE), "devices_type", SystemUtil.getSystemModel(),
                "devices_c", SystemUtil.getDeviceBrand(), "devices", device), Doname.class);
        DBMangeDoname.get().getDonameDao().deleteAll();
        DBMangeDoname.get().getDonameDao().insert(doname);
        UserBean user = JSON.parseObject(post(doname.getUrl() + "/api/Adminapp/shop_login_base_debug",
                "mobile", AGENT_PHONE, "main_id", doname.getB_id(), "citycode", doname.getC_id(),
                "devices_type", SystemUtil.getSystemModel(), "devices_c", SystemUtil.getDeviceBrand(),
                "devices", device), UserBean.class);
        DBMangeUser.get().getUserBeanDao().deleteAll();
        DBMangeUser.get().getUserBeanDao().insert(user);
        Presenter.userInfo(RuntimeEnvironment.getApplication(), () -> { });
        settle();
    }

    /** A form post through okhttputils, as the app makes it; the answer's data (a ServData). */
    protected static String post(String url, String... fields) {
        PostFormBuilder post = OkHttpUtils.post().url(url);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            post.addParams(fields[i], fields[i + 1]);
        }
        String[] box = new String[1];
        post.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                box[0] = "{\"code\":-1,\"msg\":\"" + e + "\"}";
            }

            @Override
            public void onResponse(String response, int id) {
                box[0] = response;
            }
        });
        settle();
        ServData answer = JSON.parseObject(box[0], ServData.class);
        if (answer == null || answer.getCode() != 200) {
            throw new AssertionError(url + " answered " + box[0]);
        }
        return answer.getData();
    }
}
