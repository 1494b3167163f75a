/*
 * Holds one page of a community list: a page count and a list of entries, each with display texts,
 * an id and two house counts. The only setter that takes a reference is setData, and it keeps the
 * given list as is, so later changes to that list show through getData.
 */
package com.obnoria.model.mine.community;

import java.util.List;

/**
 * 小区字典列表
 */
public class CommunityListBackBean {
    /**
     * Page count as an int, 0 when never set; it says nothing about how many entries data holds.
     */
    private int pages;
    /**
     * Null until set, so code that loops over it must handle both null and an empty list.
     */
    private List<DataBean> data;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One community entry; every text field stays null when nothing fills it.
     */
    public static class DataBean {
        private String estateName;
        private String image;
        private String region;
        private String address;
        private String communityConsultant;
        private String shopName;
        private String roleName;
        /**
         * Average price is kept as text, so any unit or formatting comes in with the value; there
         * is no setter, so only reflective field access or code inside the class can fill it.
         */
        private String avePrice;
        private String publishTimeStr;
        private String id;
        /**
         * Both counts are ints and read 0 when never filled, which cannot be told apart from a
         * real zero; like avePrice and id they have getters only.
         */
        private int sellHouseCount;
        private int leaseHouseCount;

        public String getEstateName() {
            return estateName;
        }

        public void setEstateName(String estateName) {
            this.estateName = estateName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCommunityConsultant() {
            return communityConsultant;
        }

        public void setCommunityConsultant(String communityConsultant) {
            this.communityConsultant = communityConsultant;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getAvePrice() {
            return avePrice;
        }

        public String getPublishTimeStr() {
            return publishTimeStr;
        }

        public void setPublishTimeStr(String publishTimeStr) {
            this.publishTimeStr = publishTimeStr;
        }

        public String getId() {
            return id;
        }

        public int getSellHouseCount() {
            return sellHouseCount;
        }

        public int getLeaseHouseCount() {
            return leaseHouseCount;
        }
    }
}
