/*
 * Holds the version-check response, where appInfo carries the latest version code and the address
 * of its installation package.
 */
package com.obnoria.model;

/**
 * 版本检查：最新版本号与安装包地址
 */
public class AppUpdateBackBean {
    private AppInfoBean appInfo;

    public AppInfoBean getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfoBean appInfo) {
        this.appInfo = appInfo;
    }

    public static class AppInfoBean {
        /**
         * The version code is kept as text, so comparing it with the installed version needs
         * parsing first.
         */
        private String versionCode;
        private String url;

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
