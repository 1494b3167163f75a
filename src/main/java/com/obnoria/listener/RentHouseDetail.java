/*
 * Shows one rental listing, chosen by the houseId intent extra, and offers the actions that go
 * with it. onCreate wires the buttons and calls getdetail. getdetail stores the parsed RentBean in
 * dataBean and calls initData, which fills the pager, the two facility grids and the remark.
 * initData then calls initView to bind the text fields, and starts Initcordata and inithouse to
 * load follow-up records and a list of other rentals. The review, invalidate, edit, owner-info and
 * share handlers read dataBean and the first stored user at click time, so they depend on the
 * detail response having arrived. Returning from an activity started for a result calls getdetail
 * again and rebuilds the screen.
 */
package com.obnoria.listener;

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
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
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

/**
 * Most view fields are assigned lazily by the init methods, not in onCreate, so a field such as
 * recycler_gift or mViewPagerSlide is only usable after the first detail response has been
 * handled.
 */
public class RentHouseDetail extends AppCompatActivity {
    ViewPager mViewPagerSlide;
    TextView tv_slide_count, tv_subname, tv_title, tv_position, tv_house_area, tv_house_price, tv_owner_talk_time;
    RecyclerView recycler_gift, recycler_jiadian;
    private BaseQuickAdapter mAdapter;
    private HouseInfoPagerAdapter pagerAdapter;
    /**
     * The same list object is handed to HouseInfoPagerAdapter in initView, so initData refills it
     * with clear and add instead of replacing it, and the page counter reads its size.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Rebuilt on every pager tap from getPictureResourceId and passed to the full-screen viewer;
     * it is independent of urls.
     */
    private List<String> urlsImg = new ArrayList<>();
    /**
     * Backing list of mAdapter; inithouse clears and refills it in place, so the adapter created
     * in initlocationhouse keeps seeing current data.
     */
    private List<HouseItemBean> mDatas = new ArrayList<>();
    TextView tv_house_type, dt, louceng, tv_follow_btn;
    RecyclerView recyleview_base;
    ImageView iveditbtn, shenghe_iv, iv_del;
    /**
     * Sent with every request here and passed to the edit and follow-up screens; it stays null if
     * the extra was not supplied.
     */
    String houseId = "";
    /**
     * Starts as a fresh RentBean and is replaced by the parsed detail response in getdetail; the
     * click handlers read it when clicked, not when wired.
     */
    RentBean dataBean = new RentBean();
    TextView zx;
    private LinearLayoutManager mLinearLayoutManager;
    TextAndIconAdapter textAndIconAdapter, textAndIconAdapter_jiadian;
    /**
     * Filled from the comma-separated getJiaju value; the second list holds the comma-separated
     * getFz value for the other grid.
     */
    private List<String> giftDatas = new ArrayList<>();
    private List<String> jiadiandata = new ArrayList<>();
    GridLayoutManager gridLayoutManager, gridLayoutManager_jiadian;
    RecyclerView rv_follow_record;
    /**
     * Replaced wholesale by the list from each Initcordata response rather than refilled, which is
     * why initRecord builds a new adapter every time.
     */
    private List<NewFollowCommonListBackBean> mFollowDatas = new ArrayList<>();
    AllFollowRecordAdapter mNewFollowAdapter;
    ImageView addicon;
    private IWXAPI api;
    /**
     * Thumbnail for shares, holding the first listing picture once a background download finishes;
     * it stays null until then, and the share methods fall back when it is null.
     */
    private Bitmap bitmap;
    /**
     * Loaded once when the activity object is built; every use reads index 0, so at least one
     * stored user must exist.
     */
    List<UserBean> user = DBMangeUser.get().getUserBeanDao().loadAll();
    /**
     * Single slot for the loading dialog; getdetail, update and custom_to_x each dismiss and null
     * the current dialog before showing their own, so only one is on screen.
     */
    public LoadingDialog loading;
    /**
     * Kept so the popup's own cancel buttons can dismiss it.
     */
    private CommonPopupWindow commonPop;
    TextView core_info_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_a_house_details);
        Window window = this.getWindow();
        //去除半透明状态栏和导航栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //设置成透明状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Drawing the system bar backgrounds, with the translucent flags cleared first, is what
        // lets setNavigationBarColor below take effect while content is laid out behind the bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(RentHouseDetail.this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(RentHouseDetail.this);

        houseId = getIntent().getStringExtra("houseId");
        // The detail request is asynchronous; its response handler uses iveditbtn and iv_del,
        // which are looked up in the rest of this method.
        getdetail();

        shenghe_iv = findViewById(R.id.shenghe_iv);
        shenghe_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The review dialog has three outcomes: the positive button sends status "6", the
                // negative button opens a second dialog that asks for a reason, and the third
                // choice reported through TonClick sends status "120".
                final CommomDialog_view dialog = new CommomDialog_view(RentHouseDetail.this, R.style.dialog, "房源审核", new CommomDialog_view.OnCloseListener_view() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // The success callback does nothing; update reports the result with
                            // its own toast.
                            update("你的房源已通过审核", "6", new Whating() {
                                @Override
                                public void success(int what) {

                                }

                                @Override
                                public void error() {
                                    com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                                }
                            });
                        } else {
                            // In this reason dialog, the Dialog overload only dismisses on cancel,
                            // while the String overload receives the typed text.
                            CommomDialog dialoga = new CommomDialog(RentHouseDetail.this, R.style.dialog, "请输入无效原因", true, new CommomDialog.OnCloseListener() {

                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (!confirm) {
                                        dialog.dismiss();
                                    }
                                }

                                @Override
                                public void onClick(String content, boolean confirm) {
                                    // With confirm set, the trimmed text is passed as the reason
                                    // together with status "4"; otherwise the user is asked to
                                    // enter a reason and nothing is sent.
                                    if (confirm) {

                                        //房源无效操作
                                        update(content.trim(), "4", new Whating() {
                                            @Override
                                            public void success(int what) {
                                            }

                                            @Override
                                            public void error() {
                                                com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                                            }
                                        });
                                    } else {
                                        com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("请输入原因");
                                    }
                                }
                            }).setTitle("").setNegativeButton("取消").setPositiveButton("确认");
                            dialoga.show();
                        }
                    }

                    @Override
                    public void onClick(String content, boolean confirm) {
                    }

                    // Third choice of the review dialog; it needs no reason and sends status
                    // "120".
                    @Override
                    public void TonClick(boolean confirm) {
                        //转全托房源操作
                        update("转全托房源", "120", new Whating() {
                            @Override
                            public void success(int what) {
                            }

                            @Override
                            public void error() {
                                com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                            }
                        });
                    }
                });
                // Touching outside closes the dialog without calling update.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitle("请选择");
                dialog.setNegativeButton("不通过");
                dialog.setPositiveButton("通过");
                dialog.show();
            }
        });
        // Hidden by default; the user check further down decides whether the admin buttons appear.
        shenghe_iv.setVisibility(View.GONE);

        iv_del = findViewById(R.id.iv_del);
        iv_del.setVisibility(View.GONE);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean != null) {
                    // Acts only once the listing has a status. When is_delete is "1" it offers
                    // restoring and sends "void_success"; for any other value, including null, it
                    // offers invalidating with "void_delete".
                    if (dataBean.getData().getStatus() != null) {

                        if ("1".equals(dataBean.getData().getIs_delete())) {
                            final CommomDialog dialog = new CommomDialog(RentHouseDetail.this, R.style.dialog, "你确定转回有效房源吗？", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        requestagentyes(houseId, "void_success");
                                    }
                                }

                                @Override
                                public void onClick(String content, boolean confirm) {
                                }
                            }).setTitle("").setNegativeButton("取消").setPositiveButton("确认");
                            dialog.show();
                        } else {
                            final CommomDialog dialog = new CommomDialog(RentHouseDetail.this, R.style.dialog, "你确定转为无效房源吗？", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        requestagentyes(houseId, "void_delete");
                                    }
                                }

                                @Override
                                public void onClick(String content, boolean confirm) {
                                }
                            }).setTitle("").setNegativeButton("取消").setPositiveButton("确认");
                            dialog.show();
                        }
                    }
                }
            }
        });
        // Both admin buttons appear only when the stored uuid is non-empty and is_max is "1";
        // initData can later show iv_del to the listing's own agent as well.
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
        iveditbtn = findViewById(R.id.iveditbtn);
        iveditbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //启动编辑界面
                Intent intent = new Intent(RentHouseDetail.this, leaseActivity.class);
                // Started without a request code, so returning from leaseActivity does not reload
                // this screen through onActivityResult.
                intent.putExtra("types", "edit");
                intent.putExtra("houseid", houseId);
                startActivity(intent);
            }
        });
        // Stays hidden until getdetail shows it for the listing's agent or for an is_max user.
        iveditbtn.setVisibility(View.GONE);

        tv_follow_btn = findViewById(R.id.tv_follow_btn);
        tv_follow_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RentHouseDetail.this, huifangActivity.class);

                Bundle bundle = new Bundle();
                bundle.putString("type", "add");
                bundle.putString("flag", "rent");
                bundle.putString("cusId", houseId);
                intent.putExtras(bundle);

                // "cusId" is written twice into the same extras, once through the bundle and once
                // directly, and both times it holds houseId.
                intent.putExtra("cusId", houseId);
                // onActivityResult ignores the code and result, so coming back from the follow-up
                // screen reloads the detail.
                startActivityForResult(intent, 2021);
            }
        });
        addicon = findViewById(R.id.addicon);
        addicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A maps to a mini-program share in a chat, B to a web-page share on the timeline,
                // and E to the system chooser; C, D and F do nothing.
                ShareActivity dialog = new ShareActivity(RentHouseDetail.this, "detail", true) {
                    @Override
                    public void A() {
                        //分享给微信好友
                        shareFriend("Friend");
                    }

                    @Override
                    public void B() {
                        //朋友圈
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
                        //系统分享
                        Intent textIntent = new Intent(Intent.ACTION_SEND);
                        // The system share sends a fixed text only, with no listing id or link.
                        textIntent.setType("text/plain");
                        textIntent.putExtra(Intent.EXTRA_TEXT, "示例房产");
                        startActivity(Intent.createChooser(textIntent, ""));
                    }

                    @Override
                    public void F() {
                    }
                };
                dialog.show();
            }
        });

        core_info_btn = findViewById(R.id.core_info_btn);
        core_info_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showownview();
            }
        });

        // Runs last in onCreate; api is only used from share clicks, which cannot happen before
        // onCreate returns.
        initWx();
    }

    /**
     * PopUtils receives a lambda that gets the popup's view and fills it from dataBean. The init
     * result is stored in commonPop so the cancel buttons can close it.
     */
    public void showownview() {

        commonPop = new PopUtils(view -> {
            view.findViewById(R.id.iv_cancel_btn).setOnClickListener(v -> {
                // commonPop is read when the button is clicked, after the assignment has
                // completed; the null and showing checks keep a second tap harmless.
                if (commonPop != null && commonPop.isShowing()) commonPop.dismiss();
            });

            view.findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                if (commonPop != null && commonPop.isShowing()) commonPop.dismiss();
            });

            TextView tvOwnerName = (TextView) view.findViewById(R.id.tv_owner_name);
            tvOwnerName.setText(dataBean.getData().getCustom_name());

            TextView tvOwwPhone = (TextView) view.findViewById(R.id.tv_owner_phone);
            tvOwwPhone.setText(dataBean.getData().getCustom_mobile());
            // Both branches show the same number and open the dialer; the only difference is which
            // of the two identical helpers is called, callPhone_v for is_max "1" users.
            if (user.get(0).getIs_max() != null && user.get(0).getIs_max().equals("1")) {
                tvOwwPhone.setText(dataBean.getData().getCustom_mobile());
                tvOwwPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhone_v(dataBean.getData().getCustom_mobile());
                    }
                });
            } else {
                tvOwwPhone.setText(dataBean.getData().getCustom_mobile());
                tvOwwPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhone(dataBean.getData().getCustom_mobile());
                    }
                });
            }

            TextView tvOwnerAddress = (TextView) view.findViewById(R.id.tv_owner_address);
            tvOwnerAddress.setText(dataBean.getData().getAddress());

            TextView tvOwnerLowPrice = (TextView) view.findViewById(R.id.tv_owner_low_price);
            // Shows getTotalPrice with a yuan suffix, whereas the detail page's price field shows
            // getFloorPrice.
            tvOwnerLowPrice.setText(dataBean.getData().getTotalPrice() + "元");
        }).init(this, R.layout.owner_info_pop, findViewById(android.R.id.content), 1);
    }

    /**
     * ACTION_DIAL only fills in the number in the dialer, so no call permission is needed; the
     * new-task flag lets the dialer start as its own task.
     */
    public void callPhone_v(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Same behaviour as callPhone_v.
     */
    public void callPhone(String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Asks custom_phone_to_x for a substitute number for tel and opens the dialer with it; the
     * loading dialog covers the request and is dismissed on both outcomes.
     */
    public void custom_to_x(String tel, Auth_xx fang1) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        OkHttpUtils
                .post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Phone/custom_phone_to_x")
                .addParams("phone_x", tel)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (RentHouseDetail.this.loading != null) {
                    RentHouseDetail.this.loading.dismiss();
                }
                com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("获取失败-4");
            }

            @Override
            public void onResponse(String response, int id) {
                if (RentHouseDetail.this.loading != null) {
                    RentHouseDetail.this.loading.dismiss();
                }
                Log.e("sql=", response + "《》");
                AuthBean data = JSON.parseObject(response, AuthBean.class);
                // "0000" is the success code for this endpoint, unlike the 200 used by the other
                // requests.
                if (data.getCode().equals("0000")) {

                    // Keeps the 11 characters from index 2 to 12. For example "8613812345678"
                    // becomes "13812345678"; x_no must have at least 13 characters or substring
                    // throws.
                    String news = data.getX_no().substring(2, 13);
                    Log.e("tel=", news + "《》");
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + news));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RentHouseDetail.this.startActivity(intent);
                } else {
                    com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("获取失败");
                }
            }
        });
    }

    /**
     * Success and error callback pair taking the resulting string.
     */
    public interface Auth_xx {
        void success(String agent);

        void error();
    }

    /**
     * Sends the invalidate or restore request for a listing. action is "void_delete" or
     * "void_success".
     */
    public void requestagentyes(String houseid, String action) {
        // action goes out both as ec and as seach, and only houseid varies per listing. On code
        // 200 the activity finishes and the user returns to the previous screen.
        String sqlurl = App.getApp().getDoname().get(0).getUrl() + "/api/Lease/changeagent";
        OkHttpUtils
                .post()
                .url(sqlurl)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", "es")
                .addParams("ec", action)
                .addParams("seach", action)
                .addParams("execname", "转无效房源")
                .addParams("houseId", houseid)
                .addParams("page", "1")
                .addParams("pageSize", "14")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(RentHouseDetail.this, "房源转换失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ServData res = JSON.parseObject(response, ServData.class);
                if (res.getCode() == 200) {
                    Toast.makeText(RentHouseDetail.this, "转无效成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(RentHouseDetail.this, "转换失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts a new status for the loaded listing. The house id comes from dataBean, so getdetail
     * must have succeeded first; the operator uuid is read fresh from the user table.
     */
    public void update(String reason, String status, Whating whating) {

        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(RentHouseDetail.this, "读取...", R.mipmap.rp_load_dark_1);
        loading.show();
        String buildingName;
        if (status.equals("4")) {
            buildingName = dataBean.getData().getBuildingName();
        } else {
            buildingName = dataBean.getData().getBuildingName();
        }
        // This local list shadows the user field and reflects any change in the table since the
        // activity was built.
        List<UserBean> user = DBMangeUser.get().getUserBeanDao().loadAll();
        OkHttpUtils
                .post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Lease/update_housestatus")
                .addParams("houseId", dataBean.getData().getId())
                .addParams("nickname", user.get(0).getUuid())
                .addParams("type", "12")
                .addParams("status", status)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the caller's error callback runs first and then this toast, so the
                // user sees two messages.
                loading.dismiss();
                whating.error();
                ToastUtils.showRoundRectToast("超时,请重试");
            }

            @Override
            public void onResponse(String response, int id) {

                loading.dismiss();


                Log.e("A=response=", response + "=《response》");
                ServData res = JSON.parseObject(response, ServData.class);
                // The outcome is reported only by toast; neither the detail nor the status badge
                // is reloaded here.
                if (res != null && res.getCode() == 200) {
                    ToastUtils.showRoundRectToast("设置成功");
                } else {
                    ToastUtils.showRoundRectToast("设置失败");
                }
            }

        });
    }

    /**
     * Callback pair passed to update; error runs from the request's onError.
     */
    public interface Whating {
        void success(int what);

        void error();
    }

    private void initWx() {
        // The third argument asks the SDK to check the app signature. Registration must happen
        // before sendReq, which initWx guarantees by running in onCreate.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    //分享朋友圈
    private void share() {
        //初始化一个WXWebPageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        // With listing id "h1" and user uuid "u1" the link ends in
        // "/rentdetail/index.html?houseId=h1|u1&agent=u1".
        webpage.webpageUrl = App.getApp().getDoname().get(0).getUrl() + "/rentdetail/index.html?houseId=" + dataBean.getData().getId() + "|" + user.get(0).getUuid() + "&agent=" + user.get(0).getUuid();

        //用 WXWebPageObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "[出租房源/直联房东]" + dataBean.getData().getSubname();
        msg.description = "[出租房源/直联房东]" + dataBean.getData().getSubname();

        // A thumbnail is attached only if the background download has already filled bitmap; it is
        // scaled to 50 by 50 and encoded through bitmap2Bytes with 32768, and without it the
        // message goes out with no thumbnail.
        if (bitmap != null) {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 50, 50, true);
            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(thumbBmp, 32768);
            Log.e("test_share_length", "" + msg.thumbData.length);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives each request a unique transaction string of the form "webpage" followed by the
        // current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        //分享场景：WXSceneSession是聊天界面；WXSceneTimeline是朋友圈；这里用的是朋友圈
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Builds a mini-program card for the listing. In the WeChat SDK, webpageUrl is the page shown
     * by clients that cannot open mini programs, and miniprogramType 0 selects the released
     * version.
     */
    private void shareFriend(String type) {

        WXWebpageObject webpage = new WXWebpageObject();
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // With id "h1", uuid "u1", phone "p" and building "B", the path ends in
        // "?type=share_app&id=h1&agent=u1&mobile=p&buildingName=B", with no URL encoding.
        String pathUrl = "pages/home/index/renthouse-details/renthouse-detailsl?type=share_app&id=" + dataBean.getData().getId() + "&agent=" + user.get(0).getUuid() + "&mobile=" + user.get(0).getPhone_no() + "&buildingName=" + dataBean.getData().getBuildingName();
        miniProgramObj.webpageUrl = "https://www.rental.example/";
        miniProgramObj.miniprogramType = 0;
        //这里是小程序原始ID;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = pathUrl;

        //用WXMiniProgramObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "[出租房源/直联房东]" + dataBean.getData().getSubname();
        msg.description = "[出租房源/直联房东]" + dataBean.getData().getSubname();

        // This starts a download of the first picture when none is cached, but the thread is not
        // awaited. The check just below still sees the old value, so a finished download only
        // serves later shares.
        if (bitmap == null && !TextUtils.isEmpty(dataBean.getData().getPictures()) && dataBean.getData().getPictures().split(",")[0].contains("http")) {
            try {
                new Thread(() -> bitmap = BitmapAndStringUtils.returnBitmap(dataBean.getData().getPictures().split(",")[0])).start();
            } catch (Exception e) {
                Log.e("test_exception", "图片异常" + dataBean.getData().getPictures());
                com.pedaily.yc.ycdialoglib.toast.ToastUtils.showRoundRectToast("图片异常,请重试");
            }
        }

        if (bitmap != null) {
            // A cached picture is scaled to 300 by 240 and encoded with 25600; otherwise
            // default_icon is encoded with 32 * 4, which is 128.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 300, 240, true);
            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(thumbBmp, 25600);
        } else {
            msg.thumbData = BitmapAndStringUtils.bitmap2Bytes(BitmapFactory.decodeResource(getResources(), R.drawable.default_icon), 32 * 4);
        }
        //调用api接口，发送数据到微信
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;

        // Only the exact string "WXSceneTimeline" selects the timeline; the "Friend" passed by the
        // share dialog selects a chat.
        if (type.equals("WXSceneTimeline")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }

        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // For example, type "webpage" at millisecond 123 gives "webpage123"; an empty or null type
        // gives only "123".
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Binds the text fields and the picture pager from databean. initData calls it after refilling
     * urls, so the pager adapter created here sees the new pictures.
     */
    public void initView(RentBean databean) {

        LinearLayout linearLayout = findViewById(R.id.close);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_subname = findViewById(R.id.tv_subname);
        tv_subname.setText(databean.getData().getSubname());

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(databean.getData().getBuildingName());

        tv_position = findViewById(R.id.tv_position);
        tv_position.setText(databean.getData().getAddress());

        tv_house_area = findViewById(R.id.tv_house_area);
        // The area gets a square-metre suffix; the price below uses getFloorPrice with a yuan
        // suffix.
        tv_house_area.setText(databean.getData().getBuildingArea() + "㎡");

        tv_house_type = findViewById(R.id.tv_house_type);
        tv_house_type.setText(databean.getData().getHuxing());

        tv_house_price = findViewById(R.id.tv_house_price);
        tv_house_price.setText(databean.getData().getFloorPrice() + "元");

        dt = findViewById(R.id.dt);
        dt.setText(databean.getData().getIsLift());


        louceng = findViewById(R.id.louceng);
        // Shows floor over total floors, for example "5" and "18" give "5/18".
        louceng.setText(databean.getData().getLouceng() + "/" + databean.getData().getZonglouceng());

        zx = findViewById(R.id.zx);
        zx.setText(databean.getData().getZhuangxiu());

        tv_slide_count = findViewById(R.id.tv_slide_count);
        mViewPagerSlide = findViewById(R.id.view_pager_slide);
        // A new adapter is created on each reload, wrapping the shared urls list.
        pagerAdapter = new HouseInfoPagerAdapter(RentHouseDetail.this, urls);
        // If there are no pictures, splitting the empty string still yields one empty entry, so
        // the counter reads "1/1".
        tv_slide_count.setText("1/" + urls.size());//设置轮播图的数量
        mViewPagerSlide.setAdapter(pagerAdapter);
        mViewPagerSlide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages are zero-based, so index 2 of 5 pictures shows "3/5".
                tv_slide_count.setText((i + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //图片
        pagerAdapter.setMyOnItemClickListener(new HouseInfoPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The viewer list comes from getPictureResourceId, not the getPictures value
                // behind the pager; the tapped pager index is used directly as the start index
                // into it.
                String[] txt = databean.getData().getPictureResourceId().split(",");
                urlsImg.clear();
                for (int i = 0; i < txt.length; i++) {
                    urlsImg.add(txt[i]);
                }
                // The tapped view's measured size is passed to the viewer, along with the building
                // name as its title.
                ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(RentHouseDetail.this, urlsImg, position, imageSize, databean.getData().getBuildingName());
            }
        });
    }

    /**
     * Fills the lists and grids from the response, then calls initView and starts the
     * follow-record and nearby-listing requests. It finally prefetches the share thumbnail and
     * picks the iv_del icon, and those last steps read the dataBean field.
     */
    public void initData(RentBean response) {
        // Besides is_max users, the listing's own agent also gets the invalidate button.
        if (user.get(0).getUuid() != null && !user.get(0).getUuid().equals("")) {
            if (user.get(0).getUuid().equals(response.getData().getAgent())) {
                iv_del.setVisibility(View.VISIBLE);
            }
        }
        // A value of "a.jpg,b.jpg" gives two pager entries. The list is cleared first so a reload
        // does not append duplicates.
        String[] txt = response.getData().getPictures().toString().split(",");
        urls.clear();
        for (int i = 0; i < txt.length; i++) {
            urls.add(txt[i]);
        }

        giftDatas.clear();
        // A null or empty furniture value leaves the grid empty; the same rule applies to getFz
        // below.
        if (response.getData().getJiaju() != null && !response.getData().getJiaju().equals("")) {
            String[] giftList = response.getData().getJiaju().split(",");
            for (int i = 0; i < giftList.length; i++) {
                giftDatas.add(giftList[i]);
            }
        }


        recycler_gift = findViewById(R.id.recycler_gift);
        // Both facility grids use six columns.
        gridLayoutManager = new GridLayoutManager(this, 6);
        textAndIconAdapter = new TextAndIconAdapter(R.layout.text_and_img_item, giftDatas);

        recycler_gift.setAdapter(textAndIconAdapter);
        recycler_gift.setLayoutManager(gridLayoutManager);

        recycler_jiadian = findViewById(R.id.recycler_jiadian);
        jiadiandata.clear();
        if (response.getData().getFz() != null && !response.getData().getFz().equals("")) {
            String[] giftList = response.getData().getFz().split(",");
            for (int i = 0; i < giftList.length; i++) {
                jiadiandata.add(giftList[i]);
            }
        }
        gridLayoutManager_jiadian = new GridLayoutManager(this, 6);
        textAndIconAdapter_jiadian = new TextAndIconAdapter(R.layout.text_and_img_item, jiadiandata);

        recycler_jiadian.setAdapter(textAndIconAdapter_jiadian);
        recycler_jiadian.setLayoutManager(gridLayoutManager_jiadian);
        tv_owner_talk_time = (TextView) findViewById(R.id.tv_owner_talk_time);
        tv_owner_talk_time.setText(response.getData().getRemake());

        // Expects "lat,lon", for example "30.5,114.3"; both parts go through Float.valueOf, so
        // they are narrowed to float precision before LatLng.
        if (response.getData().getLocation() != null && !response.getData().getLocation().equals("")) {
            String lat = response.getData().getLocation().split(",")[0];
            String lon = response.getData().getLocation().split(",")[1];
            LatLng latLng = new LatLng(Float.valueOf(lat), Float.valueOf(lon));
            Log.e("打印经纬度", "" + response.getData().getLocation().toString());
            Log.e("打印经纬度", "" + latLng);
            MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                    .target(latLng).zoom(18).build());
        }
        // Called after urls has been refilled, so the new pager adapter and the "1/N" counter
        // reflect this response.
        initView(response);

        pagerAdapter.notifyDataSetChanged();
        // Both requests run independently; their handlers fill the follow-record list and the list
        // of other listings whenever each one answers.
        Initcordata();
        inithouse();//基础数据
        // Reads the dataBean field rather than the parameter, which is why getdetail assigns
        // dataBean before calling initData.
        if (!TextUtils.isEmpty(dataBean.getData().getPictures()) && dataBean.getData().getPictures().split(",")[0].contains("http")) {
            try {
                new Thread(() -> bitmap = BitmapAndStringUtils.returnBitmap(dataBean.getData().getPictures().split(",")[0])).start();
            } catch (Exception e) {
                Log.e("test_exception", "图片异常" + dataBean.getData().getPictures());
            }
        }
        // The icon mirrors the choice made by iv_del's click handler: one drawable when is_delete
        // is "1", the other for any other non-null value.
        if (dataBean != null) {
            if (dataBean.getData().getIs_delete() != null) {
                if (dataBean.getData().getIs_delete().equals("1")) {
                    Glide.with(RentHouseDetail.this).load(R.drawable.find_info).into(iv_del);
                } else {
                    Glide.with(RentHouseDetail.this).load(R.drawable.iv_delete).into(iv_del);
                }
            }
        }
    }

    /**
     * Opens driving directions from lat and lon to mystuda, trying the map app first and falling
     * back to the web page.
     */
    public void startbaidu(String lat, String lon, String mystuda) {
        try {
            // Intent.getIntent parses an intent URI that names the app package. If the app is
            // missing, startActivity throws and the web URL below is opened in a browser instead.
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "origin=latlng:" + lat + "," + lon + "|name:我的位置&" +         //起点
                    "destination=" + mystuda + "&" + //终点
                    "mode=driving&" +          //导航路线方式
                    "src=" + mystuda + "|" + mystuda + "#Intent;" +
                    "scheme=bdapp;package=com.baidu.BaiduMap;end");
            startActivity(intent); //启动调用
        } catch (Exception e) {
            try {
                String url = "http://api.map.baidu.com/mobile/direction?" +
                        "origin=latlng:" + lat + "," + lon + "|name:我的位置&" +         //起点
                        "destination=" + mystuda + " &" + //终点
                        "mode=driving&" +          //导航路线方式
                        "output=html&" +
                        "src=" + mystuda + "|" + mystuda;
                Intent retrieveIntent = new Intent(Intent.ACTION_VIEW);
                retrieveIntent.setData(Uri.parse(url));
                startActivity(retrieveIntent);
            } catch (Exception e2) {
                // If the browser launch also fails, only the first exception is printed.
                e.printStackTrace();                         //打印错误消息
            }
        }
    }

    /**
     * a is the latitude and b the longitude, following the argument order of LatLng.
     */
    private void setMarker(double a, double b) {
        LatLng latLng = new LatLng(a, b);
        //定义Maker坐标点
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.detail_pos_icon);
        //构建MarkerOption
        new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
    }

    /**
     * Loads the listing behind houseId; it runs from onCreate and again from onActivityResult,
     * each time replacing the loading dialog.
     */
    public void getdetail() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(RentHouseDetail.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Lease/getleasedetail";

        Log.e("houseId 检查数据=", houseId + "《检查数据》");
        OkHttpUtils
                .post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", "noset")
                .addParams("type", "")
                .addParams("houseId", houseId)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (RentHouseDetail.this.loading != null) {
                    RentHouseDetail.this.loading.dismiss();
                }
                Toast.makeText(RentHouseDetail.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (RentHouseDetail.this.loading != null) {
                    RentHouseDetail.this.loading.dismiss();
                }
                ServData res = JSON.parseObject(response, ServData.class);
                Log.e("json=", response + "《json》");
                // Code 200 is the success value; anything else only shows a toast and leaves the
                // old dataBean in place.
                if (res.getCode() == 200) {
                    RentBean databean = JSON.parseObject(response, RentBean.class);

                    // Must come before initData, whose thumbnail prefetch and iv_del icon read
                    // this field.
                    dataBean = databean;
                    initData(databean);
                    // The edit button is shown when the listing's agent equals the user's uuid or
                    // the user is_max is "1"; a null agent keeps it hidden.
                    if (user.get(0).getUuid() != null) {
                        if (databean.getData().getAgent() != null) {
                            if (databean.getData().getAgent().equals(user.get(0).getUuid())) {
                                iveditbtn.setVisibility(View.VISIBLE);
                            }

                            if (user.get(0).getIs_max() != null && user.get(0).getIs_max().equals("1")) {
                                iveditbtn.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    HouseDetailBackBean mInfoBean = LocalJsonResolutionUtils.JsonToObject(res.getData().toString(), HouseDetailBackBean.class);
                } else {
                    Toast.makeText(RentHouseDetail.this, "获取信息失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads follow-up records for houseId and hands them to initRecord.
     */
    public void Initcordata() {
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Lease/getcustom_logv2";

        Log.e("houseId 检查数据=", houseId + "《检查数据》");
        OkHttpUtils
                .post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", "")
                .addParams("houseId", houseId)
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(RentHouseDetail.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("json=baseview", response + "《json》");
                NewFollowRecordBackBean bean = LocalJsonResolutionUtils.JsonToObject(response, NewFollowRecordBackBean.class);
                mFollowDatas.clear();
                // The list reference is replaced, so the old adapter no longer sees it; initRecord
                // then creates a new adapter around this list.
                mFollowDatas = bean.getFollowList();
                initRecord();
            }
        });
    }

    /**
     * Fetches page 1 with 20 rentals, with location "yes", for the current agent; the request is
     * not filtered by houseId.
     */
    public void inithouse() {

        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Lease/getrentallist";

        Log.e("agent=", "agent///////////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《agent》");
        Log.e("titles=", "titles////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《titles》");
        OkHttpUtils
                .post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("location", "yes")
                .addParams("page", String.valueOf(1))
                .addParams("pageSize", String.valueOf(20))
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(RentHouseDetail.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sql=", response + "《》");
                JsonParser parser = new JsonParser();  //创建JSON解析器
                // The JSON is parsed into a tree first, then mapped to HouseBackBean with Gson.
                JsonObject jsonObject = parser.parse(response).getAsJsonObject();
                Gson gson = new Gson();
                HouseBackBean modle = gson.fromJson(jsonObject, HouseBackBean.class);
                // With a positive total, each houseData element is mapped to HouseItemBean and a
                // fresh adapter is built. With a zero total, only an adapter that already exists
                // is notified, so an empty first result creates none.
                if (modle.getTotal() > 0) {
                    mDatas.clear();
                    for (int i = 0; i < modle.getHouseData().size(); i++) {
                        JsonElement bean = (JsonElement) modle.getHouseData().get(i);
                        Gson gson1 = new Gson();
                        HouseItemBean houseItemBean = gson1.fromJson(bean, HouseItemBean.class);
                        mDatas.add(houseItemBean);
                    }
                    initlocationhouse();//新增房源
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                } else {
                    mDatas.clear();
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    public void initlocationhouse() {
        recyleview_base = findViewById(R.id.recyleview_base);
        recyleview_base.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<HouseItemBean, BaseViewHolder>(R.layout.adapter_rent_a_house, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, HouseItemBean item) {
                // default_icon serves both as placeholder and as error image.
                RoundImageView ivShowIcon = helper.getView(R.id.iv_show_icon);
                Glide.with(mContext)
                        .load(item.getImage())
                        .error(R.drawable.default_icon)
                        .placeholder(R.drawable.default_icon)
                        .dontAnimate()
                        .into(ivShowIcon);
                helper.setText(R.id.tv_title, item.getBuildingName());

                helper.setText(R.id.iv_areaw, item.getBuildingArea() + "㎡");
                helper.setText(R.id.iv_shift, item.getIntegrity());
                helper.setText(R.id.iv_housetype, item.getPresentSituation());
                TextView tvHousePrice = helper.getView(R.id.tv_price);
                TextView base_info = helper.getView(R.id.tv_base_info);
                base_info.setText(item.getIntegrity());
                if (item.getTotalPrice() != null) {
                    // The yearly price suffix is set only when a total price exists.
                    tvHousePrice.setText(item.getTotalPrice() + "元/年");
                }
                helper.setText(R.id.tv_subname, item.getSubname());
                helper.setText(R.id.tv_createtime, item.getCreateTime());
                helper.setText(R.id.tv_preview, item.getLookHouseCount() + "次预览");
                helper.setText(R.id.matchCount, item.getMatchCount() + "次联系");
                TextView update_yz = helper.getView(R.id.update_yz);
                // The badge background is reset on every bind before the status check below.
                update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                // Each status string matches at most one branch. For example "6" shows the passed
                // label on c2_update_yz, "8" uses c2_update_8, and "10" uses c2_update_10.
                if (item.getStatus() != null) {
                    if (item.getStatus().equals("0")) {
                        update_yz.setText("未审核");
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("4")) {
                        update_yz.setText("未通过");//未通过
                        update_yz.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("6")) {
                        update_yz.setText("已通过");//已通过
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens another instance of this same screen for the tapped listing, stacked on
                // top of the current one.
                Intent intent = new Intent(RentHouseDetail.this, RentHouseDetail.class);
                intent.putExtra("houseId", mDatas.get(position).getHouseId());
                startActivity(intent);
            }
        });

        mAdapter.notifyDataSetChanged();
    }

    public void initRecord() {
        rv_follow_record = (RecyclerView) findViewById(R.id.rv_follow_record);
        // Vertical scrolling is turned off, so the record list never scrolls by itself.
        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        rv_follow_record.setLayoutManager(mLinearLayoutManager);
        mNewFollowAdapter = new AllFollowRecordAdapter(this, mFollowDatas);
        rv_follow_record.setAdapter(mNewFollowAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity, with any request or result code, triggers a full reload of the
        // detail and of everything initData rebuilds.
        getdetail();
    }
}
