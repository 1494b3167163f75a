package com.obnoria.model.work.house_remind;

/**
 * 房源跟进提醒
 */
public class WorkHouseFollowRemindBackBean {
}
