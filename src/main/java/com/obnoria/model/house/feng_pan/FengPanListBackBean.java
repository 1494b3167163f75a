package com.obnoria.model.house.feng_pan;

/**
 * 封盘房源列表
 */
public class FengPanListBackBean {
}
