package com.obnoria.ui.activities.add.base;

/**
 * 添加房源页面事件（AddImageActivity 持有的字段类型，当前未携带数据）
 */
public class AddEvent {
}
