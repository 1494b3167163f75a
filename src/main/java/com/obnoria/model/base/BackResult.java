/*
 * Holds one server response: the result code and description, protocol number, session and request
 * ids, a key, server time, and the parameter body in two forms, a Gson JsonObject and a raw JSON
 * string. isSucess and setSucess map the integer result to a boolean. addParam writes into the
 * JsonObject, and getBodyBean turns that same JsonObject into an instance of a class the caller
 * chooses. The two body fields are independent, so setting one never updates the other.
 */
package com.obnoria.model.base;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 返回结果
 */
public class BackResult {
    private String flag;
    private JsonObject paramBody;  // 参数
    private String paramBodyJsonStr;//参数
    private int protocol;          // 协议号
    private String sessionId;      // SessionID
    private String requestUUID;
    private String secretKey;      // 密钥
    /**
     * isSucess counts only 1 as success, so the default 0 left before any setter runs reads as
     * failure, as does 2 or any other code.
     */
    private int result;            //  1 成功   2 失败
    private String resultDesc;     // 结果描述
    private String serverTime;     // 服务器时间

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public boolean isSucess() {
        return result == 1;
    }

    /**
     * false stores 2, not 0, so a result cleared this way still differs from the unset default of
     * 0.
     */
    public void setSucess(boolean isSucess) {
        if (isSucess) {
            result = 1;
        } else {
            result = 2;
        }
    }

    /**
     * Requires setParamBody to have been called with a non-null object first, because paramBody
     * starts null and nothing in this class creates it.
     */
    public void addParam(String key, String value) {
        paramBody.addProperty(key, value);
    }

    public JsonObject getParamBody() {
        return paramBody;
    }

    public void setParamBody(JsonObject paramBody) {
        this.paramBody = paramBody;
    }

    public String getParamBodyJsonStr() {
        return paramBodyJsonStr;
    }

    public void setParamBodyJsonStr(String paramBodyJsonStr) {
        this.paramBodyJsonStr = paramBodyJsonStr;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRequestUUID() {
        return requestUUID;
    }

    public void setRequestUUID(String requestUUID) {
        this.requestUUID = requestUUID;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    //json转实体类
    public <T> T getBodyBean(Class classZ) {
        Gson gson = new Gson();
        // Reads only paramBody, never paramBodyJsonStr; the cast is unchecked, so if T does not
        // match classZ the ClassCastException appears at the caller's assignment rather than here.
        T obj = (T) gson.fromJson(paramBody, classZ);
        return obj;
    }
}
