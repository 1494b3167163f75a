/*
 * Holds a set of house counts in two nested groups: overall totals in CountsBean, and today's new
 * and deleted counts in TodayNewCountsBean. The two outer fields start null until their setters
 * run. Every count inside the nested classes starts as an empty String, so a count that was never
 * set reads as empty rather than null. All counts are Strings, and nothing here parses or totals
 * them.
 */
package com.obnoria.model.new_model.rental;

public class RentalStatisticsHouseBackBean {

    /**
     * Starts null, unlike the counts inside CountsBean. getCounts therefore returns null until
     * setCounts runs, and a reader that calls getCounts().getMyCount() before that throws a
     * NullPointerException.
     */
    private CountsBean counts;
    private TodayNewCountsBean todayNewCounts;

    public CountsBean getCounts() {
        return counts;
    }

    public void setCounts(CountsBean counts) {
        this.counts = counts;
    }

    public TodayNewCountsBean getTodayNewCounts() {
        return todayNewCounts;
    }

    public void setTodayNewCounts(TodayNewCountsBean todayNewCounts) {
        this.todayNewCounts = todayNewCounts;
    }

    /**
     * Static nested, so it can be built without an outer instance. No field is derived from
     * another; for example, myCount and myCountA are each set separately.
     */
    public static class CountsBean {
        /**
         * （公司的）
         */
        private String companyCount = "";
        private String subordinateCount = "";
        /**
         * 我的房源
         */
        private String myCount = "";
        private String myCountA = "";
        private String pendingHasKey = "";
        private String myHasKey = "";
        private String collectionCountA = "";
        /**
         * 我的分享
         */
        private String shareCount = "";
        /**
         * 回收站
         */
        private String deleteCount = "";
        private String pendingCountA = "";
        /**
         * 等待放盘
         */
        private String pendingCount = "";
        /**
         * 我的收藏
         */
        private String collectionCount = "";
        private String collectionHasKey = "";

        public String getCompanyCount() {
            return companyCount;
        }

        public void setCompanyCount(String companyCount) {
            this.companyCount = companyCount;
        }

        public String getSubordinateCount() {
            return subordinateCount;
        }

        public void setSubordinateCount(String subordinateCount) {
            this.subordinateCount = subordinateCount;
        }

        public String getMyCount() {
            return myCount;
        }

        /**
         * Accepts null and replaces the empty-String default with it: after setMyCount(null),
         * getMyCount() returns null, not an empty String. Every setter in both nested classes
         * behaves this way.
         */
        public void setMyCount(String myCount) {
            this.myCount = myCount;
        }

        public String getMyCountA() {
            return myCountA;
        }

        public void setMyCountA(String myCountA) {
            this.myCountA = myCountA;
        }

        public String getPendingHasKey() {
            return pendingHasKey;
        }

        public void setPendingHasKey(String pendingHasKey) {
            this.pendingHasKey = pendingHasKey;
        }

        public String getMyHasKey() {
            return myHasKey;
        }

        public void setMyHasKey(String myHasKey) {
            this.myHasKey = myHasKey;
        }

        public String getCollectionCountA() {
            return collectionCountA;
        }

        public void setCollectionCountA(String collectionCountA) {
            this.collectionCountA = collectionCountA;
        }

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public String getDeleteCount() {
            return deleteCount;
        }

        public void setDeleteCount(String deleteCount) {
            this.deleteCount = deleteCount;
        }

        public String getPendingCountA() {
            return pendingCountA;
        }

        public void setPendingCountA(String pendingCountA) {
            this.pendingCountA = pendingCountA;
        }

        public String getPendingCount() {
            return pendingCount;
        }

        public void setPendingCount(String pendingCount) {
            this.pendingCount = pendingCount;
        }

        public String getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(String collectionCount) {
            this.collectionCount = collectionCount;
        }

        public String getCollectionHasKey() {
            return collectionHasKey;
        }

        public void setCollectionHasKey(String collectionHasKey) {
            this.collectionHasKey = collectionHasKey;
        }
    }

    /**
     * Today's counts are kept apart from the CountsBean totals. Neither todayNewCount nor
     * todayDeleteCount is added to or subtracted from any total in this class.
     */
    public static class TodayNewCountsBean {
        private String todayDeleteCount = "";
        private String todayNewCount = "";

        public String getTodayDeleteCount() {
            return todayDeleteCount;
        }

        public void setTodayDeleteCount(String todayDeleteCount) {
            this.todayDeleteCount = todayDeleteCount;
        }

        public String getTodayNewCount() {
            return todayNewCount;
        }

        public void setTodayNewCount(String todayNewCount) {
            this.todayNewCount = todayNewCount;
        }
    }

}
