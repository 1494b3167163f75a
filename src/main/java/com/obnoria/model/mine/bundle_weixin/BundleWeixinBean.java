/*
 * A setter-only request bean with five String fields; nothing in it reads or checks them, so only
 * reflection, such as a JSON serializer, does.
 */
package com.obnoria.model.mine.bundle_weixin;

import com.obnoria.model.CommonReq;

/**
 * 微信绑定帐号操作：bindingType "1" binds the WeChat account (openId, unionId, headerImgUrl),
 * "0" unbinds it.
 */
public class BundleWeixinBean extends CommonReq {
    /**
     * A String rather than a boolean, so any value can be set; nothing here limits it to the two
     * values described above.
     */
    private String bindingType;
    private String openId;
    private String headerImgUrl;
    private String unionId;
    private String userType;

    public void setBindingType(String bindingType) {
        this.bindingType = bindingType;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setHeaderImgUrl(String headerImgUrl) {
        this.headerImgUrl = headerImgUrl;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
