/*
 * Holds the detail record of one rental house as a tree of plain objects with no behavior. The
 * outer bean wraps a single DataBean, which carries the listing's attributes, almost all as
 * strings, plus one boolean, a nested EmployeeJsonBean and two lists of PictureArrayBean entries.
 * Values go in only through the setters and come out only through the getters. Nothing validates,
 * converts or copies them, so a read returns exactly the value or reference last written, or the
 * field's default if nothing was written. Every type in the tree implements Serializable, so a
 * filled instance can go through Java serialization as one object graph.
 */
package com.obnoria.model.rental;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument one leaves data null. Default
 * Java serialization writes every non-transient field. None is transient here, so the nested
 * DataBean, its employee record and both picture lists are all written with the wrapper. This
 * works only when the List objects placed in DataBean are themselves serializable.
 */
public class RentalHouseDetailBackBean implements Serializable {

    private DataBean data;

    /**
     * Returns null until setData has stored a non-null value, so chained reads such as
     * getData().getTitle() need a null check first or they throw NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's reference rather than a copy. Later changes made through that DataBean's
     * setters are therefore visible through this wrapper, and passing null clears it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so an instance holds no hidden link to a wrapper and can be built alone
     * with new RentalHouseDetailBackBean.DataBean(). Fields whose names suggest money, areas,
     * counts, dates or yes/no flags are still plain Strings. Parsing, comparing and formatting are
     * all left to the caller: for example, rentMoney "2500" must be parsed before it can be added
     * to anything.
     */
    public static class DataBean implements Serializable {

