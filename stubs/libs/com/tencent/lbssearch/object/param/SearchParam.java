/* Stand-in for Tencent place search (com.tencent.lbssearch, bundled in tencent-map-vector-sdk, whose
 * served build does not fit the code): TencentSearch asks the place service;
 * a place search: a keyword in a region. */
package com.tencent.lbssearch.object.param;

import java.util.LinkedHashMap;
import java.util.Map;

public class SearchParam {
    private final String keyword;
    private final Region region;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    /** The place service's parameters: keyword and boundary "region(CITY,AUTO_EXTEND)". */
    public Map<String, String> buildParameters() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("keyword", keyword);
        m.put("boundary", "region(" + region.city + "," + (region.autoExtend ? 1 : 0) + ")");
        return m;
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
