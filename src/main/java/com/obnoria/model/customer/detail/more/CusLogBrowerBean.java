/*
 * Holds a list of flat records, each a wide set of listing, price, owner, agent, status-flag and
 * timestamp values, with no logic beyond storing and returning them. The outer class only wraps
 * the list under data, and the nested DataBean carries every field. Both classes implement
 * Serializable, so an instance and the list it holds can pass through Java serialization together.
 * Most values are Strings, including counts and yes/no flags; only the prices and the day counts
 * are ints.
 */
package com.obnoria.model.customer.detail.more;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and
 * adding, removing or retyping a field changes the identity of the serialized form.
 */
public class CusLogBrowerBean implements Serializable {

    /**
     * Starts as null and stays null until setData is called; no empty list is created, so callers
     * must check before iterating.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so changes made through the result are seen by this bean
     * too.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference as is, with no copy and no null check; passing null resets the
     * bean to its starting state.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so it holds no hidden reference to an outer instance and can be built and serialized
     * on its own. It must stay Serializable, because serializing the outer bean also serializes
     * each element of data.
     */
    public static class DataBean implements Serializable {

        /**
         * Every is-prefixed flag here is a String rather than a boolean, so tests must compare
         * text and allow for null. Nothing in this class limits which values are accepted.
         */
        private String isInClaimPool;
        private String agent;
        private String nameAndShop;
        private String buildingArea;
        private String integrity;
        private String payType;
        private String shopId;
        /**
         * decoration and decorate are two separate fields with their own accessors; setting one
         * never changes the other.
         */
        private String decoration;
        private String decorate;
        private String isDeleteRemind;
        /**
         * As an int this defaults to 0 when never set, so an unset price cannot be told apart from
         * a real 0, and fractional amounts cannot be held.
         */
        private int unitPrice;
        /**
         * publishTime and publishTimeStr are stored independently; nothing here derives one from
         * the other or keeps them in step.
         */
        private String publishTime;
        private String image;
        private String deleteRemark;
        private String browseId;
        private String ownerPhone;
        private String ascription;
        private String level;
        private String isKey;
        private String isCollect;
        private String agentName;
        private String publishTimeStr;
        private String buildingName;
        private String toward;
        private String companyId;
        private String publishType;
        private String totalFloor;
        private String transactionLife;
        /**
         * Counts such as lookNum, collectNum and browseNum are Strings, unlike the int prices, so
         * any arithmetic needs parsing first and must handle null or non-numeric text.
         */
        private String lookNum;
        private String status;
        private String followTimeStr;
        private String houseId;
        /**
         * The int range caps this at 2,147,483,647; summing several totals in an int can overflow
         * and wrap to a negative number.
         */
        private int totalPrice;
        private String collectNum;
        private String shopName;
        private String title;
        private String freezeId;
        private String isOnly;
        private String isFreeze;
        private String ownerName;
        private String lable;
        private String floor;
        /**
         * publishDay and deleteDay are ints that read as 0 until set.
         */
        private int publishDay;
        private String isDelete;
        private String houseType;
        private String levelName;
        private String isNew;
        private String deleteReason;
        private int deleteDay;
        private String sysPkNum;
        private String countyCode;
        private String isStick;
        private String collectTimeStr;
        private String browseNum;
        private String buildingYears;
        /**
         * record and operateTime are the only fields whose accessors come first in the class body.
         */
        private String record;

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        /**
         * Reads operateTime, which is declared further down; field order has no effect on Java
         * accessors.
         */
        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        /**
         * Placed after its accessors but behaves like every other String field: null until set.
         */
        private String operateTime;

        /**
         * Under the JavaBeans naming rule this getter exposes the property decorate, separate from
         * the decoration property.
         */
        public String getDecorate() {
            return decorate;
        }

