/*
 * Two success overloads; the static type of the caller's argument decides which one runs,
 * EmployeeBackBean or RentalQueryEmpvolistBean.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.viewimpl.base.BaseView;

public interface EmployeeIView extends BaseView {
    void success(EmployeeBackBean rsp);

    void success(RentalQueryEmpvolistBean rsp);
}
