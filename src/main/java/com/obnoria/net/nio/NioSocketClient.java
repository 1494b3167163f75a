/*
 * Netty TCP client kept as a lazily created shared instance. Building it resolves a fixed address
 * and connects synchronously, blocking the caller until the socket is up or the attempt fails. The
 * pipeline stacks HTTP codecs and an object encoder in front of ClientHandler, which receives the
 * decoded inbound messages. A client object only exists after its connect succeeded, because a
 * failure throws out of the constructor; send writes a string through that channel, and disConnect
 * closes it and stops the event loop group.
 */
package com.obnoria.net.nio;

import android.util.Log;

import com.obnoria.Contents;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpRequestEncoder;
import io.netty.handler.codec.http.HttpResponseDecoder;
import io.netty.handler.codec.serialization.ObjectEncoder;
import io.netty.handler.stream.ChunkedWriteHandler;

import java.net.InetSocketAddress;
import java.net.URI;

public class NioSocketClient {


    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private  static  NioSocketClient instance;

    private SocketChannel socketChannel;
    private ChannelFuture channelFuture;
    private EventLoopGroup workerGroup;

    /**
     * Declares InterruptedException because the first call builds the client, and building it
     * waits for the connection.
     */
    public static NioSocketClient getInstance() throws InterruptedException {
        if (instance == null) {
            instance = new NioSocketClient();
        }
        return instance;

    }

    /**
     * The constructor is public, so calling it directly makes a separate client with its own
     * connection and event loop group, apart from the shared instance.
     */
    public NioSocketClient() throws InterruptedException {

        // The endpoint is fixed (put on the server setting); the connection is made once, in the
        // constructor.
        URI uri = URI.create(Contents.address("tcp://192.168.0.11:8111"));
        // The URI must carry an explicit port; without one, getPort returns -1 and
        // InetSocketAddress rejects it with an IllegalArgumentException.
        InetSocketAddress address = new InetSocketAddress(uri.getHost(), uri.getPort());

        connect(address);
    }


    /**
     * 建立连接
     * @param address
     * @throws InterruptedException
     */
    private void connect(InetSocketAddress address) throws InterruptedException {

        // Each client creates its own event loop group, which disConnect or a failed connect shuts down.
        workerGroup = new NioEventLoopGroup();
        Bootstrap bootstrap = new Bootstrap();
        bootstrap.group(workerGroup)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .handler(new ChannelInitializer<SocketChannel>() {

                    @Override
                    protected void initChannel(SocketChannel ch) throws Exception {

                        // Inbound data passes these handlers from first to last and outbound
                        // writes pass them from last to first; HttpObjectAggregator caps
                        // aggregated content at 65535 bytes before ClientHandler sees a message.
                        ch.pipeline()
                                .addLast("http-codec", new HttpClientCodec())
                                // 对象编码器
                                .addLast("encoder", new ObjectEncoder())
                                .addLast("http-decoder", new HttpResponseDecoder())
                                .addLast("http-encoder", new HttpRequestEncoder())
                                // Http消息组装
                                .addLast("aggregator", new HttpObjectAggregator(65535))
                                .addLast("http-chunked", new ChunkedWriteHandler())
                                // 自定义处理handler
                                .addLast("handler", new ClientHandler());
                    }
                });
        // The flag lets finally shut the group down only when connect threw or was interrupted;
        // the exception still propagates, and after a success the group stays alive to serve the
        // channel.
        boolean connected = false;
        try {
            // sync blocks the caller until the connect attempt finishes and rethrows its failure
            // cause.
            channelFuture = bootstrap.connect(address).sync();
            connected = true;
        } finally {
            if (!connected) {
                workerGroup.shutdownGracefully();
            }
        }

        System.out.println("conn..");
    }

    /**
     * 断开连接
     */
    public void disConnect() {
        // A null future means no connection was ever stored, so there is nothing to close.
        if (channelFuture == null) {
            return;
        }

        try {
            // Waits for the channel to finish closing before stopping the group that runs it.
            channelFuture.channel().close().sync();
            if (workerGroup != null) {
                workerGroup.shutdownGracefully();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes asynchronously through the connected channel and returns at once; the outcome is
     * handled in the listener on the event loop.
     */
    public void send(String data) {
        // The lambda parameter is the write's own future and hides the connect future field of the
        // same name; success only writes a log line.
        channelFuture.channel().writeAndFlush(data).addListener((ChannelFutureListener) channelFuture -> {
            if (channelFuture.isSuccess()) {
                Log.e("test", "success");
            } else {
                if (socketChannel != null) {
                    socketChannel.close();
                    socketChannel = null;
                }
            }
        });
    }

}
