/*
 * Lets a user create or edit a commercial property listing for rent, transfer or sale, then posts
 * it to the server. onCreate reads the "types" and "houseid" extras; in edit mode edit() fetches
 * the stored listing, and model() fills the form and keeps the listing in map_temp as the baseline
 * for the change log. Images from the gallery or camera are uploaded through OssUtils. success()
 * then sends the returned URLs, chosen by the shared type field, to the ten-image content grid
 * (img) or the one-image list grid (listarray). Save runs getAll, which validates fields in a
 * fixed order and builds the JSON that getdata posts.
 */
package com.obnoria.ui;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

import androidx.annotation.NonNull;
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
import com.obnoria.Doname;
import com.obnoria.GridImageAdapter;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.listener.DragListener;
import com.obnoria.model.GlideEngine;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.storage.UserBean;
import com.obnoria.push.Adaperbtn;
import com.obnoria.push.Shopevent;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.City;
import com.obnoria.spannable.model.Province;
import com.obnoria.tools.OssUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activity_new.common.MultiSelectionAdapter;
import com.obnoria.ui.view.photopicker.CusImageCaptureManager;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CommonUtil;
import com.obnoria.ui.view.viewpager.listener.OnItemClickListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * Activity that owns the whole form. It is also the OssUtils result listener, so upload() passes
 * this and the outcome returns through success() or fail(). It is the click listener for the
 * picker fields too, dispatched in onClick by view id.
 */
public class ShopAddActivity extends AppCompatActivity implements OssUtils.OnResultListener, View.OnClickListener {
    private String Btnlist;
    private String Oneclassid;
    String TV;
    Activity activit;
    public String geturl;
    GridView cust_lift;
    EditText makestring, remake, priceall, mianji, allinfo, custom_name, custom_mobile, subname;
    TextView louceng, zonglouceng, dianti, tag, hasnumTV, sxsbtn, nuanqibtn, titletv_price, savebtns, title_tv;
    RadioGroup radioGroup;
    PopUtils popUtils;
    TagFlowLayout seach_flowlayout;
    TagAdapter tagAdapter;
    AddItemActivity.ev event;
    LinearLayout openseach;
    ScrollView scrollview;
    private OptionsPickerView pvCustomOptions;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    List<String> item = new ArrayList<>();
    /**
     * Labels of the three trade-type buttons. initbutton gives each button its index as type, and
     * the button callback maps index 0, 1 and 2 to the sendtypeid codes "0", "7" and "14".
     */
    String[] is_lift = {"商业出租", "商业转让", "商业出售"};
    /**
     * Courtesy title sent as "sex". It starts at the first radio option and changes only through
     * the radio group listener or through model() checking a button.
     */
    String sex = "先生";
    public LoadingDialog loading;
    /**
     * Listing values as loaded in edit mode. getAll compares each field with its non-null original
     * here to build the change log; until model() runs it is a fresh bean.
     */
    AddagentBean.JsonADTO map_temp = new AddagentBean.JsonADTO();
    /**
     * Local file paths of the latest pick or photo. The list is cleared before each batch and
     * handed to upload() after the loading delay.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<String> agent = new ArrayList<>();
    private List<String> agent_img = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> itemist = new ArrayList<>();
    /**
     * URL of the list image, sent as "list_image". It holds at most one entry after an upload
     * because success() clears it before adding the first returned URL.
     */
    private List<String> listarray = new ArrayList<>();
    /**
     * Uploaded URLs of the content grid, kept in the same order as mAdapter's data: drags swap
     * both, deletes remove from both, and success() appends here and rebuilds the adapter from
     * this list. getAll joins it with commas as "image".
     */
    private List<String> img = new ArrayList<>();
    private int chooseMode = SelectMimeType.ofImage();
    /**
     * Guard flags for the drag scale animations, shared by the touch helpers of both grids;
     * getAnimationDuration sets needScaleSmall when a dragged item is released.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;

    private int language = LanguageConfig.SYSTEM_LANGUAGE;
    private int x = 0;
    private int y = 0;
    private CusImageCaptureManager captureManager;//照相机拍照处理类
    private CommonPopupWindow mChooseImagePopupWindow;

    GridImageAdapter mAdapter;
    GridImageAdapter mAdapterlist;
    /**
     * Both fields are assigned one shared listener instance in initView, so the two grids drive
     * the same delete bar.
     */
    private DragListener mDragListener, mDragListenerlist;
    private ItemTouchHelper mItemTouchHelper, mItemTouchHelperlist;
    private RecyclerView mRecyclerView;
    private RecyclerView recycler_list;
    /**
     * Set when ItemTouchHelper asks for the release animation duration, and cleared by resetState
     * and resetStatelist. A held item inside the delete zone is only removed while this is set,
     * that is, after the finger lifts.
     */
    private boolean isUpward;
    /**
     * Which grid the next upload fills: "index" for the content grid, "list" for the list image.
     * Each grid's add button sets it, and success() reads it when the upload completes, so an add
     * click on the other grid before that point redirects the result.
     */
    String type = "index";
    /**
     * "add" or "edit", taken from the "types" extra. It picks the screen title, the initial button
     * check and the branch in getdata, and it is also sent as the "type" parameter.
     */
    String state_type = "add";
    /**
     * Id of the listing being edited, sent as "house_id"; it stays empty for a new listing.
     */
    String state_houseid = "";
    ViewPager mViewPager;
    /**
     * Delete bar shown during drags. Its bottom edge and height set the drag-to-delete limit in
     * both grids, and the shared drag listener toggles its visibility.
     */
    TextView tvDeleteText;
    /**
     * Trade-type button models shown in cust_lift. One of them is meant to be checked, which
     * uncheck() followed by a single setCheck(true) maintains.
     */
    List<Shopevent> btnevent = new ArrayList<>();
    Adaperbtn myAdapterinfo;
    /**
     * Trade-type code sent to the server: "0" rent, "7" transfer, "14" sale. edit_checkbtn and
     * getAll treat any value other than "0" and "7" as sale.
     */
    String sendtypeid = "0";

    /**
     * Sets up the layout and system bars, reads the extras, starts the edit fetch, then builds the
     * views. The fetch is asynchronous; its response handler model() writes into views that
     * initView and initItems bind.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_add);
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS and FLAG_TRANSLUCENT_NAVIGATION flags:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
// finally change the color
        window.setNavigationBarColor(Color.WHITE);

        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        LinearLayout close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title_tv = findViewById(R.id.title_tv);
        // A missing or empty "types" extra means a new listing, and only then is the publish title
        // set; edit mode sets its own title below.
        state_type = getIntent().getStringExtra("types");
        if (state_type == null || state_type == "") {
            state_type = "add";
            title_tv.setText("发布出租");
        }
        // Normalises houseid to an empty string so that add mode can send house_id without a null
        // value.
        state_houseid = getIntent().getStringExtra("houseid");
        if (state_houseid == null || state_houseid == "") {
            state_houseid = "";
        }
        // The stored listing is fetched only when a non-empty houseid came with the intent;
        // without one the form opens empty under the edit title.
        if (state_type != null && state_type.equals("edit")) {
            if (getIntent().getStringExtra("houseid") != null && !getIntent().getStringExtra("houseid").equals("")) {
                edit(getIntent().getStringExtra("houseid"));
            }
            title_tv.setText("编辑出租");
        }

        // Order matters here. initView creates both image adapters and binds most fields,
        // initItems binds tag, makestring and the price, area and address fields, and initbutton
        // builds the trade-type buttons that edit_checkbtn indexes later.
        initView();

        initItems();

        initbutton();
    }

    /**
     * Maps sendtypeid back to a button: "0" checks the first, "7" the second, any other value the
     * third. For example, a loaded listing with "14" gets the sale button checked. Callers refresh
     * the adapter afterwards, as model() does.
     */
    public void edit_checkbtn() {
        uncheck();
        if (sendtypeid.equals("0")) {
            btnevent.get(0).setCheck(true);
        } else if (sendtypeid.equals("7")) {
            btnevent.get(1).setCheck(true);
        } else {
            btnevent.get(2).setCheck(true);
        }
    }

    /**
     * Clears every trade-type button so that the next setCheck(true) leaves exactly one of them
     * checked.
     */
    public void uncheck() {
        //归零
        for (int i = 0; i < btnevent.size(); i++) {
            btnevent.get(i).setCheck(false);

        }
    }

    /**
     * Builds one Shopevent per is_lift label, with its index as type, and binds them to the
     * cust_lift grid through Adaperbtn. That adapter's click callback switches the price label,
     * the price hint and sendtypeid.
     */
    public void initbutton() {
    
        cust_lift = findViewById(R.id.cust_lift);

        for (int i = 0; i < is_lift.length; i++) {
            Shopevent eventA = new Shopevent();
            eventA.setTitle(is_lift[i]);
            eventA.setUuid(is_lift[i]);
            eventA.setType(String.valueOf(i));
            btnevent.add(eventA);
            // In edit mode the check follows sendtypeid, which model() later updates and
            // re-applies. In add mode each pass unchecks all buttons and checks the first, so the
            // rent button ends up checked.
            if (state_type != null && state_type.equals("edit")) {
                edit_checkbtn();
                continue;
            } else {
                uncheck();
                btnevent.get(0).setCheck(true);
            }
        }

        myAdapterinfo = new Adaperbtn(this, btnevent, new Adaperbtn.Tapclick() {
            @Override
            public void btnclick(String s) {

            }

            @Override
            public void encelclick() {

            }

            @Override
            public void click(String typeid) {
                // Maps button type to code: "0" gives rent and code "0", "1" gives transfer and
                // code "7", and anything else (button "2") gives sale and code "14". For example,
                // tapping the transfer button relabels the price field 转让金额 and makes getAll send
                // sendtype 商业转让.
                if (typeid.equals("0")) {
                    titletv_price.setText("年租金");
                    priceall.setHint("请输入年租金");
                    sendtypeid = "0";
                } else if (typeid.equals("1")) {
                    titletv_price.setText("转让金额");
                    priceall.setHint("请输入转让金额");
                    sendtypeid = "7";
                } else {
                    titletv_price.setText("出售金额");
                    priceall.setHint("请输入出售金额");
                    sendtypeid = "14";
                }
            }

        });
        cust_lift.setAdapter(myAdapterinfo);
    }

