/*
 * Wraps a JSONObject body as an IReqBean request along with a url, protocol number, protocolDes
 * and a loading flag. The body must be supplied through setBody before addParam or toJson are
 * used, since nothing here creates it. toJson runs the empty initProtocol hook and then returns
 * that same body object, so later addParam calls still change what was returned.
 */
package com.obnoria.model;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonBody implements IReqBean {
    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isShowLoading() {
        return isShowLoading;
    }

    public void setShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    private String url;

    private int protocol;

    private String protocolDes;
    private JSONObject body;

    private boolean isShowLoading;

    public JSONObject getBody() {
        return body;
    }

    public void setBody(JSONObject body) {
        this.body = body;
    }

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
            body.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty here; an override can add parameters, and it runs on every toJson call, so it must
     * cope with being called more than once.
     */
    public void initProtocol() {

    }

    @Override
    public JSONObject toJson() {
        initProtocol();
        return body;
    }
}
