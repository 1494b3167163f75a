/*
 * Holds fourteen string values, each read and written through its own getter and setter, with no
 * checks or conversions.
 */
package com.obnoria.net;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every field
 * null. Each getter returns null until its setter has been called.
 */
public class Postbean {
    private String create_time;
    private String custom_content;
    private String know_text;
    private String str_type;
    private String user_mobile;
    private String user_nickname;
    private String user_uuid;
    private String user_weixin;
    private String update_time;
    private String id;
    private String uuid;
    /**
     * The field keeps the spelling "avater", and its accessors getAvater and setAvater use it too.
     */
    private String avater;
    private String type;
    private String status;


    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setCustom_content(String custom_content) {
        this.custom_content = custom_content;
    }

    public void setKnow_text(String know_text) {
        this.know_text = know_text;
    }

    public void setStr_type(String str_type) {
        this.str_type = str_type;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setUser_weixin(String user_weixin) {
        this.user_weixin = user_weixin;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getCustom_content() {
        return custom_content;
    }

    public String getKnow_text() {
        return know_text;
    }

    public String getStr_type() {
        return str_type;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_uuid() {
        return user_uuid;
    }

    public String getUser_weixin() {
        return user_weixin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
