/*
 * Returns the employees of a store (门店员工查询) as a list of EmpvolistBean entries, each an id with a
 * real name. The list stays null until it is set.
 */
package com.obnoria.model.common.store_and_employee;

import java.util.List;

/**
 * 门店员工查询
 */
public class QueryStoreEmployeeBackBean {
    private List<EmpvolistBean> empvolist;

    public List<EmpvolistBean> getEmpvolist() {
        return empvolist;
    }

    public void setEmpvolist(List<EmpvolistBean> empvolist) {
        this.empvolist = empvolist;
    }

    /**
     * One employee. The id is kept as text, and realName is the value a picker would show.
     */
    public static class EmpvolistBean {
        private String id;
        private String realName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
