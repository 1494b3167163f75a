/*
 * View callback handing the house tags over as name and code lists.
 */
package com.obnoria.viewimpl.add;

import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

/**
 * 房源标签：名称与编码。
 */
public interface AddTableIView extends BaseView {
    void successTable(List<String> names, List<String> codes);
}
