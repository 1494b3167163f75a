/*
 * Holds the loan item list for a deal as DataBean entries. Each entry pairs a loanItem code with a
 * display name, an amount text and a selected flag. The list is null until set.
 */
package com.obnoria.model.deal;

import java.util.List;

/**
 * 借款项目（assets 中的 deal_jiekuang.json）：每项有编码 loanItem、名称与填写的金额，select 为是否选中。
 */
public class DealBorrowBackBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String loanItem;
        private String itemName;
        /**
         * The amount is text. Parsing it and checking that it is not negative happen elsewhere.
         */
        private String amount;
        /**
         * A primitive boolean. Every item starts unselected (false) until setSelect is called, and
         * its getter is isSelect.
         */
        private boolean select;

        public String getLoanItem() {
            return loanItem;
        }

        public void setLoanItem(String loanItem) {
            this.loanItem = loanItem;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
