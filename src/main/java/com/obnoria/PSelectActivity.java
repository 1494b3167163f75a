/*
 * Shows a searchable, paged list of houses in a fragment, where pull-to-refresh and load-more
 * drive the page number, and passes item actions to the host activity, which must implement
 * YfhFragment.Callitem. Launch arguments supply the filter type and a JSON list of building names.
 * init joins those names into a quoted list, or uses the search text, and posts them with the page
 * number to the selectagent endpoint. The JSON reply is mapped to HouseBackBean and handed to
 * success, which recomputes the page count, replaces or appends items and refreshes the adapter.
 * On failure currentPage falls back to loadedPage.
 */
package com.obnoria;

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
import com.obnoria.common.App;
import com.obnoria.model.RequestBean;
import com.obnoria.model.RequestParam;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.NetCall;
import com.obnoria.ui.activities.add.base.YfhFragment;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import rx.Subscriber;

public class PSelectActivity extends Fragment {

    private String Btnlist;
    private String Oneclassid;
    String titleText;
    String controller;
    String channel_id;
    Activity activit;
    View parentView;
    SwipeLayout mSwipeToLoadLayout;
    private RecyclerView mRecyclerView;
    TextView seachbtns;
    DeleteEditText et_search_content;
    private LinearLayoutManager mLinearLayoutManager;
    String text;
    YfhFragment.Callitem event;
    /**
     * Page count worked out from the last reply's total and pageSize; load-more stops once the
     * page would pass it.
     */
    private int totalPage;
    private ArrayList<HouseItemBean> list = new ArrayList<HouseItemBean>();
    public LoadingDialog loading;
    private List<HouseItemBean> mDatas = new ArrayList<HouseItemBean>();
    int PageIndex = 1;
    private String chooseSortPos = "0";
    public boolean status = true;
    private String from = "collect";
    /**
     * Sent as pageSize and used as the divisor in success, so it has to stay non-zero.
     */
    private int pageSize = 50;
    public int Page = 0;
    public String geturl;
    /**
     * Page to request next: raised by load-more, reset to 1 by refresh or search, and overwritten
     * by the page the reply reports.
     */
    private int currentPage = 1;
    /**
     * Last page that success accepted; both error paths restore currentPage from it so that a
     * failed load-more does not skip a page.
     */
    private int loadedPage = 1;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Starts from the launch argument, then init overwrites it with cust_seach or close before
     * each request.
     */
    public String FilterType = "";
    private ArrayList<HouseItemBean> houseItems = new ArrayList<HouseItemBean>();
    /**
     * Building names from the pustring argument; stays empty when the argument is missing, blank
     * or not a JSON string list.
     */
    private List<String> pustring = new ArrayList<String>();
    String temp = "";





    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        this.text = arguments != null? arguments.getString("name"): "";
        FilterType=arguments.getString("FilterType");
        // A parse failure is swallowed, so pustring keeps its empty starting list.
        try {
            temp = arguments.getString("pustring");
            if(temp != null && !temp.equals("")){
                pustring = JSON.parseObject(temp, new TypeReference<List<String>>(){});
            }
        }catch (Exception e){}
        channel_id=arguments.getString("uuid");
        controller = arguments.getString("controller");
        Oneclassid = arguments.getString("Oneclassid");
        Btnlist = arguments.getString("Btnlist");
        titleText = arguments.getString("titles");
        Log.e("==channel_id===", ""+channel_id);
        super.onCreate(savedInstanceState);

    }

    /**
     * Keeps the activity and casts it to YfhFragment.Callitem; a host that lacks it fails here
     * with ClassCastException, before any list is built.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        activit = activity;

        try {
            event = (YfhFragment.Callitem) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation; a reused view is first detached from
        // its old parent, since a view can have only one parent.
        if (null == parentView){
            parentView = inflater.inflate(R.layout.activity_p_select,container, false);//关联布局文件
        }else {
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (null != parent){
                parent.removeView(parentView);
            }
        }
        et_search_content = parentView.findViewById(R.id.et_search_content);
        et_search_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        seachbtns = parentView.findViewById(R.id.seachbtns);
        seachbtns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searching restarts at page 1 and passes true, so a non-empty box decides the
                // query.
                currentPage = 1;
                init(true);

            }
        });
        mSwipeToLoadLayout = parentView.findViewById(R.id.swipeToLoadLayout_base);
        mRecyclerView = parentView.findViewById(R.id.swipe_target);
        // initView and custinit both use the swipe layout and list found just above.
        initView();
        custinit();
        return parentView;
    }

    public void showToastMessage(String message) {
        View view = getLayoutInflater().inflate(R.layout.toast_style, null);
        TextView txt = view.findViewById(R.id.tv_content);
        txt.setText(message);

        Toast toast = new Toast(getActivity());
        toast.setGravity(Gravity.BOTTOM, 12,20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();

    }

    //    加载数据用
    private void custinit() {
        mSwipeToLoadLayout.setRefreshing(true);
        // Refresh restarts at page 1; a non-empty search box keeps the search going, otherwise
        // init(false) reloads with type close.
        mSwipeToLoadLayout.setOnRefreshListener(() -> {
            currentPage = 1;
            if(!et_search_content.getText().toString().equals("")){
                init(true);
            }else{
                init(false);
            }
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
            // The page is raised first and the raise is undone when it passes totalPage: with
            // totalPage 3 and currentPage 3 it becomes 4, fails the check, returns to 3 and the
            // spinner stops.
            currentPage ++;

            if(currentPage <= totalPage){
                if(!et_search_content.getText().toString().equals("")){
                    init(true);
                }else{
                    init(false);
                }
            } else {

                currentPage--;
                mSwipeToLoadLayout.setLoadingMore(false);
            }

            // The toast shows the page after the check, e.g. 3/3 on the last page.
            showToastMessage(currentPage + "/" + totalPage);
        });
    }

    public void initView() {


        mRecyclerView = parentView.findViewById(R.id.swipe_target);
        mRecyclerView.setHasFixedSize(true);

    }





    public void  success(HouseBackBean data){
        // totalPage is total divided by pageSize rounded up: a total of 120 with pageSize 50 gives
        // 2 remainder 20, so 3 pages; a total of 100 gives exactly 2.
        mSwipeToLoadLayout.setRefreshing(false);
        mSwipeToLoadLayout.setLoadingMore(false);
        //初始化总页数
        totalPage = data.getTotal() % pageSize == 0 ? data.getTotal() / pageSize: data.getTotal() / pageSize + 1;
        currentPage = data.getCurrentPage();
        loadedPage = currentPage;
        // Load-more is switched off on the last page and on for any other.
        if (totalPage == currentPage){
            mSwipeToLoadLayout.setLoadMoreEnabled(false);
            mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(1);
        }else {
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // A total of 0 gives totalPage 0, so a reply for page 1 lands here and load-more stays
        // enabled.
        if (totalPage < currentPage){
            mSwipeToLoadLayout.setLoadMoreEnabled(true);
        }
        // Each house entry must be a Gson JsonElement for this cast. A first page replaces the
        // items in mDatas; later pages are appended.
        if (currentPage <= 1) {
            mDatas.clear();
        }
        for (int j = 0; j < data.getHouseData().size(); j++) {
            mDatas.add(new Gson().fromJson((JsonElement) data.getHouseData().get(j),HouseItemBean.class));
        }
        // 列表可勾选房源，勾选与取消交给宿主页面
        if (mRecyclerView.getAdapter() == null) {
            // The first reply creates the layout manager and an adapter over mDatas itself; later
            // replies edit that same list in place and only notify.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(new NewHouseListAdapter(getActivity(), mDatas, from, true, 8, event));
        } else {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }







    }




    /**
     * Builds the request parameters and posts them; ex true means the search box is used when it
     * holds text.
     */
    public void init(boolean ex) {
        StringBuilder sb = new StringBuilder();

        // With no name list nothing is sent, so this call does not stop any running spinner.
        if (pustring == null){
            return;
        }
        // Names are joined with commas and split again, so a name that contains a comma turns into
        // several entries.
        for (int i = 0; i < pustring.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(pustring.get(i));
        }
        String s= sb.toString();
        String[] strarray=s.split(",");
        StringBuilder sp = new StringBuilder();

        // Each piece is wrapped in single quotes and joined with commas: names A and B give
        // 'A','B'; an empty list gives '' because splitting an empty string yields one empty
        // piece.
        for (int i = 0;i<strarray.length;i++){
            if(i == 0){
                sp.append("\'");
                sp.append(strarray[i]);
                sp.append("\'");
            }else if(i == strarray.length){
                sp.append(",\'");
                sp.append(strarray[i]);
                sp.append("\'");
            }else{
                sp.append(",\'");
                sp.append(strarray[i]);
                sp.append("\'");
            }
        }
        String buildName=sp.toString();
        Log.e("匹配房源="+"匹配房源=", buildName+"="+"《匹配房源》");
        // When ex is true but the box is empty, FilterType and buildName are left as they were.
        if(ex){
            if(!et_search_content.getText().toString().equals("")){
                // Search sends the trimmed box text as buildname and shows a loading dialog,
                // dismissing any earlier one first so that only one is open.
                FilterType="cust_seach";
                buildName=et_search_content.getText().toString().trim();
                if(loading !=null){
                    loading.dismiss();
                    loading = null ;
                }
                loading = new  com.obnoria.LoadingDialog(getActivity(), "请稍后...", R.mipmap.rp_load_dark_1);
                loading.show();




            }
        }else{
            // Without a search the type is set to close, replacing whatever FilterType the
            // arguments gave.
            FilterType = "close";

        }

        Log.e("A=currentPage", currentPage+"="+"《currentPage》");
        Log.e("返回数据=", "ex"+buildName.toString()+"="+"《ex》");
        Log.e("返回数据=", "FilterType"+FilterType.toString()+"="+"《FilterType》");

        // The endpoint and the ids come from the first domain and user entries held by App, so
        // each of those lists needs at least one entry.
        String url = App.getApp().getDoname().get(0).getUrl() + "/index/Main/selectagent";

        // user_uuid and agent both carry the current user's uuid; page and pageSize carry the
        // paging state.
        OkHttpUtils.post()
                .url(url)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("type", FilterType)
                .addParams("titles", "")
                .addParams("seach", "no")
                .addParams("school", "")
                .addParams("buildname", buildName)
                .addParams("page", String.valueOf(currentPage))
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("main_id", App.getApp().getDoname().get(0).getB_id())
                .addParams("citycode",App.getApp().getDoname().get(0).getC_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // success is not called on error, so the page goes back to the last
                        // one loaded.
                        if(loading !=null){
                            loading.dismiss();
                        }
                        currentPage = loadedPage;
                        mSwipeToLoadLayout.setRefreshing(false);
                        mSwipeToLoadLayout.setLoadingMore(false);
                        // The fragment may be detached when the reply arrives, so the toast is
                        // skipped when there is no activity.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("返回数据=","返回数据" + response.toString() + "="+"《返回数据》");
                        if(loading !=null){
                            loading.dismiss();
                        }
                        // An answer that is no JSON object (an error page, an array) counts as a
                        // failed request.
                        JsonObject mReqBean;
                        try {
                            mReqBean = new JsonParser().parse(response).getAsJsonObject();
                        } catch (JsonParseException | IllegalStateException e) {
                            // onError is reused here with a null Call, which it does not read.
                            onError(null, e, id);
                            return;
                        }
                        // success then reads the total, the current page and the house data from
                        // this bean.
                        HouseBackBean data = new Gson().fromJson(mReqBean,HouseBackBean.class);
                        success(data);
                    }
                });
    }


    /**
     * Builds a company house-list request sent through NetCall, with filter fields set by
     * FilterType; its reply and error handling lead into the same success and page-restore steps
     * as init.
     */
    public void getdata() {



        com.obnoria.model.new_model.house.NewHouseListBean.FilterParamBean s=new com.obnoria.model.new_model.house.NewHouseListBean.FilterParamBean();
        s.setSort("desc");
        // For tuijian the sort field carries the comma-joined names and buildingType is tj; the
        // publish type set here is cleared to empty further down.
        if (FilterType.equals("tuijian")){
            s.setPublishType("tuijian");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < pustring.size(); i++) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(pustring.get(i));
            }
            String joined= sb.toString();
            s.setBuildingType("tj");
            s.setPublishType("tj");
            s.setSort(joined);
        }
        if (FilterType.equals("youzhi")){
            s.setSearch("");
        }
        if (FilterType.equals("jigong")){
            s.setSearch("急售");
        }
        if (FilterType.equals("ershou")){

        }
        if (FilterType.equals("mp")){
            s.setDecoration("104202");
        }
        s.setPublishType("");
        s.setLevel("");
        s.setMinFloor("");
        s.setIsSpread("");
        s.setMinPrice("");
        s.setMaxPrice("");

      com.obnoria.model.new_model.house.NewHouseListBean l=new com.obnoria.model.new_model.house.NewHouseListBean();
       l.setCurrentUser( App.getApp().getUserbase().get(0).getUuid());
       l.setCurrentPage(currentPage);
       l.setPageSize(pageSize);
       l.setModule("出售毛坯房源");
       // youzhi is the only filter that also sets a request type.
       if (FilterType.equals("youzhi")){
           l.setType("update_yz");
       }

       l.setRoleLevel("108101");
       l.setShopId( App.getApp().getUserbase().get(0).getUuid());
       l.setClientType("Android");
       l.setGroupId("0");
       l.setFlag("2");
       l.setShowLoading(false);
       l.setFilterParam(s);










       l.setCompanyId("a7brpaka7hffoot9vpai");
       l.setProtocol(ProtocolConstant.PROTOCOL_NEW_COMPANY_HOUSE_LIST);
       l.setUrl( "business/business.do");
        l.setParamBodyJsonStr(l);
       RequestBean request = RequestParam.createRequestHandle(getActivity(),l.getProtocol());
       request.setReq(l);
       String url=l.getUrl();
       NetCall call = new NetCall();
        Subscriber subs = new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if(loading !=null){
                    loading.dismiss();
                }
                currentPage = loadedPage;
                mSwipeToLoadLayout.setRefreshing(false);
                mSwipeToLoadLayout.setLoadingMore(false);
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "超时,请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(BackResult result) {

                HouseBackBean data = new Gson().fromJson(result.getParamBody(),HouseBackBean.class);
                // The reply's paramBody is mapped with Gson.
                initView();
                success(data);

            }
        };
        call.requestData(url, request, subs);

    }





    private void initPtrFrame() {
    }

    public interface Select {
        void check(int pos);
    }

    /**
     * Separate from YfhFragment.Callitem, which is the type that event and the adapter use.
     */
    public interface Callitem {
        void reload();

        void remove(HouseItemBean item);

        void success(HouseItemBean item);
    }

}
