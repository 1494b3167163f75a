/*
 * Abstract callback; implementing classes must handle the HouseDetailBackBean passed to
 * successHouseDetail.
 */
package com.obnoria.viewimpl.house.detail;

import com.obnoria.model.house.detail.HouseDetailBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface HouseDetailIView extends BaseView{
    void successHouseDetail(HouseDetailBackBean bean);
}
