/*
 * Holds the result of an employee query as a list in empvolist. Each entry is a bean of string
 * fields with getters and setters.
 */
package com.obnoria.model.common.query.employee;

import java.io.Serializable;
import java.util.List;

/**
 * 员工查询
 */
public class EmployeeBackBean {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<EmpvolistBean> empvolist;

    public List<EmpvolistBean> getEmpvolist() {
        return empvolist;
    }

    public void setEmpvolist(List<EmpvolistBean> empvolist) {
        this.empvolist = empvolist;
    }

    /**
     * Serializable, so an entry can travel in an Intent extra or a Bundle; every field is a
     * String, which is serializable as well.
     */
    public static class EmpvolistBean implements Serializable {
        private String id;
        private String realName;
        private String phoneNo;
        /**
         * Holds the address of the avatar image, not the image data.
         */
        private String headerImgUrl;
        private String shopName;
        private String roleName;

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

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getHeaderImgUrl() {
            return headerImgUrl;
        }

        public void setHeaderImgUrl(String headerImgUrl) {
            this.headerImgUrl = headerImgUrl;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
