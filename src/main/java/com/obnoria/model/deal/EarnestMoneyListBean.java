/*
 * Collects the paging, search and filter values for an earnest-money list request as text fields
 * with getters and setters, on top of whatever CommonReq holds.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

/**
 * 诚意金列表请求
 */
public class EarnestMoneyListBean extends CommonReq {
    private String pageSize;
    private String currentPage;
    private String search;
    /**
     * isDelete, audit and the other flags are strings, not booleans, so any value, including null,
     * can be set; the class does not restrict them to a fixed set.
     */
    private String isDelete;
    private String filterType;
    private String audit;
    private String houseSource;
    /**
     * updateNum is text like every other field here; the class only stores and returns it.
     */
    private String updateNum;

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

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public String getHouseSource() {
        return houseSource;
    }

    public void setHouseSource(String houseSource) {
        this.houseSource = houseSource;
    }

    public String getUpdateNum() {
        return updateNum;
    }

    public void setUpdateNum(String updateNum) {
        this.updateNum = updateNum;
    }
}
