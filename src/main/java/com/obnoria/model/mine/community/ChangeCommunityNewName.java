package com.obnoria.model.mine.community;

import com.obnoria.model.common.store_and_employee.QueryStoreEmployeeBackBean;

/**
 * 变更小区：the employees who can take a community over, in the employee list's shape (empvolist
 * of id and realName).
 */
public class ChangeCommunityNewName extends QueryStoreEmployeeBackBean {
}
