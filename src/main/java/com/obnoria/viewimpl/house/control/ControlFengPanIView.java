/*
 * Abstract success callback, so implementing classes must handle the ControlFengPanBackBean
 * result.
 */
package com.obnoria.viewimpl.house.control;

import com.obnoria.model.house.control.ControlFengPanBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface ControlFengPanIView extends BaseView {
    void success(ControlFengPanBackBean bean);
}
