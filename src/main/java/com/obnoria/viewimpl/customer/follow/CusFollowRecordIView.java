/*
 * Two success overloads, chosen by the argument's static type: one receives follow record data and
 * the other receives follow record type data.
 */
package com.obnoria.viewimpl.customer.follow;

import com.obnoria.model.customer.detail.follow.CusFollowRecordBackBean;
import com.obnoria.model.customer.detail.follow.CusFollowRecordTypeBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface CusFollowRecordIView extends BaseView {
    void success(CusFollowRecordBackBean backBean);

    void success(CusFollowRecordTypeBackBean backBean);
}
