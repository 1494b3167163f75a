/*
 * View callback taking a CommunityInfoBackBean; the default success does nothing, so overriding it
 * is optional.
 */
package com.obnoria.viewimpl.house;

import com.obnoria.model.house.detail.CommunityInfoBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface CommunityInfoIView extends BaseView {
    default void success(CommunityInfoBackBean bean) {

    }
}
