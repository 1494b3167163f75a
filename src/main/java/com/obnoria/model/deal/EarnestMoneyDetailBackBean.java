/*
 * Groups two records of the same CustomBean shape, one under custom and one under depositDetail,
 * each a flat collection of string properties with one getter and setter apiece. The outer class
 * only exposes the two nested references, which stay null until set. CustomBean mixes house data,
 * customer requirements, a second set of link-prefixed customer fields, and money and approval
 * fields. All of them are raw strings, so parsing, splitting and range checks happen wherever the
 * values are read.
 */
package com.obnoria.model.deal;

/**
 * Unlike DealSignListBackBean, neither this class nor CustomBean implements Serializable.
 */
public class EarnestMoneyDetailBackBean {
    /**
     * Both references share the CustomBean type, so either one can carry any of its fields; which
     * fields are filled in each depends entirely on whoever populates the bean.
     */
    private CustomBean custom;
    private CustomBean depositDetail;

    /**
     * Returns the stored reference itself, so calling a setter on the result changes this bean's
     * depositDetail.
     */
    public CustomBean getDepositDetail() {
        return depositDetail;
    }

    public void setDepositDetail(CustomBean depositDetail) {
        this.depositDetail = depositDetail;
    }

    public CustomBean getCustom() {
        return custom;
    }

    public void setCustom(CustomBean custom) {
        this.custom = custom;
    }

    /**
     * Static nested, so it can be built without an enclosing EarnestMoneyDetailBackBean. Every
     * field is a String, including prices, areas, amounts and flags such as isRefund and isDelete,
     * so comparisons work on text unless values are parsed first: "10".compareTo("9") is negative,
     * because '1' sorts before '9'.
     */
    public static class CustomBean {
        private String houseNo;
        private String payment;
        private String id;
        /**
         * The link-prefixed fields, from linkCustomId through linkMinPrice plus
         * linkCustomHeadImage, form a second set that mirrors the unprefixed customer fields such
         * as customName, customPhone, maxFloor and minPrice. The two sets have independent
         * accessors, and nothing copies values between them.
         */
        private String linkCustomId;
        private String linkCustomName;
        private String linkCustomPhone;
        private String linkHouseTypes;
        private String linkSparePhone;
        private String linkCustomAge;
        private String linkCustomAgent;
        private String linkCustomAgentName;
        private String linkHeadPicture;
        private String linkWechatCode;
        /**
         * linkMaxFloor through linkMinPrice are unrelated strings; nothing checks that a minimum
         * is not above its maximum.
         */
        private String linkMaxFloor;
        private String linkMaxArea;
        private String linkMaxPrice;
        private String linkMinFloor;
        private String linkMinArea;
        private String linkMinPrice;
        private String customAge;
        private String customAgent;
        private String customAgentName;
        private String sex;
        private String wechatCode;
        private String type;
        /**
         * houseTypes and houseType are different fields with separate accessors; neither is
         * derived from the other.
         */
        private String houseTypes;
        private String totalPrice;
        private String customPhone;
        /**
         * totalPrice, maxPrice and minPrice are independent strings; nothing keeps minPrice at or
         * below maxPrice or ties totalPrice to either.
         */
        private String maxPrice;
        private String minPrice;
        private String houseSource;
        private String houseId;
        private String customId;
        /**
         * createName and creator are stored independently, so the creator's name and the creator's
         * id can disagree without anything here noticing.
         */
        private String createName;
        /**
         * updateTime and createTime are plain strings; no format is parsed and no ordering between
         * them is enforced.
         */
        private String updateTime;
        private String createTime;
        private String remarkContent;
        private String ownerName;//业主姓名
        private String ownerPhone;//业主电话
        private String customHeadImage;
        private String linkCustomHeadImage;
        /**
         * isAudit and audit below are two separate status strings with their own accessors;
         * setting one leaves the other unchanged.
         */
        private String isAudit;//状态
        /**
         * Because several values share one string, a reader must split on the comma:
         * "3,5".split(",") yields "3" and "5", while "".split(",") yields one empty element rather
         * than none.
         */
        private String maxFloor;//楼层上限（可多选，英文逗号分隔）
        private String minFloor;//楼层下限（可多选，英文逗号分隔）
        private String agentName;//关联经纪人
        private String companyId;//公共池id
        private String houseAddress;//地址
        private String customName;//姓名
        /**
         * minArea and maxArea use the same comma-separated form as the floor bounds, so the same
         * splitting rules apply; nothing checks that both sides hold the same number of entries.
         */
        private String minArea;//建筑面积下限（可多选，英文逗号分隔）
        private String maxArea;//建筑面积上限（可多选，英文逗号分隔）
        private String buildingName;//所属楼盘名字
        private String headPicture;//标记客户头像
        private String agentId;//经纪人id
        private String buildingArea;//        建筑面积
        private String cooperationCommission;//        合作佣金比例
        private String pictures;//        标记客户房源照片
        private String houseType;//        房源户型
        private String payWay;//        付款方式				付款方式数据字典id编码
        private String creator;//        创建人id
        /**
         * Money values such as financialReceivable and amount are kept as text, so a value like
         * "1500.50" keeps its exact digits until a caller converts it.
         */
        private String financialReceivable;//        财务应收服务费				单位元
        private String updatePeople;//        更新人id
        /**
         * payment, amount and financialReceivable are separate strings; this class computes no
         * total or balance from them.
         */
        private String amount;//        定金金额				单位元
        private String isRefund;//        是否已退款
        private String totalFloor;//过户期限（天）
        private String sparePhone;//备用电话
        /**
         * The only field in CustomBean with an initializer. On a fresh instance getPayAdvance
         * returns "" rather than null, but setPayAdvance(null) still stores null, so readers
         * cannot count on a non-null value.
         */
        private String payAdvance = "";//代收代付
        private String isDelete;//是否删除
        /**
         * Held as a string, so the listed states must be compared as text with equals rather than
         * as numbers or with ==.
         */
        private String audit;//审批状态（0暂不提交，1审批中，2退回，3通过）
        private String agent;//代理方输入
        private String itentionPrice;//意向总价（元）
        /**
         * Distinct from houseId, with its own accessors; nothing here keeps the two in step.
         */
        private String tradeHouseId;//房源id（关联成交房源所需）
        /**
         * A single value, separate from the comma-separated minFloor and maxFloor bounds and from
         * totalFloor.
         */
        private String floor;//房源楼层
        private String buildingYears;//楼盘年代
        private String transactionDeadline;//成交期限
        /**
         * Kept apart from companyId; setting one never touches the other.
         */
        private String houseCompanyId;//房源公共池id

