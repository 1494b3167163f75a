/*
 * View callback delivering one tag category's names and codes, tableType naming the category.
 */
package com.obnoria.viewimpl.add;

import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

/**
 * 房源标签：名称与编码，tableType 为标签类别。
 */
public interface AddTableStatusIView extends BaseView {
    void successTable(List<String> names, List<String> codes, int tableType);
}
