package com.obnoria.ui.activities.sale.deal;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import com.obnoria.viewimpl.common.CommonIView;
import com.obnoria.viewimpl.common.EmployeeIView;
import com.obnoria.viewimpl.deal.CompanyCardProcessIView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the deal screens' requests: the request bean goes, in the RequestBean envelope with its
 * protocol, to the transaction service (InterfaceConstant.TRANSACTION) through the Presenter. An
 * answer with result 1 goes to the screen; any other answer is shown through fail(resultDesc).
 */
public final class DealRequest {

    /** Receives a successful answer. */
    public interface Answer {
        void on(BackResult result);
    }

    private DealRequest() {
    }

    public static void send(Context context, BaseView view, IReqBean bean, int protocol, Answer answer) {
        send(context, view, InterfaceConstant.TRANSACTION, bean, protocol, answer);
    }

    public static void send(Context context, BaseView view, String url, IReqBean bean, int protocol, Answer answer) {
        if (bean instanceof CommonReq) {
            ((CommonReq) bean).setProtocol(protocol);
            ((CommonReq) bean).setUrl(url);
        } else {
            ((CommonBody) bean).setProtocol(protocol);
            ((CommonBody) bean).setUrl(url);
        }
        new Presenter(context, view).requestInterface(bean, call -> {
            view.hideLoading();
            BackResult result = call.getRes();
            if (result != null && result.isSucess()) {
                answer.on(result);
            } else {
                view.fail(result == null ? "" : result.getResultDesc());
            }
        });
    }

    /** The answer's paramBody goes to success(protocol, paramBody, resultDesc). */
    public static void data(Context context, CommonDataView view, IReqBean bean, int protocol) {
        send(context, view, bean, protocol, r -> view.success(protocol, r.getParamBody(), r.getResultDesc()));
    }

    /** The answer's message goes to success(resultDesc). */
    public static void message(Context context, CommonIView view, IReqBean bean, int protocol) {
        send(context, view, bean, protocol, r -> view.success(r.getResultDesc()));
    }

    /** A request of these named values: values("id", id, "reason", code). */
    public static CommonBody values(Object... keyValues) {
        CommonBody body = new CommonBody();
        body.setBody(new JSONObject());
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            body.addParam(String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        return body;
    }

    /** Receives a data dictionary's names and codes, in the same order. */
    public interface Dictionary {
        void on(List<String> names, List<String> codes);
    }

    /** The entries of one data dictionary (base data of the given type, e.g. HOUSE_OWNERSHIP). */
    public static void dictionary(Context context, BaseView view, String type, Dictionary answer) {
        send(context, view, InterfaceConstant.COMMON, values("type", type), ProtocolConstant.PROTOCOL_GET_BASE_PERMISSION, r -> {
            List<String> names = new ArrayList<>();
            List<String> codes = new ArrayList<>();
            JsonArray list = r.getParamBody().getAsJsonArray("dataList");
            for (int i = 0; list != null && i < list.size(); i++) {
                names.add(list.get(i).getAsJsonObject().get("name").getAsString());
                codes.add(list.get(i).getAsJsonObject().get("code").getAsString());
            }
            answer.on(names, codes);
        });
    }

    /** The company's employees, for the pickers of agents and warrant officers. */
    public static void employees(Context context, EmployeeIView view) {
        send(context, view, InterfaceConstant.OPERATOR, new CommonReq(), ProtocolConstant.PROTOCOL_QUERY_EMPLOYEE_LIST,
                r -> view.success(new Gson().fromJson(r.getParamBody(), EmployeeBackBean.class)));
    }

    /** The company's warrant processes (权证流程) that a deal can follow. */
    public static void processes(Context context, CompanyCardProcessIView view) {
        send(context, view, new CommonReq(), ProtocolConstant.PROTOCOL_DEAL_ADD_AUTHORITY_CARD_PROCESS,
                r -> view.success(new Gson().fromJson(r.getParamBody(), CompanyCardProcessBackBean.class)));
    }
}
