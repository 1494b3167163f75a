/*
 * Holds the values of one property record as a serializable request object that extends CommonReq.
 * The record covers location codes, prices, layout, descriptive text, owner contact, listing
 * status and changes to cover and layout images. Data goes in only through setters and comes out
 * through the matching getters, with no computation, validation or cross-field logic between them.
 * The two lists of HouseTypeArrayBean entries, paired with two lists of ids to delete, let a
 * single request describe edits to layout entries as well as the scalar fields.
 */
package com.obnoria.model.add;

import com.obnoria.model.CommonReq;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs. The required or optional marks in the field comments are not enforced anywhere in
 * this class, so a caller must check required values such as cityCode or contactNumber before
 * relying on them.
 */
public class PublishHouseBean extends CommonReq implements Serializable {

    /**
     * The location codes are independent strings, and nothing here checks that countyCode,
     * tradeCode or rangeCode belongs to the given cityCode.
     */
    private String cityCode;//	是	城市 code
    private String countyCode;//	是	区 code
    private String tradeCode;//	否	板块 code
    private String rangeCode;//	否	范围 code
    private String address;//	是	详细地址
    private String houseLocation;//	否	楼盘名称或地址
    /**
     * The three price components are boxed Double values, so "not given" is null rather than 0.
     * Unboxing an unset price into a double throws NullPointerException.
     */
    private Double housePrice;//	否	住房价格（基本）
    private Double decoratePrice;//	否	装修费用
    private Double bonusPrice;//	否	奖励费用
    /**
     * totalPrice is a String kept apart from the three Double prices and is never derived from
     * them. For example, housePrice 100.0 and decoratePrice 20.0 leave totalPrice null unless it
     * is set separately.
     */
    private String totalPrice;//	否	总费用
    private String floorPrice;//	否	楼层房价地址
    private String houseType;//	是	户型
    private String buildingArea;//	是	建筑面积
    private String decoration;//	是	装修情况
    /**
     * floor and totalFloor are stored as text and never compared, so floor "12" with totalFloor
     * "6" is kept exactly as given.
     */
    private String floor;//	是	楼层
    private String totalFloor;//	是	总楼层
    private String toward;//	是	朝向
    private String stair;//	否	梯位
    private String door;//	否	门位
    private String bonusFacilities;//	是	奖励配套
    private String propertyNature;//	是	产权性质
    private String ownership;//	是	产权年限
    private String certificatesDate;//	否	发证日期
    private String transactionLife;//	是	交易年限
    /**
     * The yes-or-no attributes are Strings, not booleans, so any text the caller passes is stored
     * and no parsing happens here.
     */
    private String isOnly;//	是	是否唯一住宅
    private String isLift;//	否	是否有电梯
    private String isFrontage;//	否	是否临街
    private String buildingYears;//	是	楼龄
    private String buildingStructure;//	是	建筑结构
    private String buildingType;//	是	建筑类别
    private String transactionRemark;//	否	交易标签
    private String title;//	否	标题
    private String pictures;//	否	图片
    private String video;//	否	视频
    private String label;//	否	标签
    private String sellingPoint;//	否	卖点
    private String roomModelDesc;//	否	户型描述
    private String communityDesc;//	否	小区描述
    private String transportation;//	否	交通信息
    private String landlordDesc;//	否	房东部分
    private String payType;//	否	支付方式描述
    private String firstPay;//	否	首付描述
    private String age;//	否	楼龄描述
    private String parkingNum;//	否	车位描述
    private String gardenArea;//	否	园林描述
    private String belowArea;//	否	地下面积描述
    private String hallStructure;//	否	大堂结构描述
    private String underLighting;//	否	大堂照明描述
    private String propertyMoney;//	否	大堂物业费
    private String suitableRun;//	否	适合人群
    private String propertyFee;//	否	物业费
    private String propertyRating;//	否	物业评级
    private String managementFee;//	否	物业管理费
    /**
     * entrust, lookRoom and presentSituation hold numeric codes as strings. A value outside the
     * listed codes, such as "5" for entrust, is stored unchanged.
     */
    private String entrust;//	否	委托书自动上传，0.自动上传，1.有再上传，2.无
    private String lookRoom;//	否	看房方式，0.提前预约,1.推门可看
    private String presentSituation;//	否	当前状况，0.空置,1.有租约
    private String managementRemark;//	否	管理备注
    private String sex;//	否	性别
    private String contactNumber;//	是	手机号码
    private String sparePhone;//	是	备用电话
    private String weixinNo;//	否	微信号
    private String profession;//	否	职业
    private String ownerRemark;//	否	业主备注
    private String source;//	否	手机来源
    private String ownerId;//	否	业主Id
    private String companyId;//	是	门店id
    /**
     * status carries the listing's stage as a code string from 0 to 8. Nothing in this class
     * restricts transitions between stages or rejects unlisted codes.
     */
    private String status;//	否	房源状态，0.锁定,1.已认证(待审核),2.未认证(待认证),3.已打印（待核实）,4.已电访（待审核）,5.已完成(核实)（待发布）,6.委托（已上架）,7.暂停委托（已下架）,8.非委托（非独家、无价、欠款等已下架）
    private String houseId;//	否	房源编号
    /**
     * currentUser is described as required, but, like the other marks, the class does not enforce
     * it.
     */
    private String currentUser;//	否	当前登陆用户id(必填)
    private String publishType;//	否	房源类型，1.出售
    private String landlordRelationship;//	否	房东与你关系，1.朋友，2.亲戚  3.客户 4.开发
    private String contacts;//	是	联系人
    private String currentPhone;//联系人电话(非必填)
    private String moveHouseDate;//	否	入住时间
    private String coverId;//	否	封面id
    private String countyName;//	否	区名称
    private String integrity;//	否	委托是否完整
    /**
     * The coordinates are kept as text, so their precision and format are whatever the caller
     * supplies.
     */
    private String longitude;//	否	经度
    private String latitude;//	否	纬度
    private String buildingName;//	是	楼盘名称
    private String doorToward;//	否	进户朝向
    /**
     * pictureCover, coverId, oldCoverId and newCoverId are four separate fields. Setting one never
     * updates the others, so an edit that changes the cover must set each one it needs.
     */
    private String pictureCover;//url
    /**
     * updateData and deleteIds form one pair of layout edits. houseTypeUpdateData and
     * houseTypeDeleteId below form a second pair with the same element types. The two pairs share
     * no storage, so filling one leaves the other null.
     */
    private List<HouseTypeArrayBean> updateData;//户型修改的数据
    private List<String> deleteIds;//删除户型id的集合

