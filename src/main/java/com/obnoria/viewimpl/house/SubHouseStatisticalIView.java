/*
 * View callback for a SubHouseStatisticalBackBean result; the empty default lets implementers
 * leave it out.
 */
package com.obnoria.viewimpl.house;

import com.obnoria.model.new_model.house.SubHouseStatisticalBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface SubHouseStatisticalIView extends BaseView {
    default void success(SubHouseStatisticalBackBean bean) {

    }
}
