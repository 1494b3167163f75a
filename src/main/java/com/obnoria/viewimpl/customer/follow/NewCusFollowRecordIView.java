/*
 * View callback that receives a NewCusFollowRecordBackBean; it is separate from
 * CusFollowRecordIView, whose overloads take other bean types.
 */
package com.obnoria.viewimpl.customer.follow;

import com.obnoria.model.customer.detail.follow.NewCusFollowRecordBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface NewCusFollowRecordIView extends BaseView {
    void success(NewCusFollowRecordBackBean cusFollowRecordBackBean);
}
