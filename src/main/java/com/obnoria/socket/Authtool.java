/*
 * Holds one server answer as plain data: an int code and a list of nested DataBean entries. Each
 * field is reached only through its getter and setter pair, with no validation.
 */
package com.obnoria.socket;

import java.util.List;

/**
 * The answer of Login/get_auth_items: code 200 and the device login authorisations of the account.
 */
public class Authtool {
    /**
     * Stays 0 until set, so an unset code reads the same as a zero code.
     */
    private int code;
    /**
     * Null until set; code that loops over it must handle null as well as an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One device that asked to log in to the account: who and what phone, when, its status ("4"
     * waiting, "14" granted) and flag ("illegal" marks a suspicious device).
     */
    public static class DataBean {
        /**
         * All fields of an entry are Strings and start as null, so a key missing from the answer
         * reads as null, never as an empty string.
         */
        private String id;
        private String head;
        private String client_id;
        private String device_type;
        private String create_time;
        /**
         * Compared as text only; null when the answer leaves it out.
         */
        private String flag;
        private String real_name;
        private String phone;
        /**
         * Held as a string, so "4" and "14" are distinct text values rather than numbers, and a
         * check for one must compare the whole string.
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
