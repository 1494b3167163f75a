/*
 * Abstract callbacks receiving a path string; one overload also carries a GroupBackItem.
 */
package com.obnoria.viewimpl.message;

import com.obnoria.model.message.contacts_list.GroupBackItem;
import com.obnoria.viewimpl.base.BaseView;

public interface GroupIView extends BaseView {
    void success(String path);

    void success(String path, GroupBackItem contactsListBackBean);
}
