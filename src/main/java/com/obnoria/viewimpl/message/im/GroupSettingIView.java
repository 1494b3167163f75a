/*
 * Abstract success callback that implementing classes must define for a QueryGroupInfosBackBean.
 */
package com.obnoria.viewimpl.message.im;

import com.obnoria.model.message.im.QueryGroupInfosBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface GroupSettingIView extends BaseView {
    void success(QueryGroupInfosBackBean bean);
}
