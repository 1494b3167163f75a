/*
 * Drives a form for adding or editing a residential community (小区) record and saving it to the
 * server. onCreate reads the "types" and "houseid" extras. In edit mode edit() fetches the record
 * and model() fills the form, while getcity() loads the district buttons shown in the
 * Custom_Gridview. Two GridImageAdapter grids hold a gallery of up to 10 images and a single list
 * image; album or camera picks are uploaded through OssUtils, and success() appends the returned
 * URLs to img or listarray according to the shared field type. The save button runs getAll(),
 * which validates the fields in a fixed order and builds the JSON string that getdata() posts.
 */
package com.obnoria.ui.base;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dou361.dialogui.DialogUIUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectAnimListener;
import com.luck.picture.lib.language.LanguageConfig;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.AddItemActivity;
import com.obnoria.AddagentBean;
import com.obnoria.GridImageAdapter;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.SelectAgentActivity;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.common.Custom_Gridview;
import com.obnoria.common.SearchCustomPOIActivity;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.listener.DragListener;
import com.obnoria.model.GlideEngine;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.push.Adaperbtn;
import com.obnoria.push.Shopevent;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.City;
import com.obnoria.spannable.model.Province;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.AreasBean;
import com.obnoria.ui.CityPickerBean;
import com.obnoria.ui.ServerData;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.ui.view.viewpager.listener.OnItemClickListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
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
 * 新增
 */
