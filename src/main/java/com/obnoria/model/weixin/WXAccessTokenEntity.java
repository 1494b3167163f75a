package com.obnoria.model.weixin;

/**
 * WeChat's access token for a sign-in code, as the company's server hands it on
 * (Login/weixin_touserinfo).
 */
public class WXAccessTokenEntity {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
