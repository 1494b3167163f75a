/* Stand-in for Tencent place search (com.tencent.lbssearch, bundled in tencent-map-vector-sdk, whose
 * served build does not fit the code): there is no search service here;
 * a place search: a keyword in a region. */
package com.tencent.lbssearch.object.param;

public class SearchParam {
    private final String keyword;
    private final Region region;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    public static class Region {
        private final String city;
        private boolean autoExtend;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }
}
