/*
 * Holds two commission values as text, each starting null and read or written only through its own
 * get/set pair, with no arithmetic or checks between them.
 */
package com.obnoria.model.deal;

public class DealCommissionBackBean {

    private String ownerCommission;
    private String customCommission;

    public String getOwnerCommission() {
        return ownerCommission;
    }

    public void setOwnerCommission(String ownerCommission) {
        this.ownerCommission = ownerCommission;
    }

    public String getCustomCommission() {
        return customCommission;
    }

    public void setCustomCommission(String customCommission) {
        this.customCommission = customCommission;
    }
}
