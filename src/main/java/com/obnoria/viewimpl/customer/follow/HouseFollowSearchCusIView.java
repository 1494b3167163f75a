/*
 * View callback that receives a HouseFollowSearchCusBackBean, a bean taken from the house follow
 * model package.
 */
package com.obnoria.viewimpl.customer.follow;

import com.obnoria.model.house.detail.follow.HouseFollowSearchCusBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface HouseFollowSearchCusIView extends BaseView {
    void success(HouseFollowSearchCusBackBean rsp);
}
