/*
 * Request data built on CommonReq holding a house ID, turnChange, level, communityType and the
 * current user, all as plain Strings with accessors that store and return values unchanged.
 */
package com.obnoria.model.house.detail.more.convert;

import com.obnoria.model.CommonReq;

public class ConvertHouseBean extends CommonReq {

    /**
     * Kept as text; this class does not define the values it takes, so callers must agree on them.
     */
    private String turnChange;
    private String houseId;
    private String level;   //等级
    private String communityType;   //小区类型
    private String currentUser;


    public String getTurnChange() {
        return turnChange;
    }

    public void setTurnChange(String turnChange) {
        this.turnChange = turnChange;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCommunityType() {
        return communityType;
    }

    public void setCommunityType(String communityType) {
        this.communityType = communityType;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }
}
