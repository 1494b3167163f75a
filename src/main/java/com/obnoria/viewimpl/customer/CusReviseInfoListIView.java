/*
 * View callback that receives the CusReviseInfoBack response through successResiveList.
 */
package com.obnoria.viewimpl.customer;

import com.obnoria.model.customer.detail.CusReviseInfoBack;
import com.obnoria.viewimpl.base.BaseView;

public interface CusReviseInfoListIView extends BaseView {
    void successResiveList(CusReviseInfoBack rsp);
}
