/*
 * Holds one house-detail result as plain mutable data. The top-level object wraps a single
 * DataBean, which carries well over a hundred listing, building, owner and contact values, plus a
 * nested EmployeeJsonBean, an empty BuildingDataBean and two lists of HouseTypeArrayBean. Every
 * method is a bare getter or setter, so whoever fills the object decides every value, and nothing
 * here is checked, converted or derived. Nearly all values are Strings, including prices, areas,
 * counts and times; only sellHouseCount, leaseHouseCount and the employee status are int. No call
 * order is required: fields never set read as null, as 0 for the ints, or as the empty string for
 * avePrice.
 */
package com.obnoria.model.house.detail;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper with one field. Serializing it writes data and everything reachable from data, so every
 * object placed in the tree must be Serializable, including the runtime classes of the lists. No
 * serialVersionUID is declared in any of these classes, so the JVM computes one from each class's
 * shape. Adding, removing, renaming or retyping a field changes that value and the serialized
 * layout.
 */
public class HouseDetailBackBean implements Serializable{

    /**
     * Null until setData is called. Nothing here creates a default DataBean, so a caller chaining
     * getData().getX() must handle a null payload first.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean instance itself, not a copy, so changes made through the
     * returned object change what this wrapper holds.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload in one step. Null is accepted and makes getData return null
     * again; the previous DataBean is simply dropped.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be constructed and deserialized without an outer HouseDetailBackBean
     * instance. None of these classes overrides equals, hashCode or toString, so two DataBeans
     * with identical values are not equal: they compare by identity and hash by identity. Keep
     * that in mind before putting beans in sets or using them as map keys.
     */
    public static class DataBean implements Serializable{

