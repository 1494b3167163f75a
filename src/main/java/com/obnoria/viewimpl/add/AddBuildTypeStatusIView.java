/*
 * Build-type callback giving names and codes as two lists, plus the groupId they belong to.
 */
package com.obnoria.viewimpl.add;

import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

/**
 * 建筑类型：名称与编码，groupId 为所属分组。
 */
public interface AddBuildTypeStatusIView extends BaseView {
    void successBuildType(List<String> names, List<String> codes, int groupId);
}
