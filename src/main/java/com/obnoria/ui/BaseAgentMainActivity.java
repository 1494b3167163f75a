/*
 * Builds an agent dashboard screen as a fragment: it inflates one layout, wires a grid of tiles
 * that open list screens with filter extras, and fills their counters from a statistics request.
 * Which extra tiles appear depends on the first locally stored user record and the first
 * configured server entry, both read by index 0. The scan button asks for camera and storage
 * permission through PermissionGen, opens CaptureActivity when permission is granted, and passes
 * the "code" query parameter of the scanned link to AuthorizedLoginActivity. Two tiles follow a
 * fetch, picker, list path: a request builds a two-level Province/City list, a bottom option
 * picker shows it, and confirming opens AgencyListActivity with the choice. Counters are refreshed
 * by pull-down, at the end of initView, and in onResume once isload is true.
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
import com.obnoria.AgencyListActivity;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.agency.DinzhangListActivity;
import com.obnoria.agency.VerifyActivity;
import com.obnoria.business.AddActivitynew;
import com.obnoria.common.App;
import com.obnoria.databean;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.PostlistActivity;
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
 * View fields are assigned in initView, which runs on every onCreateView; the admin-only tiles are
 * looked up only inside their gating branches, so those fields stay null for users who do not pass
 * the checks.
 */
public class BaseAgentMainActivity extends Fragment {
    TextView tv_void_house_data__b;
    TextView tv_void_house_data_js;
    TextView tv_void_house_data_jg;
    TextView tv_void_house_data;
    TextView tv_void_house_data_basea;
    TextView tv_void_house_data_baseb;
    RelativeLayout rl_void_house_bar_base;
    RelativeLayout rl_void_house_bar_east;
    RelativeLayout rl_void_house_bar_baseb_post;
    RelativeLayout rl_void_house_bar_baseb_auto;
    TextView tv_void_house_data_baseb_post;
    TextView tv_void_house_data_baseb_auto;
    TextView tv_void_house_data_mydingzhang;
    TextView tv_void_house_data_coll;
    TextView tv_void_house_data_e;
    /**
     * Root view kept for the fragment's lifetime, so a second onCreateView returns the same
     * widgets instead of inflating a new tree.
     */
    View parentView;
    TextView new_house;
    TextView void_house;
    RelativeLayout iv_mydingzhang;
    RelativeLayout rl_void_house_bar_coll;
    RelativeLayout rl_void_house_bar_e;
    TextView tv_void_house_data_base;
    RefreshRelativeLayout refreshRelativeLayout;
    private TextView addHouseBtn;
    private PopupWindow mPopupWindow;

    TextView rl_void_house_bar_base_text;
    RelativeLayout rl_void_house_bar_basea;
    RelativeLayout rl_void_house_bar_baseb;
    private static final int REQUESTCODE = 1000; //扫码请求码
    ImageView iv_add_btn;
    /**
     * Progress dialog owned by getdata; each call dismisses the previous instance before creating
     * a new one, so at most one stays on screen.
     */
    public LoadingDialog loading;
    RelativeLayout rl_regional_cooperation_bar;
    RelativeLayout rl_void_house_bar;
    TextView tv_regional_cooperation_data;

    RelativeLayout rl_my_house_bar;
    View adminview;
    TextView tv_my_house_data;

    RelativeLayout rl_collect_house_bar;
    TextView tv_collect_house_data;

    RelativeLayout rl_void_house_bar_d;
    TextView tv_void_house_data_d;

    RelativeLayout rl_void_house_bar_b;

    RelativeLayout rl_void_house_bar_jg;
    RelativeLayout rl_void_house_bar_js;
    RelativeLayout rl_void_house_bar_sp;
    TextView tv_void_house_data_sp;

    RelativeLayout rl_subordinate_house_bar;

