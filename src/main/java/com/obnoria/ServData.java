package com.obnoria;

/**
 * The shape the server answers the form posts in: a code (200 is success), a message and the data
 * as JSON text, which callers parse again into their own beans. Lists add the page total, info
 * and the unread count.
 */
public class ServData {
    private int code;
    private String msg;
    private String data;
    private int page;
    private String info;
    private String unread;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }
}
