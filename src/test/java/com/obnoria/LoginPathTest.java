/*
 * Runs the login requests through the app's own HTTP classes and checks the answers, along with
 * the session and token records they leave in the store. The first test chains three posts: send
 * the code, log in with it to get the company server's data, then ask that server's login base for
 * the account. Each okhttputils post writes its answer or its error into a one-slot array, which
 * await reads after settle and parses as ServData. The second test sends requests through
 * Presenter and checks that an accepted answer reaches the callback and a refusal reaches the
 * view's fail.
 */
package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.viewimpl.base.BaseView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Call;
import standin.Seed;

/**
 * The login path against the server stand-in, through the app's own classes: the okhttputils posts
 * of the SMS-code login (addresses as the login screens name them, put on the stand-in by
 * Contents) and the JSON requests through Presenter/NetCall/Retrofit.
 */
public class LoginPathTest extends StandInBase {

    /**
     * The error path also fills the slot, so a failed post is not mistaken for a missing answer;
     * its text is not JSON, so the parse in await fails on it.
     */
    private static StringCallback into(String[] box) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                box[0] = "error " + e;
            }

            @Override
            public void onResponse(String response, int id) {
                box[0] = response;
            }
        };
    }

    /**
     * settle runs the pending work first, so the answer must have arrived by then; an empty slot
     * fails with no answer.
     */
    private static ServData await(String[] box) {
        settle();
        assertNotNull("no answer", box[0]);
        return JSON.parseObject(box[0], ServData.class);
    }

    @Test
    public void smsCodeLoginNamesTheCompanyServerWhoseLoginBaseGivesTheAccount() {
        String[] sent = new String[1];
        OkHttpUtils.post().url("https://admin.portal.example/index/Login/sendcode")
                .addParams("mobile", AGENT_PHONE).build().execute(into(sent));
        // Code 200 means the code was sent; sentCode then reads that code for this phone.
        assertEquals(200, await(sent).getCode());

        String[] login = new String[1];
        OkHttpUtils.post().url("https://admin.portal.example/api/Adminapp/login_dosyzmv6")
                .addParams("mobile", AGENT_PHONE).addParams("code", sentCode(AGENT_PHONE))
                .addParams("devices_type", "test").addParams("devices_c", "test").addParams("devices", "d1")
                .build().execute(into(login));
        ServData answer = await(login);
        assertEquals(200, answer.getCode());
        // The login answer's data holds the company server's url and the ids that must equal
        // COMPANY_ID and CITYCODE.
        Doname doname = JSON.parseObject(answer.getData(), Doname.class);
        assertEquals(Seed.DOMAIN, doname.getUrl());
        assertEquals(COMPANY_ID, doname.getB_id());
        assertEquals(CITYCODE, doname.getC_id());

        String[] base = new String[1];
        // The account request goes to the url returned by login, not a fixed address, with code
        // lock and the returned ids.
        OkHttpUtils.post().url(doname.getUrl() + "/api/Adminapp/shop_login_base_debug")
                .addParams("mobile", AGENT_PHONE).addParams("code", "lock")
                .addParams("main_id", doname.getB_id()).addParams("citycode", doname.getC_id())
                .build().execute(into(base));
        ServData account = await(base);
        assertEquals(200, account.getCode());
        assertEquals(AGENT_UUID, JSON.parseObject(account.getData(), UserBean.class).getUuid());
        // The token returned at login is the uuid of the session record kept for the agent.
        assertEquals(doname.getToken(), store().first("session", "user", AGENT_UUID).get("uuid"));
    }

    /**
     * The screens' JSON requests: Presenter.request puts the url and protocol on the bean, sends the
     * envelope through NetCall, hands an accepted answer's paramBody on and a refusal's resultDesc
     * to the view's fail.
     */
    @Test
    public void presenterHandsAcceptedAnswersOnAndRefusalsToTheView() {
        String[] failed = new String[1];
        // Only fail is recorded; the loading calls do nothing.
        BaseView view = new BaseView() {
            @Override
            public void fail(String msg) {
                failed[0] = msg;
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        };
        logIn();
        // The presenter is built on the Robolectric application with the view above.
        Presenter presenter = new Presenter(RuntimeEnvironment.getApplication(), view);
        JsonObject[] data = new JsonObject[1];
        presenter.request(InterfaceConstant.TOKEN, ProtocolConstant.PROTOCOL_TOKEN, Presenter.values(), (d, msg) -> data[0] = d);
        settle();
        // The token in the accepted answer must match a stored token record, and the view's fail
        // is not called.
        assertNotNull(store().get("token", data[0].get("token").getAsString()));
        assertNull(failed[0]);

        // The unknown id is refused, so this callback, which would clear data[0], never runs.
        // data[0] keeps the earlier token answer, and fail receives the refusal text.
        presenter.request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_NEW_GET_CUS_INFO,
                Presenter.values("id", "no-such-customer"), (d, msg) -> data[0] = null);
        settle();
        assertEquals("客户不存在", failed[0]);
        assertNotNull(data[0]);
    }
}
