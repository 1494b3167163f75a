/*
 * View callback that receives one parsed house-management detail result through success.
 */
package com.obnoria.viewimpl.work;

import com.obnoria.model.work.house_manage.HouseManagmentDetailBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface HouseManagementDetailIView extends BaseView {
    void success(HouseManagmentDetailBackBean backBean);
}
