/*
 * Searches buildings by keyword through a paged HTTP endpoint and returns the chosen building name
 * to the caller. onCreate styles the system bars, reads the main_id, citycode, set, buildname and
 * type extras, then calls changeevent, initView and custinit in that order to wire the search box,
 * the list and the swipe layout. Text edits, pull-to-refresh and load-more all go through getdata,
 * which posts the keyword with currentPage and pageSize. model turns the response total into
 * totalPage and either replaces or extends list. Choosing a row, or tapping the search button with
 * non-blank text, puts building_name into the result intent and finishes.
 */
package com.obnoria;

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
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class SelectAgentActivity extends SlidingActivity {


    TopNavView peaf_common_nav_menu;
    /**
     * This list is shared with mAdapter and is only changed in place (clear, addAll) and then
     * followed by notifyDataSetChanged, so the adapter always sees the same instance.
     */
    private ArrayList<seachbean.HouseDataDTO> list = new ArrayList<>();

    SwipeLayout mSwipeToLoadLayout;

    /**
     * A 1-based page number sent with each request; when it is 1, model clears the list before
     * adding the response.
     */
    int currentPage = 1;

    public int Page=1;

    private int pageSize = 10;

    /**
     * Computed in model from the response total and read by load-more. It is 0 until the first
     * response arrives, so an earlier load-more moves from page 2 back to page 1.
     */
    private int totalPage = 0;

    DeleteEditText et_search_content;


    BaseQuickAdapter mAdapter;
    private RecyclerView mRecyclerView;

    String buildname = "";

    String type = "";


    /**
     * main_id and citycode stay "" unless the intent supplies a non-empty value, and both are sent
     * with every request.
     */
    String main_id = "";

    String citycode = "";

    LinearLayout seachbtns;

    TextView iv_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_agent);
        setTranslucentWhiteBar();
        Window window = this.getWindow();
        // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // setNavigationBarColor take effect; the layout flags let content extend behind the bars.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE); // 虚拟键
        StatusBarUtil.setDrawable(this, R.drawable.write_bg);
        StatusBarUtil.setLightMode(this);

        LinearLayout goBack=(LinearLayout) findViewById(R.id.leftIcon);
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        if (getIntent().getStringExtra("main_id") != null && !getIntent().getStringExtra("main_id").equals("")) {
            main_id = getIntent().getStringExtra("main_id");
        }
        if (getIntent().getStringExtra("citycode") != null && !getIntent().getStringExtra("citycode").equals("")) {
            citycode = getIntent().getStringExtra("citycode");
        }
        // The "set" extra equal to "name" only changes the result label's text.
        if (getIntent().getStringExtra("set") != null && getIntent().getStringExtra("set").equals("name")) {
            iv_result=(TextView)findViewById(R.id.iv_result);
            iv_result.setText("选择");
        }

        // The text watcher is attached later, in changeevent, so this setText starts no search and
        // getdata has to be called directly.
        buildname = getIntent().getStringExtra("buildname");
        if (buildname != null && !buildname.equals("")) {
            et_search_content = (DeleteEditText) findViewById(R.id.et_search_content);
            et_search_content.setText(buildname);
            getdata("init");
        }
        // type later picks the result code, and the value "add" also hides the seachbtns row.
        type = getIntent().getStringExtra("type");
        if (type != null && type.equals("list")) {
        }
        if (type == null || type.equals("")) {
        }



        changeevent();
        initView();
        custinit();
    }

    /**
     * Inflates the custom toast_style layout and shows it briefly at the bottom, offset by 12 and
     * 20.
     */
    public void showToastMessage(String msgs) {

        View toast = getLayoutInflater().inflate(R.layout.toast_style, null);
        TextView messageView = (TextView) toast.findViewById(R.id.tv_content);
        messageView.setText(msgs);

        Toast toastStart = new Toast(this.getApplicationContext());
        toastStart.setGravity(Gravity.BOTTOM, 12, 20);
        toastStart.setDuration(Toast.LENGTH_SHORT);
        toastStart.setView(toast);
        toastStart.show();
    }

    private void custinit() {

        // The spinner is shown from the start; hideLoad turns it off when a response or an error
        // arrives.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            // A refresh goes back to page 1, so model replaces the list instead of appending to
            // it.
            currentPage = 1;
            getdata("init");
        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Example: with totalPage 3 and currentPage 3, currentPage becomes 4, which is more
            // than 3, so it is set back to 3 and the spinner stops. The toast then still shows
            // "3/3".
            currentPage += 1;
            if (currentPage <= totalPage) {
                getdata("down");
            } else {
                currentPage -= 1;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            String page = currentPage + "/" + totalPage;
            showToastMessage(page);
        });
    }


    public void changeevent() {

        et_search_content = (DeleteEditText) findViewById(R.id.et_search_content);
        Drawable drawables = this.getResources().getDrawable(R.drawable.search_icon);
        //这一步必须要做,否则不会显示.
        drawables.setBounds(0, 0, 50, 55);
        et_search_content.setCompoundDrawables(drawables, null, null, null);
        et_search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("Seachal:", "变化前:" + s + ";" + start + ";" + count + ";" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("Seachal:", "变化:" + s + ";" + start + ";" + before + ";" + count);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.i("Seachal:", "变化后:" + editable + ";");
                // Non-blank text schedules a page-1 reload 6 ms later. Blank text clears the list
                // locally without sending any request.
                if (!et_search_content.getText().toString().trim().equals("")) {
                    // The watcher runs on the UI thread, so this Handler posts to the main looper,
                    // and getdata runs there.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentPage = 1;
                            getdata("init");
                        }
                    }, 6);
                } else {
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        et_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returns true only for key events with the Enter key, which consumes them; editor
                // actions that come with a null event return false and get default handling.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else {
                    return false;
                }


            }
        });
    }

    public void initView() {

        mSwipeToLoadLayout = (SwipeLayout) findViewById(R.id.swipeToLoadLayout_a);

        seachbtns = (LinearLayout) findViewById(R.id.seachbtns);

        // The value "add" hides the search-button row.
        if (type != null && !type.equals("") && type.equals("add")) {
            seachbtns.setVisibility(View.GONE);
        }
        seachbtns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the button returns the typed text itself as building_name, and blank
                // text does nothing. When type is "list" the result code is 1090; any other value
                // gives 606.
                if (!et_search_content.getText().toString().trim().equals("")) {
                    Intent intent = getIntent();
                    intent.putExtra("building_name", et_search_content.getText().toString().trim());
                    if (type.equals("list")) {
                        setResult(1090, intent);
                    } else {
                        setResult(606, intent);
                    }
                    finish();
                }
            }
        });


        et_search_content = (DeleteEditText) findViewById(R.id.et_search_content);
        mRecyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter is built over the shared list, so changing list and calling
        // notifyDataSetChanged is enough to refresh the rows.
        mAdapter = new BaseQuickAdapter<seachbean.HouseDataDTO, BaseViewHolder>(R.layout.seachitem, list) {


            @Override
            protected void convert(BaseViewHolder helper, seachbean.HouseDataDTO item) {
                TextView tv_cname = helper.getView(R.id.tvname);
                TextView address = helper.getView(R.id.address);

                tv_cname.setText(item.getBuilding_name());
                address.setText(item.getAddress());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = getIntent();
                // position indexes list, which holds the rows currently shown, and the same
                // result-code rule as the search button applies.
                intent.putExtra("building_name", list.get(position).getBuilding_name());
                if (type.equals("list")) {
                    setResult(1090, intent);
                } else {
                    setResult(606, intent);
                }
                finish();
            }
        });



        mRecyclerView.setAdapter(mAdapter);


    }


    /**
     * Stops any spinner, then rounds the page count up. For example, a total of 23 with pageSize
     * 10 gives 2 + 1 = 3 pages, and a total of 20 gives exactly 2.
     */
    public void model(seachbean bean) {
        hideLoad();
        if (bean.getTotal() % pageSize == 0) {
            totalPage = bean.getTotal() / pageSize;
        } else {
            totalPage = bean.getTotal() / pageSize + 1;
        }
        // Page 1 replaces the list contents, while later pages are appended after the rows already
        // loaded.
        if (currentPage == 1) {
            list.clear();
        }
        list.addAll(bean.getHouseData());
        mAdapter.notifyDataSetChanged();
    }


    /**
     * The base URL and the user uuid come from the first entries of App's lists, and the uuid is
     * sent as both user_uuid and agent. The keyword is read from the search box when each request
     * is built.
     */
    public void getdata(String type) {

        String apiku = App.getApp().getDoname().get(0).getUrl();

        String user_uuid = App.getApp().getUserbase().get(0).getUuid();
        String urll = apiku + "/api/Apiapp/keyworddatav4";
        OkHttpUtils
                .post()
                .url(urll)
                .addParams("user_uuid", user_uuid)
                .addParams("agent", user_uuid)
                .addParams("type", "seach")
                .addParams("buildname", et_search_content.getText().toString().trim())
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("main_id", main_id)
                .addParams("citycode", citycode)

                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(SelectAgentActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                // This check has to run before hideLoad, because hideLoad clears the loading-more
                // state. A failed load-more gives back its page increment so the next pull asks
                // for the same page again.
                if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
                    currentPage -= 1;
                }
                hideLoad();
            }

            @Override
            public void onResponse(String response, int id) {
                seachbean result = JSON.parseObject(response, seachbean.class);
                // A code of 200 goes to model; any other code stops the spinner and empties the
                // list.
                if (result.getCode() == 200) {
                    model(result);
                } else {
                    hideLoad();
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * The null checks cover calls made before initView assigns the swipe layout. Each spinner is
     * stopped only if it is currently running.
     */
    private void hideLoad() {
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }


}
