/*
 * Gathers the values of a deal record as a flat set of optional text fields plus three lists of
 * ids, on top of whatever CommonReq contributes. The fields fall into deal terms (prices, fees,
 * tax and payment choices), buyer and related-customer details, seller and owner details, property
 * details, attached resource data with ids to delete, and sharing options. Each setter stores its
 * argument directly and each getter returns it. There are no checks, defaults or links between
 * fields, so no rule about which fields must be present is enforced in this class.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

import java.util.List;

/**
 * Extends CommonReq, so instances also carry its members; none of them are read or overridden
 * here.
 */
public class DealBean extends CommonReq {

    /**
     * clinchId :
     * firstPay : 首付款
     * submitAudit : 是否提交审核
     * personalTax : 个税
     * warrants : 签约权证
     * ownership :  所有权证号码
     * serviceFee : 服务费
     * payType : 付款方式
     * taxPayType : 契税支付公式
     * businessTax :
     * cardNo :  证件号
     * isBorrow :  是否借款
     * sex : 性别
     * ownerName : 业主名称()
     * contactNumber : 联系电话
     * address :  详细地址
     * processId : 流程
     */

    private String currentUser;
    /**
     * Every String field starts null, and the setters store null, empty or any other text
     * unchanged, so a reader cannot tell an omitted value from one cleared with null.
     */
    private String companyId;
    private String clinchId;
    /**
     * firstPay, tradePrice, serviceFee, the two commissions, personalTax and borrowAmount are
     * amounts kept as text; nothing here parses them or checks, for example, that firstPay does
     * not exceed tradePrice.
     */
    private String firstPay;
    /**
     * submitAudit and isBorrow are strings, not booleans, so any text is stored and its meaning is
     * left to the code that reads it.
     */
    private String submitAudit;
    private String warrants;
    private String ownership;
    private String payType;
    private String taxPayType;
    private String businessTax;
    private String cardNo;
    private String isBorrow;
    private String sex;
    private String ownerName;
    private String contactNumber;
    private String address;
    private String processId;
    private String tradePrice;
    private String protocolNo;
    private String depositId;
    private String customId;
    private String relationCustomId;
    /**
     * appointedTimeStr, and certificatesDateStr further down, carry dates as unparsed text with no
     * format applied, so the reader must parse them with whatever pattern the writer used.
     */
    private String appointedTimeStr;
    private String ownerCommission;
    private String customCommission;
    private String serviceFee;
    private String remark;

    //房源和客源资料
    private String customResource;
    private String ownerResource;
    private String otherResource;
    /**
     * The delete lists start null rather than empty, so looping over them without a null check
     * throws NullPointerException on a bean where they were never set.
     */
    private List<String> deleteCustomResourceId;
    private List<String> deleteOwnerResourceId;
    private List<String> deleteOtherResourceId;

    private String houseId;//房源id
    private String shopId;
    private String personalTax;//个税金额
    private String orgAgent;//共同经纪人id

    /**
     * These customer fields are stored separately from customId, and no setter looks that id up,
     * so the id and these details can disagree.
     */
    private String customName;
    //客源信息修改
    private String customPhone;
    private String customCardNo;
    private String buyerType;
    private String buyerOwner;

    //关联客源信息修改
    private String relationCustomType;//关联客源类型
    private String relationCustomCardNo;
    private String sellerCardNo;//卖方证件号
    private String sellerType;
    private String sellerOwner;
    private String headPicture;//头像
    private String borrowAmount;
    private String shareBusinessId;//分享业务
    private String shareHouse;//房源分享

    /**
     * getClinchId is declared here while setClinchId comes later, after setShopId; the two still
     * read and write the same clinchId field.
     */
    public String getClinchId() {
        return clinchId;
    }

    public String getOrgAgent() {
        return orgAgent;
    }

    public void setOrgAgent(String orgAgent) {
        this.orgAgent = orgAgent;
    }

    public String getBorrowAmount() {
        return borrowAmount;
    }

