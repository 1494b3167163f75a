/*
 * Shows a Baidu map centred on the coordinates passed as the latitude and longitude intent extras,
 * with a location marker, a scale control and no zoom buttons. onCreate initializes the SDK,
 * inflates the layout, binds mMapView and then reads the extras. The other lifecycle methods
 * forward resume, pause and destroy to the map view.
 */
package com.obnoria.ui.activities.common.map;

import android.os.Build;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.obnoria.R;
import com.obnoria.ui.base.BaseActivity;

public class MapActivity extends BaseActivity {

    MapView mMapView;

    private BaiduMap mBaiduMap;

    private Double latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialization is skipped only when Build.BRAND equals generic, ignoring case; otherwise
        // it has to run before setContentView creates the MapView.
        if (!"generic".equalsIgnoreCase(Build.BRAND)) {
            SDKInitializer.initialize(getApplicationContext());
        }
        setContentView(R.layout.activity_map);
        // Must come before getMap, because binding is what assigns mMapView.
        ButterKnife.bind(this);
        initNav();
        mBaiduMap = mMapView.getMap();
        double latitude = getIntent().getDoubleExtra("latitude", 0.0);
        double longitude = getIntent().getDoubleExtra("longitude", 0.0);

        // Missing extras default to 0.0, so the point (0, 0) counts as no location and leaves the
        // map at its default view with no marker.
        if (latitude != 0 || longitude != 0) {
            // 添加覆盖物
            LatLng center = new LatLng(latitude, longitude);
            //定义地图状态
            MapStatus mMapStatus = new MapStatus.Builder().target(center).zoom(18.0f).build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);

            //定义Maker坐标点
            LatLng point = new LatLng(Double.parseDouble(latitude + ""), Double.parseDouble(longitude + ""));
            BitmapDescriptor bitmap_start_address = BitmapDescriptorFactory.fromResource(R.drawable.location);

            // The marker is drawn at zIndex 9 and can be dragged.
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap_start_address).zIndex(9).draggable(true);

            //在地图上添加Marker，并显示
            Marker mMarker = (Marker) mBaiduMap.addOverlay(option);
        }
        mMapView.showScaleControl(true);
        mMapView.showZoomControls(false);
        mMapView.removeViewAt(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    public void onViewClicked() {
    }

}
