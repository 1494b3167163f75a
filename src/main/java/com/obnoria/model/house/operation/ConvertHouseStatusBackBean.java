package com.obnoria.model.house.operation;

/**
 * 二手房状态转换
 */
public class ConvertHouseStatusBackBean {
}
