/*
 * Carries four string values on top of CommonReq through plain accessors, with no checks or logic.
 */
package com.obnoria.model.house.detail;

import com.obnoria.model.CommonReq;

public class HouseDetailBean extends CommonReq {

    private String houseId;
    private String currentUser;
    /**
     * houseId, deleteId and freezeId are independent fields. Setting one neither fills nor clears
     * the others, so a caller may populate any combination of them, or none.
     */
    private String deleteId;
    private String freezeId;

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

    public String getDeleteId() {
        return deleteId;
    }

    public void setDeleteId(String deleteId) {
        this.deleteId = deleteId;
    }

    public String getFreezeId() {
        return freezeId;
    }

    public void setFreezeId(String freezeId) {
        this.freezeId = freezeId;
    }

}
