/*
 * Abstract success callback, so implementing classes must handle the ControlManagerBackBean
 * result.
 */
package com.obnoria.viewimpl.house.control;

import com.obnoria.model.house.control.manager.ControlManagerBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface ControlManagerIView extends BaseView {
    void success(ControlManagerBackBean bean);
}
