/*
 * View callback for house reminder lists. It overloads success so follow reminders and void
 * reminders arrive separately. Java picks the overload by the bean type passed.
 */
package com.obnoria.viewimpl.work;

import com.obnoria.model.work.house_remind.WorkHouseFollowRemindBackBean;
import com.obnoria.model.work.house_remind.WorkHouseVoidRemindBackBean;
import com.obnoria.viewimpl.base.BaseView;

/**
 * 房源提醒列表
 *
 */
public interface WorkHouseRemindIView extends BaseView {

    void success(WorkHouseFollowRemindBackBean backBean);

    void success(WorkHouseVoidRemindBackBean backBean);
}
