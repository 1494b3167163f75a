/*
 * Lists houses that match one customer, who is passed in the launching intent under "data".
 * onCreate copies the customer's region, floor, area, price and house-type demand into a
 * MatchHouseListBean. The demand tags, range chips, community chips and custom filter pop-up then
 * edit that bean and call requestData(true). requestData sends this bean for the "system" tab, or
 * a bean carrying only the tab, customer and page for the other tabs. Its answer goes through
 * success to initData, which appends the parsed houses to mDatas and shows either the list or the
 * empty stub. currentPage and totalPage are shared by the load-more listener, requestData, fail
 * and initData.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.common.HouseItemBean;
import com.obnoria.model.customer.detail.CusInfoBackBean;
import com.obnoria.model.house.HouseBackBean;
import com.obnoria.model.house.match_customer.MatchHouseListBean;
import com.obnoria.model.house.match_customer.MatchHouseListNoParmBean;
import com.obnoria.model.new_model.house.NewHouseListBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activities.house.HouseListAdapter;
import com.obnoria.ui.activities.house.fragment.match_custom.MatchCustomerAdapter;
import com.obnoria.ui.activity_new.common.MultiSelectionNewAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.swipe.SwipeLayout;
import com.obnoria.viewimpl.HouseListIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 客源-房源匹配
 */
