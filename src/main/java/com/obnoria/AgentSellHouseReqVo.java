/*
 * Holds one house-for-sale request as a plain mutable bean: listing details, owner and contact
 * data, pricing, and two sets of image changes. The picture set is deleteIds with updateData, and
 * the floor-plan set is houseTypeDeleteId with houseTypeUpdateData, each next to its own cover and
 * resource id strings. Every field is private and reached only through a paired getter and setter,
 * and no accessor validates, converts or copies anything. The object keeps no state beyond its
 * fields, so accessors can be called in any order. The four collection fields start out empty
 * rather than null; every other field starts as null.
 */
package com.obnoria;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one is used and callers fill the object
 * through setters. Besides Serializable, all state sits in fields; there is no derived or cached
 * value to keep in step when a setter is called.
 */
public class AgentSellHouseReqVo implements Serializable {
    //出售id
    private String sellId;
    //操作时间
    private String operateTimeStr;
    //房屋id
    private String houseId;
    //设备类型
    private String addSource;
    //业主id
    private String ownerId;
    //出售类型
    private String publishType;
    //联系人
    private String contacts;
    //电话
    private String contactNumber;
    //楼盘id
    private String buildingId;
    //区县
    private String countyCode;
    //板块
    private String tradeCode;
    //范围编码
    private String rangeCode;
    //小区地址
    private String address;
    //房屋类型
    private String houseType;
    //建筑面积
    private Double buildingArea;
    //总价
    private Double totalPrice;
    //装修
    private String decoration;
    //楼层
    private String floor;
    //总楼层
    private String totalFloor;
    //幢号
    private String stair;
    //室号
    private String door;
    //有无电梯
    private String isLift;
    //权属
    private String ownership;
    //登记时间
    private String certificatesDate;
    //朝向
    private String toward;
    //是否临街
    private String isFrontage;
    //房屋楼龄
    private String buildingYears;
    //奖励设施
    private String bonusFacilities;
    //房源标签
    private String label;
    //房源标题
    private String title;
    //房屋照片
    private String pictures;
    //户型图片
    private String houseTypeImages;
    //地下采光
    private String underLighting;
    //车位配置
    private String parkingNum;
    //户门朝向
    private String doorToward;
    //适合经营
    private String suitableRun;
    //小区类型
    private String communityType;
    //物业费
    private Double propertyMoney;
    //物业等级
    private String propertyRating;
    //物业管理费
    private Double managementFee;
    //单元
    private String unit;
    //物业名称
    private String buildingName;
    //经度
    private String longitude;
    //纬度
    private String latitude;
    //房屋坐落
    private String houseLocation;
    //建筑类型
    private String buildingType;
    //底价
    private Double floorPrice;
    //付款状况
    private String payType;
    //首期付款
    private Double firstPay;
    //物业性质
    private String propertyNature;
    //唯一住宅
    private String isOnly;
    //交易年限
    private String transactionLife;
    //与房东关系
    private String landlordRelationship;
    //性别
    private String sex;
    //年龄
    private String age;
    //职业
    private String profession;
    //备用电话
    private String sparePhone;
    //业主说明
    private String ownerRemark;
    //级别
    private String level;
    //完整性
    private String integrity;
    //委托介绍
    private String entrust;
    //看房方式
    private String lookRoom;
    //房子现状
    private String presentSituation;
    //物业备注
    private String managementRemark;
    //视频
    private String video;
    //房源亮点
    private String sellingPoint;
    //小区介绍
    private String communityDesc;
    //户型介绍
    private String roomModelDesc;
    //交通情况
    private String transportation;
    //房东描述
    private String landlordDesc;
    //客厅结构
    private String hallStructure;
    //建筑结构
    private String buildingStructure;
    //当前电话
    private String currentPhone;
    //交易备注
    private String transactionRemark;
    //物业费
    private Double propertyFee;
    //地下面积
    private Double belowArea;
    //花园面积
    private Double gardenArea;
    //最新图片id
    private String newCoverId;
    //旧图片id
    private String oldCoverId;
    //城市code
    private String cityCode;
    //入住时间
    private String moveHouseDate;

    //公司id
    private String companyId;
    //房源状态
    private String status;

    //经纪字段

    //微信号
    private String weixinNo;
    //当前登录人
    private String currentUser;
    /**
     * 房屋有效状态
     */
    private String effectiveStatus;


    /**
     * Created as an empty ArrayList, so a caller that never calls setDeleteIds gets an empty list
     * rather than null. Only a setDeleteIds(null) call can make this field null.
     */
    private List<String> deleteIds = new ArrayList<>();
    /**
     * Starts as an empty fastjson JSONArray, so getUpdateData is non-null until a setter replaces
     * it. Nothing in this class fixes what each element must contain; the array is passed along as
     * given.
     */
    private JSONArray updateData = new JSONArray();

    // 图片cover_public_id
    private String pictureCover;
    // 图片resource_id
    private String pictureResourceId;
    // 户型图片cover_public_id
    private List<String> houseTypeDeleteId = new ArrayList<>();
    /**
     * Floor-plan counterpart of updateData, with houseTypeDeleteId as the counterpart of
     * deleteIds. The two image sets are separate objects, so changing one never touches the other.
     */
    private JSONArray houseTypeUpdateData = new JSONArray();

