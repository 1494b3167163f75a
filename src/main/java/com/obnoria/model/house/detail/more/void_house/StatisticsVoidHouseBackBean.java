/*
 * Response for voided-house statistics: one counts object wrapping three int totals, in the shape
 * the sample comment shows.
 */
package com.obnoria.model.house.detail.more.void_house;

/**
 * 作废房源统计
 */

public class StatisticsVoidHouseBackBean {


    /**
     * counts : {"mydeleteCount":1,"newdeleteCount":2,"allCount":6}
     */

    private CountsBean counts;

    public CountsBean getCounts() {
        return counts;
    }

    public void setCounts(CountsBean counts) {
        this.counts = counts;
    }

    /**
     * A static nested class, so it can be created without an outer instance; its ints default to
     * 0, while counts itself stays null until setCounts runs.
     */
    public static class CountsBean {
        /**
         * mydeleteCount : 1
         * newdeleteCount : 2
         * allCount : 6
         */

        private int mydeleteCount;
        private int newdeleteCount;
        /**
         * Stored, not computed: in the sample, 1 + 2 is 3 yet allCount is 6, so it is not the sum
         * of the other two.
         */
        private int allCount;

        public int getNewdeleteCount() {
            return newdeleteCount;
        }

        public void setNewdeleteCount(int newdeleteCount) {
            this.newdeleteCount = newdeleteCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public int getMydeleteCount() {
            return mydeleteCount;
        }

        public void setMydeleteCount(int mydeleteCount) {
            this.mydeleteCount = mydeleteCount;
        }
    }
}
