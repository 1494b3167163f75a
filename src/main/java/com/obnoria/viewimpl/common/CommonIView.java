/*
 * View callback for an operation whose success delivers only a message string.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.viewimpl.base.BaseView;

public interface CommonIView extends BaseView {
    void success(String message);
}
