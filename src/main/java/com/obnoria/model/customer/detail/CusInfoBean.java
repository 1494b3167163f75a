/*
 * Carries the request for one customer's details (客户详情请求) on top of CommonReq. It holds an id, a
 * customer id, the business type, an audit id, the current user and a flag. All are Strings with
 * getters and setters and no validation.
 */
package com.obnoria.model.customer.detail;

import com.obnoria.model.CommonReq;

/**
 * 客户详情请求
 */
public class CusInfoBean extends CommonReq {
    /**
     * id and customId are separate fields, set independently. Neither is filled from the other.
     */
    private String id;
    private String customId;
    private String businessType;
    private String auditId;
    private String currentUser;
    /**
     * flag is free text. No values for it are defined in this class.
     */
    private String flag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
