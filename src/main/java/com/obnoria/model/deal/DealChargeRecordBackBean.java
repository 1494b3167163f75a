/*
 * Holds a deal's charge record as three independent lists, one per nested class, each row a set of
 * text fields with plain getters and setters. Nothing links the lists: each row type carries its
 * own itemName, and no code here matches a service row or a payment to its charge row. All amounts
 * are Strings, so totals or comparisons must parse them first. Unset fields read as null.
 */
package com.obnoria.model.deal;

import java.util.List;

/**
 * A deal's charge record (收费记录): the charge items, the service fees and the payments.
 */
public class DealChargeRecordBackBean {
    /**
     * Stored as given: the setter keeps the caller's list object, so later edits to that list show
     * through this bean, and null stays null rather than becoming an empty list.
     */
    private List<ChargeListBean> chargeList;
    /**
     * Same reference rules as chargeList; these service rows are tied to chargeList entries by
     * nothing but their itemName text.
     */
    private List<ServiceListBean> serviceList;
    /**
     * Payment rows; several rows may carry the same itemName, and this class keeps no total per
     * item, so summing payments per item is left to whoever reads the list.
     */
    private List<RecordListBean> recordList;

    public List<ChargeListBean> getChargeList() {
        return chargeList;
    }

    public void setChargeList(List<ChargeListBean> chargeList) {
        this.chargeList = chargeList;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * Money of one charge item: received, paid out and the balance.
     */
    public static class ChargeListBean {
        private String itemName;
        /**
         * Money fields are text: adding "100.50" and "20" needs numeric parsing first, and nothing
         * here checks that balance equals chargeMoney minus expenditure.
         */
        private String chargeMoney;
        private String expenditure;
        private String balance;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getChargeMoney() {
            return chargeMoney;
        }

        public void setChargeMoney(String chargeMoney) {
            this.chargeMoney = chargeMoney;
        }

        public String getExpenditure() {
            return expenditure;
        }

        public void setExpenditure(String expenditure) {
            this.expenditure = expenditure;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }

    /**
     * One service fee item: what is due, the discount and what was received.
     */
    public static class ServiceListBean {
        private String itemName;
        /**
         * Each amount has a Total and a Money variant held as separate strings; nothing in this
         * class derives one from the other or checks that they agree.
         */
        private String advanceTotal;
        private String advanceMoney;
        private String discountTotal;
        private String discountMoney;
        private String recivedTotal;
        private String recivedMoney;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getAdvanceTotal() {
            return advanceTotal;
        }

        public void setAdvanceTotal(String advanceTotal) {
            this.advanceTotal = advanceTotal;
        }

        public String getAdvanceMoney() {
            return advanceMoney;
        }

        public void setAdvanceMoney(String advanceMoney) {
            this.advanceMoney = advanceMoney;
        }

        public String getDiscountTotal() {
            return discountTotal;
        }

        public void setDiscountTotal(String discountTotal) {
            this.discountTotal = discountTotal;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(String discountMoney) {
            this.discountMoney = discountMoney;
        }

        public String getRecivedTotal() {
            return recivedTotal;
        }

        public void setRecivedTotal(String recivedTotal) {
            this.recivedTotal = recivedTotal;
        }

        public String getRecivedMoney() {
            return recivedMoney;
        }

        public void setRecivedMoney(String recivedMoney) {
            this.recivedMoney = recivedMoney;
        }
    }

    /**
     * One payment: the item, the amount, who paid and when.
     */
    public static class RecordListBean {
        private String itemName;
        /**
         * The amount is stored as unparsed text, and createTime is also plain text with no format
         * fixed by this class.
         */
        private String money;
        private String payUserName;
        private String createTime;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPayUserName() {
            return payUserName;
        }

        public void setPayUserName(String payUserName) {
            this.payUserName = payUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
