/*
 * Screen that hands one customer, or a batch of customers, from the current agent to another
 * employee. When a "cusId" extra is present, onCreate asks the server for that customer's info so
 * success(QueryCusInfoBackBean) can show the current agent. Tapping the recipient field opens
 * SearchAgentActivity for a result, and onActivityResult or the popup stores the chosen employee
 * in empvolistBean. The confirm click needs that employee; it fills cusTransferBean from the
 * intent extras and sends a single or bulk transfer. A success reply lands in success(String),
 * which posts an event, closes the other activities and opens a customer list.
 */
package com.obnoria.ui.activities.sale.customer.detail.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.model.common.query.cus_info.QueryCusInfoBackBean;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.customer.detail.more.CusTransferBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.tools.ActivityUtil;
import com.obnoria.ui.activities.rental.customer.RentalMyCusListActivity;
import com.obnoria.ui.activities.sale.SaleFragment;
import com.obnoria.ui.activities.sale.house.filter.FilterSelectAdapter;
import com.obnoria.ui.activity_new.common.SearchAgentActivity;
import com.obnoria.ui.activity_new.sale.SubordinatesCusActivity;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.popup.CustomPopupWindow;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.EmployeeIView;
import com.obnoria.viewimpl.common.QueryCusInfoIView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//移交
public class CustomerTransferActivity extends BaseActivity implements EmployeeIView, QueryCusInfoIView, CommonIView {

    /**
     * Shows the chosen recipient's name; tapping it starts the recipient search.
     */
    @BindView(R.id.et_now_belong)
    TextView mEtNowBelong;
    @BindView(R.id.iv_search_btn)
    ImageView ivSearchBtn;
    @BindView(R.id.tv_before_belong)
    TextView mTvBeforeBelong;
    @BindView(R.id.tv_now_belong_tag)
    TextView mTvNowBelongTag;
    @BindView(R.id.tv_belong_tag)
    TextView mTvBelongTag;

    /**
     * Ties onActivityResult back to the search started in onViewClicked; results with any other
     * request code are ignored there.
     */
    private final int REQUEST_CODE = 100;//请求码

