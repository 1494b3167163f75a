/*
 * Carries a flat set of customer, follow-up and housing-demand values as plain Strings on top of
 * whatever CommonReq contributes, each reached through its own getter and setter pair. No method
 * parses, trims or checks a value. A setter stores the reference it is given and the matching
 * getter returns it unchanged, so every field declared here reads null until set. Callers may fill
 * fields in any order, because no accessor reads or depends on another field.
 */
package com.obnoria.model.customer.add;

import com.obnoria.model.CommonReq;

/**
 * Declares no constructor, so instances come from the implicit no-argument one and everything
 * declared here starts null; the members inherited from CommonReq are neither read nor written by
 * this class.
 */
public class AddCusBean extends CommonReq {

    /**
     * Kept apart from customId and customerId; the three are independent fields, so setting one
     * never fills or clears another.
     */
    private String id;

    private String agentName;

    /**
     * Free text like every field here: the value is not checked against any fixed set of modes.
     */
    private String followMode;

    private String remark;

    /**
     * Reads isRemind, whose field is declared below its accessors; Java lets methods use a field
     * declared anywhere in the class, so the order of declarations here carries no meaning.
     */
    public String getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    /**
     * A flag kept as a String rather than a boolean, so unset (null), empty and any other text are
     * all distinct states that callers have to interpret themselves.
     */
    private String isRemind;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setFollowMode(String followMode) {
        this.followMode = followMode;
    }

    // 客户回访
    private String customerId;

