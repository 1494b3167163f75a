/*
 * Holds a server reply of three values: a numeric code, an info message, and the data as an
 * unparsed string for the caller to read further.
 */
package com.obnoria.ui;

/**
 * 服务器返回：code、info 与 data（data 为 JSON 字符串）
 */
public class ServerData {
    private int code;
    private String info;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
