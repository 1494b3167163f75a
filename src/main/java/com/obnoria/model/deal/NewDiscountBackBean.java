/*
 * Wraps a list of discountable charge items, each a row of text fields plus a boolean flag, with
 * only getters and setters.
 */
package com.obnoria.model.deal;

import java.util.List;

/**
 * 可申请优惠的收费项目：每项有编码 discountItem、名称、金额与付款方（"1" 买方，其他为卖方），select 为是否选中。
 */
public class NewDiscountBackBean {

    /**
     * The list is stored as the given reference; an absent list reads null, not empty.
     */
    private List<DiscountItemArrayBean> discountItemArray;

    public List<DiscountItemArrayBean> getDiscountItemArray() {
        return discountItemArray;
    }

    public void setDiscountItemArray(List<DiscountItemArrayBean> discountItemArray) {
        this.discountItemArray = discountItemArray;
    }

    public static class DiscountItemArrayBean {
        private String discountItem;
        private String itemName;
        /**
         * amount is text, so summing the selected rows needs each value parsed first.
         */
        private String amount;
        private String payer;
        /**
         * A primitive boolean, so rows that are never set read false and cannot be told apart from
         * rows set to false; toggling it changes only this object.
         */
        private boolean select;

        public String getDiscountItem() {
            return discountItem;
        }

        public void setDiscountItem(String discountItem) {
            this.discountItem = discountItem;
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

        public String getPayer() {
            return payer;
        }

        public void setPayer(String payer) {
            this.payer = payer;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
