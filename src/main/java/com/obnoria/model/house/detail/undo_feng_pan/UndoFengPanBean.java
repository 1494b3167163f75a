/*
 * Request data naming a freeze record, a house, the acting user and a free-text reason, stacked on
 * the fields inherited from CommonReq; setters store values unchanged and nothing is validated.
 */
package com.obnoria.model.house.detail.undo_feng_pan;

import com.obnoria.model.CommonReq;

public class UndoFengPanBean extends CommonReq{


    /**
     * freezeId : 1ca00f50a8104203acdcef6987539b8d
     * houseId : 63fd2027d8d14eb69a8a6f78d115930e
     * currentUser : 9b11f977309846e1b04ab95815c456c1
     */

    private String freezeId;
    private String houseId;
    private String currentUser;
    /**
     * Not listed in the sample above, so it stays null unless setReason is called.
     */
    private String reason;

    public String getFreezeId() {
        return freezeId;
    }

    public void setFreezeId(String freezeId) {
        this.freezeId = freezeId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
