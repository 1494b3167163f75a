/*
 * View callback for a CommunityDetailBackBean; the empty default makes overriding optional.
 */
package com.obnoria.viewimpl.mine;

import com.obnoria.model.mine.community.CommunityDetailBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface CommunityDetailIView extends BaseView {
    default void success(CommunityDetailBackBean bean) {

    }
}
