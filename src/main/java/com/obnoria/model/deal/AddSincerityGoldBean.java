/*
 * Collects every value for a deposit entry in one request object on top of CommonReq: customer,
 * house, owner and linked-customer contacts, amounts, refund and audit state, remarks and an
 * attachment. All amounts and flags are Strings, so this class does no parsing, checking or
 * defaults; the boolean submit and the list of ids to delete are the only non-String fields. Each
 * accessor simply stores or returns its field, so any rule about which fields go together lives in
 * the code that fills or reads the object.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

import java.util.List;

/**
 * No constructor is declared, so the default one is used and every field starts unset: null for
 * objects and false for submit.
 */
public class AddSincerityGoldBean extends CommonReq {

    /**
     * type and id are free text here; nothing in this class ties them to a required value.
     */
    private String type;
    private String id;
    //操作人agentid
    private String updatePeople;
    //创建人
    private String creator;
    private String shopId;
    private String companyId;
    private String customId;
    private String shareHouseId;
    private String houseId;
    private String houseNo;
    private String isDelete;
    /**
     * amount and itentionPrice are kept as text, so callers must parse them and allow for null,
     * empty or non-numeric values before doing arithmetic.
     */
    private String amount;
    /**
     * The field name spelling itentionPrice also fixes the bean property name, so name-based
     * mapping must match it exactly.
     */
    private String itentionPrice;
    private String agentId;
    /**
     * tradeHouseId, houseId, shareHouseId and houseNo are four independent fields; setting one
     * never fills another.
     */
    private String tradeHouseId;
    private String payment;
    private String payAdvance;
    private String payWay;
    private String linkCustomId;
    private String linkCustomName;
    private String linkCustomPhone;
    private String ownerName;
    private String ownerPhone;
    private String transactionDeadline;
    /**
     * isRefund and isAudit are String flags, distinct from the audit text field, and must be
     * compared as text.
     */
    private String isRefund;
    private String isAudit;
    private String audit;
    private String retreatReason;
    private String remarkContent;
    /**
     * Stored as one String; any joining of several attachments happens outside this class.
     */
    private String attachment;
    /**
     * Stored and returned by reference with no copy, so a caller's later edits to the list show up
     * here; null until set.
     */
    private List<String> deleteIds;
    /**
     * Primitive boolean, so it defaults to false and can never be null.
     */
    private boolean submit;
    private String customName;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdatePeople() {
        return updatePeople;
    }

    public void setUpdatePeople(String updatePeople) {
        this.updatePeople = updatePeople;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getShareHouseId() {
        return shareHouseId;
    }

    public void setShareHouseId(String shareHouseId) {
        this.shareHouseId = shareHouseId;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getItentionPrice() {
        return itentionPrice;
    }

    public void setItentionPrice(String itentionPrice) {
        this.itentionPrice = itentionPrice;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getTradeHouseId() {
        return tradeHouseId;
    }

    public void setTradeHouseId(String tradeHouseId) {
        this.tradeHouseId = tradeHouseId;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public String getPayAdvance() {
        return payAdvance;
    }

    public void setPayAdvance(String payAdvance) {
        this.payAdvance = payAdvance;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getLinkCustomId() {
        return linkCustomId;
    }

    public void setLinkCustomId(String linkCustomId) {
        this.linkCustomId = linkCustomId;
    }

    public String getTransactionDeadline() {
        return transactionDeadline;
    }

    public void setTransactionDeadline(String transactionDeadline) {
        this.transactionDeadline = transactionDeadline;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public String getRetreatReason() {
        return retreatReason;
    }

    public void setRetreatReason(String retreatReason) {
        this.retreatReason = retreatReason;
    }

    public String getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(String isAudit) {
        this.isAudit = isAudit;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /**
     * Reads customPhone, which is declared below the accessors; field order has no effect in Java.
     */
    public String getCustomPhone() {
        return customPhone;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    /**
     * Declared among the methods but works like the other String fields: null until set.
     */
    private String customPhone;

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
    public String getLinkCustomName() {
        return linkCustomName;
    }

    public void setLinkCustomName(String linkCustomName) {
        this.linkCustomName = linkCustomName;
    }
    public String getLinkCustomPhone() {
        return linkCustomPhone;
    }

    public void setLinkCustomPhone(String linkCustomPhone) {
        this.linkCustomPhone = linkCustomPhone;
    }

    //进展备注
    public String getRemarkContent() {
        return remarkContent;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public List<String> getDeleteIds() {
        return deleteIds;
    }

    public void setDeleteIds(List<String> deleteIds) {
        this.deleteIds = deleteIds;
    }

    /**
     * Uses the is prefix that JavaBeans allows for a primitive boolean, so the bean property is
     * named submit.
     */
    public boolean isSubmit() {
        return submit;
    }

    /**
     * Any value, true or false, may be set at any time; nothing here resets it.
     */
    public void setSubmit(boolean submit) {
        this.submit = submit;
    }
}
