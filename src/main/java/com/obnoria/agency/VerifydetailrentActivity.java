/*
 * Shows one rental listing and lets permitted users review, void or restore it, share it to WeChat
 * and call the owner. onCreate reads houseId from the intent and calls getdetail. A code-200 reply
 * is stored in dataBean and passed to initData, which fills the text, photo pager and item grids,
 * then starts Initcordata for follow records and inithouse for a list of other rentals. Most
 * requests post to the address_url intent extra with main_id, citycode and the first stored user's
 * uuid. Handlers that read dataBean.getData() rely on a detail load having succeeded, and
 * onActivityResult reloads it.
 */
package com.obnoria.agency;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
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
import com.obnoria.listener.leaseActivity;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.follow.NewFollowCommonListBackBean;
import com.obnoria.model.follow.NewFollowRecordBackBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.house.detail.HouseDetailBackBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.ApiManager;
import com.obnoria.net.huifangActivity;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.spannable.CommomDialog_view;
import com.obnoria.tools.BitmapAndStringUtils;
import com.obnoria.tools.LocalJsonResolutionUtils;
import com.obnoria.tools.PopUtils;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VerifydetailrentActivity extends AppCompatActivity {
    /**
     * Photo URLs split from the listing's pictures field; the pager adapter is built on this list
     * and the slide counter reads its size.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Rentals shown in recyleview_base. inithouse clears and refills this same list in place, so
     * the adapter created over it sees new items after a notify.
     */
    private List<HouseItemBean> mDatas = new ArrayList<>();
    /* showOwnerDetailInfo */
    private CommonPopupWindow commonPop;
    TextView core_info_btn, tv_slide_count, tv_subname, tv_title, tv_position, tv_house_area,
            tv_house_price, tv_house_type, tv_owner_talk_time, tv_follow_btn, dt, louceng, zx;
    /**
     * Image list handed to ImagePagerActivity; it is rebuilt from getPictureResourceId on every
     * pager tap rather than reusing urls.
     */
    private List<String> urlsImg = new ArrayList<>();
    RecyclerView recyleview_base, rv_follow_record;
    MapView mMapView;
    private LinearLayoutManager mLinearLayoutManager;


    private BaiduMap mBaiduMap;
    ImageView addicon, iv_del,shenghe_iv;
    private IWXAPI api;
    /**
     * First listing photo, fetched on a background thread from initData or shareFriend. It stays
     * null until that fetch finishes, and both share methods check for null before building a
     * thumbnail.
     */
    private Bitmap bitmap;
    /**
     * Created in initlocationhouse after the first list reply with a positive total; null before
     * that, which is why inithouse checks it before notifying.
     */
    private BaseQuickAdapter mAdapter;
    ImageView iveditbtn;
    RecyclerView recycler_gift;
    RecyclerView recycler_jiadian;
    GridLayoutManager gridLayoutManager;
    GridLayoutManager gridLayoutManager_jiadian;
    TextAndIconAdapter textAndIconAdapter;
    TextAndIconAdapter textAndIconAdapter_jiadian;
    ViewPager mViewPagerSlide;
    private HouseInfoPagerAdapter pagerAdapter;
    /**
     * Listing id from the intent; sent by getdetail, Initcordata, the edit and follow screens and
     * the void/restore request.
     */
    String houseId = "";
    /**
     * Loaded from the local user table when the activity object is built; the code reads get(0)
     * throughout, so at least one stored user is expected.
     */
    List<UserBean> user = DBMangeUser.get().getUserBeanDao().loadAll();
    /**
     * Starts as an empty bean and is replaced by getdetail on a code-200 reply. The listener
     * classes and the owner popup read its data at click time, so they see the latest load.
     */
    RentBean dataBean = new RentBean();
    private List<String> giftDatas = new ArrayList<>();
    private List<String> jiadiandata = new ArrayList<>();
    private List<NewFollowCommonListBackBean> mFollowDatas = new ArrayList<>();
    AllFollowRecordAdapter mNewFollowAdapter;
    /**
     * Single loading dialog shared by custom_to_x, update and getdetail: each dismisses and
     * replaces the previous one before showing its own, and the callbacks dismiss whichever is
     * current.
     */
    public LoadingDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK is initialized, with BD09LL coordinates, before the layout is inflated,
        // because map views require the SDK to be initialized before they are created.
        SDKInitializer.initialize(getApplicationContext());
        SDKInitializer.setCoordType(CoordType.BD09LL);
        setContentView(R.layout.activity_rent_a_house_details);

        Window window = this.getWindow();
        // Clears translucent bars and lays content out under the status and navigation bars while
        // drawing the bar backgrounds itself. The navigation bar is painted white, and
        // StatusBarUtil then sets the status bar drawable and light mode.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        houseId = getIntent().getStringExtra("houseId");
        // getdetail is asynchronous, so its callback runs after onCreate returns; by then
        // iveditbtn, iv_del and the other views looked up below are assigned, which the callback
        // relies on.
        getdetail();
        shenghe_iv = findViewById(R.id.shenghe_iv);
        // Review dialog. Confirm first notifies through RentEvents and, only once that returns,
        // sets status 6 through update. Reject asks for a reason and sets status 4. The extra
        // TonClick button sets status 120.
        shenghe_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommomDialog_view dialog_view = new CommomDialog_view(VerifydetailrentActivity.this, R.style.dialog, "房源审核", new CommomDialog_view.OnCloseListener_view() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // update runs only inside RentEvents' success. On a transport error,
                            // update is not called, and both RentEvents' own toast and the one
                            // here are shown.
                            RentEvents("6", new Rentevents() {
                                @Override
                                public void success() {

                                    // Approval sends status 6, which the rentals list adapter
                                    // labels as passed.
                                    update("你的房源已通过审核", "6", new RentHouseDetail.Whating() {
                                        @Override
                                        public void error() {
                                            ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                                        }

                                        @Override
                                        public void success(int response) {

                                        }
                                    });

                                }

                                @Override
                                public void error() {
                                    ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                                }
                            });


                        } else {
                            // Reason dialog. Cancelling dismisses it, confirming with text calls
                            // update with the trimmed text, and the text callback with confirm
                            // false shows a prompt to enter a reason.
                            CommomDialog dialog1 = new CommomDialog(VerifydetailrentActivity.this, R.style.dialog, "请输入无效原因", true, new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (!confirm) {
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onClick(String content, boolean confirm) {
                                    if (confirm) {
                                        // Rejection sends status 4, the code the rentals list
                                        // adapter labels as not passed.
                                        update(content.trim(), "4", new RentHouseDetail.Whating() {
                                            @Override
                                            public void error() {
                                                ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                                            }

                                            @Override
                                            public void success(int response) {

                                            }
                                        });

                                    } else {
                                        ToastUtils.showRoundRectToast("请输入原因");
                                    }
                                }
                            }).setTitle("");
                            dialog1.setNegativeButton("取消");
                            dialog1.setPositiveButton("确认");
                            dialog1.show();
                        }
                    }

                    @Override
                    public void TonClick(boolean confirm) {
                        // Status 120 is the code the rentals list adapter labels as a fully
                        // entrusted listing; this path calls update directly and skips RentEvents.
                        update("转全托房源", "120", new RentHouseDetail.Whating() {
                            @Override
                            public void error() {
                                ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                            }

                            @Override
                            public void success(int response) {

                            }
                        });
                    }

                    @Override
                    public void onClick(String content, boolean confirm) {
                    }
                });
                // Tapping outside closes the dialog without sending any request.
                dialog_view.setCanceledOnTouchOutside(true);
                dialog_view.setTitle("请选择");
                dialog_view.setNegativeButton("不通过");
                dialog_view.setPositiveButton("通过");
                dialog_view.show();
            }
        });
        // Hidden by default; the user check below and initData decide whether these icons appear.
        shenghe_iv.setVisibility(View.GONE);
        iv_del = findViewById(R.id.iv_del);
        iv_del.setVisibility(View.GONE);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a loaded listing. An is_delete of "1" marks the listing as already void,
                // so the dialog offers to restore it (void_success); any other value offers to
                // void it (void_delete).
                if (dataBean != null && dataBean.getData().getStatus() != null) {
                    if (dataBean.getData().getIs_delete().equals("1")) {
                        CommomDialog dialog1 = new CommomDialog(VerifydetailrentActivity.this, R.style.dialog, "你确定转回有效房源吗？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // requestagentyes finishes this screen on a code-200 reply.
                                    requestagentyes(houseId, "void_success");
                                }
                            }

                            @Override
                            public void onClick(String content, boolean confirm) {
                            }
                        }).setTitle("");
                        dialog1.setNegativeButton("取消");
                        dialog1.setPositiveButton("确认");
                        dialog1.show();
                    } else {
                        CommomDialog dialog1 = new CommomDialog(VerifydetailrentActivity.this, R.style.dialog, "你确定转为无效房源吗？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    requestagentyes(houseId, "void_delete");
                                }
                            }

                            @Override
                            public void onClick(String content, boolean confirm) {
                            }
                        }).setTitle("");
                        dialog1.setNegativeButton("取消");
                        dialog1.setPositiveButton("确认");
                        dialog1.show();
                    }
                }
            }
        });
        // The review and delete icons are shown here only when the first stored user has a
        // non-empty uuid and an is_max of "1". initData can later also show the delete icon to the
        // listing's own agent.
        if (user.get(0).getUuid() != null && !user.get(0).getUuid().equals("")) {
            if (user.get(0).getIs_max() != null && user.get(0).getIs_max().equals("1")) {
                shenghe_iv.setVisibility(View.VISIBLE);
                iv_del.setVisibility(View.VISIBLE);
            } else {
                shenghe_iv.setVisibility(View.GONE);
                iv_del.setVisibility(View.GONE);
            }

        } else {
            shenghe_iv.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);
        }
        // Edit opens leaseActivity in edit mode for this houseId; the button stays hidden until
        // getdetail finds that the user is the agent or has an is_max of "1".
        iveditbtn = (ImageView) findViewById(R.id.iveditbtn);
        iveditbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerifydetailrentActivity.this, leaseActivity.class);
                intent.putExtra("types", "edit");
                intent.putExtra("houseid", houseId);
                startActivity(intent);
            }
        });
        iveditbtn.setVisibility(View.GONE);
        tv_follow_btn = findViewById(R.id.tv_follow_btn);
        // Started for result with request code 2021, so returning from the follow-up screen runs
        // onActivityResult and reloads the details. houseId is sent both in the bundle and as a
        // plain extra under cusId.
        tv_follow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerifydetailrentActivity.this, huifangActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "add");
                bundle2.putString("flag", "rent");
                bundle2.putString("cusId", houseId);
                intent.putExtras(bundle2);
                intent.putExtra("cusId", houseId);
                startActivityForResult(intent, 2021);
            }
        });
        addicon = findViewById(R.id.addicon);
        addicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Share sheet callbacks. A sends a mini-program card to a WeChat chat, because
                // "Friend" falls to the session scene in shareFriend. B posts a webpage to the
                // timeline. E opens the system share chooser with fixed text. C, D and F do
                // nothing.
                new ShareActivity(VerifydetailrentActivity.this, "detail", true) {
                    @Override
                    public void A() {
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
                        Intent textIntent = new Intent(Intent.ACTION_SEND);
                        textIntent.setType("text/plain");
                        textIntent.putExtra(Intent.EXTRA_TEXT, "示例房产");
                        startActivity(Intent.createChooser(textIntent, ""));

                    }

                    @Override
                    public void F() {

                    }
                }.show();
            }
        });

        // Opens the owner popup, which reads dataBean, so it expects a loaded listing.
        core_info_btn = findViewById(R.id.core_info_btn);
        core_info_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showownview();
            }
        });
        // Registers with WeChat up front; both share paths send through api.
        initWx();
    }

    /*  显示业主*/
    public void showownview() {
        // Builds the owner popup from dataBean: name, mobile, address and total price with a yuan
        // suffix. Each cancel control dismisses it only if it is showing. A phone tap goes to
        // callPhone_v for is_max "1" users and to callPhone otherwise; both open the dialer with
        // the same mobile number.
        commonPop = (new PopUtils(view -> {
            view.findViewById(R.id.iv_cancel_btn).setOnClickListener(view17 -> {
                if (commonPop != null && commonPop.isShowing()) commonPop.dismiss();
            });
            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(view14 -> {
                if (commonPop != null && commonPop.isShowing()) commonPop.dismiss();
            });
            ((TextView) view.findViewById(R.id.tv_owner_name)).setText(dataBean.getData().getCustom_name());
            TextView call_phone = (TextView) view.findViewById(R.id.tv_owner_phone);
            call_phone.setText(dataBean.getData().getCustom_mobile());
            if (user.get(0).getIs_max() != null && user.get(0).getIs_max().equals("1")) {
                call_phone.setText(dataBean.getData().getCustom_mobile());
                call_phone.setOnClickListener(new CallPhoneVListener(this));
            } else {
                call_phone.setText(dataBean.getData().getCustom_mobile());
                call_phone.setOnClickListener(new CallPhoneListener(this));
            }
            ((TextView) view.findViewById(R.id.tv_owner_address)).setText(dataBean.getData().getAddress());
            ((TextView) view.findViewById(R.id.tv_owner_low_price)).setText(dataBean.getData().getTotalPrice() + "元");

        })).init(this, R.layout.owner_info_pop, this.findViewById(android.R.id.content), 1);

    }

    public void callPhone_v(String phoneNum) {
        // ACTION_DIAL only fills in the dialer and the user places the call, so no call permission
        // is needed; FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void callPhone(String phoneNum) {
        // Same dialer intent as callPhone_v; CallPhoneListener is the caller of this one.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Asks the server for a relay number for phone_no, then opens the dialer with it. A code of
     * "0000" counts as success. x_no must be at least 13 characters, and characters 2 to 12 are
     * dialed; for example, "ab12345678901" dials "12345678901".
     */
    public void custom_to_x(String phone_no, final RentHouseDetail.Auth_xx listener) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // The endpoint is appended to the address_url intent extra, so that extra must be present
        // for the request to have a usable URL.
        final String url = getIntent().getStringExtra("address_url") + "/api/Phone/custom_phone_to_x";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("phone_x", phone_no)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("main_id", getIntent().getStringExtra("main_id"))
                .addParams("citycode", getIntent().getStringExtra("citycode"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null)
                            loading.dismiss();
                        ToastUtils.showRoundRectToast("获取失败-4");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null)
                            loading.dismiss();
                        Log.e("sql=", response + "《》");
                        // This endpoint reports a string code, unlike the numeric ServData code
                        // that the other requests check.
                        AuthBean basedata = JSON.parseObject(response, AuthBean.class);
                        if (!basedata.getCode().equals("0000")) {
                            ToastUtils.showRoundRectToast("获取失败");
                        } else {
                            final String tel = basedata.getX_no();
                            final String tel1 = tel.substring(2, 13);
                            Log.e("tel=", tel1 + "《》");
                            final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel1));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                    }
                });
    }

    public interface Auth_xx {
        void success(String phoneno);

        void error();
    }

    /**
     * Voids or restores listing id. zf_type (void_delete or void_success from the iv_del dialogs)
     * is sent as both ec and seach. Code 200 shows a toast and finishes the activity; any other
     * code or a transport error only shows a toast.
     */
    public void requestagentyes(String id, final String zf_type) {
        final String url = getIntent().getStringExtra("address_url") + "/api/Lease/changeagent";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", "es")
                .addParams("ec", zf_type)
                .addParams("seach", zf_type)
                .addParams("execname", "转无效房源")
                .addParams("houseId", id)
                .addParams("page", "1")
                .addParams("pageSize", "14")
                .addParams("main_id", getIntent().getStringExtra("main_id"))
                .addParams("citycode", getIntent().getStringExtra("citycode"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(VerifydetailrentActivity.this, "房源转换失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ServData mess = com.alibaba.fastjson.JSON.parseObject(response, ServData.class);
                        if (mess.getCode() == 200) {
                            Toast.makeText(VerifydetailrentActivity.this, "转无效成功", Toast.LENGTH_SHORT).show();
                            finish();

                        } else {
                            Toast.makeText(VerifydetailrentActivity.this, "转换失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /*房源审核通过后的通知*/
    public void RentEvents(String ststus, final Rentevents rentevents) {
        // Unlike the other requests, this one posts to a fixed absolute address instead of the
        // address_url extra, sending the listing id as uuid and the user's uuid as nickname. Any
        // response body, whatever its code, calls success; only a transport error calls error and
        // adds a retry toast.
        final String url = "https://admin.example/api/Housestate/Async_rent_update";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uuid", dataBean.getData().getId())
                .addParams("nickname", user.get(0).getUuid())
                .addParams("type", "12")
                .addParams("status", ststus)
                .addParams("main_id", getIntent().getStringExtra("main_id"))
                .addParams("citycode", getIntent().getStringExtra("citycode"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        rentevents.error();
                        ToastUtils.showRoundRectToast("超时,请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        rentevents.success();

                    }
                });


    }

    /**
     * Result callback for RentEvents: success on any response, error on a failed call.
     */
    interface Rentevents {
        void success();

        void error();
    }

    /*审核的房源状态*/
    public void update(String remak, final String status, final RentHouseDetail.Whating listener) {
        // Sets the listing's review status. Only failures reach the listener; a code-200 response
        // shows the agent-notified toast, any other code a failure toast. An earlier loading dialog is
        // dismissed first, so a second call does not leave the first one on screen.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "读取...", R.mipmap.rp_load_dark_1);
        loading.show();
        String house_status = "";
        if (status.equals("4")) {
            house_status = dataBean.getData().getBuildingName();
        } else {
            house_status = dataBean.getData().getBuildingName();
        }

        // Reads the user table again instead of using the user field; the first entry's uuid is
        // sent as nickname.
        List<UserBean> basedata = DBMangeUser.get().getUserBeanDao().loadAll();
        // Sends the listing id from dataBean, not houseId, with the chosen status; type is fixed
        // at 12, as in RentEvents.
        final String url = getIntent().getStringExtra("address_url") + "/api/Lease/update_housestatus";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("houseId", dataBean.getData().getId())
                .addParams("nickname", basedata.get(0).getUuid())
                .addParams("type", "12")
                .addParams("status", status)
                .addParams("main_id", getIntent().getStringExtra("main_id"))
                .addParams("citycode", getIntent().getStringExtra("citycode"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null)
                            loading.dismiss();
                        listener.error();
                        ToastUtils.showRoundRectToast("超时,请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null)
                            loading.dismiss();
                        Log.e("A=response=", response + "=《response》");
                        // fastjson returns null for an empty body, so res is checked before its
                        // code is read; a null parse shows the failure toast.
                        ServData res = JSON.parseObject(response, ServData.class);
                        if (res != null && res.getCode() == 200) {
                            ToastUtils.showRoundRectToast("已通知房源经纪人");
                        } else {
                            ToastUtils.showRoundRectToast("设置失败");
                        }

                    }
                });
    }

    /**
     * Same callback shape as RentHouseDetail.Whating, which is the type update takes.
     */
    public interface Whating {
        void error();

        void success(int response);
    }


    private void initWx() {
        // checkSignature true has the WeChat SDK verify the app signature, and registerApp must
        // run before sendReq can reach WeChat.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");
    }

    /**
     * Posts a webpage link to the WeChat timeline. The link uses the app's first domain and
     * carries the listing id and user uuid joined by '|', plus an agent parameter. A thumbnail is
     * attached only if bitmap is loaded, scaled to 50x50 and passed a 32 KB cap.
     */
    private void share() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = App.getApp().getDoname().get(0).getUrl() + "/rentdetail/index.html?houseId=" + dataBean.getData().getId() + "|" + user.get(0).getUuid() + "&agent=" + user.get(0).getUuid();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "[出租房源/直联房东]" + dataBean.getData().getSubname();
        msg.description = "[出租房源/直联房东]" + dataBean.getData().getSubname();
        if (bitmap != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(thumbBmp, 32 * 1024);
            Log.e("test_share_length", "" + msg.thumbData.length);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

    }

    /**
     * Sends the listing as a WeChat mini-program card. The path carries the listing id, agent
     * uuid, the user's phone and the building name as query parameters, and the title and
     * description both prefix the subname.
     */
    private void shareFriend(String type) {
        WXWebpageObject webpage = new WXWebpageObject();
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        String shareUrlAll = "pages/home/index/renthouse-details/renthouse-detailsl?type=share_app&id=" + dataBean.getData().getId() + "&agent=" + user.get(0).getUuid() + "&mobile=" + user.get(0).getPhone_no() + "&buildingName=" + dataBean.getData().getBuildingName();
        miniProgramObj.webpageUrl = ApiManager.SHARE_URL;// 老版本低版本微信打开走的 Url
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = "gh_placeholder";
        miniProgramObj.path = shareUrlAll;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "[出租房源/直联房东]" + dataBean.getData().getSubname();
        msg.description = "[出租房源/直联房东]" + dataBean.getData().getSubname();
        // If no photo is cached and the first picture entry contains http, a background fetch into
        // bitmap is started; this call continues at once without waiting for it.
        if (bitmap == null && !TextUtils.isEmpty(dataBean.getData().getPictures()) && dataBean.getData().getPictures().split(",")[0].contains("http")) {
            try {
                new Thread(() -> bitmap = BitmapAndStringUtils.returnBitmap(dataBean.getData().getPictures().split(",")[0])).start();
            } catch (Exception e) {
                Log.e("test_exception", "图片异常" + dataBean.getData().getPictures());
                ToastUtils.showRoundRectToast("图片异常,请重试");
            }
        }
        // With a photo, the thumbnail is scaled to 300x240 with a 25 KB cap; without one, the
        // default icon is encoded with a cap argument of 16 * 8 = 128.
        if (bitmap != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 300, 240, true);
            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(thumbBmp, 25 * 1024);
        } else {
            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(BitmapFactory.decodeResource(getResources(), R.drawable.default_icon), 16 * 8);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // Only the exact type "WXSceneTimeline" goes to the timeline; any other value, such as
        // "Friend" from the share sheet, sends to a chat session.
        if (type.equals("WXSceneTimeline")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }

    /**
     * transaction字段用于唯一标识一个请求
     */
    private String buildTransaction(final String type) {
        // Appends the current millisecond count to the type, so "webpage" at 1234 ms gives
        // "webpage1234"; an empty or null type gives just the digits.
        return (TextUtils.isEmpty(type)) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Fills the header fields and builds a new photo pager over urls. initData calls this after
     * filling urls, so the first counter text already has the right total.
     */
    public void initView(final RentBean bean) {
        ((LinearLayout) findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_subname = (TextView) findViewById(R.id.tv_subname);
        tv_subname.setText(bean.getData().getSubname());
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(bean.getData().getBuildingName());
        tv_position = (TextView) findViewById(R.id.tv_position);
        tv_position.setText(bean.getData().getAddress());
        tv_house_area = (TextView) findViewById(R.id.tv_house_area);
        // Area gets a square-metre suffix, and the floor price below gets a yuan suffix.
        tv_house_area.setText(bean.getData().getBuildingArea() + "㎡");
        tv_house_type = (TextView) findViewById(R.id.tv_house_type);
        tv_house_type.setText(bean.getData().getHuxing());
        tv_house_price = (TextView) findViewById(R.id.tv_house_price);
        tv_house_price.setText(bean.getData().getFloorPrice() + "元");
        dt = (TextView) findViewById(R.id.dt);
        dt.setText(bean.getData().getIsLift());
        louceng = (TextView) findViewById(R.id.louceng);
        // Shown as floor/total floors, so 5 and 18 give "5/18".
        louceng.setText(bean.getData().getLouceng() + "/" + bean.getData().getZonglouceng());
        zx = (TextView) findViewById(R.id.zx);
        zx.setText(bean.getData().getZhuangxiu());
        tv_slide_count = (TextView) findViewById(R.id.tv_slide_count);
        mViewPagerSlide = (ViewPager) findViewById(R.id.view_pager_slide);
        pagerAdapter = new HouseInfoPagerAdapter(this, urls);
        // split never returns an empty array, so urls holds at least one entry and the counter
        // starts at "1/N" with N of at least 1.
        tv_slide_count.setText("1/" + urls.size());//从1开始
        mViewPagerSlide.setAdapter(pagerAdapter);
        mViewPagerSlide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Pages are zero-based, so selecting page 2 of 5 shows "3/5".
                tv_slide_count.setText((pos + 1) + "/" + urls.size());
            }
        });

        // A photo tap opens the full viewer at the same index, but in the list split from
        // getPictureResourceId, so the two comma lists are expected to line up.
        pagerAdapter.setMyOnItemClickListener((view, position) -> {
            String urlshs = bean.getData().getPictureResourceId();
            String urlsss[] = urlshs.split(",");
            urlsImg.clear();
            for (int i = 0; i < urlsss.length; i++) {
                urlsImg.add(urlsss[i]);
            }
            ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
            ImagePagerActivity.startImagePagerActivity(VerifydetailrentActivity.this, urlsImg, position, imageSize, bean.getData().getBuildingName());
        });
    }

    /**
     * Fills the page from a loaded bean in this order: the agent check, photo and item lists,
     * grids, remarks, map position, initView, the two follow-on requests, the thumbnail fetch and
     * finally the delete icon image.
     */
    public void initData(final RentBean bean) {
        // The listing's own agent also gets the delete icon, even without is_max.
        if (user.get(0).getUuid() != null && !user.get(0).getUuid().equals("")) {
            if (user.get(0).getUuid().equals(bean.getData().getAgent())) {
                iv_del.setVisibility(View.VISIBLE);
            }
        }
        // Comma split, so "a.jpg,b.jpg" gives two photos.
        String urlshs = bean.getData().getPictures().toString();
        String urlsss[] = urlshs.split(",");
        urls.clear();
        for (int i = 0; i < urlsss.length; i++) {
            urls.add(urlsss[i]);
        }
        giftDatas.clear();
        // An empty or null furniture field leaves giftDatas empty instead of adding the one blank
        // item that split on "" would produce.
        if (bean.getData().getJiaju() != null && !bean.getData().getJiaju().equals("")) {
            String jiaju[] = bean.getData().getJiaju().split(",");
            for (int i = 0; i < jiaju.length; i++) {
                giftDatas.add(jiaju[i]);
            }

        }

        recycler_gift = (RecyclerView) findViewById(R.id.recycler_gift);
        // Six items per grid row.
        gridLayoutManager = new GridLayoutManager(this, 6);
        textAndIconAdapter = new TextAndIconAdapter(R.layout.text_and_img_item, giftDatas);
        recycler_gift.setAdapter(textAndIconAdapter);
        recycler_gift.setLayoutManager(gridLayoutManager);
        recycler_jiadian = (RecyclerView) findViewById(R.id.recycler_jiadian);

        jiadiandata.clear();
        // Same empty/null rule for fz, which fills the second six-column grid.
        if (bean.getData().getFz() != null && !bean.getData().getFz().equals("")) {
            String fz[] = bean.getData().getFz().split(",");
            for (int i = 0; i < fz.length; i++) {
                jiadiandata.add(fz[i]);
            }
        }

        gridLayoutManager_jiadian = new GridLayoutManager(this, 6);
        textAndIconAdapter_jiadian = new TextAndIconAdapter(R.layout.text_and_img_item, jiadiandata);
        recycler_jiadian.setAdapter(textAndIconAdapter_jiadian);
        recycler_jiadian.setLayoutManager(gridLayoutManager_jiadian);
        tv_owner_talk_time = (TextView) findViewById(R.id.tv_owner_talk_time);
        tv_owner_talk_time.setText(bean.getData().getRemake());
        if (bean.getData().getLocation() != null && !bean.getData().getLocation().equals("")) {
            // location holds "lat,lng": the first part is the latitude and the second the
            // longitude, so "30.5,114.3" gives LatLng(30.5, 114.3).
            double dx = Float.valueOf(bean.getData().getLocation().split(",")[0]);
            double dy = Float.valueOf(bean.getData().getLocation().split(",")[1]);
            LatLng latLng = new LatLng(dx, dy);
            Log.e("打印经纬度", bean.getData().getLocation().toString() + "");
            Log.e("打印经纬度", latLng + "");
            MapStatus mMapStatus = new MapStatus.Builder()
                    //地图的中心点
                    .target(latLng)
                    //地图的缩放级别
                    .zoom(18)
                    .build();
            MapStatusUpdateFactory.newMapStatus(mMapStatus);
        }
        // initView needs urls filled above, and the notify afterwards refreshes the pager with
        // them.
        initView(bean);
        /*滑动适配器的改变状态*/
        pagerAdapter.notifyDataSetChanged();

        // Both requests run in parallel; their replies can arrive in either order and fill
        // separate lists.
        Initcordata();
        inithouse();
        // Reads dataBean, which getdetail sets before calling initData. Only an entry containing
        // http is fetched, and the result lands in bitmap later.
        if (!TextUtils.isEmpty(dataBean.getData().getPictures()) && dataBean.getData().getPictures().split(",")[0].contains("http")) {
            try {
                new Thread(() -> bitmap = BitmapAndStringUtils.returnBitmap(dataBean.getData().getPictures().split(",")[0])).start();
            } catch (Exception e) {
                Log.e("test_exception", "图片异常" + dataBean.getData().getPictures());
            }
        }
        // The icon image depends on is_delete, matching the restore-or-void choice in the iv_del
        // click handler.
        if (dataBean != null && dataBean.getData().getIs_delete() != null) {
            if (dataBean.getData().getIs_delete().equals("1")) {
                Glide.with(this).load(R.drawable.find_info).into(iv_del);
            } else {
                Glide.with(this).load(R.drawable.iv_delete).into(iv_del);
            }
        }

    }

    //唤醒百度地图导航
    public void startbaidu(String a, String b, String c) {
        // Opens driving directions from a,b (origin latitude and longitude) to c, which also fills
        // the src field. It first tries an intent URI for the Baidu map app. If that throws, for
        // example when no app handles it, it opens the equivalent web direction page in a browser;
        // a second failure only prints the first exception.
        try {
            Intent intent = Intent.getIntent("intent://map/direction?" + "origin=latlng:" + a + "," + b + "|name:" + "我的位置" + "&destination=" + c + "&mode=driving&" + "src=" + c + "|" + c +
                    "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            startActivity(intent); //启动调用
        } catch (Exception e) {
            try {
                String url = String.format("http://api.map.baidu.com/mobile/direction?origin=latlng:%s,%s|name:%s&destination=%s &mode=driving&output=html&src=%s|%s",
                        a, b, "我的位置", c, c, c);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a marker with the detail position icon at the given point; mBaiduMap must be assigned
     * before this is called.
     */
    private void setMarker(double latitude, double longitude) {
        //定义Maker坐标点
        LatLng point = new LatLng(latitude, longitude);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.detail_pos_icon);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    /**
     * Loads the listing. It is called from onCreate and onActivityResult, replaces any loading
     * dialog already showing, and on code 200 stores the bean and refreshes the page.
     */
    public void getdetail() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        final String url = getIntent().getStringExtra("address_url") + "/api/Lease/getleasedetail";
        Log.e("houseId 检查数据=", houseId + "《检查数据》");
        // agent is sent as "noset" here, while the other requests send the user's uuid.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", "noset")
                .addParams("type", "")
                .addParams("houseId", houseId)
                .addParams("main_id", getIntent().getStringExtra("main_id"))
                .addParams("citycode", getIntent().getStringExtra("citycode"))
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getMessage=", e.getMessage() + "《getMessage》");
                        if (loading != null)
                            loading.dismiss();
                        Toast.makeText(VerifydetailrentActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null)
                            loading.dismiss();
                        ServData mess = com.alibaba.fastjson.JSON.parseObject(response, ServData.class);
                        Log.e("json=", response + "《json》");
                        if (mess.getCode() == 200) {
                            RentBean basedata = JSON.parseObject(response, RentBean.class);
                            // dataBean must be set before initData runs, because initData reads it
                            // for the photo fetch and the delete icon.
                            dataBean = basedata;
                            initData(basedata);

                            // The edit button appears for the listing's agent or an is_max "1"
                            // user, and only when the user uuid and agent are both non-null;
                            // otherwise it stays hidden as set in onCreate.
                            if (user.get(0).getUuid() != null && basedata.getData().getAgent() != null) {
                                if (basedata.getData().getAgent().equals(user.get(0).getUuid())) {
                                    iveditbtn.setVisibility(View.VISIBLE);
                                }
                                if (user.get(0).getIs_max() != null && user.get(0).getIs_max().equals("1")) {
                                    iveditbtn.setVisibility(View.VISIBLE);
                                }
                            }

                            String data = mess.getData().toString();
                            HouseDetailBackBean mHouseDetailBackBean = LocalJsonResolutionUtils.JsonToObject(data, HouseDetailBackBean.class);
                        } else {
                            // Any non-200 code leaves the page and dataBean as they were and only
                            // shows a toast.
                            Toast.makeText(VerifydetailrentActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void Initcordata() {
        // Loads follow-up records for houseId and shows them through a new adapter.
        final String url = getIntent().getStringExtra("address_url") + "/api/Lease/getcustom_logv2";

        Log.e("houseId 检查数据=", houseId + "《检查数据》");
        OkHttpUtils
                .post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", "")
                .addParams("houseId", houseId)
                .addParams("main_id", getIntent().getStringExtra("main_id"))
                .addParams("citycode", getIntent().getStringExtra("citycode"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(VerifydetailrentActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("json=baseview", response + "《json》");
                        NewFollowRecordBackBean newFollowInfo = LocalJsonResolutionUtils.JsonToObject(response, NewFollowRecordBackBean.class);
                        // The old list is cleared, then the field is pointed at the response's
                        // list, which initRecord wraps in a new adapter.
                        mFollowDatas.clear();
                        mFollowDatas = newFollowInfo.getFollowList();
                        initRecord();
                    }

                });
    }

    public void inithouse() {
        // Loads the first page of up to 20 rentals with location "yes"; houseId is not sent.
        final String url = getIntent().getStringExtra("address_url") + "/api/Lease/getrentallist";
        OkHttpUtils
                .post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("location", "yes")
                .addParams("page", String.valueOf(1))
                .addParams("pageSize", String.valueOf(20))
                .addParams("main_id", getIntent().getStringExtra("main_id"))
                .addParams("citycode", getIntent().getStringExtra("citycode"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(VerifydetailrentActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sql=", response + "《》");
                        String jsons = response;
                        JsonParser parser = new JsonParser();
                        // Parsed with Gson: houseData is a list of raw JSON elements, each
                        // converted to a HouseItemBean. The local named user inside the loop is a
                        // list item and hides the field of the same name.
                        JsonObject json = parser.parse(jsons).getAsJsonObject();
                        Gson gson = new Gson();
                        HouseBackBean houses = gson.fromJson(json, HouseBackBean.class);
                        if (houses.getTotal() > 0) {
                            mDatas.clear();
                            for (int i = 0; i < houses.getHouseData().size(); i++) {
                                JsonElement mJsonElement = houses.getHouseData().get(i);
                                HouseItemBean user = gson.fromJson(mJsonElement, HouseItemBean.class);
                                mDatas.add(user);
                            }
                            // Builds a fresh adapter over mDatas on every reply with a positive
                            // total.
                            initlocationhouse();
                            if (mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                        } else {
                            // With a total of zero or less, the list is emptied and an existing
                            // adapter is told to redraw.
                            mDatas.clear();
                            if (mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void initlocationhouse() {
        // Vertical list of rentals bound to mDatas.
        recyleview_base = (RecyclerView) findViewById(R.id.recyleview_base);
        recyleview_base.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<HouseItemBean, BaseViewHolder>(R.layout.adapter_rent_a_house, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, HouseItemBean item) {
                // Binds one rental: photo with the default icon for loading and errors, title,
                // area plus condition text, yearly price when present, view and contact counts,
                // and a status badge.
                RoundImageView imageView = (RoundImageView) helper.getView(R.id.iv_show_icon);
                Glide.with(mContext).load(item.getImage())
                        .error(R.drawable.default_icon)
                        .placeholder(R.drawable.default_icon)
                        .dontAnimate()
                        .into(imageView);
                ((TextView) helper.getView(R.id.tv_title)).setText(item.getBuildingName());
                ((TextView) helper.getView(R.id.tv_info)).setText(item.getBuildingArea() + "㎡" + item.getIntegrity() + item.getPresentSituation());
                TextView tv_price = (TextView) helper.getView(R.id.tv_price);
                ((TextView) helper.getView(R.id.tv_base_info)).setText(item.getIntegrity());
                if (item.getTotalPrice() != null)
                    tv_price.setText(item.getTotalPrice() + "元/年");
                ((TextView) helper.getView(R.id.tv_subname)).setText(item.getSubname());
                ((TextView) helper.getView(R.id.tv_createtime)).setText(item.getCreateTime());
                ((TextView) helper.getView(R.id.tv_preview)).setText(item.getLookHouseCount() + "次预览");
                ((TextView) helper.getView(R.id.matchCount)).setText(item.getMatchCount() + "次联系");
                TextView update_yz = ((TextView) helper.getView(R.id.update_yz));
                // Default badge background is set first. Each status code compared below is
                // distinct, so at most one branch changes the text and background. Codes 0, 4 and
                // 6 are review states, 8, 10, 106 and 120 are listing tiers, and 20 to 27 are
                // outcome labels.
                update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                if (item.getStatus() != null) {
                    if (item.getStatus().equals("0")) {
                        update_yz.setText("未审核");
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("4")) {
                        update_yz.setText("未通过");
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("6")) {
                        update_yz.setText("已通过");
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("8")) {
                        update_yz.setText("直连房主");
                        update_yz.setBackgroundResource(R.drawable.c2_update_8);
                    }
                    if (item.getStatus().equals("10")) {
                        update_yz.setText("优选房源");
                        update_yz.setBackgroundResource(R.drawable.c2_update_10);
                    }
                    if (item.getStatus().equals("106")) {
                        update_yz.setText("普通房源");
                        update_yz.setBackgroundResource(R.drawable.c2_update_120);
                    }
                    if (item.getStatus().equals("120")) {
                        update_yz.setText("全托房源");
                        update_yz.setBackgroundResource(R.drawable.c2_update_106);
                    }
                    if (item.getStatus().equals("20")) {
                        update_yz.setText("公司成交");
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("21")) {
                        update_yz.setText("其他公司成交");
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("22")) {
                        update_yz.setText("房主自售");
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("23")) {
                        update_yz.setText("房主已出租");
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("24")) {
                        update_yz.setText("暂不出售");
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("25")) {
                        update_yz.setText("重复房源");
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("26")) {
                        update_yz.setText("错误房源");
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("27")) {
                        update_yz.setText("其他");
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                }
            }
        };

        recyleview_base.setAdapter(mAdapter);
        // A tap opens RentHouseDetail for that row's houseId.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(VerifydetailrentActivity.this, RentHouseDetail.class);
                intent.putExtra("houseId", mDatas.get(position).getHouseId());
                startActivity(intent);

            }
        });
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Shows follow-up records; the layout manager refuses vertical scrolling, so the list does not
     * scroll on its own.
     */
    public void initRecord() {
        //跟进记录
        rv_follow_record = findViewById(R.id.rv_follow_record);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        rv_follow_record.setLayoutManager(mLinearLayoutManager);
        // A new adapter is built over the current mFollowDatas on every call.
        mNewFollowAdapter = new AllFollowRecordAdapter(this, mFollowDatas);
        rv_follow_record.setAdapter(mNewFollowAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the listing whatever the request and result codes are, so the page refreshes
        // after returning from the follow-up screen (request 2021).
        getdetail();
    }
}
