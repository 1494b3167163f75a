/*
 * A setter-only bean mixing int, String and list fields; with no getters, only reflection, such as
 * a JSON serializer, reads them back.
 */
package com.obnoria.model.house.void_house;

import com.obnoria.model.CommonReq;
import java.util.List;

/**
 * 作废房源列表的查询：页码、筛选类型、模块，以及人员、作废原因、时间段三种筛选；也作 EventBus 事件，收到即刷新作废房源列表
 */
public class VoidHouseBean extends CommonReq {
    private int currentPage;
    /**
     * Primitive int, so an unset filter type is 0; this class does not define which value selects
     * which filter.
     */
    private int filterType;
    private String module;
    /**
     * The setter stores the caller's list itself, so later changes to it reach this object;
     * duplicates are kept.
     */
    private List<String> employeeIds;
    private String deleteReason;
    /**
     * Start and end times are text, with no format check and no check that start comes before end.
     */
    private String startTimeStr;
    private String endTimeStr;

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setEmployeeIds(List<String> employeeIds) {
        this.employeeIds = employeeIds;
    }

    public void setDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }
}