        public String getCustomAgent() {
            return customAgent;
        }

        public void setCustomAgent(String customAgent) {
            this.customAgent = customAgent;
        }


        public String getCustomAgentName() {
            return customAgentName;
        }

        public void setCustomAgentName(String customAgentName) {
            this.customAgentName = customAgentName;
        }

        public String getLinkCustomAgent() {
            return linkCustomAgent;
        }

        public void setLinkCustomAgent(String linkCustomAgent) {
            this.linkCustomAgent = linkCustomAgent;
        }

        public String getLinkCustomAgentName() {
            return linkCustomAgentName;
        }

        public void setLinkCustomAgentName(String linkCustomAgentName) {
            this.linkCustomAgentName = linkCustomAgentName;
        }


        public String getRemarkContent() {
            return remarkContent;
        }

        public void setRemarkContent(String remarkContent) {
            this.remarkContent = remarkContent;
        }


        public String getCustomHeadImage() {
            return customHeadImage;
        }

        public void setCustomHeadImage(String customHeadImage) {
            this.customHeadImage = customHeadImage;
        }

        public String getLinkCustomHeadImage() {
            return linkCustomHeadImage;
        }

        public void setLinkCustomHeadImage(String linkCustomHeadImage) {
            this.linkCustomHeadImage = linkCustomHeadImage;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getIsAudit() {
            return isAudit;
        }

        public void setIsAudit(String isAudit) {
            this.isAudit = isAudit;
        }

        public String getLinkWechatCode() {
            return linkWechatCode;
        }

        public void setLinkWechatCode(String linkWechatCode) {
            this.linkWechatCode = linkWechatCode;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public void setHouseAddress(String houseAddress) {
            this.houseAddress = houseAddress;
        }

        public String getWechatCode() {
            return wechatCode;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }


        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getItentionPrice() {
            return itentionPrice;
        }

        public void setItentionPrice(String itentionPrice) {
            this.itentionPrice = itentionPrice;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLinkCustomPhone() {
            return linkCustomPhone;
        }

        public void setLinkCustomPhone(String linkCustomPhone) {
            this.linkCustomPhone = linkCustomPhone;
        }

        public String getLinkMaxFloor() {
            return linkMaxFloor;
        }

        public void setLinkMaxFloor(String linkMaxFloor) {
            this.linkMaxFloor = linkMaxFloor;
        }

        public String getLinkMaxArea() {
            return linkMaxArea;
        }

        public void setLinkMaxArea(String linkMaxArea) {
            this.linkMaxArea = linkMaxArea;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMinArea() {
            return minArea;
        }

        public void setMinArea(String minArea) {
            this.minArea = minArea;
        }

        public String getLinkMaxPrice() {
            return linkMaxPrice;
        }

        public void setLinkMaxPrice(String linkMaxPrice) {
            this.linkMaxPrice = linkMaxPrice;
        }

        public String getLinkMinArea() {
            return linkMinArea;
        }

        public void setLinkMinArea(String linkMinArea) {
            this.linkMinArea = linkMinArea;
        }

        public String getHouseSource() {
            return houseSource;
        }

        public void setHouseSource(String houseSource) {
            this.houseSource = houseSource;
        }

        public String getLinkMinFloor() {
            return linkMinFloor;
        }

        public void setLinkMinFloor(String linkMinFloor) {
            this.linkMinFloor = linkMinFloor;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getLinkHeadPicture() {
            return linkHeadPicture;
        }

        public void setLinkHeadPicture(String linkHeadPicture) {
            this.linkHeadPicture = linkHeadPicture;
        }

        public String getCustomName() {
            return customName;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public String getTransactionDeadline() {
            return transactionDeadline;
        }

        public void setTransactionDeadline(String transactionDeadline) {
            this.transactionDeadline = transactionDeadline;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getHouseTypes() {
            return houseTypes;
        }

        public void setHouseTypes(String houseTypes) {
            this.houseTypes = houseTypes;
        }

        public String getHouseCompanyId() {
            return houseCompanyId;
        }

        public void setHouseCompanyId(String houseCompanyId) {
            this.houseCompanyId = houseCompanyId;
        }

        public String getLinkSparePhone() {
            return linkSparePhone;
        }

        public void setLinkSparePhone(String linkSparePhone) {
            this.linkSparePhone = linkSparePhone;
        }

        public String getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(String isRefund) {
            this.isRefund = isRefund;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
        }

        public String getUpdatePeople() {
            return updatePeople;
        }

        public void setUpdatePeople(String updatePeople) {
            this.updatePeople = updatePeople;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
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

        public String getCustomAge() {
            return customAge;
        }

        public void setCustomAge(String customAge) {
            this.customAge = customAge;
        }

        public String getLinkHouseTypes() {
            return linkHouseTypes;
        }

        public void setLinkHouseTypes(String linkHouseTypes) {
            this.linkHouseTypes = linkHouseTypes;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getCustomPhone() {
            return customPhone;
        }

        public void setCustomPhone(String customPhone) {
            this.customPhone = customPhone;
        }

        public String getMinFloor() {
            return minFloor;
        }

        public void setMinFloor(String minFloor) {
            this.minFloor = minFloor;
        }

        public String getCustomId() {
            return customId;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getLinkMinPrice() {
            return linkMinPrice;
        }

        public void setLinkMinPrice(String linkMinPrice) {
            this.linkMinPrice = linkMinPrice;
        }

        public String getAudit() {
            return audit;
        }

        public void setAudit(String audit) {
            this.audit = audit;
        }

        public String getMaxArea() {
            return maxArea;
        }

        public void setMaxArea(String maxArea) {
            this.maxArea = maxArea;
        }

        public String getTradeHouseId() {
            return tradeHouseId;
        }

        public void setTradeHouseId(String tradeHouseId) {
            this.tradeHouseId = tradeHouseId;
        }

        public String getFinancialReceivable() {
            return financialReceivable;
        }

        public void setFinancialReceivable(String financialReceivable) {
            this.financialReceivable = financialReceivable;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }


        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getLinkCustomId() {
            return linkCustomId;
        }

        public void setLinkCustomId(String linkCustomId) {
            this.linkCustomId = linkCustomId;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getMaxFloor() {
            return maxFloor;
        }

        public void setMaxFloor(String maxFloor) {
            this.maxFloor = maxFloor;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getCooperationCommission() {
            return cooperationCommission;
        }

        public void setCooperationCommission(String cooperationCommission) {
            this.cooperationCommission = cooperationCommission;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getLinkCustomAge() {
            return linkCustomAge;
        }

        public void setLinkCustomAge(String linkCustomAge) {
            this.linkCustomAge = linkCustomAge;
        }

        public String getSparePhone() {
            return sparePhone;
        }

        public void setSparePhone(String sparePhone) {
            this.sparePhone = sparePhone;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public String getLinkCustomName() {
            return linkCustomName;
        }

        public void setLinkCustomName(String linkCustomName) {
            this.linkCustomName = linkCustomName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBuildingYears() {
            return buildingYears;
        }

        public void setBuildingYears(String buildingYears) {
            this.buildingYears = buildingYears;
        }

        public String getPayAdvance() {
            return payAdvance;
        }

        public void setPayAdvance(String payAdvance) {
            this.payAdvance = payAdvance;
        }

    }
}