    public void setBorrowAmount(String borrowAmount) {
        this.borrowAmount = borrowAmount;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public String getSellerCardNo() {
        return sellerCardNo;
    }

    public void setSellerCardNo(String sellerCardNo) {
        this.sellerCardNo = sellerCardNo;
    }

    public String getSellerType() {
        return sellerType;
    }

    public void setSellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    public String getSellerOwner() {
        return sellerOwner;
    }

    public void setSellerOwner(String sellerOwner) {
        this.sellerOwner = sellerOwner;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    public String getCustomCardNo() {
        return customCardNo;
    }

    public void setCustomCardNo(String customCardNo) {
        this.customCardNo = customCardNo;
    }

    public String getBuyerType() {
        return buyerType;
    }

    public void setBuyerType(String buyerType) {
        this.buyerType = buyerType;
    }

    public String getBuyerOwner() {
        return buyerOwner;
    }

    public void setBuyerOwner(String buyerOwner) {
        this.buyerOwner = buyerOwner;
    }

    public String getRelationCustomType() {
        return relationCustomType;
    }

    public void setRelationCustomType(String relationCustomType) {
        this.relationCustomType = relationCustomType;
    }

    public String getRelationCustomCardNo() {
        return relationCustomCardNo;
    }

    public void setRelationCustomCardNo(String relationCustomCardNo) {
        this.relationCustomCardNo = relationCustomCardNo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    public void setClinchId(String clinchId) {
        this.clinchId = clinchId;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getTradePrice() {
        return tradePrice;
    }

    public void setTradePrice(String tradePrice) {
        this.tradePrice = tradePrice;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getRelationCustomId() {
        return relationCustomId;
    }

    public void setRelationCustomId(String relationCustomId) {
        this.relationCustomId = relationCustomId;
    }

    public String getDepositId() {
        return depositId;
    }

    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getFirstPay() {
        return firstPay;
    }

    public void setFirstPay(String firstPay) {
        this.firstPay = firstPay;
    }

    public String getProtocolNo() {
        return protocolNo;
    }

    public void setProtocolNo(String protocolNo) {
        this.protocolNo = protocolNo;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getWarrants() {
        return warrants;
    }

    public void setWarrants(String warrants) {
        this.warrants = warrants;
    }

    public String getAppointedTimeStr() {
        return appointedTimeStr;
    }

    public void setAppointedTimeStr(String appointedTimeStr) {
        this.appointedTimeStr = appointedTimeStr;
    }

    public String getOwnerCommission() {
        return ownerCommission;
    }

    public void setOwnerCommission(String ownerCommission) {
        this.ownerCommission = ownerCommission;
    }

    public String getCustomCommission() {
        return customCommission;
    }

    public void setCustomCommission(String customCommission) {
        this.customCommission = customCommission;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getTaxPayType() {
        return taxPayType;
    }

    public void setTaxPayType(String taxPayType) {
        this.taxPayType = taxPayType;
    }

    public String getBusinessTax() {
        return businessTax;
    }

    public void setBusinessTax(String businessTax) {
        this.businessTax = businessTax;
    }

    public String getPersonalTax() {
        return personalTax;
    }

    public void setPersonalTax(String personalTax) {
        this.personalTax = personalTax;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCustomResource() {
        return customResource;
    }

    public void setCustomResource(String customResource) {
        this.customResource = customResource;
    }

    public String getOwnerResource() {
        return ownerResource;
    }

    public void setOwnerResource(String ownerResource) {
        this.ownerResource = ownerResource;
    }

    public String getOtherResource() {
        return otherResource;
    }

    public void setOtherResource(String otherResource) {
        this.otherResource = otherResource;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this bean's state.
     */
    public List<String> getDeleteCustomResourceId() {
        return deleteCustomResourceId;
    }

    /**
     * Stores the caller's list itself, not a copy, so items added to or removed from that list
     * afterwards change what getDeleteCustomResourceId returns; the other two delete setters work
     * the same way.
     */
    public void setDeleteCustomResourceId(List<String> deleteCustomResourceId) {
        this.deleteCustomResourceId = deleteCustomResourceId;
    }

    public List<String> getDeleteOwnerResourceId() {
        return deleteOwnerResourceId;
    }

    public void setDeleteOwnerResourceId(List<String> deleteOwnerResourceId) {
        this.deleteOwnerResourceId = deleteOwnerResourceId;
    }

    public List<String> getDeleteOtherResourceId() {
        return deleteOtherResourceId;
    }

    public void setDeleteOtherResourceId(List<String> deleteOtherResourceId) {
        this.deleteOtherResourceId = deleteOtherResourceId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * spareNumber, certificatesDateStr, area, location and buildingName are declared between
     * methods but behave like the fields at the top: each has no initialiser, starts null and has
     * a plain get/set pair.
     */
    private String spareNumber;//备用联系电话

    public String getSpareNumber() {
        return spareNumber;
    }

    public void setSpareNumber(String spareNumber) {
        this.spareNumber = spareNumber;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getIsBorrow() {
        return isBorrow;
    }

    public void setIsBorrow(String isBorrow) {
        this.isBorrow = isBorrow;
    }

    private String certificatesDateStr;

    public String getCertificatesDateStr() {
        return certificatesDateStr;
    }

    public void setCertificatesDateStr(String certificatesDateStr) {
        this.certificatesDateStr = certificatesDateStr;
    }

    public String getOwnership() {
        return ownership;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    /**
     * area is text, not a number, so a value like "89.5" keeps its exact decimal text, and parsing
     * it is left to the reader.
     */
    private String area;//楼盘面积
    private String location;//楼盘所在位置
    private String buildingName;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * address is declared near the top with the owner fields, but its accessors sit here beside
     * location and buildingName; the three are independent and can each be set alone.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getSubmitAudit() {
        return submitAudit;
    }

    public void setSubmitAudit(String submitAudit) {
        this.submitAudit = submitAudit;
    }

    /**
     * shareHouse and shareBusinessId are independent like every other pair, so setting one leaves
     * the other null.
     */
    public String getShareHouse() {
        return shareHouse;
    }

    public void setShareHouse(String shareHouse) {
        this.shareHouse = shareHouse;
    }

    public String getShareBusinessId() {
        return shareBusinessId;
    }

    public void setShareBusinessId(String shareBusinessId) {
        this.shareBusinessId = shareBusinessId;
    }
}
