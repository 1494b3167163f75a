/*
 * Contract for a request object: target url, loading flag, protocol number and description,
 * parameter adding, and the final JSON.
 */
package com.obnoria.model;

import org.json.JSONObject;

public interface IReqBean {
    String getUrl();

    boolean isShowLoading();

    int getProtocol();

    String getProtocolDes();

    void addParam(String key, Object value);

    JSONObject toJson();

}
