/*
 * Shows the communities the server returns for the purchase ids passed in the intent, lets the
 * user filter them by name, tick up to eight, and returns the ticks. onCreate reads the intent
 * extras, wires the buttons and a delayed text watcher, then calls NewFollow. NewFollow's response
 * fills mDatas and calls showSearchData, which builds the main adapter and then calls topustring
 * to pre-tick names. Typing switches to a second list, built by searchContent and initrecyle, that
 * holds the same item objects and writes to the same picked list, so a tick in either list shows
 * in the other. The interface callbacks change visibility or hand back a single house.
 */
package com.obnoria.spannable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.refactor.library.SmoothCheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.obnoria.Doname;
import com.obnoria.R;
import com.obnoria.ServData;
import com.obnoria.ui.activities.add.AddSaleCommunityDictionaryActivity;
import com.obnoria.common.App;
import com.obnoria.flowlayout.StatusBarUtil;
import com.obnoria.model.RequestBean;
import com.obnoria.model.RequestParam;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.SearchHouseBackBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.net.presenter.NetCall;
import com.obnoria.ui.activity_new.cus.sale.detail.follow.CusContactHouseAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.viewimpl.HouseListIView;
import com.obnoria.viewimpl.common.SearchHouseIView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * Lets the user pick up to 8 communities from a list and returns them as JSON under result code
 * 206. The picks live in two places that must agree: each item's check flag and the list picked.
 */
