/*
 * Builds each call on the base Presenter's request, choosing the interface and protocol and
 * turning the reply into a view call. Generic deal requests and shops hand raw data to the screen
 * given to the constructor, which must be a CommonDataView for the cast in the reply to succeed.
 * cardProcesses and employees instead parse the data with Gson into back beans for the view passed
 * to them.
 */
package com.obnoria.ui.activity_new.deal;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obnoria.model.IReqBean;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.deal.CompanyCardProcessBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.base.BaseView;
import com.obnoria.viewimpl.common.EmployeeIView;
import com.obnoria.viewimpl.deal.CompanyCardProcessIView;

/**
 * 交易页面的请求：默认发往交易服务（transaction/deal.do），以及权证流程、员工、门店的查询。
 */
public class DealPresenter extends Presenter {

    public DealPresenter(Context context, BaseView view) {
        super(context, view);
    }

    /**
     * Posts to the deal service; the screen, a CommonDataView, gets success(protocol, data, msg).
     */
    public void request(int protocol, IReqBean bean) {
        // The protocol is captured in the answer so a screen with several requests in flight can
        // tell which one a reply belongs to.
        request(InterfaceConstant.TRANSACTION, protocol, bean,
                (data, msg) -> ((CommonDataView) mView).success(protocol, data, msg));
    }

    public void request(int protocol, IReqBean bean, Answer answer) {
        request(InterfaceConstant.TRANSACTION, protocol, bean, answer);
    }

    /**
     * 公司的权证流程；then 在流程交给页面之后执行（权证负责人要在流程之后到）。
     */
    public void cardProcesses(CompanyCardProcessIView view, Runnable then) {
        // Uses the three-argument request, so it goes to the transaction interface, unlike
        // employees and shops.
        request(ProtocolConstant.PROTOCOL_DEAL_ADD_AUTHORITY_CARD_PROCESS, values(), (data, msg) -> {
            view.success(new Gson().fromJson(data, CompanyCardProcessBackBean.class));
            // then runs after view.success returns, so work in it can rely on the processes
            // already being on the page.
            then.run();
        });
    }

    /**
     * 公司员工（权证负责人）。
     */
    public void employees(EmployeeIView view) {
        request(InterfaceConstant.OPERATOR, ProtocolConstant.PROTOCOL_QUERY_EMPLOYEE_LIST, values(),
                (data, msg) -> view.success(new Gson().fromJson(data, EmployeeBackBean.class)));
    }

    /**
     * 门店列表；shopId 不为空时为该门店的员工。页面（CommonDataView）按协议号收到应答。
     */
    public void shops(String shopId) {
        // A null shopId selects all stores and sends no extra parameter; any other value, even an
        // empty string, asks for that store's staff. The chosen protocol is what the screen
        // receives.
        int protocol = shopId == null ? ProtocolConstant.PROTOCOL_QUERY_ALL_STORE : ProtocolConstant.PROTOCOL_QUERY_STORE_EMPLOYEE;
        request(InterfaceConstant.OPERATOR, protocol, shopId == null ? values() : values("shopId", shopId),
                (data, msg) -> ((CommonDataView) mView).success(protocol, data, msg));
    }
}
