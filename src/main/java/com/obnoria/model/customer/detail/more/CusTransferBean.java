/*
 * Carries the inputs for moving one or more customer records between owners within a company,
 * adding them to whatever CommonReq holds. It keeps single-value and list forms side by side,
 * customId with customIds and ownerAgentName with ownerAgentNames, and nothing in the class links
 * or checks them against each other.
 */
package com.obnoria.model.customer.detail.more;

import com.obnoria.model.CommonReq;

import java.util.List;

public class CusTransferBean extends CommonReq {

    /**
     * Plain String with no accepted set enforced here.
     */
    private String type;
    /**
     * Single-id form; customIds is a separate list, and filling one never fills the other.
     */
    private String customId;
    //当前业务员
    private String currentOwner;
    private String currentUser;
    private String companyId;
    private String currentOwnerName;
    /**
     * The list is stored and returned by reference, so edits through the getter change this
     * request; null until set.
     */
    private List<String> ownerAgentNames;
    private List<String> customIds;
    /**
     * Single-name form kept alongside ownerAgentNames, which it does not update.
     */
    private String ownerAgentName;

    public String getOwnerAgentName() {
        return ownerAgentName;
    }

    public void setOwnerAgentName(String ownerAgentName) {
        this.ownerAgentName = ownerAgentName;
    }

    public List<String> getCustomIds() {
        return customIds;
    }

    public void setCustomIds(List<String> customIds) {
        this.customIds = customIds;
    }

    public List<String> getOwnerAgentNames() {
        return ownerAgentNames;
    }

    public void setOwnerAgentNames(List<String> ownerAgentNames) {
        this.ownerAgentNames = ownerAgentNames;
    }

    public String getCurrentOwnerName() {
        return currentOwnerName;
    }

    public void setCurrentOwnerName(String currentOwnerName) {
        this.currentOwnerName = currentOwnerName;
    }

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

    public String getCurrentOwner() {
        return currentOwner;
    }

    public void setCurrentOwner(String currentOwner) {
        this.currentOwner = currentOwner;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
