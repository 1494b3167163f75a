/*
 * View callback that receives the parsed house-management command list result through a single
 * success method.
 */
package com.obnoria.viewimpl.work;

import com.obnoria.model.work.house_manage.HouseManageCommandListBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface HouseManageCommandListIView extends BaseView {

    void success(HouseManageCommandListBackBean backBean);
}
