/*
 * Represents one page of a list of deal entries: a total count, the current page number and the
 * ClinchListBean entries for that page. Each entry carries identifiers for the house, customer,
 * creator and entry itself. It also has display strings such as the building name, images and a
 * combined nameAndShop label, plus status values, a remaining-day count and a charge flag. The
 * class only holds values. It neither pages, sorts nor counts, so total and currentPage mean
 * whatever the code that fills them put there.
 */
package com.obnoria.model.deal;

import java.util.List;

public class NewSignDealListBean {

    /**
     * Primitive ints default to 0, so an unfilled page reports total 0 and currentPage 0. The
     * total is not derived from clinchList, whose size may differ, for example 20 entries on a
     * page with a total of 135.
     */
    private int total;
    private int currentPage;
    /**
     * Null until set, and the getter returns the stored list itself, so callers should test for
     * null before iterating.
     */
    private List<ClinchListBean> clinchList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<ClinchListBean> getClinchList() {
        return clinchList;
    }

    public void setClinchList(List<ClinchListBean> clinchList) {
        this.clinchList = clinchList;
    }

    public static class ClinchListBean {

        /**
         * Kept as a string, so any numeric or percent format is whatever the caller supplied.
         * Nothing here parses it.
         */
        private String percent;
        private String houseId;
        private String handleStatus;
        private String createTime;
        private String createId;
        private String customImage;
        private String buildingName;
        private String dataTime;
        private String customId;
        private String customName;
        private String clinchId;
        private String status;
        private String housePicture;
        private String agentImage;
        private String nameAndShop;
        /**
         * remainDay defaults to 0 and hasCharge to false when never set, so an entry missing these
         * values reads as zero days and no charge.
         */
        private int remainDay;
        private boolean hasCharge;

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        public int getRemainDay() {
            return remainDay;
        }

        public void setRemainDay(int remainDay) {
            this.remainDay = remainDay;
        }

        /**
         * Named isHasCharge rather than getHasCharge because JavaBean rules use the is prefix for
         * boolean getters, which maps this method to the property name hasCharge.
         */
        public boolean isHasCharge() {
            return hasCharge;
        }

        public void setHasCharge(boolean hasCharge) {
            this.hasCharge = hasCharge;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getCustomId() {
            return customId;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDataTime() {
            return dataTime;
        }

        public void setDataTime(String dataTime) {
            this.dataTime = dataTime;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getCustomImage() {
            return customImage;
        }

        public void setCustomImage(String customImage) {
            this.customImage = customImage;
        }

        public String getHandleStatus() {
            return handleStatus;
        }

        public void setHandleStatus(String handleStatus) {
            this.handleStatus = handleStatus;
        }

        public String getHousePicture() {
            return housePicture;
        }

        public void setHousePicture(String housePicture) {
            this.housePicture = housePicture;
        }

        public String getAgentImage() {
            return agentImage;
        }

        public void setAgentImage(String agentImage) {
            this.agentImage = agentImage;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
