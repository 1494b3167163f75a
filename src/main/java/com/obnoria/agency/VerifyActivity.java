/*
 * Shows a paged, pull-to-refresh list of house records fetched from a server, with a right-hand
 * drawer of filters. onCreate reads the Intent extras (title, type, state, unid, sc_ool, isseach)
 * to fill request fields and choose how the swipe layout is set up, then builds the three filter
 * grids in setData. getdata posts the current page together with the filter JSON held in
 * build_data; success works out totalPage, replaces or extends mDatas and creates the adapter with
 * the first non-empty page. currentPage, totalPage, mDatas and the filter strings are shared by
 * the drawer buttons, the swipe handlers, the network callbacks and onActivityResult, which
 * reloads page 1 after a building is picked.
 */
package com.obnoria.agency;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.CEditText;
import com.obnoria.LoadingDialog;
import com.obnoria.NewHouseListAdapter;
import com.obnoria.R;
import com.obnoria.SelectAgentActivity;
import com.obnoria.common.App;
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
import com.zhy.http.okhttp.callback.StringCallback;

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

public class VerifyActivity extends NewHouseActivity implements TopNavView.OnCommonMenuClickListener, NewHouseActivity.OnCallbackListener {

    private final int FILTER_REQUEST_CODE = 100;
    private final int SEXRCH_REQUEST_CODE = 101;

    /**
     * These three are filled by VerifyActivity$$ViewBinder during ButterKnife.bind in onCreate and
     * are null before that call.
     */
    SwipeLayout mSwipeToLoadLayout;
    RecyclerView mRecyclerView;
    FloatingActionButton mFloatingActionButton;

    /**
     * Holds the one progress dialog of the latest request; getdata dismisses any previous dialog
     * before it shows a new one.
     */
    public LoadingDialog loading;
    public boolean istitle = false;
    ArrayList<Custombean> buildTypeOptions = new ArrayList<>();
    ArrayList<Custombean> decorationOptions = new ArrayList<>();
    ArrayList<Custombean> is_liftdata = new ArrayList<>();
    /**
     * 1-based page index sent to the server; load-more raises it and it is set back when the next
     * page would pass totalPage or the request fails.
     */
    private int currentPage = 1;
    /**
     * Page count derived from the server total in success; it stays 0 until the first successful
     * reply, so a load-more before then is rolled back to page 1.
     */
    private int totalPage;
    /**
     * Rows handed to the adapter; a page-1 reply replaces them and later pages are appended.
     */
    private List<HouseItemBean> mDatas = new ArrayList<>();
    private NewHouseListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private int procotol;
    private NewHouseListBean requestBean = new NewHouseListBean();
    private NewHouseListBean.FilterParamBean filterParamBean = new NewHouseListBean.FilterParamBean();
    private boolean hot, price, area;
    /**
     * Set to "mine", "collect" or "company" from the title extra; passed to the adapter and to the
     * detail screen.
     */
    private String from;
    private String chooseSortPos = "0";
    public TopNavView navigationView;
    /**
     * False only when the title extra is 无效房源; success passes it to the adapter through setState.
     */
    public boolean status = true;
    /**
     * Rows per page, used both as the pageSize request parameter and as the divisor for totalPage.
     */
    private int pageSize = 50;
    private boolean fromSearch;
    /**
     * Sent as the "seach" parameter; it becomes "yes" when the isseach extra is "yes" or after a
     * building is picked in onActivityResult.
     */
    String isFromSearch = "un";
    /**
     * titleView shows titles followed by the server total in brackets, for example a total of 120
     * gives "…(120)".
     */
    TextView titleView,btn_asyncdata;
    public String state = "";
    public String type = "";
    public String seach = "";
    public int Page = 1;
    public String pushtype = "";
    public String titles = "";
    MyAdapterinfo liftAdapter, decorationAdapter, buildTypeAdapter;

