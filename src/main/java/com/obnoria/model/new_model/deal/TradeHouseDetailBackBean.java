/*
 * Carries the detail of a traded house as plain mutable state. The outer class wraps a single
 * TradeHouseDetailBean, which holds the record's String values plus two references of the nested
 * CustomJsonBean type, one in customJson and one in relationCustomJson. Accessors only read and
 * assign fields, with no checks or conversion. Every field is therefore null until its setter
 * runs, and callers reach nested values by going through getTradeHouseDetail first.
 */
package com.obnoria.model.new_model.deal;

/**
 * Wrapper with one field only. On a fresh instance getTradeHouseDetail returns null, so code that
 * goes straight to getTradeHouseDetail().getHouseId() must first check that the detail was set.
 */
public class TradeHouseDetailBackBean {

    private TradeHouseDetailBean tradeHouseDetail;

    public TradeHouseDetailBean getTradeHouseDetail() {
        return tradeHouseDetail;
    }

    public void setTradeHouseDetail(TradeHouseDetailBean tradeHouseDetail) {
        this.tradeHouseDetail = tradeHouseDetail;
    }

    /**
     * Declared static, so it can be built without an outer instance as new
     * TradeHouseDetailBackBean.TradeHouseDetailBean(). Its accessors appear in an order unrelated
     * to the field list, and sellerOwner is declared near the end of the class; Java allows this,
     * since methods can use instance fields declared anywhere in the class.
     */
    public static class TradeHouseDetailBean {

        /**
         * Area, dates, amounts and flags here are all Strings. Any arithmetic, comparison or date
         * handling is left to the caller, who must parse them and handle null or non-numeric text.
         */
        private String area;
        private String buildingName;
        private String auditStatus;
        private String certificatesDate;
        /**
         * Identifier of this detail record itself, separate from houseId, clinchId, commonId and
         * customId, and from the id inside each CustomJsonBean. This class never links these
         * values or keeps them in step.
         */
        private String id;
        private String address;
        private String location;
        private String headPicture;
        private String createId;
        private String sellerCardNo;
        /**
         * Same type as relationCustomJson, but the two references are independent: setting one
         * never fills or copies into the other.
         */
        private CustomJsonBean customJson;
        private String commonId;
        private String sellerOwnerName;
        private String customId;
        private String createName;
        /**
         * Held as a String rather than a boolean, so its meaning depends on the text the producer
         * sends. Because the getter is getIsBorrow, the JavaBeans property name derived from it is
         * isBorrow, not borrow.
         */
        private String isBorrow;
        private String sellerType;
        // 房屋Id
        private String houseId;
        // 所有者
        private String ownerName;
        // 联系电话
        private String contactNumber;
        // 买方所有者
        private String buyerOwner;
        private String buyerOwnerName;

        private String ownership;// 权属

        private String clinchId; // 成交id
        /**
         * Kept as text; turning it into a number, for instance parsing "1500.00" to a BigDecimal,
         * happens outside this class.
         */
        private String borrowAmount;// 借款金额


        private String relationCustomOwner;//关联客户所有者
        private String relationCustomOwnerName;
        /**
         * Second customer object, paired with the two relationCustomOwner fields above; it stays
         * null independently of customJson.
         */
        private CustomJsonBean relationCustomJson;
        private String status; // 户籍状态

        public String getBuyerOwner() {
            return buyerOwner;
        }

        public void setBuyerOwner(String buyerOwner) {
            this.buyerOwner = buyerOwner;
        }

        public String getRelationCustomOwner() {
            return relationCustomOwner;
        }

        public void setRelationCustomOwner(String relationCustomOwner) {
            this.relationCustomOwner = relationCustomOwner;
        }

        public String getRelationCustomOwnerName() {
            return relationCustomOwnerName;
        }

        public void setRelationCustomOwnerName(String relationCustomOwnerName) {
            this.relationCustomOwnerName = relationCustomOwnerName;
        }

        public CustomJsonBean getRelationCustomJson() {
            return relationCustomJson;
        }

        public void setRelationCustomJson(CustomJsonBean relationCustomJson) {
            this.relationCustomJson = relationCustomJson;
        }

        public String getBuyerOwnerName() {
            return buyerOwnerName;
        }

        public void setBuyerOwnerName(String buyerOwnerName) {
            this.buyerOwnerName = buyerOwnerName;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getIsBorrow() {
            return isBorrow;
        }

        public void setIsBorrow(String isBorrow) {
            this.isBorrow = isBorrow;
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

        public void setCustomJson(CustomJsonBean customJson) {
            this.customJson = customJson;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCertificatesDate() {
            return certificatesDate;
        }

        public void setCertificatesDate(String certificatesDate) {
            this.certificatesDate = certificatesDate;
        }

        public String getSellerOwnerName() {
            return sellerOwnerName;
        }

        public void setSellerOwnerName(String sellerOwnerName) {
            this.sellerOwnerName = sellerOwnerName;
        }

        public String getSellerCardNo() {
            return sellerCardNo;
        }

        public void setSellerCardNo(String sellerCardNo) {
            this.sellerCardNo = sellerCardNo;
        }

        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        /**
         * Static nested customer type used twice by the enclosing detail. Its id and headPicture
         * are separate from the enclosing bean's fields of the same names, so calling
         * getHeadPicture on the wrong level returns a different value.
         */
        public static class CustomJsonBean {

            private String cardNo;
            private String customPhone;
            private String customName;
            private String id;
            private String headPicture;

            public String getHeadPicture() {
                return headPicture;
            }

            public void setHeadPicture(String headPicture) {
                this.headPicture = headPicture;
            }

            /**
             * buyerType is declared below these accessors, which is legal in Java; like every
             * field here it starts null.
             */
            public String getBuyerType() {
                return buyerType;
            }

            public void setBuyerType(String buyerType) {
                this.buyerType = buyerType;
            }

            private String buyerType;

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

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getBorrowAmount() {
            return borrowAmount;
        }

        public void setBorrowAmount(String borrowAmount) {
            this.borrowAmount = borrowAmount;
        }

        public String getOwnership() {
            return ownership;
        }

        public void setOwnership(String ownership) {
            this.ownership = ownership;
        }

        /**
         * Backed by the sellerOwner field declared after setAuditStatus. sellerOwnerName and
         * sellerCardNo are separate fields and are not derived from this value.
         */
        public String getSellerOwner() {
            return sellerOwner;
        }

        public void setSellerOwner(String sellerOwner) {
            this.sellerOwner = sellerOwner;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }
        private String sellerOwner;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public String getSellerType() {
            return sellerType;
        }

        public void setSellerType(String sellerType) {
            this.sellerType = sellerType;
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
    }
}
