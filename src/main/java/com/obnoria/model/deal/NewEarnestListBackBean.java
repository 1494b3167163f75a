/*
 * Holds one page of earnest-money rows with two int counters, using getters and setters only, with
 * no parsing or checks. The counters read 0 when unset, while the list and each row's text fields
 * read null.
 */
package com.obnoria.model.deal;

import java.util.List;

/**
 * 诚意金列表返回：一页诚意金，total 为总条数，currentPage 为当前页。
 */
public class NewEarnestListBackBean {

    /**
     * If total is the record count, as the class comment says, the page count follows from the
     * request's page size: 45 records at 10 per page give 5 pages, the last holding 5 rows.
     */
    private int total;
    private int currentPage;
    /**
     * Kept by reference; an unset list reads null rather than empty, so readers must check before
     * iterating.
     */
    private List<DepositListBean> depositList;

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

    public List<DepositListBean> getDepositList() {
        return depositList;
    }

    public void setDepositList(List<DepositListBean> depositList) {
        this.depositList = depositList;
    }

    /**
     * 一条诚意金：客户、楼盘与位置（"栋,单元,楼,室"）、金额（元）、经纪人与门店。
     */
    public static class DepositListBean {
        private String id;
        private String customName;
        private String customHeadImage;
        private String createTime;
        private String nameAndShop;
        /**
         * amount is text, so "1000" and "1000.00" are different strings; compare or sum amounts
         * only after parsing them.
         */
        private String amount;
        private String buildingName;
        /**
         * houseLocation is one string; nothing here splits it into its parts or checks how many
         * parts it has.
         */
        private String houseLocation;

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

        public String getCustomHeadImage() {
            return customHeadImage;
        }

        public void setCustomHeadImage(String customHeadImage) {
            this.customHeadImage = customHeadImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getHouseLocation() {
            return houseLocation;
        }

        public void setHouseLocation(String houseLocation) {
            this.houseLocation = houseLocation;
        }
    }
}
