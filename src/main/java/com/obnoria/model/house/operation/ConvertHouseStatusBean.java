/*
 * Request carrying the house id and the updating user's id for a house status change, on top of
 * CommonReq; both are plain strings with no checks.
 */
package com.obnoria.model.house.operation;

import com.obnoria.model.CommonReq;

public class ConvertHouseStatusBean extends CommonReq{

//    houseId  房源id  必填
//    currentUser 更新的用户人员id  必填

    private String currentUser;
    private String houseId;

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
