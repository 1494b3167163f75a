/*
 * Holds string resources and lists of ids as plain request fields on top of what CommonReq
 * carries. The fields are named in parallel groups: owner, custom and other each have a resource
 * and a delete-id list, and the contract resource sits beside deleteIds. Getters return exactly
 * what was last set, so unset fields, including every list, read as null rather than empty.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

import java.util.List;

public class ContractAttachmentBean extends CommonReq {
    /**
     * ownerResource :
     * ownerDeleteIds : []
     * customResource :
     * customDeleteIds : []
     * otherResource :
     * otherDeleteIds : []
     * id :
     * clinchId :
     * currentUser :
     * contractResource :
     * deleteIds : []
     */

    private String id;
    private String ownerResource;
    private String creator;
    private String currentUser;
    private String contractResource;
    private String customResource;
    private String otherResource;

    /**
     * The lists are held by reference: setters keep the caller's list and getters hand the same
     * list back, so adding to or removing from it after setting changes what this bean holds.
     */
    private List<String> ownerDeleteIds;
    private List<String> customDeleteIds;
    private List<String> otherDeleteIds;

    /**
     * attachment and creator are plain strings with no link to the resource fields or to
     * currentUser; setting one never touches another.
     */
    private String attachment;
    private String clinchId;
    /**
     * A null deleteIds and an empty list are different values here; code reading it must handle
     * null before iterating, since a for-each over null throws NullPointerException.
     */
    private List<String> deleteIds;

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwnerResource() {
        return ownerResource;
    }

    public void setOwnerResource(String ownerResource) {
        this.ownerResource = ownerResource;
    }

    public List<String> getOwnerDeleteIds() {
        return ownerDeleteIds;
    }

    public void setOwnerDeleteIds(List<String> ownerDeleteIds) {
        this.ownerDeleteIds = ownerDeleteIds;
    }

    public String getCustomResource() {
        return customResource;
    }

    public void setCustomResource(String customResource) {
        this.customResource = customResource;
    }

    public List<String> getCustomDeleteIds() {
        return customDeleteIds;
    }

    public void setCustomDeleteIds(List<String> customDeleteIds) {
        this.customDeleteIds = customDeleteIds;
    }

    public String getOtherResource() {
        return otherResource;
    }

    public void setOtherResource(String otherResource) {
        this.otherResource = otherResource;
    }

    public List<String> getOtherDeleteIds() {
        return otherDeleteIds;
    }

    public void setOtherDeleteIds(List<String> otherDeleteIds) {
        this.otherDeleteIds = otherDeleteIds;
    }

    public String getClinchId() {
        return clinchId;
    }

    public void setClinchId(String clinchId) {
        this.clinchId = clinchId;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }


    public String getContractResource() {
        return contractResource;
    }

    public void setContractResource(String contractResource) {
        this.contractResource = contractResource;
    }

    public List<String> getDeleteIds() {
        return deleteIds;
    }

    public void setDeleteIds(List<String> deleteIds) {
        this.deleteIds = deleteIds;
    }

}
