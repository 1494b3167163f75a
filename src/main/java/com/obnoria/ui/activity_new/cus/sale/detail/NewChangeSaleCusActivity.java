/*
 * Screen that edits an existing sale customer identified by the "id" intent extra. After the base
 * class reports loaded areas, it fetches the customer record. initBackView then shows the stored
 * display names and turns them into codes in addCusBean, using name and code lists held by the
 * base class. Picker results come back through nameCode, which stores the code, and name, which
 * shows the text. The intention-community search comes back through onActivityResult. Save
 * validates the form, copies the text fields into the same bean and posts it with the id. On
 * success it broadcasts an EventBus event and closes.
 */
package com.obnoria.ui.activity_new.cus.sale.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.lljjcoder.citylist.Toast.ToastUtils;
import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.common.GetBusinessCircleBackBean;
import com.obnoria.model.common.GetBusinessCircleBean;
import com.obnoria.model.community.CommunityInfoBean;
import com.obnoria.model.customer.add.AddCusBean;
import com.obnoria.model.customer.detail.CusInfoBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.RegexpUtils;
import com.obnoria.tools.ScreenUtil;
import com.obnoria.ui.activities.common.AddCusCommonActivity;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.activity_new.add.search.SearchBuildingNameActivity;
import com.obnoria.ui.activity_new.cus.sale.DeleteCommunityNameAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.CommonTwoIView;
import com.obnoria.viewimpl.customer.CusInfoIView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewChangeSaleCusActivity extends AddCusCommonActivity
    implements AddCusCommonActivity.OnCallbackListener, CommonIView, CusInfoIView,
        CommonTwoIView {

  /**
   * Request code for the community search; onActivityResult ignores results that carry any other
   * code.
   */
  private static final int SEARCH_BUILDING_NAME_CODE = 100;
  EditText etName;
  TextView tvSexMen;
  TextView tvSexWomen;
  EditText etPhone;
  EditText etPhone2;
  TextView tvOccupation;
  TextView tvAge;
  EditText etAddress;
  TextView tvRegion;
  TextView tvBusiness;
  TextView tvUse;
  EditText etRemark;
  TextView tvTitle;
  ScrollView mScrollView;
  TextView tvIntentionZone;
  TagFlowLayout mTflAddCommunity;
  TextView tvFloor;
  TextView tvHouseType;
  TextView tvDecoration;
  TextView tvElevator;
  TextView tvHouseAge;
  TextView tvPayType;
  LinearLayout linearLayoutFirstPay;
  TextView tvPurchasePurpose;
  TextView tvDisk;
  TextView tvLevel;
  TextView tvSourceChannel;
  TextView tvDemandPeriod;
  EditText etMinArea;
  EditText etMaxArea;
  EditText etMinPrice;
  EditText etMaxPrice;
  EditText etFirstPay;
  TextView tvFirstPayUnit;
  TextView mTvProgress;
  ProgressBar mProgressbar;
  TextView tvDemandTag;
  TextView tvManagementTg;
  /**
   * Created lazily by whichever comes first, the loaded record or the first search result. It
   * wraps datas itself, so later changes only need notifyDataChanged.
   */
  private DeleteCommunityNameAdapter adapter;
  /**
   * Intention communities shown as tags. The click handler refuses to start a search once it holds
   * five. On save the names are joined into the bean.
   */
  private List<CommunityInfoBean> datas = new ArrayList<>();

  /**
   * Request body for the save call. Picker and lookup fields hold codes, not display names, and
   * are set by nameCode, initBackView and setEtParam.
   */
  private AddCusBean addCusBean = new AddCusBean();
  /**
   * The record as loaded; set only in initBackView and read again in setEtParam when saving.
   */
  private CusInfoBackBean.DataBean cusDataBean;

  /**
   * Selected region codes. Replaced wholesale by a region pick and appended to by initBackView.
   * The business-circle lookup and the community search both refuse to run while it is empty.
   */
  List<String> cityCodes = new ArrayList<>();

  public NewChangeSaleCusActivity() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cus_sale_add_new);
    // Must follow setContentView, because binding looks the views up in the inflated layout.
    ButterKnife.bind(this);

    tvTitle.setText("修改客户");

    mTvProgress.setVisibility(View.GONE);
    mProgressbar.setVisibility(View.GONE);

    // Registers this activity so the base class's pickers report their results to nameCode and
    // name.
    setOnCallbackListener(this);
    // Ties the first-pay unit label to the first-pay input.
    setListener(etFirstPay, tvFirstPayUnit);
  }

  /**
   * 监听控件设置
   */
  private void setListener(EditText etUtil, final TextView tvUnit) {
    // Shows tvUnit only while the field holds non-blank text. For example "  " hides it and "30"
    // shows it. It reads the EditText itself rather than s, which holds the same text.
    etUtil.addTextChangedListener(new BaseActivity.DiyTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (etUtil.getText().toString().trim().length() == 0) {
          tvUnit.setVisibility(View.GONE);
        } else {
          tvUnit.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  public void onViewClicked(View view) {
    // Hides the soft keyboard before any picker or screen opens. Most cases open a base-class
    // picker whose label must match a case in nameCode and name.
    hideInputWindow(view);
    switch (view.getId()) {
      case R.id.tv_occupation:
        //popuwindow 列表选择器
        initPopuType("职业");
        break;
      case R.id.tv_age:
        //popuwindow 列表选择器
        initPopuType("年龄");
        break;
      case R.id.tv_region://区域
        initPopuType("区域");
        break;
      case R.id.tv_business://商圈
        StringBuffer sb = new StringBuffer();

        // Every code gets a trailing comma, e.g. ["A","B"] becomes "A,B,", and that string is sent
        // as is.
        for (int i = 0; i < cityCodes.size(); i++) {
          sb.append(cityCodes.get(i) + ",");
        }
        // An empty buffer means no region has been chosen yet, so there is nothing to look up.
        if (sb.length() == 0) {
          showToast("请先选择区域");
          return;
        }
        GetBusinessCircleBean circleBean = new GetBusinessCircleBean();
        circleBean.setCountyCodes(sb.toString());
        // The response is parsed with Gson and handed to the base class's
        // successGetBusinessCircle.
        new Presenter(this, this).request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_ADD_SALE_CUS_GET_BUSINESS, circleBean,
            (data, msg) -> successGetBusinessCircle(new Gson().fromJson(data, GetBusinessCircleBackBean.class)));
        break;
      case R.id.tv_use://用途
        initPopuType("用途");
        break;
      case R.id.tv_sex_men://选择男
        // Stores the men button's sex code and swaps the two buttons' colours and backgrounds; the
        // women case mirrors this.
        addCusBean.setSex("103301");
        tvSexMen.setTextColor(ContextCompat.getColor(this,R.color.white));
        tvSexMen.setBackground(ContextCompat.getDrawable(this,R.drawable.sex_men_choose_new));
        tvSexWomen.setTextColor(ContextCompat.getColor(this,R.color.c2));
        tvSexWomen.setBackground(ContextCompat.getDrawable(this,R.drawable.sex_women_unchoose_new));
        break;
      case R.id.tv_sex_women://选择女
        addCusBean.setSex("103302");
        tvSexMen.setTextColor(ContextCompat.getColor(this,R.color.c2));
        tvSexMen.setBackground(ContextCompat.getDrawable(this,R.drawable.sex_men_unchoose_new));
        tvSexWomen.setTextColor(ContextCompat.getColor(this,R.color.white));
        tvSexWomen.setBackground(ContextCompat.getDrawable(this,R.drawable.sex_women_choose_new));
        break;
      case R.id.tv_save:
        //保存
        saveCus();
        break;
      case R.id.tv_intention_zone: {
        if (cityCodes.size() ==0) {
          showToast("请先选择区域");
          return;
        }
        // Exactly five blocks the search; each returned result adds one entry.
        if (datas.size() == 5) {
          showToast("意向小区最多添加五个，请删除后再添加");
          return;
        }
        Intent intent = new Intent(NewChangeSaleCusActivity.this, SearchBuildingNameActivity.class);
        // Tells the search screen where it was opened from and which regions to search within; the
        // cast holds because cityCodes is created as an ArrayList.
        intent.putExtra("from", "addCus");
        intent.putStringArrayListExtra("cityCode",(ArrayList<String>) cityCodes);
        startActivityForResult(intent, SEARCH_BUILDING_NAME_CODE);
      }
      break;
      case R.id.tv_level://级别
        initPopuType("级别");
        break;
      case R.id.tv_floor://楼层
        initPopuType("楼层");
        break;
      case R.id.tv_purchase_purpose://购房目的
        initPopuType("购房目的");
        break;
      case R.id.tv_disk://客别
        initPopuType("客别");
        break;
      case R.id.tv_house_type://户型
        initPopuType("户型");
        break;
      case R.id.tv_decoration://装修
        initPopuType("装修");
        break;
      case R.id.tv_elevator://电梯
        initPopuType("电梯");
        break;
      case R.id.tv_house_age://房龄
        initPopuType("房龄");
        break;
      case R.id.tv_pay_type:
        initPopuType("付款方式");
        break;
      case R.id.tv_source_channel:
        initPopuType("来源渠道");
        break;
      case R.id.tv_demand_period:
        initPopuType("需求期限");
        break;
    }
  }

  private void saveCus() {
    setEtParam();
  }

  /**
   * Checks run in a fixed order, and the first failure shows a toast and returns before any
   * request. On success the id from the intent is added and the bean is posted.
   */
  private void setEtParam() {
    if (datas.size() > 0) {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < datas.size(); i++) {
        sb.append(datas.get(i).getName() + ",");
      }
      // Drops the trailing comma, e.g. ["X","Y"] becomes "X,Y". With no tags the bean keeps
      // whatever intention value it already held.
      addCusBean.setIntentionHouse(sb.substring(0, sb.length() - 1));
    }

    // TextUtils.isEmpty does not trim, so a name of only spaces passes this check.
    if (!TextUtils.isEmpty(etName.getText().toString())) {
      addCusBean.setCustomName(etName.getText().toString());
    } else {
      ToastUtils.showShortToast(this, "请填写姓名");
      return;
    }
    if (!TextUtils.isEmpty(etPhone.getText().toString())) {
      addCusBean.setCustomPhone(etPhone.getText().toString());
    } else {
      ToastUtils.showShortToast(this, "请填写客户电话");
      return;
    }
    // Client type and level can only be filled by a picker or by initBackView; typed text plays no
    // part.
    if (TextUtils.isEmpty(addCusBean.getCommunityType())) {
      ToastUtils.showShortToast(this, "请选择客别");
      return;
    }
    if (TextUtils.isEmpty(addCusBean.getLevel())) {
      ToastUtils.showShortToast(this, "请选择级别");
      return;
    }
    // A number with at most two decimals; empty is allowed. Text such as a lone decimal point is
    // refused here, before the range checks parse it.
    if (!TextUtils.isEmpty(etMinArea.getText().toString()) && !RegexpUtils.validate(
        etMinArea.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
      showToast("面积最小值格式不正确，最多两位小数");
      return;
    }
    if (!TextUtils.isEmpty(etMaxArea.getText().toString()) && !RegexpUtils.validate(
        etMaxArea.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
      showToast("面积最大值格式不正确，最多两位小数");
      return;
    }
    if (!TextUtils.isEmpty(etMinPrice.getText().toString()) && !RegexpUtils.validate(
        etMinPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
      showToast("价格最小值格式不正确，最多两位小数");
      return;
    }
    if (!TextUtils.isEmpty(etMaxPrice.getText().toString()) && !RegexpUtils.validate(
        etMaxPrice.getText().toString(), "^[0-9]+(\\.[0-9]{1,2})?$")) {
      showToast("价格最大值格式不正确，最多两位小数");
      return;
    }
    // Range checks run only when both ends are filled. Equal values pass. For example, min 120
    // with max 90 is rejected, and min 90 with max 90 is accepted.
    if (!TextUtils.isEmpty(etMaxArea.getText().toString()) && !TextUtils.isEmpty(
        etMinArea.getText().toString())) {
      if ((Double.parseDouble(etMaxArea.getText().toString()) < Double.parseDouble(
          etMinArea.getText().toString()))) {
        showToast("面积最小值不能超过最大值");
        return;
      }
    }
    if (!TextUtils.isEmpty(etMaxPrice.getText().toString()) && !TextUtils.isEmpty(
        etMinPrice.getText().toString())) {
      if ((Double.parseDouble(etMaxPrice.getText().toString()) < Double.parseDouble(
          etMinPrice.getText().toString()))) {
        showToast("价格最小值不能超过最大值");
        return;
      }
    }
    // Optional fields are written only when non-empty; an empty field is not written, so the bean
    // keeps any value it already had for it.
    if (!TextUtils.isEmpty(etPhone2.getText().toString())) {
      addCusBean.setSparePhone(etPhone2.getText().toString());
    }
    if (!TextUtils.isEmpty(etAddress.getText().toString())) {
      addCusBean.setAddress(etAddress.getText().toString());
    }
    if (!TextUtils.isEmpty(etMinArea.getText().toString())) {
      addCusBean.setMinArea(etMinArea.getText().toString());
    }
    if (!TextUtils.isEmpty(etMaxArea.getText().toString())) {
      addCusBean.setMaxArea(etMaxArea.getText().toString());
    }
    if (!TextUtils.isEmpty(etMinPrice.getText().toString())) {
      addCusBean.setMinPrice(etMinPrice.getText().toString());
    }
    if (!TextUtils.isEmpty(etMaxPrice.getText().toString())) {
      addCusBean.setMaxPrice(etMaxPrice.getText().toString());
    }
    if (!TextUtils.isEmpty(etRemark.getText().toString())) {
      addCusBean.setRemark(etRemark.getText().toString());
    }
    if (!TextUtils.isEmpty(etFirstPay.getText().toString())) {
      addCusBean.setFirstPay(etFirstPay.getText().toString());
    }

    if (!TextUtils.isEmpty(cusDataBean.getLevel())) {
      if (!addCusBean.getLevel().equals(cusDataBean.getLevel())) {
        for (int i = 0; i < mLevelNames.size(); i++) {
          if (cusDataBean.getLevel().equals(mLevelNames.get(i))) {
            break;
          }
        }
      }
    }
    // The same extra that loaded the record tells the server which customer to overwrite.
    addCusBean.setId(getIntent().getStringExtra("id"));
    // The response message is passed to success(String), which shows it and closes the screen.
    new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_ADD_CUSTOMER, addCusBean,
        (data, msg) -> success(msg));
  }

  @Override
  public void nameCode(String code, String nameFrom) {
    switch (nameFrom) {
      case "意向小区":
        addCusBean.setIntentionHouse(code);
        break;
      case "职业":
        addCusBean.setOccupation(code);
        break;
      case "用途":
        addCusBean.setDemandType(code);
        break;
      case "年龄":
        addCusBean.setAge(code);
        break;
      case "区域":
        if (cityCodes != null) {
          // Cleared first so a new pick replaces the earlier regions instead of adding to them.
          cityCodes.clear();
        }
        // The picker returns comma-separated codes, e.g. "A,B" yields cityCodes ["A","B"], and the
        // joined string is stored unchanged.
        String[] split = code.split(",");
        for (int i = 0; i < split.length; i++) {
          cityCodes.add(split[i]);
        }
        addCusBean.setRegionCode(code);
        break;
      case "商圈":
        addCusBean.setTradingName(code);
        break;
      case "级别":
        addCusBean.setLevel(code);
        break;
      case "楼层":
        addCusBean.setFloor(code);
        break;
      case "户型":
        addCusBean.setHouseTypes(code);
        break;
      case "装修":
        addCusBean.setDecoration(code);
        break;
      case "电梯":
        addCusBean.setIsLift(code);
        break;
      case "房龄":
        addCusBean.setBuildingYears(code);
        break;
      case "付款方式":
        addCusBean.setPayMethod(code);
        break;
      case "购房目的":
        addCusBean.setObjective(code);
        break;
      case "客别":
        addCusBean.setCommunityType(code);
        break;
      case "来源渠道":
        addCusBean.setSource(code);
        break;
      case "需求期限":
        addCusBean.setTerm(code);
        break;
    }
  }

  @Override
  public void name(String name, String nameFrom) {
    switch (nameFrom) {
      case "意向小区":
        tvIntentionZone.setText(name);
        handleChooseBoxProgress(10, mTvProgress, mProgressbar);
        break;
      case "职业":
        tvOccupation.setText(name);
        handleChooseBoxProgress(4, mTvProgress, mProgressbar);
        break;
      case "用途":
        tvUse.setText(name);
        handleChooseBoxProgress(9, mTvProgress, mProgressbar);
        break;
      case "年龄":
        tvAge.setText(name);
        handleChooseBoxProgress(5, mTvProgress, mProgressbar);
        break;
      case "区域":
        tvRegion.setText(name);
        handleChooseBoxProgress(7, mTvProgress, mProgressbar);
        break;
      case "商圈":
        tvBusiness.setText(name);
        handleChooseBoxProgress(8, mTvProgress, mProgressbar);
        break;
      case "级别":
        tvLevel.setText(name);
        handleChooseBoxProgress(23, mTvProgress, mProgressbar);
        break;
      case "楼层":
        tvFloor.setText(name);
        handleChooseBoxProgress(11, mTvProgress, mProgressbar);
        break;
      case "户型":
        tvHouseType.setText(name);
        handleChooseBoxProgress(12, mTvProgress, mProgressbar);
        break;
      case "装修":
        tvDecoration.setText(name);
        handleChooseBoxProgress(17, mTvProgress, mProgressbar);
        break;
      case "电梯":
        tvElevator.setText(name);
        handleChooseBoxProgress(19, mTvProgress, mProgressbar);
        break;
      case "房龄":
        tvHouseAge.setText(name);
        handleChooseBoxProgress(18, mTvProgress, mProgressbar);
        break;
      case "付款方式":
        tvPayType.setText(name);
        // Only the exact name "一次性" hides the first-payment row; any other payment method shows
        // it.
        if (name.equals("一次性")) {
          linearLayoutFirstPay.setVisibility(View.GONE);
        } else {
          linearLayoutFirstPay.setVisibility(View.VISIBLE);
        }
        handleChooseBoxProgress(20, mTvProgress, mProgressbar);
        break;
      case "客别":
        tvDisk.setText(name);
        handleChooseBoxProgress(22, mTvProgress, mProgressbar);
        break;
      case "购房目的":
        tvPurchasePurpose.setText(name);
        handleChooseBoxProgress(21, mTvProgress, mProgressbar);
        break;
      case "来源渠道":
        tvSourceChannel.setText(name);
        handleChooseBoxProgress(24, mTvProgress, mProgressbar);
        break;
      case "需求期限":
        tvDemandPeriod.setText(name);
        handleChooseBoxProgress(25, mTvProgress, mProgressbar);
        break;
    }
  }

  /**
   * 客户信息修改成功回调
   */
  @Override
  public void success(String msg) {
    showToast(msg);
    // Posts a new SaleFragment object as the event before finishing, so subscribers to that type
    // receive it.
    EventBus.getDefault().post(new SaleFragment());
    finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled searches and other request codes fall through with nothing changed.
    if (resultCode == RESULT_OK && requestCode == SEARCH_BUILDING_NAME_CODE) {
      if (data != null) {
        // Duplicates are detected by community name only; on a match the result is dropped and the
        // tag layout is left alone.
        for (int i = 0; i < datas.size(); i++) {
          if (datas.get(i).getName().equals(data.getStringExtra("name"))) {
            showToast("该小区已经添加过了");
            return;
          }
        }

        mTflAddCommunity.setVisibility(View.VISIBLE);
        // Moves focus onto the tag list so the newly added tag is brought into view.
        mTflAddCommunity.setFocusableInTouchMode(true);
        mTflAddCommunity.requestFocus();

        CommunityInfoBean communityInfoBean = new CommunityInfoBean();
        communityInfoBean.setId(data.getStringExtra("id"));
        communityInfoBean.setName(data.getStringExtra("name"));
        datas.add(communityInfoBean);
        if (adapter == null) {
          adapter = new DeleteCommunityNameAdapter(this, datas);
          mTflAddCommunity.setAdapter(adapter);
          // Deleting removes the entry at the tapped position. When the list becomes empty, the
          // layout is hidden and slot 12 of the base class's input map is set to false.
          adapter.setOnClickDeleteBtnListener((position) -> {
            datas.remove(position);
            adapter.notifyDataChanged();

            if (datas.size() == 0) {
              mTflAddCommunity.setVisibility(View.GONE);

              input.put(12, false);
            }
          });
        } else {
          adapter.notifyDataChanged();
        }
      }
    }
  }

  /**
   * The areas come after the dictionaries; the customer's record comes last, as initBackView
   * matches its names against them.
   */
  @Override
  public void successQueryArea(List<String> docNames, List<QueryAreaBackBean.GovAreaBean> docDatas) {
    super.successQueryArea(docNames, docDatas);
    // Called only after super has handled the areas, so the region names used by initBackView are
    // available.
    new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_NEW_GET_CUS_INFO,
        Presenter.values("id", getIntent().getStringExtra("id")),
        (data, msg) -> success(new Gson().fromJson(data, CusInfoBackBean.class)));
  }

  @Override
  public void success(CusInfoBackBean cusInfoBackBean) {
    initBackView(cusInfoBackBean.getData());
  }

  private void initBackView(CusInfoBackBean.DataBean data) {
    // Kept for setEtParam. Each picker field below is shown by name and turned into a code by
    // finding its index in a name list from the base class and taking the same index from the
    // matching code list; with no match the bean field stays unset.
    cusDataBean = data;
    etName.setText(data.getCustomName());
    // Anything other than "女士", including other text, selects the men code and styling.
    if (data.getSex().equals("女士")) {
      addCusBean.setSex("103302");
      tvSexMen.setTextColor(ContextCompat.getColor(this,R.color.c2));
      tvSexMen.setBackground(ContextCompat.getDrawable(this,R.drawable.sex_men_unchoose_new));
      tvSexWomen.setTextColor(ContextCompat.getColor(this,R.color.white));
      tvSexWomen.setBackground(ContextCompat.getDrawable(this,R.drawable.sex_women_choose_new));
    } else {
      addCusBean.setSex("103301");
      tvSexMen.setTextColor(ContextCompat.getColor(this,R.color.white));
      tvSexMen.setBackground(ContextCompat.getDrawable(this,R.drawable.sex_men_choose_new));
      tvSexWomen.setTextColor(ContextCompat.getColor(this,R.color.c2));
      tvSexWomen.setBackground(ContextCompat.getDrawable(this,R.drawable.sex_women_unchoose_new));
    }
    etPhone.setText(data.getCustomPhone());
    etPhone2.setText(data.getSparePhone());

    if (!TextUtils.isEmpty(data.getIntentionHouse())) {
      // Record entries carry only names, so tags rebuilt here have no id, unlike tags added from
      // the search screen.
      String[] split = data.getIntentionHouse().split(",");
      for (int i = 0; i < split.length; i++) {
        CommunityInfoBean communityInfoBean = new CommunityInfoBean();
        communityInfoBean.setName(split[i]);
        datas.add(communityInfoBean);
      }
    }

    if (adapter == null) {
      adapter = new DeleteCommunityNameAdapter(this, datas);
      mTflAddCommunity.setAdapter(adapter);
      adapter.setOnClickDeleteBtnListener((position) -> {
        datas.remove(position);
        adapter.notifyDataChanged();

        if (datas.size() == 0) {
          mTflAddCommunity.setVisibility(View.GONE);

          input.put(12, false);
        }
      });
    } else {
      adapter.notifyDataChanged();
    }

    if (!TextUtils.isEmpty(data.getOccupation())) {
      tvOccupation.setText(data.getOccupation());
      // For example, if "B" is at index 1 of professionalNames, the bean gets
      // professionalCodes.get(1).
      for (int i = 0; i < professionalNames.size(); i++) {
        if (data.getOccupation().equals(professionalNames.get(i))) {
          addCusBean.setOccupation(professionalCodes.get(i));
          break;
        }
      }
    }

    if (!TextUtils.isEmpty(data.getAge())) {
      tvAge.setText(data.getAge());
      for (int i = 0; i < ageNames.size(); i++) {
        if (data.getAge().equals(ageNames.get(i))) {
          addCusBean.setAge(ageCodes.get(i));
          break;
        }
      }
    }

    etAddress.setText(data.getAddress());

    if (!TextUtils.isEmpty(data.getRegionCode())) {
      // The record's entries are compared with area names. Output follows areaNames order, not the
      // record's. For example, "X,Y" against names [X,Z,Y] with codes [c0,c1,c2] gives text "X、Y",
      // code "c0,c2" and marks 0 and 2 in mapAreas.
      String[] regionCodeId = data.getRegionCode().split(",");
      StringBuilder area = new StringBuilder();
      StringBuilder areaCode = new StringBuilder();
      for (int i = 0; i < areaNames.size(); i++) {
        for (int j = 0; j < regionCodeId.length; j++) {
          if (regionCodeId[j].equals(areaNames.get(i))) {
            area.append(areaNames.get(i));
            area.append("、");
            areaCode.append(areaCodes.get(i));
            areaCode.append(",");
            mapAreas.put(i, true);
          }
        }
      }
      addCusBean.setRegionCode(areaCode.substring(0, areaCode.length() - 1));
      tvRegion.setText(area.substring(0, area.length() - 1));
      String[] split = areaCode.substring(0, areaCode.length() - 1).split(",");
      // Seeds cityCodes from the matched codes so the business and community lookups work without
      // picking the region again.
      for (int i = 0; i < split.length; i++) {
        cityCodes.add(split[i]);
      }
    }

    if (!TextUtils.isEmpty(data.getTradingName())) {
      String[] tradingNameId = data.getTradingName().split(",");
      StringBuilder business = new StringBuilder();
      StringBuilder businessCode = new StringBuilder();
      // Trading names are not looked up in any list. The same text is used for display and for the
      // code, and mapBusiness is keyed by position in the record string.
      for (int i = 0; i < tradingNameId.length; i++) {
        business.append(tradingNameId[i]);
        business.append("、");
        businessCode.append(tradingNameId[i]);
        businessCode.append(",");
        mapBusiness.put(i, true);
      }
      addCusBean.setTradingName(businessCode.substring(0, businessCode.length() - 1));
      tvBusiness.setText(business.substring(0, business.length() - 1));
    }

    if (!TextUtils.isEmpty(data.getDemandType())) {
      String[] demandTypeId = data.getDemandType().split(",");
      StringBuilder use = new StringBuilder();
      StringBuilder useCode = new StringBuilder();
      // Same name-to-code matching as regions, over the use lists, marking matched indexes in
      // mapUse.
      for (int i = 0; i < mUserNames.size(); i++) {
        for (int j = 0; j < demandTypeId.length; j++) {
          if (demandTypeId[j].equals(mUserNames.get(i))) {
            use.append(mUserNames.get(i));
            use.append("、");
            useCode.append(mUserDatas.get(i));
            useCode.append(",");
            mapUse.put(i, true);
          }
        }
      }
      addCusBean.setDemandType(useCode.substring(0, useCode.length() - 1));
      tvUse.setText(use.substring(0, use.length() - 1));
    }

    if (!TextUtils.isEmpty(data.getFloor())) {
      tvFloor.setText(data.getFloor());
      for (int i = 0; i < mFloorNames.size(); i++) {
        if (data.getFloor().equals(mFloorNames.get(i))) {
          addCusBean.setFloor(mFloorDatas.get(i));
          break;
        }
      }
    }

    if (!TextUtils.isEmpty(data.getHouseTypes())) {
      String[] houseTypeId = data.getHouseTypes().split(",");
      StringBuilder houseType = new StringBuilder();
      StringBuilder houseTypeCode = new StringBuilder();
      // Unlike the other multi-value fields, house types are matched on codes; the display text
      // comes from the name at the same index.
      for (int i = 0; i < mHouseTypeDatas.size(); i++) {
        for (int j = 0; j < houseTypeId.length; j++) {
          if (houseTypeId[j].equals(mHouseTypeDatas.get(i))) {
            houseType.append(mHouseTypeNames.get(i));
            houseType.append("、");
            houseTypeCode.append(mHouseTypeDatas.get(i));
            houseTypeCode.append(",");
            mapHoustype.put(i, true);
          }
        }
      }
      addCusBean.setHouseTypes(houseTypeCode.substring(0, houseTypeCode.length() - 1));
      tvHouseType.setText(houseType.substring(0, houseType.length() - 1));
    }

    // Area and price come back as raw text and are validated again only on save.
    etMinArea.setText(data.getMinArea());
    etMaxArea.setText(data.getMaxArea());
    etMinPrice.setText(data.getMinPrice());
    etMaxPrice.setText(data.getMaxPrice());

    if (!TextUtils.isEmpty(data.getDecoration())) {
      String[] decorationId = data.getDecoration().split(",");
      StringBuilder decoration = new StringBuilder();
      StringBuilder decorationCode = new StringBuilder();
      for (int i = 0; i < mDecorationNames.size(); i++) {
        for (int j = 0; j < decorationId.length; j++) {
          if (decorationId[j].equals(mDecorationNames.get(i))) {
            decoration.append(mDecorationNames.get(i));
            decoration.append("、");
            decorationCode.append(mDecorationDatas.get(i));
            decorationCode.append(",");
            mapDecoration.put(i, true);
          }
        }
      }
      addCusBean.setDecoration(decorationCode.substring(0, decorationCode.length() - 1));
      tvDecoration.setText(decoration.substring(0, decoration.length() - 1));
    }

    if (!TextUtils.isEmpty(data.getBuildingYears())) {
      tvHouseAge.setText(data.getBuildingYears());
      for (int i = 0; i < mHouseAgeNames.size(); i++) {
        if (data.getBuildingYears().equals(mHouseAgeNames.get(i))) {
          addCusBean.setBuildingYears(mHouseAgeDatas.get(i));
          break;
        }
      }
    }

    if (!TextUtils.isEmpty(data.getIsLift())) {
      // "0" displays "有" and any other value displays "无". The code is copied only when it appears
      // in elevatorCodes.
      tvElevator.setText("0".equals(data.getIsLift()) ? "有" : "无");
      for (int i = 0; i < elevatorCodes.size(); i++) {
        if (data.getIsLift().equals(elevatorCodes.get(i))) {
          addCusBean.setIsLift(elevatorCodes.get(i));
          break;
        }
      }
    }

    if (!TextUtils.isEmpty(data.getPayMethod())) {
      tvPayType.setText(data.getPayMethod());
      // Repeats the visibility rule from name() so the row matches the stored payment method.
      if (data.getPayMethod().equals("一次性")) {
        linearLayoutFirstPay.setVisibility(View.GONE);
      } else {
        linearLayoutFirstPay.setVisibility(View.VISIBLE);
      }
      for (int i = 0; i < mPayTypeNames.size(); i++) {
        if (data.getPayMethod().equals(mPayTypeNames.get(i))) {
          addCusBean.setPayMethod(mPayTypeDatas.get(i));
          break;
        }
      }
    }
    // Setting the text fires the watcher from setListener, so the unit label appears when the
    // stored value is non-empty.
    etFirstPay.setText(data.getFirstPay());
    if (!TextUtils.isEmpty(data.getObjective())) {
      tvPurchasePurpose.setText(data.getObjective());
      for (int i = 0; i < mPayReasonNames.size(); i++) {
        if (data.getObjective().equals(mPayReasonNames.get(i))) {
          addCusBean.setObjective(mPayReasonDatas.get(i));
          break;
        }
      }
    }
    if (!TextUtils.isEmpty(data.getCommunityType())) {
      tvDisk.setText(data.getCommunityType());
      for (int i = 0; i < mDiskNames.size(); i++) {
        if (data.getCommunityType().equals(mDiskNames.get(i))) {
          addCusBean.setCommunityType(mDiskDatas.get(i));
          break;
        }
      }
    }
    if (!TextUtils.isEmpty(data.getLevel())) {
      tvLevel.setText(data.getLevel());
      for (int i = 0; i < mLevelNames.size(); i++) {
        if (data.getLevel().equals(mLevelNames.get(i))) {
          addCusBean.setLevel(mLevelDatas.get(i));
          break;
        }
      }
    }

    if (!TextUtils.isEmpty(data.getSource())) {
      tvSourceChannel.setText(data.getSource());
      for (int i = 0; i < mSourceNames.size(); i++) {
        if (data.getSource().equals(mSourceNames.get(i))) {
          addCusBean.setSource(mSourceDatas.get(i));
          break;
        }
      }
    }

    if (!TextUtils.isEmpty(data.getTerm())) {
      tvDemandPeriod.setText(data.getTerm());
      for (int i = 0; i < mNeedTimeNames.size(); i++) {
        if (data.getTerm().equals(mNeedTimeNames.get(i))) {
          addCusBean.setTerm(mNeedTimeDatas.get(i));
          break;
        }
      }
    }

    etRemark.setText(data.getRemark());

    //按传入的 index 滚动到对应区块
    int index = getIntent().getIntExtra("index", 0);
    switch (index) {
      case 1:
        scrollPos(tvDemandTag);
        break;
      case 2:
        scrollPos(tvManagementTg);
        break;
    }
  }

  private void scrollPos(View view) {
    // Posted so that it runs after layout, when screen positions and the measured height are
    // known.
    mScrollView.post(() -> {
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      // For example, with the view at screen y 1500, a scroll view 1000 tall and a
      // ScreenUtil.getHeight of 1920: y is 500, clamped at 0 if negative, and the scroll goes to
      // 500 + 960 = 1460.
      int y = location[1] - mScrollView.getMeasuredHeight();
      if (y < 0) {
        y = 0;
      }
      mScrollView.smoothScrollTo(0, y + ScreenUtil.getHeight(NewChangeSaleCusActivity.this) / 2);
    });
  }

  @Override
  public void success(int code, String info) {

  }
}
