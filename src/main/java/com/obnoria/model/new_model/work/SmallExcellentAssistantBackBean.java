/*
 * Holds one parsed page of assistant messages: a total count and a list of entries, each carrying
 * its subtype, sender, send and remind times, reminder text, freeze end time and cause, plus a
 * nested customer and a nested house. Every value except total is kept as a string, so dates,
 * areas and prices must be parsed by whoever reads them. Getters and setters pass references
 * straight through: getData hands out the stored list itself, not a copy.
 */
package com.obnoria.model.new_model.work;

import java.util.List;

/**
 * 小优助手消息列表
 */
public class SmallExcellentAssistantBackBean {
    /**
     * A plain int, so it reads 0 when never set; nothing here ties it to data.size(), so a page of
     * 20 entries can sit under a total of 135.
     */
    private int total;
    /**
     * Null until set, not an empty list, so iterate only after a null check.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One message entry; nothing here requires any field to carry a value, so any of them, custom
     * and house included, may be null.
     */
    public static class DataBean {
        /**
         * Kept as the raw string; compare it with equals, since this class has no enum or numeric
         * mapping for it.
         */
        private String subType;
        private String sendTime;
        private String sendUserName;
        private String remindDate;
        private String remindContent;
        /**
         * The time values here (sendTime, remindDate, freezeEndTime) are unparsed strings, so
         * their format is whatever the sender used.
         */
        private String freezeEndTime;
        private String cause;
        /**
         * A nested object rather than an id, filled as a whole; it stays null unless set.
         */
        private CustomBean custom;
        /**
         * Like custom, a nested object that stays null unless set, so check it before reading any
         * house field.
         */
        private HouseBean house;

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getSendUserName() {
            return sendUserName;
        }

        public void setSendUserName(String sendUserName) {
            this.sendUserName = sendUserName;
        }

        public String getRemindDate() {
            return remindDate;
        }

        public void setRemindDate(String remindDate) {
            this.remindDate = remindDate;
        }

        public String getRemindContent() {
            return remindContent;
        }

        public void setRemindContent(String remindContent) {
            this.remindContent = remindContent;
        }

        public String getFreezeEndTime() {
            return freezeEndTime;
        }

        public void setFreezeEndTime(String freezeEndTime) {
            this.freezeEndTime = freezeEndTime;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public CustomBean getCustom() {
            return custom;
        }

        public void setCustom(CustomBean custom) {
            this.custom = custom;
        }

        public HouseBean getHouse() {
            return house;
        }

        public void setHouse(HouseBean house) {
            this.house = house;
        }

        /**
         * The customer attached to a message: identity, display fields and the wanted area and
         * price ranges.
         */
        public static class CustomBean {
            private String id;
            private String customName;
            private String customType;
            private String headPicture;
            /**
             * level is text, not a number, so ordering levels by compareTo sorts them as strings:
             * "10" comes before "2".
             */
            private String level;
            /**
             * The range bounds are kept as given: nothing here checks that minArea is at most
             * maxArea or that either parses as a number.
             */
            private String minArea;
            private String maxArea;
            /**
             * Same as the area pair: minPrice and maxPrice are unchecked strings, so a caller must
             * parse both before comparing, since "90" is greater than "100" as text.
             */
            private String minPrice;
            private String maxPrice;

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

            public String getCustomType() {
                return customType;
            }

            public void setCustomType(String customType) {
                this.customType = customType;
            }

            public String getHeadPicture() {
                return headPicture;
            }

            public void setHeadPicture(String headPicture) {
                this.headPicture = headPicture;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getMinArea() {
                return minArea;
            }

            public void setMinArea(String minArea) {
                this.minArea = minArea;
            }

            public String getMaxArea() {
                return maxArea;
            }

            public void setMaxArea(String maxArea) {
                this.maxArea = maxArea;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }

            public String getMaxPrice() {
                return maxPrice;
            }

            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
            }
        }

        /**
         * The house attached to a message, with all of its listing fields held as text.
         */
        public static class HouseBean {
            private String houseId;
            private String image;
            private String buildingName;
            private String countyCode;
            private String houseType;
            /**
             * Area and total price are strings, so formatting or summing them means parsing first.
             */
            private String buildingArea;
            private String totalPrice;
            /**
             * publishType is kept raw like subType; this class defines no meanings for its values.
             */
            private String publishType;

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public String getCountyCode() {
                return countyCode;
            }

            public void setCountyCode(String countyCode) {
                this.countyCode = countyCode;
            }

            public String getHouseType() {
                return houseType;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }

            public String getBuildingArea() {
                return buildingArea;
            }

            public void setBuildingArea(String buildingArea) {
                this.buildingArea = buildingArea;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getPublishType() {
                return publishType;
            }

            public void setPublishType(String publishType) {
                this.publishType = publishType;
            }
        }
    }
}
