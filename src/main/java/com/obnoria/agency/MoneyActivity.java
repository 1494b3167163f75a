/*
 * Shows the agent's commission balance and a paged list of income, refund and withdrawal records,
 * and sends the user to a bind page instead of the withdrawal screen while the account is unbound.
 * initView wires the views and adapter and starts the first load; init adds pull-to-refresh and
 * load-more, and both go through initData, which onResume also calls each time the screen returns.
 * initData posts the user, page and city details to the server, and its response sets the balance
 * text, replaces the list contents, computes totalPage and sets the next flag that the withdrawal
 * button reads. For an unbound account, a dialog maps the current base URL to a short type code
 * and opens the bind page as a mini program through launchMiniProgram, which uses the api object
 * registered in onCreate.
 */
package com.obnoria.agency;

import android.app.Dialog;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.RoundImageView;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.storage.UserBean;
import com.obnoria.spannable.CommomDialog;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.superyfh.agency.MoneyBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MoneyActivity extends AppCompatActivity {
    /**
     * Created and registered in onCreate; launchMiniProgram sends its requests through it, so it
     * must not be used before onCreate has run.
     */
    private IWXAPI api;
    RecyclerView recyle_money;
    /**
     * Backing list handed to the adapter; initData clears and refills this same list object in
     * place, so the adapter keeps seeing it.
     */
    List<MoneyBean.DataDTO> mDatas = new ArrayList<>();
    BaseQuickAdapter mAdapter;
    TextView money_et;
    /**
     * Last parsed server response; the withdrawal button passes its info value on as the amount.
     */
    MoneyBean data;
    SwipeLayout mSwipeToLoadLayout;
    /**
     * 1-based page number sent as the page parameter; refresh resets it to 1 and load-more moves
     * it forward only while it stays within totalPage.
     */
    private int currentPage = 1;
    private int pageSize = 30;
    /**
     * Page count from the last successful response; it is 0 until then, so a load-more before that
     * always steps back and stops without a request.
     */
    private int totalPage;
    /**
     * True once a response reports is_openid SUCCESS, false after ERROR; any other value leaves it
     * unchanged. The withdrawal button uses it to choose between the bind dialog and the
     * withdrawal screen.
     */
    boolean next = false;
    /**
     * Progress dialog for the current request; initData dismisses the previous one before showing
     * a new one, so at most one is on screen.
     */
    public LoadingDialog loading;
    LinearLayout withdrawal;
    TextView tx_btn;
    TextView tlogbtn;
    /**
     * Set after the first unbound dialog raised by a response, so reloads in the same activity do
     * not show it again. The local named window in onCreate is a different variable.
     */
    boolean window = false;

    private AutoPollRecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        //透明状态栏
        Window window = getWindow();
        // Clears translucent bars, lays content out behind the status and navigation bars, then
        // lets the window paint their backgrounds, so the white navigation bar colour and the
        // status bar drawable below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //底部导航栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //取消统一状态栏和导航栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //导航栏颜色
        window.setNavigationBarColor(Color.WHITE);

        StatusBarUtil.setDrawable(this, R.drawable.custom_moneystyle);
        StatusBarUtil.setDarkMode(this);
        // The third argument asks the SDK to check the app signature; the same ID is registered
        // next so that sendReq in launchMiniProgram can reach the client app.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
// 将应用的appId注册到微信
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        // initView must run first: init uses mSwipeToLoadLayout, which initView looks up, and
        // initView has already started the first load.
        initView();
        init();

    }

    private void init() {
        // Shows the refresh spinner for the load that initView already started; hideLoad turns it
        // off when that load ends.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            initData();
        });
        // Moves to the next page only if it exists. Example: with totalPage 3 and currentPage 3,
        // it becomes 4, fails the check, goes back to 3, and the spinner stops without a request.
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage += 1;
            if (currentPage <= totalPage) {
                initData();
            } else {
                currentPage -= 1;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            // Shows the page position, e.g. 2/3, after either branch, including when no request
            // was sent.
            showToastMessage(currentPage + "/" + totalPage);
        });

    }

    public void showToastMessage(String message) {
        // Inflated with no parent because the toast owns the view; the text goes into its
        // tv_content view, and the toast sits at the bottom, offset 12 px sideways and 20 px up.
        View toastView = getLayoutInflater().inflate(R.layout.toast_style, null);
        TextView title = (TextView) toastView.findViewById(R.id.tv_content);
        title.setText(message);

        Toast toastStart = new Toast(getApplicationContext());
        toastStart.setGravity(Gravity.BOTTOM, 12, 20);
        toastStart.setDuration(Toast.LENGTH_SHORT);
        toastStart.setView(toastView);
        toastStart.show();
    }


    public void initView() {
        mSwipeToLoadLayout = (SwipeLayout) findViewById(R.id.swipeToLoadLayout_a);
        withdrawal = findViewById(R.id.withdrawal);
        withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // next stays false until a response reports the account as bound, so a tap before
                // any response arrives also shows the bind dialog.
                if (!next) {
                    new CommomDialog(MoneyActivity.this, R.style.dialog, "您的佣金账号还未绑定,暂无法提现,即将跳转账号绑定。", false, false, false,
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        dialog.dismiss();
                                        // Maps the current server base URL to a short type code by
                                        // exact string match; the URLs differ, so at most one
                                        // branch sets it. The dialog raised from initData repeats
                                        // the same mapping.
                                        if (App.getApp().getDoname().get(0).getUrl() != null) {
                                            String bid = "";
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://ts.city.example")) {
                                                bid = "ts";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://by.city.example")) {
                                                bid = "by";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://jq.city.example")) {
                                                bid = "jq";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://dx.city.example")) {
                                                bid = "dx";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://zy.city.example")) {
                                                bid = "zy";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://pl.city.example")) {
                                                bid = "pl";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://zw.city.example")) {
                                                bid = "zw";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://lz.city.example")) {
                                                bid = "lz";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://kdlq.city.example")) {
                                                bid = "kdlq";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://qsq.city.example")) {
                                                bid = "qsq";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://dhq.city.example")) {
                                                bid = "dhq";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://jyq.city.example")) {
                                                bid = "jyq";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://hxq.city.example")) {
                                                bid = "hxq";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://bhq.city.example")) {
                                                bid = "bhq";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://xdsq.city.example")) {
                                                bid = "xdsq";
                                            }
                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://zj.city.example")) {
                                                bid = "zj";
                                            }

                                            if (App.getApp().getDoname().get(0).getUrl().equals("https://m.portal.example")) {
                                                bid = "m";
                                            }
                                            // A base URL outside the list leaves the code empty,
                                            // so the user is told the city is not supported and no
                                            // mini program opens.
                                            if (bid.equals("")) {
                                                ToastUtils.showRoundRectToast("你所在的城市暂不支持绑定");
                                                return;
                                            }
                                            // The bind page URL is nested in the mini program path
                                            // as its url query value, with the type code and the
                                            // user's phone number appended.
                                            String path = "/pages/publicwebview/publicwebview?url=https://m.portal.example/index/Index/retouch_bindcenter?type=" + bid + "&phone_no=" + App.getApp().getUserbase().get(0).getPhone_no();
                                            launchMiniProgram("gh_MINIPROGRAM_ID_PLACEHOLDER", path);
                                        }
                                    }
                                }

                                @Override
                                public void onClick(String s, boolean confirm) {

                                }
                            }).setTitle("提示").setNegativeButton("取消").setPositiveButton("去绑定微信").show();
                    // Stops here so an unbound user never reaches the withdrawal screen.
                    return;
                }
                // Reached only when next is true, which only a response that also set data can
                // cause, so data is not null here; its info value goes on as the money extra.
                Intent intent = new Intent(MoneyActivity.this, WithdrawalActivity.class);
                intent.putExtra("money",data.getInfo());
                MoneyActivity.this.startActivity(intent);
            }
        });
        money_et = findViewById(R.id.money_et);
        ((LinearLayout) findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tx_btn = findViewById(R.id.tx_btn);
        tx_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        recyle_money = findViewById(R.id.swipe_target);
        recyle_money.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Binds each record row. Views are recycled, so the amount colour is reset to black on
        // every bind before refund and withdrawal rows set it to red.
        mAdapter = new BaseQuickAdapter<MoneyBean.DataDTO, BaseViewHolder>(R.layout.moneyitem, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, MoneyBean.DataDTO item) {

                RoundImageView roundImageView = helper.getView(R.id.pic_head);
                Glide.with(mContext).load(item.getPic_head()).error(R.drawable.default_icon).placeholder(R.drawable.default_icon)
                        .dontAnimate()
                        .into(roundImageView);
                TextView contenttv = helper.getView(R.id.contenttv);
                TextView create_time = helper.getView(R.id.create_time);
                TextView numview = helper.getView(R.id.numview);
                numview.setTextColor(Color.parseColor("#000000"));
                TextView common_type = helper.getView(R.id.common_type);
                // The record's own common_type text is the default label; the type checks below
                // overwrite it for the types they know.
                create_time.setText(item.getCreate_time());
                contenttv.setText(item.getExec_name());
                common_type.setText(item.getCommon_type());
                if (item.getType() != null) {
                    // add and rent_add rows show a plus sign and the amount actually paid; e.g.
                    // money 5 with act_price 50 shows +5 and 实付50元.
                    if (item.getType().equals("add")) {
                        numview.setText("+" + item.getMoney());
                        common_type.setText("实付" + item.getAct_price() + "元");
                    }
                    if (item.getType().equals("rent_add")) {
                        numview.setText("+" + item.getMoney());
                        common_type.setText("实付" + item.getAct_price() + "元");
                    }
                    // refound rows show a minus sign in red and the refunded amount.
                    if (item.getType().equals("refound")) {
                        numview.setText("-" + item.getMoney());
                        common_type.setText("退款" + item.getAct_price() + "元");
                        numview.setTextColor(Color.parseColor("#ff0000"));
                    }
                    if (item.getType().equals("withdrawal")) {
                        // Withdrawal rows replace the head picture with a local icon; Glide clears
                        // the earlier request on the same view, so the icon is what stays.
                        Glide.with(mContext).load(R.drawable.moneticon).error(R.drawable.default_icon).placeholder(R.drawable.default_icon)
                                .dontAnimate()
                                .into(roundImageView);
                        numview.setText("-" + item.getMoney());
                        numview.setTextColor(Color.parseColor("#ff0000"));
                        common_type.setText("提现");
                    }
                }
            }
        };
        recyle_money.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });


        mAdapter.notifyDataSetChanged();

        // The adapter shows this whenever mDatas is empty, both before the first response and
        // after a response with no records.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty, null, false);
        ImageView emptyid = emptyView.findViewById(R.id.emptyid);
        emptyid.setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(emptyView);
        // Starts the first load; init, which runs right after, only wires the swipe listeners.
        initData();
    }

    public void initData() {
        // Dismisses a dialog left by an earlier request that may still be running, e.g. when
        // onResume fires while the first load is in flight, so only one loading dialog shows.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // The endpoint hangs off the first configured base URL, and that same first entry supplies
        // main_id and citycode; user_uuid and agent both carry the user's uuid.
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Subscribe/getagent_moneyv4";
        OkHttpUtils.post().url(url).addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid()).addParams("agent",
                App.getApp().getUserbase().get(0).getUuid()).addParams("phone", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("type", "getlog")
                .addParams("build_data", "").addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize)).addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any request failure, not only a timeout, shows the same timeout message.
                        if (loading != null) {
                            loading.dismiss();
                        }
                        android.widget.Toast.makeText(MoneyActivity.this, "超时,请稍后再试", android.widget.Toast.LENGTH_SHORT).show();
                        // isLoadingMore is checked before hideLoad clears it; swapping the two
                        // calls would leave the page counter ahead after a failed load-more.
                        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
                            currentPage -= 1;
                        }
                        hideLoad();
                    }

                    @Override
                    public void onResponse(String responsd, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("sql=", responsd + "《》");
                        // Replaces the stored response even when code is not 200, so the
                        // withdrawal button then passes this response's info value.
                        data = JSON.parseObject(responsd, MoneyBean.class);
                        //已绑 SUCCESS 未绑 ERROR
                        if (data.getIs_openid().equals("ERROR")) {
                            next = false;
                            // The window flag lets this dialog appear at most once per activity
                            // instance, while next is still set false on every unbound response.
                            if (window == false) {
                                new CommomDialog(MoneyActivity.this, R.style.dialog, "您的佣金账号还未绑定,暂无法提现,即将跳转账号绑定。", false, false, false,
                                        new CommomDialog.OnCloseListener() {
                                            @Override
                                            public void onClick(Dialog dialog, boolean confirm) {
                                                if (confirm) {
                                                    dialog.dismiss();
                                                    // Same base URL to type code mapping as the
                                                    // withdrawal button's dialog, checked in a different
                                                    // order; exact matching makes the order irrelevant.
                                                    if (App.getApp().getDoname().get(0).getUrl() != null) {
                                                        String bid = "";
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://ts.city.example")) {
                                                            bid = "ts";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://by.city.example")) {
                                                            bid = "by";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://jq.city.example")) {
                                                            bid = "jq";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://dx.city.example")) {
                                                            bid = "dx";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://zy.city.example")) {
                                                            bid = "zy";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://pl.city.example")) {
                                                            bid = "pl";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://zw.city.example")) {
                                                            bid = "zw";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://lz.city.example")) {
                                                            bid = "lz";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://m.portal.example")) {
                                                            bid = "m";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://kdlq.city.example")) {
                                                            bid = "kdlq";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://qsq.city.example")) {
                                                            bid = "qsq";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://dhq.city.example")) {
                                                            bid = "dhq";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://jyq.city.example")) {
                                                            bid = "jyq";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://hxq.city.example")) {
                                                            bid = "hxq";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://bhq.city.example")) {
                                                            bid = "bhq";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://xdsq.city.example")) {
                                                            bid = "xdsq";
                                                        }
                                                        if (App.getApp().getDoname().get(0).getUrl().equals("https://zj.city.example")) {
                                                            bid = "zj";
                                                        }
                                                        if (bid.equals("")) {
                                                            ToastUtils.showRoundRectToast("你所在的城市暂不支持绑定");
                                                            return;
                                                        }
                                                        String path = "/pages/publicwebview/publicwebview?url=https://m.portal.example/index/Index/retouch_bindcenter?type=" + bid + "&phone_no=" + App.getApp().getUserbase().get(0).getPhone_no();
                                                        launchMiniProgram("gh_MINIPROGRAM_ID_PLACEHOLDER", path);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onClick(String s, boolean confirm) {

                                            }
                                        }).setTitle("提示").setNegativeButton("取消").setPositiveButton("去绑定微信").show();
                                // Set right after show, so later refreshes, page loads and
                                // onResume reloads skip the dialog even if the user cancelled it.
                                window = true;
                            }
                        }
                        if (data.getIs_openid().equals("SUCCESS")) {
                            next = true;

                        }
                        // hideLoad runs on every response and on network errors. A failed
                        // load-more also steps currentPage back to the page still shown.
                        if (data.getCode() == 200) {
                            // Each successful page replaces the list instead of appending to it,
                            // so load-more shows only the new page.
                            mDatas.clear();
                            // The balance text is the info value with a yuan sign in front.
                            money_et.setText("¥" + data.getInfo());

                            mDatas.addAll(data.getData());
                            mAdapter.notifyDataSetChanged();
                            // Ceiling division: total 61 with pageSize 30 gives 61/30 = 2, plus 1
                            // for the remainder, so 3 pages; total 60 gives exactly 2.
                            totalPage = data.getTotal() % pageSize == 0 ?
                                    data.getTotal() / pageSize : data.getTotal() / pageSize + 1;
                            hideLoad();
                        } else {
                            // A non-200 code keeps the previous list and balance on screen.
                            ToastUtils.showRoundRectToast("加载收入记录失败,请稍后重试");
                            if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
                                currentPage -= 1;
                            }
                            hideLoad();

                        }
                    }
                });
    }

    /**
     * Stops whichever spinner is running, refresh or load-more; both are checked because either
     * listener can lead here.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
        }
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout.isLoadingMore()) {
                mSwipeToLoadLayout.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdapter is set in initView during onCreate, so this also runs on the first show, just
        // after the load started there; after that it reloads the current page each time the
        // screen comes back, e.g. on return from the withdrawal screen.
        if (mAdapter != null) {
            initData();
        }
    }

    /**
     * Sends the request through the api registered in onCreate, so it must run after onCreate;
     * nothing here handles a reply from the client app.
     */
    public void launchMiniProgram(String userName, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;// 小程序原始id
        req.path = path;// 拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
//拉起小程序页面
        api.sendReq(req);
    }
}
