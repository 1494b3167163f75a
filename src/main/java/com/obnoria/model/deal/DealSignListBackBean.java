/*
 * Carries one page of list results: a total count, the current page number and a list of
 * ClinchListBean records, each a flat set of string fields with one getter and setter apiece. Both
 * classes implement Serializable, so the outer bean and every list element can go through Java
 * serialization together, provided the list implementation is serializable too. Nothing is
 * validated or derived. Each getter returns exactly what its setter last stored, or null or 0 if
 * it was never set.
 */
package com.obnoria.model.deal;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and previously serialized instances then fail to read back.
 */
public class DealSignListBackBean implements Serializable{

    /**
     * Reads 0 when never set; nothing checks that currentPage stays within the page count implied
     * by total.
     */
    private int total;
    private int currentPage;
    /**
     * Null until setClinchList is called; the getter hands back the same list reference, so edits
     * made through it change this bean's contents.
     */
    private List<ClinchListBean> clinchList;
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

    public List<ClinchListBean> getClinchList() {
        return clinchList;
    }

    public void setClinchList(List<ClinchListBean> clinchList) {
        this.clinchList = clinchList;
    }

    /**
     * Static nested, so instances need no enclosing bean; it has to stay Serializable, otherwise
     * serializing a DealSignListBackBean whose list holds these records fails with
     * NotSerializableException.
     */
    public static class ClinchListBean implements Serializable {
        private String houseId;
        private String appointTime;
        private String newStatus;
        private String contractNo;
        private String nameAndShop;//权证产权人/门店名称
        /**
         * Stored as text like every field here; callers that compute with it must parse it
         * themselves and handle null or non-numeric content.
         */
        private String cooperationCommission;//合作佣金（人民币）
        private String customName;//客源姓名
        private String customId;//客源id
        private String ownerName;//合作方/房源业主
        /**
         * createTime and dataTime are separate strings; setting one never updates the other, so
         * whoever fills the bean must set both to keep them consistent.
         */
        private String createTime;//创建时间（相对时间）
        private String dataTime;//创建时间（绝对时间）
        private String ownerImage;//合作方/房源业主头像
        private String createId;//录单/录客人员id
        private String customImage;//客源头像
        private String id;//成交房源/客源id
        private String agentImage;//代理方头像
        private String wechatNo;//微信号

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getAppointTime() {
            return appointTime;
        }

        public void setAppointTime(String appointTime) {
            this.appointTime = appointTime;
        }

        public String getNewStatus() {
            return newStatus;
        }

        public void setNewStatus(String newStatus) {
            this.newStatus = newStatus;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        public String getCooperationCommission() {
            return cooperationCommission;
        }

        public void setCooperationCommission(String cooperationCommission) {
            this.cooperationCommission = cooperationCommission;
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

        public String getOwnerImage() {
            return ownerImage;
        }

        public void setOwnerImage(String ownerImage) {
            this.ownerImage = ownerImage;
        }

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAgentImage() {
            return agentImage;
        }

        public void setAgentImage(String agentImage) {
            this.agentImage = agentImage;
        }

        /**
         * tradePrice is declared at the end of the class, which Java allows because member order
         * does not matter. It is a String here, unlike the primitive double tradePrice in
         * EndNewBackBean.DataBean.
         */
        public String getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(String tradePrice) {
            this.tradePrice = tradePrice;
        }

        public String getWechatNo() {
            return wechatNo;
        }

        public void setWechatNo(String wechatNo) {
            this.wechatNo = wechatNo;
        }

        private String tradePrice;
    }
}
