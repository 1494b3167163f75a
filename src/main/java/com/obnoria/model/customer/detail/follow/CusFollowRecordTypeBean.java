/*
 * Adds seven request values to those of CommonReq, each stored and returned unchanged through its
 * getter and setter, with no validation, parsing or cross-field rule, so no call order matters.
 * Every field except followType is a String that stays null until set.
 */
package com.obnoria.model.customer.detail.follow;

import com.obnoria.model.CommonReq;

public class CusFollowRecordTypeBean extends CommonReq {
    private String followMode;
    private String moduleButton;
    private String customerId;
    /**
     * An int, unlike the String followType of CommonCusFollowBackBean, so it reads 0 when never
     * set, and a textual value must be converted before setFollowType is called.
     */
    private int followType;
    private String businessType;
    private String clientType;
    private String currentUser;

    public String getFollowMode() {
        return followMode;
    }

    public void setFollowMode(String followMode) {
        this.followMode = followMode;
    }

    public String getModuleButton() {
        return moduleButton;
    }

    public void setModuleButton(String moduleButton) {
        this.moduleButton = moduleButton;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }
}
