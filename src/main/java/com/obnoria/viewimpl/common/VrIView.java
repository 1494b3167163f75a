/*
 * View callback that receives the VrBackBean response through successVr.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.model.common.vr.VrBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface VrIView extends BaseView {
    void successVr(VrBackBean backBean);
}