    public String title_tv = "";
    public String school = "";
    public String agent = "";
    public String isseach = "";
    /**
     * Sent as the "status" parameter; onCreate overwrites it from the unid extra, or with "noset"
     * when that extra is missing or empty.
     */
    public String unid = "none";
    DrawerLayout drawerLayout;
    CEditText lc_start, lc_end, area_start, area_end, price_start, price_end;
    GridView cust_lift, custom_infodata, custom_agentinfo;
    /**
     * False while the filter drawer is open; row clicks check it so they do nothing until the
     * drawer closes.
     */
    boolean isopen = true;
    /**
     * The order here matters: ButterKnife.bind must run before anything that touches
     * mSwipeToLoadLayout or mRecyclerView, and the range fields and grids must be looked up before
     * setData and the drawer buttons use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        // Zeroing the content frame's padding lets the layout start at the very top of the window,
        // under the status bar set up below.
        ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.setPadding(0, 0, 0, 0);
        Window win = getWindow();
        // Clearing the translucent flags and requesting layout-fullscreen and hide-navigation lets
        // the content extend behind the system bars while the window paints the bar colours
        // itself.
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        win.getDecorView().setSystemUiVisibility(option);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setNavigationBarColor to take effect; of
        // the two colour calls the later one wins, leaving a light grey bar.
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.setNavigationBarColor(0xffffffff);
        win.setNavigationBarColor(Color.rgb(0xee, 0xee, 0xee));
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        // Fills the three bound fields; it throws if activity_verify lacks any of their ids.
        ButterKnife.bind(this);

        LinearLayout close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a click made while the view is in the pressed state closes the screen.
                if (v.isPressed()) {
                    finish();
                }
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        setSupportActionBar(toolbar);
        // Ties the drawer to the toolbar's navigation icon; both description string ids are passed
        // as 0, and syncState sets the icon to match the drawer's current state.
        ActionBarDrawerToggle abdt = new ActionBarDrawerToggle(this, drawerLayout, toolbar, 0, 0);
        drawerLayout.addDrawerListener(abdt);
        abdt.syncState();

        lc_start = findViewById(R.id.lc_start);
        lc_end = findViewById(R.id.lc_end);
        area_start = findViewById(R.id.area_start);
        area_end = findViewById(R.id.area_end);
        price_start = findViewById(R.id.price_start);
        price_end = findViewById(R.id.price_end);

        WindowManager windowManager = getWindow().getWindowManager();
        Point outSize = new Point();

        windowManager.getDefaultDisplay().getRealSize(outSize);   //这个方法是真实尺寸

        int h = outSize.x;
        int w = outSize.y;

        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);

        //监听

        DrawerLayout.DrawerListener mDrawerListener = new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
               View view = drawerLayout.getChildAt(0);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                mRecyclerView.setEnabled(false);
                isopen=false;
                mSwipeToLoadLayout.setRefreshEnabled(false);
                mSwipeToLoadLayout.setLoadMoreEnabled(false);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                mRecyclerView.setEnabled(true);
                isopen=true;
                // On close, load-more comes back only if more pages remain. Example: total 120,
                // pageSize 50 gives totalPage 3, so on page 3 load-more stays off while on page 2
                // it is re-enabled.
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
        };
        drawerLayout.addDrawerListener(mDrawerListener);


        custom_infodata = findViewById(R.id.custom_infodata);
        cust_lift = findViewById(R.id.cust_lift);
        custom_agentinfo = findViewById(R.id.custom_agentinfo);

        ImageView drawviewev = findViewById(R.id.drawviewev);
        drawviewev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.RIGHT);//开启右边的
            }
        });
        btn_asyncdata = findViewById(R.id.btn_asyncdata);
        // Applying the filters turns each one into a map entry, using "noset" for an empty or 不限
        // choice, serialises the map into build_data and reloads from page 1.
        btn_asyncdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map map = new HashMap<>();

                // decoration, de_islist and buildType hold whatever the matching grid's click
                // callback last delivered; they are "" before any tap or after the clear button.
                if (decoration.equals("")||decoration.equals("不限")){
                    map .put("decoration","noset");
                }else{
                    map .put("decoration",decoration);
                }
                if (!de_islist.equals("不限")&&!de_islist.equals("")){
                    map .put("de_islist",de_islist);
                }else{
                    map .put("de_islist","noset");
                }
                if (buildType.equals("")||buildType.equals("不限")){
                    map .put("buildType","noset");
                }else{
                    map .put("buildType",buildType);
                }

                // Blank or whitespace-only text counts as unset; anything else is sent trimmed and
                // unchecked, so " 80 " becomes "80" and non-numeric text is passed through as it
                // is.
                if (lc_start.getText() != null && !lc_start.getText().toString().trim().equals("")) {
                    map.put("lc_start",lc_start.getText().toString().trim());
                }else{
                    map.put("lc_start","noset");
                }
                if (lc_end .getText() != null && !lc_end .getText().toString().trim().equals("")) {
                    map.put("lc_end",lc_end.getText().toString().trim());
                }else{
                    map.put("lc_end","noset");
                }

                if (area_start .getText() != null && !area_start .getText().toString().trim().equals("")) {
                    map.put("area_start",area_start.getText().toString().trim());
                }else{
                    map.put("area_start","noset");
                }

                if (area_end .getText() != null && !area_end .getText().toString().trim().equals("")) {
                    map.put("area_end",area_end.getText().toString().trim());
                }else{
                    map.put("area_end","noset");
                }
                if (price_start .getText() != null && !price_start .getText().toString().trim().equals("")) {
                    map.put("price_start",price_start.getText().toString().trim());
                }else{
                    map.put("price_start","noset");
                }

                if (price_end .getText() != null && !price_end.getText().toString().trim().equals("")) {
                    map.put("price_end",price_end.getText().toString().trim());
                }else{
                    map.put("price_end","noset");
                }



                // fastjson writes the map as one JSON object string; build_data keeps it, so later
                // refreshes and load-more pages reuse the same filters until Apply is pressed
                // again.
                build_data = JSON.toJSONString(map);
                Log.e("build_data=build_data=", build_data + "=《build_data》");
                drawerLayout.closeDrawer(Gravity.RIGHT);

                // New filters change the result set, so paging restarts at 1 and success replaces
                // mDatas instead of appending to it.
                currentPage = 1;
                getdata();

            }
        });

        LinearLayout cleathisclick = findViewById(R.id.cleathisclick);
        cleathisclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the three selection strings, the six range fields and every option's
                // selected flag, then redraws the grids; build_data is left unchanged, so the list
                // keeps its last filters until Apply is pressed.
                if (v.isPressed()) {
                    decoration = "";
                    de_islist = "";
                    lc_start.setText("");
                    lc_end.setText("");
                    area_start.setText("");
                    area_end.setText("");
                    price_start.setText("");
                    price_end.setText("");
                    buildType = "";

                    for (int i = 0; i < decorationOptions.size(); i++) {
                        decorationOptions.get(i).setSelected(false);
                    }
                    for (int i = 0; i < is_liftdata.size(); i++) {
                        is_liftdata.get(i).setSelected(false);
                    }
                    for (int i = 0; i < buildTypeOptions.size(); i++) {
                        buildTypeOptions.get(i).setSelected(false);
                    }
                    // The three adapters are created by setData at the end of onCreate, and this
                    // handler can only run after that.
                    decorationAdapter.notifyDataSetChanged();
                    buildTypeAdapter.notifyDataSetChanged();
                    liftAdapter.notifyDataSetChanged();
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
            }
        });

        titleView = findViewById(R.id.title_tv);
        // pushtype is sent as the "type" parameter, and success checks it for "sx" to choose the
        // adapter variant.
        pushtype = getIntent().getStringExtra("type");
        titles = getIntent().getStringExtra("title");

        if (titles != null && !titles.equals("")) {
            titleView.setText(titles);
        }


        // unid ends up as the extra's value, or "noset" when the extra is missing or empty.
        unid = getIntent().getStringExtra("unid");
        if (unid == null || unid.equals("")) {
            unid = "noset";
        }

        title_tv = getIntent().getStringExtra("title");
        school = getIntent().getStringExtra("sc_ool");
        isseach = getIntent().getStringExtra("isseach");
        if (isseach != null && isseach.equals("yes")) {
            isFromSearch = "yes";
        }


        // school is sent as a request parameter, so a missing extra is turned into "" here.
        if (school == null) {
            school = "";
        }
        ImageView addicon = findViewById(R.id.addicon);
        // Opens SelectAgentActivity with request code 1090; onActivityResult reloads the list for
        // the building name it returns.
        addicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(VerifyActivity.this, SelectAgentActivity.class);
                intent.putExtra("buildname", "");
                intent.putExtra("type", "list");
                startActivityForResult(intent, 1090);
            }
        });

        // The title extra sets the protocol and filter type: 我的房源 gives filter type "0" and from
        // "mine"; 收藏房源 and 小区房源 both give "1" and "collect"; any other title fills the company
        // fields and uses "company".
        if ("我的房源".equals(getIntent().getStringExtra("title"))) {
            this.procotol = ProtocolConstant.PROTOCOL_NEW_MY_HOUSE_LIST;
            requestBean.setFilterType("0");
            from = "mine";
        } else if ("收藏房源".equals(getIntent().getStringExtra("title"))) {
            this.procotol = ProtocolConstant.PROTOCOL_NEW_MY_HOUSE_LIST;
            requestBean.setFilterType("1");
            from = "collect";
        } else if ("小区房源".equals(getIntent().getStringExtra("title"))) {
            this.procotol = ProtocolConstant.PROTOCOL_NEW_MY_HOUSE_LIST;
            requestBean.setFilterType("1");
            from = "collect";
        } else {
            this.procotol = ProtocolConstant.PROTOCOL_NEW_COMPANY_HOUSE_LIST;
            // Flag, shop id and company id all take the uuid of the first user-base entry, so that
            // list must hold at least one entry; group id and role level come from stored
            // preferences.
            requestBean.setFlag(App.getApp().getUserbase().get(0).getUuid());
            requestBean.setShopId(App.getApp().getUserbase().get(0).getUuid());
            requestBean.setGroupId((String) SPUtils.get(this, "groupId", ""));
            requestBean.setCompanyId(App.getApp().getUserbase().get(0).getUuid());
            requestBean.setRoleLevel((String) SPUtils.get(this, "viewHouseRange", ""));
            from = "company";
        }

        if ("无效房源".equals(getIntent().getStringExtra("title"))) {
            this.status = false;
        }

        // The state extra is read first; a type extra of "sx" then replaces it.
        if (getIntent().getStringExtra("state") != null && !getIntent().getStringExtra("state").equals("")) {
            state = getIntent().getStringExtra("state");
        }

        if ("sx".equals(getIntent().getStringExtra("type"))) {
            state = "sx";
        }

        // A recognised state sets type and seach and installs the swipe handlers through custinit.
        // Any other non-empty state only fetches once through custrequest, without handlers. No
        // state at all uses init, which installs the same handlers as custinit.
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


        // setData runs last; the drawer buttons defined above only reach its adapters when
        // clicked, after onCreate has returned.
        setData();
    }


    /**
     * Current drawer choices; "" means nothing is picked, and Apply sends it as "noset".
     */
    String decoration = "", de_islist = "", buildType = "";

