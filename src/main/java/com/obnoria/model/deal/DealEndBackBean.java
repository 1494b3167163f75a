/*
 * Holds one page of a deal list: total and currentPage as ints and a list of DataBean rows, each
 * row a flat set of deal fields. Nothing is computed here, and total is not derived from the list
 * size, so the two can differ. Both ints read 0 until set.
 */
package com.obnoria.model.deal;

import java.util.List;

public class DealEndBackBean {

    private int total;
    private int currentPage;
    /**
     * data starts null, not empty, so code that loops over getData() needs a null check when no
     * rows were set.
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

    /**
     * Keeps the given list by reference, so changes made to it after the call are visible through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so rows can be built with new DealEndBackBean.DataBean() without an
     * outer instance.
     */
    public static class DataBean {

        private String houseNo;
        private String logContent;
        private String wechatCode;
        private String customName;
        /**
         * tradePrice is an int here, unlike the String prices in the other deal beans, so it holds
         * whole numbers only and cannot exceed 2147483647; an unset row reads 0 rather than null.
         */
        private int tradePrice;
        private String clinchId;
        private String logTime;
        private String financeName;
        private String endTime;
        private String agent;
        private String warrantName;
        /**
         * cooperationCommission stays text while tradePrice is numeric, so using the two in one
         * calculation needs a parse of the commission first.
         */
        private String cooperationCommission;

        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        public String getLogContent() {
            return logContent;
        }

        public void setLogContent(String logContent) {
            this.logContent = logContent;
        }

        public String getWechatCode() {
            return wechatCode;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }

        public String getCooperationCommission() {
            return cooperationCommission;
        }

        public void setCooperationCommission(String cooperationCommission) {
            this.cooperationCommission = cooperationCommission;
        }

        public String getLogTime() {
            return logTime;
        }

        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getWarrantName() {
            return warrantName;
        }

        public void setWarrantName(String warrantName) {
            this.warrantName = warrantName;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }


        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFinanceName() {
            return financeName;
        }

        public void setFinanceName(String financeName) {
            this.financeName = financeName;
        }

        public int getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(int tradePrice) {
            this.tradePrice = tradePrice;
        }
    }
}
