/*
 * Delivers a key list and a value list of strings through one success callback.
 */
package com.obnoria.viewimpl.customer;

import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

public interface CustomerFilterIView extends BaseView {
    void success(List<String> keyList, List<String> values);
}