    /**
     * customerId has its own accessors and is not the same storage as customId further down; code
     * copying an identifier must name the exact field it wants.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * customTypes is a separate field from customType; writing the plural form leaves the singular
     * unchanged.
     */
    public void setCustomTypes(String customTypes) {
        this.customTypes = customTypes;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public void setFollowDateStr(String followDateStr) {
        this.followDateStr = followDateStr;
    }

    private String customTypes;
    private String followContent;
    /**
     * Date text is stored as passed in; nothing here parses it, so a malformed value is not
     * detected by this class.
     */
    private String followDateStr;

    public String getCustomTypes() {
        return customTypes;
    }

    public String getFollowContent() {
        return followContent;
    }

    public String getFollowDateStr() {
        return followDateStr;
    }

    public String getFollowMode() {
        return followMode;
    }

    public String getQuarters() {
        return quarters;
    }

    public void setQuarters(String quarters) {
        this.quarters = quarters;
    }

    /**
     * Accessor names keep the field's underscore form exactly, so JavaBeans-style property lookup
     * sees user_category, not a camel-case variant.
     */
    public void setUser_category(String user_category) {
        this.user_category = user_category;
    }

    public void setUser_purchase(String user_purchase) {
        this.user_purchase = user_purchase;
    }

    public String getUser_purchase() {
        return user_purchase;
    }

    public String getUser_category() {
        return user_category;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(String firstPay) {
        this.firstPay = firstPay;
    }

    public String getIsLift() {
        return isLift;
    }

    public void setIsLift(String isLift) {
        this.isLift = isLift;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getAutoPush() {
        return autoPush;
    }

    public void setAutoPush(String autoPush) {
        this.autoPush = autoPush;
    }

    public String getToward() {
        return toward;
    }

    public void setToward(String toward) {
        this.toward = toward;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getMortgage() {
        return mortgage;
    }

    public void setMortgage(String mortgage) {
        this.mortgage = mortgage;
    }

    /**
     * Returns the plan time text verbatim; no conversion to a date type happens in this class.
     */
    public String getPlanTimeStr() {
        return planTimeStr;
    }

    public void setPlanTimeStr(String planTimeStr) {
        this.planTimeStr = planTimeStr;
    }

    public String getIsIntention() {
        return isIntention;
    }

    public void setIsIntention(String isIntention) {
        this.isIntention = isIntention;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    public String getSparePhone() {
        return sparePhone;
    }

    public void setSparePhone(String sparePhone) {
        this.sparePhone = sparePhone;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public String getDemandType() {
        return demandType;
    }

    public void setDemandType(String demandType) {
        this.demandType = demandType;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getTradingName() {
        return tradingName;
    }

    public void setTradingName(String tradingName) {
        this.tradingName = tradingName;
    }

    public String getRangeName() {
        return rangeName;
    }

    public void setRangeName(String rangeName) {
        this.rangeName = rangeName;
    }

    public String getIntentionHouse() {
        return intentionHouse;
    }

    public void setIntentionHouse(String intentionHouse) {
        this.intentionHouse = intentionHouse;
    }

    /**
     * minArea and maxArea are two unrelated Strings: a request may hold minArea "120" with maxArea
     * "80", or either one null, and this class keeps both exactly as given.
     */
    public String getMinArea() {
        return minArea;
    }

    public void setMinArea(String minArea) {
        this.minArea = minArea;
    }

    public String getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(String maxArea) {
        this.maxArea = maxArea;
    }

    /**
     * The floor bounds work the same way: minFloor and maxFloor are not ordered or compared, and
     * neither is tied to the single floor value.
     */
    public String getMinFloor() {
        return minFloor;
    }

    public void setMinFloor(String minFloor) {
        this.minFloor = minFloor;
    }

    public String getMaxFloor() {
        return maxFloor;
    }

    public void setMaxFloor(String maxFloor) {
        this.maxFloor = maxFloor;
    }

    public String getNotTopFloor() {
        return notTopFloor;
    }

    public void setNotTopFloor(String notTopFloor) {
        this.notTopFloor = notTopFloor;
    }

    /**
     * Budget bounds are text, not numbers, so "1,000" and "1000" are different values here; no
     * numeric meaning is applied in this class.
     */
    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getHouseTypes() {
        return houseTypes;
    }

    public void setHouseTypes(String houseTypes) {
        this.houseTypes = houseTypes;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getBuildingYears() {
        return buildingYears;
    }

    public void setBuildingYears(String buildingYears) {
        this.buildingYears = buildingYears;
    }

    public String getBuildingType() {
        return buildingType;
    }

    public void setBuildingType(String buildingType) {
        this.buildingType = buildingType;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getObjective() {
        return objective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public String getBuyingPower() {
        return buyingPower;
    }

    public void setBuyingPower(String buyingPower) {
        this.buyingPower = buyingPower;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCommunityType() {
        return communityType;
    }

    public void setCommunityType(String communityType) {
        this.communityType = communityType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * companyId and currentUser are set through the same public setters as the rest, so this class
     * does not distinguish them from any other caller-supplied field.
     */
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Field declarations are grouped here, after the accessors. Each is a private String with no
     * initializer, which is why a fresh instance returns null from every getter.
     */
    private String sex;
    private String objective;//String /*居住目的：现住、投资-出租、投资-转卖、购买自住*/
    private String shopId;//String /*小店id*/
    private String planTimeStr;//String /*计划看房时间，页面选择*/
    private String level;//String /*意向级别*/
    private String payMethod;//String /*付款方式*/
    private String companyId;
    private String currentUser;
    private String buyingPower;//String/// 购买力
    private String buildingYears;//String/*房龄*/
    private String buildingType;//String/*小区类型*/
    private String communityType;
    private String decoration;//String /*装修*/
    private String houseTypes;//String /*房型*/
    private String maxPrice;// 预算最大值
    private String minPrice;// 预算最小值
    private String notTopFloor;// /*非顶楼*/
    private String maxFloor;// /*最大楼层*/
    private String minFloor;// /*最小层*/
    private String maxArea;// /*最大面积m2*/
    private String minArea;// /*最小面积m2*/
    private String intentionHouse;//String /*意向楼盘*/
    private String rangeName;//String /*意向区域*/
    private String tradingName;// String /*商圈名称*/
    private String regionCode;//String
    private String demandType;//*购房意向，需求*/
    private String mortgage;
    private String firstPay;
    private String isLift;
    private String toward;
    private String term;
    /**
     * Another flag held as text; like isRemind, isLift and notTopFloor, its unset state is null
     * rather than false.
     */
    private String autoPush;

    /**
     * Unlike CustomDataBean's field of the same name, this one has no initializer, so it reads
     * null until set.
     */
    private String customName;
    private String customPhone;
    private String sparePhone;
    private String isIntention;
    private String address;
    private String source;
    private String cardNo;
    private String wechatCode;
    private String quarters;
    /**
     * Its setter stores whatever code it is given; the 0 named in the existing comment gets no
     * special treatment in this class.
     */
    private String user_purchase;// 代理人购房意向级别:0-无
    private String user_category;// 客户分类
    private String age;
    private String occupation;
    private String headPicture;
    private String floor;//层数
    private String customType;
    private String customId;
}
