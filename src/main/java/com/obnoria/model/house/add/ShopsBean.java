/*
 * Holds the fields of one shop listing as plain strings and lists, so a caller can fill in a
 * single request object on top of whatever CommonReq carries and pass it along. Each setter stores
 * its argument as given and each getter returns it unchanged, so the bean does no parsing,
 * defaulting or checking between fields. Photo and floor-plan edits travel as paired lists: ids to
 * delete, and HouseTypeArrayBean entries to update, each entry holding one id and its resource
 * path. Any field never set stays null.
 */
package com.obnoria.model.house.add;

import com.obnoria.model.CommonReq;

import java.io.Serializable;
import java.util.List;

/**
 * For Java serialization of this object to succeed, every value placed in its fields must be
 * serializable too, including the List implementations passed to the list setters. No
 * serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing a field changes it.
 */
public class ShopsBean extends CommonReq implements Serializable {

    /**
     * Every scalar field is a String, including numeric-looking ones such as age, buildingArea and
     * floor. A value like "120.5" or "abc" is stored exactly as written, and any parsing is left
     * to the code that reads it.
     */
    private String age;
    private String buildingArea;    //建筑面积
    private String buildingId;
    private String buildingName;
    private String buildingStructure;   //建筑结构
    private String buildingType;    //建筑类型
    private String certificatesDate;    //权证年限
    private String countyCode;  //区县代码
    private String countyName;  //区县名字
    private String decoration;
    /**
     * floor and totalFloor are independent strings with no check between them. For example, floor
     * "12" with totalFloor "8" is kept unchanged.
     */
    private String floor;
    private String houseId; //房屋id
    private String landlordDesc;    //业主描述
    /**
     * Coordinates are kept as text with no range check, so a latitude of "91" is accepted.
     */
    private String latitude;    //纬度
    private String longitude;   //经度
    private String managementRemark;    //物业备注
    private String ownership;   //产权证
    private String presentSituation;    //现况
    private String rangeCode;   //区域代码
    private String sellingPoint;    //卖点
    private String suitableRun;
    private String tradeCode;   //商圈代码

    /**
     * payType and firstPay are separate values; setting one neither derives nor clears the other.
     */
    private String payType;
    private String firstPay;
    private String totalFloor;
    private String bonusFacilities;    //配套设施
    private String toward;  //朝向
    private String moveHouseDate;   //迁入年限
    private String address; //详细地址
    private String buildingYears;   //建筑年限
    /**
     * floorPrice and totalPrice are not derived from each other or from buildingArea. Setting
     * totalPrice to "200" with buildingArea "100" leaves floorPrice at whatever was last set, or
     * null if it was never set.
     */
    private String floorPrice;
    /**
     * Held as a String rather than a boolean, so text such as "1" or "yes" is kept as is, with no
     * mapping to true or false.
     */
    private String isFrontage;  //临街
    private String totalPrice;
    private String source;
    private String contacts;    //联系人
    private String companyId;
    private String propertyMoney; //物业费
    private String integrity; //完整度
    private String title;
    private String video;
    private String weixinNo;
    private String ownerRemark; //业主备注
    /**
     * deleteIds with updateData act on photos, while houseTypeDeleteId with houseTypeUpdateData
     * act on floor plans. Both update lists use the same HouseTypeArrayBean entry type, so only
     * the field holding an entry tells which kind it is.
     */
    private List<String> deleteIds; //删除的编号ID
    private List<HouseTypeArrayBean> updateData; //更新的照片列表
    private List<String> houseTypeDeleteId; //删除的编号ID
    private List<HouseTypeArrayBean> houseTypeUpdateData; //更新的户型图列表
    /**
     * pictureCover, oldCoverId and newCoverId share the same field note but are set independently.
     * Nothing here keeps them consistent, so changing one leaves the other two as they were.
     */
    private String pictureCover; //封面id
    private String oldCoverId; //封面id
    private String newCoverId; //封面id
    /**
     * pictures and houseTypeImages are single strings, unlike the list-typed update fields, and
     * this class neither splits nor joins them.
     */
    private String pictures;
    private String label;
    private String houseTypeImages;
    /**
     * status, sex and level are plain strings, and no set of allowed values is enforced here; an
     * empty string is stored just like any other value.
     */
    private String status;
    private String sparePhone;  //备用电话
    private String sex;
    private String currentUser;
    private String level;
    private String ownerId;
    private String landlordRelationship;    //与业主关系
    private String contactNumber;
    private String entrust; //委托
    private String lookRoom;    //看房方式
    private String transactionRemark;   //交易要求
    private String communityType;   //小区类型
    private String publishType;
    private String transportation;  //交通
    private String profession;  //职业

