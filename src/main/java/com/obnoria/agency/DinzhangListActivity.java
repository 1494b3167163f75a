/*
 * Shows a paged list of houses fetched from the server, with a right-hand drawer for choosing a
 * status filter and a building picker reached through another activity. onCreate wires the views
 * and reads intent extras (title, school, unid, search flag) into the request fields, then chooses
 * which swipe listeners to register. getdata posts those fields with the current page and passes a
 * response with a positive total to success. success computes the page count, replaces or extends
 * the items and creates the adapter on the first non-empty result. currentPage, totalPage and
 * isopen are shared by the swipe listeners, the drawer listener and the response handlers: refresh
 * resets to page 1, and load-more advances one page at a time.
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
import android.view.Display;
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
import com.obnoria.AgentDetailActivity;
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

/**
 * Implements the navigation and filter callbacks of its parents. Only back and right clicks act
 * here; the title and filter callbacks are empty.
 */
public class DinzhangListActivity extends NewHouseActivity implements TopNavView.OnCommonMenuClickListener, NewHouseActivity.OnCallbackListener {
    /**
     * Assigned by the generated binder when ButterKnife.bind runs in onCreate, so it is null
     * before that and after unbinding.
     */
    RecyclerView mRecyclerView;

    SwipeLayout mSwipeToLoadLayout;

    FloatingActionButton mFloatingActionButton;


    private final int FILTER_REQUEST_CODE = 100;
    private final int SEXRCH_REQUEST_CODE = 101;


    public boolean istitle = false;
    private boolean fromSearch;
    /**
     * Page count from the last successful response, worked out in success as total over pageSize
     * rounded up; it starts at 0.
     */
    private int totalPage;
    private boolean area;
    private boolean price;
    private boolean hot;
    private int procotol;
    private String from;
    TextView titleView;
    TextView btn_asyncdata;

    CEditText lc_start;
    CEditText lc_end;
    CEditText area_start;
    CEditText area_end;
    CEditText price_start;
    CEditText price_end;

    public TopNavView navigationView;
    private NewHouseListAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    private String chooseSortPos = "0";
    public boolean status = true;
    /**
     * Sent as the seach parameter. It becomes yes when the intent carries isseach=yes or after a
     * building is picked.
     */
    String isFromSearch = "un";
    public String state = "";
    public String type = "";
    public String seach = "";
    public int Page = 1;
    public String pushtype = "";
    public String titles = "";
    public String title_tv = "";
    public String school = "";
    public String agent = "";
    public String isseach = "";
    /**
     * Sent as the status parameter and passed on to the detail screen; onCreate replaces a missing
     * or empty extra with noset.
     */
    public String unid = "none";
    /**
     * Uuid of the last tapped status option (20 to 27), or empty when none is chosen or after the
     * clear button is pressed.
     */
    String pickedStatus = "";
    String de_islist = "";
    String buildType = "";
    /**
     * JSON status filter built by the drawer's confirm button and posted with every request; it
     * stays empty until the first confirm.
     */
    String build_data = "";

    ArrayList<Custombean> infodata = new ArrayList<>();
    /**
     * Status options for the drawer grid, filled by setData; each further call would append eight
     * more.
     */
    ArrayList<Custombean> statusOptions = new ArrayList<>();
    ArrayList<Custombean> is_liftdata = new ArrayList<>();

    MyAdapterinfo statusAdapter,adapterinfo;
    MyAdapterinfo liftAdapter;

    GridView custom_infodata;
    GridView custom_agentinfo;
    GridView cust_lift;
    View mViewLine;

    DrawerLayout drawerLayout;


