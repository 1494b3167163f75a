/*
 * Response for matching customers in the follow-up module: a list of CustomDataBean entries, null
 * until setCustomData is called.
 */
package com.obnoria.model.house.detail.follow;

import com.obnoria.model.customer.common.CustomDataBean;

import java.util.List;

/**
 * 跟进模块搜索匹配客户
 */

public class HouseFollowSearchCusBackBean {


    private List<CustomDataBean> customData;

    public List<CustomDataBean> getCustomData() {
        return customData;
    }

    public void setCustomData(List<CustomDataBean> customData) {
        this.customData = customData;
    }


}
