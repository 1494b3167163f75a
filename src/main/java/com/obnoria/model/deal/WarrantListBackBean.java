/*
 * Holds one page of list results: a current page number, a total count and a list of
 * WarrantListBean rows, each a flat record of String properties. There is no logic anywhere in it.
 * No setter validates, converts or copies its argument, and nothing ties total or currentPage to
 * the size of the list. Callers fill it through setters and read it back through getters, in any
 * order. Fields never set keep their Java defaults, which are null for the objects and 0 for the
 * two ints.
 */
package com.obnoria.model.deal;

import java.util.List;

public class WarrantListBackBean {

    /**
     * Stays 0 if never set. No bound is checked, so a negative page, or one past what total
     * implies, is stored as given.
     */
    private int currentPage;
    /**
     * Independent of warrantList. For example, total 57 with a 10-element list is accepted as is,
     * and neither value is computed from the other here.
     */
    private int total;
    /**
     * Null until setWarrantList is called. An empty list and null are both possible, and readers
     * have to tell them apart themselves.
     */
    private List<WarrantListBean> warrantList;

    /**
     * Returns the very list object that was set, not a copy. Adding or removing rows through it
     * changes what every other holder of this bean sees. Returns null if nothing was set.
     */
    public List<WarrantListBean> getWarrantList() {
        return warrantList;
    }

    /**
     * Keeps the caller's reference directly. Passing null clears the rows but leaves total and
     * currentPage unchanged.
     */
    public void setWarrantList(List<WarrantListBean> warrantList) {
        this.warrantList = warrantList;
    }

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

    /**
     * Static, so rows can be created without an enclosing WarrantListBackBean. Every property is a
     * String, so times, amounts and levels are kept as plain text, in whatever format they were
     * set, with no parsing or checks.
     */
    public static class WarrantListBean {

        private String clinchId;
        private String clinchNo;
        private String plannedFinishTime;
        /**
         * Not derived from plannedFinishTime or finishTime. Each of these three is set on its own,
         * so they can disagree without any error.
         */
        private String overdueLevel;
        private String buildingName;
        private String houseId;
        /**
         * Held as text rather than a boolean, so any string, including null, is accepted and
         * returned unchanged.
         */
        private String hasCharge;
        private String commission;
        /**
         * Stored as text with no range check. A value such as "150" or a non-numeric string is
         * kept exactly as set.
         */
        private String percent;
        private String status;
        private String dynatown;
        private String finishTime;
        private String houseNo;
        private String currentStep;
        private String nextStep;
        private String customId;
        private String customName;
        private String ownerName;

        private String customImage;//客户头像
        private String customHeadImage;//客户头像-圆形
        private String housePicture;//楼盘图片
        private String wechatNo;//微信号
        private String stepstatus;//步骤状态,页面状态
        private String handleStatus;//处理状态
        private String createId;
        private String createTime;
        private String agentImage;
        private String agentHeadImage;
        /**
         * Set independently, not computed here from plannedFinishTime or any other date field.
         */
        private String remainDay;

        /**
         * A single String. Nothing here splits it or builds it from other fields, so
         * getNameAndShop returns exactly the combined text that was set.
         */
        private String nameAndShop;

        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        public String getRemainDay() {
            return remainDay;
        }

        public void setRemainDay(String remainDay) {
            this.remainDay = remainDay;
        }

        public String getHasCharge() {
            return hasCharge;
        }

        public void setHasCharge(String hasCharge) {
            this.hasCharge = hasCharge;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        /**
         * This accessor comes before the dataTime field's declaration further down. Java lets
         * members refer to a field declared later in the class body, so it behaves like the
         * others.
         */
        public String getDataTime() {
            return dataTime;
        }

        public void setDataTime(String dataTime) {
            this.dataTime = dataTime;
        }

        private String dataTime;

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getCustomImage() {
            return customImage;
        }

        public void setCustomImage(String customImage) {
            this.customImage = customImage;
        }

        public String getHandleStatus() {
            return handleStatus;
        }

        public void setHandleStatus(String handleStatus) {
            this.handleStatus = handleStatus;
        }

        public String getHousePicture() {
            return housePicture;
        }

        public void setHousePicture(String housePicture) {
            this.housePicture = housePicture;
        }

        public String getAgentImage() {
            return agentImage;
        }

        public void setAgentImage(String agentImage) {
            this.agentImage = agentImage;
        }

        public String getWechatNo() {
            return wechatNo;
        }

        public void setWechatNo(String wechatNo) {
            this.wechatNo = wechatNo;
        }

        public String getStepstatus() {
            return stepstatus;
        }

        public void setStepstatus(String stepstatus) {
            this.stepstatus = stepstatus;
        }

        /**
         * Declared between accessors rather than with the other fields. Its position has no effect
         * on behaviour.
         */
        private String ownerHeadImage;

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }


        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getAgentHeadImage() {
            return agentHeadImage;
        }

        public void setAgentHeadImage(String agentHeadImage) {
            this.agentHeadImage = agentHeadImage;
        }

        public String getCustomHeadImage() {
            return customHeadImage;
        }

        public void setCustomHeadImage(String customHeadImage) {
            this.customHeadImage = customHeadImage;
        }

        public String getClinchNo() {
            return clinchNo;
        }

        public void setClinchNo(String clinchNo) {
            this.clinchNo = clinchNo;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getCustomId() {
            return customId;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public String getOwnerHeadImage() {
            return ownerHeadImage;
        }

        public void setOwnerHeadImage(String ownerHeadImage) {
            this.ownerHeadImage = ownerHeadImage;
        }

        /**
         * Kept as text, and nothing here adds or compares amounts. A caller that needs arithmetic
         * must parse it and handle null or non-numeric values itself.
         */
        private String sumOfMoney;

        public String getSumOfMoney() {
            return sumOfMoney;
        }

        public void setSumOfMoney(String sumOfMoney) {
            this.sumOfMoney = sumOfMoney;
        }

        public String getOverdueLevel() {
            return overdueLevel;
        }

        public void setOverdueLevel(String overdueLevel) {
            this.overdueLevel = overdueLevel;
        }

        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        public String getCurrentStep() {
            return currentStep;
        }

        public void setCurrentStep(String currentStep) {
            this.currentStep = currentStep;
        }

        public String getDynatown() {
            return dynatown;
        }

        public void setDynatown(String dynatown) {
            this.dynatown = dynatown;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getNextStep() {
            return nextStep;
        }

        public void setNextStep(String nextStep) {
            this.nextStep = nextStep;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getPlannedFinishTime() {
            return plannedFinishTime;
        }

        public void setPlannedFinishTime(String plannedFinishTime) {
            this.plannedFinishTime = plannedFinishTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
