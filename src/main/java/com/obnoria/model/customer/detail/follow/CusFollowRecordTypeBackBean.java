/*
 * Groups follow-up records into two lists, myFollow and allFollow, next to a followMode string.
 * The lists are set independently, so nothing makes one a subset of the other, and each stays null
 * until set.
 */
package com.obnoria.model.customer.detail.follow;

import java.util.List;

public class CusFollowRecordTypeBackBean {
    private String followMode;
    private List<CommonCusFollowBackBean> myFollow;
    private List<CommonCusFollowBackBean> allFollow;

    public String getFollowMode() {
        return followMode;
    }

    public void setFollowMode(String followMode) {
        this.followMode = followMode;
    }

    public List<CommonCusFollowBackBean> getMyFollow() {
        return myFollow;
    }

    public void setMyFollow(List<CommonCusFollowBackBean> myFollow) {
        this.myFollow = myFollow;
    }

    public List<CommonCusFollowBackBean> getAllFollow() {
        return allFollow;
    }

    public void setAllFollow(List<CommonCusFollowBackBean> allFollow) {
        this.allFollow = allFollow;
    }
}
