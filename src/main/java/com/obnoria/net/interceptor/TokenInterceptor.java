/*
 * OkHttp interceptor that lets each call go through, reads a copy of the JSON reply body and,
 * depending on error codes inside its paramBody object, starts the update screen or sends the user
 * back to login. Every return path hands back the original response, so callers still read the
 * full body. A frozen-account code also wipes shared preferences except the device token and
 * closes the WebSocket. getVcode is a separate helper: it fetches a session token synchronously
 * and puts it into a request's sessionId query parameter.
 */
package com.obnoria.net.interceptor;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.obnoria.common.App;
import com.obnoria.model.RequestParam;
import com.obnoria.model.base.BackResult;
import com.obnoria.net.ApiManager;
import com.obnoria.net.RequestInterface;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.constant.TokenConstant;
import com.obnoria.net.nio.WebSocketUtil;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.LoginActivity;
import com.obnoria.ui.activity_new.update.AppUpdateActivity;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class TokenInterceptor implements Interceptor {

    private static final String TAG = "test_TokenInterceptor";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Log.e(TAG, "get token......" + request.url().url());

        // The call runs first; everything below only inspects the reply after the network round
        // trip.
        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Requesting Long.MAX_VALUE loads the whole body into the source buffer, so it can be read
        // here without being consumed.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // Falls back to UTF-8 when the Content-Type header has no charset parameter.
            charset = contentType.charset(UTF8);
        }

        // Reading from a clone leaves the source buffer intact, so the body passed on to the
        // caller still holds every byte.
        String result = buffer.clone().readString(charset);
        Log.e("test_interceptor", result);

        if (TextUtils.isEmpty(result)) {
            return response;
        }

        // Only a JSON object body is inspected; other content is returned untouched.
        JsonObject returnData;
        try {
            returnData = new Gson().fromJson(
                    result,
                    new TypeToken<JsonObject>() {
                    }.getType());
        } catch (JsonParseException | ClassCastException e) {
            return response;
        }
        if (returnData == null) {
            return response;
        }

        // Error codes are read from two places, paramBody.error.errorCode for the upgrade case and
        // paramBody.errorCode for the account cases; a reply whose paramBody is missing or is not
        // an object skips every check.
        if (returnData.get("paramBody") != null && returnData.get("paramBody").isJsonObject()) {

            if (returnData.getAsJsonObject("paramBody").getAsJsonObject("error") != null
                    && !TextUtils.isEmpty(returnData.getAsJsonObject("paramBody").getAsJsonObject("error").get("errorCode").getAsString())) {

                int errorCode = returnData.getAsJsonObject("paramBody").getAsJsonObject("error").get("errorCode").getAsInt();

                // Code 111 opens AppUpdateActivity with the url from paramBody and the errorMsg
                // from paramBody.error; NEW_TASK is required because the activity is started from
                // the application context rather than from an activity.
                if (TokenConstant.ERRORCODE_111 == errorCode) {
                    Intent intent = new Intent(App.getContext(), AppUpdateActivity.class);

                    intent.putExtra("url", returnData.getAsJsonObject("paramBody").get("url").getAsString());
                    String errorMsg = returnData.getAsJsonObject("paramBody").getAsJsonObject("error").get("errorMsg").getAsString();
                    intent.putExtra("errorMsg", errorMsg);

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("intent", "intent");

                    App.getContext().startActivity(intent);

                }
            }

            if (returnData.getAsJsonObject("paramBody").get("errorCode") != null
                    && !TextUtils.isEmpty(returnData.getAsJsonObject("paramBody").get("errorCode").getAsString())) {

                int errorCode = returnData.getAsJsonObject("paramBody").get("errorCode").getAsInt();

                if (TokenConstant.ERRORCODE_10005 == errorCode) {
                    // The device token is read before the clear and written back afterwards, so it
                    // survives the wipe while every other preference is removed. For example, if
                    // deviceToken "abc" and saved login data both exist, only deviceToken "abc"
                    // remains.
                    String s = (String) SPUtils.get(App.getContext(), "deviceToken", "");
                    SPUtils.clear(App.getContext());
                    ActivityUtil.finishAll();

                    // 存储设备token
                    SPUtils.put(App.getContext(), "deviceToken", s);

                    if (WebSocketUtil.newInstance()!=null) {
                        WebSocketUtil.newInstance().close();

                    }
                    Intent intent = new Intent(App.getContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intent);
                }

            }

            // 10005 is not in the list below, so a frozen account gets only the handling above and
            // no code extra.
            if (returnData.getAsJsonObject("paramBody").get("errorCode") != null
                    && !TextUtils.isEmpty(returnData.getAsJsonObject("paramBody").get("errorCode").getAsString())) {

                int errorCode = returnData.getAsJsonObject("paramBody").get("errorCode").getAsInt();

                // For the body {"paramBody":{"errorCode":"10003"}}, getAsString gives "10003" and
                // getAsInt gives 10003, which matches here, so LoginActivity receives the code
                // extra "10003".
                if (TokenConstant.ERRORCODE_10000 == errorCode
                        || TokenConstant.ERRORCODE_10001 == errorCode
                        || TokenConstant.ERRORCODE_10002 == errorCode
                        || TokenConstant.ERRORCODE_10003 == errorCode
                        || TokenConstant.ERRORCODE_10004 == errorCode
                        || TokenConstant.ERRORCODE_10006 == errorCode
                        || TokenConstant.ERRORCODE_10007 == errorCode
                        || TokenConstant.ERRORCODE_10008 == errorCode

                ) {
                    ActivityUtil.finishAll();
                    Intent intent = new Intent(App.getContext(), LoginActivity.class);
                    intent.putExtra("code", errorCode + "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intent);
                }
            }
        }

        return response;
    }

    /**
     * 初始化 获取token
     *
     * @param request
     * @return
     */
    public Request getVcode(Request request) {

        try {
            // execute runs the token request synchronously and blocks the calling thread;
            // intercept in this class never calls this method.
            BackResult backResult = ApiManager.create(RequestInterface.class)
                    .getToken(RequestParam.createRequestHandle(App.getContext(), ProtocolConstant.PROTOCOL_TOKEN))
                    .execute()
                    .body();
            if (backResult.getParamBody() != null && !TextUtils.isEmpty(backResult.getParamBody().get("token").toString())) {
                TokenConstant.setTOKEN(backResult.getParamBody().get("token").getAsString());
            }
            // Replaces every existing sessionId value with the stored token, so
            // ...?a=1&sessionId=old becomes ...?a=1&sessionId=<token>. If the reply gave no token,
            // the value stored earlier is used, and that value is empty at start.
            HttpUrl.Builder builder = request.url()
                    .newBuilder()
                    .scheme(request.url().scheme())
                    .host(request.url().host())
                    .removeAllQueryParameters("sessionId")
                    .addQueryParameter("sessionId", TokenConstant.getTOKEN());
            // Method and body are carried over, so only the URL differs from the incoming request.
            request = request.newBuilder()
                    .method(request.method(), request.body())
                    .url(builder.build()).build();

            return request;
        } catch (IOException e) {
            Log.e(TAG, "token获取失败：" + e.toString());
            // A failed token request returns null instead of a request, so callers must check the
            // result before they use it.
            return null;
        }

    }
}
