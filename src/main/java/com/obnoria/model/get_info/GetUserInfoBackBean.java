/*
 * Wraps one EmployeeBean, which holds String profile properties and one nested RolePermissionBean
 * of String permission properties. Data goes in only through setters and comes out only through
 * getters, three levels deep, with no validation, conversion or copying anywhere. Each getter
 * returns exactly what its setter last stored, or null if it was never set. The one exception is
 * addDeposit, which starts as an empty String. To read a permission value, a caller goes through
 * getEmployee() and then getRolePermission(), and either step can yield null.
 */
package com.obnoria.model.get_info;

public class GetUserInfoBackBean {

    /**
     * The only state of the outer holder. It is null until setEmployee is called, so callers must
     * check for null before reading employee details.
     */
    private EmployeeBean employee;

    /**
     * Returns the stored object itself. Changes made through it are visible to anyone else holding
     * this GetUserInfoBackBean.
     */
    public EmployeeBean getEmployee() {
        return employee;
    }

    /**
     * Keeps the reference as passed. Passing null drops the employee, and with it the permission
     * data reached through it.
     */
    public void setEmployee(EmployeeBean employee) {
        this.employee = employee;
    }

    /**
     * Static nested type, so it can be created and filled on its own. Every field except
     * rolePermission is a String. Codes, levels and flags are therefore plain text with no enum,
     * range or format enforced here.
     */
    public static class EmployeeBean {

        private String sex;
        private String userType;
        /**
         * Free text. Nothing in this class restricts which status strings are accepted.
         */
        private String authenticationStatus;
        /**
         * Independent of cityName and provinceCode. Setting one does not update the others, so a
         * code and name that do not match are stored without complaint.
         */
        private String cityCode;
        private String cityName;
        private String companyLogo;
        private String commonId;
        /**
         * Separate from RolePermissionBean.companyId. The two are set independently and nothing
         * here checks that they agree.
         */
        private String companyId;
        private String companyName;
        /**
         * A String with no defined set of values in this code. Whatever was set is returned.
         */
        private String flag;
        private String groupId;
        private String groupName;
        private String headerImgUrl;
        /**
         * Distinct from commonId and from RolePermissionBean.id. Each of the three is stored
         * separately, and none is derived from another.
         */
        private String id;
        /**
         * Text, not a number. A caller comparing levels must parse it and handle null or
         * non-numeric values.
         */
        private String passwordLevel;
        private String provinceCode;
        private String realName;
        /**
         * There is also a roleId inside RolePermissionBean. For example, an employee roleId of "3"
         * alongside a permission roleId of "5" is accepted, since no code here links them.
         */
        private String roleId;
        private String roleName;
        private String roleType;
        /**
         * Null until setRolePermission is called. Reading any permission through
         * getRolePermission() without a null check throws NullPointerException when it is unset.
         */
        private RolePermissionBean rolePermission;
        private String shopId;
        private String shopName;
        private String wechatCode;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getHeaderImgUrl() {
            return headerImgUrl;
        }

