/*
 * Request bean that adds a directory and an expiry to the inherited CommonReq fields;
 * expiredSeconds is kept as text and is neither checked nor parsed here.
 */
package com.obnoria.model.oss;

import com.obnoria.model.CommonReq;

public class GetOssDataBean extends CommonReq {
    private String dir;
    private String expiredSeconds;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getExpiredSeconds() {
        return expiredSeconds;
    }

    public void setExpiredSeconds(String expiredSeconds) {
        this.expiredSeconds = expiredSeconds;
    }
}
