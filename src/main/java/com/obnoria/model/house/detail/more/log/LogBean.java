/*
 * Request data for house-related logs, built on CommonReq: it names the current user, house,
 * module and button, client type, shop and a findColumn selector, all Strings with plain
 * accessors. The setters store input unchanged, so an unset field stays null.
 */
package com.obnoria.model.house.detail.more.log;

import com.obnoria.model.CommonReq;

/**
 * 分享日志：添加，跟进， 操作日志，成员日志
 */

public class LogBean extends CommonReq {

    private String currentUser;   //当前用户Id
    private String houseId;   //房源ID
    /**
     * Held as text; this class defines no allowed values for it.
     */
    private String findColumn;   //方式ID
    private String module;   //模块
    private String moduleButton;   //模块按钮
    private String clientType;   //手机、终端名字

    /**
     * Its accessors are placed before the others, but that order has no effect on behaviour.
     */
    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getFindColumn() {
        return findColumn;
    }

    public void setFindColumn(String findColumn) {
        this.findColumn = findColumn;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getModuleButton() {
        return moduleButton;
    }

    public void setModuleButton(String moduleButton) {
        this.moduleButton = moduleButton;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
