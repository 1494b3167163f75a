/*
 * Shows the signed-in agent's rental listings as a paged list, filtered by the status, type and
 * title extras the activity is started with. onCreate reads those extras, builds an adapter that
 * renders each HouseItemBean row and its status badge from the shared mDatas list, then init wires
 * pull-to-refresh and load-more to getdata. getdata posts the filters with currentPage and
 * pageSize, works out totalPage from the returned total, and either replaces or extends mDatas.
 * The search box starts SelectAgentActivity for request 1090, and onActivityResult restarts at
 * page 1 filtered by the chosen building name.
 */
package com.obnoria.agency;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.RoundImageView;
import com.obnoria.SelectAgentActivity;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VerifyrentActivity extends AppCompatActivity {
    /**
     * Progress dialog for the request in flight; getdata dismisses and replaces it on every call,
     * and both callbacks dismiss it.
     */
    public LoadingDialog loading;
    private BaseQuickAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    LinearLayout mainseach;
    /**
     * Backing list handed to the adapter by reference, so changes show after notifyDataSetChanged;
     * item clicks read it at the same position.
     */
    private List<HouseItemBean> mDatas = new ArrayList<>();
    /**
     * One-based page to request; load-more raises it before fetching and lowers it again when it
     * overshoots or the request fails.
     */
    private int currentPage = 1;
    /**
     * Set only from a successful response with a positive total; while it is still 0, load-more
     * moves to page 2, finds 2 > 0 and steps back to 1 without a request.
     */
    private int totalPage;
    private int pageSize = 50;
    String type = "";
    String status;
    String titles = "";
    /**
     * Either "un" or "yes"; sent as the "seach" parameter and switched to "yes" by the intent
     * extra or by a building chosen in search.
     */
    String isFromSearch = "un";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_a_house);
        Window window = this.getWindow();
        // Clears the translucent flags and lays content out behind the system bars, so the white
        // navigation bar colour set below is drawn rather than ignored.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
        LinearLayout layout_mine_title_left = (LinearLayout) findViewById(R.id.close);
        layout_mine_title_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                VerifyrentActivity.this.finish();

            }
        });
        TextView title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText(getIntent().getStringExtra("title"));
        // The title extra is both the heading text and the buildname filter sent to the server;
        // the response later re-sets the heading as title plus count.
        titles = getIntent().getStringExtra("title");
        status = getIntent().getStringExtra("status");
        type = getIntent().getStringExtra("type");
        String isseach = getIntent().getStringExtra("isseach");
        // Any value other than exactly "yes", including a missing extra, leaves isFromSearch at
        // "un".
        if (isseach != null && !isseach.equals("")) {
            if (isseach.equals("yes")) {
                isFromSearch = "yes";
            }
        }
        mRecyclerView = (RecyclerView) this.findViewById(R.id.swipe_target);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Binds each row from mDatas; nothing else fills the row layout.
        mAdapter = new BaseQuickAdapter<HouseItemBean, BaseViewHolder>(R.layout.adapter_rent_a_house, mDatas) {

            protected void convert(BaseViewHolder helper, HouseItemBean item) {

                //房源缩略图
                RoundImageView iv_show_icon = (RoundImageView) helper.getView(R.id.iv_show_icon);
                Glide.with(mContext)
                        .load(item.getImage())
                        .error(R.drawable.default_icon)
                        .placeholder(R.drawable.default_icon)
                        .dontAnimate()
                        .into(iv_show_icon);

                TextView tv_name = (TextView) helper.getView(R.id.tv_title);
                tv_name.setText(item.getBuildingName());
                tv_name = (TextView) helper.getView(R.id.tv_info);
                // Area, integrity and present situation are joined without separators after the ㎡
                // unit.
                tv_name.setText(item.getBuildingArea() + "㎡" + item.getIntegrity() + item.getPresentSituation());
                tv_name = (TextView) helper.getView(R.id.tv_price);
                TextView tv_base_info = (TextView) helper.getView(R.id.tv_base_info);
                tv_base_info.setText(item.getIntegrity());
                // A missing total price writes an empty string, so a recycled row does not keep
                // another listing's price.
                if (item.getTotalPrice() != null)
                    tv_name.setText(item.getTotalPrice() + "元/年");
                else
                    tv_name.setText("");

                tv_name = (TextView) helper.getView(R.id.tv_subname);
                tv_name.setText(item.getSubname());

                //发布时间
                tv_name = (TextView) helper.getView(R.id.tv_createtime);
                tv_name.setText(item.getCreateTime() + "发布");
                //预览次数
                tv_name = (TextView) helper.getView(R.id.tv_preview);
                tv_name.setText(item.getLookHouseCount() + "次预览");
                //联系次数
                tv_name = (TextView) helper.getView(R.id.matchCount);
                tv_name.setText(item.getMatchCount() + "次联系");


                tv_name = (TextView) helper.getView(R.id.update_yz);
                // The default badge background is set before any status check; each check below is
                // a separate if, so a later match overrides an earlier one.
                tv_name.setBackgroundResource(R.drawable.c2_update_yz);
                if (item.getStatus() != null) {
                    if (item.getStatus().equals("0")) {
                        tv_name.setText("未审核");
                        tv_name.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("4")) {
                        tv_name.setText("未通过");
                        tv_name.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("6")) {
                        tv_name.setText("已通过");
                        tv_name.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                    // For a passed listing ("6") whose down_status is also "6" and whose O_ fields
                    // are present, this replaces the "6" label with an expiry note. For example
                    // endtime E, day 3 and O_status "10" give "E,(3天置顶到期下架)"; any other O_status
                    // uses the "直联" label.
                    if (item.getDown_status() != null && item.getDown_status().equals("6")
                            && item.getStatus().equals("6") && item.getO_endtime() != null
                            && item.getO_day() != null
                            && item.getO_endtime() != null && item.getO_status() != null) {
                        String label = "直联";
                        if (item.getO_status().equals("10")) {
                            label = "置顶";
                        }
                        tv_name.setText(item.getO_endtime() + ",(" + item.getO_day() + "天" + label + "到期下架)");
                        tv_name.setBackgroundResource(R.drawable.c2_update_10);
                    }

                    // A status equals at most one of the codes from here on, so none of these can
                    // override the expiry note set for status "6".
                    if (item.getStatus().equals("8")) {
                        tv_name.setText("直连房主");
                        tv_name.setBackgroundResource(R.drawable.c2_update_8);
                    }
                    if (item.getStatus().equals("10")) {
                        tv_name.setText("优选房源");
                        tv_name.setBackgroundResource(R.drawable.c2_update_10);
                    }
                    if (item.getStatus().equals("106")) {
                        tv_name.setText("普通房源");
                        tv_name.setBackgroundResource(R.drawable.c2_update_106);
                    }
                    if (item.getStatus().equals("120")) {
                        tv_name.setText("全托房源");
                        tv_name.setBackgroundResource(R.drawable.c2_update_120);
                    }

                    if (item.getStatus().equals("20")) {
                        tv_name.setText("公司成交");
                        tv_name.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("21")) {
                        tv_name.setText("其他公司成交");
                        tv_name.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("22")) {
                        tv_name.setText("房主自售");
                        tv_name.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("23")) {
                        tv_name.setText("房主已出租");
                        tv_name.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("24")) {
                        tv_name.setText("暂不出售");
                        tv_name.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("25")) {
                        tv_name.setText("重复房源");
                        tv_name.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("26")) {
                        tv_name.setText("错误房源");
                        tv_name.setBackgroundResource(R.drawable.c2_update_yz);
                    }
                    if (item.getStatus().equals("27")) {
                        tv_name.setText("其他");
                        tv_name.setBackgroundResource(R.drawable.c2_update_yz);
                    }

                }


            }
        };
        ((LinearLayout) findViewById(R.id.mainseach)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent selectIntent = new Intent(VerifyrentActivity.this, SelectAgentActivity.class);
                selectIntent.putExtra("buildname", "");
                selectIntent.putExtra("type", "list");
                startActivityForResult(selectIntent, 1090);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // The adapter position indexes mDatas directly, and the four identifiers for that entry go
        // to the detail screen.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(VerifyrentActivity.this, VerifydetailrentActivity.class);
                intent.putExtra("houseId", mDatas.get(position).getHouseId());
                intent.putExtra("address_url", mDatas.get(position).getAsync_url());
                intent.putExtra("main_id", mDatas.get(position).getMain_id());
                intent.putExtra("citycode", mDatas.get(position).getCitycode());
                startActivity(intent);

            }
        });

        // The list is still empty here; rows appear only after getdata's response.
        mAdapter.notifyDataSetChanged();

        init();


    }

    /**
     * Builds a short toast from the toast_style layout, placed at the bottom with offsets 12 and
     * 20; load-more uses it to show page progress.
     */
    public void showToastMessage(String msg) {
        //根据布局文件toast_style.xml生成View对象
        View layout = getLayoutInflater().inflate(R.layout.toast_style, null);
        //显示的字符串
        TextView txtHello = (TextView) layout.findViewById(R.id.tv_content);
        txtHello.setText(msg);
        Toast toast = new Toast(getApplicationContext());
        //setGravity用来设置Toast显示的位置，相当于xml中的android:gravity或android:layout_gravity
        toast.setGravity(Gravity.BOTTOM, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }


    /**
     * getdata is called only from these two listeners and from onActivityResult, so every load
     * goes through a refresh, a load-more or a returned search.
     */
    private void init() {
        mSwipeToLoadLayout = (SwipeLayout) findViewById(R.id.swipeToLoadLayout_a);
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            // Resetting to page 1 makes onResponse clear mDatas before adding rows, so a refresh
            // replaces the list.
            currentPage = 1;
            getdata();
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {

            // With totalPage 3 and currentPage 3, this goes to 4, the check fails, the page
            // returns to 3, the spinner stops and the toast reads "3/3"; the toast is shown in
            // both branches.
            currentPage++;
            if (currentPage <= totalPage) {
                getdata();
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage(currentPage + "/" + totalPage);
        });


    }

    /**
     * Needs the app's user base and Doname lists to be non-empty, since their first entries supply
     * agent, main_id and citycode; get(0) on an empty list throws.
     */
    public void getdata() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        // Any earlier dialog is dismissed first so that overlapping calls leave only one dialog on
        // screen.
        loading = new LoadingDialog(VerifyrentActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        Log.e("agent=", "agent///////////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《agent》");
        Log.e("titles=", "titles////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《titles》");
        Log.e("type=", "type==" + type + "《type》");
        Log.e("isFromSearch==", "isFromSearch" + isFromSearch + "《isFromSearch》");
        Log.e("titles=", "titles==" + titles + "《type》");
        Log.e("status=", "status==" + status + "《status》");

        // The page and pageSize parameters must match the totalPage arithmetic in onResponse,
        // which uses the same pageSize field.
        OkHttpUtils.post()//
                .url("https://admin.example/api/Housestate/getrentallist")//
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())//
                .addParams("status", status)//
                .addParams("type", type)//
                .addParams("seach", isFromSearch)
                .addParams("buildname", titles)
                .addParams("page", String.valueOf(currentPage))//
                .addParams("pageSize", String.valueOf(pageSize))//
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (loading != null)
                            loading.dismiss();
                        // Stops whichever swipe indicator is active as well as the dialog.
                        hideLoad();
                        // Shown for every failure reported through onError, not only timeouts. The
                        // list is left as it was, and a failed load-more steps currentPage back.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        Toast.makeText(VerifyrentActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null)
                            loading.dismiss();
                        hideLoad();
                        Log.e("sql=", response + "《》");
                        // The body must be a JSON object; HouseBackBean supplies the total count
                        // and the raw house entries.
                        JsonObject json = new JsonParser().parse(response).getAsJsonObject();
                        HouseBackBean userBaseList = new Gson().fromJson(json, HouseBackBean.class);
                        if (userBaseList.getTotal() > 0) {
                            TextView title_tv = (TextView) findViewById(R.id.title_tv);
                            title_tv.setText(titles + "(" + userBaseList.getTotal() + ")");
                            // Ceiling division: total 120 with pageSize 50 gives 120 % 50 = 20, so
                            // 2 + 1 = 3 pages; total 100 gives exactly 2.
                            totalPage = userBaseList.getTotal() % pageSize == 0 ? userBaseList.getTotal() / pageSize : userBaseList.getTotal() / pageSize + 1;
                            // Page 1 (first load, refresh or new search) replaces the list; later
                            // pages are appended.
                            if (currentPage == 1) {
                                mDatas.clear();
                            }
                            for (int i = 0; i < userBaseList.getHouseData().size(); i++) {
                                // Each raw entry is parsed again on its own into a HouseItemBean
                                // before it is added.
                                mDatas.add(new Gson().fromJson((JsonElement) userBaseList.getHouseData().get(i), HouseItemBean.class));
                            }
                            mAdapter.notifyDataSetChanged();
                            // On the last page load-more is turned off, for example total 40 gives
                            // totalPage 1 at currentPage 1; otherwise it is turned back on.
                            if (totalPage == currentPage) {
                                mSwipeToLoadLayout.setLoadMoreEnabled(false);
                                mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(1);
                            } else {
                                mSwipeToLoadLayout.setLoadMoreEnabled(true);
                            }

                        } else {
                            // A zero total shows the heading with (0), a no-match toast and an
                            // empty list; totalPage keeps its earlier value.
                            TextView title_tv = (TextView) findViewById(R.id.title_tv);
                            title_tv.setText(titles + "(" + userBaseList.getTotal() + ")");
                            ToastUtils.showRoundRectToast("无匹配房源");
                            mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            hideLoad();

                        }
                    }
                });
    }


    public void initmodel() {

    }

    /**
     * Plain RecyclerView adapter that inflates the same row layout, binds nothing and sizes itself
     * from the shared mDatas.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        private Context mContext;
        private int selectPos = 0;

        public MyAdapter(Context context) {
            this.mContext = context;
        }

        public void setSelectPos(int selectPos) {
            this.selectPos = selectPos;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflating with a null parent means the row's layout_ parameters from XML are not
            // applied against the RecyclerView.
            MyHolder holder = new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_rent_a_house, null));
            return holder;
        }

        @Override
        public void onBindViewHolder(final MyHolder holder, final int position) {
        }

        @Override
        public int getItemCount() {
            // Counts the activity's mDatas, so it follows every clear and append made by getdata.
            return mDatas.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            ImageView iv_dui;

            public MyHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * The null checks cover calls made before init has looked up the swipe layout; each indicator
     * is stopped only if it is currently running.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 1090 with a building_name extra; resultCode is not checked, so any
        // result that carries the name starts a new search.
        if (requestCode == 1090 && data != null && data.getStringExtra("building_name") != null) {
            // A chosen building turns on search mode and becomes both the filter and the heading.
            titles = data.getStringExtra("building_name");
            isFromSearch = "yes";
            TextView title_tv = (TextView) findViewById(R.id.title_tv);
            // Resetting to page 1 and clearing the list before fetching keeps rows from the
            // previous filter off screen, and the heading shows (0) until the response gives the
            // real total.
            currentPage = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            mSwipeToLoadLayout.setRefreshing(true);
            title_tv.setText(titles + "(" + 0 + ")");
            getdata();
        }
    }


}