        public void setHeaderImgUrl(String headerImgUrl) {
            this.headerImgUrl = headerImgUrl;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public String getPasswordLevel() {
            return passwordLevel;
        }

        public void setPasswordLevel(String passwordLevel) {
            this.passwordLevel = passwordLevel;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        /**
         * Returns the stored RolePermissionBean itself, so mutating it changes this employee's
         * permissions in place.
         */
        public RolePermissionBean getRolePermission() {
            return rolePermission;
        }

        /**
         * Stores the reference without copying. Null is accepted and removes the whole permission
         * object, not just individual values.
         */
        public void setRolePermission(RolePermissionBean rolePermission) {
            this.rolePermission = rolePermission;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getCommonId() {
            return commonId;
        }

        public void setCommonId(String commonId) {
            this.commonId = commonId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWechatCode() {
            return wechatCode;
        }

        public void setWechatCode(String wechatCode) {
            this.wechatCode = wechatCode;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        /**
         * Static nested type holding one String per permission name, plus id, roleId and
         * companyId. No method here interprets any value, so no grant or deny decision is made in
         * this class. That is left to whoever reads the strings.
         */
        public static class RolePermissionBean {

            private String addClinch;
            private String addCustom;
            private String addHouse;
            private String addHouseValidityAudit;
            private String borrowAudit;
            private String clinchChargeDistribution;
            private String companyId;
            /**
             * Like the other range fields, this is a single String. No parsing into bounds or sets
             * happens here.
             */
            private String customClaimRange;
            private String customLevelDownAudit;
            private String customToInvalidAudit;
            private String customTransfer;
            private String dealAudit;
            private String depositRetreatAudit;
            private String discountAudit;
            private String earnestMoneyAudit;
            private String estateShift;
            private String financeBorrowAudit;
            private String financeRefundAudit;
            private String financialManage;
            private String finishConfirm;
            private String houseClaimRange;
            private String houseDeleteAudit;
            private String houseFreezeAudit;
            private String houseRepeatConfirm;
            private String houseTransfer;
            /**
             * Separate from EmployeeBean.id. The two are set independently.
             */
            private String id;
            private String lookConfirm;
            private String refundAudit;
            private String roleId;
            private String viewCustomRange;
            private String viewHouseRange;
            private String viewVillage;
            private String villageManage;
            private String warrantBusiness;
            /**
             * The only field in these classes with an initial value. It starts as an empty String,
             * while every other field starts null.
             */
            private String addDeposit = "";

            /**
             * Returns the empty String when never set, unlike the other getters, which return
             * null. It can still return null if setAddDeposit(null) was called, so checks should
             * handle both.
             */
            public String getAddDeposit() {
                return addDeposit;
            }

            /**
             * Accepts any value, including null, which replaces the empty-String default.
             */
            public void setAddDeposit(String addDeposit) {
                this.addDeposit = addDeposit;
            }

            /**
             * The accessors here are ordered differently from the field declarations. The order
             * has no effect on behaviour.
             */
            public String getDepositRetreatAudit() {
                return depositRetreatAudit;
            }

            public void setDepositRetreatAudit(String depositRetreatAudit) {
                this.depositRetreatAudit = depositRetreatAudit;
            }

            public String getEstateShift() {
                return estateShift;
            }

            public void setEstateShift(String estateShift) {
                this.estateShift = estateShift;
            }

            public String getFinanceBorrowAudit() {
                return financeBorrowAudit;
            }

            public void setFinanceBorrowAudit(String financeBorrowAudit) {
                this.financeBorrowAudit = financeBorrowAudit;
            }

            public String getViewVillage() {
                return viewVillage;
            }

            public void setViewVillage(String viewVillage) {
                this.viewVillage = viewVillage;
            }

            public String getDiscountAudit() {
                return discountAudit;
            }

            public void setDiscountAudit(String discountAudit) {
                this.discountAudit = discountAudit;
            }

            public String getBorrowAudit() {
                return borrowAudit;
            }

            public void setBorrowAudit(String borrowAudit) {
                this.borrowAudit = borrowAudit;
            }

            public String getClinchChargeDistribution() {
                return clinchChargeDistribution;
            }

            public void setClinchChargeDistribution(String clinchChargeDistribution) {
                this.clinchChargeDistribution = clinchChargeDistribution;
            }

            public String getFinanceRefundAudit() {
                return financeRefundAudit;
            }

            public void setFinanceRefundAudit(String financeRefundAudit) {
                this.financeRefundAudit = financeRefundAudit;
            }

            public String getAddClinch() {
                return addClinch;
            }

            public void setAddClinch(String addClinch) {
                this.addClinch = addClinch;
            }

            public String getEarnestMoneyAudit() {
                return earnestMoneyAudit;
            }

            public void setEarnestMoneyAudit(String earnestMoneyAudit) {
                this.earnestMoneyAudit = earnestMoneyAudit;
            }

            public String getAddHouseValidityAudit() {
                return addHouseValidityAudit;
            }

            public void setAddHouseValidityAudit(String addHouseValidityAudit) {
                this.addHouseValidityAudit = addHouseValidityAudit;
            }

            /**
             * Like its neighbours, a plain pass-through with no default. It returns null until
             * set.
             */
            public String getWarrantBusiness() {
                return warrantBusiness;
            }

            public void setWarrantBusiness(String warrantBusiness) {
                this.warrantBusiness = warrantBusiness;
            }

            public String getViewHouseRange() {
                return viewHouseRange;
            }

            public void setViewHouseRange(String viewHouseRange) {
                this.viewHouseRange = viewHouseRange;
            }

            public String getCustomClaimRange() {
                return customClaimRange;
            }

            public void setCustomClaimRange(String customClaimRange) {
                this.customClaimRange = customClaimRange;
            }

            public String getCustomToInvalidAudit() {
                return customToInvalidAudit;
            }

            public void setCustomToInvalidAudit(String customToInvalidAudit) {
                this.customToInvalidAudit = customToInvalidAudit;
            }

            public String getRefundAudit() {
                return refundAudit;
            }

            public void setRefundAudit(String refundAudit) {
                this.refundAudit = refundAudit;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getHouseTransfer() {
                return houseTransfer;
            }

            public void setHouseTransfer(String houseTransfer) {
                this.houseTransfer = houseTransfer;
            }

            public String getCustomLevelDownAudit() {
                return customLevelDownAudit;
            }

            public void setCustomLevelDownAudit(String customLevelDownAudit) {
                this.customLevelDownAudit = customLevelDownAudit;
            }

            public String getHouseFreezeAudit() {
                return houseFreezeAudit;
            }

            public void setHouseFreezeAudit(String houseFreezeAudit) {
                this.houseFreezeAudit = houseFreezeAudit;
            }

            public String getHouseClaimRange() {
                return houseClaimRange;
            }

            public void setHouseClaimRange(String houseClaimRange) {
                this.houseClaimRange = houseClaimRange;
            }

            /**
             * Returns this object's own roleId, which need not match EmployeeBean.getRoleId().
             */
            public String getRoleId() {
                return roleId;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public String getLookConfirm() {
                return lookConfirm;
            }

            public void setLookConfirm(String lookConfirm) {
                this.lookConfirm = lookConfirm;
            }

            public String getHouseDeleteAudit() {
                return houseDeleteAudit;
            }

            public void setHouseDeleteAudit(String houseDeleteAudit) {
                this.houseDeleteAudit = houseDeleteAudit;
            }

            public String getDealAudit() {
                return dealAudit;
            }

            public void setDealAudit(String dealAudit) {
                this.dealAudit = dealAudit;
            }

            public String getFinancialManage() {
                return financialManage;
            }

            public void setFinancialManage(String financialManage) {
                this.financialManage = financialManage;
            }

            public String getAddHouse() {
                return addHouse;
            }

            public void setAddHouse(String addHouse) {
                this.addHouse = addHouse;
            }

            public String getViewCustomRange() {
                return viewCustomRange;
            }

            public void setViewCustomRange(String viewCustomRange) {
                this.viewCustomRange = viewCustomRange;
            }

            /**
             * Returns the companyId stored on the permission object. It is not read from, or
             * synchronised with, EmployeeBean.getCompanyId().
             */
            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getVillageManage() {
                return villageManage;
            }

            public void setVillageManage(String villageManage) {
                this.villageManage = villageManage;
            }

            public String getHouseRepeatConfirm() {
                return houseRepeatConfirm;
            }

            public void setHouseRepeatConfirm(String houseRepeatConfirm) {
                this.houseRepeatConfirm = houseRepeatConfirm;
            }

            public String getFinishConfirm() {
                return finishConfirm;
            }

            public void setFinishConfirm(String finishConfirm) {
                this.finishConfirm = finishConfirm;
            }

            public String getAddCustom() {
                return addCustom;
            }

            public void setAddCustom(String addCustom) {
                this.addCustom = addCustom;
            }

            public String getCustomTransfer() {
                return customTransfer;
            }

            /**
             * Like every setter in these classes, it overwrites unconditionally. With repeated
             * calls the last value wins, and null is stored as given.
             */
            public void setCustomTransfer(String customTransfer) {
                this.customTransfer = customTransfer;
            }
        }
    }
}
