package com.obnoria.model.work.house_remind;

/**
 * 房源无效提醒
 */
public class WorkHouseVoidRemindBackBean {
}
