/*
 * Carries a paged statistics result: summary totals for the whole query, the paging values total
 * and currentPage, and a list of DataBean rows. Each row can hold one day's added house and
 * customer counts, or one staff member's counts with name, head picture and shop. A single
 * response may therefore fill only some fields of the outer object and of each row. Every count is
 * kept as a string and nothing here parses it, so callers must convert the text themselves and
 * handle null or non-numeric values. Both classes implement Serializable, so the whole object,
 * including its rows, can be serialized as one unit.
 */
package com.obnoria.model.chat;

import java.io.Serializable;
import java.util.List;

/**
 * Applies to the whole class, including the nested DataBean, so the compiler reports none of its
 * warnings.
 */
@SuppressWarnings("all")
public class QuantificationBean implements Serializable {

    /**
     * total : 18
     * currentPage : 1
     * data : [{"addHouseCount":"0","day":"2018-09-13","addCustomCount":"0"},{"addHouseCount":"5","day":"2018-09-12","addCustomCount":"0"}]
     */

    private String addCustomTotal;//添加客户总数
    private String dealTotal;//成交总数
    private String daikanTotal;//带看总数
    private String shikanTotal;//实看总数
    private String depositTotal;//定金总数
    private String addHouseTotal;//添加房源总数
    /**
     * Kept as a string like the other totals, and left as it arrives.
     */
    private String hfHouseTotal;
    private String hfCustomTotal;

    /**
     * Unlike the string totals, total and currentPage are ints, so missing values read as 0
     * instead of null; in the sample above total is 18 and currentPage is 1 while data lists only
     * two rows, so total is not the size of this list.
     */
    private int total;
    private int currentPage;
    /**
     * Stays null until setData runs, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public String getAddCustomTotal() {
        return addCustomTotal;
    }

    public void setAddCustomTotal(String addCustomTotal) {
        this.addCustomTotal = addCustomTotal;
    }

    public String getDealTotal() {
        return dealTotal;
    }

    public void setDealTotal(String dealTotal) {
        this.dealTotal = dealTotal;
    }

    public String getDaikanTotal() {
        return daikanTotal;
    }

    public void setDaikanTotal(String daikanTotal) {
        this.daikanTotal = daikanTotal;
    }

    public String getShikanTotal() {
        return shikanTotal;
    }

    public void setShikanTotal(String shikanTotal) {
        this.shikanTotal = shikanTotal;
    }

    public String getDepositTotal() {
        return depositTotal;
    }

    public void setDepositTotal(String depositTotal) {
        this.depositTotal = depositTotal;
    }

    public String getAddHouseTotal() {
        return addHouseTotal;
    }

    public void setAddHouseTotal(String addHouseTotal) {
        this.addHouseTotal = addHouseTotal;
    }

    public String getHfHouseTotal() {
        return hfHouseTotal;
    }

    public void setHfHouseTotal(String hfHouseTotal) {
        this.hfHouseTotal = hfHouseTotal;
    }

    public String getHfCustomTotal() {
        return hfCustomTotal;
    }

    public void setHfCustomTotal(String hfCustomTotal) {
        this.hfCustomTotal = hfCustomTotal;
    }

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
     * Static, so rows can be built without an enclosing QuantificationBean; it must stay
     * Serializable, or serializing an outer object that holds rows in data fails.
     */
    public static class DataBean implements Serializable {
        /**
         * addHouseCount : 0
         * day : 2018-09-13
         * addCustomCount : 0
         */

        private String id;//员工id
        /**
         * A date string such as 2018-09-13 in the sample; it is never parsed here.
         */
        private String day;
        /**
         * Like every count in this row it is text, for example "5" in the sample, so summing rows
         * needs an explicit conversion.
         */
        private String addHouseCount;//房源添加的实际数量
        private String addCustomCount;//客源添加的实际数量
        private String allHouseCount;//个人房源总数
        private String allCustomCount;//个人客源总数
        private String headPicture;
        private String realName;

        /**
         * From here down the fields are per-person figures, filled independently of the day-based
         * fields above.
         */
        private String shopName;
        private String dealCount;//成交数
        private String depositCount;//定金数
        private String daikanCount;//带看数
        private String customCount;//客源数
        private String houseCount;//房源数
        private String shikanCount;//实勘数

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getAddHouseCount() {
            return addHouseCount;
        }

        public void setAddHouseCount(String addHouseCount) {
            this.addHouseCount = addHouseCount;
        }

        public String getAddCustomCount() {
            return addCustomCount;
        }

        public void setAddCustomCount(String addCustomCount) {
            this.addCustomCount = addCustomCount;
        }

        public String getAllHouseCount() {
            return allHouseCount;
        }

        public void setAllHouseCount(String allHouseCount) {
            this.allHouseCount = allHouseCount;
        }

        public String getAllCustomCount() {
            return allCustomCount;
        }

        public void setAllCustomCount(String allCustomCount) {
            this.allCustomCount = allCustomCount;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getDealCount() {
            return dealCount;
        }

        public void setDealCount(String dealCount) {
            this.dealCount = dealCount;
        }

        public String getDepositCount() {
            return depositCount;
        }

        public void setDepositCount(String depositCount) {
            this.depositCount = depositCount;
        }

        public String getDaikanCount() {
            return daikanCount;
        }

        public void setDaikanCount(String daikanCount) {
            this.daikanCount = daikanCount;
        }

        public String getCustomCount() {
            return customCount;
        }

        public void setCustomCount(String customCount) {
            this.customCount = customCount;
        }

        public String getHouseCount() {
            return houseCount;
        }

        public void setHouseCount(String houseCount) {
            this.houseCount = houseCount;
        }

        public String getShikanCount() {
            return shikanCount;
        }

        public void setShikanCount(String shikanCount) {
            this.shikanCount = shikanCount;
        }
    }
}
