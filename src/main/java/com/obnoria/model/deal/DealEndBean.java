/*
 * Carries the filters for one page of closed deals as text fields with getters and setters, along
 * with whatever it inherits from CommonReq.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

/**
 * 结案成交列表请求
 */
public class DealEndBean extends CommonReq {
    /**
     * Paging values are strings such as "10" and "1", and nothing here checks that they are
     * numeric or positive.
     */
    private String pageSize;
    private String currentPage;
    private String search;
    private String filterType;
    private String houseSource;
    private String createId;
    /**
     * beginDate and endDate are free-text bounds; the class neither parses them nor checks that
     * beginDate is not after endDate, and a null bound stays null.
     */
    private String beginDate;
    private String endDate;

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

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getHouseSource() {
        return houseSource;
    }

    public void setHouseSource(String houseSource) {
        this.houseSource = houseSource;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
