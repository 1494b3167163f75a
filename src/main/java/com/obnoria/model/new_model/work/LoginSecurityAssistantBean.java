/*
 * Carries one page of message entries: a total count, the current page number and a list of
 * DataBean items, each a flat set of text fields. The object has no behaviour beyond getters and
 * setters. Whatever fills it sets the three page fields independently, so nothing here keeps
 * total, currentPage and the list size consistent with each other.
 */
package com.obnoria.model.new_model.work;

import java.util.List;

public class LoginSecurityAssistantBean {

    /**
     * Unset int fields read as 0, so a missing total cannot be told apart from a real zero.
     */
    private int total;
    private int currentPage;
    /**
     * setData keeps the caller's list reference as given and getData hands back that same
     * reference, so changes to the list by either side are seen by both; it stays null until set.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One message entry. Every field is a String, so times such as sendTime, remindDate and
     * freezeEndTime are kept as raw text, and any parsing or formatting has to happen in the code
     * that reads them.
     */
    public static class DataBean {

        private String businessId;
        private String msgId;
        private String sendUserName;
        private String sendUserHeadPic;
        private String cause;
        private String subType;
        private String remindDate;
        private String house;
        private String remindContent;
        private String sendTime;
        private String custom;
        private String freezeEndTime;

        /**
         * Accessors appear in a different order from the fields, but each pair follows get/set
         * naming on its own field, so the order has no effect.
         */
        public String getSendUserHeadPic() {
            return sendUserHeadPic;
        }

        public void setSendUserHeadPic(String sendUserHeadPic) {
            this.sendUserHeadPic = sendUserHeadPic;
        }

        public String getFreezeEndTime() {
            return freezeEndTime;
        }

        public void setFreezeEndTime(String freezeEndTime) {
            this.freezeEndTime = freezeEndTime;
        }

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getSendUserName() {
            return sendUserName;
        }

        public void setSendUserName(String sendUserName) {
            this.sendUserName = sendUserName;
        }

        public String getCause() {
            return cause;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getRemindDate() {
            return remindDate;
        }

        public void setRemindDate(String remindDate) {
            this.remindDate = remindDate;
        }

        public String getHouse() {
            return house;
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public String getRemindContent() {
            return remindContent;
        }

        public void setRemindContent(String remindContent) {
            this.remindContent = remindContent;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }
    }
}
