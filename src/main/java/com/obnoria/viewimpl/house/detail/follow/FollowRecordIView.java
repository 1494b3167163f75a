/*
 * Follow-record view callbacks with one empty default success overload per bean type, so an
 * implementer overrides only the results its screen requests.
 */
package com.obnoria.viewimpl.house.detail.follow;

import com.obnoria.model.follow.NewFollowRecordBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordCountBackBean;
import com.obnoria.model.house.detail.follow.FollowRecordTypeBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface FollowRecordIView extends BaseView {

    // old
    default void success(FollowRecordBackBean bean) {

    }

    // new
    default void success(NewFollowRecordBackBean bean) {

    }

    default void success(FollowRecordTypeBackBean bean) {

    }

    /**
     * Count results arrive through this overload, which the FollowRecordCountBackBean argument
     * type selects.
     */
    default void success(FollowRecordCountBackBean countBean) {

    }
}
