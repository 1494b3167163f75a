/*
 * Carries request settings for the IReqBean contract, namely url, protocol number and description,
 * a loading flag and an appType text, with parameters going into reqBody through addParam and
 * coming back out through toJson after the initProtocol hook runs. appType travels only through
 * its own accessors and is not put into the JSON that toJson returns.
 */
package com.obnoria.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonReq  implements IReqBean {
    @Override
    public String getUrl() {
        return url;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    @Override
    public boolean isShowLoading() {
        return isShowLoading;
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    private String url;

    private String appType;

    private int protocol;

    private String protocolDes;
    private JSONObject reqBody;

    private boolean isShowLoading;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    @Override
    public String getProtocolDes() {
        return protocolDes;
    }

    public void setProtocolDes(String protocolDes) {
        this.protocolDes = protocolDes;
    }

    @Override
    public void addParam(String key, Object value) {
        try {
            reqBody.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty hook run at the start of every toJson, before reqBody is returned; an override sees
     * reqBody as addParam left it.
     */
    public void initProtocol() {

    }

    @Override
    public JSONObject toJson() {
        initProtocol();
        return reqBody;
    }
}
