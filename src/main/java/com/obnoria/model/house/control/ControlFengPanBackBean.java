package com.obnoria.model.house.control;

/**
 * 封盘管控
 */
public class ControlFengPanBackBean {
}
