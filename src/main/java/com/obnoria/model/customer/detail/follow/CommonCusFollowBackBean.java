/*
 * Holds one follow-up record as plain mutable state. Each private field has a matching getter and
 * setter, and no method validates, converts or derives anything. A value read back is exactly the
 * reference last stored, or null if it was never set (0 for the two int fields of SellVoBean). The
 * type parameter T affects only sellVo, so the same record can carry whatever listing object the
 * caller chooses. The nested static SellVoBean is one such shape, usable as
 * CommonCusFollowBackBean<SellVoBean>. No call order is required, and each setter call replaces
 * the previous value.
 */
package com.obnoria.model.customer.detail.follow;

import com.obnoria.model.common.follow.ReplyListBean;

import java.util.List;

/**
 * Instances do no locking and no copying, so callers sharing one instance see every setter call at
 * once; a caller that needs a private snapshot must build one itself.
 */
public class CommonCusFollowBackBean<T> {
    private String followMode;
    private String followPeople;
    /**
     * Kept as a String rather than a boolean, so whatever flag text the producer sends is stored
     * verbatim and readers must compare the text themselves; null means it was never set.
     */
    private String isDelete;
    private String id;
    private String houseId;
    private String customerId;
    /**
     * followDate and followDateStr are independent fields, as are remindDate and remindDateStr:
     * setting one never updates its partner, so code that fills only one leaves the other null.
     */
    private String followDate;
    private String followBusiness;
    private String followContent;
    private String remindDate;
    private String remindContent;
    private String remindPeople;
    /**
     * Stored as text, unlike the int followType of CusFollowRecordTypeBean, so copying between the
     * two needs an explicit conversion, and an unset value here is null rather than 0.
     */
    private String followType;
    private String shopName;
    private String followDateStr;
    private String remindDateStr;
    /**
     * houseIds, employIds and customIds each hold a single String; nothing here splits or joins
     * them, so any list format inside is decided by the code that fills and reads them.
     */
    private String houseIds;
    private String employIds;
    private String customIds;
    private String agentName;
    /**
     * The only field whose type depends on T; through a raw CommonCusFollowBackBean, as held by
     * CusFollowRecordBackBean and CusFollowRecordTypeBackBean, it is seen as Object and needs a
     * cast on read.
     */
    private T sellVo;
    /**
     * customVo and leaseVo are plain Strings, unlike the generic sellVo, so they can carry only
     * text, not a structured object.
     */
    private String customVo;
    private String currentUser;
    /**
     * startDateStr/endDateStr and remindStartDateStr/remindEndDateStr are stored as given; nothing
     * checks that they parse as dates or that a start comes before its end.
     */
    private String startDateStr;
    private String endDateStr;
    private String remindStartDateStr;
    private String remindEndDateStr;
    private String leaseVo;
    /**
     * Null until setReplyList is called, so a reader must handle null separately from an empty
     * list.
     */
    private List<ReplyListBean> replyList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getFollowDate() {
        return followDate;
    }

    public void setFollowDate(String followDate) {
        this.followDate = followDate;
    }

    public String getFollowBusiness() {
        return followBusiness;
    }

    public void setFollowBusiness(String followBusiness) {
        this.followBusiness = followBusiness;
    }

    public String getFollowPeople() {
        return followPeople;
    }

    public void setFollowPeople(String followPeople) {
        this.followPeople = followPeople;
    }

    public String getFollowMode() {
        return followMode;
    }

    public void setFollowMode(String followMode) {
        this.followMode = followMode;
    }

