/*
 * Holds the values of one house-record request as plain mutable properties that callers set one at
 * a time and read back unchanged. The class does no parsing, checking or deriving of values. Every
 * scalar property is a String, so prices, areas, floor counts, dates, flags and coordinates all
 * travel as text, and any format, empty string or null is kept as given. Next to these sit two
 * pairs of list properties, each pairing a list of id strings with a list of nested id-and-path
 * entries, plus a separate pair of old and new cover ids. It extends CommonReq, and both it and
 * its nested entry type are Serializable, so an instance can be written out as a whole.
 */
package com.obnoria.model.house.add;

import com.obnoria.model.CommonReq;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor. Every
 * field here starts as null until its setter runs, and callers must null-check any property they
 * did not set themselves.
 */
public class VillaBean extends CommonReq implements Serializable {

    /**
     * payType and firstPay are stored as free text. Nothing here ties a first-payment value to a
     * pay type or checks that it is numeric, so any such rule must be applied by the code that
     * fills the bean.
     */
    private String payType;
    private String firstPay;
    private String countyName;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(String firstPay) {
        this.firstPay = firstPay;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * Fields are declared in scattered groups. floorPrice, totalFloor and the list fields are
     * declared here, but their accessors appear much further down; the order of declaration has no
     * effect on behaviour.
     */
    private String ownerId;
    private String floorPrice;
    private String totalFloor;
    private String integrity;
    private String status;
    private String pictureCover;
    /**
     * deleteIds and updateData form one pair, and houseTypeDeleteId with houseTypeUpdateData form
     * a second pair of the same shape: a list of id strings next to a list of HouseTypeArrayBean
     * entries. The class never compares or merges the two lists of a pair, so an id may appear in
     * both, in neither or more than once. Either list may be null or empty independently.
     */
    private List<String> deleteIds;
    private List<HouseTypeArrayBean> updateData;
    /**
     * houseTypeImages is one String rather than a list, so it does not share the shape of
     * houseTypeUpdateData, and the class keeps no link between them.
     */
    private String houseTypeImages;
    private List<String> houseTypeDeleteId;
    private List<HouseTypeArrayBean> houseTypeUpdateData;


    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getIntegrity() {
        return integrity;
    }

    public void setIntegrity(String integrity) {
        this.integrity = integrity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPictureCover() {
        return pictureCover;
    }

    public void setPictureCover(String pictureCover) {
        this.pictureCover = pictureCover;
    }


    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * what this bean holds and what gets serialized with it.
     */
    public List<String> getHouseTypeDeleteId() {
        return houseTypeDeleteId;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list show
     * up here, and passing null clears the property.
     */
    public void setHouseTypeDeleteId(List<String> houseTypeDeleteId) {
        this.houseTypeDeleteId = houseTypeDeleteId;
    }

    public List<HouseTypeArrayBean> getHouseTypeUpdateData() {
        return houseTypeUpdateData;
    }

    /**
     * The reference is kept rather than copied. For Java serialization of this bean to succeed,
     * the concrete list passed in must itself be serializable; HouseTypeArrayBean elements already
     * are.
     */
    public void setHouseTypeUpdateData(List<HouseTypeArrayBean> houseTypeUpdateData) {
        this.houseTypeUpdateData = houseTypeUpdateData;
    }


    /**
     * oldCoverId and newCoverId are two independent strings. Setting one never updates the other
     * or pictureCover, so each of the three values stays exactly as its own setter left it.
     */
    private String oldCoverId;
    private String newCoverId;

    public String getOldCoverId() {
        return oldCoverId;
    }

    public void setOldCoverId(String oldCoverId) {
        this.oldCoverId = oldCoverId;
    }

    public String getNewCoverId() {
        return newCoverId;
    }

    public void setNewCoverId(String newCoverId) {
        this.newCoverId = newCoverId;
    }

    /**
     * Contact and owner details are held as raw text. For example, contactNumber and sparePhone
     * accept any characters and length, because no format check is made here.
     */
    private String companyId;
    private String houseStatus;
    /**
     * moveHouseDate, like certificatesDate further down, is a String rather than a date type, so
     * its pattern is whatever the setter's caller supplied.
     */
    private String moveHouseDate;
    private String publishType;
    private String weixinNo;
    private String landlordRelationship;
    private String contacts;
    private String sex;
    private String contactNumber;
    private String sparePhone;
    private String profession;
    private String ownerRemark;


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public String getMoveHouseDate() {
        return moveHouseDate;
    }

    public void setMoveHouseDate(String moveHouseDate) {
        this.moveHouseDate = moveHouseDate;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
    }

    public String getLandlordRelationship() {
        return landlordRelationship;
    }

    public void setLandlordRelationship(String landlordRelationship) {
        this.landlordRelationship = landlordRelationship;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getSparePhone() {
        return sparePhone;
    }

    public void setSparePhone(String sparePhone) {
        this.sparePhone = sparePhone;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getOwnerRemark() {
        return ownerRemark;
    }

    public void setOwnerRemark(String ownerRemark) {
        this.ownerRemark = ownerRemark;
    }

    /**
     * These fields, including level and entrust, are plain strings. No allowed set of codes is
     * enforced by this class, so an unknown code is stored the same as a known one.
     */
    private String source;
    private String level;
    private String communityType;
    private String entrust;
    private String lookRoom;
    private String presentSituation;
    private String managementRemark;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getEntrust() {
        return entrust;
    }

    public void setEntrust(String entrust) {
        this.entrust = entrust;
    }

    public String getLookRoom() {
        return lookRoom;
    }

    public void setLookRoom(String lookRoom) {
        this.lookRoom = lookRoom;
    }

    public String getPresentSituation() {
        return presentSituation;
    }

    public void setPresentSituation(String presentSituation) {
        this.presentSituation = presentSituation;
    }

    public String getManagementRemark() {
        return managementRemark;
    }

    public void setManagementRemark(String managementRemark) {
        this.managementRemark = managementRemark;
    }

    /**
     * countyCode, tradeCode and rangeCode are stored separately from countyName above, and nothing
     * keeps a code and a name consistent with each other.
     */
    private String buildingId;
    private String countyCode;
    private String tradeCode;
    private String rangeCode;
    private String address;

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public String getRangeCode() {
        return rangeCode;
    }

    public void setRangeCode(String rangeCode) {
        this.rangeCode = rangeCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouseLocation() {
        return houseLocation;
    }

    public void setHouseLocation(String houseLocation) {
        this.houseLocation = houseLocation;
    }

    /**
     * houseLocation is declared after its getter and setter, which Java allows for instance
     * fields, so moving the declaration has no effect.
     */
    private String houseLocation;
    private String underLighting;

    public String getUnderLighting() {
        return underLighting;
    }

    public void setUnderLighting(String underLighting) {
        this.underLighting = underLighting;
    }

    /**
     * totalPrice and floorPrice are both text. No arithmetic such as comparing them or deriving
     * one from an area is done here, so a value like "120.5" and one like "abc" are stored alike.
     */
    private String totalPrice;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getFloorPrice() {
        return floorPrice;
    }

    public void setFloorPrice(String floorPrice) {
        this.floorPrice = floorPrice;
    }

    /**
     * The three area values are independent strings, and buildingArea is not computed from
     * belowArea or gardenArea. For example, setting belowArea to "40" and gardenArea to "60"
     * leaves buildingArea null until its own setter runs.
     */
    private String buildingArea;
    private String belowArea;
    private String gardenArea;

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public String getBelowArea() {
        return belowArea;
    }

    public void setBelowArea(String belowArea) {
        this.belowArea = belowArea;
    }

    public String getGardenArea() {
        return gardenArea;
    }

    public void setGardenArea(String gardenArea) {
        this.gardenArea = gardenArea;
    }

    /**
     * houseType is a single String and is not connected to the house-type lists or houseTypeImages
     * held elsewhere in the bean.
     */
    private String houseType;
    private String decoration;
    private String doorToward;
    private String hallStructure;
    private String bonusFacilities;
    private String stair;
    private String door;

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getDoorToward() {
        return doorToward;
    }

    public void setDoorToward(String doorToward) {
        this.doorToward = doorToward;
    }

    public String getHallStructure() {
        return hallStructure;
    }

    public void setHallStructure(String hallStructure) {
        this.hallStructure = hallStructure;
    }

    public String getBonusFacilities() {
        return bonusFacilities;
    }

    public void setBonusFacilities(String bonusFacilities) {
        this.bonusFacilities = bonusFacilities;
    }

    public String getStair() {
        return stair;
    }

    public void setStair(String stair) {
        this.stair = stair;
    }

    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    private String ownership;
    private String certificatesDate;
    /**
     * isLift and isFrontage are Strings, so their accessors are getIsLift and setIsLift rather
     * than the isX form used for boolean properties. A null value stays distinct from any text the
     * caller uses for yes or no.
     */
    private String isLift;
    private String isFrontage;
    private String buildingYears;
    private String buildingStructure;
    /**
     * parkingNum is text as well, so a caller needing a count must parse it and handle null or
     * non-numeric values itself.
     */
    private String parkingNum;
    private String transactionRemark;

    public String getOwnership() {
        return ownership;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public String getCertificatesDate() {
        return certificatesDate;
    }

    public void setCertificatesDate(String certificatesDate) {
        this.certificatesDate = certificatesDate;
    }

    public String getIsLift() {
        return isLift;
    }

    public void setIsLift(String isLift) {
        this.isLift = isLift;
    }

    public String getIsFrontage() {
        return isFrontage;
    }

    public void setIsFrontage(String isFrontage) {
        this.isFrontage = isFrontage;
    }

    public String getBuildingYears() {
        return buildingYears;
    }

    public void setBuildingYears(String buildingYears) {
        this.buildingYears = buildingYears;
    }

    public String getBuildingStructure() {
        return buildingStructure;
    }

    public void setBuildingStructure(String buildingStructure) {
        this.buildingStructure = buildingStructure;
    }

    public String getParkingNum() {
        return parkingNum;
    }

    public void setParkingNum(String parkingNum) {
        this.parkingNum = parkingNum;
    }

    public String getTransactionRemark() {
        return transactionRemark;
    }

    public void setTransactionRemark(String transactionRemark) {
        this.transactionRemark = transactionRemark;
    }


    /**
     * title and pictures are free text. pictures is one String, while per-entry id and path pairs
     * live as separate objects in updateData and houseTypeUpdateData.
     */
    private String title;
    private String pictures;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getHouseTypeImages() {
        return houseTypeImages;
    }

    public void setHouseTypeImages(String houseTypeImages) {
        this.houseTypeImages = houseTypeImages;
    }

    /**
     * video, label and the description fields below are free text, and this class sets no length
     * limit on them.
     */
    private String video;
    private String label;
    private String sellingPoint;
    private String roomModelDesc;
    private String communityDesc;
    private String transportation;
    private String landlordDesc;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public String getRoomModelDesc() {
        return roomModelDesc;
    }

    public void setRoomModelDesc(String roomModelDesc) {
        this.roomModelDesc = roomModelDesc;
    }

    public String getCommunityDesc() {
        return communityDesc;
    }

    public void setCommunityDesc(String communityDesc) {
        this.communityDesc = communityDesc;
    }

    public String getTransportation() {
        return transportation;
    }

    public void setTransportation(String transportation) {
        this.transportation = transportation;
    }

    public String getLandlordDesc() {
        return landlordDesc;
    }

    public void setLandlordDesc(String landlordDesc) {
        this.landlordDesc = landlordDesc;
    }

    /**
     * houseId and currentUser are stored like any other field. Nothing here requires houseId to be
     * set, so the same bean shape can carry a record with or without an id.
     */
    private String houseId;
    private String currentUser;
    private String buildingName;
    /**
     * longitude and latitude are kept as separate strings without range checks, so a latitude of
     * "200" is accepted as readily as a valid one.
     */
    private String longitude;
    private String latitude;
    private String buildingType;
    /**
     * age is stored separately from buildingYears, and neither is derived from the other.
     */
    private String age;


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

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * These accessors behave like the house-type list accessors above: they hand out and store the
     * same list object, with no copying and no replacement of null by an empty list.
     */
    public List<String> getDeleteIds() {
        return deleteIds;
    }

    public void setDeleteIds(List<String> deleteIds) {
        this.deleteIds = deleteIds;
    }

    public List<HouseTypeArrayBean> getUpdateData() {
        return updateData;
    }

    public void setUpdateData(List<HouseTypeArrayBean> updateData) {
        this.updateData = updateData;
    }

    /**
     * Because this class is static, entries can be created without an enclosing VillaBean
     * instance, for example new VillaBean.HouseTypeArrayBean(id, path). It only pairs an id with a
     * resource path, and it implements Serializable so that lists of it serialize with the outer
     * bean.
     */
    public static class HouseTypeArrayBean implements Serializable {
        private String id;
        private String resourcePath;

        /**
         * Declaring this two-argument constructor removes the implicit no-argument one. Every
         * entry must therefore be created with both values, though either may be null.
         */
        public HouseTypeArrayBean(String id, String resourcePath) {
            this.id = id;
            this.resourcePath = resourcePath;
        }

        public String getId() {
            return id;
        }

        /**
         * An entry's id can be replaced after construction. The same entry object may sit in a
         * list held by VillaBean, so a change here is also seen through that list.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getResourcePath() {
            return resourcePath;
        }

        /**
         * Replacing the path works the same way as replacing the id: the entry is changed in
         * place, and no other field of VillaBean is touched.
         */
        public void setResourcePath(String resourcePath) {
            this.resourcePath = resourcePath;
        }
    }

}
