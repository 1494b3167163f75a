/*
 * Lets the user transfer a set of houses to one employee, picked either from a store's staff list
 * or by searching names. onCreate fetches the store list, and its reply builds a store popup;
 * choosing a store enables the people query, and that reply builds a people popup that sets
 * peoplePos. A name search instead lists matches in a separate popup under the search field.
 * Confirm sends the house ids from the launching intent with the chosen employee id, then closes
 * with RESULT_OK. The field type records which employee query is pending, because both queries
 * answer through the same success(EmployeeBackBean).
 */
package com.obnoria.ui.activities.sale.house.control.second;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import butterknife.ButterKnife;

import com.obnoria.R;
import com.obnoria.common.App;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.common.store_list.StoreListBackBean;
import com.obnoria.model.rental.house_handle.RentalQueryEmpvolistBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.ui.activities.common.SortAdapter;
import com.obnoria.ui.activities.sale.house.filter.FilterSelectAdapter;
import com.obnoria.ui.base.BaseActivity;
import com.obnoria.ui.view.edittext.DeleteEditText;
import com.obnoria.ui.view.popup.CommonPopupWindow;
import com.obnoria.ui.view.popup.CustomPopupWindow;
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.EmployeeIView;
import com.obnoria.viewimpl.common.StorelistIView;

import java.util.ArrayList;
import java.util.List;

public class BulkTurntableActivity extends BaseActivity implements CommonIView, StorelistIView, EmployeeIView {
    TextView mTvConfirmBtn;
    DeleteEditText mEtSearchContent;
    TextView mTvStoreBtn;
    TextView mTvPeopleBtn;

    /*选择门店的pop*/
    private CommonPopupWindow storeListPop;
    /*选择门店的id*/
    private List<String> storeIds = new ArrayList<>();
    /**
     * Index into storeIds of the chosen store. Both the initial value and the first entry, whose
     * id is empty, are 0, so the people button refuses to query until a real store is picked.
     */
    private int chooseStorePos;

    /*查询姓名等的适配器*/
    private FilterSelectAdapter mFilterSelectAdapter;
    /*查询姓名等的pop*/
    private CustomPopupWindow customPopupWindow;

    /*选择（本门店）人员的 pop*/
    private CommonPopupWindow peopleListPop;
    private List<String> peopleIds = new ArrayList<>();
    /**
     * -1 means no recipient has been chosen yet; confirm checks it before indexing peopleIds.
     */
    private int peoplePos = -1;

