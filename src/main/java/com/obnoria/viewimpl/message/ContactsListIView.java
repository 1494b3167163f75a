/*
 * Contacts view with empty default callbacks: list results come with an int position, and group
 * results come without one.
 */
package com.obnoria.viewimpl.message;

import com.obnoria.model.message.contacts_list.ContactsListBackBean;
import com.obnoria.model.message.contacts_list.GroupBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface ContactsListIView extends BaseView {

    default void success(ContactsListBackBean bean, int position) {

    }

    default void success(GroupBackBean bean) {

    }

}
