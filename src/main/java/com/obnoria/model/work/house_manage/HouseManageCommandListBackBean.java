package com.obnoria.model.work.house_manage;

/**
 * 房源管理评论列表
 */
public class HouseManageCommandListBackBean {
}
