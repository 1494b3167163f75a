/*
 * Carries the body of a business chat message that pushes a house: a house summary plus the outer
 * house id, status and subtype. The outer bean and its nested summary have setters only, so code
 * can fill them but cannot read them back through this class. Every value is a string, and none of
 * them is checked or converted.
 */
package com.obnoria.model.chat;

/**
 * 业务消息的内容：推送房源时带上的房源摘要、房源 id、状态和子类型
 */
public class BusinessMsgBean {
    /**
     * The summary has its own houseId, separate from the outer houseId, and nothing here keeps the
     * two equal.
     */
    private HouseBean house;
    private String houseId;
    private String houseStatus;
    private String subType;

    public void setHouse(HouseBean house) {
        this.house = house;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseStatus(String houseStatus) {
        this.houseStatus = houseStatus;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * The house summary card. Every field, price and area included, is stored as a string, so
     * units and number formats are whatever the sender put in.
     */
    public static class HouseBean {
        private String houseId;
        private String image;
        private String publishType;
        private String buildingName;
        private String countyCode;
        private String houseType;
        private String buildingArea;
        /**
         * totalPrice and unitPrice are independent strings, and nothing derives either one from
         * the other or from buildingArea.
         */
        private String totalPrice;
        private String agent;
        private String buildingYears;
        private String decoration;
        /**
         * floor and totalFloor are separate strings, with no check that floor lies within
         * totalFloor.
         */
        private String floor;
        private String title;
        private String totalFloor;
        private String toward;
        private String unitPrice;

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public void setBuildingYears(String buildingYears) {
            this.buildingYears = buildingYears;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
        }

        public void setToward(String toward) {
            this.toward = toward;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
