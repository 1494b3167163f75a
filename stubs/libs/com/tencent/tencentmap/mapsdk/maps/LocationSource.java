/* Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), whose served build has a
 * SupportMapFragment on the old support library: the map is not rebuilt;
 * where the map's own position would come from. */
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
