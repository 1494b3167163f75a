/*
 * Abstract callback that implementing classes must define, taking a message string.
 */
package com.obnoria.viewimpl.message.im;

import com.obnoria.viewimpl.base.BaseView;

public interface ChangeGroupInfoIView extends BaseView {
    void succeessChangeGroupInfo(String msg);
}