public class AddeastActivity extends AppCompatActivity implements OssUtils.OnResultListener, View.OnClickListener {
    private String Btnlist;
    private String Oneclassid;
    EditText buildnamew;
    TextView allinfo, jianzhuselect, jainzhu, loudongnum, lvhua, school, prschool, hasnumTV;
    TextView agentevent;
    EditText subname, makestring, delvtag;
    String TV;
    TextView savebtns;
    TextView tvDeleteText;
    private RecyclerView mRecyclerView;
    private ItemTouchHelper mItemTouchHelper;
    private ItemTouchHelper mItemTouchHelperlist;
    LinearLayout openseach, event_map;
    ViewPager mViewPager;
    Adaperbtn myAdapterinfo;
    public LoadingDialog loading;
    Activity activit;
    RadioGroup radioGroup;
    ScrollView scrollview;
    int PageIndex = 1;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private boolean isPic = true;
    public String geturl;
    String sex = "先生";
    AddagentBean.JsonADTO map_temp = new AddagentBean.JsonADTO();
    List<String> item = new ArrayList<>();
    /**
     * Server ids of the chosen primary and middle school. showe's confirm or model() fills them,
     * and getAll() sends them as str_school and str_prschool next to the school names.
     */
    String school_uuid = "";
    String pr_school_uuid = "";
    /**
     * District fields of the record being edited, set from edit()'s response; initbutton checks
     * the button whose id equals check_citycode.
     */
    String check_main_id = "";
    String check_citycode = "";
    /**
     * Names the grid that the next upload result belongs to: "index" for the gallery grid, set by
     * viewa's add tile, or "list" for the single list image, set by viewB's. success() reads it
     * only when the upload finishes, not when the pick is made.
     */
    String type = "index";
    /**
     * Either "add" or "edit", taken from the "types" extra. It decides whether initbutton
     * preselects the first district and which branch getdata() takes.
     */
    String state_type = "add";
    /**
     * The record id from the "houseid" extra, or "" when absent; it is posted as house_id on save.
     */
    String state_houseid = "";
    /**
     * Local file paths of the latest album pick or camera shot. The list is cleared and refilled
     * before each upload, so an upload carries only that pick.
     */
    private List<String> imagePaths = new ArrayList<>();
    private DragListener mDragListener;
    private DragListener mDragListenerlist;
    private List<String> agent = new ArrayList<>();
    private List<String> agent_img = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> itemist = new ArrayList<>();
    /**
     * Uploaded URL of the list image. success() keeps at most one entry here, and its order
     * mirrors mAdapterlist's data.
     */
    private List<String> listarray = new ArrayList<>();
    /**
     * Uploaded URLs of the gallery images, kept in the same order as mAdapter's data. Drags swap
     * both lists together and deletes remove from both, so index i names the same picture in each.
     */
    private List<String> img = new ArrayList<>();
    private CommonPopupWindow mChooseImagePopupWindow;
    private int chooseMode = SelectMimeType.ofImage();
    /**
     * Gate the enlarge-on-drag and shrink animations in onChildDraw. Both grids' touch helpers
     * share these two flags as well as isUpward.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;
    private int language = LanguageConfig.SYSTEM_LANGUAGE;
    private int x = 0;
    private int y = 0;
    /**
     * District buttons built by initbutton from cityList and shown through myAdapterinfo; a
     * button's checked flag marks the selected district.
     */
    List<Shopevent> btnevent = new ArrayList<>();
    TextView title_tv;
    /**
     * Districts flattened from the getcity() response, without the entries named "全部".
     */
    List<City> cityList = new ArrayList<>();
    /**
     * Address, latitude and longitude come from SearchCustomPOIActivity (request 106) or from
     * model(). getAll() puts them in the JSON and stops with an error when lat or lng is missing.
     */
    String address = "";
    String lat = "";
    String lng = "";
    /**
     * citycode is the district that getdata() posts. initbutton sets it to the first button's code
     * in add mode, and any button tap replaces it.
     */
    String main_id = "";
    String citycode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addeast2);

        Window window = this.getWindow();
        // Clears the translucent bar flags and lets the content lay out under the status and
        // navigation bars with a white navigation bar; StatusBarUtil then paints the status bar
        // area.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);

        StatusBarUtil.setDrawable(this, R.drawable.greenstyle);
        StatusBarUtil.setLightMode(this);
        LinearLayout closeBtn1 = findViewById(R.id.close);
        closeBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        title_tv = findViewById(R.id.title_tv);
        // A missing "types" extra means add mode. The title text is set only here and in the edit
        // branch below.
        state_type = getIntent().getStringExtra("types");
        if (state_type == null || state_type == "") {
            state_type = "add";
            title_tv.setText("新增小区");
        }
        state_houseid = getIntent().getStringExtra("houseid");
        if (state_houseid == null || state_houseid == "") {
            state_houseid = "";
        }
        //判断传递状态
        if (state_type != null) {
            // edit() only starts a request. model() runs from its response and writes into
            // mAdapter and mAdapterlist, which initView() below creates.
            if (state_type.equals("edit")) {
                if (getIntent().getStringExtra("houseid") != null && !getIntent().getStringExtra("houseid").equals("")) {
                    //抓取小区信息数据
                    title_tv.setText("修改小区");
                    edit(getIntent().getStringExtra("houseid"));
                }
            }
        }


        initView();
        initItems();


        // getcity's response builds the district buttons. In edit mode the record's district is
        // checked only if edit()'s response has already set check_citycode by the time initbutton
        // runs.
        getcity();


    }

    //获取城市
    public void getcity() {
        // The loading field is shared by every request in this class, so a dialog left from an
        // earlier request is dismissed and replaced.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(AddeastActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        Log.e("main_id=", "main_id" + "/" + App.getApp().getDoname().get(0).getB_id() + "《main_id》");
        Log.e("citycode=", "citycode" + "/" + App.getApp().getDoname().get(0).getC_id() + "《citycode》");
        String url = "https://admin.example/api/Cityapp/loadcityv6app";
        // main_id and citycode come from the first doname entry's B_id and C_id; an empty doname
        // list throws in the log lines above before any request is sent.
        OkHttpUtils.post().url(url).
                addParams("main_id", App.getApp().getDoname().get(0).getB_id()).
                addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build().execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Toast.makeText(AddeastActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        // The response is parsed twice, first the envelope into ServerData and
                        // then its data string into CityPickerBean. Only code 200 builds buttons;
                        // any other code just leaves the dialog closed.
                        ServerData result2 = JSON.parseObject(response, ServerData.class);
                        if (result2.getCode() == 200) {
                            //根据Data获取区域
                            String object2 = result2.getData();
                            CityPickerBean region = JSON.parseObject(object2, CityPickerBean.class);
                            cityList.clear();
                            List<AreasBean> data = new ArrayList<>();
                            // Flattens two levels: each area's children become City entries,
                            // skipping children named "全部". Example: areas [[全部, A, B], [全部, C]]
                            // give cityList A, B, C. Each City takes serial as its id, parent_id
                            // as its uuid, plus the name and url.
                            for (int i = 0; i < region.getData().getAreas().size(); i++) {
                                for (int y = 0; y < region.getData().getAreas().get(i).getChildren().size(); y++) {
                                    if (!region.getData().getAreas().get(i).getChildren().get(y).getName().equals("全部")) {
                                        City city = new City();
                                        city.setId(region.getData().getAreas().get(i).getChildren().get(y).getSerial());
                                        city.setUuid(String.valueOf(region.getData().getAreas().get(i).getChildren().get(y).getParent_id()));
                                        city.setName(region.getData().getAreas().get(i).getChildren().get(y).getName());
                                        city.setUrl(region.getData().getAreas().get(i).getChildren().get(y).getUrl());
                                        city.counties = new ArrayList<>();
                                        cityList.add(city);


                                    }
                                }
                            }

                            // initbutton creates a fresh myAdapterinfo, so this notify reaches
                            // that new adapter.
                            initbutton();
                            myAdapterinfo.notifyDataSetChanged();
                        }
                    }
                });


    }

    /**
     * Clears the checked flag of every district button so that exactly one can then be marked.
     */
    public void uncheck() {
        //重置掉选中空
        for (int i = 0; i < btnevent.size(); i++) {
            btnevent.get(i).setCheck(false);
        }
    }

    /**
     * Turns cityList into Shopevent buttons and installs a new Adaperbtn on cust_lift. Each
     * button's main_id and uuid come from the city's uuid, and its citycode and type come from the
     * city's id. In edit mode a button starts checked only when its id equals check_citycode.
     * Otherwise the first button is checked and citycode takes its type.
     */
    public void initbutton() {
        cust_lift = findViewById(R.id.cust_lift);
        for (int i = 0; i < cityList.size(); i++) {
            Shopevent event = new Shopevent();
            event.setMain_id(String.valueOf(cityList.get(i).getUuid()));
            event.setCitycode(String.valueOf(cityList.get(i).getId()));
            event.setTitle(String.valueOf(cityList.get(i).getName()));
            event.setUuid(String.valueOf(cityList.get(i).getUuid()));
            event.setType(String.valueOf(cityList.get(i).getId()));
            if (state_type.equals("edit")) {
                if (check_citycode != null && check_citycode.equals(String.valueOf(cityList.get(i).getId()))) {
                    event.setCheck(true);
                }
            }
            btnevent.add(event);
        }
        // Preselecting the first district in add mode gives getdata's add branch a citycode even
        // when the user taps no button.
        if (btnevent.size() > 0 && !state_type.equals("edit")) {
            uncheck();
            //第一个设置为选中
            btnevent.get(0).setCheck(true);
            main_id = App.getApp().getDoname().get(0).getB_id();
            citycode = btnevent.get(0).getType();
        }
        Log.e("捕捉数据内容main_id=", main_id + "=《捕捉数据内容》");
        Log.e("捕捉数据内容citycode=", citycode + "=《捕捉数据内容》");
        myAdapterinfo = new Adaperbtn(AddeastActivity.this, btnevent, new Adaperbtn.Tapclick() {
            @Override
            public void btnclick(String main_id) {

            }

            @Override
            public void encelclick() {


            }

            // A tap stores the tapped button's citycode. main_id keeps coming from the first
            // doname entry, not from the button; btnclick and encelclick do nothing here.
            @Override
            public void click(String citycode) {
                main_id = App.getApp().getDoname().get(0).getB_id();
                AddeastActivity.this.citycode = citycode;
                Log.e("捕捉数据内容main_id=", main_id + "=《捕捉数据内容》");
                Log.e("捕捉数据内容main_id=", AddeastActivity.this.citycode + "=《捕捉数据内容》");
            }
        });
        cust_lift.setAdapter(myAdapterinfo);
    }

    Custom_Gridview cust_lift;

    /**
     * Binds the form views and wires the picker fields to onClick and the save button to getAll().
     * It also builds both image grids, whose drag callbacks share one listener that shows or hides
     * the delete bar.
     */
    public void initView() {
        buildnamew = findViewById(R.id.buildnamew);
        jianzhuselect = findViewById(R.id.jianzhuselect);
        jianzhuselect.setOnClickListener(this);
        jainzhu = findViewById(R.id.jainzhu);
        jainzhu.setOnClickListener(this);
        loudongnum = findViewById(R.id.loudongnum);
        loudongnum.setOnClickListener(this);
        lvhua = findViewById(R.id.lvhua);
        lvhua.setOnClickListener(this);
        school = findViewById(R.id.school);
        school.setOnClickListener(this);
        prschool = findViewById(R.id.prschool);
        prschool.setOnClickListener(this);
        delvtag = findViewById(R.id.delvtag);

        savebtns = findViewById(R.id.savebtns);
        //保存标识
        savebtns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Save validates through getAll() first. Only a complete form reaches getdata(),
                // and each failure shows the message getAll() passes to state().
                AddeastActivity.this.getAll(new AddItemActivity.Checkid() {
                    @Override
                    public void success(String data1) {
                        Log.e("数据打印=data=", data1 + "=《数据打印》");

                        getdata(data1);
                    }

                    @Override
                    public void state(int code, String s, View focus, String map_json) {
                        ToastUtils.showRoundRectToast(s);
                    }
                });
            }
        });

        hasnumTV = findViewById(R.id.hasnum);
        radioGroup = findViewById(R.id.radioGroup);

        tvDeleteText = findViewById(R.id.tv_delete_text);
        // The delete bar shows while an image of either grid is dragged.
        mDragListener = mDragListenerlist = new DragListener() {
            @Override
            public void dragState(boolean isStart) {
                tvDeleteText.setVisibility(isStart ? View.VISIBLE : View.GONE);
            }

            @Override
            public void deleteState(boolean isDelete) {
            }
        };

        // Both image grids lay out four tiles per row.
        recycler_list = findViewById(R.id.recycler_list);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4);
        recycler_list.setLayoutManager(layoutManager2);

        //图片选择器
        mRecyclerView = findViewById(R.id.recycler);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(layoutManager);
        // viewB() and viewa() create mAdapterlist and mAdapter and attach their touch helpers.
        // They must run before the setAdapter calls below, which would otherwise install null
        // adapters.
        viewB();
        viewa();
        type = "index";

        recycler_list.setAdapter(mAdapterlist);
        mRecyclerView.setAdapter(mAdapter);
        mAdapterlist.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Asks for storage, camera, audio, location and phone-state permissions together; the camera
     * opens only when all are granted. The shot is started with request code 1, which
     * onActivityResult handles. captureManager is created once and reused, so its current photo
     * path is that of the last shot dispatched.
     */
    public void requestPermission() {
        EsayPermissions.with(AddeastActivity.this).
                permission(Manifest.permission
                        .WRITE_EXTERNAL_STORAGE, Manifest
                        .permission.CAMERA, Manifest
                        .permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                                .READ_PHONE_STATE, Manifest.permission
                                .READ_EXTERNAL_STORAGE).
                request(new OnPermission() {
                    @Override
                    public void hasPermission(@NonNull List<String> granted, boolean isAll) {
                        if (isAll) {
                            Log.e("获取权限成功", "200");
                            try {
                                if (captureManager == null) {
                                    captureManager = new CusImageCaptureManager(AddeastActivity.this);
                                }
                                // dispatchTakePictureIntent can throw IOException, which is
                                // answered with a no-camera toast and no activity start.
                                Intent intent = captureManager.dispatchTakePictureIntent();
                                startActivityForResult(intent, 1);
                            } catch (IOException e) {
                                DialogUIUtils.showToast(getResources().getString(R.string.msg_no_camera));
                                e.printStackTrace();
                            }
                        } else {
                            // With only some permissions granted the camera is not opened and the
                            // user sees a toast.
                            Log.e("获取权限成功部分权限未正常授予", "200");
                            ToastUtils.showRoundRectToast("请开启权限用于拍照");

                        }
                    }

                    @Override
                    public void noPermission(List<String> permission, boolean istrue) {
                        // When the second argument is true, the same toast as a partial grant
                        // appears; otherwise the denial is only logged.
                        if (istrue) {
                            Log.e("被永久拒绝授权,请手动授予权限", "200");
                            ToastUtils.showRoundRectToast("请开启权限用于拍照");
                        } else {
                            Log.e("获取权限失败", "200");
                        }

                    }
                });
    }

    /**
     * Builds the gallery grid (mAdapter, up to 10 images) and its drag helper. Reordering and
     * deletion keep img in step with the adapter's data, because getAll() reads img to build the
     * "image" field.
     */
    public void viewa() {
        mAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                // type is set before the popup opens so that the upload result lands in img. size1
                // is the room left: with 7 images it is 10 - 7 = 3, and it is passed on to
                // showImage. At 10 images the tap does nothing.
                type = "index";
                if (mAdapter.getData().size() < 10) {
                    int size1 = 10 - (mAdapter.getData().size());
                    showImage(size1, "unlock");
                }
            }
        }, new GridImageAdapter.Callevents() {
            @Override
            public void Change(int position) {
                // The URL at the tapped position is read first; remove_string then drops every
                // entry equal to it from img.
                remove_string(img, img.get(position));
                mAdapter.notifyDataSetChanged();
                Log.e("img=>", "img->" + img.size());
            }
        }
        );

        mAdapter.setSelectMax(10);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        mAdapter.notifyDataSetChanged();
        // Long press starts a drag; the callbacks below handle reordering and drag-to-delete over
        // tvDeleteText.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                try {
                    int from = source.getAdapterPosition();
                    int to = target.getAdapterPosition();

                    // Moves the item by adjacent swaps, done on the adapter's data and img
                    // together, so every item in between shifts by one. Example: dragging from 0
                    // to 2 swaps (0,1) then (1,2), so A,B,C becomes B,C,A in both lists. A target
                    // that is the add tile leaves the lists untouched, and the method returns true
                    // either way.
                    if (target.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                        if (from < to) {
                            //向右拖动，从from到to依次交换
                            for (int i = from; i < to; i++) {
                                Collections.swap(mAdapter.getData(), i, i + 1);
                                Collections.swap(img, i, i + 1);
                            }
                        } else {
                            //向左拖动，从from到to依次交换
                            for (int i = from; i > to; i--) {
                                Collections.swap(mAdapter.getData(), i, i - 1);
                                Collections.swap(img, i, i - 1);
                            }
                        }
                        mAdapter.notifyItemMoved(from, to);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Dragging is allowed in all four directions and swiping in none. Image tiles turn
                // 70% opaque while held, and clearView restores them.
                boolean isNotImg = viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD;
                if (isNotImg) viewHolder.itemView.setAlpha(0.7F);
                return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }


            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                boolean isNotImg = viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD;

                if (isNotImg) {
                    if (mDragListener == null) {
                        return;
                    }
                    if (needScaleBig) {
                        //拖动状态 放大 Item
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        // Clearing needScaleBig keeps the enlarge animation from restarting on
                        // every frame of the drag; needScaleSmall is cleared so the shrink does
                        // not fight it.
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    //获取条目的总高度 和 删除条的 高度 相加 得到一个默认中心点所在的y坐标
                    int viewCenterY = recyclerView.getHeight() + tvDeleteText.getHeight();

                    // The item counts as over the delete bar once its vertical offset reaches the
                    // bar's bottom minus (grid height + bar height). Example: a grid 600 px high
                    // and a bar 120 px high with its bottom at 1400 give a threshold of 1400 - 720
                    // = 680 px.
                    if (dY >= ((tvDeleteText.getBottom() - viewCenterY))) {
                        mDragListener.deleteState(true);
                        // isUpward turns true only in getAnimationDuration, which ItemTouchHelper
                        // calls when the finger lifts and the item starts animating back. The item
                        // is therefore deleted on release over the bar, not while it merely passes
                        // over it.
                        if (isUpward) {
                            viewHolder.itemView.setVisibility(View.INVISIBLE);
                            // The grid entry and the URL in img at the same position are removed
                            // together, so img stays aligned with the grid. The size check skips
                            // the URL removal when img is already empty.
                            // Read before the delete, after which the holder has no position.
                            int position = viewHolder.getAdapterPosition();
                            mAdapter.delete(position);
                            if (img.size() > 0) {
                                img.remove(position);
                            }
                            resetState();
                            // Returning before super.onChildDraw skips drawing the moved item for
                            // this frame.
                            return;
                        }
                    } else {
                        // Moving back off the bar after the tile went invisible hides the delete
                        // bar again.
                        if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                            mDragListener.dragState(false);
                        }
                        if (needScaleSmall) {
                            viewHolder.itemView.animate().scaleXBy(1.0f).scaleYBy(1.0f).setDuration(100);
                        }
                        mDragListener.deleteState(false);
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }


            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                // A null holder, which arrives when a drag ends, counts as an image tile so that
                // super still runs.
                boolean isNotImg = null != viewHolder ? viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD : true;
                if (isNotImg) {
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                        if (mDragListener != null) {
                            mDragListener.dragState(true);
                        }
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }


            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                // Besides arming the delete through isUpward, this re-enables the shrink animation
                // in onChildDraw.
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Runs when the interaction ends. It restores opacity, rebinds the whole grid
                // after moves or deletes, and resets drag state so the next drag starts with the
                // bar hidden and deletion disarmed.
                boolean isNotImg = viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD;
                if (isNotImg) {
                    viewHolder.itemView.setAlpha(1.0F);
                    super.clearView(recyclerView, viewHolder);
                    mAdapter.notifyDataSetChanged();
                    resetState();
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);

    }

    /**
     * Builds the single list-image grid with the same drag-to-reorder and drag-to-delete handling
     * as viewa, using listarray in place of img and mAdapterlist in place of mAdapter. It shares
     * needScaleBig, needScaleSmall, isUpward and tvDeleteText with the gallery grid.
     */
    public void viewB() {
        mAdapterlist = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                // type "list" routes the upload to listarray. With an image already present the
                // tap only shows a toast, so the user must delete it first. "horizontal" makes
                // showImage pass the 4 and 3 crop values.
                type = "list";
                if (mAdapterlist.getData().size() >= 1) {
                    ToastUtils.showRoundRectToast("列表图片最多一张图片");
                    return;
                }

                if (mAdapterlist.getData().size() < 1) {
                    mAdapter.getData().size();
                    showImage(1, "horizontal");
                }
            }
        }, new GridImageAdapter.Callevents() {
            @Override
            public void Change(int position) {
                // Removes every listarray entry equal to the tapped URL before the grid is
                // redrawn.
                remove_string(listarray, listarray.get(position));
                Log.e("img=>", "img->" + listarray.size());

                mAdapterlist.notifyDataSetChanged();


            }
        }
        );

        mAdapterlist.setSelectMax(1);
        mAdapterlist.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        mAdapterlist.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        mAdapterlist.notifyDataSetChanged();
        mItemTouchHelperlist = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                try {
                    int from = source.getAdapterPosition();
                    int to = target.getAdapterPosition();

                    if (target.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                        if (from < to) {
                            //向右拖动，从from到to依次交换
                            for (int i = from; i < to; i++) {
                                Collections.swap(mAdapterlist.getData(), i, i + 1);
                                Collections.swap(listarray, i, i + 1);
                            }
                        } else {
                            //向左拖动，从from到to依次交换
                            for (int i = from; i > to; i--) {
                                Collections.swap(mAdapterlist.getData(), i, i - 1);
                                Collections.swap(listarray, i, i - 1);
                            }
                        }
                        mAdapterlist.notifyItemMoved(from, to);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                boolean isNotImg = viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD;
                if (isNotImg) viewHolder.itemView.setAlpha(0.7F);
                return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }


            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                boolean isNotImg = viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD;

                if (isNotImg) {
                    if (mDragListenerlist == null) {
                        return;
                    }
                    if (needScaleBig) {
                        //拖动状态 放大 Item
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    //获取条目的总高度 和 删除条的 高度 相加 得到一个默认中心点所在的y坐标
                    int viewCenterY = recyclerView.getHeight() + tvDeleteText.getHeight();

                    // Same delete threshold as the gallery grid: bar bottom minus (grid height +
                    // bar height).
                    if (dY >= ((tvDeleteText.getBottom() - viewCenterY))) {
                        mDragListenerlist.deleteState(true);
                        if (isUpward) {
                            viewHolder.itemView.setVisibility(View.INVISIBLE);
                            // The position is read before delete() and the same index is then
                            // removed from listarray, keeping it aligned with the grid.
                            int position = viewHolder.getAdapterPosition();
                            mAdapterlist.delete(position);
                            if (listarray.size() > 0) {
                                listarray.remove(position);
                            }
                            resetStatelist();
                            return;
                        }
                    } else {
                        if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                            mDragListenerlist.dragState(false);
                        }
                        if (needScaleSmall) {
                            viewHolder.itemView.animate().scaleXBy(1.0f).scaleYBy(1.0f).setDuration(100);
                        }
                        mDragListenerlist.deleteState(false);
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }


            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                boolean isNotImg = null != viewHolder ? viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD : true;
                if (isNotImg) {
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                        // mDragListener and mDragListenerlist hold the same instance (see
                        // initView), so checking one covers calling the other.
                        if (mDragListener != null) {
                            mDragListenerlist.dragState(true);
                        }
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }


            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                boolean isNotImg = viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD;
                if (isNotImg) {
                    viewHolder.itemView.setAlpha(1.0F);
                    super.clearView(recyclerView, viewHolder);
                    mAdapterlist.notifyDataSetChanged();
                    resetStatelist();
                }
            }
        });
        mItemTouchHelperlist.attachToRecyclerView(recycler_list);

    }

    // 从列表中移除所有与给定值相等的项
    public static void remove_string(List<String> items, String ids) {
        // Removing through the iterator avoids the ConcurrentModificationException that a removal
        // inside a for-each loop would throw. A null element throws NullPointerException at
        // equals.
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            String x = iterator.next();
            if (x.equals(ids)) {
                iterator.remove();
            }
        }
    }

    /**
     * Set by getAnimationDuration when a drag is released and cleared by resetState and
     * resetStatelist; onChildDraw deletes only while it is true.
     */
    private boolean isUpward;
    private RecyclerView recycler_list;

    //重置状态
    private void resetState() {
        // Hides the delete bar and disarms deletion so that the next drag starts clean.
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
        isUpward = false;
    }

    /**
     * Same reset for the list grid. Because both grids share the listener and isUpward, either
     * reset also clears the other grid's drag state.
     */
    private void resetStatelist() {
        if (mDragListenerlist != null) {
            mDragListenerlist.deleteState(false);
            mDragListenerlist.dragState(false);
        }
        isUpward = false;
    }

    public void showImage(int size, String type) {
        // The layout is inflated here only to measure it, with houselist hidden so that it adds
        // nothing to the height. The popup then inflates its own copy, hides houselist again, and
        // is sized to that measured height.
        View upView = LayoutInflater.from(this).inflate(R.layout.popup_up_base, null);
        LinearLayout houselist = upView.findViewById(R.id.houselist);
        houselist.setVisibility(View.GONE);
        CommonUtil.measureWidthAndHeight(upView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this).setView(R.layout.popup_up_base).setAnimationStyle(R.style.dialog_pickerview).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, upView.getMeasuredHeight()).setBackGroundLevel(0.5f).setViewOnclickListener((view, layoutResId) -> {

            //扩展的xml布局
            View houselist1 = view.findViewById(R.id.houselist);
            houselist1.setVisibility(View.GONE);
            View camera = view.findViewById(R.id.tv_camera);
            // The camera button asks for permissions (the camera opens on a full grant) and closes
            // the popup.
            camera.setOnClickListener(v -> {
                requestPermission();
                hidePopupWindow();
            });

            List<String> list_item = new ArrayList<>();
            View allhouse = view.findViewById(R.id.tv_album);
            allhouse.setOnClickListener(v -> {
                // This type is the parameter, "horizontal" or "unlock", not the type field.
                // "horizontal" passes crop values 4 and 3, any other value 9 and 16, and size is
                // handed through unchanged.
                if (type.equals("horizontal")) {
                    start_pic(size, 4, 3);
                } else {
                    start_pic(size, 9, 16);
                }
                hidePopupWindow();
            });

            View cancelBtn = view.findViewById(R.id.tv_cancel);
            cancelBtn.setOnClickListener(v -> hidePopupWindow());
            //设置外部点击，关闭弹窗
            view.setOnTouchListener((v, event) -> {
                // A touch that reaches the popup's root view closes it.
                hidePopupWindow();
                return true;
            });
        }).create();
        //弹出popupWindow
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Dismisses the choose-image popup; before the first showImage() call there is none and
     * nothing happens.
     */
    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }


    /**
     * Opens the gallery for images only. isDirectReturnSingle with a maximum of 1 returns as soon
     * as one picture is tapped. Nothing is passed in as already selected, so the grids' images
     * do not fill the limit.
     */
    public void start_pic(int size, int crop_x, int crop_y) {
        chooseMode = SelectMimeType.ofImage();
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).isAutoVideoPlay(false).isLoopAutoVideoPlay(false).isPageSyncAlbumCount(true).setQueryFilterListener(new OnQueryFilterListener() {
            @Override
            public boolean onFilter(LocalMedia media) {
                return false;
            }
        }).setSelectionMode(SelectModeConfig.MULTIPLE).setLanguage(language).isDisplayTimeAxis(true).isOnlyObtainSandboxDir(false).isPageStrategy(true).isOriginalControl(true).isDisplayCamera(true).isOpenClickSound(true).isFastSlidingSelect(true).isWithSelectVideoImage(true).isPreviewFullScreenMode(true).isVideoPauseResumePlay(true).isPreviewZoomEffect(true).isPreviewImage(true).isPreviewVideo(true).isPreviewAudio(true).setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
            @Override
            public void onSelectItemAnim(View targetView, boolean isSelected) {
                // A tile being selected grows from 100% to 112% over 350 ms; a deselected one
                // shrinks back.
                AnimatorSet set = new AnimatorSet();
                set.playTogether(ObjectAnimator.ofFloat(targetView, "scaleX", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f), ObjectAnimator.ofFloat(targetView, "scaleY", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f));
                set.setDuration(350);
                set.start();
            }
        }).setSelectAnimListener(new OnSelectAnimListener() {
            @Override
            public long onSelectAnim(View target) {
                Animation animation = AnimationUtils.loadAnimation(AddeastActivity.this, R.anim.ps_anim_modal_in);
                target.startAnimation(animation);
                return animation.getDuration();
            }
        }).isMaxSelectEnabledMask(true).isDirectReturnSingle(true).setMaxSelectNum(1).setMaxVideoSelectNum(1).isGif(false).setSelectedData(new ArrayList<LocalMedia>()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> list) {
                // The picker's list replaces selectList, and an empty result returns before
                // anything is uploaded.
                selectList.clear();
                selectList = list;
                if (selectList.size() == 0) return;
                List<String> image_list = new ArrayList<>();
                imagePaths.clear();
                // Only real paths go into imagePaths, which was cleared first, so each upload
                // carries just this pick.
                for (LocalMedia media : selectList) {
                    imagePaths.add(media.getRealPath());
                    Log.i("图片的大小", "SSize: " + media.getSize());
                    File file = new File(media.getPath());
                }
                // Both branches show a dialog and upload after 1999 ms; the grid is not chosen
                // here, since success() reads the type field when the upload completes. A type
                // other than "index" or "list" uploads nothing.
                if (type.equals("index")) {
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    loading = new LoadingDialog(AddeastActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                    loading.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            upload(imagePaths);

                        }
                    }, 1999);

                } else if (type.equals("list")) {
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    loading = new LoadingDialog(AddeastActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                    loading.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            upload(imagePaths);

                        }
                    }, 1999);
                }

            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Hands the paths to OssUtils with this activity as the listener, so the result comes back
     * through success() or fail(). The cast requires an ArrayList, which imagePaths is.
     */
    public void upload(List<String> images) {
        OssUtils ossUtils = new OssUtils(AddeastActivity.this, (ArrayList<String>) images, 2, this);
    }

    /**
     * mAdapter is the gallery grid with up to 10 tiles, and mAdapterlist is the grid for the
     * single list image.
     */
    GridImageAdapter mAdapter, mAdapterlist;

    @Override
    public void fail() {
        // Only the dialog is closed; img and listarray stay unchanged and no message is shown.
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void success(int key, ArrayList<String> datas) {
        if (loading != null) {
            loading.dismiss();
        }
        // The list grid keeps one image: listarray is cleared and gets only the first returned
        // URL. Both branches rebuild the adapter's whole list from the URL list, using each URL as
        // both path and compress path, so that list is what the grid shows.
        if (type.equals("list")) {
            listarray.clear();
            listarray.add(datas.get(0));
            List<LocalMedia> images = new ArrayList<>();
            for (int i = 0; i < listarray.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(listarray.get(i));
                localMedia.setCompressPath(listarray.get(i));
                images.add(localMedia);
            }

            mAdapterlist.setList(images);
            // The notify goes through runOnUiThread because the upload callback may arrive off the
            // main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapterlist.notifyDataSetChanged();
                }
            });

        } else {
            // The gallery branch appends, so earlier images stay: with 3 URLs in img and 2
            // returned, the grid shows 5.
            for (int i = 0; i < datas.size(); i++) {
                img.add(datas.get(i));

            }
            List<LocalMedia> images = new ArrayList<>();
            for (int i = 0; i < img.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(img.get(i));
                localMedia.setCompressPath(img.get(i));
                images.add(localMedia);
            }

            mAdapter.setList(images);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });

        }

        Log.e("图片选择数据=>详情图片 img", img.size() + "《img》");
    }

    /**
     * Wires the address search and agent selection. The address search needs a typed community
     * name, sent as "basename", and its result returns under request code 106. The agent screen is
     * started with request code 606.
     */
    public void initItems() {
        allinfo = findViewById(R.id.allinfo);
        allinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name that is empty or only spaces gets a toast instead of opening the search.
                if (buildnamew.getText().toString().trim() != null && (!buildnamew.getText().toString().trim().equals(""))) {
                    Intent intent = new Intent(AddeastActivity.this, SearchCustomPOIActivity.class);
                    intent.putExtra("basename", buildnamew.getText().toString().trim());
                    startActivityForResult(intent, 106);
                } else {
                    ToastUtils.showRoundRectToast("请先输入完整小区名");
                }

            }
        });


        openseach = findViewById(R.id.openseach);
        agentevent = findViewById(R.id.agentevent);
        agentevent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(AddeastActivity.this, SelectAgentActivity.class);
                intent.putExtra("buildname", "");
                intent.putExtra("type", "add");
                startActivityForResult(intent, 606);
            }
        });

    }

    /**
     * Kept in a field so that the custom layout's finish button can call returnData and dismiss on
     * it.
     */
    private OptionsPickerView pvCustomOptions;

    /**
     * Shows a three-column picker whose choice is reported as item1[a] + "室" + item2[b] + "厅" +
     * item3[c] + "卫". Both a scroll change and the finish button pass that text and the three
     * positions to callevent.select. item must hold three numeric strings giving the start
     * positions: ["2","1","0"] opens at indexes 2, 1 and 0, and a non-numeric entry makes
     * Integer.parseInt throw.
     */
    public void initScrollPopu(final List<String> item1, final List<String> item2, List<String> item3, final List<String> item, final AddItemActivity.Callevent callevent) {

        // One-element arrays let the anonymous listeners reach views that customLayout assigns
        // after the builder has been created.
        final TextView[] name = new TextView[1];
        final TextView[] tv2 = new TextView[1];
        final TextView[] subname = new TextView[1];

        pvCustomOptions = new OptionsPickerBuilder(AddeastActivity.this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = item1.get(options1) + "室" + item2.get(option2) + "厅" + item3.get(options3) + "卫";
                callevent.select(tx, options1, option2, options3);
            }


        }).setLayoutRes(R.layout.pickerview_custom_options2, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // The custom layout hides linear2 and linear3 and gives chechbg a white
                // background.
                LinearLayout linear2 = v.findViewById(R.id.linear2);
                linear2.setVisibility(View.GONE);

                LinearLayout linear3 = v.findViewById(R.id.linear3);
                linear3.setVisibility(View.GONE);

                RelativeLayout checbg = v.findViewById(R.id.chechbg);
                checbg.setBackgroundColor(Color.parseColor("#FFFFFF"));

                final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker call onOptionsSelect with the current
                        // positions before the dialog closes.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
                name[0] = v.findViewById(R.id.tv1);
                tv2[0] = v.findViewById(R.id.tv_title);

            }

            private void selectOne() {
                pvCustomOptions.setNPicker(item1, item2, item3);
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

                String tx = item1.get(options1) + "室" + item2.get(options2) + "厅" + item3.get(options3) + "卫";
                tv2[0].setText(tx);

                callevent.select(tx, options1, options2, options3);

            }
        }).build();
        pvCustomOptions.setNPicker(item1, item2, item3);
        pvCustomOptions.setSelectOptions(Integer.parseInt(item.get(0)), Integer.parseInt(item.get(1)), Integer.parseInt(item.get(2)));
        pvCustomOptions.show();

    }

    /**
     * Opens a multi-select tag popup over names, where areaSelected maps each position to its
     * checked state and size caps how many can be checked. A tag tap flips that position's flag;
     * the confirm button gathers the checked codes and names and only logs them. areaSelected
     * needs an entry for every position, because a missing key unboxes null in the comparison and
     * throws.
     */
    public void initTagPopu(String key, List<String> names, List<String> codes, Map<Integer, Boolean> areaSelected, String name, int size) {

        popUtils = new PopUtils(view -> {
            TextView tv = view.findViewById(R.id.tv_title);

            //标签视图  确定
            final MultiSelectionAdapter area_adapter = new MultiSelectionAdapter(names, this, areaSelected);
            TagFlowLayout tagFlowLayout = view.findViewById(R.id.tfl_tag);
            tagFlowLayout.setAdapter(area_adapter);
            tagFlowLayout.setMaxSelectCount(size);
            tagFlowLayout.setOnTagClickListener((view1, position1, parent) -> {
                Map<Integer, Boolean> member_area_select = areaSelected;
                for (int set = 0; set < member_area_select.size(); set++) {
                    if (member_area_select.get(set) == true) {

                    }

                }
                // Flips the tapped flag; notifyDataChanged then redraws the tags from
                // areaSelected.
                if (member_area_select.get(position1) == false) {
                    areaSelected.put(position1, true);
                } else {
                    areaSelected.put(position1, false);
                }
                area_adapter.notifyDataChanged();
                return true;
            });


            //标签视图  确定
            view.findViewById(R.id.tv_submit_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> doname_code = new ArrayList<>();
                    List<String> doname_name = new ArrayList<>();
                    // names and codes must be index-aligned with areaSelected keys
                    // 0 to size - 1.
                    for (int i = 0; i < areaSelected.size(); i++) {
                        if (areaSelected.get(i) == true) {
                            Log.e("区域", names.get(i));
                            doname_code.add(codes.get(i));
                            doname_name.add(names.get(i));
                        }
                    }
                    Log.e("doname_name", doname_name.toString());
                    Log.e("doname_code", doname_code.toString());
                }
            });


        }).initCustom(AddeastActivity.this, getWindow().getDecorView().findViewById(android.R.id.content));


    }

    /**
     * Holds the latest tag popup; the seven-argument initTagPopu confirm and SelectedItemsConfirm
     * close it through this field.
     */
    PopUtils popUtils;

    /**
     * Builds the option list for the picker field named by pr and opens it with showe. Fixed lists
     * are made in place, while school lists come from getscholl, so those pickers open only after
     * that request returns. check carries the value to preselect, built to equal the id of the
     * option matching the field's current text; for the fixed lists, unmatched text leaves it "".
     */
    public void getparsejson(String pr, int size) {
        QueryAreaBackBean bean;
        List<QueryAreaBackBean.GovAreaBean> govAreaBean = new ArrayList<>();
        String check = "";
        String[] optionNames;
        switch (pr) {
            case "loudongnum":
                govAreaBean.clear();
                // Fifty entries with ids 1 to 50 and names number + "栋". check is i + 1, which
                // equals the matching entry's id: text "12栋" is found at index 11 and gives "12".
                for (int buildingNo = 1; buildingNo < 51; buildingNo++) {
                    QueryAreaBackBean.GovAreaBean govAreaBean1 = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean1.setId(String.valueOf(buildingNo));
                    govAreaBean1.setName(String.valueOf(buildingNo) + "栋");
                    govAreaBean1.setLongitude("0");
                    govAreaBean1.setLatitude("0");
                    govAreaBean1.setLetter("0");
                    //小区数据
                    govAreaBean.add(govAreaBean1);
                }
                for (int i = 0; i < govAreaBean.size(); i++) {
                    if (loudongnum.getText().toString().trim().equals(govAreaBean.get(i).getName())) {
                        check = String.valueOf(i + 1);
                        break;
                    }
                }
                break;
            case "jianzhuselect":
                govAreaBean.clear();

                List<String> list2 = new ArrayList<>();
                // Forty yearly entries whose id is the year and whose name is the year plus "年".
                // check is a fixed year, so this picker opens at that year whatever the field
                // shows.
                for (int year = 1990; year < 2030; year++) {

                    QueryAreaBackBean.GovAreaBean govAreaBean6 = new QueryAreaBackBean.GovAreaBean();
                    govAreaBean6.setId(String.valueOf(year));
                    govAreaBean6.setName(String.valueOf(year) + "年");
                    govAreaBean6.setLongitude("0");
                    govAreaBean6.setLatitude("0");
                    govAreaBean6.setLetter("0");
                    govAreaBean.add(govAreaBean6);
                }
                //小区数据
                check = String.valueOf(2015);
                break;

            case "lvhua":
                govAreaBean.clear();
                // Eight percentage entries with ids 0 to 7; check is the index of the matching
                // text, so "60%" gives "3", which is that entry's id.
                optionNames = new String[]{"30%", "40%", "50%", "60%", "70%", "80%", "90%", "100%"};
                for (int i = 0; i < 8; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBeanx = new QueryAreaBackBean.GovAreaBean();
                    govAreaBeanx.setId(String.valueOf(i));
                    govAreaBeanx.setName(String.valueOf(optionNames[i]));
                    govAreaBeanx.setLongitude("0");
                    govAreaBeanx.setLatitude("0");
                    govAreaBeanx.setLetter("0");
                    //小区数据
                    govAreaBean.add(govAreaBeanx);
                }

                for (int i4 = 0; i4 < govAreaBean.size(); i4++) {
                    if (lvhua.getText().toString().trim().equals(govAreaBean.get(i4).getName())) {
                        check = String.valueOf(i4);
                        break;
                    }
                }
                break;
            case "jainzhu":
                govAreaBean.clear();
                // Six building-type entries with ids 0 to 5, matched against the field's text the
                // same way.
                optionNames = new String[]{"多层住宅", "高层住宅", "小高层住宅", "花园洋房", "别墅", "商住楼"};
                for (int i = 0; i < 6; i++) {
                    QueryAreaBackBean.GovAreaBean govAreaBeanx = new QueryAreaBackBean.GovAreaBean();
                    govAreaBeanx.setId(String.valueOf(i));
                    govAreaBeanx.setName(String.valueOf(optionNames[i]));
                    govAreaBeanx.setLongitude("0");
                    govAreaBeanx.setLatitude("0");
                    govAreaBeanx.setLetter("0");

                    //小区数据
                    govAreaBean.add(govAreaBeanx);
                }

                for (int i4 = 0; i4 < govAreaBean.size(); i4++) {
                    if (jainzhu.getText().toString().trim().equals(govAreaBean.get(i4).getName())) {
                        check = String.valueOf(i4);
                        break;
                    }
                }
                break;
        }

        // "school" and "prschool" match no case in the switch, so govAreaBean is still empty when
        // the request's rows are appended to it.
        if (pr.equals("school")) {

            // getscholl is asked with type "16" here and "4" for prschool. Each returned row gets
            // its index as id, and its uuid is stored both in uuid and in longitude.
            getscholl("16", new schoolev() {
                @Override
                public void success(List<schoolbean.DataDTO> list) {
                    //小区数据
                    for (int i = 0; i < list.size(); i++) {
                        QueryAreaBackBean.GovAreaBean govAreaBeanx = new QueryAreaBackBean.GovAreaBean();
                        govAreaBeanx.setId(String.valueOf(i));
                        govAreaBeanx.setName(String.valueOf(list.get(i).getName()));
                        govAreaBeanx.setLongitude(list.get(i).getUuid());
                        govAreaBeanx.setLatitude("0");
                        govAreaBeanx.setLetter("0");
                        //小区数据
                        govAreaBeanx.setUuid(list.get(i).getUuid());
                        //小区数据
                        govAreaBean.add(govAreaBeanx);
                    }

                    // App.check_add_flag is a shared static written only on a match, so with no
                    // match it keeps the value from an earlier call.
                    for (int i = 0; i < govAreaBean.size(); i++) {
                        if (school.getText().toString().trim().equals(govAreaBean.get(i).getName())) {
                            App.check_add_flag = String.valueOf(i);
                            break;
                        }
                    }
                    QueryAreaBackBean bean = new QueryAreaBackBean();
                    bean.setGovArea(govAreaBean);
                    List<Province> data = new ArrayList<>();
                    for (int i2 = 0; i2 < bean.getGovArea().size(); i2++) {
                        Province province;
                        province = new Province();
                        province.setId(Integer.valueOf(bean.getGovArea().get(i2).getId()));
                        province.setName(bean.getGovArea().get(i2).getName());
                        province.setUuid(bean.getGovArea().get(i2).getUuid());
                        province.citys = new ArrayList<>();
                        // Each Province carries one City whose name holds the school uuid; showe's
                        // confirm reads it back through getCitys().get(0).getName().
                        City city = new City();
                        city.name = bean.getGovArea().get(i2).getUuid();
                        province.citys.add(city);
                        data.add(province);

                    }
                    showe(data, size, pr, App.check_add_flag);
                }

                @Override
                public void error() {

                }
            });
        } else if (pr.equals("prschool")) {
            //中學
            getscholl("4", new schoolev() {
                @Override
                public void success(List<schoolbean.DataDTO> list) {
                    //小区数据
                    for (int i = 0; i < list.size(); i++) {
                        QueryAreaBackBean.GovAreaBean govAreaBeanx = new QueryAreaBackBean.GovAreaBean();
                        govAreaBeanx.setId(String.valueOf(i));
                        govAreaBeanx.setName(String.valueOf(list.get(i).getName()));
                        govAreaBeanx.setLongitude(list.get(i).getUuid());
                        govAreaBeanx.setLatitude("0");
                        govAreaBeanx.setLetter("0");
                        //小区数据
                        govAreaBeanx.setUuid(list.get(i).getUuid());
                        //小区数据
                        govAreaBean.add(govAreaBeanx);
                    }

                    for (int i = 0; i < govAreaBean.size(); i++) {
                        if (prschool.getText().toString().trim().equals(govAreaBean.get(i).getName())) {
                            App.check_addpr_flag = String.valueOf(i);
                            break;
                        }
                    }
                    QueryAreaBackBean bean = new QueryAreaBackBean();
                    bean.setGovArea(govAreaBean);
                    List<Province> data = new ArrayList<>();
                    for (int i2 = 0; i2 < bean.getGovArea().size(); i2++) {
                        Province province;
                        province = new Province();
                        province.setId(Integer.valueOf(bean.getGovArea().get(i2).getId()));
                        province.setName(bean.getGovArea().get(i2).getName());
                        province.setUuid(bean.getGovArea().get(i2).getUuid());
                        province.citys = new ArrayList<>();
                        City city = new City();
                        city.name = bean.getGovArea().get(i2).getUuid();
                        province.citys.add(city);
                        data.add(province);

                    }
                    showe(data, size, pr, App.check_addpr_flag);
                }

                @Override
                public void error() {

                }
            });
        } else {
            bean = new QueryAreaBackBean();
            bean.setGovArea(govAreaBean);
            List<Province> data = new ArrayList<>();
            for (int i2 = 0; i2 < bean.getGovArea().size(); i2++) {
                Province province;
                province = new Province();
                province.setId(Integer.valueOf(bean.getGovArea().get(i2).getId()));
                province.setName(bean.getGovArea().get(i2).getName());
                province.citys = new ArrayList<>();
                // A second column is filled only when size is 2; onClick passes 1 for every field
                // it handles.
                if (size == 2) {
                    for (int i = 0; i < bean.getGovArea().get(i2).getData().size(); i++) {
                        City city = new City();
                        city.setId(i);
                        city.setName(bean.getGovArea().get(i2).getData().get(i).getName());
                        city.counties = new ArrayList<>();
                        province.citys.add(city);
                    }
                }
                data.add(province);

            }
            showe(data, size, pr, check);
        }
    }

    /**
     * Callback for getscholl: success receives the parsed rows for a 200 reply, and error is
     * called for any other code or a failed request.
     */
    interface schoolev {
        void success(List<schoolbean.DataDTO> list);

        void error();
    }

    /**
     * Posts the user's phone number, pageSize 20, the given type and the first doname entry's
     * main_id and citycode to the school list path under that entry's base URL. The whole
     * response, not just its data field, is parsed again as schoolbean to get the rows. A failed
     * request shows a toast and calls error(); a non-200 code calls error() with no toast.
     */
    public void getscholl(String s, AddeastActivity.schoolev schecho) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(AddeastActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Estatedictonary/parse_school";
        Log.e("url=", url + "《url》");
        OkHttpUtils.post().url(url).addParams("mobile", App.getApp().getUserbase().get(0).getPhone_no()).addParams("pageSize", "20").addParams("type", s).addParams("main_id", App.getApp().getDoname().get(0).getB_id()).addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loading != null) {
                    loading.dismiss();
                }
                schecho.error();
                ToastUtils.showRoundRectToast("获取小区失败");
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(String response, int id) {
                if (loading != null) {
                    loading.dismiss();
                }
                Log.e("sql=", response + "《》");
                ServerData result = JSON.parseObject(response, ServerData.class);
                if (result.getCode() == 200) {
                    schoolbean objx = JSON.parseObject(response, schoolbean.class);

                    schecho.success(objx.getData());


                } else {
                    schecho.error();
                }

            }
        });
    }

    /**
     * Same tag popup as the six-argument version, but with name as the title and a confirm that
     * passes the checked codes to popwin.name with an empty title and then closes the popup.
     * Example: flags {0:true, 1:false, 2:true} with codes [a, b, c] pass [a, c].
     */
    public void initTagPopu(String key, List<String> names, List<String> codes, Map<Integer, Boolean> areaSelected, String name, int size, AddItemActivity.popwin popwin) {

        popUtils = new PopUtils(view -> {
            TextView tv = view.findViewById(R.id.tv_title);
            tv.setText(name);
            //标签视图  确定
            final MultiSelectionAdapter area_adapter = new MultiSelectionAdapter(names, this, areaSelected);
            TagFlowLayout tagFlowLayout = view.findViewById(R.id.tfl_tag);
            tagFlowLayout.setAdapter(area_adapter);
            tagFlowLayout.setMaxSelectCount(size);
            tagFlowLayout.setOnTagClickListener((view1, position1, parent) -> {
                Map<Integer, Boolean> member_area_select = areaSelected;
                for (int set = 0; set < member_area_select.size(); set++) {
                    if (member_area_select.get(set) == true) {

                    }

                }
                if (member_area_select.get(position1) == false) {
                    areaSelected.put(position1, true);
                } else {
                    areaSelected.put(position1, false);
                }
                area_adapter.notifyDataChanged();
                return true;
            });


            //标签视图  确定
            view.findViewById(R.id.tv_submit_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> doname_code = new ArrayList<>();
                    List<String> doname_name = new ArrayList<>();
                    doname_code.clear();
                    doname_name.clear();
                    for (int i = 0; i < areaSelected.size(); i++) {
                        if (areaSelected.get(i) == true) {
                            Log.e("区域", codes.get(i));
                            Log.e("编码", names.get(i));
                            doname_name.add(names.get(i));
                            doname_code.add(codes.get(i));
                        }
                    }
                    popwin.name("", doname_code);
                    popUtils.closePopupWindow();
                }
            });
        }).initCustom(AddeastActivity.this, getWindow().getDecorView().findViewById(android.R.id.content));


    }


    /**
     * Opens a bottom dialog picker with size columns over data, preselected by check. On confirm
     * the dialog is closed first, then the first column's Province name goes into the TextView
     * named by pr, shown in black. For the school fields the uuid carried in its first City is
     * stored as well. A pr with no case changes no field.
     */
    @SuppressLint("LongLogTag")
    public void showe(List<Province> data, int size, String pr, String check) {
        // The centre decoration draws black 1 px lines, with margins of 20 dp converted to pixels.
        int dp_60 = Util.dip2px(this, 20);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(this).setLineColor(Color.BLACK);
        centerDecoration.setMargin(dp_60, -dp_60, dp_60, -dp_60);

        centerDecoration.setLineWidth(1f)
                .setDrawable(0);

        OptionPicker mPicker_base = new OptionPicker.Builder(this, size, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions) {
            }
        }).dialog(new PickerDialog()).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView view, LinearLayout.LayoutParams params) {
                int postion = (int) view.getTag();
                view.setTextSize(15, 20);
            }
        }).setCenterDecoration(centerDecoration).create();


        int dp60 = Util.dip2px(this, 60);
        // Horizontal padding is 60 raw pixels, while vertical padding is 60 dp converted to
        // pixels.
        mPicker_base.setPadding(60, dp60, 60, dp60);
        PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
        Dialog dialog = pickerDialog_base.getDialog();
        //设置标题
        TextView titleView = pickerDialog_base.getTitleView();
        titleView.setText("");
        //设置点击外侧可以消失
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                // 主动关闭弹窗
                pickerDialog_base.onCancel();

                // Only the first column's selection is read, so with two columns the second choice
                // does not reach any field.
                Province level11 = (Province) mPicker_base.getSelectedOptions()[0];

                switch (pr) {
                    case "loudongnum":
                        loudongnum.setText(level11.getName());
                        loudongnum.setHintTextColor(Color.parseColor("#cccccc"));
                        loudongnum.setTextColor(Color.parseColor("#000000"));
                        break;

                    case "jianzhuselect":
                        jianzhuselect.setText(level11.getName());
                        jianzhuselect.setHintTextColor(Color.parseColor("#cccccc"));
                        jianzhuselect.setTextColor(Color.parseColor("#000000"));
                        break;

                    case "lvhua":
                        lvhua.setText(level11.getName());
                        lvhua.setHintTextColor(Color.parseColor("#cccccc"));
                        lvhua.setTextColor(Color.parseColor("#000000"));
                        break;

                    case "jainzhu":
                        jainzhu.setText(level11.getName());
                        jainzhu.setHintTextColor(Color.parseColor("#cccccc"));
                        jainzhu.setTextColor(Color.parseColor("#000000"));
                        break;

                    case "school":
                        school.setText(level11.getName());
                        school.setHintTextColor(Color.parseColor("#cccccc"));
                        school.setTextColor(Color.parseColor("#000000"));
                        school_uuid = level11.getCitys().get(0).getName();
                        Log.e("获取学校_school=>", school_uuid + "《school_uuid》");
                        break;
                    case "prschool":
                        prschool.setText(level11.getName());
                        prschool.setHintTextColor(Color.parseColor("#cccccc"));
                        prschool.setTextColor(Color.parseColor("#000000"));
                        pr_school_uuid = level11.getCitys().get(0).getName();
                        Log.e("获取学校_pr_school_uuid=>", pr_school_uuid + "《pr_school_uuid》");
                        break;
                }
                return false;
            }

            @Override
            public void onCancel() {

            }
        });

        //赋值
        mPicker_base.setData(data);
        // Data is set before the preselection, so check is looked up among these options.
        mPicker_base.setSelectedWithValues(check);
        mPicker_base.show();

    }


    /**
     * True only when path names an existing regular file; a directory or a missing path gives
     * false.
     */
    public boolean fileexists(String path) {
        File file = new File(path);
        boolean ret = !file.exists() || !file.isFile();
        return !ret;
    }

    /**
     * Created on the first full permission grant and reused; onActivityResult reads its current
     * photo path for request 1.
     */
    private CusImageCaptureManager captureManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                // The camera shot needs the capture manager and a photo path; galleryAddPic adds
                // the shot to the device gallery first. Its path then replaces imagePaths and is
                // uploaded after 1999 ms to the grid named by type, exactly as an album pick is.
                if (captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    if (isPic == true) {
                        imagePaths.clear();
                        imagePaths.add(captureManager.getCurrentPhotoPath());
                        if (imagePaths.size() > 0) {
                            String path = imagePaths.get(0);
                            if (type.equals("index")) {
                                if (loading != null) {
                                    loading.dismiss();
                                    loading = null;
                                }
                                loading = new LoadingDialog(AddeastActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                                loading.show();

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        upload(imagePaths);
                                    }
                                }, 1999);
                            } else if (type.equals("list")) {
                                if (loading != null) {
                                    loading.dismiss();
                                    loading = null;
                                }
                                loading = new LoadingDialog(AddeastActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                                loading.show();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        upload(imagePaths);
                                    }
                                }, 1999);
                            }
                        }
                    }
                }
                break;
            // Request 106 returns from SearchCustomPOIActivity. A null intent or missing address
            // ends handling here, and other missing extras become "". The address appears in
            // allinfo and is kept with latitude and longitude for getAll(); the returned name is
            // only logged.
            case 106:
                Log.e("接受回调数据->106", "->地址");
                if (data == null) return;
                if (data.getStringExtra("address") == null) return;
                if (buildnamew != null && data.getStringExtra("address") != null) {
                    try {
                        String address1 = "";
                        String address_a = "";
                        if (data.getStringExtra("address") != null) {
                            address_a = data.getStringExtra("address");
                        }
                        String latitude = "";
                        if (data.getStringExtra("latitude") != null) {
                            latitude = data.getStringExtra("latitude");
                        }
                        String longitude = "";
                        if (data.getStringExtra("longitude") != null) {
                            longitude = data.getStringExtra("longitude");
                        }
                        String buidlname_a = "";
                        if (data.getStringExtra("name") != null) {
                            buidlname_a = data.getStringExtra("name");
                        }
                        allinfo.setText(address_a);
                        this.address = address_a;
                        this.lat = latitude;
                        this.lng = longitude;
                        Log.e("数据接受->", this.address + "->地址");
                        Log.e("数据接受->", this.lat + "->latitude");
                        Log.e("数据接受->", this.lng + "->longitude");
                        Log.e("数据接受->", buidlname_a + "->小区名称");
                    } catch (Exception e) {
                    }
                }
                break;


        }
    }

    public interface Callevent {
        void select(String name, int option1, int option2, int option3);
    }

    public interface popwin {
        void name(String title, List<String> name);

        void error();
    }

    /**
     * success receives the form JSON, and state receives a code, a message and the view to point
     * the user at.
     */
    public interface Checkid {
        void success(String json);

        void state(int i, String s, View focus);
    }

    /**
     * Validates the form through getAll(); success reports position 1 to event, and failure shows
     * the validation message.
     */
    public void ispass() {

        getAll(new AddItemActivity.Checkid() {
            @Override
            public void success(String data) {
                event.postion(1);
            }

            @Override
            public void state(int i, String s, View focus, String json) {
                ToastUtils.showRoundRectToast(s);
            }
        });

    }

    AddItemActivity.ev event;

    @Override
    public void onClick(View v) {
        // Each picker field opens getparsejson with its own key and a single column.
        switch (v.getId()) {
            case R.id.school:
                getparsejson("school", 1);
                break;
            case R.id.prschool:
                getparsejson("prschool", 1);
                break;
            case R.id.loudongnum:
                getparsejson("loudongnum", 1);
                break;
            case R.id.lvhua:
                getparsejson("lvhua", 1);
                break;
            case R.id.jianzhuselect:
                getparsejson("jianzhuselect", 1);
                break;
            case R.id.jainzhu:
                getparsejson("jainzhu", 1);
                break;
        }

    }

    /**
     * Validates the form in a fixed order and builds the JSON handed to checkid.success. The first
     * failing field gets state(0, message, view, "") and a red hint, and the method returns
     * without checking the rest. The order is name, address, building year, building type,
     * building count, primary school, middle school, then latitude and longitude; the tag defaults
     * to "未设置" when empty.
     */
    public void getAll(AddItemActivity.Checkid checkid) {
        Map<String, Object> map_json = new HashMap<>();
        StringBuilder imag_list = new StringBuilder();

        // list_image takes only listarray's first URL, or "" when there is none.
        if (listarray.size()>0){
            imag_list.append(listarray.get(0));
        }
        StringBuilder imag_detail = new StringBuilder();
        // Gallery URLs are joined with commas in grid order: [a, b, c] gives "a,b,c", and an empty
        // img gives "".
        for (int i = 0; i < img.size(); i++) {
            if (imag_detail.length() > 0) {
                imag_detail.append(",");
            }
            imag_detail.append(img.get(i));
        }
        map_json.put("list_image", imag_list.toString());
        map_json.put("image", imag_detail.toString());
        // A field still showing the placeholder "请选择" counts as not filled in.
        if (buildnamew.getText().toString().trim().equals("") || buildnamew.getText().toString().trim().equals("请选择")) {
            checkid.state(0, "请选择小区", buildnamew, "");
            buildnamew.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        } else {
            map_json.put("buildnamew", buildnamew.getText().toString().trim());
        }
        if (allinfo.getText().toString().trim().equals("") || allinfo.getText().toString().trim().equals("请选择详细地址信息")) {
            checkid.state(0, "请选择详细地址信息", allinfo, "");
            allinfo.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        } else {
            map_json.put("allinfo", allinfo.getText().toString().trim());
        }

        if (jianzhuselect.getText().toString().trim().equals("") || jianzhuselect.getText().toString().trim().equals("请选择")) {
            checkid.state(0, "请选择建筑年代", jianzhuselect, "");
            jianzhuselect.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        } else {
            map_json.put("jianzhuselect", jianzhuselect.getText().toString().trim());
        }

        if (jainzhu.getText().toString().trim().equals("") || jainzhu.getText().toString().trim().equals("请选择")) {
            checkid.state(0, "请选择建筑类型", jainzhu, "");
            jainzhu.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        } else {
            map_json.put("jainzhu", jainzhu.getText().toString().trim());
        }

        if (delvtag.getText().toString().trim().equals("")) {
            map_json.put("delvtag", "未设置");
        } else {
            map_json.put("delvtag", delvtag.getText().toString().trim());
        }
        if (loudongnum.getText().toString().trim().equals("") || loudongnum.getText().toString().trim().equals("请选择")) {
            checkid.state(0, "请选择楼栋总数", loudongnum, "");
            loudongnum.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        } else {
            map_json.put("loudongnum", loudongnum.getText().toString().trim());
        }


        if (lvhua.getText().toString().equals("")) {
            map_json.put("lvhua", "未设置");
        } else {
            map_json.put("lvhua", lvhua.getText().toString().trim());
        }
        map_json.put("lvhua", lvhua.getText().toString().trim());

        // The school fields also reject "未设置". When accepted, the uuid picked in showe or loaded
        // by model() goes in next to the school name.
        if (school.getText().toString().equals("") || school.getText().toString().equals("请选择") || school.getText().toString().equals("未设置")) {
            checkid.state(0, "请选择小学", school, "");
            school.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        } else {
            map_json.put("school", school.getText().toString().trim());
            map_json.put("str_school", school_uuid);
        }

        if (prschool.getText().toString().equals("") || prschool.getText().toString().equals("请选择") || prschool.getText().toString().equals("未设置")) {
            checkid.state(0, "请选择中学", prschool, "");
            prschool.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        } else {
            map_json.put("prschool", prschool.getText().toString().trim());
            map_json.put("str_prschool", pr_school_uuid);
        }

        // Latitude and longitude are set only by the address search result or by model(); typing a
        // new name alone does not set them.
        if (lat == "" || lng == "") {
            checkid.state(0, "请重新选择小区", buildnamew, "");
            buildnamew.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        } else {
            map_json.put("latitude", lat);
            map_json.put("longitude", lng);
            map_json.put("address", address);
        }
        // fastjson serialises the HashMap, whose key order is not defined.
        String json = JSON.toJSONString(map_json);

        checkid.success(json);
    }


    /**
     * Fills the form from a fetched record. list_image is split on commas into img and the gallery
     * grid, and picture goes into listarray and the list grid. Each other non-null field sets its
     * view with black text: building_years the year, business_district the building type,
     * entry_identifier the tag, community_video the building count, update_people the greening
     * ratio, and school and pr_school the names with their str_ uuids. Latitude and longitude are
     * copied even when null.
     */
    public void model(Oldeastbean bean) {
        if (bean.getList_image() != null && !bean.getList_image().equals("")) {
            //小区图片
            String[] strs = bean.getList_image().split(",");
            if (strs.length > 0) {
                for (int i = 0; i < strs.length; i++) {
                    // The split URLs are appended, so they join anything already in img.
                    img.add(strs[i]);
                }
            }

            List<LocalMedia> images = new ArrayList<>();
            for (int i = 0; i < img.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(img.get(i));
                localMedia.setCompressPath(img.get(i));
                images.add(localMedia);
            }
            mAdapter.setList(images);
            mAdapter.notifyDataSetChanged();
        }
        if (bean.getPicture() != null && !bean.getPicture().equals("")) {
            //头像
            listarray.add(bean.getPicture());
            List<LocalMedia> images = new ArrayList<>();
            for (int i = 0; i < listarray.size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(listarray.get(i));
                localMedia.setCompressPath(listarray.get(i));
                images.add(localMedia);
            }
            mAdapterlist.setList(images);
            mAdapterlist.notifyDataSetChanged();
        }


        if (bean.getName() != null) {
            //名称
            buildnamew.setText(bean.getName());
            buildnamew.setHintTextColor(Color.parseColor("#cccccc"));
            buildnamew.setTextColor(Color.parseColor("#000000"));
        }
        if (bean.getAddress() != null) {
            //地址
            allinfo.setText(bean.getAddress());
            allinfo.setHintTextColor(Color.parseColor("#cccccc"));
            allinfo.setTextColor(Color.parseColor("#000000"));
            address = bean.getAddress();
        }
        if (bean.getBuilding_years() != null) {
            //建造年代
            jianzhuselect.setText(bean.getBuilding_years());
            jianzhuselect.setHintTextColor(Color.parseColor("#cccccc"));
            jianzhuselect.setTextColor(Color.parseColor("#000000"));
        }
        if (bean.getBusiness_district() != null) {
            //建筑类型
            jainzhu.setText(bean.getBusiness_district());
            jainzhu.setHintTextColor(Color.parseColor("#cccccc"));
            jainzhu.setTextColor(Color.parseColor("#000000"));
        }
        if (bean.getEntry_identifier() != null) {
            //标签
            delvtag.setText(bean.getEntry_identifier());
            delvtag.setHintTextColor(Color.parseColor("#cccccc"));
            delvtag.setTextColor(Color.parseColor("#000000"));
        }
        if (bean.getCommunity_video() != null) {
            //楼栋数量
            loudongnum.setText(bean.getCommunity_video());
            loudongnum.setHintTextColor(Color.parseColor("#cccccc"));
            loudongnum.setTextColor(Color.parseColor("#000000"));
        }
        if (bean.getUpdate_people() != null) {
            //绿化率
            lvhua.setText(bean.getUpdate_people());
            lvhua.setHintTextColor(Color.parseColor("#cccccc"));
            lvhua.setTextColor(Color.parseColor("#000000"));
        }
        if (bean.getPr_school() != null) {
            //中学
            prschool.setText(bean.getPr_school());
            prschool.setHintTextColor(Color.parseColor("#cccccc"));
            prschool.setTextColor(Color.parseColor("#000000"));
        }
        if (bean.getStr_pr_school() != null) {
            //中学
            pr_school_uuid = bean.getStr_pr_school();
        }
        if (bean.getSchool() != null) {
            //小学名称
            school.setText(bean.getSchool());
            school.setHintTextColor(Color.parseColor("#cccccc"));
            school.setTextColor(Color.parseColor("#000000"));
        }
        if (bean.getStr_school() != null) {
            //小学
            school_uuid = bean.getStr_school();
        }


        this.lat = bean.getLatitude();
        this.lng = bean.getLongitude();


    }

    /**
     * Posts the form JSON as jsonA together with the signed-in user's uuid (as both user_uuid and
     * agent), real name and phone, the mode as type, house_id, the first doname entry's URL and
     * main_id, and citycode. Both modes use the same path, and only the type parameter differs. An
     * edit that succeeds sets result 2021 and finishes; an add that succeeds finishes without a
     * result. Code 409 means the community already exists, and other codes show a failure toast.
     */
    public void getdata(String json) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(AddeastActivity.this, "正在保存...", R.mipmap.rp_load_dark_1);
        loading.show();
        String url = App.getApp().getDoname().get(0).getUrl();
        if (state_type.equals("add")) {
            url = App.getApp().getDoname().get(0).getUrl() + "/api/Estatedictonary/add";
        } else {
            url = App.getApp().getDoname().get(0).getUrl() + "/api/Estatedictonary/add";
        }
        if (state_type.equals("edit")) {
            Log.e("A=type=", "修改数据》");
            Log.e("A=CID=", json + "=《CID》");

            Log.e("A=A", json + "=《json》");
            Log.e("A=url=", url + "=《url》");

            Log.e("A=type=", state_type + "=《type》");
            Log.e("A=user_uuid=", App.getApp().getUserbase().get(0).getUuid() + "=《user_uuid》");
            Log.e("A=agent=", App.getApp().getUserbase().get(0).getUuid() + "=《agent》");
            // The try covers exceptions thrown while building or starting the request; request
            // failures arrive through onError instead.
            try {
                OkHttpUtils.post().url(url).addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid()).addParams("agent", App.getApp().getUserbase().get(0).getUuid()).addParams("agent_name", App.getApp().getUserbase().get(0).getReal_name()).addParams("create_phoneno", App.getApp().getUserbase().get(0).getPhone_no()).addParams("type", state_type).addParams("house_id", state_houseid).addParams("address_url", App.getApp().getDoname().get(0).getUrl()).addParams("main_id", App.getApp().getDoname().get(0).getB_id()).addParams("citycode", citycode).addParams("jsonA", json).build().execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.dismiss();
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                        Log.e("S=error", e.getMessage() + "=《e》");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        Log.e("S=error", response + "=《e》");
                        ServData result2 = JSON.parseObject(response, ServData.class);
                        if (result2.getCode() == 200) {
                            String object2 = result2.getData();
                            Oldeastbean bean = JSON.parseObject(object2, Oldeastbean.class);


                            Intent intent = getIntent();
                            setResult(2021, intent);
                            finish();
                            ToastUtils.showRoundRectToast("保存成功");
                        } else if (result2.getCode() == 409) {
                            ToastUtils.showRoundRectToast("小区已存在不能再添加");
                        } else {
                            ToastUtils.showRoundRectToast("保存失败");
                        }
                    }
                });
            } catch (Exception e) {
                loading.dismiss();
                Log.e("S=error", e + "=《e》");
                ToastUtils.showRoundRectToast("保存错误,请稍后重试");
            }
        } else {
            // Add mode will not post without a district; initbutton normally fills citycode with
            // the first district.
            if (citycode == "") {
                ToastUtils.showRoundRectToast("请选择小区所属区");
                return;
            }

            Log.e("A=type=", "新增数据》");
            Log.e("state_houseid=state_houseid", state_houseid + "=《state_houseid》");
            Log.e("A=type=", json + "=《type》");
            Log.e("A=user_uuid=", App.getApp().getUserbase().get(0).getUuid() + "=《user_uuid》");
            Log.e("A=agent=", App.getApp().getUserbase().get(0).getUuid() + "=《agent》");
            OkHttpUtils.post().url(url).addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid()).addParams("agent", App.getApp().getUserbase().get(0).getUuid()).addParams("create_phoneno", App.getApp().getUserbase().get(0).getPhone_no()).addParams("agent_name", App.getApp().getUserbase().get(0).getReal_name()).addParams("type", state_type).addParams("house_id", state_houseid).addParams("jsonA", json).addParams("address_url", App.getApp().getDoname().get(0).getUrl()).addParams("main_id", App.getApp().getDoname().get(0).getB_id()).addParams("citycode", citycode).build().execute(new App.MyStringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    loading.dismiss();
                    Log.e("S=error", e.getMessage() + "=《e》");
                    ToastUtils.showRoundRectToast("超时,请稍后再试");
                }

                @Override
                public void onResponse(String response, int id) {
                    loading.dismiss();
                    Log.e("S=error", response + "=《e》");
                    ServData result2 = JSON.parseObject(response, ServData.class);
                    if (result2.getCode() == 200) {
                        finish();
                        ToastUtils.showRoundRectToast("保存成功");
                    } else if (result2.getCode() == 409) {
                        ToastUtils.showRoundRectToast("小区已存在不能再添加");

                    } else {
                        ToastUtils.showRoundRectToast("保存失败");
                    }
                }
            });
        }


    }

    /**
     * Fetches the record by house_id. On 200 it stores the record's main_id and citycode for
     * initbutton's preselection and fills the form through model(); other codes only close the
     * dialog.
     */
    public void edit(String id) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(AddeastActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Estatedictonary/edit";
        OkHttpUtils.post().url(url).addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid()).addParams("agent", App.getApp().getUserbase().get(0).getUuid()).addParams("house_id", id).addParams("address_url", App.getApp().getDoname().get(0).getUrl()).addParams("main_id", App.getApp().getDoname().get(0).getB_id()).addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.dismiss();

                ToastUtils.showRoundRectToast("超时,请稍后再试");

            }

            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(String response, int id) {
                loading.dismiss();
                Log.e("response=response", response + "=《response》");
                ServData result2 = JSON.parseObject(response, ServData.class);
                if (result2.getCode() == 200) {
                    String object2 = result2.getData();
                    Oldeastbean bean = JSON.parseObject(object2, Oldeastbean.class);
                    check_main_id = bean.getMain_id();
                    check_citycode = bean.getCitycode();

                    model(bean);

                }


            }
        });
    }

    /** A tag popup's confirm that joins the names ("、") and codes (",") chosen. */
    static class SelectedNamesClick implements View.OnClickListener {
        final AddeastActivity activity;
        final Map map;
        final List name;
        final List code;

        /**
         * Keeps the selection map and the name and code lists, which must be index-aligned with
         * the map's keys 0 to size - 1.
         */
        SelectedNamesClick(AddeastActivity activity, Map map, List name, List code) {
            this.activity = activity;
            this.map = map;
            this.name = name;
            this.code = code;
        }

        @Override
        public void onClick(View v) {
            StringBuilder selectName = new StringBuilder();
            StringBuilder selectId = new StringBuilder();
            // Each checked position appends its name followed by "、" and its code followed by ",";
            // a missing key makes the Boolean unboxing throw.
            for (int x = 0; x < map.size(); x++) {
                if ((Boolean) map.get(x)) {
                    selectName.append((String) name.get(x)).append("、");
                    selectId.append((String) code.get(x)).append(",");
                }
            }

            if (selectName.length() > 0) {
                selectName.substring(0, selectName.length() - 1);
            }

            if (selectId.length() > 0) {
                selectId.substring(0, selectId.length() - 1);

            }

        }
    }

    /** A tag popup's confirm that hands the chosen codes and names to popwin and closes the popup. */
    static class SelectedItemsConfirm implements View.OnClickListener {
        final AddeastActivity activity;
        final Map map;
        final List code;
        final List name;
        final AddItemActivity.popwin popwin;

        /**
         * Keeps the selection map, the code and name lists that are index-aligned with its keys,
         * and the popwin that receives the result.
         */
        SelectedItemsConfirm(AddeastActivity activity, Map map, List code, List name, AddItemActivity.popwin popwin) {
            this.activity = activity;
            this.map = map;
            this.code = code;
            this.name = name;
            this.popwin = popwin;
        }

        @Override
        public void onClick(View v) {
            Map<String, String> selectDirectionMap = new HashMap<>();
            List<String> selectDirection = new ArrayList<>();
            // Codes become map keys with their names as values, so a repeated code keeps only its
            // last name, while selectDirection keeps every name. Example: flags {0:true, 1:true},
            // codes [c1, c2] and names [n1, n2] give {"c1":"n1","c2":"n2"} and [n1, n2].
            for (int x = 0; x < map.size(); x++) {
                if ((Boolean) map.get(x)) {
                    String key = (String) code.get(x);
                    String value = (String) name.get(x);
                    selectDirectionMap.put(key, value);
                    selectDirection.add(value);
                }
            }
            // With nothing checked, popwin is not called and the popup stays open.
            if (selectDirectionMap.size() > 0) {
                String data = JSON.toJSONString(selectDirectionMap);
                popwin.name(data, selectDirection);
                activity.popUtils.hidePop();
            }
        }
    }
}
