/*
 * Carries a flat set of customer values in one serializable bean: personal and contact details,
 * wanted area, floor and price ranges, ownership by agent, shop and company, create and update
 * stamps, plus query inputs such as search text, paging, sort and a time window. Every field is
 * private and is read or written only through its own getter and setter. These pass the value
 * straight through with no checks, conversion or derived state, so no call order matters. The int
 * fields start at 0 and all other fields start as null until set.
 */
package com.obnoria.model.common.follow;

import java.io.Serializable;
import java.util.List;

public class CustomVoBean implements Serializable {

    private String agentName;
    private String shopName;//门店
    private String updateId;
    private String createTime;
    private String updateTime;
    private String tradingName;
    private String customName;
    private String customPhone;
    private String sparePhone;
    /**
     * An int rather than a String, so an instance that never had it set reports 0, which cannot be
     * told apart from an explicit 0.
     */
    private int customType;
    /**
     * Area, floor and price bounds are all Strings: nothing here parses them or checks that the
     * minimum is at most the maximum, so a pair such as min "120" and max "80" is held as given.
     */
    private String minArea;
    private String maxArea;
    private String minFloor;
    private String maxFloor;
    private String createId;
    private String houseTypes;
    /**
     * Kept separately from createTime with nothing tying the two together; setting one leaves the
     * other as it was.
     */
    private String createTimeStr;
    /**
     * Paging values are Strings and are not validated, so empty, zero, negative or non-numeric
     * text is stored unchanged for whatever reads it.
     */
    private String currentPage;
    private String ownAgent;
    private String pageSize;
    private String companyId;
    private String headPicture;
    private String minPrice;
    private String wechatCode;
    private String maxPrice;
    /**
     * Defaults to 0 like customType and isDelete, which is the value any reader sees when the
     * field was never set.
     */
    private int status;
    private String decoration;
    private String rangeName;
    private String sex;
    private String search;
    private String age;
    private String cardNo;
    private String address;
    private int isDelete;
    private String shopId;
    private String occupation;//职业
    /**
     * Only stored alongside sort; this class does not check that the column name or the direction
     * text is one the reader accepts.
     */
    private String sortColumn;
    /**
     * The window bounds are free-form Strings with no format or order check, so an end earlier
     * than the start is kept as is.
     */
    private String startTimeString;
    private String endTimeString;
    /**
     * Stored as plain text like every other identity field; nothing here links it to createId,
     * updateId or ownAgent.
     */
    private String currentUser;
    private String id;
    private String commonId;
    private String sort;//排序：递增、递减

    /**
     * Another time value kept as a String, independent of createTimeStr and updateTime.
     */
    private String operateTimeStr;

    /**
     * The list fields use the wildcard type List<?>, so code holding them can read elements only
     * as Object and cannot add anything except null; a list of another element type must be
     * replaced whole through the setter.
     */
    private List<?> companyIds;
    private List<?> customIds;
    /**
     * Held independently of customIds; nothing stops the same id from being in both lists.
     */
    private List<?> nocustomIds;
    private List<?> ownAgents;

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getMinFloor() {
        return minFloor;
    }

    public void setMinFloor(String minFloor) {
        this.minFloor = minFloor;
    }

    public String getStartTimeString() {
        return startTimeString;
    }

    public void setStartTimeString(String startTimeString) {
        this.startTimeString = startTimeString;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getEndTimeString() {
        return endTimeString;
    }

    public void setEndTimeString(String endTimeString) {
        this.endTimeString = endTimeString;
    }

    public String getUpdateId() {
        return updateId;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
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

    public String getMinArea() {
        return minArea;
    }

    public void setMinArea(String minArea) {
        this.minArea = minArea;
    }

    public String getTradingName() {
        return tradingName;
    }

    public void setTradingName(String tradingName) {
        this.tradingName = tradingName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsDelete() {
        return isDelete;
    }

    /**
     * Any int is accepted, not only 0 or 1.
     */
    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMaxFloor() {
        return maxFloor;
    }

    public void setMaxFloor(String maxFloor) {
        this.maxFloor = maxFloor;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getCustomType() {
        return customType;
    }

    /**
     * Accepts any int; no range of allowed types is enforced here.
     */
    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public String getHouseTypes() {
        return houseTypes;
    }

    public void setHouseTypes(String houseTypes) {
        this.houseTypes = houseTypes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getCommonId() {
        return commonId;
    }

    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public String getWechatCode() {
        return wechatCode;
    }

    public void setWechatCode(String wechatCode) {
        this.wechatCode = wechatCode;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getOwnAgent() {
        return ownAgent;
    }

    public void setOwnAgent(String ownAgent) {
        this.ownAgent = ownAgent;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOperateTimeStr() {
        return operateTimeStr;
    }

    public void setOperateTimeStr(String operateTimeStr) {
        this.operateTimeStr = operateTimeStr;
    }

    public List<?> getCompanyIds() {
        return companyIds;
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to that list are
     * seen through getCompanyIds, and null is accepted.
     */
    public void setCompanyIds(List<?> companyIds) {
        this.companyIds = companyIds;
    }

    public List<?> getCustomIds() {
        return customIds;
    }

    public void setCustomIds(List<?> customIds) {
        this.customIds = customIds;
    }

    public List<?> getNocustomIds() {
        return nocustomIds;
    }

    public void setNocustomIds(List<?> nocustomIds) {
        this.nocustomIds = nocustomIds;
    }

    public List<?> getOwnAgents() {
        return ownAgents;
    }

    /**
     * Like the other list setters, keeps the given reference and accepts null.
     */
    public void setOwnAgents(List<?> ownAgents) {
        this.ownAgents = ownAgents;
    }
}
