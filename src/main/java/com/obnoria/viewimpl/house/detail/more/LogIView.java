/*
 * View callback taking any Object; the empty default makes overriding optional.
 */
package com.obnoria.viewimpl.house.detail.more;

import com.obnoria.viewimpl.base.BaseView;

public interface LogIView extends BaseView {

    default void success(Object object) {

    }
}
