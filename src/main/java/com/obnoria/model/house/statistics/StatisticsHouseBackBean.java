/*
 * House statistics response split into overall counts and today's counts, each a static nested
 * bean with getters and setters only. Most count fields begin as empty strings, but the ten
 * housing_A to housing_J fields have no initializer and begin as null, so callers must handle both
 * "" and null. Values are text such as "1271" and are never parsed or checked here.
 */
package com.obnoria.model.house.statistics;

public class StatisticsHouseBackBean {

    /**
     * Both group fields start null and are filled only through their setters.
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
     * The sample above covers eleven fields; collectionHasKey, collectionCountA and the housing_
     * fields have no sample entry and keep their defaults unless set.
     */
    public static class CountsBean {

        /**
         * shareCount : 2
         * deleteCount : 2
         * companyCount : 1271
         * pendingCountA : 20
         * subordinateCount : 153
         * pendingCount : 235
         * myCount : 26
         * myCountA : 3
         * pendingHasKey : 0
         * collectionCount : 60
         * myHasKey : 16
         */

        private String shareCount = "";
        /**
         * Counts default to "", so a count the source never sets reads as "" rather than null.
         * Check for that before parsing: "235" parses, but Integer.parseInt("") throws
         * NumberFormatException.
         */
        private String deleteCount = "";
        private String companyCount = "";
        /**
         * Fields with an A suffix are separate strings from their unsuffixed partners, and no rule
         * here links them; the sample pairs pendingCountA 20 with pendingCount 235 and myCountA 3
         * with myCount 26.
         */
        private String pendingCountA = "";
        private String subordinateCount = "";
        private String pendingCount = "";
        private String myCount = "";
        private String myCountA = "";
        /**
         * HasKey fields hold numeric text in the sample, for example pendingHasKey 0 and myHasKey
         * 16, not true or false.
         */
        private String pendingHasKey = "";
        private String collectionCount = "";
        private String myHasKey = "";

        /**
         * These two use the same "" default as the fields above.
         */
        private String collectionHasKey = "";
        private String collectionCountA = "";

        /**
         * The accessors for housing_A to housing_J sit above their field declarations; Java allows
         * this order, and moving either block does not change behaviour.
         */
        public String getHousing_A() {
            return housing_A;
        }

        public void setHousing_A(String housing_A) {
            this.housing_A = housing_A;
        }

        public String getHousing_B() {
            return housing_B;
        }

        public void setHousing_B(String housing_B) {
            this.housing_B = housing_B;
        }

        public String getHousing_C() {
            return housing_C;
        }

        public void setHousing_C(String housing_C) {
            this.housing_C = housing_C;
        }

        public String getHousing_D() {
            return housing_D;
        }

        public void setHousing_D(String housing_D) {
            this.housing_D = housing_D;
        }

        public String getHousing_E() {
            return housing_E;
        }

        public void setHousing_E(String housing_E) {
            this.housing_E = housing_E;
        }

        public String getHousing_F() {
            return housing_F;
        }

        public void setHousing_F(String housing_F) {
            this.housing_F = housing_F;
        }

        public String getHousing_G() {
            return housing_G;
        }

        public void setHousing_G(String housing_G) {
            this.housing_G = housing_G;
        }

        public String getHousing_H() {
            return housing_H;
        }

        public void setHousing_H(String housing_H) {
            this.housing_H = housing_H;
        }

        public String getHousing_I() {
            return housing_I;
        }

        public void setHousing_I(String housing_I) {
            this.housing_I = housing_I;
        }

        public String getHousing_J() {
            return housing_J;
        }

        public void setHousing_J(String housing_J) {
            this.housing_J = housing_J;
        }

        /**
         * Unlike every other field in CountsBean, these ten have no initializer, so each reads as
         * null until its setter runs; a caller that compares them with "" or calls a method on
         * them must allow for null.
         */
        private String housing_A;
        private String housing_B;
        private String housing_C;
        private String housing_D;
        private String housing_E;
        private String housing_F;
        private String housing_G;
        private String housing_H;
        private String housing_I;
        private String housing_J;

        public String getCollectionHasKey() {
            return collectionHasKey;
        }

        public void setCollectionHasKey(String collectionHasKey) {
            this.collectionHasKey = collectionHasKey;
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

        public String getCompanyCount() {
            return companyCount;
        }

        public void setCompanyCount(String companyCount) {
            this.companyCount = companyCount;
        }

        public String getPendingCountA() {
            return pendingCountA;
        }

        public void setPendingCountA(String pendingCountA) {
            this.pendingCountA = pendingCountA;
        }

        public String getSubordinateCount() {
            return subordinateCount;
        }

        public void setSubordinateCount(String subordinateCount) {
            this.subordinateCount = subordinateCount;
        }

        public String getPendingCount() {
            return pendingCount;
        }

        public void setPendingCount(String pendingCount) {
            this.pendingCount = pendingCount;
        }

        public String getMyCount() {
            return myCount;
        }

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

        public String getCollectionCount() {
            return collectionCount;
        }

        public void setCollectionCount(String collectionCount) {
            this.collectionCount = collectionCount;
        }

        public String getMyHasKey() {
            return myHasKey;
        }

        public void setMyHasKey(String myHasKey) {
            this.myHasKey = myHasKey;
        }
    }

    /**
     * Static nested, like CountsBean, so it can be built alone and attached through
     * setTodayNewCounts.
     */
    public static class TodayNewCountsBean {
        /**
         * todayDeleteCount : 1
         * todayNewCount : 5
         */

        private String todayDeleteCount = "";
        /**
         * Defaults to "" like todayDeleteCount, so a response carrying only today's deletions,
         * such as todayDeleteCount "1", still reads this as "" and not null.
         */
        private String todayNewCount = "";

        /**
         * Returns the stored text unchanged; the sample's "1" still has to be parsed by the caller
         * before use as a number.
         */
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
