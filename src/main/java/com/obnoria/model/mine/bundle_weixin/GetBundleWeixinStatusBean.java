/*
 * Adds an account string and a userTypes string to the inherited CommonReq members. Both start as
 * null and are stored exactly as set.
 */
package com.obnoria.model.mine.bundle_weixin;

import com.obnoria.model.CommonReq;

public class GetBundleWeixinStatusBean extends CommonReq {
    private String account;
    private String userTypes;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserTypes() {
        return userTypes;
    }

    public void setUserTypes(String userTypes) {
        this.userTypes = userTypes;
    }
}
