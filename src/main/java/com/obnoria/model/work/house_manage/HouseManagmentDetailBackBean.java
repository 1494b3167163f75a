package com.obnoria.model.work.house_manage;

/**
 * 房源管理详情
 */
public class HouseManagmentDetailBackBean {
}