    // 户型图片resource_id
    private String houseTypeResourceId;

    /**
     * Returns the operation time exactly as the caller set it. Being a String, it carries no
     * enforced format or time zone, and null is returned when it was never set.
     */
    public String getOperateTimeStr() {
        return operateTimeStr;
    }

    public void setOperateTimeStr(String operateTimeStr) {
        this.operateTimeStr = operateTimeStr;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Age is kept as a String, so "35", "" or any other text passes through unchanged. A caller
     * needing a number must parse it and handle a failed parse.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIntegrity() {
        return integrity;
    }

    public void setIntegrity(String integrity) {
        this.integrity = integrity;
    }

    /**
     * Returns whatever login value the caller stored; this class does not look up or check the
     * current user itself.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * The sell id is independent of houseId and ownerId: setting one leaves the others as they
     * were.
     */
    public String getSellId() {
        return sellId;
    }

    public void setSellId(String sellId) {
        this.sellId = sellId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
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

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    /**
     * Boxed Double, so null stands for "not supplied". A caller that unboxes it, for example
     * double a = getBuildingArea(), throws NullPointerException when the area was never set.
     */
    public Double getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(Double buildingArea) {
        this.buildingArea = buildingArea;
    }

    /**
     * Total price is a nullable Double with no range check: negative values, zero and NaN are
     * stored as given.
     */
    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    /**
     * Floor and totalFloor are both Strings, and nothing here compares them. For example, floor
     * "12" with totalFloor "6" is kept as is.
     */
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

    /**
     * isLift is a String rather than a boolean, so beyond any yes or no code it can also be null
     * or arbitrary text. The same holds for isFrontage and isOnly.
     */
    public String getIsLift() {
        return isLift;
    }

    public void setIsLift(String isLift) {
        this.isLift = isLift;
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

    public String getToward() {
        return toward;
    }

    public void setToward(String toward) {
        this.toward = toward;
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

    public String getBonusFacilities() {
        return bonusFacilities;
    }

    public void setBonusFacilities(String bonusFacilities) {
        this.bonusFacilities = bonusFacilities;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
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

    public String getUnderLighting() {
        return underLighting;
    }

    public void setUnderLighting(String underLighting) {
        this.underLighting = underLighting;
    }

    public String getParkingNum() {
        return parkingNum;
    }

    public void setParkingNum(String parkingNum) {
        this.parkingNum = parkingNum;
    }

    public String getDoorToward() {
        return doorToward;
    }

    public void setDoorToward(String doorToward) {
        this.doorToward = doorToward;
    }

    public String getSuitableRun() {
        return suitableRun;
    }

    public void setSuitableRun(String suitableRun) {
        this.suitableRun = suitableRun;
    }

    /**
     * propertyMoney, propertyFee and managementFee are three separate Double fields. Setting any
     * one of them leaves the other two unchanged, so a caller must read the one it actually wrote.
     */
    public Double getPropertyMoney() {
        return propertyMoney;
    }

    public void setPropertyMoney(Double propertyMoney) {
        this.propertyMoney = propertyMoney;
    }

    public String getPropertyRating() {
        return propertyRating;
    }

    public void setPropertyRating(String propertyRating) {
        this.propertyRating = propertyRating;
    }

    public Double getManagementFee() {
        return managementFee;
    }

    public void setManagementFee(Double managementFee) {
        this.managementFee = managementFee;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * Longitude and latitude are held as text, so no numeric range such as -180..180 is applied.
     * Parsing and validation belong to whoever consumes the values.
     */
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

    public String getHouseLocation() {
        return houseLocation;
    }

    public void setHouseLocation(String houseLocation) {
        this.houseLocation = houseLocation;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    /**
     * Floor price and total price are stored independently. No check ensures floorPrice is not
     * above totalPrice, so for example 300.0 against 250.0 is accepted.
     */
    public Double getFloorPrice() {
        return floorPrice;
    }

    public void setFloorPrice(Double floorPrice) {
        this.floorPrice = floorPrice;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * First payment is a nullable Double, with no relation to totalPrice enforced here. A caller
     * computing a remainder such as totalPrice - firstPay must handle either being null.
     */
    public Double getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(Double firstPay) {
        this.firstPay = firstPay;
    }

    public String getPropertyNature() {
        return propertyNature;
    }

    public void setPropertyNature(String propertyNature) {
        this.propertyNature = propertyNature;
    }

    public String getIsOnly() {
        return isOnly;
    }

    public void setIsOnly(String isOnly) {
        this.isOnly = isOnly;
    }

    public String getTransactionLife() {
        return transactionLife;
    }

    public void setTransactionLife(String transactionLife) {
        this.transactionLife = transactionLife;
    }

    public String getLandlordRelationship() {
        return landlordRelationship;
    }

    public void setLandlordRelationship(String landlordRelationship) {
        this.landlordRelationship = landlordRelationship;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getSparePhone() {
        return sparePhone;
    }

    public void setSparePhone(String sparePhone) {
        this.sparePhone = sparePhone;
    }

    public String getOwnerRemark() {
        return ownerRemark;
    }

    public void setOwnerRemark(String ownerRemark) {
        this.ownerRemark = ownerRemark;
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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public String getCommunityDesc() {
        return communityDesc;
    }

    public void setCommunityDesc(String communityDesc) {
        this.communityDesc = communityDesc;
    }

    public String getRoomModelDesc() {
        return roomModelDesc;
    }

    public void setRoomModelDesc(String roomModelDesc) {
        this.roomModelDesc = roomModelDesc;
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

    public String getHallStructure() {
        return hallStructure;
    }

    public void setHallStructure(String hallStructure) {
        this.hallStructure = hallStructure;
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

    public String getCurrentPhone() {
        return currentPhone;
    }

    public void setCurrentPhone(String currentPhone) {
        this.currentPhone = currentPhone;
    }

    /**
     * Separate from propertyMoney and managementFee; see the note at getPropertyMoney about
     * reading the field that was written.
     */
    public Double getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(Double propertyFee) {
        this.propertyFee = propertyFee;
    }

    public Double getBelowArea() {
        return belowArea;
    }

    public void setBelowArea(Double belowArea) {
        this.belowArea = belowArea;
    }

    public Double getGardenArea() {
        return gardenArea;
    }

    public void setGardenArea(Double gardenArea) {
        this.gardenArea = gardenArea;
    }

    /**
     * Returns the live list held by this object, not a copy. Adding or removing ids through the
     * returned list changes this object's state directly.
     */
    public List<String> getDeleteIds() {
        return deleteIds;
    }

    /**
     * Stores the given reference as is. Later changes the caller makes to that list show up here,
     * and passing null removes the empty default, so readers must then handle null.
     */
    public void setDeleteIds(List<String> deleteIds) {
        this.deleteIds = deleteIds;
    }

    /**
     * Returns the live JSONArray, so appending elements to the result changes this object. Within
     * the picture image set, this array sits beside deleteIds, pictureCover and pictureResourceId.
     */
    public JSONArray getUpdateData() {
        return updateData;
    }

    /**
     * Replaces the array by reference. A JSONArray built elsewhere and changed after this call
     * stays shared with this object.
     */
    public void setUpdateData(JSONArray updateData) {
        this.updateData = updateData;
    }

    public String getPictureCover() {
        return pictureCover;
    }

    public void setPictureCover(String pictureCover) {
        this.pictureCover = pictureCover;
    }

    public String getPictureResourceId() {
        return pictureResourceId;
    }

    public void setPictureResourceId(String pictureResourceId) {
        this.pictureResourceId = pictureResourceId;
    }

    /**
     * Live floor-plan delete list, handled the same way as getDeleteIds. It starts empty and is
     * only non-empty once a caller fills or replaces it.
     */
    public List<String> getHouseTypeDeleteId() {
        return houseTypeDeleteId;
    }

    /**
     * Stores the list reference without copying. Null is accepted and replaces the empty default.
     */
    public void setHouseTypeDeleteId(List<String> houseTypeDeleteId) {
        this.houseTypeDeleteId = houseTypeDeleteId;
    }

    /**
     * Returns the live floor-plan update array. Mutating it changes this object, as with
     * getUpdateData for the main pictures.
     */
    public JSONArray getHouseTypeUpdateData() {
        return houseTypeUpdateData;
    }

    /**
     * Replaces the floor-plan update array by reference. Null is accepted, after which
     * getHouseTypeUpdateData returns null.
     */
    public void setHouseTypeUpdateData(JSONArray houseTypeUpdateData) {
        this.houseTypeUpdateData = houseTypeUpdateData;
    }

    public String getHouseTypeResourceId() {
        return houseTypeResourceId;
    }

    public void setHouseTypeResourceId(String houseTypeResourceId) {
        this.houseTypeResourceId = houseTypeResourceId;
    }

    /**
     * newCoverId and oldCoverId are independent Strings. Nothing here requires them to differ, so
     * both may hold the same value, or either may be null.
     */
    public String getNewCoverId() {
        return newCoverId;
    }

    public void setNewCoverId(String newCoverId) {
        this.newCoverId = newCoverId;
    }

    public String getOldCoverId() {
        return oldCoverId;
    }

    public void setOldCoverId(String oldCoverId) {
        this.oldCoverId = oldCoverId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * The move-in date is free text like certificatesDate. It is neither parsed nor checked
     * against any other date field.
     */
    public String getMoveHouseDate() {
        return moveHouseDate;
    }

    public void setMoveHouseDate(String moveHouseDate) {
        this.moveHouseDate = moveHouseDate;
    }

    /**
     * effectiveStatus is a separate field from status. Updating one through its setter does not
     * change the other.
     */
    public String getEffectiveStatus() {
        return effectiveStatus;
    }

    public void setEffectiveStatus(String effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    /**
     * The accessor pair for addSource sits last, although its field is declared near the top.
     * Declaration order has no effect on behaviour, so accessors can be reordered freely.
     */
    public String getAddSource() {
        return addSource;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }
}
