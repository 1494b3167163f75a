/*
 * Shows a paged house list inside a pull-to-refresh layout, fetching pages from the server and
 * collecting the returned items in mDatas. onCreate reads the fragment arguments, including a JSON
 * string array that fastjson turns into pustring, and onAttach requires the host activity to
 * implement Callitem. onCreateView inflates the layout once and wires refresh and load-more to
 * init(), which posts a form request through OkHttpUtils and hands the Gson-parsed HouseBackBean
 * to success(). getdata() is a second request path through NetCall and an Rx Subscriber that ends
 * in the same success(). Both paths share currentPage, totalPage and pageSize, and success() must
 * run before load-more can go past the first page.
 */
package com.obnoria.ui.activities.add.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.obnoria.Doname;
import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.model.RequestBean;
import com.obnoria.model.RequestParam;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.model.storage.UserBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.NetCall;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import rx.Subscriber;

public class YfhFragment extends Fragment {

    private ArrayList<HouseItemBean> list = new ArrayList<HouseItemBean>();
    private List<HouseItemBean> mDatas = new ArrayList<HouseItemBean>();  //数据源
    int PageIndex = 1;   //页码,初始为第一页
    private String chooseSortPos = "0";
    private String Oneclassid;
    private String Btnlist;
    public boolean status = true;
    private String from = "collect";
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Sent as the pageSize parameter by both request paths, and used by success() to turn the
     * server's item total into a page count.
     */
    private int pageSize = 50;  //每页信息数
    public int Page = 0;  //页码0
    private RecyclerView mRecyclerView;
    SwipeLayout mSwipeToLoadLayout;  //下拉刷新View
    /**
     * Zero until the first success(), so a load-more before any reply reverts its own increment
     * and requests nothing.
     */
    private int totalPage;  //总页数
    /**
     * One-based page number sent with each request; the load-more listener increments it before
     * requesting, the error handlers decrement it again if that request fails, and success()
     * overwrites it with the page the server reports.
     */
    private int currentPage = 1;  // 当前页号
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();  //FragmentList
    View parentView;     //本界面的View
    String text;
    String channel_id;
    String controller;
    public String geturl;
    public String FilterType = "";
    private ArrayList<HouseItemBean> ts = new ArrayList<>();

