/*
 * Success callback that passes an int index alongside the message string.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.viewimpl.base.BaseView;

public interface CommonTwoIView extends BaseView {
    void success(int index, String message);
}
