/*
 * Delivers a key list of strings and a value list of QueryAreaBackBean.GovAreaBean objects, so
 * areas arrive as beans rather than strings.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

public interface QueryAreaIView extends BaseView {
    void successQueryArea(List<String> keyList, List<QueryAreaBackBean.GovAreaBean> valuesList);
}
