/*
 * Extends CommonReq with a style type string and a map of OkHttp RequestBody values keyed by
 * string, both null until their setters run.
 */
package com.obnoria.model.common.upload;

import com.obnoria.model.CommonReq;

import java.util.Map;

import okhttp3.RequestBody;

public class UploadBean  extends CommonReq {
    private String styletype; //0:图片 1：视频
    private Map<String, RequestBody> maps;
    public String getStyletype() {
        return styletype;
    }

    public void setStyletype(String styletype) {
        this.styletype = styletype;
    }



    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, RequestBody> getMaps() {
        return maps;
    }

    public void setMaps(Map<String, RequestBody> maps) {
        this.maps = maps;
    }


}
