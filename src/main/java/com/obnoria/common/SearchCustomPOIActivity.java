/*
 * Lets the user search for a place by keyword near their current city and return the chosen one to
 * the caller. On creation it shows a loading dialog, asks for location and phone-state
 * permissions, and once all are granted takes a single location fix that sets the city. The fix,
 * and later each Enter press in the search box, calls relocal, which posts the keyword, city and
 * user and domain data to the server and refills the shared selectList that backs the list
 * adapter. Tapping a row puts that row's address, coordinates and title on the launching intent
 * and finishes with result code 106.
 */
package com.obnoria.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.net.CityBean;
import com.obnoria.net.LocationBean;
import com.obnoria.ui.base.DeleteEditText;
import com.obnoria.ui.base.TencentLocationHelper;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchCustomPOIActivity extends AppCompatActivity{
    TencentLocationManager tencentLocationManager;
    private LocationSource.OnLocationChangedListener locationChangedListener;
    private TencentLocationRequest locationRequest;
    private TencentLocationHelper mTencentLocationHelper;

    private Marker mMapCenterPointerMarker;
    private LatLng mLatPosition;
    private boolean mIsUseSug = true;
    private RecyclerView mRecyclerView;
    /**
     * These start empty; relocal sends city and keyword, so a search run before the first fix
     * sends an empty region, while lat and lng are only stored.
     */
    String city = "";//城市
    String lat = "";//纬度
    String lng = "";//经度
    String keyword = "";//关键字
    /**
     * The adapter is built over this exact list, so relocal changes it in place, and the click
     * handler indexes it by adapter position.
     */
    private List<LocationBean.DataBean> selectList = new ArrayList<>();
    BaseQuickAdapter mAdapter;
    DeleteEditText etSearch;
    public LoadingDialog loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seachpoilist);
        Window window = this.getWindow();

        // Content is laid out behind the status and navigation bars, which keep drawn backgrounds:
        // a white navigation bar and a light-mode status bar so dark icons stay readable.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |   WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.writew);
        StatusBarUtil.setLightMode(this);

        LinearLayout close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any earlier dialog is dropped before the locating one is shown; it stays up until the
        // first fix or the first server reply.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(SearchCustomPOIActivity.this, "正在定位...", R.mipmap.rp_load_dark_1);
        loading.show();
        TextView title = findViewById(R.id.title_tv);
        title.setText("正在定位..-");
        etSearch = findViewById(R.id.etSearch);

        // A non-empty "basename" extra pre-fills the box, and keyword is read back from the field
        // 10 ms later on the main thread in trimmed form, e.g. "  Park " becomes "Park". No search
        // starts here; the first one runs after the location fix.
        if (getIntent().getStringExtra("basename") != null && !getIntent().getStringExtra("basename").equals("")) {
            etSearch.setText(getIntent().getStringExtra("basename").toString());
            Handler mHandler = new Handler();

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    keyword = etSearch.getText().toString().trim();//关键字
                }
            }, 10);
        }

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP sends one request per Enter press rather than one for
                // key-down and one for key-up. Returning false leaves the key to the EditText's
                // own handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    keyword = etSearch.getText().toString().trim();//关键字
                    relocal();
                }
                return false;
            }
        });
        // The adapter is set up before location starts, so the list exists before any fix or
        // server reply can fill it.
        regist_adaper();
        initLocation();
    }
    /**
     * Location is requested only when every listed permission is granted (isAll). A partial grant
     * or a denial is only logged, so the loading dialog stays on screen.
     */
    public void requestPermission() {
        EsayPermissions.with(this)
                .constantRequest()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {

                            Log.e("获取权限成功", "200");
                            requestLocation();
                        } else {
                            Log.e("获取权限成功部分权限未正常授予", "200");

                        }
                    }
                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            Log.e("被永久拒绝授权,请手动授予权限", "200");

                        } else {
                            Log.e("获取权限失败", "200");

                        }
                    }
                });
    }


    private boolean mIsEnableNext = true;
    /**
     * The first call clears mIsEnableNext and no shown code sets it back, so each activity
     * instance requests location at most once.
     */
    private void requestLocation() {
        if (!mIsEnableNext) {
            return;
        }
        mIsEnableNext = false;
        mTencentLocationHelper.startLocation(new TencentLocationHelper.LocationCallback() {
            @Override
            public void onLocation(CityBean data) {
                // A null fix is ignored and leaves the dialog showing. A real one stores city and
                // coordinates, shows "定位成功-" plus the city in the title, and searches with the
                // current keyword, which may be the pre-filled basename or empty.
                if (data != null) {
                    city = data.getCity();//城市
                    lat = data.getLat();//lat
                    lng = data.getLng();//lng
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    TextView title = findViewById(R.id.title_tv);
                    title.setText("定位成功-" + city);

                    mIsEnableNext = false;
                    relocal();
                }
            }

            @Override
            public void onStatus(boolean success, String tips) {
            }
        });
    }

    public void regist_adaper() {
        mRecyclerView = findViewById(R.id.layout_recycle_container);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each row binds the item's title and address into the two TextViews of the seachitem
        // layout.
        mAdapter = new BaseQuickAdapter<LocationBean.DataBean, BaseViewHolder>(R.layout.seachitem, selectList) {
            @Override
            protected void convert(BaseViewHolder holder, LocationBean.DataBean recordBean) {

                TextView tvname = holder.getView(R.id.tvname);
                TextView address = holder.getView(R.id.address);
                tvname.setText(recordBean.getTitle());
                address.setText(recordBean.getAddress());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position can index selectList directly because the adapter wraps that same
                // list.
                Log.e("方位数据->", selectList.get(position).getAddress() + "->地址");
                Log.e("方位数据->", selectList.get(position).getLocation().getLat() + "->latitude");
                Log.e("方位数据->", selectList.get(position).getLocation().getLng() + "->longitude");
                Log.e("方位数据->", selectList.get(position).getTitle() + "->小区名称");
                // The launching intent is reused as the result, so its original extras, such as
                // basename, go back to the caller along with the new ones.
                Intent intent = getIntent();

                intent.putExtra("address", String.valueOf(selectList.get(position).getAddress()));
                intent.putExtra("latitude", String.valueOf(selectList.get(position).getLocation().getLat()));
                intent.putExtra("longitude", String.valueOf(selectList.get(position).getLocation().getLng()));
                intent.putExtra("name", String.valueOf(selectList.get(position).getTitle()));

                // The caller must check for result code 106 to read the address, latitude,
                // longitude and name extras, all sent as strings.
                setResult(106, intent);
                finish();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * This requires App's user list and domain list to each hold at least one entry, because
     * element 0 of each is read for the form fields; an empty list throws before any request is
     * made.
     */
    public void relocal() {
        String url = "https://api.example/api/SeachPoi/seachword";
        OkHttpUtils.post().url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())//当前用户id
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())//当前用户id
                .addParams("agent_name", App.getApp().getUserbase().get(0).getReal_name())//经纪人姓名
                .addParams("create_phoneno", App.getApp().getUserbase().get(0).getPhone_no())//经纪人电话
                .addParams("region", city)//城市
                .addParams("keyword", keyword)//关键字
                .addParams("address_url", App.getApp().getDoname().get(0).getUrl())//当前域名
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())//公司id
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())//城市编码
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Every failure path dismisses the dialog and shows the same timeout
                        // toast, whatever the exception is.
                        if (loading != null) {
                            loading.dismiss();
                        }
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                        Log.e("S=error", e.getMessage() + "=《e》");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("S=error", response + "=《e》");
                        // The reply is an envelope whose code must be 200. Its data field then
                        // holds a JSON array of results, which is parsed with a TypeReference so
                        // the generic element type is kept.
                        ServData logindata = JSON.parseObject(response, ServData.class);
                        if (logindata.getCode() == 200) {
                            List<LocationBean.DataBean> mlist = JSON.parseObject(logindata.getData(), new TypeReference<List<LocationBean.DataBean>>() {
                            });
                            // Earlier results are fully replaced: a reply with an empty array
                            // empties the list, and notifyDataSetChanged redraws every row.
                            selectList.clear();
                            selectList.addAll(mlist);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showRoundRectToast("加载失败,请稍后重试");
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The first denied result shows a long toast and stops the loop. With no denials nothing
        // more happens here, because location is started from the permission library's callback
        // instead.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "授权不成功，无法使用示例", Toast.LENGTH_LONG).show();
                return;
            }
        }



    }

    /**
     * 初始化定位
     */
    private void initLocation() {

        // Coordinates are requested in GCJ-02. The helper must exist before requestPermission
        // runs, because its grant callback calls requestLocation, which uses
        // mTencentLocationHelper.
        tencentLocationManager = TencentLocationManager.getInstance(this);
        tencentLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        mTencentLocationHelper = new TencentLocationHelper(this);
        locationRequest = TencentLocationRequest.create();
        locationRequest.setInterval(3000);
        requestPermission();
    }

}
