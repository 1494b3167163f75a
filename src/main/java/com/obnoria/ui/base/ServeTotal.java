/*
 * Paged reply holder whose getters and setters pass code, info, total and data through unchanged.
 */
package com.obnoria.ui.base;

/**
 * 分页返回：code、info、总条数 total 与 data（data 为 JSON 字符串，调用方再解析成列表或对象）
 */
public class ServeTotal {
    private int code;
    private String info;
    /**
     * An int, so a reply without a total leaves it at 0.
     */
    private int total;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
