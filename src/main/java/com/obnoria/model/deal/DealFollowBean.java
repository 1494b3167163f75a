/*
 * Collects the values for a follow-up record on top of CommonReq's members, together with the
 * paging inputs currentPage and pageSize and the current user. Every field is set and read
 * directly with no checks, so the dates, the remind value and the page size all pass through as
 * raw text.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

public class DealFollowBean extends CommonReq{

    /**
     * businessId :
     * followPeople :  跟进人
     * followTarget : 跟进对象
     * followDateStr :  跟进日期
     * followContent : 跟进内容
     * remindDateStr : 提醒日期
     * remindContentStr : 提醒内容
     * businessType : 业务类型
     */

    private String businessId;
    private String followPeople;
    private String followTarget;
    /**
     * followDateStr and remindDateStr hold dates as text with no format enforced, so the reader
     * has to parse them.
     */
    private String followDateStr;
    private String followContent;
    private String remindDateStr;
    private String remindContentStr;
    private String businessType;

    /**
     * remind is a separate string from remindDateStr and remindContentStr, and nothing here ties
     * them together, so a reminder date can be stored while remind is null.
     */
    private String remind;
    private String currentUser;
    /**
     * currentPage is an int and reads 0 until set, while pageSize is a String and reads null, so a
     * page query built from a fresh bean sees 0 and null when neither was supplied.
     */
    private int currentPage;
    private String pageSize;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getFollowPeople() {
        return followPeople;
    }

    public void setFollowPeople(String followPeople) {
        this.followPeople = followPeople;
    }

    public String getFollowTarget() {
        return followTarget;
    }

    public void setFollowTarget(String followTarget) {
        this.followTarget = followTarget;
    }

    public String getFollowDateStr() {
        return followDateStr;
    }

    public void setFollowDateStr(String followDateStr) {
        this.followDateStr = followDateStr;
    }

    public String getFollowContent() {
        return followContent;
    }

    public void setFollowContent(String followContent) {
        this.followContent = followContent;
    }

    public String getRemindDateStr() {
        return remindDateStr;
    }

    public void setRemindDateStr(String remindDateStr) {
        this.remindDateStr = remindDateStr;
    }

    public String getRemindContentStr() {
        return remindContentStr;
    }

    public void setRemindContentStr(String remindContentStr) {
        this.remindContentStr = remindContentStr;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
