/*
 * Holds a group of mutable values, made of top-level scalars plus three static nested beans, on
 * top of whatever CommonReq contributes. Nothing here validates, parses or combines the values.
 * Every setter stores its argument as given and every getter returns the stored reference, so the
 * nested beans are shared with the caller, not copied. Fields stay null or zero until a setter
 * runs, so a caller must null-check findParam, filterParam and timeParam before reading their
 * members.
 */
package com.obnoria.model.house.control.manager;

import com.obnoria.model.CommonReq;

import java.io.Serializable;

/**
 * Declares no Serializable of its own, while two of its nested beans do; whether an instance can
 * go through Java object streams depends on what CommonReq declares.
 */
public class ControlManagerBean extends CommonReq {
    private String currentCompany;
    private String search;
    /**
     * Null until setFindParam runs; getFindParam then hands back that same instance, so edits made
     * through it show up in this bean.
     */
    private FindParamBean findParam;
    private FilterParamBean filterParam;
    private TimeParamBean timeParam;
    /**
     * currentPage and pageSize are primitive ints that default to 0 and accept any value,
     * negatives included; no range check happens here, so 0 means both "never set" and an explicit
     * 0, and readers cannot tell the two apart.
     */
    private int currentPage;
    private int pageSize;
    private String currentUser;
    /**
     * Stored as given, like the other String fields, with no check against a set of allowed
     * values.
     */
    private String module;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public ControlManagerBean.FindParamBean getFindParam() {
        return findParam;
    }

    public void setFindParam(ControlManagerBean.FindParamBean findParam) {
        this.findParam = findParam;
    }

    public ControlManagerBean.FilterParamBean getFilterParam() {
        return filterParam;
    }

    public void setFilterParam(ControlManagerBean.FilterParamBean filterParam) {
        this.filterParam = filterParam;
    }

    public TimeParamBean getTimeParam() {
        return timeParam;
    }

    public void setTimeParam(TimeParamBean timeParam) {
        this.timeParam = timeParam;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getCurrentCompany() {
        return currentCompany;
    }

    public void setCurrentCompany(String currentCompany) {
        this.currentCompany = currentCompany;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Unlike FindParamBean and TimeParamBean, this nested bean does not declare Serializable, so
     * writing an instance to a Java object stream throws NotSerializableException.
     */
    public static class FilterParamBean {
        private String employe;
        private String store;

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getEmploye() {
            return employe;
        }

        public void setEmploye(String employe) {
            this.employe = employe;
        }
    }

    /**
     * Every criterion is a String, so any text is kept as it arrives and null means the criterion
     * was never set. No serialVersionUID is declared, so the JVM derives one from the class shape.
     * Adding, removing or renaming a field changes that id, and streams written before the change
     * then fail to deserialize.
     */
    public static class FindParamBean implements Serializable {
        private String level;
        private String newHouse;
        private String decoration;
        private String communityType;
        private String flagShip;
        private String effective;
        private String top;
        private String status;
        private String cancel;
        private String claim;
        private String survey;
        private String see;
        private String visit;
        private String handle;

        public String getSurvey() {
            return survey;
        }

        public void setSurvey(String survey) {
            this.survey = survey;
        }

        public String getHandle() {
            return handle;
        }

        public void setHandle(String handle) {
            this.handle = handle;
        }

        public String getCancel() {
            return cancel;
        }

        public void setCancel(String cancel) {
            this.cancel = cancel;
        }

        public String getClaim() {
            return claim;
        }

        public void setClaim(String claim) {
            this.claim = claim;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getNewHouse() {
            return newHouse;
        }

        public void setNewHouse(String newHouse) {
            this.newHouse = newHouse;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getFlagShip() {
            return flagShip;
        }

        public void setFlagShip(String flagShip) {
            this.flagShip = flagShip;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getCommunityType() {
            return communityType;
        }

        public void setCommunityType(String communityType) {
            this.communityType = communityType;
        }

        public String getEffective() {
            return effective;
        }

        public void setEffective(String effective) {
            this.effective = effective;
        }

        public String getSee() {
            return see;
        }

        public void setSee(String see) {
            this.see = see;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }
    }

    /**
     * The two time bounds and the month are held as raw strings. Nothing here parses them or
     * checks that the start comes before the end, so any format or order passes through unchanged.
     */
    public static class TimeParamBean implements Serializable {

        private String startManageTimeString;
        private String endManageTimeString;
        private String filterMonth;

        public String getStartManageTimeString() {
            return startManageTimeString;
        }

        public void setStartManageTimeString(String startManageTimeString) {
            this.startManageTimeString = startManageTimeString;
        }

        public String getEndManageTimeString() {
            return endManageTimeString;
        }

        public void setEndManageTimeString(String endManageTimeString) {
            this.endManageTimeString = endManageTimeString;
        }

        public String getFilterMonth() {
            return filterMonth;
        }

        public void setFilterMonth(String filterMonth) {
            this.filterMonth = filterMonth;
        }
    }
}
