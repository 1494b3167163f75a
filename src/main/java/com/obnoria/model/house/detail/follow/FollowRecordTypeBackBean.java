/*
 * Response for follow-up records by type: a followMode String and two FollowCommonBackBean lists,
 * myFollow and allFollow, each set and read on its own.
 */
package com.obnoria.model.house.detail.follow;

import java.util.List;

/**
 * 根据跟进类型获取跟进记录列表
 */

public class FollowRecordTypeBackBean {


    /**
     * allFollow : []
     * followMode : 0
     * myFollow : [{"customName":"","customPhone":"","followItem":"很好很好","followPeopleName":"超级管理员","followTime":"2018-07-02 10:19:29","pictures":null}]
     */

    private String followMode;
    /**
     * The sample above shows allFollow empty while myFollow has one entry, so either list can be
     * empty independently; both stay null until set.
     */
    private List<FollowCommonBackBean> myFollow;
    private List<FollowCommonBackBean> allFollow;

    public String getFollowMode() {
        return followMode;
    }

    public void setFollowMode(String followMode) {
        this.followMode = followMode;
    }

    public List<FollowCommonBackBean> getMyFollow() {
        return myFollow;
    }

    public void setMyFollow(List<FollowCommonBackBean> myFollow) {
        this.myFollow = myFollow;
    }

    public List<FollowCommonBackBean> getAllFollow() {
        return allFollow;
    }

    public void setAllFollow(List<FollowCommonBackBean> allFollow) {
        this.allFollow = allFollow;
    }

}
