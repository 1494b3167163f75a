/*
 * Holds the detail record returned for a signed deal: an outer wrapper carries one
 * ClinchDetailBean, which carries the deal's prices, fees, fee payers, taxes, parties, contract
 * and status values, plus two nested party beans. Every type here is a plain mutable holder: each
 * setter stores its argument as given, and each getter returns the stored reference, with no
 * validation, conversion or cross-field checks. Data goes in through the setters, or through a
 * bean-style mapper that uses them, and comes out through the getters. To reach nested values a
 * caller goes through getClinchDetail(), then getCustomJson() or getRelationCustomJson(), and each
 * of these may return null.
 */
package com.obnoria.model.deal;

import java.io.Serializable;

/**
 * 功能描述： 新房和二手房签约的 获取业务详细信息的反馈参数Bean
 */
public class NewSignDetailBackBean implements Serializable{


    /**
     * Starts null and stays null until setClinchDetail is called, so callers must check it before
     * reading any deal value through it.
     */
    private ClinchDetailBean clinchDetail;

    /**
     * Returns the live nested object, not a copy, so setters called on the result change this
     * response's data directly.
     */
    public ClinchDetailBean getClinchDetail() {
        return clinchDetail;
    }

    /**
     * Stores the reference as given, including null; later changes made to that object by whoever
     * passed it in also show up here.
     */
    public void setClinchDetail(ClinchDetailBean clinchDetail) {
        this.clinchDetail = clinchDetail;
    }

    /**
     * One deal's detail; it and its two nested types implement Serializable, so an instance can be
     * written out whole. No serialVersionUID is declared, so Java derives one from the class
     * members, and adding, removing or retyping a field makes copies serialized earlier fail to
     * read back.
     */
    public static class ClinchDetailBean implements Serializable{

        /**
         * Money and tax values in this class, from this field through fields such as tradePrice,
         * deedTax, vat and firstPay, are Strings kept exactly as received. Arithmetic needs
         * parsing first, for example new BigDecimal("1500.00"), and parsing null or non-numeric
         * text throws.
         */
        private String vatAmount;//增值税减免额度
        private String personalTaxAmount;//个税减免额度
        /**
         * Each fee or commission here has its own payer field: agencyMortgageFee with this one,
         * plus agencyTransferFee, evaluationFee, landTransferFee, deedTax, buyerCommission and
         * sellerCommission with theirs. The bean keeps no link within a pair, so setting a fee
         * leaves its payer unchanged, and either one may be null on its own.
         */
        private String agencyMortgageFeePayer;
        private String agencyMortgageFee;
        /**
         * buyerOwner and buyerOwnerName are independent fields, as are sellerOwner and
         * sellerOwnerName; nothing in this class keeps them consistent.
         */
        private String buyerOwner;
        /**
         * Dates and times here (this field, certificatesDate, appointedTime, createTime) are plain
         * Strings with no format enforced, so comparing or sorting them as text matches time order
         * only if the sender uses one fixed-width format.
         */
        private String contractDate;
        /**
         * Held as a String, not a boolean, and its getter is getIsBorrow, so under JavaBeans
         * naming the property is isBorrow. By contrast hasCharge has the getter isHasCharge, which
         * maps to the property hasCharge.
         */
        private String isBorrow;
        private String agencyTransferFeePayer;
        private String payType;
        private String warrants;
        private String processName;
        /**
         * Status values in this class (this one, status, auditStatus, payStatus) are free Strings
         * with no enum or allowed set defined here; compare them with equals, since == compares
         * references.
         */
        private String warrantStatus;
        private String area;
        /**
         * Nested party data, null until set. It has the same six fields as customJson but is a
         * distinct type, so one cannot be assigned to the other.
         */
        private RelationCustomJsonBean relationCustomJson;
        private String deedTaxPayer;
        private String certificatesDate;
        private String vat;
        /**
         * The only primitive field, so it reads false rather than null when never set, and a
         * missing value cannot be told apart from an explicit false.
         */
        private boolean hasCharge;
        private String sellerOwnerName;
        private String sellerCommission;
        private String contractResource;
        private String deedTax;
        /**
         * Identifiers here (this one, houseId, customId, relationCustomId, processId, createId,
         * contractResourceId) are opaque Strings; no format or uniqueness is checked.
         */
        private String clinchId;
        private String orgAgent;
        private String buildingName;
        private String buyerCommissionPayer;
        private String borrowAmount;
        private String evaluationFee;
        private String warrantsName;
        private String createId;
        private String sellerType;
        private String tradePrice;
        private String createName;
        private String status;
        private String buyerOwnerName;
        private String evaluationPayer;
        private String houseId;
        private String buyerCommission;
        private String contractNo;
        /**
         * A count held as a String, so arithmetic needs Integer.parseInt, which throws
         * NumberFormatException on null or non-digit text such as "3d".
         */
        private String remainDay;
        private String landTransferFee;
        /**
         * relationCustomId and customId are stored apart from the id fields inside
         * relationCustomJson and customJson; setting one side does not update the other.
         */
        private String relationCustomId;
        private String customId;
        /**
         * Second nested party bean, null until set; check it before calling its getters.
         */
        private CustomJsonBean customJson;
        private String ownerName;
        private String processId;
        private String sellerCommissionPayer;
        private String contactNumber;
        private String firstPay;//首付
        private String appointedTime;
        private String address;
        private String agencyTransferFee;
        /**
         * Separate from the headPicture fields inside the two nested party beans; none of the
         * three is copied into the others.
         */
        private String headPicture;
        private String sellerCardNo;
        private String personalTax;
        private String ownership;
        private String createTime;
        private String sellerOwner;
        private String landTransferFeePayer;
        private String auditStatus;
        private String location;
        private String payStatus;
        private String contractResourceId;

