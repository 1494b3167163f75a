/*
 * View callback through which a parsed base-permission result reaches the screen.
 */
package com.obnoria.viewimpl.permission;

import com.obnoria.model.permission.GetBasePermissionBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface PermissionIView extends BaseView {
    void success(GetBasePermissionBackBean bean);
}