        /**
         * No field in these classes is transient, so every value below, contact values included,
         * is written when the bean goes through Java serialization. Java serialization matches
         * fields by name, not by position, so moving a declaration is harmless. A rename or type
         * change breaks reading of data written earlier.
         */
        private String address;
        private String age;
        private String agent;
        private String ascription;
        private String belowArea;
        private String bonusFacilities;
        private String bonusPrice;
        /**
         * Count-like values such as browseNum, daikanCount, huifangCount, shikanCount and
         * freezeCount are Strings. Code that compares, sorts or adds them must parse them itself
         * and cope with null or non-numeric text, since no method here does that.
         */
        private String browseNum;
        private String buildingArea;
        /**
         * Typed as the empty BuildingDataBean, so this field can only record whether some object
         * is present. It carries no building values of its own.
         */
        private BuildingDataBean buildingData;
        private String buildingId;
        private String buildingName;
        private String buildingStructure;
        private String buildingType;
        private String buildingYears;
        /**
         * buildtype and buildingType are two separate fields with near-identical names and
         * separate accessors, getBuildtype and getBuildingType. Setting one never affects the
         * other, so check which one a caller actually reads before changing either.
         */
        private String buildtype;
        private String carport;
        private String certificatesDate;
        private String communityDesc;
        private String communityType;
        private String companyId;
        private String companyLogo;
        private String contactNumber;
        private String contacts;
        private String county;
        private String countyCode;
        private String countyName;
        private String cq;
        /**
         * createTime and createTimeStr are independent fields; no code here derives one from the
         * other. The same holds for entrustTime with entrustTimeStr and updateTime with
         * updateTimeStr, so a caller that updates one of a pair must set its partner too if both
         * are read.
         */
        private String createTime;
        private String createTimeStr;
        private String creater;
        private String daikanCount;
        private String decoratePrice;
        private String decoration;
        private String dk_num;
        private String door;
        private String doorToward;
        /**
         * Despite the name, this holds a nested EmployeeJsonBean object rather than text. It stays
         * null until setEmployeeJson is called, so reads of employee values need a null check
         * first.
         */
        private EmployeeJsonBean employeeJson;
        private String entrust;
        private String entrustTime;
        private String entrustTimeStr;
        private String estatePicture;
        private String firstPay;
        private String flags;
        private String floor;
        /**
         * Price values such as floorPrice, housePrice, totalPrice, unitPrice, bonusPrice,
         * decoratePrice, updatePrice and firstPay are separate text fields. Nothing computes one
         * from another; for example, totalPrice is never derived from unitPrice and buildingArea
         * here. A caller changing one price must keep the related ones in step itself.
         */
        private String floorPrice;
        private String freezeCount;
        private String freezeId;
        private String freezeStatus;
        private String from;
        private String gardenArea;
        private String hallStructure;
        private String houseId;
        private String houseLocation;
        private String houseNo;
        private String housePrice;
        private String houseStatus;
        private String houseType;
        /**
         * List of HouseTypeArrayBean, the outer class's nested type, not a DataBean member. The
         * list can be null, empty or hold null elements, because the setter stores whatever it
         * receives.
         */
        private List<HouseTypeArrayBean> houseTypeArray;
        private String houseTypeImages;
        private String houseTypeResourceId;
        private String huifangCount;
        private String id;
        private String identityCard;
        private String integrity;
        /**
         * Flag-named fields such as isCollect, isDelete, isFreeze, isFrontage, isLift, isOnly and
         * isRefresh are Strings, not booleans. Their accepted values are whatever the producer
         * writes, so compare them as exact text and allow for null. Nothing normalizes case or
         * whitespace.
         */
        private String isCollect;
        private String isDelete;
        private String isFreeze;
        private String isFrontage;
        private String isLift;
        private String isOnly;
        private String isRefresh;
        private String isdk;
        private String label;
        private String landlordDesc;
        private String landlordRelationship;
        /**
         * latitude and longitude are text. Any map or distance code must parse both and handle
         * null, blank or malformed values before use.
         */
        private String latitude;
        /**
         * One of the two int fields in DataBean. It defaults to 0 when never set, so an unset
         * count cannot be told apart from a real 0, unlike the String fields, which stay null
         * until set.
         */
        private int leaseHouseCount;
        private String level;
        private String longitude;
        private String lookRoom;
        private String managementFee;
        private String managementRemark;
        /**
         * mobile, contactNumber and sparePhone are three separate text fields. None is formatted,
         * validated or used as a fallback for another by any method here.
         */
        private String mobile;
        private String moveHouseDate;
        /**
         * name, username, contacts, ownName and agent are distinct text fields. No getter falls
         * back from one to another when a value is missing, so display code must choose which to
         * read.
         */
        private String name;
        private String office;
        private String ownCommonId;
        private String ownName;
        private String ownSex;
        private String ownerId;
        private String ownerRemark;
        private String ownership;
        private String parkingNum;
        private String payType;
        private String pictureResourceId;
        /**
         * pictures and houseTypeImages are single text values, separate from pictureArray and
         * houseTypeArray. Nothing here keeps a text field and its list in agreement, and any
         * splitting of the text into several entries is left to the caller.
         */
        private String pictures;
        private String presentSituation;
        private String profession;
        private String propertyFee;
        private String propertyMoney;
        private String propertyNature;
        private String propertyRating;
        private String publishTimeStr;
        private String publishType;
        private String rangeCode;
        private String roomModelDesc;
        /**
         * Plain int with no range check in its setter, so negative values are stored unchanged, as
         * for leaseHouseCount.
         */
        private int sellHouseCount;
        private String sellId;
        private String sellingPoint;
        private String sex;
        private String sf;
        private String sffz;
        private String shareHouseId;
        private String shikanCount;
        private String shop;
        private String source;
        private String sparePhone;
        private String stair;
        /**
         * DataBean's status is a String, while EmployeeJsonBean's status is an int. Copying one
         * into the other needs an explicit conversion, and a failed parse is the caller's concern.
         */
        private String status;
        private String subname;
        private String suitableRun;
        private String title;
        /**
         * floor and totalFloor are both text. Nothing checks that floor lies within totalFloor or
         * that either one is numeric.
         */
        private String totalFloor;
        private String totalPrice;
        private String toward;
        private String tradeCode;
        private String tradeNo;
        private String transactionLife;
        private String transactionRemark;
        private String transportation;
        private String underLighting;
        private String unit;
        private String unitPrice;
        private String updatePeople;
        private String updatePrice;
        private String updateTime;
        private String updateTimeStr;
        private String username;
        private String video;
        /**
         * Spelled weixinNo here, while EmployeeJsonBean spells its field weiXinNo. The accessors
         * therefore differ too, getWeixinNo versus getWeiXinNo, and any reflective or name-based
         * copy between the two classes will not match them up.
         */
        private String weixinNo;
        /**
         * Reuses HouseTypeArrayBean for picture entries, so each picture carries only an id and a
         * resourcePath. The list may be null if never set.
         */
        private List<HouseTypeArrayBean> pictureArray;
        /**
         * The only field with an initializer. A freshly constructed DataBean returns the empty
         * string from getAvePrice instead of null, but setAvePrice(null) still stores null. Java
         * deserialization fills this field from the stream rather than running the initializer, so
         * a non-null result is not guaranteed on either path.
         */
        private String avePrice="";