    /**
     * One instance is reused across confirm clicks; both branches overwrite its ids, names, owner
     * id and owner name before each send.
     */
    private CusTransferBean cusTransferBean = new CusTransferBean();//移交实体类
    private FilterSelectAdapter mFilterSelectAdapter;
    /**
     * Built on the first initPop call and reused by every later call.
     */
    private CustomPopupWindow customPopupWindow;
    /**
     * Stays null until a recipient is picked, either in the initPop popup or through
     * onActivityResult. The confirm click refuses to send while it is null.
     */
    private EmployeeBackBean.EmpvolistBean empvolistBean;//用来保存选中的接收人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turntable);
        ButterKnife.bind(this);
        //设置标题
        initNav().setTitleText("移交");
        mTvNowBelongTag.setText("接收人：");
        mTvBelongTag.setText("移交人：");
        // One customer's present agent shows as the one handing it over.
        if (getIntent().hasExtra("cusId")) {
            // The lambda parses the reply and passes it to success(QueryCusInfoBackBean). Without
            // a "cusId" extra no query is made, and the previous-agent text stays as the layout
            // sets it.
            new Presenter(this, this).request(InterfaceConstant.AGENCY, ProtocolConstant.PROTOCOL_QUERY_CUS_INFO,
                    Presenter.values("customId", getIntent().getStringExtra("cusId")),
                    (data, msg) -> success(new Gson().fromJson(data, QueryCusInfoBackBean.class)));
        }
    }


    @OnClick({R.id.iv_confirm_btn, R.id.et_now_belong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_now_belong:
                //跳转到搜索页面
                Intent intent = new Intent(this, SearchAgentActivity.class);
                intent.putExtra("from", "cus");
                // The picked employee comes back through onActivityResult, matched by
                // REQUEST_CODE.
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.iv_confirm_btn:
                //保存按钮
                if (!"rental".equals(getIntent().getStringExtra("from"))) {
                    //判断接受人是否为空
                    if (empvolistBean == null) {
                        showToast("请选择接收人");
                        return;
                    }
                    // In bulk mode the ids and names come from the string-list extras "cusIds" and
                    // "names" and are set on the bean as given, so pairing ids with names is up to
                    // the caller.
                    if ("bulk".equals(getIntent().getStringExtra("type"))) {
                        ArrayList<String> cusIds = getIntent().getStringArrayListExtra("cusIds");
                        cusTransferBean.setCustomIds(cusIds);
                        ArrayList<String> names = getIntent().getStringArrayListExtra("names");
                        cusTransferBean.setOwnerAgentNames(names);
                        cusTransferBean.setCurrentOwner(empvolistBean.getId());//接收人的id
                        cusTransferBean.setCurrentOwnerName(empvolistBean.getRealName());//接收人的名字
                    } else {
                        // Single mode wraps the "cusId" and "name" extras in one-element lists, so
                        // the bean holds lists in both modes.
                        List<String> ids = new ArrayList<>();
                        String cusId = getIntent().getStringExtra("cusId");
                        ids.add(cusId);
                        List<String> names = new ArrayList<>();
                        String name = getIntent().getStringExtra("name");
                        names.add(name);
                        cusTransferBean.setCustomIds(ids);
                        cusTransferBean.setOwnerAgentNames(names);
                        cusTransferBean.setCurrentOwner(empvolistBean.getId());//接收人的id
                        cusTransferBean.setCurrentOwnerName(empvolistBean.getRealName());//接收人的名字
                    }
                    // The same "type" test picks the bulk or the single-customer protocol; the
                    // reply message goes to success(String).
                    new Presenter(this, this).request(InterfaceConstant.AGENCY, "bulk".equals(getIntent().getStringExtra("type"))
                                    ? ProtocolConstant.PROTOCOL_BULK_TRANSFER_CUS : ProtocolConstant.PROTOCOL_CUS_TRANSFER,
                            cusTransferBean, (data, msg) -> success(msg));
                }
                break;
        }
    }

    //当前归属人返回值
    @Override
    public void success(EmployeeBackBean backBean) {
        //判断数组是否为空
        if (backBean.getEmpvolist().size() == 0) {
            //数组为空，需要清空，并且进行提示
            showToast("暂无此人");
            // An empty list clears the shown text but leaves any empvolistBean chosen earlier in
            // place.
            mEtNowBelong.setText("");
        } else {
            // Names are copied in list order, so a popup position indexes both nameList and the
            // employee list alike.
            List<String> nameList = new ArrayList<>();
            for (int i = 0; i < backBean.getEmpvolist().size(); i++) {
                nameList.add(backBean.getEmpvolist().get(i).getRealName());//姓名
            }
            // Both lists are passed on so that a tapped row can be mapped back to its employee
            // object.
            initPop(nameList, backBean.getEmpvolist());//需要传入数据了
        }
    }

    /**
     * Overrides a callback that this screen leaves empty.
     */
    @Override
    public void success(RentalQueryEmpvolistBean rentalQueryEmpvolistBean) {

    }

    //添加弹框
    private void initPop(List<String> nameList, List<EmployeeBackBean.EmpvolistBean> empvolistBeanList) {
        // The popup, its RecyclerView and its adapter are built only once; later calls reuse them
        // and just swap the data.
        if (customPopupWindow == null) {
            customPopupWindow = new CustomPopupWindow.Builder(this)
                    .setContentView(R.layout.pop_search_house_name)
                    .setwidth(LinearLayout.LayoutParams.MATCH_PARENT)
                    .setheight(LinearLayout.LayoutParams.WRAP_CONTENT)
                    .setBackgroundAlpha(1f)
                    .build();
            RecyclerView recyclerView = (RecyclerView) customPopupWindow.getItemView(R.id.recycler_view);
            // Tapping the popup's outer layout closes it without changing the selection.
            customPopupWindow.getItemView(R.id.rl_main_layout).setOnClickListener(v -> customPopupWindow.dismiss());
            recyclerView.setLayoutManager(new LinearLayoutManager(App.getContext(), RecyclerView.VERTICAL, false));
            mFilterSelectAdapter = new FilterSelectAdapter(App.getContext(), nameList);
            recyclerView.setAdapter(mFilterSelectAdapter);
        }
        mFilterSelectAdapter.setData(nameList);
        // The listener is replaced on every call, so a position resolves against the lists passed
        // in this time. Picking row 2, for example, shows nameList[2] and stores employee 2.
        mFilterSelectAdapter.setOnItemClickListener((view, position) -> {
            mEtNowBelong.setText(nameList.get(position));
            empvolistBean = empvolistBeanList.get(position);
            customPopupWindow.dismiss();
        });
        // Drops the popup directly below the recipient field with no offset.
        customPopupWindow.showAsDropDown(mEtNowBelong, 0, 0);
    }

    @Override
    public void showLoading() {
        // Delegates to the overload that takes a message, passing an empty one.
        showLoading("");
    }

    @Override
    public void fail(String msg) {
        showToast(msg);
    }

    //返回移交之前的归属人
    @Override
    public void success(QueryCusInfoBackBean queryCusBackBean) {
        //移交之前的归属人
        mTvBeforeBelong.setText(queryCusBackBean.getData().getAgentName());
    }

    @Override
    public void success(String msg) {
        showToast(msg);
        // Posts a new SaleFragment object on the default EventBus as the change event, then closes
        // every activity except the main one before the next screen opens.
        EventBus.getDefault().post(new SaleFragment());
        ActivityUtil.finishAllActivityWithoutMain();
        // The "from" extra chooses the next screen: the rental customer list, or otherwise the
        // subordinates' customer list.
        if ("rental".equals(getIntent().getStringExtra("from"))) {
            goActivity(RentalMyCusListActivity.class, null);
        } else {
            goActivity(SubordinatesCusActivity.class, null);
        }
    }

    // 接收其他页面返回的回调方法
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接收到搜索页面返回的接收人
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            //得到返回的接收人
            empvolistBean = (EmployeeBackBean.EmpvolistBean) data.getSerializableExtra("data");
            // Runs only for a RESULT_OK reply to REQUEST_CODE, and replaces any recipient picked
            // earlier from the popup.
            mEtNowBelong.setText(empvolistBean.getRealName());
        }
    }

}
