/*
 * Carries the paging, search, type and time range of a warrant list request as text fields with
 * getters and setters, plus CommonReq's contents.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

/**
 * 权证列表请求
 */
public class WarrantListBean extends CommonReq {
    /**
     * pageSize and currentPage are text, not ints, so values like "0" or "abc" are kept as given.
     */
    private String pageSize;
    private String currentPage;
    private String search;
    /**
     * type accepts any string; no allowed values are enforced here.
     */
    private String type;
    /**
     * The time bounds are stored unparsed; nothing checks that startTime comes before endTime.
     */
    private String startTime;
    private String endTime;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
