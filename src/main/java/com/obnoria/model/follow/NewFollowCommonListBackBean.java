/*
 * Holds one follow-up entry: who wrote it, what was written and when, a set of flags, five tag
 * slots plus an agent tag, an optional nested customer block and two lists. Every field is a plain
 * field with a getter and setter; nothing is parsed, validated or copied, so every unset field
 * reads null. Flags such as isLike are strings rather than booleans, so readers compare text. The
 * nested CustomJsonBean and the replyList rows are separate objects that this bean only
 * references.
 */
package com.obnoria.model.follow;

import com.obnoria.model.common.follow.ReplyListBean;

import java.util.List;

/**
 * 跟进记录列表项（房源/成交/诚意金等通用）
 */
public class NewFollowCommonListBackBean {
    /**
     * followId and otherId are separate text identifiers; nothing here links otherId to
     * businessName or checks that either is set.
     */
    private String followId;
    private String otherId;
    private String agentId;
    private String headImage;
    /**
     * nameAndShop is one combined string; the bean does not split it into a name and a shop.
     */
    private String nameAndShop;
    private String businessName;
    /**
     * content, agentContent and followContent are three independent texts; setting one leaves the
     * others unchanged, and none is derived from another.
     */
    private String content;
    private String agentContent;
    private String followMode;
    private String followContent;
    /**
     * Date and time are kept as two strings that nothing combines or checks. Their text order
     * matches time order only when every value uses the same zero-padded layout: "09:05" sorts
     * before "10:00", but "9:05" sorts after it.
     */
    private String followDate;
    private String followTime;
    /**
     * pictures is a single String, unlike userList and replyList, which are lists.
     */
    private String pictures;
    /**
     * isAssess, isInvite, isLike and isDelete are text flags: "1" and "true" are different strings
     * and null is neither, so each reader must match the exact value the source sends.
     */
    private String isAssess;
    private String isInvite;
    private String isLike;
    private String isDelete;
    /**
     * Six tag fields held separately rather than as a list; an unused slot reads null.
     */
    private String tagAgent;
    private String tagOne;
    private String tagTwo;
    private String tagThree;
    private String tagFour;
    private String tagFive;
    /**
     * Nested customer block; it is null unless set, so readers should check it before calling its
     * getters.
     */
    private CustomJsonBean customJson;
    /**
     * Stored by reference, as is replyList: changes made to the passed list after the set show
     * through this bean, and unset lists read null, not empty.
     */
    private List<String> userList;
    /**
     * The rows are ReplyListBean objects from another package; this bean only keeps the list.
     */
    private List<ReplyListBean> replyList;

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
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

    public String getFollowTime() {
        return followTime;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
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

    public CustomJsonBean getCustomJson() {
        return customJson;
    }

    public void setCustomJson(CustomJsonBean customJson) {
        this.customJson = customJson;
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
     * Customer details nested in a follow-up entry: contact fields and house wishes as text, with
     * getters and setters only.
     */
    public static class CustomJsonBean {
        private String id;
        private String customName;
        /**
         * customPhone and wechatCode are stored as given; nothing here formats or checks them.
         */
        private String customPhone;
        private String wechatCode;
        private String headPicture;
        private String customLabel;
        private String houseTypes;
        /**
         * Range bounds are strings, so compare them as numbers, since as text "9" sorts after
         * "10". Nothing checks that the min is not above the max, and either bound may be null.
         */
        private String minArea;
        private String maxArea;
        private String minFloor;
        private String maxFloor;
        /**
         * intentionHouse and houseTypes are single strings; the bean does not split them into
         * separate values.
         */
        private String intentionHouse;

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

        public String getCustomPhone() {
            return customPhone;
        }

        public void setCustomPhone(String customPhone) {
            this.customPhone = customPhone;
        }

        public String getWechatCode() {
            return wechatCode;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public String getCustomLabel() {
            return customLabel;
        }

        public void setCustomLabel(String customLabel) {
            this.customLabel = customLabel;
        }

        public String getHouseTypes() {
            return houseTypes;
        }

        public void setHouseTypes(String houseTypes) {
            this.houseTypes = houseTypes;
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

        public String getMinFloor() {
            return minFloor;
        }

        public void setMinFloor(String minFloor) {
            this.minFloor = minFloor;
        }

        public String getMaxFloor() {
            return maxFloor;
        }

        public void setMaxFloor(String maxFloor) {
            this.maxFloor = maxFloor;
        }

        public String getIntentionHouse() {
            return intentionHouse;
        }

        public void setIntentionHouse(String intentionHouse) {
            this.intentionHouse = intentionHouse;
        }
    }
}
