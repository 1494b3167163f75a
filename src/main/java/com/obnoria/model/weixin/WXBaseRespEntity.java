package com.obnoria.model.weixin;

/**
 * WeChat's answer to the sign-in request (SendAuth.Resp as JSON): the code that the
 * company's server exchanges for an access token.
 */
public class WXBaseRespEntity {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
