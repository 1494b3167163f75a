/*
 * Holds one server answer as plain data: an int code and a list of nested DataBean entries. Each
 * field is set and read only through its setter and getter, with no checks or conversions.
 */
package com.obnoria.socket;

import java.util.List;

/**
 * The answer of Login/get_account_auth: code 200 and the applications to join the company.
 */
public class AccountBean {
    /**
     * Stays 0 until set, so an unset code and a zero code cannot be told apart here.
     */
    private int code;
    /**
     * Null until set, so callers must handle null as well as an empty list.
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
     * One application: the applicant's name, phone and picture, when it was made, and its state,
     * status ("0" once approved) and is_delete.
     */
    public static class DataBean {
        /**
         * Every field of an entry is a String and starts as null; an entry with some keys left out
         * keeps nulls for them.
         */
        private String id;
        private String header_img_url;
        /**
         * state, status and is_delete are kept as text, so any test on them is a string
         * comparison, and a missing value reads as null rather than a default.
         */
        private String state;
        private String status;
        private String is_delete;
        private String real_name;
        private String phone_no;
        /**
         * Kept as the raw text it was set with; nothing here parses it or checks its format.
         */
        private String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHeader_img_url() {
            return header_img_url;
        }

        public void setHeader_img_url(String header_img_url) {
            this.header_img_url = header_img_url;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public String getPhone_no() {
            return phone_no;
        }

        public void setPhone_no(String phone_no) {
            this.phone_no = phone_no;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
