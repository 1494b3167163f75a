/*
 * Shows a rental listings dashboard: a pull-to-refresh page of tappable rows that each open the
 * listing screen with a fixed set of intent extras, plus count labels filled from a statistics
 * request. initView binds every row and the refresh layout, then getdata posts the first stored
 * user's uuid and the first getDoname() entry's url, b_id and c_id to the server and writes the
 * returned counts into the labels. A scan button asks for camera and storage permission, opens the
 * scanner for a result, and forwards the code query parameter of the scanned text to the login
 * screen. The school row fetches a two-level list from the server, turns it into Province and City
 * items and shows them in a bottom picker dialog. Confirming in that picker opens the listing
 * screen for the chosen entry.
 */
package com.obnoria.ui.activities.rental;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.mbg.library.DefaultNegativeRefreshers.NegativeRefresherWithNodata;
import com.mbg.library.DefaultPositiveRefreshers.PositiveRefresherWithText;
import com.mbg.library.IRefreshListener;
import com.mbg.library.ISingleRefreshListener;
import com.mbg.library.RefreshRelativeLayout;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.databean;
import com.obnoria.listener.RentAHouseActivity;
import com.obnoria.listener.leaseActivity;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.City;
import com.obnoria.spannable.model.Province;
import com.obnoria.ui.activities.login.AuthorizedLoginActivity;
import com.obnoria.ui.base.EastActivity;
import com.obnoria.ui.zxing.CaptureActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.OnPickerChooseListener;
import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.OptionPicker;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

/**
 * Keeps its inflated root in parentView across view recreation, and keeps the loading dialog in
 * loading so that each new statistics request replaces the dialog of the previous one.
 */
public class RentalFragment extends Fragment {

    private PopupWindow mPopupWindow;
    /**
     * Request code for the PermissionGen camera and storage request. It has the same value 1000 as
     * REQUESTCODE, and the two do not collide because permission results and activity results come
     * back through separate callbacks.
     */
    private static final int PHOTO_PERMISS = 1000;
    /**
     * Request code for the scanner activity; onActivityResult reacts only to this code together
     * with RESULT_OK.
     */
    private final static int REQUESTCODE = 1000;
    ImageView iv_add_btn;
    RefreshRelativeLayout refreshRelativeLayout;
    private String type;
    /**
     * Root view, inflated once and handed back again whenever onCreateView runs a second time on
     * the same fragment instance.
     */
    View parentView;
    RelativeLayout rl_void_house_bar_school;
    RelativeLayout rl_void_house_bar_e;

    RelativeLayout rl_void_house_bar;

    /**
     * 我的房源
     */
    RelativeLayout rl_my_house_bar;

    /**
     * 我的重点房源
     */
    RelativeLayout rl_collect_house_bar;

    /**
     * 下属房源
     */
    RelativeLayout rl_subordinate_house_bar;

    RelativeLayout rl_regional_cooperation_bar;

    RelativeLayout rl_void_house_bar_sp;

    /**
     * Opens EastActivity with no extras, unlike the other rows, which all go to
     * RentAHouseActivity.
     */
    RelativeLayout rl_void_house_bar_base;

    RelativeLayout rl_void_house_bar_b;

    private TextView addHouseBtn;

    RelativeLayout rl_void_house_bar_js;
    RelativeLayout rl_void_house_bar_jg;
    /**
     * 未审核
     */
    RelativeLayout rl_void_house_bar_basea;
    /**
     * Both review rows are assigned only when the stored user passes the is_max check in initView;
     * for any other user these two fields stay null.
     */
    RelativeLayout rl_void_house_bar_baseb;
    /**
     * Count labels. initView looks up all of them; getdata fills most of them, each as a number
     * followed by the 套 unit, and the picker requests write into tv_void_house_data_base and
     * tv_void_house_data_d.
     */
    TextView tv_collect_house_data;
    TextView tv_my_house_data;
    TextView tv_regional_cooperation_data;
    TextView tv_void_house_data;
    TextView tv_void_house_data_jg;
    TextView tv_void_house_data__b;
    TextView tv_subordinate_house_data;
    TextView tv_void_house_data_sp;
    TextView tv_void_house_data_base;
    TextView tv_void_house_data_d;
    TextView tv_void_house_data_e;
    View adminview;
    TextView tv_void_house_data_basea, tv_void_house_data_baseb;
    TextView new_house, void_house, rl_void_house_bar_base_text;
    TextView tv_void_house_data_js;
    /**
     * Loading dialog for getdata. It is public and is replaced on every call, with the previous
     * dialog dismissed first.
     */
    public LoadingDialog loading;

