/*
 * Describes one response of the latest activity feed: a total count and a list of messages. Each
 * message has author, business and time texts, a like flag, optional customer and house summaries
 * in their own nested classes, a list of user strings and a list of ReplyListBean replies. Every
 * field has a getter and a setter, and the list setters keep the caller's list reference as is.
 */
package com.obnoria.model.new_model.work;

import com.obnoria.model.common.follow.ReplyListBean;

import java.util.List;

/**
 * 最新动态列表
 */
public class LatestStateDetailBackBean {
    /**
     * total is an int read as given and is not derived from messageList, so it can differ from the
     * list size, for example a total of 50 while messageList holds 10 entries.
     */
    private int total;
    /**
     * Null when never set; code that loops or pages over it must handle both null and empty lists.
     */
    private List<MessageListBean> messageList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<MessageListBean> messageList) {
        this.messageList = messageList;
    }

    public static class MessageListBean {
        private String messageId;
        private String agentId;
        private String headImage;
        /**
         * nameAndShop arrives as one combined string; this class does not split it into a name and
         * a shop.
         */
        private String nameAndShop;
        /**
         * businessType and businessName are free text; nothing here decides from them which of
         * customJson and houseJson is filled.
         */
        private String businessType;
        private String businessName;
        private String content;
        private String messageTime;
        /**
         * isLike is a string rather than a boolean, so callers compare its text; a missing value
         * is null, not false.
         */
        private String isLike;
        /**
         * customJson and houseJson are independent and each may be null, so a message can carry
         * either summary, both or neither.
         */
        private CustomJsonBean customJson;
        private HouseJsonBean houseJson;
        /**
         * userList holds plain strings; the setter keeps the given list, so later additions by the
         * caller show up here too.
         */
        private List<String> userList;
        /**
         * Replies use the shared ReplyListBean type, so a change to that class affects this feed
         * as well as any other code using it.
         */
        private List<ReplyListBean> replyList;

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMessageTime() {
            return messageTime;
        }

        public void setMessageTime(String messageTime) {
            this.messageTime = messageTime;
        }

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public CustomJsonBean getCustomJson() {
            return customJson;
        }

        public void setCustomJson(CustomJsonBean customJson) {
            this.customJson = customJson;
        }

        public HouseJsonBean getHouseJson() {
            return houseJson;
        }

        public void setHouseJson(HouseJsonBean houseJson) {
            this.houseJson = houseJson;
        }

        public List<String> getUserList() {
            return userList;
        }

        public void setUserList(List<String> userList) {
            this.userList = userList;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
        }

        /**
         * Differs from the CustomJsonBean in SubApprovalInfoBackBean despite the same simple name:
         * this one adds id, customType and the area and price bounds, and the two are not
         * interchangeable.
         */
        public static class CustomJsonBean {
            private String id;
            private String customName;
            private String customType;
            private String headPicture;
            private String level;
            /**
             * Area and price bounds are strings in min and max pairs; no parsing or ordering check
             * happens, so a maxPrice below minPrice is kept as given.
             */
            private String minArea;
            private String maxArea;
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
         * House summary for a message; buildingArea, totalPrice and houseType stay text, so units
         * and formatting come as given.
         */
        public static class HouseJsonBean {
            private String houseId;
            private String image;
            private String buildingName;
            private String countyCode;
            private String houseType;
            private String buildingArea;
            private String totalPrice;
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
