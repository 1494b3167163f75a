/*
 * Request data for follow-up statistics, built on CommonReq, naming a customer, a house and the
 * current user as plain Strings.
 */
package com.obnoria.model.house.detail.follow;

import com.obnoria.model.CommonReq;

/**
 * 跟进记录统计
 */

public class FollowRecordCountBean extends CommonReq {

    /**
     * Named customId here, not customerId as in FollowBean, so code copying values between the two
     * must map the name.
     */
    private String customId;   //	客户ID
    private String currentUser;   //当前用户
    private String houseId;   //	房源ID

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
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