    /**
     * Creates the fragment with no arguments; all of its state is built later, in onCreateView.
     */
    public static RentalFragment newInstance() {
        return new RentalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // On the first call the layout is inflated without attaching it, because the container
        // attaches the view that is returned.
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.fragment_rental, container, false);
        } else {
            // A cached view may still be attached to the container of an earlier view creation. A
            // View can have only one parent, so it is detached here before being returned again;
            // otherwise adding it would throw IllegalStateException.
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (parent != null) {
                parent.removeView(parentView);
            }
        }
        // 初始化控件
        initView();

        return parentView;
    }

    /**
     * Starts cls with at most one string extra. A null or empty key means no extra is added, while
     * a null value with a non-empty key is still put.
     */
    protected void goActivity(Class<?> cls, String key, String value) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra(key, value);
        }
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first; after that only a successful scanner result is handled, and
        // every other request code or result code is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            String info = data.getStringExtra("SCAN_RESULT");
            Log.e("info=info", info + "《info》");
            try {
                Uri uri = Uri.parse(info);
                // If the text has no code parameter, getQueryParameter returns null and the info
                // extra is still put, with a null value.
                goActivity(AuthorizedLoginActivity.class, "info", uri.getQueryParameter("code"));
            } catch (Exception e) {
                // Any exception thrown while parsing the text or starting the login screen ends in
                // this toast instead of a crash.
                ToastUtils.showRoundRectToast("扫码失败,请确认二维码是否正确");
            }
        }
    }

    /**
     * Asks for external storage write and camera access under PHOTO_PERMISS. The grant reaches
     * requestPhotoSuccess through the forward in onRequestPermissionsResult; only the granted case
     * is handled in this class.
     */
    private void requestPhotoPermiss() {
        PermissionGen.with(this)
                .addRequestCode(PHOTO_PERMISS)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionGen learns of the system's answer only through this forward; without it the
        // @PermissionSuccess method would never be called.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 初始化控件
     */
    public void initView() {
        // The scan icon starts with the permission request rather than with the scanner, so the
        // scanner opens only after both permissions have been granted.
        ImageView scan = parentView.findViewById(R.id.scan);
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPhotoPermiss();
            }
        });
        refreshRelativeLayout = (RefreshRelativeLayout) parentView.findViewById(R.id.base_refresh);
        // Only the pull-down (positive) side is used. The pull-up side is disabled for both
        // triggering and dragging, so its listeners below only mark an indicator as complete.
        refreshRelativeLayout.setPositiveRefresher(new PositiveRefresherWithText(false));
        refreshRelativeLayout.setNegativeRefresher(new NegativeRefresherWithNodata(false));
        refreshRelativeLayout.setPositiveEnable(true);
        refreshRelativeLayout.setNegativeEnable(false);
        refreshRelativeLayout.setPositiveOverlayUsed(false);
        refreshRelativeLayout.setNegativeOverlayUsed(false);
        refreshRelativeLayout.setPositiveDragEnable(true);
        refreshRelativeLayout.setNegativeDragEnable(false);

        // This general listener marks either kind of refresh complete at once; the pull-down data
        // load itself runs through the single positive listener added below.
        refreshRelativeLayout.addRefreshListener(new IRefreshListener() {
            @Override
            public void onPositiveRefresh() {


                refreshRelativeLayout.positiveRefreshComplete();
            }

            @Override
            public void onNegativeRefresh() {

                refreshRelativeLayout.negativeRefreshComplete();
            }
        });
        // Pulling down reloads the statistics through getdata.
        refreshRelativeLayout.addPositiveRefreshListener(new ISingleRefreshListener() {
            @Override
            public void onRefresh() {
                getdata();
            }
        });


        refreshRelativeLayout.addNegativeRefreshListener(new ISingleRefreshListener() {
            @Override
            public void onRefresh() {

                refreshRelativeLayout.negativeRefreshComplete();
            }
        });
        // Starts a pull-down refresh as soon as the refresh layout is configured.
        refreshRelativeLayout.startPositiveRefresh();
        iv_add_btn = parentView.findViewById(R.id.iv_add_btn);
        iv_add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button opens leaseActivity with types = add.
                Intent intent = new Intent(getActivity(), leaseActivity.class);
                //传递String类型
                intent.putExtra("types", "add");
                //开始一个新Activity
                startActivity(intent);
            }
        });
        rl_void_house_bar_school = parentView.findViewById(R.id.rl_void_house_bar_school);
        rl_void_house_bar_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row does not open a screen directly. getquse_s fetches the school list
                // first, and the picker it shows is what leads to the listing screen.
                getquse_s();
            }
        });

        // 我的房源
        rl_my_house_bar = parentView.findViewById(R.id.rl_my_house_bar);
        // Each row below opens RentAHouseActivity with a title for the screen heading, a type
        // choosing the list, and string extras such as status, unid, not, school, state and
        // isseach. The values differ from row to row and are passed through unchanged.
        rl_my_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // 开启一个新Activity
                intent.setClass(getActivity(), RentAHouseActivity.class);
                intent.putExtra("title", "我的房源");
                intent.putExtra("not", "");
                intent.putExtra("type", "myhouse");
                intent.putExtra("state", "es");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        // 我的重点房源
        rl_collect_house_bar = parentView.findViewById(R.id.rl_collect_house_bar);
        rl_collect_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // 开启一个新Activity
                intent.setClass(getActivity(), RentAHouseActivity.class);
                intent.putExtra("title", "我的重点房源");
                intent.putExtra("not", "");
                intent.putExtra("type", "zhondian");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        // 我的下架房源
        rl_void_house_bar_e = parentView.findViewById(R.id.rl_void_house_bar_e);
        // Uses type myhousen, like the unpublished row further down, but sends no status extra.
        rl_void_house_bar_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // 开启一个新Activity
                intent.setClass(getActivity(), RentAHouseActivity.class);
                intent.putExtra("title", "我的下架房源");
                intent.putExtra("type", "myhousen");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        // 下属房源
        rl_subordinate_house_bar = parentView.findViewById(R.id.rl_subordinate_house_bar);
        rl_subordinate_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // 开启一个新Activity
                intent.setClass(getActivity(), RentAHouseActivity.class);
                intent.putExtra("title", "团队房源");
                intent.putExtra("type", "td");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_void_house_bar_base = parentView.findViewById(R.id.rl_void_house_bar_base);
        rl_void_house_bar_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // 开启一个新Activity
                intent.setClass(getActivity(), EastActivity.class);
                getActivity().startActivity(intent);
            }
        });
        //平台已发布出租房源
        rl_void_house_bar_b = parentView.findViewById(R.id.rl_void_house_bar_b);
        // Sends status 8, the same value as the jg row, but with type es where that row has
        // myhouse.
        rl_void_house_bar_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // 开启一个新Activity
                intent.setClass(getActivity(), RentAHouseActivity.class);
                intent.putExtra("title", "平台已发布出租房源");
                intent.putExtra("type", "es");
                intent.putExtra("unid", "");
                intent.putExtra("status", "8");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        //内网房源
        rl_void_house_bar_js = parentView.findViewById(R.id.rl_void_house_bar_js);
        rl_void_house_bar_js.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // 开启一个新Activity
                intent.setClass(getActivity(), RentAHouseActivity.class);
                intent.putExtra("title", "内网房源");
                intent.putExtra("type", "neiwang");
                intent.putExtra("unid", "");
                intent.putExtra("status", "");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        //我的平台已发布出租房源
        rl_void_house_bar_jg = parentView.findViewById(R.id.rl_void_house_bar_jg);
        rl_void_house_bar_jg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // 开启一个新Activity
                intent.setClass(getActivity(), RentAHouseActivity.class);
                intent.putExtra("title", "我的平台已发布出租房源");
                intent.putExtra("type", "myhouse");
                intent.putExtra("unid", "");
                intent.putExtra("status", "8");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });

        //我的平台未发布出租房源
        rl_regional_cooperation_bar = parentView.findViewById(R.id.rl_regional_cooperation_bar);
        // Sends status 6 together with type myhousen.
        rl_regional_cooperation_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), RentAHouseActivity.class);
                intent.putExtra("title", "我的平台未发布出租房源");
                intent.putExtra("type", "myhousen");
                intent.putExtra("unid", "");
                intent.putExtra("status", "6");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });

        //无效房源
        rl_void_house_bar = parentView.findViewById(R.id.rl_void_house_bar);
        // Sends status 14 together with type not; this row is made visible only for the is_max
        // user, in the block below.
        rl_void_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), RentAHouseActivity.class);
                intent.putExtra("title", "无效房源");
                intent.putExtra("type", "not");
                intent.putExtra("unid", "");
                intent.putExtra("status", "14");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });

        adminview = parentView.findViewById(R.id.adminview);
        // Reads every stored user from the local database, but only the first one is checked. The
        // branch below runs only when that user's uuid is non-null and non-empty and its is_max
        // equals 1.
        List<UserBean> list = DBMangeUser.get().getUserBeanDao().loadAll();
        if (list.get(0).getUuid() != null && !list.get(0).getUuid().equals("")) {
            if (list.get(0).getIs_max() != null && list.get(0).getIs_max().equals("1")) {
                // findViewById returns null for an id that is not in the view tree, so each view
                // is checked before it is made visible.
                if (rl_void_house_bar != null) {
                    rl_void_house_bar.setVisibility(View.VISIBLE);
                }
                if (rl_void_house_bar_js != null) {
                    rl_void_house_bar_js.setVisibility(View.VISIBLE);
                }
                if (adminview != null) {
                    adminview.setVisibility(View.VISIBLE);
                }

                // The two review rows are looked up, shown and bound only here. For other users
                // they are never touched and keep the visibility set in the layout.
                rl_void_house_bar_basea = parentView.findViewById(R.id.rl_void_house_bar_basea);
                rl_void_house_bar_basea.setVisibility(View.VISIBLE);
                rl_void_house_bar_basea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), RentAHouseActivity.class);
                        intent.putExtra("title", "未审核房源");
                        intent.putExtra("type", "not_of");
                        intent.putExtra("unid", "0");
                        intent.putExtra("status", "0");
                        intent.putExtra("isseach", "no");
                        getActivity().startActivity(intent);
                    }
                });
                rl_void_house_bar_baseb = parentView.findViewById(R.id.rl_void_house_bar_baseb);
                rl_void_house_bar_baseb.setVisibility(View.VISIBLE);
                rl_void_house_bar_baseb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), RentAHouseActivity.class);
                        intent.putExtra("title", "未通过房源");
                        intent.putExtra("type", "house_base");
                        intent.putExtra("unid", "4");
                        intent.putExtra("status", "4");
                        intent.putExtra("isseach", "no");
                        getActivity().startActivity(intent);
                    }
                });
            }
        }


        // The labels are looked up on every initView call, whatever the user's role, so that
        // getdata can write to them.
        new_house = parentView.findViewById(R.id.new_house);
        void_house = parentView.findViewById(R.id.void_house);
        rl_void_house_bar_base_text = parentView.findViewById(R.id.rl_void_house_bar_base_text);
        tv_my_house_data = parentView.findViewById(R.id.tv_my_house_data);
        tv_collect_house_data = parentView.findViewById(R.id.tv_collect_house_data);
        tv_regional_cooperation_data = parentView.findViewById(R.id.tv_regional_cooperation_data);
        tv_void_house_data_e = parentView.findViewById(R.id.tv_void_house_data_e);
        tv_void_house_data_base = parentView.findViewById(R.id.tv_void_house_data_base);
        tv_void_house_data_d = parentView.findViewById(R.id.tv_void_house_data_d);
        tv_void_house_data__b = parentView.findViewById(R.id.tv_void_house_data__b);
        tv_void_house_data_js = parentView.findViewById(R.id.tv_void_house_data_js);
        tv_void_house_data_jg = parentView.findViewById(R.id.tv_void_house_data_jg);
        tv_void_house_data_sp = parentView.findViewById(R.id.tv_void_house_data_sp);
        tv_void_house_data = parentView.findViewById(R.id.tv_void_house_data);
        tv_subordinate_house_data = parentView.findViewById(R.id.tv_subordinate_house_data);
        tv_void_house_data_basea = parentView.findViewById(R.id.tv_void_house_data_basea);
        tv_void_house_data_baseb = parentView.findViewById(R.id.tv_void_house_data_baseb);

        // Loads the statistics directly here, in addition to the pull-down refresh started above.
        getdata();
    }

    /**
     * Called by PermissionGen once both permissions asked for in requestPhotoPermiss are granted.
     * It opens the scanner for a result under REQUESTCODE, and that result is handled in
     * onActivityResult.
     */
    @PermissionSuccess(requestCode = PHOTO_PERMISS)
    public void requestPhotoSuccess() {
        // 扫码
        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUESTCODE);
    }

    /**
     * Fragment 切换
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Posts to /api/Lease/Statisticsv2 and fills the count labels from the reply. Index 0 of both
     * App lists is used: the user uuid is sent as both user_uuid and agent, and the domain url
     * serves both as the request base and as address_url.
     */
    public void getdata() {
        // Any dialog left from an earlier call is dismissed and dropped before a new one is shown,
        // so at most one is referenced at a time.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(getActivity(), "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        int m = App.getApp().getUserbase().size();
        // With no stored user there is nothing to send, so the dialog that was just shown is
        // closed again and no request is made.
        if (m == 0) {
            if (loading != null) {
                loading.dismiss();
            }
            return;
        }
        Log.e("agent=", "agent-------------" + App.getApp().getUserbase().get(0).getUuid() + "《agent》");
        OkHttpUtils.post().url(App.getApp().getDoname().get(0).getUrl() + "/api/Lease/Statisticsv2").addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid()).addParams("agent", App.getApp().getUserbase().get(0).getUuid()).addParams("address_url", App.getApp().getDoname().get(0).getUrl()).addParams("main_id", App.getApp().getDoname().get(0).getB_id()).addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The dialog is closed on both outcomes, before anything else is done.
                if (loading != null) {
                    loading.dismiss();
                }
                // The callback can arrive after the fragment has left its activity, when
                // getActivity() returns null; in that case the toast is skipped.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (loading != null) {
                    loading.dismiss();
                }
                // The reply is parsed into the generic ServData only to read its code. For 200 the
                // same text is parsed again into databean for the typed counts; any other code
                // leaves the labels as they were.
                ServData serv = JSON.parseObject(response, ServData.class);
                if (serv.getCode() == 200) {
                    databean s = JSON.parseObject(response, databean.class);

                    // getA through getG go, in this order, to the b, js, jg, regional cooperation,
                    // void, basea and baseb labels, each with the 套 suffix; for example, getA()
                    // returning 12 shows 12套.
                    tv_void_house_data__b.setText(s.getData().getA() + "套");
                    tv_void_house_data_js.setText(s.getData().getB() + "套");
                    tv_void_house_data_jg.setText(s.getData().getC() + "套");
                    tv_regional_cooperation_data.setText(s.getData().getD() + "套");
                    tv_void_house_data.setText(s.getData().getE() + "套");
                    tv_void_house_data_basea.setText(s.getData().getF() + "套");
                    tv_void_house_data_baseb.setText(s.getData().getG() + "套");
                    // The two daily figures are shown as bare numbers, without the unit.
                    new_house.setText(String.valueOf(s.getData().getDay_priview()));
                    void_house.setText(String.valueOf(s.getData().getDay_call()));
                }
            }
        });
    }

    /**
     * Posts main_id and citycode to /api/Apiapp/dictionary. On code 200 it shows getInfo() in
     * tv_void_house_data_base, turns the govArea list into Province items that each hold City
     * items, and opens the picker through showe.
     */
    public void getquse() {
        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/dictionary")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ServData serv = JSON.parseObject(response, ServData.class);
                        if (serv.getCode() == 200) {
                            tv_void_house_data_base.setText("有效房源" + serv.getInfo() + "套");
                            // getData() is turned back into text with toString() and parsed again
                            // as QueryAreaBackBean.
                            QueryAreaBackBean areaBackBean = JSON.parseObject(serv.getData().toString(), QueryAreaBackBean.class);
                            List<Province> provinces = new ArrayList<>();
                            for (int i = 0; i < areaBackBean.getGovArea().size(); i++) {
                                Province province = new Province();
                                // Province ids are parsed with Integer.valueOf, so an id that is
                                // not a decimal integer throws NumberFormatException inside this
                                // callback.
                                province.setId(Integer.valueOf(areaBackBean.getGovArea().get(i).getId()));
                                province.setName(areaBackBean.getGovArea().get(i).getName());
                                province.citys = new ArrayList<>();
                                for (int j = 0; j < areaBackBean.getGovArea().get(i).getData().size(); j++) {
                                    City city = new City();
                                    city.setName(areaBackBean.getGovArea().get(i).getData().get(j).getName());
                                    // Every City gets an empty counties list, so the data has only
                                    // two levels, matching the column count of 2 given to the
                                    // OptionPicker builder in showe.
                                    city.counties = new ArrayList<>();
                                    province.citys.add(city);
                                }
                                provinces.add(province);
                            }
                            showe(provinces);
                        } else {
                            // Any code other than 200 writes the zero count text into
                            // tv_void_house_data_d.
                            tv_void_house_data_d.setText("有效房源0套");
                        }
                    }
                });
    }

    //下拉移动弹窗
    public void showe(List<Province> provinces) {
        // ten is 20 dp converted to pixels, for example about 40 px at density 2. It is used as
        // the divider margin, positive on the horizontal sides and negative on the vertical sides.
        int ten = Util.dip2px(getActivity(), 20);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(getActivity()).setLineColor(Color.BLACK) // 设置分割线的颜色
                .setMargin(ten, -ten, ten, -ten) // 设置水平左右的间隔 ，水平左右多余选中项高度部分超出显示
                .setLineWidth(1f).setDrawable(Color.TRANSPARENT);// 设置item选中的背景色 透明色时，会用分割线替代
        // The option-select callback only shows a toast; the selection is acted on in the dialog's
        // onConfirm, which is set below.
        final OptionPicker mPicker_base = new OptionPicker.Builder(getActivity(), 2, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] selectedOptions) {
                Toast.makeText(getActivity(), "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        }).dialog(new PickerDialog()).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {

                // The column index is read from each picker view's tag. Both branches set the same
                // sizes, so every column uses 15 and 20.
                int index = (int) pickerView.getTag();
                if (index == 0) {
                    pickerView.setTextSize(15, 20);
                } else {
                    pickerView.setTextSize(15, 20);
                }
            }
        })
                .setCenterDecoration(centerDecoration)
                .create();
        // The vertical padding is 60 dp converted to pixels, while the horizontal value of 60 is
        // passed as raw pixels.
        int ten_base = Util.dip2px(getActivity(), 60);
        mPicker_base.setPadding(60, ten_base, 60, ten_base);

        // The picker was built with a PickerDialog, so casting its dialog back to PickerDialog
        // holds; the cast gives access to the title view and to the underlying Dialog.
        PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
        final Dialog dialog = pickerDialog_base.getDialog();
        pickerDialog_base.getTitleView().setText("请选择城市");
        // Tapping outside the dialog closes it, and its window is placed at the bottom of the
        // screen.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                // The dialog's own onCancel is called first to close it; after that the selection
                // is read from the picker.
                pickerDialog_base.onCancel();
                OptionDataSet[] sets = mPicker_base.getSelectedOptions();
                // The casts rely on setData receiving Province items whose citys are City items,
                // with sets[0] taken from the first column and sets[1] from the second.
                Province province = (Province) sets[0];
                City city = (City) sets[1];
                Intent intent = new Intent();
                // 开启一个新Activity
                intent.setClass(getActivity(), RentAHouseActivity.class);
                // The city text is reduced to its CJK characters by parseString. The same reduced
                // name is used as the title, as the base row's label text and as the value passed
                // to App.sechange.
                intent.putExtra("title", parseString(city.getCharSequence().toString()));
                intent.putExtra("not", "");
                intent.putExtra("type", "es");
                intent.putExtra("status", "100");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "yes");
                // The label text, its grey colour and the App.sechange call are all applied only
                // when the label view was found.
                if (rl_void_house_bar_base_text!=null) {
                    rl_void_house_bar_base_text.setText(parseString(city.getCharSequence().toString()));
                    rl_void_house_bar_base_text.setTextColor(Color.parseColor("#cccccc"));
                    App.sechange(parseString(city.getCharSequence().toString()));
                }
                getActivity().startActivity(intent);
                return false;
            }

            @Override
            public void onCancel() {

            }
        });

        // Data is set after the listeners are in place; the initial selection is then requested by
        // the values 200 and 210 before the dialog is shown.
        mPicker_base.setData(provinces);
        mPicker_base.setSelectedWithValues("200", "210", null);
        mPicker_base.show();
    }

    /**
     * Posts main_id and citycode to /api/Apiapp/getxuexiao and, on code 200, builds the two-level
     * list for showq. Unlike getquse, it keeps the server ids as strings through setUuid, and each
     * City also gets its position within its group as its numeric id; for example, the third entry
     * of a group gets id 2.
     */
    public void getquse_s() {
        Log.e("school=", "school////////////////" + App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/getxuexiao《school》");
        Log.e("main_id=", "main_id" + App.getApp().getDoname().get(0).getB_id() + "《school》");
        Log.e("citycode=", "citycode" + App.getApp().getDoname().get(0).getC_id() + "《school》");

        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/getxuexiao")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("school=", "school////////////////" + e.getMessage() + "/api/Apiapp/getxuexiao《school》");
                        // As in getdata, the toast is skipped once the fragment no longer has an
                        // activity.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ServData serv = JSON.parseObject(response, ServData.class);
                        if (serv.getCode() == 200) {
                            QueryAreaBackBean areaBackBean = JSON.parseObject(serv.getData().toString(), QueryAreaBackBean.class);
                            List<Province> provinces = new ArrayList<>();
                            for (int i = 0; i < areaBackBean.getGovArea().size(); i++) {
                                Province province = new Province();
                                province.setUuid(areaBackBean.getGovArea().get(i).getId());
                                province.setName(areaBackBean.getGovArea().get(i).getName());
                                province.citys = new ArrayList<>();
                                for (int j = 0; j < areaBackBean.getGovArea().get(i).getData().size(); j++) {
                                    City city = new City();
                                    city.setId(j);
                                    city.setUuid(areaBackBean.getGovArea().get(i).getData().get(j).getId());
                                    city.setName(areaBackBean.getGovArea().get(i).getData().get(j).getName());
                                    city.counties = new ArrayList<>();
                                    province.citys.add(city);
                                }
                                provinces.add(province);
                            }

                            showq(provinces);
                        } else {
                            tv_void_house_data_d.setText("有效房源0套");
                        }
                    }
                });
    }

    /**
     * Builds the same bottom two-column picker as showe, with text sizes 15 and 18, but confirming
     * here opens the listing for a school entry rather than a city.
     */
    public void showq(List<Province> provinces) {
        int ten = Util.dip2px(getActivity(), 20);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(getActivity()).setLineColor(Color.BLACK) // 设置分割线的颜色
                .setMargin(ten, -ten, ten, -ten) // 设置水平左右的间隔 ，水平左右多余选中项高度部分超出显示
                .setLineWidth(1f).setDrawable(Color.TRANSPARENT);// 设置item选中的背景色 透明色时，会用分割线替代
        final OptionPicker mPicker = new OptionPicker.Builder(getActivity(), 2, new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet[] selectedOptions) {
                Toast.makeText(getActivity(), "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        }).dialog(new PickerDialog()).setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                int index = (int) pickerView.getTag();
                if (index == 0) {
                    pickerView.setTextSize(15, 18);
                } else {
                    pickerView.setTextSize(15, 18);
                }
            }
        })
                .setCenterDecoration(centerDecoration)
                .create();
        int ten_base = Util.dip2px(getActivity(), 60);
        mPicker.setPadding(60, ten_base, 60, ten_base);

        PickerDialog pickerDialog_base = (PickerDialog) mPicker.dialog();
        final Dialog dialog = pickerDialog_base.getDialog();
        pickerDialog_base.getTitleView().setText("请选择城市");
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                pickerDialog_base.onCancel();
                OptionDataSet[] sets = mPicker.getSelectedOptions();
                Province province = (Province) sets[0];
                City city = (City) sets[1];
                Intent intent = new Intent(getActivity(), RentAHouseActivity.class);
                // The title is the city's raw CharSequence, not passed through parseString. exec
                // carries the name from the first column, and status carries the city uuid set in
                // getquse_s.
                intent.putExtra("title", city.getCharSequence());
                intent.putExtra("not", "");
                intent.putExtra("exec", province.getName());
                intent.putExtra("status", String.valueOf(city.getUuid()));
                // The type depends on the name from the first column: 中学 gives school, and any
                // other name gives pr_school.
                if (province.getName().equals("中学")) {
                    intent.putExtra("type", "school");
                } else {
                    intent.putExtra("type", "pr_school");
                }
                intent.putExtra("state", "620622");
                // Starts the activity from the fragment itself, whereas the rows in initView start
                // theirs through getActivity().
                startActivity(intent);
                return false;
            }

            @Override
            public void onCancel() {

            }
        });

        mPicker.setData(provinces);
        mPicker.setSelectedWithValues("200", "210", null);
        mPicker.show();
    }

    /**
     * Deletes every character outside U+4E00 to U+9FA5, the basic CJK Unified Ideographs block, so
     * digits, Latin letters, spaces and punctuation all go. For example, "abc城区 (12)" becomes
     * "城区". A null argument throws NullPointerException.
     */
    public String parseString(String cc) {
        return cc.replaceAll("[^\\u4E00-\\u9FA5]", "");
    }

    /**
     * 已加载过时重新获取统计数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // getdata is run again on resume only when isload is true. The field starts false, so this
        // reload stays off until something sets it to true.
        if (isload) {
            getdata();
        }
    }

    /**
     * Public flag that turns on the statistics reload in onResume; it is false by default.
     */
    public boolean isload = false;
}
