/*
 * Holds the data of one rental house record as plain mutable fields: description text, building
 * and location codes, rent and fees, contact details, pictures and picture-edit data. These fields
 * are added to whatever CommonReq declares. Every scalar value is a String that no setter parses
 * or validates, and each stays null until its setter runs. The picture-edit part uses newCoverId,
 * oldCoverId, the deleteIds list and the houseTypeUpdateData list of nested HouseTypeArrayBean
 * id/path pairs. No method depends on another or on call order; each getter returns exactly what
 * its matching setter last stored.
 */
package com.obnoria.model.new_model.rental;

import com.obnoria.model.CommonReq;

import java.util.List;

/**
 * Declares no constructor, so the implicit no-argument one applies and leaves every field below
 * null. A caller fills an instance through setters one at a time, and nothing checks that any
 * field was set before the object is read. Because it extends CommonReq, an instance can be passed
 * wherever a CommonReq is expected, and the inherited members are kept separately from these.
 */
public class NewAddRentalBean extends CommonReq {

    /**
     * 完整性
     */
    private String integrity;
    /**
     * 配套
     */
    private String matching;
    /**
     * 卖点
     */
    private String sellingPoint;
    /**
     * 户型描述
     */
    private String roomModelDesc;
    /**
     * 房源id
     */
    private String houseId;
    /**
     * 楼盘id
     */
    private String buildingId;
    /**
     * 楼盘名称
     */
    private String buildingName;
    /**
     * 经纪人id
     */
    private String ownId;
    /**
     * 联系人
     */
    private String contact;
    /**
     * 发布类型
     */
    private String publishType;
    /**
     * 当前登陆人id
     */
    private String currentUser;
    /**
     * 公司id
     */
    private String companyId;
    /**
     * 权属id
     */
    private String ascription;
    /**
     * 租住类型
     */
    private String rentType;
    /**
     * 区域id
     */
    private String countyCode;
    /**
     * 板块id
     */
    private String tradeCode;
    /**
     * 范围id
     */
    private String rangeCode;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 图片
     */
    private String pictures;
    /**
     * 标题
     */
    private String title;
    /**
     * 建筑面积
     */
    private String buildingArea;
    /**
     * 是否有电梯
     */
    private String isLift;
    /**
     * 租金
     */
    private String rentMoney;
    /**
     * 租金单位
     */
    private String rentalUnit;
    /**
     * 产权性质
     */
    private String ownerShip;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 封面图片
     */
    private String pictureCover;
    /**
     * 付款方式
     */
    private String payMode;
    /**
     * 押金
     */
    private String deposit;
    /**
     * 租期
     */
    private String leaseTerm;
    /**
     * 业主关系
     */
    private String ownerRelations;
    /**
     * 目前状况
     */
    private String presentSituation;
    /**
     * 附加配套
     */
    private String bonusFacilities;
    /**
     * 来源
     */
    private String source;
    /**
     * 备用电话
     */
    private String sparePhone;
    /**
     * 职业
     */
    private String profession;
    /**
     * 档次
     */
    private String level;
    /**
     * 小区类型
     */
    private String communityType;
    /**
     * 楼龄
     */
    private String buildingYears;
    /**
     * 委托
     */
    private String entrust;
    /**
     * 房源标签
     */
    private String label;
    /**
     * 分层租金
     */
    private String floorRentMoney;
    /**
     * 看房方式
     */
    private String lookRoom;
    /**
     * 业主备注
     */
    private String ownerRemark;
    /**
     * 物业备注
     */
    private String managementRemark;
    /**
     * 交易备注
     */
    private String transactionRemark;
    /**
     * 性别
     */
    private String sex;
    /**
     * 联系电话
     */
    private String telephone;
    /**
     * 装修
     */
    private String decoration;
    /**
     * 大门方向
     */
    private String doorToward;
    /**
     * 客厅结构
     */
    private String hallStructure;
    /**
     * 地下面积
     */
    private String belowArea;
    /**
     * 花园面积
     */
    private String gardenArea;
    /**
     * 停车位数量
     */
    private String parkingNum;
    /**
     * 地下层采光
     */
    private String underLighting;
    /**
     * 房屋类型
     */
    private String houseType;
    /**
     * 商铺
     */
    private String 商铺;
    /**
     * 适合经营
     */
    private String suitableRun;
    /**
     * 转让费
     */
    private String transferFee;
    /**
     * 朝向
     */
    private String toward;
    /**
     * 楼层
     */
    private String floor;
    /**
     * 总楼层
     */
    private String totalFloor;
    /**
     * 室
     */
    private String door;
    /**
     * 厅
     */
    private String stair;
    /**
     * 建筑类型
     */
    private String buildingType;
    /**
     * 是否临街
     */
    private String isStreet;
    /**
     * 物业费
     */
    private String propertyMoney;
    /**
     * 物业等级
     */
    private String propertyRating;
    /**
     * 面积
     */
    private String area;
    /**
     * 管理费
     */
    private String managementFee;
    /**
     * 门牌号
     */
    private String houseLocation;
    /**
     * 视频
     */
    private String video;
    /**
     * 年龄
     */
    private String age;
    /**
     * 微信
     */
    private String weixinNo;
    /**
     * 户型图
     */
    private String houseTypeImages;
    /**
     * 状态
     */
    private String status;
    /**
     * 入住日期
     */
    private String moveHouseDate;
    /**
     * 有效期
     */
    private String validity;
    /**
     * 业主描述
     */
    private String landlordDesc;
    /**
     * 交通描述
     */
    private String transportation;
    /**
     * 新的封面id
     */
    private String newCoverId;
    /**
     * 老的封面id
     */
    private String oldCoverId;
    /**
     * 删除的图片id
     */
    private List<String> deleteIds;
    /**
     * 更新的户型图
     */
    private List<HouseTypeArrayBean> houseTypeUpdateData;

