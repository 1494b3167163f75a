/*
 * Plain holder for four WeChat profile fields, with a getter and setter for each.
 */
package com.obnoria.model.weixin;

/**
 * The WeChat user of an access token (sns/userinfo): open id, union id, nickname and
 * head picture.
 */
public class WXUserInfo {

    /**
     * Field names match the lower-case keys of the response, so renaming one leaves it unset when
     * the object is filled by field name.
     */
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
