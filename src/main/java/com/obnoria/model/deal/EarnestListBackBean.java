/*
 * Holds one page of earnest-money rows plus two counters, all with plain getters and setters and
 * no logic. total and currentPage are ints, so when they are never set they read 0 rather than
 * null, while the row list and every row field read null.
 */
package com.obnoria.model.deal;

import java.util.List;

/**
 * One page of earnest-money records (诚意金列表): total records, the page number and the rows.
 */
public class EarnestListBackBean {
    /**
     * Counts records in the whole result, so it can exceed the size of data; with 45 records at 10
     * per page, the fifth page holds only 5 rows.
     */
    private int total;
    private int currentPage;
    /**
     * The list is kept by reference, so edits made to the passed list afterwards show through the
     * bean.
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

    /**
     * One earnest-money record of the list: the customer, the last log entry and the house picture (houseNo).
     */
    public static class DataBean {
        private String id;
        private String customName;
        /**
         * Like the other row fields, cooperationCommission is kept as unparsed text; any
         * arithmetic on it needs parsing first and must allow for null.
         */
        private String cooperationCommission;
        private String wechatCode;
        private String logTime;
        private String logContent;
        private String houseNo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getCooperationCommission() {
            return cooperationCommission;
        }

        public void setCooperationCommission(String cooperationCommission) {
            this.cooperationCommission = cooperationCommission;
        }

        public String getWechatCode() {
            return wechatCode;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }

        public String getLogTime() {
            return logTime;
        }

        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }

        public String getLogContent() {
            return logContent;
        }

        public void setLogContent(String logContent) {
            this.logContent = logContent;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }
    }
}
