package com.obnoria.wxapi;

/**
 * The answer of Login/login_authv4_debug: code 206 when another device waits for this account's
 * authorization, with that device's request in data.
 */
public class DevicesBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The waiting request: its id, and the device's brand (client_id) and model (device_type).
     */
    public static class DataBean {
        private String id;
        private String client_id;
        private String device_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getDevice_type() {
            return device_type;
        }

        public void setDevice_type(String device_type) {
            this.device_type = device_type;
        }
    }
}
