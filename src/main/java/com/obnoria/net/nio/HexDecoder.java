/*
 * Netty decoder that turns raw inbound bytes into hexadecimal text for later handlers.
 */
package com.obnoria.net.nio;

import com.obnoria.tools.BytesUtil;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

/**
 * 将收到的字节解码为十六进制字符串
 */
public class HexDecoder  extends ByteToMessageDecoder {

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        // Each call drains every readable byte, so one output string matches one arrived chunk and
        // no message boundaries are kept.
        byte[] buff = new byte[in.readableBytes()];
        in.readBytes(buff);
        String s = BytesUtil.bytesToHexString(buff);
        out.add(s);
    }
}
