/*
 * Success callback that passes an int level alongside the message string.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.viewimpl.base.BaseView;

public interface HasProtocolCommonIView extends BaseView {
    void success(int level, String message);
}
