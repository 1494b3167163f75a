/*
 * Holds a customer's ownership info nested under data, so reading getData().getAgentName() needs
 * data checked for null first.
 */
package com.obnoria.model.common.query.cus_info;

/**
 * 客户归属信息
 */
public class QueryCusInfoBackBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String agentName;

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }
    }
}
