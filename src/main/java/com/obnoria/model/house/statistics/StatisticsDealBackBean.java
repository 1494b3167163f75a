/*
 * Deal statistics response: a single nested DataBean holding six counts and deposit figures, all
 * strings that default to the empty string, read and written through plain accessors.
 */
package com.obnoria.model.house.statistics;

public class StatisticsDealBackBean {


    /**
     * data : {"endDealCount":"","customDeposit":"","dealCount":"20","underTradeCount":"12","monthDeposit":"","monthDeal":""}
     */

    private DataBean data;

    /**
     * Returns null on a fresh object, so getData().getDealCount() throws NullPointerException
     * until setData has run.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested so it can be created and filled without an outer instance, then attached
     * through setData.
     */
    public static class DataBean {
        /**
         * endDealCount :
         * customDeposit :
         * dealCount : 20
         * underTradeCount : 12
         * monthDeposit :
         * monthDeal :
         */

        private String underTradeCount ="";
        /**
         * Each field starts as "", matching the blank entries in the sample. A value such as "20"
         * must be parsed by the caller, and "" needs handling before that, since
         * Integer.parseInt("") throws NumberFormatException.
         */
        private String monthDeal ="";
        private String endDealCount ="";
        private String customDeposit ="";
        private String monthDeposit ="";
        private String dealCount ="";

        public String getUnderTradeCount() {
            return underTradeCount;
        }

        public void setUnderTradeCount(String underTradeCount) {
            this.underTradeCount = underTradeCount;
        }

        public String getMonthDeal() {
            return monthDeal;
        }

        public void setMonthDeal(String monthDeal) {
            this.monthDeal = monthDeal;
        }

        public String getEndDealCount() {
            return endDealCount;
        }

        public void setEndDealCount(String endDealCount) {
            this.endDealCount = endDealCount;
        }

        public String getCustomDeposit() {
            return customDeposit;
        }

        public void setCustomDeposit(String customDeposit) {
            this.customDeposit = customDeposit;
        }

        public String getMonthDeposit() {
            return monthDeposit;
        }

        public void setMonthDeposit(String monthDeposit) {
            this.monthDeposit = monthDeposit;
        }

        public String getDealCount() {
            return dealCount;
        }

        public void setDealCount(String dealCount) {
            this.dealCount = dealCount;
        }
    }
}
