/*
 * Returns a customer's follow-up records (客户跟进记录). The top level is a list of FollowListBean
 * entries. Each entry holds the follow-up and agent ids, two head-image fields, a combined
 * name-and-shop text, the content and mode, dates, pictures, state flags, six tag fields and a
 * list of houses. Each house is a HouseBean with ids, building and number, type, image, flags,
 * total price and status. Every leaf value is a String, so flags, prices and dates reach callers
 * as text.
 */
package com.obnoria.model.customer.detail.follow;

import java.util.List;

/**
 * 客户跟进记录
 */
public class NewCusFollowRecordBackBean {
    /**
     * Null until set. Callers that loop over it must check for null first.
     */
    private List<FollowListBean> followList;

    public List<FollowListBean> getFollowList() {
        return followList;
    }

    public void setFollowList(List<FollowListBean> followList) {
        this.followList = followList;
    }

    /**
     * One follow-up record. Fields are independent, and no field is derived from another.
     */
    public static class FollowListBean {
        private String followId;
        private String agentId;
        /**
         * headImage and headPicture are two separate fields. Nothing here links them or picks one
         * over the other.
         */
        private String headImage;
        private String headPicture;
        /**
         * Holds agent name and shop already joined as one text, so the two cannot be split back
         * apart here.
         */
        private String nameAndShop;
        /**
         * agentContent sits alongside followContent. The two are set and read independently.
         */
        private String agentContent;
        private String followMode;
        private String followContent;
        /**
         * followDate and daystring are separate texts. Neither is computed from the other in this
         * class.
         */
        private String followDate;
        private String daystring;
        /**
         * Pictures arrive as one String. Multiple images must be encoded inside that single text.
         */
        private String pictures;
        /**
         * isAssess, isInvite, isLike and isDelete are Strings, not booleans. A check must compare
         * text, and a null field is neither true nor false.
         */
        private String isAssess;
        private String isInvite;
        private String isLike;
        private String isDelete;
        /**
         * Six separate tag fields are kept instead of a list. Adding a tag means adding a field
         * with its getter and setter.
         */
        private String tagAgent;
        private String tagOne;
        private String tagTwo;
        private String tagThree;
        private String tagFour;
        private String tagFive;
        /**
         * The houses linked to this follow-up. The field is null until set, and it is separate
         * from any house id on the request side.
         */
        private List<HouseBean> house;

        public String getFollowId() {
            return followId;
        }

        public void setFollowId(String followId) {
            this.followId = followId;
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

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        public String getAgentContent() {
            return agentContent;
        }

        public void setAgentContent(String agentContent) {
            this.agentContent = agentContent;
        }

        public String getFollowMode() {
            return followMode;
        }

        public void setFollowMode(String followMode) {
            this.followMode = followMode;
        }

        public String getFollowContent() {
            return followContent;
        }

        public void setFollowContent(String followContent) {
            this.followContent = followContent;
        }

        public String getFollowDate() {
            return followDate;
        }

        public void setFollowDate(String followDate) {
            this.followDate = followDate;
        }

        /**
         * The getter keeps the lowercase "s" in daystring, and anything matching accessors by name
         * must use getDaystring.
         */
        public String getDaystring() {
            return daystring;
        }

        public void setDaystring(String daystring) {
            this.daystring = daystring;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getIsAssess() {
            return isAssess;
        }

        public void setIsAssess(String isAssess) {
            this.isAssess = isAssess;
        }

        public String getIsInvite() {
            return isInvite;
        }

        public void setIsInvite(String isInvite) {
            this.isInvite = isInvite;
        }

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getTagAgent() {
            return tagAgent;
        }

        public void setTagAgent(String tagAgent) {
            this.tagAgent = tagAgent;
        }

        public String getTagOne() {
            return tagOne;
        }

        public void setTagOne(String tagOne) {
            this.tagOne = tagOne;
        }

        public String getTagTwo() {
            return tagTwo;
        }

        public void setTagTwo(String tagTwo) {
            this.tagTwo = tagTwo;
        }

        public String getTagThree() {
            return tagThree;
        }

        public void setTagThree(String tagThree) {
            this.tagThree = tagThree;
        }

        public String getTagFour() {
            return tagFour;
        }

        public void setTagFour(String tagFour) {
            this.tagFour = tagFour;
        }

        public String getTagFive() {
            return tagFive;
        }

        public void setTagFive(String tagFive) {
            this.tagFive = tagFive;
        }

        public List<HouseBean> getHouse() {
            return house;
        }

        public void setHouse(List<HouseBean> house) {
            this.house = house;
        }

        /**
         * One house attached to a follow-up record. All its values are text.
         */
        public static class HouseBean {
            /**
             * ID and houseId are two distinct fields. The uppercase name carries into getID and
             * setID.
             */
            private String ID;
            private String houseId;
            private String buildingName;
            private String houseNo;
            private String houseType;
            private String image;
            /**
             * flags is a single String. Any list of flags is packed into that text.
             */
            private String flags;
            /**
             * The total price is text, so arithmetic needs parsing first and a null or non-numeric
             * value must be handled there.
             */
            private String totalPrice;
            /**
             * The house status is a text value. No codes for it are defined here.
             */
            private String houseStatus;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getHouseId() {
                return houseId;
            }

            public void setHouseId(String houseId) {
                this.houseId = houseId;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public String getHouseNo() {
                return houseNo;
            }

            public void setHouseNo(String houseNo) {
                this.houseNo = houseNo;
            }

            public String getHouseType() {
                return houseType;
            }

            public void setHouseType(String houseType) {
                this.houseType = houseType;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getFlags() {
                return flags;
            }

            public void setFlags(String flags) {
                this.flags = flags;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getHouseStatus() {
                return houseStatus;
            }

            public void setHouseStatus(String houseStatus) {
                this.houseStatus = houseStatus;
            }
        }
    }
}
