/*
 * Shows a paged list of estates fetched by POST from a server whose base address comes from the
 * first Doname entry, and opens a detail screen when a row is tapped. onCreate builds the views
 * through initView, then wires pull-to-refresh and load-more. Both of those listeners only move
 * currentPage and call initData, whose callback either replaces mDatas (refresh) or appends to it
 * (load more) and then notifies the adapter that draws from that same list. currentPage,
 * totalPage, mDatas and the loading dialog are shared between the listeners and the network
 * callbacks, and WebSocket events arrive through EventBus on the main thread.
 */
package com.obnoria;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.socket.base.WebSocketEvent;
import com.obnoria.socket.enity.Messagechat;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.base.EastatedBean;
import com.obnoria.ui.base.ServeTotal;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EstateActivity extends BaseActivity {
   Activity activit;
   /*顶部标题，搜索按钮*/
   LinearLayout mainseach;
   /*地址回显文本框*/
   TextView title_tv;
    /*刷新控件*/
    SwipeLayout mSwipeToLoadLayout;
    /*分页当前页*/
    private int currentPage = 1;
    /*列表*/
    private RecyclerView mRecyclerView;
    /*分页变量***************************/
    private BaseQuickAdapter mAdapter;
    /*记录总页数*/
    private int  totalPage   ;
    /*设置分页长度*/
    private int    pageSize    = 20;
    /*入参：小区id*/
    String houseId="";
    String type="";
    String titles="";
    /**
     * Sets up the window and reads the launching intent before building the list; initView must
     * run before handleRefreshAndLoadEvent because initView is where mSwipeToLoadLayout gets
     * assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate);
        Window window = getWindow();
        // Clears the translucent bar flags and lets content lay out behind the status and
        // navigation bars, while the window draws the bar backgrounds itself so the white
        // navigation bar colour set next takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(android.graphics.Color.WHITE );
        StatusBarUtil.setDrawable(EstateActivity.this, R.drawable.writebase);
        StatusBarUtil.setLightMode(EstateActivity.this);

        title_tv=findViewById(R.id.title_tv);
        // getStringExtra returns null when the caller put no such extra, so these fields can end
        // up null despite their empty defaults.
        houseId=getIntent().getStringExtra("houseId");
        type=getIntent().getStringExtra("type");
        titles=getIntent().getStringExtra("buildname");
        LinearLayout close = (LinearLayout) findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        mainseach=findViewById(R.id.mainseach);
        mainseach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        initView();
        handleRefreshAndLoadEvent();
    }

    /**
     * Refresh always returns to page 1 and asks initData to replace the list, while load more
     * steps the page forward and rolls it back once it passes totalPage. Example: 45 records give
     * totalPage 3, so a load more at page 3 tries 4, finds 4 > 3, goes back to 3 and only stops
     * the animation. Until a successful response sets totalPage it stays 0, so every load more
     * before that is rolled back.
     */
    private void handleRefreshAndLoadEvent() {
        mSwipeToLoadLayout.setRefreshing(true);
//控制刷新
        mSwipeToLoadLayout.setOnRefreshListener(() ->  {
            currentPage = 1;
            initData(true);
        });
//控制加载更多
        mSwipeToLoadLayout.setOnLoadMoreListener(() ->  {
            currentPage++;
            if (currentPage <= totalPage) {
                //加载更多的接口请求
                initData(false);
            } else {
                currentPage--;
//关闭加载更多动画
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            // Runs on both branches, so the toast shows the page now held against the total, e.g.
            // "3/3" after a rejected load more.
            showToastMessage(""+currentPage+"/"+totalPage);
        });
    }

    /**
     * Inflates the custom toast layout, puts the text in its tv_content view and shows it for the
     * short duration at the bottom, offset 12 on x and 20 on y, using the application context.
     */
    @Override
    public void showToastMessage(String msg) {
        //自定义toast
        View view = getLayoutInflater().inflate(R.layout.toast_style, null);
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText(msg);
        Toast toast = new Toast(App.getApplication());
        //设置Toast显示位置，底部偏移。X,Y轴偏移量
        toast.setGravity(Gravity.BOTTOM,12,20);
        //设置Toast持续时间
        toast.setDuration(Toast.LENGTH_SHORT);
        //设置Toast显示自定义View
        toast.setView(view);
        toast.show();
    }

    /**
     * Stops whichever animation is running, refresh or load more; every branch of the network
     * callback calls this, so each reply or error ends the animation.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }
    /*房源数据**/
    public List<EastatedBean.DataDTO> mDatas=new ArrayList<>();
    /**
     * mDatas itself is handed to the adapter, and initData mutates that same list and then only
     * calls notifyDataSetChanged to update the rows.
     */
    public  void initView() {
        mSwipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        mRecyclerView = findViewById(R.id.swipe_target);
        mRecyclerView.setBackgroundColor(Color.parseColor("#f1f1f1"));
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
       /* 创建适配器********************************************/
        mAdapter = new BaseQuickAdapter<EastatedBean.DataDTO,BaseViewHolder>(R.layout.eastated_item, mDatas) {
            /*数据处理*********************************/
            @Override
            protected void convert(BaseViewHolder helper, EastatedBean.DataDTO item) {
                TextView nameView= (TextView) helper.getView(R.id.type_tvname);
                nameView.setText(item.getName());
                /*地址*********************************/
                helper.setText(R.id.tv_contents,item.getAddress());
                /*均价*************/
                TextView contents= (TextView) helper.getView(R.id.tv_unit_price);
                contents.setText(item.getEast_bit()+"元");
                RoundedImageView headurl= (RoundedImageView) helper.getView(R.id.headurl);
                /*录取学校*************/
                TextView tv_school= (TextView) helper.getView(R.id.tv_school);
                tv_school.setText(item.getSchool());
                /*可能入学*************/
                TextView tv_pr_scholl= (TextView) helper.getView(R.id.tv_pr_scholl);
                tv_pr_scholl.setText(item.getPr_school());

                TextView tv_house= (TextView) helper.getView(R.id.tv_house);
                // A null or empty count shows 0, so a record with house_count "" reads 出售0 rather
                // than a bare label; the rent count below follows the same rule.
                if(item.getHouse_count()!=null&&!item.getHouse_count().equals("")){
                    tv_house.setText("出售"+item.getHouse_count());
                }else{
                    tv_house.setText("出售0");
                }
                TextView tv_rent= (TextView) helper.getView(R.id.tv_rent);
                if(item.getRent_count()!=null&&!item.getRent_count().equals("")){
                    tv_rent.setText("出租"+item.getRent_count());
                }else{
                    tv_rent.setText("出租0");
                }
                String picture=item.getPicture();
                // A null or empty picture shows the default icon in place of a recycled image.
                if(picture!=null&&!picture.equals("")){
                    // A comma-separated value holds several images, and only the first is loaded,
                    // e.g. "a.jpg,b.jpg" loads a.jpg; an exception from that load is caught and
                    // ignored.
                    if(picture.contains(",")){
                        String [] pictures=picture.split(",");
                        try{
                            Glide.with(EstateActivity.this).load(pictures[0]).error(ContextCompat.getDrawable(EstateActivity.this,R.drawable.house_side_default_icon)).into(headurl);
                        }catch (Exception e){

                        }
                    }else{
                        Glide.with(EstateActivity.this).load(item.getPicture()).error(ContextCompat.getDrawable(EstateActivity.this,R.drawable.house_side_default_icon)).into(headurl);
                    }
                }else{
                    Glide.with(EstateActivity.this).load((String) null).error(ContextCompat.getDrawable(EstateActivity.this,R.drawable.house_side_default_icon)).into(headurl);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        // position indexes mDatas directly, which matches the rows because the adapter draws from
        // that same list; the detail screen gets the name as title and the record id as uuid.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter,View view, int position) {
                //item 点击事件
                Intent l=new Intent(EstateActivity.this, EastateDetailActivity.class);
                l.putExtra("title",mDatas.get(position).getName());
                l.putExtra("uuid",mDatas.get(position).getId());
                startActivity(l);
            }
        });
        // onCreate calls handleRefreshAndLoadEvent again right after initView returns, so the
        // refresh flag and both listeners are set a second time with the same values.
        handleRefreshAndLoadEvent();
    }
    /*动态开启权限**********************************************************/
    public void requestPermission() {
        // Asks for storage, location and phone-state permissions and only logs the outcome: one
        // line when just some were granted, and one when the denial callback reports quick as
        // true.
        EsayPermissions.with(this)
                .constantRequest()
                .permission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,//存储
                        Manifest.permission.ACCESS_FINE_LOCATION,//精确定位
                        Manifest.permission.ACCESS_COARSE_LOCATION,//粗略定位
                        Manifest.permission.READ_PHONE_STATE,//电话
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if(!isAll){
                            Log.e("获取权限成功部分权限未正常授予","200");
                        }
                    }
                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if(quick){
                            Log.e("被永久拒绝授权,请手动授予权限","200");
                        }
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /*初始化数据**************************************************/
    public   void initData(boolean action){
        // Loads page currentPage and either replaces mDatas (action true, from refresh) or appends
        // to it (action false, from load more). Any earlier loading dialog is dismissed first so
        // only the new one is left showing.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog( EstateActivity.this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        String url=App.getApp().getDoname().get(0).getUrl()+"/api/Estatedictonary/loadEastated";
        Log.e("url=",url+"《url》");
        // Base address, main_id and citycode come from the first Doname entry and mobile from the
        // first user entry, so each list needs at least one entry before this runs. pageSize is
        // sent as the literal "20", which must stay equal to the pageSize field because totalPage
        // is computed from that field.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("mobile", App.getApp().getUserbase().get(0).getPhone_no())
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", "20")
                .addParams("main_id",App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        ToastUtils.showRoundRectToast("获取小区失败");
                        // A failed load more undoes its page step so the next attempt asks for the
                        // same page again, e.g. page 2 fails and currentPage goes back to 1; a
                        // failed refresh keeps page 1.
                        if (!action) {
                            currentPage--;
                        }
                        hideLoad();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        Log.e("sql=",response+"《》");
                        //分页数据三要素之一：数据（第一页），三要素之二：加载的页数（初始化为1，name分页数据在那顶部），三要素之三：分页数据每页长度（需要与服务器端协商好）
                        ServeTotal total = JSON.parseObject(response, ServeTotal.class);
                          // Only code 200 with a positive total changes the list; any other reply,
                          // including an empty result on refresh, leaves mDatas as it was and just
                          // stops the animation.
                          if(total.getCode()==200){
                            // The data field is turned back into JSON text and parsed again as a
                            // typed list of estate records.
                            List<EastatedBean.DataDTO> data= JSON.parseObject(total.getData().toString(),new TypeReference<List<EastatedBean.DataDTO>>() {});
                            // totalPage is a ceiling division: a total of 41 with pageSize 20
                            // gives 41 % 20 = 1, so 41 / 20 + 1 = 3 pages, while 40 gives exactly
                            // 2.
                            if (total.getTotal() > 0) {
                                //计算总页数
                                totalPage = (total.getTotal() % pageSize == 0) ? (total.getTotal() / pageSize) : (total.getTotal() / pageSize + 1);
                                if (action) {
                                    mDatas.clear();
                                    mDatas.addAll(data);
                                    //更新数据
                                    if(mAdapter!=null){
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    Log.e("追加分页===>第",currentPage+"《页》");
                                    //加载更多
                                    mDatas.addAll(data);
                                    if(mAdapter!=null){
                                        //刷新数据源
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                                hideLoad();
                            }else{
                                hideLoad();
                            }
                        }else{
                            hideLoad();
                        }
                    }
                });
    }
    /**
     * Dialog shown for the current request; initData replaces it, and its callbacks dismiss it
     * without clearing the field.
     */
    public LoadingDialog loading;
    /**
     * Parses each WebSocket message into a Messagechat and drops those with no sender before
     * comparing the sender with the current user's phone number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final WebSocketEvent event){
        Messagechat messagechat=App.parModel(event.getMessage().toString());
        if(messagechat.getSenderId()==null){
            return;
        }
        if(!messagechat.getSenderId().equals(App.getApp().getUserbase().get(0).getPhone_no())){
            if(!messagechat.getType().equals("text")&&!messagechat.getType().equals("audio")&&!messagechat.getType().equals("house")){
            }
        }
    }
    public void model(){}
}
