/*
 * Wraps a list of follow-up records whose elements are raw CommonCusFollowBackBean, so getSellVo
 * on each returns Object.
 */
package com.obnoria.model.customer.detail.follow;

import java.util.List;

public class CusFollowRecordBackBean {
    private List<CommonCusFollowBackBean> data;

    public List<CommonCusFollowBackBean> getData() {
        return data;
    }

    public void setData(List<CommonCusFollowBackBean> data) {
        this.data = data;
    }

}
