/*
 * Request object carrying company, county, role-level, shop and group identifiers as Strings, on
 * top of the fields inherited from CommonReq. Accessors only store and return the values.
 */
package com.obnoria.model.new_model.house;

import com.obnoria.model.CommonReq;

public class HeavyPlatesCommunityBean extends CommonReq {
    /**
     * groupId is left out of the doc block below. Like the other fields, it stays null until
     * setGroupId runs, and nothing here fills it from companyId or shopId.
     */
    private String groupId;
    /**
     * companyId : 分公司Id
     * countyCode : 所在区县
     * roleLevel : 角色级别
     * shopId : 门店Id
     */

    private String companyId; //分公司id
    private String countyCode; //所在区县
    private String roleLevel; //角色级别
    private String shopId; // 门店id

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
