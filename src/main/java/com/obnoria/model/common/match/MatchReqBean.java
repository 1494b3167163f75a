/*
 * Holds a request to match a customer with a house: both ids and an int status, sent as a
 * CommonReq.
 */
package com.obnoria.model.common.match;

import com.obnoria.model.CommonReq;

/**
 * 房源与客户匹配
 */
public class MatchReqBean extends CommonReq {
    private String customId;
    private String houseId;
    /**
     * An int, so an unset status is 0.
     */
    private int status;

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
