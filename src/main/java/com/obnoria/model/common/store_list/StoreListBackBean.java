/*
 * Lists stores (门店列表) as ShopListBean entries of id and name, with the same shape as
 * QueryStoreBackBean but its own nested type. The list stays null until set.
 */
package com.obnoria.model.common.store_list;

import java.util.List;

/**
 * 门店列表
 */
public class StoreListBackBean {
    private List<ShopListBean> shopList;

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * One store in the list. It holds only the id text and the shop name.
     */
    public static class ShopListBean {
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
