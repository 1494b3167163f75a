/*
 * Carries one DepositDetail record inside a wrapper. The record holds the parties to a deposit
 * (custom, linkCustom and owner fields with names, phones and images), the house, the payment way
 * and its display name, the intention price and amount, and audit, status and creation data. Price
 * and amount are held as double, while every other value is a string. The class only stores and
 * returns values through its getters and setters. No field is derived from another, so payWay and
 * payWayName, or the id and name of each party, stay consistent only if whoever fills the bean
 * sets them together.
 */
package com.obnoria.model.deal;

public class NewEarnestMoneyDetailBackBean {

    /**
     * Null until set, so code reading getDepositDetail must handle a missing detail.
     */
    private DepositDetail depositDetail;

    public DepositDetail getDepositDetail() {
        return depositDetail;
    }

    public void setDepositDetail(DepositDetail depositDetail) {
        this.depositDetail = depositDetail;
    }

    /**
     * Fields and accessors are interleaved, with payWayName and houseId declared near their
     * methods. Field order has no effect on behavior.
     */
    public static class DepositDetail {

        private String customHeadImage;
        private String houseId;

        public String getPayWayName() {
            return payWayName;
        }

        public void setPayWayName(String payWayName) {
            this.payWayName = payWayName;
        }

        private String payWayName;

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        private String customId;
        /**
         * As a primitive double this defaults to 0.0 and can never be null, so an unset price
         * cannot be told apart from a price of zero.
         */
        private double itentionPrice;
        private String customPhone;
        private String payWay;
        /**
         * Follows the same rule as itentionPrice: it defaults to 0.0 when never set. Being a
         * double, it also carries binary rounding; for example, 0.1 plus 0.2 gives
         * 0.30000000000000004 if callers add amounts.
         */
        private double amount;
        private String ownerPhone;
        /**
         * The linkCustomId, linkCustomName, linkCustomPhone and linkCustomHeadImage fields form a
         * group parallel to the custom fields. Nothing links the two groups, so each is filled and
         * read separately.
         */
        private String linkCustomId;
        private String customName;
        private String ownerName;
        /**
         * Values such as refundAudit, payment, payAdvance and status are free strings, and no
         * accepted set of values is enforced here.
         */
        private String refundAudit;
        private String payment;
        private String id;
        private String ownerHeadImage;
        private String buildingName;
        private String remarkContent;
        private String linkCustomName;
        /**
         * createTime is kept as text, so no date format is parsed or checked. Comparing times
         * means parsing them outside this class.
         */
        private String createTime;
        private String createId;
        private String payAdvance;
        private String linkCustomHeadImage;
        private String status;
        private String linkCustomPhone;

        public String getCustomHeadImage() {
            return customHeadImage;
        }

        public void setCustomHeadImage(String customHeadImage) {
            this.customHeadImage = customHeadImage;
        }

        public double getItentionPrice() {
            return itentionPrice;
        }

        public void setItentionPrice(double itentionPrice) {
            this.itentionPrice = itentionPrice;
        }

        public String getCustomPhone() {
            return customPhone;
        }

        public void setCustomPhone(String customPhone) {
            this.customPhone = customPhone;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getCustomId() {
            return customId;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public String getLinkCustomPhone() {
            return linkCustomPhone;
        }

        public void setLinkCustomPhone(String linkCustomPhone) {
            this.linkCustomPhone = linkCustomPhone;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getRefundAudit() {
            return refundAudit;
        }

        public void setRefundAudit(String refundAudit) {
            this.refundAudit = refundAudit;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public String getLinkCustomId() {
            return linkCustomId;
        }

        public void setLinkCustomId(String linkCustomId) {
            this.linkCustomId = linkCustomId;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getOwnerHeadImage() {
            return ownerHeadImage;
        }

        public void setOwnerHeadImage(String ownerHeadImage) {
            this.ownerHeadImage = ownerHeadImage;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getRemarkContent() {
            return remarkContent;
        }

        public void setRemarkContent(String remarkContent) {
            this.remarkContent = remarkContent;
        }

        public String getLinkCustomName() {
            return linkCustomName;
        }

        public void setLinkCustomName(String linkCustomName) {
            this.linkCustomName = linkCustomName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getPayAdvance() {
            return payAdvance;
        }

        public void setPayAdvance(String payAdvance) {
            this.payAdvance = payAdvance;
        }

        public String getLinkCustomHeadImage() {
            return linkCustomHeadImage;
        }

        public void setLinkCustomHeadImage(String linkCustomHeadImage) {
            this.linkCustomHeadImage = linkCustomHeadImage;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
