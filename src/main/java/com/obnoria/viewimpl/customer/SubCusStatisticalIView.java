/*
 * View callback that receives the SubCusStatisticalBackBean response on success.
 */
package com.obnoria.viewimpl.customer;

import com.obnoria.model.new_model.cus.SubCusStatisticalBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface SubCusStatisticalIView extends BaseView{
    void success(SubCusStatisticalBackBean resp);
}
