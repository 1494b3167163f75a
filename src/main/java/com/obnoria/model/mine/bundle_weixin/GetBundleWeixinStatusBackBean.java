/*
 * Nests a single wechatCode string inside userCommon.
 */
package com.obnoria.model.mine.bundle_weixin;

/**
 * 微信绑定状态
 */
public class GetBundleWeixinStatusBackBean {
    /**
     * Null until set, so check it before calling getWechatCode.
     */
    private UserCommonBean userCommon;

    public UserCommonBean getUserCommon() {
        return userCommon;
    }

    public void setUserCommon(UserCommonBean userCommon) {
        this.userCommon = userCommon;
    }

    public static class UserCommonBean {
        /**
         * A plain String; this class attaches no meaning to null or empty.
         */
        private String wechatCode;

        public String getWechatCode() {
            return wechatCode;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }
    }
}
