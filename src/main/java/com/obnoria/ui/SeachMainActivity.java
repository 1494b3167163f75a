/*
 * Lets the user search buildings by keyword and hands the chosen building name back to the screen
 * that started it. Each text change in the search box triggers a first-page fetch through getdata;
 * model turns the reply into totalPage and fills the shared list that the RecyclerView adapter
 * shows. Pull-to-refresh reloads page one, and load-more asks for the next page. The user leaves
 * by tapping a result, the search button or Enter, each of which puts building_name on the
 * launching intent and finishes with result 1090 when the type extra is "list", else 606. onCreate
 * must run changeevent, initView, then custinit, since custinit uses the swipe layout that
 * initView looks up.
 */
package com.obnoria.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.selrivik.sw.SlidingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.seachbean;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class SeachMainActivity extends SlidingActivity {
    /**
     * Backing data for mAdapter. model replaces it on page 1 and appends on later pages, and an
     * empty search box or a non-200 reply clears it.
     */
    private ArrayList<seachbean.HouseDataDTO> list = new ArrayList<>();
    BaseQuickAdapter mAdapter;
    TopNavView peaf_common_nav_menu;

    SwipeLayout mSwipeToLoadLayout;
    private RecyclerView     mRecyclerView;

    /**
     * 1-based page number sent as "page". Load-more raises it and rolls it back when there is no
     * further page or the request fails.
     */
    int     currentPage = 1;
    private int        pageSize    = 10;
    public  int        Page        = 1;
    /**
     * Page count from the last reply's total. It stays 0 until a reply arrives, so a load-more
     * before then always rolls back.
     */
    private int        totalPage   = 0;

    String              buildname = "";
    DeleteEditText et_search_content;
    LinearLayout seachbtns;
    /**
     * Launch mode from the "type" extra. "list" selects result code 1090 and "add" hides the
     * search button; anything else, including no extra, gives 606.
     */
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_main);
        setTranslucentWhiteBar();
        Window window = getWindow();
        //清除半透明状态栏和导航栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //内容延伸到状态栏和导航栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.write_bg);
        StatusBarUtil.setLightMode(this);

        LinearLayout   leftIcon    =  findViewById(R.id.leftIcon);
        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });

        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }

        et_search_content = findViewById(R.id.et_search_content);
        seachbtns = findViewById(R.id.seachbtns);
            seachbtns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Blank or whitespace-only input returns nothing and leaves the screen open.
                    if (!et_search_content.getText().toString().trim().equals("")){
                        // The result reuses the launching intent, so its original extras travel
                        // back along with building_name.
                        Intent   intent = getIntent();
                        intent.putExtra("building_name", et_search_content.getText().toString().trim());
                        // This listener picks the code by type. initView, run below, replaces it
                        // with its own, which also picks the code by type.
                        SeachMainActivity.this.setResult(type.equals("list") ? 1090 : 606, intent);
                        SeachMainActivity.this.finish();
                    }

                }
            });
        // Order matters: initView assigns mSwipeToLoadLayout and mAdapter, which custinit and the
        // text watcher rely on.
        changeevent();
        initView();
        custinit();
    }
    /**
     * Shows data in the custom toast_style layout at the bottom of the screen, offset 12 px
     * horizontally and 20 px vertically. Load-more uses it as a page indicator.
     */
    @SuppressLint("ResourceAsColor")
    public void showToastMessage(String data) {
        View       view           = this.getLayoutInflater().inflate(R.layout.toast_style, null);// 获取自定义布局
        TextView   tv_content     = view.findViewById(R.id.tv_content);
        tv_content.setText(data);
        Toast      mToastmessage = new Toast(getApplicationContext());
        mToastmessage.setGravity(Gravity.BOTTOM, 12, 20);
        mToastmessage.setDuration(Toast.LENGTH_SHORT);
        mToastmessage.setView(view);
        mToastmessage.show();
    }

    /**
     * Starts with the refresh indicator showing. Pull-to-refresh is wired to reload page 1, and
     * load-more to fetch the next page.
     */
    private void custinit(){
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            getdata("init");
        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Optimistic increment: with total 23 and pageSize 10, totalPage is 3, so from page 3
            // the step to 4 fails the check and is undone, which stops the spinner without sending
            // a request.
            currentPage++;
            if (currentPage <= totalPage) {
                getdata("down");
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            // Shown on every load-more attempt after any rollback, so past the last page it reads
            // 3/3 in the example above.
            showToastMessage(currentPage+"/"+totalPage);

        });
    }
    /**
     * Puts the search icon at the start of the box and attaches the text watcher and the Enter-key
     * handler.
     */
    public void changeevent(){
        et_search_content = (DeleteEditText) findViewById(R.id.et_search_content);
        Drawable drawable =getResources().getDrawable(R.drawable.search_icon);//获得资源图片

        drawable.setBounds(0, 0, 50,55);//图的大小一定要设置才有效

        et_search_content.setCompoundDrawables(drawable,null,null,null);

        et_search_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//在改变过程中程序走这里
                Log.i("Seachal:","变化:"+s+";"+start+";"+before+";"+count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//在正式改变之前程序走这里
                Log.i("Seachal:","变化前:"+s+";"+start+";"+count+";"+after);
            }

            @Override
            public void afterTextChanged(Editable s) {//输入内容变化后走这里
                Log.i("Seachal:","变化后:"+s+";");
                // Non-blank text restarts the search from page 1 after a 6 ms delay. Clearing the
                // box empties the results without sending a request.
                if(!et_search_content.getText().toString().trim().equals("")) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            currentPage = 1;
                            getdata("init");
                        }
                    }, 6);
                }else{
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        et_search_content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP handles one Enter press once, not once per key event.
                // Unlike the search button, this path returns even when the box is empty.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) &&
                        (event.getAction() == KeyEvent.ACTION_UP)) {

                    Intent   intent = getIntent();
                    intent.putExtra("building_name", et_search_content.getText().toString().trim());
                    if (type.equals("list")) {
                        SeachMainActivity.this.setResult(1090, intent);
                    } else {
                        SeachMainActivity.this.setResult(606, intent);
                    }
                    SeachMainActivity.this.finish();

                    // 处理事件
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Binds the swipe layout, list and adapter, and sets the search-button and item-click handlers
     * that return a result.
     */
    public  void initView() {

        mSwipeToLoadLayout = findViewById(R.id.swipeToLoadLayout_a);
        seachbtns = findViewById(R.id.seachbtns);
        // In "add" mode the search button is hidden, leaving a list item or the Enter key as the
        // ways to return a name.
        if (type != null && !type.equals("") && type.equals("add")){
            seachbtns.setVisibility(View.GONE);

        }

        seachbtns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!et_search_content.getText().toString().trim().equals("")){
                    Intent   intent = getIntent();
                    intent.putExtra("building_name", et_search_content.getText().toString().trim());

                if (type.equals("list")){
                    SeachMainActivity.this.setResult(1090, intent);
                }else{
                    SeachMainActivity.this.setResult(606, intent);
                }
                    SeachMainActivity.this.finish();
                }

            }
        });

        et_search_content = (DeleteEditText) findViewById(R.id.et_search_content);
        mRecyclerView = findViewById(R.id.swipe_target);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows an item's building name and address. The adapter reads list directly, so
        // changes to list need notifyDataSetChanged.
        mAdapter = new BaseQuickAdapter<seachbean.HouseDataDTO, BaseViewHolder>(R.layout.seachitem, list) {
            @Override
            protected void convert(BaseViewHolder helper, seachbean.HouseDataDTO item) {
                helper.setText(R.id.tvname, item.getBuilding_name()).setText(R.id.address, item.getAddress());
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent   intent = getIntent();
                // Returns the tapped row's building name rather than the typed text.
                intent.putExtra("building_name", list.get(position).getBuilding_name());

                if (type.equals("list")){
                    SeachMainActivity.this.setResult(1090, intent);
                }else{
                    SeachMainActivity.this.setResult(606, intent);
                }


                SeachMainActivity.this.finish();
            }
        });

    }

    /**
     * Handles a 200 reply: it stops the indicators, sets totalPage by ceiling division and fills
     * list.
     */
    public void model(seachbean data){

        hideLoad();
        // Ceiling division: a total of 23 gives 23/10 + 1 = 3 pages, a total of 20 gives exactly
        // 2, and a total of 0 gives 0.
        totalPage = data.getTotal() % pageSize == 0 ? data.getTotal() / pageSize : (data.getTotal() / pageSize + 1);
        // Page 1 means a new search or a refresh, so old rows are dropped; later pages append.
        if (currentPage == 1){
            list.clear();
        }
        list.addAll(data.getHouseData());
        mAdapter.notifyDataSetChanged();

    }


    /**
     * The parameter type is the request mode ("init" for page 1, "down" for load-more) and hides
     * the launch-mode field of the same name. The keyword is read from the box at call time.
     */
    public void getdata(String type){
        // The first user entry's uuid goes as both user_uuid and agent, so getUserbase() must be
        // non-empty. currentPage is sent as "page".
        OkHttpUtils.post().url("https://203.0.113.10:2600/api/Apiapp/keyworddata")
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", type)
                .addParams("buildname", et_search_content.getText().toString().trim())
                .addParams("page",String.valueOf(currentPage)).addParams("pageSize",String.valueOf(pageSize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(SeachMainActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                // Undoes the load-more increment so the next attempt asks for the same page again.
                if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
                    currentPage--;
                }
                hideLoad();
            }

            @Override
            public void onResponse(String response, int id) {

                seachbean result = JSON.parseObject(response, seachbean.class);
                // Any code other than 200 empties the list as though nothing matched.
                if(result.getCode() == 200) {

                    model(result);
                }else{
                    hideLoad();
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

    }


    /**
     * Stops whichever of the refresh and load-more indicators is running. Both the success and the
     * failure paths call it.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing())
            mSwipeToLoadLayout.setRefreshing(false);
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore())
            mSwipeToLoadLayout.setLoadingMore(false);
    }

}
