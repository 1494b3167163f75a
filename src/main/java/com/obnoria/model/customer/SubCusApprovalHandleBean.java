/*
 * Carries one approval decision on a subordinate's customer, with setters only. It holds the
 * approval id, the result and the rejection reason, and it is Serializable.
 */
package com.obnoria.model.customer;

import com.obnoria.model.CommonReq;

import java.io.Serializable;

/**
 * 下属客户审批操作：审批id、结果（1通过 2不通过）和不通过的原因
 */
public class SubCusApprovalHandleBean extends CommonReq implements Serializable {
    private String id;
    /**
     * Per the class comment, 1 means pass and 2 means reject. The setter stores any text without
     * checking it.
     */
    private String status;
    private String auditResult;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }
}
