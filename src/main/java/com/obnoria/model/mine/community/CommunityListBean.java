/*
 * Builds the query for one page of communities through setters only; with every field private and
 * no getters, the values can leave the object only by reflective field access, and anything left
 * unset stays null or 0.
 */
package com.obnoria.model.mine.community;

import com.obnoria.model.CommonReq;

/**
 * 小区字典列表：one page of the communities, filtered by store and employee or by area and
 * business district, searched by name and sorted by a column.
 */
public class CommunityListBean extends CommonReq {
    /**
     * pageSize and currentPage are ints, so an unset page reads 0 rather than null, unlike the
     * String filters below.
     */
    private int pageSize;
    private int currentPage;
    private String allEstate;
    /**
     * search, sort and sortColumn are free text; nothing here limits them to known columns or
     * orders.
     */
    private String search;
    private String sort;
    private String sortColumn;
    private String shopId;
    private String employeId;
    private String area;
    private String businessDistrict;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setAllEstate(String allEstate) {
        this.allEstate = allEstate;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setEmployeId(String employeId) {
        this.employeId = employeId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBusinessDistrict(String businessDistrict) {
        this.businessDistrict = businessDistrict;
    }
}
