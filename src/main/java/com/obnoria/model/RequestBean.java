/*
 * A holder with no logic, where each field is written by its setter. clientIp, secretKey, token
 * and req have setters but no getters, so code here can set them but cannot read them back. Every
 * field stays at its default, null or 0, until it is set.
 */
package com.obnoria.model;

/**
 * The JSON envelope of every request to the JSON API: the protocol number, the device and session
 * fields that RequestParam fills, and the request bean itself under req.
 */
public class RequestBean {
    /**
     * An int, so an unset protocol is 0.
     */
    private int protocol;
    private String deviceId;
    /**
     * Nothing in this class fills the request identifier, so it stays null unless the caller sets
     * it.
     */
    private String requestUUID;
    private String sessionId;
    private String clientId;
    private String clientIp;
    private String deviceName;
    private String deviceType;
    private String secretKey;
    private String token;
    /**
     * Typed as Object, so any request bean, such as a CommonReq subclass, can be placed here.
     */
    private Object req;

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRequestUUID() {
        return requestUUID;
    }

    public void setRequestUUID(String requestUUID) {
        this.requestUUID = requestUUID;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setReq(Object req) {
        this.req = req;
    }
}
