/*
 * Holds one page of follow records: a total count, the page size, the current page number and a
 * list of FollowListDTO entries. Each entry carries mostly string fields, plus a nested
 * CustomJsonDTO and two untyped lists. There is no logic: setters store values as given, getters
 * return them, and unset fields stay 0 or null.
 */
package com.obnoria.listener;

import java.util.List;

public class RecordlogBean {

    /**
     * All three counters default to 0 and are not checked against each other or against the size
     * of followList.
     */
    private int total;
    private int pageSize;
    private int currentPage;
    /**
     * Null until set; the getter returns the stored list itself, so edits made through it change
     * this bean.
     */
    private List<FollowListDTO> followList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * No base is fixed here; whether pages count from 0 or 1 is up to whoever sets it.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<FollowListDTO> getFollowList() {
        return followList;
    }

    /**
     * Stores the reference passed in without copying it; passing null clears the list.
     */
    public void setFollowList(List<FollowListDTO> followList) {
        this.followList = followList;
    }

    /**
     * One record in the page. Flags such as isLike, isInvite, isAssess and isDelete are strings
     * rather than booleans, and nothing here parses them.
     */
    public static class FollowListDTO {

        /**
         * Identifiers such as agentId, followId and otherId are kept as strings.
         */
        private String agentId;
        private String isLike;
        /**
         * tagOne through tagFive and tagAgent are separate string fields, not a collection.
         */
        private String tagFour;
        private String nameAndShop;
        /**
         * Latitude and longitude are strings, so they must be parsed to double before being passed
         * to methods such as GpsUtils.gotoBaiduMap, which take doubles.
         */
        private String latitude;
        private String tagAgent;
        private String tagFive;
        /**
         * Dates are plain strings; no format is enforced here.
         */
        private String remindDate;
        private String isInvite;
        /**
         * The only nested object field; it is null until set.
         */
        private CustomJsonDTO customJson;
        private String pictures;
        private String followId;
        private String isAssess;
        private String tagOne;
        private String followDate;
        private String agentContent;
        private String followMode;
        private String longitude;
        private String otherId;
        private String isDelete;
        /**
         * headImage and headPicture are two separate string fields, each with its own getter and
         * setter.
         */
        private String headImage;
        private String tagTwo;
        private String headPicture;
        /**
         * followContent and agentContent are independent strings; neither getter falls back to the
         * other.
         */
        private String followContent;
        private String tagThree;
        /**
         * Declared as List<?>, so elements read back as Object, and nothing but null can be added
         * through these references.
         */
        private List<?> replyList;
        private List<?> userList;

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public String getTagFour() {
            return tagFour;
        }

        public void setTagFour(String tagFour) {
            this.tagFour = tagFour;
        }

        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getTagAgent() {
            return tagAgent;
        }

        public void setTagAgent(String tagAgent) {
            this.tagAgent = tagAgent;
        }

        public String getTagFive() {
            return tagFive;
        }

        public void setTagFive(String tagFive) {
            this.tagFive = tagFive;
        }

        public String getRemindDate() {
            return remindDate;
        }

        public void setRemindDate(String remindDate) {
            this.remindDate = remindDate;
        }

        public String getIsInvite() {
            return isInvite;
        }

        public void setIsInvite(String isInvite) {
            this.isInvite = isInvite;
        }

        /**
         * Returns the nested object itself, or null if setCustomJson was never called.
         */
        public CustomJsonDTO getCustomJson() {
            return customJson;
        }

        public void setCustomJson(CustomJsonDTO customJson) {
            this.customJson = customJson;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getFollowId() {
            return followId;
        }

        public void setFollowId(String followId) {
            this.followId = followId;
        }

        public String getIsAssess() {
            return isAssess;
        }

        public void setIsAssess(String isAssess) {
            this.isAssess = isAssess;
        }

        public String getTagOne() {
            return tagOne;
        }

        public void setTagOne(String tagOne) {
            this.tagOne = tagOne;
        }

        public String getFollowDate() {
            return followDate;
        }

        public void setFollowDate(String followDate) {
            this.followDate = followDate;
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

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getOtherId() {
            return otherId;
        }

        public void setOtherId(String otherId) {
            this.otherId = otherId;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getTagTwo() {
            return tagTwo;
        }

        public void setTagTwo(String tagTwo) {
            this.tagTwo = tagTwo;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public String getFollowContent() {
            return followContent;
        }

        public void setFollowContent(String followContent) {
            this.followContent = followContent;
        }

        public String getTagThree() {
            return tagThree;
        }

        public void setTagThree(String tagThree) {
            this.tagThree = tagThree;
        }

        public List<?> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<?> replyList) {
            this.replyList = replyList;
        }

        /**
         * Returns the stored list as is; it may be null.
         */
        public List<?> getUserList() {
            return userList;
        }

        public void setUserList(List<?> userList) {
            this.userList = userList;
        }

        /**
         * Wraps a single int value.
         */
        public static class CustomJsonDTO {

            /**
             * An int field that stays 0 until set.
             */
            private int name;

            public int getName() {
                return name;
            }

            public void setName(int name) {
                this.name = name;
            }
        }
    }
}
