/*
 * View callback that receives the CusInfoBackBean customer detail response.
 */
package com.obnoria.viewimpl.customer;

import com.obnoria.model.customer.detail.CusInfoBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface CusInfoIView extends BaseView {
    void success(CusInfoBackBean rep);
}