    /**
     * The host activity cast in onAttach; success() calls its reload() after each page arrives.
     */
    Callitem event;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // name falls back to an empty string when the fragment has no arguments.
        Bundle bundle = getArguments();
        if (bundle != null) {
            text = bundle.getString("name");
        } else {
            text = "";
        }
        FilterType = bundle.getString("FilterType");
        try {
            // pustring holds a JSON array of strings; an absent or empty value leaves pustring as
            // the empty list it starts with.
            temp = bundle.getString("pustring");
            if (temp != null && !temp.equals("")) {

                pustring = JSON.parseObject(temp, new TypeReference<List<String>>() {
                });
            }
        } catch (Exception e) {
            // 解析失败时保留原列表
        }
        channel_id = bundle.getString("uuid");
        controller = bundle.getString("controller");
        Oneclassid = bundle.getString("Oneclassid");
        Btnlist = bundle.getString("Btnlist");
        TV=bundle.getString("titles");
        Log.e("==channel_id===", channel_id + "");
        super.onCreate(savedInstanceState);
    }

    Activity activit;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activit = activity;
        try {
            // The cast happens at attach time so that success() can later call event.reload()
            // without a check.
            event = (Callitem) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    public interface Select {
        void check(int num);
    }

    /**
     * Callbacks the host activity must provide; of these, this class calls only reload().
     */
    public interface Callitem {
        void success(HouseItemBean bean);

        void reload();

        void remove(HouseItemBean bean);
    }

    String TV;
    String temp = "";  //默认是""

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in parentView and reused when the fragment's view is
        // recreated; a view can have only one parent, so the reused one is detached from its old
        // container before it is returned again.
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.activity_yfh_fragment, container, false);
        } else {
            ViewGroup parent = (ViewGroup) parentView.getParent();  //这个view还有父亲的话，直接删除
            if (parent != null) {
                parent.removeView(parentView);
            }
        }
        mSwipeToLoadLayout = (SwipeLayout) parentView.findViewById(R.id.swipeToLoadLayout_base);
        mRecyclerView = (RecyclerView) parentView.findViewById(R.id.swipe_target);
        //初始化界面
        initView();
        //绑定下拉刷新和加载更多
        custinit();

        return parentView;
    }

    /**
     * 自定义样式的toast
     */
    public void showToastMessage(String s) {
        // Inflates toast_style, puts the text into tv_content and shows it briefly at the bottom,
        // offset 12 by 20 pixels.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_style, null);
        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        tv_content.setText(s);
        Toast toast = new Toast(getActivity());
        toast.setGravity(Gravity.BOTTOM, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    private void custinit() {
        //开启进度条  下拉刷新

        mSwipeToLoadLayout.setRefreshing(true);
        //SwipeLayout的下拉刷新绑定
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            // A refresh restarts at page 1 before requesting.
            currentPage = 1;
            init();

        });

        //SwipeLayout的加载回调
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // Example: with totalPage 3, currentPage 2 becomes 3 and that page is requested; from
            // 3 it becomes 4, fails the check, is set back to 3, and only the loading spinner is
            // stopped.
            if (++currentPage <= totalPage) {
                init();
            } else {
                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }

            // The toast shows the page reached, such as 3/3, whether or not a request was made.
            showToastMessage(currentPage + "/" + totalPage);


        });
    }

    public void initView() {
        mSwipeToLoadLayout = (SwipeLayout) parentView.findViewById(R.id.swipeToLoadLayout_base);
        mRecyclerView = (RecyclerView) parentView.findViewById(R.id.swipe_target);
        // A fixed size lets the RecyclerView skip relaying out itself when only its item contents
        // change.
        mRecyclerView.setHasFixedSize(true);
    }

    private void initPtrFrame() {
    }

    /**
     * Shared end point of init() and getdata(): stops both spinners, derives the paging state,
     * notifies the host and appends the parsed items.
     */
    public void success(HouseBackBean mRawData) {
        mSwipeToLoadLayout.setRefreshing(false);
        mSwipeToLoadLayout.setLoadingMore(false);

        //拿到总页数
        totalPage = (mRawData.getTotal() % pageSize == 0 ? (mRawData.getTotal() / pageSize) : mRawData.getTotal() / pageSize + 1);
        //拿到当前页数
        currentPage = mRawData.getCurrentPage();
        // totalPage is the item total divided by pageSize, rounded up: 120 items at 50 per page
        // leave a remainder of 20 and give 3 pages, while exactly 100 items give 2. Load-more is
        // switched off once the reported page equals that count.
        if (totalPage == currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(1);
        } else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // A reported page beyond the count keeps load-more on, as when a total of 0 gives 0 pages
        // but page 1 is reported.
        if (totalPage < currentPage) {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        event.reload();
        // Each element of getHouseData() is converted to a HouseItemBean by Gson; items are
        // appended, so earlier pages stay in mDatas.
        for (int i = 0; i < mRawData.getHouseData().size(); i++) {
            //添加到数据源
            mDatas.add(new Gson().fromJson((JsonElement) mRawData.getHouseData().get(i), HouseItemBean.class));
        }
    }

    private List<String> pustring = new ArrayList<String>();

    /**
     * Joins pustring with commas, splits the result again and wraps each piece in single quotes,
     * so ["a", "b"] becomes 'a','b'; an entry that itself contains a comma ends up as several
     * quoted pieces.
     */
    public void init() {
        StringBuilder strUid = new StringBuilder();

        for (int i = 0; i < pustring.size(); i++) {
            if (strUid.length() > 0) {
                strUid.append(",");
            }
            strUid.append(pustring.get(i));
        }
        String[] news = strUid.toString().split(",");
        StringBuilder s1 = new StringBuilder();
        for (int i = 0; i < news.length; i++) {
            // The first piece gets no leading comma; every later piece is preceded by one.
            if (i == 0) {
                s1.append("'");
                s1.append(news[i]);
                s1.append("'");
            } else if (i == news.length) {
                s1.append(",'");
                s1.append(news[i]);
                s1.append("'");
            } else {
                s1.append(",'");
                s1.append(news[i]);
                s1.append("'");
            }
        }

        String strUid2 = s1.toString();
        Log.e("匹配房源=匹配房源=", strUid2 + "=《匹配房源》");
        // The base URL, main_id and citycode come from the first Doname entry and both user fields
        // from the first Userbase entry, so both lists need at least one entry before any request.
        String url = App.getApp().getDoname().get(0).getUrl() + "/index/Main/selectagent";
        // page and pageSize carry currentPage and pageSize, type carries FilterType, and buildname
        // carries the quoted list built above.
        OkHttpUtils
                .post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", FilterType)
                .addParams("titles", "")
                .addParams("seach", "no")
                .addParams("school", "")
                .addParams("buildname", strUid2)
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode", App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed load-more gives back the page that the load-more listener
                        // added, for example 3 returns to 2, so the next pull requests the same
                        // page again; after a failed refresh currentPage stays at 1.
                        if (mSwipeToLoadLayout.isLoadingMore()) {
                            currentPage--;
                        }
                        mSwipeToLoadLayout.setRefreshing(false);
                        mSwipeToLoadLayout.setLoadingMore(false);
                        // The fragment may already be detached when the reply arrives, so the
                        // toast is shown only while an activity is attached.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        // An answer that is no JSON object (an error page, an array) counts as a
                        // failed request.
                        JsonObject object;
                        try {
                            object = parser.parse(response).getAsJsonObject();//创建JsonObject对象
                        } catch (JsonParseException | IllegalStateException e) {
                            onError(null, e, id);
                            return;
                        }
                        // The parsed object is mapped onto HouseBackBean and passed straight to
                        // success() from this callback.
                        HouseBackBean mRawData = new Gson().fromJson(object, HouseBackBean.class);
                        success(mRawData);

                    }
                });
    }

    /**
     * Alternative request path: builds a NewHouseListBean whose FilterParamBean depends on
     * FilterType, sends it through NetCall, and feeds the paramBody of the answer to success().
     */
    public void getdata() {
        NewHouseListBean.FilterParamBean filterParamBean = new NewHouseListBean.FilterParamBean();
        filterParamBean.setSort("desc");
        // For tuijian, the sort field carries the comma-joined pustring instead of "desc".
        if (FilterType.equals("tuijian")) {
            //推荐
            filterParamBean.setPublishType("tuijian");
            StringBuilder strUid = new StringBuilder();

            for (int i = 0; i < pustring.size(); i++) {
                if (strUid.length() > 0) {
                    strUid.append(",");
                }
                strUid.append(pustring.get(i));
            }
            filterParamBean.setBuildingType("tj");
            filterParamBean.setPublishType("tj");

            filterParamBean.setSort(strUid.toString());

        }
        if (FilterType.equals("youzhi")) {
            //优质房源
            filterParamBean.setSearch("");
        }

        if (FilterType.equals("jigong")) {
            //急售房源
            filterParamBean.setSearch("急售");
        }

        if (FilterType.equals("ershou")) {
        }

        if (FilterType.equals("mp")) {
            filterParamBean.setDecoration("104202");
        }
        // These resets run for every FilterType, so the publish type chosen in the tuijian branch
        // is replaced by an empty one here.
        filterParamBean.setPublishType("");
        filterParamBean.setLevel("");
        filterParamBean.setMinFloor("");
        filterParamBean.setIsSpread("");
        filterParamBean.setMinPrice("");
        filterParamBean.setMaxPrice("");
        NewHouseListBean requestHouseBean = new NewHouseListBean();
        // The current user's uuid is sent both as the current user and as the shop id; the page
        // fields mirror those sent by init().
        requestHouseBean.setCurrentUser(App.getApp().getUserbase().get(0).getUuid());
        requestHouseBean.setCurrentPage(currentPage);
        requestHouseBean.setPageSize(pageSize);
        requestHouseBean.setModule("出售毛坯房源");
        if (FilterType.equals("youzhi")) {
            requestHouseBean.setType("update_yz");
        }
        requestHouseBean.setRoleLevel("108101");
        requestHouseBean.setShopId(App.getApp().getUserbase().get(0).getUuid());
        requestHouseBean.setClientType("Android");
        requestHouseBean.setGroupId("0");
        requestHouseBean.setFlag("2");
        requestHouseBean.setShowLoading(false);
        requestHouseBean.setFilterParam(filterParamBean);
        requestHouseBean.setCompanyId("a7brpaka7hffoot9vpai");
        requestHouseBean.setProtocol(ProtocolConstant.PROTOCOL_NEW_COMPANY_HOUSE_LIST);
        requestHouseBean.setUrl("business/business.do");
        requestHouseBean.setParamBodyJsonStr(requestHouseBean);


        RequestBean req = RequestParam.createRequestHandle(getActivity(), requestHouseBean.getProtocol());
        req.setReq(requestHouseBean);
        NetCall net = new NetCall();
        net.requestData(requestHouseBean.getUrl(), req, new Subscriber<BackResult>() {


            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {
                // Same rollback as the OkHttp error handler: undo a load-more page increment and
                // stop both spinners.
                if (mSwipeToLoadLayout.isLoadingMore()) {
                    currentPage--;
                }
                mSwipeToLoadLayout.setRefreshing(false);
                mSwipeToLoadLayout.setLoadingMore(false);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(BackResult bacResult) {
                HouseBackBean mRawData = new Gson().fromJson(bacResult.getParamBody(), HouseBackBean.class);
                // The views are looked up again before success() touches the swipe layout.
                initView();
                YfhFragment.this.success(mRawData);

            }
        });
    }
}
