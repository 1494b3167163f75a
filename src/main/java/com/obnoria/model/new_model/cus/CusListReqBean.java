/*
 * Every value is a string or a list of strings, each null until set. The getters return exactly
 * what was stored, so a caller can copy a request field by field, or change a few fields and reuse
 * it.
 */
package com.obnoria.model.new_model.cus;

import com.obnoria.model.CommonReq;

import java.io.Serializable;
import java.util.List;

/**
 * 客户列表请求（在页面间以 Serializable 传递；经 Presenter.request 发出）
 */
public class CusListReqBean extends CommonReq implements Serializable {
    private String tpe;
    private String mdule;
    private String groupId;
    private String roleLevel;
    /**
     * Paging is kept as text, unlike the int paging in the house and community requests, so
     * numbers such as 1 and 20 must be passed as the strings "1" and "20".
     */
    private String pageSize;
    private String currentPage;
    private String search;
    private String auditStatus;
    private String invalidType;
    private String invalidReason;
    /**
     * Start and end times are preformatted strings; no parsing or range check happens here, so an
     * end before the start passes through unchanged.
     */
    private String startTimeString;
    private String endTimeString;
    /**
     * employIds holds one string while employeeIds holds a list; they are independent fields and
     * setting one does not touch the other.
     */
    private String employIds;
    /**
     * The declared type List is not itself Serializable, so Java serialization of this request
     * works only when the assigned list instance is; the setter stores the caller's list reference
     * without copying.
     */
    private List<String> employeeIds;

    public String getTpe() {
        return tpe;
    }

    public void setTpe(String tpe) {
        this.tpe = tpe;
    }

    public String getMdule() {
        return mdule;
    }

    public void setMdule(String mdule) {
        this.mdule = mdule;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getInvalidType() {
        return invalidType;
    }

    public void setInvalidType(String invalidType) {
        this.invalidType = invalidType;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public String getStartTimeString() {
        return startTimeString;
    }

    public void setStartTimeString(String startTimeString) {
        this.startTimeString = startTimeString;
    }

    public String getEndTimeString() {
        return endTimeString;
    }

    public void setEndTimeString(String endTimeString) {
        this.endTimeString = endTimeString;
    }

    public String getEmployIds() {
        return employIds;
    }

    public void setEmployIds(String employIds) {
        this.employIds = employIds;
    }

    public List<String> getEmployeeIds() {
        return employeeIds;
    }

    public void setEmployeeIds(List<String> employeeIds) {
        this.employeeIds = employeeIds;
    }
}
