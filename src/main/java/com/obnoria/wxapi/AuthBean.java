/*
 * Plain data holder for the privacy-number binding reply, carrying the reply code as a string and
 * x_no.
 */
package com.obnoria.wxapi;

/**
 * 隐私号绑定返回
 */
public class AuthBean {
    private String code;
    private String x_no;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getX_no() {
        return x_no;
    }

    public void setX_no(String x_no) {
        this.x_no = x_no;
    }
}
