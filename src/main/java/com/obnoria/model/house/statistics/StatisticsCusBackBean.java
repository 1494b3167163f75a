/*
 * Statistics response with two groups, overall counts and today's counts, each a static nested
 * bean. Every count is a string that starts as the empty string, so a fresh or partly filled
 * object yields "" rather than null for counts the source left out. The two group fields
 * themselves start null.
 */
package com.obnoria.model.house.statistics;

public class StatisticsCusBackBean {

    /**
     * Null until setCounts runs; unlike the counts inside it, this field has no empty default.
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
     * Counts arrive as text such as "3"; turning them into numbers, and treating "" as missing or
     * zero, is left to the caller.
     */
    public static class CountsBean {

        /**
         * companyCount : 3
         * subordinateCount : 2
         * invalidCount : 2
         * levelA : 0
         * levelC : 2
         * levelB : 1
         */

        private String companyCount = "";
        private String subordinateCount = "";
        private String invalidCount = "";
        private String levelA = "";
        private String levelC = "";
        private String levelB = "";
        /**
         * dealCount is absent from the sample above, so it keeps its "" default unless set.
         */
        private String dealCount = "";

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

        public String getInvalidCount() {
            return invalidCount;
        }

        public void setInvalidCount(String invalidCount) {
            this.invalidCount = invalidCount;
        }

        public String getLevelA() {
            return levelA;
        }

        public void setLevelA(String levelA) {
            this.levelA = levelA;
        }

        public String getDealCount() {
            return dealCount;
        }

        public void setDealCount(String dealCount) {
            this.dealCount = dealCount;
        }

        public String getLevelC() {
            return levelC;
        }

        public void setLevelC(String levelC) {
            this.levelC = levelC;
        }

        public String getLevelB() {
            return levelB;
        }

        public void setLevelB(String levelB) {
            this.levelB = levelB;
        }

    }

    /**
     * Both values default to "", so a caller reading getTodayLookCount on a new instance gets ""
     * and must not assume a parsable number.
     */
    public static class TodayNewCountsBean {

        /**
         * todayAddCount : 5
         * todayLookCount : 6
         */

        private String todayAddCount = "";
        private String todayLookCount = "";

        public String getTodayAddCount() {
            return todayAddCount;
        }

        public void setTodayAddCount(String todayAddCount) {
            this.todayAddCount = todayAddCount;
        }

        public String getTodayLookCount() {
            return todayLookCount;
        }

        public void setTodayLookCount(String todayLookCount) {
            this.todayLookCount = todayLookCount;
        }

    }
}