public class CateDataActivity extends BaseActivity implements SearchHouseIView, HouseListIView {
    @BindView(R.id.delete_edit_text)
    DeleteEditText mDeleteEditText;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_view_temp)
    RecyclerView mRecyclerView_temp;
    @BindView(R.id.tv_near_building_tag)
    TextView mTvNearBuildingTag;

    @BindView(R.id.tv_add_community_btn)
    TextView mTvAddCommunityBtn;

    @BindView(R.id.real_no_data)
    RelativeLayout realNoData;

    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_tag)
    TextView tvTag;


    private String searchName;

    /**
     * Holds the last result passed to success(enableList, list).
     */
    private List<SearchHouseBackBean> been;
    private SearchHouseBackBean searchHouseBackBean;
    BaseQuickAdapter mAdapter;
    BaseQuickAdapter mAdapter_temp;
    private Bundle bundle = new Bundle();
    private CusContactHouseAdapter mCusContactHouseAdapter;
    /**
     * Houses parsed in success(HouseBackBean) and shown by CusContactHouseAdapter.
     */
    private List<HouseItemBean> list = new ArrayList<>();
    /**
     * Current picks in the order they were made. The tap handlers stop adding at 8 entries.
     */
    private List<SearchHouseBackBean> picked = new ArrayList<>();
    /**
     * Parsed from the "cachepurchase" extra. Only getId is read, to build the comma-joined
     * purchase string sent to the server.
     */
    List<category> cachepurchase = new ArrayList<>();
    /**
     * Full community list, replaced by each server response. The main adapter keeps whichever list
     * object was current when showSearchData last ran.
     */
    private List<SearchHouseBackBean> mDatas = new ArrayList<>();
    /**
     * Filter results. The list is cleared and refilled in place on every search.
     */
    private List<SearchHouseBackBean> tempdata = new ArrayList<>();

    /**
     * Names from the "pustring" extra that topustring ticks in advance.
     */
    private List<String> pustring = new ArrayList<>();
    /**
     * Label that shows the number of picks.
     */
    TextView checklist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cate_data);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(CateDataActivity.this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setColorForSwipeBack(CateDataActivity.this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(CateDataActivity.this);
        // Both extras are expected to be JSON arrays: category objects for cachepurchase and plain
        // strings for pustring.
        cachepurchase = JSON.parseObject(getIntent().getStringExtra("cachepurchase"), new TypeReference<List<category>>() {});
        pustring = JSON.parseObject(getIntent().getStringExtra("pustring"), new TypeReference<List<String>>() {});
        mRecyclerView_temp = findViewById(R.id.recycler_view_temp);
        TextView basebtn = findViewById(R.id.basebtn);
        basebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView success = findViewById(R.id.success);
        success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launching intent is reused as the result, so its original extras go back
                // along with "json".
                Intent intent = CateDataActivity.this.getIntent();
                intent.putExtra("json", JSON.toJSONString(picked));
                // Callers must check for result code 206. The "json" extra holds every item in
                // picked, in the order it was picked.
                CateDataActivity.this.setResult(206, intent);
                CateDataActivity.this.finish();  //必须得finish（），才能正确的传值回去
            }
        });
        checklist = findViewById(R.id.checklist);
        checklist.setText("已选0个小区");
        // The "from" extra picks screen variants. Both variants shown here hide the
        // nearby-building tag, and the second also changes the search hint.
        if ("follow_search_house".equals(getIntent().getStringExtra("from"))) {
            mTvNearBuildingTag.setVisibility(View.GONE);
        }
        if ("add_sincerity_gold_search_house".equals(getIntent().getStringExtra("from"))) {
            mTvNearBuildingTag.setVisibility(View.GONE);
            mDeleteEditText.setHint("请输入小区名称或房源编号");
        }

        mDeleteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change posts its own task, so fast typing runs one task per change.
                // Each task reads the box's text when it runs, 1600 ms later, not the text at the
                // moment it was posted.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Text that is non-empty after trimming filters the list. Empty text shows
                        // the main list again if it exists, or builds it from the current mDatas
                        // if the data has not arrived yet.
                        if (!TextUtils.isEmpty(mDeleteEditText.getText().toString().trim())) {
                            searchContent(mDeleteEditText.getText().toString().trim());
                        } else if (mAdapter != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mRecyclerView_temp.setVisibility(View.GONE);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showSearchData();
                        }

                    }

                }, 1600);
            }
        });
        // Starts the community load. The list appears only when this request succeeds.
        NewFollow();

    }

    /**
     * Marks as picked every item whose name equals one of the pre-selected names in pustring,
     * adding each to picked only once. It calls mAdapter, so it must run after showSearchData has
     * built the adapter.
     */
    public void topustring() {
        // Each item is compared with every preset name. The contains check keeps an item from
        // being added twice when a name appears twice in pustring or when this method runs again.
        // Example: pustring ["A","A"] and one item named "A" add it once, and the label shows
        // "已选1个小区". These preset ticks are not capped at 8.
        for (int i = 0; i < mDatas.size(); i++) {
            for (int j = 0; j < pustring.size(); j++) {
                if (pustring.get(j).equals(mDatas.get(i).getName())) {
                    mDatas.get(i).setCheck(true);
                    if (!picked.contains(mDatas.get(i))) {
                        picked.add(mDatas.get(i));
                    }
                }
            }
        }
        checklist.setText("已选" + picked.size() + "个小区");
        // Only called after mAdapter exists, because showSearchData calls this method after
        // setAdapter.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the same purchase ids through the NetCall path as protocol 70015, asking for one page
     * of up to 100000 rows. The "data" array in the response replaces mDatas and rebuilds the
     * list.
     */
    public void initdata() {

        NewHouseListBean.FilterParamBean filterParamBean = new NewHouseListBean.FilterParamBean();
        filterParamBean.setSort("desc");
        filterParamBean.setLevel("");
        filterParamBean.setCommunityType("");
        filterParamBean.setPublishType("");
        filterParamBean.setMinFloor("");
        filterParamBean.setIsSpread("");
        filterParamBean.setMinPrice("");
        filterParamBean.setMaxPrice("");


        NewHouseListBean req = new NewHouseListBean();
        req.setCurrentPage(1);
        req.setPageSize(100000);
        req.setModule("出售毛坯房源");
        req.setRoleLevel("108101");
        req.setShopId("doaujmi8gc38166wu2q9,jz6ujrshzns5939vyihg,4fxhwyyd6g6b9hvq73hj,f79qmfkibukfcr3siafs,dz76ej2e31ji1gutgbom,5wsfymrgx4honyomnyg7,xpvg4cke8hd9n7su1j8q,q5rv9o9ray7edzh6io5v,dc6wwze4yqg6yssho7u6,rmme5gv6dmtn4jkq2wfs,mgnkzerwj765r9k3bg9t,1ybsrmskr7dhe4gmxjve,hrpsam2y7xst9tgbks8z,3qf8o6cjxo9qgw1ncdna,22tyw1afkz1xorb6ii5i,e9fis4crjmhrk5mkoidn,b1j9cb5fogmq7b92ahr8,qgucz6s7f62drnss9dm1,8bqz3jdeufqd7r9j5hvf,kgjgvp5m6khd8sge7ofr,1nbyjgjwqyaiuck6cgrx,55twwzvkqgfqfm4f582i,wcib2o7mf31zuddbzbqo,d3d5ii3pa77x1inhnydh,wjaw3tatgq2pox33kbgy,nkguoio59rehg7va12av,rsfdye2v2boh4udnc51r,v54ymzaitddq66bs3aeq,73mkhko91wb5nhdjyrw3,q83crow67631efk7di7x,wcz8k92p12uc2ity3i5w,etzxqhg4q4cxmwxi3mhj,s5xggrurren4cy3copqr,5idxegk7sybirbex3p9x,pbdwj569d7j1zspd8ke4,9pk5ukkrm5g3aq4jh6uj,1kqa66a778wyugfi42r6,6j7vadjqrqtbad2f5v5q,juddi7b2q2ogg8ukdt1y,n9v6uquk7nf8qz798ec1,q8cr3mbymcdrrddoakzm");
        req.setClientType("Android");
        req.setGroupId("0");
        req.setFlag("2");
        req.setDataType("_CITY_AREA");
        req.setDataParent("");
        // Joins the ids with commas and no trailing comma, so ids 3 and 7 give "3,7".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cachepurchase.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(cachepurchase.get(i).getId());
        }
        req.setDataCode(sb.toString());
        req.setShowLoading(false);
        req.setFilterParam(filterParamBean);
        req.setCompanyId("a7brpaka7hffoot9vpai");
        req.setDataAlias("purchase");
        req.setProtocol(70015);
        req.setUrl("resource/resource.do");
        // The request wrapper for this protocol is created first, and the bean is then attached to
        // it as its body.
        RequestBean request = RequestParam.createRequestHandle(CateDataActivity.this, req.getProtocol());
        request.setReq(req);
        new NetCall().requestData(req.getUrl(), request, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure is only logged, so the list already on screen stays as it is.
                Log.e(">>>>>>>>>>>>>>>>>>>>>", "onError: ", e);
            }

            @Override
            public void onNext(BackResult backResult) {
                Gson gson = new Gson();
                List<SearchHouseBackBean> list = gson.fromJson(backResult.getParamBody().get("data"), new TypeToken<List<SearchHouseBackBean>>() {}.getType());
                mDatas = list;
                showSearchData();
            }
        });

    }

    public void NewFollow() {
        // Same comma join as in initdata, sent as the "purchase" parameter.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cachepurchase.size(); i++) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(cachepurchase.get(i).getId());
        }
        // Uses the first configured domain and the first user record. The same uuid is sent as
        // both user_uuid and agent.
        Doname doname = App.getApp().getDoname().get(0);
        String URL = doname.getUrl() + "/index/Login/findlocation";
        OkHttpUtils
                .post()
                .url(URL)
                .addParams("user_uuid", App.getApp().getUserbase().get(0).getUuid())
                .addParams("agent", App.getApp().getUserbase().get(0).getUuid())
                .addParams("purchase", sb.toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // A network error shows a timeout toast and leaves mDatas unchanged.
                        ToastUtils.showRoundRectToast("超时,请稍后再试");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ServData serv = JSON.parseObject(response, ServData.class);
                        // Only code 200 replaces mDatas and rebuilds the list. Any other code
                        // shows a failure toast.
                        if (serv.getCode() == 200) {
                            Gson gson = new Gson();
                            List<SearchHouseBackBean> list = gson.fromJson(serv.getData(), new TypeToken<List<SearchHouseBackBean>>() {}.getType());
                            mDatas = list;
                            showSearchData();
                        } else {
                            ToastUtils.showRoundRectToast("获取小区失败");

                        }
                    }


                });

    }

    /**
     * Matching is a plain substring test on the name, so the key "园" matches every name that
     * contains that character. The temporary adapter is rebuilt on every call.
     */
    private void searchContent(String key) {
        tempdata.clear();
        for (int i = 0; i < mDatas.size(); i++) {

            if (mDatas.get(i).getName().indexOf(key) != -1) {

                tempdata.add(mDatas.get(i));
            }
        }

        initrecyle();
    }


    @OnClick({R.id.tv_tag, R.id.tv_back_btn, R.id.tv_add_community_btn, R.id.iv_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_btn:
                finish();
                break;
            // The tag and the add-community button do the same thing: they open the dictionary
            // screen in "add_house" mode and pass the current search text.
            case R.id.tv_tag: {
                Bundle bundle = new Bundle();
                bundle.putString("from", "add_house");
                bundle.putString("search", mDeleteEditText.getText().toString());
                goActivity(AddSaleCommunityDictionaryActivity.class, bundle);
                break;
            }
            case R.id.tv_add_community_btn: {
                Bundle bundle = new Bundle();
                bundle.putString("from", "add_house");
                bundle.putString("search", mDeleteEditText.getText().toString());
                goActivity(AddSaleCommunityDictionaryActivity.class, bundle);
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void success(List<String> enableList, List<SearchHouseBackBean> searchHouseBackBean) {
        been = searchHouseBackBean;
        if ("add".equals(getIntent().getStringExtra("from"))) {
            if (searchHouseBackBean != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
                realNoData.setVisibility(View.GONE);
                tvTag.setVisibility(View.GONE);
                tvTag2.setVisibility(View.GONE);
            }
        }

    }


    //适配列表
    @SuppressLint("WrongConstant")
    private void showSearchData() {
        // Every call builds a new adapter over the current mDatas, so any ticks made through
        // earlier rows survive only in the item flags and in picked.
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView_temp.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new BaseQuickAdapter<SearchHouseBackBean, BaseViewHolder>(R.layout.catedata, mDatas) {

            @Override
            protected void convert(BaseViewHolder viewHolder, SearchHouseBackBean item) {
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) viewHolder.getView(R.id.checkbox);
                smoothCheckBox.setDefAnimDuration(100);
                // The listener is set on every bind because rows are recycled. This way each box
                // refers to the item it currently shows.
                smoothCheckBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {//监听事件
                    @Override
                    public void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean isChecked) {
                        // Only a touch passes this check. The setChecked calls made while binding
                        // or reverting return here without changing picked.
                        if (!smoothCheckBox.isPressed()) {//判断是否由点击触发，不是的话return
                            return;
                        } else {
                            // The item is already flagged as picked, so this tick is reverted and
                            // picked is left unchanged.
                            if (isChecked) {
                                if (item.isCheck()) {
                                    smoothCheckBox.setChecked(false);
                                    return;
                                }
                                // At the limit, a ninth tick is reverted, a toast is shown and the
                                // box is disabled. The enabled state changes again only when a
                                // handler for that box sets it.
                                if (picked.size() == 8) {
                                    smoothCheckBox.setChecked(false);
                                    ToastUtils.showRoundRectToast("最多可选8个小区");
                                    smoothCheckBox.setEnabled(false);
                                    return;
                                }
                                smoothCheckBox.setEnabled(true);
                                // Dateformat.remove_list runs before the add, and picked.size() is
                                // read after it. With 3 earlier picks, the label then shows
                                // "已选4个小区".
                                Dateformat.remove_list(picked, item);
                                picked.add(item);
                                item.setCheck(true);
                                checklist.setText("已选" + picked.size() + "个小区");
                            } else {
                                smoothCheckBox.setEnabled(true);
                                Dateformat.remove_list(picked, item);
                                item.setCheck(false);
                                checklist.setText("已选" + picked.size() + "个小区");
                            }
                        }
                    }
                });

                TextView tv_name = (TextView) viewHolder.getView(R.id.tv_name);
                TextView tv_address = (TextView) viewHolder.getView(R.id.tv_address);
                tv_name.setText(item.getName());
                tv_address.setText(item.getAddress());

                LinearLayout clickitem = (LinearLayout) viewHolder.getView(R.id.clickitem);
                clickitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the row toggles the same item as the box does. It ends by
                        // refreshing the whole list so that every box follows its item's flag.
                        if (v.isPressed()) {//判断是否由点击触发
                            if (item.isCheck()) {
                                smoothCheckBox.setEnabled(true);
                                item.setCheck(false);
                                Dateformat.remove_list(picked, item);
                                checklist.setText("已选" + picked.size() + "个小区");
                                smoothCheckBox.setChecked(false);
                            } else {
                                // Tapping an unpicked row at 8 picks disables this box, shows the
                                // toast, and returns without refreshing.
                                if (picked.size() == 8) {
                                    smoothCheckBox.setEnabled(false);
                                    smoothCheckBox.setChecked(false);
                                    ToastUtils.showRoundRectToast("最多可选8个小区");
                                    return;
                                }
                                Dateformat.remove_list(picked, item);
                                if (!picked.contains(item)) {
                                    picked.add(item);
                                }
                                smoothCheckBox.setEnabled(true);
                                item.setCheck(true);
                                smoothCheckBox.setChecked(true);
                                checklist.setText("已选" + picked.size() + "个小区");
                            }
                            // Rebinding runs the block below for each visible row, so every box is
                            // set again from its item's flag.
                            mAdapter.notifyDataSetChanged();

                        }
                    }
                });
                //根据选中状态设置复选框
                if (item.isCheck()) {
                    smoothCheckBox.setChecked(true);
                } else {
                    smoothCheckBox.setChecked(false);
                }

            }

        };
        mRecyclerView.setAdapter(mAdapter);
        // This item listener does nothing. Row taps are handled by the clickitem listener inside
        // convert.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        // Must come after setAdapter, because topustring refreshes mAdapter. Each rebuild ticks
        // the pustring names again.
        topustring();
    }

    //适配检索列表
    @SuppressLint("WrongConstant")
    public void initrecyle() {
        // A copy of the main list over tempdata, with three differences: no animation duration is
        // set, a row tap at the limit only shows the toast, and a row tap refreshes only
        // mAdapter_temp. The main list refreshes when the text is cleared.
        mRecyclerView.setVisibility(View.GONE);
        mRecyclerView_temp.setVisibility(View.VISIBLE);
        mRecyclerView_temp.setLayoutManager(new LinearLayoutManager(App.getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter_temp = new BaseQuickAdapter<SearchHouseBackBean, BaseViewHolder>(R.layout.catedata, tempdata) {
            @Override
            protected void convert(BaseViewHolder viewHolder, SearchHouseBackBean item) {
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) viewHolder.getView(R.id.checkbox);
                smoothCheckBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean isChecked) {
                        if (!smoothCheckBox.isPressed()) {
                            return;
                        } else {
                            if (isChecked) {
                                if (item.isCheck()) {
                                    smoothCheckBox.setChecked(false);
                                    return;
                                }
                                if (picked.size() == 8) {
                                    smoothCheckBox.setEnabled(false);
                                    smoothCheckBox.setChecked(false);
                                    ToastUtils.showRoundRectToast("最多可选8个小区");
                                    return;
                                }
                                smoothCheckBox.setEnabled(true);
                                Dateformat.remove_list(picked, item);
                                picked.add(item);
                                item.setCheck(true);
                                checklist.setText("已选" + picked.size() + "个小区");

                            } else {
                                smoothCheckBox.setEnabled(true);
                                Dateformat.remove_list(picked, item);
                                item.setCheck(false);
                                checklist.setText("已选" + picked.size() + "个小区");
                            }
                        }
                    }
                });

                TextView tv_name = (TextView) viewHolder.getView(R.id.tv_name);
                TextView tv_address = (TextView) viewHolder.getView(R.id.tv_address);
                tv_name.setText(item.getName());
                tv_address.setText(item.getAddress());

                LinearLayout clickitem = (LinearLayout) viewHolder.getView(R.id.clickitem);
                clickitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.isPressed()) {
                            if (item.isCheck()) {
                                item.setCheck(false);
                                Dateformat.remove_list(picked, item);
                                checklist.setText("已选" + picked.size() + "个小区");
                                smoothCheckBox.setChecked(false);
                            } else {
                                if (picked.size() == 8) {
                                    ToastUtils.showRoundRectToast("最多可选8个小区");
                                    return;
                                }
                                Dateformat.remove_list(picked, item);
                                if (!picked.contains(item)) {
                                    picked.add(item);
                                }
                                item.setCheck(true);
                                smoothCheckBox.setChecked(true);
                                checklist.setText("已选" + picked.size() + "个小区");
                            }
                            mAdapter_temp.notifyDataSetChanged();

                        }
                    }
                });
                if (item.isCheck()) {
                    smoothCheckBox.setChecked(true);
                } else {
                    smoothCheckBox.setChecked(false);
                }
            }

        };
        mRecyclerView_temp.setAdapter(mAdapter_temp);
        mAdapter_temp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
    }

    @Override
    public void success() {
        if ("add".equals(getIntent().getStringExtra("from"))) {
            showToast("暂无该小区");
            mRecyclerView.setVisibility(View.GONE);
        } else {
            showToast("暂无该小区");
            mDeleteEditText.setText("");
            mTvNearBuildingTag.setVisibility(View.GONE);
            mTvAddCommunityBtn.setVisibility(View.GONE);
            realNoData.setVisibility(View.GONE);
            tvTag.setVisibility(View.GONE);
            tvTag2.setVisibility(View.GONE);
        }

        hideLoading();
    }

    @Override
    public void success(HouseBackBean houseBackBean) {
        list.clear();
        // Each houseData element is cast to a Gson JsonElement and parsed into a HouseItemBean.
        for (int i = 0; i < houseBackBean.getHouseData().size(); i++) {
            list.add(new Gson().fromJson((JsonElement) houseBackBean.getHouseData().get(i), HouseItemBean.class));
        }
        // An empty result shows a toast and leaves the current adapter in place.
        if (list.size() == 0) {
            showToast("暂无数据");
            return;
        }
        // The first non-empty result replaces mRecyclerView's adapter with the house adapter.
        // Later results only swap in new data.
        if (mCusContactHouseAdapter == null) {
            mRecyclerView.setHasFixedSize(true);
            mCusContactHouseAdapter = new CusContactHouseAdapter(this, list, 0);
            mRecyclerView.setAdapter(mCusContactHouseAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(CateDataActivity.this, LinearLayoutManager.VERTICAL, false));
            mCusContactHouseAdapter.setOnItemClickListener((view, i) -> {

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", list.get(i));
                Log.e("test_house123", new Gson().toJson(list.get(i)));
                // The chosen house goes back under "data".
                setResult(RESULT_OK, getIntent().putExtras(bundle));
                finish();
            });
        } else {
            mCusContactHouseAdapter.setData(list);
        }
    }

    private void initPoi() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus drops this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(SearchHouseBackBean searchHouseBackBean) {
        finish();
    }
}
