/*
 * Wraps a single employee record read from the profile data. The wrapper and the nested
 * EmployeeBean both implement Serializable, and every field is a String or that bean, so Java
 * serialization can write the whole object.
 */
package com.obnoria.model.mine.personal_info;

import java.io.Serializable;

/**
 * 个人信息
 */
public class PersonalInfoBackBean implements Serializable {
    /**
     * Null until set; getEmployee returns the stored reference, so edits made through it change
     * this wrapper's data.
     */
    private EmployeeBean employee;

    public EmployeeBean getEmployee() {
        return employee;
    }

    public void setEmployee(EmployeeBean employee) {
        this.employee = employee;
    }

    /**
     * Must stay Serializable: writing the outer bean with a non-null employee whose type is not
     * serializable would throw NotSerializableException.
     */
    public static class EmployeeBean implements Serializable {
        /**
         * id and commonId are separate strings; ModefyPersonalInfoBean picks the employee by
         * commonId, so that is the value to copy into an update.
         */
        private String id;
        private String commonId;
        private String realName;
        private String phoneNo;
        private String cardNo;
        private String headerImgUrl;
        private String weiXinQrimage;
        private String remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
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

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getHeaderImgUrl() {
            return headerImgUrl;
        }

        public void setHeaderImgUrl(String headerImgUrl) {
            this.headerImgUrl = headerImgUrl;
        }

        public String getWeiXinQrimage() {
            return weiXinQrimage;
        }

        public void setWeiXinQrimage(String weiXinQrimage) {
            this.weiXinQrimage = weiXinQrimage;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
