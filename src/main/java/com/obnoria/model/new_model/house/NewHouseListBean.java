/*
 * Describes one page request for the sale house list: identity and scope strings, int paging, and
 * a nested FilterParamBean with search, sort and range filters. setParamBodyJsonStr turns a whole
 * request into JSON with Gson and stores that text in this object. Order matters: set every other
 * field before calling it, because later changes are not reflected in the stored string.
 */
package com.obnoria.model.new_model.house;

import com.google.gson.Gson;
import com.obnoria.model.CommonReq;

import java.io.Serializable;

/**
 * 出售房源列表请求；paramBodyJsonStr 为请求参数本身的 JSON
 */
public class NewHouseListBean extends CommonReq {
    private String currentUser;
    private String module;
    private String type;
    private String roleLevel;
    private String shopId;
    private String clientType;
    private String groupId;
    /**
     * flag, filterType and the four data fields are opaque strings here; nothing in this class
     * ties them to each other.
     */
    private String flag;
    private String companyId;
    private String filterType;
    private String dataType;
    private String dataParent;
    private String dataCode;
    private String dataAlias;
    /**
     * currentPage and pageSize are ints, so default Gson always writes them, as 0 when never set,
     * whereas null string fields are left out of its output.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Null until set; when null, Gson omits the filterParam key entirely, and when set it is
     * written as a nested JSON object.
     */
    private FilterParamBean filterParam;

    /**
     * Holds the JSON text produced by setParamBodyJsonStr; it has no getter, and as a field of
     * this class it is itself picked up whenever Gson serializes an instance.
     */
    private String paramBodyJsonStr;

    /**
     * Serializes the given request, which may be this same object, with a fresh default Gson. All
     * non-transient fields are included, inherited CommonReq fields among them, and null fields
     * are skipped; a null argument yields the text null.
     */
    public void setParamBodyJsonStr(NewHouseListBean bean) {
        // Clearing first matters when bean is this object: Gson skips null fields, so the earlier
        // JSON is not embedded. Without it, a second call on itself would carry the first result
        // as an escaped paramBodyJsonStr value, and the string would grow with each call.
        this.paramBodyJsonStr = null;
        // A later change to bean, such as a new currentPage, leaves this string stale until the
        // method runs again.
        this.paramBodyJsonStr = new Gson().toJson(bean);
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataParent() {
        return dataParent;
    }

    public void setDataParent(String dataParent) {
        this.dataParent = dataParent;
    }

    public String getDataCode() {
        return dataCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public String getDataAlias() {
        return dataAlias;
    }

    public void setDataAlias(String dataAlias) {
        this.dataAlias = dataAlias;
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

    /**
     * 综合筛选参数
     */
    public static class FilterParamBean implements Serializable {
        /**
         * Every filter is a string, including prices, areas, floors and house types, so no numeric
         * check and no min-not-above-max check happens here; values go out exactly as set.
         */
        private String search;
        /**
         * sort and sortColumn are separate strings; setting only one of them leaves the other
         * null, and Gson then drops it.
         */
        private String sort;
        private String sortColumn;
        private String publishType;
        private String countyCode;
        private String tradeCode;
        private String communityType;
        private String buildingType;
        private String decoration;
        private String level;
        private String isSpread;
        /**
         * Ranges are split into min and max fields; a caller that sets just one side leaves the
         * other null, which Gson omits.
         */
        private String minPrice;
        private String maxPrice;
        private String minArea;
        private String maxArea;
        private String minFloor;
        private String minHouseType;
        private String maxHouseType;
        private String payType;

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

        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }

        public String getCommunityType() {
            return communityType;
        }

        public void setCommunityType(String communityType) {
            this.communityType = communityType;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getIsSpread() {
            return isSpread;
        }

        public void setIsSpread(String isSpread) {
            this.isSpread = isSpread;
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

        public String getMinHouseType() {
            return minHouseType;
        }

        public void setMinHouseType(String minHouseType) {
            this.minHouseType = minHouseType;
        }

        public String getMaxHouseType() {
            return maxHouseType;
        }

        public void setMaxHouseType(String maxHouseType) {
            this.maxHouseType = maxHouseType;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }
    }
}