        /**
         * propertyMoney and propertyFee are separate fields with separate accessors; neither is
         * computed from the other.
         */
        public String getPropertyMoney() {
            return propertyMoney;
        }

        public void setPropertyMoney(String propertyMoney) {
            this.propertyMoney = propertyMoney;
        }

        /**
         * DataBean has its own companyId and companyLogo, and EmployeeJsonBean has a separate
         * companyId. Nothing here ties the two companyId values together, so they can disagree.
         */
        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getFlags() {
            return flags;
        }

        public void setFlags(String flags) {
            this.flags = flags;
        }

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getBuildtype() {
            return buildtype;
        }

        public void setBuildtype(String buildtype) {
            this.buildtype = buildtype;
        }

        /**
         * The accessor keeps the underscore, so bean-property introspection sees a property named
         * dk_num. Renaming the getter or the field changes that property name for any reflective
         * reader.
         */
        public String getDk_num() {
            return dk_num;
        }

        public String getCq() {
            return cq;
        }

        public String getSf() {
            return sf;
        }

        /**
         * Returns a String, so the boolean is-getter convention does not apply. Introspection sees
         * this as property isdk through getIsdk.
         */
        public String getIsdk() {
            return isdk;
        }

        public void setCq(String cq) {
            this.cq = cq;
        }

        public void setDk_num(String dk_num) {
            this.dk_num = dk_num;
        }

        public void setSf(String sf) {
            this.sf = sf;
        }

        public void setIsdk(String isdk) {
            this.isdk = isdk;
        }

        public String getSffz() {
            return sffz;
        }

        public void setSffz(String sffz) {
            this.sffz = sffz;
        }

        /**
         * Returns the primitive directly, so it never throws on a bean that was never filled; the
         * result is simply 0 in that case.
         */
        public int getSellHouseCount() {
            return sellHouseCount;
        }

        public int getLeaseHouseCount() {
            return leaseHouseCount;
        }

        public void setSellHouseCount(int sellHouseCount) {
            this.sellHouseCount = sellHouseCount;
        }

        public void setLeaseHouseCount(int leaseHouseCount) {
            this.leaseHouseCount = leaseHouseCount;
        }

        /**
         * Returns the empty string on a new bean, but null once null has been set or when the
         * field was never written during deserialization.
         */
        public String getAvePrice() {
            return avePrice;
        }

        public void setAvePrice(String avePrice) {
            this.avePrice = avePrice;
        }

        public String getDaikanCount() {
            return daikanCount;
        }

        public void setDaikanCount(String daikanCount) {
            this.daikanCount = daikanCount;
        }

        public String getHuifangCount() {
            return huifangCount;
        }

        public void setHuifangCount(String huifangCount) {
            this.huifangCount = huifangCount;
        }

        public String getShikanCount() {
            return shikanCount;
        }

        public void setShikanCount(String shikanCount) {
            this.shikanCount = shikanCount;
        }

        public String getFreezeCount() {
            return freezeCount;
        }

        public void setFreezeCount(String freezeCount) {
            this.freezeCount = freezeCount;
        }

        public String getUpdatePrice() {
            return updatePrice;
        }