    /**
     * Accessors follow JavaBeans getX/setX naming, so bean-based tools derive property names from
     * the method names. Renaming a method here renames the property those tools see.
     */
    public String getMoveHouseDate() {
        return moveHouseDate;
    }

    public void setMoveHouseDate(String moveHouseDate) {
        this.moveHouseDate = moveHouseDate;
    }

    public String getBonusFacilities() {
        return bonusFacilities;
    }

    public void setBonusFacilities(String bonusFacilities) {
        this.bonusFacilities = bonusFacilities;
    }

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

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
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

    public String getWeixinNo() {
        return weixinNo;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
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

    public String getPropertyMoney() {
        return propertyMoney;
    }

    public void setPropertyMoney(String propertyMoney) {
        this.propertyMoney = propertyMoney;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(String totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getToward() {
        return toward;
    }

    public void setToward(String toward) {
        this.toward = toward;
    }

    public String getSuitableRun() {
        return suitableRun;
    }

    public void setSuitableRun(String suitableRun) {
        this.suitableRun = suitableRun;
    }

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

    /**
     * With this getter name the JavaBeans property is isFrontage, not frontage, because only the
     * get prefix is stripped. An is-prefixed getter counts only for boolean returns, so renaming
     * this String getter to isFrontage() would drop the property.
     */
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

    public String getTransactionRemark() {
        return transactionRemark;
    }

    public void setTransactionRemark(String transactionRemark) {
        this.transactionRemark = transactionRemark;
    }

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
     * The returned list is the stored one, not a copy, so a caller's edits change this bean; it is
     * null until setHouseTypeDeleteId is called.
     */
    public List<String> getHouseTypeDeleteId() {
        return houseTypeDeleteId;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, and passing null clears the
     * field.
     */
    public void setHouseTypeDeleteId(List<String> houseTypeDeleteId) {
        this.houseTypeDeleteId = houseTypeDeleteId;
    }

    public List<HouseTypeArrayBean> getHouseTypeUpdateData() {
        return houseTypeUpdateData;
    }

    public void setHouseTypeUpdateData(List<HouseTypeArrayBean> houseTypeUpdateData) {
        this.houseTypeUpdateData = houseTypeUpdateData;
    }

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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getIntegrity() {
        return integrity;
    }

    public void setIntegrity(String integrity) {
        this.integrity = integrity;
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
     * Returns the stored list itself, not a copy, so a caller adding or removing ids changes this
     * bean. It is null if setDeleteIds was never called.
     */
    public List<String> getDeleteIds() {
        return deleteIds;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * here. Passing null clears the field.
     */
    public void setDeleteIds(List<String> deleteIds) {
        this.deleteIds = deleteIds;
    }

    /**
     * Same sharing as deleteIds: the returned list is the stored one, and the entries inside it
     * are shared objects too.
     */
    public List<HouseTypeArrayBean> getUpdateData() {
        return updateData;
    }

    public void setUpdateData(List<HouseTypeArrayBean> updateData) {
        this.updateData = updateData;
    }

    /**
     * One image entry pairing an id with its resource path. Because a constructor is declared,
     * Java supplies no no-arg constructor, so any code creating an entry must pass both values.
     */
    public static class HouseTypeArrayBean implements Serializable {
        /**
         * Stores both arguments as given; a null for either is accepted and kept.
         */
        public HouseTypeArrayBean(String id, String resourcePath) {

            this.id = id;
            this.resourcePath = resourcePath;
        }

        private String id;
        private String resourcePath;

        public String getId() {
            return id;
        }

        /**
         * The setters let an entry change after construction, so an entry placed in more than one
         * list changes in each of them at once.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getResourcePath() {
            return resourcePath;
        }

        public void setResourcePath(String resourcePath) {
            this.resourcePath = resourcePath;
        }
    }
}
