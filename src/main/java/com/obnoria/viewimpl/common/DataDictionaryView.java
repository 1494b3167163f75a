/*
 * Delivers a key list, a value list and a type string through one success callback.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

public interface DataDictionaryView extends BaseView {
    void successDictionary(List<String> keyList, List<String> valueList, String type);
}
