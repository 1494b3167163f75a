/*
 * Shows a paged list of house listings for a building name passed in the launching Intent.
 * onCreate styles the window, wires the views and the adapter, installs pull-to-refresh and
 * load-more handlers, then fetches page 1. defauledata posts the search to the server. Its
 * callback replaces the list for page 1 or appends to it for later pages, recomputes totalPage and
 * stops the indicators. currentPage is shared state: the listeners set it before each request, and
 * a failed request steps it back. Tapping an item opens AgentDetailActivity.
 */
package com.obnoria;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.storage.UserBean;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SeachResActivity extends AppCompatActivity {
    EditText etSearch;
    RecyclerView recycler_views;
    SwipeLayout mSwipeToLoadLayout;
    TextView title_tv;
    /**
     * Also sent as pageSize with every request and used to derive totalPage.
     */
    private int pageSize = 30;//这个是每页显示的条数 自定义
    /**
     * Counts from 1. It is reset to 1 on refresh, advanced before a load-more request, and rolled
     * back when that page does not exist or the request fails.
     */
    private int currentPage = 1; //当前页数标记
    /**
     * Stays 0 until the first response with a positive total, so a load-more before then always
     * rolls back without a request.
     */
    private int totalPage;//总页数 接口返回
    BaseQuickAdapter houseAdapter;
    /**
     * The backing list given to the adapter. It is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public List<RsHouseBean.HouseDataDTO> mDatasA = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_res);
        Window window = getWindow();
        // These window calls clear the translucent bars, lay the content out behind the system
        // bars and let the window paint the bar backgrounds, which setNavigationBarColor needs in
        // order to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.writebase);
        StatusBarUtil.setLightMode(this);
        LinearLayout close=findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initview must run before init and defauledata, because both use the views it looks up.
        initview();
        init();
        defauledata();
    }
    public void showToastMessage(String msg){
        View view = getLayoutInflater().inflate(R.layout.toast_style, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(msg);
        Toast toast = new Toast(getApplicationContext());
        // Bottom gravity with pixel offsets of 12 and 20.
        toast.setGravity(Gravity.BOTTOM, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
    private void init(){
        // The indicator is shown up front because onCreate starts the first load right after init;
        // hideLoad clears it when the request ends.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            defauledata();
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // With total 65 and pageSize 30, totalPage is 3. From page 3 a load-more makes
            // currentPage 4, which fails the check; it is set back to 3 and the spinner stops with
            // no request.
            currentPage += 1;
            if(currentPage<=totalPage){
                defauledata();
            }else{
                currentPage -= 1;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            // The toast shows the page reached, such as 2/3, both when a request starts and when
            // the last page has already been reached.
            showToastMessage(currentPage+"/"+totalPage);
        });
    }
    public void initview(){
        title_tv=findViewById(R.id.title_tv);
        mSwipeToLoadLayout=findViewById(R.id.swipeToLoadLayout_a);
        etSearch=findViewById(R.id.etSearch);
        Drawable drawable = getResources().getDrawable(R.drawable.search_icon);
        drawable.setBounds(0,0,50,55);
        etSearch.setCompoundDrawables(drawable,null,null,null);
        // When the extra is present and non-empty, it seeds both the title and the search field,
        // and the field text is what each request sends as buildname.
        if(getIntent().getStringExtra("buildname")!=null&&!getIntent().getStringExtra("buildname").equals("")){
            etSearch.setText(getIntent().getStringExtra("buildname"));
            title_tv.setText(getIntent().getStringExtra("buildname"));
        }
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus on the search field finishes this activity.
                if(b){
                    finish();
                }

            }
        });
        recycler_views= findViewById(R.id.swipe_target);

        recycler_views.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Each row shows the title from subname_t, a four-line base info block, the preview count,
        // the price and the publish time.
        houseAdapter = new BaseQuickAdapter<RsHouseBean.HouseDataDTO, BaseViewHolder>(R.layout.item_home_es_list,mDatasA ) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, RsHouseBean.HouseDataDTO houseDataDTO) {
                TextView title_yx=baseViewHolder.getView(R.id.title_yx);
                TextView title_zl=baseViewHolder.getView(R.id.title_zl);
                TextView title_pt=baseViewHolder.getView(R.id.title_pt);
                TextView title_qt=baseViewHolder.getView(R.id.title_qt);
                String baseInfo = houseDataDTO.getHouseType();
                baseInfo += "\n";
                baseInfo += houseDataDTO.getBuildingArea() + "m²";
                baseInfo += "\n";
                baseInfo += houseDataDTO.getFloor() + "/" + houseDataDTO.getTotalFloor();
                baseInfo += "\n";
                baseInfo += houseDataDTO.getBuildingYears() +"建";
                baseViewHolder.setText(R.id.tv_title, houseDataDTO.getSubname_t())
                        .setText(R.id.tv_base_info, baseInfo)
                        .setText(R.id.tv_preview, houseDataDTO.getLookHouseCount() + "次预览")
                        .setText(R.id.tv_unit_price, houseDataDTO.getTotalPrice() + "万元")
                        .setText(R.id.fabushijian,houseDataDTO.getCreateTime()+"发布");

                Glide.with(SeachResActivity.this)
                        .load(houseDataDTO.getImage())//设置网络图片的地址
                        .into((ImageView) baseViewHolder.getView(R.id.iv_show_icon));//设置需要显示图片的组件

                // Exactly one of the four badges is made visible for codes 10, 8, 106 and 120, and
                // 8 and 106 show the same badge. For any other code these lines do not run, so the
                // badges keep whatever visibility the reused holder already had.
                if (houseDataDTO.getStatus().equals("10")){
                    title_yx.setVisibility(View.VISIBLE);
                    title_zl.setVisibility(View.GONE);
                    title_pt.setVisibility(View.GONE);
                    title_qt.setVisibility(View.GONE);
                }else if (houseDataDTO.getStatus().equals("8")){
                    title_zl.setVisibility(View.VISIBLE);
                    title_pt.setVisibility(View.GONE);
                    title_qt.setVisibility(View.GONE);
                    title_yx.setVisibility(View.GONE);
                }else if(houseDataDTO.getStatus().equals("106")){
                    title_zl.setVisibility(View.VISIBLE);
                    title_pt.setVisibility(View.GONE);
                    title_qt.setVisibility(View.GONE);
                    title_yx.setVisibility(View.GONE);
                }
                else if(houseDataDTO.getStatus().equals("120")){
                    title_qt.setVisibility(View.VISIBLE);
                    title_pt.setVisibility(View.GONE);
                    title_yx.setVisibility(View.GONE);
                    title_zl.setVisibility(View.GONE);
                }

            }
        };
        recycler_views.setAdapter(houseAdapter);

        houseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //这里是获取列表的数据
                RsHouseBean.HouseDataDTO houseBean = (RsHouseBean.HouseDataDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("houseId",houseBean.getHouseId());
                // Only houseId and title carry listing data; the other extras are sent as empty
                // strings or false.
                bundle.putString("from", "");
                bundle.putString("title", houseBean.getBuildingName());
                bundle.putString("publishType", "");
                bundle.putString("freezeId", "");
                bundle.putBoolean("deal", false);
                bundle.putString("businessId", "");
                bundle.putString("pushtype", "");
                bundle.putString("status", "");
                goActivity(AgentDetailActivity.class, bundle);
            }
        });
    }
    protected void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(SeachResActivity.this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    private void hideLoad() {
        //停止刷新
        if (mSwipeToLoadLayout != null) {
            // Each indicator is stopped only if it is active, so this can be called after any
            // response, whether it came from a refresh or a load-more.
            if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
                mSwipeToLoadLayout.setRefreshing(false);
            }
        }
        //停止加载
        if (mSwipeToLoadLayout != null) {
            if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
                mSwipeToLoadLayout.setLoadingMore(false);
            }
        }
    }
    /**
     * 查询更多
     */
    public void defauledata(){
        // The base URL comes from the first entry of the app's domain list and the user fields
        // from the first stored user, so both lists must be non-empty.
        String url=App.getApp().getDoname().get(0).getUrl()+"/api/Apiapp/gethousedata";
        // buildname is the trimmed text of the search field, and page and pageSize are sent as
        // decimal strings.
        OkHttpUtils.post()
                .url(url)
                .addParams("user_uuid",App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent",App.getApp().getUserbase().get(0).getUuid())
                .addParams("type","es")
                .addParams("seach","yes")
                .addParams("mobile",App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("buildname",etSearch.getText().toString().trim())
                .addParams("page",String.valueOf(currentPage))
                .addParams("pageSize",String.valueOf(pageSize))
                .build()
                .execute(new StringCallback(){
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e("网络请求数据错误","网络请求数据错误");
                        // Only a page above 1 is rolled back, so a failed load-more can retry the
                        // same page while a failed refresh stays at page 1.
                        if (currentPage > 1) {
                            currentPage -= 1;
                        }
                        hideLoad();
                        showToastMessage("网络请求数据错误");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("json=",s+"《json》");
                        RsHouseBean rsHouseBean = JSON.parseObject(s, RsHouseBean.class);
                        // A total of 0 leaves the list and totalPage as they were and only stops
                        // the indicators.
                        if (rsHouseBean.getTotal() > 0) {
                            // This is ceiling division: total 65 with pageSize 30 gives 2
                            // remainder 5, so 3 pages, while total 60 gives exactly 2.
                            totalPage = (rsHouseBean.getTotal() % pageSize) == 0 ? (rsHouseBean.getTotal() / pageSize) : (rsHouseBean.getTotal() / pageSize + 1);
                            // Page 1 clears the list before adding, so a refresh never duplicates
                            // entries; later pages append.
                            if (currentPage == 1) {
                                mDatasA.clear();
                                mDatasA.addAll(rsHouseBean.getHouseData());
                            } else {
                                mDatasA.addAll(rsHouseBean.getHouseData());
                            }
                            // The title shows the Intent's building name with the total, such as
                            // name(65). A missing extra prints as null.
                            title_tv.setText(getIntent().getStringExtra("buildname")+"("+rsHouseBean.getTotal()+")");
                            houseAdapter.notifyDataSetChanged();
                            //重置状态
                            hideLoad();
                        } else {
                            //重置状态
                            hideLoad();
                        }
                    }

                });
    }
}
