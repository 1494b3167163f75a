/*
 * Lets the user type a place keyword, fetches matching suggestions from the Tencent search
 * service, and lists them in a RecyclerView under a Tencent map. Each edit or Enter key press in
 * etSearch runs onQueryTextChange, which sends an asynchronous suggestion request; its callback
 * rebuilds the shared mPoiInfos list and refreshes the adapter. Tapping a row marks it as checked,
 * drops a marker on the map and moves the camera there, then returns the place's address,
 * latitude, longitude and name to the caller as a result and finishes. The field id keeps the
 * chosen place's id so the checked mark can come back when later suggestion lists contain it
 * again.
 */
package com.obnoria.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.flowlayout.StatusBarUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the SearchView and focus callbacks, but only the text and key listeners set up in
 * onCreate drive searches here. The camera callback records the map centre.
 */
public class SearchPOIActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, SearchView.OnCloseListener, View.OnFocusChangeListener, TencentMap.OnCameraChangeListener {
    public String id = "";//选中的地点id
    public LoadingDialog loading;//加载中
    /**
     * Serves as the map's location source, and supplies the last known position that biases
     * suggestions.
     */
    private TencentLocationHelper mTencentLocationHelper;
    private TencentSearch mTencentSearch;
    /**
     * Becomes false when any runtime permission is denied. onPrepareOptionsMenu uses it to disable
     * the search menu item.
     */
    private boolean mIsEnableNext = true;
    /**
     * The one marker for the place picked from the list. It is removed before a new one is added,
     * so at most one such marker exists.
     */
    private Marker mPoiMarker;
    private TencentMap mTencentMap;
    private Marker mMapCenterPointerMarker;
    /**
     * The list handed once to the adapter in onCreate. Later code changes it in place and calls
     * notifyDataSetChanged instead of submitting a new list.
     */
    private List<PoiInfo> mPoiInfos;
    DeleteEditText etSearch;//搜索栏
    private RecyclerView mRecyclerView;
    /**
     * Points to the same map object as mTencentMap, because onCreate assigns it straight from that
     * field.
     */
    private TencentMap mMap;
    private SearchPoiAdapter mSearchPoiAdapter;
    /**
     * Updated each time the camera stops moving. It holds the target of the last finished camera
     * move.
     */
    private LatLng mLatPosition;
    private boolean mIsUseSug = true;//开启网络动态联想

    /**
     * Hides the soft keyboard by using the decor view's window token. It does nothing if the
     * window has no decor view yet.
     */
    public void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Returns a fixed country name. Nothing reads the device location here.
     */
    public String getictys() {
        return "中国";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_p_o_i);//关联xml
        Window window = this.getWindow();
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //内容延伸到状态栏和导航栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //使导航栏变成白色
        window.setNavigationBarColor(Color.WHITE);

        StatusBarUtil.setDrawable(this, R.drawable.writew);
        StatusBarUtil.setLightMode(this);
        FragmentManager fm = getSupportFragmentManager();
        SupportMapFragment mapFragment =
                (SupportMapFragment) fm.findFragmentById(R.id.fragment_map);

        if (mapFragment != null) {
            mTencentMap = mapFragment.getMap();
        }
        // The listener and location-source setup below go through mMap, so it must be set before
        // those calls.
        mMap = mTencentMap;
        mTencentSearch = new TencentSearch(this);
        LinearLayout close = (LinearLayout) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        etSearch = findViewById(R.id.etSearch);

        // 定位设置
        TencentLocationRequest request = TencentLocationRequest.create();
        // Builds a location request with a 2000 ms interval and GPS, direction and indoor mode
        // turned on.
        request.setInterval(2000);
        request.setRequestLevel(3);
        request.setAllowGPS(true);
        request.setAllowDirection(true);
        request.setIndoorLocationMode(true);
        mRecyclerView = findViewById(R.id.layout_recycle_container);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(llm);
        mSearchPoiAdapter = new SearchPoiAdapter(this);
        mPoiInfos = new ArrayList<>();
        // Submits the empty list now, so the adapter holds this same list instance for every later
        // in-place update.
        mSearchPoiAdapter.submitList(mPoiInfos);
        mRecyclerView.setAdapter(mSearchPoiAdapter);
        mMap.setOnCameraChangeListener(this);
        mTencentLocationHelper = new TencentLocationHelper(this);
        // Both permission handling and requestLocation run right after the location source is
        // attached.
        mMap.setLocationSource(mTencentLocationHelper);

