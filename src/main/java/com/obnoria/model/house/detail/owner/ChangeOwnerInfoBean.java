/*
 * Carries thirteen String fields set through setters with no getters, so only reflection, such as
 * a JSON serializer, reads them back; nothing here validates or defaults any value.
 */
package com.obnoria.model.house.detail.owner;

import com.obnoria.model.CommonReq;

/**
 * 增加/编辑业主信息（核心信息）的请求
 */
public class ChangeOwnerInfoBean extends CommonReq {
    /**
     * ownerId, houseId and lookOwnerId are three separate ids; nothing here requires any of them,
     * so any that are left unset stay null.
     */
    private String ownerId;
    private String houseId;
    private String lookOwnerId;
    /**
     * floorPrice and age are numbers in text form; they are neither parsed nor range-checked here.
     */
    private String floorPrice;
    private String landlordRelationship;
    private String sex;
    private String houseLocation;
    private String age;
    private String contact;
    /**
     * contactNumber and sparePhone are independent strings with no format or duplicate check.
     */
    private String contactNumber;
    private String profession;
    private String sparePhone;
    private String ownerRemark;

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setLookOwnerId(String lookOwnerId) {
        this.lookOwnerId = lookOwnerId;
    }

    public void setFloorPrice(String floorPrice) {
        this.floorPrice = floorPrice;
    }

    public void setLandlordRelationship(String landlordRelationship) {
        this.landlordRelationship = landlordRelationship;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setHouseLocation(String houseLocation) {
        this.houseLocation = houseLocation;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setSparePhone(String sparePhone) {
        this.sparePhone = sparePhone;
    }

    public void setOwnerRemark(String ownerRemark) {
        this.ownerRemark = ownerRemark;
    }
}
