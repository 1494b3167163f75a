/*
 * Runs a fragment that shows a paged list of customers or conversations fetched from a server, and
 * offers a QR scan that leads to an authorized login screen. onCreateView inflates the layout once
 * and reuses it. initView then wires the scan and search buttons, the list adapter, the swipe
 * refresh and load-more listeners, and an external refresh hook. Paging state (currentPage,
 * totalPage) and search state (seach, custom_mobile) live in fields shared by every path into
 * getbasedata, which posts the request; success computes the page count and appends rows to
 * mDatas, the list the adapter shows. Scanning goes permission request, capture screen,
 * onActivityResult, then goActivity.
 */
package com.obnoria.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.vr.cardboard.ThreadUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.CustUserActivity;
import com.obnoria.LoadingDialog;
import com.obnoria.OnRequireRefreshListener;
import com.obnoria.R;
import com.obnoria.RequireHandle;
import com.obnoria.common.App;
import com.obnoria.model.customer.CustomerBackBean;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.Adminbean;
import com.obnoria.net.Downview;
import com.obnoria.socket.GatherActivity;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.CeshiBean;
import com.obnoria.ui.activities.login.AuthorizedLoginActivity;
import com.obnoria.ui.view.popup.SupportPopupWindow;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.ui.zxing.CaptureActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Call;

/**
 * Create it through newInstance and attach it as a normal fragment; onCreateView then drives all
 * setup.
 */
public class BaseindexActivity extends Fragment {

    View parentView;
    ImageView scan;
    ImageView iv_add_btn;
    ImageView openmenu;
    TextView title_tv;
    public static final String ALIAS_DATA = "alias_data";
    private RecyclerView mRecyclerView;
    private TextView addHouseBtn;
    ImageView loadimg;
    public LoadingDialog loading;
    public static SupportPopupWindow mPopupFive;
    /**
     * Adapter for the customer list; initFivePopup declares a local adapter with the same name
     * that hides this field inside that method.
     */
    private BaseQuickAdapter mAdapter;  //通用适配器
    /**
     * Request code for the capture screen's result. It shares the value 1000 with PHOTO_PERMISS,
     * but that one only travels through the permission callback, so the two never reach the same
     * handler.
     */
    private final static int REQUESTCODE = 1000; //返回的扫描结果
    private final static int PHOTO_PERMISS = 1000;