        requestPermission();
        requestLocation();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override//文字变化时触发
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("Seachal:", "变化:" + s + ";" + start + ";" + before + ";" + count);
            }

            @Override//文字变化前触发
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("Seachal:", "变化前:" + s + ";" + start + ";" + count + ";" + after);
            }

            @Override//文字变化后触发
            public void afterTextChanged(Editable s) {
                Log.i("Seachal:", "变化后:" + s + ";");
                // Blank or whitespace-only text schedules nothing, so clearing the field does not
                // trigger a query from here.
                if (!etSearch.getText().toString().trim().equals("")) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // The text is read when the Runnable runs, 10 ms later, not when the
                            // change happens. The query therefore uses whatever the field holds at
                            // that moment.
                            onQueryTextChange(etSearch.getText().toString().trim());
                        }
                    }, 10);
                }
            }
        });


        // A non-empty "basename" extra pre-fills the search field. setText also fires the text
        // watcher above, which schedules its own 10 ms query, so the prefilled text can be queried
        // twice.
        if (getIntent().getStringExtra("basename") != null && !getIntent().getStringExtra("basename").equals("")) {
            etSearch.setText(getIntent().getStringExtra("basename").toString());

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    onQueryTextChange(etSearch.getText().toString().trim());
                }
            }, 100);
        }

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the key release of Enter, so one press sends one query and not
                // two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {

                    onQueryTextChange(etSearch.getText().toString().trim());
                    // Returning false leaves the key event unconsumed, so the default handling of
                    // Enter still happens.
                    return false;
                }
                return false;
            }
        });


    }


    public void requestPermission() {
        EsayPermissions instance = EsayPermissions.with(this).constantRequest()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.READ_EXTERNAL_STORAGE);
        instance.request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                // all is true only when every requested permission was granted. Only then does it
                // go on to requestLocation; a partial grant just logs.
                if (all) {
                    Log.e("获取权限成功", "200");
                    requestLocation();
                } else {
                    Log.e("获取权限成功部分权限未正常授予", "200");
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                // never marks a permanent denial, after which only a manual grant by the user can
                // change the result.
                if (never) {
                    Log.e("被永久拒绝授权,请手动授予权限", "200");
                } else {
                    Log.e("获取权限失败", "200");
                }
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 检查所有请求的权限授予结果
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                mIsEnableNext = false;
                Toast.makeText(this, "错误-授权不成功", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // 如果所有请求的权限都授予了，那么继续执行定位相关的逻辑
        requestLocation();
    }

    private void requestLocation() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.find_poi, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_find_poi_search);
        // Follows mIsEnableNext, so a denied permission leaves the search menu item disabled.
        item.setEnabled(mIsEnableNext);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returns true to mark the submit as handled, but starts no search.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text turns suggestions back on and clears the list. It returns false, so no
        // request is sent.
        if (TextUtils.isEmpty(newText)) {
            mIsUseSug = true;
            clearList();
            return false;
        }

        if (!mIsUseSug) {
            return false;
        }

        // Without the location helper there is no position to bias the query, so no request is
        // sent.
        if (mTencentLocationHelper == null) {
            return false;
        }
        mTencentLocationHelper.getLastLocation();

        SuggestionParam suggestionParam = new SuggestionParam();
        // -- 关键字搜索
        suggestionParam.keyword(newText).region("全国")//全国范围内搜索
        .location(mTencentLocationHelper.getLastLocationLatLng());
        // The request is asynchronous. Its listener may run after newer keystrokes have sent newer
        // requests.
        mTencentSearch.suggestion(suggestionParam, new HttpResponseListener<SuggestionResultObject>() {
            @Override
            public void onSuccess(int i, SuggestionResultObject suggestionResultObject) {
                if (suggestionResultObject == null) {
                    return;
                }
                // Checks the flag again because it may have changed while the request was in
                // flight.
                if (!mIsUseSug) {
                    return;
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                updateSuggestionPoiList(suggestionResultObject.data);
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                Log.e("tencent-map-samples", s, throwable);
            }
        });

        return true;
    }

    private void updateSuggestionPoiList(List<SuggestionResultObject.SuggestionData> list) {
        // An empty result clears the visible list instead of keeping stale rows.
        if (!list.isEmpty()) {

            mPoiInfos.clear();
            for (SuggestionResultObject.SuggestionData data : list) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.id = data.id;
                poiInfo.name = data.title;
                poiInfo.address = data.address;
                poiInfo.latLng = data.latLng;
                // Marks every entry as a suggestion. getItemViewType later returns this as the
                // row's view type.
                poiInfo.source = PoiInfo.SOURCE_SUG;
                mPoiInfos.add(poiInfo);
            }
            // Unchecks every rebuilt entry, then re-checks the first entry whose id matches the
            // saved selection. For example, if place X was picked and the new suggestions contain
            // X, X shows as checked again.
            selectuncheck();
            for (int i2 = 0; i2 < mPoiInfos.size(); i2++) {
                if (id.equals(mPoiInfos.get(i2).id)) {
                    mPoiInfos.get(i2).checked = true;
                    id = mPoiInfos.get(i2).id;
                    mSearchPoiAdapter.notifyDataSetChanged();
                    break;
                }
            }
            // Also refreshes when no entry matched, so the rebuilt rows always reach the screen.
            mSearchPoiAdapter.notifyDataSetChanged();
        } else {
            clearList();

        }
    }

    protected boolean checkMapInvalid() {
        // Returns true when the map is missing or already destroyed. Callers return early on true.
        return mTencentMap == null || mTencentMap.isDestroyed();
    }

    private void performShowPoiInMap(final PoiInfo poiInfo) {
        // With an invalid map no result is set and the activity stays open.
        if (checkMapInvalid()) {
            return;
        }
        if (mPoiMarker != null) {
            mPoiMarker.remove();
        }
        mPoiMarker = mMap.addMarker(new MarkerOptions(poiInfo.latLng).title(poiInfo.name).snippet(poiInfo.address));
        mMap.animateCamera(CameraUpdateFactory.newLatLng(poiInfo.latLng));
        Log.e("方位数据->", poiInfo.address + "->地址");
        Log.e("方位数据->", poiInfo.latLng.latitude + "->latitude");
        Log.e("方位数据->", poiInfo.latLng.longitude + "->longitude");
        Log.e("方位数据->", poiInfo.name + "->小区名称");
        // Writes the place data into the activity's own launching intent and hands that intent
        // back as the result. Latitude and longitude go in as strings.
        Intent dataIntent = getIntent();
        dataIntent.putExtra("address", poiInfo.address);
        dataIntent.putExtra("latitude", String.valueOf(poiInfo.latLng.latitude));
        dataIntent.putExtra("longitude", String.valueOf(poiInfo.latLng.longitude));
        dataIntent.putExtra("name", poiInfo.name);
        // Uses result code 106 and then finishes, so the caller gets the place once per selection.
        setResult(106, dataIntent);
        finish();
    }

    /**
     * Plain holder for one list row. checked is the only field that changes after the row is
     * built.
     */
    private class PoiInfo {
        /**
         * Row origins. A row's source also serves as its RecyclerView view type.
         */
        static final int SOURCE_SUG = 0;
        static final int SOURCE_SEARCH = 1;
        String address;
        LatLng latLng;
        int source;

        String name;
        boolean checked;
        String id;
    }


    /**
     * The adapter reads rows through getItem, and onItemClick updates the outer activity's list
     * and selection state.
     */
    private class SearchPoiAdapter extends ListAdapter<PoiInfo, SearchPoiItemViewHolder> {

        Context mContext;

        SearchPoiAdapter(Context context) {
            super(new DiffUtil.ItemCallback<PoiInfo>() {
                @Override
                public boolean areItemsTheSame(@NonNull PoiInfo oldItem, @NonNull PoiInfo newItem) {
                    // Rows are treated as the same item when their ids are equal. Any row with a
                    // null id would throw here.
                    return oldItem.id.equals(newItem.id);
                }

                @Override
                public boolean areContentsTheSame(@NonNull PoiInfo oldItem, @NonNull PoiInfo newItem) {
                    // PoiInfo does not override equals, so this compares object identity.
                    return oldItem.equals(newItem);
                }
            });
            this.mContext = context;
        }

        @NonNull
        @Override
        public SearchPoiItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SearchPoiItemViewHolder(this, parent, viewType);
        }

        @Override
        public int getItemViewType(int position) {
            // Maps the row's source to a view type. Both types inflate the same layout.
            return getItem(position).source;
        }

        @Override
        public void onBindViewHolder(SearchPoiItemViewHolder holder, int position) {
            holder.bindView(getItem(position));
        }

        public void onItemClick(PoiInfo item) {

            // Clears every check first, so at most one row is checked. break stops at the first
            // row with the clicked id, so a duplicate id further down stays unchecked.
            selectuncheck();
            for (int i = 0; i < mPoiInfos.size(); i++) {
                if (item.id.equals(mPoiInfos.get(i).id)) {
                    mPoiInfos.get(i).checked = true;
                    id = mPoiInfos.get(i).id;
                    mSearchPoiAdapter.notifyDataSetChanged();
                    break;
                }
            }
            // Runs after the selection is recorded, and then ends the activity.
            performShowPoiInMap(item);

        }
    }

    /**
     * Static, so it can't reach the activity directly. Clicks go back through the adapter
     * reference it stores.
     */
    private static class SearchPoiItemViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitle;
        private TextView mSubTitle;
        private ImageView iv_select;
        private SearchPoiAdapter mAdapter;

        SearchPoiItemViewHolder(SearchPoiAdapter adapter, ViewGroup parent, int itemType) {
            // Inflates with parent but attachToRoot false, because RecyclerView attaches item
            // views itself.
            super(LayoutInflater.from(adapter.mContext).inflate(getItemLayoutId(itemType), parent, false));
            mAdapter = adapter;
            mTitle = itemView.findViewById(android.R.id.text1);
            mSubTitle = itemView.findViewById(android.R.id.text2);

        }

        private static int getItemLayoutId(int itemType) {
            // Ignores itemType and always returns the built-in two-line list row.
            return android.R.layout.simple_list_item_2;
        }

        public void bindView(final PoiInfo item) {
            mTitle.setText(item.name);
            // Guards in case the inflated layout has no second text view.
            if (mSubTitle != null) {
                mSubTitle.setText(item.address);

            }

            // Sets a new listener on each bind, so a recycled view always reports the item it now
            // shows.
            itemView.setOnClickListener(v -> {
                mAdapter.onItemClick(item);
            });
        }
    }

    /**
     * Returns true only if rows were actually removed. The adapter is refreshed only in that case.
     */
    private boolean clearList() {
        if (!mPoiInfos.isEmpty()) {
            mPoiInfos.clear();
            mSearchPoiAdapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    public boolean onClose() {
        // Returns clearList's result, so the close counts as handled only when rows were removed.
        return clearList();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {
        // Copies the camera target into a new LatLng after the camera stops moving.
        mLatPosition = new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude);
    }

    /**
     * Resets checked on every row in mPoiInfos without refreshing the adapter. Callers refresh
     * afterwards.
     */
    public void selectuncheck() {

        for (int i = 0; i < mPoiInfos.size(); i++) {
            mPoiInfos.get(i).checked = false;
        }
    }

    protected void searchPoi(String keyword) {
        // Builds a new search client on each call instead of reusing mTencentSearch.
        TencentSearch search = new TencentSearch(this);
        // -- 关键字地点搜索
        SearchParam.Region region = new SearchParam.Region("内蒙古自治区包头市").autoExtend(true);
        SearchParam param = new SearchParam(keyword, region);

        search.search(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                Toast.makeText(getApplicationContext(), responseString, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int statusCode, BaseObject object) {
                if (object == null) {
                    return;
                }
                // Casts the generic response to a keyword-search result; the request was built
                // from SearchParam.
                SearchResultObject resultObject = (SearchResultObject) object;

                if (resultObject.data == null) {
                    return;
                }
                if (resultObject.data.size() > 0) {
                    // Moves the camera at once to the first hit, with zoom 15 and tilt and bearing
                    // both 0.
                    mTencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(resultObject.data.get(0).latLng, 15, 0, 0)));
                    for (SearchResultObject.SearchResultData data : resultObject.data) {
                        Log.v("SearchDemo", "title:" + data.title + ";" + data.address);
                        // Adds one marker per hit and removes none, so markers from earlier
                        // searches stay on the map.
                        mTencentMap.addMarker(new MarkerOptions().position(data.latLng).title(data.title).snippet(data.address));
                    }
                } else {

                    // An empty result list shows a toast asking for a different keyword, and the
                    // camera stays put.
                    ToastUtils.showRoundRectToast("请修改关键词再搜索");
                }
            }
        });
    }
}
