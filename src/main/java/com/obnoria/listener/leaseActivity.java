/*
 * Drives a form for publishing or editing a rental listing. onCreate picks the mode from the
 * "types" extra. Add mode loads a city list from the server into a button grid that sets main_id
 * and citycode. Edit mode fetches the stored record through edit(), and model() fills every field
 * from it. Three image grids (main photos, one list cover, one video) share the field type, which
 * routes each upload result in success() to img, listarray or videoarray. The save button runs
 * getAll, which checks the fields in order and builds a JSON map with a change log, and then
 * getdata posts it.
 */
package com.obnoria.listener;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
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
import com.obnoria.business.AddActivitynew;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.GlideEngine;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.push.Adaperbtn;
import com.obnoria.push.Shopevent;
import com.obnoria.push.Videobean;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.City;
import com.obnoria.spannable.model.Province;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.CityPickerBean;
import com.obnoria.ui.ServerData;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.ui.view.viewpager.listener.OnItemClickListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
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
 * Implements OssUtils.OnResultListener so that the uploads started by upload() report back through
 * success() and fail(). Implements View.OnClickListener so that one onClick switch serves every
 * picker field registered with setOnClickListener(this). Most state lives in fields shared between
 * the network callbacks, the drag helpers and the pickers. A maintainer has to keep each adapter's
 * data and its matching string list in the same order.
 */
public class leaseActivity extends AppCompatActivity  implements OssUtils.OnResultListener, View.OnClickListener {
    private String Btnlist;
    private String Oneclassid;
    Activity activit;
    public String geturl;
    /**
     * These three views are looked up only inside getsubviews. They stay null when the stored
     * user's flag is "1", because that branch returns before any lookup.
     */
    View bingcustom_views;
    LinearLayout bingcustom_linearLayout;
    LinearLayout bingcustom_linearLayoutvm;
    /**
     * Hides the three bingcustom views unless the first stored UserBean has Is_max equal to "1".
     * The catch gives the same result on any failure: an empty user table makes get(0) throw, and
     * a null flag makes the string switch throw. So the views stay visible only for a stored user
     * whose flag is exactly "1". onCreate calls this only in edit mode with a non-empty houseid.
     */
    public void getsubviews(){

       try {
           // A switch on a String calls hashCode on the value, so a null flag throws here and
           // lands in the catch below.
           switch (DBMangeUser.get().getUserBeanDao().loadAll().get(0).getIs_max()){
               case "1" :
                   return;
               default :
                   bingcustom_views=findViewById(R.id.bingcustom_views);
                   bingcustom_views.setVisibility(View.GONE);

                   bingcustom_linearLayout=findViewById(R.id.bingcustom_linearLayout);
                   bingcustom_linearLayout.setVisibility(View.GONE);


                   bingcustom_linearLayoutvm=findViewById(R.id.bingcustom_linearLayoutvm);
                   bingcustom_linearLayoutvm.setVisibility(View.GONE);
                   break;
           }
       }catch (Exception e){

           // This repeats the default branch for the failure case, so an unreadable user record
           // hides the views just as any flag other than "1" does.
           bingcustom_views=findViewById(R.id.bingcustom_views);
           bingcustom_views.setVisibility(View.GONE);

           bingcustom_linearLayout=findViewById(R.id.bingcustom_linearLayout);
           bingcustom_linearLayout.setVisibility(View.GONE);


           bingcustom_linearLayoutvm=findViewById(R.id.bingcustom_linearLayoutvm);
           bingcustom_linearLayoutvm.setVisibility(View.GONE);
       }

    }
    /**
     * The order matters. The layout is set first, then the window styling, then the mode branch,
     * and only then initView and initItems bind the form fields. In edit mode, edit() only starts
     * the request. model() runs later in its callback on the main thread, after onCreate has
     * returned, so the fields it writes are bound by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease);
        Window window = getWindow();
        // Translucent bars are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added. Without
        // both, setNavigationBarColor below has no effect. The layout flags let the content draw
        // behind the status bar, which StatusBarUtil then tints with a drawable and light icons.
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        window.clearFlags(bits);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
       //初始化控件
        ((LinearLayout) findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_tv=findViewById(R.id.title_tv);
        // The "types" extra chooses the mode. "add" publishes a new listing and "edit" loads one
        // by houseid. state_type is later sent as the type parameter in getdata and decides
        // whether the caller gets a result code.
        state_type=getIntent().getStringExtra("types");
        // initbutton runs here on the still-empty cityList, so the grid gets an adapter at once.
        // getcity then fills cityList from the server and calls initbutton again when the answer
        // arrives.
        if(state_type.equals("add")){
            state_type="add";
            title_tv.setText("发布出租");
            ((LinearLayout) findViewById(R.id.city_select)).setVisibility(View.VISIBLE);
            initbutton();
            getcity();
        }
        // A missing houseid becomes an empty string. getdata sends this value as house_id in both
        // modes.
        state_houseid=getIntent().getStringExtra("houseid");
        if(state_houseid==null || state_houseid==""){
            state_houseid="";
        }
        // Edit mode needs a non-empty houseid before it hides the user-dependent views and
        // requests the record. The city selector is hidden in edit mode, so main_id and citycode
        // are never set through it there.
        if(state_type!=null && state_type.equals("edit")){
            if(getIntent().getStringExtra("houseid")!=null && !getIntent().getStringExtra("houseid").equals("")){
                getsubviews();
                edit(getIntent().getStringExtra("houseid"));
            }
            title_tv.setText("编辑出租");
            ((LinearLayout) findViewById(R.id.city_select)).setVisibility(View.GONE);
        }
        initView();
        initItems();
    }
    /**
     * Clears the check flag on every city button, so exactly one can be selected right after.
     */
    public void uncheck(){
        for(int i=0;i<btnevent.size();i++){
            btnevent.get(i).setCheck(false);
        }
    }
    /**
     * Builds one Shopevent button per City in cityList. The button's type and citycode carry the
     * city's id, while main_id and uuid carry the parent id that getcity stored in the City's
     * uuid. The first button is then preselected. main_id comes from the first App domain entry's
     * B_id, and citycode comes from that button's type. For example, a first city with id 3205
     * starts with citycode "3205".
     */
    public void initbutton() {
        cust_lift = (GridView) findViewById(R.id.cust_lift);
        for(int i=0;i<cityList.size();i++){
            Shopevent shopevent=new Shopevent();
            shopevent.setMain_id(String.valueOf(cityList.get(i).getUuid()));
            shopevent.setCitycode(String.valueOf(cityList.get(i).getId()));
            shopevent.setTitle(String.valueOf(cityList.get(i).getName()));
            shopevent.setUuid(String.valueOf(cityList.get(i).getUuid()));
            shopevent.setType(String.valueOf(cityList.get(i).getId()));
            btnevent.add(shopevent);
        }

        // The layout height is in pixels. With more than three cities, the selector box is fixed
        // at 400 px so the grid can scroll inside it instead of pushing the form down.
        if (cityList.size() > 3) {
            ((LinearLayout) findViewById(R.id.city_select)).getLayoutParams().height =400;
        }
        //定义初始化为部分选中
        uncheck();
        // Without this preselection main_id and citycode would stay empty until the user taps a
        // city, and getdata and uploadfiles would send them empty.
        if(btnevent.size()>0){
            btnevent.get(0).setCheck(true);
            main_id=App.getApp().getDoname().get(0).getB_id();
            citycode=btnevent.get(0).getType();
        }


        // A new adapter is created on each call, and setAdapter below replaces the one from any
        // earlier call. Only click() reacts; the other two callbacks do nothing.
        myAdapterinfo = new Adaperbtn(leaseActivity.this,btnevent, new Adaperbtn.Tapclick() {
            @Override
            public void btnclick(String Source) {
            }
            @Override
            public void click(String CID) {
                // main_id is always reset from the first App domain entry, not from the tapped
                // city. Only citycode follows the tap, taking the CID that Adaperbtn reports.
                main_id=App.getApp().getDoname().get(0).getB_id();
                citycode=CID;

                Log.e("捕捉数据内容main_id=",main_id+"|citycode="+CID+"=《捕捉数据内容》");
            }

            @Override
            public void encelclick() {

            }
        });
        cust_lift.setAdapter(myAdapterinfo);
    }
    String TV;
    private CusImageCaptureManager captureManager;

