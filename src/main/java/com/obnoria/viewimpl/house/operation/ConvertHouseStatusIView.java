/*
 * Status conversion view with two empty default success overloads, one per result bean, so
 * implementers override only those they use.
 */
package com.obnoria.viewimpl.house.operation;

import com.obnoria.model.house.operation.ConvertHouseStatusBackBean;
import com.obnoria.model.rental.house_handle.ConvertRentalHouseStatusBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface ConvertHouseStatusIView extends BaseView {

    // 旧二手房状态转换
    default void success(ConvertHouseStatusBackBean bean) {

    }

    // 新租房状态转换
    default void success(ConvertRentalHouseStatusBackBean bean) {

    }
}
