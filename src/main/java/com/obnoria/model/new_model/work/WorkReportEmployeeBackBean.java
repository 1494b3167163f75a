/*
 * Holds the agents offered for work reporting, each with an id, a display name and a head image.
 */
package com.obnoria.model.new_model.work;

import java.util.List;

/**
 * 工作上报的经纪人列表
 */
public class WorkReportEmployeeBackBean {
    private List<EmployeeListBean> employeeList;

    public List<EmployeeListBean> getEmployeeList() {
        return employeeList;
    }

    /**
     * Getters only: with no setters, its private fields can be set only by reflection, as a JSON
     * parser does.
     */
    public static class EmployeeListBean {
        private String id;
        private String agentName;
        private String headImage;

        public String getId() {
            return id;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getHeadImage() {
            return headImage;
        }
    }
}