        /**
         * Every reference field below starts as null and stays null until its setter is called.
         * Code reading this bean must treat null as the normal state of any field the producer did
         * not fill in.
         */
        private String companyLogo;
        private String landlordDesc;
        private String ownerId;
        /**
         * The one nested object among the scalar fields, null until set. Its own status field is a
         * primitive int, unlike the String status declared further down in this class, so the two
         * cannot be compared without converting one of them.
         */
        private EmployeeJsonBean employeeJson;
        private String ownCommonId;
        private String ownName;
        private String ownSex;
        private String shareHouseId;
        private String leaseTerm;
        private String houseStatus;
        private String buildingArea;
        private String leaseId;
        private String integrity;
        /**
         * ownId, ownerId and ownCommonId are three independent fields. No accessor reads or writes
         * more than one of them, so setting one leaves the others as they were, and they can hold
         * different values.
         */
        private String ownId;
        private String payType;
        private String presentSituation;
        private String houseLocation;
        private String decoration;
        /**
         * Stored next to createTime, but nothing here derives one from the other. Writing either
         * leaves the other unchanged, so a caller that needs both must set both.
         */
        private String createTimeStr;
        private String profession;
        /**
         * Numeric-looking values such as unitPrice, deposit and buildingArea are held as text.
         * Integer.parseInt("2500") gives 2500, but the same call throws NumberFormatException on
         * null or on "2500.00". Callers should pick Double or BigDecimal parsing when decimals can
         * appear.
         */
        private String unitPrice;
        private String publishTime;
        private String tradeNo;
        private String isFrontage;
        private String monthAbs;
        private String identityCard;
        private String labels;
        private String buildingName;
        private String bonusFacilities;
        private String buildingStructure;
        private String pictureResourceId;
        private String deposit;
        private String createName;
        private String status;
        /**
         * Coordinates are kept as strings, so map or distance code must parse them first.
         * Double.parseDouble("31.23") gives 31.23, but Double.parseDouble(null) throws
         * NullPointerException.
         */
        private String latitude;
        private String useType;
        private String managementRemark;
        /**
         * A single string, kept apart from the pictureArray list declared below. Writing one does
         * not update the other, so the two views of the listing's pictures can disagree.
         */
        private String pictures;
        private String matching;
        private String isOnly;
        private String communityType;
        /**
         * Kept apart from houseTypeArray in the same way pictures is kept apart from pictureArray.
         * Neither field is computed from the other.
         */
        private String houseTypeImages;
        private String lookRoom;
        private String countyName;
        private String address;
        private String payMode;
        private String sex;
        private String transactionRemark;
        private String entrust;
        private String sparePhone;
        private String buildingId;
        private String transportation;
        private String transactionType;
        private String isRefresh;
        private String createTime;
        private String managementFee;
        private String moveHouseDateStr;
        private String browseNum;
        private String buildingYears;
        private String agent;
        private String estatePicture;
        private String source;
        /**
         * The only primitive field in DataBean, so it reads false when never set. A record where
         * it was never filled looks the same as one explicitly set to false.
         */
        private boolean hasCollect;
        private String toAffterMonth;
        private String houseTypeResourceId;
        private String contact;
        private String houseNo;
        private String longitude;
        private String rentalUnit;
        private String level;
        private String ascription;
        private String rentMoney;
        /**
         * A String kept apart from the boolean hasCollect. No accessor keeps the two in step, so
         * code should decide which of them it relies on.
         */
        private String isCollect;
        private String tradeCode;
        private String sellingPoint;
        private String telephone;
        private String entrustTime;
        /**
         * Like createTimeStr, this is independent of its companion field publishTime. Setting one
         * does not fill in or check the other.
         */
        private String publishTimeStr;
        private String validityStr;
        private String unit;
        private String publishType;
        private String propertyNature;
        /**
         * Independent of entrustTime. The two can be set separately and can hold values that do
         * not match.
         */
        private String entrustTimeStr;
        private String creater;
        private String updatePeople;
        /**
         * Spelled weixinNo, while EmployeeJsonBean's field is weiXinNo. Under JavaBeans naming,
         * getWeixinNo and getWeiXinNo give the property names "weixinNo" and "weiXinNo", so any
         * tool that matches properties by name treats them as different keys. createWeiXin is a
         * third, separate field.
         */
        private String weixinNo;
        private String transactionLife;
        private String toAffterYear;
        private String houseId;
        private String floorRentMoney;
        /**
         * Same name as EmployeeJsonBean.shopName, but a separate field on a different object.
         * Setting one never affects the other.
         */
        private String shopName;
        private String video;
        private String title;
        private String ownerRemark;
        private String ownerRelations;
        private String createWeiXin;
        private String roomModelDesc;
        private String rangeCode;
        private String houseType;
        private String isLift;
        private String countyCode;
        private String age;
        private String belowArea;
        private String gardenArea;
        private String doorToward;
        private String hallStructure;
        private String parkingNum;
        private String buildingType;
        private String underLighting;
        private String stair;
        private String door;
        private String totalFloor;
        private String floor;
        private String rentType;
        private String toward;
        private String suitableRun;
        private String propertyMoney;
        private String transferFee;
        private String propertyRating;
        private String propertyFee;
        /**
         * Shares its element type with pictureArray. It is null until set, and a null list and an
         * empty list read differently, so loops over it need a null check.
         */
        private List<PictureArrayBean> houseTypeArray;
        /**
         * Same element type as houseTypeArray and equally independent of it. No accessor adds to,
         * removes from or reorders either list.
         */
        private List<PictureArrayBean> pictureArray;

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getLandlordDesc() {
            return landlordDesc;
        }

