/*
 * Turns screen requests into server calls and routes the replies back to a view. Each request
 * method wraps an IReqBean in the RequestBean that RequestParam builds for its protocol and sends
 * it through a fresh NetCall. A reply is stored in that NetCall, which goes to the caller's
 * IDataCallBack on the main thread; errors only hide the view's loading state. The helpers build
 * on requestInterface: request filters accepted answers, dictionary chains one call per type, and
 * userInfo stores the user's profile in SPUtils without any view.
 */
package com.obnoria.net.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnoria.R;
import com.obnoria.model.CommonBody;
import com.obnoria.model.permission.GetBasePermissionBackBean;
import com.obnoria.model.CommonReq;
import com.obnoria.model.IReqBean;
import com.obnoria.model.RequestBean;
import com.obnoria.model.RequestParam;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.common.area.QueryAreaBackBean;
import com.obnoria.model.message.contacts_list.ContactsListBean;
import com.obnoria.net.constant.ProtocolConstant;
import com.obnoria.tools.LogUtils;
import com.obnoria.tools.NetWorkUtils;
import com.obnoria.tools.SPUtils;
import com.obnoria.net.constant.InterfaceConstant;
import com.obnoria.viewimpl.add.AddHouseIView;
import com.obnoria.viewimpl.base.BaseView;
import com.obnoria.viewimpl.common.QueryAreaIView;
import com.obnoria.viewimpl.permission.PermissionIView;
import com.obnoria.viewimpl.common.SingleDataDictionaryIView;
import com.obnoria.viewimpl.customer.GetCusDataIView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;

public class Presenter {
    /**
     * Context serves RequestParam, toasts and string lookups; the view is told to show and hide
     * loading and to report failures.
     */
    public Context mContext = null;

    public BaseView mView = null;

    /**
     * Holds only the most recent callback; the subscribers below use the final parameter of the
     * same name, so each reply still reaches the callback given with its own request.
     */
    private IDataCallBack callBack;