    /**
     * Set to 2 before a store-employee query and to 1 before a name search; any value other than 2
     * sends the employee reply to the search-result branch.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turntable_bulk);
        ButterKnife.bind(this);

        initNav().setTitleText("房源转盘");
        mEtSearchContent.setHint("搜索姓名");
        presenter = new Presenter(this, this);
        // The store list is requested once at start, and its reply builds and immediately opens
        // the store popup.
        presenter.request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_STORE_LIST, Presenter.values(),
                (data, msg) -> success(new Gson().fromJson(data, StoreListBackBean.class)));
    }

    private Presenter presenter;

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void fail(String message) {
        showToast(message);
    }

    /**
     * The transfer request's callback lands here, so a successful transfer shows the server
     * message and ends the activity with RESULT_OK.
     */
    @Override
    public void success(String message) {
        showToast(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void success(RentalQueryEmpvolistBean empvolistBean) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_btn:
                if (peoplePos == -1) {
                    showToast("请选择要转给的人");
                    return;
                }
                // Example: with peoplePos 2, peopleIds.get(2) is the second employee of the list,
                // sent with the house ids the launcher put under "houseIds".
                presenter.request(InterfaceConstant.BUSINESS, ProtocolConstant.PROTOCOL_TURNTABLE, Presenter.values("houseIds",
                        getIntent().getStringArrayListExtra("houseIds"), "employeeId", peopleIds.get(peoplePos)), (data, msg) -> success(msg));
                break;
            case R.id.tv_store_btn:
                // Showing confirm here undoes the hiding done by a name search.
                mTvConfirmBtn.setVisibility(View.VISIBLE);
                // The popup stays null until the store-list reply arrives, so an early tap does
                // nothing.
                if (storeListPop == null) {
                    return;
                }

                if (storeListPop.isShowing()) {
                    return;
                }
                storeListPop.showAsDropDown(mTvStoreBtn);
                break;
            case R.id.tv_people_btn:
                if (chooseStorePos == 0) {
                    showToast("请先选择门店");
                    return;
                }
                type = 2;
                // Example: shops A and B give storeIds ["", idA, idB]; choosing B sets
                // chooseStorePos 2, so shopId is idB.
                presenter.request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_QUERY_STORE_EMPLOYEE, Presenter.values("shopId",
                        storeIds.get(chooseStorePos)), (data, msg) -> success(new Gson().fromJson(data, EmployeeBackBean.class)));
                break;
            case R.id.tv_search_btn:
                // An empty query is rejected before any request is sent.
                if (TextUtils.isEmpty(mEtSearchContent.getText().toString())) {
                    showToast("请输入搜索内容");
                    return;
                }
                type = 1;
                // Confirm stays hidden while searching and only reappears through the store
                // button.
                mTvConfirmBtn.setVisibility(View.GONE);
                presenter.request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_QUERY_TRANTABLE_EMPLOYEE_LIST, Presenter.values("realName",
                        mEtSearchContent.getText().toString()), (data, msg) -> success(new Gson().fromJson(data, EmployeeBackBean.class)));
                break;
            default:
                break;
        }
    }


    @Override
    public void success(StoreListBackBean storeListBackBean) {
        // Position 0 of data and storeIds is an "all" entry with an empty id, so list positions
        // map directly to ids.
        List<String> data = new ArrayList<>();
        data.add("全部门店");
        storeIds.add("");
        for (int i = 0; i < storeListBackBean.getShopList().size(); i++) {
            data.add(storeListBackBean.getShopList().get(i).getShopName());
            storeIds.add(storeListBackBean.getShopList().get(i).getId());
        }

        storeListPop = new CommonPopupWindow.Builder(this)
                .setView(R.layout.common_recycler_view)
                .setWidthAndHeight((int) getResources().getDimension(R.dimen.y500), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setViewOnclickListener((view, layoutResId) -> {
                    RecyclerView mRv = view.findViewById(R.id.recycler_view);
                    mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    /*选择门店Pop的适配器*/
                    SortAdapter sortAdapter = new SortAdapter(this, data, chooseStorePos, 1);
                    mRv.setAdapter(sortAdapter);
                    sortAdapter.setOnItemClickListener((view13, position) -> {

                        // Records the pick, updates the adapter's mark and the button label, then
                        // closes the popup.
                        chooseStorePos = position;
                        sortAdapter.setChoosePos(position);

                        mTvStoreBtn.setText(data.get(position));
                        storeListPop.dismiss();
                    });
                }).create();
        storeListPop.showAsDropDown(mTvStoreBtn);
    }


    /*查询部门下所有员工*/
    @Override
    public void success(EmployeeBackBean employeeBackBean) {

        if (type == 2) {
            List<String> data = new ArrayList<>();
            data.add("全部人员");
            // Clearing peopleIds keeps its positions aligned with the fresh data list when stores
            // change; index 0 pairs the "all" label with an empty id.
            peopleIds.clear();
            peopleIds.add("");
            for (int i = 0; i < employeeBackBean.getEmpvolist().size(); i++) {
                data.add(employeeBackBean.getEmpvolist().get(i).getRealName());
                peopleIds.add(employeeBackBean.getEmpvolist().get(i).getId());
            }

            peopleListPop = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.common_recycler_view)
                    .setWidthAndHeight((int) getResources().getDimension(R.dimen.y500), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchable(true)
                    .setViewOnclickListener((view, layoutResId) -> {
                        RecyclerView mRv = view.findViewById(R.id.recycler_view);
                        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        /*选择人员Pop的适配器*/
                        SortAdapter sortAdapter = new SortAdapter(this, data, chooseStorePos, 1);
                        mRv.setAdapter(sortAdapter);
                        sortAdapter.setOnItemClickListener((view13, position) -> {
                            // Storing the position here is what lets the confirm check pass.
                            peoplePos = position;
                            sortAdapter.setChoosePos(position);
                            mTvPeopleBtn.setText(data.get(position));
                            peopleListPop.dismiss();
                        });
                    }).create();
            peopleListPop.showAsDropDown(mTvPeopleBtn);
        } else {
            // With no matches the search text is cleared and no popup opens.
            if (employeeBackBean.getEmpvolist().size() == 0) {
                showToast("暂无此人");
                mEtSearchContent.setText("");
                return;
            }

            List<String> data = new ArrayList<>();
            for (int i = 0; i < employeeBackBean.getEmpvolist().size(); i++) {
                data.add(employeeBackBean.getEmpvolist().get(i).getRealName());

            }
            // Only names go to the popup; the bean list is passed along but initPop reads only the
            // names.
            initPop(data, employeeBackBean.getEmpvolist());
        }
    }



    private void initPop(List<String> data, List<EmployeeBackBean.EmpvolistBean> employeeBackBean) {

        // The popup and adapter are built on the first call only; later calls reuse them and swap
        // the data.
        if (customPopupWindow == null) {
            customPopupWindow = new CustomPopupWindow.Builder(this)
                    .setContentView(R.layout.pop_search_house_name)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setBackgroundAlpha(1f)
                    .build();

            /*查询姓名pop适配器*/
            RecyclerView recyclerView = (RecyclerView) customPopupWindow.getItemView(R.id.recycler_view);
            View treeView = customPopupWindow.getItemView(R.id.rl_main_layout);
            // Tapping the popup's root layout dismisses it.
            treeView.setOnClickListener(v -> customPopupWindow.dismiss());

            recyclerView.setLayoutManager(new LinearLayoutManager(App.getContext(), LinearLayoutManager.VERTICAL, false));
            mFilterSelectAdapter = new FilterSelectAdapter(App.getContext(), data);
            recyclerView.setAdapter(mFilterSelectAdapter);

        }

        // Data and click listener are replaced on each call so a tap reads the same list the
        // adapter shows; a tap copies the name into the search field and does not set peoplePos.
        mFilterSelectAdapter.setData(data);
        mFilterSelectAdapter.setOnItemClickListener((view, position) -> {
            mEtSearchContent.setText(data.get(position));

            customPopupWindow.dismiss();
        });
        customPopupWindow.showAsDropDown(mEtSearchContent, 0, 0);
    }

}
