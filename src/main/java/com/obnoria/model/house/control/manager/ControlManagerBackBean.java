package com.obnoria.model.house.control.manager;

/**
 * 房源管理人管控
 */
public class ControlManagerBackBean {
}
