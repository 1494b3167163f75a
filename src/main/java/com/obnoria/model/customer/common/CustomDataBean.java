/*
 * Carries a small customer summary (name, phone, floor and area bounds, intended building, house
 * types, chat handle and picture) as Strings, each with a getter and setter. Every field starts
 * null except customName, and no method converts or checks values. Implementing Serializable lets
 * instances go through Java serialization, and every field here is a String, which is itself
 * serializable.
 */
package com.obnoria.model.customer.common;

import java.io.Serializable;

/**
 * Defines no equals or hashCode, so two instances with identical fields are still unequal under
 * Object's identity comparison.
 */
public class CustomDataBean implements Serializable {

    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public String getHouseTypes() {
        return houseTypes;
    }

    public void setHouseTypes(String houseTypes) {
        this.houseTypes = houseTypes;
    }

    public String getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(String maxArea) {
        this.maxArea = maxArea;
    }

    public String getMaxFloor() {
        return maxFloor;
    }

    public void setMaxFloor(String maxFloor) {
        this.maxFloor = maxFloor;
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    public String getIntentionHouse() {
        return intentionHouse;
    }

    public void setIntentionHouse(String intentionHouse) {
        this.intentionHouse = intentionHouse;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getMinFloor() {
        return minFloor;
    }

    public void setMinFloor(String minFloor) {
        this.minFloor = minFloor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMinArea() {
        return minArea;
    }

    public void setMinArea(String minArea) {
        this.minArea = minArea;
    }

    private String id;
    /**
     * Initialized to an empty string, so getCustomName on a new instance returns "" rather than
     * null; a caller can still store null through setCustomName.
     */
    private String customName = "";
    private String customPhone;
    private String minFloor;
    private String maxFloor;
    private String minArea;
    private String maxArea;
    private String intentionHouse;
    private String houseTypes; // 意向户型
    private String wechatCode; // 微信号
    private String headPicture; // 头像
}