        public void setUpdatePrice(String updatePrice) {
            this.updatePrice = updatePrice;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getShareHouseId() {
            return shareHouseId;
        }

        public void setShareHouseId(String shareHouseId) {
            this.shareHouseId = shareHouseId;
        }

        public String getFreezeId() {
            return freezeId;
        }

        public void setFreezeId(String freezeId) {
            this.freezeId = freezeId;
        }

        public String getMoveHouseDate() {
            return moveHouseDate;
        }

        public void setMoveHouseDate(String moveHouseDate) {
            this.moveHouseDate = moveHouseDate;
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

        public String getOwnCommonId() {
            return ownCommonId;
        }

        public void setOwnCommonId(String ownCommonId) {
            this.ownCommonId = ownCommonId;
        }

        /**
         * Text flag. A caller changing this value must write exactly the text its readers compare
         * against.
         */
        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        /**
         * houseStatus, status, freezeStatus and isFreeze are four independent text fields.
         * Changing one does not update any of the others.
         */
        public String getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(String houseStatus) {
            this.houseStatus = houseStatus;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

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

        public String getLandlordRelationship() {
            return landlordRelationship;
        }

        public void setLandlordRelationship(String landlordRelationship) {
            this.landlordRelationship = landlordRelationship;
        }

        /**
         * Returns the stored reference. Because BuildingDataBean has no fields, callers can rely
         * only on whether this is null.
         */
        public BuildingDataBean getBuildingData() {
            return buildingData;
        }

        public void setBuildingData(BuildingDataBean buildingData) {
            this.buildingData = buildingData;
        }

        public String getHouseLocation() {
            return houseLocation;
        }

        public void setHouseLocation(String houseLocation) {
            this.houseLocation = houseLocation;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getBelowArea() {
            return belowArea;
        }

        public void setBelowArea(String belowArea) {
            this.belowArea = belowArea;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getFloorPrice() {
            return floorPrice;
        }

        public void setFloorPrice(String floorPrice) {
            this.floorPrice = floorPrice;
        }

        public String getIsFrontage() {
            return isFrontage;
        }

        public void setIsFrontage(String isFrontage) {
            this.isFrontage = isFrontage;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getHallStructure() {
            return hallStructure;
        }

        public void setHallStructure(String hallStructure) {
            this.hallStructure = hallStructure;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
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

        public String getToward() {
            return toward;
        }

        public void setToward(String toward) {
            this.toward = toward;
        }

        public String getPictureResourceId() {
            return pictureResourceId;
        }

        public void setPictureResourceId(String pictureResourceId) {
            this.pictureResourceId = pictureResourceId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the nested object itself, not a copy. Check it for null before reading employee
         * values such as realName or phoneNo, and note that setters called on the result change
         * this DataBean's contents.
         */
        public EmployeeJsonBean getEmployeeJson() {
            return employeeJson;
        }

        public void setEmployeeJson(EmployeeJsonBean employeeJson) {
            this.employeeJson = employeeJson;
        }

        /**
         * Returned exactly as stored, with any unit or formatting the producer used. No rounding
         * or parsing happens here.
         */
        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        /**
         * Single text value, separate from pictureArray. An empty or null value here says nothing
         * about whether pictureArray has entries.
         */
        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getManagementRemark() {
            return managementRemark;
        }

        public void setManagementRemark(String managementRemark) {
            this.managementRemark = managementRemark;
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

        public String getGardenArea() {
            return gardenArea;
        }

        public void setGardenArea(String gardenArea) {
            this.gardenArea = gardenArea;
        }

        public String getParkingNum() {
            return parkingNum;
        }

        public void setParkingNum(String parkingNum) {
            this.parkingNum = parkingNum;
        }

        public String getLookRoom() {
            return lookRoom;
        }

        public void setLookRoom(String lookRoom) {
            this.lookRoom = lookRoom;
        }

        public String getCarport() {
            return carport;
        }

        public void setCarport(String carport) {
            this.carport = carport;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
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

        public String getSparePhone() {
            return sparePhone;
        }

        public void setSparePhone(String sparePhone) {
            this.sparePhone = sparePhone;
        }

        public String getIsRefresh() {
            return isRefresh;
        }

        public void setIsRefresh(String isRefresh) {
            this.isRefresh = isRefresh;
        }

        public String getOwnership() {
            return ownership;
        }

        public void setOwnership(String ownership) {
            this.ownership = ownership;
        }

        public String getManagementFee() {
            return managementFee;
        }

        public void setManagementFee(String managementFee) {
            this.managementFee = managementFee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        public String getDoor() {
            return door;
        }

        public void setDoor(String door) {
            this.door = door;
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

        public String getOffice() {
            return office;
        }

        public void setOffice(String office) {
            this.office = office;
        }

        public String getCommunityDesc() {
            return communityDesc;
        }

        public void setCommunityDesc(String communityDesc) {
            this.communityDesc = communityDesc;
        }

        public String getHouseTypeResourceId() {
            return houseTypeResourceId;
        }

        public void setHouseTypeResourceId(String houseTypeResourceId) {
            this.houseTypeResourceId = houseTypeResourceId;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getFreezeStatus() {
            return freezeStatus;
        }

        public void setFreezeStatus(String freezeStatus) {
            this.freezeStatus = freezeStatus;
        }

        public String getPropertyFee() {
            return propertyFee;
        }

        public void setPropertyFee(String propertyFee) {
            this.propertyFee = propertyFee;
        }

        public String getDecoratePrice() {
            return decoratePrice;
        }

        public void setDecoratePrice(String decoratePrice) {
            this.decoratePrice = decoratePrice;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * Independent of updateTime. The two can disagree if only one was set.
         */
        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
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

        public String getCertificatesDate() {
            return certificatesDate;
        }

        public void setCertificatesDate(String certificatesDate) {
            this.certificatesDate = certificatesDate;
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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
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

        /**
         * Text, not a number, so sorting by this value compares characters: "10" sorts before "9"
         * unless the caller parses it first.
         */
        public String getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
        }

        public String getCreater() {
            return creater;
        }

        public void setCreater(String creater) {
            this.creater = creater;
        }

        public String getWeixinNo() {
            return weixinNo;
        }

        public void setWeixinNo(String weixinNo) {
            this.weixinNo = weixinNo;
        }

        public String getUpdatePeople() {
            return updatePeople;
        }

        public void setUpdatePeople(String updatePeople) {
            this.updatePeople = updatePeople;
        }

        public String getTransactionLife() {
            return transactionLife;
        }

        public void setTransactionLife(String transactionLife) {
            this.transactionLife = transactionLife;
        }

        public String getStair() {
            return stair;
        }

        public void setStair(String stair) {
            this.stair = stair;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getShop() {
            return shop;
        }

        public void setShop(String shop) {
            this.shop = shop;
        }

        public String getHousePrice() {
            return housePrice;
        }

        public void setHousePrice(String housePrice) {
            this.housePrice = housePrice;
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

        /**
         * Separate from freezeStatus, freezeId and freezeCount; none of these getters consults the
         * others.
         */
        public String getIsFreeze() {
            return isFreeze;
        }

        public void setIsFreeze(String isFreeze) {
            this.isFreeze = isFreeze;
        }

        public String getOwnerRemark() {
            return ownerRemark;
        }

        public void setOwnerRemark(String ownerRemark) {
            this.ownerRemark = ownerRemark;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getSuitableRun() {
            return suitableRun;
        }

        public void setSuitableRun(String suitableRun) {
            this.suitableRun = suitableRun;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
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

        public String getFirstPay() {
            return firstPay;
        }

        public void setFirstPay(String firstPay) {
            this.firstPay = firstPay;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getPropertyRating() {
            return propertyRating;
        }

        public void setPropertyRating(String propertyRating) {
            this.propertyRating = propertyRating;
        }

        public String getIsLift() {
            return isLift;
        }

        public void setIsLift(String isLift) {
            this.isLift = isLift;
        }

        public String getLandlordDesc() {
            return landlordDesc;
        }

        public void setLandlordDesc(String landlordDesc) {
            this.landlordDesc = landlordDesc;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getSellId() {
            return sellId;
        }

        public void setSellId(String sellId) {
            this.sellId = sellId;
        }

        public String getDoorToward() {
            return doorToward;
        }

        public void setDoorToward(String doorToward) {
            this.doorToward = doorToward;
        }

        public String getBonusPrice() {
            return bonusPrice;
        }

        public void setBonusPrice(String bonusPrice) {
            this.bonusPrice = bonusPrice;
        }

        public String getUnderLighting() {
            return underLighting;
        }

        public void setUnderLighting(String underLighting) {
            this.underLighting = underLighting;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        /**
         * Returns the stored list, not a copy, so adding to or clearing it changes this bean
         * directly. Returns null if the list was never set.
         */
        public List<HouseTypeArrayBean> getHouseTypeArray() {
            return houseTypeArray;
        }

        /**
         * Keeps a reference to the caller's list, so later changes made through the caller's own
         * reference show up here too. The declared type List is not itself Serializable, so for
         * Java serialization the list passed in must be of a serializable class.
         */
        public void setHouseTypeArray(List<HouseTypeArrayBean> houseTypeArray) {
            this.houseTypeArray = houseTypeArray;
        }

        /**
         * Same reference semantics as getHouseTypeArray: the caller receives the live list, or
         * null.
         */
        public List<HouseTypeArrayBean> getPictureArray() {
            return pictureArray;
        }

        /**
         * Stores the list reference as given, with no copy or element check. Null elements stay in
         * place and reach every reader of getPictureArray.
         */
        public void setPictureArray(List<HouseTypeArrayBean> pictureArray) {
            this.pictureArray = pictureArray;
        }

        /**
         * Declares no fields or methods, so every instance carries the same empty state.
         * Serializing one writes no field values, and two instances are still distinct objects,
         * because equals is not overridden.
         */
        public static class BuildingDataBean implements Serializable{
        }

        /**
         * Static nested record of one employee's values. All fields are text except status, an int
         * that defaults to 0, so an unset status reads the same as an explicit 0.
         */
        public static class EmployeeJsonBean implements Serializable {

            private String address;
            private String commonId;
            private String companyName;
            private String headerImgUrl;
            /**
             * Employee id, held apart from commonId, jobNo and roleId. No method derives one of
             * these from another.
             */
            private String id;
            private String jobNo;
            private String officialPosition;
            private String orgName;
            private String phoneNo;
            /**
             * pr_school and school are separate fields. getPr_school keeps the underscore, so
             * introspection sees a property named pr_school.
             */
            private String pr_school;
            private String realName;
            private String roleId;
            private String roleName;
            private String school;
            private String shopId;
            private String shopName;
            private int status;
            private String weiXinNo;
            private String companyId;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * The getters for pr_school and school come before their setters, and the order of
             * accessors has no effect on behavior.
             */
            public String getPr_school() {
                return pr_school;
            }

            public String getSchool() {
                return school;
            }

            public void setPr_school(String pr_school) {
                this.pr_school = pr_school;
            }

            public void setSchool(String school) {
                this.school = school;
            }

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

            /**
             * Separate from DataBean's companyId; setting one never changes the other.
             */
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

            /**
             * Note the capital X. A reader expecting DataBean's getWeixinNo spelling will not find
             * this accessor by name.
             */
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
             * Returns the primitive, so an unset status gives 0 rather than null, and callers
             * cannot tell it from a deliberate 0.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }



    /**
     * Declared on the outer class rather than inside DataBean, so it is referenced as
     * HouseDetailBackBean.HouseTypeArrayBean. Both houseTypeArray and pictureArray hold it. Each
     * entry holds only an id and a resourcePath, with no ordering field, so display order is
     * simply the list order.
     */
    public static class HouseTypeArrayBean implements Serializable{
        private String id;
        /**
         * Stored exactly as given. Nothing here checks its form or resolves it against any base
         * path.
         */
        private String resourcePath;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns null for an entry whose path was never set, so image-loading code should check
         * it before use.
         */
        public String getResourcePath() {
            return resourcePath;
        }

        /**
         * Accepts any text, including null or empty. The entry keeps its id regardless, so an
         * entry can have an id but no usable path.
         */
        public void setResourcePath(String resourcePath) {
            this.resourcePath = resourcePath;
        }
    }
}