    /**
     * Order matters here: ButterKnife.bind must run before any listener touches mRecyclerView or
     * mSwipeToLoadLayout. The status grid must also be looked up before setData fills it at the
     * end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dinzhang_list);
        // Clears any padding on the window's content frame, so the layout starts at the window's
        // top edge under the status bar.
        ViewGroup contentFrameLayout= (ViewGroup)this.getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
        contentFrameLayout.setPadding(0, 0, 0, 0);
        // Lay the content out behind the system bars and let the window draw their backgrounds
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        window.setNavigationBarColor(Color.rgb(238, 238, 238));
        StatusBarUtil.setDrawable(this,R.drawable.write_grees);
        // 设置状态栏黑色字体 IconColor
        StatusBarUtil.setLightMode(this);

        ButterKnife.bind(this);
        ((LinearLayout) this.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the view reports being pressed, so a programmatic click does not
                // close the screen.
                if (v.isPressed()) {
                    finish();

                }
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar
                , 0, 0);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        lc_start= (CEditText) findViewById(R.id.lc_start);
        lc_end= (CEditText) findViewById(R.id.lc_end);


        area_start= (CEditText) findViewById(R.id.area_start);
        area_end= (CEditText) findViewById(R.id.area_end);

        price_start= (CEditText) findViewById(R.id.price_start);
        price_end= (CEditText) findViewById(R.id.price_end);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        int h = point.x;
        int v = point.y;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                View mContent = drawerLayout.getChildAt(0);
            }

            // While the drawer is open the list is disabled and isopen turns off item clicks in
            // success's listener. Both swipe gestures are also off, so no load starts behind the
            // drawer.
            @Override
            public void onDrawerOpened(View drawerView) {


                mRecyclerView.setEnabled(false);

                isopen=false;

                mSwipeToLoadLayout.setRefreshEnabled(false);
                mSwipeToLoadLayout.setLoadMoreEnabled(false);

            }

            @Override
            public void onDrawerClosed(View drawerView) {

                mRecyclerView.setEnabled(true);

                isopen=true;


                // Refresh always comes back on close, but load-more only while pages remain; for
                // example, totalPage 3 with currentPage 3 leaves it off.
                if(totalPage == currentPage) {

                    mSwipeToLoadLayout.setRefreshEnabled(true);
                    mSwipeToLoadLayout.setLoadMoreEnabled(false);
                }else {
                    mSwipeToLoadLayout.setRefreshEnabled(true);
                    mSwipeToLoadLayout.setLoadMoreEnabled(true);

                }

            }

        });

        custom_infodata= (GridView) findViewById(R.id.custom_infodata);
        cust_lift= (GridView) findViewById(R.id.cust_lift);
        custom_agentinfo= (GridView) findViewById(R.id.custom_agentinfo);
        ImageView imageView= (ImageView) findViewById(R.id.drawviewev);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                drawerLayout.openDrawer(Gravity.RIGHT);
            }
        });

        btn_asyncdata= (TextView) findViewById(R.id.btn_asyncdata);
        // Builds the status filter from pickedStatus, then reloads from page 1. For example,
        // picking 22 gives build_data {"status":"22"}, and no pick gives {"status":"noset"}.
        btn_asyncdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> resultss = new HashMap<>();

                if (pickedStatus != null && !pickedStatus.equals("")) {
                    resultss.put("status", pickedStatus);

                } else {
                    resultss.put("status", "noset");
                }

                build_data = JSON.toJSONString(resultss);
                Log.e("build_data=build_data=", build_data + "=《build_data》");
                drawerLayout.closeDrawer(Gravity.RIGHT);
                currentPage = 1;

                // Option 27 (其他) sends no filter at all, because build_data is emptied after the
                // JSON was built.
                if (pickedStatus.equals("27")) {

                   build_data="";

                }

                getdata();


            }
        });

        ((LinearLayout) this.findViewById(R.id.cleathisclick)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forgets the picked status without touching build_data. The current list keeps
                // its filter until confirm is pressed again, which then sends noset.
                if (v.isPressed()) {
                    pickedStatus ="";

                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
            }
        });


        titleView = (TextView) findViewById(R.id.title_tv);
        // The title extra is both the visible title and the titles and buildname request
        // parameters; a picked building replaces it later.
        pushtype = this.getIntent().getStringExtra("type");
        titles = this.getIntent().getStringExtra("title");
        if (titles != null && !titles.equals("")) {
            titleView.setText(titles);
        }
        unid= this.getIntent().getStringExtra("unid");

        if (unid == null || unid.equals("")) {

            unid = "noset";

        }



        title_tv = this.getIntent().getStringExtra("title");
        school = this.getIntent().getStringExtra("sc_ool");
        isseach = this.getIntent().getStringExtra("isseach");
        if (isseach != null && isseach.equals("yes")) {

            isFromSearch = "yes";
        }


        // school is posted as a request parameter, so a missing extra becomes an empty string.
        if (school == null) {


            school = "";
        }

        ((ImageView) this.findViewById(R.id.addicon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        // Opens the building picker; its answer arrives in onActivityResult under
                        // request code 1090.
                        Intent intens = new Intent(DinzhangListActivity.this, SelectAgentActivity.class);
                intens.putExtra("buildname", "");
                intens.putExtra("type", "list");
                startActivityForResult(intens, 1090);

            }
        });


        // The title picks the protocol and the from value passed to the adapter and the detail
        // screen. Only the fallback branch fills the company fields, and it reads the first entry
        // of the user list, which must not be empty.
        if ("我的房源".equals(getIntent().getStringExtra("title"))) {
            procotol = ProtocolConstant.PROTOCOL_NEW_MY_HOUSE_LIST;
            requestBean.setFilterType("0");
            from = "mine";
        } else if ("收藏房源".equals(getIntent().getStringExtra("title"))) {
            procotol = ProtocolConstant.PROTOCOL_NEW_MY_HOUSE_LIST;
            requestBean.setFilterType("1");
            from = "collect";
        }else if ("小区房源".equals(getIntent().getStringExtra("title"))) {
            procotol = ProtocolConstant.PROTOCOL_NEW_MY_HOUSE_LIST;
            requestBean.setFilterType("1");
            from = "collect";
        } else {
            procotol = ProtocolConstant.PROTOCOL_NEW_COMPANY_HOUSE_LIST;
            requestBean.setFlag(App.getApp().getUserbase().get(0).getUuid());
            requestBean.setShopId(App.getApp().getUserbase().get(0).getUuid());
            requestBean.setGroupId((String) SPUtils.get(this, "groupId", ""));
            requestBean.setCompanyId(App.getApp().getUserbase().get(0).getUuid());
            requestBean.setRoleLevel((String) SPUtils.get(this, "viewHouseRange", ""));
            from = "company";
        }

        // This title later sets the adapter's state to false in success.
        if ("无效房源".equals(getIntent().getStringExtra("title"))) {

            status = false;
        }

        if (getIntent().getStringExtra("state") != null && !getIntent().getStringExtra("state").equals("")) {

            state = getIntent().getStringExtra("state");

        }

        // A type extra of sx overrides any state extra.
        if ("sx".equals(getIntent().getStringExtra("type"))) {

            state = "sx";

        }
        // Each recognised state sets type and seach and registers the swipe listeners through
        // custinit. An unrecognised non-empty state loads once through custrequest with no swipe
        // listeners, and only an empty state uses init.
        if (state != null && !state.equals("")) {

            if (state.equals("mp")) {

                type = "mp";
                seach = "毛坯";
                this.custinit();

            } else if (state.equals("es")) {
                type = "es";
                seach = "二手";
                this.custinit();

            } else if (state.equals("js")) {
                type = "js";
                seach = "急售";
                this.custinit();
            } else if (state.equals("620622")) {


                type = "base";
                seach = this.getIntent().getStringExtra("title");
                this.custinit();

            } else if (state.equals("agent")) {


                type = "agent";
                seach = this.getIntent().getStringExtra("title");
                this.custinit();

            }else if (state.equals("sx")) {

                type = "sx";
                this.custinit();

            } else {
                this.custrequest();
            }
        } else {
            this.init();
        }

        // Runs whatever the state, so the status grid is always filled.
        setData();
    }


    /**
     * Builds a numeric option list for the picker and shows it, with ids matching the numbers:
     * loucen gives 1楼 to 39楼, price gives 1万元 to 599万元 and area gives 10㎡ to 999㎡. With lavel 2,
     * each area or price entry also gets a second column. Area uses entries from list index 10 on
     * (20㎡ upwards), and price uses entries from index 1 on (2万元 upwards). Any other type leaves
     * the list empty.
     */
    public void getparsejson(String type,int lavel) {

        final List<QueryAreaBackBean.GovAreaBean> data = new ArrayList<>();


        switch (type){

            case "loucen":


                data.clear();

                for (int  i=1;i<40;i++){
                    QueryAreaBackBean.GovAreaBean fuckQuery=new  QueryAreaBackBean.GovAreaBean();
                    fuckQuery.setId(String.valueOf(i));
                    fuckQuery.setName(String.valueOf(i)+"楼");
                    fuckQuery.setLongitude("0");
                    fuckQuery.setLatitude("0");
                    fuckQuery.setLetter("0");

                    data.add(fuckQuery);

                }



                break;

            case "price":

                data.clear();

                for (int  i=1;i<600;i++){
                    QueryAreaBackBean.GovAreaBean fuckQuery=new  QueryAreaBackBean.GovAreaBean();
                    fuckQuery.setId(String.valueOf(i));
                    fuckQuery.setName(String.valueOf(i)+"万元");
                    fuckQuery.setLongitude("0");
                    fuckQuery.setLatitude("0");
                    fuckQuery.setLetter("0");

                    data.add(fuckQuery);

                }

                break;
            case "area":

                data.clear();

                for (int  i=10;i<1000;i++){
                    QueryAreaBackBean.GovAreaBean fuckQuery=new  QueryAreaBackBean.GovAreaBean();
                    fuckQuery.setId(String.valueOf(i));
                    fuckQuery.setName(String.valueOf(i)+"㎡");
                    fuckQuery.setLongitude("0");
                    fuckQuery.setLatitude("0");
                    fuckQuery.setLetter("0");

                    data.add(fuckQuery);

                }

                break;

        }


        QueryAreaBackBean bean = new QueryAreaBackBean();
        bean.setGovArea(data);


        final List<Province> list = new ArrayList<>();
        for (int i = 0; i < bean.getGovArea().size(); i++) {
            Province province = new Province();
            // Integer.valueOf can parse each id because every id is the decimal text of a loop
            // counter.
            province.setId(Integer.valueOf(bean.getGovArea().get(i).getId()));
            province.setName(bean.getGovArea().get(i).getName());
            province.citys = new ArrayList<>();

            if (lavel == 2) {

                if (type.equals("area")) {

                    for (int j = 10; j < bean.getGovArea().size(); j++) {

                        City city = new City();
                        city.setId(j);
                        city.setName(bean.getGovArea().get(j).getName());
                        city.counties = new ArrayList<>();

                        province.citys.add(city);

                    }

                }

                if (type.equals("price")) {

                    for (int j = 1; j < bean.getGovArea().size(); j++) {

                        City city = new City();
                        city.setId(j);
                        city.setName(bean.getGovArea().get(j).getName());
                        city.counties = new ArrayList<>();

                        province.citys.add(city);

                    }

                }


                if (type.equals("louceng")) {

                    for (int j = 1; j < bean.getGovArea().size(); j++) {

                        City city = new City();
                        city.setId(j);
                        city.setName(bean.getGovArea().get(j).getName());
                        city.counties = new ArrayList<>();

                        province.citys.add(city);

                    }

                }

            }
            list.add(province);
        }


        showe(list, lavel, type);


    }

