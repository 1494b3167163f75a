/*
 * Holds one deal's basic detail as a wrapper around a single nested ClinchDetailBean, which
 * carries seventeen string fields for prices, taxes, fees, the payer of each and a status. The
 * outer class only stores and returns the nested object. Nothing is computed, validated or parsed,
 * so every amount goes in and comes out as text. A reader first calls getClinchDetail and then the
 * nested getters, and must expect null at either level because neither object creates the other.
 */
package com.obnoria.model.deal;

public class DealBasicBackBean {

    /**
     * clinchDetail : {"vatPayer":"","clinchId":"","vat":"","personalTax":"","tradePrice":"","landTransferFee":"","evaluationPayer":"","status":"","deedTaxPayer":"","landTransferFeePayer":"","firstPay":"","deedTax":"","personalTaxPayer":"","payType":"","vatAmount":"","personalTaxAmount":"","evaluationFee":""}
     */

    private ClinchDetailBean clinchDetail;

    /**
     * Returns the stored nested object as is; it stays null until setClinchDetail is called, so a
     * chained call such as getClinchDetail().getVat() throws NullPointerException on a fresh
     * instance.
     */
    public ClinchDetailBean getClinchDetail() {
        return clinchDetail;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later changes made through that
     * reference show up here too; passing null clears the detail.
     */
    public void setClinchDetail(ClinchDetailBean clinchDetail) {
        this.clinchDetail = clinchDetail;
    }

    /**
     * Static nested class, so it can be created on its own with new
     * DealBasicBackBean.ClinchDetailBean() and attached later; its field names match the keys of
     * the sample in the comment above the outer field.
     */
    public static class ClinchDetailBean {
        /**
         * vatPayer :
         * clinchId :
         * vat :
         * personalTax :
         * tradePrice :
         * landTransferFee :
         * evaluationPayer :
         * status :
         * deedTaxPayer :
         * landTransferFeePayer :
         * firstPay :
         * deedTax :
         * personalTaxPayer :
         * payType :
         * vatAmount :
         * personalTaxAmount :
         * evaluationFee :
         */

        private String vatPayer;
        /**
         * All fields start null, while the sample above shows empty strings, so a reader may meet
         * either one for an unset value.
         */
        private String clinchId;
        private String vat;
        private String personalTax;
        /**
         * Amounts such as tradePrice, vat and deedTax are held as text, so any sum or comparison
         * needs a parse first; a value like "1,200,000" or an empty string fails a plain
         * Double.parseDouble with NumberFormatException.
         */
        private String tradePrice;
        private String landTransferFee;
        private String evaluationPayer;
        private String status;
        private String deedTaxPayer;
        private String landTransferFeePayer;
        private String firstPay;
        private String deedTax;
        private String personalTaxPayer;
        private String payType;
        /**
         * vatAmount and personalTaxAmount are stored apart from vat and personalTax, and no setter
         * touches another field, so keeping each pair consistent is up to whoever fills the bean.
         */
        private String vatAmount;
        private String personalTaxAmount;
        private String evaluationFee;

        public String getVatPayer() {
            return vatPayer;
        }

        public void setVatPayer(String vatPayer) {
            this.vatPayer = vatPayer;
        }

        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        public String getVat() {
            return vat;
        }

        public void setVat(String vat) {
            this.vat = vat;
        }

        public String getPersonalTax() {
            return personalTax;
        }

        public void setPersonalTax(String personalTax) {
            this.personalTax = personalTax;
        }

        public String getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(String tradePrice) {
            this.tradePrice = tradePrice;
        }

        public String getLandTransferFee() {
            return landTransferFee;
        }

        public void setLandTransferFee(String landTransferFee) {
            this.landTransferFee = landTransferFee;
        }

        public String getEvaluationPayer() {
            return evaluationPayer;
        }

        public void setEvaluationPayer(String evaluationPayer) {
            this.evaluationPayer = evaluationPayer;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDeedTaxPayer() {
            return deedTaxPayer;
        }

        public void setDeedTaxPayer(String deedTaxPayer) {
            this.deedTaxPayer = deedTaxPayer;
        }

        public String getLandTransferFeePayer() {
            return landTransferFeePayer;
        }

        public void setLandTransferFeePayer(String landTransferFeePayer) {
            this.landTransferFeePayer = landTransferFeePayer;
        }

        public String getFirstPay() {
            return firstPay;
        }

        public void setFirstPay(String firstPay) {
            this.firstPay = firstPay;
        }

        public String getDeedTax() {
            return deedTax;
        }

        public void setDeedTax(String deedTax) {
            this.deedTax = deedTax;
        }

        public String getPersonalTaxPayer() {
            return personalTaxPayer;
        }

        public void setPersonalTaxPayer(String personalTaxPayer) {
            this.personalTaxPayer = personalTaxPayer;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getVatAmount() {
            return vatAmount;
        }

        public void setVatAmount(String vatAmount) {
            this.vatAmount = vatAmount;
        }

        public String getPersonalTaxAmount() {
            return personalTaxAmount;
        }

        public void setPersonalTaxAmount(String personalTaxAmount) {
            this.personalTaxAmount = personalTaxAmount;
        }

        public String getEvaluationFee() {
            return evaluationFee;
        }

        public void setEvaluationFee(String evaluationFee) {
            this.evaluationFee = evaluationFee;
        }
    }
}
