/*
 * View callback whose successFile does nothing by default unless an implementer overrides it.
 */
package com.obnoria.viewimpl.file;

import com.obnoria.viewimpl.base.BaseView;

public interface FileIView extends BaseView {
    default void successFile(String msg) {

    }
}
