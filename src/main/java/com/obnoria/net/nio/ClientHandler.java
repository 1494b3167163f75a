/*
 * Netty inbound handler at the end of the client pipeline; it only prints each decoded message to
 * standard output and logcat, and it logs channel close before passing the event on.
 */
package com.obnoria.net.nio;

import android.util.Log;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

/**
 * netty通道处理
 */
public class ClientHandler extends SimpleChannelInboundHandler<Object> {

    private static String data = "";

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        // Delegating to the parent keeps the active event moving along the pipeline.
        super.channelActive(ctx);

    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {

        System.out.println("客户端<channelRead0>收到消息：" + msg);

        Log.e("test", msg.toString());
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        System.out.println("Client close ");
        super.channelInactive(ctx);
    }
}
