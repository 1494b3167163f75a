/*
 * Wraps a single ProtocolDetailBean that holds the terms of one agreement record: buyer and seller
 * commissions, agency transfer and mortgage fees, the payer named for each, and identifiers,
 * status and dates. Both the outer type and the nested one implement Serializable, so an instance
 * can pass through Java serialization as a whole. Values are plain strings, set and read one by
 * one. Nothing pairs a fee with its payer or checks its format.
 */
package com.obnoria.model.deal;

import java.io.Serializable;

public class NewChangeDealBrokerageAgreementBackBean implements Serializable {

    /**
     * Null until setProtocolDetail is called, so getProtocolDetail may return null and callers
     * must check before reading nested fields.
     */
    private ProtocolDetailBean protocolDetail;

    public ProtocolDetailBean getProtocolDetail() {
        return protocolDetail;
    }

    public void setProtocolDetail(ProtocolDetailBean protocolDetail) {
        this.protocolDetail = protocolDetail;
    }

    /**
     * Implements Serializable because the outer class holds it as a field. Without that,
     * serializing the outer object would fail with NotSerializableException.
     */
    public static class ProtocolDetailBean implements Serializable {

        private String processId;

        private String appointedTime;

        /**
         * Unlike every other field, this starts as an empty string, so getContractDate returns an
         * empty string rather than null until a setter call. Passing null to setContractDate still
         * stores null.
         */
        private String contractDate = "";

        /**
         * Each amount field sits beside a matching payer field, such as buyerCommission and
         * buyerCommissionPayer. The two are set separately and may disagree or be left half
         * filled.
         */
        private String buyerCommission;
        private String buyerCommissionPayer;
        private String clinchId;
        private String agencyTransferFee;
        private String agencyMortgageFeePayer;
        private String id;
        private String warrants;
        private String agencyTransferFeePayer;
        private String sellerCommission;
        private String sellerCommissionPayer;
        private String agencyMortgageFee;

        public String getAppointedTime() {
            return appointedTime;
        }

        public void setAppointedTime(String appointedTime) {
            this.appointedTime = appointedTime;
        }

        /**
         * Declared between methods, but still an ordinary instance field that starts as null. Its
         * place in the class changes nothing.
         */
        private String status;

        public String getContractDate() {
            return contractDate;
        }

        public void setContractDate(String contractDate) {
            this.contractDate = contractDate;
        }

        public String getBuyerCommission() {
            return buyerCommission;
        }

        public void setBuyerCommission(String buyerCommission) {
            this.buyerCommission = buyerCommission;
        }

        public String getAgencyTransferFeePayer() {
            return agencyTransferFeePayer;
        }

        public void setAgencyTransferFeePayer(String agencyTransferFeePayer) {
            this.agencyTransferFeePayer = agencyTransferFeePayer;
        }

        public String getSellerCommission() {
            return sellerCommission;
        }

        public void setSellerCommission(String sellerCommission) {
            this.sellerCommission = sellerCommission;
        }

        public String getAgencyTransferFee() {
            return agencyTransferFee;
        }

        public void setAgencyTransferFee(String agencyTransferFee) {
            this.agencyTransferFee = agencyTransferFee;
        }

        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        public String getBuyerCommissionPayer() {
            return buyerCommissionPayer;
        }

        public void setBuyerCommissionPayer(String buyerCommissionPayer) {
            this.buyerCommissionPayer = buyerCommissionPayer;
        }

        public String getWarrants() {
            return warrants;
        }

        public void setWarrants(String warrants) {
            this.warrants = warrants;
        }

        public String getAgencyMortgageFeePayer() {
            return agencyMortgageFeePayer;
        }

        public void setAgencyMortgageFeePayer(String agencyMortgageFeePayer) {
            this.agencyMortgageFeePayer = agencyMortgageFeePayer;
        }

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public String getAgencyMortgageFee() {
            return agencyMortgageFee;
        }

        public void setAgencyMortgageFee(String agencyMortgageFee) {
            this.agencyMortgageFee = agencyMortgageFee;
        }

        public String getSellerCommissionPayer() {
            return sellerCommissionPayer;
        }

        public void setSellerCommissionPayer(String sellerCommissionPayer) {
            this.sellerCommissionPayer = sellerCommissionPayer;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
