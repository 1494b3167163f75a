/* Stand-in for Tencent place search (com.tencent.lbssearch, bundled in tencent-map-vector-sdk, whose
 * served build does not fit the code): TencentSearch asks the place service;
 * a suggestion search: a keyword in a region, near a point. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.LinkedHashMap;
import java.util.Map;

public class SuggestionParam {
    private String keyword;
    private String region;
    private LatLng location;

    public SuggestionParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionParam region(String region) {
        this.region = region;
        return this;
    }

    public SuggestionParam location(LatLng location) {
        this.location = location;
        return this;
    }

    /** The place service's parameters: keyword, region and, when known, location "LAT,LNG". */
    public Map<String, String> buildParameters() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("keyword", keyword);
        m.put("region", region);
        if (location != null) {
            m.put("location", location.latitude + "," + location.longitude);
        }
        return m;
    }
}
