/*
 * Holds one page of results as a total count, a current page number and a list of DataBean rows.
 * This is the same paging shape as DealSignListBackBean, but the list is exposed as data. DataBean
 * is a flat record of strings plus one double price, with plain accessors interleaved among the
 * field declarations, which Java allows in any order. Nothing is computed or validated: each
 * getter returns what its setter last stored, or null, 0 or 0.0 if it was never set.
 */
package com.obnoria.model.deal;

import java.util.List;

public class EndNewBackBean {

    /**
     * Both ints default to 0, so an unset total reads the same as an empty result; currentPage is
     * not checked against total.
     */
    private int total;
    private int currentPage;
    /**
     * Null until setData is called; the getter returns the stored list itself, so callers
     * iterating it must handle null.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String customId;
        /**
         * endTime, dateTime and logTime are three separate strings; no parsing or ordering between
         * them happens here.
         */
        private String endTime;
        /**
         * The only non-String field is a primitive double. When never set it reads 0.0, so a
         * missing price cannot be told from zero, and a decimal such as 0.1 is stored as the
         * nearest binary double rather than exactly.
         */
        private double tradePrice;
        private String agentPicture;
        private String customName;
        private String agent;
        private String cooperationCommission;
        private String buildingName;
        private String financePicture;
        private String financeName;
        private String houseNo;
        private String warrantName;
        private String houseLocation;
        private String customPicture;
        private String warrantPicture;
        private String houseSource;
        private String wechatCode;

        /**
         * dateTime is declared a few lines below this accessor; member order has no effect in
         * Java.
         */
        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        private String image;
        private String dateTime;
        private String  logContent;//数据字典

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getHouseSource() {
            return houseSource;
        }

        public void setHouseSource(String houseSource) {
            this.houseSource = houseSource;
        }

        public String getLogContent() {
            return logContent;
        }

        public void setLogContent(String logContent) {
            this.logContent = logContent;
        }

        public String getCooperationCommission() {
            return cooperationCommission;
        }

        public void setCooperationCommission(String cooperationCommission) {
            this.cooperationCommission = cooperationCommission;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getFinanceName() {
            return financeName;
        }

        public void setFinanceName(String financeName) {
            this.financeName = financeName;
        }

        public String getCustomId() {
            return customId;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public String getLogTime() {
            return logTime;
        }

        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }

        private String logTime;



        /**
         * A plain string carried with each row; nothing here checks it against other rows in the
         * list for duplicates.
         */
        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        private String clinchId;

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getWarrantName() {
            return warrantName;
        }

        public void setWarrantName(String warrantName) {
            this.warrantName = warrantName;
        }

        public String getCustomPicture() {
            return customPicture;
        }

        public void setCustomPicture(String customPicture) {
            this.customPicture = customPicture;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getFinancePicture() {
            return financePicture;
        }

        public void setFinancePicture(String financePicture) {
            this.financePicture = financePicture;
        }

        public String getWechatCode() {
            return wechatCode;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getHouseLocation() {
            return houseLocation;
        }

        public void setHouseLocation(String houseLocation) {
            this.houseLocation = houseLocation;
        }

        /**
         * Returns a primitive, so callers never get null here, unlike ClinchListBean's String
         * tradePrice, which can be null.
         */
        public double getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(double tradePrice) {
            this.tradePrice = tradePrice;
        }

        public String getAgentPicture() {
            return agentPicture;
        }

        public void setAgentPicture(String agentPicture) {
            this.agentPicture = agentPicture;
        }

        public String getWarrantPicture() {
            return warrantPicture;
        }

        public void setWarrantPicture(String warrantPicture) {
            this.warrantPicture = warrantPicture;
        }


    }
}
