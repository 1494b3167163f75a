/*
 * Both classes expose getters only, so their values arrive through reflection, such as JSON
 * deserialization, and callers cannot change them afterwards.
 */
package com.obnoria.model.house.detail;

/**
 * 房源的委托协议：已签（hasProtocol，data 带协议图片地址）或待签（data 带甲乙双方和房源信息）
 */
public class AgreementBackBean {
    /**
     * Primitive boolean, so a missing value reads as false.
     */
    private boolean hasProtocol;
    /**
     * Stays null unless filled, so check it before calling any of its getters.
     */
    private DataBean data;

    public boolean isHasProtocol() {
        return hasProtocol;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ownerName;
        private String ownerContactNumber;
        private String houseAddress;
        private String companyContracts;
        private String companyContactNumber;
        private String companyAddress;
        private String city;
        private String area;
        private String tradeCode;
        private String buildingName;
        private String houseLocation;
        private String buildingArea;
        /**
         * The only numeric field. It is a double that reads 0.0 when unset, so zero cannot be told
         * apart from missing; all the other fields are Strings and read null instead.
         */
        private double totalPrice;
        private String protocolUrl;

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerContactNumber() {
            return ownerContactNumber;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public String getCompanyContracts() {
            return companyContracts;
        }

        public String getCompanyContactNumber() {
            return companyContactNumber;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public String getHouseLocation() {
            return houseLocation;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public String getProtocolUrl() {
            return protocolUrl;
        }
    }
}
