/*
 * Callback through which a view receives the result of the app version check.
 */
package com.obnoria.viewimpl;

import com.obnoria.model.AppUpdateBackBean;
import com.obnoria.viewimpl.base.BaseView;

/**
 * 版本检查结果。
 */
public interface AppUpdateIView extends BaseView {
    void success(AppUpdateBackBean backBean);
}
