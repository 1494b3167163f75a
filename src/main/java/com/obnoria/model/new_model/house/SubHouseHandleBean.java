/*
 * Request object carrying the handling status, freeze id, house id, audit id, reason and acting
 * user as Strings, added to the fields inherited from CommonReq. Accessors only assign and return
 * them.
 */
package com.obnoria.model.new_model.house;

import com.obnoria.model.CommonReq;

public class SubHouseHandleBean extends CommonReq {
    /* 处理状态*/
    private String status;
    // 冻结ID
    private String freezeId;
    //房屋ID
    private String houseId;
    // 原因
    private String reason;
    // 操作人员
    private String currentUser;

    public String getFreezeId() {
        return freezeId;
    }

    public void setFreezeId(String freezeId) {
        this.freezeId = freezeId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * auditId is declared at the bottom of the class, after its accessors. It is independent of
     * freezeId and houseId and remains null unless setAuditId is called.
     */
    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String auditId;
}
