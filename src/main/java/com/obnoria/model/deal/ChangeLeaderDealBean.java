/*
 * Adds eight string values, keyed by clinchId, to what CommonReq holds: a current name and a
 * replacement name for both the agent and the finance contact, an id for each replacement, and the
 * current user. Each getter returns exactly what its setter last stored, or null if it was never
 * set. No field is checked against another or derived from one.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

public class ChangeLeaderDealBean extends CommonReq {
    /**
     * clinchId :
     * changeAgentId :
     * currentUser :
     * currentAgentName :
     * changeAgentName :
     * changeFinancePeopleId :
     * changeFinancePeopleName :
     * currentFinancePeopleName :
     */

    private String clinchId;
    /**
     * changeAgentId and changeAgentName are set independently, so nothing stops them from naming
     * different agents.
     */
    private String changeAgentId;
    private String currentUser;
    private String currentAgentName;
    private String changeAgentName;
    /**
     * As with the agents, only the replacement finance contact has an id; the current one is known
     * in this bean by name alone.
     */
    private String changeFinancePeopleId;
    private String changeFinancePeopleName;
    private String currentFinancePeopleName;

    public String getClinchId() {
        return clinchId;
    }

    public void setClinchId(String clinchId) {
        this.clinchId = clinchId;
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

    public String getChangeFinancePeopleId() {
        return changeFinancePeopleId;
    }

    public void setChangeFinancePeopleId(String changeFinancePeopleId) {
        this.changeFinancePeopleId = changeFinancePeopleId;
    }

    public String getChangeFinancePeopleName() {
        return changeFinancePeopleName;
    }

    public void setChangeFinancePeopleName(String changeFinancePeopleName) {
        this.changeFinancePeopleName = changeFinancePeopleName;
    }

    public String getCurrentFinancePeopleName() {
        return currentFinancePeopleName;
    }

    public void setCurrentFinancePeopleName(String currentFinancePeopleName) {
        this.currentFinancePeopleName = currentFinancePeopleName;
    }
}
