/*
 * Gathers the values for a subordinate earnest-money or deal list request as text fields with
 * getters and setters, on top of CommonReq.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

/**
 * Request for one page of the subordinates' earnest money (businessType "1") or deals ("2"), of one status type.
 */
public class SubEarnestListBean extends CommonReq {
    private String type;
    /**
     * Held separately from type; neither is checked against a set of allowed values, so any string
     * or null can be sent.
     */
    private String businessType;
    /**
     * Paging values are text such as "10" and "1"; nothing here checks that they are numeric.
     */
    private String pageSize;
    private String currentPage;
    private String search;
    /**
     * employId, houseSource and search are optional as far as this class goes: nothing requires
     * them to be set.
     */
    private String employId;
    private String houseSource;
    /**
     * startTime and endTime are free text; the class neither parses them nor checks their order,
     * and a null bound stays null.
     */
    private String startTime;
    private String endTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getEmployId() {
        return employId;
    }

    public void setEmployId(String employId) {
        this.employId = employId;
    }

    public String getHouseSource() {
        return houseSource;
    }

    public void setHouseSource(String houseSource) {
        this.houseSource = houseSource;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
