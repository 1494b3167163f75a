/*
 * The value list comes first and the key list second, the reverse of the other dictionary views.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

public interface SingleDataDictionaryIView extends BaseView {
    void success(List<String> valueList, List<String> keyList);
}
