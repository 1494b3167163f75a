package com.obnoria.ui.activity_new.deal;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obnoria.model.CommonBody;
import com.obnoria.model.CommonReq;
import com.obnoria.model.IReqBean;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.common.query.employee.EmployeeBackBean;
import com.obnoria.model.deal.CompanyCardProcessBackBean;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.net.presenter.Presenter;
import com.obnoria.viewimpl.CommonDataView;
import com.obnoria.viewimpl.base.BaseView;
import com.obnoria.viewimpl.common.EmployeeIView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;
import com.obnoria.viewimpl.deal.CompanyCardProcessIView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易页面的请求：把请求体（CommonReq 的子类，或 values 拼出的几个键值）连同协议号经 Presenter 发往服务器，
 * 成功的应答（result 1）交给页面，失败的把 resultDesc 交给页面的 fail。
 */
public class DealPresenter extends Presenter {

    /**
     * What a screen does with an accepted answer: its paramBody and its resultDesc.
     */
    public interface Answer {
        void answer(JsonObject data, String msg);
    }

    public DealPresenter(Context context, BaseView view) {
        super(context, view);
    }

    /**
     * Posts to the deal service; the screen, a CommonDataView, gets success(protocol, data, msg).
     */
    public void request(int protocol, IReqBean bean) {
        request(InterfaceConstant.TRANSACTION, protocol, bean,
                (data, msg) -> ((CommonDataView) mView).success(protocol, data, msg));
    }

    public void request(int protocol, IReqBean bean, Answer answer) {
        request(InterfaceConstant.TRANSACTION, protocol, bean, answer);
    }

    public void request(String url, int protocol, IReqBean bean, Answer answer) {
        if (bean instanceof CommonReq) {
            ((CommonReq) bean).setUrl(url);
            ((CommonReq) bean).setProtocol(protocol);
        } else if (bean instanceof CommonBody) {
            ((CommonBody) bean).setUrl(url);
            ((CommonBody) bean).setProtocol(protocol);
        }
        requestInterface(bean, call -> {
            BackResult result = call.getRes();
            mView.hideLoading();
            if (result != null && result.isSucess()) {
                answer.answer(result.getParamBody() == null ? new JsonObject() : result.getParamBody(), result.getResultDesc());
            } else {
                Log.e("DealPresenter", "protocol " + protocol + ": " + (result == null ? "no answer" : result.getResultDesc()));
                mView.fail(result == null ? "" : result.getResultDesc());
            }
        });
    }

    /**
     * A request of named values: values("clinchId", id, "remark", text).
     */
    public static CommonBody values(Object... keyValues) {
        CommonBody body = new CommonBody();
        body.setBody(new JSONObject());
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            body.addParam(String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        return body;
    }

    /**
     * 数据字典：把 type 类的各项按顺序交给页面，名称在前、编码在后。
     */
    public void dictionary(String type, SingleDataDictionaryIView view) {
        dictionary(type, view, () -> { });
    }

    /**
     * As above; then runs after the lists are handed on (a record that shows a code needs them).
     */
    public void dictionary(String type, SingleDataDictionaryIView view, Runnable then) {
        request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_GET_BASE_PERMISSION, values("type", type), (data, msg) -> {
            List<String> names = new ArrayList<>();
            List<String> codes = new ArrayList<>();
            JsonArray list = data.getAsJsonArray("dataList");
            for (int i = 0; list != null && i < list.size(); i++) {
                names.add(list.get(i).getAsJsonObject().get("name").getAsString());
                codes.add(list.get(i).getAsJsonObject().get("code").getAsString());
            }
            view.success(names, codes);
            then.run();
        });
    }

    /**
     * 公司的权证流程；then 在流程交给页面之后执行（权证负责人要在流程之后到）。
     */
    public void cardProcesses(CompanyCardProcessIView view, Runnable then) {
        request(ProtocolConstant.PROTOCOL_DEAL_ADD_AUTHORITY_CARD_PROCESS, values(), (data, msg) -> {
            view.success(new Gson().fromJson(data, CompanyCardProcessBackBean.class));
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
        int protocol = shopId == null ? ProtocolConstant.PROTOCOL_QUERY_ALL_STORE : ProtocolConstant.PROTOCOL_QUERY_STORE_EMPLOYEE;
        request(InterfaceConstant.OPERATOR, protocol, shopId == null ? values() : values("shopId", shopId),
                (data, msg) -> ((CommonDataView) mView).success(protocol, data, msg));
    }
}
