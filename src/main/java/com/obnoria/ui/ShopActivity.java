/*
 * Shows a listing dashboard as a fragment: it inflates one cached layout, wires each tile to open
 * ShopListActivity with its own set of extras, and fills the tiles' counts from a statistics POST.
 * getdata is the data path: it shows a LoadingDialog, posts the stored user's uuid with the first
 * domain entry's ids, and writes the counts into the text views only on a 200 reply. initView,
 * pull-to-refresh and onResume (when isload is true) all route through getdata. The scan icon asks
 * for camera and storage permission, opens a QR capture screen, and passes the scanned code on to
 * AuthorizedLoginActivity. getquse and getquse_s load grouped option lists into two-level pickers
 * whose confirm handlers open filtered lists.
 */
package com.obnoria.ui;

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
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.push.ShopListActivity;
import com.obnoria.spannable.PickerDialog;
import com.obnoria.spannable.model.City;
import com.obnoria.spannable.model.Province;
import com.obnoria.ui.activities.login.AuthorizedLoginActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
 * View references are kept as fields so the asynchronous callbacks in getdata, getquse and
 * getquse_s can write into the views that initView looks up; initView reassigns them on every
 * onCreateView.
 */
public class ShopActivity extends Fragment  {
    View parentView;
    TextView new_house;
    TextView void_house;
    TextView addHouseBtn;
    /**
     * Starts false and no method in this class changes it, so onResume only refetches once some
     * other code sets this public flag to true.
     */
    public boolean isload =false;
    /**
     * Holds the one dialog getdata is tracking; getdata dismisses the previous one before
     * replacing it, and each callback closes whichever dialog the field holds when its reply
     * arrives.
     */
    public LoadingDialog loading;

    RelativeLayout rl_my_house_bar,rl_collect_house_bar,rl_void_house_bar,rl_void_house_bar_b,rl_regional_cooperation_bar,rl_subordinate_house_bar;
    RelativeLayout rl_void_house_bar_e;//下架房源
    RelativeLayout rl_void_house_bar_base;//有效房源(搜索)
    TextView rl_void_house_bar_base_text;//有效房源(搜索)

    /**
     * Looked up and wired only inside the admin branch of initView, so for other users this and
     * rl_void_house_bar_baseb stay null.
     */
    RelativeLayout rl_void_house_bar_basea;//待审核房源
    RelativeLayout rl_void_house_bar_baseb;//不通过房源

    RelativeLayout rl_void_house_bar_js;//内网
    RelativeLayout rl_void_house_bar_jg;
    RelativeLayout rl_void_house_bar_sp;

    TextView tv_my_house_data,tv_collect_house_data,tv_void_house_data,tv_void_house_data__b,tv_regional_cooperation_data,tv_subordinate_house_data;
    TextView tv_void_house_data_e;
    TextView tv_void_house_data_base;
    TextView tv_void_house_data_d;

    TextView tv_void_house_data_basea;//待审核房源
    TextView tv_void_house_data_baseb;//不通过房源

    TextView tv_void_house_data_js;//内网
    TextView tv_void_house_data_jg;
    TextView tv_void_house_data_sp;

    ImageView iv_add_btn;
    /**
     * The permission request is tagged with PHOTO_PERMISS but requestPhotoSuccess is keyed on
     * REQUESTCODE; both equal 1000, so a grant reaches that handler, and the same 1000 then
     * identifies the scan result in onActivityResult.
     */
    private static final int REQUESTCODE = 1000;
    private static final int PHOTO_PERMISS = 1000;

    private String  type;
    RefreshRelativeLayout refreshRelativeLayout;
    private PopupWindow mPopupWindow;
    Activity activit;
    View adminview;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {


        // The inflated view is cached for the fragment's lifetime so that a recreated view keeps
        // the same widgets instead of being inflated again.
        if (parentView == null) {

            parentView = inflater.inflate(R.layout.activity_shop, container, false);
        }else {
            // A cached view may still be attached to the container of an earlier onCreateView; it
            // is detached first because a View can have only one parent and re-adding it would
            // throw.
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (parent != null) {
                parent.removeView(parentView);
            }
        }
        // Runs on every onCreateView, including with a cached view, so listeners are set again and
        // getdata fires again each time.
        initView();

        return parentView;
    }