    /**
     * Builds each grid's options as unselected Custombean items whose title and uuid are the same
     * text, and connects each grid's click callback to one of the three selection strings.
     */
    private void setData() {

        String agent[] = new String[]{"装修房", "毛坯房", "不限"};
        for (int i = 0; i < agent.length; i++) {
            Custombean custombean = new Custombean();
            custombean.setTitle(agent[i]);
            custombean.setUuid(agent[i]);
            custombean.setSelected(false);
            decorationOptions.add(custombean);
        }
        decorationAdapter = new MyAdapterinfo(this, decorationOptions, new MyAdapterinfo.TapItemclick() {
            @Override
            public void click(String position) {
                decoration = position;
                Log.e("position=position=", position + "=《position》");
            }

            @Override
            public void btnclick(String uuid) {

            }

            @Override
            public void encelclick() {

            }
        });
        custom_infodata.setAdapter(decorationAdapter);


        String is_lift[] = new String[]{"有电梯", "无电梯", "不限"};
        for (int i = 0; i < is_lift.length; i++) {
            Custombean custombean = new Custombean();
            custombean.setTitle(is_lift[i]);
            custombean.setUuid(is_lift[i]);
            custombean.setSelected(false);
            is_liftdata.add(custombean);
        }

        liftAdapter = new MyAdapterinfo(this, is_liftdata, new MyAdapterinfo.TapItemclick() {
            @Override
            public void click(String position) {
                de_islist = position;
                Log.e("position=position=", position + "=《position》");
            }

            @Override
            public void btnclick(String uuid) {

            }

            @Override
            public void encelclick() {

            }
        });
        cust_lift.setAdapter(liftAdapter);


        String structureNames[] = new String[]{"砖混结构", "框架结构", "不限"};
        // The loop stops at 2, so this grid offers only 砖混结构 and 框架结构; an unset buildType is still
        // sent as "noset".
        for (int i = 0; i < 2; i++) {
            Custombean custombean = new Custombean();
            custombean.setTitle(structureNames[i]);
            custombean.setUuid(structureNames[i]);
            custombean.setSelected(false);
            buildTypeOptions.add(custombean);
        }

        buildTypeAdapter = new MyAdapterinfo(this, buildTypeOptions, new MyAdapterinfo.TapItemclick() {
            @Override
            public void click(String position) {
                Log.e("position=position=", position + "=《position》");
                buildType = position;
            }

            @Override
            public void btnclick(String uuid) {

            }

            @Override
            public void encelclick() {

            }
        });
        custom_agentinfo.setAdapter(buildTypeAdapter);


    }

