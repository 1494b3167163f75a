/*
 * Keeps one WebSocket connection for the whole process. requestNetWork closes any earlier client,
 * then builds and connects a new one for the given user and token. Each incoming text frame goes
 * to every listener added through addListener. Open, close and address failures go only to the
 * single callback set through setWebSocketCallBack. sendMessage writes through the current client,
 * and close ends it and clears the flag that keeps the polling thread alive.
 */
package com.obnoria.net.nio;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.obnoria.Contents;
import com.obnoria.model.chat.MessageContentBean;
import com.obnoria.model.work.SendGroupMsgBean;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketUtil{
    /**
     * Listeners that receive every incoming text frame; add and remove take the list's own lock.
     */
    private List<IWebSocketCallBack> callBackList = new ArrayList<>();
    private static final String TAG = "WebSocketUtil";
    /**
     * Reused by the handler for each frame it sends, so every send overwrites the values of the
     * previous one.
     */
    SendGroupMsgBean sendGroupMsgBean = new SendGroupMsgBean();
    SendGroupMsgBean.ChannelBean channelBean = new SendGroupMsgBean.ChannelBean();
    private WebSocketClient client;
    /**
     * Static, so it is shared across instances; the polling thread loops while it is true, and
     * close() clears it.
     */
    private static boolean isContent = true;

    public static WebSocketUtil newInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        public static WebSocketUtil instance = new WebSocketUtil();
    }

    public void addListener(IWebSocketCallBack listener) {
        synchronized (callBackList) {
            callBackList.add(listener);
        }
    }

    public void removeListener(IWebSocketCallBack listener) {
        synchronized (callBackList) {
            callBackList.remove(listener);
        }
    }

    /**
     * Receives open, close and address failures; it must be set before requestNetWork, because
     * those paths call it without a null check.
     */
    private IWebSocketCallBack callBack;

    public void setWebSocketCallBack(IWebSocketCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 接收消息
     */
    public void requestNetWork(String userId, String token) {
        String url = "wss://ws.example/websocket?userId=" + userId + "&token=" + token + "&clientType=android";
        // Closing the earlier client first keeps at most one connection; after this step client is
        // always null, so the branch below always runs.
        if(client!=null){
            client.close();
            client = null;
        }
        if (client == null) {
            try {
                client = new WebSocketClient(new URI(Contents.address(url)), new Draft_6455()) {
                    @Override
                    public void onMessage(String message) {
                        for (int i = 0; i < callBackList.size(); i++) {
                            callBackList.get(i).onMessage(message);
                        }
                    }

                    @Override
                    public void onOpen(ServerHandshake handshake) {
                        Log.e("JWebSClient-open", "已经连接到服务器【" + getURI().getHost() + "】");
                        callBack.onOpen(handshake);
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        Log.e("JWebSClient-close", "断开服务器连接【" + getURI().getHost() + "\uFF0C状态码： " + code
                                + "，断开原因：" + reason + "】");
                        callBack.onClose(code, reason, remote);
                    }

                    @Override
                    public void onError(Exception ex) {
                        Log.e("JWebSClient-error", "连接发生了异常【异常原因：" + ex + "】");
                    }
                };
                // connect() returns at once; the handshake finishes on the library's own thread,
                // which then calls onOpen or onError.
                client.connect();
            } catch (URISyntaxException e) {
                callBack.failure();
                Log.e("--TAG--",e.toString());
                e.printStackTrace();
            }
        }

        // Wakes once a second while isContent is true; it ends when close() clears the flag or the
        // thread is interrupted.
        Thread lintener = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isContent) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        lintener.start();
    }

    public void close() {
        if (client != null) {
            isContent = false;
            client.close();
        }
    }

    public WebSocketClient getClient() {
        return client;
    }

    /**
     * Does nothing when no client exists; a send on an unconnected client is caught and only
     * logged, so the caller is not told.
     */
    public void sendMessage(String message) throws WebsocketNotConnectedException {
        if (client != null) {
            try {
                client.send(message);
            } catch (WebsocketNotConnectedException e) {
                Log.e("JWebSClient===", e.toString());
            }
        }
    }

    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * the instance, which is the first caller of newInstance().
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            sendGroupMsgBean.setSendUserName("");
            sendGroupMsgBean.setSendUserHeadPic("");
            sendGroupMsgBean.setChannelName("");
            sendGroupMsgBean.setChannelPicture("");
            sendGroupMsgBean.setObjectName("");
            sendGroupMsgBean.setMsgContent(new MessageContentBean());
            // On each message the channel gets an empty target list, type 6, an empty id and
            // isHistory 0; the bean is then serialized with Gson and sent.
            channelBean.setTargetIds(new ArrayList<>());
            channelBean.setType(6);
            channelBean.setId("");
            channelBean.setIsHistory(0);
            sendGroupMsgBean.setChannel(channelBean);
            if (WebSocketUtil.newInstance() != null)
                WebSocketUtil.this.sendMessage(new Gson().toJson(sendGroupMsgBean));
        }
    };
}