    /**
     * Shows the options in a bottom-anchored picker dialog with level columns and a black centre
     * line inset by 20dp. Tapping outside cancels it. Confirming closes the dialog and only logs
     * the selected options.
     */
    public void showe(final List<Province> list, int level, String type) {


        int margin = Util.dip2px(this, 20);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(this)
                    .setLineColor(Color.BLACK)
                    .setMargin(margin, -margin, margin, -margin)
                    .setLineWidth(1)
                    .setDrawable(0);
            final OptionPicker mPicker_base = new OptionPicker.Builder(this, level, new OptionPicker.OnOptionSelectListener() {
                @Override
                public void onOptionSelect(OptionPicker picker, int[] optionCurrents, OptionDataSet[] selectDatas) {

                    Toast.makeText(DinzhangListActivity.this, "拦截确定按钮", Toast.LENGTH_LONG).show();

                }
            }).dialog(new PickerDialog()).setInterceptor(new BasePicker.Interceptor() {
                @Override
                public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                    int index = (Integer) pickerView.getTag();
                    pickerView.setTextSize(15, 20);
                }
            }).setCenterDecoration(centerDecoration).create();

            int padding = Util.dip2px(this, 60);
            // Horizontal padding is a raw 60 pixels, while vertical padding is 60dp converted to
            // pixels.
            mPicker_base.setPadding(60, padding, 60, padding);
            final PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
            final Dialog mpickerDialog = pickerDialog_base.getDialog();
            pickerDialog_base.getTitleView().setText("请选择城市");
            mpickerDialog.setCanceledOnTouchOutside(true);
            mpickerDialog.getWindow().setGravity(Gravity.BOTTOM);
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

