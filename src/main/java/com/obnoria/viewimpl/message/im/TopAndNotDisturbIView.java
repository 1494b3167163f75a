/*
 * Abstract callback passing an int position together with the GetTopAndNotDisturbBackBean result.
 */
package com.obnoria.viewimpl.message.im;

import com.obnoria.model.message.im.GetTopAndNotDisturbBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface TopAndNotDisturbIView extends BaseView {
    void success(int position, GetTopAndNotDisturbBackBean bean);
}
