/*
 * Groups one DataBean record with a list of untyped Gson JsonObject entries. Both top-level
 * members have plain accessors and start null. DataBean is a static nested class holding profile,
 * demand and agent-activity values, all as Strings with no parsing or checking, including the
 * count and time fields. Any numeric or date reading therefore happens outside this file. Neither
 * class defines equals or hashCode, so both compare by identity.
 */
package com.obnoria.model.customer.detail;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * Holds only references: getData and getHouseData return the stored objects themselves, so changes
 * a caller makes to the returned DataBean or list are seen by every later reader.
 */
public class CusInfoBackBean implements Serializable {

    /**
     * The one structured record; it is null until setData runs, so calling getData().getId() on a
     * fresh holder throws NullPointerException.
     */
    private DataBean data;
    /**
     * Each entry is a raw JsonObject, so values inside it are read by key at the point of use;
     * nothing here checks which keys an entry has, and the list itself may be null or empty.
     */
    private List<JsonObject> houseData;

    public DataBean getData() {
        return data;
    }

    /**
     * Returns null until setHouseData is called, so callers looping over the result need to handle
     * that case.
     */
    public List<JsonObject> getHouseData() {
        return houseData;
    }

    public void setHouseData(List<JsonObject> houseData) {
        this.houseData = houseData;
    }

    /**
     * Stores the reference passed in, including null, without copying it.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it holds no hidden reference to a CusInfoBackBean and can be built on its own. It
     * declares only fields and accessors, and each getter returns exactly what its matching setter
     * last stored.
     */
    public static class DataBean implements Serializable {

        /**
         * This is the only public field. Code can read or assign nickname directly as well as
         * through getNickname and setNickname, and both routes use the same storage.
         */
        public String nickname;
        private String id;
        private String updateTime;// /*更新时间*/
        private String status;
        /**
         * updateId and createId are plain Strings with separate accessors; neither is checked
         * against currentUser.
         */
        private String updateId;
        private String isDelete;
        private String level;
        private String levelName;// /*意向级别*/
        /**
         * type is unrelated to customType, declared a few lines down; the two are stored and
         * returned separately.
         */
        private String type;
        /**
         * A count held as text. A caller wanting a number has to parse it and deal with null or
         * non-numeric content, because nothing here guarantees either.
         */
        private String matchingHouseCount;
        private String createId;
        private String shopId;
        private String customType;
        private String companyId;
        private String demandType;//String /*购房意向，需求*/
        private String cardNo;//String ///*证件号码*/
        private String source;//String /*来源*/
        private String intentionHouse;//String /*意向楼盘*/
        private String occupation;//String /*职业*/
        private String sparePhone;//String /*备用电话*/
        /**
         * Held apart from sparePhone, so the two can differ; setting one never changes the other.
         */
        private String sparePhonebase;//String 原始备用电话
        private String address;//String 地址
        private String objective;//String /*居住目的：现住、投资-出租、投资-转卖、购买自住*/
        private String payMethod;//String /*付款方式*/
        private String planTimeStr;//String /*计划看房时间，页面选择*/
        private String minFloor;//String /*最小层*/
        private String buyingPower;//String/// 购买力
        private String toward;//String /*朝向*/
        private String mortgage;//String /*按揭*/
        private String buildingYears;//String/*房龄*/
        private String buildingType;//String/*小区类型*/
        private String decoration;//String /*装修*/
        /**
         * maxPrice and minPrice are stored side by side but never compared, so a record can hold a
         * minimum above its maximum.
         */
        private String maxPrice;// 预算最大值
        private String minPrice;// 预算最小值
        private String notTopFloor;// /*非顶楼*/
        /**
         * The floor and area bounds follow the same rule as the price pair: they are independent
         * Strings with no ordering check and no link to the floor field.
         */
        private String maxFloor;//String        /*最大楼层*/
        private String maxArea;// /*最大面积m2*/
        private String minArea;// /*最小面积m2*/
        private String rangeName;//String /*意向区域*/
        private String tradingName;// String /*商圈名称*/
        private String houseTypes;//String /*房型*/
        /**
         * dengjiStr and daikanStr each have their own accessors; the class keeps them as given and
         * does not derive them from nameAndShop or any other field.
         */
        private String dengjiStr;//String /*最初登记人*/
        private String daikanStr;//String /*最终带看人*/

