/*
 * Lets the user pick one house listing for a building chosen through SelectAgentActivity. onCreate
 * opens that picker at once with request code 0x442, and onActivityResult takes the returned
 * building_name into titles, resets to page one and calls getdata. getdata posts the page request,
 * and success turns the reply into totalPage, appends items to mDatas and creates or refreshes the
 * adapter. The adapter's callbacks add and remove items in picked, and the confirm button sends
 * picked's first item back. Pull-to-refresh restarts at page one, while load-more moves forward
 * only while currentPage stays within totalPage.
 */
package com.obnoria;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.model.storage.UserBean;
import com.obnoria.ui.activities.add.base.YfhFragment;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * Shows a paged list of house items for one building. On start it opens SelectAgentActivity, and
 * it returns the first entry of picked to the caller.
 */
public class SelectsActivity extends AppCompatActivity implements TopNavView.OnCommonMenuClickListener {
    public TopNavView navigationView;
    private final int FILTER_REQUEST_CODE = 100;
    private final int SEXRCH_REQUEST_CODE = 101;
    TextView mTvFirstBtn;
    TextView mTvTwoBtn;
    TextView mTvThreeBtn;
    ImageView mIvFour;
    TextView mTvFiveBtn;
    RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    RelativeLayout mRlDefaultPage;
    LinearLayout mLlBottomPart;
    View mViewLine;
    public boolean istitle = false;
    /**
     * One-based page number sent as "page". Load-more raises it, a failed request or a move past
     * totalPage lowers it again, and refresh or a new building resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Backing list handed to the adapter. It is cleared when page 1 arrives and appended to for
     * later pages.
     */
    private List<HouseItemBean> mDatas = new ArrayList<>();
    /**
     * Used both as the request's pageSize and as the divisor when totalPage is computed, so the
     * two always agree.
     */
    private int pageSize = 20;
    private NewHouseListBean requestBean = new NewHouseListBean();
    private NewHouseListBean.FilterParamBean filterParamBean = new NewHouseListBean.FilterParamBean();
    private String chooseSortPos = "0";
    public boolean status = true;
    private boolean price;
    private boolean area;
    private boolean hot;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Stays 0 until the first successful reply. Any load-more before that raises currentPage to 2,
     * finds it above 0 and rolls back to 1.
     */
    private int totalPage;
    /**
     * Filled and emptied only by the adapter's success and remove callbacks set up in success().
     */
    public List<HouseItemBean> picked = new ArrayList<>();
    /**
     * Sent as the "seach" parameter: "un" until a building is chosen, then "yes".
     */
    String isFromSearch = "un";
    public String state = "";
    public String type = "";
    public String seach = "";
    public int Page = 1;
    public String pushtype = "";
    TopNavView peaf_common_nav_menu;
    /**
     * Building name chosen in the picker; getdata sends it as both "titles" and "buildname".
     */
    public String titles = "";
    public String title_tv = "";
    TextView basebtn;
    TextView success;
    public String school = "";
    public String agent = "";
    public String isseach = "";
    private TopNavView topNavView;
    private int procotol;
    private boolean fromSearch;
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selects);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.WHITE);
        StatusBarUtil.setDrawable(this, R.drawable.write_bg);
        StatusBarUtil.setLightMode(this);
        // Binding must run before initNav, the mLlBottomPart call and init, since all three use
        // fields this call fills in.
        ButterKnife.bind(this);
        topNavView = initNav();
        mLlBottomPart.setVisibility(View.GONE);
        // Only registers the listeners and shows the refresh spinner; no request is made until the
        // picker returns a building.
        init();
        pushtype = getIntent().getStringExtra("type");
        // pushtype ends up as "es" whatever the intent carried, unless a non-empty "untype" extra
        // replaces it below; getdata sends it as "type".
        pushtype = "es";
        basebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The launching intent is reused as the result, so its original extras go back to
                // the caller along with "data".
                Intent intent = getIntent();
                // picked must hold at least one item here, or get(0) throws; the item goes back as a
                // fastjson string under "data".
                intent.putExtra("data", JSON.toJSONString(picked.get(0)).toString());
                setResult(0x42a, intent);//传递一个resultcode
                finish();
            }
        });
        untype = getIntent().getStringExtra("untype");
        if (untype != null && !untype.equals("")) {
            pushtype = untype;

        }
        // Uses the same request code as onRightClick, so onActivityResult handles both with one
        // branch; this one passes type "add".
        Intent intent = new Intent(this, SelectAgentActivity.class);
        intent.putExtra("buildname", "");
        intent.putExtra("type", "add");
        startActivityForResult(intent, 0x442);
    }


    private void init() {
        // Shows the spinner before any data exists; hideLoad or success stops it once a reply or
        // error arrives.
        mSwipeToLoadLayout.setRefreshing(true);
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            getdata();
        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Example: with totalPage 3 and currentPage 3, the page becomes 4, exceeds 3 and is
            // set back to 3, and the load-more spinner is stopped without a request.
            currentPage = currentPage + 1;

//            请求数据
            if (currentPage <= totalPage) {
                getdata();
            } else {
                currentPage = currentPage - 1;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            // Shown on every load-more, whether or not a request was made, using the page value
            // after any rollback, for example "3/3".
            showToastMessage(currentPage + "/" + totalPage);

        });
    }

    public void showToastMessage(String s) {
        // Inflates the custom toast_style layout and puts the text into its tv_content view; the
        // toast is placed at the bottom, offset 12 across and 20 up.
        View view = getLayoutInflater().inflate(R.layout.toast_style, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_content);
        tv.setText(s);

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 12, 20);//距离底部20
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * Same refresh and load-more behaviour as init but without the page-count toast.
     */
    private void custinit() {
        mSwipeToLoadLayout.setRefreshing(true);

        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            getdata();
        });

        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            currentPage = currentPage + 1;
