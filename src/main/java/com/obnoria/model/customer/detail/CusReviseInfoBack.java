/*
 * Returns a customer's change history (客户修改记录) as a list of ModifyLogListBean entries. Each entry
 * holds the operator's head image, a record text and a time string. The list is null until set.
 */
package com.obnoria.model.customer.detail;

import java.util.List;

/**
 * 客户修改记录
 */
public class CusReviseInfoBack {
    private List<ModifyLogListBean> modifyLogList;

    public List<ModifyLogListBean> getModifyLogList() {
        return modifyLogList;
    }

    public void setModifyLogList(List<ModifyLogListBean> modifyLogList) {
        this.modifyLogList = modifyLogList;
    }

    /**
     * One change entry. operateTimeStr is already text, so it can be shown as it is without date
     * formatting.
     */
    public static class ModifyLogListBean {
        private String agentHeaderImage;
        private String record;
        private String operateTimeStr;

        public String getAgentHeaderImage() {
            return agentHeaderImage;
        }

        public void setAgentHeaderImage(String agentHeaderImage) {
            this.agentHeaderImage = agentHeaderImage;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public String getOperateTimeStr() {
            return operateTimeStr;
        }

        public void setOperateTimeStr(String operateTimeStr) {
            this.operateTimeStr = operateTimeStr;
        }
    }
}
