/*
 * Callback a view implements to learn that password recovery succeeded.
 */
package com.obnoria.viewimpl;

import com.obnoria.viewimpl.base.BaseView;

/**
 * 找回密码成功。
 */
public interface ForgetPasView extends BaseView {
    void success();
}
