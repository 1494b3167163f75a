/*
 * Holds a list of deal parties, each an id, a name and a backType string, with getters and setters
 * only.
 */
package com.obnoria.model.deal;

import java.util.List;

/**
 * The seller and the buyer of a deal (买方卖方信息).
 */
public class OwnerOrCusInfoBackBean {
    /**
     * Both sides share one list, so telling them apart means checking each row's backType; nothing
     * here limits how many rows of each type appear.
     */
    private List<OwnerCustomDataBean> ownerCustomData;

    public List<OwnerCustomDataBean> getOwnerCustomData() {
        return ownerCustomData;
    }

    public void setOwnerCustomData(List<OwnerCustomDataBean> ownerCustomData) {
        this.ownerCustomData = ownerCustomData;
    }

    /**
     * One party of the deal: backType "1" is the seller, "2" the buyer.
     */
    public static class OwnerCustomDataBean {
        private String id;
        private String name;
        /**
         * backType is compared as text, so only an exact string match counts.
         */
        private String backType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBackType() {
            return backType;
        }

        public void setBackType(String backType) {
            this.backType = backType;
        }
    }
}
