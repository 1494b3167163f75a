/*
 * Returns a deal's basic information for the change screen. It wraps one ClinchDetailBean with the
 * deal id, a shared-house flag, the trade price, the pay type code and its name, the down payment
 * and the audit status. All values except shareHouse are Strings, and the wrapper is null until
 * set.
 */
package com.obnoria.model.deal;

/**
 * A deal's basic information as the change screen loads it (获取买方基本信息).
 */
public class ChangeQueryDealInfoBackBean {
    private ClinchDetailBean clinchDetail;

    public ClinchDetailBean getClinchDetail() {
        return clinchDetail;
    }

    public void setClinchDetail(ClinchDetailBean clinchDetail) {
        this.clinchDetail = clinchDetail;
    }

    /**
     * The basic information: price, pay type (code and name), down payment and audit status.
     */
    public static class ClinchDetailBean {
        private String clinchId;
        /**
         * A primitive boolean. If it is never set it reads as false, so "not shared" and "unknown"
         * look the same.
         */
        private boolean shareHouse;
        /**
         * The trade price is text. Any arithmetic needs parsing first, and a null value must be
         * handled there.
         */
        private String tradePrice;
        /**
         * payType holds the code and payTypeName its display name. Both are set separately, so
         * they can disagree.
         */
        private String payType;
        private String payTypeName;
        /**
         * The down payment is text, like tradePrice. Nothing here relates it to the trade price.
         */
        private String firstPay;
        /**
         * The audit status is text. No status codes are defined in this class.
         */
        private String auditStatus;

        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        /**
         * Following the boolean naming pattern, the getter is isShareHouse, not getShareHouse.
         */
        public boolean isShareHouse() {
            return shareHouse;
        }

        public void setShareHouse(boolean shareHouse) {
            this.shareHouse = shareHouse;
        }

        public String getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(String tradePrice) {
            this.tradePrice = tradePrice;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public String getFirstPay() {
            return firstPay;
        }

        public void setFirstPay(String firstPay) {
            this.firstPay = firstPay;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }
    }
}
