package com.obnoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.obnoria.model.CommonBody;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.viewimpl.base.BaseView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Call;
import standin.StandIn;

/**
 * The login path against the server stand-in, through the app's own classes: the okhttputils posts
 * of the SMS-code login (addresses as the login screens name them, put on the stand-in by
 * Contents) and a JSON request through Presenter/NetCall/Retrofit.
 */
public class LoginPathTest extends StandInBase {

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
        assertEquals(200, await(sent).getCode());

        String[] login = new String[1];
        OkHttpUtils.post().url("https://admin.portal.example/api/Adminapp/login_dosyzmv6")
                .addParams("mobile", AGENT_PHONE).addParams("code", sentCode(AGENT_PHONE))
                .addParams("devices_type", "test").addParams("devices_c", "test").addParams("devices", "d1")
                .build().execute(into(login));
        ServData answer = await(login);
        assertEquals(200, answer.getCode());
        Doname doname = JSON.parseObject(answer.getData(), Doname.class);
        assertEquals(StandIn.address(), doname.getUrl());
        assertEquals(COMPANY_ID, doname.getB_id());
        assertEquals(CITYCODE, doname.getC_id());

        String[] base = new String[1];
        OkHttpUtils.post().url(doname.getUrl() + "/api/Adminapp/shop_login_base_debug")
                .addParams("mobile", AGENT_PHONE).addParams("code", "lock")
                .addParams("main_id", doname.getB_id()).addParams("citycode", doname.getC_id())
                .build().execute(into(base));
        ServData account = await(base);
        assertEquals(200, account.getCode());
        assertEquals(AGENT_UUID, JSON.parseObject(account.getData(), UserBean.class).getUuid());
        assertEquals(doname.getToken(), store().first("session", "user", AGENT_UUID).get("uuid"));
    }

    @Test
    public void presenterPostsTheEnvelopeAndHandsBackTheResult() {
        CommonBody body = new CommonBody();
        body.setUrl(InterfaceConstant.TOKEN);
        body.setProtocol(ProtocolConstant.PROTOCOL_TOKEN);
        body.setBody(new JSONObject());
        body.setShowLoading(true);
        BaseView view = new BaseView() {
            @Override
            public void fail(String msg) {
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        };
        BackResult[] result = new BackResult[1];
        new Presenter(RuntimeEnvironment.getApplication(), view).requestInterface(body, call -> result[0] = call.getRes());
        settle();
        assertTrue(result[0].isSucess());
        assertEquals(ProtocolConstant.PROTOCOL_TOKEN, result[0].getProtocol());
        assertNotNull(store().get("token", result[0].getParamBody().get("token").getAsString()));
    }
}
