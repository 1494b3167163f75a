/*
 * Carries paging counters and two lists of raw Gson JsonObject rows, leaving each caller to pick
 * the list it needs and parse it itself.
 */
package com.obnoria.model.house;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * 房源列表：分页信息与原始房源数据（各页面按需解析为 HouseItemBean 等）
 */
public class HouseBackBean {
    private int total;
    private int pages;
    private int currentPage;
    /**
     * data and houseData are separate lists with the same element type; nothing here fills one
     * from the other, so either may be null while the other holds rows.
     */
    private List<JsonObject> data;
    private List<JsonObject> houseData;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<JsonObject> getData() {
        return data;
    }

    public void setData(List<JsonObject> data) {
        this.data = data;
    }

    public List<JsonObject> getHouseData() {
        return houseData;
    }

    public void setHouseData(List<JsonObject> houseData) {
        this.houseData = houseData;
    }
}