public class NewMatchHouseActivity extends BaseActivity implements HouseListIView {
  /**
   * The bound views are filled by the binder class in bind and set back to null by its unbinder,
   * so they must remain package-visible.
   */
  @BindView(R.id.swipe_target)
  RecyclerView mRecyclerView;
  @BindView(R.id.swipeToLoadLayout)
  SwipeLayout mSwipeToLoadLayout;
  @BindView(R.id.floating_action_button)
  FloatingActionButton mFloatingActionButton;
  @BindView(R.id.view_stub)
  ViewStub mViewStub;
  @BindView(R.id.tv_tag)
  TextView tvTag;
  @BindView(R.id.tv_matched)
  TextView tvMatch;
  @BindView(R.id.tv_match_btn)
  TextView tvMatchBtn;
  @BindView(R.id.tv_community1)
  TextView tvCommunity1;
  @BindView(R.id.tv_community2)
  TextView tvCommunity2;
  @BindView(R.id.tv_community3)
  TextView tvCommunity3;
  @BindView(R.id.tv_house_type)
  TextView tvHouseType;
  /**
   * The customer record from the intent. Demand values are restored from here when a tag or the
   * house-type chip is selected again.
   */
  CusInfoBackBean.DataBean dataBean;
  /**
   * House types saved by the custom filter, comma-joined as sent in the request. Null until a save.
   */
  private String houseTypes;
  boolean isChooseCommunity;
  boolean isChooseHUxing;
  @BindView(R.id.tv_syatem_btn)
  TextView mTvSyatemBtn;
  @BindView(R.id.tv_mine_btn)
  TextView mTvMineBtn;
  @BindView(R.id.tv_company_btn)
  TextView mTvCompanyBtn;
  @BindView(R.id.ll_RegionCode)
  LinearLayout llRegion;
  @BindView(R.id.tv_floor)
  TextView mTvFloor;
  @BindView(R.id.tv_area)
  TextView mTvArea;
  @BindView(R.id.tv_price)
  TextView mTvPrice;
  @BindView(R.id.tv_time_btn)
  TextView mTvTimeBtn;
  @BindView(R.id.tv_need_btn)
  TextView mTvNeedBtn;
  /**
   * These flags start true because every chip starts selected and its values are already in the
   * request. Each tap flips one flag, and its branch then either reloads or clears the bean
   * fields.
   */
  boolean isChooseFloor = true;
  boolean isChooseArea = true;
  boolean isChoosePrice = true;
  boolean isHouseType = true;
  boolean isChooseCommunity1 = true;
  boolean isChooseCommunity2 = true;
  boolean isChooseCommunity3 = true;
  @BindView(R.id.tv_syatem_match_btn)
  TextView mTvSyatemMatchBtn;
  @BindView(R.id.ll_demand)
  LinearLayout llDemand;
  /**
   * 需求参数底部条
   */
  @BindView(R.id.tfl_cus_need)
  TagFlowLayout mTflNeed;
  /**
   * Adapter of the demand tag strip. It draws mUseNames and shows a tag as selected according to
   * mapUse.
   */
  private MultiSelectionNewAdapter mNeedAdapter;
  private MatchCustomerAdapter adapter;
  /**
   * Runs parallel to mUseNames: entry i is the code "0" to "3" for house type, floor, area or
   * price of tag i. For example, with no house type but a floor range, entry 0 is "1" while
   * mUseNames entry 0 is "3-12层".
   */
  private List<String> mUserDatas = new ArrayList<>();
  private List<String> mUseNames = new ArrayList<>();
  /**
   * Maps each tag position to whether it is selected. initTab fills it for every position, so the
   * lookup in the tag click listener always finds an entry.
   */
  private Map<Integer, Boolean> mapUse = new HashMap<>();
  private LinearLayoutManager mLinearLayoutManager;
  /**
   * Request bean carrying the demand filters. It is sent only while type is "system".
   */
  MatchHouseListBean matchHouseListBean;
  /**
   * Request bean without demand filters. It is used for the "my", "company" and "match" tabs.
   */
  private MatchHouseListNoParmBean matchHouseListNoParmBean;
  private CommonPopupWindow timePop, needPop, systemMatchPop;
  private List<String> timeDatas = new ArrayList<>();
  private List<String> timeCodes = new ArrayList<>();
  /**
   * The row last chosen in each pop-up. It is passed to the adapter so a reopened pop-up marks the
   * same row.
   */
  private int timePos, needPos, systemMatchPos;
  private String customId;
  /**
   * The 1-based page that is requested. It is reset by a refresh, raised by load-more and
   * overwritten by the page the server reports.
   */
  private int currentPage = 1;
  private NewHouseListBean requestBean = new NewHouseListBean();
  /**
   * Menu type sent with the request. The value "system" also decides which of the two request
   * beans is sent.
   */
  private String type = "system";
  /**
   * Tab position 0 to 3. initTab shows the region row only while it is 0.
   */
  private int index = 0;
  /**
   * Number of pages of ten houses, set by initData. It stays 0 until the first answer arrives.
   */
  private int totalPage;
  private NewHouseListBean.FilterParamBean filterParamBean = new NewHouseListBean.FilterParamBean();
  CommonPopupWindow CustomFilterPop;
  /**
   * Houses shown by the list adapter. A refresh empties it and each answer appends one page.
   */
  private List<HouseItemBean> mDatas = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_house_match_new);
    ButterKnife.bind(this);
    initNav();
    matchHouseListBean = new MatchHouseListBean();
    matchHouseListNoParmBean = new MatchHouseListNoParmBean();
    // The intent must carry this record, because its fields are read at once. The copied values
    // are what a freshly selected tag restores.
    dataBean = (CusInfoBackBean.DataBean) getIntent().getSerializableExtra("data");
    customId = dataBean.getCustomId();
    matchHouseListBean.setRegionCode(dataBean.getRegionCode());
    matchHouseListBean.setMinFloor(dataBean.getMinFloor());
    matchHouseListBean.setMaxFloor(dataBean.getMaxFloor());
    matchHouseListBean.setMinArea(dataBean.getMinArea());
    matchHouseListBean.setMaxArea(dataBean.getMaxArea());
    matchHouseListBean.setMinPrice(dataBean.getMinPrice());
    matchHouseListBean.setMaxPrice(dataBean.getMaxPrice());
    matchHouseListBean.setHouseTypes(dataBean.getHouseTypes());
    // initView runs after the bean is filled, so any request it starts already carries the
    // customer's demand.
    initView(dataBean);
  }

  private void initView(CusInfoBackBean.DataBean dataBean) {
    // Pull-to-refresh always starts again from page 1 with an empty list.
    mSwipeToLoadLayout.setOnRefreshListener(() -> requestData(true));
    mSwipeToLoadLayout.setOnLoadMoreListener(() -> {
      // The page is raised before the check, and the raise is undone when there is nothing more to
      // load. For example, with totalPage 3 and currentPage 3 the value becomes 4, fails 4 <= 3,
      // returns to 3 and the spinner stops.
      currentPage++;
      if (currentPage <= totalPage) {
        requestData(false);
      } else {
        currentPage--;
        mSwipeToLoadLayout.setLoadingMore(false);
      }
      // The toast shows the page after that check, so in the example above it reads "3/3".
      showToastMessage(currentPage + "/" + totalPage);
    });
    mSwipeToLoadLayout.setRefreshing(true);
    initTab(dataBean);
  }

  /**
   * Builds the region chips and the demand tag strip from the customer record. It clears both
   * parallel lists first, so mUseNames and mUserDatas keep the same indices.
   */
  private void initTab(CusInfoBackBean.DataBean dataBean) {
    if (mUseNames != null) {
      mUseNames.clear();
    }
    if (mUserDatas != null) {
      mUserDatas.clear();
    }
    // With no region, the whole community row is hidden and tvTag is shown in its place.
    if (TextUtils.isEmpty(dataBean.getRegionCode())) {
      llRegion.setVisibility(View.GONE);
      tvTag.setVisibility(View.VISIBLE);
    } else {
      if (index == 0) {
        llRegion.setVisibility(View.VISIBLE);
      } else {
        llRegion.setVisibility(View.GONE);
      }
      tvTag.setVisibility(View.INVISIBLE);
      // The comma-separated region fills one to three chips in order. For example, "A,B" shows
      // chips 1 and 2 and hides chip 3. With four or more parts the row is hidden entirely.
      String[] strings = dataBean.getRegionCode().split(",");
      if (strings.length == 1) {
        tvCommunity1.setVisibility(View.VISIBLE);
        tvCommunity2.setVisibility(View.GONE);
        tvCommunity3.setVisibility(View.GONE);
        tvCommunity1.setText(strings[0]);
      } else if (strings.length == 2) {
        tvCommunity1.setVisibility(View.VISIBLE);
        tvCommunity2.setVisibility(View.VISIBLE);
        tvCommunity3.setVisibility(View.GONE);
        tvCommunity1.setText(strings[0]);
        tvCommunity2.setText(strings[1]);
      } else if (strings.length == 3) {
        tvCommunity1.setVisibility(View.VISIBLE);
        tvCommunity2.setVisibility(View.VISIBLE);
        tvCommunity3.setVisibility(View.VISIBLE);
        tvCommunity1.setText(strings[0]);
        tvCommunity2.setText(strings[1]);
        tvCommunity3.setText(strings[2]);
      } else {
        llRegion.setVisibility(View.GONE);
      }
    }
    if (TextUtils.isEmpty(dataBean.getHouseTypes())) {
      tvHouseType.setVisibility(View.GONE);
    } else {
      // Each tag added below also gets a type code in mUserDatas, so a tag's position always maps
      // to the right request fields.
      mUseNames.add(dataBean.getHouseTypes());
      mUserDatas.add("0");
    }
    // The floor tag appears only when both bounds are non-empty and at least one is neither "0"
    // nor "0.0". For example, min "0" with max "12" gives "0-12层" with code "1", while "0" with
    // "0.0" hides the floor chip.
    if (((!"0".equals(dataBean.getMinFloor()) && !"0.0".equals(dataBean.getMinFloor())) || (!"0".equals(dataBean.getMaxFloor()) && !"0.0".equals(dataBean.getMaxFloor())))
        && !TextUtils.isEmpty(dataBean.getMinFloor()) && !TextUtils.isEmpty(dataBean.getMaxFloor())) {
      mUseNames.add((dataBean.getMinFloor() + "-" + dataBean.getMaxFloor() + "层"));
      mUserDatas.add("1");
    } else {
      mTvFloor.setVisibility(View.GONE);
    }
    // Area and price have no empty-string check here. Only both bounds being "0" or "0.0" hides
    // them; for example, "50" and "90" give "50-90㎡".
    if ((!"0".equals(dataBean.getMinArea()) && !"0.0".equals(dataBean.getMinArea()))
        || (!"0".equals(dataBean.getMaxArea()) && !"0.0".equals(dataBean.getMaxArea()))) {
      mUseNames.add((dataBean.getMinArea() + "-" + dataBean.getMaxArea() + "㎡"));
      mUserDatas.add("2");
    } else {
      mTvArea.setVisibility(View.GONE);
    }
    if ((!"0".equals(dataBean.getMinPrice()) && !"0.0".equals(dataBean.getMinPrice()))
        || (!"0".equals(dataBean.getMaxPrice()) && !"0.0".equals(dataBean.getMaxPrice()))) {
      mUseNames.add((dataBean.getMinPrice() + "-" + dataBean.getMaxPrice() + "万"));
      mUserDatas.add("3");
    } else {
      mTvPrice.setVisibility(View.GONE);
    }
    // Every tag starts selected, matching the request bean, which already holds all the customer's
    // values.
    for (int i = 0; i < mUseNames.size(); i++) {
      mapUse.put(i, true);
    }
    mNeedAdapter = new MultiSelectionNewAdapter(mUseNames, this, mapUse);
    mTflNeed.setAdapter(mNeedAdapter);
    // A tap flips that tag's state, restores or clears its request fields, redraws the strip and
    // reloads page 1. Returning true consumes the tap.
    mTflNeed.setOnTagClickListener((view, position, parent) -> {
      if (!mapUse.get(position)) {
        mapUse.put(position, true);
        initRequstBean(position, true);
      } else {
        mapUse.put(position, false);
        initRequstBean(position, false);
      }
      mNeedAdapter.notifyDataChanged();
      requestData(true);
      return true;
    });
  }

  /**
   * Uses the tag position to find its type code in mUserDatas. When checked it copies the
   * customer's values back into the bean; otherwise it sets them to "". An unknown code leaves the
   * bean unchanged.
   */
  private void initRequstBean(int position, boolean isCheckd) {
    switch (mUserDatas.get(position)) {
      case "0":
        if (isCheckd) {
          matchHouseListBean.setHouseTypes(dataBean.getHouseTypes());
        } else {
          matchHouseListBean.setHouseTypes("");
        }
        break;
      case "1":
        if (isCheckd) {
          matchHouseListBean.setMinFloor(dataBean.getMinFloor());
          matchHouseListBean.setMaxFloor(dataBean.getMaxFloor());
        } else {
          matchHouseListBean.setMinFloor("");
          matchHouseListBean.setMaxFloor("");
        }
        break;
      case "2":
        if (isCheckd) {
          matchHouseListBean.setMinArea(dataBean.getMinArea());
          matchHouseListBean.setMaxArea(dataBean.getMaxArea());
        } else {
          matchHouseListBean.setMinArea("");
          matchHouseListBean.setMaxArea("");
        }
        break;
      case "3":
        if (isCheckd) {
          matchHouseListBean.setMinPrice(dataBean.getMinPrice());
          matchHouseListBean.setMaxPrice(dataBean.getMaxPrice());
        } else {
          matchHouseListBean.setMinPrice("");
          matchHouseListBean.setMaxPrice("");
        }
        break;
    }
  }

  /**
   * On a refresh, the page goes back to 1 and the list is emptied and redrawn at once, so old rows
   * do not remain while the request runs. Only the bean chosen by type gets the menu type,
   * customer and page.
   */
  final void requestData(boolean isRefresh) {
    if (isRefresh) {
      currentPage = 1;
      mDatas.clear();
      if (mRecyclerView.getAdapter() != null) {
        mRecyclerView.getAdapter().notifyDataSetChanged();
      }
    }
    if (type.equals("system")) {
      matchHouseListBean.setMenuType(type);
      matchHouseListBean.setCustomId(customId);
      matchHouseListBean.setCurrentPage(String.valueOf(currentPage));
    } else {
      matchHouseListNoParmBean.setMenuType(type);
      matchHouseListNoParmBean.setCustomId(customId);
      matchHouseListNoParmBean.setCurrentPage(String.valueOf(currentPage));
    }
    // A new Presenter is made for each call. The raw answer is parsed with Gson into a
    // HouseBackBean and passed to success.
    new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_MATCH_HOUSE_NEW,
        type.equals("system") ? matchHouseListBean : matchHouseListNoParmBean,
        (data, msg) -> success(new Gson().fromJson(data, HouseBackBean.class)));
  }

  @OnClick({R.id.tv_floor, R.id.tv_area, R.id.tv_price, R.id.floating_action_button, R.id.tv_syatem_btn, R.id.tv_mine_btn,
      R.id.tv_time_btn, R.id.tv_company_btn, R.id.tv_house_type, R.id.tv_matched, R.id.tv_match_btn, R.id.tv_community1,
      R.id.tv_community2, R.id.tv_community3, R.id.tv_need_btn, R.id.tv_syatem_match_btn})
  public void onViewClicked(View view) {
    // Every bound click arrives here and is told apart by view id.
    switch (view.getId()) {
      case R.id.floating_action_button:
        break;
      case R.id.tv_floor:
        isChooseFloor = !isChooseFloor;
        String floor = mTvFloor.getText().toString().trim();
        // The label has the form "min-max<unit>". The unit character is dropped and the rest
        // is split on '-'. For example, "3-12层" gives "3" and "12". A missing part becomes "".
        String[] floorStr = splitRange(floor);
        if (isChooseFloor) {
          matchHouseListBean.setMinFloor(floorStr[0]);
          matchHouseListBean.setMaxFloor(floorStr[1]);
          // The c2 colour with two_org_shape marks a selected chip, and c_85 with two_grag_shape
          // marks an unselected one.
          mTvFloor.setTextColor(ContextCompat.getColor(this, R.color.c2));
          mTvFloor.setBackground(ContextCompat.getDrawable(this, R.drawable.two_org_shape));
        } else {
          matchHouseListBean.setMinFloor("");
          matchHouseListBean.setMaxFloor("");
          mTvFloor.setTextColor(ContextCompat.getColor(this, R.color.c_85));
          mTvFloor.setBackground(ContextCompat.getDrawable(this, R.drawable.two_grag_shape));
        }
        // Each chip toggle reloads from page 1 with the changed bean.
        requestData(true);
        break;
      case R.id.tv_area:
        isChooseArea = !isChooseArea;
        // The bounds are read back from the chip's text, so after a custom filter save they are
        // the saved values. For example, "50-90㎡" gives "50" and "90".
        String area = mTvArea.getText().toString().trim();
        String[] areaStr = splitRange(area);
        if (isChooseArea) {
          matchHouseListBean.setMinArea(areaStr[0]);
          matchHouseListBean.setMaxArea(areaStr[1]);
          mTvArea.setTextColor(ContextCompat.getColor(this, R.color.c2));
          mTvArea.setBackground(ContextCompat.getDrawable(this, R.drawable.two_org_shape));
        } else {
          matchHouseListBean.setMinArea("");
          matchHouseListBean.setMaxArea("");
          mTvArea.setTextColor(ContextCompat.getColor(this, R.color.c_85));
          mTvArea.setBackground(ContextCompat.getDrawable(this, R.drawable.two_grag_shape));
        }
        requestData(true);
        break;
      case R.id.tv_price:
        isChoosePrice = !isChoosePrice;
        String price = mTvPrice.getText().toString().trim();
        String[] priceStr = splitRange(price);
        if (isChoosePrice) {
          matchHouseListBean.setMinPrice(priceStr[0]);
          matchHouseListBean.setMaxPrice(priceStr[1]);
          mTvPrice.setTextColor(ContextCompat.getColor(this, R.color.c2));
          mTvPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.two_org_shape));
        } else {
          matchHouseListBean.setMinPrice("");
          matchHouseListBean.setMaxPrice("");
          mTvPrice.setTextColor(ContextCompat.getColor(this, R.color.c_85));
          mTvPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.two_grag_shape));
        }
        requestData(true);
        break;
      case R.id.tv_time_btn:
        // A new pop-up is built on every tap. Picking a row only updates timePos and the button
        // label; no request is sent.
        timePop = new CommonPopupWindow.Builder(this).setView(R.layout.company_house_pop_sort_layout)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setOutsideTouchable(true)
            .setViewOnclickListener((pView, layoutResId) -> {
              pView.findViewById(R.id.main_layout).setOnClickListener(v12 -> {
                timePop.dismiss();
              });
              RecyclerView recyclerView = pView.findViewById(R.id.recycler_view);
              recyclerView.setLayoutManager(new LinearLayoutManager(NewMatchHouseActivity.this, LinearLayoutManager.VERTICAL, false));
              SortAdapter adapter = new SortAdapter(NewMatchHouseActivity.this, timeDatas, timePos, 1);
              recyclerView.setAdapter(adapter);
              adapter.setOnItemClickListener((v1, pos) -> {
                timePos = pos;
                adapter.setChoosePos(pos);
                mTvTimeBtn.setText(timeDatas.get(pos));
                timePop.dismiss();
              });
            }).create();
        timePop.showAsDropDown(mTvTimeBtn);
        break;
      case R.id.tv_need_btn:
        needPop = new CommonPopupWindow.Builder(this).setView(R.layout.company_house_pop_sort_layout)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setOutsideTouchable(true)
            .setViewOnclickListener((pView, layoutResId) -> {
              pView.findViewById(R.id.main_layout).setOnClickListener(v1 -> needPop.dismiss());
              RecyclerView recyclerView = pView.findViewById(R.id.recycler_view);
              recyclerView.setLayoutManager(new LinearLayoutManager(NewMatchHouseActivity.this, LinearLayoutManager.VERTICAL, false));
              // This local list of labels from the string array shadows the house list field only
              // inside this pop-up.
              List<String> mDatas = Arrays.asList(getResources().getStringArray(R.array.new_match_cus_need_data));
              SortAdapter adapter = new SortAdapter(NewMatchHouseActivity.this, mDatas, needPos, 1);
              recyclerView.setAdapter(adapter);
              adapter.setOnItemClickListener((v2, pos) -> {
                needPos = pos;
                adapter.setChoosePos(pos);
                mTvNeedBtn.setText(mDatas.get(pos));
                needPop.dismiss();
              });
            }).create();
        needPop.showAsDropDown(mTvNeedBtn);
        break;
      case R.id.tv_syatem_match_btn:
        systemMatchPop = new CommonPopupWindow.Builder(this).setView(R.layout.company_house_pop_sort_layout)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).setOutsideTouchable(true)
            .setViewOnclickListener((pView, layoutResId) -> {
              pView.findViewById(R.id.main_layout).setOnClickListener(v1 -> systemMatchPop.dismiss());
              RecyclerView recyclerView = pView.findViewById(R.id.recycler_view);
              recyclerView.setLayoutManager(new LinearLayoutManager(NewMatchHouseActivity.this, LinearLayoutManager.VERTICAL, false));
              List<String> mDatas = Arrays.asList(getResources().getStringArray(R.array.new_match_cus_system_data));
              SortAdapter adapter = new SortAdapter(NewMatchHouseActivity.this, mDatas, systemMatchPos, 1);
              recyclerView.setAdapter(adapter);
              adapter.setOnItemClickListener((v2, pos) -> {
                systemMatchPos = pos;
                adapter.setChoosePos(pos);
                mTvSyatemMatchBtn.setText(mDatas.get(pos));
                systemMatchPop.dismiss();
              });
            }).create();
        systemMatchPop.showAsDropDown(mTvSyatemMatchBtn);
        break;
      case R.id.tv_match_btn:
        // The custom filter pop-up lets the user type both bounds of house type, area, price and
        // floor. Saving writes them into the bean and the chip labels, then reloads page 1.
        CustomFilterPop = new CommonPopupWindow.Builder(this)
            .setView(R.layout.pop_custom_fliter)//设置view
            .setBackGroundLevel(0.5f)//背景阴影
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置宽高
            .setOutsideTouchable(true)
            .setViewOnclickListener((pView, layoutResId) -> {//填充view中的控件
              pView.findViewById(R.id.tv_cancel).setOnClickListener((view2) -> {
                CustomFilterPop.dismiss();
              });
              TextView tvSave = pView.findViewById(R.id.tv_save);
              EditText edHouseType1 = pView.findViewById(R.id.ed_house_type1);
              EditText edHouseType2 = pView.findViewById(R.id.ed_house_type2);
              EditText edArea1 = pView.findViewById(R.id.ed_area1);
              EditText edArea2 = pView.findViewById(R.id.ed_area2);
              EditText edPrice1 = pView.findViewById(R.id.ed_price1);
              EditText edPrice2 = pView.findViewById(R.id.ed_price2);
              EditText edFloor1 = pView.findViewById(R.id.ed_floor1);
              EditText edFloor2 = pView.findViewById(R.id.ed_floor2);
              tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  // Both house-type fields are joined with ",", so "2" and "3" give "2,3" here and
                  // the label "2-3室". Empty fields become "", which gives "," and "-室".
                  houseTypes = filterString(edHouseType1.getText().toString()) + ","
                      + filterString(edHouseType2.getText().toString());
                  matchHouseListBean.setHouseTypes(houseTypes);
                  matchHouseListBean.setMinPrice(filterString(edPrice1.getText().toString().trim()));
                  matchHouseListBean.setMaxPrice(filterString(edPrice2.getText().toString().trim()));
                  matchHouseListBean.setMinArea(filterString(edArea1.getText().toString().trim()));
                  matchHouseListBean.setMaxArea(filterString(edArea2.getText().toString().trim()));
                  matchHouseListBean.setMinFloor(filterString(edFloor1.getText().toString().trim()));
                  matchHouseListBean.setMaxFloor(filterString(edFloor2.getText().toString().trim()));
                  tvHouseType.setText(filterString(edHouseType1.getText().toString()) + "-" + filterString(edHouseType2.getText().toString())
                      + "室");
                  mTvArea.setText(filterString(edArea1.getText().toString()) + "-" + filterString(edArea2.getText().toString()) + "㎡");
                  mTvFloor.setText(filterString(edFloor1.getText().toString()) + "-" + filterString(edFloor2.getText().toString()) + "层");
                  mTvPrice.setText(filterString(edPrice1.getText().toString()) + "-" + filterString(edPrice2.getText().toString()) + "万");
                  requestData(true);
                  CustomFilterPop.dismiss();
                }
              });

            })
            .create();
        // The filter pop-up is shown at the bottom of the window rather than dropped below the
        // button.
        CustomFilterPop.showAtLocation(tvMatchBtn, Gravity.BOTTOM, 0, 0);
        break;
      // After a tap, regionCode holds the shown communities that are still selected, joined with
      // ','.
      case R.id.tv_community1:
        isChooseCommunity1 = !isChooseCommunity1;
        if (isChooseCommunity1) {
          // Both branches make the same call because selectedRegionCode reads the flag that has
          // already been flipped.
          matchHouseListBean.setRegionCode(selectedRegionCode());
          tvCommunity1.setTextColor(ContextCompat.getColor(this, R.color.c2));
          tvCommunity1.setBackground(ContextCompat.getDrawable(this, R.drawable.two_org_shape));
        } else {
          matchHouseListBean.setRegionCode(selectedRegionCode());
          tvCommunity1.setTextColor(ContextCompat.getColor(this, R.color.c_85));
          tvCommunity1.setBackground(ContextCompat.getDrawable(this, R.drawable.two_grag_shape));
        }
        requestData(true);
        break;
      case R.id.tv_community2:
        isChooseCommunity2 = !isChooseCommunity2;
        if (isChooseCommunity2) {
          matchHouseListBean.setRegionCode(selectedRegionCode());
          tvCommunity2.setTextColor(ContextCompat.getColor(this, R.color.c2));
          tvCommunity2.setBackground(ContextCompat.getDrawable(this, R.drawable.two_org_shape));
        } else {
          matchHouseListBean.setRegionCode(selectedRegionCode());
          tvCommunity2.setTextColor(ContextCompat.getColor(this, R.color.c_85));
          tvCommunity2.setBackground(ContextCompat.getDrawable(this, R.drawable.two_grag_shape));
        }
        requestData(true);
        break;
      case R.id.tv_community3:
        isChooseCommunity3 = !isChooseCommunity3;
        if (isChooseCommunity3) {
          matchHouseListBean.setRegionCode(selectedRegionCode());
          tvCommunity3.setTextColor(ContextCompat.getColor(this, R.color.c2));
          tvCommunity3.setBackground(ContextCompat.getDrawable(this, R.drawable.two_org_shape));
        } else {
          matchHouseListBean.setRegionCode(selectedRegionCode());
          tvCommunity3.setTextColor(ContextCompat.getColor(this, R.color.c_85));
          tvCommunity3.setBackground(ContextCompat.getDrawable(this, R.drawable.two_grag_shape));
        }
        requestData(true);
        break;
      case R.id.tv_house_type:
        isHouseType = !isHouseType;
        if (isHouseType) {
          // The request takes the comma-joined house types from the last custom filter save, or the
          // customer's demand before any save.
          matchHouseListBean.setHouseTypes(houseTypes != null ? houseTypes : dataBean.getHouseTypes());
          tvHouseType.setTextColor(ContextCompat.getColor(this, R.color.c2));
          tvHouseType.setBackground(ContextCompat.getDrawable(this, R.drawable.two_org_shape));
        } else {
          matchHouseListBean.setHouseTypes("");
          tvHouseType.setTextColor(ContextCompat.getColor(this, R.color.c_85));
          tvHouseType.setBackground(ContextCompat.getDrawable(this, R.drawable.two_grag_shape));
        }
        requestData(true);
        break;
      case R.id.tv_syatem_btn:
        // Only the "system" tab shows the match button, demand strip and region row. Each tab
        // button sets type and index, then recolours the tabs and reloads through chooseFilterBtn.
        type = "system";
        index = 0;
        setVisible(View.VISIBLE);
        chooseFilterBtn(R.color.c2, R.color.c1, R.color.c1, R.color.c1);
        break;
      case R.id.tv_mine_btn:
        type = "my";
        index = 1;
        setVisible(View.GONE);
        chooseFilterBtn(R.color.c1, R.color.c2, R.color.c1, R.color.c1);
        break;
      case R.id.tv_company_btn:
        type = "company";
        index = 2;
        setVisible(View.GONE);
        chooseFilterBtn(R.color.c1, R.color.c1, R.color.c2, R.color.c1);
        break;
      case R.id.tv_matched:
        type = "match";
        index = 3;
        setVisible(View.GONE);
        chooseFilterBtn(R.color.c1, R.color.c1, R.color.c1, R.color.c2);
        break;
    }
  }

  /**
   * Turns null or empty input into "", so the request fields and labels never contain "null".
   */
  final String filterString(String string) {
    return TextUtils.isEmpty(string) ? "" : string;
  }

  /**
   * Drops the last character of the label and splits the rest on '-'. The limit of -1 keeps a
   * trailing empty part. For example, "5-层" gives "5" and "", "12层" gives "12" and "", and ""
   * gives "" and "".
   */
  private String[] splitRange(String label) {
    String body = label.isEmpty() ? "" : label.substring(0, label.length() - 1);
    String[] parts = body.split("-", -1);
    return new String[]{parts[0], parts.length > 1 ? parts[1] : ""};
  }

  /**
   * Joins the text of each chip that is both selected and visible. For example, with chips A, B
   * and C shown and B deselected it returns "A,C". A hidden chip is never included, even when its
   * flag is true.
   */
  private String selectedRegionCode() {
    List<String> codes = new ArrayList<>();
    TextView[] views = {tvCommunity1, tvCommunity2, tvCommunity3};
    boolean[] chosen = {isChooseCommunity1, isChooseCommunity2, isChooseCommunity3};
    for (int i = 0; i < views.length; i++) {
      if (chosen[i] && views[i].getVisibility() == View.VISIBLE) {
        codes.add(views[i].getText().toString());
      }
    }
    return TextUtils.join(",", codes);
  }

  /**
   * Shows or hides the match button, the demand strip and the region row together.
   */
  private void setVisible(int isVisible) {
    tvMatchBtn.setVisibility(isVisible);
    llDemand.setVisibility(isVisible);
    llRegion.setVisibility(isVisible);
  }

  /**
   * Colours the four tab labels in the order system, mine, company, matched, then reloads page 1,
   * so every tab switch starts a fresh list.
   */
  private void chooseFilterBtn(int one, int two, int three, int four) {
    mTvSyatemBtn.setTextColor(ContextCompat.getColor(this, one));
    mTvMineBtn.setTextColor(ContextCompat.getColor(this, two));
    mTvCompanyBtn.setTextColor(ContextCompat.getColor(this, three));
    tvMatch.setTextColor(ContextCompat.getColor(this, four));
    requestData(true);
  }

  @Override
  public void showLoading() {
    showLoading("");
  }

  /**
   * Stops whichever spinner is running. A failed load-more also undoes its page increment, so the
   * next pull asks for the same page again.
   */
  @Override
  public void fail(String error) {
    if (mSwipeToLoadLayout.isRefreshing()) {
      mSwipeToLoadLayout.setRefreshing(false);
    }
    if (mSwipeToLoadLayout.isLoadingMore()) {
      currentPage--;
      mSwipeToLoadLayout.setLoadingMore(false);
    }
    showToast(error);
  }

  /**
   * Sets the empty-state stub and the list to the two given visibilities.
   */
  private void showUI(int viewStub, int recyclerView) {
    mViewStub.setVisibility(viewStub);
    mRecyclerView.setVisibility(recyclerView);
  }

  @Override
  public void success(HouseBackBean houseBackBean) {
    initData(houseBackBean);
  }

  /**
   * Stops the spinners first, then works out the page count, appends the rows and chooses between
   * the list and the empty stub.
   */
  private void initData(HouseBackBean houseBackBean) {
    if (mSwipeToLoadLayout.isRefreshing()) {
      mSwipeToLoadLayout.setRefreshing(false);
    }
    if (mSwipeToLoadLayout.isLoadingMore()) {
      mSwipeToLoadLayout.setLoadingMore(false);
    }
    // Rounds total / 10 upward. For example, 25 gives 2 + 1 = 3, 20 gives 2 and 0 gives 0.
    totalPage = houseBackBean.getTotal() % 10 == 0 ? houseBackBean.getTotal() / 10 : houseBackBean.getTotal() / 10 + 1;
    // The page number reported by the server replaces the local one.
    currentPage = houseBackBean.getCurrentPage();
    // Load-more is turned off only when the reported page equals the page count. With total 0 and
    // page 1 it stays on, and the load-more listener then undoes its increment because 2 > 0.
    if (totalPage == currentPage) {
      mSwipeToLoadLayout.setLoadMoreEnabled(false);
      mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(0);//設置消失;
    } else {
      mSwipeToLoadLayout.setLoadMoreEnabled(true);
    }
    // Rows come from data or, when that is null, from houseData. Each element is parsed into a
    // HouseItemBean and appended, so later pages add to earlier ones.
    if (houseBackBean.getData() != null) {
      for (int i = 0; i < houseBackBean.getData().size(); i++) {
        mDatas.add(new Gson().fromJson(houseBackBean.getData().get(i), HouseItemBean.class));
      }
    } else if (houseBackBean.getHouseData() != null) {
      for (int i = 0; i < houseBackBean.getHouseData().size(); i++) {
        mDatas.add(new Gson().fromJson(houseBackBean.getHouseData().get(i), HouseItemBean.class));
      }
    }
    // The list shows mDatas through a house list adapter, made on the first answer.
    if (mRecyclerView.getAdapter() == null) {
      mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
      mRecyclerView.setAdapter(new HouseListAdapter(this, mDatas));
    } else {
      mRecyclerView.getAdapter().notifyDataSetChanged();
    }
    // An empty list after the answer shows the stub and hides the list; otherwise the list is
    // shown.
    if (mDatas.size() == 0) {
      showUI(View.VISIBLE, View.GONE);
    } else {
      showUI(View.GONE, View.VISIBLE);
    }
  }
}
