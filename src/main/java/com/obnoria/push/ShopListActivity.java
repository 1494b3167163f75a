/*
 * Shows a two-column, paged list of houses fetched from a server and opens a detail screen when an
 * entry is tapped. onCreate reads the title, status, type and search flag from the starting
 * Intent. InitView then binds the adapter to mDatas, and init wires pull-to-refresh and load-more
 * on the swipe layout. Both gestures end in getdata, which posts the filters with the current page
 * and page size, parses the reply into ShopBean, works out totalPage, and either replaces or
 * extends mDatas. currentPage, totalPage and mDatas are shared by these callbacks, so any path
 * that moves the page counter undoes it when no request goes out or a request fails.
 */
package com.obnoria.push;

import android.content.Intent;
import android.graphics.Color;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.Doname;
import com.obnoria.LoadingDialog;
import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.storage.UserBean;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopListActivity extends AppCompatActivity {
    private  List<String> list;
    /**
     * Number of pages, set only after a reply with a positive total. It starts at 0, so a
     * load-more before the first reply is rolled back.
     */
    private int totalPage;
    private RecyclerView recyclerView;
    private RecycleAdapterDome adapterDome;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * The adapter is built over this list, so the list is only cleared or appended to, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<ShopBean.HouseDataDTO> mDatas = new ArrayList<>();
    /**
     * The 1-based page sent as the page parameter. Load-more raises it before the request, and the
     * overflow and error paths lower it again.
     */
    private int currentPage = 1;
    private int pageSize = 30;
    public LoadingDialog loading;
    /**
     * Defaults sent with each request. onCreate overwrites titles, status and type with the Intent
     * extras, which are null when an extra is absent.
     */
    String status = "0",type ="es",titles = "",isFromSearch = "un";
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    LinearLayout mainseach;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_list);

        setStatusBar();
        LinearLayout _back = (LinearLayout) findViewById(R.id.close);
        TextView titletv= (TextView) findViewById(R.id.title_tv); //标题
        _back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        titletv.setText(getIntent().getStringExtra("title"));
        titles = getIntent().getStringExtra("title");
        status = getIntent().getStringExtra("status");
        type=  getIntent().getStringExtra("type");
        String isSearch=getIntent().getStringExtra("isseach");
        // Only the exact string yes switches the search flag; null, empty or any other value
        // leaves it un.
        if (isSearch!=null&&!isSearch.equals("")&&isSearch.equals("yes")){
            isFromSearch = "yes";

        }
        InitView();
    }
    public OnItemClickListener mOnItemClickListener;
    public void InitView(){

        recyclerView = findViewById(R.id.swipe_target);
        adapterDome = new RecycleAdapterDome(this,mDatas);


//设置布局管理器
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        // Two columns stacked vertically; this manager, not the LinearLayoutManager above it, is
        // the one set on the list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);


        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(adapterDome);

        //Item的点击事件
        adapterDome.setOnItemClickListener(new RecycleAdapterDome.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {

                // position indexes mDatas directly, so it matches only while the adapter and
                // mDatas hold the same items in the same order.
                String houseid = mDatas.get(position).getHouseId();
                Intent intend = new Intent(ShopListActivity.this,ShopdetailActivity.class);
                intend.putExtra("houseId",mDatas.get(position).getHouseId());
                startActivity(intend);
            }
        });

        init();

    }
    public void showToastMessage(String mess){
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_style,null);
        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        tv_content.setText(mess);

        Toast toast = new Toast(getApplicationContext());
        //modify duration and grarity
        toast.setGravity(Gravity.BOTTOM,12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    private void setStatusBar() {
        Window window = getWindow();
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // window color the bars itself, while the layout flags let content extend under them.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.write_grees);
        StatusBarUtil.setLightMode(this);
    }
    private void init() {

        mSwipeToLoadLayout = (SwipeLayout) findViewById(R.id.swipeToLoadLayout_a);
        // Starts with the refresh indicator showing; hideLoad clears it when a request finishes.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            //下拉刷新的一段逻辑，结束的时候回调关闭刷新
            currentPage = 1;
            getdata();

        });
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Advances first and rolls back if past the last page. With totalPage 2 and
            // currentPage 2, it becomes 3, fails the check, returns to 2 and stops the spinner
            // without a request; the toast then shows 2/2.
            currentPage++;
            if(currentPage <= totalPage) {
                getdata();
            }else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            showToastMessage( currentPage  + "/" +totalPage);

        } );

    }
    public void getdata() {
        // Dismisses any earlier dialog before making a new one, so overlapping requests leave a
        // single dialog on screen.
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
        loading = new LoadingDialog(this, "请稍后...", R.mipmap.rp_load_dark_1);
        loading.show();
        // The base URL, main_id and citycode come from the first stored Doname entry, and both
        // uuids come from the first stored user, so both lists must be non-empty here.
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Shop/getallist";
        Log.e("agent=","agent///////////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《agent》");
        Log.e("titles=","titles////////////////" + App.getApp().getUserbase().get(0).getUuid() + "《titles》");
        Log.e("type=","type==" + type+ "《type》");
        Log.e("isFromSearch==", "isFromSearch" + isFromSearch+ "《isFromSearch》");
        Log.e("titles=","titles==" + titles+ "《type》");
        Log.e("status=","status==" + status+ "《status》");
        OkHttpUtils.post().url(url)
                .addParams("user_uuid",App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent",App.getApp().getUserbase().get(0).getUuid())
                .addParams("status",status)
                .addParams("type",type)
                .addParams("seach",isFromSearch)
                .addParams("buildname",titles)
                .addParams("page",String.valueOf(currentPage))
                .addParams("pageSize",String.valueOf(pageSize))
                .addParams("main_id",App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build().execute(new App.MyStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loading != null) {
                            loading.dismiss();
                        }
                        hideLoad();

                        // Undoes the load-more increment so the next attempt asks for the same
                        // page again; page 1 is left alone.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        Log.e("错误",e.getMessage() + "《错误》");
                        Toast.makeText(ShopListActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if (loading != null) {
                            loading.dismiss();
                        }
                        hideLoad();

                        Log.e("sql=",response + "《》");
                                ShopBean data = JSON.parseObject(response, ShopBean.class);
                                if (data.getTotal()>0 ){
                                    String size =  "("+data.getTotal()+")";

                                    TextView titletv= (TextView) findViewById(R.id.title_tv);
                                    titletv.setText(titles+size);
                                    //预加载 当前页  <= 总也

                                    totalPage = data.getTotal() % pageSize == 0 ? data.getTotal() / pageSize : (data.getTotal() / pageSize) +1;

                            // Page 1 replaces the list; later pages are appended after it.
                            if(currentPage == 1) {
                                mDatas.clear();
                            }

                            mDatas.addAll(data.getHouseData());

                                    adapterDome.notifyDataSetChanged();

                                    // Load-more is turned off on the last page, and any earlier
                                    // page turns it back on, which also re-enables it after a
                                    // refresh.
                                    if(totalPage == currentPage) {
                                        mSwipeToLoadLayout.setLoadMoreEnabled(false);
                                        mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(1);

                                    }else {
                                        mSwipeToLoadLayout.setLoadMoreEnabled(true);

                                    }


                                }else {
                                    // A zero total still updates the title, for example to the
                                    // title followed by (0), and empties the list so entries from
                                    // an earlier query disappear.
                                    String size =  "("+data.getTotal()+")";
                                    TextView titletv= (TextView) findViewById(R.id.title_tv);
                                    titletv.setText(titles+size);
                                    ToastUtils.showRoundRectToast("无匹配房源");
                                    mDatas.clear();
                                    adapterDome.notifyDataSetChanged();
                                    hideLoad();
                                }

                    }
                });
    }
    public interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }
    /**
     * Stops whichever indicator is active, refresh or load-more. Both the success and error paths
     * call it, so no spinner is left running.
     */
    private void hideLoad() {
        if(mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if(mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);

        }
    }

}