        public String getVatAmount() {
            return vatAmount;
        }

        public void setVatAmount(String vatAmount) {
            this.vatAmount = vatAmount;
        }

        public String getPersonalTaxAmount() {
            return personalTaxAmount;
        }

        public void setPersonalTaxAmount(String personalTaxAmount) {
            this.personalTaxAmount = personalTaxAmount;
        }

        public String getAgencyMortgageFeePayer() {
            return agencyMortgageFeePayer;
        }

        public void setAgencyMortgageFeePayer(String agencyMortgageFeePayer) {
            this.agencyMortgageFeePayer = agencyMortgageFeePayer;
        }

        public String getAgencyMortgageFee() {
            return agencyMortgageFee;
        }

        public void setAgencyMortgageFee(String agencyMortgageFee) {
            this.agencyMortgageFee = agencyMortgageFee;
        }

        public String getBuyerOwner() {
            return buyerOwner;
        }

        public void setBuyerOwner(String buyerOwner) {
            this.buyerOwner = buyerOwner;
        }

        public String getContractDate() {
            return contractDate;
        }

        public void setContractDate(String contractDate) {
            this.contractDate = contractDate;
        }

        public String getIsBorrow() {
            return isBorrow;
        }

        public void setIsBorrow(String isBorrow) {
            this.isBorrow = isBorrow;
        }

        public String getAgencyTransferFeePayer() {
            return agencyTransferFeePayer;
        }

