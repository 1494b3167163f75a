/*
 * Success callback that carries one String, passed as resiveTime.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.viewimpl.base.BaseView;

public interface ParityIView extends BaseView {
    void paritySuccess(String resiveTime);
}
