/*
 * Query parameters for a paged house list, layered on CommonReq: paging, user and company, filters
 * for area, price, browse count, level and property type, and a sort choice. Every value is a
 * string stored as given, so ranges and numbers travel as text and unset filters read as null.
 */
package com.obnoria.model.house.feng_pan;

import com.obnoria.model.CommonReq;

public class FengPanHouseBean extends CommonReq {

    /**
     * currentUser : 铂金
     * currentCompany :
     * pageSize : 1
     * module : 1
     * employe : 9b11f977309846e1b04ab95815c456c1
     * buildingArea: 100-120
     * totalPrice： 0-1500000
     * browseNum：1
     * level：A
     * communityType：1
     */
    private String currentUser;
    /**
     * clientType and currentPage are not in the sample list above and stay null unless set.
     */
    private String clientType;
    private String currentCompany;
    /**
     * Page number and page size are strings, so a caller holding ints must convert them; for
     * example, page 2 of 20 becomes "2" and "20".
     */
    private String currentPage;
    private String pageSize;
    private String module;
    private String employe;
    /**
     * As the sample shows, a range filter is one string with a hyphen between its bounds, such as
     * "100-120" or "0-1500000"; no parsing or bounds check happens here.
     */
    private String buildingArea;
    private String totalPrice;

    private String browseNum;// 浏览次数：1
    private String level;// 房源等级
    private String communityType;// 物业类型

    /**
     * sort and sortColumn are set independently; nothing here ties a direction to a column or
     * rejects an unknown one.
     */
    private String sort;// 排序方式
    private String sortColumn;// 排序字段

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getCurrentCompany() {
        return currentCompany;
    }

    public void setCurrentCompany(String currentCompany) {
        this.currentCompany = currentCompany;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getEmploye() {
        return employe;
    }

    public void setEmploye(String employe) {
        this.employe = employe;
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

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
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
}
