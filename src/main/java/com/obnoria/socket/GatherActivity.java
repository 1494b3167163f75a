/*
 * Shows a pull-to-refresh, paged list of follow-up entries fetched from a server, and lets the
 * user swipe a row to send an update for that entry. Refresh and load-more listeners on
 * mSwipeToLoadLayout set currentPage and call initData. Its response either replaces or extends
 * mDatas, the list the adapter renders, and then the adapter is notified. The swipe menu opens a
 * confirm dialog and, on confirm, calls update with the row's id and an Event callback. Both
 * requests build their url and parameters from the first entries of App's getDoname and
 * getUserbase lists, and initData clears the loading indicators through hideLoad on both outcomes.
 */
package com.obnoria.socket;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GatherActivity extends AppCompatActivity {
    private BaseQuickAdapter mAdapter;
    private SwipeMenuRecyclerView mRecyclerView;
    /**
     * Backing list handed to the adapter when it is built; initData changes it in place and then
     * notifies the adapter, so assigning a new list here would not change what the adapter shows.
     */
    public List<gatherbean.DataBean> mDatas = new ArrayList<>();
    SwipeLayout mSwipeToLoadLayout;
    /**
     * Page count derived in initData from each response; it stays 0 until a response arrives, so a
     * load-more before then rolls back at once (page 2 > 0).
     */
    private int totalPage;
    /**
     * One-based page sent as the page parameter; refresh resets it to 1, and load-more advances it
     * before requesting.
     */
    private int currentPage = 1;
    private int pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gather);

        // Removes the content view's padding and clears the translucent bar flags so the layout
        // can extend behind the status and navigation bars, while LAYOUT_STABLE keeps the insets
        // fixed as the bars change.
        final ViewGroup contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.setPadding(0, 0, 0, 0);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the window draw the navigation bar color
        // set next.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        /*设置导航栏颜色*/
        window.setNavigationBarColor(Color.WHITE);
        /*设置状态栏颜色*/
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        LinearLayout mReviewing = findViewById(R.id.close);
        mReviewing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // initView looks up views and registers the refresh listeners, so it has to run after
        // setContentView has inflated the layout.
        initView();
    }

    /**
     * Connects the two gestures to initData; in this class these listeners are the only callers of
     * initData.
     */
    private void handleRefreshAndLoadEvent() {
        //首次进入自动刷新
        mSwipeToLoadLayout.setRefreshing(true);

        //设置监听器
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            // Refresh restarts from page 1 and asks initData to replace the list rather than
            // append to it.
            currentPage = 1;
            initData(true);

        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is advanced before the bounds check, and rolled back with the load-more
            // indicator stopped when it passes the last page: with totalPage 3 and currentPage 3
            // it becomes 4, fails the check and returns to 3. When the request itself fails,
            // initData undoes the increment instead.
            currentPage++;
            if (currentPage <= totalPage) {
                initData(false);
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            // Runs in both branches, so at the last page the toast repeats the same page over the
            // total.
            showToastMessage(currentPage + "/" + totalPage);
        });

    }

    public void initView() {
        mSwipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.swipe_target);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Rows use layout grtheritem and read straight from mDatas; convert fills each row's
        // content and date text.
        mAdapter = new BaseQuickAdapter<gatherbean.DataBean, BaseViewHolder>(R.layout.grtheritem, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, gatherbean.DataBean item) {
                TextView type_tvname = (TextView) helper.getView(R.id.type_tvname);
                type_tvname.setText(item.getFollow_content());
                TextView ownname = (TextView) helper.getView(R.id.ownname);
                TextView times = (TextView) helper.getView(R.id.times);
                times.setText(item.getFollow_date());

            }
        };
        // Every row gets the same single right-side menu item, whatever its position.
        mRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() { //侧滑创建按钮
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem swipe = new SwipeMenuItem(GatherActivity.this)
                        .setBackground(R.drawable.flag_success)
                        .setText("标记联系完成")
                        .setTextColor(Color.WHITE)
                        .setWidth(300)
                        .setHeight(240);
                rightMenu.addMenuItem(swipe);
            }
        });

        mRecyclerView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() { //侧滑的点击事件
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Adapter position of the swiped row, captured now and used later inside the
                // dialog callback to look up the entry's id in mDatas.
                int i = menuBridge.getAdapterPosition();
                CommomDialog dialog = new CommomDialog(GatherActivity.this, R.style.dialog, "确认标记无效?",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {

                                    mRecyclerView.setSwipeMenuCreator(null);
                                    mRecyclerView.setSwipeItemClickListener(null);
                                    // Sends the row's id; on success the refresh indicator is
                                    // turned on, on failure only a toast is shown.
                                    update(mDatas.get(i).getId(), new Event() {
                                        @Override
                                        public void success() {
                                            ToastUtils.showRoundRectToast("标记成功");
                                            mSwipeToLoadLayout.setRefreshing(true);
                                        }

                                        @Override
                                        public void error() {
                                            ToastUtils.showRoundRectToast("标记失败");
                                        }
                                    });
                                    // The menu closes as soon as the request has been started,
                                    // without waiting for its result.
                                    menuBridge.closeMenu();
                                } else {
                                    menuBridge.closeMenu();
                                }
                            }

                            @Override
                            public void onClick(String content, boolean isWriteData) {

                            }
                        })
                        .setTitle("")
                        .setNegativeButton("取消")
                        .setPositiveButton("确认");
                dialog.show();

            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        handleRefreshAndLoadEvent();

    }

    /**
     * Builds a short toast from the toast_style layout with the given text, placed at the bottom
     * of the screen with offsets 12 and 20. It is created on App's application context rather than
     * on this activity.
     */
    public void showToastMessage(String strs) {
        LayoutInflater inflate =
                getLayoutInflater();
        View v = inflate.inflate(R.layout.toast_style, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_content);
        tv.setText(strs);
        Toast toast = new Toast(App.getApplication());

        //方形toast距离屏幕下方的距离

        toast.setGravity(Gravity.BOTTOM, 12, 20);

        toast.setDuration(Toast.LENGTH_SHORT);

        toast.setView(v);

        toast.show();
    }


    /**
     * Stops whichever indicator is active, refresh or load-more; the null checks cover calls made
     * before initView has assigned mSwipeToLoadLayout.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        //判断是否正在加载状态
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }


    /**
     * Outcome callback for update; callers may pass null, and update checks for that before each
     * call.
     */
    interface Event {
        void success();

        void error();
    }

    /**
     * Posts the update for one entry id, adding group, main_id and citycode from the first entries
     * of App's lists; getDoname and getUserbase must each hold at least one entry, or get(0)
     * throws.
     */
    public void update(String uuid, Event event) {
        String url = App.getApp().getDoname().get(0).getUrl() + "/index/Main/do_foll_log_update";
        OkHttpUtils.post().url(url).addParams("uuid", uuid).
                addParams("group", App.getApp().getUserbase().get(0).getReal_name()).
                addParams("main_id", App.getApp().getDoname().get(0).getB_id()).
                addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build().execute(new App.MyStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("sql=", e.getMessage() + "《》");
                hideLoad();
                if (event != null) {
                    event.error();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sql=", response + "《》");
                ServData servData = JSON.parseObject(response, ServData.class);
                // Only code 200 calls success; any other code calls neither success nor error.
                if (servData.getCode() == 200) {
                    if (event != null) {
                        event.success();
                    }

                }
            }
        });
    }

    /**
     * Requests page currentPage of size pageSize; isOverride true replaces mDatas (refresh) and
     * false appends to it (load-more).
     */
    public void initData(boolean isOverride) {
        // Returns before any request is built when no base url is set, leaving currentPage and the
        // indicators as they are.
        if(App.getApp().getDoname().get(0).getUrl() == null) return;
        String url = App.getApp().getDoname().get(0).getUrl() + "/index/Main/show_gather_item";
        String phones = App.getApp().getUserbase().get(0).getPhone_no();
        // A missing or empty phone number is sent as the placeholder none, so the uuid parameter
        // is never null or blank.
        if (phones == null || phones.isEmpty()) {
            phones = "none";
        }
        Log.e("phones=", phones + "《phones》");
        OkHttpUtils
                .post()
                .url(url)
                .addParams("uuid", phones)
                .addParams("group", App.getApp().getUserbase().get(0).getReal_name())
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize))
                .build()
                .execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Log.e("sql=", e.getMessage() + "《》");
                        // Only load-more advances the page before calling, so only that path rolls
                        // the page back on failure; refresh stays on page 1.
                        if (!isOverride) {
                            currentPage--;
                        }
                        hideLoad();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sql=", response + "《》");
                        // The indicators stop before parsing, so they end even when the reply code
                        // is not 200.
                        hideLoad();
                        ServData servData = JSON.parseObject(response, ServData.class);
                        // getPage() is treated as a total item count and divided by pageSize,
                        // rounding up: 45 gives 45 / 20 = 2 with remainder 5, so totalPage is 3.
                        // This runs before the code check, so the count changes even on a non-200
                        // reply.
                        totalPage = servData.getPage() % pageSize == 0 ? servData.getPage() / pageSize : servData.getPage() / pageSize + 1;
                        if (servData.getCode() == 200) {
                            // The data field is parsed a second time, as a JSON array of DataBean
                            // rows.
                            List<gatherbean.DataBean> datas = JSON.parseObject(servData.getData(), new TypeReference<List<gatherbean.DataBean>>() {
                            });

                            if (isOverride) {
                                mDatas.clear();
                                mDatas.addAll(datas);
                            } else {
                                mDatas.addAll(datas);
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


}
