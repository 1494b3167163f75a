/*
 * Returns a list of stores (门店查询). Each entry is a ShopsBean that pairs an id with a display name.
 * The list field stays null until set, so callers must check it before iterating.
 */
package com.obnoria.model.common.store_and_employee;

import java.util.List;

/**
 * 门店查询
 */
public class QueryStoreBackBean {
    private List<ShopsBean> shops;

    public List<ShopsBean> getShops() {
        return shops;
    }

    public void setShops(List<ShopsBean> shops) {
        this.shops = shops;
    }

    /**
     * One store, with its id kept as text and its name used for display.
     */
    public static class ShopsBean {
        private String id;
        private String shopName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
