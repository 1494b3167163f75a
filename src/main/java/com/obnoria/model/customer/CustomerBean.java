/*
 * Carries the parameters of a customer-list request (客户列表请求) on top of what CommonReq holds. It
 * covers the module, client type, paging, a search text, a level filter, sort order and column,
 * business type and a month filter. Every field is a String with a getter and setter, and none is
 * checked or defaulted, so unset fields stay null.
 */
package com.obnoria.model.customer;

import com.obnoria.model.CommonReq;

/**
 * 客户列表请求
 */
public class CustomerBean extends CommonReq {
    private String module;
    private String clientType;
    /**
     * Paging values are text. A caller holding ints must convert them, for example to "20" and
     * "1", and nothing here checks that they are numeric or positive.
     */
    private String pageSize;
    private String currentPage;
    private String search;
    private String level;
    /**
     * The sort direction and sortColumn are set on their own. Setting one without the other is not
     * prevented here.
     */
    private String sort;
    private String sortColumn;
    private String businessType;
    /**
     * The month filter is plain text. Its format is left entirely to the caller.
     */
    private String filterMonth;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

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

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getFilterMonth() {
        return filterMonth;
    }

    public void setFilterMonth(String filterMonth) {
        this.filterMonth = filterMonth;
    }
}
