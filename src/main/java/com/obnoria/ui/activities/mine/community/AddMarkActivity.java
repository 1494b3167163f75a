/*
 * Lets the user place a single location marker on a map and returns its coordinates to the caller.
 * The point comes from "lat"/"lon" string extras, from a community picked in a popup after a name
 * search, or from dragging the marker. Every path ends in the latitude and longitude fields, which
 * setMark draws and the confirm button returns. The map view follows the activity's resume, pause
 * and destroy calls.
 */
package com.obnoria.ui.activities.mine.community;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.common.Location;
import com.obnoria.model.common.SearchHouseBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activities.sale.house.filter.FilterSelectAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.popup.CustomPopupWindow;
import com.obnoria.viewimpl.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public class AddMarkActivity extends BaseActivity implements BaseView {

    MapView mMapView;
    DeleteEditText mEtSearchContent;

    private double curLongitude;
    private double curLatitude;
    private Location location;
    private boolean isLocationSuccess;
    /**
     * The chosen point, which stays 0.0 until an extra, a picked search result or a drag sets it.
     */
    private double latitude;
    private double longitude;
    private BaiduMap mBaiduMap;
    private boolean isFirst = true;

    /**
     * Only logs; the delayed message posted when no coordinates are passed places no marker.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("test_marker", "click");
        }
    };
    private FilterSelectAdapter mFilterSelectAdapter;
    private CustomPopupWindow customPopupWindow;
    private Presenter presenter = new Presenter(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK is not initialised when the device brand reads "generic", in any letter
        // case.
        if (!"generic".equalsIgnoreCase(Build.BRAND)) {
            SDKInitializer.initialize(getApplicationContext());
        }
        setContentView(R.layout.activity_mark_add);
        ButterKnife.bind(this);

        initNav().setTitleText("");

        //显示比例尺
        mMapView.showScaleControl(true);
        //隐藏缩放控件
        mMapView.showZoomControls(false);
        //隐藏logo
        mMapView.removeViewAt(1);
        mBaiduMap = mMapView.getMap();

        // Both extras must be non-empty numeric strings; parseDouble throws NumberFormatException
        // on anything else.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("lat")) && !TextUtils.isEmpty(getIntent().getStringExtra("lon"))) {
            latitude = Double.parseDouble(getIntent().getStringExtra("lat"));
            longitude = Double.parseDouble(getIntent().getStringExtra("lon"));
            setMark();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                        handler.sendEmptyMessage(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            //确认按钮
            case R.id.tv_confirm_btn:
                Bundle bundle = new Bundle();
                bundle.putDouble("latitude", latitude);
                bundle.putDouble("longitude", longitude);
                // Returns the coordinates as doubles on the launching intent. If nothing was
                // marked, both are 0.0.
                setResult(RESULT_OK, getIntent().putExtras(bundle));
                finish();
                break;
            //查询按钮
            case R.id.tv_search_btn:
                if (TextUtils.isEmpty(mEtSearchContent.getText().toString())) {
                    showToast("请输入搜索内容");
                } else {
                    // The company's communities of that name are offered; picking one marks it.
                    hideInputWindow(mEtSearchContent);
                    presenter.request(InterfaceConstant.RESOURCE, ProtocolConstant.PROTOCOL_SEXRCH_HOUSE,
                            Presenter.values("name", mEtSearchContent.getText().toString(), "currentPage", 1, "pageSize", 10), (data, msg) -> {
                                List<SearchHouseBackBean> found = new Gson().fromJson(data.get("data"),
                                        new TypeToken<List<SearchHouseBackBean>>() { }.getType());
                                List<String> names = new ArrayList<>();
                                for (SearchHouseBackBean b : found) {
                                    names.add(b.getName());
                                }
                                initPop(names, found);
                            });
                }
                break;
        }
    }


    @Override
    public void showLoading() {
        // Shows the base activity's loading view with an empty message.
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    /**
     * 搜索建小区信息展示界面
     */
    private void initPop(List<String> items, List<SearchHouseBackBean> datas) {
        // The popup and adapter are built on the first search only; later searches only swap the
        // adapter's data.
        if (customPopupWindow == null) {
            customPopupWindow = new CustomPopupWindow.Builder(this)
                    .setContentView(R.layout.pop_search_house_name_add_mark)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundAlpha(1.0f)
                    .build();
            RecyclerView mRecyclerView = (RecyclerView) customPopupWindow.getItemView(R.id.recycler_view);
            customPopupWindow.getItemView(R.id.rl_main_layout).setOnClickListener(view -> customPopupWindow.dismiss());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext(), RecyclerView.VERTICAL, false));
            mFilterSelectAdapter = new FilterSelectAdapter(App.getContext(), items);
            mRecyclerView.setAdapter(mFilterSelectAdapter);
        }
        mFilterSelectAdapter.setData(items);
        // Set again on every search so that a click indexes the latest result list rather than an
        // earlier one.
        mFilterSelectAdapter.setOnItemClickListener((view, position) -> {
            // Latitude and longitude arrive as strings and must parse as numbers.
            latitude = Double.parseDouble(datas.get(position).getLatitude());
            longitude = Double.parseDouble(datas.get(position).getLongitude());
            setMark();
            Log.e("test_location", latitude+"---"+longitude);
            customPopupWindow.dismiss();
        });
        customPopupWindow.showAsDropDown(mEtSearchContent, 0, 0);
    }

    /**
     * 设置图标
     */
    private void setMark() {
        LatLng latLng = new LatLng(latitude, longitude);
        // Centres the map on the point at zoom level 18.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
        MarkerOptions markOptions = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.location))
                .zIndex(9)
                .draggable(true);
        // Clearing every overlay first leaves exactly one marker on the map.
        mBaiduMap.clear();
        Marker marker = (Marker) mBaiduMap.addOverlay(markOptions);
        // Each call replaces the previous listener. Only the end of a drag updates the fields, so
        // confirm returns the point where the marker was dropped.
        mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker m) {
            }

            @Override
            public void onMarkerDragEnd(Marker m) {
                latitude = m.getPosition().latitude;
                longitude = m.getPosition().longitude;
            }

            @Override
            public void onMarkerDragStart(Marker m) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwarded so the map view is released along with the activity.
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

}
