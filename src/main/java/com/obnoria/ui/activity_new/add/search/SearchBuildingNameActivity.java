/*
 * Lets the user pick a community or a house from a typed search, then hands the choice back to the
 * calling screen through setResult and finish. The "from" intent extra picks the mode.
 * "follow_search_house" and "add_sincerity_gold_search_house" search the company's house list, and
 * a picked row returns a HouseItemBean. Any other value searches communities by name, and a picked
 * row returns its name, address, coordinates and area codes. A search starts 1.6 s after each
 * edit, or at once from the search icon, and the results arrive in the success overloads. While
 * the screen is registered on EventBus, any posted SearchHouseBackBean closes it.
 */
package com.obnoria.ui.activity_new.add.search;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.common.SearchHouseBackBean;
import com.obnoria.model.common.SearchHouseBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activities.add.AddSaleCommunityDictionaryActivity;
import com.obnoria.ui.activity_new.cus.sale.detail.follow.CusContactHouseAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.HouseListIView;
import com.obnoria.viewimpl.common.SearchHouseIView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchBuildingNameActivity extends BaseActivity implements SearchHouseIView, HouseListIView {

    DeleteEditText mDeleteEditText;
    RecyclerView mRecyclerView;
    TextView mTvNearBuildingTag;
    TextView mTvAddCommunityBtn;
    RelativeLayout realNoData;
    TextView tvTag2;
    TextView tvTag;
    private SearchBuildingNameAdapter mAdapter;
    private String searchName;
    /**
     * A single bundle is shared by every item tap. putString overwrites the same keys each time,
     * and the bundle is merged into the result intent.
     */
    private Bundle bundle = new Bundle();
    /**
     * This is the current house result list. Each house response clears and refills this same
     * object, and the house list's click listener reads it by position, so a tap always indexes
     * into the latest results.
     */
    private List<HouseItemBean> list = new ArrayList<>();
    /**
     * This adapter is created on the first non-empty house result and reused for every later
     * result.
     */
    private CusContactHouseAdapter mCusContactHouseAdapter;
    private SearchHouseBackBean searchHouseBackBean;
    private List<SearchHouseBackBean> been;
    private Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_building_search);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. In between, onShowMessageEvent can close
        // the screen.
        EventBus.getDefault().register(this);
        presenter = new Presenter(this, this);
        if ("follow_search_house".equals(getIntent().getStringExtra("from"))) {
            mTvNearBuildingTag.setVisibility(View.GONE);
        }
        // In the earnest-money mode the nearby tag is hidden and the input hint tells the user to
        // enter a community name or a house number.
        if ("add_sincerity_gold_search_house".equals(getIntent().getStringExtra("from"))) {
            mTvNearBuildingTag.setVisibility(View.GONE);
            mDeleteEditText.setHint("请输入小区名称或房源编号");
        }
        mDeleteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(final Editable editable) {
                // search once input has settled for a moment
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The task reads the live text rather than the editable passed in, so it
                        // always searches what is in the box when the delay ends. Blank text after
                        // trimming sends no request.
                        if (!TextUtils.isEmpty(mDeleteEditText.getText().toString().trim())) {
                            searchContent(mDeleteEditText.getText().toString().trim());
                        }
                    }
                }, 1600);

            }
        });
    }

    private void initPoi() {
    }

    private void searchContent(String searchName) {
        if ("follow_search_house".equals(getIntent().getStringExtra("from"))) {
            if (TextUtils.isEmpty(searchName)) {
                showToast("请输入小区名称/业主姓名");
                return;
            }
            searchHouses(searchName);
        } else if ("add_sincerity_gold_search_house".equals(getIntent().getStringExtra("from"))) {
            if (TextUtils.isEmpty(searchName)) {
                showToast("请输入业主姓名/业主电话");
                return;
            }
            searchHouses(searchName);
        } else {
            // From the watcher, the text is never empty here. The search icon passes trimmed text,
            // which can be empty and then only shows a toast.
            if (searchName.isEmpty()) {
                showToast("请输入小区名称");
                return;
            }
            showLoading("");
            this.searchName = searchName;
            SearchHouseBean bean = new SearchHouseBean();
            bean.setName(this.searchName);
            // Only the first page of ten matches is requested, with status "0". No later pages are
            // ever fetched.
            bean.setStatus("0");
            bean.setPageSize(10);
            bean.setCurrentPage(1);
            // The "cityCode" list extra is optional; when present, it limits the search to those
            // region codes.
            if (getIntent().getStringArrayListExtra("cityCode") != null) {
                bean.setRegionCodes(getIntent().getStringArrayListExtra("cityCode"));
            }
            presenter.request(InterfaceConstant.RESOURCE, ProtocolConstant.PROTOCOL_SEXRCH_HOUSE, bean, (data, msg) -> {
                // The response's "data" member is parsed as a list of communities. A result that
                // is missing or empty goes to the no-result handler.
                List<SearchHouseBackBean> found = new Gson().fromJson(data.get("data"),
                        new TypeToken<List<SearchHouseBackBean>>() { }.getType());
                if (found == null || found.isEmpty()) {
                    success();
                } else {
                    // An empty count list is passed because success(List, List) never reads its
                    // first argument.
                    success(new ArrayList<>(), found);
                }
            });
        }
    }

    /**
     * The houses of the company whose building, title or address holds the text (the follow-up
     * and earnest-money searches), first page.
     */
    private void searchHouses(String text) {
        NewHouseListBean bean = new NewHouseListBean();
        NewHouseListBean.FilterParamBean filter = new NewHouseListBean.FilterParamBean();
        filter.setSearch(text);
        bean.setFilterParam(filter);
        // Only the first page of 20 houses is fetched. Unlike the community search, this path does
        // not show the loading indicator.
        bean.setCurrentPage(1);
        bean.setPageSize(20);
        // The whole response is parsed as a HouseBackBean and handled by success(HouseBackBean).
        presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_NEW_COMPANY_HOUSE_LIST, bean,
                (data, msg) -> success(new Gson().fromJson(data, HouseBackBean.class)));
    }

    /**
     * Bound by the view binder to tv_tag, tv_add_community_btn, tv_back_btn and iv_search_btn. The
     * tags open the community form with the text searched for; the back button closes the screen
     * without setting a result.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both views open the community form with the untrimmed input text, so a community
            // that is missing from the results can be added from what the user typed.
            case R.id.tv_tag:
            case R.id.tv_add_community_btn:
                Bundle bundle2 = new Bundle();
                bundle2.putString("from", "add_house");
                bundle2.putString("search", mDeleteEditText.getText().toString());
                goActivity(AddSaleCommunityDictionaryActivity.class, bundle2);
                break;
            case R.id.iv_search_btn:
                searchContent(mDeleteEditText.getText().toString().trim());
                break;
            case R.id.tv_back_btn:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String s) {
        hideLoading();
        showToast(s);
    }

    @Override
    public void success(List<String> countList, List<SearchHouseBackBean> list) {
        this.been = list;
        // Only in the "add" mode does a result make the list visible again and hide the no-data
        // panel and both tags. Other modes leave their visibility as it is.
        if ("add".equals(getIntent().getStringExtra("from"))) {
            if (list != null) {
                mRecyclerView.setVisibility(View.VISIBLE);
                realNoData.setVisibility(View.GONE);
                tvTag.setVisibility(View.GONE);
                tvTag2.setVisibility(View.GONE);
            }
        }
        // Every community result is shown in mode 1, so a tap always returns the full set of
        // community details.
        showSearchData(list, 1);
    }

    private void showSearchData(List<SearchHouseBackBean> list, int i) {
        // The layout manager and adapter are replaced on every result. The divider is added only
        // when the list has no decoration yet, because decorations would otherwise stack up with
        // each search.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext(), RecyclerView.VERTICAL, false));
        mAdapter = new SearchBuildingNameAdapter(this, list);
        mRecyclerView.setAdapter(mAdapter);
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
        }
        // The listener captures the list and the mode from this call, so a tap reads the rows that
        // this adapter shows.
        mAdapter.setOnItemClickListener((view, position) -> {
            bundle.putString("name", list.get(position).getName());
            bundle.putString("address", list.get(position).getAddress());
            bundle.putString("longitude", list.get(position).getLongitude());
            bundle.putString("latitude", list.get(position).getLatitude());
            // Mode 1 adds the county code, id, region and business district, then returns. In any
            // other mode a tap returns only when either coordinate is empty; with both coordinates
            // present, the tap does nothing.
            if (i == 1) {// 查询房源小区有的
                bundle.putString("countyCode", list.get(position).getArea());
                bundle.putString("id", list.get(position).getId());
                bundle.putString("region", list.get(position).getRegion());
                bundle.putString("business", list.get(position).getBusinessDistrict());
                // getIntent().putExtras returns the launching intent with the picked values added,
                // so the caller also gets back its own extras, such as "from".
                setResult(RESULT_OK, getIntent().putExtras(bundle));
                finish();
            } else if (TextUtils.isEmpty(list.get(position).getLatitude()) || TextUtils.isEmpty(list.get(position).getLongitude())) {
                bundle.putString("region", list.get(position).getRegion());
                bundle.putString("business", list.get(position).getBusinessDistrict());
                setResult(RESULT_OK, getIntent().putExtras(bundle));
                finish();
            }
        });
        hideLoading();
    }

    @Override
    public void success() {
        // In the "add" mode only the list is hidden. Otherwise the input is cleared, which fires
        // the watcher; its delayed task then finds blank text and sends no request.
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
    public void success(HouseBackBean backBean) {
        // Each houseData entry is cast to a JsonElement and converted with Gson, so every entry
        // must already be a JSON element or the cast throws.
        list.clear();
        for (int i = 0; i < backBean.getHouseData().size(); i++) {
            HouseItemBean houseItemBean = new Gson().fromJson((JsonElement) backBean.getHouseData().get(i), HouseItemBean.class);
            list.add(houseItemBean);
        }
        // An empty result shows a toast and, when a list already exists, empties it. Before the
        // first non-empty result, no adapter is created.
        if (list.size() == 0) {
            showToast("暂无数据");
            if (mCusContactHouseAdapter != null) {
                mCusContactHouseAdapter.setData(list);
            }
        } else {
            if (mCusContactHouseAdapter == null) {
                // The first non-empty result builds the adapter and its click listener once; later
                // results only call setData with the refilled list.
                mRecyclerView.setHasFixedSize(true);
                mCusContactHouseAdapter = new CusContactHouseAdapter(this, list, 0);
                mRecyclerView.setAdapter(mCusContactHouseAdapter);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                mCusContactHouseAdapter.setOnItemClickListener((v, pos) -> {
                    Bundle bundleFollow = new Bundle();
                    // The chosen house goes back as a Serializable under "data", merged into the
                    // launching intent.
                    bundleFollow.putSerializable("data", list.get(pos));
                    Log.e("test_house123", new Gson().toJson(list.get(pos)));
                    setResult(RESULT_OK, getIntent().putExtras(bundleFollow));
                    finish();
                });
            } else {
                mCusContactHouseAdapter.setData(list);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(SearchHouseBackBean searchHouseBackBean) {
        finish();
    }
}
