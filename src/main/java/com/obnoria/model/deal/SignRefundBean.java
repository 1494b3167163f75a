/*
 * Carries a refund request for a signed deal: sale-side and buy-side amounts, who gets each back,
 * a reason, a remark and a list of individual refund lines. It extends CommonReq, so it also
 * carries whatever that class holds, and it adds only plain getters and setters with no checks.
 * All amounts are Strings, and no method totals the lines or compares them to the price fields.
 */
package com.obnoria.model.deal;

import com.obnoria.model.CommonReq;

import java.util.List;

public class SignRefundBean extends CommonReq{
    /**
     * Prices come in sale/buy pairs for the proxy and service parts. Each is set separately, and
     * nothing here derives one from another.
     */
    private String saleProxyPrice;
    private String saleServicePrice;
    private String buyProxyPrice;
    private String buyServicePrice;
    private String saleBackPerson;
    private String buyBackPerson;
    private String companyId;
    private String remark;
    private String createId;
    private String clinchId;
    private String backReason;

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getClinchId() {
        return clinchId;
    }

    public void setClinchId(String clinchId) {
        this.clinchId = clinchId;
    }


    public String getSaleServicePrice() {
        return saleServicePrice;
    }

    public void setSaleServicePrice(String saleServicePrice) {
        this.saleServicePrice = saleServicePrice;
    }

    public String getSaleBackPerson() {
        return saleBackPerson;
    }

    public void setSaleBackPerson(String saleBackPerson) {
        this.saleBackPerson = saleBackPerson;
    }

    public String getBuyServicePrice() {
        return buyServicePrice;
    }

    public void setBuyServicePrice(String buyServicePrice) {
        this.buyServicePrice = buyServicePrice;
    }

    public String getBuyBackPerson() {
        return buyBackPerson;
    }

    public void setBuyBackPerson(String buyBackPerson) {
        this.buyBackPerson = buyBackPerson;
    }

    public String getBackReason() {
        return backReason;
    }

    public void setBackReason(String backReason) {
        this.backReason = backReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSaleProxyPrice() {
        return saleProxyPrice;
    }

    public void setSaleProxyPrice(String saleProxyPrice) {
        this.saleProxyPrice = saleProxyPrice;
    }

    public String getBuyProxyPrice() {
        return buyProxyPrice;
    }

    public void setBuyProxyPrice(String buyProxyPrice) {
        this.buyProxyPrice = buyProxyPrice;
    }

    /**
     * Null until setBackArray is called. The getter returns the list itself, so adding to or
     * removing from it changes this request.
     */
    private List<BackArrayBean> backArray;

    public List<BackArrayBean> getBackArray() {
        return backArray;
    }

    public void setBackArray(List<BackArrayBean> backArray) {
        this.backArray = backArray;
    }

    /**
     * One refund line. Its amount is text, so a caller summing lines must parse each one and
     * handle null or bad input.
     */
    public static class BackArrayBean {

        private String amount;//退款金额
        private String refundObject;//退款对象
        private String refundType;//退款方式

        public String getRefundObject() {
            return refundObject;
        }

        public void setRefundObject(String refundObject) {
            this.refundObject = refundObject;
        }

        public String getRefundType() {
            return refundType;
        }

        public void setRefundType(String refundType) {
            this.refundType = refundType;
        }


        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
