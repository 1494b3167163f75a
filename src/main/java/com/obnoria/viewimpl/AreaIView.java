/*
 * Callbacks for the province, city and area levels, each delivering a list of names together with
 * a list of area entries.
 */
package com.obnoria.viewimpl;

import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

/**
 * 省、市、区三级区域：名称与对应的区域数据分两个列表给出。
 */
public interface AreaIView extends BaseView {
    /**
     * Called with the top level; the city and area calls below carry the lower levels.
     */
    void successProvince(List<String> provinceNames, List<QueryAreaBackBean.GovAreaBean> provinceDatas);

    void successCity(List<String> cityNames, List<QueryAreaBackBean.GovAreaBean> cityDatas);

    void successArea(List<String> areaNames, List<QueryAreaBackBean.GovAreaBean> areaDatas);
}
