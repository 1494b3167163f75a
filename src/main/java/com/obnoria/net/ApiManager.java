package com.obnoria.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obnoria.Contents;
import com.obnoria.Doname;
import com.obnoria.common.App;
import com.obnoria.net.interceptor.HttpCacheInterceptor;
import com.obnoria.net.interceptor.TokenInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one OkHttp client and two Retrofit instances when the class loads. Every service created
 * here shares that client, its cache and its interceptors.
 */
public class ApiManager {
    //默认超时时间
    public static final int CONNECT_TIMEOUT = 10000;
    /**
     * Both timeouts are applied in milliseconds: 10 seconds to connect, and a minute to wait for
     * an answer, as the uploads through this client are answered only once the files are stored.
     */
    public static final int READ_TIMEOUT = 60000;
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes of disk cache.
     */
    public static final long CACHE_SIZE = 10 * 1024 * 1024;
    //默认时间格式化
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    //基地址
    public static final String NIOADDRESS = "192.168.0.11";
    //OSS图片存储地址
    public static final String OSS_PIC_ADDRESS = "https://images.app.example/pics";
    public static final String CHECK_OSS_PIC_ADDRESS = "static.app";
    public static final String BASE_URL = Contents.admin + "/";
    /**
     * Evaluated at class load, so App's Doname list must already hold an entry when ApiManager is
     * first touched.
     */
    public static final String SHARE_URL = App.getApp().getDoname().get(0).getUrl() + "/index/Weixin/detail?";
    public static final String CHECK_IF_VR = "wx.sz-sti";
    public static final String VR_BASE_URL = "https://wx.sz-sti.com/scene?key=";
    public static final String CHECK_VR_BASE_URL = "http";
    public static final String WEB_SOCKET_BASE_URL = "wss://ws.app.example/websocket";

    private static HttpLoggingInterceptor getLoggingInterceptor() {
        return new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    public static Cache getCache() {
        File cacheFile = new File(App.getContext().getCacheDir(), "cache");
        return new Cache(cacheFile, CACHE_SIZE);
    }

    /**
     * Application interceptors run in the order added: the server setting first, then
     * TokenInterceptor, and the logger sees requests after both have changed them. The cache
     * interceptor is a network interceptor and runs only on real network calls, not on cache hits.
     */
    public static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(Contents.SERVER)
            .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
            .addNetworkInterceptor(new HttpCacheInterceptor())
            .addInterceptor(new TokenInterceptor())
            .cache(getCache())
            .addInterceptor(getLoggingInterceptor())
            .build();

    /**
     * Builds a new Gson on each call. Dates use TIME_FORMAT, and null fields are written out, not
     * dropped.
     */
    public static Gson getGson() {
        return new GsonBuilder()
                .setDateFormat(TIME_FORMAT)
                .serializeNulls()//支持空值
                .create();
    }

    /**
     * Retrofit tries converters in the order added, so NullOnEmptyConverterFactory gets each body
     * before Gson does.
     */
    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(new NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(getGson()))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(okHttpClient)
            .build();
    private static final Retrofit retrofit1 = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(new NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(getGson()))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(okHttpClient)
            .build();

    public static final <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * retrofit1 is built with the same settings as retrofit.
     */
    public static final <T> T create1(final Class<T> service) {
        return retrofit1.create(service);
    }
}