    public String getFollowContent() {
        return followContent;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public String getRemindPeople() {
        return remindPeople;
    }

    public void setRemindPeople(String remindPeople) {
        this.remindPeople = remindPeople;
    }

    public String getFollowType() {
        return followType;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public String getFollowDateStr() {
        return followDateStr;
    }

    public void setFollowDateStr(String followDateStr) {
        this.followDateStr = followDateStr;
    }

    public String getRemindDateStr() {
        return remindDateStr;
    }

    public void setRemindDateStr(String remindDateStr) {
        this.remindDateStr = remindDateStr;
    }

    public String getHouseIds() {
        return houseIds;
    }

    public void setHouseIds(String houseIds) {
        this.houseIds = houseIds;
    }

    public String getEmployIds() {
        return employIds;
    }

    public void setEmployIds(String employIds) {
        this.employIds = employIds;
    }

    public String getCustomIds() {
        return customIds;
    }

    public void setCustomIds(String customIds) {
        this.customIds = customIds;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Returns sellVo typed as T; for a CommonCusFollowBackBean<SellVoBean> this yields a
     * SellVoBean with no cast needed.
     */
    public T getSellVo() {
        return sellVo;
    }

    /**
     * Accepts any T, including null, and replaces the previous value without touching any other
     * field.
     */
    public void setSellVo(T sellVo) {
        this.sellVo = sellVo;
    }

    public String getCustomVo() {
        return customVo;
    }

    public void setCustomVo(String customVo) {
        this.customVo = customVo;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public String getRemindStartDateStr() {
        return remindStartDateStr;
    }

    public void setRemindStartDateStr(String remindStartDateStr) {
        this.remindStartDateStr = remindStartDateStr;
    }

    public String getRemindEndDateStr() {
        return remindEndDateStr;
    }

    public void setRemindEndDateStr(String remindEndDateStr) {
        this.remindEndDateStr = remindEndDateStr;
    }

    public String getLeaseVo() {
        return leaseVo;
    }

    public void setLeaseVo(String leaseVo) {
        this.leaseVo = leaseVo;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the returned
     * reference changes this record's replies too.
     */
    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getReplyList.
     */
    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    /**
     * Static nested class, so an instance needs no enclosing CommonCusFollowBackBean and can be
     * built and filled on its own before being passed to setSellVo.
     */
    public static class SellVoBean {
        private String houseId;
        private String buildingName;
        private String title;
        private String countyCode;
        private String houseType;
        private String buildingArea;
        /**
         * totalPrice, unitPrice and buildingArea are Strings, so no arithmetic happens here and
         * nothing ties one to the others; a caller that computes one from the rest must parse them
         * first.
         */
        private String totalPrice;
        private String unitPrice;
        private String decoration;
        /**
         * floor and totalFloor are independent text values; nothing checks that floor stays within
         * totalFloor.
         */
        private String floor;
        private String totalFloor;
        private String toward;
        private String buildingYears;
        private String lable;
        /**
         * browseNum, lookNum, collectNum and sysPkNum are Strings, not numbers, so incrementing
         * one means parsing and re-formatting it outside this class.
         */
        private String browseNum;
        private String lookNum;
        private String collectNum;
        private String sysPkNum;
        private String integrity;
        private String publishTime;
        /**
         * One of only two int fields in SellVoBean, the other being deleteDay; it reads 0 when
         * unset, so an unfilled value cannot be told apart from a real zero.
         */
        private int publishDay;
        /**
         * publishTime, publishDay and publishTimeStr are each set separately and never derived
         * from one another.
         */
        private String publishTimeStr;
        private String publishType;
        private String nameAndShop;
        private String image;
        private String ascription;
        private String status;
        /**
         * A primitive like publishDay, so it reads 0 until set and can never hold null.
         */
        private int deleteDay;
        private String isNew;
        private String deleteReason;
        private String deleteRemark;
        private String isStick;
        /**
         * agentName and agent are separate fields, and both are separate from the enclosing
         * record's own agentName; setting one leaves the others unchanged.
         */
        private String agentName;
        private String decorate;
        /**
         * level and levelName are stored independently; setLevel does not update levelName.
         */
        private String level;
        private String levelName;
        /**
         * isKey, isOnly and the later is-prefixed fields are String flags like isDelete, so
         * readers compare them as text.
         */
        private String isKey;
        private String isOnly;
        private String transactionLife;
        private String payType;
        private String shopName;
        private String shopId;
        private String ownerName;
        /**
         * ownerName and ownerPhone are passed through unchanged, with no formatting or checking
         * here.
         */
        private String ownerPhone;
        private String companyId;
        private String isDelete;
        private String freezeId;
        private String isInClaimPool;
        private String isFreeze;
        private String isCollect;
        private String agent;

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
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

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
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

        public String getBuildingYears() {
            return buildingYears;
        }

        public void setBuildingYears(String buildingYears) {
            this.buildingYears = buildingYears;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(String browseNum) {
            this.browseNum = browseNum;
        }

        public String getLookNum() {
            return lookNum;
        }

        public void setLookNum(String lookNum) {
            this.lookNum = lookNum;
        }

        public String getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(String collectNum) {
            this.collectNum = collectNum;
        }

        public String getSysPkNum() {
            return sysPkNum;
        }

        public void setSysPkNum(String sysPkNum) {
            this.sysPkNum = sysPkNum;
        }

        public String getIntegrity() {
            return integrity;
        }

        public void setIntegrity(String integrity) {
            this.integrity = integrity;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        /**
         * Returns the primitive value, so a caller never gets null here, though 0 may mean the
         * value was never set.
         */
        public int getPublishDay() {
            return publishDay;
        }

        public void setPublishDay(int publishDay) {
            this.publishDay = publishDay;
        }

        public String getPublishTimeStr() {
            return publishTimeStr;
        }

        public void setPublishTimeStr(String publishTimeStr) {
            this.publishTimeStr = publishTimeStr;
        }

        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAscription() {
            return ascription;
        }

        public void setAscription(String ascription) {
            this.ascription = ascription;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getDeleteDay() {
            return deleteDay;
        }

        public void setDeleteDay(int deleteDay) {
            this.deleteDay = deleteDay;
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

        public String getDeleteRemark() {
            return deleteRemark;
        }

        public void setDeleteRemark(String deleteRemark) {
            this.deleteRemark = deleteRemark;
        }

        public String getIsStick() {
            return isStick;
        }

        public void setIsStick(String isStick) {
            this.isStick = isStick;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getDecorate() {
            return decorate;
        }

        public void setDecorate(String decorate) {
            this.decorate = decorate;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getIsKey() {
            return isKey;
        }

        public void setIsKey(String isKey) {
            this.isKey = isKey;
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

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getFreezeId() {
            return freezeId;
        }

        public void setFreezeId(String freezeId) {
            this.freezeId = freezeId;
        }

        public String getIsInClaimPool() {
            return isInClaimPool;
        }

        public void setIsInClaimPool(String isInClaimPool) {
            this.isInClaimPool = isInClaimPool;
        }

        public String getIsFreeze() {
            return isFreeze;
        }

        public void setIsFreeze(String isFreeze) {
            this.isFreeze = isFreeze;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }
    }
}
