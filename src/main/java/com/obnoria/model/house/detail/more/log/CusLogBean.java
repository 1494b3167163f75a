/*
 * Request data for a customer's log entries, built on CommonReq: customer and common IDs, the
 * current user and a findColumn selector, all Strings.
 */
package com.obnoria.model.house.detail.more.log;

import com.obnoria.model.CommonReq;

/**
 * 客户贷证：日志
 */

public class CusLogBean extends CommonReq {

    private String customId;
    private String currentUser;
    /**
     * Also present in LogBean; here it pairs with customer IDs rather than a house ID.
     */
    private String findColumn;
    /**
     * Kept apart from customId; nothing here keeps the two in step.
     */
    private String customCommonId;

    public String getCustomCommonId() {
        return customCommonId;
    }

    public void setCustomCommonId(String customCommonId) {
        this.customCommonId = customCommonId;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getFindColumn() {
        return findColumn;
    }

    public void setFindColumn(String findColumn) {
        this.findColumn = findColumn;
    }
}
