/*
 * Shows a paged list of house items loaded from a server, with pull-to-refresh, load-more, search
 * and filter or sort callbacks. onCreate binds the views, init wires the RecyclerView to mDatas
 * and sets the swipe listeners, and getitem posts the first request. Every refresh, search, sort
 * and filter path sets currentPage and then calls requestData, which posts getitem again.
 * Responses with a positive total reach successdata, which works out totalPage, switches load-more
 * on or off, fills mDatas and refreshes the adapter. currentPage, totalPage, filterParamBean and
 * mDatas are shared by all of these paths.
 */
package com.obnoria.ui.activities.house;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnoria.Doname;
import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.model.storage.UserBean;
import com.obnoria.ui.activities.common.NewHouseActivity;
import com.obnoria.ui.activities.sale.house.search.SearchHouseActivity;
import com.obnoria.ui.view.TopNavView;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.HouseListIView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ItemActivity extends NewHouseActivity implements HouseListIView, NewHouseActivity.OnCallbackListener {

    /**
     * These six fields are package-private so ItemActivity$$ViewBinder can assign and clear them.
     */
    RecyclerView mRecyclerView;
    TopNavView topNavView;
    RelativeLayout mRlDefaultPage;
    SwipeLayout mSwipeToLoadLayout;
    FloatingActionButton mFloatingActionButton;
    View mViewLine;
    private boolean price;
    private boolean area;
    private boolean hot;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private final int FILTER_REQUEST_CODE=100;
    private final int SEXRCH_REQUEST_CODE=101;
    private int procotol;
    private String from;
    /**
     * Page number starting at 1, sent as "page"; a successful response overwrites it with the page
     * the server reports.
     */
    private int currentPage=1;
    /**
     * Number of pages derived from the server total; it stays 0 until the first successful
     * response.
     */
    private int totalPage;
    private boolean fromSearch;
    /**
     * The list the adapter shows; it is changed in place and never reassigned, so the adapter
     * keeps seeing the same instance.
     */
    private List<HouseItemBean> mDatas = new ArrayList<>();
    private NewHouseListBean requestBean = new NewHouseListBean();
    private NewHouseListBean.FilterParamBean filterParamBean = new NewHouseListBean.FilterParamBean();
    /**
     * "0" means no sort or filter is chosen; setSort maps "1" to "6" to a column and direction,
     * and the filter callbacks set "1" when any of their values is given.
     */
    private String chooseSortPos = "0";
    public boolean status = true;
    /**
     * Sent as "pageSize" and used as the divisor when totalPage is computed.
     */
    private int pageSize=50;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);
        // Binding must come before init, because init uses mRecyclerView and mSwipeToLoadLayout.
        ButterKnife.bind(this);
        init();
        getitem();
    }

    public void getitem() {
        // The base URL, user uuid, main id and city code all come from the first entry of App's
        // lists, so those lists must not be empty when this runs.
        String urls = App.getApp().getDoname().get(0).getUrl() + "/api/Apiapp/gethousedata";
        // The uuid is sent as both user_uuid and agent; buildname is the search text when one is
        // set and otherwise the intent's "title" extra, and it is the only value of
        // filterParamBean that this request sends.
        OkHttpUtils.post().url(urls)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid()).addParams("agent",App.getApp().getUserbase().get(0).getUuid())
                .addParams("type","es").addParams("seach", "yes").addParams("buildname", TextUtils.isEmpty(filterParamBean.getSearch()) ? getIntent().getStringExtra("title") : filterParamBean.getSearch()).addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize)).addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(ItemActivity.this, "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The body is parsed as a JSON object before being mapped to
                        // HouseBackBean; a body that is not a JSON object makes the parse throw.
                        JsonObject xfdata = new JsonParser().parse(response).getAsJsonObject();
                        HouseBackBean backBean = new Gson().fromJson(xfdata, HouseBackBean.class);
                        // A total of zero leaves the list and the indicators as they are.
                        if (backBean.getTotal()>0){
                            successdata(backBean);
                        }

                    }
                });


    }

    public void successdata(HouseBackBean backBean){
        hideLoading();
        hideLoad();
        // Ceiling division: a total of 120 with pageSize 50 gives 120/50 = 2 plus 1, so 3 pages,
        // while a total of 100 gives exactly 2.
        totalPage = (backBean.getTotal()%pageSize==0)?backBean.getTotal()/pageSize:backBean.getTotal()/pageSize+1;
        // The server's page number replaces the local one, so the next load-more counts up from
        // what the server reported.
        currentPage = backBean.getCurrentPage();
        // On the last page load-more is switched off.
        if(totalPage == currentPage){
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(1);
        }else{
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // A page number above totalPage turns load-more back on.
        if(totalPage<currentPage){
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Each item is converted from JSON and appended, so a later page adds to the items already
        // held; the first page starts the list again.
        if (currentPage == 1) {
            mDatas.clear();
        }
        for (int j=0;j<backBean.getHouseData().size();j++){
            // Each element is cast to JsonElement and mapped with a new Gson instance; an element
            // of any other type fails at the cast.
            mDatas.add(new Gson().fromJson((JsonElement) backBean.getHouseData().get(j),HouseItemBean.class));
        }
        int size = mDatas.size();
        // The adapter is the one set in init, so init must run before any response arrives.
        mRecyclerView.getAdapter().notifyDataSetChanged();

    }


    private void init()
    {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is given mDatas itself, so changes to the list appear after
        // notifyDataSetChanged.
        mRecyclerView.setAdapter(new HouseListAdapter(this, mDatas));
        // Starts the refresh indicator for the first request sent from onCreate; hideLoad stops
        // it.
        mSwipeToLoadLayout.setRefreshing(true);
        // Refresh goes back to page 1, so successdata clears mDatas before adding items.
        mSwipeToLoadLayout.setOnRefreshListener(() ->{
            currentPage = 1;
            requestData();
        });

        // Load-more increments first and then checks: with totalPage 3 and currentPage 3 it
        // reaches 4, steps back to 3 and stops the indicator without a request. Before the first
        // response totalPage is 0, so every load-more steps back.
        mSwipeToLoadLayout.setOnLoadMoreListener(() ->{
            currentPage++;
            if(currentPage<=totalPage){
                requestData();
            }else{
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }
            // Shows the page after the check, for example "3/3" when the last page was already
            // loaded.
            showToastMessage(currentPage+"/"+totalPage);
        });
        // Registers this activity as the callback listener, so the sort, region, area, house type
        // and filter callbacks below receive the user's choices.
        setOnCallbackListener(this);
    }
    /**
     * Every reload goes through here; callers set currentPage before calling.
     */
    private void requestData(){
     getitem();
    }


    @Override
    public void onRightClick() {
        // The chosen search text comes back in onActivityResult under SEXRCH_REQUEST_CODE.
        Intent intent = new Intent(this, SearchHouseActivity.class);
        startActivityForResult(intent,SEXRCH_REQUEST_CODE);
    }

    @Override
    public void showLoading() {
        // Delegates to the overload with an empty message.
        showLoading("");
    }


    /**
     * Shows the default page instead of the list and, if a load-more was running, steps
     * currentPage back so the next load-more asks for the same page again.
     */
    @Override
    public void fail(String message) {
        showToast(message);
        showUI(View.VISIBLE,View.GONE);
        if (mSwipeToLoadLayout != null && mSwipeToLoadLayout.isLoadingMore()) {
            currentPage--;
        }
        hideLoad();
    }

    /**
     * Uses the same page calculation as successdata, but it only appends items, even on page 1,
     * and shows the default page when the list is still empty.
     */
    @Override
    public void success(HouseBackBean backBean) {
        hideLoad();
        totalPage = (backBean.getTotal()%pageSize==0)?backBean.getTotal()/pageSize:backBean.getTotal()/pageSize+1;
        currentPage = backBean.getCurrentPage();
        if(totalPage == currentPage){
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(1);
        }else{
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        if(totalPage<currentPage){
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        for (int j=0;j<backBean.getHouseData().size();j++){
            mDatas.add(new Gson().fromJson((JsonElement) backBean.getHouseData().get(j),HouseItemBean.class));
        }

        if(mDatas.size()==0){
            // When a search produced no items, its text is dropped, so the next request falls back
            // to the intent's "title" extra.
            if(fromSearch){
                filterParamBean.setSearch("");
            }
            showUI(View.VISIBLE,View.GONE);
        }
    }


    /**
     * Stops whichever indicator is running; the null checks let it run when the views are not
     * bound.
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
     * The first value sets the visibility of the default page and the second sets the visibility
     * of the list.
     */
    private void showUI(int visibility,int visibility1) {
        if (mRlDefaultPage != null) {
            mRlDefaultPage.setVisibility(visibility);
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(visibility1);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results change the query, and each case goes back to page 1 before
        // reloading.
        if (resultCode == RESULT_OK) {
            switch (requestCode)
            {
                case SEXRCH_REQUEST_CODE:{
                    currentPage = 1;
                    // The "data" extra is the search text; fromSearch is not reset anywhere, so it
                    // stays true after the first search.
                    String search = data.getStringExtra("data");
                    fromSearch = true;
                    filterParamBean.setSearch(search);
                    requestData();

                }
                break;
                case FILTER_REQUEST_CODE:{
                    // Replaces the whole filter object with the one returned, so values set
                    // earlier by the callbacks remain only if the returned object carries them.
                    filterParamBean = (NewHouseListBean.FilterParamBean)data.getSerializableExtra("param");
                    currentPage = 1;
                    requestData();
                }
                break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void sortCallback(String povFlag) {
        // The chosen position is stored first because setSort reads it from the field.
        chooseSortPos = povFlag;
        setSort();
    }

    @Override
    public void controyCode(String cc, String dc) {
        // Clearing both codes sets chooseSortPos to "0"; any code sets it to "1".
        if (TextUtils.isEmpty(cc) && TextUtils.isEmpty(dc)) {
            chooseSortPos = "0";
        } else {
            chooseSortPos = "1";
        }
        currentPage = 1;
        filterParamBean.setCountyCode(cc);
        filterParamBean.setTradeCode(dc);
        requestData();
    }

    /**
     * "1" and "2" sort totalPrice descending and ascending, "3" and "4" sort buildingArea the same
     * way, "5" and "6" sort lookNum ascending and descending, and "0" clears both sort fields. Any
     * other value sends no request, although currentPage has already been reset to 1.
     */
    private void setSort()
    {
        currentPage = 1;
        switch (chooseSortPos)
        {
            case "0":
                filterParamBean.setSort("");
                filterParamBean.setSortColumn("");
                requestData();
                break;
            case "1":
                filterParamBean.setSort("desc");
                filterParamBean.setSortColumn("totalPrice");
                requestData();
                break;
            case "2":
                filterParamBean.setSort("asc");
                filterParamBean.setSortColumn("totalPrice");
                requestData();
                break;
            case "3":
                filterParamBean.setSort("desc");
                filterParamBean.setSortColumn("buildingArea");
                requestData();
                break;
            case "4":
                filterParamBean.setSort("asc");
                filterParamBean.setSortColumn("buildingArea");
                requestData();
                break;
            case "5":
                filterParamBean.setSort("asc");
                filterParamBean.setSortColumn("lookNum");
                requestData();
                break;
            case "6":
                filterParamBean.setSort("desc");
                filterParamBean.setSortColumn("lookNum");
                requestData();
                break;
        }
    }


    private void setCooseIcon(TextView tv)
    {
        // The arrow and the c2 colour are the defaults; only chooseSortPos "0" switches them to
        // the gray arrow and c1.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.org_bottom_arrow);
        tv.setTextColor(ContextCompat.getColor(this, R.color.c2));
        if ("0".equals(chooseSortPos))
        {
            drawable = ContextCompat.getDrawable(this, R.drawable.gray_bottom_arrow);
            tv.setTextColor(ContextCompat.getColor(this, R.color.c1));
        }
        // setCompoundDrawables draws a drawable only within its bounds, so they are set from the
        // x20 and y14 dimensions first.
        drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.x20),
                (int) getResources().getDimension(R.dimen.y14));
        tv.setCompoundDrawables(null, null, drawable, null);
        tv.setTag(Integer.valueOf(2));
    }

    private void setCooseIconFour(ImageView img)
    {
        // Uses the same rule as setCooseIcon: "0" picks fiter_new and any other value picks
        // filter_light.
        if ("0".equals(chooseSortPos))
        {
            img.setImageResource(R.drawable.fiter_new);
        }
        else
        {
            img.setImageResource(R.drawable.filter_light);
        }
    }

    @Override
    public void area(String startArea, String endArea) {
        // Empty start and end areas set chooseSortPos to "0"; either value alone sets it to "1".
        if (TextUtils.isEmpty(startArea) && TextUtils.isEmpty(endArea)) {
            chooseSortPos = "0";
        } else {
            chooseSortPos = "1";
        }
        currentPage = 1;
        filterParamBean.setMinArea(startArea);
        filterParamBean.setMaxArea(endArea);

        requestData();
    }

    @Override
    public void houseType(String startHouseType, String endHouseType) {
        // Empty start and end house types set chooseSortPos to "0"; either value alone sets it to
        // "1".
        if (TextUtils.isEmpty(startHouseType) && TextUtils.isEmpty(endHouseType)) {
            chooseSortPos = "0";
        } else {
            chooseSortPos = "1";
        }
        currentPage = 1;
        filterParamBean.setMinHouseType(startHouseType);
        filterParamBean.setMaxHouseType(endHouseType);
        requestData();

    }

    @Override
    public void filterMore(String level, String propertyType, String buildingType, String decoration, String lowFloor, String hasTop, String minPrice, String maxPrice) {
        // minPrice and maxPrice are not part of this check, so a price range on its own leaves
        // chooseSortPos at "0".
        if (TextUtils.isEmpty(level) && TextUtils.isEmpty(propertyType) && TextUtils.isEmpty(buildingType) && TextUtils.isEmpty(decoration) && TextUtils.isEmpty(lowFloor) && TextUtils.isEmpty(hasTop)) {
            chooseSortPos = "0";
        } else {
            chooseSortPos = "1";
        }
        currentPage = 1;
        filterParamBean.setLevel(level);
        filterParamBean.setCommunityType(propertyType);
        filterParamBean.setPublishType(buildingType);
        filterParamBean.setMinFloor(lowFloor);
        filterParamBean.setIsSpread(hasTop);
        filterParamBean.setDecoration(decoration);
        filterParamBean.setMinPrice(minPrice);
        filterParamBean.setMaxPrice(maxPrice);
        requestData();
    }
}
