package com.obnoria;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;

/**
 * All fields are public, static and not final, so any class can reassign them at runtime.
 */
public class Contents {
    public static String admin="https://admin.estate.example";
    public static String cache_admin="";
    public static String we_login="";
    public static String wss="wss://admin.estate.example/wss/websocket";

    /**
     * The one setting for where the app's requests go: "host:port" of a server (the system
     * property obnoria.server, which the tests and the start set to the server stand-in). Empty,
     * the default, keeps every address as the code names it.
     */
    public static String server = System.getProperty("obnoria.server", "");

    /**
     * The address with its scheme and host put on the setting's server (ws for web sockets, http
     * for the rest), path and query kept; unchanged while the setting is empty.
     */
    public static String address(String url) {
        if (server.isEmpty() || url == null) {
            return url;
        }
        Matcher m = Pattern.compile("^(\\w+)://[^/?#]*").matcher(url);
        if (!m.find()) {
            return url;
        }
        return (m.group(1).startsWith("ws") ? "ws://" : "http://") + server + url.substring(m.end());
    }

    /**
     * Puts the setting on each call of an OkHttp client.
     */
    public static final Interceptor SERVER = chain -> chain.proceed(chain.request().newBuilder()
            .url(address(chain.request().url().toString())).build());
}
