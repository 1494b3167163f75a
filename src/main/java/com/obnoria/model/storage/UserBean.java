/*
 * Plain holder of the account fields, with a getter and setter for each; UserBeanDao copies them
 * to and from the text columns of StorageHelper.USER_COLUMNS by position, so every value, flags
 * included, stays a string.
 */
package com.obnoria.model.storage;

/**
 * The signed-in account as the server sends it at login and as the app keeps it (one row in the
 * user table, see UserBeanDao). Flags are strings: is_admin and is_max are "1" when set,
 * is_network_menu "YES".
 */
public class UserBean {
    /**
     * Adding a field means adding its column to StorageHelper.USER_COLUMNS and its value to
     * UserBeanDao.loadAll and insert at the same index.
     */
    private String uuid;
    private String phone_no;
    private String real_name;
    /**
     * Flags are strings that stay null when unset, so test them as "1".equals(getIs_admin())
     * rather than calling equals on the field.
     */
    private String is_admin;
    private String is_max;
    private String common_id;
    private String header_img_url;
    private String sex;
    /**
     * Test this flag the same way, with the constant first, so a null value reads as unset instead
     * of throwing.
     */
    private String is_network_menu;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getIs_max() {
        return is_max;
    }

    public void setIs_max(String is_max) {
        this.is_max = is_max;
    }

    public String getCommon_id() {
        return common_id;
    }

    public void setCommon_id(String common_id) {
        this.common_id = common_id;
    }

    public String getHeader_img_url() {
        return header_img_url;
    }

    public void setHeader_img_url(String header_img_url) {
        this.header_img_url = header_img_url;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIs_network_menu() {
        return is_network_menu;
    }

    public void setIs_network_menu(String is_network_menu) {
        this.is_network_menu = is_network_menu;
    }
}
