/*
 * Holds a page size, a page number and a search term as text for a list request, plus whatever
 * CommonReq carries; no checks are made.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

/**
 * 交易审核列表请求：下属提交待审核的成交，分页并可按关键字搜索。
 */
public class NewSubEarnestListBean extends CommonReq {
    private String pageSize;
    private String currentPage;
    /**
     * An unset search stays null; the class does not turn it into an empty string.
     */
    private String search;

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
}
