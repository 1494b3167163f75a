/*
 * Holds two lists for a deal: logList of LogListBean entries and modifyList of ModifyList entries,
 * each element a flat record of strings plus, in LogListBean, one int. The outer class only stores
 * the two list references. Both start null, and neither is derived from the other.
 */
package com.obnoria.model.deal;

import java.util.List;

public class DealLogBackBean {

    private List<LogListBean> logList;
    /**
     * modifyList is declared second but its accessors come first; the order has no effect, and the
     * two lists are set independently.
     */
    private List<ModifyList> modifyList;

    public List<ModifyList> getModifyList() {
        return modifyList;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getModifyList;
     * setLogList below does the same.
     */
    public void setModifyList(List<ModifyList> modifyList) {
        this.modifyList = modifyList;
    }

    public List<LogListBean> getLogList() {
        return logList;
    }

    public void setLogList(List<LogListBean> logList) {
        this.logList = logList;
    }

    /**
     * Static nested class, so entries can be created with new DealLogBackBean.LogListBean() and
     * added to the list passed to setLogList.
     */
    public static class LogListBean {

        private String businessType;
        private String record;
        /**
         * operateTime and operatorTime are two different fields with their own accessors; setting
         * one leaves the other unchanged, so a reader must pick the one its writer filled.
         */
        private String operateTime;
        private String operator;
        private String operateType;
        /**
         * type, operateType and businessType are three separate strings, and no accessor derives
         * one from another.
         */
        private String type;
        private String id;
        /**
         * tollTotalNum and retreatTotalNum are amounts held as text, while operatorNum is an int
         * that reads 0 when unset, so a missing operatorNum cannot be told apart from a real 0.
         */
        private String tollTotalNum;
        private int operatorNum;
        private String businessId;
        private String remark;//备注
        private String depositId;//补充给定金凭证的编号
        private String operatorTime;//提交给定金凭证时间
        private String retreatTotalNum;//报退金额
        private String customName;//客源名称

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getDepositId() {
            return depositId;
        }

        public void setDepositId(String depositId) {
            this.depositId = depositId;
        }

        public int getOperatorNum() {
            return operatorNum;
        }

        public void setOperatorNum(int operatorNum) {
            this.operatorNum = operatorNum;
        }

        public String getOperatorTime() {
            return operatorTime;
        }

        public void setOperatorTime(String operatorTime) {
            this.operatorTime = operatorTime;
        }

        public String getTollTotalNum() {
            return tollTotalNum;
        }

        public void setTollTotalNum(String tollTotalNum) {
            this.tollTotalNum = tollTotalNum;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getRetreatTotalNum() {
            return retreatTotalNum;
        }

        public void setRetreatTotalNum(String retreatTotalNum) {
            this.retreatTotalNum = retreatTotalNum;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Each ModifyList object is one entry of three strings, all starting null; the outer
     * modifyList field holds a java.util.List of these entries.
     */
    public static class ModifyList {

        private String nameAndShop;
        private String record;
        private String operateTime;

        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }
    }
}
