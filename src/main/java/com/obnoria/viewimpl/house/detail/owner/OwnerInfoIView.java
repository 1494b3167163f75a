/*
 * Owner view with abstract callbacks: two success overloads chosen by bean type, and successTag
 * taking a message.
 */
package com.obnoria.viewimpl.house.detail.owner;

import com.obnoria.model.house.detail.owner.OwnerBackBean;
import com.obnoria.model.house.detail.owner.OwnerMoreBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface OwnerInfoIView extends BaseView {
    void success(OwnerBackBean bean);

    void success(OwnerMoreBackBean bean);

    void successTag(String msg);
}
