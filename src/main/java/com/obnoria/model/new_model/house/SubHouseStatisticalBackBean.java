/*
 * Holds four integer counts inside one nested CountsBean. The doc comment shows the expected
 * shape: counts is an object with auditCount, effectiveCount, repeatCount and freezeCount.
 */
package com.obnoria.model.new_model.house;

public class SubHouseStatisticalBackBean {


    /**
     * counts : {"auditCount":34,"effectiveCount":99,"repeatCount":1,"freezeCount":0}
     */

    private CountsBean counts;

    /**
     * Returns null until setCounts runs, so reading a count needs a null check on this result
     * first.
     */
    public CountsBean getCounts() {
        return counts;
    }

    public void setCounts(CountsBean counts) {
        this.counts = counts;
    }

    /**
     * The counts are primitive ints that default to 0. A count that is never set therefore reads
     * the same as a real zero, like freezeCount 0 in the sample.
     */
    public static class CountsBean {
        /**
         * auditCount : 34
         * effectiveCount : 99
         * repeatCount : 1
         * freezeCount : 0
         */

        private int auditCount;
        private int effectiveCount;
        private int repeatCount;
        private int freezeCount;

        public int getAuditCount() {
            return auditCount;
        }

        public void setAuditCount(int auditCount) {
            this.auditCount = auditCount;
        }

        public int getEffectiveCount() {
            return effectiveCount;
        }

        public void setEffectiveCount(int effectiveCount) {
            this.effectiveCount = effectiveCount;
        }

        public int getRepeatCount() {
            return repeatCount;
        }

        public void setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
        }

        public int getFreezeCount() {
            return freezeCount;
        }

        public void setFreezeCount(int freezeCount) {
            this.freezeCount = freezeCount;
        }
    }
}
