/*
 * Lists the posts returned by the verify_data endpoint in a pull-to-refresh RecyclerView, and lets
 * the user copy a post's contact value, dial its phone number, or approve or reject it. onCreate
 * styles the window and calls initView, which binds the adapter over mDatas and wires the swipe
 * listeners through handleRefreshAndLoadEvent. Each refresh runs initData, whose reply replaces or
 * extends mDatas and sets totalPage. Approve and reject go through update, which posts a new
 * status for the post's uuid and, on a 200 reply, reruns initData(true). currentPage, totalPage,
 * mDatas and the loading dialog are shared between these asynchronous callbacks.
 */
package com.obnoria.net;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.agency.VerifydetailrentActivity;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.storage.DBMangeUser;
import com.obnoria.socket.ui.activity.MessageActivity;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.spannable.CommomDialog_view;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PostlistActivity extends AppCompatActivity {

    /**
     * Page cursor for the load-more listener: reset to 1 on refresh, and rolled back in initData's
     * onError when a load-more fails.
     */
    private int currentPage = 1;
    /**
     * Divisor that turns the server's reported count into totalPage.
     */
    private int pageSize = 20;
    /**
     * Set by each successful initData reply, and 0 until the first one arrives.
     */
    private int totalPage;
    SwipeLayout mSwipeToLoadLayout;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter mAdapter;
    /**
     * Rows shown by the adapter; in this class only initData changes it.
     */
    public List<Postbean> mDatas = new ArrayList<>();
    MessageActivity.homeevent e;
    /**
     * Holds the single review progress dialog; update dismisses any earlier one before it shows a
     * new one.
     */
    public LoadingDialog loading;
    TextView title_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postlist);

        // Clears the translucent bars and lays content out behind the status and navigation bars
        // with stable insets, then draws a white navigation bar and a light-mode status bar over a
        // drawable.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(0xFFFFFFFF);
        StatusBarUtil.setDrawable(PostlistActivity.this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(PostlistActivity.this);


        LinearLayout close = (LinearLayout) this.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }


    /**
     * Refresh resets the page cursor and reloads with isRefresh true, which replaces the list.
     * Load-more is switched off here. When it fires, it advances currentPage, fetches only while
     * the cursor stays within totalPage, and toasts current/total either way: with totalPage 3 and
     * currentPage 3, the cursor becomes 4, no request is made and 4/3 is shown.
     */
    private void handleRefreshAndLoadEvent() {
        // Shows the refreshing indicator from the start; hideLoad switches it off when a reply or
        // an error arrives.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            initData(true);
        });
        mSwipeToLoadLayout.setLoadMoreEnabled(false);
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage++;
            if (currentPage <= totalPage) {
                initData(false);
            }
            String tip = currentPage + "/" + totalPage;
            showToastMessage(tip);
        });
    }

    /**
     * Inflates the toast_style layout with message and shows it as a short toast at the bottom,
     * offset by 12 and 20.
     */
    public void showToastMessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_style, null);
        TextView textView = (TextView) layout.findViewById(R.id.tv_content);
        textView.setText(message);

        Toast mshortcutToast = new Toast(App.getApplication());
        mshortcutToast.setGravity(Gravity.BOTTOM, 12, 20);
        mshortcutToast.setDuration(Toast.LENGTH_SHORT);
        mshortcutToast.setView(layout);

        mshortcutToast.show();
    }

    /**
     * Stops whichever indicator is running, refresh or load-more; the null checks let it run
     * before initView has set the layout.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }


    /**
     * Replaces the primary clip with str as plain text.
     */
    public void setClipboard(String str) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", str));
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    public void callPhone_v(String str) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + str));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Binds each Postbean row and its three buttons, gives mDatas to the adapter as its list, then
     * wires the refresh and load-more listeners.
     */
    public void initView() {
        title_tv = (TextView) findViewById(R.id.title_tv);
        mSwipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = findViewById(R.id.swipe_target);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<Postbean, BaseViewHolder>(R.layout.postitem, mDatas) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, Postbean item) {
                RoundedImageView nicknameView = (RoundedImageView) baseViewHolder.getView(R.id.headurl);
                // Glide.with(this activity) ties the avatar load to the activity's lifecycle.
                Glide.with(PostlistActivity.this).load(item.getAvater()).into(nicknameView);

                TextView num = (TextView) baseViewHolder.getView(R.id.type_tvname);
                num.setText(item.getStr_type() + "房屋");

                TextView tv_content = (TextView) baseViewHolder.getView(R.id.tv_content);
                tv_content.setText(item.getCustom_content());

                TextView iv_times = (TextView) baseViewHolder.getView(R.id.iv_times);
                iv_times.setText(item.getCreate_time());

                LinearLayout iv_weixinbtn = (LinearLayout) baseViewHolder.getView(R.id.iv_weixinbtn);
                iv_weixinbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Acts only when the view reports the pressed state, as it does during a
                        // touch click.
                        if (v.isPressed()) {
                            // Copies the item's user_weixin value and confirms it in a toast.
                            setClipboard(item.getUser_weixin());
                            ToastUtils.showRoundRectToast("已复制" + item.getUser_weixin());
                        }
                    }
                });


                LinearLayout iv_callbtn = (LinearLayout) baseViewHolder.getView(R.id.iv_callbtn);
                iv_callbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.isPressed()) {
                            callPhone_v(item.getUser_mobile());
                        }
                    }
                });

                LinearLayout verifybtn = (LinearLayout) baseViewHolder.getView(R.id.verifybtn);
                verifybtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.isPressed()) {
                            // Choice dialog: confirm true sends status 6 with a fixed message, and
                            // false opens a second dialog that asks for a reason.
                            final CommomDialog_view dialog3 = new CommomDialog_view(PostlistActivity.this, R.style.dialog, "客户发布审核", true, true, true, new CommomDialog_view.OnCloseListener_view() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        // The success callback does nothing because update itself
                                        // shows the toast and reloads the list on a 200 reply.
                                        update("已通过审核", "6", item.getUuid(), new VerifydetailrentActivity.Whating() {
                                            @Override
                                            public void success(int status) {

                                            }

                                            @Override
                                            public void error() {
                                                ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                                            }
                                        });
                                    } else {
                                        // Reason dialog: cancelling dismisses it; submitting with
                                        // is true sends status 4 with the typed text, otherwise a
                                        // toast asks for a reason.
                                        new CommomDialog(PostlistActivity.this, R.style.dialog, "请输入不通过原因", true, new CommomDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean confirm) {
                                                if (!confirm) {
                                                    dialog.dismiss();
                                                }
                                            }

                                            @Override
                                            public void onClick(String message, boolean is) {
                                                if (is) {
                                                    // The reason is trimmed, so leading and trailing
                                                    // spaces are not sent as know_text.
                                                    update(message.trim(), "4", item.getUuid(), new VerifydetailrentActivity.Whating() {
                                                        @Override
                                                        public void success(int status) {

                                                        }

                                                        @Override
                                                        public void error() {
                                                            ToastUtils.showRoundRectToast("访问超时,请稍后再试");
                                                        }
                                                    });
                                                } else {
                                                    ToastUtils.showRoundRectToast("请输入原因");
                                                }
                                            }

                                        }).setTitle("").setNegativeButton("取消").setPositiveButton("确认").show();

                                    }
                                }

                                @Override
                                public void onClick(String message, boolean state) {

                                }

                                @Override
                                public void TonClick(boolean state) {

                                }
                            });
                            // Tapping outside the choice dialog cancels it.
                            dialog3.setCanceledOnTouchOutside(true);
                            dialog3.setTitle("请选择");
                            dialog3.setNegativeButton("不通过");
                            dialog3.setPositiveButton("通过");
                            dialog3.setbtnevent(true);
                            dialog3.show();

                        }
                    }
                });


            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        handleRefreshAndLoadEvent();

    }

    /**
     * Posts the new status for the post id, with message as know_text and main_id and citycode
     * taken from the first Doname entry. That entry must exist, or get(0) throws before the
     * request is made.
     */
    public void update(String message, String status, String id, VerifydetailrentActivity.Whating event) {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(PostlistActivity.this, "审核中...", R.mipmap.rp_load_dark_1);//自定义LoadingDialog
        loading.show();

        if (status.equals("4")) {

        } else if (status.equals("6")) {

        }

        DBMangeUser.get().getUserBeanDao().loadAll();
        OkHttpUtils.post().url("https://api.example/api/Postlist/change_status").addParams("uuid", id).addParams("know_text", message).addParams("status", status).addParams("main_id", App.getApp().getDoname().get(0).getB_id()).addParams("citycode", App.getApp().getDoname().get(0).getC_id()).build().execute(new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                // Only a body with code 200 counts as success.
                loading.dismiss();
                Log.e("A=response=", response + "=《response》");
                // A null parse result is treated like a code other than 200.
                ServData data = JSON.parseObject(response, ServData.class);
                if (data != null && data.getCode() == 200) {
                    ToastUtils.showRoundRectToast("设置成功");
                    // Reloads the whole list with isRefresh true, so mDatas is replaced rather
                    // than appended to.
                    initData(true);
                } else {
                    ToastUtils.showRoundRectToast("设置失败");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Dismisses the dialog, lets the caller's error callback react, and then shows its
                // own timeout toast as well.
                loading.dismiss();
                event.error();
                ToastUtils.showRoundRectToast("超时,请重试");
            }
        });

    }

    /**
     * Fetches the rows from verify_data; isRefresh true replaces mDatas and false appends to it.
     * Both callbacks end the swipe indicators through hideLoad.
     */
    public void initData(boolean isRefresh) {

        OkHttpUtils.post().url("https://api.example/api/Postlist/verify_data").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("sql=", e + "《》");
                // Undoes the increment made by the load-more listener, so a retry asks for the
                // same page.
                if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
                    currentPage--;
                }
                hideLoad();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sql=", response + "《》");
                hideLoad();
                ServData data = JSON.parseObject(response, ServData.class);
                if (data.getCode() == 200) {
                    // The data field arrives as a JSON string and is parsed a second time into the
                    // row list.
                    List<Postbean> entityList = JSON.parseObject(data.getData(), new TypeReference<List<Postbean>>() {
                    });
                    // Ceiling division of the reported count by pageSize: 45 gives 45/20+1 = 3,
                    // and 40 gives 40/20 = 2.
                    totalPage = data.getPage() % pageSize == 0 ? data.getPage() / pageSize : data.getPage() / pageSize + 1;
                    // The title shows totalPage, not the number of rows.
                    title_tv.setText("客户发布" + "(" + totalPage + ")");
                    if (isRefresh) {
                        mDatas.clear();
                        mDatas.addAll(entityList);
                    } else {
                        mDatas.addAll(entityList);
                    }

                    if (mAdapter != null) {
                        // Rows change only through mDatas, the list handed to the adapter, so the
                        // adapter is redrawn after each fill.
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

    }


}
