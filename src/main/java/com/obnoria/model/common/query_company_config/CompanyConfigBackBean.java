/*
 * Wraps two independent configuration beans for a company: an audit bean with fourteen String
 * settings plus id and companyId, and a general bean with id, company id, audit flag, type,
 * business type and create and update stamps. The outer class only holds one reference to each
 * nested bean; either can stay null, and nothing keeps the companyId in the two in step. Unlike
 * the follow beans, none of these classes implement Serializable.
 */
package com.obnoria.model.common.query_company_config;

public class CompanyConfigBackBean {

    /**
     * The getter returns null until setAuditConfig is called, so readers must allow for a missing
     * audit bean.
     */
    private AuditConfigBean auditConfig;
    /**
     * Set separately from auditConfig, so one may be present without the other.
     */
    private ConfigBean config;

    public AuditConfigBean getAuditConfig() {
        return auditConfig;
    }

    public void setAuditConfig(AuditConfigBean auditConfig) {
        this.auditConfig = auditConfig;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        // Replaces the whole nested bean by reference; the previous one is simply dropped from
        // this wrapper.
        this.config = config;
    }

    /**
     * Static, so an instance can be built without an outer CompanyConfigBackBean and then attached
     * with setAuditConfig.
     */
    public static class AuditConfigBean {
        public String getLeaseCustomTurnInvalid() {
            return leaseCustomTurnInvalid;
        }

        /**
         * Like every setter in this bean, assigns the value as given, accepting null or empty
         * text.
         */
        public void setLeaseCustomTurnInvalid(String leaseCustomTurnInvalid) {
            this.leaseCustomTurnInvalid = leaseCustomTurnInvalid;
        }

        public String getSellHouseValidity() {
            return sellHouseValidity;
        }

        public void setSellHouseValidity(String sellHouseValidity) {
            this.sellHouseValidity = sellHouseValidity;
        }

        public String getSellHouseFreeze() {
            return sellHouseFreeze;
        }

        public void setSellHouseFreeze(String sellHouseFreeze) {
            this.sellHouseFreeze = sellHouseFreeze;
        }

        public String getCustomRefund() {
            return customRefund;
        }

        public void setCustomRefund(String customRefund) {
            this.customRefund = customRefund;
        }

        public String getLookConfirm() {
            return lookConfirm;
        }

        public void setLookConfirm(String lookConfirm) {
            this.lookConfirm = lookConfirm;
        }

        public String getSellCustomTurnInvalid() {
            return sellCustomTurnInvalid;
        }

        public void setSellCustomTurnInvalid(String sellCustomTurnInvalid) {
            this.sellCustomTurnInvalid = sellCustomTurnInvalid;
        }

        public String getLeaseHouseInvalid() {
            return leaseHouseInvalid;
        }

        public void setLeaseHouseInvalid(String leaseHouseInvalid) {
            this.leaseHouseInvalid = leaseHouseInvalid;
        }

        public String getDealFinish() {
            return dealFinish;
        }

        public void setDealFinish(String dealFinish) {
            this.dealFinish = dealFinish;
        }

        public String getLeaseCustomTurnLevel() {
            return leaseCustomTurnLevel;
        }

        public void setLeaseCustomTurnLevel(String leaseCustomTurnLevel) {
            this.leaseCustomTurnLevel = leaseCustomTurnLevel;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getSellCustomTurnLevel() {
            return sellCustomTurnLevel;
        }

        public void setSellCustomTurnLevel(String sellCustomTurnLevel) {
            this.sellCustomTurnLevel = sellCustomTurnLevel;
        }

        public String getEarnestMoney() {
            return earnestMoney;
        }

        public void setEarnestMoney(String earnestMoney) {
            this.earnestMoney = earnestMoney;
        }

        public String getSellHouseInvalid() {
            return sellHouseInvalid;
        }

        public void setSellHouseInvalid(String sellHouseInvalid) {
            this.sellHouseInvalid = sellHouseInvalid;
        }

        public String getLeaseHouseValidity() {
            return leaseHouseValidity;
        }

        public void setLeaseHouseValidity(String leaseHouseValidity) {
            this.leaseHouseValidity = leaseHouseValidity;
        }

        public String getId() {
            return id;
        }

        /**
         * The bean's own id, separate from companyId and from ConfigBean.id.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getDealContract() {
            return dealContract;
        }

        public void setDealContract(String dealContract) {
            this.dealContract = dealContract;
        }

        /**
         * leaseHouseInvalid : 租赁房源失效
         * leaseHouseValidity : 租赁房源有效期
         * leaseCustomTurnLevel : 租赁客户转移级别
         * leaseCustomTurnInvalid : 租赁客户转移失效
         * sellHouseInvalid : 出售房源失效
         * sellHouseValidity : 出售房源有效期
         * sellCustomTurnLevel : 出售客户转移级别
         * sellCustomTurnInvalid : 出售客户转移失效
         * sellHouseFreeze : 出售房源冻结
         * lookConfirm : 带看确认
         * customRefund : 客户退款
         * dealContract : 成交合同
         * dealFinish : 成交结案
         * earnestMoney : 定金
         */

        private String id;
        /**
         * Every setting is a String, so durations, levels and on/off values alike are kept as text
         * and any parsing or default falls to the reader; a setting left unset reads as null.
         */
        private String leaseHouseInvalid;
        private String leaseHouseValidity;
        private String leaseCustomTurnLevel;
        private String leaseCustomTurnInvalid;
        private String sellHouseInvalid;
        private String sellHouseValidity;
        private String sellCustomTurnLevel;
        private String sellCustomTurnInvalid;
        private String sellHouseFreeze;
        private String lookConfirm;
        /**
         * Repeats the company id inside the audit bean; nothing ties it to ConfigBean.companyId.
         */
        private String companyId;
        private String customRefund;
        private String dealContract;
        private String dealFinish;
        private String earnestMoney;

    }

    /**
     * Static like AuditConfigBean and built the same way; its fields and accessor pairs carry no
     * logic.
     */
    public static class ConfigBean {

        private String id;
        private String companyId;
        /**
         * A String rather than a boolean, so whatever text arrives is kept and a reader must
         * compare it as text; unset reads as null.
         */
        private String isAudit;
        /**
         * Type and businessType are two separate free-text fields with no check on their values or
         * on how they combine.
         */
        private String type;
        private String businessType;
        private String createId;
        /**
         * Create and update stamps are Strings with no format check, and nothing here updates them
         * when other fields change.
         */
        private String createTime;
        private String updatePeople;
        private String updateTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getIsAudit() {
            return isAudit;
        }

        public void setIsAudit(String isAudit) {
            this.isAudit = isAudit;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdatePeople() {
            return updatePeople;
        }

        public void setUpdatePeople(String updatePeople) {
            this.updatePeople = updatePeople;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

    }

}
