package com.obnoria.tools;

public class BytesUtil {

    /**
     * Two lower-case hex digits per byte: {0x0a, (byte) 0xff} gives "0aff".
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
