/*
 * Loads one listing, picked by the "houseId" intent extra, and shows it with a photo pager, map,
 * tags, follow-up records and similar listings, plus actions to review, invalidate, edit, follow
 * up and share it. onCreate wires the buttons and calls getdetail. When the server answers with
 * code 200, getdetail stores the parsed RentBean in dataBean and passes it to initData, which
 * fills the fields and then runs initView, Initcordata and inithouse in that order. The review and
 * validity actions post status changes through update and requestagentyes, and onActivityResult
 * reloads everything through getdetail. The first row of the locally stored user list decides
 * which admin buttons appear.
 */
package com.obnoria.push;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.selrivik.uvdialog.ShareActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.AllFollowRecordAdapter;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.RoundImageView;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.listener.RentBean;
import com.obnoria.listener.RentHouseDetail;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.follow.NewFollowCommonListBackBean;
import com.obnoria.model.follow.NewFollowRecordBackBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.house.detail.HouseDetailBackBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.huifangActivity;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.spannable.CommomDialog_view;
import com.obnoria.tools.BitmapAndStringUtils;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.ShopAddActivity;
import com.obnoria.ui.activities.circle.ImagePagerActivity;
import com.obnoria.ui.activities.common.TextAndIconAdapter;
import com.obnoria.ui.activities.house.fragment.HouseInfoPagerAdapter;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.wxapi.AuthBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class ShopdetailActivity extends AppCompatActivity {
    TextView louceng;
    private CommonPopupWindow commonPop;
    TextView decoration,liftStatus;


    TextView nuanqi,sxs;
    ViewPager mViewPagerSlide;
    TextView tv_owner_talk_time;
    TextView tv_slide_count,tv_title,tv_subname;
    private HouseInfoPagerAdapter pagerAdapter;
    /**
     * Picture URLs for the pager. HouseInfoPagerAdapter is built over this same list object, so
     * initData clears and refills it in place instead of assigning a new list.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Rebuilt from the listing's picture resource ids on each pager click and handed to
     * ImagePagerActivity.
     */
    private List<String> urlsImg = new ArrayList<>();
    /**
     * Rows of the similar-listings list. mAdapter wraps this exact list, so inithouse clears and
     * refills it rather than replacing it.
     */
    private List<HouseItemBean> mDatas= new ArrayList<>();
    /**
     * Read from the intent in onCreate before the first request, then sent as "houseId" by
     * getdetail, Initcordata, the follow-up screen and the edit screen.
     */
    String  houseId="";
    /**
     * At most one loading dialog is tracked. Each request that shows one first dismisses and drops
     * any dialog still held here.
     */
    public LoadingDialog loading;
    /**
     * Until getdetail succeeds this holds an empty RentBean. getdetail replaces it with the parsed
     * response before it calls initData, so click handlers read the latest loaded listing.
     */
    RentBean dataBean=new RentBean();

    TextView tv_position,tv_house_type,tv_house_area,tv_house_price;


    GridLayoutManager gridLayoutManager;
    GridLayoutManager gridLayoutManager_jiadian;

    RecyclerView recyleview_base;
    RecyclerView recycler_jiadian;
    private LinearLayoutManager mLinearLayoutManager;
    private BaseQuickAdapter mAdapter;

    private IWXAPI api;
    /**
     * Cover picture used as the WeChat share thumbnail. It is filled asynchronously by a
     * background thread started in initData or shareFriend, and it stays null until that thread
     * finishes.
     */
    private Bitmap bitmap;
    TextAndIconAdapter textAndIconAdapter;
    TextAndIconAdapter textAndIconAdapter_jiadian;
    private List<String> giftDatas = new ArrayList<>();
    private List<String> jiadiandata = new ArrayList<>();

    TagFlowLayout tag_flow_layout;

    private BaiduMap mBaiduMap;
    MapView mMapView;
    AllFollowRecordAdapter mNewFollowAdapter;
    RecyclerView rv_follow_record;
    /**
     * Initcordata repoints this field to a freshly parsed list, and initRecord then builds a new
     * adapter over it.
     */
    private List<NewFollowCommonListBackBean> mFollowDatas = new ArrayList<>();
    ImageView iveditbtn;
    TextView tv_follow_btn;
    TextView core_info_btn;
    ImageView shenghe_iv,iv_del;
    ImageView addicon;
    TagFlowLayout seach_flowlayout;

    /**
     * Loaded from the local user table when the activity object is constructed, before onCreate.
     * Index 0 is treated as the signed-in user throughout, so at least one stored row is expected.
     */
    List<UserBean> user=  DBMangeUser.get().getUserBeanDao().loadAll();
    List<String> seach_String = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopdetail2);
        Window window = this.getWindow();
        // Translucent bar flags are cleared because an explicit navigation bar colour is only
        // applied when the window draws the system bar backgrounds itself, which the flag added
        // two lines below requests.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Lets the content lay out behind the status and navigation bars, while STABLE keeps the
        // insets from jumping when the bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);//通用方法
        StatusBarUtil.setLightMode(this);
        // houseId must be set before getdetail runs because the request sends it. A missing extra
        // leaves it null.
        houseId=  getIntent().getStringExtra("houseId");
       // Only starts the request. The response arrives later through the callback, which touches
       // iv_del, nuanqi and iveditbtn; those views are found further down in this method.
       getdetail();


        shenghe_iv = findViewById(R.id.shenghe_iv);
        // Review dialog with three outcomes. "通过" posts status "6" and "不通过" opens a reason prompt
        // that posts status "4". The extra TonClick choice posts status "120". The list adapter
        // below labels those codes 已通过, 未通过 and 全托房源.
        shenghe_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommomDialog_view dialog = new CommomDialog_view(ShopdetailActivity.this, R.style.dialog, "房源审核", new CommomDialog_view.OnCloseListener_view() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if(confirm){
                            update("你的房源已通过审核","6", new RentHouseDetail.Whating() {
                                @Override
                                public void error() {
                                    ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                                }

                                @Override
                                public void success(int whating) {

                                }
                            });
                        }else {

                            CommomDialog reasonDialog = new CommomDialog(ShopdetailActivity.this, R.style.dialog, "请输入无效原因", true,new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    // Only the cancel path dismisses the dialog here. The confirm
                                    // path is reported through the string overload below, which
                                    // carries the typed reason.
                                    if (!confirm) {
                                     dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onClick(String content, boolean confirm) {
                                   // Only a confirmed prompt sends status "4", with the reason
                                   // trimmed of surrounding spaces. Declining shows a toast asking
                                   // for a reason.
                                   if(confirm){

                                       update(content.trim(),"4", new RentHouseDetail.Whating() {
                                           @Override
                                           public void error() {
                                               ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                                           }

                                           @Override
                                           public void success(int whating) {

                                           }
                                       });
                                   }else {
                                        ToastUtils.showRoundRectToast("请输入原因");
                                   }
                                }
                            }).setTitle("") .setNegativeButton("取消")
                                    .setPositiveButton("确认");

                            reasonDialog.show();


                        }
                    }

                    @Override
                    public void TonClick(boolean confirm) {

                        update("转全托房源","120", new RentHouseDetail.Whating() {
                            @Override
                            public void error() {
                                ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                            }

                            @Override
                            public void success(int whating) {

                            }
                        });

                    }

                    @Override
                    public void onClick(String content, boolean confirm) {

                    }
                });
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle("请选择");
                dialog.setNegativeButton("不通过");
                dialog.setPositiveButton("通过");
                dialog.show();



            }
        });
        // Hidden by default. The role check further down may show it again.
        shenghe_iv.setVisibility(View.GONE);

        iv_del=findViewById(R.id.iv_del);
        iv_del.setVisibility(View.GONE);
        nuanqi =findViewById(R.id.nuanqi);
        // Toggles a listing between valid and invalid. An is_delete of "1" means it is currently
        // invalid, so the dialog offers to restore it with "void_success"; any other value offers
        // "void_delete".
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Acts only after a listing with a non-null status is loaded. Before that the tap
                // does nothing.
                if (dataBean!=null && dataBean.getData().getStatus()!=null){

                    if (dataBean.getData().getIs_delete().equals("1")){

                        CommomDialog dialog = new CommomDialog(ShopdetailActivity.this, R.style.dialog, "你确定转回有效房源吗？",new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {

                                requestagentyes(houseId,"void_success");
                                }
                            }

                            @Override
                            public void onClick(String content, boolean confirm) {

                            }
                        }).setTitle("").setNegativeButton("取消")
                                .setPositiveButton("确认");
                        dialog.show();

                    }else {


                            CommomDialog dialog = new CommomDialog(ShopdetailActivity.this, R.style.dialog, "你确定转为无效房源吗？",new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {

                                        requestagentyes(houseId,"void_delete");

                                    }
                                }

                                @Override
                                public void onClick(String content, boolean confirm) {

                                }
                            }).setTitle("") .setNegativeButton("取消")
                                    .setPositiveButton("确认");

                            dialog.show();
                    }

                }
            }
        });


        // The review and validity buttons appear only for a stored user with a non-empty uuid
        // whose is_max is exactly "1". initData can still show iv_del later when the user is the
        // listing's agent.
        if (user.get(0).getUuid() != null && !user.get(0).getUuid().equals("")){
            if (user.get(0).getIs_max() == null || !user.get(0).getIs_max().equals("1")) {
                shenghe_iv.setVisibility(View.GONE);
                iv_del.setVisibility(View.GONE);
            }else {
                shenghe_iv.setVisibility(View.VISIBLE);
                iv_del.setVisibility(View.VISIBLE);
            }
        }else {
            shenghe_iv.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);
        }


        iveditbtn = findViewById(R.id.iveditbtn);
        // Opens the editor in "edit" mode. The listing id goes under the lowercase key "houseid",
        // unlike the "houseId" extra this screen reads.
        iveditbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  Intent intent  =new Intent(ShopdetailActivity.this, ShopAddActivity.class);
                intent.putExtra("types","edit");
                intent.putExtra("houseid",houseId);
                  startActivity(intent);
            }
        });
        // Starts hidden. getdetail shows it for the listing's own agent or for an is_max user.
        iveditbtn.setVisibility(View.GONE);
        tv_follow_btn =findViewById(R.id.tv_follow_btn);

        // Opens the follow-up screen in "add" mode for a rental. cusId is put both in the bundle
        // and as a direct extra with the same value, and the result is caught by onActivityResult,
        // which reloads the detail.
        tv_follow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShopdetailActivity.this, huifangActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "add");
                bundle.putString("flag", "rent");
                bundle.putString("cusId",  houseId);
                intent.putExtras(bundle);
                intent.putExtra("cusId", houseId);
                startActivityForResult(intent,2021);
            }
        });

        addicon = findViewById(R.id.addicon);
        addicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Share sheet callbacks. A sends a mini-program card to a chat, B posts a web page
                // to the timeline, and E opens the system chooser with plain text. C, D and F do
                // nothing.
                new ShareActivity(ShopdetailActivity.this,"detail",true){
                    @Override
                    public void A() {


                        // "Friend" is not "WXSceneTimeline", so shareFriend routes this to
                        // WXSceneSession, the chat target.
                        shareFriend("Friend");

                    }

                    @Override
                    public void B() {
                        share();

                    }

                    @Override
                    public void C() {

                    }

                    @Override
                    public void D() {

                    }

                    @Override
                    public void E() {


                        // Uses Android's generic ACTION_SEND with a text/plain body so any
                        // installed app that accepts text can receive it.
                        Intent textIntent = new Intent(Intent.ACTION_SEND);

                        textIntent.setType("text/plain");

                        textIntent.putExtra(Intent.EXTRA_TEXT, "示例房产" );

                        ShopdetailActivity.this.startActivity(Intent.createChooser(textIntent, ""));

                    }

                    @Override
                    public void F() {

                    }
                }.show();
            }
        });


        core_info_btn = findViewById(R.id.core_info_btn);
        // Shows the owner popup, which reads from dataBean, so it only has real content after a
        // successful load.
        core_info_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showownview();
            }
        });
        // Creates and registers the WeChat API instance that share and shareFriend rely on.
        initWx();
    }





    /**
     * Fills the industry tag row from the comma-separated industry string of the loaded listing,
     * one tag per piece.
     */
    public void initflowlayout( RentBean databean){

        if(seach_String.size()==0){
            seach_String.add("请选择");
        }
        // Splitting "retail,food" gives two tags. An empty string still yields one empty tag,
        // because split returns the whole string when no comma is found.
        String[]  counts=databean.getData().getIndustry_str().split(",");
        seach_String.clear();
        for (int j = 0; j < counts.length; j++) {

            seach_String.add(counts[j]);
        }


        // Each tag is a TextView inflated from itemtag against the flow layout without attaching
        // it, since the adapter's caller adds it.
        seach_flowlayout=findViewById(R.id.seach_flowlayout);
        seach_flowlayout.setAdapter(new TagAdapter<String>(seach_String) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {

                TextView tv = (TextView) LayoutInflater.from(ShopdetailActivity.this).inflate(R.layout.itemtag, seach_flowlayout,false);
                tv.setText(o);
                return tv;
            }

            // Returning true marks every tag as selected when the layout is built, so all
            // industries render in their selected style.
            @Override
            public boolean setSelected(int position, String s) {

                return true;
            }

        });

        // Returning true consumes the click; taps on tags trigger no other action.
        seach_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                return true;
            }
        });

        seach_flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });

    }


    /**
     * Builds the owner-info popup from the currently loaded dataBean: name, phone, address and
     * total price. Both cancel controls just dismiss it.
     */
    public void showownview(){

        commonPop = new PopUtils(view -> {


                view.findViewById(R.id.iv_cancel_btn).setOnClickListener(view1 -> {
                    // The null and isShowing check makes a second tap, or a tap after the popup is
                    // already closed, harmless.
                    if (commonPop != null && commonPop.isShowing()) {
                        commonPop.dismiss();
                    }
                });
                view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view1 -> {
                    if (commonPop != null && commonPop.isShowing()) {
                        commonPop.dismiss();
                    }
                });
                TextView tv_owner_name = view.findViewById(R.id.tv_owner_name);
                tv_owner_name.setText( dataBean.getData().getCustom_name());
                TextView tv_owner_phone = view.findViewById(R.id.tv_owner_phone);
                tv_owner_phone.setText(dataBean.getData().getCustom_mobile());
                // Both branches show the same number. Ordinary users' taps go through callPhone
                // and is_max users' taps through callPhone_v, and both of those currently open the
                // dialer with the raw number.
                if (user.get(0).getIs_max() == null || !user.get(0).getIs_max().equals("1")) {
                    tv_owner_phone.setText(dataBean.getData().getCustom_mobile());
                tv_owner_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callPhone(dataBean.getData().getCustom_mobile());
                    }
                });

            }else {
                    tv_owner_phone.setText(dataBean.getData().getCustom_mobile());
                    tv_owner_phone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callPhone_v(dataBean.getData().getCustom_mobile());
                       }
                    });
                }

                TextView tv_owner_address = view.findViewById(R.id.tv_owner_address);
                tv_owner_address.setText( dataBean.getData().getAddress());
                TextView tv_owner_low_price = view.findViewById(R.id.tv_owner_low_price);
                // The total price is shown with a 元 suffix, while initView shows the floor price
                // in 万元.
                tv_owner_low_price.setText(dataBean.getData().getTotalPrice()+"元");
        }).init(this, R.layout.owner_info_pop,
                findViewById(android.R.id.content), 1);
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in and needs no call permission.
     * NEW_TASK lets the dialer start as its own task.
     */
    public void callPhone_v(String phone) {

        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void callPhone(String phone) {

        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Asks the server for an intermediate number for phone_x and opens the dialer with it when the
     * response code is "0000". The loading dialog is closed on both success and failure.
     */
    public void custom_to_x(String phone_x, RentHouseDetail.Auth_xx auth_xx){

        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(ShopdetailActivity.this, "稍后...", R.mipmap.rp_load_dark_1);
        loading.show();


        // Every request in this class builds its URL from the first domain entry held by App and
        // sends that entry's business id and city code as main_id and citycode.
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Phone/custom_phone_to_x";
        OkHttpUtils.post()
                .url(url)
                .addParams("phone_x", phone_x)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent",  App.getApp().getUserbase().get(0).getUuid())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        ToastUtils.showRoundRectToast( "获取失败-4");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("sql=", response + "《》");
                        AuthBean authBean=   JSON.parseObject(response, AuthBean.class);
                        if(authBean.getCode().equals("0000")){
                            // Keeps 11 characters starting at index 2, for example "ab12345678901"
                            // becomes "12345678901". x_no must be at least 13 characters long,
                            // otherwise substring throws.
                            String x_no=  authBean.getX_no().substring(2, 13);
                            Log.e("tel=", x_no + "《》");

                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + x_no));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);

                        }else{
                            ToastUtils.showRoundRectToast( "获取失败");
                        }
                    }
                });
    }

    /**
     * Moves a listing between valid and invalid. status ("void_delete" or "void_success") is sent
     * as both ec and seach, and a 200 code closes this screen with finish.
     */
    public void requestagentyes(String houseId,String status) {


        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Shop/changeagent";
        OkHttpUtils.post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", "es")
                .addParams("ec", status)
                .addParams("seach", status)
                .addParams("execname", "转无效房源")
                .addParams("houseId", houseId)
                .addParams("page", "1")
                .addParams("pageSize", "14")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ShopdetailActivity.this, "房源转换失败", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response, int id) {

                        ServData servData=   JSON.parseObject(response, ServData.class);

                        if(servData.getCode()==200){
                            Toast.makeText(ShopdetailActivity.this, "转无效成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }else{
                            Toast.makeText(ShopdetailActivity.this, "转换失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * Posts a new review status for the loaded listing and reports the outcome to whating. The
     * caller passes a message in content, while the request itself carries the listing id, the
     * user's uuid as nickname and status.
     */
    public void  update(String content,String status, RentHouseDetail.Whating whating){

        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        // Replaces any dialog still open from an earlier request so only one spinner is tracked in
        // loading.
        loading = new LoadingDialog(ShopdetailActivity.this, "读取...", R.mipmap.rp_load_dark_1);
        loading.show();

        if (status.equals("4")){
            dataBean.getData().getBuildingName();
        }else {

            dataBean.getData().getBuildingName();
        }


        // This local list shadows the field and is reloaded from the database at call time, so
        // nickname reflects the current first stored user.
        List<UserBean> user=  DBMangeUser.get().getUserBeanDao().loadAll();

        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Shop/update_housestatus";
        OkHttpUtils.post()
                .url(url)
                .addParams("houseId",dataBean.getData().getId())
                .addParams("nickname",user.get(0).getUuid())
                .addParams("type", "12")
                .addParams("status",status)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On a network failure the caller's error hook runs as well as this toast. Each
                // caller in onCreate shows its own toast there.
                loading.dismiss();
                whating.error();
                ToastUtils.showRoundRectToast( "超时,请重试");
            }

            @Override
            public void onResponse(String response, int i) {

                // A 200 code shows the success toast and calls back into whating.success; any
                // other code shows a failure toast.
                loading.dismiss();

                Log.e("A=response=", response + "=《response》");
                ServData servData = JSON.parseObject(response, ServData.class);
                if (servData.getCode() == 200) {
                    ToastUtils.showRoundRectToast("设置成功");
                    whating.success(servData.getCode());
                } else {
                    ToastUtils.showRoundRectToast("设置失败");
                }
            }
        });

    }



    private void initWx() {


        // The third argument asks the SDK to check the app signature. registerApp must run before
        // sendReq for WeChat to accept the requests.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }



    /**
     * Posts the listing as a web page to the WeChat timeline. The URL carries the listing id and
     * the user's uuid, so id 42 and uuid u1 give "…/rentdetail/index.html?houseId=42|u1&agent=u1".
     */
    private void share() {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl =   App.getApp().getDoname().get(0).getUrl()+"/rentdetail/index.html?houseId="+dataBean.getData().getId()+"|"+user.get(0).getUuid()+"&agent="+user.get(0).getUuid();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "[出租房源/直联房东]"+dataBean.getData().getSubname();
        msg.description ="[出租房源/直联房东]"+dataBean.getData().getSubname();
        // A thumbnail is attached only if the background fetch has already filled bitmap;
        // otherwise the card goes out with no picture.
        if(bitmap!=null){
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);

            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(thumbBmp, 32*1024);
            Log.e("test_share_length",msg.thumbData.length+"");
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Sends a WeChat mini-program card for the listing. The page path carries the listing id, the
     * agent uuid, the agent's phone and the building name as query parameters.
     */
    private void shareFriend(String friend) {

        WXWebpageObject webpage = new WXWebpageObject();

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();

        String minipath = "pages/home/index/renthouse-details/renthouse-detailsl?type=share_app&id="+dataBean.getData().getId()+"&agent="+user.get(0).getUuid()+"&mobile="+user.get(0).getPhone_no()+"&buildingName="+dataBean.getData().getBuildingName();
        // webpageUrl is the page WeChat opens when the client cannot open mini-programs.
        miniProgramObj.webpageUrl="https://www.housing-agency.example/";
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始ID
        miniProgramObj.path = minipath;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);



        msg.title = "[出租房源/直联房东]"+dataBean.getData().getSubname();
        msg.description ="[出租房源/直联房东]"+dataBean.getData().getSubname();

        // If no cover is cached yet, a fetch of the first picture starts on its own thread and
        // assigns bitmap when done. The check below sees it only if it has already finished;
        // otherwise this share uses the default icon.
        if (bitmap == null){

       if (!TextUtils.isEmpty(dataBean.getData().getPictures())){



       if ( dataBean.getData().getPictures().split(",")[0].contains("http")){
           try {
               new Thread(() -> bitmap = BitmapAndStringUtils.returnBitmap(dataBean.getData().getPictures().split(",")[0])).start();

           }catch (Exception e){
               Log.e("test_exception","图片异常"+dataBean.getData().getPictures());
               ToastUtils.showRoundRectToast("图片异常,请重试");
           }

       }
        }
        }




        if(bitmap!=null) {
            // The cached cover is scaled to 300 by 240 before encoding. The fallback encodes the
            // bundled default_icon instead.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 300, 240, true);
            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(thumbBmp, 25600);
        }else{


            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(BitmapFactory.decodeResource(this
                    .getResources(), R.drawable.default_icon), 128);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // Only the exact string "WXSceneTimeline" selects the timeline. Any other value, including
        // "Friend" from the share sheet, sends to a chat.
        if (friend.equals("WXSceneTimeline")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);

    }

    /**
     * Gives each WeChat request a distinct transaction id such as "webpage" followed by the
     * current millisecond count. An empty type yields just the number.
     */
    private String buildTransaction(final String type) {
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Binds the loaded listing to the header, facts, tags and photo pager, then re-initialises the
     * map. initData calls it after urls has been refilled, so the pager starts with the current
     * pictures.
     */
    public void initView(RentBean databean) {

        LinearLayout close = findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Builds the industry tags first, so a listing without an industry string fails here
        // before any text field is set.
        initflowlayout(databean);
        tv_subname=findViewById(R.id.tv_subname);
        tv_subname.setText(databean.getData().getSubname());
        tv_title=findViewById(R.id.tv_title);
        tv_title.setText(databean.getData().getAddress());
        tv_position=findViewById(R.id.tv_position);
        tv_position.setText((databean.getData().getAddress()));
        tv_house_area=findViewById(R.id.tv_house_area);
        tv_house_area.setText(databean.getData().getBuildingArea() + "㎡");
        tv_house_price = findViewById(R.id.tv_house_price);
        tv_house_price.setText((databean.getData().getFloorPrice()) + "万元");
        liftStatus=findViewById(R.id.dt);
        liftStatus.setText((databean.getData().getIsLift()));
        louceng = findViewById(R.id.louceng);

        // Shows the floor over the total floors, for example floor 3 of 18 as "3/18".
        louceng.setText(databean.getData().getLouceng()+"/"+ databean.getData().getZonglouceng());

        tv_slide_count = findViewById(R.id.tv_slide_count);
        mViewPagerSlide = findViewById(R.id.view_pager_slide);

        // A new adapter is created on every call over the shared urls list. Because split always
        // yields at least one entry, an empty pictures string still shows "1/1".
        pagerAdapter = new HouseInfoPagerAdapter(this, urls);
        tv_slide_count.setText("1/" + urls.size());
        mViewPagerSlide.setAdapter(pagerAdapter);
        mViewPagerSlide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so selecting index 2 of 5 pictures shows "3/5".
                tv_slide_count.setText((position + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        pagerAdapter.setMyOnItemClickListener(new HouseInfoPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {



                // The full-screen viewer uses the picture resource ids, not the pictures field the
                // pager shows. The tapped position is passed through unchanged, so both lists are
                // expected to share the same order.
                String[] userArray=  databean.getData().getPictureResourceId().split(",");
                urlsImg.clear();
                for (int i=0;i<userArray.length;i++){
                    urlsImg.add(userArray[i]);
                }


                // The tapped view's measured size is passed to the viewer along with the start
                // position.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(ShopdetailActivity.this, urlsImg, position, imageSize,databean.getData().getBuildingName());
            }
        });

        // Runs on every call, so the map is re-created at the origin. initData applies the real
        // location only after this returns.
        initmap();
    }

    public void initmap() {
        mMapView = (MapView) findViewById(R.id.map_view);
        mBaiduMap = mMapView.getMap();
        // The map is centred at 0,0 with zoom 18 until the loaded detail moves it to the listing's
        // location.
        LatLng ll = new LatLng(Float.valueOf("0"), Float.valueOf("0"));
        Log.e("打印经纬度", ""+ll);
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(18).build());
        mBaiduMap.setMapStatus(u);



        // Returns false and takes no action of its own on marker clicks.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {



                return false;
            }
        });

        // Places the info window at the origin, matching the initial centre. initData calls
        // setMarker again with the parsed location.
        setMarker(Float.valueOf("0"), Float.valueOf("0"));

    }


    /**
     * Shows a clickable info window at the given point. Tapping it hands the coordinates to
     * startbaidu for driving directions.
     */
    private void setMarker(double mlatitude, double mlongtitude) {


        LatLng point = new LatLng(mlatitude, mlongtitude);


        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // The info window is rendered from this inflated layout, whose title is set to an empty
        // string.
        View view = inflater.inflate(R.layout.windowlayout, null);
        TextView title = view.findViewById(R.id.eastname);
        title.setText("");
        Button windowtitle = new Button(getApplicationContext());
        windowtitle.setText("");

        windowtitle.setBackgroundResource(R.drawable.bg_list_house_solid_black_r10);
        windowtitle.setPadding(20,0,20,0);
        windowtitle.setTextColor(Color.parseColor("#ffffff"));
        // The window is drawn from a bitmap of the inflated view and offset 47 pixels above the
        // point, so it sits over the location rather than on it.
        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(view),  point , -47, new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {

                startbaidu(String.valueOf(mlatitude),String.valueOf(mlongtitude),"甘肃省武威市");


            }
        });
        mBaiduMap.showInfoWindow(mInfoWindow);



    }



    /**
     * Applies a freshly loaded listing: it shows the validity button to the listing's own agent,
     * refills the pictures, text, appliance grid and map, then triggers the follow-up and
     * similar-listing requests.
     */
    public void initData(RentBean dataBean) {

        // This adds to the is_max rule in onCreate: the agent who owns the listing also gets the
        // validity button, matched by uuid.
        if ((user.get(0).getUuid() != null && !user.get(0).getUuid().equals("")) && (user.get(0).getUuid().equals(dataBean.getData().getAgent()))) {

            iv_del.setVisibility(View.VISIBLE);

        }

        // Splitting "a.jpg,b.jpg" yields two pager pages. The list is cleared first so a reload
        // does not append duplicates.
        String[] urlArr = dataBean.getData().getPictures().toString().split(",");
        urls.clear();
        for (int i = 0; i < urlArr.length; i++) {
            urls.add(urlArr[i]);
        }




        nuanqi.setText(dataBean.getData().getHeatstr());

        sxs = findViewById(R.id.sxs);
        sxs.setText(dataBean.getData().getPlumstr());

        tag_flow_layout = findViewById(R.id.tag_flow_layout);

        gridLayoutManager = new GridLayoutManager(this, 6);


        textAndIconAdapter = new TextAndIconAdapter(R.layout.text_and_img_item, giftDatas);


        // The appliance grid lays out jiadiandata in six columns.
        recycler_jiadian = findViewById(R.id.recycler_jiadian);

        gridLayoutManager_jiadian = new GridLayoutManager(this, 6);
        textAndIconAdapter_jiadian = new TextAndIconAdapter(R.layout.text_and_img_item, jiadiandata);
        recycler_jiadian.setAdapter(textAndIconAdapter_jiadian);
        recycler_jiadian.setLayoutManager(gridLayoutManager_jiadian);


        tv_owner_talk_time = findViewById(R.id.tv_owner_talk_time);

        tv_owner_talk_time.setText(dataBean.getData().getRemake());

        MapStatusUpdate locationUpdate = null;
        LatLng locationPoint = null;
        // The location string is split on its first comma, for example "36.1,103.8" becomes
        // LatLng(36.1, 103.8). Each part goes through Float, so only about seven significant
        // digits survive, and a value without a comma throws when index 1 is read.
        if (dataBean.getData().getLocation() != null && !dataBean.getData().getLocation().equals("")) {
            String mlonStr = dataBean.getData().getLocation().split(",")[0];
            String mlatStr = dataBean.getData().getLocation().split(",")[1];
            LatLng ll = new LatLng(Float.valueOf(mlonStr), Float.valueOf(mlatStr));
            Log.e("打印经纬度", "" + dataBean.getData().getLocation().toString());
            Log.e("打印经纬度", "" + ll);
            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(18).build());
            locationUpdate = u;
            locationPoint = ll;
        }

        // Must run before the saved map update is applied: initView calls initmap, which assigns
        // mBaiduMap and centres on the origin. Applying the real location afterwards lets it win.
        initView(dataBean);
        if (locationUpdate != null) {
            mBaiduMap.setMapStatus(locationUpdate);
            setMarker(locationPoint.latitude, locationPoint.longitude);
        }
        // The pager adapter was just built over urls in initView; this makes it pick up the
        // refilled list.
        pagerAdapter.notifyDataSetChanged();
        // Both requests run asynchronously and fill their own lists when they respond, independent
        // of each other.
        Initcordata();   //获取跟进
        inithouse();     //相似房源





        // Starts caching the cover picture for sharing as soon as data arrives, so a later share
        // is more likely to find bitmap set.
        if (!TextUtils.isEmpty(dataBean.getData().getPictures())){


        if ( dataBean.getData().getPictures().split(",")[0].contains("http")){
            try {
                new Thread(() -> bitmap = BitmapAndStringUtils.returnBitmap(dataBean.getData().getPictures().split(",")[0])).start();

            }catch (Exception e){
                Log.e("test_exception","图片异常"+dataBean.getData().getPictures());

            }

        }
        }
        // getdetail assigns the field before calling this method, so this.dataBean is the same
        // object as the parameter. The icon shows the restore picture for an invalid listing and
        // the delete picture otherwise.
        if (this.dataBean!=null && this.dataBean.getData().getIs_delete()!=null){

            if (this.dataBean.getData().getIs_delete().equals("1")){

                Glide.with(this).load(R.drawable.find_info).into(iv_del);
            }else {

                Glide.with(this).load(R.drawable.iv_delete).into(iv_del);
            }
        }


    }

    /**
     * Opens driving directions from the given coordinates to address. If building or starting the
     * Baidu Map app intent throws, for example when no app handles it, the same route is opened as
     * a web page.
     */
    public void startbaidu(String latS, String longS, String address){

        //百度地图  intent通信
        try {
            // Intent.getIntent parses an "intent:" URI whose scheme and package fields direct it
            // to the map app. The origin is "latlng:<lat>,<long>" labelled 我的位置.
            Intent intent = Intent.getIntent("intent://map/direction?origin=latlng:" + latS + "," + longS + "|name:" + "我的位置" + "&destination=" + address + "&mode=driving&src=" +
                    address + "|" + address + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            startActivity(intent); //启动调用

        } catch (Exception e) {
            try {
                // The web fallback fills the same origin, destination and source into the mobile
                // direction page, which a browser handles through ACTION_VIEW.
                String uri = String.format(  "http://api.map.baidu.com/mobile/direction?origin=latlng:%s,%s|name:%s&destination=%s &mode=driving&output=html&src=%s|%s",
                        latS, longS,
                        "我的位置", address,
                        address, address );
                //调用的是移动应用场景的接口
                Intent intent = new  Intent("android.intent.action.VIEW",
                        android.net.Uri.parse(uri));
                startActivity(intent);


            }     catch (Exception ee) {
                e.printStackTrace();
            }
        }


    }






    /**
     * Fetches the listing for houseId and drives the whole screen. On code 200 the response is
     * parsed a second time as RentBean, stored in dataBean and passed to initData, and the edit
     * button may be shown.
     */
    public void getdetail(){


        // Called from onCreate and again from onActivityResult, so an earlier spinner may still be
        // held here.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }

        loading = new LoadingDialog(ShopdetailActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();



        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Shop/getleasedetail";
        Log.e("houseId 检查数据=", houseId + "《检查数据》");
        OkHttpUtils.post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent",  "noset" )
                .addParams("type", "")
                .addParams("houseId",houseId)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }

                        Toast.makeText(ShopdetailActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();

                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }

                        ServData servData =JSON.parseObject(response,ServData.class);
                        Log.e("json=", response + "《json》");
                        if(servData.getCode()==200){

                            // dataBean must be set before initData runs because initData reads the
                            // field, not only its argument, to pick the validity icon.
                            RentBean data=JSON.parseObject(response,RentBean.class);
                            dataBean =  data;
                        initData(data);
                            // The edit button is only ever made visible here and never hidden
                            // again, so once shown it stays for this activity's life. Both the
                            // listing's agent and an is_max user of "1" qualify.
                            if(user.get(0).getUuid() != null && data.getData().getAgent()!=null){

                                      if(data.getData().getAgent().equals(user.get(0).getUuid())){

                                          iveditbtn.setVisibility(View.VISIBLE);
                                      }

                                      //超级管理员也可以编辑
                                   if(user.get(0).getIs_max()!=null&&(user.get(0).getIs_max().equals("1"))){

                                       iveditbtn.setVisibility(View.VISIBLE);
                                   }
                              }


                            // The data part of the response is also converted into a
                            // HouseDetailBackBean.
                            HouseDetailBackBean houseDetailBackBean = LocalJsonResolutionUtils.JsonToObject(servData.getData().toString(),HouseDetailBackBean.class);
                        }else {

                            Toast.makeText(ShopdetailActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }




    /**
     * Loads the follow-up records for this listing and hands them to initRecord. Failures only
     * show a toast, leaving the previous records in place.
     */
    public void Initcordata(  ) {


        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Shop/getcustom_logv2";
        Log.e("houseId 检查数据=", houseId + "《检查数据》");
        OkHttpUtils.post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", "")
                .addParams("houseId",houseId)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ShopdetailActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("json=baseview", response + "《json》");
                        NewFollowRecordBackBean newFollow = LocalJsonResolutionUtils.JsonToObject(response, NewFollowRecordBackBean.class);
                        // Clearing first empties the list the previous adapter still holds. The
                        // field then points at the new parsed list, which initRecord wraps in a
                        // new adapter.
                        mFollowDatas.clear();
                        mFollowDatas = newFollow.getFollowList();
                        initRecord();

                    }
                });
    }

    /**
     * Requests the first 20 rental listings for this user with location set to "yes" and shows
     * them as similar listings. A total of 0 empties the list.
     */
    public void inithouse(  ) {


        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Shop/getrentallist";
        Log.e("agent=", "agent///////////////////////"+App.getApp().getUserbase().get(0).getUuid() + "《agent》");
        Log.e("titles=", "titles////////////////"+App.getApp().getUserbase().get(0).getUuid() + "《titles》");
        OkHttpUtils.post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("location","yes")
                .addParams("page", String.valueOf(1))
                .addParams("pageSize", String.valueOf(20))
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ShopdetailActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sql=", response + "《》");
                        JsonParser parser = new JsonParser();
                        JsonObject jsonObject = parser.parse(response).getAsJsonObject();
                        Gson gson = new Gson();
                        // Gson maps the root object to HouseBackBean. Each houseData entry is then
                        // cast to JsonElement and mapped again to HouseItemBean, so entries must
                        // be JsonElement objects at runtime.
                        HouseBackBean data = gson.fromJson(jsonObject, HouseBackBean.class);
                        if (data.getTotal() > 0) {
                            // the detail is reloaded after returning from another screen, so start from an empty list
                            mDatas.clear();
                            for (int i=0;i<data.getHouseData().size();i++){
                                mDatas.add(gson.fromJson((JsonElement) data.getHouseData().get(i), HouseItemBean.class));
                            }


                            // Builds a new adapter and RecyclerView binding on every successful
                            // load. The notify call below then acts on that new adapter.
                            initlocationhouse();

                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }

                        } else {
                            mDatas.clear();
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }


    /**
     * Binds mDatas to the similar-listings RecyclerView with a new adapter each time. Tapping a
     * row opens that listing in RentHouseDetail.
     */
    public void initlocationhouse(  ) {


        recyleview_base = findViewById(R.id.recyleview_base);

        recyleview_base.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        mAdapter = new BaseQuickAdapter<HouseItemBean, BaseViewHolder>(R.layout.adapter_rent_a_house, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, HouseItemBean item) {
                RoundImageView photo = helper.getView(R.id.iv_show_icon);

                Glide.with(mContext).load(item.getImage()).error(R.drawable.default_icon).placeholder(R.drawable.default_icon).dontAnimate().into(photo);
                helper.<TextView>getView(R.id.tv_title).setText(item.getBuildingName());
                // Area, integrity and present situation are concatenated with no separator, for
                // example 80, "精装" and "空置" give "80㎡精装空置".
                helper.<TextView>getView(R.id.tv_info).setText(item.getBuildingArea()+ "㎡"+item.getIntegrity() +item.getPresentSituation());

                TextView tv_position = helper.getView(R.id.tv_price);
                helper.<TextView>getView(R.id.tv_base_info).setText(item.getIntegrity());


                // A row whose total price is null leaves the price view's text untouched.
                // Otherwise the price is shown per year.
                if (item.getTotalPrice() != null) {

                    tv_position.setText(item.getTotalPrice() + "元/年");
                }



                helper.<TextView>getView(R.id.tv_subname).setText(item.getSubname());
                helper.<TextView>getView(R.id.tv_createtime).setText(item.getCreateTime());

                helper.<TextView>getView(R.id.tv_preview).setText(item.getLookHouseCount()+"次预览");
                helper.<TextView>getView(R.id.matchCount).setText(item.getMatchCount()+"次联系");


                TextView update_id = helper.getView(R.id.update_yz);
                // The default badge background is set before the checks, so a null or unlisted
                // status keeps it and no label text is set.
                update_id.setBackgroundResource(R.drawable.c2_update_yz);

                // Each code is compared separately, but equals can match only one of them, so at
                // most one label and background is applied per row.
                if(item.getStatus()!=null){

                    if(item.getStatus().equals("0")){
                        update_id.setText("未审核");
                        update_id.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if(item.getStatus().equals("4")){
                        update_id.setText("未通过");
                        update_id.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if(item.getStatus().equals("6")){
                        update_id.setText("已通过");
                        update_id.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if(item.getStatus().equals("8")){
                        update_id.setText("直连房主");
                        update_id.setBackgroundResource(R.drawable.c2_update_8);

                    }
                    if(item.getStatus().equals("10")){
                        update_id.setText("优选房源");
                        update_id.setBackgroundResource(R.drawable.c2_update_10);
                    }
                    if(item.getStatus().equals("106")){
                        update_id.setText("普通房源");
                        update_id.setBackgroundResource(R.drawable.c2_update_120);
                    }
                    if(item.getStatus().equals("120")){
                        update_id.setText("全托房源");
                        update_id.setBackgroundResource(R.drawable.c2_update_106);
                    }

                    if(item.getStatus().equals("20")){
                        update_id.setText("公司成交");
                        update_id.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if(item.getStatus().equals("21")){
                        update_id.setText("其他公司成交");
                        update_id.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if(item.getStatus().equals("22")){
                        update_id.setText("房主自售");
                        update_id.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if(item.getStatus().equals("23")){
                        update_id.setText("房主已出租");
                        update_id.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if(item.getStatus().equals("24")){
                        update_id.setText("暂不出售");
                        update_id.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if(item.getStatus().equals("25")){
                        update_id.setText("重复房源");
                        update_id.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if(item.getStatus().equals("26")){
                        update_id.setText("错误房源");
                        update_id.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    if(item.getStatus().equals("27")){
                        update_id.setText("其他");
                        update_id.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                }
            }
        };
        recyleview_base.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShopdetailActivity.this, RentHouseDetail.class);
                // The item's houseId is taken from mDatas at the tapped position, which is the
                // same list the adapter displays.
                intent.putExtra("houseId",mDatas.get(position).getHouseId());
                startActivity(intent);
            }
        });
        mAdapter.notifyDataSetChanged();


    }




    /**
     * Attaches a fresh AllFollowRecordAdapter over the current mFollowDatas to the follow-up list.
     */
    public void initRecord() {

        rv_follow_record = (RecyclerView) findViewById(R.id.rv_follow_record);

        // canScrollVertically returns false, so the follow-up list never scrolls on its own.
        LinearLayoutManager layoutManager =new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        layoutManager.setSmoothScrollbarEnabled(true);
        rv_follow_record.setLayoutManager(layoutManager);
        mNewFollowAdapter =new AllFollowRecordAdapter(this, mFollowDatas);
        rv_follow_record.setAdapter(mNewFollowAdapter);


    }


    /**
     * Reloads the listing after any started-for-result screen returns, whatever the request or
     * result code. This includes the follow-up screen started with 2021, so new records appear
     * through the initData chain.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getdetail();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // mMapView is only assigned once initmap runs after the first successful load, so
        // lifecycle calls before then are skipped. The Baidu map view must receive resume, pause
        // and destroy to manage its rendering.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own teardown in super.onDestroy.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

 /**
  * Callback with an error hook and a success hook that carries a string value.
  */
 public  interface  Auth_xx{

        public void error();
        public void success(String value);
    }

    /**
     * Callback with an error hook and a success hook that carries an int. The calls in this class
     * use RentHouseDetail.Whating, whose update callers pass it the server code, 200.
     */
    public  interface  Whating{

        public void error();
        public void  success(int value);
    }
}
