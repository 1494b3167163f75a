/*
 * Delivers a key list and a value list of strings through successOfficeType.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

public interface DataDictionaryIView extends BaseView {
    void successOfficeType(List<String> keyList, List<String> valueList);
}
