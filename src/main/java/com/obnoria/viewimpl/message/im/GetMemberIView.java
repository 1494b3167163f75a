/*
 * Abstract success callback that implementing classes must define for a GetMemberInfoBackBean.
 */
package com.obnoria.viewimpl.message.im;

import com.obnoria.model.message.im.GetMemberInfoBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface GetMemberIView extends BaseView {
    void success(GetMemberInfoBackBean bean);

}