    private PopupWindow mPopupWindow;
    private static RecyclerView mRvHouseType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The layout is inflated only on the first call; later calls hand back the same view tree,
        // so its widgets and list contents are kept.
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.activity_baseindex, container, false);
        } else {
            // 缓存的rootView需要判断是否已经被加过parent
            // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (parent != null) {
                parent.removeView(parentView);
            }
        }

        // Runs on every call, including when the cached view is reused, so listeners and the
        // adapter are set up again each time.
        initView();
        return parentView;
    }

    /**
     * Builds the fragment with no arguments; everything else is set up later in onCreateView.
     */
    public static BaseindexActivity newInstance() {
        BaseindexActivity fragment = new BaseindexActivity();
        return fragment;
    }

    /**
     * 请求访问摄像机权限许可
     */
    private void requestPhotoPermiss() {
        // Asks for storage and camera access under PHOTO_PERMISS; once both are granted,
        // PermissionGen calls requestPhotoSuccess.
        PermissionGen.with(this)
                .addRequestCode(PHOTO_PERMISS)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .request();
    }

    /**
     * 摄像机权限许可请求成功
     */
    @PermissionSuccess(requestCode = PHOTO_PERMISS)
    public void requestPhotoSuccess() {
        startActivityForResult(new Intent(getActivity(), CaptureActivity.class),
                REQUESTCODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding PermissionGen never sees the grant, and requestPhotoSuccess
        // would not run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    protected void goActivity(Class<?> tclass, String key, String value) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), tclass);
        // The extra is added only when key is non-empty. value itself may be null, as when the
        // scanned link has no code parameter.
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra(key, value);
        }
        startActivity(intent);
    }

    //用于接收二维码返回数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE) {
            String info = data.getStringExtra("SCAN_RESULT");    //返回二维码内容
            Log.e("info=info", info + "=《info》");
            try {
                // The scan is read as a URI and only its code query parameter is forwarded: a
                // query of code=abc and other=1 opens AuthorizedLoginActivity with info set to
                // abc. Any exception while parsing or starting that screen becomes the failure
                // toast.
                goActivity(AuthorizedLoginActivity.class, "info", Uri.parse(info).getQueryParameter("code"));
            } catch (Exception e) {
                ToastUtils.showRoundRectToast("扫码失败,请确认二维码是否正确");
            }
        }
    }

    /**
     * Page count reported by the server, set in success; it stays 0 until the first non-empty
     * reply.
     */
    private int totalPage;  //总页数
    private String type;
    /**
     * 1-based page sent as the page parameter. It is reset to 1 by refresh and by search, raised
     * by load-more, and lowered again when a load-more request fails.
     */
    private int currentPage = 1; //当前页码
    /**
     * Rows per page; sent to the server and used as the divisor for totalPage.
     */
    private int pageSize = 20; //页条目数量
    private ArrayList<String> itemist = new ArrayList<>(); //搜索纪录
    List<CeshiBean> data = new ArrayList<>();

    /**
     * Shows a full-screen dropdown of companies 9 px below centerView. Tapping the backdrop or an
     * item dismisses it, and a picked item is handed to interfacepop.success. mPopupFive and
     * mRvHouseType are static, so the last popup built is shared by all instances. The popup uses
     * its own adapter, separate from the customer list's mAdapter.
     */
    public void initFivePopup(View centerView, List<Adminbean.DataBean> listdata, final Activity activity, Downview.event interfacepop) {

        ScreenUtil.getHeight(getActivity());
        getResources().getDimension(R.dimen.x3);
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.company_house_pop_sort_new_layout, null);
        mPopupFive = Downview.initPop(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupFive.setOutsideTouchable(true);
        popView.findViewById(R.id.main_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupFive.dismiss();
            }
        });
        mRvHouseType = popView.findViewById(R.id.recycler_view);
        mRvHouseType.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<Adminbean.DataBean, BaseViewHolder>(R.layout.select, listdata) {
            @Override
            protected void convert(BaseViewHolder helper, Adminbean.DataBean item) {
                TextView companyView = helper.getView(R.id.vi);
                companyView.setText(item.getCompany());
                View mViewDivLine = helper.getView(R.id.line);
                // Only the row at listdata's last position hides its divider line.
                if (helper.getAdapterPosition() == listdata.size() - 1) {
                    mViewDivLine.setVisibility(View.GONE);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The picked company is handed out through interfacepop before the popup closes.
                interfacepop.success(listdata.get(position));
                mPopupFive.dismiss();
            }
        });
        mRvHouseType.setAdapter(mAdapter);
        mPopupFive.showAsDropDown(centerView, 0, 9);
    }

    private void handleRefreshAndLoadEvent() {
        // start refresh when the mSwipeToLoadLayout is inited
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh drops any phone search. Both search fields go back to "no", and page
            // 1 is fetched with the list replaced.
            currentPage = 1;
            /**请求数据*/
            custom_mobile = "no";
            seach = "no";
            getbasedata(true);
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is advanced before the check, so past the end it stays advanced and no
            // request is sent. With totalPage 3 and currentPage 3, it becomes 4 and the toast
            // reads 4/3. A failed request moves it back in getbasedata's onError.
            currentPage++;
            if (currentPage <= totalPage) {
                getbasedata(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    /**
     * Shows the text in the toast_style layout at the bottom of the screen with offsets 12 and 20,
     * for the short duration; it is built on the application context rather than this fragment's.
     */
    public void showToastMessage(String afterConversionToFahrenheit) {
        View v = getLayoutInflater().inflate(R.layout.toast_style, null);
        TextView textView = v.findViewById(R.id.tv_content);
        textView.setText(afterConversionToFahrenheit);
        Toast toast = new Toast(App.getApplication());
        toast.setGravity(Gravity.BOTTOM, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }

    private void hideLoad() {
        // The null checks cover the case where initView returned early and never found the layout.
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    public void initView() {
        scan = parentView.findViewById(R.id.scan);

        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPhotoPermiss();
            }
        });
        // With no user base loaded, only the scan button is wired, and the list, search and title
        // views stay null. getbasedata must not run in that state.
        if (App.getApp().getUserbase().size() == 0) {
            if (loading != null) {
                loading.dismiss();
            }
            return;
        }
        iv_add_btn = parentView.findViewById(R.id.iv_add_btn);
        iv_add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommomDialog(getActivity(), R.style.dialog, "请输入手机号", true, new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Cancel just closes the dialog; a confirmed entry is handled in the input
                        // callback below.
                        if (!confirm) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onClick(String input, boolean confirm) {
                        // A confirmed entry switches to search mode: the trimmed number becomes
                        // custom_mobile, seach becomes "yes", and page 1 is fetched with the list
                        // replaced. An entry of only spaces trims to "", which getbasedata turns
                        // into "no".
                        if (confirm) {
                            if (input != null) {
                                custom_mobile = input.trim();
                                seach = "yes";
                                currentPage = 1;
                                getbasedata(true);
                            }
                        } else {
                            ToastUtils.showRoundRectToast("请输入手机号");
                        }

                    }
                }).setTitle("").
                        setNegativeButton("取消").setPositiveButton("确认").show();
            }
        });
        title_tv = parentView.findViewById(R.id.title_tv);

        mSwipeToLoadLayout = parentView.findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = parentView.findViewById(R.id.swipe_target);

        loadimg = parentView.findViewById(R.id.loadimg);
        // The loading animation stays hidden until getbasedata shows it.
        loadimg.setVisibility(View.GONE);
        Glide.with(getActivity()).load(R.drawable.loadings).into(loadimg);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter reads mDatas; the rest of the fragment changes that list only in place, with
        // clear and addAll, followed by notifyDataSetChanged.
        mAdapter = new BaseQuickAdapter<CustomerBackBean.DataBean, BaseViewHolder>(R.layout.headitem, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, CustomerBackBean.DataBean item) {
                // Each bound row reloads the stored users and needs at least one. A first user
                // with is_admin "1" picks the first branch; both branches fill the row the same
                // way.
                List<UserBean> user = DBMangeUser.get().getUserBeanDao().loadAll();
                if (user.get(0).getIs_admin() != null && user.get(0).getIs_admin().equals("1")) {
                    TextView count = helper.getView(R.id.msgcount);
                    // The count string must parse as an integer. The badge shows only above zero
                    // and is hidden otherwise, which also resets a recycled row.
                    if (Integer.valueOf(item.getCount()) > 0) {
                        count.setVisibility(View.VISIBLE);
                        count.setText(item.getCount());
                    } else {
                        count.setVisibility(View.GONE);
                    }
                    TextView name = helper.getView(R.id.type_tvname);
                    name.setText(item.getNickname());
                    TextView ownname = helper.getView(R.id.ownname);
                    // A positive shop id marks an owner: the name is cut to one line of 9 ems and
                    // the owner label shows the id. Otherwise the name may wrap up to 60 ems and
                    // the label is hidden.
                    if (item.getShopId() != null && Integer.valueOf(item.getShopId()) > 0) {
                        name.setMaxEms(9);
                        name.setSingleLine(true);
                        ownname.setVisibility(View.VISIBLE);
                        ownname.setText(" 房主(" + item.getShopId() + ")");
                    } else {
                        name.setMaxEms(60);
                        ownname.setVisibility(View.GONE);
                        name.setSingleLine(false);
                    }
                    TextView desc = helper.getView(R.id.tv_content);
                    desc.setText(item.getLastmessage());
                    RoundedImageView img = helper.getView(R.id.headurl);
                    TextView times = helper.getView(R.id.times);
                    times.setText(item.getUpdateTime());
                    Glide.with(getActivity()).load(item.getHeadPicture()).error(ContextCompat.getDrawable(getActivity(), R.drawable.empty_icons)).into(img);
                } else {
                    TextView count = helper.getView(R.id.msgcount);
                    if (Integer.valueOf(item.getCount()) > 0) {
                        count.setVisibility(View.VISIBLE);
                        count.setText(item.getCount());
                    } else {
                        count.setVisibility(View.GONE);
                    }
                    TextView name = helper.getView(R.id.type_tvname);
                    name.setText(item.getNickname());

                    TextView ownname = helper.getView(R.id.ownname);

                    if (item.getShopId() != null && Integer.valueOf(item.getShopId()) > 0) {
                        name.setMaxEms(9);
                        name.setSingleLine(true);
                        ownname.setVisibility(View.VISIBLE);
                        ownname.setText(" 房主(" + item.getShopId() + ")");
                    } else {
                        name.setMaxEms(60);
                        ownname.setVisibility(View.GONE);
                        name.setSingleLine(false);
                    }
                    TextView desc = helper.getView(R.id.tv_content);
                    desc.setText(item.getLastmessage());
                    RoundedImageView img = helper.getView(R.id.headurl);
                    Glide.with(getActivity()).load(item.getHeadPicture()).error(ContextCompat.getDrawable(getActivity(), R.drawable.empty_icons)).into(img);
                    TextView times = helper.getView(R.id.times);
                    times.setText(item.getUpdateTime());
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows whose communityType is "gather" open GatherActivity with no extras; all
                // others open CustUserActivity for that customer's id and spare phone.
                if (mDatas.get(position).getCommunityType() != null && mDatas.get(position).getCommunityType()
                        .equals("gather")) {
                    Intent intent = new Intent(getActivity(), GatherActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), CustUserActivity.class);
                    final Bundle bundle = new Bundle();
                    bundle.putString("id", mDatas.get(position).getId());
                    bundle.putString("employeeIds", "");
                    bundle.putString("from", "list");
                    // A shop name of "未注册" sends type noreg, and any other name sends usera;
                    // getShopName must not be null here.
                    if (mDatas.get(position).getShopName().equals("未注册")) {
                        intent.putExtra("type", "noreg");
                    } else {
                        intent.putExtra("type", "usera");
                    }
                    intent.putExtra("phone", mDatas.get(position).getSparePhone());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        handleRefreshAndLoadEvent();
        // External refresh hook. The request is posted to the UI thread because getbasedata
        // updates views. It fetches with refresh true but keeps currentPage and the search fields
        // as they are.
        RequireHandle.setRefreshListener(new OnRequireRefreshListener() {
            @Override
            public void OnRequire(String out) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getbasedata(true);
                    }
                });
            }
        });
    }

    private void setReload(String out) {
        Log.e("msg", "new-Message");
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Search state sent with every request: "yes" plus a phone number means a phone search, and
     * "no" means the plain list. getbasedata turns empty values into "no".
     */
    String seach = "";
    String custom_mobile = "";

    /**
     * Posts one page request and fills the list from the reply; refresh true replaces the rows
     * shown. It needs at least one stored user and one domain entry, and initView must have run
     * past its early return.
     */
    public void getbasedata(boolean refresh) {
        final List<UserBean> user = DBMangeUser.get().getUserBeanDao().loadAll();
        title_tv.setText("收取中");
        Log.e("打印=", App.getApp().getUserbase().get(0).getIs_admin() + "《》");
        Glide.with(getActivity()).load(R.drawable.loadings).into(loadimg);
        loadimg.setVisibility(View.VISIBLE);
        String method = "/index/Main/custom_infov6";
        // is_admin为1的时候是管理员
        if (user.get(0).getIs_admin() != null && user.get(0).getIs_admin().equals("1")) {
            method = "/index/Main/admin_rotouchv4";
        }
        // The base address, main_id and citycode all come from the first domain entry.
        String url = App.getApp().getDoname().get(0).getUrl() + method;
        Log.e("用户编号=", user.get(0).getUuid() + "《》");
        Log.e("用户编号=", url + "《》");
        if (seach == null || seach.equals("")) {
            seach = "no";
        }
        if (custom_mobile == null || custom_mobile.equals("")) {
            custom_mobile = "no";
        }
        Log.e("用户编号=", user.get(0).getUuid() + "《》");
        Log.e("用户编号=", user.get(0).getUuid() + "《》");
        Log.e("seach=", seach + "《》");
        Log.e("custom_mobile=", custom_mobile + "《》");
        Log.e("page=", currentPage + "《》");
        Log.e("pageSize=", pageSize + "《》");
        Log.e("main_id=", App.getApp().getDoname().get(0).getB_id() + "《》");
        OkHttpUtils.post()
                .url(url)
                .addParams("user_uuid", user.get(0).getUuid())
                .addParams("agent", user.get(0).getUuid())
                .addParams("type", "usera")
                .addParams("seach", "" + seach)
                .addParams("custom_mobile", "" + custom_mobile)
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sql=", e.getMessage() + "《》");
                        // A failed load-more undoes its page increment, so the next swipe asks for
                        // the same page again: a failure on page 3 puts currentPage back to 2.
                        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
                            currentPage--;
                        }
                        hideLoad();
                        ToastUtils.showRoundRectToast("获取客户失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sql=", response + "《》");
                        hideLoad();
                        CustomerBackBean jsonObject = JSON.parseObject(response, CustomerBackBean.class);
                        // A null parse result and a reply without a data list are both shown as
                        // zero results, with the search or message title and an emptied list.
                        if (jsonObject == null) {
                            loadimg.setVisibility(View.GONE);
                            if (seach.equals("yes")) {
                                title_tv.setText(App.getApp().city_name + "搜索到(0)个客户");
                            } else {
                                title_tv.setText(App.getApp().city_name + "消息(0)");
                            }
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            if (mSwipeToLoadLayout.isRefreshing()) {
                                mSwipeToLoadLayout.setRefreshing(false);
                            }
                            return;
                        }
                        if (jsonObject.getData() == null) {
                            loadimg.setVisibility(View.GONE);
                            if (seach.equals("yes")) {
                                title_tv.setText(App.getApp().city_name + "搜索到(0)个客户");
                            } else {
                                title_tv.setText(App.getApp().city_name + "消息(0)");
                            }
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            if (mSwipeToLoadLayout.isRefreshing()) {
                                mSwipeToLoadLayout.setRefreshing(false);
                            }
                            return;
                        }
                        if (jsonObject.getData().size() > 0) {
                            loadimg.setVisibility(View.GONE);
                            if (seach.equals("yes")) {
                                title_tv.setText(App.getApp().city_name + "搜索到(" + jsonObject.getTotal() + ")个客户");
                            } else {
                                title_tv.setText(App.getApp().city_name + "消息(" + jsonObject.getTotal() + ")");
                            }
                            // The list is emptied on page 1 or on any refresh call, otherwise the
                            // new rows are appended. A refresh call made while on a later page, as
                            // from the external hook, leaves only that page's rows.
                            if (currentPage == 1) {
                                mDatas.clear();
                            }
                            if (refresh) {
                                mDatas.clear();
                            }
                            success(jsonObject);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An empty page after page 1 keeps the rows already shown.
                            if (currentPage == 1) {
                                mDatas.clear();
                            }
                            mAdapter.notifyDataSetChanged();
                            loadimg.setVisibility(View.GONE);
                            if (seach.equals("yes")) {
                                title_tv.setText(App.getApp().city_name + "搜索到(" + jsonObject.getTotal() + ")个客户");
                            } else {
                                title_tv.setText(App.getApp().city_name + "消息(" + jsonObject.getTotal() + ")");
                            }
                            if (mSwipeToLoadLayout.isRefreshing()) {
                                mSwipeToLoadLayout.setRefreshing(false);
                            }
                            ToastUtils.showRoundRectToast("暂无数据");
                        }
                    }
                });
    }


    public void success(CustomerBackBean jsonObject) {
        // The page count is the total divided by pageSize, rounded up: 45 gives 2 full pages plus
        // 1, so 3; 40 gives 2; 0 gives 0.
        totalPage = jsonObject.getTotal() % pageSize == 0 ? jsonObject.getTotal() / pageSize : jsonObject.getTotal() / pageSize + 1;
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        // On the last page load-more is switched off; on earlier pages it is switched on.
        if (totalPage == currentPage) {         //前一次的请求已经是最后一页
            mSwipeToLoadLayout.setLoadMoreEnabled(false);       //没有更多
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);     //加载完成动画
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);        //允许下一次加载
        }
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Appends after the caller has decided whether to clear; getbasedata notifies the adapter
        // once more after this returns.
        mDatas.addAll(jsonObject.getData());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rows behind the customer list; the adapter built in initView displays this same list object.
     */
    private List<CustomerBackBean.DataBean> mDatas = new ArrayList<>();


    public void initmessage() {


    }

    SwipeLayout mSwipeToLoadLayout;

    public void initData() {


    }


    /**
     * Returns a random number from start up to but not including end: getNum(5, 8) gives 5, 6 or
     * 7. When end is not above start, it returns 0.
     */
    public int getNum(int start, int end) {
        if (end > start) {
            return new Random().nextInt(end - start) + start;
        }
        return 0;
    }
}
