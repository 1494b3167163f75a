/*
 * View callback with two overloaded success methods: one for employee content and one for customer
 * detail. Java picks the overload by the argument's static type.
 */
package com.obnoria.viewimpl.work;

import com.obnoria.model.work.WorkCusDetailBackBean;
import com.obnoria.model.work.employee.EmployeeContentBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface QueryEmployeeContentIView extends BaseView {

    void success(EmployeeContentBackBean backBean);

    void success(WorkCusDetailBackBean backBean);

}
