/*
 * Pairs an id with a status string and implements Serializable, so both fields are written out
 * when an instance is serialized.
 */
package com.obnoria.model.deal;

import java.io.Serializable;

/**
 * 下属诚意金审批
 */
public class SubEarnestApprovalBean implements Serializable {
    private String id;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
