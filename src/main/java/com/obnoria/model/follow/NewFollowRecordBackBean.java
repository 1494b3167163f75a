/*
 * Wraps one list of NewFollowCommonListBackBean follow-up entries behind a getter and setter, with
 * no other state.
 */
package com.obnoria.model.follow;

import java.util.List;

/**
 * 跟进记录
 */
public class NewFollowRecordBackBean {
    private List<NewFollowCommonListBackBean> followList;

    public List<NewFollowCommonListBackBean> getFollowList() {
        return followList;
    }

    public void setFollowList(List<NewFollowCommonListBackBean> followList) {
        this.followList = followList;
    }
}
