/*
 * Abstract success callback that implementing classes must define for a SearchMembersBackBean.
 */
package com.obnoria.viewimpl.message.im;

import com.obnoria.model.message.im.SearchMembersBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface SearchMembersIView extends BaseView {
    void success(SearchMembersBackBean bean);
}
