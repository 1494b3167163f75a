/*
 * Two empty default success overloads, one for list data and one for statistics beans, selected by
 * argument type.
 */
package com.obnoria.viewimpl.mine;

import com.obnoria.model.mine.community.CommunityListBackBean;
import com.obnoria.model.mine.community.CommunityListStatisticsBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface CommunityListIView extends BaseView {

    default void success(CommunityListBackBean bean) {

    }

    default void success(CommunityListStatisticsBackBean bean) {

    }
}