    /**
     * Turns on the refresh indicator and installs the handlers: pull reloads page 1, and load-more
     * asks for the next page only while it is within totalPage.
     */
    private void init() {
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            getdata();
        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Example: with totalPage 3 and currentPage 3 the value becomes 4, which is past 3, so
            // it goes back to 3, the load-more spinner stops and the toast shows "3/3".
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
     * Installs the same indicator and handlers as init; onCreate uses it when the state extra is
     * recognised.
     */
    private void custinit() {
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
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
     * Fetches once, for page 1 since currentPage starts at 1, without installing any swipe
     * handlers.
     */
    public void custrequest() {
        getdata();
    }

    String build_data = "";

    /**
     * Removes in place every row whose decoration is 毛坯, parsing each JsonObject into a
     * HouseItemBean first; Iterator.remove avoids a ConcurrentModificationException. The list must
     * support removal and every row needs a non-null decoration.
     */
    public static void remove(List<JsonObject> listAll) {

        Iterator<JsonObject> it = listAll.iterator();
        while (it.hasNext()) {
            JsonObject x = it.next();
            Gson gson = new Gson();
            HouseItemBean houseBack = gson.fromJson(x, HouseItemBean.class);
            if (houseBack .getDecoration().equals("毛坯")) {
                it.remove();
            }
        }
    }

    /**
     * Starts cls, copying the bundle's extras onto the Intent when a bundle is given; row clicks
     * use it to open VerifydetailActivity.
     */
    @Override
    protected void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Builds picker values for "area" (10 to 999 ㎡), "price" (1 to 599 万元) or "loucen" (1 to 39
     * 楼); any other type leaves the list empty and shows an empty picker. Each value becomes a
     * Province, and with datattype 2 each Province also gets a second column of values.
     */
    public void getparsejson(String type, int datattype) {
        List<QueryAreaBackBean.GovAreaBean> listss = new ArrayList<>();
        switch (type) {
            case "area":
                listss.clear();
                for (int i = 10; i < 1000; i++) {
                    QueryAreaBackBean.GovAreaBean ga = new QueryAreaBackBean.GovAreaBean();
                    ga.setId(String.valueOf(i));
                    ga.setName(i + "㎡");
                    ga.setLongitude("0");
                    ga.setLatitude("0");
                    ga.setLetter("0");

                    listss.add(ga);
                }
                break;
            case "price":
                listss.clear();
                for (int i = 1; i < 600; i++) {
                    QueryAreaBackBean.GovAreaBean ga = new QueryAreaBackBean.GovAreaBean();
                    ga.setId(String.valueOf(i));
                    ga.setName(i + "万元");
                    ga.setLongitude("0");
                    ga.setLatitude("0");
                    ga.setLetter("0");

                    listss.add(ga);
                }
                break;
            case "loucen":
                listss.clear();
                for (int i = 1; i < 40; i++) {
                    QueryAreaBackBean.GovAreaBean ga = new QueryAreaBackBean.GovAreaBean();
                    ga.setId(String.valueOf(i));
                    ga.setName(i + "楼");
                    ga.setLongitude("0");
                    ga.setLatitude("0");
                    ga.setLetter("0");

                    listss.add(ga);
                }
                break;
        }
        QueryAreaBackBean areaBackBean = new QueryAreaBackBean();
        areaBackBean.setGovArea(listss);
        List<Province> data_base = new ArrayList<>();

        for (int i = 0; i < areaBackBean.getGovArea().size(); i++) {
            Province province_base = new Province();
            // Integer.valueOf cannot fail here, because every id was built from an int above.
            province_base.setId(Integer.valueOf(areaBackBean.getGovArea().get(i).getId()));
            province_base.setName(areaBackBean.getGovArea().get(i).getName());
            province_base.citys = new ArrayList<>();
            // For area the second column starts at index 10, skipping the first ten values, so it
            // runs from 20 ㎡ upward. For price and loucen it starts at index 1, skipping only the
            // first value, so price starts at 2 万元.
            if (datattype == 2) {
                if (type.equals("area")) {
                    for (int j = 10; j < areaBackBean.getGovArea().size(); j++) {
                        City city_base = new City();
                        city_base.setId(j);
                        city_base.setName(areaBackBean.getGovArea().get(j).getName());
                        city_base.counties = new ArrayList<>();
                        province_base.citys.add(city_base);
                    }
                }
                if (type.equals("price")) {
                    for (int j = 1; j < areaBackBean.getGovArea().size(); j++) {
                        City city_base = new City();
                        city_base.setId(j);
                        city_base.setName(areaBackBean.getGovArea().get(j).getName());
                        city_base.counties = new ArrayList<>();
                        province_base.citys.add(city_base);
                    }
                }
                if (type.equals("loucen")) {
                    for (int j = 1; j < areaBackBean.getGovArea().size(); j++) {
                        City city_base = new City();
                        city_base.setId(j);
                        city_base.setName(areaBackBean.getGovArea().get(j).getName());
                        city_base.counties = new ArrayList<>();
                        province_base.citys.add(city_base);
                    }
                }
            }
            data_base.add(province_base);
        }

        showe(data_base, datattype, type);
    }

    /**
     * Shows the values in a bottom-anchored OptionPicker dialog with type_base columns and a black
     * centre line inset by 20dp. Confirming closes the dialog and only logs the chosen options.
     */
    public void showe(List<Province> data_base, int type_base, String listtype) {
        int padding = Util.dip2px(this, 20);

        DefaultCenterDecoration decoration =
                new DefaultCenterDecoration(this).setLineColor(Color.BLACK)
                        .setMargin(padding, -padding, padding, -padding)
                        .setLineWidth(1)
                        .setDrawable(0);
        //城市选择
        OptionPicker mPicker_base = new OptionPicker.Builder(this, type_base, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPos, OptionDataSet[] options) {
                Toast.makeText(VerifyActivity.this, "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        }).dialog(new PickerDialog()).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView centerView, LinearLayout.LayoutParams params) {
                int position = (int) centerView.getTag();
                centerView.setTextSize(15, 20);
            }
        }).setCenterDecoration(decoration).create();

        // 自定义边距
        int padding_base = Util.dip2px(this, 60);
        // The horizontal padding is 60 raw pixels, while the vertical padding is 60dp converted to
        // pixels.
        mPicker_base.setPadding(60, padding_base, 60, padding_base);

        final PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
        final Dialog dialog = pickerDialog_base.getDialog();
        pickerDialog_base.getTitleView().setText("请选择城市");
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                pickerDialog_base.onCancel();
                Log.e("data=data", mPicker_base.getSelectedOptions() + "=《data》");
                return false;
            }

            @Override
            public void onCancel() {

            }
        });
        mPicker_base.setData(data_base);
        mPicker_base.setSelectedWithValues("200", "210", null);
        mPicker_base.show();


    }

    /**
     * Posts one page request and hands the reply to success or to the no-result branch. Any dialog
     * still open is dismissed first, so loading holds at most one.
     */
    public void getdata() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();

        // The base URL comes from the first domain entry; the same base is later passed to the
        // detail screen as async_url.
        final String URL = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/gethousedata";
        Log.e("访问地址=","App.getApp().getDoname().get(0).getUrl()========="+App.getApp().getDoname().get(0).getUrl()+"《agent》");
        Log.e("agent=", "agent///////////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《agent》");
        Log.e("pushtype=", "pushtype////////////////" + pushtype + "《pushtype》");
        Log.e("titles=", "titles////////////////" + titles + "《pushtype》");
        Log.e("school=", "school////////////////" + school + "《school》");
        Log.e("titles=", "titles////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《titles》");
        // Both user_uuid and agent carry the first user's uuid, and titles is sent as both
        // "titles" and "buildname". All drawer filters travel as the single JSON string in
        // build_data, while page and pageSize pick which slice the server returns.
        OkHttpUtils.post()//
                .url(URL)//
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", pushtype)
                .addParams("titles", titles)
                .addParams("seach", isFromSearch)
                .addParams("school", school)
                .addParams("status", unid)
                .addParams("buildname", titles)
                .addParams("build_data", build_data)
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Toast.makeText(VerifyActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                        hideLoad();
                        if (currentPage > 1) {
                            currentPage = currentPage - 1;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("sql=", response + "《》");
                        JsonParser parser = new JsonParser();

                        // The reply must be a JSON object; anything else makes getAsJsonObject
                        // throw inside this callback.
                        JsonObject element = parser.parse(response).getAsJsonObject();
                        HouseBackBean houseBack = new Gson().fromJson(element, HouseBackBean.class);



                        // A positive total shows the count in the title and fills the list. A
                        // total of 0 shows 无匹配房源, empties mDatas, redraws any existing adapter and
                        // stops the spinners.
                        if (houseBack.getTotal() > 0) {
                            titleView.setText(titles + "(" + houseBack.getTotal()  + ")");
                            success(houseBack);
                        } else {
                            ToastUtils.showRoundRectToast("无匹配房源");
                            titleView.setText(titles + "(" + houseBack.getTotal() + ")");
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
     * Stops whichever spinner is running; the null checks cover the case where the layout was
     * never bound.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    public void success(HouseBackBean houseBack) {

        hideLoad();
        // Ceiling division: total 120 with pageSize 50 gives 120 % 50 = 20, so 120 / 50 + 1 = 3
        // pages, while a total of 100 gives exactly 2.
        totalPage = houseBack.getTotal() % pageSize == 0 ? houseBack.getTotal() / pageSize :
                houseBack.getTotal() / pageSize + 1;
        // On the last page load-more is switched off; otherwise it is switched on.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(1);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }

        // If currentPage has run past totalPage, for example because the total shrank between
        // requests, load-more is switched back on.
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // A page-1 reply replaces the rows, and later pages append to them.
        if (currentPage == 1) {
            mDatas.clear();
        }
        for (int i = 0; i < houseBack.getHouseData().size(); i++) {
            // Each houseData element is cast to JsonElement and parsed again as a HouseItemBean,
            // so every element must be a Gson JsonElement.
            mDatas.add(new Gson().fromJson((JsonElement) houseBack.getHouseData().get(i), HouseItemBean.class));
        }

        // Every row is renumbered by its list position, not only the new ones: the first row gets
        // "9001" and the 51st gets "9051".
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setIndex((i + 9000 + 1) + "");
        }
        mSwipeToLoadLayout.setLoadingMore(false);

        // With no rows, any existing adapter gets the empty list and is redrawn, and no adapter is
        // created.
        if (mDatas.size() == 0) {
            if (fromSearch) {
                filterParamBean.setSearch("");
            }
            if (mAdapter != null) {
                mAdapter.setData(mDatas);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // The adapter, layout manager and row click handler are created once, with the first
            // non-empty page, and pushtype "sx" selects the adapter variant with the extra true
            // argument. Later pages only pass mDatas to setData.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);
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
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
                mLinearLayoutManager.setSmoothScrollbarEnabled(true);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
                mRecyclerView.setAdapter(mAdapter);
                RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.right = 20;
                        outRect.left = 20;
                        outRect.top = 20;
                        outRect.bottom = 20;
                    }
                };
                // While the drawer is open (isopen false) clicks are ignored. Otherwise the
                // clicked row's ids and flags, plus this screen's pushtype, unid and base URL, are
                // passed to VerifydetailActivity.
                mAdapter.setOnItemClickListener((view, pos) -> {
                    if (isopen) {
                        Bundle bundle = new Bundle();
                        bundle.putString("houseId", mDatas.get(pos).getHouseId());
                        bundle.putString("from", from);
                        bundle.putString("title", getIntent().getStringExtra("title"));
                        bundle.putString("publishType", mDatas.get(pos).getPublishType());
                        bundle.putString("freezeId", mDatas.get(pos).getFreezeId());


                        bundle.putBoolean("deal", mDatas.get(pos).isDeal());

                        bundle.putString("businessId", mDatas.get(pos).getBusinessId());
                        bundle.putString("async_url", App.getApp().getDoname().get(0).getUrl());
                        bundle.putString("main_id", mDatas.get(pos).getMain_id());
                        bundle.putString("citycode", mDatas.get(pos).getCitycode());
                        bundle.putString("pushtype", pushtype);
                        bundle.putString("status", unid);
                        goActivity(VerifydetailActivity.class, bundle);


                    }
                });
            } else {
                mAdapter.setData(mDatas);
            }
        }
    }


    /**
     * These NewHouseActivity.OnCallbackListener callbacks have empty bodies, so they change
     * nothing here; filtering on this screen goes through the drawer instead.
     */
    @Override
    public void area(String startdata, String enddatas) {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onTitleClick() {

    }

    /**
     * Same flow as the add icon: opens SelectAgentActivity with request code 1090, and
     * onActivityResult handles the returned building name.
     */
    @Override
    public void onRightClick() {


        Intent intent = new Intent(this, SelectAgentActivity.class);
        intent.putExtra("buildname", "");
        intent.putExtra("type", "list");
        startActivityForResult(intent, 1090);


    }

    @Override
    public void controyCode(String controyCode, String zhongwen) {

    }

    @Override
    public void filterMore(String chaoxiang, String status, String shi, String ting, String wei, String louceng, String spinnertext, String decoration) {

    }

    @Override
    public void houseType(String house_type, String shi) {

    }

    @Override
    public void sortCallback(String pos) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only request 1090 with a non-null building_name is handled. The name becomes titles
        // (sent as both titles and buildname), isFromSearch becomes "yes", and the list is emptied
        // and redrawn. The title shows "(0)" until the reply arrives, then page 1 is fetched.
        if (requestCode == 1090) {
            if (data != null) {
                if (data.getStringExtra("building_name") != null) {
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
                        titleView.setText(titles + "(" + 0 + ")");
                    }
                    getdata();
                }

            }
        }

    }


}
