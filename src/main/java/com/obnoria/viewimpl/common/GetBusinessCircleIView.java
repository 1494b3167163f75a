/*
 * View callback that receives the GetBusinessCircleBackBean response through
 * successGetBusinessCircle.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.model.common.GetBusinessCircleBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface GetBusinessCircleIView extends BaseView {
    void successGetBusinessCircle(GetBusinessCircleBackBean backBean);
}