    /**
     * Binds the industry tag row, the picker fields, the title counter and its checks, the contact
     * fields and both image grids. The save button is wired here as well, so every view it reads
     * must be bound by the end of this method and initItems.
     */
    public void initView() {
        // With nothing chosen, the row shows a single "请选择" tag so there is something to tap. That
        // entry stays in seach_String until the picker callback or model() replaces the list.
        if (seach_String.size() == 0) {
            seach_String.add("请选择");
        }
        seach_flowlayout = findViewById(R.id.seach_flowlayout);
        tagAdapter = new TagAdapter<String>(seach_String) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ShopAddActivity.this)
                        .inflate(R.layout.itemtag, seach_flowlayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // In TagFlowLayout, returning true here marks each tag as selected when the
                // adapter is bound, so every chosen industry is drawn in its selected style.
                return true;
            }

        };
        seach_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The 24 industries offered in the picker; each one's position is its key in
                // map_select and its index into key.
                List<String> title = new ArrayList<>();
                title.add("便利店");
                title.add("商超");
                title.add("办公");
                title.add("餐饮");
                title.add("茶楼");
                title.add("药店");
                title.add("诊所");
                title.add("足浴");
                title.add("美容");
                title.add("美发");
                title.add("时装");
                title.add("学校");
                title.add("培训");
                title.add("健身房");
                title.add("建材");
                title.add("五金");
                title.add("KTV");
                title.add("专卖店");
                title.add("银行");
                title.add("快递");
                title.add("加工");
                title.add("菜店");
                title.add("水果店");
                title.add("熟食店");
                List<String> key = new ArrayList<>();
                // Codes are "10160" followed by the unpadded index, e.g. index 3 gives "101603"
                // and index 12 gives "1016012". They return to the callback as the comma-joined
                // first argument.
                for (int i = 0; i < title.size(); i++) {
                    key.add("10160" + i);
                }
                Map<Integer, Boolean> map_select = new HashMap<>();
                // The current tags are joined and split again on commas, and an industry is
                // preselected when any current tag contains its name. For example, tags 餐饮,药店 set
                // positions 3 and 5 to true and the rest to false; the "请选择" entry matches none of
                // them.
                String str = String.join(",", seach_String);
                if (!str.equals("")) {
                    String[] old = str.split(",");
                    boolean np = false;
                    //看看哪个是不是在内
                    for (int i = 0; i < title.size(); i++) {
                        np = false;
                        for (int j = 0; j < old.length; j++) {
                            if (old[j].contains(title.get(i))) {
                                np = true;
                                break;
                            }
                        }
                        map_select.put(i, np);
                    }

                } else {
                    for (int i = 0; i < title.size(); i++) {

                        map_select.put(i, false);

                    }
                }

                // The map must hold every index from 0 to 23, because initTagPopu walks it by
                // index up to its size and unboxes each entry.
                initTagPopu("0", title, key, map_select, "适合行业", 0, new AddItemActivity.popwin() {
                    @Override
                    public void error() {

                    }

                    @Override
                    public void name(String title, List<String> names) {
                        // On confirm the row shows exactly the names picked. Picking none empties
                        // seach_String, and getAll then stops with "请选择适合行业".
                        seach_String.clear();
                        for (int i = 0; i < names.size(); i++) {
                            seach_String.add(names.get(i));
                        }

                        // A new adapter is built over the refilled list and set on the layout so
                        // that the row is redrawn with the new tags.
                        tagAdapter = new TagAdapter<String>(seach_String) {
                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                TextView tv = (TextView) LayoutInflater.from(ShopAddActivity.this)
                                        .inflate(R.layout.itemtag, seach_flowlayout, false);
                                tv.setText(s);
                                return tv;
                            }

                            @Override
                            public boolean setSelected(int position, String s) {
                                return true;
                            }

                        };

                        seach_flowlayout.setAdapter(tagAdapter);

                    }
                });

                return true;
            }
        });
        seach_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
        seach_flowlayout.setAdapter(tagAdapter);
        //暖气
        nuanqibtn = findViewById(R.id.nuanqibtn);
        nuanqibtn.setOnClickListener(this);
        //上下水
        sxsbtn = findViewById(R.id.sxsbtn);
        sxsbtn.setOnClickListener(this);
        //房主介绍
        remake = findViewById(R.id.remake);
        //提交保存
        savebtns = findViewById(R.id.savebtns);
        // getAll validates the form and builds the JSON. On success the JSON is logged and posted
        // by getdata; on failure state shows the validation message as a toast and nothing is
        // sent.
        savebtns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAll(new AddItemActivity.Checkid() {
                    @Override
                    public void success(String cid) {
                        Log.e("数据打印=data=", cid + "=《数据打印》");
                        getdata(cid);
                    }

                    @Override
                    public void state(int state, String cid, View view, String geturl) {
                        ToastUtils.showRoundRectToast(cid);
                    }
                });

            }
        });

        titletv_price = findViewById(R.id.titletv_price);
        hasnumTV = findViewById(R.id.hasnum);
        subname = findViewById(R.id.subname);
        // Keeps the title to 28 characters and shows the count. currentText is set in onTextChanged,
        // which runs before afterTextChanged, so it holds the current text.
        subname.addTextChangedListener(new TextWatcher() {
            private CharSequence currentText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                currentText = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.length();

                // The counter counts characters as typed, without trimming, e.g. "22/28".
                hasnumTV.setText(s.length() + "/28");


                selectionStart = subname.getSelectionStart();
                selectionEnd = subname.getSelectionEnd();
                // 超过28个字时删掉多出的输入
                if (currentText.length() > 28) {
                    // When the text passes 28 characters, the character before the cursor is
                    // deleted. Typing a 29th character at the end gives selection 29..29, so
                    // delete(28, 29) removes it; the text is then set back and the cursor
                    // restored.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    subname.setText(s);
                    subname.setSelection(tempSelection);
                }
            }
        });
        subname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    //失去焦点
                    if (subname != null) {
                        // Warns on leaving the field when the title has 21 characters or fewer,
                        // the same limit getAll enforces, so a valid title has 22 to 28
                        // characters. The warning does not block further editing.
                        if (subname.getText().toString().length() <= 21) {
                            ToastUtils.showRoundRectToast("标题字数过短无法提交！");
                            return;
                        }
                    }
                }
            }
        });


        custom_name = findViewById(R.id.custom_name);
        custom_mobile = findViewById(R.id.custom_mobile);

        louceng = findViewById(R.id.louceng);
        louceng.setOnClickListener(this);

        zonglouceng = findViewById(R.id.zonglouceng);
        zonglouceng.setOnClickListener(this);

        dianti = findViewById(R.id.dianti);
        dianti.setOnClickListener(this);


        // The radio selection is kept in sex and sent as is; model() checks the matching button
        // when a listing loads.
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.radioButton1 == checkedId) {
                    sex = "先生";
                }
                if (R.id.radioButton2 == checkedId) {
                    sex = "女士";
                }
            }
        });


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
        // recycler_list holds the single list image and mRecyclerView the content images; both use
        // a four-column grid.
        recycler_list = findViewById(R.id.recycler_list);//列表照片
        //列表照片
        GridLayoutManager gridLayoutManager_1 = new GridLayoutManager(this, 4);
        recycler_list.setLayoutManager(gridLayoutManager_1);
        //内容照片
        mRecyclerView = findViewById(R.id.recycler);
        //内容照片
        GridLayoutManager gridLayoutManager_0 = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager_0);
        // The adapters must exist before the setAdapter calls below, so viewB and viewa run first.
        // type starts as "index", so an upload made before any add click fills the content grid.
        viewB();//列表照片
        viewa();//内容照片
        type = "index";
        recycler_list.setAdapter(mAdapterlist);
        mRecyclerView.setAdapter(mAdapter);
        mAdapterlist.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the content-image adapter, capped at 10, and its drag helper for reordering and
     * drag-to-delete, keeping img aligned with the adapter data.
     */
    public void viewa() {
        mAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = "index";
                // The remaining slots are offered to the picker, e.g. 3 images already present
                // gives maxNum 7; at 10 images the click does nothing.
                if (mAdapter.getData().size() < 10) {
                    int maxNum = 10 - mAdapter.getData().size();
                    showImage(maxNum, "unlock");
                }
            }
        }, new GridImageAdapter.Callevents() {
            @Override
            public void Change(int info) {

                // Removes every URL equal to the one at the clicked position, so duplicate URLs
                // leave together, then refreshes the grid.
                remove_string(img, img.get(info));//先删除LIST内容
                mAdapter.notifyDataSetChanged();
                Log.e("img=>", "img->" + img.size());
            }

        });
        // Upper bound given to the adapter for the content grid, the same 10 that onAddPicClick
        // uses.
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
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                // Drag directions 15 = UP|DOWN|LEFT|RIGHT (1+2+4+8) and no swipe directions, so
                // items move freely in the grid but cannot be swiped away. Dragged items other
                // than the add tile are dimmed to 0.7 until clearView restores full alpha.
                return makeMovementFlags(15, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolderTarget) {
                try {
                    // Moves the dragged item by swapping neighbours step by step in both the
                    // adapter data and img. For example, moving from 0 to 2 does swap(0,1) then
                    // swap(1,2), so A,B,C becomes B,C,A in both lists. Dropping on the add tile
                    // changes nothing, and exceptions are printed while the move still reports
                    // true.
                    int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                    int toPosition = viewHolderTarget.getAdapterPosition();//得到目标ViewHolder的position
                    if (viewHolderTarget.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mAdapter.getData(), i, i + 1);
                                Collections.swap(img, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mAdapter.getData(), i, i - 1);
                                Collections.swap(img, i, i - 1);
                            }
                        }
                        mAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;
            }


            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Runs on each frame of a drag. The first frame scales the item up, and the delete
                // zone test then decides between signalling or committing a delete and restoring
                // the item. The add tile is skipped.
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    if (mDragListener == null) {
                        return;
                    }
                    //首次拖动触发长按情况
                    if (needScaleBig) {
                        //给长按选中的Item添加拖动时的放大动画
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        //改变标识，防止再次触发动画
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    // The item's vertical offset must reach the delete bar's bottom minus the grid
                    // and bar heights. For example, a 600 px grid, a 100 px bar and a bar bottom
                    // at 1800 px give targetHeight 700 and bfLimit 1100, so dY of 1100 or more
                    // counts.
                    int targetHeight = recyclerView.getHeight() + tvDeleteText.getHeight();
                    int bfLimit = tvDeleteText.getBottom() - targetHeight;
                    if (dY >= bfLimit) {
                        mDragListener.deleteState(true);
                        // While the finger is still down, an item in the zone only signals
                        // deleteState(true). It is removed only after release, once
                        // getAnimationDuration has set isUpward.
                        if (isUpward) {
                            //隐藏条目，造成删除假象
                            viewHolder.itemView.setVisibility(View.INVISIBLE);

                            // The adapter entry and the img entry are removed at the same index,
                            // so the URL list stays aligned with the grid.
                            // Read before the delete, after which the holder has no position.
                            int position = viewHolder.getAdapterPosition();
                            mAdapter.delete(position);
                            if (img.size() > 0) {
                                img.remove(position);
                            }
                            //复位
                            resetState();
                            return;
                        }
                    } else {
                        // Outside the zone the delete state is cleared. If the item had been
                        // hidden, the delete bar is hidden again, and after a release the
                        // restoring animation runs because needScaleSmall is set.
                        if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                            //显示删除区域
                            mDragListener.dragState(false);
                        }
                        //给拖动的Item添加恢复之前大小的动画
                        if (needScaleSmall) {
                            viewHolder.itemView.animate().scaleXBy(1.0f).scaleYBy(1.0f).setDuration(100);
                        }
                        mDragListener.deleteState(false);
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // A null holder, which is what arrives when a drag ends, counts as view type 1 and
                // is ignored, as are items of type 1. A drag start on any other item shows the
                // delete bar.
                int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
                if (itemViewType != 1) {
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && mDragListener != null) {
                        mDragListener.dragState(true);
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                //恢复时的动画
                needScaleSmall = true;
                // ItemTouchHelper asks for this duration when a released item starts animating
                // back, so setting isUpward here marks the release that onChildDraw uses to commit
                // a delete.
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // When the drag finishes, the item gets full alpha again, the whole grid is
                // refreshed so positions match the reordered data, and the drag state is reset so
                // the delete bar hides.
                int itemViewType = viewHolder.getItemViewType();
                if (itemViewType != 1) {
                    viewHolder.itemView.setAlpha(1.0F);
                    super.clearView(recyclerView, viewHolder);
                    mAdapter.notifyDataSetChanged();
                    resetState();
                }
            }


            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

        });
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    /**
     * Asks for camera and storage read permission. Only when both are granted does it start the
     * capture intent with request code 1, which onActivityResult handles. The capture manager is
     * created once and reused, so its current photo path survives until the result arrives. A
     * partial grant or a denial only shows a toast.
     */
    public void EsayPermissions() {//权限管理器
        EsayPermissions
                .with(ShopAddActivity.this)
                .permission(Manifest.permission.CAMERA)//传入请求的权限
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)//可以传入String数组或者list
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            Log.e("获取权限成功", "200");


                            //调用摄像头
                            if (captureManager == null) {
                                captureManager = new CusImageCaptureManager(ShopAddActivity.this);
                            }
                            Intent intent = null;
                            try {
                                intent = captureManager.dispatchTakePictureIntent();
                            } catch (Exception e) {
                                ToastUtils.showRoundRectToast("请检查拍照权限是否开启");
                            }
                            if (intent != null) {
                                // A null intent, whether from an exception or from the manager,
                                // means no camera is launched.
                                startActivityForResult(intent, 1);
                            }


                        } else {
                            Log.e("获取权限成功部分权限未正常授予", "200");
                            ToastUtils.showRoundRectToast("请手动开启拍照权限");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            Log.e("被永久拒绝授权,请手动授予权限", "200");
                            ToastUtils.showRoundRectToast("请手动开启拍照权限");
                        } else {
                            Log.e("获取权限失败", "200");
                            ToastUtils.showRoundRectToast("请手动开启拍照权限");
                        }
                    }
                });
    }

    /**
     * Builds the list-image grid with a single slot: the adapter is capped at 1, removals apply to
     * listarray, and the drag helper matches the content grid's but works on mAdapterlist,
     * listarray and mDragListenerlist.
     */
    public void viewB() {
        mAdapterlist = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = "list";//列表照片传值标识
                // With one image already present the add is refused with a toast. Otherwise the
                // picker opens for exactly one image, and type "list" makes success() replace
                // listarray with the first uploaded URL.
                if (mAdapterlist.getData().size() >= 1) {//先查总的LIST
                    ToastUtils.showRoundRectToast("列表图片最多一张图片");
                    return;
                }
                if (mAdapterlist.getData().size() < 1) {//先查总的LIST
                    int maxNum = 1 - mAdapter.getData().size();
                    showImage(1, "horizontal");
                }
            }
        }, new GridImageAdapter.Callevents() {

            @Override
            public void Change(int info) {

                // Same removal by value as the content grid, applied to listarray.
                remove_string(listarray, listarray.get(info));//先删除LIST内容
                Log.e("img=>", "img->" + listarray.size());
                mAdapterlist.notifyDataSetChanged();

            }
        });
        //最多几张照片显示其他的
        mAdapterlist.setSelectMax(1);
        //绑定事件
        mAdapterlist.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        //事件操作
        mAdapterlist.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        //刷新操作
        mAdapterlist.notifyDataSetChanged();
        //换位置操作
        mItemTouchHelperlist = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                return makeMovementFlags(15, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolderTarget) {
                try {
                    int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                    int toPosition = viewHolderTarget.getAdapterPosition();//得到目标ViewHolder的position
                    if (viewHolderTarget.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mAdapterlist.getData(), i, i + 1);
                                // listarray is swapped along with the adapter data so that the
                                // order sent to the server matches the grid.
                                Collections.swap(listarray, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mAdapterlist.getData(), i, i - 1);
                                Collections.swap(listarray, i, i - 1);
                            }
                        }
                        mAdapterlist.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;
            }


            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                if (viewHolder.getItemViewType() != GridImageAdapter.TYPE_ADD) {
                    if (mDragListenerlist == null) {
                        return;
                    }
                    //首次拖动触发长按情况
                    if (needScaleBig) {
                        //给长按选中的Item添加拖动时的放大动画
                        viewHolder.itemView.animate().scaleXBy(0.1f).scaleYBy(0.1f).setDuration(100);
                        //改变标识，防止再次触发动画
                        needScaleBig = false;
                        needScaleSmall = false;
                    }
                    int targetHeight = recyclerView.getHeight() + tvDeleteText.getHeight();
                    int bfLimit = tvDeleteText.getBottom() - targetHeight;
                    if (dY >= bfLimit) {
                        mDragListenerlist.deleteState(true);
                        // Same release-time delete as the content grid. Here the entry leaves
                        // mAdapterlist and listarray at the same index, and resetStatelist clears
                        // the shared flags.
                        if (isUpward) {
                            //隐藏条目，造成删除假象
                            viewHolder.itemView.setVisibility(View.INVISIBLE);

                            int position = viewHolder.getAdapterPosition();
                            mAdapterlist.delete(position);
                            if (listarray.size() > 0) {
                                listarray.remove(position);
                            }
                            //复位
                            resetStatelist();
                            return;
                        }
                    } else {
                        if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                            //显示删除区域
                            mDragListenerlist.dragState(false);
                        }
                        //给拖动的Item添加恢复之前大小的动画
                        if (needScaleSmall) {
                            viewHolder.itemView.animate().scaleXBy(1.0f).scaleYBy(1.0f).setDuration(100);
                        }
                        mDragListenerlist.deleteState(false);
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
                if (itemViewType != 1) {
                    // mDragListener and mDragListenerlist hold the same listener instance, so
                    // checking one of them for null covers the other.
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState && mDragListener != null) {
                        mDragListenerlist.dragState(true);
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                //恢复时的动画
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                int itemViewType = viewHolder.getItemViewType();
                if (itemViewType != 1) {
                    viewHolder.itemView.setAlpha(1.0F);
                    super.clearView(recyclerView, viewHolder);
                    mAdapterlist.notifyDataSetChanged();
                    resetStatelist();
                }
            }


            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

            }

        });
        mItemTouchHelperlist.attachToRecyclerView(recycler_list);
    }


    /**
     * Removes every element equal to name, using the iterator so that removal during the walk is
     * allowed. For example, [a,b,a] with "a" becomes [b]. An empty list or a name with no match
     * leaves the list unchanged, and a null name removes nothing from a list of non-null strings.
     */
    public static void remove_string(List<String> nameList, String name) {
        Iterator<String> iterator = nameList.iterator();
        while (iterator.hasNext()) {
            String str = iterator.next();
            if (str.equals(name)) {
                iterator.remove();
            }
        }
    }

    /**
     * Clears the delete and drag state on the shared listener and drops isUpward, so a later drag
     * must be released again before an item in the zone is deleted.
     */
    private void resetState() {
        if (mDragListener != null) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
        isUpward = false;
    }

    /**
     * Same reset for the list grid; it clears the isUpward flag that both grids share.
     */
    private void resetStatelist() {
        if (mDragListenerlist != null) {
            mDragListenerlist.deleteState(false);
            mDragListenerlist.dragState(false);
        }
        isUpward = false;
    }

    /**
     * Shows a bottom sheet with camera, album and cancel. The inflate here only measures the
     * layout to size the window; the builder inflates its own copy, which view1 refers to, and all
     * listeners go on that copy. selectmax is how many images the album may return.
     */
    public void showImage(int selectmax, String name) {
        //增加照片
        final View views = LayoutInflater.from(ShopAddActivity.this).inflate(R.layout.popup_up_base, null);
        LinearLayout houselist = views.findViewById(R.id.houselist);
        houselist.setVisibility(View.GONE);
        CommonUtil.measureWidthAndHeight(views);
        mChooseImagePopupWindow = new CommonPopupWindow.Builder(ShopAddActivity.this)
                .setView(R.layout.popup_up_base)
                .setAnimationStyle(R.style.dialog_pickerview)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, views.getMeasuredHeight())
                .setBackGroundLevel(0.5f)
                .setViewOnclickListener((view1, layoutResId) -> {
                    view1.findViewById(R.id.houselist).setVisibility(View.GONE);

                    // The camera button starts the permission request, which leads to capture when
                    // granted; the sheet is hidden either way.
                    view1.findViewById(R.id.tv_camera).setOnClickListener(v -> {

                        try {
                            //动态权限申请
                            EsayPermissions();
                        } catch (Exception e) {
                            DialogUIUtils.showToast(getResources().getString(R.string.msg_no_camera));
                            e.printStackTrace();
                        }

                        hidePopupWindow();

                    });

                    List<String> m_list = new ArrayList<>();
                    view1.findViewById(R.id.tv_album).setOnClickListener(v -> {
                        // Whatever name is, the album opens with selectmax and the same two extra
                        // numbers, which start_pic does not read.
                        if (name.equals("horizontal")) {
                            start_pic(selectmax, 9, 16);
                        } else {
                            start_pic(selectmax, 9, 16);
                        }
                        hidePopupWindow();
                    });

                    view1.findViewById(R.id.tv_cancel).setOnClickListener(v -> hidePopupWindow());
                    // Any touch on the sheet's root view outside its buttons dismisses the sheet.
                    view1.setOnTouchListener((v, event) -> {
                        hidePopupWindow();
                        return true;
                    });

                }).create();

        // The sheet is anchored to the bottom of the activity's content view.
        mChooseImagePopupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏弹窗
     */
    private void hidePopupWindow() {
        if (mChooseImagePopupWindow != null && mChooseImagePopupWindow != null) {
            mChooseImagePopupWindow.dismiss();
        }
    }

    /**
     * Opens an image-only gallery for up to selectmax picks; a single pick returns directly. The
     * gallery opens with nothing preselected.
     */
    public void start_pic(int selectmax, int x, int y) {
        chooseMode = SelectMimeType.ofImage();
        PictureSelector.create(ShopAddActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isAutoVideoPlay(false)//视频自动播放
                .isLoopAutoVideoPlay(false)//视频循环播放
                .isPageSyncAlbumCount(true)//页面同步数字
                .setQueryFilterListener(new OnQueryFilterListener() {//自定义筛选
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .setSelectionMode(SelectModeConfig.MULTIPLE)

                .setLanguage(language)

                .isDisplayTimeAxis(true)//  显示时间轴

                .isOnlyObtainSandboxDir(false)

                .isPageStrategy(true)//是采用分页模式
                .isOriginalControl(true)//是显示原图控制按钮
                .isDisplayCamera(true)//是否显示拍照按钮
                .isOpenClickSound(true)//是否打开点击声音
                .isFastSlidingSelect(true)//是否开启滑动选择功能
                .isWithSelectVideoImage(true)//是否可以多选类型
                .isPreviewFullScreenMode(true)//预览图片是否全屏模式
                .isVideoPauseResumePlay(true)
                .isPreviewZoomEffect(true)//预览图片效果是否可以缩放
                .isPreviewImage(true)

                .isPreviewVideo(true)
                .isPreviewAudio(true)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                    @Override
                    public void onSelectItemAnim(View selectedView, boolean isSelected) {
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(
                                ObjectAnimator.ofFloat(selectedView, "scaleX", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f),
                                ObjectAnimator.ofFloat(selectedView, "scaleY", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f)
                        );
                        set.setDuration(350);
                        set.start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {
                    @Override
                    public long onSelectAnim(View selectedView) {
                        Animation animation = AnimationUtils.loadAnimation(ShopAddActivity.this, R.anim.ps_anim_modal_in);
                        selectedView.startAnimation(animation);
                        return animation.getDuration();
                    }
                })
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(true)//单选是否直接返回
                .setMaxSelectNum(selectmax)//最多选择数量
                .setMaxVideoSelectNum(1)//设置视频选择个数
                .isGif(false)
                .setSelectedData(new ArrayList<>())//返回选中
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The picker's list replaces selectList. An empty pick stops here, leaving
                        // imagePaths and both grids as they were.
                        selectList.clear();
                        selectList = result;
                        if (selectList.size() == 0) {
                            return;
                        }
                        ArrayList<String> selectImages = new ArrayList<>();
                        imagePaths.clear();
                        // The path of each picked file is collected for upload.
                        for (LocalMedia media : selectList) {
                            // getRealPath gives the file path that is handed to OssUtils for the
                            // upload.
                            imagePaths.add(media.getRealPath());
                            Log.i("图片的大小", "SSize: " + media.getSize());
                        }

                        // The flow is the same for either grid: any old loading dialog is
                        // replaced, a new one is shown, and the upload starts 1999 ms later. The
                        // grid that receives the URLs is chosen in success() from type at that
                        // moment.
                        if (type.equals("index")) {
                            //参考添加进度对话框
                            if (loading != null) {
                                loading.dismiss();
                                loading = null;
                            }
                            loading = new LoadingDialog(ShopAddActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                            loading.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    upload(imagePaths);
                                }
                            }, 1999);
                            return;
                        }
                        if (type.equals("list")) {
                            //参考添加进度对话框
                            if (loading != null) {
                                loading.dismiss();
                                loading = null;
                            }
                            loading = new LoadingDialog(ShopAddActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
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
     * Starts an OssUtils upload of the given paths with this activity as listener; the result
     * comes back in success(i, urls) or fail(). The cast needs the caller to pass an ArrayList,
     * which imagePaths is.
     */
    public void upload(List<String> imagePaths) {

        OssUtils ossutils = new OssUtils(ShopAddActivity.this, (ArrayList<String>) imagePaths, 2, this);
    }

    /**
     * Receives the uploaded URLs, dismisses the loading dialog, and refills one grid according to
     * type.
     */
    @Override
    public void success(int i, ArrayList<String> urls) {
        if (loading != null) {
            loading.dismiss();
        }
        if (type.equals("list")) {
            listarray.clear();
            // List mode keeps only the first URL and replaces any earlier list image; e.g. two
            // returned URLs leave listarray holding the first.
            listarray.add(urls.get(0));
            List<LocalMedia> selectMediaList = new ArrayList<>();
            for (int a = 0; a < listarray.size(); a++) {
                LocalMedia media = new LocalMedia();
                media.setPath(listarray.get(a));
                media.setCompressPath(listarray.get(a));
                selectMediaList.add(media);
            }
            mAdapterlist.setList(selectMediaList);
            // The refresh is posted with runOnUiThread so it runs on the main thread, whichever
            // thread delivers this callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapterlist.notifyDataSetChanged();
                }
            });
        } else {
            // Content mode appends, then rebuilds the adapter list from the whole of img. For
            // example, 3 existing plus 2 uploaded leaves 5 in both img and the grid, with each
            // LocalMedia using its URL as both path and compressed path.
            for (int a = 0; a < urls.size(); a++) {
                img.add(urls.get(a));
            }
            List<LocalMedia> selectMediaList = new ArrayList<>();
            for (int a = 0; a < img.size(); a++) {
                LocalMedia media = new LocalMedia();
                media.setPath(img.get(a));
                media.setCompressPath(img.get(a));
                selectMediaList.add(media);
            }
            mAdapter.setList(selectMediaList);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * On failure the loading dialog is dismissed; img, listarray and both grids stay as they were,
     * and no message is shown.
     */
    @Override
    public void fail() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /**
     * Binds the tag, price, area and address fields. makestring is looked up by R.id.remake, so it
     * and remake are the same EditText: model() fills it through makestring and getAll reads it
     * through remake.
     */
    public void initItems() {
        item.clear();
        item.add("2");
        item.add("1");
        item.add("0");
        tag = findViewById(R.id.tag);
        tag.setOnClickListener(this);

        makestring = findViewById(R.id.remake);
        makestring.setOnClickListener(this);


        priceall = findViewById(R.id.priceall);


        mianji = findViewById(R.id.mianji);


        allinfo = findViewById(R.id.allinfo);

        openseach = findViewById(R.id.openseach);

    }

    /**
     * Callback shape for a three-wheel pick: the label text plus the three wheel positions.
     */
    public interface Callevent {
        void select(String name, int x, int y, int z);

    }


    /**
     * Three-wheel room picker. Each pick is rendered as "{room}室{hall}厅{bath}卫", e.g. "3","2","1"
     * gives "3室2厅1卫", and passed with its three positions to callevent, both on confirm and on
     * every wheel change. keys holds the three starting positions as numeric strings.
     */
    public void initScrollPopu(List<String> options1Items, List<String> options2Items, List<String> options3Items, List<String> keys, AddItemActivity.Callevent callevent) {
        // A one-element array lets the anonymous layout callback store the header view so that the
        // change listener can read it later.
        final TextView[] tvHeader = new TextView[1];
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1)
                        + "室"
                        + options2Items.get(option2)
                        + "厅"
                        + options3Items.get(options3) + "卫";
                callevent.select(tx, options1, option2, options3);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options2, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit;
                        final TextView tv1;
                        LinearLayout linear2, linear3;
                        linear2 = v.findViewById(R.id.linear2);
                        linear2.setVisibility(View.GONE);
                        linear3 = v.findViewById(R.id.linear3);
                        linear3.setVisibility(View.GONE);

                        RelativeLayout chechbg;
                        chechbg = v.findViewById(R.id.chechbg);
                        chechbg.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onOptionsSelect with the current positions
                                // before the picker closes.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tv1 = (TextView) v.findViewById(R.id.tv1);
                        tvHeader[0] = v.findViewById(R.id.tv_title);
                    }

                    private void selectOne() {
                        pvCustomOptions.setNPicker(options1Items, options2Items, options3Items);
                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        String tx = options1Items.get(options1)
                                + "室"
                                + options2Items.get(option2)
                                + "厅"
                                + options3Items.get(options3) + "卫";
                        tvHeader[0].setText(tx);
                        callevent.select(tx, options1, option2, options3);

                    }
                })
                .build();
        pvCustomOptions.setNPicker(options1Items, options2Items, options3Items);
        // keys must hold at least three integer strings; a non-numeric one throws
        // NumberFormatException before the picker is shown.
        pvCustomOptions.setSelectOptions(Integer.parseInt(keys.get(0)), Integer.parseInt(keys.get(1)), Integer.parseInt(keys.get(2)));
        pvCustomOptions.show();
    }

    /**
     * Multi-select tag popup whose result goes straight into the tag field. maps needs an entry
     * for each index from 0 to its size minus one, because both loops index it that way.
     */
    public void initTagPopu(String key, List<String> title, List<String> codearrry, Map<Integer, Boolean> maps, String tx, int more) {
        popUtils = new PopUtils(view -> {
            TextView tv_title = view.findViewById(R.id.tv_title);

            MultiSelectionAdapter adapter = new MultiSelectionAdapter(title, this, maps);
            TagFlowLayout tfl_1 = view.findViewById(R.id.tfl_tag);
            tfl_1.setAdapter(adapter);
            tfl_1.setMaxSelectCount(more);
            tfl_1.setOnTagClickListener((view1, position, parent) -> {

                int p = 0;
                for (int i = 0; i < maps.size(); i++) {
                    if (maps.get(i) == true) {
                        p++;
                    }
                }

                // A tap toggles the tapped position in maps and the adapter redraws from maps, so
                // the maps object itself holds the selection.
                if (maps.get(position) == false) {
                    maps.put(position, true);
                } else {
                    maps.put(position, false);
                }
                adapter.notifyDataChanged();
                return true;
            });
            view.findViewById(R.id.tv_submit_button).setOnClickListener(view12 -> {
                //拿到传入进来的 maps 然后遍历里面的值
                StringBuilder sb = new StringBuilder();
                // Confirm writes the titles of all true positions into tag, comma-joined in index
                // order; e.g. {0:true,2:true} gives the first and third titles joined by a comma.
                for (int i = 0; i < maps.size(); i++) {
                    if (maps.get(i)) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(title.get(i));
                    }
                }

                //特征标识
                tag.setText(sb.toString());
            });
        });

        popUtils.initCustom(this, getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * For a picker key, builds the option list and the id of the option that matches the field's
     * current text, then opens showe. Keys "shihehangye", "fz" and "tag" take separate routes
     * after the switch and return. Any key without a case here, such as "nd" from onClick, reaches
     * showe with an empty list and an empty selection.
     */
    public void getparsejson(String key, int h) {
        List<QueryAreaBackBean.GovAreaBean> newgovArea = new ArrayList<>();
        String result = "";
        switch (key) {
            case "sxsbtn"://上下水
                newgovArea.clear();
                String strchange[] = {"有上下水", "有上水", "有下水", "无上下水"};
                for (int i = 0; i < strchange.length; i++) {
                    QueryAreaBackBean.GovAreaBean goventity = new QueryAreaBackBean.GovAreaBean();
                    goventity.setId(String.valueOf(i));
                    goventity.setName(strchange[i]);
                    goventity.setLongitude("0");
                    goventity.setLatitude("0");
                    goventity.setLetter("0");
                    newgovArea.add(goventity);
                }
                // result is the matching entry's index, which equals its id, e.g. "无上下水" gives
                // "3". Text that matches no entry leaves result empty.
                for (int i = 0; i < newgovArea.size(); i++) {
                    if (sxsbtn.getText().toString().trim().equals(newgovArea.get(i).getName())) {
                        result = String.valueOf(i);
                        break;
                    }
                }
                break;
            case "nuanqibtn"://暖气
                newgovArea.clear();
                String strnuanqi[] = {"有暖气", "无暖气"};
                for (int i = 0; i < strnuanqi.length; i++) {
                    QueryAreaBackBean.GovAreaBean goventity = new QueryAreaBackBean.GovAreaBean();
                    goventity.setId(String.valueOf(i));
                    goventity.setName(strnuanqi[i]);
                    goventity.setLongitude("0");
                    goventity.setLatitude("0");
                    goventity.setLetter("0");
                    newgovArea.add(goventity);
                }
                for (int i = 0; i < newgovArea.size(); i++) {
                    if (nuanqibtn.getText().toString().trim().equals(newgovArea.get(i).getName())) {
                        result = String.valueOf(i);
                        break;
                    }
                }
                break;
            // "sds" builds its list but computes no preselection.
            case "sds":
                newgovArea.clear();
                String strdianti[] = {"有", "无"};
                for (int i = 0; i < strdianti.length; i++) {
                    QueryAreaBackBean.GovAreaBean goventity = new QueryAreaBackBean.GovAreaBean();
                    goventity.setId(String.valueOf(i));
                    goventity.setName(strdianti[i]);
                    goventity.setLongitude("0");
                    goventity.setLatitude("0");
                    goventity.setLetter("0");
                    newgovArea.add(goventity);
                }
                break;
            case "dt"://电梯
                newgovArea.clear();
                String strdt[] = {"有电梯", "无电梯"};
                for (int i = 0; i < strdt.length; i++) {
                    QueryAreaBackBean.GovAreaBean goventity = new QueryAreaBackBean.GovAreaBean();
                    goventity.setId(String.valueOf(i));
                    goventity.setName(strdt[i]);
                    goventity.setLongitude("0");
                    goventity.setLatitude("0");
                    goventity.setLetter("0");
                    newgovArea.add(goventity);
                }
                for (int i = 0; i < newgovArea.size(); i++) {
                    if (dianti.getText().toString().trim().equals(newgovArea.get(i).getName())) {
                        result = String.valueOf(i);
                        break;
                    }
                }
                break;
            case "lc"://楼层
                newgovArea.clear();
                // Floors run from 1 to 55 as "N楼", each with id N.
                for (int i = 1; i < 56; i++) {
                    QueryAreaBackBean.GovAreaBean goventity = new QueryAreaBackBean.GovAreaBean();
                    goventity.setId(String.valueOf(i));
                    goventity.setName(String.valueOf(i) + "楼");
                    goventity.setLongitude("0");
                    goventity.setLatitude("0");
                    goventity.setLetter("0");
                    newgovArea.add(goventity);
                }

                for (int i = 0; i < newgovArea.size(); i++) {
                    if (louceng.getText().toString().trim().equals(newgovArea.get(i).getName())) {
                        // The floor result is index+1, which equals the id; e.g. "12楼" sits at
                        // index 11 and gives "12".
                        result = String.valueOf((i + 1));
                        break;
                    }
                }

                break;
            case "zonglouceng":
                newgovArea.clear();
                for (int i = 1; i < 56; i++) {
                    QueryAreaBackBean.GovAreaBean goventity = new QueryAreaBackBean.GovAreaBean();
                    goventity.setId(String.valueOf(i));
                    goventity.setName(String.valueOf(i) + "楼");
                    goventity.setLongitude("0");
                    goventity.setLatitude("0");
                    goventity.setLetter("0");
                    newgovArea.add(goventity);
                }
                for (int i = 0; i < newgovArea.size(); i++) {
                    if (zonglouceng.getText().toString().trim().equals(newgovArea.get(i).getName())) {
                        result = String.valueOf((i + 1));
                        break;
                    }
                }
                break;
        }
        // The industry list on this route repeats the one in initView, with the same "10160"+index
        // codes.
        if (key.equals("shihehangye")) {
            //适合行业
            List<String> title = new ArrayList<>();
            title.add("便利店");
            title.add("商超");
            title.add("办公");
            title.add("餐饮");
            title.add("茶楼");
            title.add("药店");
            title.add("诊所");
            title.add("足浴");
            title.add("美容");
            title.add("美发");
            title.add("时装");
            title.add("学校");
            title.add("培训");
            title.add("健身房");
            title.add("建材");
            title.add("五金");
            title.add("KTV");
            title.add("专卖店");
            title.add("银行");
            title.add("快递");
            title.add("加工");
            title.add("菜店");
            title.add("水果店");
            title.add("熟食店");
            List<String> key2 = new ArrayList<>();
            for (int i = 0; i < title.size(); i++) {
                key2.add("10160" + i);
            }

            initTagPopu("0", title, key2, new HashMap<Integer, Boolean>(), "适合行业", 0, new AddItemActivity.popwin() {
                @Override
                public void error() {

                }

                @Override
                public void name(String title, List<String> names) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < names.size(); i++) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(names.get(i));

                    }

                }
            });
            return;
        }
        //房主照片回调
        if (key.equals("fz")) {


            // "fz" builds nothing and returns before any picker is shown.
            return;
        }
        //标签
        if (key.equals("tag")) {

            List<String> title = new ArrayList<>();
            title.add("车位");
            title.add("地下室");
            title.add("两证齐全");
            title.add("满两年");
            title.add("免税");
            title.add("急售");
            title.add("学区房");
            title.add("低于市价");
            title.add("顶楼花园");
            title.add("底楼花园");
            // Every code in this list is the same, so this route reads only the names from the
            // callback.
            List<String> key2 = new ArrayList<>();
            key2.add("123456");
            key2.add("123456");
            key2.add("123456");
            key2.add("123456");
            key2.add("123456");
            key2.add("123456");
            key2.add("123456");
            key2.add("123456");
            key2.add("123456");
            key2.add("123456");
            Map<Integer, Boolean> itemtags = new HashMap<>();

            String tag_ = tag.getText().toString().trim();//标签标识
            // Current tags preselect by containment, as in initView, over a fixed 10 positions
            // that match the title list; e.g. tag text "急售" sets only index 5 to true.
            if (!tag_.equals("")) {
                String[] old = tag_.split(",");
                boolean np = false;
                //看看哪个是不是在内
                for (int i = 0; i < 10; i++) {
                    np = false;
                    for (int j = 0; j < old.length; j++) {
                        if (old[j].contains(title.get(i))) {
                            np = true;
                            break;
                        }
                    }
                    itemtags.put(i, np);
                }

            } else {
                for (int i = 0; i < 10; i++) {

                    itemtags.put(i, false);

                }
            }

            // Confirm writes the chosen names, comma-joined, into tag and turns its text black;
            // choosing none leaves tag empty.
            initTagPopu("0", title, key2, itemtags, "交易标签", 0, new AddItemActivity.popwin() {
                @Override
                public void error() {

                }

                @Override
                public void name(String title, List<String> names) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < names.size(); i++) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(names.get(i));

                    }
                    tag.setText(sb.toString());
                    tag.setTextColor(Color.parseColor("#000000"));
                }
            });
            return;
        }

        // The flat option list is wrapped as one Province per option, with the id parsed back to
        // an int. Cities are added only when h is 2, which reads getData on each option. Every
        // call in this class passes 1, giving a one-wheel picker.
        QueryAreaBackBean m = new QueryAreaBackBean();

        m.setGovArea(newgovArea);

        List<Province> provinces = new ArrayList<>();

        for (int i = 0; i < m.getGovArea().size(); i++) {
            Province province = new Province();
            //省
            province.setId(Integer.valueOf(m.getGovArea().get(i).getId()));
            province.setName(m.getGovArea().get(i).getName());
            province.citys = new ArrayList<>();
            if (h == 2) {
                //市
                for (int j = 0; j < m.getGovArea().get(i).getData().size(); j++) {
                    City city = new City();
                    city.setId(j);
                    city.setName(m.getGovArea().get(i).getData().get(j).getName());
                    city.counties = new ArrayList<>();
                    province.citys.add(city);
                }
            }
            provinces.add(province);
        }

        showe(provinces, h, key, result);

    }

    /**
     * Multi-select popup like the six-argument version, but titled tx and reporting to
     * confirmlister: confirm passes the comma-joined codes of the true positions and their names.
     * For example, industries {0:true,2:true} give "101600,101602" and [便利店, 办公].
     */
    public void initTagPopu(String key, List<String> title, List<String> codearrry, Map<Integer, Boolean> maps, String tx, int more, AddItemActivity.popwin confirmlister) {

        popUtils = new PopUtils(view -> {
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(tx);
            MultiSelectionAdapter adapter = new MultiSelectionAdapter(title, this, maps);
            TagFlowLayout tfl_1 = view.findViewById(R.id.tfl_tag);
            tfl_1.setAdapter(adapter);
            tfl_1.setMaxSelectCount(more);
            tfl_1.setOnTagClickListener((view1, position, parent) -> {

                int p = 0;
                for (int i = 0; i < maps.size(); i++) {
                    if (maps.get(i) == true) {
                        p++;
                    }
                }

                if (maps.get(position) == false) {
                    maps.put(position, true);
                } else {
                    maps.put(position, false);
                }
                adapter.notifyDataChanged();
                return true;
            });
            view.findViewById(R.id.tv_submit_button).setOnClickListener(view12 -> {
                //拿到传入进来的 maps 然后遍历里面的值
                List<String> names = new ArrayList<>();
                StringBuilder sblist = new StringBuilder();
                for (int i = 0; i < maps.size(); i++) {
                    if (maps.get(i)) {
                        names.add(title.get(i));
                        if (sblist.length() > 0) {
                            sblist.append(",");
                        }
                        sblist.append(codearrry.get(i));
                    }
                }

                // Both outputs keep index order; with nothing selected, the code string and the
                // names list are both empty.
                confirmlister.name(sblist.toString(), names);

            });
        });

        popUtils.initCustom(this, getWindow().getDecorView().findViewById(android.R.id.content));
    }

    /**
     * Shows a bottom option picker with size wheels over provinces, preselected by s. On confirm
     * it writes the chosen name into the field chosen by key; keys not listed in the confirm
     * switch leave every field untouched.
     */
    public void showe(List<Province> provinces, int size, String key, String s) {
        int pvH = Util.dip2px(ShopAddActivity.this, 20);
        DefaultCenterDecoration pickerDecoration = new DefaultCenterDecoration(ShopAddActivity.this).setLineColor(Color.BLACK);
        // The center lines get 20 dp side margins and -20 dp vertical margins.
        int margin_base = -pvH;
        pickerDecoration.setMargin(pvH, margin_base, pvH, margin_base).setLineWidth(1).setDrawable(0);
        OptionPicker mPicker_base = new OptionPicker.Builder(ShopAddActivity.this, size, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPos, OptionDataSet[] selectedItems) {
            }

        })
                .dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        // Every wheel is given the text sizes 15 and 20.
                        int index = (int) pickerView.getTag();
                        pickerView.setTextSize(15, 20);
                    }
                })
                .setCenterDecoration(pickerDecoration)
                .create();

        int dp = 60;
        int px = Util.dip2px(ShopAddActivity.this, dp);
        mPicker_base.setPadding(dp, px, dp, px);
        final PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
        final Dialog dialog_base = pickerDialog_base.getDialog();
        pickerDialog_base.getTitleView().setText("请选择城市");
        // Tapping outside closes the dialog, which sits at the bottom of the screen.
        dialog_base.setCanceledOnTouchOutside(true);
        dialog_base.getWindow().setGravity(Gravity.BOTTOM);
        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                pickerDialog_base.onCancel();
                // Only the first wheel is read, which with one wheel is the chosen option. Its
                // name, e.g. "12楼", goes into the field, and the field's text turns black.
                Province province = (Province) mPicker_base.getSelectedOptions()[0];
                switch (key) {
                    case "lc"://楼层
                        louceng.setText(province.getName());
                        louceng.setHintTextColor(Color.parseColor("#cccccc"));
                        louceng.setTextColor(Color.parseColor("#000000"));
                        break;
                    case "zonglouceng"://总楼层
                        zonglouceng.setText(province.getName());
                        zonglouceng.setHintTextColor(Color.parseColor("#cccccc"));
                        zonglouceng.setTextColor(Color.parseColor("#000000"));
                        break;
                    case "dt":
                        dianti.setText(province.getName());
                        dianti.setHintTextColor(Color.parseColor("#cccccc"));
                        dianti.setTextColor(Color.parseColor("#000000"));
                        break;
                    case "sxsbtn":
                        sxsbtn.setText(province.getName());
                        sxsbtn.setHintTextColor(Color.parseColor("#cccccc"));
                        sxsbtn.setTextColor(Color.parseColor("#000000"));
                        break;
                    case "nuanqibtn":
                        nuanqibtn.setText(province.getName());
                        nuanqibtn.setHintTextColor(Color.parseColor("#cccccc"));
                        nuanqibtn.setTextColor(Color.parseColor("#000000"));
                        break;
                    // "sf" writes into makestring, which is the same view as remake.
                    case "sf":
                        makestring.setText(province.getName());
                        makestring.setHintTextColor(Color.parseColor("#cccccc"));
                        makestring.setTextColor(Color.parseColor("#000000"));
                        break;
                }

                return false;
            }

            @Override
            public void onCancel() {

            }
        });
        mPicker_base.setData(provinces);
        // s is the id string that getparsejson matched from the field's current text, e.g. "12"
        // for "12楼", or empty when nothing matched.
        mPicker_base.setSelectedWithValues(s);

        mPicker_base.show();
    }

    /**
     * Returns true only for an existing regular file; a directory, a missing path or an empty path
     * gives false.
     */
    public boolean fileexists(String path) {
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            return true;
        }
        return false;
    }

    /**
     * Handles the camera return, request code 1. The photo is added to the gallery, and a file of
     * length 0, which File.length also reports for a missing file, stops here before imagePaths
     * changes. Otherwise the single photo path goes through the same delayed upload as a gallery
     * pick, into the grid named by type.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (requestCode == 1 && captureManager != null && captureManager.getCurrentPhotoPath() != null) {
                    captureManager.galleryAddPic();
                    //如果拍照失败就不跳转
                    if (new File(captureManager.getCurrentPhotoPath()).length() <= 0) {
                        return;
                    }
                    imagePaths.clear();
                    imagePaths.add(captureManager.getCurrentPhotoPath());
                    String path = imagePaths.size() > 0 ? imagePaths.get(0) : "";
                    // A second check that the path names a regular file before anything is
                    // uploaded.
                    if (!fileexists(path)) {
                        Log.e("文件不存在", "---->>>>>跳过");
                        return;
                    }
                    if (type.equals("index")) {
                        //参考添加进度对话框
                        if (loading != null) {
                            loading.dismiss();
                            loading = null;
                        }
                        loading = new LoadingDialog(ShopAddActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                        loading.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                upload(imagePaths);
                            }
                        }, 1999);
                        return;
                    }
                    if (type.equals("list")) {
                        //参考添加进度对话框
                        if (loading != null) {
                            loading.dismiss();
                            loading = null;
                        }
                        loading = new LoadingDialog(ShopAddActivity.this, "正在处理...", R.mipmap.rp_load_dark_1);
                        loading.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                upload(imagePaths);
                            }
                        }, 1999);
                    }


                }
                break;
        }


    }

    /**
     * Runs the same validation as save and calls event.postion(1) when it passes; a failure shows
     * its message as a toast.
     */
    public void ispass() {

        //验证标题字数
        getAll(new AddItemActivity.Checkid() {
            @Override
            public void success(String cid) {
                event.postion(1);
            }

            @Override
            public void state(int state, String cid, View view, String geturl) {
                ToastUtils.showRoundRectToast(cid);
            }
        });
    }

    /**
     * Validates the form and builds the request JSON. Checks run in a fixed order: image lists,
     * title, address, area, price, floor, total floors, elevator, heating, plumbing, industries,
     * introduction, name, phone. The first failure calls cid.state with a message and a field, the
     * phone field for image errors, and returns without success. Each passing field goes into map,
     * and when a field differs from its loaded original the change is added to the log.
     */
    public void getAll(AddItemActivity.Checkid cid) {
        StringBuilder edit_eventsa = new StringBuilder();
        // The change log starts with the editor's real name, taken from the first stored user and
        // written twice between dashes.
        edit_eventsa.append("修改人：" + App.getApp().getUserbase().get(0).getReal_name() + "-" + App.getApp().getUserbase().get(0).getReal_name() + "-");
        Map<String, Object> map = new HashMap<>();
        // Image failures use state code 2, field failures code 0.
        if (listarray.size() == 0) {
            cid.state(2, "请选择房源列表图片", custom_mobile, "");
            return;
        }
        if (img.size() == 0) {
            cid.state(2, "请选择房源图片", custom_mobile, "");
            return;
        }

        // URLs are comma-joined in grid order, e.g. [u1,u2] gives "u1,u2".
        StringBuilder sb_list = new StringBuilder();
        for (int i = 0; i < listarray.size(); i++) {
            if (sb_list.length() > 0) {
                sb_list.append(",");
            }
            sb_list.append(listarray.get(i));
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < img.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(img.get(i));
        }


        map.put("image", sb.toString());
        map.put("list_image", sb_list.toString());

        if (subname.getText().toString().trim().equals("")) {
            cid.state(0, "请输入主标题", subname, "");
            subname.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        // The untrimmed length must exceed 21: a 21-character title is rejected and a 22-character
        // one passes, and the text watcher caps it at 28.
        if (subname.getText().toString().length() <= 21) {
            cid.state(0, "主标题最少21个文字", subname, "");
            subname.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        // A title containing any of four phrases is rejected, each with its own message, and the
        // hint turns red.
        if (subname.getText().toString().trim().contains("学区")) {
            cid.state(0, "主标题不能含有[学区]文字", subname, "");
            subname.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (subname.getText().toString().trim().contains("低于")) {
            cid.state(0, "主标题不能含有[低于]文字", subname, "");
            subname.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (subname.getText().toString().trim().contains("价格低")) {
            cid.state(0, "主标题不能含有[价格低]文字", subname, "");
            subname.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }

        if (subname.getText().toString().trim().contains("市价")) {
            cid.state(0, "主标题不能含有[市价]文字", subname, "");
            subname.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        // A change is logged only when map_temp holds a non-null original that differs from the
        // trimmed input, e.g. "原主标题：old 修改为：new". Entries are appended with no separator between
        // them.
        if (map_temp.getSubname() != null && !map_temp.getSubname().equals(subname.getText().toString().trim())) {
            edit_eventsa.append("原主标题：" + map_temp.getSubname() + " 修改为：" + subname.getText().toString().trim());
        }
        map.put("subname", subname.getText().toString().trim());


        if (allinfo.getText().toString().trim().equals("")) {
            cid.state(0, "请输入商业房的详细地址房号", allinfo, "");
            allinfo.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getAllinfo() != null && !map_temp.getAllinfo().equals(allinfo.getText().toString().trim())) {
            edit_eventsa.append("修改详细楼号：" + map_temp.getAllinfo() + " 修改为：" + allinfo.getText().toString().trim());
        }
        map.put("allinfo", allinfo.getText().toString().trim());
        if (mianji.getText().toString().trim().equals("")) {
            cid.state(0, "请输入面积", mianji, "");
            mianji.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getMianji() != null && !map_temp.getMianji().equals(mianji.getText().toString().trim())) {
            edit_eventsa.append("修改面积：" + map_temp.getMianji() + " 修改为：" + mianji.getText().toString().trim());
        }
        map.put("mianji", mianji.getText().toString().trim());
        if (priceall.getText().toString().trim().equals("")) {
            cid.state(0, "请输入租金", priceall, "");
            priceall.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getPriceall() != null && !map_temp.getPriceall().equals(priceall.getText().toString().trim())) {
            edit_eventsa.append("修改租金：" + map_temp.getPriceall() + " 修改为：" + priceall.getText().toString().trim());
        }
        map.put("priceall", priceall.getText().toString().trim());
        if (louceng.getText().toString().trim().equals("")) {
            cid.state(0, "请输入所在楼层", louceng, "");
            louceng.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getLouceng() != null && !map_temp.getLouceng().equals(louceng.getText().toString().trim())) {
            edit_eventsa.append("修改所在楼层信息：" + map_temp.getLouceng() + " 修改为：" + louceng.getText().toString().trim());
        }
        map.put("louceng", louceng.getText().toString().trim());
        if (zonglouceng.getText().toString().trim().equals("")) {
            cid.state(0, "请选择总楼层", zonglouceng, "");
            zonglouceng.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getZonglouceng() != null && !map_temp.getZonglouceng().equals(zonglouceng.getText().toString().trim())) {
            edit_eventsa.append("修改总楼层：" + map_temp.getZonglouceng() + " 修改为：" + zonglouceng.getText().toString().trim());
        }

        map.put("zonglouceng", zonglouceng.getText().toString().trim());
        if (dianti.getText().toString().trim().equals("")) {
            cid.state(0, "请选择有无电梯", dianti, "");
            dianti.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getDianti() != null && !map_temp.getDianti().equals(dianti.getText().toString().trim())) {
            edit_eventsa.append("修改有无电梯：" + map_temp.getDianti() + " 修改为：" + dianti.getText().toString().trim());
        }
        map.put("dianti", dianti.getText().toString().trim());
        if (nuanqibtn.getText().toString().trim().equals("")) {
            cid.state(0, "请选择有无暖气", nuanqibtn, "");
            nuanqibtn.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getNuanqi() != null && !map_temp.getNuanqi().equals(nuanqibtn.getText().toString().trim())) {
            edit_eventsa.append("修改有无暖气：" + map_temp.getNuanqi() + " 修改为：" + nuanqibtn.getText().toString().trim());
        }
        map.put("nuanqi", nuanqibtn.getText().toString().trim());
        if (sxsbtn.getText().toString().trim().equals("")) {
            cid.state(0, "请选择有无上下水", sxsbtn, "");
            sxsbtn.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getSxsbtn() != null && !map_temp.getSxsbtn().equals(sxsbtn.getText().toString().trim())) {
            edit_eventsa.append("修改有无上下水：" + map_temp.getSxsbtn() + " 修改为：" + sxsbtn.getText().toString().trim());
        }
        map.put("sxsbtn", sxsbtn.getText().toString().trim());
        // Industries are sent as the comma-joined tag list.
        if (seach_String.size() == 0) {
            cid.state(0, "请选择适合行业", seach_flowlayout, "");
            return;
        }
        map.put("shihehangye", String.join(",", seach_String));
        if (remake.getText().toString().trim().equals("")) {
            cid.state(0, "请输入房主介绍", remake, "");
            remake.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getMakestring() != null && !map_temp.getMakestring().equals(remake.getText().toString().trim())) {
            edit_eventsa.append("原--房主介绍：" + map_temp.getMakestring() + " 修改为：" + remake.getText().toString().trim());
        }
        map.put("remake", remake.getText().toString().trim());
        if (custom_name.getText().toString().trim().equals("")) {
            cid.state(0, "请输入客户姓名", custom_name, "");
            custom_name.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }
        if (map_temp.getCustom_name() != null && !map_temp.getCustom_name().equals(custom_name.getText().toString().trim())) {
            edit_eventsa.append("原客户姓名：" + map_temp.getCustom_name() + " 修改为：" + custom_name.getText().toString().trim());
        }
        map.put("custom_name", custom_name.getText().toString().trim());
        if (custom_mobile.getText().toString().trim().equals("")) {
            cid.state(0, "请输入客户电话", custom_mobile, "");
            custom_mobile.setHintTextColor(Color.parseColor("#FF0000"));
            return;
        }

        if (map_temp.getCustom_mobile() != null && !map_temp.getCustom_mobile().equals(custom_mobile.getText().toString().trim())) {
            edit_eventsa.append("原客户电话：" + map_temp.getCustom_mobile() + " 修改为：" + custom_mobile.getText().toString().trim());
        }
        map.put("custom_mobile", custom_mobile.getText().toString().trim());
        map.put("sex", sex);
        String sendtype = "";
        // The trade type is sent both as a label and as a code: "0" gives 商业出租, "7" gives 商业转让,
        // and anything else gives 商业出售.
        if (sendtypeid.equals("0")) {
            map.put("sendtype", "商业出租");
            sendtype = "商业出租";
        } else if (sendtypeid.equals("7")) {
            map.put("sendtype", "商业转让");
            sendtype = "商业转让";
        } else {
            map.put("sendtype", "商业出售");
            sendtype = "商业出售";
        }
        // A trade-type change is logged by comparing the original code with the current one, and
        // only when the original code is non-null. The log uses labels derived from both codes.
        if (map_temp.getSendtypeid() != null) {
            String sendtypebf = "";
            if (map_temp.getSendtypeid().equals("0")) {
                sendtypebf = "商业出租";
            } else if (map_temp.getSendtypeid().equals("7")) {
                sendtypebf = "商业转让";
            } else {
                sendtypebf = "商业出售";
            }
            if (!map_temp.getSendtypeid().equals(sendtypeid)) {
                edit_eventsa.append("原：" + sendtypebf + " 修改为：" + sendtype);
            }
        }
        map.put("sendtypeid", sendtypeid);
        //修改事件名称
        map.put("edit_eventsa", edit_eventsa.toString());

        // fastjson serialises map into one JSON object string, which getdata sends as "jsonA".
        cid.success(JSON.toJSONString(map));
    }

    /**
     * Industry tags shown in the row. model() replaces it with a new list and the picker callback
     * refills it. It is declared with an initializer, so it exists before onCreate reaches
     * initView.
     */
    List<String> seach_String = new ArrayList<>();//显示在头部是选择那些的标识
    int PageIndex = 1;

    /**
     * Copies a loaded listing into the form and keeps it in map_temp for getAll's change log. Each
     * field is set only when its value is non-null, and its text then turns black.
     */
    public void model(AddagentBean.JsonADTO map) {
        map_temp = map;
        Log.e("获取房源信息", map.getAgenttype().toString() + "=《map.getAgenttype()》");
        if (map.getPriceall() != null) {
            priceall.setText(map.getPriceall());
            priceall.setTextColor(Color.parseColor("#000000"));//颜色黑
        }
        if (map.getMianji() != null) {
            mianji.setText(map.getMianji());
            mianji.setTextColor(Color.parseColor("#000000"));//颜色黑
        }

        if (map.getLouceng() != null) {
            louceng.setText(map.getLouceng());
            louceng.setTextColor(Color.parseColor("#000000"));//颜色黑
        }
        if (map.getDianti() != null) {
            dianti.setText(map.getDianti());
            dianti.setTextColor(Color.parseColor("#000000"));//颜色黑
        }
        if (map.getHeatstr() != null) {
            nuanqibtn.setText(map.getHeatstr().toString());
            nuanqibtn.setTextColor(Color.parseColor("#000000"));//颜色黑
        }
        if (map.getPlumstr() != null) {
            sxsbtn.setText(map.getPlumstr().toString());
            sxsbtn.setTextColor(Color.parseColor("#000000"));//颜色黑
        }

        if (map.getIndustry_str() != null) {
            // The industry string is split on commas into a fresh mutable list, e.g. "餐饮,药店" gives
            // two tags, and a new adapter is bound. The tag click handler reads the field, so it
            // sees the new list.
            seach_String = new ArrayList<>(Arrays.asList((map.getIndustry_str().toString().split(","))));
            tagAdapter = new TagAdapter<String>(seach_String) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(ShopAddActivity.this)
                            .inflate(R.layout.itemtag, seach_flowlayout, false);
                    tv.setText(s);
                    return tv;
                }

                @Override
                public boolean setSelected(int position, String s) {
                    return true;
                }

            };
            seach_flowlayout.setAdapter(tagAdapter);
        }

        // Restoring the code re-checks the matching button, and the adapter refresh below redraws
        // the buttons.
        if (map.getSendtypeid() != null) {
            sendtypeid = map.getSendtypeid().toString();//出租还是转让
            edit_checkbtn();
        }
        if (myAdapterinfo != null) {
            myAdapterinfo.notifyDataSetChanged();
        }
        if (map.getSex() != null) {
            if (map.getSex().equals("先生")) {
                radioGroup.check(R.id.radioButton1);
            } else {
                radioGroup.check(R.id.radioButton2);
            }
        }
        if (map.getZonglouceng() != null) {
            zonglouceng.setText(map.getZonglouceng());
            zonglouceng.setTextColor(Color.parseColor("#000000"));//颜色黑
        }

        if (map.getAllinfo() != null) {
            allinfo.setText(map.getAllinfo());
            allinfo.setTextColor(Color.parseColor("#000000"));//颜色黑
        }

        // makestring is the remake field, so this fills the introduction that getAll reads.
        if (map.getMakestring() != null) {
            makestring.setText(map.getMakestring());
            makestring.setTextColor(Color.parseColor("#000000"));//颜色黑
        }

        if (map.getCustom_mobile() != null) {
            custom_mobile.setText(map.getCustom_mobile());
            custom_mobile.setTextColor(Color.parseColor("#000000"));//颜色黑
        }

        if (map.getCustom_name() != null) {
            custom_name.setText(map.getCustom_name());
            custom_name.setTextColor(Color.parseColor("#000000"));//颜色黑
        }
        //主标题
        if (map.getSubname() != null) {
            subname.setText(map.getSubname());
            subname.setTextColor(Color.parseColor("#000000"));//颜色黑
        }
        // Loaded URLs are appended to img rather than replacing it, then the grid is rebuilt from
        // img; e.g. "u1,u2,u3" gives three images.
        if (map.getImage() != null && !map.getImage().equals("")) {
            //内容照片
            String[] urlstr = map.getImage().split(",");
            if (urlstr.length > 0) {
                for (int i = 0; i < urlstr.length; i++) {
                    img.add(urlstr[i]);
                }
            }

            List<LocalMedia> selectMediaList = new ArrayList<>();
            for (int i = 0; i < img.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(img.get(i));
                media.setCompressPath(img.get(i));
                selectMediaList.add(media);
            }
            mAdapter.setList(selectMediaList);
            mAdapter.notifyDataSetChanged();

        }
        // The list image is restored the same way into listarray.
        if (map.getList_image() != null && !map.getList_image().equals("")) {
            String[] urlstr = map.getList_image().split(",");
            if (urlstr.length > 0) {
                for (int i = 0; i < urlstr.length; i++) {
                    listarray.add(urlstr[i]);
                }
            }

            List<LocalMedia> selectMediaList = new ArrayList<>();
            for (int i = 0; i < listarray.size(); i++) {
                LocalMedia media = new LocalMedia();
                media.setPath(listarray.get(i));
                media.setCompressPath(listarray.get(i));
                selectMediaList.add(media);
            }
            mAdapterlist.setList(selectMediaList);
            mAdapterlist.notifyDataSetChanged();
        }


    }

    /**
     * Posts the validated JSON together with the first stored user's id, name and phone and the
     * first site entry's url and ids. Both modes use the same endpoint, and the "type" and
     * "house_id" parameters tell add from edit. A reply with code 200 closes the screen; any other
     * code shows a failure toast.
     */
    public void getdata(String cid) {

        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(ShopAddActivity.this, "正在保存...", R.mipmap.rp_load_dark_1);
        loading.show();

        String para = App.getApp().getDoname().get(0).getUrl();
        String url = App.getApp().getDoname().get(0).getUrl();
        if (state_type.equals("add")) {
            url = App.getApp().getDoname().get(0).getUrl() + "/api/Shop/shopData_add";
        } else {
            url = App.getApp().getDoname().get(0).getUrl() + "/api/Shop/shopData_add";
        }
        // The edit branch also sets result 2021 on the launching intent before finishing. An
        // exception thrown while the request is being built dismisses the dialog and shows a
        // toast.
        if (state_type.equals("edit")) {
            Log.e("A=CID=", cid + "=《CID》");
            Log.e("A=A", cid + "=《json》");
            Log.e("A=url=", url + "=《url》");
            Log.e("A=type=", type + "=《type》");
            Log.e("A=user_uuid=", App.getApp().getUserbase().get(0).getUuid() + "=《user_uuid》");
            Log.e("A=agent=", App.getApp().getUserbase().get(0).getUuid() + "=《agent》");
            try {
                //编辑
                OkHttpUtils
                        .post()
                        .url(url)
                        .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                        .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                        .addParams("agent_name", App.getApp().getUserbase().get(0).getReal_name())
                        .addParams("create_phoneno", App.getApp().getUserbase().get(0).getPhone_no())
                        .addParams("type", state_type)
                        .addParams("house_id", state_houseid)
                        .addParams("sendtypeid", sendtypeid)
                        .addParams("address_url", App.getApp().getDoname().get(0).getUrl())
                        .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                        .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                        .addParams("jsonA", cid)
                        .build()
                        .execute(new App.MyStringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                loading.dismiss();
                                ToastUtils.showRoundRectToast("超时,请稍后再试");
                                Log.e("编辑收集错误", e.getMessage().toString() + "=《编辑收集错误》");

                            }

                            @Override
                            public void onResponse(String response, int id) {
                                loading.dismiss();
                                Log.e("编辑返回数据", response.toString() + "=《编辑返回数据》");
                                ServData servData = JSON.parseObject(response, ServData.class);
                                if (servData.getCode() == 200) {

                                    //解析返回值
                                    Intent resultIntent = getIntent();
                                    setResult(2021, resultIntent);
                                    finish();
                                    ToastUtils.showRoundRectToast("保存成功");
                                } else {
                                    ToastUtils.showRoundRectToast("保存失败");
                                }


                            }
                        });
            } catch (Exception ex) {
                loading.dismiss();
                Log.e("S=error", ex + "=《e》");
                ToastUtils.showRoundRectToast("保存错误,请稍后重试");
            }
            //编辑
            return;
        }
        //上传信息
        Log.e("state_houseid=state_houseid", state_houseid + "=《state_houseid》");
        Log.e("A=type=", cid + "=《type》");
        Log.e("A=user_uuid=", App.getApp().getUserbase().get(0).getUuid() + "=《user_uuid》");
        Log.e("A=agent=", App.getApp().getUserbase().get(0).getUuid() + "=《agent》");

        // The add branch sends the same parameters and finishes without setting a result.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("create_phoneno", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("agent_name", App.getApp().getUserbase().get(0).getReal_name())
                .addParams("type", state_type)
                .addParams("house_id", state_houseid)
                .addParams("jsonA", cid)
                .addParams("sendtypeid", sendtypeid)
                .addParams("address_url", App.getApp().getDoname().get(0).getUrl())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.dismiss();
                        Log.e("收集错误", e.getMessage().toString() + "=《收集错误》");
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        Log.e("返回数据", response.toString() + "=《返回数据》");
                        ServData servData = JSON.parseObject(response, ServData.class);
                        if (servData.getCode() == 200) {
                            finish();
                            ToastUtils.showRoundRectToast("保存成功");
                        } else {
                            ToastUtils.showRoundRectToast("保存失败");
                        }


                    }
                });
        //上传信息
    }

    /**
     * Fetches one listing by uuid from the getrental endpoint. When the reply code is 200, its
     * data is parsed as AddagentBean and the jsonA part is passed to model(); any other code only
     * closes the loading dialog.
     */
    public void edit(String cid) {

        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(ShopAddActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Shop/getrental";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("uuid", cid)
                .addParams("address_url", App.getApp().getDoname().get(0).getUrl())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.dismiss();
                        ToastUtils.showRoundRectToast("超时,请稍后再试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loading.dismiss();
                        Log.e("response=response", response + "=《response》");
                        ServData servData = JSON.parseObject(response, ServData.class);
                        if (servData.getCode() == 200) {
                            //解析
                            AddagentBean addagentBean = JSON.parseObject(servData.getData(), AddagentBean.class);
                            //重新赋值修改数据
                            model(addagentBean.getJsonA());
                        }


                    }
                });

    }

    /**
     * Routes taps on picker fields to getparsejson by key, with h = 1 for a one-wheel picker;
     * nextbtn runs validation the same way ispass does.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nextbtn:
                getAll(new AddItemActivity.Checkid() {
                    @Override
                    public void success(String cid) {
                        event.postion(1);
                    }

                    @Override
                    public void state(int state, String cid, View view, String geturl) {
                        ToastUtils.showRoundRectToast(cid);
                    }
                });
                break;
            case R.id.niandai:
                getparsejson("nd", 1);
                break;

            case R.id.zx:
                getparsejson("zx", 1);
                break;
            // getparsejson returns for "fz" without showing anything.
            case R.id.fz:
                //房主照片
                getparsejson("fz", 1);
                break;

            case R.id.tag:
                //标签
                getparsejson("tag", 1);
                break;
            case R.id.pay_type:
                //付款方式
                getparsejson("pay_type", 1);
                break;
            case R.id.cx:
                getparsejson("cx", 1);
                break;
            case R.id.cq:
                getparsejson("cq", 1);
                break;
            case R.id.dianti:
                //电梯
                getparsejson("dt", 1);
                break;
            case R.id.louceng:
                //楼层
                getparsejson("lc", 1);
                break;

            case R.id.cdsf:
                getparsejson("cdsf", 1);
                break;
            case R.id.makestring:
                //房主介绍
                getparsejson("sf", 1);
                break;
            case R.id.agenttype:
                getparsejson("agenttype", 1);
                break;
            case R.id.isdk:
                getparsejson("isdk", 1);
                break;
            case R.id.jianzhu:
                getparsejson("jz", 1);
                break;
            case R.id.sxsbtn:
                getparsejson("sxsbtn", 1);
                break;
            case R.id.nuanqibtn:
                getparsejson("nuanqibtn", 1);
                break;
            case R.id.zonglouceng:
                getparsejson("zonglouceng", 1);
                break;

        }
    }

    /**
     * Validation result contract: state reports a message and the field concerned, and success
     * receives the built data.
     */
    public interface Checkid {
        void state(int state, String message, View view);

        void success(String data);
    }

    /**
     * Multi-select result contract: name receives the selection summary and the chosen names.
     */
    public interface popwin {
        void error();

        void name(String title, List<String> names);
    }
}
