/*
 * Shows a paged, pull-to-refresh list of residential communities fetched from a server, with a
 * search that filters the list by building name. onCreate styles the window and wires the header
 * buttons, initView builds the list adapter over mDatas, and handleRefreshAndLoadEvent hooks the
 * swipe layout so a refresh asks initData for page 1 and a load-more asks for the next page.
 * initData posts the page request and, on success, replaces or appends rows and recomputes
 * totalPage. currentPage, totalPage, datatype and type_buildname are the shared state that each
 * request reads. Tapping a row opens a detail screen, and a result from the search screen restarts
 * the list at page 1 in search mode.
 */
package com.obnoria.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.apeng.permissions.EsayPermissions;
import com.apeng.permissions.OnPermission;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.SelectAgentActivity;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.storage.UserBean;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EastActivity extends AppCompatActivity {
    TextView title_tv;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    SwipeLayout mSwipeToLoadLayout;
    /**
     * Rows per page; this must stay equal to the "50" sent as pageSize in initData, because
     * totalPage is derived from this value while the server pages by the value it is sent.
     */
    private int pageSize = 50;
    /**
     * 1-based page last requested; the load-more listener raises it before a request, and onError
     * or an out-of-range load-more lowers it again.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful response, so a load-more before then is refused because
     * page 2 is already past it.
     */
    private int totalPage;//总页数
    /**
     * Progress dialog; initData dismisses any previous one before showing a new one.
     */
    public LoadingDialog loading;

    String houseId = "";
    String type = "";

    /**
     * Search mode sent as the type parameter: empty for the full list, "yes" once a search result
     * arrives. Nothing here resets it, so later refreshes and load-more pages stay filtered by
     * type_buildname.
     */
    String datatype = "";
    String type_buildname = "";
    String titles = "";
    LinearLayout mainseach;
    Activity activit;

    /**
     * The adapter is given this list itself, so rows change by mutating it and then calling
     * notifyDataSetChanged.
     */
    public List<EastatedBean.DataDTO> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_east);

        // Lays content out behind the status and navigation bars, with a white navigation bar and
        // dark status bar icons on a light background.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.writew);
        StatusBarUtil.setLightMode(this);

        title_tv = (TextView) findViewById(R.id.title_tv);
        houseId = getIntent().getStringExtra("houseId");
        type = getIntent().getStringExtra("type");

        titles = getIntent().getStringExtra("buildname");
        ImageView iv_add_btn = (ImageView) findViewById(R.id.iv_add_btn);
        iv_add_btn.setVisibility(View.VISIBLE);
        iv_add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EastActivity.this, AddeastActivity.class);
                intent.putExtra("types", "add");
                startActivity(intent);
            }
        });
        title_tv.setText("全部小区");

        ((LinearLayout) findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The search bar opens the picker for a building name; its result comes back through
        // onActivityResult with request code 606.
        mainseach = (LinearLayout) findViewById(R.id.mainseach);
        mainseach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EastActivity.this, SelectAgentActivity.class);
                intent.putExtra("type", "findname");
                startActivityForResult(intent, 606);
            }
        });
        // initView must run first because it assigns mSwipeToLoadLayout, which
        // handleRefreshAndLoadEvent uses; initView also calls handleRefreshAndLoadEvent itself, so
        // the same listeners are set twice. No call here loads data directly; rows appear only
        // once a refresh, load-more or search runs initData.
        initView();

        handleRefreshAndLoadEvent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 606 is handled and resultCode is not checked; a null intent or a missing or
        // empty building_name leaves the current list and mode unchanged.
        if (requestCode == 606) {
            if (data != null) {
                if (data.getStringExtra("building_name") != null && !data.getStringExtra("building_name").equals("")) {
                    datatype = "yes";
                    type_buildname = data.getStringExtra("building_name");
                    // a new search starts from the first page
                    currentPage = 1;
                    initData(true);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleRefreshAndLoadEvent() {

        // Turns on the refresh indicator straight away; hideLoad turns it off when a request
        // finishes.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            initData(true);
        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Pre-increments to the page being asked for. Example: with 120 rows totalPage is 3;
            // on page 3 the increment gives 4, which fails the check, so it drops back to 3 and
            // the spinner stops.
            if (++currentPage <= totalPage) {
                initData(false);
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            // Runs in both branches, so the toast shows the requested page such as 2/3, or the
            // unchanged last page such as 3/3 when there is nothing more.
            showToastMessage(currentPage + "/" + totalPage);
        });
    }


    /**
     * Builds a toast from the toast_style layout with the text in tv_content, placed at the bottom
     * with 12 and 20 pixel offsets and created from the application context rather than this
     * activity.
     */
    public void showToastMessage(String text) {
        LayoutInflater li = getLayoutInflater();
        View v = li.inflate(R.layout.toast_style, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_content);
        tv.setText(text);

        Context mContext = App.getApplication();
        Toast toast = new Toast(mContext);
        toast.setGravity(Gravity.BOTTOM, 12, 20);//setGravity用来设置Toast显示的位置，相当于xml中的android:gravity或android:layout_gravity
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);//添加视图文件
        toast.show();
    }

    /**
     * Stops whichever indicator is active; it runs at the end of each response branch and on error
     * so no spinner is left running.
     */
    private void hideLoad() {
        // 结束刷新状态
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        // 结束加载状态
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    public void initView() {
        mSwipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = findViewById(R.id.swipe_target);//列表
        mRecyclerView.setBackgroundColor(Color.parseColor("#f1f1f1"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //adapter
        mAdapter = new BaseQuickAdapter<EastatedBean.DataDTO, BaseViewHolder>(R.layout.eastated_item, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, EastatedBean.DataDTO item) {
                TextView type_tvname = (TextView) helper.getView(R.id.type_tvname);
                type_tvname.setText(item.getName());

                helper.setText(R.id.tv_contents, item.getAddress());
                TextView tv_unit_price = (TextView) helper.getView(R.id.tv_unit_price);
                tv_unit_price.setText(item.getEast_bit() + "元");

                RoundedImageView headurl = (RoundedImageView) helper.getView(R.id.headurl);
                TextView tv_school = (TextView) helper.getView(R.id.tv_school);
                tv_school.setText(item.getSchool());
                TextView tv_pr_scholl = (TextView) helper.getView(R.id.tv_pr_scholl);
                tv_pr_scholl.setText(item.getPr_school());

                TextView tv_house = (TextView) helper.getView(R.id.tv_house);
                if (item.getHouse_count() != null && !item.getHouse_count().equals("")) {
                    tv_house.setText("出售" + item.getHouse_count());
                } else {
                    tv_house.setText("出售" + "0");
                }
                TextView tv_rent = (TextView) helper.getView(R.id.tv_rent);
                if (item.getRent_count() != null && !item.getRent_count().equals("")) {
                    tv_rent.setText("出租" + item.getRent_count());
                } else {
                    tv_rent.setText("出租" + "0");
                }


                // A null picture loads the default house icon directly; a picture that fails to
                // load falls back to the same icon.
                if (item.getPicture() != null) {
                    Glide.with(EastActivity.this)
                            .load(item.getPicture())
                            .error(ContextCompat.getDrawable(EastActivity.this, R.drawable.house_side_default_icon))
                            .into(headurl);
                } else {
                    Glide.with(EastActivity.this)
                            .load(R.drawable.house_side_default_icon)
                            .error(ContextCompat.getDrawable(EastActivity.this, R.drawable.house_side_default_icon))
                            .into(headurl);
                }

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // The position indexes mDatas, which is the adapter's own row list, to pass the row's name
        // and id to the detail screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(EastActivity.this, EastDeailActivity.class);
                intent.putExtra("title", mDatas.get(position).getName());
                intent.putExtra("uuid", mDatas.get(position).getId());
                startActivity(intent);
            }
        });
        handleRefreshAndLoadEvent();
    }

    /**
     * Asks for storage and location permissions through the permissions library and only logs when
     * some are not granted or are permanently denied; callers get no result back.
     */
    public void requestPermission() {
        EsayPermissions.with(this)
                .constantRequest()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (!isAll) {
                            Log.e("获取权限成功部分权限未正常授予", "200");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (quick) {
                            Log.e("被永久拒绝授权,请手动授予权限", "200");
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requests page currentPage in the current search mode; isRef true replaces the list and false
     * appends to it. The server base URL, main_id and citycode come from the first Doname entry
     * and the mobile number from the first user record, so both lists must be non-empty before
     * this runs.
     */
    public void initData(boolean isRef) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(EastActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();

        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Estatedictonary/loadEastated_set";
        Log.e("url=", url + "《url》");
        OkHttpUtils.post()
                .url(url)
                .addParams("mobile", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("type", datatype)
                .addParams("buildname", type_buildname)
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", "50")
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        ToastUtils.showRoundRectToast("获取小区失败");
                        // A failed load-more undoes the listener's increment so the same page is
                        // asked for again next time; a failed refresh leaves currentPage at 1,
                        // where the refresh listener and the search result set it.
                        if (!isRef) {
                            currentPage--;
                        }
                        hideLoad();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("sql=", s + "《》");
                        // The body is parsed into ServeTotal, then its data field is turned back
                        // into a string and parsed a second time into the row list.
                        ServeTotal tp = JSON.parseObject(s, ServeTotal.class);
                        // For any code other than 200 the list is left as is.
                        if (tp.getCode() == 200) {

                            List<EastatedBean.DataDTO> info_list = JSON.parseObject(tp.getData().toString(), new TypeReference<List<EastatedBean.DataDTO>>() {
                            });

                            // 返回数据中包含总条数
                            int total = tp.getTotal();
                            // When total is 0 a refresh empties the list and resets totalPage.
                            if (total > 0) {

                                // 计算总页数
                                totalPage = total % pageSize == 0 ? total / pageSize : total / pageSize + 1;
                                if (title_tv != null) {
                                    // datatype is only ever assigned the literal "yes" or "", so
                                    // this reference comparison shows the search title after a
                                    // search and the total count otherwise.
                                    if (datatype == "yes") {
                                        title_tv.setText("搜索-" + type_buildname);
                                    } else {
                                        title_tv.setText("全部小区(" + total + ")");
                                    }
                                }

                                // 赋值给数据源
                                if (isRef) {
                                    mDatas.clear();
                                    mDatas.addAll(info_list);
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    Log.e("追加分页===>第", currentPage + "《页》");
                                    mDatas.addAll(info_list);
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }

                                hideLoad();

                            } else {
                                // A load-more that comes back with a total of 0 keeps the rows
                                // already shown and only stops the spinner.
                                if (isRef) {
                                    totalPage = 0;
                                    mDatas.clear();
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    if (title_tv != null) {
                                        if (datatype == "yes") {
                                            title_tv.setText("搜索-" + type_buildname);
                                        } else {
                                            title_tv.setText("全部小区(0)");
                                        }
                                    }
                                }

                                hideLoad();
                            }

                        } else {
                            hideLoad();
                        }
                    }
                });


    }
}
