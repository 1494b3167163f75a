/*
 * Read-only page of payment records: there are getters only, so the fields are filled
 * reflectively, and every record value, amount included, stays a string.
 */
package com.obnoria.model.new_model.work.deal;

import java.util.List;

/**
 * 收支记录：total 为总条数，data 为当前页的记录。
 */
public class FreeRecordsBackBean {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, which is null when nothing was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * subType：1、3 收款，2、5 退款，4 放款，7 借款
     */
    public static class DataBean {
        private String subType;
        /**
         * amount is text, so summing records means parsing each one first.
         */
        private String amount;
        private String payMethod;
        /**
         * payTime is unparsed too, so sorting records by it compares text.
         */
        private String payTime;
        private String payer;
        private String remark;

        public String getSubType() {
            return subType;
        }

        public String getAmount() {
            return amount;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayer() {
            return payer;
        }

        public String getRemark() {
            return remark;
        }
    }
}
