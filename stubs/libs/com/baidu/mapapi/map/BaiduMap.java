/* Stand-in for the Baidu map SDK (com.baidu.lbsyun:BaiduMapSDK_Map), which no registry serves:
 * the map's state (status, overlays, info window, listener) kept in memory. */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners are only stored and never called here, unlike the Baidu SDK, which calls them when a
 * marker is tapped or dragged.
 */
public class BaiduMap {
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus mapStatus;
    private InfoWindow infoWindow;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        overlays.clear();
        infoWindow = null;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
    }
}
