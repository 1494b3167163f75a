package com.obnoria.model.rental.house_handle;

/**
 * 租房状态转换
 */
public class ConvertRentalHouseStatusBackBean {
}
