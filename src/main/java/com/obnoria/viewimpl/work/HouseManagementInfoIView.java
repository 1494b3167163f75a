/*
 * View callback that receives the parsed work house-management info result through a single
 * success method.
 */
package com.obnoria.viewimpl.work;

import com.obnoria.model.work.house_manage.WorkHouseManagmentInfoBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface HouseManagementInfoIView extends BaseView {

    void success(WorkHouseManagmentInfoBackBean backBean);
}