            mPicker_base.setData(list);

        mPicker_base.setSelectedWithValues("200","210",null);

            mPicker_base.show();


    }

    /**
     * Fills the status grid in the drawer. A tap stores the option's uuid in pickedStatus, which
     * takes effect only when the confirm button builds build_data.
     */
    private void setData() {

        String[] builname = {"公司成交", "其他公司成交", "房主自售", "房主已出租", "暂不出售", "重复房源", "错误房源", "其他"};
        String[] buildareamax = {"20", "21", "22", "23", "24", "25", "26", "27"};

        // The two arrays are parallel, so position i pairs a label with its uuid; for example,
        // 房主自售 goes with 22.
        for (int i = 0; i < 8; i++) {
            Custombean custombean = new Custombean();
            custombean.setTitle(builname[i]);
            custombean.setUuid(buildareamax[i]);

            custombean.setSelected(false);
            statusOptions.add(custombean);
        }


        statusAdapter = new MyAdapterinfo(DinzhangListActivity.this, statusOptions, new MyAdapterinfo.TapItemclick() {
            @Override
            public void click(String position) {
                pickedStatus = position;
                Log.e("position=position=", position + "=《position》");
            }

            @Override
            public void btnclick(String position) {

            }

            @Override
            public void encelclick() {


            }

        });
        custom_infodata.setAdapter(statusAdapter);


    }


    /**
     * Shows the refresh indicator and registers the swipe handlers. Refresh reloads page 1, and
     * load-more asks for the next page only while it stays within totalPage.
     */
    private void init() {
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;

            getdata();

        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage++;

            if (currentPage <= totalPage) {
                getdata();
            } else {
                // Example: 120 houses give totalPage 3. Pulling on page 3 makes currentPage 4,
                // which is rolled back to 3 with the indicator stopped, and the toast reads 3/3.
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });

    }


    /**
     * Behaves the same as init; the recognised state values call this one.
     */
    private void custinit() {
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;

            getdata();

        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage++;

            if (currentPage <= totalPage) {
                getdata();
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });

    }

    /**
     * Loads the first page once without registering any swipe handlers.
     */
    public void custrequest() {

        this.getdata();
    }

    /**
     * Starts cls with the bundle as extras; a null bundle starts it with none.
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
     * True while the drawer is closed; item clicks open the detail screen only then.
     */
    boolean isopen = true;

    public LoadingDialog loading;
    private List<HouseItemBean> mDatas = new ArrayList<>();

    /**
     * Stops whichever swipe indicator is running; the null checks let it run even when the layout
     * field is not set.
     */
    private void hideLoad() {

        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }

        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }

    }

    /**
     * Filter settings chosen in onCreate from the title extra.
     */
    private NewHouseListBean requestBean = new NewHouseListBean();
    private NewHouseListBean.FilterParamBean filterParamBean = new NewHouseListBean.FilterParamBean();
    /**
     * One-based page sent with each request; refresh, the drawer's confirm and a picked building
     * reset it to 1.
     */
    private int currentPage = 1;


    /**
     * Drops every item whose decoration is 毛坯, parsing each object as a HouseItemBean to read it.
     * Removal goes through the iterator so the walk over the same list stays valid. Each item
     * needs a non-null decoration, since equals is called on it.
     */
    public static void remove(List<JsonObject> list) {

        Iterator<JsonObject> iterator = list.iterator();
        while (iterator.hasNext()) {
            JsonObject name = iterator.next();
            HouseItemBean houseItemBean = new Gson().fromJson(name, HouseItemBean.class);
            if (houseItemBean.getDecoration().equals("毛坯")) {
                iterator.remove();
            }
        }
    }

    /**
     * Replaces any earlier loading dialog, then posts the current filters and page to the server
     * from the first domain entry. The user and agent parameters both carry the first user's uuid.
     */
    public void getdata() {

        if (loading != null) {
            loading.dismiss();
            loading = null;

        }
        loading = new LoadingDialog(DinzhangListActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();

        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/gethousedata";
        Log.e("agent=", "agent///////////////////////" + (App.getApp().getUserbase().get(0).getUuid()) + "《agent》");
        Log.e("pushtype=", "pushtype////////////////" + pushtype + "《pushtype》");
        Log.e("titles=", "titles////////////////" + titles + "《pushtype》");
        Log.e("school=", "school////////////////" + school + "《school》");
        Log.e("titles=", "titles////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《titles》");

        // titles goes out twice, as titles and buildname; unid is sent as status, and build_data
        // carries the drawer filter.
        OkHttpUtils.post().url(url).addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", pushtype).addParams("titles", titles)
                .addParams("seach", isFromSearch).addParams("school", school)
                .addParams("status", unid)
                .addParams("buildname", titles)
                .addParams("build_data", build_data)
                .addParams("page", String.valueOf(currentPage)).addParams("pageSize", String.valueOf(pageSize)).addParams("doname", App.getApp().getDoname().get(0).getUrl()).addParams("main_id", App.getApp().getDoname().get(0).getB_id()).addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                if (loading != null) {
                    loading.dismiss();
                }
                Toast.makeText(DinzhangListActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                // A failed load-more undoes the page increment, so the next pull asks for the same
                // page again.
                if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
                    currentPage--;
                }
                hideLoad();

            }

            @Override
            public void onResponse(String response, int id) {

                if (loading != null) {
                    loading.dismiss();


                }

                Log.e("sql=", response + "《》");

                JsonParser parser = new JsonParser();
                JsonElement el = parser.parse(response);
                // The body must be a JSON object, which Gson then maps to HouseBackBean.
                JsonObject jsonObject = el.getAsJsonObject();
                Gson gson = new Gson();

                HouseBackBean userback = gson.fromJson(jsonObject, HouseBackBean.class);

                // A total of zero or less empties the shown list and stops the indicators instead
                // of calling success, so totalPage keeps its previous value.
                if (userback.getTotal() > 0) {
                    titleView.setText(titles + "(" + userback.getTotal() + ")");
                    success(userback);

                } else {
                    ToastUtils.showRoundRectToast("无匹配房源");
                    titleView.setText(titles + "(" + userback.getTotal() + ")");
                    mDatas.clear();
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                    hideLoad();
                }


            }
        });

    }

    /**
     * Items per page, sent with every request and used to work out totalPage.
     */
    private int pageSize = 50;

    public void success(HouseBackBean houseEntity) {

        hideLoad();

        // Ceiling division: total 101 gives 101/50 = 2 with remainder 1, so totalPage is 3, while
        // total 100 gives exactly 2.
        if (houseEntity.getTotal() % pageSize == 0) {
            totalPage = houseEntity.getTotal() / pageSize;
        } else {
            totalPage = houseEntity.getTotal() / pageSize + 1;
        }

        // Load-more is off on the last page, so the gesture cannot ask beyond it.
        if (totalPage == currentPage) {

            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(1);

        } else {

            mSwipeToLoadLayout.setLoadMoreEnabled(true);

        }


        if (totalPage < currentPage) {

            mSwipeToLoadLayout.setLoadMoreEnabled(true);


        }


        // Page 1 replaces the list, and later pages append to it.
        if (currentPage == 1)
            mDatas.clear();

        for (int i = 0; i < houseEntity.getHouseData().size(); i++) {

            mDatas.add(new Gson().fromJson(houseEntity.getHouseData().get(i), HouseItemBean.class));
        }
        // Number the items from 9001 upwards
        for (int i = 0; i < mDatas.size(); i++) {

            // Numbering covers the whole accumulated list, so after a second page of 50 its first
            // item gets 9051.
            mDatas.get(i).setIndex(String.valueOf(((i+1) + 9000)));

        }
        mSwipeToLoadLayout.setLoadingMore(false);


        // With no items, any existing adapter is cleared, and the search filter is reset only when
        // fromSearch is set.
        if (mDatas.size() == 0) {
            if (fromSearch) {
                filterParamBean.setSearch("");
            }
            if (mAdapter != null) {
                mAdapter.setData(mDatas);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // The adapter, layout manager and click listener are created once, on the first
            // non-empty result; later results hand the list to the existing adapter.
            if (mAdapter == null) {
                mRecyclerView.setHasFixedSize(true);

                // The sx type uses the adapter's four-argument constructor with true.
                if (pushtype.equals("sx")) {
                    mAdapter = new NewHouseListAdapter(DinzhangListActivity.this, mDatas, from, true);
                } else {
                    mAdapter = new NewHouseListAdapter(DinzhangListActivity.this, mDatas, from);

                }


                // status is false only for the 无效房源 title.
                if (!status) {

                    mAdapter.setState(false);

                } else {
                    mAdapter.setState(true);
                }


                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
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

                mAdapter.setOnItemClickListener((view, position) -> {


                    // isopen is false while the drawer is open, so taps behind it do nothing.
                    if (isopen) {

                        Bundle bundle = new Bundle();
                        // The extras come from the item at the clicked position in mDatas, the
                        // same list the adapter was given.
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
    public void onTitleClick() {

    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * Same as the add icon: opens the building picker with request code 1090.
     */
    @Override
    public void onRightClick() {

        Intent intens = new Intent(DinzhangListActivity.this, SelectAgentActivity.class);
        intens.putExtra("buildname", "");
        intens.putExtra("type", "list");
        startActivityForResult(intens, 1090);

    }

    @Override
    public void area(String province, String city) {

    }



    @Override
    public void controyCode(String locp, String rate) {

    }
    @Override
    public void houseType(String roomType,String tag) {

    }


    @Override
    public void sortCallback(String sort) {

    }


    @Override
    public void filterMore(String status, String price, String buildArea, String buildType,
                           String floor, String decoration, String ladder, String buildTag) {

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1090:
                // A building was picked: reload the list for it from the first page
                if (data != null)
                    if (data.getStringExtra("building_name") != null) {
                        titles = data.getStringExtra("building_name");
                        currentPage = 1;
                        // Marks the request as a search, so seach is sent as yes.
                        isFromSearch = "yes";
                        // The list and adapter are cleared before the request, so the previous
                        // building's houses disappear at once.
                        mDatas.clear();
                        if (mAdapter != null) {
                            mAdapter.setData(mDatas);
                            mAdapter.notifyDataSetChanged();
                        }
                        mSwipeToLoadLayout.setRefreshing(true);
                        if (titleView != null) {
                            // Shows a count of zero until the response sets the real total.
                            titleView.setText(titles + "(" + 0 + ")");

                        }
                        getdata();
                    }
                break;
        }
    }


}
