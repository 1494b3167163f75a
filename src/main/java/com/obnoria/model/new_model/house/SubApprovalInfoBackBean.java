/*
 * Carries approval details for a house: expiry, remark, delete reason and a nested customer
 * summary, each with a getter and setter pair. Text fields stay null until set, and customJson is
 * a separate nested object that is null until one is assigned.
 */
package com.obnoria.model.new_model.house;

/**
 * 下属房源审批信息
 */
public class SubApprovalInfoBackBean {
    /**
     * expireTime is plain text; no date parsing or check happens in this class.
     */
    private String expireTime;
    private String remark;
    private String deleteReason;
    private CustomJsonBean customJson;

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDeleteReason() {
        return deleteReason;
    }

    public void setDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
    }

    public CustomJsonBean getCustomJson() {
        return customJson;
    }

    public void setCustomJson(CustomJsonBean customJson) {
        this.customJson = customJson;
    }

    /**
     * Not the same class as the CustomJsonBean in LatestStateDetailBackBean despite the shared
     * simple name; this one has only customName, headPicture, wechatNo and level, so the two
     * cannot be swapped.
     */
    public static class CustomJsonBean {
        private String customName;
        private String headPicture;
        private String wechatNo;
        private String level;

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public String getWechatNo() {
            return wechatNo;
        }

        public void setWechatNo(String wechatNo) {
            this.wechatNo = wechatNo;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }
    }
}
