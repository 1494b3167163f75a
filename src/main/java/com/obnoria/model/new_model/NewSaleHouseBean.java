/*
 * Carries one optional from tag, given through the one-argument constructor or setFrom; the
 * no-argument constructor leaves it null.
 */
package com.obnoria.model.new_model;

/**
 * 出售房源：列表格子项，也作 EventBus 刷新事件（from 为 "follow" 时只刷新跟进）
 */
public class NewSaleHouseBean {
    private String from;

    public NewSaleHouseBean() {
    }

    public NewSaleHouseBean(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
