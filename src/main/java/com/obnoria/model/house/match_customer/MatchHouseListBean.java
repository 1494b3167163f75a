/*
 * A setter-only request with eleven String fields. The first three match MatchHouseListNoParmBean,
 * and the rest add demand conditions. Only reflection, such as a JSON serializer, reads them back.
 */
package com.obnoria.model.house.match_customer;

import com.obnoria.model.CommonReq;

/**
 * 客户匹配房源（系统匹配）：菜单类型、客户、页码，以及按客户需求的区域、楼层、面积、价格、房型条件
 */
public class MatchHouseListBean extends CommonReq {
    private String menuType;
    private String customId;
    /**
     * The page number is kept as a String, unlike the int page fields in HouseBean and
     * VoidHouseBean.
     */
    private String currentPage;
    private String regionCode;
    /**
     * Floor, area and price bounds are text; the bean neither parses them nor checks that each min
     * is at most its max.
     */
    private String minFloor;
    private String maxFloor;
    private String minArea;
    private String maxArea;
    private String minPrice;
    private String maxPrice;
    /**
     * One string; nothing here splits it or joins several values into it.
     */
    private String houseTypes;

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setMinFloor(String minFloor) {
        this.minFloor = minFloor;
    }

    public void setMaxFloor(String maxFloor) {
        this.maxFloor = maxFloor;
    }

    public void setMinArea(String minArea) {
        this.minArea = minArea;
    }

    public void setMaxArea(String maxArea) {
        this.maxArea = maxArea;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setHouseTypes(String houseTypes) {
        this.houseTypes = houseTypes;
    }
}
