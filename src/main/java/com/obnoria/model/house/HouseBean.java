/*
 * Builds the house-list query. Top-level fields pick the building, client type, module, free-text
 * search, sort order and page, while two nested beans group the filter values. Callers fill it
 * through setters and attach a FilterParamBean and a FindParamBean, and either may stay null. It
 * extends CommonReq and adds only plain fields with getters and setters, with no validation or
 * derived values.
 */
package com.obnoria.model.house;

import com.obnoria.model.CommonReq;

import java.io.Serializable;

/**
 * 房源列表请求
 */
public class HouseBean extends CommonReq {
    private String buildingId;
    private String clientType;
    private String module;
    /**
     * Free-text search, stored exactly as given with no trimming or null handling here.
     */
    private String search;
    /**
     * sort and sortColumn are two separate strings with no link enforced here, so setting one
     * leaves the other unchanged.
     */
    private String sort;
    private String sortColumn;
    /**
     * Primitive ints, so an unset page or page size reads 0 rather than null and cannot be told
     * apart from an explicit 0.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Null until set; the getter returns the same instance, so edits made to it after attaching
     * also change this request.
     */
    private FilterParamBean filterParam;
    private FindParamBean findParam;

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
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

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public FilterParamBean getFilterParam() {
        return filterParam;
    }

    public void setFilterParam(FilterParamBean filterParam) {
        this.filterParam = filterParam;
    }

    public FindParamBean getFindParam() {
        return findParam;
    }

    public void setFindParam(FindParamBean findParam) {
        this.findParam = findParam;
    }

    /**
     * 综合筛选参数
     */
    public static class FilterParamBean implements Serializable {
        /**
         * FilterParamBean is Serializable on its own, apart from the enclosing request, and all
         * eleven of its fields are Strings that stay null until set. Neither nested class declares
         * a serialVersionUID, so Java derives one from the class shape, and adding or removing a
         * field makes older serialized copies unreadable.
         */
        private String publishType;
        private String countryCode;
        private String houseType;
        private String decoration;
        private String payType;
        /**
         * Price, area and floor bounds are kept as text; the bean neither parses them nor compares
         * each min with its max, so an empty or reversed range passes through unchanged.
         */
        private String minPrice;
        private String maxPrice;
        private String minArea;
        private String maxArea;
        private String minFloor;
        private String maxFloor;

        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getMinArea() {
            return minArea;
        }

        public void setMinArea(String minArea) {
            this.minArea = minArea;
        }

        public String getMaxArea() {
            return maxArea;
        }

        public void setMaxArea(String maxArea) {
            this.maxArea = maxArea;
        }

        public String getMinFloor() {
            return minFloor;
        }

        public void setMinFloor(String minFloor) {
            this.minFloor = minFloor;
        }

        public String getMaxFloor() {
            return maxFloor;
        }

        public void setMaxFloor(String maxFloor) {
            this.maxFloor = maxFloor;
        }
    }

    /**
     * 查找参数
     */
    public static class FindParamBean implements Serializable {
        /**
         * FindParamBean is also Serializable on its own; its two String fields are null until set.
         */
        private String communityType;
        private String effective;

        public String getCommunityType() {
            return communityType;
        }

        public void setCommunityType(String communityType) {
            this.communityType = communityType;
        }

        public String getEffective() {
            return effective;
        }

        public void setEffective(String effective) {
            this.effective = effective;
        }
    }
}
