/*
 * Carries a delay request for one process step on top of CommonReq, naming the step by clinchId
 * and stepId and giving a reason and a new time. The two ids use the same field names as
 * AuthorityCardProcessBackBean.StepListBean, so a step's values can be copied over one to one.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

/**
 * 授权卡延期
 */
public class AuthorityCardProcessBean extends CommonReq {
    //所属当前人
    private String currentUser;
    /**
     * clinchId and stepId are both plain Strings, null until set; nothing here checks that they
     * are present or form a valid pair.
     */
    private String clinchId;
    private String stepId;
    private String delayReason;
    /**
     * Kept as text with no format or range check in this class.
     */
    private String delayTime;

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getDelayReason() {
        return delayReason;
    }

    public void setDelayReason(String delayReason) {
        this.delayReason = delayReason;
    }

    public String getDelayTime() {
        return delayTime;
    }

    /**
     * Accepts any string, including null or empty.
     */
    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public String getClinchId() {
        return clinchId;
    }

    public void setClinchId(String clinchId) {
        this.clinchId = clinchId;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }
}