    /**
     * The entries here are matched to layout records only by the String ids inside them. The class
     * does not check that an id in houseTypeDeleteId is absent from houseTypeUpdateData.
     */
    private List<String> houseTypeDeleteId;//户型删除的id
    private List<HouseTypeArrayBean> houseTypeUpdateData;//户型修改的数据

    private String oldCoverId;//原房源的封面id信息(修改时需要)
    private String newCoverId;//新房源的封面id信息(修改时需要)
    private String buildingId;//小区id
    private String level;//星级
    private String communityType;//小区类型
    /**
     * houseTypeImages and pictures each hold a single String. Any list of images they represent is
     * packed into that one string by the caller.
     */
    private String houseTypeImages;//房源户型图


    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCurrentPhone() {
        return currentPhone;
    }

    public void setCurrentPhone(String currentPhone) {
        this.currentPhone = currentPhone;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getIntegrity() {
        return integrity;
    }

    public void setIntegrity(String integrity) {
        this.integrity = integrity;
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

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getDoorToward() {
        return doorToward;
    }

    public void setDoorToward(String doorToward) {
        this.doorToward = doorToward;
    }

    public String getPictureCover() {
        return pictureCover;
    }

    public void setPictureCover(String pictureCover) {
        this.pictureCover = pictureCover;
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

    /**
     * Returns the stored list itself, not a copy, so ids a caller adds to the result change this
     * request. It returns null if setDeleteIds was never called.
     */
    public List<String> getDeleteIds() {
        return deleteIds;
    }

    /**
     * Keeps the caller's list reference. Later changes to that list are visible through
     * getDeleteIds, and passing null clears the field.
     */
    public void setDeleteIds(List<String> deleteIds) {
        this.deleteIds = deleteIds;
    }

    /**
     * Returns the live list of HouseTypeArrayBean entries. Changing an entry's id or resourcePath
     * through it changes the data this request carries.
     */
    public List<HouseTypeArrayBean> getUpdateData() {
        return updateData;
    }

    public void setUpdateData(List<HouseTypeArrayBean> updateData) {
        this.updateData = updateData;
    }

    public List<String> getHouseTypeDeleteId() {
        return houseTypeDeleteId;
    }

    public void setHouseTypeDeleteId(List<String> houseTypeDeleteId) {
        this.houseTypeDeleteId = houseTypeDeleteId;
    }

    /**
     * Like getUpdateData, this returns the stored reference for the second pair of layout edits,
     * or null when unset.
     */
    public List<HouseTypeArrayBean> getHouseTypeUpdateData() {
        return houseTypeUpdateData;
    }

    /**
     * Stores the reference as given. The same list object can be passed to setUpdateData too, and
     * the two fields would then share one list.
     */
    public void setHouseTypeUpdateData(List<HouseTypeArrayBean> houseTypeUpdateData) {
        this.houseTypeUpdateData = houseTypeUpdateData;
    }

    public String getMoveHouseDate() {
        return moveHouseDate;
    }

    public void setMoveHouseDate(String moveHouseDate) {
        this.moveHouseDate = moveHouseDate;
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

    /**
     * Stores the status code without checking it against the stages listed on the field.
     */
    public void setStatus(String status) {
        this.status = status;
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

    /**
     * May return null when no house price was set, so callers doing arithmetic need a null check
     * before unboxing.
     */
    public Double getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(Double housePrice) {
        this.housePrice = housePrice;
    }

    /**
     * Returns null when unset, like the other two price getters.
     */
    public Double getDecoratePrice() {
        return decoratePrice;
    }

    public void setDecoratePrice(Double decoratePrice) {
        this.decoratePrice = decoratePrice;
    }

    public Double getBonusPrice() {
        return bonusPrice;
    }

    public void setBonusPrice(Double bonusPrice) {
        this.bonusPrice = bonusPrice;
    }

    /**
     * Returns only what setTotalPrice stored. It does not sum housePrice, decoratePrice and
     * bonusPrice.
     */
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

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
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

    /**
     * Accepts any text. Floor numbers are not parsed, so "B1" or an empty string is stored as is.
     */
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

    public String getBonusFacilities() {
        return bonusFacilities;
    }

    public void setBonusFacilities(String bonusFacilities) {
        this.bonusFacilities = bonusFacilities;
    }

    public String getPropertyNature() {
        return propertyNature;
    }

    public void setPropertyNature(String propertyNature) {
        this.propertyNature = propertyNature;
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

    public String getTransactionLife() {
        return transactionLife;
    }

    public void setTransactionLife(String transactionLife) {
        this.transactionLife = transactionLife;
    }

    /**
     * Returns the raw flag string. Comparing it to a code is left to the caller, and null means it
     * was never set.
     */
    public String getIsOnly() {
        return isOnly;
    }

    public void setIsOnly(String isOnly) {
        this.isOnly = isOnly;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getParkingNum() {
        return parkingNum;
    }

    public void setParkingNum(String parkingNum) {
        this.parkingNum = parkingNum;
    }

    public String getGardenArea() {
        return gardenArea;
    }

    public void setGardenArea(String gardenArea) {
        this.gardenArea = gardenArea;
    }

    public String getBelowArea() {
        return belowArea;
    }

    public void setBelowArea(String belowArea) {
        this.belowArea = belowArea;
    }

    public String getHallStructure() {
        return hallStructure;
    }

    public void setHallStructure(String hallStructure) {
        this.hallStructure = hallStructure;
    }

    public String getUnderLighting() {
        return underLighting;
    }

    public void setUnderLighting(String underLighting) {
        this.underLighting = underLighting;
    }

    public String getPropertyMoney() {
        return propertyMoney;
    }

    public void setPropertyMoney(String propertyMoney) {
        this.propertyMoney = propertyMoney;
    }

    public String getSuitableRun() {
        return suitableRun;
    }

    public void setSuitableRun(String suitableRun) {
        this.suitableRun = suitableRun;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    public void setPropertyFee(String propertyFee) {
        this.propertyFee = propertyFee;
    }

    public String getPropertyRating() {
        return propertyRating;
    }

    public void setPropertyRating(String propertyRating) {
        this.propertyRating = propertyRating;
    }

    public String getManagementFee() {
        return managementFee;
    }

    public void setManagementFee(String managementFee) {
        this.managementFee = managementFee;
    }

    /**
     * A static nested class holds no reference to a PublishHouseBean, so its entries can be built
     * and serialized on their own. It is the element type of updateData and houseTypeUpdateData.
     */
    public static class HouseTypeArrayBean implements Serializable {
        private String id;
        private String resourcePath;

        /**
         * The only constructor takes both values, so every entry is created with an id and a
         * resourcePath, though either may be passed as null.
         */
        public HouseTypeArrayBean(String id, String resourcePath) {
            this.id = id;
            this.resourcePath = resourcePath;
        }

        public String getId() {
            return id;
        }

        /**
         * Entries may sit in a list held by a PublishHouseBean, so changing the id here changes
         * which record that request refers to.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getResourcePath() {
            return resourcePath;
        }

        /**
         * Replaces the path in place. Any list holding this entry sees the new value, because the
         * lists store references and not copies.
         */
        public void setResourcePath(String resourcePath) {
            this.resourcePath = resourcePath;
        }
    }
}