//            请求数据
            if (currentPage <= totalPage) {
                getdata();
            } else {
                currentPage = currentPage - 1;
                mSwipeToLoadLayout.setLoadingMore(false);
            }

        });
    }

    /**
     * Shared click target of the six views that SelectsActivity$$ViewBinder wires up.
     */
    public void onViewClicked(View view) {
    }


    /**
     * Iterator.remove lets items be dropped during the loop without a
     * ConcurrentModificationException. Each JsonObject is parsed into a HouseItemBean and removed
     * when its decoration equals the fixed string. Every item must have a decoration, since equals
     * is called on it.
     */
    public static void remove(List<JsonObject> list) {

        for (Iterator<JsonObject> it = list.iterator(); it.hasNext(); ) {
            JsonObject x = it.next();
            HouseItemBean bean = new Gson().fromJson(x, HouseItemBean.class);
            if (bean.getDecoration().equals("毛坯")) {
                it.remove();
            }
        }
    }

    public TopNavView initNav() {

        // Registers this activity as the nav view's listener, so its back, title and right actions
        // reach onBackClick, onTitleClick and onRightClick. The returned view is stored in
        // topNavView for later title changes.
        navigationView = (TopNavView) this.findViewById(R.id.peaf_common_nav_menu);
        navigationView.setPeafMenulistener(this);

        return navigationView;
    }

    protected void goActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // A null extras bundle is allowed and simply starts the activity with no extras.
        if (null != extras) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public String untype;

    public void getdata() {
        // Needs at least one entry in both App lists: the first domain gives the base URL, main_id
        // and citycode, and the first user's uuid is sent as both user_uuid and agent.
        String url = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/gethousedata";
        Log.e("type=type=", pushtype + "=《type》");
        Log.e("buildname=buildname=", titles + "=《buildname》");
        OkHttpUtils
                .post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", pushtype)
                .addParams("titles", titles)
                .addParams("seach", isFromSearch)
                .addParams("school","")
                .addParams("buildname", titles)
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("main_id",App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(SelectsActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                        // Rolling back keeps the failed page as the next one to request. A
                        // load-more to page 3 that fails leaves currentPage at 2, while page 1 is
                        // never lowered.
                        if (currentPage > 1) {
                            currentPage = currentPage - 1;
                        }
                        hideLoad();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sql=", response + "《》");
                        JsonParser parser = new JsonParser();
                        // The reply must be a JSON object, or parsing throws before any spinner is
                        // stopped.
                        JsonObject json = parser.parse(response).getAsJsonObject();
                        Gson gson = new Gson();
                        HouseBackBean bean = gson.fromJson(json, HouseBackBean.class);
                        // With a total of 0, only the spinners stop; mDatas and the adapter are
                        // left as they were.
                        if (bean.getTotal() > 0) {
                            success(bean);
                        } else {
                            hideLoad();
                        }
                    }
                });

    }

    private void hideLoad() {

        // Null checks keep this harmless when the layout field is not set, and each spinner is
        // stopped only if it is running.
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
    }

    public void success(HouseBackBean houseBackBean) {

        hideLoad();
        // Ceiling division. A total of 45 gives 45 % 20 = 5, so 2 + 1 = 3 pages, while a total of
        // 40 gives exactly 2.
        if (houseBackBean.getTotal() % pageSize == 0) {
            totalPage = houseBackBean.getTotal() / pageSize;
        } else {
            totalPage = houseBackBean.getTotal() / pageSize + 1;
        }

        // On the last page load-more is turned off; on any other page it is turned on.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(1);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // If the total shrank so that currentPage is now past the last page, load-more is turned
        // back on.
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Page 1 replaces the list; later pages are appended to what is already shown.
        if (currentPage == 1) {
            mDatas.clear();
        }

        int index;
        for (index = 0; index < houseBackBean.getHouseData().size(); index++) {


            Gson gson = new Gson();
            // Each raw element of the house data is converted to a HouseItemBean with Gson before
            // it is added.
            HouseItemBean data = gson.fromJson((JsonElement) houseBackBean.getHouseData().get(index), HouseItemBean.class);


            mDatas.add(data);
        }

        mSwipeToLoadLayout.setLoadingMore(false);
        // 列表可勾选一套房源，勾选的记入 picked，确定时带回
        if (mRecyclerView.getAdapter() == null) {
            // The adapter is built only on the first successful reply and keeps mDatas itself.
            // Later replies just call notifyDataSetChanged.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(new NewHouseListAdapter(this, mDatas, "select", true, 1, new YfhFragment.Callitem() {
                @Override
                public void success(HouseItemBean bean) {
                    picked.add(bean);
                }

                @Override
                public void reload() {
                }

                @Override
                public void remove(HouseItemBean bean) {
                    // List.remove(Object) drops the first element equal to the bean, so matching
                    // relies on HouseItemBean's equals.
                    picked.remove(bean);
                }
            }));
        } else {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        if (mDatas.size() == 0 && fromSearch) {
            filterParamBean.setSearch("");

        }
    }

    @Override
    public void onBackClick() {
        // No setResult has been called on this path, so the caller receives RESULT_CANCELED.
        finish();
    }

    @Override
    public void onTitleClick() {

    }

    @Override
    public void onRightClick() {
        Intent intent = new Intent(this, SelectAgentActivity.class);
        intent.putExtra("buildname", "");
        // Reopens the picker with type "list"; its result goes through the same 0x442 branch as
        // the first pick.
        intent.putExtra("type", "list");
        startActivityForResult(intent, 0x442);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 如果是经纪人选择回调信息进行处理
        if (requestCode == 0x442) {
            // A closed picker or a result without building_name leaves the current list and titles
            // untouched.
            if (intent == null) {
                return;
            }
            if (intent.getStringExtra("building_name") == null) {
                return;
            }
            titles = intent.getStringExtra("building_name");
            currentPage = 1;

            // From now on getdata sends "yes" as the seach parameter.
            isFromSearch = "yes";

            mSwipeToLoadLayout.setRefreshing(true);
            // With title_tv empty and building "A", the title reads "(A)".
            topNavView.setTitleText(title_tv + "(" + titles + ")");


            currentPage = 1;
            // The old building's rows are cleared and the adapter notified before the new request,
            // so they are not shown while it loads.
            mDatas.clear();
            if (mRecyclerView.getAdapter() != null) {
                mRecyclerView.getAdapter().notifyDataSetChanged();
            }
            getdata();


        }
    }

}
