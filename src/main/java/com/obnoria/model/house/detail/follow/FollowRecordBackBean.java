/*
 * Response holder for follow-up records: one list of FollowCommonBackBean, null until setData is
 * called.
 */
package com.obnoria.model.house.detail.follow;

import java.util.List;

/**
 * 获取跟进记录
 */

public class FollowRecordBackBean {


    private List<FollowCommonBackBean> data;

    public List<FollowCommonBackBean> getData() {
        return data;
    }

    public void setData(List<FollowCommonBackBean> data) {
        this.data = data;
    }
}