        public void setAgencyTransferFeePayer(String agencyTransferFeePayer) {
            this.agencyTransferFeePayer = agencyTransferFeePayer;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getWarrants() {
            return warrants;
        }

        public void setWarrants(String warrants) {
            this.warrants = warrants;
        }

        public String getProcessName() {
            return processName;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }

        public String getWarrantStatus() {
            return warrantStatus;
        }

        public void setWarrantStatus(String warrantStatus) {
            this.warrantStatus = warrantStatus;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Returns the stored nested object itself, so setters called on the result change this
         * detail in place.
         */
        public RelationCustomJsonBean getRelationCustomJson() {
            return relationCustomJson;
        }

        public void setRelationCustomJson(RelationCustomJsonBean relationCustomJson) {
            this.relationCustomJson = relationCustomJson;
        }

        public String getDeedTaxPayer() {
            return deedTaxPayer;
        }

        public void setDeedTaxPayer(String deedTaxPayer) {
            this.deedTaxPayer = deedTaxPayer;
        }

        public String getCertificatesDate() {
            return certificatesDate;
        }

        public void setCertificatesDate(String certificatesDate) {
            this.certificatesDate = certificatesDate;
        }

        public String getVat() {
            return vat;
        }

        public void setVat(String vat) {
            this.vat = vat;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean, so bean-style tools see the
         * property as hasCharge.
         */
        public boolean isHasCharge() {
            return hasCharge;
        }

        public void setHasCharge(boolean hasCharge) {
            this.hasCharge = hasCharge;
        }

        public String getSellerOwnerName() {
            return sellerOwnerName;
        }

        public void setSellerOwnerName(String sellerOwnerName) {
            this.sellerOwnerName = sellerOwnerName;
        }

        public String getSellerCommission() {
            return sellerCommission;
        }

        public void setSellerCommission(String sellerCommission) {
            this.sellerCommission = sellerCommission;
        }

        public String getContractResource() {
            return contractResource;
        }

        public void setContractResource(String contractResource) {
            this.contractResource = contractResource;
        }

        public String getDeedTax() {
            return deedTax;
        }

        public void setDeedTax(String deedTax) {
            this.deedTax = deedTax;
        }

        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        public String getOrgAgent() {
            return orgAgent;
        }

        public void setOrgAgent(String orgAgent) {
            this.orgAgent = orgAgent;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getBuyerCommissionPayer() {
            return buyerCommissionPayer;
        }

        public void setBuyerCommissionPayer(String buyerCommissionPayer) {
            this.buyerCommissionPayer = buyerCommissionPayer;
        }

        public String getBorrowAmount() {
            return borrowAmount;
        }

        public void setBorrowAmount(String borrowAmount) {
            this.borrowAmount = borrowAmount;
        }

        public String getEvaluationFee() {
            return evaluationFee;
        }

        public void setEvaluationFee(String evaluationFee) {
            this.evaluationFee = evaluationFee;
        }

        public String getWarrantsName() {
            return warrantsName;
        }

        public void setWarrantsName(String warrantsName) {
            this.warrantsName = warrantsName;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getSellerType() {
            return sellerType;
        }

        public void setSellerType(String sellerType) {
            this.sellerType = sellerType;
        }

        public String getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(String tradePrice) {
            this.tradePrice = tradePrice;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBuyerOwnerName() {
            return buyerOwnerName;
        }

        public void setBuyerOwnerName(String buyerOwnerName) {
            this.buyerOwnerName = buyerOwnerName;
        }

        public String getEvaluationPayer() {
            return evaluationPayer;
        }

        public void setEvaluationPayer(String evaluationPayer) {
            this.evaluationPayer = evaluationPayer;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getBuyerCommission() {
            return buyerCommission;
        }

        public void setBuyerCommission(String buyerCommission) {
            this.buyerCommission = buyerCommission;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getRemainDay() {
            return remainDay;
        }

        public void setRemainDay(String remainDay) {
            this.remainDay = remainDay;
        }

        public String getLandTransferFee() {
            return landTransferFee;
        }

        public void setLandTransferFee(String landTransferFee) {
            this.landTransferFee = landTransferFee;
        }

        public String getRelationCustomId() {
            return relationCustomId;
        }

        public void setRelationCustomId(String relationCustomId) {
            this.relationCustomId = relationCustomId;
        }

        public String getCustomId() {
            return customId;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public CustomJsonBean getCustomJson() {
            return customJson;
        }

        /**
         * Replaces the whole nested bean, so passing null drops all six party values at once
         * rather than clearing them one by one.
         */
        public void setCustomJson(CustomJsonBean customJson) {
            this.customJson = customJson;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public String getSellerCommissionPayer() {
            return sellerCommissionPayer;
        }

        public void setSellerCommissionPayer(String sellerCommissionPayer) {
            this.sellerCommissionPayer = sellerCommissionPayer;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getFirstPay() {
            return firstPay;
        }

        public void setFirstPay(String firstPay) {
            this.firstPay = firstPay;
        }

        public String getAppointedTime() {
            return appointedTime;
        }

        public void setAppointedTime(String appointedTime) {
            this.appointedTime = appointedTime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAgencyTransferFee() {
            return agencyTransferFee;
        }

        public void setAgencyTransferFee(String agencyTransferFee) {
            this.agencyTransferFee = agencyTransferFee;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public String getSellerCardNo() {
            return sellerCardNo;
        }

        public void setSellerCardNo(String sellerCardNo) {
            this.sellerCardNo = sellerCardNo;
        }

        public String getPersonalTax() {
            return personalTax;
        }

        public void setPersonalTax(String personalTax) {
            this.personalTax = personalTax;
        }

        public String getOwnership() {
            return ownership;
        }

        public void setOwnership(String ownership) {
            this.ownership = ownership;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSellerOwner() {
            return sellerOwner;
        }

        public void setSellerOwner(String sellerOwner) {
            this.sellerOwner = sellerOwner;
        }

        public String getLandTransferFeePayer() {
            return landTransferFeePayer;
        }

        public void setLandTransferFeePayer(String landTransferFeePayer) {
            this.landTransferFeePayer = landTransferFeePayer;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getContractResourceId() {
            return contractResourceId;
        }

        public void setContractResourceId(String contractResourceId) {
            this.contractResourceId = contractResourceId;
        }

        /**
         * Six-String holder in which each getter and setter is a direct read or write of its
         * field. Its fields match CustomJsonBean one for one, yet the two share no supertype, so
         * code handling both must be written twice or must copy values field by field.
         */
        public static class RelationCustomJsonBean implements Serializable{

            private String buyerType;
            private String cardNo;
            private String customName;
            private String customPhone;
            private String headPicture;
            private String id;

            public String getHeadPicture() {
                return headPicture;
            }

            public void setHeadPicture(String headPicture) {
                this.headPicture = headPicture;
            }

            public String getBuyerType() {
                return buyerType;
            }

            public void setBuyerType(String buyerType) {
                this.buyerType = buyerType;
            }

            public String getCustomPhone() {
                return customPhone;
            }

            public void setCustomPhone(String customPhone) {
                this.customPhone = customPhone;
            }

            public String getCustomName() {
                return customName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            /**
             * Returns this bean's own id, which is kept apart from the outer relationCustomId.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }
        }

        /**
         * Same shape as RelationCustomJsonBean but unrelated to it by inheritance or interface, so
         * neither can stand in for the other where a specific type is declared.
         */
        public static class CustomJsonBean implements Serializable{

            private String buyerType;
            private String cardNo;
            private String customName;
            private String customPhone;
            private String headPicture;
            private String id;

            public String getHeadPicture() {
                return headPicture;
            }

            public void setHeadPicture(String headPicture) {
                this.headPicture = headPicture;
            }

            public String getBuyerType() {
                return buyerType;
            }

            public void setBuyerType(String buyerType) {
                this.buyerType = buyerType;
            }

            public String getCustomPhone() {
                return customPhone;
            }

            public void setCustomPhone(String customPhone) {
                this.customPhone = customPhone;
            }

            public String getCustomName() {
                return customName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            /**
             * Returns this bean's own id, which is kept apart from the outer customId.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCardNo() {
                return cardNo;
            }

            /**
             * Stores the value as given; no length or format check is made.
             */
            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }
        }
    }
}
