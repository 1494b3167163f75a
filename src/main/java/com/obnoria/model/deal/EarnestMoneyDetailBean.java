/*
 * Extends CommonReq with six string identifiers, each with a plain getter and setter. All stay
 * null until set, and nothing checks that they are present, non-empty or consistent with each
 * other.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

public class EarnestMoneyDetailBean extends CommonReq{
    private String id;
    private String creator;
    /**
     * currentUser and creator are independent fields; filling one never fills the other.
     */
    private String currentUser;
    private String companyId;
    private String houseId;
    private String clinchId;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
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

    public String getClinchId() {
        return clinchId;
    }

    public void setClinchId(String clinchId) {
        this.clinchId = clinchId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
