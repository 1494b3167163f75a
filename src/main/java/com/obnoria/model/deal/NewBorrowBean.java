/*
 * Holds the fields of a borrow request: identifiers, an applicant, a remark, a loan total and a
 * discount total as text, plus two lists of line items built from the nested DiscountItemArrayBean
 * and LoanItemArrayBean types. It extends CommonReq, so whatever that type carries travels with
 * these fields. No method computes or checks anything. Every getter returns the stored reference
 * and every setter replaces it, so callers fill the object field by field before passing it on.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

import java.util.List;

public class NewBorrowBean extends CommonReq {

    private String clinchId;
    private String companyId;
    private String applicant;
    /**
     * Amounts are kept as strings and never parsed here. Nothing ensures that loanTotalAmount
     * equals the sum of the loanAmount values in loanItemArray, or that either one is numeric.
     */
    private String loanTotalAmount;
    private String remark;
    private String totalDiscountAmount;
    /**
     * Starts as null, not as an empty list, so code that iterates it must check for null when no
     * discount list was set.
     */
    private List<DiscountItemArrayBean> discountItemArray;
    private List<LoanItemArrayBean> loanItemArray;

    public String getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(String totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public List<DiscountItemArrayBean> getDiscountItemArray() {
        return discountItemArray;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this bean.
     */
    public void setDiscountItemArray(List<DiscountItemArrayBean> discountItemArray) {
        this.discountItemArray = discountItemArray;
    }

    public String getClinchId() {
        return clinchId;
    }

    public void setClinchId(String clinchId) {
        this.clinchId = clinchId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getLoanTotalAmount() {
        return loanTotalAmount;
    }

    public void setLoanTotalAmount(String loanTotalAmount) {
        this.loanTotalAmount = loanTotalAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<LoanItemArrayBean> getLoanItemArray() {
        return loanItemArray;
    }

    public void setLoanItemArray(List<LoanItemArrayBean> loanItemArray) {
        this.loanItemArray = loanItemArray;
    }

    /**
     * Reads the same discountItemArray field as getDiscountItemArray, so both getter pairs expose
     * one shared list, and setting it through either pair replaces it for both.
     */
    public List<DiscountItemArrayBean> getDiscountItemArrayX() {
        return discountItemArray;
    }

    public void setDiscountItemArrayX(List<DiscountItemArrayBean> discountItemArray) {
        this.discountItemArray = discountItemArray;
    }

    public static class DiscountItemArrayBean {

        private String discountItem;
        private String discountPrice;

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
    }


    public static class LoanItemArrayBean {

        private String loanItem;
        private String loanAmount;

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
    }

}
