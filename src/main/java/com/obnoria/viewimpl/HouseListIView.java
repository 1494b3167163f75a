/*
 * Callback receiving the house list result as one HouseBackBean.
 */
package com.obnoria.viewimpl;

import com.obnoria.model.house.HouseBackBean;
import com.obnoria.viewimpl.base.BaseView;

/**
 * 房源列表结果。
 */
public interface HouseListIView extends BaseView {
    void success(HouseBackBean houseBackBean);
}