        /**
         * term stays as text with no numeric conversion, so a value such as "30" is returned
         * exactly as it was set.
         */
        private String term;//String// /*贷款年限*/
        private String regist;
        /**
         * huifangCount and daikanCount, like lookCount and matchingHouseCount, are Strings. A
         * value such as "3" must be parsed before arithmetic, and an absent count is null rather
         * than zero.
         */
        private String huifangCount;
        private String daikanCount;
        private String dengjiTime;
        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * The quarters field is declared well below this getter. Java resolves fields regardless
         * of where they are declared, so the interleaved layout of fields and accessors in this
         * class has no effect on behaviour.
         */
        public String getQuarters() {
            return quarters;
        }
        public String getSparePhonebase() {
            return sparePhonebase;
        }

        public void setSparePhonebase(String sparePhonebase) {
            this.sparePhonebase = sparePhonebase;
        }

        public void setQuarters(String quarters) {
            this.quarters = quarters;
        }

        public String getUser_category() {
            return user_category;
        }

        public String getUser_purchase() {
            return user_purchase;
        }

        public void setUser_category(String user_category) {
            this.user_category = user_category;
        }

        public void setUser_purchase(String user_purchase) {
            this.user_purchase = user_purchase;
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

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getDengjiStr() {
            return dengjiStr;
        }

        public void setDengjiStr(String dengjiStr) {
            this.dengjiStr = dengjiStr;
        }

        public String getDaikanStr() {
            return daikanStr;
        }

        public void setDaikanStr(String daikanStr) {
            this.daikanStr = daikanStr;
        }

        public String getRegist() {
            return regist;
        }

        public void setRegist(String regist) {
            this.regist = regist;
        }

        public String getHuifangCount() {
            return huifangCount;
        }

        public void setHuifangCount(String huifangCount) {
            this.huifangCount = huifangCount;
        }

        public String getDaikanCount() {
            return daikanCount;
        }

        public void setDaikanCount(String daikanCount) {
            this.daikanCount = daikanCount;
        }

        /**
         * Reads daikanTime, declared just below; like dengjiTime, it is kept as text with no date
         * parsing.
         */
        public String getDaikanTime() {
            return daikanTime;
        }

        public void setDaikanTime(String daikanTime) {
            this.daikanTime = daikanTime;
        }

        public String getDengjiTime() {
            return dengjiTime;
        }

        public void setDengjiTime(String dengjiTime) {
            this.dengjiTime = dengjiTime;
        }

        private String daikanTime;//String /*上次带看*/

        /**
         * nameAndShop is one combined String and the class offers no method to split it, so
         * callers doing so depend on whatever separator the stored text actually contains.
         */
        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        private String nameAndShop;//String /* 登记|带看:姓名-小店*/
        private String agentPhone;//String /* 代理人手机号*/
        private String ownAgent;//String /*关联代理人*/

        public String getAgentPhone() {
            return agentPhone;
        }

        public void setAgentPhone(String agentPhone) {
            this.agentPhone = agentPhone;
        }

        /**
         * ownAgent and agentPhone are independent: setting one does not fill or check the other.
         */
        public String getOwnAgent() {
            return ownAgent;
        }

        public void setOwnAgent(String ownAgent) {
            this.ownAgent = ownAgent;
        }

        public String getMortgage() {
            return mortgage;
        }

        public void setMortgage(String mortgage) {
            this.mortgage = mortgage;
        }

        public String getToward() {
            return toward;
        }

        public void setToward(String toward) {
            this.toward = toward;
        }

        public String getAutoPush() {
            return autoPush;
        }

        public void setAutoPush(String autoPush) {
            this.autoPush = autoPush;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        /**
         * autoPush is held as a String, so an unset value is null rather than a false default.
         */
        private String autoPush; // 自动推送
        private String age; // 年龄
        private String communityType;//String /*户型类型：普通（住宅）、商服、别墅、园林、写字楼、公寓*/
        /**
         * customId is distinct from id and commonId; each has its own getter and setter, and none
         * is derived from another.
         */
        private String customId;//String ////关联id
        private String isLift; //是否有电梯
        /**
         * As with the other flag-like fields, the 0 mentioned here is just a text value to this
         * class and gets no special handling.
         */
        private String user_purchase;// 代理人购房意向级别:0-无
        private String user_category;// 客户分类
        private String firstPay;//首付
        private String floor; // 共几层
        private String quarters;//居住区域
        public String getIntentionHouse() {
            return intentionHouse;
        }

        public void setIntentionHouse(String intentionHouse) {
            this.intentionHouse = intentionHouse;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getDemandType() {
            return demandType;
        }

        public void setDemandType(String demandType) {
            this.demandType = demandType;
        }

        public String getObjective() {
            return objective;
        }

        public void setObjective(String objective) {
            this.objective = objective;
        }

        public String getUpdateId() {
            return updateId;
        }

        public void setUpdateId(String updateId) {
            this.updateId = updateId;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPlanTimeStr() {
            return planTimeStr;
        }

        public void setPlanTimeStr(String planTimeStr) {
            this.planTimeStr = planTimeStr;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getMaxFloor() {
            return maxFloor;
        }

        public void setMaxFloor(String maxFloor) {
            this.maxFloor = maxFloor;
        }

        public String getMinArea() {
            return minArea;
        }

        public void setMinArea(String minArea) {
            this.minArea = minArea;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getMatchingHouseCount() {
            return matchingHouseCount;
        }

        public void setMatchingHouseCount(String matchingHouseCount) {
            this.matchingHouseCount = matchingHouseCount;
        }

        public String getCustomName() {
            return customName;
        }

        /**
         * Unlike CustomDataBean, customName here has no initializer, so a new DataBean returns
         * null from this getter.
         */
        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getNotTopFloor() {
            return notTopFloor;
        }

        public void setNotTopFloor(String notTopFloor) {
            this.notTopFloor = notTopFloor;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCurrentUser() {
            return currentUser;
        }

        public void setCurrentUser(String currentUser) {
            this.currentUser = currentUser;
        }

        public String getHouseTypes() {
            return houseTypes;
        }

        public void setHouseTypes(String houseTypes) {
            this.houseTypes = houseTypes;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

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

        /**
         * status and isDelete are separate fields, and this class does not make either one depend
         * on the other.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCustomPhone() {
            return customPhone;
        }

        public void setCustomPhone(String customPhone) {
            this.customPhone = customPhone;
        }

        public String getMinFloor() {
            return minFloor;
        }

        public void setMinFloor(String minFloor) {
            this.minFloor = minFloor;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCustomId() {
            return customId;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getCommunityType() {
            return communityType;
        }

        public void setCommunityType(String communityType) {
            this.communityType = communityType;
        }

        public String getBuyingPower() {
            return buyingPower;
        }

        public void setBuyingPower(String buyingPower) {
            this.buyingPower = buyingPower;
        }

        public String getMaxArea() {
            return maxArea;
        }

        public void setMaxArea(String maxArea) {
            this.maxArea = maxArea;
        }

        public String getRangeName() {
            return rangeName;
        }

        public void setRangeName(String rangeName) {
            this.rangeName = rangeName;
        }

        public String getTradingName() {
            return tradingName;
        }

        public void setTradingName(String tradingName) {
            this.tradingName = tradingName;
        }

        private String remark; //String /*备注*/
        private String regionCode;//String
        private String currentUser;
        private String customName;//String ////客户名
        private String customPhone;//String /* 手机*/
        /**
         * A flag kept as a String, so unset is null and any text is accepted; the same holds for
         * isDelete, isLift and notTopFloor.
         */
        private String isIntention;

        public String getIsIntention() {
            return isIntention;
        }

        public void setIsIntention(String isIntention) {
            this.isIntention = isIntention;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        private String sex;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getSparePhone() {
            return sparePhone;
        }

        public void setSparePhone(String sparePhone) {
            this.sparePhone = sparePhone;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public String getCustomType() {
            return customType;
        }

        public void setCustomType(String customType) {
            this.customType = customType;
        }

        /**
         * createTime, updateTime and operateTimeStr are three separate time strings; none is
         * filled from another, and each has whatever format was stored.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        /**
         * wechatCode and headPicture are read back exactly as set, and nothing checks their shape.
         */
        public String getWechatCode() {
            return wechatCode;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }

        /**
         * Timestamp text is held exactly as stored, so comparing two of these values compares
         * strings, not times, unless the caller parses them.
         */
        private String operateTimeStr; // 操作时间
        private String headPicture;
        private String commonId;

        public String getBuildingYears() {
            return buildingYears;
        }

        public void setBuildingYears(String buildingYears) {
            this.buildingYears = buildingYears;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        public String getOperateTimeStr() {
            return operateTimeStr;
        }

        public void setOperateTimeStr(String operateTimeStr) {
            this.operateTimeStr = operateTimeStr;
        }

        public String getLookCount() {
            return lookCount;
        }

        public void setLookCount(String lookCount) {
            this.lookCount = lookCount;
        }

        /**
         * This is the last group of fields. Like all others in DataBean, they are private Strings
         * with no initializer, so each reads null on a new instance.
         */
        private String lookCount;
        private String wechatCode; // 微信号
        private String createTime; // 创建时间

    }
}
