/*
 * Carries five string values on top of what CommonReq holds: a deposit id, the current user, the
 * current agent's name, and the id and name of the agent to change to. The class only stores and
 * returns these values. Nothing checks that the id and the name refer to the same agent, or that
 * any value is set at all.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

public class ChangeLeaderBean extends CommonReq {
    /**
     * currentUser :
     * changeAgentId :
     * changeAgentName :
     */

    private String depositId;
    private String changeAgentId;
    private String currentUser;
    private String changeAgentName;
    private String currentAgentName;

    public String getDepositId() {
        return depositId;
    }

    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }

    public String getChangeAgentId() {
        return changeAgentId;
    }

    public void setChangeAgentId(String changeAgentId) {
        this.changeAgentId = changeAgentId;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getCurrentAgentName() {
        return currentAgentName;
    }

    public void setCurrentAgentName(String currentAgentName) {
        this.currentAgentName = currentAgentName;
    }

    public String getChangeAgentName() {
        return changeAgentName;
    }

    public void setChangeAgentName(String changeAgentName) {
        this.changeAgentName = changeAgentName;
    }
}
