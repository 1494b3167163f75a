/*
 * Carries a company id, the current user and a house id on top of the members inherited from
 * CommonReq. These are plain mutable strings that start as null and hold whatever their setters
 * receive.
 */
package com.obnoria.model.house.void_house;

import com.obnoria.model.CommonReq;

public class VoidHouseRehairBean extends CommonReq {
    private String companyId;

    private String currentUser;
    private String houseId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }
}