    private static final int PHOTO_PERMISS = 1000;
    /**
     * Read only in onResume to decide whether returning to the screen refetches the counters; it
     * is public and never assigned in this class, so the host controls it.
     */
    public boolean isload = false;
    TextView tv_subordinate_house_data;
    View systemnetworkline;
    private String type;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate passes attachToRoot false because the fragment manager attaches the returned
        // view to the container itself.
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.activity_base_agent_main, container, false);
        } else {
            // A View may have only one parent, so the cached root is detached from its old
            // container first; returning it while still attached makes the framework throw
            // IllegalStateException when it adds it again.
            ViewGroup p = (ViewGroup) parentView.getParent();
            if (p != null) {
                p.removeView(parentView);
            }
        }
        // Runs even when the cached view is reused, so listeners are set again and a fresh
        // statistics request goes out on every view creation.
        initView();
        return parentView;
    }

    /**
     * Creates the fragment with no arguments bundle; all its inputs come from App and the local
     * user database.
     */
    public static BaseAgentMainActivity newInstance() {
        return new BaseAgentMainActivity();
    }

    /**
     * Starts aclass and adds a single string extra only when key is non-empty; for example
     * goActivity(AuthorizedLoginActivity.class, "info", "abc") sends "info"="abc", while a null or
     * "" key starts the screen with no extras.
     */
    protected void goActivity(Class<?> aclass, String key, String result) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), aclass);
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra(key,result);
        }
        startActivity(intent);
    }

    /**
     * Only a successful result for the scan request code is handled; a cancelled scan or any other
     * request code falls through silently.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //处理扫描结果
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            // CaptureActivity is expected to return the decoded text under the "SCAN_RESULT"
            // extra.
            String scanResult = intent.getStringExtra("SCAN_RESULT");
            Log.e("info=info",scanResult+"=《info》");
            try {
                Uri uri = Uri.parse(scanResult);
                String code = uri.getQueryParameter("code");
                goActivity(AuthorizedLoginActivity.class, "info", code);
            } catch (Exception e) {
                ToastUtils.showRoundRectToast("扫码失败,请确认二维码是否正确");
            }
        }
    }

    private void requestPhotoPermiss() {
        PermissionGen.with(this).addRequestCode(REQUESTCODE).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).request();
    }

    /**
     * Hands the system result on to PermissionGen; without this call the annotated success method
     * is never invoked and the scanner never opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Wires the screen in a fixed order: scan button, refresh layout, the always-visible tiles,
     * the tiles gated by server and user flags, the counter text views, then an initial getdata.
     * The text views must be looked up before any statistics response arrives, because onResponse
     * writes to them directly.
     */
    public void initView() {
        ImageView scan = parentView.findViewById(R.id.scan);
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPhotoPermiss();
            }
        });
        refreshRelativeLayout = parentView.findViewById(R.id.base_refresh);
        // Only the pull-down (positive) direction is enabled and draggable; pull-up loading is
        // switched off in both the enable and drag settings.
        refreshRelativeLayout.setPositiveRefresher(new PositiveRefresherWithText(false));
        refreshRelativeLayout.setNegativeRefresher(new NegativeRefresherWithNodata(false));
        refreshRelativeLayout.setPositiveEnable(true);
        refreshRelativeLayout.setNegativeEnable(false);
        refreshRelativeLayout.setPositiveOverlayUsed(false);
        refreshRelativeLayout.setNegativeOverlayUsed(false);
        refreshRelativeLayout.setPositiveDragEnable(true);
        refreshRelativeLayout.setNegativeDragEnable(false);
        // The combined listener ends each refresh state straight away, so the pull indicator does
        // not wait for the network; getdata's LoadingDialog shows the request's progress instead.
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
        // The pull-down refresh is what reloads the counters; it calls the same getdata used by
        // initView and onResume.
        refreshRelativeLayout.addPositiveRefreshListener(new ISingleRefreshListener() {
            @Override
            public void onRefresh() {
                getdata();
            }
        });
        refreshRelativeLayout.addNegativeRefreshListener(new ISingleRefreshListener() {
            @Override
            public void onRefresh() {//上拉加载时触发
                refreshRelativeLayout.negativeRefreshComplete();
            }
        });
        // If this start fires the positive listeners, getdata runs in addition to the call at the
        // end of initView; getdata dismisses any earlier dialog first, so only the newest one
        // stays visible.
        refreshRelativeLayout.startPositiveRefresh();//开始下拉刷新
        iv_add_btn = parentView.findViewById(R.id.iv_add_btn);
        iv_add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddActivitynew.class);
                intent.putExtra("type", "add");
                startActivity(intent);
            }
        });
        systemnetworkline = parentView.findViewById(R.id.systemnetworkline);
        rl_my_house_bar = parentView.findViewById(R.id.rl_my_house_bar);
        // Tiles that open AgencyListActivity pass the same set of string extras: title for the
        // header, type to select the list, plus unid, school and isseach; "no" for isseach marks a
        // plain list, while the picker path below sends "yes".
        rl_my_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title","我的房源");
                intent.putExtra("not","");
                intent.putExtra("type","myhouse");
                intent.putExtra("state","es");
                intent.putExtra("school","s");
                intent.putExtra("isseach","no");
                getActivity().startActivity(intent);
            }
        });
        rl_collect_house_bar = parentView.findViewById(R.id.rl_collect_house_bar);
        // Uses type "zhondian", the same value as the collection tile below; the two tiles differ
        // only in title and in whether "not" is sent.
        rl_collect_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title","我的重点房源");
                intent.putExtra("not","");
                intent.putExtra("type","zhondian");
                intent.putExtra("unid","");
                intent.putExtra("school","s");
                intent.putExtra("isseach","no");
                getActivity().startActivity(intent);
            }
        });
        rl_void_house_bar_e = parentView.findViewById(R.id.rl_void_house_bar_e);
        rl_void_house_bar_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title","毛坯房");
                intent.putExtra("type","mp");
                intent.putExtra("unid","");
                intent.putExtra("school","s");
                intent.putExtra("isseach","no");
                getActivity().startActivity(intent);
            }
        });

        rl_void_house_bar_coll = parentView.findViewById(R.id.rl_void_house_bar_coll);
        rl_void_house_bar_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title","我的收藏房源");
                intent.putExtra("type","zhondian");
                intent.putExtra("unid","");
                intent.putExtra("school","s");
                intent.putExtra("isseach","no");
                getActivity().startActivity(intent);
            }
        });
        rl_subordinate_house_bar = parentView.findViewById(R.id.rl_subordinate_house_bar);
        rl_subordinate_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title","团队房源");
                intent.putExtra("type","td");
                intent.putExtra("unid","");
                intent.putExtra("school","s");
                intent.putExtra("isseach","no");
                getActivity().startActivity(intent);
            }
        });
        rl_void_house_bar_base = parentView.findViewById(R.id.rl_void_house_bar_base);
        // Opens EastActivity with no extras; the east tile in the gated branches below starts the
        // same screen.
        rl_void_house_bar_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), EastActivity.class);
                getActivity().startActivity(intent);
            }
        });

        rl_void_house_bar_d = parentView.findViewById(R.id.rl_void_house_bar_d);
        // This tile does not navigate directly: getquse_s fetches the two-level list first and
        // opens the picker from its response.
        rl_void_house_bar_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getquse_s();
            }
        });
        rl_void_house_bar_b = parentView.findViewById(R.id.rl_void_house_bar_b);
        rl_void_house_bar_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title","平台已发布房源");
                intent.putExtra("type","es");
                intent.putExtra("unid","");
                intent.putExtra("school","s");
                intent.putExtra("isseach","no");
                getActivity().startActivity(intent);
            }
        });

        rl_void_house_bar_js = parentView.findViewById(R.id.rl_void_house_bar_js);
        rl_void_house_bar_js.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title","内网房源");
                intent.putExtra("type","neiwang");
                intent.putExtra("unid","");
                intent.putExtra("school","s");
                intent.putExtra("isseach","no");
                getActivity().startActivity(intent);
            }
        });


        rl_void_house_bar_jg = parentView.findViewById(R.id.rl_void_house_bar_jg);
        rl_void_house_bar_jg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title","我的平台已发布房源");
                intent.putExtra("type","myhouse");
                intent.putExtra("unid","");
                intent.putExtra("school","s");
                intent.putExtra("isseach","no");
                getActivity().startActivity(intent);
            }
        });

        rl_regional_cooperation_bar = parentView.findViewById(R.id.rl_regional_cooperation_bar);
        rl_regional_cooperation_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title","我的平台未发布房源");
                intent.putExtra("type","myneiwang");
                intent.putExtra("unid","");
                intent.putExtra("school","s");
                intent.putExtra("isseach","no");
                getActivity().startActivity(intent);
            }
        });

        rl_void_house_bar = parentView.findViewById(R.id.rl_void_house_bar);
        // Opens DinzhangListActivity rather than AgencyListActivity, with type "not"; this tile
        // only becomes visible through the network-menu flag further down.
        rl_void_house_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), DinzhangListActivity.class);
                intent.putExtra("title","平台无效房源");
                intent.putExtra("type","not");
                intent.putExtra("unid","");
                intent.putExtra("school","s");
                intent.putExtra("isseach","no");
                getActivity().startActivity(intent);
            }
        });


        adminview = parentView.findViewById(R.id.adminview);
        // Reads the first configured server entry; an empty list throws IndexOutOfBoundsException
        // here. The network line is shown only when that entry's URL equals one fixed host and is
        // never hidden again.
        if (App.getApp().getDoname().get(0).getUrl().equals("https://m.housing.example")) {
            if (systemnetworkline != null) {
                systemnetworkline.setVisibility(View.VISIBLE);
            }
        }
        // Every later check reads the first stored user; with no stored user list.get(0) throws
        // IndexOutOfBoundsException and the screen fails to build.
        List<UserBean> list = DBMangeUser.get().getUserBeanDao().loadAll();
        rl_void_house_bar_east = parentView.findViewById(R.id.rl_void_house_bar_east);
        // A non-empty uuid gates both the admin tiles and the first phone check; a null or "" uuid
        // skips this whole block.
        if (list.get(0).getUuid() != null && !list.get(0).getUuid().equals("")) {
            // is_max equal to "1" reveals adminview and five tiles: unreviewed, rejected, east,
            // post list and auto-delisted.
            if (list.get(0).getIs_max() != null && list.get(0).getIs_max().equals("1")) {
                if (adminview != null) {
                    adminview.setVisibility(View.VISIBLE);
                }
                rl_void_house_bar_basea = parentView.findViewById(R.id.rl_void_house_bar_basea);
                rl_void_house_bar_basea.setVisibility(View.VISIBLE);
                rl_void_house_bar_basea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), VerifyActivity.class);
                        intent.putExtra("title","未审核房源");
                        intent.putExtra("type","house_base");
                        // VerifyActivity receives type "house_base" from both review tiles; unid
                        // "0" here and "4" on the next tile are the only difference between the
                        // two lists.
                        intent.putExtra("unid","0");
                        intent.putExtra("school","s");
                        intent.putExtra("isseach","no");
                        getActivity().startActivity(intent);
                    }
                });

                rl_void_house_bar_baseb = parentView.findViewById(R.id.rl_void_house_bar_baseb);
                rl_void_house_bar_baseb.setVisibility(View.VISIBLE);
                rl_void_house_bar_baseb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), VerifyActivity.class);
                        intent.putExtra("title","未通过房源");
                        intent.putExtra("type","house_base");
                        intent.putExtra("unid","4");
                        intent.putExtra("school","s");
                        intent.putExtra("isseach","no");
                        getActivity().startActivity(intent);
                    }
                });
                rl_void_house_bar_east = parentView.findViewById(R.id.rl_void_house_bar_east);
                rl_void_house_bar_east.setVisibility(View.VISIBLE);
                rl_void_house_bar_east.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), EastActivity.class);
                        getActivity().startActivity(intent);
                    }
                });
                rl_void_house_bar_baseb_post = parentView.findViewById(R.id.rl_void_house_bar_baseb_post);
                rl_void_house_bar_baseb_post.setVisibility(View.VISIBLE);
                rl_void_house_bar_baseb_post.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), PostlistActivity.class);
                        getActivity().startActivity(intent);
                    }
                });
                rl_void_house_bar_baseb_auto = parentView.findViewById(R.id.rl_void_house_bar_baseb_auto);
                rl_void_house_bar_baseb_auto.setVisibility(View.VISIBLE);
                rl_void_house_bar_baseb_auto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), AgencyListActivity.class);
                        intent.putExtra("title","房主/自动下架房源");
                        intent.putExtra("type","house_autodata");
                        intent.putExtra("unid","1");
                        intent.putExtra("school","s");
                        intent.putExtra("isseach","no");
                        getActivity().startActivity(intent);
                    }
                });
            }
            try {
                // A phone number in a fixed set of three also reveals the east tile; the try block
                // swallows any exception, for example if the layout lacks the tile.
                if (list.get(0).getPhone_no() != null && (list.get(0).getPhone_no().equals("13800000001") ||
                        list.get(0).getPhone_no().equals("13800000002") || list.get(0).getPhone_no().equals("13800000003") )) {
                    rl_void_house_bar_east = parentView.findViewById(R.id.rl_void_house_bar_east);
                    rl_void_house_bar_east.setVisibility(View.VISIBLE);
                    rl_void_house_bar_east.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), EastActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });
                }
            } catch (Exception e) {

            }

        }
        // The network-menu flag must be exactly "YES" to reveal the internal-listing tile and the
        // invalid-listing tile; both were looked up earlier, so the null checks only guard against
        // a layout without them.
        if (list.get(0).getIs_network_menu() != null && list.get(0).getIs_network_menu().equals("YES")) {
           if (rl_void_house_bar_js != null){
               rl_void_house_bar_js.setVisibility(View.VISIBLE);
           }
           if (rl_void_house_bar != null){
               rl_void_house_bar.setVisibility(View.VISIBLE);
           }
        }
        try {
        // Repeats the phone check outside the uuid gate, so a listed phone number shows the east
        // tile even when uuid is empty; setting the listener twice when both checks pass only
        // replaces it.
        if (list.get(0).getPhone_no() != null && (list.get(0).getPhone_no().equals("13800000001") ||
                list.get(0).getPhone_no().equals("13800000002") || list.get(0).getPhone_no().equals("13800000003") )) {
            rl_void_house_bar_east = parentView.findViewById(R.id.rl_void_house_bar_east);
            rl_void_house_bar_east.setVisibility(View.VISIBLE);
            rl_void_house_bar_east.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), EastActivity.class);
                    getActivity().startActivity(intent);
                }
            });
        }
        } catch (Exception e) {

        }


        // Counter views looked up here are the targets of getdata's onResponse; new_house and
        // void_house show the two daily figures, and the others show per-tile counts.
        new_house = (TextView) parentView.findViewById(R.id.new_house);
        void_house = (TextView) parentView.findViewById(R.id.void_house);
        rl_void_house_bar_base_text = (TextView) parentView.findViewById(R.id.rl_void_house_bar_base_text);
        tv_my_house_data = (TextView) parentView.findViewById(R.id.tv_my_house_data);
        tv_collect_house_data = (TextView) parentView.findViewById(R.id.tv_collect_house_data);
        tv_regional_cooperation_data = (TextView) parentView.findViewById(R.id.tv_regional_cooperation_data);
        tv_void_house_data_e = (TextView) parentView.findViewById(R.id.tv_void_house_data_e);
        tv_void_house_data_base = (TextView) parentView.findViewById(R.id.tv_void_house_data_base);
        tv_void_house_data_d = (TextView) parentView.findViewById(R.id.tv_void_house_data_d);
        tv_void_house_data__b = (TextView) parentView.findViewById(R.id.tv_void_house_data__b);
        tv_void_house_data_js = (TextView) parentView.findViewById(R.id.tv_void_house_data_js);
        tv_void_house_data_jg = (TextView) parentView.findViewById(R.id.tv_void_house_data_jg);
        tv_void_house_data_sp = (TextView) parentView.findViewById(R.id.tv_void_house_data_sp);
        tv_void_house_data = (TextView) parentView.findViewById(R.id.tv_void_house_data);
        tv_subordinate_house_data = (TextView) parentView.findViewById(R.id.tv_subordinate_house_data);
        tv_void_house_data_basea = (TextView) parentView.findViewById(R.id.tv_void_house_data_basea);
        tv_void_house_data_baseb = (TextView) parentView.findViewById(R.id.tv_void_house_data_baseb);
        tv_void_house_data_baseb_auto = (TextView) parentView.findViewById(R.id.tv_void_house_data_baseb_auto);
        tv_void_house_data_mydingzhang = (TextView) parentView.findViewById(R.id.tv_void_house_data_mydingzhang);
        tv_void_house_data_coll = (TextView) parentView.findViewById(R.id.tv_void_house_data_coll);
        tv_void_house_data_baseb_post = (TextView) parentView.findViewById(R.id.tv_void_house_data_baseb_post);
        // The delisted-houses tile sends unid "0" with type "mydingzhang" to AgencyListActivity.
        iv_mydingzhang = (RelativeLayout) parentView.findViewById(R.id.iv_mydingzhang);
        iv_mydingzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title", "我的下架房源");
                intent.putExtra("type", "mydingzhang");
                intent.putExtra("unid", "0");
                intent.putExtra("school", "s");
                intent.putExtra("isseach", "no");
                getActivity().startActivity(intent);
            }
        });
        // First load of the counters for this view; later loads come from pull-down or from
        // onResume when isload is set.
        getdata();
    }

    /**
     * Called by PermissionGen only when both permissions are granted; it starts the scanner with
     * REQUESTCODE so onActivityResult recognises the returned scan.
     */
    @PermissionSuccess(requestCode = REQUESTCODE)
    public void requestPhotoSuccess() {
        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUESTCODE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }


    /**
     * Shows a fresh LoadingDialog, posts the statistics request with the first logged-in user and
     * server entry, and on success writes each count into its text view. The dialog is dismissed
     * on error, on success, and on the early return.
     */
    public void getdata() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(getActivity(), "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // With no user in App's user list, the dialog just created is closed again and no request
        // is sent, so the counters keep their previous text.
        if (App.getApp().getUserbase().size() == 0) {
            if (loading != null) {
                loading.dismiss();
            }
            return;
        }
        Log.e("agent=","agent-------------"+App.getApp().getUserbase().get(0).getUuid() +"《agent》");
        // The user's uuid is sent twice, as user_uuid and agent, together with the phone number
        // and the server entry's B_id and C_id as main_id and citycode.
        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/Statisticsv2")
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("phone", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build()
                .execute(new App.MyStringCallback() {
                    // Network failure: the dialog is closed, and the toast is shown only while the
                    // fragment is still attached, because getActivity returns null after detach.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("超时错误", "超时错误->" + e.getMessage() + "《超时》");
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        // The body is parsed twice: first into ServData to read the status code,
                        // then into databean for typed access to the counts; only code 200 updates
                        // the views, and any other code leaves the old texts without a message.
                        ServData servData = JSON.parseObject(response, ServData.class);
                        if (servData.getCode() == 200) {
                            databean sd = JSON.parseObject(response, databean.class);
                            // Each count gets a unit suffix, for example getA() 12 gives "12套";
                            // the post count uses "条" instead, and the two daily figures are
                            // written as bare numbers.
                            tv_void_house_data__b.setText(sd.getData().getA() + "套");
                            tv_void_house_data_js.setText(sd.getData().getB() + "套");
                            tv_void_house_data_jg.setText(sd.getData().getC() + "套");
                            tv_regional_cooperation_data.setText(sd.getData().getD() + "套");
                            tv_void_house_data.setText(sd.getData().getE() + "套");
                            tv_void_house_data_basea.setText(sd.getData().getF() + "套");
                            tv_void_house_data_baseb.setText(sd.getData().getG() + "套");
                            new_house.setText(String.valueOf(sd.getData().getDay_priview()));
                            void_house.setText(String.valueOf(sd.getData().getDay_call()));
                            tv_void_house_data_mydingzhang.setText(sd.getData().getI() + "套");
                            tv_void_house_data_baseb_post.setText(sd.getData().getV() + "条");
                            tv_void_house_data_coll.setText(sd.getData().getColl() + "套");
                            tv_void_house_data_baseb_auto.setText(sd.getData().getAutodata() + "套");
                        }
                    }
                });
    }



    /**
     * Fetches the area dictionary for the current server entry. On code 200 it writes the info
     * value into the base tile's text, turns data into a Province list with named City children,
     * and opens showe; on any other code it sets the school tile's text to a zero count.
     */
    public void getquse() {
        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/dictionary")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ServData servData = JSON.parseObject(response, ServData.class);
                        if (servData.getCode() == 200) {
                            tv_void_house_data_base.setText("有效房源"+servData.getInfo()+"套");
                            // data is serialized back to a string and parsed again into
                            // QueryAreaBackBean, whose GovArea list drives both loops.
                            QueryAreaBackBean backBean = JSON.parseObject(servData.getData().toString(), QueryAreaBackBean.class);
                            List<Province> list = new ArrayList();
                            for (int i = 0; i < backBean.getGovArea().size(); i++) {
                                Province data = new Province();
                                // Province ids are parsed with Integer.valueOf, so a non-numeric
                                // id throws NumberFormatException inside the callback and no
                                // picker appears.
                                data.setId(Integer.valueOf(backBean.getGovArea().get(i).getId()));
                                data.setName(backBean.getGovArea().get(i).getName());
                                data.citys = new ArrayList();
                                for (int j = 0; j < backBean.getGovArea().get(i).getData().size(); j++) {
                                    // Cities carry only a name here, with no id or uuid; counties
                                    // is set to an empty list so each city is a leaf for the
                                    // two-column picker.
                                    City data2 = new City();
                                    data2.setName(backBean.getGovArea().get(i).getData().get(j).getName());
                                    data2.counties=new ArrayList();
                                    data.citys.add(data2);
                                }
                                list.add(data);
                            }
                        showe(list);
                        }else{
                            tv_void_house_data_d.setText("有效房源0套");
                        }
                    }
                });
    }


    /**
     * Builds a two-column province and city picker shown at the bottom of the screen; confirming
     * closes it, keeps only the Chinese characters of the chosen city name, shows that name on the
     * base tile, passes it to App.sechange, and opens AgencyListActivity in search mode with it as
     * the title.
     */
    public void showe(List<Province> list) {
        // The 20dp margin becomes a pixel value for the center decoration: positive on the left
        // and right and negative on the top and bottom, around a 1px black line.
        int px = Util.dip2px(getActivity(), 20f);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(getActivity());
        centerDecoration.setLineColor(0xff000000)
                .setMargin(px, -px, px, -px)
                .setLineWidth(1)
                .setDrawable(0);
        // The 2 sets the picker to two linked columns, so getSelectedOptions in onConfirm returns
        // the province at index 0 and the city at index 1.
        final OptionPicker mPicker_base = new OptionPicker.Builder(getActivity(), 2,
                new OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet optionData[]) {
                        Toast.makeText(getActivity(), "拦截确定按钮", Toast.LENGTH_LONG).show();
                    }
                })
                .dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        // The interceptor runs for each column's PickerView; it sets the text size
                        // range to 15 and 20, and the tag read into pos is not used.
                        int pos = (Integer) pickerView.getTag();
                        pickerView.setTextSize(15, 20);
                    }
                })
                .setCenterDecoration(centerDecoration)
                .create();
        // Horizontal padding is a raw 60 pixels, while vertical padding is 60dp converted to
        // pixels, so the two differ on screens whose density is not 1.
        float padding = Util.dip2px(getActivity(), 60);
        mPicker_base.setPadding(60, (int) padding, 60, (int) padding);
        final PickerDialog pickerDialog_base = (PickerDialog) mPicker_base.dialog();
        Dialog dialog = pickerDialog_base.getDialog();
        pickerDialog_base.getTitleView().setText("请选择城市");
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        pickerDialog_base.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                // The dialog is closed before the selection is read; the picker object still holds
                // the selected options afterwards.
                pickerDialog_base.onCancel();
                OptionDataSet[] optionDatas = mPicker_base.getSelectedOptions();
                Province province = (Province) optionDatas[0];
                City city = (City) optionDatas[1];
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                intent.putExtra("title",parseString(city.getCharSequence().toString()));
                intent.putExtra("not","");
                intent.putExtra("type","es");
                intent.putExtra("state","es");
                intent.putExtra("school","s");
                intent.putExtra("isseach","yes");
                // The tile text, its grey colour and App.sechange are all updated only when the
                // text view exists; the search screen opens either way.
                if (rl_void_house_bar_base_text != null) {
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
        // Data must be set before preselecting, because setSelectedWithValues matches the given
        // values against the entries in that list.
        mPicker_base.setData(list);
        mPicker_base.setSelectedWithValues("200", "210", null);//默认选中项
        mPicker_base.show();
    }


    /**
     * Fetches the school list for the current server entry and opens showq on code 200; unlike
     * getquse, it keeps the server ids as string uuids instead of parsing them as integers.
     */
    public void getquse_s() {
        Log.e("school=","school////////////////"+App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/getxuexiao《school》");
        Log.e("main_id=","main_id"+App.getApp().getDoname().get(0).getB_id() + "《school》");
        Log.e("citycode=","citycode"+App.getApp().getDoname().get(0).getC_id() + "《school》");
        OkHttpUtils.post()
                .url(App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/getxuexiao")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("school=","school////////////////"+e.getMessage() + "/api/Apiapp/getxuexiao《school》");
                        Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("返回数据","返回数据"+response + "---->返回数据");
                        ServData servData = JSON.parseObject(response, ServData.class);
                        if (servData.getCode() == 200) {
                            QueryAreaBackBean backBean = JSON.parseObject(servData.getData().toString(), QueryAreaBackBean.class);
                            List<Province> list = new ArrayList();
                            for (int i = 0; i < backBean.getGovArea().size(); i++) {
                                Province data = new Province();
                                data.setUuid(backBean.getGovArea().get(i).getId());
                                data.setName(backBean.getGovArea().get(i).getName());
                                data.citys = new ArrayList();
                                for (int j = 0; j < backBean.getGovArea().get(i).getData().size(); j++) {
                                    City data2 = new City();
                                    // A city's numeric id is only its index within its province,
                                    // for example 0, 1, 2; the server's id is kept separately in
                                    // uuid and later sent as "sc_ool".
                                    data2.setId(j);
                                    data2.setUuid(backBean.getGovArea().get(i).getData().get(j).getId());
                                    data2.setName(backBean.getGovArea().get(i).getData().get(j).getName());
                                    data2.counties=new ArrayList();
                                    data.citys.add(data2);
                                }
                                list.add(data);
                            }
                            showq(list);
                        }else{
                            // Any non-200 code leaves no picker and resets this tile's text to a
                            // zero count.
                            tv_void_house_data_d.setText("有效房源0套");
                        }
                    }
                });
    }

    /**
     * Same picker setup as showe, with a 15 to 18 text size range. Confirming opens
     * AgencyListActivity for the chosen school with the category name, the city uuid and a list
     * type chosen from the category, and it does not touch the base tile.
     */
    public void showq(List<Province> list) {
        int px = Util.dip2px(getActivity(), 20f);
        DefaultCenterDecoration centerDecoration = new DefaultCenterDecoration(getActivity());
        centerDecoration.setLineColor(0xff000000)
                .setMargin(px, -px, px, -px)
                .setLineWidth(1)
                .setDrawable(0);
        final OptionPicker mPicker = new OptionPicker.Builder(getActivity(), 2,
                new OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onOptionSelect(OptionPicker picker, int[] position, OptionDataSet optionData[]) {
                        Toast.makeText(getActivity(), "拦截确定按钮", Toast.LENGTH_LONG).show();
                    }
                })
                .dialog(new PickerDialog())
                .setInterceptor(new BasePicker.Interceptor() {
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        int pos = (Integer) pickerView.getTag();
                        pickerView.setTextSize(15, 18);
                    }
                })
                .setCenterDecoration(centerDecoration)
                .create();
        float padding = Util.dip2px(getActivity(), 60);
        mPicker.setPadding(60, (int) padding, 60, (int) padding);
        final PickerDialog pickerDialog = (PickerDialog) mPicker.dialog();
        Dialog dialog_q = pickerDialog.getDialog();
        pickerDialog.getTitleView().setText("请选择城市");
        dialog_q.setCanceledOnTouchOutside(true);
        dialog_q.getWindow().setGravity(Gravity.BOTTOM);
        pickerDialog.setOnPickerChooseListener(new OnPickerChooseListener() {
            @Override
            public boolean onConfirm() {
                pickerDialog.onCancel();
                OptionDataSet[] optionDatas = mPicker.getSelectedOptions();
                Province province = (Province) optionDatas[0];
                City city = (City) optionDatas[1];
                Intent intent = new Intent();
                intent.setClass(getActivity(), AgencyListActivity.class);
                // The title is the raw CharSequence of the chosen entry, not filtered through
                // parseString as it is in showe.
                intent.putExtra("title",city.getCharSequence());
                intent.putExtra("not","");
                intent.putExtra("exec",province.getName());
                intent.putExtra("sc_ool",String.valueOf(city.getUuid()));
                // A category named exactly "中学" selects type "pr_school"; every other category
                // name selects "school".
                if (province.getName().equals("中学")){
                    intent.putExtra("type","pr_school");
                }else{
                    intent.putExtra("type","school");
                }
                // state is a fixed string for every school search, whatever entry is chosen.
                intent.putExtra("state","620622");
                getActivity().startActivity(intent);
                return false;
            }

            @Override
            public void onCancel() {

            }
        });
        mPicker.setData(list);
        mPicker.setSelectedWithValues("200", "210", null);//默认选中项
        mPicker.show();
    }


    public String parseString(String str) {//只保留汉字
      return str.replaceAll("[^\\u4e00-\\u9fa5]", "");
    }

    /**
     * Refetches only when isload is true; the first display is already loaded by initView, so
     * resuming with isload false keeps the old counts.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isload){
            getdata();
        }
    }



}
