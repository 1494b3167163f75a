/*
 * Holds a community name search request and extends CommonReq. It has setters only, so it can be
 * filled but not read back here.
 */
package com.obnoria.model.common;

import com.obnoria.model.CommonReq;

import java.util.List;

/**
 * 小区名称搜索请求：名称、状态、分页与限定的区域编码
 */
public class SearchHouseBean extends CommonReq {
    private String name;
    private String status;
    /**
     * Plain ints, so an unset page size or page number stays 0.
     */
    private int pageSize;
    private int currentPage;
    /**
     * Stays null unless set, and null is a different value from an empty list.
     */
    private List<String> regionCodes;

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setRegionCodes(List<String> regionCodes) {
        this.regionCodes = regionCodes;
    }
}
