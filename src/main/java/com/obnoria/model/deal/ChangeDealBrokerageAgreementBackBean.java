/*
 * Holds one nested record of string fields as plain mutable state: the outer bean wraps a single
 * TradeHouseDetailBean, and each value in that record is reached through its own getter and setter
 * pair, with no checks, conversion or defaulting. Almost every value is a String, so amounts and
 * codes go in and come out as text; shareHouse is the only primitive boolean. Both classes
 * implement Serializable, so the wrapper can be serialized together with the record it holds.
 */
package com.obnoria.model.deal;

import java.io.Serializable;

public class ChangeDealBrokerageAgreementBackBean implements Serializable {


    /**
     * tradeHouseDetail : {"auditStatus":"","clinchId":"","customCommission":"","customResource":"","id":"","ownerCommission":"","ownerResource":"","protocolNo":"","remark":"","taxPayType":"","taxPayTypeName":""}
     */

    private TradeHouseDetailBean tradeHouseDetail;

    /**
     * Returns null until setTradeHouseDetail has been called, so a chain such as
     * getTradeHouseDetail().getRemark() throws NullPointerException on a wrapper that was never
     * filled.
     */
    public TradeHouseDetailBean getTradeHouseDetail() {
        return tradeHouseDetail;
    }

    /**
     * Keeps the reference it is given without copying it, so later changes made through the
     * caller's record show up here too; passing null clears the record.
     */
    public void setTradeHouseDetail(TradeHouseDetailBean tradeHouseDetail) {
        this.tradeHouseDetail = tradeHouseDetail;
    }

    /**
     * Static nested, so an instance holds no hidden reference to a wrapper and can be built or
     * serialized on its own. It is a different type from the TradeHouseDetailBean nested in
     * ChangePropertyInfoBackBean even though the simple name is the same, so one can't be passed
     * where the other is expected, and code that uses both must qualify each by its outer class.
     */
    public static class TradeHouseDetailBean implements Serializable {
        /**
         * auditStatus :
         * clinchId :
         * customCommission :
         * customResource :
         * id :
         * ownerCommission :
         * ownerResource :
         * protocolNo :
         * remark :
         * taxPayType :
         * taxPayTypeName :
         */

        private String auditStatus;
        private String clinchId;
        /**
         * The commission values are text, not numbers: any sum or comparison needs parsing first,
         * and a blank or non-numeric value makes a parse such as new BigDecimal(s) throw
         * NumberFormatException.
         */
        private String customCommission;
        private String customResource;
        private String id;
        private String ownerCommission;
        private String ownerResource;
        private String protocolNo;
        private String remark;
        /**
         * taxPayType and taxPayTypeName are stored separately; setting one never updates the
         * other, so a caller that changes the code must also set the matching name.
         */
        private String taxPayType;
        private String taxPayTypeName;

        //流程id
        private String processId;
        //流程名称
        private String processName;
        /**
         * businessTax, personalTax and warrants each have a companion *Name field declared below,
         * and as with taxPayType nothing here keeps a pair in step.
         */
        private String businessTax;
        private String personalTax;
        private String warrants;


        private String businessTaxName;
        private String personalTaxName;
        private String warrantsName;

        /**
         * serviceFee is text like the commissions, and appointedTime is a String with no format
         * enforced, so the caller owns any date parsing and its failure cases.
         */
        private String serviceFee;
        private String appointedTime;
        /**
         * Primitive, so it defaults to false and can never be null: a record that was never given
         * this value reads the same as one explicitly set to false.
         */
        private boolean shareHouse;
        private String otherResource;

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getOwnerResource() {
            return ownerResource;
        }

        public void setOwnerResource(String ownerResource) {
            this.ownerResource = ownerResource;
        }

        public String getAppointedTime() {
            return appointedTime;
        }

        public void setAppointedTime(String appointedTime) {
            this.appointedTime = appointedTime;
        }

        /**
         * Uses the is- prefix that JavaBeans allows for boolean getters, so bean-property tools
         * see a property named shareHouse.
         */
        public boolean isShareHouse() {
            return shareHouse;
        }

        public void setShareHouse(boolean shareHouse) {
            this.shareHouse = shareHouse;
        }

        public String getOwnerCommission() {
            return ownerCommission;
        }

        public void setOwnerCommission(String ownerCommission) {
            this.ownerCommission = ownerCommission;
        }

        public String getCustomCommission() {
            return customCommission;
        }

        public void setCustomCommission(String customCommission) {
            this.customCommission = customCommission;
        }

        public String getCustomResource() {
            return customResource;
        }

        public void setCustomResource(String customResource) {
            this.customResource = customResource;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getBusinessTax() {
            return businessTax;
        }

        public void setBusinessTax(String businessTax) {
            this.businessTax = businessTax;
        }

        public String getPersonalTaxName() {
            return personalTaxName;
        }

        public void setPersonalTaxName(String personalTaxName) {
            this.personalTaxName = personalTaxName;
        }

        public String getOtherResource() {
            return otherResource;
        }

        public void setOtherResource(String otherResource) {
            this.otherResource = otherResource;
        }

        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        public String getPersonalTax() {
            return personalTax;
        }

        public void setPersonalTax(String personalTax) {
            this.personalTax = personalTax;
        }

        public String getWarrants() {
            return warrants;
        }

        public void setWarrants(String warrants) {
            this.warrants = warrants;
        }

        public String getTaxPayTypeName() {
            return taxPayTypeName;
        }

        public void setTaxPayTypeName(String taxPayTypeName) {
            this.taxPayTypeName = taxPayTypeName;
        }

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public String getProcessName() {
            return processName;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }

        public String getWarrantsName() {
            return warrantsName;
        }

        public void setWarrantsName(String warrantsName) {
            this.warrantsName = warrantsName;
        }

        public String getProtocolNo() {
            return protocolNo;
        }

        public void setProtocolNo(String protocolNo) {
            this.protocolNo = protocolNo;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTaxPayType() {
            return taxPayType;
        }

        public void setTaxPayType(String taxPayType) {
            this.taxPayType = taxPayType;
        }

        public String getBusinessTaxName() {
            return businessTaxName;
        }

        public void setBusinessTaxName(String businessTaxName) {
            this.businessTaxName = businessTaxName;
        }
    }
}