    public Presenter(Context mContext, BaseView mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    public BaseView getIView() {
        return mView;
    }

    public void requestInterface(IReqBean reqBean, final IDataCallBack callBack) {
        this.callBack = callBack;
        // check(int) returns false for every protocol, so this does not stop here; only check()
        // tests the network.
        if (check(reqBean.getProtocol())) {
            return;
        }
        // Loading is shown only when isShowLoading() is false; after a reply it stays up until the
        // callback hides it, as request() does.
        if (!reqBean.isShowLoading()) {
            mView.showLoading();
        }
        // The RequestBean carries the fields RequestParam fills for this protocol, with reqBean
        // set as its payload.
        RequestBean request = RequestParam.createRequestHandle(mContext, reqBean.getProtocol());
        request.setReq(reqBean);
        Log.e("test_param", new Gson().toJson(request));
        Log.e("requestInterface: ", reqBean.getUrl());
        final NetCall netCall = new NetCall();
        netCall.requestData(reqBean.getUrl(), request, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                Log.e("test", e.toString());
            }

            @Override
            public void onNext(BackResult backResult) {
                // The reply is stored before the callback runs, so handleData reads it through
                // getRes.
                netCall.setRes(backResult);
                LogUtils.eAll("test_back",new Gson().toJson(backResult));
                if (null != callBack)
                    callBack.handleData(netCall);
            }
        });
    }
    /**
     * Same flow as requestInterface, without logging the request or the reply.
     */
    public void requestInterfaceNoLog(IReqBean reqBean, final IDataCallBack callBack) {
        this.callBack = callBack;
        if (check(reqBean.getProtocol())) {
            return;
        }
        if (!reqBean.isShowLoading()) {
            mView.showLoading();
        }
        RequestBean request = RequestParam.createRequestHandle(mContext, reqBean.getProtocol());
        request.setReq(reqBean);
        final NetCall netCall = new NetCall();
        netCall.requestData(reqBean.getUrl(), request, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                Log.e("test", e.toString());
            }

            @Override
            public void onNext(BackResult backResult) {
                netCall.setRes(backResult);
                if (null != callBack)
                    callBack.handleData(netCall);
            }
        });
    }

    /**
     * Shows no loading, unlike requestInterface, yet onError still calls hideLoading.
     */
    public void requestInterfaceIM(IReqBean reqBean, final IDataCallBack callBack) {
        Log.e("test_oss", new Gson().toJson(reqBean));
        this.callBack = callBack;
        if (check(reqBean.getProtocol())) {
            return;
        }
        RequestBean request = RequestParam.createRequestHandle(mContext, reqBean.getProtocol());
        request.setReq(reqBean);
        Log.e("test_param", new Gson().toJson(request));
        final NetCall netCall = new NetCall();
        netCall.requestDataIM(reqBean.getUrl(), request, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                Log.e("test", e.toString());
            }

            @Override
            public void onNext(BackResult backResult) {
                netCall.setRes(backResult);
                Log.e("back", new Gson().toJson(backResult));
                if (null != callBack)
                    callBack.handleData(netCall);
            }
        });
    }

    /**
     * Same flow as requestInterfaceIM, sent through requestDataOss.
     */
    public void requestInterfaceOss(IReqBean reqBean, final IDataCallBack callBack) {
        Log.e("test_oss", new Gson().toJson(reqBean));
        this.callBack = callBack;
        if (check(reqBean.getProtocol())) {
            return;
        }
        RequestBean request = RequestParam.createRequestHandle(mContext, reqBean.getProtocol());
        request.setReq(reqBean);
        Log.e("test_param", new Gson().toJson(request));
        final NetCall netCall = new NetCall();
        netCall.requestDataOss(reqBean.getUrl(), request, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                Log.e("test", e.toString());
            }

            @Override
            public void onNext(BackResult backResult) {
                netCall.setRes(backResult);
                Log.e("back", new Gson().toJson(backResult));
                if (null != callBack)
                    callBack.handleData(netCall);
            }
        });
    }

    /**
     * Uses check(), so with no network it shows the error_tip toast and sends nothing; the call
     * goes through ApiManager.create1.
     */
    public void requestInterface1(IReqBean reqBean, final IDataCallBack callBack) {
        Log.e("test", new Gson().toJson(reqBean));
        this.callBack = callBack;
        if (check()) {
            return;
        }
        if (!reqBean.isShowLoading()) {
            mView.showLoading();
        }
        RequestBean request = RequestParam.createRequestHandle(mContext, reqBean.getProtocol());
        request.setReq(reqBean);
        Log.e("test", new Gson().toJson(request));
        final NetCall netCall = new NetCall();
        netCall.requestData1(reqBean.getUrl(), request, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
            }

            @Override
            public void onNext(BackResult backResult) {
                Log.e("test1", new Gson().toJson(backResult));
                // A flag of "100" goes to the view's fail with the time_long string and never
                // reaches the callback; in both cases loading is hidden afterwards.
                if ("100".equals(backResult.getFlag())){
                    mView.fail(mContext.getString(R.string.time_long));
                }else {
                    netCall.setRes(backResult);
                    Log.e("back", new Gson().toJson(backResult));
                    if (null != callBack)
                        callBack.handleData(netCall);
                }
                mView.hideLoading();
            }
        });
    }

    /**
     * Wraps the ContactsListBean in a RequestBean and sends it through requestData, with the same
     * "100" handling as requestInterface1.
     */
    public void requestInterfaceIM(ContactsListBean reqBean, final IDataCallBack callBack) {
        Log.e("test", new Gson().toJson(reqBean));
        this.callBack = callBack;
        if (check()) {
            return;
        }
        RequestBean request = RequestParam.createRequestHandle(mContext, reqBean.getProtocol());
        request.setReq(reqBean);
        Log.e("test_param", new Gson().toJson(request));
        final NetCall netCall = new NetCall();
        netCall.requestData(reqBean.getUrl(), request, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
            }

            @Override
            public void onNext(BackResult backResult) {
                Log.e("test1", new Gson().toJson(backResult));
                if ("100".equals(backResult.getFlag())){
                    mView.fail(mContext.getString(R.string.time_long));
                }else {
                    netCall.setRes(backResult);
                    Log.e("back", new Gson().toJson(backResult));
                    if (null != callBack)
                        callBack.handleData(netCall);
                }
                mView.hideLoading();
            }
        });
    }

    /**
     * Returns false whatever protocol is given.
     */
    private boolean check(int protocol) {
        return false;
    }

    /**
     * Returns true, after a short toast, when NetWorkUtils reports no network, so the caller
     * returns before sending.
     */
    private boolean check() {
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, mContext.getString(R.string.error_tip), Toast.LENGTH_SHORT).show();
            return true;
        } else
            return false;
    }

    /**
     * Adds client, device, session and request-id fields and the upload protocol to the caller's
     * map as text parts, so the map passed in is changed; type travels in the NetCall for the
     * callback to read with getType.
     */
    public void upload(Map<String, RequestBody> map, final IDataCallBack callBack, int type) {
        this.callBack = callBack;
        if (check()) {
            return;
        }
        mView.showLoading();
        RequestBean requestBean = RequestParam.createRequestHandle(mContext, ProtocolConstant.PROTOCOL_UPLOAD);
        map.put("clientId", toRequestBody(requestBean.getClientId()));
        map.put("deviceId", toRequestBody(requestBean.getDeviceId()));
        map.put("requestUUID", toRequestBody(requestBean.getRequestUUID()));
        map.put("sessionId", toRequestBody(requestBean.getSessionId()));
        map.put("deviceName", toRequestBody(requestBean.getDeviceName()));
        map.put("deviceType", toRequestBody(requestBean.getDeviceType()));
        map.put("protocol", toRequestBody(Integer.toString(ProtocolConstant.PROTOCOL_UPLOAD)));
        final NetCall netCall = new NetCall(type);
        netCall.upload("yfh-oss/upload.do", map, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
            }

            @Override
            public void onNext(BackResult backResult) {
                netCall.setRes(backResult);
                Log.e("back", new Gson().toJson(backResult));
                if (null != callBack)
                    callBack.handleData(netCall);
                // Loading is hidden after the callback has run; onError hides it too.
                mView.hideLoading();
            }
        });
    }
    /**
     * Same flow as upload, with the large-video protocol and path, and a NetCall type of 1.
     */
    public void uploadBig(Map<String, RequestBody> map, final IDataCallBack callBack) {
        this.callBack = callBack;
        if (check()) {
            return;
        }
        mView.showLoading();
        RequestBean requestBean = RequestParam.createRequestHandle(mContext, ProtocolConstant.PROTOCOL_UPLOAD_VIDEO_BIG);
        map.put("clientId", toRequestBody(requestBean.getClientId()));
        map.put("deviceId", toRequestBody(requestBean.getDeviceId()));
        map.put("requestUUID", toRequestBody(requestBean.getRequestUUID()));
        map.put("sessionId", toRequestBody(requestBean.getSessionId()));
        map.put("deviceName", toRequestBody(requestBean.getDeviceName()));
        map.put("deviceType", toRequestBody(requestBean.getDeviceType()));
        map.put("protocol", toRequestBody(Integer.toString(ProtocolConstant.PROTOCOL_UPLOAD_VIDEO_BIG)));
        Log.e("test",new Gson().toJson(requestBean));
        final NetCall netCall = new NetCall(1);
        netCall.upload("upload/accessFileUpload.do", map, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
            }

            @Override
            public void onNext(BackResult backResult) {
                netCall.setRes(backResult);
                Log.e("back", new Gson().toJson(backResult));
                if (null != callBack)
                    callBack.handleData(netCall);
                mView.hideLoading();
            }
        });
    }
    /**
     * Wraps one upload field's string as a text/plain body.
     */
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public void requestInterfaceJson(IReqBean reqBean, final IDataCallBack callBack) {
        Log.e("test", new Gson().toJson(reqBean));
        this.callBack = callBack;
        if (check(reqBean.getProtocol())) {
            return;
        }
        if (!reqBean.isShowLoading()) {
            if (null != mView)
                mView.showLoading();
        }
        RequestBean request = RequestParam.createRequestHandle(mContext, reqBean.getProtocol());
        request.setReq(reqBean);
        Log.e("test_param", new Gson().toJson(request));
        final NetCall netCall = new NetCall();
        // The reply comes through requestDataJson as an Object and is written to the log.
        netCall.requestDataJson(reqBean.getUrl(), request, new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.hideLoading();
                Log.e("test", e.toString());
            }

            @Override
            public void onNext(Object backResult) {
                Log.e("test_json", backResult.toString());
            }
        });
    }

    /**
     * What a screen does with an accepted answer: its paramBody and its resultDesc.
     */
    public interface Answer {
        void answer(JsonObject data, String msg);
    }

    /**
     * Sends bean (a CommonReq or CommonBody, given url and protocol here) through requestInterface:
     * an accepted answer (result 1) goes to answer, a refused one's resultDesc to the view's fail.
     */
    public void request(String url, int protocol, IReqBean bean, Answer answer) {
        // Only CommonReq and CommonBody take url and protocol here; any other IReqBean is sent
        // with its own values.
        if (bean instanceof CommonReq) {
            ((CommonReq) bean).setUrl(url);
            ((CommonReq) bean).setProtocol(protocol);
        } else if (bean instanceof CommonBody) {
            ((CommonBody) bean).setUrl(url);
            ((CommonBody) bean).setProtocol(protocol);
        }
        // requestInterface's onError only hides loading, so on a network failure neither answer
        // nor fail is called.
        requestInterface(bean, call -> {
            BackResult result = call.getRes();
            // Hidden here because requestInterface leaves loading up after a reply.
            mView.hideLoading();
            if (result != null && result.isSucess()) {
                // A missing paramBody becomes an empty JsonObject, so answer never receives null.
                answer.answer(result.getParamBody() == null ? new JsonObject() : result.getParamBody(), result.getResultDesc());
            } else {
                Log.e("Presenter", "protocol " + protocol + ": " + (result == null ? "no answer" : result.getResultDesc()));
                // A null reply reaches fail as an empty message.
                mView.fail(result == null ? "" : result.getResultDesc());
            }
        });
    }

    /**
     * 登录后的用户信息(11003)：员工与其角色权限(rolePermission)的各项按原名存入 SPUtils(flag、groupId、
     * userType、addHouse、customTransfer…，权限 "0" 为有)，读这些名称的页面由此显示；然后运行 then。
     */
    public static void userInfo(Context context, Runnable then) {
        RequestBean request = RequestParam.createRequestHandle(context, ProtocolConstant.PROTOCOL_USER_INFO);
        // values() with no pairs sends an empty body.
        request.setReq(values());
        new NetCall().requestData(InterfaceConstant.TOKEN, request, new Subscriber<BackResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e("Presenter", "protocol " + ProtocolConstant.PROTOCOL_USER_INFO + ": " + e);
                // then runs even when the request fails, so the caller goes on with nothing
                // stored.
                then.run();
            }

            @Override
            public void onNext(BackResult result) {
                // A refused answer or a missing employee object stores nothing, but then still
                // runs.
                JsonObject employee = result.isSucess() ? result.getParamBody().getAsJsonObject("employee") : null;
                if (employee != null) {
                    // employee is stored before rolePermission, so a key present in both ends with
                    // the rolePermission value; for example flag "1" in employee and "0" in
                    // rolePermission leaves "0".
                    keep(context, employee);
                    keep(context, employee.getAsJsonObject("rolePermission"));
                }
                then.run();
            }
        });
    }

    /** Each plain value of o (none for null) into SPUtils under its own name. */
    private static void keep(Context context, JsonObject o) {
        if (o == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            // Only primitives are stored, as strings: 3 becomes "3" and true becomes "true";
            // nested objects, arrays and JSON nulls are skipped.
            if (e.getValue().isJsonPrimitive()) {
                SPUtils.put(context, e.getKey(), e.getValue().getAsString());
            }
        }
    }

    /**
     * A request of named values: values("clinchId", id, "remark", text).
     */
    public static CommonBody values(Object... keyValues) {
        CommonBody body = new CommonBody();
        body.setBody(new JSONObject());
        // Walks the arguments in pairs, so an odd last key has no value and is dropped;
        // values("a", 1, "b") sends only a=1. Keys go through String.valueOf.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            body.addParam(String.valueOf(keyValues[i]), keyValues[i + 1]);
        }
        return body;
    }

    /**
     * 数据字典：把 type 类的各项按顺序交给页面，名称在前、编码在后。
     */
    public void dictionary(String type, SingleDataDictionaryIView view) {
        // Passes a then that does nothing.
        dictionary(type, view, () -> { });
    }

    /**
     * As above; then runs after the lists are handed on (a record that shows a code needs them).
     */
    public void dictionary(String type, SingleDataDictionaryIView view, Runnable then) {
        dictionary(type, (names, codes) -> {
            view.success(names, codes);
            then.run();
        });
    }

    /**
     * Receives a dictionary's names and codes, in the same order.
     */
    public interface Entries {
        void on(List<String> names, List<String> codes);
    }

    /**
     * As above, for a screen that takes the lists under a method of its own (a TwoDataIView takes
     * two dictionaries, one through success and one through successHeatingmode).
     */
    public void dictionary(String type, Entries entries) {
        // Uses the base-permission protocol with a type field; basePermission sends the same
        // protocol with an empty body.
        request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_GET_BASE_PERMISSION, values("type", type), (data, msg) -> {
            List<String> names = new ArrayList<>();
            List<String> codes = new ArrayList<>();
            // A missing dataList gives two empty lists; otherwise names and codes come from the
            // same item, so index i matches in both. Each item needs a name and a code.
            JsonArray list = data.getAsJsonArray("dataList");
            for (int i = 0; list != null && i < list.size(); i++) {
                names.add(list.get(i).getAsJsonObject().get("name").getAsString());
                codes.add(list.get(i).getAsJsonObject().get("code").getAsString());
            }
            entries.on(names, codes);
        });
    }

    /**
     * 新增/编辑房源的数据字典：各类型依次请求，每类的名称与编码交给 view.dictionary；最后一类交出后运行 then。
     */
    public void dictionary(List<String> types, AddHouseIView view, Runnable then) {
        // An empty list ends the chain at once by running then.
        if (types.isEmpty()) {
            then.run();
            return;
        }
        // The next type is requested only inside this answer, so types go one at a time in list
        // order: [A, B] requests A, hands it to the view, requests B, hands it on, then runs then.
        // If one request gets no accepted answer, the chain stops and then never runs.
        dictionary(types.get(0), (names, codes) -> {
            view.dictionary(types.get(0), names, codes);
            // subList is a view of types, so the list must not change size while the chain is
            // running.
            dictionary(types.subList(1, types.size()), view, then);
        });
    }

    /**
     * 新增/修改客户的数据字典：各类型依次请求，每类的名称与编码交给 view 里该类的回调；最后一类交出后运行 then。
     */
    public void dictionary(List<String> types, GetCusDataIView view, Runnable then) {
        if (types.isEmpty()) {
            then.run();
            return;
        }
        // Read once before the request, because the lambda runs later and needs this element.
        String type = types.get(0);
        dictionary(type, (names, codes) -> {
            // A type with no case is still requested, but its lists are dropped and the chain goes
            // on.
            switch (type) {
                case "SEX":
                    view.successSex(names, codes);
                    break;
                case "CUSTOMER_AGE":
                    view.successCustomerAge(names, codes);
                    break;
                case "CAREER":
                    view.successCareer(names, codes);
                    break;
                case "PUBLICATION_TYPE":
                    view.successPublicationType(names, codes);
                    break;
                case "DECORATION_REQUIREMENTS":
                    view.successDecorationRequirements(names, codes);
                    break;
                case "BUILDING_AGE_REQUIREMENT":
                    view.successBuildingAgeRequirement(names, codes);
                    break;
                case "ARCHITECTURE_TYPE":
                    view.successArchitectureType(names, codes);
                    break;
                case "BUY_PAYMENT_METHOD":
                    view.successBuyPaymentMethod(names, codes);
                    break;
                case "PURCHASE_PURPOSE":
                    view.successPurchasePurpose(names, codes);
                    break;
                case "PURCHASE_ABILITY":
                    view.successPurchaseAbility(names, codes);
                    break;
                case "CUSTOMER_SOURCE":
                    view.successCustomerSource(names, codes);
                    break;
                case "CUSTOMER_PRIVACY":
                    view.successCustomerPrivacy(names, codes);
                    break;
                case "CUSTOMER_LEVEL":
                    view.successCustomerLevel(names, codes);
                    break;
                case "ORIENTATION_REQUIREMENT":
                    view.successOrientationRequirement(names, codes);
                    break;
                case "TERM":
                    view.successTerm(names, codes);
                    break;
                case "CUSTOM_FLOOR":
                    view.successFloor(names, codes);
                    break;
                case "RENTAL_PAYMENT":
                    view.successRentalPayment(names, codes);
                    break;
                default:
                    break;
            }
            dictionary(types.subList(1, types.size()), view, then);
        });
    }

    /**
     * 区域：当前城市的各区，名称与区域项按顺序交给页面。
     */
    public void queryArea(QueryAreaIView view) {
        // The request carries no fields; names follow the order of getGovArea, so index i names
        // the same area in both lists handed to the view.
        request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_QUERY_AREA, values(), (data, msg) -> {
            QueryAreaBackBean back = new Gson().fromJson(data, QueryAreaBackBean.class);
            List<String> names = new ArrayList<>();
            for (QueryAreaBackBean.GovAreaBean area : back.getGovArea()) {
                names.add(area.getName());
            }
            view.successQueryArea(names, back.getGovArea());
        });
    }

    /**
     * 后台基础数据(17030)：公司的盘别、客别配置交给页面(页面据此收窄可选项)，然后运行 then。
     */
    public void basePermission(PermissionIView view, Runnable then) {
        // then runs only after an accepted answer; a refusal goes to fail, and a network error
        // calls neither.
        request(InterfaceConstant.COMMON, ProtocolConstant.PROTOCOL_GET_BASE_PERMISSION, values(), (data, msg) -> {
            view.success(new Gson().fromJson(data, GetBasePermissionBackBean.class));
            then.run();
        });
    }
}
