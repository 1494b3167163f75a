package com.obnoria.model.work.house_manage;

/**
 * 房源管理信息
 */
public class WorkHouseManagmentInfoBackBean {
}
