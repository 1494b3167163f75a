/*
 * Wraps three int counts in a nested CountsBean reached through counts. The counts field is null
 * until setCounts runs, so callers must check it before reading any count.
 */
package com.obnoria.model.mine.community;

public class CommunityListStatisticsBackBean {

    private CountsBean counts;

    public CountsBean getCounts() {
        return counts;
    }

    public void setCounts(CountsBean counts) {
        this.counts = counts;
    }

    /**
     * Being static, this can be created without an outer instance. Each count defaults to 0, and
     * allEstate is never derived from the other two, so the three values need not add up.
     */
    public static class CountsBean {

        private int myEstate;
        private int companyEstate;
        /**
         * 所有房源的数量
         */
        private int allEstate;

        public int getMyEstate() {
            return myEstate;
        }

        public void setMyEstate(int myEstate) {
            this.myEstate = myEstate;
        }

        public int getCompanyEstate() {
            return companyEstate;
        }

        public void setCompanyEstate(int companyEstate) {
            this.companyEstate = companyEstate;
        }

        public int getAllEstate() {
            return allEstate;
        }

        public void setAllEstate(int allEstate) {
            this.allEstate = allEstate;
        }
    }
}
