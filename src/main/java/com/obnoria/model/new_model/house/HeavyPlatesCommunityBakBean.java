package com.obnoria.model.new_model.house;

/**
 * 重盘小区楼栋
 */
public class HeavyPlatesCommunityBakBean {
}
