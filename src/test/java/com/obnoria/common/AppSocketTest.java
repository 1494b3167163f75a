package com.obnoria.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obnoria.Contents;
import com.obnoria.socket.base.WebSocketEvent;
import com.obnoria.socket.enity.Messagechat;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.obnoria.StandInRunner;

@RunWith(StandInRunner.class)
public class AppSocketTest {
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    @Subscribe
    public void onEvent(WebSocketEvent event) {
        received.add(event.getMessage());
    }

    /**
     * The message socket: a message sent through App reaches the server, and what the server
     * sends reaches the screens on EventBus, where parModel reads it.
     */
    @Test
    public void sendsAndReceivesMessagesThroughTheServerSetting() throws Exception {
        BlockingQueue<String> atServer = new LinkedBlockingQueue<>();
        WebSocketServer server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                atServer.add(message);
                broadcast(message);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
            }

            @Override
            public void onStart() {
            }
        };
        server.start();
        String saved = Contents.server;
        EventBus.getDefault().register(this);
        try {
            for (int i = 0; i < 100 && server.getPort() == 0; i++) {
                Thread.sleep(20);
            }
            Contents.server = "127.0.0.1:" + server.getPort();
            App.getApp().initSocket();
            assertTrue(App.isinit);
            for (int i = 0; i < 100 && !App.getApp().getClient().isOpen(); i++) {
                Thread.sleep(20);
            }

            Messagechat chat = new Messagechat();
            chat.setType("login_auth");
            chat.setSenderId("13800000001");
            chat.setMessage("13800000001");
            Messagechat.PayloadDTO payload = new Messagechat.PayloadDTO();
            payload.setText("你好");
            chat.setPayload(payload);
            App.getApp().sendMsg(App.parsemodel(chat));

            assertEquals(App.parsemodel(chat), atServer.poll(5, TimeUnit.SECONDS));
            Messagechat back = App.parModel(received.poll(5, TimeUnit.SECONDS));
            assertEquals("login_auth", back.getType());
            assertEquals("13800000001", back.getSenderId());
            assertEquals("你好", back.getPayload().getText());
            assertNull(App.parModel("pong").getSenderId());
        } finally {
            EventBus.getDefault().unregister(this);
            Contents.server = saved;
            App.getApp().getClient().close();
            server.stop(1000);
        }
    }
}