    /**
     * Takes no arguments and puts nothing in a Bundle; all data is fetched in initView.
     */
    public static ShopActivity newInstance() {

        ShopActivity fragment = new ShopActivity();

        return fragment;
    }
    /**
     * Adds the extra only when intentKey is non-empty, so a null or empty key starts the target
     * with no extras at all.
     */
    protected void goActivity(Class<?> clazz, String intentKey, String intentValue) {
        Intent intent = new Intent();
        intent.setClass(getActivity(),clazz);
        if(!TextUtils.isEmpty(intentKey)){
            intent.putExtra(intentKey, intentValue);
        }
        startActivity(intent);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled scan returns without any message.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUESTCODE) {
                // The capture screen returns its decoded text under the key SCAN_RESULT.
                String info = data.getStringExtra("SCAN_RESULT");
                Log.e("info=info", info+"=《info》");
                try{
                    // Takes the value of the code query parameter, e.g. scanned text ending in
                    // ?code=abc gives abc; a text without that parameter yields null, which
                    // goActivity still sends as the info extra.
                    String code =Uri.parse(info).getQueryParameter("code");
                    goActivity(AuthorizedLoginActivity.class,"info",code);
                }catch (Exception e){
                    ToastUtils.showRoundRectToast("扫码失败,请确认二维码是否正确");
                }

            }
        }
    }
    /**
     * Both permissions must be granted before PermissionGen invokes requestPhotoSuccess, which
     * opens the scanner; a denial has no handler here, so nothing happens.
     */
    private void requestPhotoPermiss() {
        PermissionGen.with(this)
                .addRequestCode(PHOTO_PERMISS)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .request();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Needs parentView already inflated; it wires the scan icon, the pull-to-refresh layout, the
     * add button and every tile, applies the admin-only tiles, looks up the count views, and
     * finally loads the statistics.
     */
    public void initView() {

        ImageView scan_bar = parentView.findViewById(R.id.scan);
        scan_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPhotoPermiss();
            }
        });
        refreshRelativeLayout = parentView.findViewById(R.id.base_refresh);
        // Only the pull-down (positive) direction is enabled and draggable; the pull-up side is
        // configured but switched off, so its listeners only close the refresher.
        refreshRelativeLayout.setPositiveRefresher(new PositiveRefresherWithText(false));
        refreshRelativeLayout.setNegativeRefresher(new NegativeRefresherWithNodata(false));
        refreshRelativeLayout.setPositiveEnable(true);
        refreshRelativeLayout.setNegativeEnable(false);
        refreshRelativeLayout.setPositiveOverlayUsed(false);
        refreshRelativeLayout.setNegativeOverlayUsed(false);
        refreshRelativeLayout.setPositiveDragEnable(true);
        refreshRelativeLayout.setNegativeDragEnable(false);

        refreshRelativeLayout.addRefreshListener(new IRefreshListener() {

            @Override
            public void onPositiveRefresh() {
                // The pull-down indicator is closed immediately here rather than when getdata's
                // request finishes; the LoadingDialog is what shows the request is still running.
                refreshRelativeLayout.positiveRefreshComplete();
            }

            @Override
            public void onNegativeRefresh() {

                refreshRelativeLayout.negativeRefreshComplete();
            }
        });
        refreshRelativeLayout.addPositiveRefreshListener(new ISingleRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down gesture re-fetches the statistics through the same path as the
                // initial load.
                getdata();
            }
        });

        refreshRelativeLayout.addNegativeRefreshListener(new ISingleRefreshListener() {

            @Override
            public void onRefresh() {

                refreshRelativeLayout.negativeRefreshComplete();
            }
        });

        // If the refresh layout fires its positive listener on this call, getdata runs here and
        // again at the end of initView; getdata dismisses its earlier dialog first, so only the
        // newest one is tracked.
        refreshRelativeLayout.startPositiveRefresh();
        iv_add_btn = parentView.findViewById(R.id.iv_add_btn);
        iv_add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShopAddActivity receives types=add, with no listing data.
                Intent intent = new Intent(getActivity(), ShopAddActivity.class);
                intent.putExtra("types", "add");
                startActivity(intent);
            }
        });


        // Every tile below opens ShopListActivity and differs only in the extras it sends (title,
        // type, status or state, unid, school, isseach), so a new tile needs the same keys that
        // screen reads; all of them send isseach=no.
        rl_my_house_bar = parentView.findViewById(R.id.rl_my_house_bar);
        rl_my_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShopListActivity.class);
                intent.putExtra("title", "我的房源");
                intent.putExtra("not", "");
                intent.putExtra("type", "myhouse");
                intent.putExtra("state", "es");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_collect_house_bar = parentView.findViewById(R.id.rl_collect_house_bar);
        rl_collect_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShopListActivity.class);
                intent.putExtra("title", "我的重点房源");
                intent.putExtra("not", "");
                intent.putExtra("type", "zhondian");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_void_house_bar_e = parentView.findViewById(R.id.rl_void_house_bar_e);
        rl_void_house_bar_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShopListActivity.class);
                intent.putExtra("title", "我的下架房源");
                intent.putExtra("type", "myhousen");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_subordinate_house_bar = parentView.findViewById(R.id.rl_subordinate_house_bar);
        rl_subordinate_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShopListActivity.class);
                intent.putExtra("title", "团队房源");
                intent.putExtra("type", "td");
                intent.putExtra("unid", "");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        // Sends type es with status 8; rl_void_house_bar_jg sends the same status with type
        // myhouse, so the two lists differ only in type.
        rl_void_house_bar_b = parentView.findViewById(R.id.rl_void_house_bar_b);
        rl_void_house_bar_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShopListActivity.class);
                intent.putExtra("title", "平台已发布出租房源");
                intent.putExtra("type", "es");
                intent.putExtra("unid", "");
                intent.putExtra("status","8");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_void_house_bar_js = parentView.findViewById(R.id.rl_void_house_bar_js);
        rl_void_house_bar_js.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShopListActivity.class);
                intent.putExtra("title", "内网房源");
                intent.putExtra("type", "neiwang");
                intent.putExtra("unid", "");
                intent.putExtra("status","");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        rl_void_house_bar_jg = parentView.findViewById(R.id.rl_void_house_bar_jg);
        rl_void_house_bar_jg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShopListActivity.class);
                intent.putExtra("title", "我的平台已发布出租房源");
                intent.putExtra("type", "myhouse");
                intent.putExtra("unid", "");
                intent.putExtra("status","8");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        // Pairs type myhousen with status 6, while rl_void_house_bar_e sends myhousen with no
        // status extra at all.
        rl_regional_cooperation_bar = parentView.findViewById(R.id.rl_regional_cooperation_bar);
        rl_regional_cooperation_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShopListActivity.class);
                intent.putExtra("title", "我的平台未发布出租房源");
                intent.putExtra("type", "myhousen");
                intent.putExtra("unid", "");
                intent.putExtra("status","6");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        // Sends type not with status 14; this tile is also the one the admin branch makes visible.
        rl_void_house_bar = parentView.findViewById(R.id.rl_void_house_bar);
        rl_void_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShopListActivity.class);
                intent.putExtra("title", "无效房源");
                intent.putExtra("type", "not");
                intent.putExtra("unid", "");
                intent.putExtra("status","14");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });

       adminview = parentView.findViewById(R.id.adminview);

        // Reads the first stored user record from the local database; the admin branch below
        // depends on that record.
        List<UserBean> itemBeans = DBMangeUser.get().getUserBeanDao().loadAll();
        //如果是管理员
        if(itemBeans.get(0).getUuid()!=null&&!itemBeans.get(0).getUuid().equals("")&&itemBeans.get(0).getIs_max()!=null&&itemBeans.get(0).getIs_max().equals("1")){
            if(rl_void_house_bar!=null)rl_void_house_bar.setVisibility(View.VISIBLE);
            if(rl_void_house_bar_js!=null)rl_void_house_bar_js.setVisibility(View.VISIBLE);

            if(adminview!=null)adminview.setVisibility(View.VISIBLE);
            // The pending-review tile is both shown and given its click handler only here, sending
            // type not_of with unid and status 0.
            rl_void_house_bar_basea = parentView.findViewById(R.id.rl_void_house_bar_basea);
            rl_void_house_bar_basea.setVisibility(View.VISIBLE);
            rl_void_house_bar_basea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ShopListActivity.class);
                    intent.putExtra("title", "未审核房源");
                    intent.putExtra("type", "not_of");
                    intent.putExtra("unid", "0");
                    intent.putExtra("status","0");
                    intent.putExtra("isseach", "no");
                    getActivity().startActivity(intent);
                }
            });
            // The rejected tile sends type house_base with unid and status 4.
            rl_void_house_bar_baseb = parentView.findViewById(R.id.rl_void_house_bar_baseb);
            rl_void_house_bar_baseb.setVisibility(View.VISIBLE);
            rl_void_house_bar_baseb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ShopListActivity.class);
                    intent.putExtra("title", "未通过房源");
                    intent.putExtra("type", "house_base");
                    intent.putExtra("unid", "4");
                    intent.putExtra("status","4");
                    intent.putExtra("isseach", "no");
                    getActivity().startActivity(intent);
                }
            });

        }

        // The count views are looked up for every user, including those for admin-only tiles, so
        // getdata can always write into them.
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
        // Loads the counts once the views above exist; calling it earlier would leave the response
        // handler with null views.
        getdata();


    }
    /**
     * Invoked by PermissionGen through the annotation once both permissions are granted; the
     * result comes back to onActivityResult under request code 1000.
     */
    @PermissionSuccess(requestCode = REQUESTCODE)
    public void requestPhotoSuccess() {
        startActivityForResult(new Intent(getActivity(), com.obnoria.ui.zxing.CaptureActivity.class), REQUESTCODE);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to PermissionGen, which matches the request code to the
        // annotated success method.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


    }
    /**
     * Shows a loading dialog, then, when a logged-in user exists, posts to the statistics endpoint
     * and writes seven counts plus two daily figures into the dashboard views; with no user it
     * closes the dialog and returns without a request.
     */
    public void getdata() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        // The dialog is shown before the user check, so the early return below must dismiss it.
        loading = new LoadingDialog(getActivity(), "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();



        // getUserbase is read at index 0 below, so this size check is what keeps an empty list
        // from reaching get(0).
        if (App.getApp().getUserbase().size() == 0)
        {
            if (loading != null) {loading.dismiss();}
            return;
        }
        Log.e("agent=","agent-------------"+App.getApp().getUserbase().get(0).getUuid()+"《agent》");

        // The base URL and the main_id and citycode values all come from the first entry of
        // getDoname; user_uuid and agent both carry the same user uuid.
        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl()+"/api/Shop/Statisticsv2")
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("address_url",App.getApp().getDoname().get(0).getUrl())
                .addParams("main_id",App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {loading.dismiss();}
                        // The fragment may already be detached when the request fails, so the
                        // toast is shown only while getActivity is non-null.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(),"超时,请稍后再试",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {loading.dismiss();}
                        // The body is parsed twice: first as ServData just to read the code, then
                        // as databean for the counts.
                        ServData servData = JSON.parseObject(response, ServData.class);

                        // Any other code leaves the views unchanged; the loading dialog has
                        // already been closed above.
                        if (servData.getCode() == 200) {
                            databean databean = JSON.parseObject(response, com.obnoria.databean.class);

                                // Fields a to g map to the tiles in order: a published-rental, b
                                // intranet, c my published, d my unpublished, e invalid, f pending
                                // review, g rejected; each is shown with the unit 套, e.g. a=12
                                // displays 12套.
                                tv_void_house_data__b.setText(databean.getData().getA()+"套");
                                tv_void_house_data_js.setText(databean.getData().getB()+"套");
                                tv_void_house_data_jg.setText(databean.getData().getC()+"套");

                                tv_regional_cooperation_data.setText(databean.getData().getD()+"套");
                                tv_void_house_data.setText(databean.getData().getE()+"套");

                                tv_void_house_data_basea.setText(databean.getData().getF()+"套");
                                tv_void_house_data_baseb.setText(databean.getData().getG()+"套");
                                // The daily preview and call figures are shown as bare numbers
                                // without a unit.
                                new_house.setText(String.valueOf(databean.getData().getDay_priview()));
                                void_house.setText(String.valueOf(databean.getData().getDay_call()));


                        }
                    }
                });


    }
    /**
     * Posts the first domain entry's main_id and citycode to the dictionary endpoint; on a 200
     * reply it shows the info count and turns the data's groups into a two-level Province and City
     * list for showe.
     */
    public void getquse() {
        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Shop/dictionary")
                .addParams("main_id",App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())

                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getActivity(),"超时,请稍后再试",Toast.LENGTH_SHORT).show();

                    }


                    @Override
                    public void onResponse(String response, int id) {

                        ServData servData = JSON.parseObject(response, ServData.class);

                        if (servData.getCode() == 200) {

                            // On success the count goes into tv_void_house_data_base, whereas a
                            // failed reply writes a zero count into tv_void_house_data_d.
                            tv_void_house_data_base.setText("有效房源"+servData.getInfo()+"套");
                            QueryAreaBackBean queryAreaBackBean = null;

                            // The data field is serialised back to a string and parsed again into
                            // QueryAreaBackBean to reach its getGovArea groups.
                            queryAreaBackBean = JSON.parseObject(servData.getData().toString(), QueryAreaBackBean.class);
                            List<Province> provinces = new ArrayList<>();
                            for (int i = 0; i < queryAreaBackBean.getGovArea().size(); i++) {
                                Province province1 = new Province();


                                // Integer.valueOf requires each group id to be a decimal integer
                                // string; a non-numeric id throws inside this callback.
                                province1.setId(Integer.valueOf(queryAreaBackBean.getGovArea().get(i).getId()));
                                province1.setName(queryAreaBackBean.getGovArea().get(i).getName());

                                province1.citys = new ArrayList<>();


                                for (int j = 0; j < queryAreaBackBean.getGovArea().get(i).getData().size(); j++) {
                                    City city1 = new City();
                                    city1.setName(queryAreaBackBean.getGovArea().get(i).getData().get(j).getName());
                                    // Cities get only a name and an empty county list, so the
                                    // picker built from this data has exactly two levels.
                                    city1.counties = new ArrayList<>();

                                    province1.citys.add(city1);
                                }
                                provinces.add(province1);


                            }
                            // The picker is opened straight from the network callback, so the
                            // fragment must still be attached for getActivity to give it a
                            // context.
                            showe(provinces);

                        }else {
                            tv_void_house_data_d.setText("有效房源0套");
                        }

                    }
                });
    }
    /**
     * Builds a two-column option picker dialog over the given provinces and their cities; on
     * confirm it strips the chosen city name to its Chinese characters, shows it in the search
     * label, passes it to App.sechange and opens a search list.
     */
    public void showe(List<Province> provinces){
        int padding = Util.dip2px(getActivity(), 20);
        // The centre highlight draws a 1px black line inset 20dp left and right, with negative
        // vertical margins of the same size.
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(getActivity())
                .setLineColor(Color.BLACK)
                .setMargin(padding, -padding, padding, -padding)
                .setLineWidth(1)
                .setDrawable(0);
        // The 2 sets two linked columns, matching the Province to City nesting built by getquse.
        OptionPicker mPicker_base = new OptionPicker.Builder(getActivity(), 2, new OptionPicker.OnOptionSelectListener() {

            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPositions, OptionDataSet[] selectedDatas) {
                Toast.makeText(getActivity(),"拦截确定按钮",Toast.LENGTH_LONG).show();
            }
        }).dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pv, LinearLayout.LayoutParams params) {
                        ((Integer) pv.getTag()).intValue();
                        // Every column gets the same text size range of 15 to 20.
                        pv.setTextSize(15, 20);
                    }
                })
                .setCenterDecoration(centerDecoration)
                .create();
        int padding_p = Util.dip2px(getActivity(), 60);
        // Horizontal padding is 60 raw pixels while vertical padding is 60dp converted to pixels,
        // so the two differ on most screens.
        mPicker_base.setPadding(60, padding_p, 60, padding_p);
        PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
        Dialog dialog_base = pickerDialog_base.getDialog();
        pickerDialog_base.getTitleView().setText("请选择城市");
        dialog_base.setCanceledOnTouchOutside(true);// 设置点击对话框区域外，是否隐藏该对话框,默认true
        dialog_base.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置为居中或底部
        // Selection is handled in onConfirm; cancelling just closes the dialog with no other
        // effect.
        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {

            @Override
            public void onCancel() {
                // 可以定义自己的取消事件
            }

            @Override
            public boolean onConfirm() {
                // Closes the dialog before handling the selection.
                pickerDialog_base.onCancel();
                OptionDataSet[] selectedDatas = mPicker_base.getSelectedOptions();
                // The casts hold because setData receives Province objects whose children are City
                // objects; index 0 is the first column and index 1 the second.
                Province text_province = (Province) selectedDatas[0];
                City text_city = (City) selectedDatas[1];
                Intent intent = new Intent();
                intent.setClass(getActivity(), ShopListActivity.class);
                // parseString removes everything outside the CJK range, e.g. Chaoyang 朝阳 becomes
                // 朝阳; the same stripped name is used for the title, the label and App.sechange.
                intent.putExtra("title", parseString(text_city.getCharSequence().toString()));
                intent.putExtra("not", "");
                intent.putExtra("type", "es");
                intent.putExtra("status", "100");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "yes");
                // The label update and App.sechange run only when the search label view was found,
                // but the list activity is started either way.
                if(rl_void_house_bar_base_text!=null){
                    rl_void_house_bar_base_text.setText(parseString(text_city.getCharSequence().toString()));
                    rl_void_house_bar_base_text.setTextColor(Color.parseColor("#cccccc"));
                    App.sechange(parseString(text_city.getCharSequence().toString()));
                }


                getActivity().startActivity(intent);
                // The dialog was already closed by the onCancel call at the top of this method.
                return false;
            }

        });

        // Data must be set before the preselection below so there are options to match the values
        // against.
        mPicker_base.setData(provinces);

        mPicker_base.setSelectedWithValues("200", "210",null);

        mPicker_base.show();
    }
    /**
     * Same flow as getquse against the school endpoint, keeping each group's and option's id as a
     * uuid instead of parsing it, and opening showq; it logs the URL and ids first.
     */
    public void getquse_s() {
        Log.e("school=", "school////////////////" + App.getApp().getDoname().get(0).getUrl()+"/api/Apiapp/getxuexiao《school》");
        Log.e("main_id=","main_id"+App.getApp().getDoname().get(0).getB_id()+"《school》");
        Log.e("citycode=","citycode"+App.getApp().getDoname().get(0).getC_id()+"《school》");

        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/getxuexiao")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("school=", "school////////////////" + e.getMessage()+"/api/Apiapp/getxuexiao《school》");
                        Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();

                    }


                    @Override
                    public void onResponse(String response, int id) {

                        ServData servData = JSON.parseObject(response, ServData.class);

                        if (servData.getCode() == 200) {

                            QueryAreaBackBean queryAreaBackBean = null;

                            queryAreaBackBean = JSON.parseObject(servData.getData().toString(), QueryAreaBackBean.class);
                            List<Province> provinces = new ArrayList<>();
                            for (int i = 0; i < queryAreaBackBean.getGovArea().size(); i++) {
                                Province province1 = new Province();


                                // The id is stored as-is through setUuid, so non-numeric ids work
                                // here, unlike in getquse.
                                province1.setUuid(queryAreaBackBean.getGovArea().get(i).getId());
                                province1.setName(queryAreaBackBean.getGovArea().get(i).getName());

                                province1.citys = new ArrayList<>();


                                for (int j = 0; j < queryAreaBackBean.getGovArea().get(i).getData().size(); j++) {
                                    City city1 = new City();
                                    // Each option's id is its index in its group, e.g. the third
                                    // option gets 2; its server id goes into uuid.
                                    city1.setId(j);
                                    city1.setUuid(queryAreaBackBean.getGovArea().get(i).getData().get(j).getId());
                                    city1.setName(queryAreaBackBean.getGovArea().get(i).getData().get(j).getName());
                                    city1.counties = new ArrayList<>();

                                    province1.citys.add(city1);
                                }
                                provinces.add(province1);


                            }
                            showq(provinces);

                        } else {
                            tv_void_house_data_d.setText("有效房源0套");
                        }

                    }
                });
    }
    /**
     * Same picker setup as showe with a text size range of 15 to 18; on confirm it sends the group
     * name as exec, the option's uuid as status and a school type chosen from the group name.
     */
    public void showq(List<Province> provinces) {
        int padding = Util.dip2px(getActivity(), 20);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(getActivity())
                .setLineColor(Color.BLACK)
                .setMargin(padding, -padding, padding, -padding)
                .setLineWidth(1)
                .setDrawable(0);
        OptionPicker picker = new OptionPicker.Builder(getActivity(), 2, new OptionPicker.OnOptionSelectListener() {

            @Override
            public void onOptionSelect(OptionPicker picker, int[] selectedPositions, OptionDataSet[] selectedDatas) {
                Toast.makeText(getActivity(), "拦截确定按钮", Toast.LENGTH_LONG).show();
            }
        }).dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {

                    @Override
                    public void intercept(PickerView pv, LinearLayout.LayoutParams params) {
                        ((Integer) pv.getTag()).intValue();
                        pv.setTextSize(15, 18);
                    }
                })
                .setCenterDecoration(centerDecoration)
                .create();
        int padding_p = Util.dip2px(getActivity(), 60);
        picker.setPadding(60, padding_p, 60, padding_p);
        PickerDialog pickerDialog = (PickerDialog) picker.dialog();
        Dialog dialog = pickerDialog.getDialog();
        pickerDialog.getTitleView().setText("请选择城市");

        dialog.setCanceledOnTouchOutside(true);// 设置点击对话框区域外，是否隐藏该对话框,默认true
        dialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置为居中或底部
        pickerDialog.setOnPickerChooseListener(new OnPickerChooseListener() {

            @Override
            public void onCancel() {
                // 可以定义自己的取消事件
            }

            @Override
            public boolean onConfirm() {
                pickerDialog.onCancel();
                OptionDataSet[] selectedDatas = picker.getSelectedOptions();
                Province text_province = (Province) selectedDatas[0];
                City text_city = (City) selectedDatas[1];
                Intent intent = new Intent(getActivity(), ShopListActivity.class);
                // Unlike showe, the option's text is sent unstripped as the title.
                intent.putExtra("title", text_city.getCharSequence());
                intent.putExtra("not","");

                intent.putExtra("exec",text_province.getName());
                // The status extra carries the server id taken from the chosen option, not its
                // list index.
                intent.putExtra("status", String.valueOf(text_city.getUuid()));

               // Only a group named exactly 中学 maps to type school; every other group name maps to
               // pr_school.
               if(text_province.getName().equals("中学")){
                   intent.putExtra("type", "school");
               }else {
                   intent.putExtra("type", "pr_school");
               }
                // Sends a fixed state value regardless of the selection.
                intent.putExtra("state", "620622");
                startActivity(intent);
                return false;
            }

        });

        picker.setData(provinces);

        picker.setSelectedWithValues("200", "210",null);

        picker.show();
    }
    /**
     * Returns str with every character outside U+4E00 to U+9FA5 removed, e.g. A朝阳1 gives 朝阳, and
     * an all-Latin string gives an empty one; str must not be null because matcher rejects a null
     * input.
     */
    public String parseString(String str) {

        String regEx="[^\\u4e00-\\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        //删除所有非中文字符
        return m.replaceAll("");
    }
    @Override
    public void onResume() {
        //重新请求
         super.onResume();
        // Refetches on every return to the foreground only when isload is true; otherwise counts
        // stay as last loaded until a pull-down or a new view.
        if(isload){
            getdata();
        }
    }
}
