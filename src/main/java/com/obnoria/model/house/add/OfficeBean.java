/*
 * Mutable request holder that extends CommonReq with listing values kept as strings, including
 * floor, total floor, decoration and frontage fields, plus lists for incremental changes to image
 * entries. Values go in through setters and come out through getters that only store or return
 * their own field, so nothing is parsed, validated or derived, and unset fields stay null. Both
 * update lists, houseTypeUpdateData and updateData, hold this class's nested HouseTypeArrayBean,
 * and each is paired with a list of ids to delete. The class and its nested element type are both
 * Serializable, which lets populated lists take part in Java serialization.
 */
package com.obnoria.model.house.add;

import com.obnoria.model.CommonReq;

import java.io.Serializable;
import java.util.List;

/**
 * 添加办公房源
 */
public class OfficeBean extends CommonReq implements Serializable {
    /**
     * The class declares no serialVersionUID, so Java serialization derives one from the class
     * structure; any field added, removed or retyped here changes it, and instances serialized
     * before the change then fail to deserialize.
     */
    private String address;             //(string,optional):楼盘地址 ,
    /**
     * Coordinates are kept as text exactly as set; nothing here checks their format or range, or
     * that longitude and latitude arrive together.
     */
    private String longitude;
    private String latitude;
    private String buildingId;          //(string,optional):楼盘id ,
    /**
     * Stored independently of buildingId; neither setter touches the other field, so the caller
     * keeps the name and id in agreement.
     */
    private String buildingName;
    private String countyCode;          //(string,optional):区县code ,
    private String tradeCode;           //(string,optional):商圈code ,
    private String rangeCode;           //(string,optional):片区code ,
    /**
     * Kept apart from address; neither setter fills or checks the other.
     */
    private String houseLocation;       //(string,optional):房源位置 ,
    /**
     * Total and unit price are independent strings: totalPrice "300" and floorPrice "25000" are
     * both stored as given, and nothing recomputes either from the other or from buildingArea.
     */
    private String totalPrice;          //(string,optional):总价(万) ,
    private String floorPrice;          //(string,optional):单价(元) ,
    /**
     * A plain string that is not converted or combined with buildingArea anywhere here.
     */
    private String propertyMoney;       //(string,optional):物业费 ,
    private String buildingArea;        //(string,optional):建筑面积 ,
    private String decoration;          //(string,optional):装修 ,
    /**
     * floor and totalFloor are independent strings: floor "12" with totalFloor "8" is stored as
     * given, since nothing compares them.
     */
    private String floor;               //(string,optional):楼层 ,
    private String totalFloor;          //(string,optional):总楼层 ,
    private String propertyRating;      //(string,optional):物业评级 ,
    private String ownership;           //(string,optional):产权性质 ,
    private String certificatesDate;    //(string,optional):证件日期 ,
    /**
     * A string rather than a boolean, so any text is accepted; its accessors are getIsFrontage and
     * setIsFrontage, which makes the bean property name isFrontage rather than frontage.
     */
    private String isFrontage;          //(string,optional):是否临街 ,
    private String buildingYears;       //(string,optional):建筑年代 ,
    private String buildingStructure;   //(string,optional):建筑结构 ,
    private String buildingType;        //(string,optional):楼宇类型 ,
    private String transactionRemark;   //(string,optional):交易备注 ,
    private String title;               //(string,optional):房源标题 ,
    private String pictures;            //(string,optional):房源图片 ,
    private String houseTypeImages;     //(string,optional):楼盘图片(多个以逗号隔开)在房源基本信息中上传得到 ,
    /**
     * Ids to remove, paired with houseTypeUpdateData; the reference is kept as set, so null and an
     * empty list remain different states for the reader.
     */
    private List<String> houseTypeDeleteId;
    /**
     * Uses this class's own nested HouseTypeArrayBean, the same element type as updateData, so
     * items can be moved between the two lists without conversion.
     */
    private List<HouseTypeArrayBean> houseTypeUpdateData;
    private String video;               //(string,optional):视频(多个以逗号隔开)上传视频得到 ,
    private String label;               //(string,optional):房源标签 ,
    private String sellingPoint;        //(string,optional):本房亮点 ,
    private String transportation;      //(string,optional):交通位置 ,
    private String landlordDesc;        //(string,optional):房东描述 ,
    private String currentUser;         //(string,optional):当前登入用户id ,
    private String pictureCover;        //(string,optional):封面图片相对地址
    /**
     * oldCoverId and newCoverId are separate from pictureCover; no accessor links a cover id to
     * the cover path.
     */
    private String oldCoverId;
    private String newCoverId;
    private String companyId;           //(string,optional):发布城市的公司id

