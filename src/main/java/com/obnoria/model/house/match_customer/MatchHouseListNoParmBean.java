/*
 * Holds the same three setter-only String fields as the start of MatchHouseListBean (menuType,
 * customId and currentPage), which nothing reads back except by reflection.
 */
package com.obnoria.model.house.match_customer;

import com.obnoria.model.CommonReq;

/**
 * 客户匹配房源（我的、公司、已匹配）：只带菜单类型、客户和页码，不带需求条件
 */
public class MatchHouseListNoParmBean extends CommonReq {
    private String menuType;
    private String customId;
    private String currentPage;

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }
}
