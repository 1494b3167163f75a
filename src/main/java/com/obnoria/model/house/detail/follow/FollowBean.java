/*
 * Request data for adding a follow-up record, built on CommonReq, with plain getters and setters
 * over String fields. One object carries both the follow-up itself (customer, house, mode,
 * content, picture URLs) and an optional reminder (who, when, how, which customer and house). No
 * method validates or converts anything. Each setter stores its argument as given, null included,
 * and each getter returns it unchanged, so checking required values falls to whoever fills or
 * reads the object.
 */
package com.obnoria.model.house.detail.follow;

import com.obnoria.model.CommonReq;

/**
 * 新增跟进记录的接口
 */

public class FollowBean extends CommonReq {

    /**
     * Every field is a String, even IDs, dates and flags, so no parsing or format check happens
     * here.
     */
    private String customerId;   //客户ID
    private String currentUser;   //	当前用户
    private String followType;   //跟进方式
    /**
     * The reminder fields (remindCustomId through remindType, plus remindContent and remind) are
     * independent of the follow-up fields; nothing here links them or clears them based on remind.
     */
    private String remindCustomId;   //	提醒客户ID
    /**
     * Held as text rather than a date type, so whoever sets it and whoever reads it must agree on
     * the format.
     */
    private String remindDateStr;   //	提醒时间
    private String remindPeople;   //	提醒的人员(业务员ID，业务员名字)
    private String remindHouseId;   //	提醒的房源
    private String remindType;   //	提醒方式
    private String houseId;   //	跟进房源
    private String buildingName;   //	楼盘名字
    private String businessType;   //	业务类型
    private String shopName;   //	店名
    private String agentName;   //	经纪人
    private String ownName;   //	房主名字
    private String ownSex;   //	房主性别
    private String ownCommonId;
    private String followContent;   //	跟进内容
    /**
     * A single String field, not a list, so any grouping of several URLs is up to the caller.
     */
    private String pictures;   //	图片url
    /**
     * followMode and followType are separate fields; setting one leaves the other untouched.
     */
    private String followMode;   //跟进模块
    private String companyId;   //公司ID
    private String moduleButton;   //	模块按钮
    private String remindContent;   //	提醒内容
    /**
     * A String, not a boolean, so its meaning depends on the text values that callers agree on.
     */
    private String remind;   //	是否添加提醒

    public String getRemindHouseId() {
        return remindHouseId;
    }

    public void setRemindHouseId(String remindHouseId) {
        this.remindHouseId = remindHouseId;
    }

    public String getRemindCustomId() {
        return remindCustomId;
    }

    public void setRemindCustomId(String remindCustomId) {
        this.remindCustomId = remindCustomId;
    }

    /**
     * These accessors are for followDateStr, whose field is declared further down; Java field
     * position does not affect these methods.
     */
    public String getFollowDateStr() {
        return followDateStr;
    }

    public void setFollowDateStr(String followDateStr) {
        this.followDateStr = followDateStr;
    }

    /**
     * Declared after the methods that use it, which Java allows; it is the timestamp for the
     * follow-up itself, beside remindDateStr for the reminder.
     */
    private String followDateStr;   //	跟进时间格式化

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getRemindType() {
        return remindType;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public String getOwnSex() {
        return ownSex;
    }

    public void setOwnSex(String ownSex) {
        this.ownSex = ownSex;
    }

    public String getOwnName() {
        return ownName;
    }

    public void setOwnName(String ownName) {
        this.ownName = ownName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getOwnCommonId() {
        return ownCommonId;
    }

    public void setOwnCommonId(String ownCommonId) {
        this.ownCommonId = ownCommonId;
    }

    public String getRemindPeople() {
        return remindPeople;
    }

    public void setRemindPeople(String remindPeople) {
        this.remindPeople = remindPeople;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public String getFollowContent() {
        return followContent;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }


    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getFollowMode() {
        return followMode;
    }

    public void setFollowMode(String followMode) {
        this.followMode = followMode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getModuleButton() {
        return moduleButton;
    }

    public void setModuleButton(String moduleButton) {
        this.moduleButton = moduleButton;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public String getRemindDateStr() {
        return remindDateStr;
    }

    public void setRemindDateStr(String remindDateStr) {
        this.remindDateStr = remindDateStr;
    }
}
