/*
 * Holds only an empty nested DataBean type; neither class declares any field.
 */
package com.obnoria.model.house.detail.more.log;

/**
 * 维护日志返回：每条日志一项
 */
public class MaintenanceLogBackBean {
    public static class DataBean {
    }
}
