/*
 * View callback that receives a parsed rental house detail result through success.
 */
package com.obnoria.viewimpl.rental;

import com.obnoria.model.rental.RentalHouseDetailBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface RentalHouseDetailIView extends BaseView {
    void success(RentalHouseDetailBackBean backBean);
}
