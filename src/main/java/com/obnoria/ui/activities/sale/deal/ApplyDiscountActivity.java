/*
 * Lets the user request a discount on a deal, using the "id" intent extra as the deal id. On start
 * it asks DealPresenter for the charge-item dictionary and for the deal's party info. Dictionary
 * results are filtered into parallel name and code lists, and parsed party data fills in the
 * seller and buyer ids. Two popup lists record the chosen item and customer side, and the confirm
 * button validates the input, fills borrowBean and sends the approval request; its message is
 * shown before the screen is left.
 */
package com.obnoria.ui.activities.sale.deal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.deal.BorrowBean;
import com.obnoria.model.deal.OwnerOrCusInfoBackBean;
import com.obnoria.tools.PopUtils;
import com.obnoria.ui.activities.common.adapter.TextRecyclerAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.recycler_view.RecycleViewDivider;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.add.TwoDataIView;
import com.obnoria.viewimpl.common.CommonIView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.obnoria.model.deal.DealBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.ui.activity_new.deal.DealPresenter;

/**
 * 申请优惠界面
 */
public class ApplyDiscountActivity extends BaseActivity implements CommonIView, TwoDataIView, CommonDataView {
    TextView tvDiscountItem;
    TextView tvDiscountCus;
    EditText mDiscountMoney;
    /**
     * -1 means no item has been picked yet; any other value is an index into both dataItem and
     * dataCodesItem.
     */
    private int itemPos = -1;
    /**
     * 0 means no side has been picked. Customer picks store position+1, so 1 is the first
     * discount_cus entry, 2 the second, and so on.
     */
    private int cusPos;
    private List<String> discountItem = new ArrayList<>();
    private List<String> discountCus = new ArrayList<>();
    private PopUtils popUtils;
    /**
     * Filled by success(List, List): dataItem holds the shown names and dataCodesItem the code at
     * the same index.
     */
    List<String>dataItem=new ArrayList<>();
    List<String>dataCodesItem=new ArrayList<>();
    private String sellId;
    private String cusId;
    /**
     * Carries the deal id from initView through to the approval request.
     */
    private BorrowBean borrowBean = new BorrowBean();
    private OwnerOrCusInfoBackBean ownerOrCusInfoBackBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_discount);
        ButterKnife.bind(this);
        initNav();
        initView();

    }

    private void initView() {
        discountItem = Arrays.asList(getResources().getStringArray(R.array.discount_item));
        discountCus = Arrays.asList(getResources().getStringArray(R.array.discount_cus));
        borrowBean.setClinchId(getIntent().getStringExtra("id"));
        List<String>cusCodeList=new ArrayList<>();
        cusCodeList.add("FINANCE_CHARGE_ITEM");
        // Only the FINANCE_CHARGE_ITEM dictionary is requested, and the callback routes its names
        // and codes into success(List, List).
        new DealPresenter(this, this).dictionary(cusCodeList.get(0), (names, codes) -> success(names, codes));
        DealBean partiesBean = new DealBean();
        partiesBean.setClinchId(getIntent().getStringExtra("id"));
        new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_BUY_SALE_INFO, partiesBean);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_discount_item:
                // The item popup lists the filtered dictionary names rather than the discount_item
                // array, so that itemPos lines up with dataCodesItem.
                initPoupu(dataItem,tvDiscountItem,0);
                break;
            case R.id.tv_discount_cus:
                initPoupu(discountCus,tvDiscountCus,1);
                break;
            case R.id.tv_confirm_btn:
                // Checks run in the order amount, item, side, and the first one that fails shows
                // its toast and stops.
                if (TextUtils.isEmpty(mDiscountMoney.getText().toString())) {
                    showToast("请填写优惠金额");
                    return;
                }
                if (itemPos == -1) {
                    showToast("请选择优惠项目");
                    return;
                }
                if (cusPos == 0) {
                    showToast("请选择优惠客户");
                    return;
                }
                borrowBean.setDiscountPrice(mDiscountMoney.getText().toString());
                // The item's code, not its shown name, is what gets sent.
                borrowBean.setDiscountItem(dataCodesItem.get(itemPos));
                borrowBean.setDiscountCustom(String.valueOf(cusPos));
                // Side 1 sends only the seller id, side 2 only the buyer id, and any other side
                // sends both; for example, picking the third customer entry gives cusPos 3 and
                // sends both ids.
                if (1 == cusPos) {
                    borrowBean.setSaleUserId(sellId);
                    borrowBean.setBuyUserId("");
                } else if (2 == cusPos) {
                    borrowBean.setSaleUserId("");
                    borrowBean.setBuyUserId(cusId);
                } else {
                    borrowBean.setSaleUserId(sellId);
                    borrowBean.setBuyUserId(cusId);
                }
                // The callback passes the server message to success(String), which shows it as a
                // toast and leaves the screen.
                new DealPresenter(this, this).request(ProtocolConstant.PROTOCOL_APPROVAL_DISCOUNT, borrowBean, (data, msg) -> success(msg));
                break;
        }
    }

    /**
     * a chooses what a pick does: 0 for the item list, any other value for the customer list. view
     * is the text view that displays the choice.
     */
    private void initPoupu(List<String> datas,TextView view,int a) {
        popUtils = new PopUtils(v -> {
            TextView tvTitle = v.findViewById(R.id.tv_title);
            tvTitle.setText("请选择原因");
            TextRecyclerAdapter adapter = new TextRecyclerAdapter(this, datas);
            RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.line_shape));
            // Lists longer than six entries get a fixed height from the x825 dimension.
            if (datas.size()>6){
                recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.x825)));
            }
            adapter.setOnItemClickListener((view1, position) -> {
                if (a==0){
                    // Picking the item named "权证服务费" forces the side to buyer (cusPos 2) and locks
                    // the customer view. Any other item unlocks that view but keeps the earlier
                    // side.
                    if (dataItem.get(position).equals("权证服务费")){
                        tvDiscountCus.setText("买方");
                        tvDiscountCus.setClickable(false);
                        cusPos=2;
                        itemPos = position;
                    }else {
                        tvDiscountCus.setClickable(true);
                        itemPos = position;
                    }

                }else {
                    cusPos=position+1;
                }

                view.setText(datas.get(position));
                popUtils.hidePop();
            });
            v.findViewById(R.id.tv_cancel_btn).setOnClickListener(v1 -> popUtils.hidePop());
        });
        popUtils.init(this, findViewById(android.R.id.content));
    }

    @Override
    public void showLoading() {
        showLoading("");
    }


    @Override
    public void success(String msg) {
        showToast(msg);
        onBackPressed();
    }

    @Override
    public void success(List<String> data1, List<String> data2) {
        for (int i=0;i<data1.size();i++){
            // Keeps only the two named entries, with their codes at matching positions. For
            // example, names [A, 佣金, B] with codes [a, c1, b] give dataItem [佣金] and dataCodesItem
            // [c1]. Each call appends to the lists without clearing them first.
            if (data1.get(i).equals("佣金")||data1.get(i).equals("权证服务费")){
                dataItem.add(data1.get(i));
                dataCodesItem.add(data2.get(i));
            }

        }
    }

    @Override
    public void successHeatingmode(List<String> data1, List<String> data2) {

    }

    @Override
    public void fail(String msg) {
    }


    @Override
    public void success(int type,JsonObject data,String data1) {
        Gson gson=new Gson();
        // Parses the JSON into party records, where backType "1" marks the seller and "2" the
        // buyer. Records of other types are ignored, and a later record of the same type
        // overwrites an earlier one.
        ownerOrCusInfoBackBean= gson.fromJson(data,OwnerOrCusInfoBackBean.class);
        if (ownerOrCusInfoBackBean!=null&&ownerOrCusInfoBackBean.getOwnerCustomData().size()>0){
            for (int i=0;i<ownerOrCusInfoBackBean.getOwnerCustomData().size();i++){
                if (ownerOrCusInfoBackBean.getOwnerCustomData().get(i).getBackType().equals("1")){
                    sellId=ownerOrCusInfoBackBean.getOwnerCustomData().get(i).getId();
                    //卖方
                }else if (ownerOrCusInfoBackBean.getOwnerCustomData().get(i).getBackType().equals("2")){
                    cusId=ownerOrCusInfoBackBean.getOwnerCustomData().get(i).getId();
                    //买方
                }
            }
        }

    }
}
