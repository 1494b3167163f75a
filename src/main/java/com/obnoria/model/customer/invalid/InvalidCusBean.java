/*
 * Requests the invalid-customer list with paging, search, sort column and order, and level filter.
 * All values are text, and the class has setters only.
 */
package com.obnoria.model.customer.invalid;

import com.obnoria.model.CommonReq;

/**
 * 无效客户列表请求：分页、搜索、排序和等级筛选
 */
public class InvalidCusBean extends CommonReq {
    /**
     * Paging is text. Passing, for example, "20" and "1" requires converting from numbers first,
     * and nothing here checks the values.
     */
    private String pageSize;
    private String currentPage;
    private String search;
    private String sortColumn;
    private String sort;
    private String level;

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
