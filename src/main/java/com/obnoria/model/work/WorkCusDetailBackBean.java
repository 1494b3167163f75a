package com.obnoria.model.work;

/**
 * 员工客户工作详情
 */
public class WorkCusDetailBackBean {
}