    /**
     * Returns null until setHouseId runs. There is no default or generated value, so code that
     * needs the id must set it first.
     */
    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getOwnId() {
        return ownId;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    /**
     * Kept apart from ownId. Neither field is filled from the other, so a caller that wants them
     * equal must set both.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getAscription() {
        return ascription;
    }

    public void setAscription(String ascription) {
        this.ascription = ascription;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * Any text is accepted here. The class keeps no list of allowed rent types, so an unknown code
     * passes through unchanged.
     */
    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    /**
     * The three location codes are independent fields. Setting countyCode neither clears nor
     * checks tradeCode or rangeCode, so changing one leaves the other two as they were.
     */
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

    /**
     * All pictures share this single String, unlike deleteIds, which is a list. The class neither
     * splits nor parses it, so any separator format is left to the code that fills and reads it.
     */
    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The area is kept as text, so "85.5" stays the String "85.5". Nothing here parses it, and a
     * non-numeric value is stored just as readily. The same holds for area, belowArea and
     * gardenArea.
     */
    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    /**
     * The value is a String, not a boolean, so it can also be null or any other text, and callers
     * comparing it must handle those cases. isStreet works the same way.
     */
    public String getIsLift() {
        return isLift;
    }

    public void setIsLift(String isLift) {
        this.isLift = isLift;
    }

    /**
     * The amount and its unit live in separate fields, rentMoney and rentalUnit, with no
     * conversion between them. For example, rentMoney "3000" has to be read together with
     * rentalUnit to mean anything.
     */
    public String getRentMoney() {
        return rentMoney;
    }

    public void setRentMoney(String rentMoney) {
        this.rentMoney = rentMoney;
    }

    public String getRentalUnit() {
        return rentalUnit;
    }

    public void setRentalUnit(String rentalUnit) {
        this.rentalUnit = rentalUnit;
    }

    public String getOwnerShip() {
        return ownerShip;
    }

    public void setOwnerShip(String ownerShip) {
        this.ownerShip = ownerShip;
    }

    /**
     * Coordinates are Strings with no range check. A longitude outside -180 to 180, or a swapped
     * latitude/longitude pair, is stored as given.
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

    /**
     * Stored apart from newCoverId and oldCoverId; setting either of those does not change this
     * field.
     */
    public String getPictureCover() {
        return pictureCover;
    }

    public void setPictureCover(String pictureCover) {
        this.pictureCover = pictureCover;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * Deposit and payMode are free text. No link to rentMoney is computed, so a deposit is never
     * derived from the rent here.
     */
    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getLeaseTerm() {
        return leaseTerm;
    }

    public void setLeaseTerm(String leaseTerm) {
        this.leaseTerm = leaseTerm;
    }

    public String getOwnerRelations() {
        return ownerRelations;
    }

    public void setOwnerRelations(String ownerRelations) {
        this.ownerRelations = ownerRelations;
    }

    public String getPresentSituation() {
        return presentSituation;
    }

    public void setPresentSituation(String presentSituation) {
        this.presentSituation = presentSituation;
    }

    public String getBonusFacilities() {
        return bonusFacilities;
    }

    public void setBonusFacilities(String bonusFacilities) {
        this.bonusFacilities = bonusFacilities;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getBuildingYears() {
        return buildingYears;
    }

    public void setBuildingYears(String buildingYears) {
        this.buildingYears = buildingYears;
    }

    public String getEntrust() {
        return entrust;
    }

    public void setEntrust(String entrust) {
        this.entrust = entrust;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFloorRentMoney() {
        return floorRentMoney;
    }

    public void setFloorRentMoney(String floorRentMoney) {
        this.floorRentMoney = floorRentMoney;
    }

    public String getLookRoom() {
        return lookRoom;
    }

    public void setLookRoom(String lookRoom) {
        this.lookRoom = lookRoom;
    }

    public String getOwnerRemark() {
        return ownerRemark;
    }

    public void setOwnerRemark(String ownerRemark) {
        this.ownerRemark = ownerRemark;
    }

    public String getManagementRemark() {
        return managementRemark;
    }

    public void setManagementRemark(String managementRemark) {
        this.managementRemark = managementRemark;
    }

    public String getTransactionRemark() {
        return transactionRemark;
    }

    public void setTransactionRemark(String transactionRemark) {
        this.transactionRemark = transactionRemark;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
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

    public String getParkingNum() {
        return parkingNum;
    }

    public void setParkingNum(String parkingNum) {
        this.parkingNum = parkingNum;
    }

    public String getUnderLighting() {
        return underLighting;
    }

    public void setUnderLighting(String underLighting) {
        this.underLighting = underLighting;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    /**
     * The property name taken from this getter/setter pair is 商铺, from the method names. The
     * setter parameter's name, shop, plays no part in it.
     */
    public String get商铺() {
        return 商铺;
    }

    public void set商铺(String shop) {
        this.商铺 = shop;
    }

    public String getSuitableRun() {
        return suitableRun;
    }

    public void setSuitableRun(String suitableRun) {
        this.suitableRun = suitableRun;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public String getToward() {
        return toward;
    }

    public void setToward(String toward) {
        this.toward = toward;
    }

    /**
     * floor and totalFloor are separate Strings that are never checked against each other, so a
     * floor of "12" with a totalFloor of "6" is accepted.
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

    /**
     * Room and hall counts are text as well. For example, door "3" and stair "2" stay Strings and
     * are never summed or validated here.
     */
    public String getDoor() {
        return door;
    }

    public void setDoor(String door) {
        this.door = door;
    }

    public String getStair() {
        return stair;
    }

    public void setStair(String stair) {
        this.stair = stair;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getIsStreet() {
        return isStreet;
    }

    public void setIsStreet(String isStreet) {
        this.isStreet = isStreet;
    }

    public String getPropertyMoney() {
        return propertyMoney;
    }

    public void setPropertyMoney(String propertyMoney) {
        this.propertyMoney = propertyMoney;
    }

    public String getPropertyRating() {
        return propertyRating;
    }

    public void setPropertyRating(String propertyRating) {
        this.propertyRating = propertyRating;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getManagementFee() {
        return managementFee;
    }

    public void setManagementFee(String managementFee) {
        this.managementFee = managementFee;
    }

    public String getHouseLocation() {
        return houseLocation;
    }

    public void setHouseLocation(String houseLocation) {
        this.houseLocation = houseLocation;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
    }

    public String getHouseTypeImages() {
        return houseTypeImages;
    }

    public void setHouseTypeImages(String houseTypeImages) {
        this.houseTypeImages = houseTypeImages;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The date is held as text with no format rule, so any date pattern the caller chooses passes
     * through unchanged. validity is handled the same way.
     */
    public String getMoveHouseDate() {
        return moveHouseDate;
    }

    public void setMoveHouseDate(String moveHouseDate) {
        this.moveHouseDate = moveHouseDate;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getLandlordDesc() {
        return landlordDesc;
    }

    public void setLandlordDesc(String landlordDesc) {
        this.landlordDesc = landlordDesc;
    }

    public String getTransportation() {
        return transportation;
    }

    public void setTransportation(String transportation) {
        this.transportation = transportation;
    }

    public String getRoomModelDesc() {
        return roomModelDesc;
    }

    public void setRoomModelDesc(String roomModelDesc) {
        this.roomModelDesc = roomModelDesc;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public String getMatching() {
        return matching;
    }

    public void setMatching(String matching) {
        this.matching = matching;
    }

    public String getIntegrity() {
        return integrity;
    }

    public void setIntegrity(String integrity) {
        this.integrity = integrity;
    }

    /**
     * newCoverId and oldCoverId are independent fields that the class never compares. Equal
     * values, or a null on either side, are all accepted, and any meaning given to a change
     * between them lies with the code that reads both.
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

    /**
     * Returns the same List object the setter received, not a copy, so adding to or clearing the
     * returned list changes this request's content. Returns null if setDeleteIds was never called.
     */
    public List<String> getDeleteIds() {
        return deleteIds;
    }

    /**
     * Stores the caller's reference directly, so later changes the caller makes to that list show
     * up here. Passing null clears the field.
     */
    public void setDeleteIds(List<String> deleteIds) {
        this.deleteIds = deleteIds;
    }

    /**
     * Follows the same sharing rule as deleteIds. The list and the HouseTypeArrayBean objects
     * inside it are the caller's own instances, so editing an element's id or resourcePath later
     * also edits this request.
     */
    public List<HouseTypeArrayBean> getHouseTypeUpdateData() {
        return houseTypeUpdateData;
    }

    public void setHouseTypeUpdateData(List<HouseTypeArrayBean> houseTypeUpdateData) {
        this.houseTypeUpdateData = houseTypeUpdateData;
    }

    /**
     * Pairs an id with a resource path for one floor-plan image entry. It is static, so it needs
     * no enclosing NewAddRentalBean instance and can be built on its own.
     */
    public static class HouseTypeArrayBean {
        private String id;
        private String resourcePath;

        /**
         * As the only constructor, it removes Java's implicit no-argument one, so every instance
         * must be created with both values. A null for either value is accepted and stored.
         */
        public HouseTypeArrayBean(String id, String resourcePath) {
            this.id = id;
            this.resourcePath = resourcePath;
        }

        public String getId() {
            return id;
        }

        /**
         * Both values can be replaced after construction, so an element already placed in
         * houseTypeUpdateData can be changed in place.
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
