/*
 * View callback that receives the CustomerBackBean response on success.
 */
package com.obnoria.viewimpl.customer;

import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface CustomerIView extends BaseView {
    void success(CustomerBackBean rep);
}
