/*
 * Request data for replying to a follow-up record, built on CommonReq: four fields marked required
 * and four optional ones, all Strings. Nothing here enforces the required marks; setters accept
 * null or empty text.
 */
package com.obnoria.model.house.detail.follow;

import com.obnoria.model.CommonReq;

/**
 * 新增跟进信息批复接口
 */

public class FollowReplyBean extends CommonReq {

    /**
     * followId links the reply to an existing follow-up; followItem is stored beside it as given,
     * not looked up from that ID.
     */
    private String followId;   //跟进ID 必填
    private String followItem;   //跟进事项 必填
    private String currentUser;   //当前用户 必填
    private String content;   //回复内容 必填
    private String pictures;   //图片地址
    /**
     * replyId and agent describe the replier, and targetId the person being answered; nothing ties
     * replyId to currentUser.
     */
    private String replyId;   //回复人ID
    private String agent;   //回复人
    private String targetId;   //被回复人ID
    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getFollowId() {
        return followId;
    }

    public void setFollowId(String followId) {
        this.followId = followId;
    }

    public String getFollowItem() {
        return followItem;
    }

    public void setFollowItem(String followItem) {
        this.followItem = followItem;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
