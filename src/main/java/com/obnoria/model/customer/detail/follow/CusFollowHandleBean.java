/*
 * Carries the fields for adding or deleting a customer follow-up (客户跟进). It holds the follow-up
 * id, the customer and house ids, the agent, how the follow-up happened and what was said, and its
 * date. It also holds optional picture text and a reminder with its own type, house, content and
 * date. Every field is a String with a getter and setter, nothing is checked, and unset fields
 * stay null.
 */
package com.obnoria.model.customer.detail.follow;

import com.obnoria.model.CommonReq;

/**
 * 客户跟进（新增/删除）
 */
public class CusFollowHandleBean extends CommonReq {
    /**
     * Identifies an existing follow-up. The class does not tie which fields are set to whether it
     * adds or deletes.
     */
    private String id;
    private String customerId;
    private String houseId;
    private String agentName;
    private String followMode;
    private String followContent;
    /**
     * The date is passed as text. Its format is not checked here.
     */
    private String followDateStr;
    /**
     * A single String. Several pictures must therefore travel packed in one text value.
     */
    private String pictures;
    /**
     * A text flag rather than a boolean. The remind fields below it are stored whether or not it
     * marks a reminder.
     */
    private String isRemind;
    private String remindType;
    /**
     * The reminder keeps its own house id, separate from houseId above, so the two may name
     * different houses.
     */
    private String remindHouseId;
    private String remindContent;
    /**
     * The reminder date is text, like followDateStr. Its format is not checked.
     */
    private String remindDateStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getFollowMode() {
        return followMode;
    }

    public void setFollowMode(String followMode) {
        this.followMode = followMode;
    }

    public String getFollowContent() {
        return followContent;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public String getFollowDateStr() {
        return followDateStr;
    }

    public void setFollowDateStr(String followDateStr) {
        this.followDateStr = followDateStr;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    public String getRemindType() {
        return remindType;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public String getRemindHouseId() {
        return remindHouseId;
    }

    public void setRemindHouseId(String remindHouseId) {
        this.remindHouseId = remindHouseId;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public String getRemindDateStr() {
        return remindDateStr;
    }

    public void setRemindDateStr(String remindDateStr) {
        this.remindDateStr = remindDateStr;
    }
}
