/*
 * Carries five string values on top of CommonReq through plain getters and setters, with no
 * validation or derived state.
 */
package com.obnoria.model.house.detail;

import com.obnoria.model.CommonReq;

public class CollectHouseBean extends CommonReq {

    private String houseId;
    private String collector;
    private String businessId;
    private String collectionType;
    /**
     * A String rather than a boolean, so any text, or null when unset, is stored and returned
     * unchanged; what the value means is decided by whoever reads the bean.
     */
    private String isDelete;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCollector() {
        return collector;
    }

    public void setCollector(String collector) {
        this.collector = collector;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }
}
