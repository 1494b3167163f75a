package com.obnoria.common;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.obnoria.Contents;
import com.obnoria.Doname;
import com.obnoria.model.storage.DBMangeDoname;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.nio.IWebSocketCallBack;
import com.obnoria.net.nio.WebSocketUtil;
import com.obnoria.socket.base.WebSocketEvent;
import com.obnoria.socket.enity.Messagechat;
import com.obnoria.spannable.model.City;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * The application: holds the stored account and company record (read from the database on each
 * call), the city list of the company, and the message socket (WebSocketUtil's). Every text frame
 * the socket receives is posted on EventBus as a WebSocketEvent; screens parse it with parModel.
 */
public class App extends Application {
    private static final String TAG = "App";

    private static App app;

    /**
     * True once the message socket is started; set back when it closes.
     */
    public static boolean isinit = false;
    /**
     * The picker positions last chosen for the school fields of the add-estate screen.
     */
    public static String check_add_flag = "0";
    public static String check_addpr_flag = "0";
    /**
     * The name shown before the titles of the home screens: the company's city, or the area last
     * chosen in a search (sechange).
     */
    public static String city_name = "";

    public int millis = 0;
    public List<City> cityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        isinit = false;
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(Contents.SERVER).build());
    }

    public static App getApp() {
        return app;
    }

    public static Context getContext() {
        return app.getApplicationContext();
    }

    public static App getApplication() {
        return app;
    }

    /**
     * What needs the user's consent to the privacy statement; StartActivity calls it once given.
     */
    public void start_init() {
        ToastUtils.init(this);
    }

    public List<Doname> getDoname() {
        return DBMangeDoname.get().getDonameDao().loadAll();
    }

    public List<UserBean> getUserbase() {
        return DBMangeUser.get().getUserBeanDao().loadAll();
    }

    public List<City> getCityList() {
        return cityList;
    }

    public static void sechange(String name) {
        city_name = name;
    }

    /**
     * Opens the live connection, WebSocketUtil's web socket, for the stored account (its uuid and
     * its company's token). Incoming frames go to EventBus as WebSocketEvent; isinit goes back to
     * false when the socket closes.
     */
    public void initSocket() {
        List<UserBean> users = getUserbase();
        List<Doname> donames = getDoname();
        WebSocketUtil socket = WebSocketUtil.newInstance();
        socket.removeListener(socketEvents);
        socket.addListener(socketEvents);
        socket.setWebSocketCallBack(socketEvents);
        socket.requestNetWork(users.isEmpty() ? "" : users.get(0).getUuid(),
                donames.isEmpty() ? "" : donames.get(0).getToken());
        isinit = true;
    }

    private final IWebSocketCallBack socketEvents = new IWebSocketCallBack() {
        @Override
        public void failure() {
            isinit = false;
        }

        @Override
        public void onOpen(ServerHandshake handshakedata) {
            Log.e(TAG, "socket open");
        }

        @Override
        public void onMessage(String response) {
            EventBus.getDefault().post(new WebSocketEvent(response));
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            Log.e(TAG, "socket closed: " + code + " " + reason);
            isinit = false;
        }

        @Override
        public void onError(Exception ex) {
            Log.e(TAG, "socket error: " + ex);
        }
    };

    public WebSocketClient getClient() {
        return WebSocketUtil.newInstance().getClient();
    }

    public void sendMsg(String message) {
        WebSocketUtil.newInstance().sendMessage(message);
    }

    /**
     * A socket frame as a Messagechat; a frame that is not one gives an empty Messagechat.
     */
    public static Messagechat parModel(String message) {
        try {
            Messagechat chat = JSON.parseObject(message, Messagechat.class);
            if (chat != null) {
                return chat;
            }
        } catch (Exception e) {
            Log.e(TAG, "not a message: " + message);
        }
        return new Messagechat();
    }

    public static String parsemodel(Messagechat chat) {
        return JSON.toJSONString(chat);
    }

    /**
     * Told how a request of the home screen ended.
     */
    public interface onNotifyMessage {
        void error(String msg);

        void success(String msg);
    }

    /**
     * The callback of the app's form posts.
     */
    public abstract static class MyStringCallback extends StringCallback {
    }
}
