package com.obnoria.model.work.employee;

/**
 * 员工工作内容
 */
public class EmployeeContentBackBean {
}
