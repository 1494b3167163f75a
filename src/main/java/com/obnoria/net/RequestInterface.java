/*
 * Declares Retrofit endpoints. Most are JSON POSTs whose URL is passed with each call through @Url
 * and whose result comes back as an RxJava Observable. The rest are a multipart upload, a token
 * call on a fixed path that returns a Call, and a third-party login.
 */
package com.obnoria.net;

import com.obnoria.model.RequestBean;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.message.contacts_list.ContactsListBean;

import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 请求借口
 */
public interface RequestInterface {

    @Headers("Content-Type: application/json")
    @POST
    Observable<BackResult> post(@Url String path, @Body RequestBean body);

    @Headers("Content-Type: application/json")
    @POST
    Observable<BackResult> post(@Url String path, @Body ContactsListBean body);

    @Headers("Content-Type: application/json")
    @Multipart
    @POST
    Observable<BackResult> uploadFiles(@Url String path, @PartMap Map<String, RequestBody> params);

    @Headers("Content-Type: application/json")
    @POST
    Observable<Object> postJson(@Url String path, @Body RequestBean body);
    /**
     * Unlike the others this returns a Call, which runs only when execute or enqueue is invoked;
     * its relative path resolves against the Retrofit base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("user/user.do")
    Call<BackResult> getToken(@Body RequestBean body);

    @Headers("Content-Type: application/json")
    @POST("third_login")
    Observable<Object> thirdLogin(@Body JSONObject body);
}
