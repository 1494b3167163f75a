/*
 * Abstract success callback that implementing classes must define for a
 * StatisticsVoidHouseBackBean result.
 */
package com.obnoria.viewimpl.house.void_house;

import com.obnoria.model.house.detail.more.void_house.StatisticsVoidHouseBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface StatisticeVoidHouseIView extends BaseView {
    void success(StatisticsVoidHouseBackBean bean);
}
