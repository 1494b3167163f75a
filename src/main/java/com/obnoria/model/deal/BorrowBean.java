/*
 * Carries either a loan request or a discount request for one deal on top of CommonReq, keyed by
 * clinchId. The loan fields and the discount fields sit side by side with a shared remark and the
 * seller and buyer user ids. Nothing enforces which group is filled, and every value is an
 * unchecked String.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

/**
 * Request to borrow for a deal (借款: the loan items and amount) or to apply for a discount (申请优惠: the item, the amount and which party gets it).
 */
public class BorrowBean extends CommonReq {
    private String clinchId;
    /**
     * One String. Several loan items must therefore be packed into this single text.
     */
    private String loanItem;
    /**
     * The amount is text. Parsing and range checks happen outside this class.
     */
    private String loanAmount;
    private String remark;
    /**
     * discountItem, discountPrice and discountCustom make up the discount request. They stay null
     * on a loan request unless they are set.
     */
    private String discountItem;
    private String discountPrice;
    private String discountCustom;
    /**
     * The seller and buyer user ids are kept side by side. Neither is derived from clinchId.
     */
    private String saleUserId;
    private String buyUserId;

    public String getClinchId() {
        return clinchId;
    }

    public void setClinchId(String clinchId) {
        this.clinchId = clinchId;
    }

    public String getLoanItem() {
        return loanItem;
    }

    public void setLoanItem(String loanItem) {
        this.loanItem = loanItem;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDiscountItem() {
        return discountItem;
    }

    public void setDiscountItem(String discountItem) {
        this.discountItem = discountItem;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscountCustom() {
        return discountCustom;
    }

    public void setDiscountCustom(String discountCustom) {
        this.discountCustom = discountCustom;
    }

    public String getSaleUserId() {
        return saleUserId;
    }

    public void setSaleUserId(String saleUserId) {
        this.saleUserId = saleUserId;
    }

    public String getBuyUserId() {
        return buyUserId;
    }

    public void setBuyUserId(String buyUserId) {
        this.buyUserId = buyUserId;
    }
}
