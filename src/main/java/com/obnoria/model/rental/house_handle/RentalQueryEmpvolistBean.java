/*
 * Wraps the employee list returned for rental work, each employee reduced to an id and a real
 * name.
 */
package com.obnoria.model.rental.house_handle;

import java.io.Serializable;
import java.util.List;

/**
 * 出租业务员工查询
 */
public class RentalQueryEmpvolistBean {
    private List<EmpvolistBean> empvolist;

    public List<EmpvolistBean> getEmpvolist() {
        return empvolist;
    }

    public void setEmpvolist(List<EmpvolistBean> empvolist) {
        this.empvolist = empvolist;
    }

    /**
     * Only the entry type is Serializable, so a single employee can be passed in an Intent or
     * Bundle while the wrapper cannot.
     */
    public static class EmpvolistBean implements Serializable {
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