    /**
     * Static, so an element carries no reference to an enclosing OfficeBean; its Serializable
     * marker lets filled houseTypeUpdateData and updateData lists serialize without a
     * NotSerializableException.
     */
    public static class HouseTypeArrayBean implements Serializable {
        private String id;          //(string,optional):房型id,
        private String resourcePath;//(string,optional):图片相对地址

        /**
         * The only constructor needs both values, so there is no no-argument constructor, and code
         * that creates instances must pass an id and a resource path, either possibly null.
         */
        public HouseTypeArrayBean(String id, String resourcePath) {
            this.id = id;
            this.resourcePath = resourcePath;
        }

        public String getId() {
            return id;
        }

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

    /**
     * Pairs with deleteIds the way houseTypeUpdateData pairs with houseTypeDeleteId; nothing
     * checks that an id sits in only one list.
     */
    private List<HouseTypeArrayBean> updateData;    //增量修改
    private List<String> deleteIds;     //增量删除
    private String age;
    private String ownerId;
    private String payType;                    //购买方式
    private String firstPay;
    /**
     * Dates such as moveHouseDate and certificatesDate are strings in whatever format callers
     * agree on; nothing parses them here.
     */
    private String moveHouseDate;
    private String profession;
    private String contacts;
    private String communityType;
    private String lookRoom;
    private String sparePhone;
    private String weixinNo;
    private String contactNumber;
    private String ownerRemark;
    private String sex;
    private String presentSituation;
    private String managementRemark;
    private String level;
    private String source;
    private String publishType;
    private String entrust;
    private String landlordRelationship;
    private String integrity;
    private String houseId;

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

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
    /**
     * Reads countyName, which is declared further down; Java resolves fields across the whole
     * class body, so the declaration's position does not matter to these methods.
     */
    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * Declared between methods but an ordinary instance field, null until setCountyName runs.
     */
    private String countyName;

    public String getMoveHouseDate() {
        return moveHouseDate;
    }

    public void setMoveHouseDate(String moveHouseDate) {
        this.moveHouseDate = moveHouseDate;
    }

    public String getIntegrity() {
        return integrity;
    }

    public void setIntegrity(String integrity) {
        this.integrity = integrity;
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

    public String getHouseLocation() {
        return houseLocation;
    }

    public void setHouseLocation(String houseLocation) {
        this.houseLocation = houseLocation;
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

    public String getPropertyRating() {
        return propertyRating;
    }

    public void setPropertyRating(String propertyRating) {
        this.propertyRating = propertyRating;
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

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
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

    /**
     * Declared mid-class but an ordinary field, null until setStatus is called.
     */
    private String status;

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
     * Returns the stored list itself, not a copy, so changes made through the returned list alter
     * this bean.
     */
    public List<String> getHouseTypeDeleteId() {
        return houseTypeDeleteId;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list are visible
     * through the getter.
     */
    public void setHouseTypeDeleteId(List<String> houseTypeDeleteId) {
        this.houseTypeDeleteId = houseTypeDeleteId;
    }

    public List<HouseTypeArrayBean> getHouseTypeUpdateData() {
        return houseTypeUpdateData;
    }

    /**
     * Accepts OfficeBean.HouseTypeArrayBean elements only, so a list built for GarageBean's or
     * ShopsBean's nested type will not compile here.
     */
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

    /**
     * Returned unchanged; the bean never assigns houseId itself, so it stays null unless a caller
     * sets it.
     */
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Like getHouseTypeDeleteId, hands out the live list, or null if nothing was set.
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

    /**
     * Stores the caller's list as is, so passing null clears updateData rather than emptying it.
     */
    public void setUpdateData(List<HouseTypeArrayBean> updateData) {
        this.updateData = updateData;
    }


}
