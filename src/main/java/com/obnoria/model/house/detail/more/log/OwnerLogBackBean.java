/*
 * A getter-only response holding a list of DataBean log entries, each with six String fields
 * filled by reflection, such as JSON deserialization.
 */
package com.obnoria.model.house.detail.more.log;

import java.util.List;

/**
 * 房源查看业主记录：每条有查看时间（"日期 时间"）、查看人及门店、方式、记录和 IP
 */
public class OwnerLogBackBean {
    /**
     * Null until filled; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Date and time share one string, so sorting or filtering by time needs parsing first.
         */
        private String lookTime;
        private String agentName;
        private String shopName;
        private String clientType;
        private String record;
        private String lookIp;

        public String getLookTime() {
            return lookTime;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getShopName() {
            return shopName;
        }

        public String getClientType() {
            return clientType;
        }

        public String getRecord() {
            return record;
        }

        public String getLookIp() {
            return lookIp;
        }
    }
}