        public void setDecorate(String decorate) {
            this.decorate = decorate;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        /**
         * For String fields the is prefix is part of the name, so bean-style mappers expose this
         * property as isInClaimPool, not inClaimPool.
         */
        public String getIsInClaimPool() {
            return isInClaimPool;
        }

        public void setIsInClaimPool(String isInClaimPool) {
            this.isInClaimPool = isInClaimPool;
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

        public String getIsDeleteRemind() {
            return isDeleteRemind;
        }

        public void setIsDeleteRemind(String isDeleteRemind) {
            this.isDeleteRemind = isDeleteRemind;
        }

        /**
         * Returns 0 for a record whose price was never set.
         */
        public int getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDeleteRemark() {
            return deleteRemark;
        }

        public void setDeleteRemark(String deleteRemark) {
            this.deleteRemark = deleteRemark;
        }

        public String getBrowseId() {
            return browseId;
        }

        public void setBrowseId(String browseId) {
            this.browseId = browseId;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public String getAscription() {
            return ascription;
        }

        public void setAscription(String ascription) {
            this.ascription = ascription;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * Returns the raw flag text, or null if never set.
         */
        public String getIsKey() {
            return isKey;
        }

        public void setIsKey(String isKey) {
            this.isKey = isKey;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getPublishTimeStr() {
            return publishTimeStr;
        }

        public void setPublishTimeStr(String publishTimeStr) {
            this.publishTimeStr = publishTimeStr;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getToward() {
            return toward;
        }

        public void setToward(String toward) {
            this.toward = toward;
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

        public String getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
        }

        public String getTransactionLife() {
            return transactionLife;
        }

        public void setTransactionLife(String transactionLife) {
            this.transactionLife = transactionLife;
        }

        public String getLookNum() {
            return lookNum;
        }

        public void setLookNum(String lookNum) {
            this.lookNum = lookNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFollowTimeStr() {
            return followTimeStr;
        }

        public void setFollowTimeStr(String followTimeStr) {
            this.followTimeStr = followTimeStr;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        /**
         * An int, so no null case: an unset total reads as 0.
         */
        public int getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(String collectNum) {
            this.collectNum = collectNum;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFreezeId() {
            return freezeId;
        }

        public void setFreezeId(String freezeId) {
            this.freezeId = freezeId;
        }

        public String getIsOnly() {
            return isOnly;
        }

        public void setIsOnly(String isOnly) {
            this.isOnly = isOnly;
        }

        public String getIsFreeze() {
            return isFreeze;
        }

        public void setIsFreeze(String isFreeze) {
            this.isFreeze = isFreeze;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        /**
         * Property name follows the field spelling lable, so any name-based mapping must use that
         * exact spelling.
         */
        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public int getPublishDay() {
            return publishDay;
        }

        public void setPublishDay(int publishDay) {
            this.publishDay = publishDay;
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

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getIsNew() {
            return isNew;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public String getDeleteReason() {
            return deleteReason;
        }

        public void setDeleteReason(String deleteReason) {
            this.deleteReason = deleteReason;
        }

        /**
         * Returns 0 when no value was ever set.
         */
        public int getDeleteDay() {
            return deleteDay;
        }

        public void setDeleteDay(int deleteDay) {
            this.deleteDay = deleteDay;
        }

        public String getSysPkNum() {
            return sysPkNum;
        }

        public void setSysPkNum(String sysPkNum) {
            this.sysPkNum = sysPkNum;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getIsStick() {
            return isStick;
        }

        public void setIsStick(String isStick) {
            this.isStick = isStick;
        }

        public String getCollectTimeStr() {
            return collectTimeStr;
        }

        public void setCollectTimeStr(String collectTimeStr) {
            this.collectTimeStr = collectTimeStr;
        }

        /**
         * Returns the count as text; parse it before comparing numerically, since string order
         * puts "10" before "9".
         */
        public String getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(String browseNum) {
            this.browseNum = browseNum;
        }

        public String getBuildingYears() {
            return buildingYears;
        }

        /**
         * Last setter; like the others it stores the value unchecked, so null and empty text are
         * both accepted.
         */
        public void setBuildingYears(String buildingYears) {
            this.buildingYears = buildingYears;
        }
    }
}
