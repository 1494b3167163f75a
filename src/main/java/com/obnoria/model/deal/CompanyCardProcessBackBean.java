/*
 * Returns the company's warrant-process steps (公司权证流程) as a list of id and process-name pairs. The
 * list is null until set.
 */
package com.obnoria.model.deal;

import java.util.List;

/**
 * 公司权证流程
 */
public class CompanyCardProcessBackBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One process step. It holds only its id text and its name.
     */
    public static class DataBean {
        private String id;
        private String processName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProcessName() {
            return processName;
        }

        public void setProcessName(String processName) {
            this.processName = processName;
        }
    }
}
