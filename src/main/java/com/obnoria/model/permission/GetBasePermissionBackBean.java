/*
 * Wraps a single BasicConfigBean of company-level settings. The outer object only holds that
 * reference, which stays null until setBasicConfig is called, so readers need a null check before
 * reading nested values.
 */
package com.obnoria.model.permission;

public class GetBasePermissionBackBean {

    private BasicConfigBean basicConfig;

    public BasicConfigBean getBasicConfig() {
        return basicConfig;
    }

    public void setBasicConfig(BasicConfigBean basicConfig) {
        this.basicConfig = basicConfig;
    }

    /**
     * Every setting, including id and companyId, is a String, so flags such as cooperativeSharing
     * or lockingSystem carry whatever text was set, and any check on them is a text comparison
     * rather than a boolean test.
     */
    public static class BasicConfigBean {

        private String id;
        private String companyId;
        private String houseCommunityType;
        private String cooperativeSharing;
        private String customCommunityType;
        private String vrAccount;

        /**
         * lockingSystem is declared apart from the other fields and its accessors come first, but
         * it behaves like the rest: it is null until set and is returned unchanged.
         */
        private String lockingSystem;

        public String getLockingSystem() {
            return lockingSystem;
        }

        public void setLockingSystem(String lockingSystem) {
            this.lockingSystem = lockingSystem;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getHouseCommunityType() {
            return houseCommunityType;
        }

        public void setHouseCommunityType(String houseCommunityType) {
            this.houseCommunityType = houseCommunityType;
        }

        public String getCooperativeSharing() {
            return cooperativeSharing;
        }

        public void setCooperativeSharing(String cooperativeSharing) {
            this.cooperativeSharing = cooperativeSharing;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomCommunityType() {
            return customCommunityType;
        }

        public void setCustomCommunityType(String customCommunityType) {
            this.customCommunityType = customCommunityType;
        }

        public String getVrAccount() {
            return vrAccount;
        }

        public void setVrAccount(String vrAccount) {
            this.vrAccount = vrAccount;
        }
    }
}