        public void setLandlordDesc(String landlordDesc) {
            this.landlordDesc = landlordDesc;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        /**
         * Returns the stored nested reference itself, so changes made through the returned
         * object's setters change this DataBean's employee record too.
         */
        public EmployeeJsonBean getEmployeeJson() {
            return employeeJson;
        }

        /**
         * Stores the given reference without copying it. Null is accepted and leaves the record
         * without an employee object.
         */
        public void setEmployeeJson(EmployeeJsonBean employeeJson) {
            this.employeeJson = employeeJson;
        }

        public String getOwnCommonId() {
            return ownCommonId;
        }

        public void setOwnCommonId(String ownCommonId) {
            this.ownCommonId = ownCommonId;
        }

        public String getOwnName() {
            return ownName;
        }

        public void setOwnName(String ownName) {
            this.ownName = ownName;
        }

        public String getOwnSex() {
            return ownSex;
        }

        public void setOwnSex(String ownSex) {
            this.ownSex = ownSex;
        }

        public String getShareHouseId() {
            return shareHouseId;
        }

        public void setShareHouseId(String shareHouseId) {
            this.shareHouseId = shareHouseId;
        }

        public String getLeaseTerm() {
            return leaseTerm;
        }

        public void setLeaseTerm(String leaseTerm) {
            this.leaseTerm = leaseTerm;
        }

        public String getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(String houseStatus) {
            this.houseStatus = houseStatus;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public String getLeaseId() {
            return leaseId;
        }

        public void setLeaseId(String leaseId) {
            this.leaseId = leaseId;
        }

        public String getIntegrity() {
            return integrity;
        }

        public void setIntegrity(String integrity) {
            this.integrity = integrity;
        }

        public String getOwnId() {
            return ownId;
        }

        public void setOwnId(String ownId) {
            this.ownId = ownId;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPresentSituation() {
            return presentSituation;
        }

        public void setPresentSituation(String presentSituation) {
            this.presentSituation = presentSituation;
        }

        public String getHouseLocation() {
            return houseLocation;
        }

        public void setHouseLocation(String houseLocation) {
            this.houseLocation = houseLocation;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getIsFrontage() {
            return isFrontage;
        }

        public void setIsFrontage(String isFrontage) {
            this.isFrontage = isFrontage;
        }

        public String getMonthAbs() {
            return monthAbs;
        }

        public void setMonthAbs(String monthAbs) {
            this.monthAbs = monthAbs;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getBonusFacilities() {
            return bonusFacilities;
        }

        public void setBonusFacilities(String bonusFacilities) {
            this.bonusFacilities = bonusFacilities;
        }

        public String getBuildingStructure() {
            return buildingStructure;
        }

        public void setBuildingStructure(String buildingStructure) {
            this.buildingStructure = buildingStructure;
        }

        public String getPictureResourceId() {
            return pictureResourceId;
        }

        public void setPictureResourceId(String pictureResourceId) {
            this.pictureResourceId = pictureResourceId;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getUseType() {
            return useType;
        }

        public void setUseType(String useType) {
            this.useType = useType;
        }

        public String getManagementRemark() {
            return managementRemark;
        }

        public void setManagementRemark(String managementRemark) {
            this.managementRemark = managementRemark;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getMatching() {
            return matching;
        }

        public void setMatching(String matching) {
            this.matching = matching;
        }

        public String getIsOnly() {
            return isOnly;
        }

        public void setIsOnly(String isOnly) {
            this.isOnly = isOnly;
        }

        public String getCommunityType() {
            return communityType;
        }

        public void setCommunityType(String communityType) {
            this.communityType = communityType;
        }

        public String getHouseTypeImages() {
            return houseTypeImages;
        }

        public void setHouseTypeImages(String houseTypeImages) {
            this.houseTypeImages = houseTypeImages;
        }

        public String getLookRoom() {
            return lookRoom;
        }

        public void setLookRoom(String lookRoom) {
            this.lookRoom = lookRoom;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTransactionRemark() {
            return transactionRemark;
        }

        public void setTransactionRemark(String transactionRemark) {
            this.transactionRemark = transactionRemark;
        }

        public String getEntrust() {
            return entrust;
        }

        public void setEntrust(String entrust) {
            this.entrust = entrust;
        }

        public String getSparePhone() {
            return sparePhone;
        }

        public void setSparePhone(String sparePhone) {
            this.sparePhone = sparePhone;
        }

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getTransportation() {
            return transportation;
        }

        public void setTransportation(String transportation) {
            this.transportation = transportation;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public String getIsRefresh() {
            return isRefresh;
        }

        public void setIsRefresh(String isRefresh) {
            this.isRefresh = isRefresh;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getManagementFee() {
            return managementFee;
        }

        public void setManagementFee(String managementFee) {
            this.managementFee = managementFee;
        }

        public String getMoveHouseDateStr() {
            return moveHouseDateStr;
        }

        public void setMoveHouseDateStr(String moveHouseDateStr) {
            this.moveHouseDateStr = moveHouseDateStr;
        }

        public String getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(String browseNum) {
            this.browseNum = browseNum;
        }

        public String getBuildingYears() {
            return buildingYears;
        }

        public void setBuildingYears(String buildingYears) {
            this.buildingYears = buildingYears;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getEstatePicture() {
            return estatePicture;
        }

        public void setEstatePicture(String estatePicture) {
            this.estatePicture = estatePicture;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Follows the JavaBeans rule that a boolean getter may use the "is" prefix, so its
         * property name is hasCollect, not isHasCollect. This is distinct from the String property
         * isCollect, whose getter is getIsCollect.
         */
        public boolean isHasCollect() {
            return hasCollect;
        }

        /**
         * Writes the primitive directly. Because no null state exists, calling this with false
         * cannot be told apart from never calling it.
         */
        public void setHasCollect(boolean hasCollect) {
            this.hasCollect = hasCollect;
        }

        public String getToAffterMonth() {
            return toAffterMonth;
        }

        public void setToAffterMonth(String toAffterMonth) {
            this.toAffterMonth = toAffterMonth;
        }

        public String getHouseTypeResourceId() {
            return houseTypeResourceId;
        }

        public void setHouseTypeResourceId(String houseTypeResourceId) {
            this.houseTypeResourceId = houseTypeResourceId;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getRentalUnit() {
            return rentalUnit;
        }

        public void setRentalUnit(String rentalUnit) {
            this.rentalUnit = rentalUnit;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getAscription() {
            return ascription;
        }

        public void setAscription(String ascription) {
            this.ascription = ascription;
        }

        /**
         * Returns the raw text as stored. For example, a value of "2500" needs Integer.parseInt or
         * new BigDecimal("2500") before any sum, and a null return has to be handled before
         * parsing.
         */
        public String getRentMoney() {
            return rentMoney;
        }

        public void setRentMoney(String rentMoney) {
            this.rentMoney = rentMoney;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getEntrustTime() {
            return entrustTime;
        }

        public void setEntrustTime(String entrustTime) {
            this.entrustTime = entrustTime;
        }

        public String getPublishTimeStr() {
            return publishTimeStr;
        }

        public void setPublishTimeStr(String publishTimeStr) {
            this.publishTimeStr = publishTimeStr;
        }

        public String getValidityStr() {
            return validityStr;
        }

        public void setValidityStr(String validityStr) {
            this.validityStr = validityStr;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public String getPropertyNature() {
            return propertyNature;
        }

        public void setPropertyNature(String propertyNature) {
            this.propertyNature = propertyNature;
        }

        public String getEntrustTimeStr() {
            return entrustTimeStr;
        }

        public void setEntrustTimeStr(String entrustTimeStr) {
            this.entrustTimeStr = entrustTimeStr;
        }

        public String getCreater() {
            return creater;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }

        public String getUpdatePeople() {
            return updatePeople;
        }

        public void setUpdatePeople(String updatePeople) {
            this.updatePeople = updatePeople;
        }

        public String getWeixinNo() {
            return weixinNo;
        }

        public void setWeixinNo(String weixinNo) {
            this.weixinNo = weixinNo;
        }

        public String getTransactionLife() {
            return transactionLife;
        }

        public void setTransactionLife(String transactionLife) {
            this.transactionLife = transactionLife;
        }

        public String getToAffterYear() {
            return toAffterYear;
        }

        public void setToAffterYear(String toAffterYear) {
            this.toAffterYear = toAffterYear;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getFloorRentMoney() {
            return floorRentMoney;
        }

        public void setFloorRentMoney(String floorRentMoney) {
            this.floorRentMoney = floorRentMoney;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOwnerRemark() {
            return ownerRemark;
        }

        public void setOwnerRemark(String ownerRemark) {
            this.ownerRemark = ownerRemark;
        }

        public String getOwnerRelations() {
            return ownerRelations;
        }

        public void setOwnerRelations(String ownerRelations) {
            this.ownerRelations = ownerRelations;
        }

        public String getCreateWeiXin() {
            return createWeiXin;
        }

        public void setCreateWeiXin(String createWeiXin) {
            this.createWeiXin = createWeiXin;
        }

        public String getRoomModelDesc() {
            return roomModelDesc;
        }

        public void setRoomModelDesc(String roomModelDesc) {
            this.roomModelDesc = roomModelDesc;
        }

        public String getRangeCode() {
            return rangeCode;
        }

        public void setRangeCode(String rangeCode) {
            this.rangeCode = rangeCode;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getIsLift() {
            return isLift;
        }

        public void setIsLift(String isLift) {
            this.isLift = isLift;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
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

        public String getParkingNum() {
            return parkingNum;
        }

        public void setParkingNum(String parkingNum) {
            this.parkingNum = parkingNum;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        public String getUnderLighting() {
            return underLighting;
        }

        public void setUnderLighting(String underLighting) {
            this.underLighting = underLighting;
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

        public String getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getRentType() {
            return rentType;
        }

        public void setRentType(String rentType) {
            this.rentType = rentType;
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

        public String getPropertyMoney() {
            return propertyMoney;
        }

        public void setPropertyMoney(String propertyMoney) {
            this.propertyMoney = propertyMoney;
        }

        public String getTransferFee() {
            return transferFee;
        }

        public void setTransferFee(String transferFee) {
            this.transferFee = transferFee;
        }

        public String getPropertyRating() {
            return propertyRating;
        }

        public void setPropertyRating(String propertyRating) {
            this.propertyRating = propertyRating;
        }

        public String getPropertyFee() {
            return propertyFee;
        }

        public void setPropertyFee(String propertyFee) {
            this.propertyFee = propertyFee;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing elements through the
         * returned list changes this bean's state, and so does anything later written into that
         * list elsewhere.
         */
        public List<PictureArrayBean> getHouseTypeArray() {
            return houseTypeArray;
        }

        /**
         * Keeps the caller's list object. The caller and this bean then share it, so later changes
         * on either side are seen by both. For serialization to succeed, the list implementation
         * must be serializable.
         */
        public void setHouseTypeArray(List<PictureArrayBean> houseTypeArray) {
            this.houseTypeArray = houseTypeArray;
        }

        public List<PictureArrayBean> getPictureArray() {
            return pictureArray;
        }

        /**
         * Same sharing rule as setHouseTypeArray: the given list is stored as is, and null clears
         * the field.
         */
        public void setPictureArray(List<PictureArrayBean> pictureArray) {
            this.pictureArray = pictureArray;
        }

        /**
         * Static nested element type used by both houseTypeArray and pictureArray. Each entry
         * pairs an id with a resourcePath. With no constructor declared, both start as null and
         * must be filled in through the setters.
         */
        public static class PictureArrayBean implements Serializable {

            /**
             * Neither id nor resourcePath is checked for uniqueness. A list can hold several
             * entries with the same id or path, and nothing here removes duplicates.
             */
            private String id;
            private String resourcePath;

            public String getResourcePath() {
                return resourcePath;
            }

            public void setResourcePath(String resourcePath) {
                this.resourcePath = resourcePath;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }


        /**
         * Static nested record referenced by DataBean.employeeJson. Its accessors are declared in
         * a different order from its fields, which has no effect on behavior. Its id, commonId,
         * shopName and status are its own fields and are not linked to DataBean's fields of
         * similar name.
         */
        public static class EmployeeJsonBean implements Serializable {

            private String shopId;
            private String roleId;
            private String jobNo;
            private String phoneNo;
            /**
             * Spelled weiXinNo here, giving the bean property weiXinNo, whereas DataBean uses
             * weixinNo. Code that copies between the two objects must map the names by hand.
             */
            private String weiXinNo;
            private String realName;
            private String companyName;
            private String headerImgUrl;
            /**
             * Primitive int, so it reads 0 when never set. Unset and an explicit 0 look the same,
             * unlike DataBean's String status, where unset is null. Comparing the two needs a
             * conversion, for example Integer.parseInt("1") == 1.
             */
            private int status;
            private String commonId;
            private String officialPosition;
            private String orgName;
            /**
             * A separate value from commonId and companyId. Each of the three has its own
             * accessor, and none is derived from another.
             */
            private String id;
            private String roleName;
            private String shopName;
            private String companyId;

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getRoleId() {
                return roleId;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getHeaderImgUrl() {
                return headerImgUrl;
            }

            public void setHeaderImgUrl(String headerImgUrl) {
                this.headerImgUrl = headerImgUrl;
            }

            public String getPhoneNo() {
                return phoneNo;
            }

            public void setPhoneNo(String phoneNo) {
                this.phoneNo = phoneNo;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getOfficialPosition() {
                return officialPosition;
            }

            public void setOfficialPosition(String officialPosition) {
                this.officialPosition = officialPosition;
            }


            public String getWeiXinNo() {
                return weiXinNo;
            }

            public void setWeiXinNo(String weiXinNo) {
                this.weiXinNo = weiXinNo;
            }

            public String getJobNo() {
                return jobNo;
            }

            public void setJobNo(String jobNo) {
                this.jobNo = jobNo;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }


            public String getCommonId() {
                return commonId;
            }

            public void setCommonId(String commonId) {
                this.commonId = commonId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            /**
             * Returns the primitive value, never null. Callers need no null check here, unlike
             * every String getter in this class.
             */
            public int getStatus() {
                return status;
            }

            /**
             * Accepts any int, including negative values. Nothing restricts the range, so any
             * allowed set of status codes has to be enforced by the caller.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
