/* Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), whose served build has a
 * SupportMapFragment on the old support library: the map is not rebuilt;
 * a move of the camera: to a point at the same zoom, or to a whole position. */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final CameraPosition position;

    CameraUpdate(LatLng target, CameraPosition position) {
        this.target = target;
        this.position = position;
    }

    CameraPosition apply(CameraPosition current) {
        return position != null ? position
                : new CameraPosition(target, current.zoom, current.tilt, current.bearing);
    }
}
