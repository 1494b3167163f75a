/*
 * Wraps a list of refundable charge items, each with text fields and a selection flag, using plain
 * getters and setters only.
 */
package com.obnoria.model.deal;

import java.util.List;

/**
 * 可退的收费项目：每项有类型编码 itemCode、名称、金额与付款方（"1" 买方，其他为卖方），select 为是否选中。
 */
public class NewRefundBackBean {

    /**
     * Stored by reference and null when unset; the class never fills in an empty list.
     */
    private List<ChargebackItemArrayBean> chargebackItemArray;

    public List<ChargebackItemArrayBean> getChargebackItemArray() {
        return chargebackItemArray;
    }

    public void setChargebackItemArray(List<ChargebackItemArrayBean> chargebackItemArray) {
        this.chargebackItemArray = chargebackItemArray;
    }

    public static class ChargebackItemArrayBean {
        /**
         * itemCode is opaque text here; nothing checks that it is unique within the list.
         */
        private String itemCode;
        private String itemName;
        /**
         * amount is kept as text, so any sum needs parsing first.
         */
        private String amount;
        private String payer;
        /**
         * Primitive boolean: rows that are never set read false, and a setter call changes only
         * this row.
         */
        private boolean select;

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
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
