/*
 * Holds one page of a subordinate deal list: total and currentPage describe the paging, and
 * subordinateDealList carries one SubordinateDealListBean per deal row. Every member is a plain
 * field with a direct getter and setter and no validation. Unlike the sign-detail beans, neither
 * class here implements Serializable.
 */
package com.obnoria.model.deal;

import java.util.List;

/**
 * 功能描述： 新房筹备发布 新房认购
 */
public class NewSubDealListBackBean {

    /**
     * Primitive int, so it reads 0 when never set, the same as a real empty result; nothing ties
     * it to the size of subordinateDealList.
     */
    private int total;
    /**
     * Also reads 0 when unset; the class does not fix whether pages start at 0 or 1 and does not
     * check this value against total.
     */
    private int currentPage;
    private List<SubordinateDealListBean> subordinateDealList;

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
     * Returns the stored list, not a copy, so adding or removing rows through the result changes
     * this object; it is null when never set, so check before iterating.
     */
    public List<SubordinateDealListBean> getSubordinateDealList() {
        return subordinateDealList;
    }

    public void setSubordinateDealList(List<SubordinateDealListBean> subordinateDealList) {
        this.subordinateDealList = subordinateDealList;
    }

    /**
     * One row of the list; every field is a String, including counts, flags and money, so numeric
     * use requires parsing first.
     */
    public static class SubordinateDealListBean {

        private String agentId;
        private String houseId;
        private String agentHeadImage;
        private String customHeadImage;
        private String businessId;
        private String clinchNo;
        private String customName;
        private String remark;
        private String customId;
        private String ownerHeadImage;
        /**
         * sumOfMoney and commission are Strings, and parsing null or non-numeric text throws, so
         * check them before any arithmetic.
         */
        private String sumOfMoney;
        private String clinchId;
        private String itemName;
        private String dynatown;
        private String ownerName;
        private String createTime;
        /**
         * dataTime, createTime and finishTime are separate String fields with no format enforced
         * and no link between them.
         */
        private String dataTime;
        private String houseNo;
        private String weixinNo;
        private String commission;
        private String subType;// 1 二手房   2 新房
        private String finishTime;// 佣金账务使用
        private String auditId;
        private String depositId;// 诚意金id（下属诚意金的记录）
        /**
         * Kept as one unparsed String; this class neither splits nor validates the list, so
         * parsing it and handling malformed entries fall to the reader.
         */
        private String warrantPeople;//可补充佣金的人员名单：人员id#角色类型(18灯塔总监，8教授，10投资家，4 区域总监,2 机构创客/行长 ，1 经纪人，12中介公司运营者)#佣金,人员id#角色类型#佣金
        private String buildingName;
        /**
         * A flag kept as String codes, not a boolean, so test it with "1".equals(hasDay), which
         * also gives false safely when the field is null.
         */
        private String hasDay;//是否大于24小时（0 不大于24小时  1 大于24小时），大于24小时可补充佣金
        /**
         * Stored as text with no unit or range enforced by the class; parse it before using it in
         * any calculation.
         */
        private String persent;//佣金比例

        public String getHasDay() {
            return hasDay;
        }

        public void setHasDay(String hasDay) {
            this.hasDay = hasDay;
        }

        public String getPersent() {
            return persent;
        }

        public void setPersent(String persent) {
            this.persent = persent;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getWarrantPeople() {
            return warrantPeople;
        }

        public void setWarrantPeople(String warrantPeople) {
            this.warrantPeople = warrantPeople;
        }

        public String getAuditId() {
            return auditId;
        }

        public void setAuditId(String auditId) {
            this.auditId = auditId;
        }

        public String getDepositId() {
            return depositId;
        }

        public void setDepositId(String depositId) {
            this.depositId = depositId;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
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

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public String getSumOfMoney() {
            return sumOfMoney;
        }

        public void setSumOfMoney(String sumOfMoney) {
            this.sumOfMoney = sumOfMoney;
        }

        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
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

        public String getDataTime() {
            return dataTime;
        }

        public void setDataTime(String dataTime) {
            this.dataTime = dataTime;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getWeixinNo() {
            return weixinNo;
        }

        public void setWeixinNo(String weixinNo) {
            this.weixinNo = weixinNo;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        /**
         * Compare the returned code with equals("1") or equals("2"), since == on Strings compares
         * references and may fail for equal text.
         */
        public String getSubType() {
            return subType;
        }

        /**
         * Accepts any String, including null or codes other than the two listed on the field.
         */
        public void setSubType(String subType) {
            this.subType = subType;
        }
    }
}
