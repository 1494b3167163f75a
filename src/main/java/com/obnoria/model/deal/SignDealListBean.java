/*
 * Collects the paging, search and filter values of a signed-deal list request as text fields with
 * getters and setters, plus whatever CommonReq carries.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

/**
 * 签约成交列表请求
 */
public class SignDealListBean extends CommonReq {
    /**
     * Paging values are text such as "20" and "1"; nothing checks that they are numeric.
     */
    private String pageSize;
    private String currentPage;
    private String search;
    private String filterType;
    /**
     * filterEmployeeId, scope and type are plain strings, and no set of allowed values is enforced
     * here; null means the field was never set.
     */
    private String filterEmployeeId;
    private String scope;
    private String type;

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

    public String getFilterEmployeeId() {
        return filterEmployeeId;
    }

    public void setFilterEmployeeId(String filterEmployeeId) {
        this.filterEmployeeId = filterEmployeeId;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
