/*
 * Shows a paged, filterable list of house listings fetched from a remote endpoint, with a
 * right-hand drawer of filter options. onCreate reads intent extras into the request fields, wires
 * the drawer and swipe listeners, then builds the drawer grids in setData. Each filter action
 * (apply button, pull to refresh, month picker) serializes the drawer state into build_data,
 * resets currentPage to 1 and calls getdata, which posts the request and hands a non-empty result
 * to success. success computes totalPage, replaces or appends mDatas and creates the adapter once.
 * The swipe and drawer callbacks then compare currentPage with totalPage to decide whether
 * load-more stays enabled.
 */
package com.obnoria;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.common.App;
import com.obnoria.common.Custom_Gridview;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.listener.MyAdapterinfo;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.net.Custombean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.City;
import com.obnoria.spannable.model.Province;
import com.obnoria.tools.SPUtils;
import com.obnoria.ui.activities.common.NewHouseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

public class AgencyListActivity extends NewHouseActivity implements TopNavView.OnCommonMenuClickListener, NewHouseActivity.OnCallbackListener {

    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeToLoadLayout_a)
    SwipeLayout mSwipeToLoadLayout;

    @BindView(R.id.floating_action_button)
    FloatingActionButton mFloatingActionButton;

    DrawerLayout drawerLayout;

    GridView custom_infodata;

    Custom_Gridview custom_citydata;

    TextView iv_timepicker, titleView;

    Custom_Gridview custom_agentinfo;

    GridView cust_lift;
    MyAdapterinfo custom_adaper;
    MyAdapterinfo decorationAdapter;
    MyAdapterinfo buildTypeAdapter;
    MyAdapterinfo liftAdapter;

    CEditText lc_start, lc_end;
    CEditText area_start, area_end;
    CEditText price_start, price_end;

    TextView encelbtns, btn_asyncdata;
    FragmentManager fragmentManager;

    public LoadingDialog loading;

    private final int FILTER_REQUEST_CODE = 100;

    private final int SEXRCH_REQUEST_CODE = 101;

    private NewHouseListAdapter mAdapter;

    /**
     * Set in onCreate to "mine", "collect" or "company"; passed to the adapter and to the detail
     * screen on item click.
     */
    private String from;
    private int procotol;

    /**
     * Computed in success as the ceiling of total / pageSize. It stays 0 until the first
     * successful response, so before then load-more is judged against 0.
     */
    private int totalPage;

    private LinearLayoutManager mLinearLayoutManager;

    public boolean istitle = false;

    private boolean fromSearch;

    /**
     * Backing lists for the drawer grids. Each entry's selected flag is toggled by its adapter and
     * cleared by the clear button.
     */
    ArrayList<Custombean> buildTypeOptions = new ArrayList<>();
    ArrayList<Custombean> city_info = new ArrayList<>();
    ArrayList<Custombean> decorationOptions = new ArrayList<>();
    ArrayList<Custombean> is_liftdata = new ArrayList<>();
    //当前页
    private int currentPage = 1;
    //数据集合
    private List<HouseItemBean> mDatas = new ArrayList<>();
    private NewHouseListBean requestBean = new NewHouseListBean();
    private NewHouseListBean.FilterParamBean filterParamBean = new NewHouseListBean.FilterParamBean();
    private String chooseSortPos = "0";

    /**
     * false only when the title extra is "无效房源"; success passes it to the adapter's setState.
     */
    public boolean status = true;
    private boolean price;
    private boolean hot;
    private boolean area;

    /**
     * Sent as the pageSize parameter and used as the divisor when success computes totalPage.
     */
    private int pageSize = 30;

    public TopNavView navigationView;
    View mViewLine;
    /**
     * Sent as the "seach" parameter. It starts as "un" and becomes "yes" when the isseach extra is
     * "yes" or a building is picked in SelectAgentActivity.
     */
    String isFromSearch = "un";
    /**
     * Taken from the state extra, or forced to "sx" when the type extra is "sx"; onCreate uses it
     * to pick how the list is initialised.
     */
    public String state = "";
    public String type = "";
    public String seach = "";
    public int Page = 1;
    /**
     * The "type" extra, sent as the type parameter and checked against "sx" in success to choose
     * the adapter constructor.
     */
    public String pushtype = "";
    public String titles = "";
    public String title_tv = "";

    public String school = "";
    public String agent = "";

    public String isseach = "";

    /**
     * Sent as the "status" parameter. A missing or empty unid extra becomes "noset".
     */
    public String unid = "none";

    /**
     * Current drawer selections. An empty value or "不限" is sent as "noset". build_data holds the
     * JSON of the last built filter and stays "" until one is built.
     */
    String decoration = "", de_islist = "", buildType = "", build_data = "";
    /**
     * false while the drawer is open; list item clicks are ignored then.
     */
    boolean isopen = true;
    String main_id = "";
    /**
     * Defaults to the first city's code in setData and is changed by the city grid. getdata sends
     * it both as a header and as a parameter.
     */
    String citycode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baselistmenu);
        ViewGroup mContentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        mContentView.setPadding(0, 0, 0, 0);
        Window window = getWindow();
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // window paint the bar colours itself, while the layout flags extend content under the
        // bars.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        // This second call replaces the white set on the line above, so the navigation bar ends up
        // light grey.
        window.setNavigationBarColor(Color.rgb(238, 238, 238));
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        // Must follow setContentView, because the Finder looks up the bound views in the inflated
        // layout.
        ButterKnife.bind(this);

        fragmentManager = getSupportFragmentManager();

        LinearLayout close = (LinearLayout) this.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reacts only while the view is in the pressed state from a touch, so a
                // programmatic performClick without a touch does nothing.
                if (view.isPressed()) {
                    finish();
                }
            }
        });
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        {
            drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);
            setSupportActionBar(toolbar);
            // The toggle ties the toolbar's drawer icon to drawerLayout. The two 0 arguments are
            // the open and close description resource ids.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
            drawerLayout.addDrawerListener(toggle);
            toggle.syncState();
            lc_start = (CEditText) findViewById(R.id.lc_start);
            lc_end = (CEditText) findViewById(R.id.lc_end);
            area_start = (CEditText) findViewById(R.id.area_start);
            area_end = (CEditText) findViewById(R.id.area_end);
            price_start = (CEditText) findViewById(R.id.price_start);
            price_end = (CEditText) findViewById(R.id.price_end);
            WindowManager wm = this.getWindow().getWindowManager();
            Point point = new Point();
            wm.getDefaultDisplay().getRealSize(point);
            int real_width = point.x;
            int real_height = point.y;

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);

            // While the drawer is open, refresh and load-more are switched off and isopen blocks
            // item clicks. Closing the drawer turns them back on.
            drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                    View mContent = drawerLayout.getChildAt(0);
                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                    mRecyclerView.setEnabled(false);
                    isopen = false;
                    mSwipeToLoadLayout.setRefreshEnabled(false);
                    mSwipeToLoadLayout.setLoadMoreEnabled(false);
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                    mRecyclerView.setEnabled(true);
                    isopen = true;
                    // Load-more is re-enabled only if pages remain. For example, with totalPage 3
                    // and currentPage 3 it stays off; before any response totalPage is 0, so the
                    // else branch enables it.
                    if (totalPage == currentPage) {
                        mSwipeToLoadLayout.setRefreshEnabled(true);
                        mSwipeToLoadLayout.setLoadMoreEnabled(false);
                    } else {
                        mSwipeToLoadLayout.setRefreshEnabled(true);
                        mSwipeToLoadLayout.setLoadMoreEnabled(true);
                    }
                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });
            custom_infodata = findViewById(R.id.custom_infodata);
            custom_citydata = findViewById(R.id.custom_citydata);
            cust_lift = findViewById(R.id.cust_lift);
            custom_agentinfo = findViewById(R.id.custom_agentinfo);
            ImageView drawviewev = (ImageView) findViewById(R.id.drawviewev);
            drawviewev.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
            });
            encelbtns = (TextView) findViewById(R.id.encelbtns);
            encelbtns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
            });
            btn_asyncdata = (TextView) findViewById(R.id.btn_asyncdata);
            // Builds the same map as dataset_default, with start_year fixed to "noset", then
            // closes the drawer and fetches page 1 with the new build_data.
            btn_asyncdata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> data = new HashMap<String, String>();
                    // An unset option and the explicit "不限" option are both sent as "noset".
                    if (decoration.equals("") || decoration.equals("不限")) {
                        data.put("decoration", "noset");
                    } else {
                        data.put("decoration", decoration);
                    }
                    if (de_islist.equals("不限") || de_islist.equals("")) {
                        data.put("de_islist", "noset");
                    } else {
                        data.put("de_islist", de_islist);
                    }
                    if (buildType.equals("") || buildType.equals("不限")) {
                        data.put("buildType", "noset");
                    } else {
                        data.put("buildType", buildType);
                    }
                    // Range fields are trimmed, and blank text is sent as "noset". The values are
                    // passed on as typed, with no numeric check.
                    if (lc_start.getText() != null && !lc_start.getText().toString().trim().equals("")) {
                        data.put("lc_start", lc_start.getText().toString().trim());
                    } else {
                        data.put("lc_start", "noset");
                    }
                    if (lc_end.getText() != null && !lc_end.getText().toString().trim().equals("")) {
                        data.put("lc_end", lc_end.getText().toString().trim());

                    } else {
                        data.put("lc_end", "noset");
                    }
                    if (area_start.getText() != null && !area_start.getText().toString().trim().equals("")) {
                        data.put("area_start", area_start.getText().toString().trim());

                    } else {
                        data.put("area_start", "noset");
                    }
                    if (area_end.getText() != null && !area_end.getText().toString().trim().equals("")) {
                        data.put("area_end", area_end.getText().toString().trim());

                    } else {
                        data.put("area_end", "noset");
                    }

                    if (price_start.getText() != null && !price_start.getText().toString().trim().equals("")) {
                        data.put("price_start", price_start.getText().toString().trim());

                    } else {
                        data.put("price_start", "noset");
                    }
                    if (price_end.getText() != null && !price_end.getText().toString().trim().equals("")) {
                        data.put("price_end", price_end.getText().toString().trim());

                    } else {
                        data.put("price_end", "noset");
                    }

                    data.put("start_year", "noset");
                    // fastjson turns the map into a flat JSON object of string pairs, which
                    // getdata posts as build_data.
                    build_data = JSON.toJSONString(data);
                    Log.e("build_data=build_data=", build_data + "=《build_data》");
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    currentPage = 1;
                    getdata();
                }
            });
            iv_timepicker = (TextView) findViewById(R.id.iv_timepicker);
            iv_timepicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.isPressed()) {
                        Timepicker();
                    }
                }
            });
            // Clears the drawer's selections and text fields only. build_data is not rebuilt, so
            // the next fetch still sends the last applied filter until a filter is applied again.
            LinearLayout cleathisclick = (LinearLayout) this.findViewById(R.id.cleathisclick);
            cleathisclick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.isPressed()) {
                        decoration = "";
                        lc_start.setText("");
                        lc_end.setText("");
                        area_start.setText("");
                        area_end.setText("");
                        price_start.setText("");
                        price_end.setText("");
                        buildType = "";
                        de_islist = "";

                        for (int i = 0; i < decorationOptions.size(); i++) {
                            decorationOptions.get(i).setSelected(false);
                        }

                        for (int i = 0; i < is_liftdata.size(); i++) {
                            is_liftdata.get(i).setSelected(false);
                        }

                        for (int i = 0; i < buildTypeOptions.size(); i++) {
                            buildTypeOptions.get(i).setSelected(false);
                        }
                        // The grids redraw their unselected state only after these notifications.
                        // The adapters exist because setData runs at the end of onCreate, before
                        // any click.
                        decorationAdapter.notifyDataSetChanged();
                        buildTypeAdapter.notifyDataSetChanged();
                        liftAdapter.notifyDataSetChanged();
                        drawerLayout.closeDrawer(Gravity.RIGHT);

                    }
                }
            });
        }
        titleView = (TextView) findViewById(R.id.title_tv);

        pushtype = getIntent().getStringExtra("type");
        titles = getIntent().getStringExtra("title");
        if (titles != null && !titles.equals("")) {
            titleView.setText(titles);
        }
        unid = getIntent().getStringExtra("unid");
        // A missing unid extra becomes "noset", so the status parameter is never null.
        if (unid == null || unid.equals("")) {
            unid = "noset";
        }
        title_tv = getIntent().getStringExtra("title");
        school = getIntent().getStringExtra("sc_ool");
        isseach = getIntent().getStringExtra("isseach");
        if (isseach != null && isseach.equals("yes")) {
            isFromSearch = "yes";
        }
        // school is posted as a form parameter, so null is replaced with "".
        if (school == null) {
            school = "";
        }

        ImageView righticon = this.findViewById(R.id.addicon);
        // Opens the building picker with request code 1090; the chosen name comes back through
        // onActivityResult.
        righticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AgencyListActivity.this, SelectAgentActivity.class);
                intent.putExtra("buildname", "");
                intent.putExtra("type", "list");
                startActivityForResult(intent, 1090);
            }
        });
        // The title extra selects the protocol and filter type. "收藏房源" and "小区房源" are set up
        // identically; any other title takes the company branch.
        if ("我的房源".equals(getIntent().getStringExtra("title"))) {
            procotol = ProtocolConstant.PROTOCOL_NEW_MY_HOUSE_LIST;
            requestBean.setFilterType("0");
            from = "mine";
        } else if ("收藏房源".equals(getIntent().getStringExtra("title"))) {
            procotol = ProtocolConstant.PROTOCOL_NEW_MY_HOUSE_LIST;
            requestBean.setFilterType("1");
            from = "collect";
        } else if ("小区房源".equals(getIntent().getStringExtra("title"))) {
            procotol = ProtocolConstant.PROTOCOL_NEW_MY_HOUSE_LIST;
            requestBean.setFilterType("1");
            from = "collect";
        } else {

            procotol = ProtocolConstant.PROTOCOL_NEW_COMPANY_HOUSE_LIST;
            // Reads the first user record. This assumes App's user list is non-empty when the
            // screen opens.
            requestBean.setFlag(App.getApp().getUserbase().get(0).getUuid());
            requestBean.setShopId(App.getApp().getUserbase().get(0).getUuid());
            requestBean.setGroupId((String) SPUtils.get(this, "groupId", ""));
            requestBean.setCompanyId(App.getApp().getUserbase().get(0).getUuid());
            requestBean.setRoleLevel((String) SPUtils.get(this, "viewHouseRange", ""));
            from = "company";

        }
        if ("无效房源".equals(getIntent().getStringExtra("title"))) {
            status = false;
        }
        // A non-empty state extra is applied first. The type "sx" check after it overrides
        // whatever state was set.
        if (getIntent().getStringExtra("state") != null && !getIntent().getStringExtra("state").equals("")) {
            state = getIntent().getStringExtra("state");
        }
        if ("sx".equals(getIntent().getStringExtra("type"))) {
            state = "sx";
        }

        // The known states ("mp", "es", "js", "620622", "agent", "sx") set type and seach and call
        // custinit. Any other non-empty state only fetches once through custrequest, without
        // refresh or load-more listeners. An empty state calls init.
        if (state != null && !state.equals("")) {
            if (state.equals("mp")) {
                type = "mp";
                seach = "毛坯";
                custinit();
            } else if (state.equals("es")) {
                type = "es";
                seach = "二手";
                custinit();
            } else if (state.equals("js")) {
                type = "js";
                seach = "急售";
                custinit();
            } else if (state.equals("620622")) {
                type = "base";
                seach = getIntent().getStringExtra("title");
                custinit();
            } else if (state.equals("agent")) {
                type = "agent";
                seach = getIntent().getStringExtra("title");
                custinit();
            } else if (state.equals("sx")) {
                type = "sx";
                custinit();
            } else {
                custrequest();
            }
        } else {
            init();
        }

        // setData runs after the branch above, so a fetch made by custrequest is sent while
        // citycode is still "".
        setData();
    }

    //获取筛选条件
    public void getparsejson(String title, final int mode) {
        List<QueryAreaBackBean.GovAreaBean> governmentInfos = new ArrayList<>();
        switch (title) {
            case "loucen":
                //楼层
                governmentInfos.clear();
                for (int i = 1; i < 40; i++) {
                    QueryAreaBackBean.GovAreaBean governmentInfo = new QueryAreaBackBean.GovAreaBean();
                    governmentInfo.setId(String.valueOf(i));
                    governmentInfo.setName(String.valueOf(i) + "楼");
                    governmentInfo.setLongitude("0");
                    governmentInfo.setLatitude("0");
                    governmentInfo.setLetter("0");
                    governmentInfos.add(governmentInfo);
                }
                break;
            case "area":
                //面积
                governmentInfos.clear();
                for (int i = 10; i < 1000; i++) {
                    QueryAreaBackBean.GovAreaBean governmentInfo = new QueryAreaBackBean.GovAreaBean();
                    governmentInfo.setId(String.valueOf(i));
                    governmentInfo.setName(String.valueOf(i) + "㎡");
                    governmentInfo.setLongitude("0");
                    governmentInfo.setLatitude("0");
                    governmentInfo.setLetter("0");
                    governmentInfos.add(governmentInfo);
                }
                break;
            case "price":
                //价格
                governmentInfos.clear();
                for (int i = 1; i < 600; i++) {
                    QueryAreaBackBean.GovAreaBean governmentInfo = new QueryAreaBackBean.GovAreaBean();
                    governmentInfo.setId(String.valueOf(i));
                    governmentInfo.setName(String.valueOf(i) + "万元");
                    governmentInfo.setLongitude("0");
                    governmentInfo.setLatitude("0");
                    governmentInfo.setLetter("0");
                    governmentInfos.add(governmentInfo);
                }
                break;
        }
        final QueryAreaBackBean queryAreaBackBean = new QueryAreaBackBean();
        queryAreaBackBean.setGovArea(governmentInfos);
        List<Province> provinces = new ArrayList<>();
        // Each entry's string id is parsed back to an int for the Province id, so the ids must
        // stay numeric.
        for (int i = 0; i < queryAreaBackBean.getGovArea().size(); i++) {
            Province province = new Province();
            province.setId(Integer.valueOf(queryAreaBackBean.getGovArea().get(i).getId()));
            province.setName(queryAreaBackBean.getGovArea().get(i).getName());
            province.citys = new ArrayList<>();
            // In mode 2, every parent gets the whole list again as children. For area the children
            // start at list index 10, which is the value 20㎡; for price they start at index 1, the
            // value 2万元.
            if (mode == 2) {
                if (title.equals("area")) {
                    for (int j = 10; j < queryAreaBackBean.getGovArea().size(); j++) {
                        City city = new City();
                        city.setId(j);
                        city.setName(queryAreaBackBean.getGovArea().get(j).getName());
                        city.counties = new ArrayList<>();
                        province.citys.add(city);
                    }
                }
                if (title.equals("price")) {
                    for (int j = 1; j < queryAreaBackBean.getGovArea().size(); j++) {
                        City city = new City();
                        city.setId(j);
                        city.setName(queryAreaBackBean.getGovArea().get(j).getName());
                        city.counties = new ArrayList<>();
                        province.citys.add(city);
                    }
                }


                if (title.equals("louceng")) {
                    for (int j = 1; j < queryAreaBackBean.getGovArea().size(); j++) {
                        City city = new City();
                        city.setId(j);
                        city.setName(queryAreaBackBean.getGovArea().get(j).getName());
                        city.counties = new ArrayList<>();
                        province.citys.add(city);
                    }
                }


            }
            provinces.add(province);
        }
        showe(provinces, mode, title);
    }

    //访问条件拼接
    public void dataset_where(String tiems) {
        Map<String, String> data = new HashMap<String, String>();
        if (decoration.equals("") || decoration.equals("不限")) {
            data.put("decoration", "noset");
        } else {
            data.put("decoration", decoration);
        }
        if (de_islist.equals("不限") || de_islist.equals("")) {
            data.put("de_islist", "noset");
        } else {
            data.put("de_islist", de_islist);
        }
        if (buildType.equals("") || buildType.equals("不限")) {
            data.put("buildType", "noset");
        } else {
            data.put("buildType", buildType);
        }
        if (lc_start.getText() != null && !lc_start.getText().toString().trim().equals("")) {
            data.put("lc_start", lc_start.getText().toString().trim());
        } else {
            data.put("lc_start", "noset");
        }
        if (lc_end.getText() != null && !lc_end.getText().toString().trim().equals("")) {
            data.put("lc_end", lc_end.getText().toString().trim());

        } else {
            data.put("lc_end", "noset");
        }
        if (area_start.getText() != null && !area_start.getText().toString().trim().equals("")) {
            data.put("area_start", area_start.getText().toString().trim());

        } else {
            data.put("area_start", "noset");
        }
        if (area_end.getText() != null && !area_end.getText().toString().trim().equals("")) {
            data.put("area_end", area_end.getText().toString().trim());

        } else {
            data.put("area_end", "noset");
        }

        if (price_start.getText() != null && !price_start.getText().toString().trim().equals("")) {
            data.put("price_start", price_start.getText().toString().trim());

        } else {
            data.put("price_start", "noset");
        }
        if (price_end.getText() != null && !price_end.getText().toString().trim().equals("")) {
            data.put("price_end", price_end.getText().toString().trim());

        } else {
            data.put("price_end", "noset");
        }

        data.put("start_year", tiems);
        build_data = JSON.toJSONString(data);
        Log.e("build_data=build_data=", build_data + "=《build_data》");
        drawerLayout.closeDrawer(Gravity.RIGHT);
        currentPage = 1;
        getdata();
    }

    /**
     * Used by pull to refresh: rebuilds build_data from the current drawer state with start_year
     * "noset", then closes the drawer and fetches page 1.
     */
    public void dataset_default() {
        Map<String, String> data = new HashMap<String, String>();
        if (decoration.equals("") || decoration.equals("不限")) {
            data.put("decoration", "noset");
        } else {
            data.put("decoration", decoration);
        }
        if (de_islist.equals("不限") || de_islist.equals("")) {
            data.put("de_islist", "noset");
        } else {
            data.put("de_islist", de_islist);
        }
        if (buildType.equals("") || buildType.equals("不限")) {
            data.put("buildType", "noset");
        } else {
            data.put("buildType", buildType);
        }
        if (lc_start.getText() != null && !lc_start.getText().toString().trim().equals("")) {
            data.put("lc_start", lc_start.getText().toString().trim());
        } else {
            data.put("lc_start", "noset");
        }
        if (lc_end.getText() != null && !lc_end.getText().toString().trim().equals("")) {
            data.put("lc_end", lc_end.getText().toString().trim());

        } else {
            data.put("lc_end", "noset");
        }
        if (area_start.getText() != null && !area_start.getText().toString().trim().equals("")) {
            data.put("area_start", area_start.getText().toString().trim());

        } else {
            data.put("area_start", "noset");
        }
        if (area_end.getText() != null && !area_end.getText().toString().trim().equals("")) {
            data.put("area_end", area_end.getText().toString().trim());

        } else {
            data.put("area_end", "noset");
        }

        if (price_start.getText() != null && !price_start.getText().toString().trim().equals("")) {
            data.put("price_start", price_start.getText().toString().trim());

        } else {
            data.put("price_start", "noset");
        }
        if (price_end.getText() != null && !price_end.getText().toString().trim().equals("")) {
            data.put("price_end", price_end.getText().toString().trim());

        } else {
            data.put("price_end", "noset");
        }

        data.put("start_year", "noset");
        build_data = JSON.toJSONString(data);
        Log.e("build_data=build_data=", build_data + "=《build_data》");
        drawerLayout.closeDrawer(Gravity.RIGHT);
        currentPage = 1;
        getdata();
    }

    /**
     * Builds a two-level picker with one parent per year in the loop's range, each having the
     * twelve months as children. The id "timeline" makes the confirm handler in showe call
     * dataset_where.
     */
    public void Timepicker() {
        List<QueryAreaBackBean.GovAreaBean> governmentInfos = new ArrayList<>();
        //月份
        governmentInfos.clear();
        for (int i = 1; i < 13; i++) {
            QueryAreaBackBean.GovAreaBean governmentInfo = new QueryAreaBackBean.GovAreaBean();
            governmentInfo.setId(String.valueOf(i));
            governmentInfo.setName(String.valueOf(i) + "月");
            governmentInfo.setLongitude("0");
            governmentInfo.setLatitude("0");
            governmentInfo.setLetter("0");
            governmentInfos.add(governmentInfo);
        }
        final QueryAreaBackBean queryAreaBackBean = new QueryAreaBackBean();
        queryAreaBackBean.setGovArea(governmentInfos);
        List<Province> provinces = new ArrayList<>();
        // The upper bound is exclusive, so the last year offered is 2098.
        for (int i = 2021; i < 2099; i++) {
            Province province = new Province();
            province.setId(i);
            province.setName(String.valueOf(i));
            province.citys = new ArrayList<>();
            for (int j = 0; j < queryAreaBackBean.getGovArea().size(); j++) {
                City city = new City();
                city.setId(Integer.valueOf(queryAreaBackBean.getGovArea().get(j).getId()));
                city.setName(queryAreaBackBean.getGovArea().get(j).getName());
                city.counties = new ArrayList<>();
                province.citys.add(city);
            }
            provinces.add(province);
        }
        showe(provinces, 2, "timeline");
    }

    /**
     * Shows an OptionPicker dialog at the bottom of the screen; mode is passed to the builder as
     * the number of linked columns. Only the "timeline" id acts on confirm; other ids just log the
     * selection.
     */
    public void showe(List<Province> provinces, final int mode, final String id) {
        // 20dp is the inset of the centre decoration lines, and 60dp is the picker's vertical
        // padding.
        final int lineisw = Util.dip2px(this, 20);
        final int PIC_HEIGHT = Util.dip2px(this, 60);
        DefaultCenterDecoration decoration_base = new DefaultCenterDecoration(this)
                .setLineColor(Color.BLACK)
                .setMargin(lineisw, -lineisw, lineisw, -lineisw)
                .setLineWidth(1)
                .setDrawable(0);
        OptionPicker mPicker_base = new OptionPicker.Builder(this, mode, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPos, final OptionDataSet[] selectedData) {
                Toast.makeText(AgencyListActivity.this, "拦截确定按钮", Toast.LENGTH_LONG).show();
            }

        })
                .dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        int position = (int) pickerView.getTag();
                        pickerView.setTextSize(15, 20);
                    }
                })
                .setCenterDecoration(decoration_base).create();

        mPicker_base.setPadding(60, PIC_HEIGHT, 60, PIC_HEIGHT);
        final PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
        Dialog dialog = pickerDialog_base.getDialog();
        final TextView btn_ok = pickerDialog_base.getTitleView();
        btn_ok.setText("请选择");
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                // The dialog is dismissed first, then the selection is read from the picker, which
                // still holds it.
                pickerDialog_base.onCancel();
                final OptionDataSet[] data = mPicker_base.getSelectedOptions();
                if (id.equals("timeline")) {
                    // For "timeline", index 0 is the year (Province) and index 1 is the month
                    // (City), as built in Timepicker.
                    Province province = (Province) data[0];
                    City city = (City) data[1];
                    String citys = "1";
                    // Pads the month to two digits: month 7 gives "07" and month 12 gives "12", so
                    // the year and month 7 form "year-07".
                    if (city.getId() <= 9) {
                        citys = "0" + String.valueOf(city.getId());
                    } else {
                        citys = String.valueOf(city.getId());
                    }
                    Log.e("打印数据=", "打印数据" + province.getId() + "-" + citys + "《打印数据》");
                    dataset_where(province.getId() + "-" + citys);
                }
                Log.e("data=data", data + "=《data》");
                return false;
            }

            @Override
            public void onCancel() {
            }
        });
        mPicker_base.setData(provinces);
        mPicker_base.setSelectedWithValues("200", "210", null);
        mPicker_base.show();
    }

    /**
     * Fills the three drawer grids. It must run before any drawer button is used, because the
     * clear button notifies the adapters created here.
     */
    private void setData() {
        List<City> list = App.getApp().getCityList();
        for (int i = 0; i < list.size(); i++) {
            Custombean city = new Custombean();
            city.setTitle(list.get(i).getName());
            city.setUuid(String.valueOf(list.get(i).getId()));
            city.setCitycode(String.valueOf(list.get(i).getId()));
            city.setMain_id(list.get(i).getUuid());
            city.setSelected(false);
            city_info.add(city);
        }
        // The first city is preselected and its code becomes citycode. An empty city list leaves
        // citycode "".
        if (city_info.size() > 0) {
            city_info.get(0).setSelected(true);
            citycode = city_info.get(0).getCitycode();
        }
        custom_adaper = new MyAdapterinfo(this, city_info, new MyAdapterinfo.TapItemclick() {
            @Override
            public void click(String position) {
                Log.e("position=position=", position + "=《position》");
                // Whatever string the adapter reports for the tapped cell is stored as citycode,
                // and it is sent with the next fetch.
                citycode = position;
            }

            @Override
            public void btnclick(String data) {

            }

            @Override
            public void encelclick() {

            }
        });
        custom_citydata.setAdapter(custom_adaper);
        String[] infosetdata = new String[]{"装修房", "毛坯房", "不限"};
        for (int i = 0; i < 3; i++) {
            Custombean info = new Custombean();
            info.setTitle(infosetdata[i]);
            info.setUuid(infosetdata[i]);
            info.setSelected(false);
            decorationOptions.add(info);
        }
        decorationAdapter = new MyAdapterinfo(this, decorationOptions, new MyAdapterinfo.TapItemclick() {
            @Override
            public void click(String position) {
                // Stores the tapped option; "不限" is later sent as "noset".
                decoration = position;
                Log.e("position=position=", position + "=《position》");
            }

            @Override
            public void btnclick(String data) {

            }

            @Override
            public void encelclick() {

            }
        });
        custom_infodata.setAdapter(decorationAdapter);

        String[] infosetdataliftdata = new String[]{"有电梯", "无电梯", "不限"};
        for (int i = 0; i < 3; i++) {
            Custombean info = new Custombean();
            info.setTitle(infosetdataliftdata[i]);
            info.setUuid(infosetdataliftdata[i]);
            info.setSelected(false);
            is_liftdata.add(info);
        }
        liftAdapter = new MyAdapterinfo(this, is_liftdata, new MyAdapterinfo.TapItemclick() {
            @Override
            public void click(String position) {
                de_islist = position;
                Log.e("position=position=", position + "=《position》");
            }

            @Override
            public void btnclick(String data) {

            }

            @Override
            public void encelclick() {

            }
        });
        cust_lift.setAdapter(liftAdapter);

        String[] infosetdata_agent = new String[]{"砖混结构", "框架结构", "不限"};

        // The loop stops at 2, so only the first two titles are added and this grid has no "不限"
        // entry.
        for (int i = 0; i < 2; i++) {
            Custombean info = new Custombean();
            info.setTitle(infosetdata_agent[i]);
            info.setUuid(infosetdata_agent[i]);
            info.setSelected(false);
            buildTypeOptions.add(info);
        }
        buildTypeAdapter = new MyAdapterinfo(AgencyListActivity.this, buildTypeOptions, new MyAdapterinfo.TapItemclick() {
            @Override
            public void click(String position) {
                Log.e("position=position=", position + "=《position》");
                buildType = position;
            }

            @Override
            public void btnclick(String data) {

            }

            @Override
            public void encelclick() {

            }
        });
        custom_agentinfo.setAdapter(buildTypeAdapter);
    }

    private void init() {
        mSwipeToLoadLayout.setRefreshing(true);
        // Refresh goes back to page 1. dataset_default already ends by calling getdata, so this
        // second call sends another request for page 1.
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            dataset_default();
            getdata();
        });
        // Moves to the next page only while it is within totalPage. Otherwise it rolls back and
        // stops the spinner. For example, currentPage 3 with totalPage 3 becomes 4, then goes back
        // to 3 and toasts "3/3".
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage = currentPage + 1;
            if (currentPage <= totalPage) {
                getdata();
            } else {
                currentPage = currentPage - 1;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    /**
     * Wires the same refresh and load-more behaviour as init.
     */
    private void custinit() {
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            dataset_default();
            getdata();

        });
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage = currentPage + 1;
            if (currentPage <= totalPage) {
                getdata();
            } else {
                currentPage = currentPage - 1;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    /**
     * Fetches once with the current fields and no swipe listeners attached.
     */
    public void custrequest() {
        getdata();
    }

    //删除毛坯房源
    public static void remove(List<JsonObject> list) {
        Iterator<JsonObject> iterator = list.iterator();
        while (iterator.hasNext()) {
            JsonObject str = iterator.next();
            HouseItemBean houseItemBean = new Gson().fromJson(str, HouseItemBean.class);
            if (houseItemBean.getDecoration().equals("毛坯")) {
                iterator.remove();
            }
        }
    }

    @Override
    protected void goActivity(Class<?> pActivityClass, Bundle pBundle) {
        Intent intent = new Intent();
        intent.setClass(this, pActivityClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    public void getdata() {
        //已有加载框先关闭，再显示新的加载框
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // The endpoint base is the first domain entry in App, so this needs App's domain list to
        // be non-empty.
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/" + "Apiapp" + "/" + "gethousedata";
        Log.e("编译项目", "编译项目//////" + build_data + "《编译项目》");
        Log.e("访问地址=", "App.getApp().getDoname().get(0).getUrl()=========" + App.getApp().getDoname().get(0).getUrl() + "《agent》");
        Log.e("agent=", "agent///////////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《agent》");
        Log.e("pushtype=", "pushtype////////////////" + pushtype + "《pushtype》");
        Log.e("titles=", "titles////////////////" + titles + "《pushtype》");
        Log.e("school=", "school////////////////" + school + "《school》");
        Log.e("status=", "titles////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《status》");
        Log.e("buildname=", "titles////////////////" + titles + "《status》");
        Log.e("build_data=", "titles////////////////" + build_data + "《status》");
        Log.e("read_type=", "agent《agent》");
        Log.e("page=", "page////////////////" + String.valueOf(currentPage) + "《page》");
        Log.e("pageSize=", "pageSize/" + String.valueOf(pageSize) + "《pageSize》");
        Log.e("main_id=", "main_id/" + App.getApp().getDoname().get(0).getB_id() + "《main_id》");
        Log.e("citycode=", "citycode/" + citycode + "《citycode》");
        // The user's uuid is sent as both user_uuid and agent, titles as both titles and
        // buildname, and unid as status. citycode goes both in a header and in the form.
        OkHttpUtils.post()//
                .url(url)//
                .addHeader("mainid", App.getApp().getDoname().get(0).getB_id())//
                .addHeader("citycode", citycode)//
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())//
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())//
                .addParams("phone", App.getApp().getUserbase().get(0).getPhone_no())//
                .addParams("type", pushtype)//
                .addParams("titles", titles)//
                .addParams("seach", isFromSearch)//
                .addParams("school", school)//
                .addParams("status", unid)//
                .addParams("buildname", titles)//
                .addParams("build_data", build_data)//
                .addParams("read_type", "agent")//
                .addParams("page", String.valueOf(currentPage))//
                .addParams("pageSize", String.valueOf(pageSize))//
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())//
                .addParams("citycode", citycode)//
                .build()//
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        // Rolls back a failed load-more so the next pull asks for the same page
                        // again; page 1 stays at 1.
                        if (currentPage > 1) {
                            currentPage = currentPage - 1;
                        }
                        hideLoad();
                        Log.e("报错了=", e.getMessage().toString() + "《》");
                        Toast.makeText(AgencyListActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("sql=", response + "《》");
                        JsonParser parser = new JsonParser();
                        JsonObject object = parser.parse(response).getAsJsonObject();
                        Gson gson = new Gson();
                        HouseBackBean beans = gson.fromJson(object, HouseBackBean.class);
                        // A positive total goes to success and shows the count in the title.
                        // Otherwise the list is emptied, the title shows "(0)" and the spinners
                        // stop.
                        if (beans.getTotal() > 0) {
                            titleView.setText(titles + "(" + beans.getTotal() + ")");
                            success(beans);
                        } else {
                            ToastUtils.showRoundRectToast("无匹配房源");
                            titleView.setText(titles + "(" + beans.getTotal() + ")");
                            mDatas.clear();
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            hideLoad();
                        }
                    }
                });
    }

    /**
     * Stops whichever swipe spinner is running; the null check covers a layout that is not bound.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    public void success(HouseBackBean beans) {
        hideLoad();
        // totalPage is the ceiling of total / pageSize. For example, 65 % 30 = 5, so totalPage =
        // 65 / 30 + 1 = 3, while 60 gives exactly 2.
        if (beans.getTotal() % pageSize == 0) {
            totalPage = beans.getTotal() / pageSize;
        } else {
            totalPage = beans.getTotal() / pageSize + 1;
        }
        // On the last page load-more is disabled. If currentPage is ever past totalPage, it is
        // re-enabled below.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(1);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // Page 1 replaces the list and later pages append, so currentPage must already be set
        // before the response arrives.
        if (currentPage == 1) {
            mDatas.clear();
        }
        for (int index = 0; index < beans.getHouseData().size(); index++) {
            Gson gson = new Gson();
            HouseItemBean houseItemBean = gson.fromJson((JsonElement) beans.getHouseData().get(index), HouseItemBean.class);
            mDatas.add(houseItemBean);
        }
        // Every item is renumbered from 9001 upward after each page. The first item gets "9001"
        // and the 31st gets "9031".
        for (int index = 0; index < mDatas.size(); index++) {
            HouseItemBean houseItemBean = mDatas.get(index);
            houseItemBean.setIndex(String.valueOf(index + 9000 + 1));
        }
        //设置加载状态
        mSwipeToLoadLayout.setLoadingMore(false);
        if (mDatas.size() == 0) {
            if (fromSearch) {
                filterParamBean.setSearch("");
            }
            if (mAdapter != null) {
                mAdapter.setData(mDatas);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // The adapter and layout manager are created on the first non-empty result only; later
            // results pass the same list to setData.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
                //创建适配器对象
                if (pushtype.equals("sx")) {
                    mAdapter = new NewHouseListAdapter(this, mDatas, from, true);
                } else {
                    mAdapter = new NewHouseListAdapter(this, mDatas, from);
                }
                if (!status) {
                    mAdapter.setState(false);
                } else {
                    mAdapter.setState(true);
                }
                mLinearLayoutManager = new LinearLayoutManager(AgencyListActivity.this, RecyclerView.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                //设置布局管理器
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                //设置适配器
                mRecyclerView.setAdapter(mAdapter);
                RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                    //对每一个item进行设置的
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        //这里我们可以为我们的item设置marging
                        outRect.right = 20;
                        outRect.left = 20;
                        outRect.top = 20;
                        outRect.bottom = 20;
                    }
                };
                mAdapter.setOnItemClickListener((view, position) -> {
                    // Taps are ignored while the drawer is open. Otherwise the item's ids and this
                    // screen's from, title, pushtype and unid are bundled for AgentDetailActivity.
                    if (isopen) {
                        Bundle bundle = new Bundle();
                        bundle.putString("houseId", mDatas.get(position).getHouseId());
                        bundle.putString("from", from);
                        bundle.putString("title", getIntent().getStringExtra("title"));
                        bundle.putString("publishType", mDatas.get(position).getPublishType());
                        bundle.putString("freezeId", mDatas.get(position).getFreezeId());
                        bundle.putBoolean("deal", mDatas.get(position).isDeal());
                        bundle.putString("businessId", mDatas.get(position).getBusinessId());
                        bundle.putString("pushtype", pushtype);
                        bundle.putString("status", unid);
                        goActivity(AgentDetailActivity.class, bundle);
                    }
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onRightClick() {
        Intent intent = new Intent(AgencyListActivity.this, SelectAgentActivity.class);
        intent.putExtra("buildname", "");
        intent.putExtra("type", "list");
        startActivityForResult(intent, 1090);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A building picked in SelectAgentActivity becomes the title and search term. The list is
        // cleared, the title shows "(0)", and page 1 is fetched with isFromSearch set to "yes".
        if (requestCode == 1090 && data != null && data.getStringExtra("building_name") != null) {
            titles = data.getStringExtra("building_name");
            currentPage = 1;
            isFromSearch = "yes";
            mDatas.clear();
            if (mAdapter != null) {
                mAdapter.setData(mDatas);
                mAdapter.notifyDataSetChanged();
            }
            mSwipeToLoadLayout.setRefreshing(true);
            if (titleView != null) {
                titleView.setText(titles + "(0)");
            }
            getdata();
        }
    }

    /**
     * This screen takes no action on the filter bar callbacks of NewHouseActivity; this and the
     * callbacks below have empty bodies.
     */
    @Override
    public void houseType(String type, String name) {

    }

    @Override
    public void area(String area, String name) {

    }

    @Override
    public void controyCode(String contryCode, String name) {

    }

    @Override
    public void filterMore(String houseType, String area, String Price, String Floor, String Decoration, String buildYear, String direction, String
            houseState) {

    }

    @Override
    public void sortCallback(String sort) {

    }
}