    /**
     * One dialog field is shared by every request and upload. Each operation dismisses and
     * replaces it before showing its own, so at most one loading dialog is tracked at a time.
     */
    public LoadingDialog loading;
    /**
     * getcity fills this list and initbutton reads it. Each City carries the serial as id and the
     * parent id as uuid.
     */
    List<City> cityList=new ArrayList<>();
    /**
     * Button models backing the city grid. uncheck and the preselection in initbutton change their
     * check flags in place.
     */
    List<Shopevent> btnevent=new ArrayList<>();
    /**
     * Posts main_id and citycode, taken from the first App domain entry, to load the cities. On
     * code 200, every child of every area becomes a City, and then initbutton rebuilds the grid.
     * On any other code the dialog is dismissed and nothing changes. On error a timeout toast is
     * shown.
     */
    public void getcity(){
        if(loading!=null ){
            loading.dismiss();
            loading=null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        Log.e("main_id=","main_id/"+App.getApp().getDoname().get(0).getB_id() +"《main_id》");
        Log.e("citycode=","citycode/"+App.getApp().getDoname().get(0).getC_id() +"《citycode》");
        OkHttpUtils.post().url("https://admin.example/api/Cityapp/loadcityv6app")
                .addParams("main_id",App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build().execute(new App.MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if(loading!=null){
                    loading.dismiss();
                }
                Toast.makeText(leaseActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                if(loading!=null){
                    loading.dismiss();
                }
                // The envelope's data field is itself a JSON string, so the city tree is parsed in
                // a second step into CityPickerBean.
                ServerData servData = JSON.parseObject(response, ServerData.class);
                if (servData.getCode() == 200) {
                    CityPickerBean cityPickerBean = JSON.parseObject(servData.getData(), CityPickerBean.class);
                    List<City.CountyBean> items=new ArrayList<>();
                    // The areas are flattened into one list. Two areas with 3 and 2 children give
                    // 5 City entries. Each entry keeps its parent_id as a string in uuid, which
                    // initbutton later copies into the button's main_id and uuid.
                    for(int i=0;i<cityPickerBean.getData().getAreas().size();i++){
                        for(int k=0;k<cityPickerBean.getData().getAreas().get(i).getChildren().size();k++) {
                            City city=new City();
                            city.setId(cityPickerBean.getData().getAreas().get(i).getChildren().get(k).getSerial());
                            city.setUuid(String.valueOf(cityPickerBean.getData().getAreas().get(i).getChildren().get(k).getParent_id()));
                            city.setName(cityPickerBean.getData().getAreas().get(i).getChildren().get(k).getName());
                            city.setUrl(cityPickerBean.getData().getAreas().get(i).getChildren().get(k).getUrl());
                            city.counties=new ArrayList<>();
                            cityList.add(city);
                        }
                    }
                    // initbutton sets a fresh adapter, so this notify only refreshes that new
                    // adapter.
                    initbutton();
                    myAdapterinfo.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Kept as a field because the anonymous finish button inside initScrollPopu must call
     * returnData and dismiss on the picker that the builder creates.
     */
    private OptionsPickerView pvCustomOptions;
    Adaperbtn myAdapterinfo;
    GridView cust_lift;
    ScrollView scrollview;
    TextView title_tv;
    TextView savebtns;
    EditText allinfo;
    LinearLayout openseach;
    EditText makestring;
    AddItemActivity.ev event;
    EditText custom_name;
    EditText custom_mobile;
    TextView agentevent;
    TextView tvDeleteText;
    TextView hasnumTV;
    ViewPager mViewPager;
    RadioGroup radioGroup;
    /**
     * Binds the form fields, wires their listeners and sets up the three image grids. viewB, viewa
     * and viewC create mAdapterlist, mAdapter and mAdapter_video. They must therefore run before
     * the setAdapter calls, or those calls would receive null adapters.
     */
    public  void initView() {
        savebtns=findViewById(R.id.savebtns);
        // Saving is two steps. getAll checks the form and either reports the first problem through
        // state(), or passes the finished JSON to success(), which hands it to getdata for
        // posting.
        savebtns.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getAll(new AddItemActivity.Checkid() {
                                                @Override
                                                public void state(int code, String message, View view, String type) {
                                                    ToastUtils.showRoundRectToast(message);
                                                }

                                                @Override
                                                public void success(String data) {
                                                    Log.e("数据打印=data=",data+"=《数据打印》");
                                                    getdata(data);
                                                }
                                            });
                                        }
                                    });

        /*hasnum*/
        hasnumTV = (TextView) findViewById(R.id.hasnum);
        // The title field. Its watcher caps the length at 28 characters, and getAll requires more
        // than 21. A title that passes must therefore be 22 to 28 characters long, counted before
        // trimming.
        subname = (EditText) findViewById(R.id.subname);
        // currentText is captured in onTextChanged, so afterTextChanged can check the length of
        // the text that was just entered.
        subname.addTextChangedListener(new TextWatcher() {
            private CharSequence currentText;
            private int selectionStart ;
            private int selectionEnd  ;
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                currentText=s;
            }

            // The counter always shows the current length over 28. When the text grows past 28,
            // the character before the cursor is deleted and the text and cursor are set again.
            // For example, typing a 29th character at the end removes that character. Any
            // exception from the cursor handling is caught and dropped, so typing never crashes.
            public void afterTextChanged(Editable s) {
                int number = s.length();
                hasnumTV.setText(s.length()+ "/28");
                try{
                    selectionStart = subname.getSelectionStart();
                    selectionEnd = subname.getSelectionEnd();
                    if (currentText.length() > 28) {
                        s.delete(selectionStart - 1, selectionEnd);
                        int tempSelection = selectionEnd;
                        subname.setText(s);
                        subname.setSelection(tempSelection);
                    }
                }catch (Exception e){

                }
            }
        });
        // When the title loses focus, a toast warns if it has 21 characters or fewer. This uses
        // the same threshold as getAll, but it only warns and does not block anything.
        subname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点
                    if(subname!=null && subname.getText().toString().length()<=21){
                        ToastUtils.showRoundRectToast("标题字数过短无法提交！");
                    }
                }
            }
        });
        /*user_info*/
        custom_name= findViewById(R.id.custom_name);
        custom_mobile= findViewById(R.id.custom_mobile);

        /*rentinfo*/
        louceng= findViewById(R.id.louceng);
        // Each of these fields opens a single-choice wheel. onClick maps the view id to a key, and
        // getparsejson builds the options for that key.
        louceng.setOnClickListener(this);
        jiaju= findViewById(R.id.jiaju);
        jiaju.setOnClickListener(this);
        zonglouceng= findViewById(R.id.zonglouceng);
        zonglouceng.setOnClickListener(this);
        pay_type= findViewById(R.id.pay_type);
        pay_type.setOnClickListener(this);

        zx= findViewById(R.id.zx);
        zx.setOnClickListener(this);
        dianti= findViewById(R.id.dianti);
        dianti.setOnClickListener(this);
        cx= findViewById(R.id.cx);
        cx.setOnClickListener(this);
        // sex starts as the first option and follows the checked radio button. getAll sends it
        // unchanged, and model() checks the matching button for a loaded record.
        radioGroup=findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkid) {
                if (R.id.radioButton1 == checkid) {
                    sex = "先生";

                }
                if (R.id.radioButton2 == checkid) {
                    sex = "女士";

                }
            }
        });
        // The height and bottom of this view set the drag-to-delete threshold in every grid's
        // onChildDraw.
        tvDeleteText = findViewById(R.id.tv_delete_text);
        // One listener serves the three grids; the delete hint under them stays shown.
        mDragListener = mDragListener_video = mDragListenerlist = new DragListener() {
            @Override
            public void dragState(boolean isStart) {
            }

            @Override
            public void deleteState(boolean isDelete) {
            }
        };
        /*homeimage*/
        recycler_list=findViewById(R.id.recycler_list);
        // All three grids use four columns. The touch helpers swap positions in those grids, so
        // adapter positions match the index in each backing string list.
        GridLayoutManager manager_list = new GridLayoutManager(this, 4);
        recycler_list.setLayoutManager(manager_list);

        mRecyclerView = findViewById(R.id.recycler);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView_video = findViewById(R.id.recycler_video);
        GridLayoutManager manager_video = new GridLayoutManager(this, 4);
        mRecyclerView_video.setLayoutManager(manager_video);
        // The creation order of the three adapters does not matter. What matters is that all three
        // exist before the setAdapter calls below.
        viewB();
        viewa();
        viewC();
        // Resets the shared upload target to the main photo grid. Every add-picture click
        // overwrites it with "index", "list" or "video" before anything is picked.
        type="index";
        recycler_list.setAdapter(mAdapterlist);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView_video.setAdapter(mAdapter_video);
        mAdapterlist.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        mAdapter_video.notifyDataSetChanged();
    }
    /**
     * Asks for storage and media permissions through XXPermissions. The callers open the picker
     * right after this call returns, without waiting for the user's answer. The grant callback
     * does nothing.
     */
    public void requestPermission() {
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .unchecked()
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // 判断多个权限有没有被永久拒绝
                        if (XXPermissions.isDoNotAskAgainPermissions(leaseActivity.this, Permission.WRITE_EXTERNAL_STORAGE+","+Permission.READ_EXTERNAL_STORAGE)){
                            // When both storage permissions are permanently denied, "yes" is
                            // stored under WRITE_EXTERNAL_STORAGE in a private preferences file of
                            // the same name. Other code can read it to know that asking again is
                            // pointless.
                            SharedPreferences sharedPreferences = getSharedPreferences("WRITE_EXTERNAL_STORAGE",MODE_PRIVATE);
                            SharedPreferences df = getSharedPreferences("WRITE_EXTERNAL_STORAGE",MODE_PRIVATE);
                            sharedPreferences.edit().putString("WRITE_EXTERNAL_STORAGE", "yes").apply();
                        }
                    }
                });
    }

    /**
     * Each adapter's data list is kept in the same order as its string list: mAdapter with img,
     * mAdapter_video with videoarray, and mAdapterlist with listarray. Drags and deletes change
     * both lists, and getAll joins the string lists for submission.
     */
    GridImageAdapter mAdapter;
    GridImageAdapter mAdapter_video;
    GridImageAdapter mAdapterlist;

    /**
     * Main photo grid with at most 10 items. A long-press drag reorders the items, and dropping
     * one on the delete zone removes it from both the adapter and img.
     */
    public void viewa(){
        mAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                requestPermission();
                type="index";
                // The picker only offers the free slots. With 3 photos present, maxSelectNum is 7.
                // With 10 present, nothing opens.
                if (mAdapter.getData().size() < 10) {
                    int maxSelectNum = 10-mAdapter.getData().size();
                    showImage(maxSelectNum,"unlock");

                }

            }
        }, new GridImageAdapter.Callevents() {
            // remove_string drops every entry equal to the tapped URL from img, so duplicates of
            // one URL are all removed together.
            @Override
            public void Change(int index) {
                remove_string(img,img.get(index));
                mAdapter.notifyDataSetChanged();
                Log.e("img=>","img->"+img.size());
            }
        });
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
        // Long-press starts a drag in all four directions. Swipe flags are 0, so onSwiped is never
        // reached.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            // The 0.7 alpha is set when a non-add tile is queried at the start of a drag, and
            // clearView restores it to 1 when the finger lifts.
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //首先回调的方法 返回int表示是否监听该方向
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//拖拽
                return makeMovementFlags(dragFlags, 0);//按照返回值作为方向的监听 返回的是标志位
            }

            // Moves one step at a time in both lists. Moving from 0 to 2 swaps (0,1) and then
            // (1,2), so [a,b,c] becomes [b,c,a]. A target that is the add tile is skipped, so
            // photos never pass it. Any exception is printed and ignored, and true is still
            // returned.
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // 得到当拖拽的viewHolder的Position
                try{
                    int fromPosition = viewHolder.getAdapterPosition();
                    // 拿到当前拖拽到的item的viewHolder
                    int toPosition = target.getAdapterPosition(); // 得到目标ViewHolder的position
                    if (target.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                        //交换分组及内部item位置
                        if (fromPosition < toPosition) {//原位置小于移动到的位置，到时往后移动 也就是正序排列
                            // 分别把中间所有的item的位置重新交换
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mAdapter.getData(), i, i + 1);
                                Collections.swap(img, i, i + 1);
                            }
                        } else {//这里就是fromPosition  >  toPosition 位置，往前移动，相反排列
                            // 分别把中间所有的item的位置重新交换
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mAdapter.getData(), i, i - 1);
                                Collections.swap(img, i, i - 1);
                            }
                        }
                        mAdapter.notifyItemMoved(fromPosition, toPosition);//重新刷新
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // A null holder is treated as type 1, so neither dragState nor the super call runs
                // for it.
                int itemViewType = viewHolder!=null?viewHolder.getItemViewType():1;
                if(itemViewType != 1){
                    //  拖拽操作开始时要调用的回调方法
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && mDragListener != null) {
                        mDragListener.dragState(true);
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }


            }

            // Runs on every frame of a drag. It handles the one-time enlargement, shows whether
            // the item is over the delete zone, and deletes the item when the finger has lifted
            // inside the zone.
            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    if (mDragListener == null) {
                        return;
                    }
                    if (needScaleBig) {
                        // 拖拽的时候大小发生变化
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    // The delete threshold for dY is the delete text's bottom minus the grid's
                    // height plus the text's height. With bottom 1200, grid 600 and text 60, an
                    // item counts as over the zone once dY reaches 540.
                    int mDragOutLimit = recyclerView.getHeight() + tvDeleteText.getHeight();

                    if (dY >= tvDeleteText.getBottom() - mDragOutLimit) {
                        mDragListener.deleteState(true);
                        // isUpward becomes true only in getAnimationDuration. ItemTouchHelper
                        // calls that method when it animates a released item back, so the deletion
                        // happens on the first frame after release while the item is still inside
                        // the zone.
                        if (isUpward) {
                            // 在删除处放手，则删除item
                            viewHolder.itemView.setVisibility(View.INVISIBLE);
                            // Read before the delete, after which the holder has no position.
                            int position = viewHolder.getAdapterPosition();
                            // The same index is removed from img so that img stays in step with
                            // the adapter. The size check leaves img untouched when it is already
                            // empty.
                            mAdapter.delete(position);
                            if(img.size()>0){
                                img.remove(position);
                            }
                            // Clears isUpward, so the next drag into the zone does not delete
                            // until that drag is released too.
                            resetState();
                            return;
                        }
                    } else {
                        if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                            //  拖拽到删除处，又放弃删除时执行
                            mDragListener.dragState(false);
                        }
                        if (needScaleSmall) {
                            // 拖拽的时候大小发生变化
                            viewHolder.itemView.animate().scaleXBy(1f).scaleYBy(1f).setDuration(100);
                        }
                        mDragListener.deleteState(false);
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            // 在手指松开Item时候执行
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Restores full opacity and refreshes the whole grid after a drop. resetState then
                // clears isUpward so later frames do not delete anything.
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    viewHolder.itemView.setAlpha(1f);
                    super.clearView(recyclerView, viewHolder);
                    // 刷新可能不及时，再次刷新一次吧~
                    mAdapter.notifyDataSetChanged();
                    resetState();
                }
            }

            // 设置动画执行时间和效果
            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                // ItemTouchHelper asks for this duration when the finger lifts. Setting isUpward
                // here is how onChildDraw learns that the drag is over.
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }
        });
        // Each helper is attached to exactly one grid. mItemTouchHelper serves the main photos,
        // mItemTouchHelperlist the cover and mItemTouchHelper_video the video.
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }
    private ItemTouchHelper mItemTouchHelper;
    private ItemTouchHelper mItemTouchHelper_video;
    private ItemTouchHelper mItemTouchHelperlist;
    private DragListener mDragListener;
    private DragListener mDragListener_video;
    private DragListener mDragListenerlist;
    /**
     * Asks for camera and storage permissions through EsayPermissions. When both are granted, it
     * starts the camera with request code 1, which onActivityResult handles. A partial grant, a
     * denial or a failure to build the capture intent each end with a toast asking for manual
     * permission.
     */
    public void EsayPermissions(){
        EsayPermissions.with(this).permission(Manifest.permission.CAMERA).permission(Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {
                if(all){
                    Log.e("获取权限成功","200");
                    // The capture manager is created once and kept. onActivityResult reads its
                    // current photo path after the camera returns.
                    if (captureManager == null) {
                        captureManager = new CusImageCaptureManager(leaseActivity.this);
                    }
                    Intent intent=null;
                    try {
                        intent = captureManager.dispatchTakePictureIntent();
                    }catch (Exception e){
                        ToastUtils.showRoundRectToast("请检查拍照权限是否开启");
                        return;
                    }
                    startActivityForResult(intent, 1);
                }else {
                    Log.e("获取权限成功部分权限未正常授予","200");
                    ToastUtils.showRoundRectToast("请手动开启拍照权限");
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean never) {
                if(never){
                    Log.e("被永久拒绝授权,请手动授予权限","200");
                    ToastUtils.showRoundRectToast("请手动开启拍照权限");
                }else{
                    Log.e("获取权限失败","200");
                    ToastUtils.showRoundRectToast("请手动开启拍照权限");
                }
            }
        });
    }

    /**
     * List cover grid holding at most one image. It crops in a 16:9 frame through
     * showImage("horizontal"), which sets start_pic's type to "list".
     */
    public void viewB(){
        mAdapterlist = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                requestPermission();
                type="list";
                // When a cover already exists, a toast asks the user to remove it first. Otherwise
                // the picker opens for exactly one image.
                if (mAdapterlist.getData().size() >= 1) {
                    ToastUtils.showRoundRectToast("列表图片最多一张图片");
                }else{
                    if (mAdapterlist.getData().size() < 1) {
                        int maxSelectNum = 1-mAdapter.getData().size();
                        showImage(1,"horizontal");
                    }
                }
            }
        }, new GridImageAdapter.Callevents() {
            // Removing the tile also removes its URL from listarray. getAll then refuses to submit
            // until a new cover is uploaded.
            @Override
            public void Change(int index) {
                remove_string(listarray,listarray.get(index));
                Log.e("img=>","img->"+listarray.size());
                mAdapterlist.notifyDataSetChanged();
            }
        });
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
        // Same drag and delete behaviour as the main grid, but against mAdapterlist and listarray.
        mItemTouchHelperlist= new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //首先回调的方法 返回int表示是否监听该方向
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//拖拽
                return makeMovementFlags(dragFlags, 0);//按照返回值作为方向的监听 返回的是标志位
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // 得到当拖拽的viewHolder的Position
                try{
                    int fromPosition = viewHolder.getAdapterPosition();
                    // 拿到当前拖拽到的item的viewHolder
                    int toPosition = target.getAdapterPosition(); // 得到目标ViewHolder的position
                    if (target.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                        //交换分组及内部item位置
                        if (fromPosition < toPosition) {//原位置小于移动到的位置，到时往后移动 也就是正序排列
                            // 分别把中间所有的item的位置重新交换
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mAdapterlist.getData(), i, i + 1);
                                Collections.swap(listarray, i, i + 1);
                            }
                        } else {//这里就是fromPosition  >  toPosition 位置，往前移动，相反排列
                            // 分别把中间所有的item的位置重新交换
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mAdapterlist.getData(), i, i - 1);
                                Collections.swap(listarray, i, i - 1);
                            }
                        }
                        mAdapterlist.notifyItemMoved(fromPosition, toPosition);//重新刷新
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                int itemViewType = viewHolder!=null?viewHolder.getItemViewType():1;
                if(itemViewType != 1){
                    //  拖拽操作开始时要调用的回调方法
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && mDragListener != null) {
                        // mDragListener and mDragListenerlist are one object, assigned together in
                        // initView. Checking one of them and calling the other acts on the same
                        // listener.
                        mDragListenerlist.dragState(true);
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }


            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    if (mDragListenerlist == null) {
                        return;
                    }
                    if (needScaleBig) {
                        // 拖拽的时候大小发生变化
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    int mDragOutLimit = recyclerView.getHeight() + tvDeleteText.getHeight();

                    if (dY >= tvDeleteText.getBottom() - mDragOutLimit) {
                        mDragListenerlist.deleteState(true);
                        if (isUpward) {
                            // 在删除处放手，则删除item
                            viewHolder.itemView.setVisibility(View.INVISIBLE);
                            int position = viewHolder.getAdapterPosition();
                            mAdapterlist.delete(position);
                            if(listarray.size()>0){
                                listarray.remove(position);
                            }
                            resetStatelist();
                            return;
                        }
                    } else {
                        if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                            //  拖拽到删除处，又放弃删除时执行
                            mDragListenerlist.dragState(false);
                        }
                        if (needScaleSmall) {
                            // 拖拽的时候大小发生变化
                            viewHolder.itemView.animate().scaleXBy(1f).scaleYBy(1f).setDuration(100);
                        }
                        mDragListenerlist.deleteState(false);
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            // 在手指松开Item时候执行
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    viewHolder.itemView.setAlpha(1f);
                    super.clearView(recyclerView, viewHolder);
                    // 刷新可能不及时，再次刷新一次吧~
                    mAdapterlist.notifyDataSetChanged();
                    resetStatelist();
                }
            }

            // 设置动画执行时间和效果
            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }
        });
        mItemTouchHelperlist.attachToRecyclerView(recycler_list);
    }
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Video grid holding at most one item. The picker opens in video mode, and the camera button
     * is hidden for it in showImage.
     */
    public void viewC(){
        mAdapter_video = new GridImageAdapter(leaseActivity.this,
                new GridImageAdapter.onAddPicClickListener() {
                    @Override
                    public void onAddPicClick() {
                        requestPermission();
                        type="video";
                        // A second video is refused with a toast. The single picked file goes to
                        // uploadfiles rather than to OssUtils.
                        if (mAdapter_video.getData().size() >= 1) {
                            ToastUtils.showRoundRectToast("列表图片最多一张图片");
                        }else{
                            if (mAdapter_video.getData().size() < 1) {
                                int maxSelectNum = 1-mAdapter_video.getData().size();
                                showImage(1,"video");
                            }
                        }
                    }
                }, new GridImageAdapter.Callevents() {
            // Clearing video_path as well matters, because getAll sends the "video" key only when
            // video_path holds a value.
            @Override
            public void Change(int index) {
                remove_string(videoarray,videoarray.get(index));
                videoarray.clear();
                video_path="";
                Log.e("img=>","img->"+videoarray.size());
                mAdapter_video.notifyDataSetChanged();
            }
        });

        mAdapter_video.setSelectMax(1);
        mAdapter_video.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        mAdapter_video.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        mAdapter_video.notifyDataSetChanged();
        // Same drag handling as the other grids. A drop in the zone removes the tile and clears
        // videoarray and video_path instead of removing one index.
        mItemTouchHelper_video= new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //首先回调的方法 返回int表示是否监听该方向
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;//拖拽
                return makeMovementFlags(dragFlags, 0);//按照返回值作为方向的监听 返回的是标志位
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // 得到当拖拽的viewHolder的Position
                try{
                    int fromPosition = viewHolder.getAdapterPosition();
                    // 拿到当前拖拽到的item的viewHolder
                    int toPosition = target.getAdapterPosition(); // 得到目标ViewHolder的position
                    if (target.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                        //交换分组及内部item位置
                        if (fromPosition < toPosition) {//原位置小于移动到的位置，到时往后移动 也就是正序排列
                            // 分别把中间所有的item的位置重新交换
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mAdapter_video.getData(), i, i + 1);
                                Collections.swap(videoarray, i, i + 1);
                            }
                        } else {//这里就是fromPosition  >  toPosition 位置，往前移动，相反排列
                            // 分别把中间所有的item的位置重新交换
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mAdapter_video.getData(), i, i - 1);
                                Collections.swap(videoarray, i, i - 1);
                            }
                        }
                        mAdapter_video.notifyItemMoved(fromPosition, toPosition);//重新刷新
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                int itemViewType = viewHolder!=null?viewHolder.getItemViewType():1;
                if(itemViewType != 1){
                    //  拖拽操作开始时要调用的回调方法
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && mDragListener != null) {
                        mDragListener_video.dragState(true);
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }


            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    if (mDragListener == null) {
                        return;
                    }
                    if (needScaleBig) {
                        // 拖拽的时候大小发生变化
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    // The same threshold formula as the main grid, using the video grid's own
                    // height.
                    int mDragOutLimit = recyclerView.getHeight() + tvDeleteText.getHeight();

                    if (dY >= tvDeleteText.getBottom() - mDragOutLimit) {
                        mDragListenerlist.deleteState(true);
                        if (isUpward) {
                            // 在删除处放手，则删除item
                            viewHolder.itemView.setVisibility(View.INVISIBLE);
                            mAdapter_video.delete(viewHolder.getAdapterPosition());
                            // As the tile's own delete does, the video is left out of the submit.
                            videoarray.clear();
                            video_path="";
                            return;
                        }
                    } else {
                        if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                            //  拖拽到删除处，又放弃删除时执行
                            mDragListener_video.dragState(false);
                        }
                        if (needScaleSmall) {
                            // 拖拽的时候大小发生变化
                            viewHolder.itemView.animate().scaleXBy(1f).scaleYBy(1f).setDuration(100);
                        }
                        mDragListener_video.deleteState(false);
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            // 在手指松开Item时候执行
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    viewHolder.itemView.setAlpha(1f);
                    super.clearView(recyclerView, viewHolder);
                    // 刷新可能不及时，再次刷新一次吧~
                    mAdapter_video.notifyDataSetChanged();
                    // resetStatelist only clears isUpward and the shared listener's state, so it
                    // serves this grid as well as the cover grid.
                    resetStatelist();
                }
            }

            // 设置动画执行时间和效果
            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }
        });

        // This grid keeps its own helper, so drags here never touch the main or cover lists.
        mItemTouchHelper_video.attachToRecyclerView(mRecyclerView_video);
    }
    /**
     * Removes every element equal to p by going through an Iterator. Calling List.remove inside a
     * for-each loop would throw ConcurrentModificationException instead. ["a","b","a"] with p "a"
     * gives ["b"]. A null element in the list throws NullPointerException at equals.
     */
    public static void remove_string(List<String> remove_string_list, String p) {
        Iterator<String> it = remove_string_list.iterator();
        while (it.hasNext()) {
            String x = it.next();
            if (x.equals(p)) {
                it.remove();
            }
        }
    }

    /**
     * 重置 item 状态
     */
    private void resetState() {
        // Called after a delete or a drop in the main grid. It sets the shared listener back to
        // not dragging and not deleting.
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
        isUpward = false;
    }

    /**
     * Same reset as resetState, used by the cover and video grids. Because all three grids share
     * one listener object, the two methods differ only in which field they read.
     */
    private void resetStatelist() {
        if (mDragListenerlist != null) {
            mDragListenerlist.deleteState(false);
            mDragListenerlist.dragState(false);
        }
        isUpward = false;
    }

    private CommonPopupWindow mChooseImagePopupWindow;

    /**
     * Shows the bottom sheet that chooses between camera and album. num caps the selection, and
     * ULTYPE picks the crop and media mode. The layout is inflated once only to measure it, so the
     * popup can be exactly as tall as its content. The builder then inflates it again for display.
     */
    public void showImage(int num,String ULTYPE) {
        View customView = LayoutInflater.from(this).inflate(R.layout.popup_up_base, null);
        LinearLayout houselist_create=(LinearLayout)customView.findViewById(R.id.houselist);
        houselist_create.setVisibility(View.GONE);
        CommonUtil.measureWidthAndHeight(customView);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popup_up_base)
                .setAnimationStyle(R.style.dialog_pickerview)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, customView.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((View view, int layoutResId) -> {
                    view.findViewById(R.id.houselist).setVisibility(View.GONE);
                    // Video uploads hide the camera button, because the capture path in
                    // onActivityResult only handles the "index" and "list" targets.
                    if (ULTYPE.equals("video")) {
                        view.findViewById(R.id.tv_camera).setVisibility(View.GONE);
                    } else {
                        view.findViewById(R.id.tv_camera).setVisibility(View.VISIBLE);
                    }
                    view.findViewById(R.id.tv_camera).setOnClickListener(view1 -> {
                        try {
                            EsayPermissions();
                        } catch (Exception e) {
                            DialogUIUtils.showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }
                        hidePopupWindow();
                    });
                    List<String> list = new ArrayList<>();
                    // ULTYPE maps to start_pic's type. "horizontal" gives "list" with 16 and 9,
                    // "unlock" gives "index" with 9 and 16, and "video" gives "video". Any other
                    // value opens nothing, but the popup still closes.
                    view.findViewById(R.id.tv_album).setOnClickListener(view1 -> {
                        if (ULTYPE.equals("horizontal")) {
                            start_pic(num, 16, 9,"list");
                        }
                        if (ULTYPE.equals("unlock")) {
                            start_pic(num, 9, 16,"index");
                        }
                        if (ULTYPE.equals("video")) {
                            start_pic(num, 9, 16,"video");
                        }
                        hidePopupWindow();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> hidePopupWindow());
                    // A touch that reaches the popup's root view dismisses the popup and is
                    // consumed there.
                    view.setOnTouchListener((v, event) ->
                    {
                        hidePopupWindow();
                        return true;
                    });
                }).create();
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏图片选择器
     */
    private void hidePopupWindow() {
        // The null check covers a call made before any popup was built.
        if (null != mChooseImagePopupWindow) {
            mChooseImagePopupWindow.dismiss();
        }
    }
    int PageIndex = 1;
    String sex="先生";
    /**
     * Holds the record loaded in edit mode, and model() replaces it. For each passing field,
     * getAll compares this bean's non-null value with the current text and adds an "old → new"
     * line to the change log when they differ.
     */
    AddagentBean.JsonADTO map_temp=new AddagentBean.JsonADTO();
    public interface Checkid {
        void state(int code, String message, View view);
        void success(String data);
    }
    public interface popwin {
        void error();
        void name(String index, List<String> items);
    }
    /*--------------------基础信息---------------------*/
    EditText subname, priceall, mianji;
    /**
     * The three picker indices for rooms, halls and bathrooms. The seed "2","1","0" makes the
     * layout picker open at 3室2厅1卫, because the options run from "1" to "6". The huxing callback
     * overwrites these indices with each new choice.
     */
    List<String> item = new ArrayList<>();
    TextView louceng,zonglouceng,huxing,pay_type,zx,cx,dianti,jiaju;
    TextView fz;
    TextView tag;

    /**
     * The shared upload target. success() uses it to decide which list and grid receive the
     * uploaded URLs. It is set by every add click, and uploadfiles sets it to "video".
     */
    String type="index";
    String state_type="add";//编辑state开启编辑模式,add开启增加模式
    String state_houseid="";
    /**
     * Server path of the transcoded video. uploadfiles and model() set it, and both video-grid
     * deletes clear it. getAll sends it only when it holds a value.
     */
    String video_path="";

    /**
     * Binds the remaining fields and seeds the layout picker at its default indices. It must run
     * after initView, since both set listeners on separate sets of fields that getAll reads.
     */
    public void initItems() {
        item.clear();
        item.add("2");
        item.add("1");
        item.add("0");


        tag = (TextView) findViewById(R.id.tag);
        tag.setOnClickListener(this);
        makestring = (EditText) findViewById(R.id.remake);
        makestring.setOnClickListener(this);
        priceall = (EditText) findViewById(R.id.priceall);
        mianji = (EditText) findViewById(R.id.mianji);
        fz = (TextView) findViewById(R.id.fz);
        fz.setOnClickListener(this);
        allinfo = (EditText) findViewById(R.id.allinfo);
        openseach=findViewById(R.id.openseach);
        agentevent = (TextView) findViewById(R.id.agentevent);
        // Opens the community picker with request code 606. onActivityResult writes the chosen
        // building name into this field and also into the title.
        agentevent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(leaseActivity.this,SelectAgentActivity.class);
                intent.putExtra("buildname","");
                intent.putExtra("type","add");
                startActivityForResult(intent,606);
            }
        });
        huxing = (TextView) findViewById(R.id.huxing);
        // Builds three wheels with the values "1" to "6". It opens them at the indices stored in
        // item, and the callback stores the new indices back so the picker reopens at the last
        // choice. For example, the indices 1, 0 and 0 give "2室1厅1卫" and set item to ["1","0","0"].
        huxing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> options1Items = new ArrayList<>();
                List<String> options2Items = new ArrayList<>();
                List<String> options3Items = new ArrayList<>();
                for (int i = 1; i < 7; i++) {
                    options1Items.add(String.valueOf(i));
                    options2Items.add(String.valueOf(i));
                    options3Items.add(String.valueOf(i));
                }
                initScrollPopu(options1Items, options2Items, options3Items, item, new AddItemActivity.Callevent() {
                    @Override
                    public void select(String str, int q, int s, int i) {
                        huxing.setText(str);
                        huxing.setTextColor(Color.parseColor("#000000"));
                        item.clear();
                        item.add(String.valueOf(q));
                        item.add(String.valueOf(s));
                        item.add(String.valueOf(i));
                    }
                });
            }
        });
    }

    public interface Callevent {
        void select(String str, int q, int s, int i);
    }

    /**
     * Builds a three-wheel OptionsPickerView from A, B and C with a custom layout that hides two
     * sections. items must hold three integer strings within the wheels' ranges, because they are
     * parsed for the start position. Both the finish button and every wheel change call e.select,
     * so the huxing field updates live while the user scrolls.
     */
    public void initScrollPopu(List<String> A, List<String> B, List<String> C, List<String> items, final AddItemActivity.Callevent e) {

        // One-element arrays let the anonymous customLayout callback store the views it finds,
        // since captured locals must be effectively final.
        final TextView[] tvSubmit = new TextView[1];
        final TextView[] tv1 = new TextView[1];
        final TextView[] tv2 = new TextView[1];
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = A.get(options1)
                        + "室" + B.get(option2)
                        + "厅" + C.get(options3)
                        + "卫";
                e.select(tx, options1, option2, options3);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options2, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final LinearLayout view_hidde = (LinearLayout) v.findViewById(R.id.linear2);
                        view_hidde.setVisibility(View.GONE);
                        final LinearLayout view_hidde2 = (LinearLayout) v.findViewById(R.id.linear3);
                        view_hidde2.setVisibility(View.GONE);
                        final RelativeLayout btns = (RelativeLayout) v.findViewById(R.id.chechbg);
                        btns.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        tvSubmit[0] = (TextView) v.findViewById(R.id.tv_finish);
                        tvSubmit[0].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData delivers the current wheel positions to the
                                // OnOptionsSelectListener above, and dismiss then closes the
                                // picker.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tv1[0] = (TextView) v.findViewById(R.id.tv1);
                        tv2[0] = (TextView) v.findViewById(R.id.tv_title);
                    }

                    private void selectOne() {
                        pvCustomOptions.setNPicker(A, B, C);
                    }
                }).
                setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        String tx = A.get(options1)
                                + "室" + B.get(option2)
                                + "厅" + C.get(options3)
                                + "卫";
                        tv2[0].setText(tx);
                        e.select(tx, options1, option2, options3);
                    }
                })
                .build();
        pvCustomOptions.setNPicker(A, B, C);
        // Integer.parseInt throws on any non-numeric entry in items, so item must only ever hold
        // indices.
        pvCustomOptions.setSelectOptions(Integer.parseInt(items.get(0)), Integer.parseInt(items.get(1)), Integer.parseInt(items.get(2)));
        pvCustomOptions.show();

    }

    /**
     * Kept as a field so each submit handler can dismiss the popup it belongs to.
     */
    PopUtils popUtils;

    /**
     * Multi-select tag popup whose submit writes the checked labels, joined by commas, straight
     * into jiaju. temp_check must hold a value for every index from 0 to size-1, because each
     * value is unboxed. A tap flips one entry, and the adapter then redraws from the same map.
     */
    public void initTagPopu(String Str, List<String> mVals, List<String> mVals_child, Map<Integer, Boolean> temp_check, String title, int num) {
        popUtils = new PopUtils(view -> {
            final TextView title_tv = (TextView) view.findViewById(R.id.tv_title);
            final MultiSelectionAdapter mFlowTagAdapter = new MultiSelectionAdapter(mVals, leaseActivity.this, temp_check);
            TagFlowLayout mFlowTagLayout = (TagFlowLayout) view.findViewById(R.id.tfl_tag);
            mFlowTagLayout.setAdapter(mFlowTagAdapter);
            mFlowTagLayout.setMaxSelectCount(num);
            mFlowTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    for (int i = 0; i < temp_check.size(); i++) {
                        boolean pp = temp_check.get(i);
                    }
                    if (!temp_check.get(position)) {
                        temp_check.put(position, true);
                    } else {
                        temp_check.put(position, false);
                    }
                    mFlowTagAdapter.notifyDataChanged();
                    return true;
                }
            });

            //提交
            view.findViewById(R.id.tv_submit_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StringBuilder info_hide = new StringBuilder();

                    StringBuilder code = new StringBuilder();

                    for (int i = 0; i < temp_check.size(); i++) {
                        if (temp_check.get(i)) {
                            if (info_hide.length() > 0) {
                                info_hide.append(",");
                            }
                            info_hide.append(mVals.get(i));
                            if (code.length() > 0) {
                                code.append(",");
                            }
                            code.append(mVals_child.get(i));
                        }
                    }
                    jiaju.setText(info_hide.toString());
                    popUtils.dismiss();
                }
            });
        });
        popUtils.initCustom(leaseActivity.this, getWindow().getDecorView().findViewById(android.R.id.content));
    }


    private int x = 0;
    private int y = 0;

    /**
     * Same tag popup, but with a title and a result callback. Submit passes two things to e.name:
     * the comma-joined child codes of the checked labels and the list of labels. For example, with
     * {0:true,1:false,2:true}, labels [床,沙发,茶几] and codes [101601,101602,101603], it passes
     * "101601,101603" and [床,茶几].
     */
    public void initTagPopu(String Str, List<String> mVals, List<String> mVals_child, Map<Integer, Boolean> temp_check, String title, int num, final AddItemActivity.popwin e) {
        popUtils = new PopUtils(view -> {
            final TextView title_tv = (TextView) view.findViewById(R.id.tv_title);
            title_tv.setText(title);
            final MultiSelectionAdapter mFlowTagAdapter = new MultiSelectionAdapter(mVals, leaseActivity.this, temp_check);
            TagFlowLayout mFlowTagLayout = (TagFlowLayout) view.findViewById(R.id.tfl_tag);
            mFlowTagLayout.setAdapter(mFlowTagAdapter);
            mFlowTagLayout.setMaxSelectCount(num);
            mFlowTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    for (int i = 0; i < temp_check.size(); i++) {
                        boolean pp = temp_check.get(i);
                    }
                    // The map itself is the selection state, so reopening with the same map shows
                    // the same checks.
                    if (!temp_check.get(position)) {
                        temp_check.put(position, true);
                    } else {
                        temp_check.put(position, false);
                    }
                    mFlowTagAdapter.notifyDataChanged();
                    return true;
                }
            });

            //提交
            view.findViewById(R.id.tv_submit_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> selected = new ArrayList<>();
                    StringBuilder code = new StringBuilder();
                    for (int i = 0; i < temp_check.size(); i++) {
                        if (temp_check.get(i)) {
                            selected.add(mVals.get(i));
                            if (code.length() > 0) {
                                code.append(",");
                            }
                            code.append(mVals_child.get(i));
                        }
                    }
                    e.name(code.toString(), selected);
                    popUtils.dismiss();
                }
            });
        });
        popUtils.initCustom(leaseActivity.this, getWindow().getDecorView().findViewById(android.R.id.content));

    }
    /**
     * Returns true only for an existing regular file, so directories and missing paths both give
     * false.
     */
    public boolean fileexists(String path){
        File file = new File(path);
        if (file.exists() && file.isFile()){
            return true;
        }
        return false;
    }
    /**
     * Handles two request codes. 1 is the camera capture from EsayPermissions, and 606 is the
     * community chosen in SelectAgentActivity. Other codes fall through with no effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                //拍照
                if(captureManager==null||captureManager.getCurrentPhotoPath()==null){
                    // A missing capture manager or photo path means there is nothing to process,
                    // so the method returns quietly.
                    return;
                }
                // Registers the photo with the gallery. A file of zero length is then treated as
                // no capture and ignored.
                captureManager.galleryAddPic();
                File file = new File(captureManager.getCurrentPhotoPath());
                long size = file.length();
                if (size <= 0) {
                    return;
                }
                // imagePaths is replaced with the single captured path. OssUtils then uploads only
                // this photo, not the paths of an earlier pick.
                imagePaths.clear();
                imagePaths.add(captureManager.getCurrentPhotoPath());
                if (fileexists(imagePaths.size() > 0 ? imagePaths.get(0) : "")) {
                    // Only the "index" and "list" targets upload a capture. Each shows a dialog
                    // and starts upload 1999 ms later, and success() later routes the URL by type.
                    if (type.equals("index")) {
                        if (loading != null) {
                            loading.dismiss();
                            loading = null;
                        }
                        loading = new LoadingDialog(leaseActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                        loading.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                upload(imagePaths);
                            }
                        }, 1999);
                    }
                    if (type.equals("list")) {
                        if (loading != null) {
                            loading.dismiss();
                            loading = null;
                        }
                        loading = new LoadingDialog(leaseActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                        loading.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                upload(imagePaths);
                            }
                        }, 1999);
                    }
                } else {
                    Log.e("文件不存在", "---->>>>>跳过");
                }
                break;
            // Copies the chosen building name into the community field and into the title, with
            // the cursor at the end. Any exception, such as one caused by null data after a
            // cancel, is caught and dropped, leaving both fields as they were.
            case 606:
                try {
                    if(agentevent!=null){
                        String buildname=data.getStringExtra("building_name");
                        agentevent.setText(buildname);
                        agentevent.setTextColor(Color.parseColor("#000000"));
                        if(subname!=null){
                            subname.setText(buildname);
                            subname.setSelection(buildname.length());
                        }
                    }
                }catch (Exception e){

                }
                break;
        }
    }

    /**
     * Runs the same checks as the save path, showing the first problem as a toast. When everything
     * passes it advances through event.postion(1) instead of posting.
     */
    public void ispass() {
        getAll(new AddItemActivity.Checkid() {
            @Override
            public void state(int code, String message, View view, String type) {
                switch (code) {
                    case 2:
                        ToastUtils.showRoundRectToast(message);
                        break;
                    default:
                        ToastUtils.showRoundRectToast(message);
                        break;
                }
            }

            @Override
            public void success(String data) {
                event.postion(1);
            }
        });
    }

    /*******************************图片处理*******************************/
    public void start_pic(int num,int x,int y,String type){
        // Opens PictureSelector for up to num items. The parameter type shadows the field of the
        // same name and names the target. "video" switches the mime filter to video; anything else
        // picks images. x and y come from showImage's ratio choice.
        Log.e("当前类型","type: "+type);
        chooseMode = SelectMimeType.ofImage();
        if(type.equals("video")){
            chooseMode = SelectMimeType.ofVideo();
        }
        // Multiple selection starts from an empty preselected list, GIFs are excluded, and
        // setMaxSelectNum and setMaxVideoSelectNum both use num. Results come back through
        // onResult below.
        PictureSelector.create(this)
        .openGallery(chooseMode)
        .setImageEngine(GlideEngine.createGlideEngine())
        .isAutoVideoPlay(false)// 是否自动播放视频
        .isLoopAutoVideoPlay(false)// 是否循环自动播放视频
        .isPageSyncAlbumCount(true)// 混合模式下是否同步显示已选图片和视频的数量
        .setQueryFilterListener(new OnQueryFilterListener() {
            @Override
            public boolean onFilter(LocalMedia media) {
                return false;
            }
        })
        .setSelectionMode(SelectModeConfig.MULTIPLE)// 设置单选或者多选
        .setLanguage(language)
        .isDisplayTimeAxis(true)
        .isOnlyObtainSandboxDir(false)
        .isPageStrategy(true)
        .isOriginalControl(true)
        .isDisplayCamera(true)
        .isOpenClickSound(true)
        .isFastSlidingSelect(true)
        .isWithSelectVideoImage(true)// 视频和图片能否同选
        .isPreviewFullScreenMode(true)// 预览全屏还是非全屏
        .isVideoPauseResumePlay(true)
        .isPreviewZoomEffect(true)
        .isPreviewImage(true)// 是否可预览图片
        .isPreviewVideo(true)// 是否可预览视频
        .isPreviewAudio(true) // 是否可播放音频
        .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
            @Override
            public void onSelectItemAnim(View selectorView, boolean selected) {
                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat(selectorView, "scaleX", selected ? 1f : 1.12f, selected ? 1.12f : 1f),
                        ObjectAnimator.ofFloat(selectorView, "scaleY", selected ? 1f : 1.12f, selected ? 1.12f : 1f)
                );
                set.setDuration(350);
                set.start();
            }
        })
        .setSelectAnimListener(new OnSelectAnimListener() {
            @Override
            public long onSelectAnim(View selectorView) {
                Animation animation = AnimationUtils.loadAnimation(leaseActivity.this, R.anim.ps_anim_modal_in);
                selectorView.startAnimation(animation);
                return animation.getDuration();
            }
        })
        .isMaxSelectEnabledMask(true)
        .isDirectReturnSingle(true)
        .setMaxSelectNum(num)
        .setMaxVideoSelectNum(num)
        .isGif(false)
        .setSelectedData(new ArrayList<LocalMedia>()) 
        .forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // An empty result returns before any dialog or upload starts.
                selectList.clear();
                selectList = result;
                if (selectList.size() == 0) {
                    return;
                }
                ArrayList<String> imgarray = new ArrayList<>();
                // imagePaths is shared with the camera path. It is cleared so that only this
                // selection's real paths get uploaded.
                imagePaths.clear();
                for (LocalMedia media : selectList) {
                    if (type.equals("video")) {
                        imagePaths.add(media.getRealPath());
                    } else {
                        imagePaths.add(media.getRealPath());
                    }
                    Log.i("图片的大小", "SSize: " + media.getSize());

                    File file = new File(media.getPath());
                }
                // The "index" and "list" targets both send the paths to OssUtils after 1999 ms
                // with a dialog shown. success() later adds them to img or replaces listarray,
                // depending on the type field set by the add click.
                if (type.equals("index")) {
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    loading = new LoadingDialog(leaseActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                    loading.show();
                    // The Handler binds to the looper of the thread running this callback, so
                    // upload starts on that thread after the delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            upload(imagePaths);
                        }
                    }, 1999);

                }
                if (type.equals("list")) {
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    loading = new LoadingDialog(leaseActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                    loading.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            upload(imagePaths);
                        }
                    }, 1999);

                }
                // Videos skip OssUtils. Only the first picked path goes to uploadfiles, which is
                // enough because the video picker allows one item.
                if (type.equals("video")) {
                    if (loading != null) {
                        loading.dismiss();
                        loading = null;
                    }
                    loading = new LoadingDialog(leaseActivity.this, "正在处理视频...", R.mipmap.rp_load_dark_1);
                    loading.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // This dialog is dismissed first, because uploadfiles replaces loading
                            // with its own progress dialog.
                            if (loading != null) {
                                loading.dismiss();
                            }
                            uploadfiles(imagePaths.get(0), new AddActivitynew.updaloadfile() {
                                @Override
                                public void Error() {

                                }

                                @Override
                                public void Successly() {
                                }
                            });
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
     * needScaleBig starts true, and the first drag frame clears it after enlarging the item.
     * needScaleSmall is set true again by getAnimationDuration when a drag is released.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;
    /**
     * Local paths of the latest pick or capture, read by the delayed upload calls.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<String> agent = new ArrayList<>();
    private List<String> agent_img = new ArrayList<>();
    private     List<LocalMedia> selectList = new ArrayList<>();//图片容器
    private RecyclerView recycler_list;
    private ArrayList<String> itemist = new ArrayList<>();
    /**
     * Remote URL of the list cover. success() leaves at most one entry here, and model() fills it
     * from list_image.
     */
    private List<String> listarray = new ArrayList<>();
    /**
     * Holds what the video grid shows. After an upload this is the poster image URL returned by
     * the server, while video_path keeps the video itself. In edit mode model() puts the video
     * path here.
     */
    private List<String> videoarray = new ArrayList<>();
    /**
     * Main photo URLs in display order. Uploads append to it, the drag helpers reorder it, and
     * deletes shrink it.
     */
    private List<String> img = new ArrayList<>();
    private RecyclerView mRecyclerView_video;
    private RecyclerView mRecyclerView;
    private int chooseMode = SelectMimeType.ofImage();
    /**
     * Set when a drag is released and cleared by resetState or resetStatelist. onChildDraw deletes
     * only while it is true.
     */
    private boolean isUpward;
    /**
     * OssUtils reports the uploaded URLs here, and the type field picks the target. "list"
     * replaces the cover with the first URL. "index" appends all URLs, so 3 existing and 2 new
     * photos give 5 tiles. "video" replaces the poster. Each grid is rebuilt with LocalMedia items
     * whose path and compress path are both the URL.
     */
    @Override
    public void success(int unlock, ArrayList<String> imgarray) {
        if (loading != null) {
            loading.dismiss();
        }
        if (type.equals("list")) {
            listarray.clear();
            listarray.add(imgarray.get(0));
            List<LocalMedia> mData=new ArrayList<>();
            for (int i = 0; i < listarray.size(); i++) {
                LocalMedia file = new LocalMedia();
                file.setPath(listarray.get(i));
                file.setCompressPath(listarray.get(i));
                mData.add(file);
            }
            mAdapterlist.setList(mData);
            // The refresh is posted through runOnUiThread, so it runs on the main thread whichever
            // thread reports the upload.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapterlist.notifyDataSetChanged();
                }
            });
        }
        if (type.equals("index")) {
            for (int i = 0; i < imgarray.size(); i++) {
                img.add(imgarray.get(i));
            }
            List<LocalMedia> mData=new ArrayList<>();
            for (int i = 0; i < img.size(); i++) {
                LocalMedia file = new LocalMedia();
                file.setPath(img.get(i));
                file.setCompressPath(img.get(i));
                mData.add(file);
            }
            mAdapter.setList(mData);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
        if (type.equals("video")) {
            videoarray.clear();
            for (int i = 0; i < imgarray.size(); i++) {
                videoarray.add(imgarray.get(i));
            }
            List<LocalMedia> mData=new ArrayList<>();
            for (int i = 0; i < videoarray.size(); i++) {
                LocalMedia file = new LocalMedia();
                file.setPath(videoarray.get(i));
                file.setCompressPath(videoarray.get(i));
                mData.add(file);
            }
            mAdapter_video.setList(mData);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter_video.notifyDataSetChanged();
                }
            });
        }
    }
    /**
     * Hands the paths to OssUtils with this activity as the listener. The result arrives later
     * through success() or fail(), and the helper object itself is not kept.
     */
    public void upload(List<String> memberdatas) {
        OssUtils ossUtils = new OssUtils(this, (ArrayList<String>) memberdatas, 2, this);
    }
    /**
     * Posts the video as multipart form data under the file name "files.mp4". The request carries
     * the first stored user's uuid as agent, plus main_id and citycode. The server answers with a
     * poster image and a video path. fileout is told the outcome.
     */
    public void uploadfiles(String file, AddActivitynew.updaloadfile fileout) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(leaseActivity.this, "解析中请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // get(0) needs at least one stored user, or this line throws before any request is sent.
        List<UserBean>data=DBMangeUser.get().getUserBeanDao().loadAll();
        OkHttpUtils.post().url(App.getApp().getDoname().get(0).getUrl() + "/api/Fsmpeg/Uploadfiles_video").addHeader("Content-Type", "multipart/form-data;")
                .addParams("agent",data.get(0).getUuid())
                .addFile("file", "files.mp4",new File(file))
                .addParams("main_id",main_id)
                .addParams("citycode",citycode)
                .build().execute(new App.MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loading != null) {
                    loading.dismiss();
                }
                ToastUtils.showRoundRectToast("视频解析失败");
                Log.e("报错了->", e.getMessage().toString() + "《》");
                fileout.Error();
            }
            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // The progress fraction becomes a whole percentage. 0.437 gives 43.7, which rounds
                // to 44 and shows "已解析44%". A value that rounds to 100 shows the finishing text
                // instead.
                float progress1 = progress * 100;
                if(Integer.parseInt(String.valueOf(Math.round(progress1)))==100){
                    loading.setextload("即将完成");
                }else {
                    loading.setextload("已解析"+Integer.parseInt(String.valueOf(Math.round(progress1)))+"%");
                }

            }
            @Override
            public void onResponse(String response, int id) {
                loading.dismiss();
                Videobean videobean = JSON.parseObject(response, Videobean.class);
                if (videobean.getCode()==200) {
                    // type is set to "video" before success() runs, so the poster URL goes to the
                    // video grid even if another add click changed type during the upload.
                    type="video";
                    ArrayList<String> videopic = new ArrayList<>();
                    videopic.add(videobean.getPostimg().toString());
                    success(1,videopic);
                    // The video path is stored after the grid update. getAll sends it with the
                    // listing as the "video" key.
                    video_path=videobean.getVideo().toString();
                    Log.e("视频转码完成地址->",video_path+"《》");
                    fileout.Successly();
                }else {
                    Toast.makeText(leaseActivity.this, "保存失败,请稍后重试", Toast.LENGTH_SHORT).show();
                    fileout.Error();
                }
            }
        });


    }
    private int language = LanguageConfig.SYSTEM_LANGUAGE;

    /**
     * OssUtils reports failure here. Only the dialog is closed, and every image list keeps its
     * earlier contents.
     */
    @Override
    public void fail() {
        if (loading != null) {
            loading.dismiss();
        }
    }
    /**
     * Fields registered with this listener in initView and initItems arrive here. Each case passes
     * its key to getparsejson, with 1 selecting a single-level picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agenttype:
                getparsejson("agenttype", 1);
                break;
            case R.id.tag:
                getparsejson("tag", 1);
                break;
            case R.id.jiaju:
                getparsejson("jiaju", 1);
                break;
            case R.id.cdsf:
                getparsejson("cdsf",1);
                break;
            case R.id.makestring:
                getparsejson("sf", 1);
                break;
            case R.id.jianzhu:
                getparsejson("jz", 1);
                break;
            case R.id.isdk:
                getparsejson("isdk", 1);
                break;
            // Runs the checks without saving, and on success advances through event.postion(1),
            // the same as ispass.
            case R.id.nextbtn:
                getAll(new AddItemActivity.Checkid() {
                    @Override
                    public void state(int code, String message, View view, String type) {
                        ToastUtils.showRoundRectToast(message);
                    }
                    @Override
                    public void success(String data) {
                        event.postion(1);
                    }
                });
                break;
            case R.id.niandai:
                getparsejson("nd", 1);
                break;
            case R.id.cq:
                getparsejson("cq", 1);
                break;
            case R.id.louceng:
                getparsejson("lc", 1);
                break;
            case R.id.zonglouceng:
                getparsejson("zonglouceng", 1);
                break;
            case R.id.pay_type:
                getparsejson("pay_type", 1);
                break;
            case R.id.zx:
                getparsejson("zx", 1);
                break;
            case R.id.dianti:
                getparsejson("dt", 1);
                break;
            case R.id.cx:
                getparsejson("cx", 1);
                break;
            case R.id.fz:
                getparsejson("fz", 1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the option list for a key as GovAreaBean items, with id set to the index, name set to
     * the label and the unused coordinates set to "0". ID is the field's current value found in
     * that list, and showe uses it to preselect. jiaju, fz and tag instead open the multi-select
     * popup and return early. A key without a case reaches showe with an empty list.
     */
    public void  getparsejson(String type, int poss) {
        int XUANZE = poss;
        List<QueryAreaBackBean.GovAreaBean> chectListA = new ArrayList<>();
        String ID="";
        String State=type;
        switch (State){
            case "zx":
                chectListA.clear();
                String[] forName = {
                        "毛坯房",
                        "简单装修",
                        "精装修",
                        "老式装修"
                };
                for (int i = 0; i < forName.length; i++) {
                    QueryAreaBackBean.GovAreaBean s = new QueryAreaBackBean.GovAreaBean();
                    s.setId(String.valueOf(i));
                    s.setName(forName[i]);
                    s.setLongitude("0");
                    s.setLatitude("0");
                    s.setLetter("0");
                    chectListA.add(s);
                }
                // ID is the index of the label that matches the field's current text. It stays
                // empty when the text matches no option, for example when the field still shows
                // only its hint.
                for(int i=0;i<chectListA.size();i++){
                    if(zx.getText().toString().trim().equals(chectListA.get(i).getName())){
                        ID=String.valueOf(i);
                        break;
                    }
                }
                break;
            case "cx":
                chectListA.clear();
                String[] CX= {
                        "南北朝向",
                        "东西朝向",
                        "东南朝向",
                        "纯南朝向",
                        "纯北朝向",
                        "纯东朝向",
                        "纯西朝向"
                };
                String[] CX_id= {
                        "104416",
                        "104417",
                        "104418",
                        "104419",
                        "104420",
                        "104421",
                        "1204422"
                };
                for (int i = 0; i < CX.length; i++) {
                    QueryAreaBackBean.GovAreaBean s = new QueryAreaBackBean.GovAreaBean();
                    s.setId(String.valueOf(i));
                    s.setName(CX[i]);
                    s.setLongitude("0");
                    s.setLatitude("0");
                    s.setLetter("0");
                    chectListA.add(s);
                }
                for(int i=0;i<chectListA.size();i++){
                    if(cx.getText().toString().trim().equals(chectListA.get(i).getName())){
                        ID=String.valueOf(i);
                        break;
                    }
                }
                break;
            case "dt":
                chectListA.clear();
                String[] DT= {
                        "有电梯",
                        "无电梯",
                };
                for (int i = 0; i < DT.length; i++) {
                    QueryAreaBackBean.GovAreaBean s = new QueryAreaBackBean.GovAreaBean();
                    s.setId(String.valueOf(i));
                    s.setName(DT[i]);
                    s.setLongitude("0");
                    s.setLatitude("0");
                    s.setLetter("0");
                    chectListA.add(s);
                }
                for(int i=0;i<chectListA.size();i++){
                    if(dianti.getText().toString().trim().equals(chectListA.get(i).getName())){
                        ID=String.valueOf(i);
                        break;
                    }
                }
                break;
            case "sds":
                chectListA.clear();
                String[] SDS= {
                        "有",
                        "无",
                };
                for (int i = 0; i < SDS.length; i++) {
                    QueryAreaBackBean.GovAreaBean s = new QueryAreaBackBean.GovAreaBean();
                    s.setId(String.valueOf(i));
                    s.setName(SDS[i]);
                    s.setLongitude("0");
                    s.setLatitude("0");
                    s.setLetter("0");
                    chectListA.add(s);
                }
                break;
            case "pay_type":
                chectListA.clear();
                String[] PAYTYPE = {
                        "月付",
                        "三个月付",
                        "半年付",
                        "一年付",
                };
                for (int i = 0; i < PAYTYPE.length; i++) {
                    QueryAreaBackBean.GovAreaBean s = new QueryAreaBackBean.GovAreaBean();
                    s.setId(String.valueOf(i));
                    s.setName(PAYTYPE[i]);
                    s.setLongitude("0");
                    s.setLatitude("0");
                    s.setLetter("0");
                    chectListA.add(s);
                }
                for(int i=0;i<chectListA.size();i++){
                    if(pay_type.getText().toString().trim().equals(chectListA.get(i).getName())){
                        ID=String.valueOf(i);
                        break;
                    }
                }
                break;
            case "lc":
                chectListA.clear();
                // The floors run from "1楼" to "55楼", since i counts from 1 up to 55.
                for (int i = 1; i < 56; i++) {
                    QueryAreaBackBean.GovAreaBean s = new QueryAreaBackBean.GovAreaBean();
                    s.setId(String.valueOf(i));
                    s.setName(String.valueOf(i)+"楼");
                    s.setLongitude("0");
                    s.setLatitude("0");
                    s.setLetter("0");
                    chectListA.add(s);
                }
                for(int i=0;i<chectListA.size();i++){
                    if(louceng.getText().toString().trim().equals(chectListA.get(i).getName())){
                        // Because the list starts at floor 1, the index plus one equals the floor
                        // number. A field showing "12楼" matches index 11 and gives ID "12".
                        ID=String.valueOf(i+1);
                        break;
                    }
                }
                break;
            case "zonglouceng":
                chectListA.clear();
                for (int i = 1; i < 56; i++) {
                    QueryAreaBackBean.GovAreaBean s = new QueryAreaBackBean.GovAreaBean();
                    s.setId(String.valueOf(i));
                    s.setName(String.valueOf(i)+"楼");
                    s.setLongitude("0");
                    s.setLatitude("0");
                    s.setLetter("0");
                    chectListA.add(s);
                }
                for(int i=0;i<chectListA.size();i++){
                    if(zonglouceng.getText().toString().trim().equals(chectListA.get(i).getName())){
                        ID=String.valueOf(i+1);
                        break;
                    }
                }
                break;
        }

        // The furniture popup starts checked from the current text. A label is checked when any
        // comma-separated piece contains it. For example, "床,沙发" checks indices 0 and 1 and leaves
        // 2 to 4 unchecked. An empty field starts with all five unchecked.
        if(State.equals("jiaju")) {
            List<String> mVals = new ArrayList<>();
            mVals.add("床");
            mVals.add("沙发");
            mVals.add("茶几");
            mVals.add("餐桌");
            mVals.add("衣橱");
            List<String> mVals_child = new ArrayList<>();
            mVals_child.add("101601");
            mVals_child.add("101602");
            mVals_child.add("101603");
            mVals_child.add("101604");
            mVals_child.add("101612");
            Map<Integer, Boolean> checkedStates = new HashMap<>();
            String jiajuText = jiaju.getText().toString().trim();
            if (!jiajuText.equals("")) {
                String[] pieces = jiajuText.split(",");
                Boolean checked = false;
                // The inner loop breaks on a match, so checked stays true for that label. When no
                // piece matches, checked ends false.
                for (int i = 0; i < 5; i++) {
                    for (int t = 0; t < pieces.length; t++) {
                        if (pieces[t].contains(mVals.get(i))) {
                            checked = true;
                            break;
                        } else {
                            checked = false;
                        }
                    }
                    checkedStates.put(i, checked);
                }
            } else {
                for (int i = 0; i < 5; i++) {
                    checkedStates.put(i, false);
                }
            }
            // The popup's name callback joins the chosen labels with commas into the field. The
            // child codes are not stored, so the submitted text is just the labels.
            initTagPopu("0", mVals, mVals_child, checkedStates, "家具配置", 0, new AddItemActivity.popwin() {
                @Override
                public void name(String index, List<String> items) {
                    StringBuilder tx = new StringBuilder();
                    for (int i = 0; i < items.size(); i++) {
                        if (tx.length() > 0) {
                            tx.append(",");
                        }
                        tx.append(items.get(i));
                    }
                    jiaju.setText(tx.toString());
                }

                @Override
                public void error() {
                }
            });
            return;
        }
        // Appliances use the same pattern with seven labels. The result text goes into fz.
        if(State.equals("fz")){
            List<String> mVals_fz = new ArrayList<>();
            mVals_fz.add("电冰箱");
            mVals_fz.add("热水器");
            mVals_fz.add("洗衣机");
            mVals_fz.add("电视机");
            mVals_fz.add("油烟机");
            mVals_fz.add("空调");
            mVals_fz.add("电视柜");
            List<String> mVals_child_fz= new ArrayList<>();
            mVals_child_fz.add("101605");
            mVals_child_fz.add("101606");
            mVals_child_fz.add("101607");
            mVals_child_fz.add("101608");
            mVals_child_fz.add("101609");
            mVals_child_fz.add("101610");
            mVals_child_fz.add("101611");
            Map<Integer, Boolean> checkedStates_fz= new HashMap<>();
            String fzText= fz.getText().toString().trim();
            if (!fzText.equals("")) {
                String[] pieces = fzText.split(",");
                Boolean checked = false;
                for (int i = 0; i < 7; i++) {
                    for (int t = 0; t < pieces.length; t++) {
                        if (pieces[t].contains(mVals_fz.get(i))) {
                            checked = true;
                            break;
                        } else {
                            checked = false;
                        }
                    }
                    checkedStates_fz.put(i, checked);
                }
            } else {
                for (int i = 0; i < 7; i++) {
                    checkedStates_fz.put(i, false);
                }
            }
            initTagPopu("0", mVals_fz, mVals_child_fz, checkedStates_fz, "家电配置", 0, new AddItemActivity.popwin() {
                @Override
                public void name(String index, List<String> items) {
                    StringBuilder tx = new StringBuilder();
                    for (int i = 0; i < items.size(); i++) {
                        if (tx.length() > 0) {
                            tx.append(",");
                        }
                        tx.append(items.get(i));
                    }
                    fz.setText(tx.toString());
                }

                @Override
                public void error() {
                }
            });
            return;
        }

        // Deal tags use ten labels, and their result also turns the text black so it no longer
        // looks like a hint.
        if(State.equals("tag")) {
            List<String> mVals_tag = new ArrayList<>();
            mVals_tag.add("车位");
            mVals_tag.add("地下室");
            mVals_tag.add("两证齐全");
            mVals_tag.add("满两年");
            mVals_tag.add("免税");
            mVals_tag.add("急售");
            mVals_tag.add("学区房");
            mVals_tag.add("低于市价");
            mVals_tag.add("顶楼花园");
            mVals_tag.add("底楼花园");
            List<String> mVals_child_tag = new ArrayList<>();
            mVals_child_tag.add("123456");
            mVals_child_tag.add("123456");
            mVals_child_tag.add("123456");
            mVals_child_tag.add("123456");
            mVals_child_tag.add("123456");
            mVals_child_tag.add("123456");
            mVals_child_tag.add("123456");
            mVals_child_tag.add("123456");
            mVals_child_tag.add("123456");
            mVals_child_tag.add("123456");
            Map<Integer, Boolean> checkedStates_tag = new HashMap<>();
            String tagText = tag.getText().toString().trim();
            if (!tagText.equals("")) {
                String[] pieces = tagText.split(",");
                Boolean checked = false;
                for (int i = 0; i < 10; i++) {
                    for (int t = 0; t < pieces.length; t++) {
                        if (pieces[t].contains(mVals_tag.get(i))) {
                            checked = true;
                            break;
                        } else {
                            checked = false;
                        }
                    }
                    checkedStates_tag.put(i, checked);
                }
            } else {
                for (int i = 0; i < 10; i++) {
                    checkedStates_tag.put(i, false);
                }
            }
            initTagPopu("0", mVals_tag, mVals_child_tag, checkedStates_tag, "交易标签", 0, new AddItemActivity.popwin() {
                @Override
                public void name(String index, List<String> items) {
                    StringBuilder tx = new StringBuilder();
                    for (int i = 0; i < items.size(); i++) {
                        if (tx.length() > 0) {
                            tx.append(",");
                        }
                        tx.append(items.get(i));
                    }
                    tag.setText(tx.toString());
                    tag.setTextColor(Color.parseColor("#000000"));
                }

                @Override
                public void error() {
                }
            });
            return;
        }

        // The options are wrapped into Province objects, with the id string parsed as an integer.
        // City children are only added when XUANZE is 2, and every caller here passes 1.
        final QueryAreaBackBean data = new QueryAreaBackBean();
        data.setGovArea(chectListA);
        List<Province> progovincess = new ArrayList<>();
        for (int i = 0; i < data.getGovArea().size(); i++) {
            Province pro = new Province();
            pro.setId(Integer.valueOf((data.getGovArea().get(i).getId())));
            pro.setName(data.getGovArea().get(i).getName());
            pro.citys = new ArrayList<>();
            if (XUANZE == 2) {
                for (int t = 0; t < data.getGovArea().get(i).getData().size(); t++) {
                    City city = new City();
                    city.setId(t);
                    city.setName(data.getGovArea().get(i).getData().get(t).getName());
                    city.counties = new ArrayList<>();
                    pro.citys.add(city);
                }
            }
            progovincess.add(pro);
        }
        showe(progovincess, XUANZE, State, ID);


    }
    /**
     * Shows a bottom wheel dialog with one level per XUANZE, filled from progovincess and
     * preselected with go. Confirm writes the chosen name into the field for State and turns it
     * black. A State with no case, such as "tag", writes nothing.
     */
    public void showe(List<Province> progovincess, int XUANZE, String State, String go) {
        // The text size is 20dp converted to pixels. It also sets the decoration margins, with the
        // negative value pulling the lines outward vertically.
        int textSize = Util.dip2px(this, 20);
        int divider2 = -textSize;
        final DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(this)
                .setLineColor(Color.BLACK)
                .setMargin(textSize, divider2, textSize, divider2)
                .setLineWidth(1)
                .setDrawable(0);
        final OptionPicker mPicker = new OptionPicker.Builder(leaseActivity.this, XUANZE, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedOptions, OptionDataSet[] selectedOptionValues) {
            }
        })
                .dialog(new PickerDialog()).setInterceptor(new BasePicker.Interceptor() {
                    // Each wheel's text size is set to 15 and 20 through the interceptor, before
                    // the wheels are created.
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        int index = (int) pickerView.getTag();
                        pickerView.setTextSize(15, 20);
                    }
                }).setCenterDecoration(centerDecoration)
                .create();
        int marginSize = Util.dip2px(this, 60);
        // The horizontal padding is 60 raw pixels, while the vertical padding is 60dp converted by
        // dip2px.
        mPicker.setPadding(60, marginSize, 60, marginSize);
        PickerDialog dialog = (PickerDialog) mPicker.dialog();
        final Dialog dialog1 = dialog.getDialog();
        dialog.getTitleView().setText("请选择城市");
        dialog1.setCanceledOnTouchOutside(true); // 可以点击外部关闭
        dialog1.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public boolean onConfirm() {
                // The dialog is closed before the choice is read. Returning false then leaves
                // closing entirely to this call.
                dialog.onCancel();
                // Only the first wheel's choice is used, which matches the single level requested
                // by every caller.
                Province pro = (Province) mPicker.getSelectedOptions()[0];
                switch (State) {
                    case "zx":
                        zx.setText(pro.getName());
                        zx.setHintTextColor(Color.parseColor("#cccccc"));
                        zx.setTextColor(Color.parseColor("#000000"));
                        break;
                    case "zonglouceng":
                        zonglouceng.setText(pro.getName());
                        zonglouceng.setHintTextColor(Color.parseColor("#cccccc"));
                        zonglouceng.setTextColor(Color.parseColor("#000000"));
                        break;
                    case "sf":
                        makestring.setText(pro.getName());
                        makestring.setHintTextColor(Color.parseColor("#cccccc"));
                        makestring.setTextColor(Color.parseColor("#000000"));
                        break;
                    case "cx":
                        cx.setText(pro.getName());
                        cx.setHintTextColor(Color.parseColor("#cccccc"));
                        cx.setTextColor(Color.parseColor("#000000"));
                        break;
                    case "dt":
                        dianti.setText(pro.getName());
                        dianti.setHintTextColor(Color.parseColor("#cccccc"));
                        dianti.setTextColor(Color.parseColor("#000000"));
                        break;
                    case "lc":
                        louceng.setText(pro.getName());
                        louceng.setHintTextColor(Color.parseColor("#cccccc"));
                        louceng.setTextColor(Color.parseColor("#000000"));
                        break;
                    case "pay_type":
                        pay_type.setText(pro.getName());
                        pay_type.setHintTextColor(Color.parseColor("#cccccc"));
                        pay_type.setTextColor(Color.parseColor("#000000"));
                        break;
                }

                return false;
            }
        });
        mPicker.setData(progovincess);
        // go is the ID that getparsejson found, so the wheel can open at the field's current
        // value.
        mPicker.setSelectedWithValues(go);
        mPicker.show();
    }
    /**
     * Checks the form in a fixed order: cover, photos, community, building detail, title, rent,
     * area, layout, floor, total floor, decoration, elevator, orientation, appliances, furniture,
     * owner intro, customer name and phone. The first failure calls state() with a message, turns
     * that field's hint red and returns, so success() runs only when every check passes. The
     * result is a fastjson string of the map.
     */
    public void getAll(final AddItemActivity.Checkid checkid) {
        Map mapparasm = new HashMap();
        StringBuilder sb = new StringBuilder();
        // The change log starts with the editor's real name and then adds one "old → new" entry
        // per changed field. It is sent as edit_eventsa.
        sb.append("修改人："+App.getApp().getUserbase().get(0).getReal_name() + "-"+App.getApp().getUserbase().get(0).getReal_name()+"-");
       // Image problems report code 2 and point at custom_mobile, while field problems report code
       // 0 and point at the failing view.
       if(listarray.size()==0){
           checkid.state(2, "请选择房源列表图片", custom_mobile, "");
           return;
       }
       if(img.size()==0){
           checkid.state(2, "请选择房源图片", custom_mobile, "");
           return;
       }
        // The cover and photo URLs are joined with commas in their current order. ["u1","u2"]
        // becomes "u1,u2", which model() can split back apart on load.
        StringBuilder imglist=new StringBuilder();
        for(int i=0;i<listarray.size();i++){
            if(imglist.length()>0){
                imglist.append(",");
            }
            imglist.append(listarray.get(i));
        }
        StringBuilder img_build=new StringBuilder();
        for(int i=0;i<img.size();i++){
            if(img_build.length()>0){
                img_build.append(",");
            }
            img_build.append(img.get(i));
        }
        mapparasm.put("image", img_build.toString());
        mapparasm.put("list_image", imglist.toString());

        // Each field check works the same way. An empty trimmed value stops the save. Otherwise
        // the value is compared with map_temp for the log and stored in the map under its own key.
        if(agentevent.getText().toString().trim().equals("")){
            checkid.state(0, "请选择小区", agentevent, "");
            agentevent.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }else {
            if(map_temp.getAgentevent()!=null){
                if(!map_temp.getAgentevent().equals(agentevent.getText().toString().trim())){
                    sb.append("修改小区："+map_temp.getAgentevent()+" 修改为："+agentevent.getText().toString().trim());
                }
            }
            mapparasm.put("agentevent", agentevent.getText().toString().trim());
        }
        if(allinfo.getText().toString().trim().equals("")){
            checkid.state(0, "请输入详细楼号", allinfo, "");
            allinfo.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }else {
            if(map_temp.getAllinfo()!=null){
                if(!map_temp.getAllinfo().equals(allinfo.getText().toString().trim())){
                    sb.append("修改详细楼号："+map_temp.getAllinfo()+" 修改为："+allinfo.getText().toString().trim());
                }
            }
            mapparasm.put("allinfo", allinfo.getText().toString().trim());
        }
        if(subname.getText().toString().trim().equals("")){
            checkid.state(0, "请输入主标题", subname, "");
            subname.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }else {
            // The length counts untrimmed characters, so spaces count too. Together with the
            // watcher's 28-character cap, this keeps titles at 22 to 28 characters.
            if(subname.getText().toString().length()<=21){
                checkid.state(0, "主标题最少21个文字", subname, "");
                subname.setHintTextColor(Color.parseColor("#FF0000"));
                return;
            }else {
                // A title containing any of four banned phrases is rejected, one phrase per nested
                // check. For example, a 25-character title containing "市价" fails with that
                // phrase's message.
                if(subname.getText().toString().trim().contains("学区")){
                    checkid.state(0, "主标题不能含有[学区]文字", subname, "");
                    subname.setHintTextColor(Color.parseColor("#FF0000"));
                    return;
                }else {
                    if(subname.getText().toString().trim().contains("低于")){
                        checkid.state(0, "主标题不能含有[低于]文字", subname, "");
                        subname.setHintTextColor(Color.parseColor("#FF0000"));
                        return;
                    }else {
                        if(subname.getText().toString().trim().contains("价格低")){
                            checkid.state(0, "主标题不能含有[价格低]文字", subname, "");
                            subname.setHintTextColor(Color.parseColor("#FF0000"));
                            return;
                        }else {
                            if(subname.getText().toString().trim().contains("市价")){
                                checkid.state(0, "主标题不能含有[市价]文字", subname, "");
                                subname.setHintTextColor(Color.parseColor("#FF0000"));
                                return;
                            }else {
                                if(map_temp.getSubname()!=null){
                                    if(!map_temp.getSubname().equals(subname.getText().toString().trim())){
                                        sb.append("原主标题："+map_temp.getSubname()+" 修改为："+subname.getText().toString().trim());
                                    }
                                }
                                mapparasm.put("subname", subname.getText().toString().trim());
                                if(priceall.getText().toString().trim().equals("")){
                                    checkid.state(0, "请输入租金", priceall, "");
                                    priceall.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getPriceall()!=null){
                                        if(!map_temp.getPriceall().equals(priceall.getText().toString().trim())){
                                            sb.append("修改租金："+map_temp.getPriceall()+" 修改为："+priceall.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("priceall", priceall.getText().toString().trim());
                                }
                                // The payment type goes in without a check, so an empty value is
                                // submitted as an empty string.
                                mapparasm.put("pay_type", pay_type.getText().toString().trim());
                                if(mianji.getText().toString().trim().equals("")){
                                    checkid.state(0, "请输入面积", mianji, "");
                                    mianji.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getMianji()!=null){
                                        if(!map_temp.getMianji().equals(mianji.getText().toString().trim())){
                                            sb.append("修改面积："+map_temp.getMianji()+" 修改为："+mianji.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("mianji", mianji.getText().toString().trim());
                                }
                                // This check does not trim, unlike the others. The layout text is
                                // only ever set by the picker callback or by model().
                                if(huxing.getText().toString().equals("")){
                                    checkid.state(0, "请选择户型", huxing, "");
                                    huxing.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getHuxing()!=null){
                                        if(!map_temp.getHuxing().equals(huxing.getText().toString().trim())){
                                            sb.append("原户型："+map_temp.getHuxing()+" 修改为："+huxing.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("huxing", huxing.getText().toString().trim());
                                }
                                if(louceng.getText().toString().trim().equals("")){
                                    checkid.state(0, "请输入楼层信息", louceng, "");
                                    louceng.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getLouceng()!=null){
                                        if(!map_temp.getLouceng().equals(louceng.getText().toString().trim())){
                                            sb.append("修改楼层信息："+map_temp.getLouceng()+" 修改为："+louceng.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("louceng", louceng.getText().toString().trim());
                                }

                                if(louceng.getText().toString().trim().equals("")){
                                    checkid.state(0, "请选择楼层", louceng, "");
                                    louceng.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }
                                mapparasm.put("louceng", louceng.getText().toString().trim());
                                if(zonglouceng.getText().toString().trim().equals("")){
                                    checkid.state(0, "请选择总楼层", zonglouceng, "");
                                    zonglouceng.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getZonglouceng()!=null){
                                        if(!map_temp.getZonglouceng().equals(zonglouceng.getText().toString().trim())){
                                            sb.append("修改总楼层："+map_temp.getZonglouceng()+" 修改为："+zonglouceng.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("zonglouceng", zonglouceng.getText().toString().trim());
                                }
                                if(zx.getText().toString().trim().equals("")){
                                    checkid.state(0, "请选择装修情况", zx, "");
                                    zx.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getZx()!=null){
                                        if(!map_temp.getZx().equals(zx.getText().toString().trim())){
                                            sb.append("修改装修情况："+map_temp.getZx()+" 修改为："+zx.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("zx", zx.getText().toString().trim());
                                }
                                if(dianti.getText().toString().trim().equals("")){
                                    checkid.state(0, "请选择有无电梯", dianti, "");
                                    dianti.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getDianti()!=null){
                                        if(!map_temp.getDianti().equals(dianti.getText().toString().trim())){
                                            sb.append("修改有无电梯："+map_temp.getDianti()+" 修改为："+dianti.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("dianti", dianti.getText().toString().trim());
                                }
                                if(cx.getText().toString().trim().equals("")){
                                    checkid.state(0, "请选择房屋朝向", cx, "");
                                    cx.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getCx()!=null){
                                        if(!map_temp.getCx().equals(cx.getText().toString().trim())){
                                            sb.append("原房屋朝向："+map_temp.getCx()+" 修改为："+cx.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("cx", cx.getText().toString().trim());
                                }

                                if(fz.getText().toString().trim().equals("")){
                                    checkid.state(0, "请选择家电配置", fz, "");
                                    fz.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getFz()!=null){
                                        if(!map_temp.getFz().equals(fz.getText().toString().trim())){
                                            sb.append("原--家电配置："+map_temp.getFz()+" 修改为："+fz.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("fz", fz.getText().toString().trim());
                                }
                                if(jiaju.getText().toString().trim().equals("")){
                                    checkid.state(0, "请选择家具配置", jiaju, "");
                                    jiaju.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getJiaju()!=null){
                                        if(!map_temp.getJiaju().equals(jiaju.getText().toString().trim())){
                                            sb.append("原--家具配置："+map_temp.getJiaju()+" 修改为："+jiaju.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("jiaju", jiaju.getText().toString().trim());
                                }

                                if(makestring.getText().toString().trim().equals("")){
                                    checkid.state(0, "请输入房主介绍", makestring, "");
                                    makestring.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getMakestring()!=null){
                                        if(!map_temp.getMakestring().equals(makestring.getText().toString().trim())){
                                            sb.append("原--房主介绍："+map_temp.getMakestring()+" 修改为："+makestring.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("makestring", makestring.getText().toString().trim());
                                }
                                if(custom_name.getText().toString().trim().equals("")){
                                    checkid.state(0, "请输入客户姓名", custom_name, "");
                                    custom_name.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getCustom_name()!=null){
                                        if(!map_temp.getCustom_name().equals(custom_name.getText().toString().trim())){
                                            sb.append("原客户姓名："+map_temp.getCustom_name()+" 修改为："+custom_name.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("custom_name", custom_name.getText().toString().trim());
                                }
                                if(custom_mobile.getText().toString().trim().equals("")){
                                    checkid.state(0, "请输入客户电话", custom_mobile, "");
                                    custom_mobile.setHintTextColor(Color.parseColor("#FF0000"));
                                    return;
                                }else {
                                    if(map_temp.getCustom_mobile()!=null){
                                        if(!map_temp.getCustom_mobile().equals(custom_mobile.getText().toString().trim())){
                                            sb.append("原客户电话："+map_temp.getCustom_mobile()+" 修改为："+custom_mobile.getText().toString().trim());
                                        }
                                    }
                                    mapparasm.put("custom_mobile", custom_mobile.getText().toString().trim());
                                }
                                // sex always goes in, defaulting to the first radio option when
                                // the user never touched the group.
                                mapparasm.put("sex", sex);

                                mapparasm.put("edit_eventsa", sb.toString());
                                // The video key is added only when video_path holds a value, so an
                                // upload that was cleared or never made leaves it out.
                                if(video_path!=null && video_path!=""){
                                    mapparasm.put("video",video_path);
                                }
                                // The map is serialized whole. getdata sends this string as jsonA.
                                checkid.success(JSON.toJSONString((Object) mapparasm));
                            }
                        }
                    }
                }
            }
        }



    }
    /**
     * Fills every field from a loaded record and keeps it as map_temp for the change log.
     * Comma-separated image and list_image strings are split and appended to img and listarray.
     * For example, "u1,u2" adds two tiles. A video path fills both video_path and videoarray. The
     * photo lists are appended to rather than replaced.
     */
    public void model(AddagentBean.JsonADTO map){
        // Keeping the original bean lets getAll log only the fields whose text differs from the
        // loaded values.
        map_temp=map;
        Log.e("获取房源信息",map.getAgenttype().toString()+"=《map.getAgenttype()》");

        agentevent.setText(map.getAgentevent());
        agentevent.setTextColor(Color.parseColor("#000000"));

        priceall.setText(map.getPriceall());
        priceall.setTextColor(Color.parseColor("#000000"));

        mianji.setText(map.getMianji());
        mianji.setTextColor(Color.parseColor("#000000"));

        louceng.setText(map.getLouceng());
        louceng.setTextColor(Color.parseColor("#000000"));
        zx.setText(map.getZx());
        zx.setTextColor(Color.parseColor("#000000"));
        pay_type.setText(map.getPay_type());
        dianti.setText(map.getDianti());
        dianti.setTextColor(Color.parseColor("#000000"));

        huxing.setText(map.getHuxing());
        huxing.setTextColor(Color.parseColor("#000000"));
        // A stored sex equal to the first option checks radioButton1. Any other non-null value
        // checks radioButton2, and null leaves the group as it is.
        if(map.getSex()!=null){
            if(map.getSex().equals("先生")){
                radioGroup.check(R.id.radioButton1);
            }else {
                radioGroup.check(R.id.radioButton2);
            }
        }

        cx.setText(map.getCx());
        cx.setTextColor(Color.parseColor("#000000"));

        zonglouceng.setText(map.getZonglouceng());
        zonglouceng.setTextColor(Color.parseColor("#000000"));


        allinfo.setText(map.getAllinfo());
        allinfo.setTextColor(Color.parseColor("#000000"));

        makestring.setText(map.getMakestring());
        makestring.setTextColor(Color.parseColor("#000000"));

        fz.setText(map.getFz());
        fz.setTextColor(Color.parseColor("#000000"));

        jiaju.setText(map.getJiaju());
        jiaju.setTextColor(Color.parseColor("#000000"));


        custom_mobile.setText(map.getCustom_mobile());
        custom_mobile.setTextColor(Color.parseColor("#000000"));

        custom_name.setText(map.getCustom_name());
        custom_name.setTextColor(Color.parseColor("#000000"));


        subname.setText(map.getSubname());
        subname.setTextColor(Color.parseColor("#000000"));

        // Empty or missing image strings leave the grid untouched. Each URL otherwise becomes a
        // LocalMedia tile whose path and compress path are both the URL.
        if (map.getImage() != null && !map.getImage().equals("")) {
            String[] items = map.getImage().split(",");
            if(items.length>0){
                for(int i = 0; i < items.length; i++){
                    img.add(items[i]);
                }
            }
            List<LocalMedia> mData=new ArrayList<>();
            for (int i = 0; i < img.size(); i++) {
                LocalMedia file = new LocalMedia();
                file.setPath(img.get(i));
                file.setCompressPath(img.get(i));
                mData.add(file);
            }
            mAdapter.setList(mData);
            mAdapter.notifyDataSetChanged();
        }
        if (map.getList_image() != null && !map.getList_image().equals("")) {
            String[] imageUrls = map.getList_image().split(",");
            if(imageUrls.length>0){
                for(int i = 0; i < imageUrls.length; i++){
                    listarray.add(imageUrls[i]);
                }
            }
            List<LocalMedia> mData=new ArrayList<>();
            for (int i = 0; i < listarray.size(); i++) {
                LocalMedia file = new LocalMedia();
                file.setPath(listarray.get(i));
                file.setCompressPath(listarray.get(i));
                mData.add(file);
            }
            mAdapterlist.setList(mData);
            mAdapterlist.notifyDataSetChanged();
        }


        // In edit mode the video grid holds the video path itself, not a poster image as after an
        // upload.
        if (map.getVideo_path() != null && !map.getVideo_path().equals("")) {
            video_path=map.getVideo_path().toString();
            List<LocalMedia> mData=new ArrayList<>();
            videoarray.add(map.getVideo_path().toString());
            for (int i = 0; i < videoarray.size(); i++) {
                LocalMedia file = new LocalMedia();
                file.setPath(videoarray.get(i));
                file.setCompressPath(videoarray.get(i));
                mData.add(file);
            }
            mAdapter_video.setList(mData);
            mAdapter_video.notifyDataSetChanged();
        }
    }
    /**
     * Posts the JSON from getAll with the current user's details, the mode, the house id, main_id
     * and citycode. On code 200 it finishes the activity. In edit mode it first sets result 2021
     * on the original intent so the caller knows to refresh. Other codes and errors leave the form
     * open with a toast.
     */
    public  void getdata(String json){
        if(loading!=null){
            loading.dismiss();
            loading=null;
        }
        loading = new LoadingDialog(this, "正在保存...", R.mipmap.rp_load_dark_1);
        loading.show();
        // Both modes post to the same path. The type parameter carries state_type, and house_id
        // carries the record id, which is empty in add mode.
        String url_send = App.getApp().getDoname().get(0).getUrl();
        String path="";
        if(state_type.equals("add")){
            path=App.getApp().getDoname().get(0).getUrl()+"/api/Lease/leaseData_add";
        }else {
            path=App.getApp().getDoname().get(0).getUrl()+"/api/Lease/leaseData_add";
        }
        // Edit mode wraps request building in a try. An exception thrown while building the
        // request, such as one from an empty user list, closes the dialog and shows a toast
        // instead of crashing.
        if(state_type.equals("edit")){

            Log.e("A=CID=",json+"=《CID》");
            Log.e("A=A",json+"=《json》");
            Log.e("A=url=",path+"=《url》");
            Log.e("A=type=",type+"=《type》");
            Log.e("A=user_uuid=",App.getApp().getUserbase().get(0).getUuid()+"=《user_uuid》");
            Log.e("A=agent=",App.getApp().getUserbase().get(0).getUuid()+"=《agent》");
            try{
                OkHttpUtils.post().url(path)
                        .addParams("user_uuid",App.getApp().getUserbase().get(0).getUuid())
                        .addParams("agent",App.getApp().getUserbase().get(0).getUuid())
                        .addParams("agent_name", App.getApp().getUserbase().get(0).getReal_name())
                        .addParams("create_phoneno", App.getApp().getUserbase().get(0).getPhone_no())
                        .addParams("type",state_type)
                        .addParams("house_id",state_houseid)
                        .addParams("address_url", App.getApp().getDoname().get(0).getUrl())
                        .addParams("main_id",main_id)
                        .addParams("citycode",citycode)
                        .addParams("jsonA", json).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.dismiss();
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        ServData servData = JSON.parseObject(response, ServData.class);
                        if (servData.getCode() == 200) {
                            // The original intent is returned with code 2021 before finishing. The
                            // add branch sets no result.
                            Intent intent = getIntent();
                            setResult(2021, intent);
                            finish();
                            ToastUtils.showRoundRectToast("保存成功");
                        }else {
                            ToastUtils.showRoundRectToast("保存失败");
                        }
                    }
                });
            }catch (Exception e){
                loading.dismiss();
                Log.e("S=error",e+"=《e》");
                ToastUtils.showRoundRectToast("保存错误,请稍后重试");
            }

        }else {
            // In add mode main_id and citycode come from the city grid's selection.
            Log.e("state_houseid=state_houseid",state_houseid+"=《state_houseid》");
            Log.e("A=type=",json+"=《type》");
            Log.e("A=user_uuid=",App.getApp().getUserbase().get(0).getUuid()+"=《user_uuid》");
            Log.e("A=agent=",App.getApp().getUserbase().get(0).getUuid()+"=《agent》");

            OkHttpUtils.post().url(path)
                    .addParams("user_uuid",App.getApp().getUserbase().get(0).getUuid())
                    .addParams("agent",App.getApp().getUserbase().get(0).getUuid())
                    .addParams("create_phoneno", App.getApp().getUserbase().get(0).getPhone_no())
                    .addParams("agent_name", App.getApp().getUserbase().get(0).getReal_name())
                    .addParams("type",state_type)
                    .addParams("house_id",state_houseid)
                    .addParams("jsonA", json)
                    .addParams("address_url", App.getApp().getDoname().get(0).getUrl())
                    .addParams("main_id",main_id)
                    .addParams("citycode",citycode)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    loading.dismiss();
                    ToastUtils.showRoundRectToast("超时,请稍后再试");
                }

                @Override
                public void onResponse(String response, int id) {
                    loading.dismiss();
                    ServData servData = JSON.parseObject(response, ServData.class);
                    if (servData.getCode() == 200) {
                        finish();
                        ToastUtils.showRoundRectToast("保存成功");
                    }else {
                        ToastUtils.showRoundRectToast("保存失败");
                    }
                }
            });
        }

    }
    /**
     * Set by initbutton and by taps on the city grid. They are sent by getdata, edit and
     * uploadfiles. The edit path never sets them.
     */
    String main_id="";
    String citycode="";
    /**
     * Requests the listing by uuid for the current user. On code 200 the data string is parsed as
     * AddagentBean, and its JsonA goes to model(). Any other code only closes the dialog, so the
     * form stays empty.
     */
    public void edit(String uuid) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        String url_send = App.getApp().getDoname().get(0).getUrl()+"/api/Lease/getrental";
        OkHttpUtils.post().url(url_send)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("uuid", uuid)
                .addParams("address_url", App.getApp().getDoname().get(0).getUrl())
                .addParams("main_id",main_id)
                .addParams("citycode",citycode)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading.dismiss();
                ToastUtils.showRoundRectToast("超时,请稍后再试");
            }

            @Override
            public void onResponse(String response, int id) {
                loading.dismiss();
                Log.e("response=response",response+"=《response》");

                // The envelope's data is a JSON string, so the record is parsed a second time into
                // AddagentBean.
                ServData servData = JSON.parseObject(response, ServData.class);
                if (servData.getCode() == 200) {
                    AddagentBean mapparasm = JSON.parseObject(servData.getData(), AddagentBean.class);
                    //编辑模式加载数据
                    model(mapparasm.getJsonA());
                }
            }
        });
    }
}
