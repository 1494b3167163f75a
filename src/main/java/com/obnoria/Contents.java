package com.obnoria;

/**
 * All fields are public, static and not final, so any class can reassign them at runtime.
 */
public class Contents {
    public static String admin="https://admin.estate.example";
    public static String cache_admin="";
    public static String we_login="";
    public static String wss="wss://admin.estate.example/wss/websocket";
}
