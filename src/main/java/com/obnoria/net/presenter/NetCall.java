/*
 * Sends one HTTP request through a RequestInterface built by ApiManager and keeps the request and
 * reply together for a callback. Each request method stores the request bean and posts it.
 * schedulersTransformer moves the work onto the io scheduler and delivers results on the Android
 * main thread, and the method returns the Subscription. Presenter then stores the reply with
 * setRes and passes the whole object to IDataCallBack.handleData, where type lets a callback tell
 * uploads apart.
 */
package com.obnoria.net.presenter;

import com.obnoria.model.RequestBean;
import com.obnoria.model.base.BackResult;
import com.obnoria.model.message.contacts_list.ContactsListBean;
import com.obnoria.net.ApiManager;
import com.obnoria.net.RequestInterface;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetCall {
    private BackResult res;
    private RequestBean bean;
    /**
     * Caller-chosen tag; Presenter sets it from upload's type argument and to 1 for uploadBig,
     * otherwise it stays 0 unless setType is called.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public NetCall(int type) {
        this.type = type;
    }

    public NetCall() {
    }

    public BackResult getRes() {
        return res;
    }

    public void setRes(BackResult res) {
        this.res = res;
    }

    public RequestBean getBean() {
        return bean;
    }

    public void setBean(RequestBean bean) {
        this.bean = bean;
    }

    /**
     * bean is stored before sending so a callback can read the request next to its reply through
     * getBean.
     */
    public Subscription requestData(String url, final RequestBean bean, Subscriber<BackResult> subscriber) {
        this.bean = bean;
        return ApiManager.create(RequestInterface.class)
                .post(url, bean)
                .compose(NetCall.this.<BackResult>schedulersTransformer())
                .subscribe(subscriber);
    }

    /**
     * Posts through postJson with an Object subscriber, so the reply is not typed as a BackResult.
     */
    public Subscription requestDataJson(String url, final RequestBean bean, Subscriber<Object> subscriber) {
        this.bean = bean;
        return ApiManager.create(RequestInterface.class)
                .postJson(url, bean)
                .compose(NetCall.this.<Object>schedulersTransformer())
                .subscribe(subscriber);
    }

    public Subscription requestDataIM(String url, final RequestBean bean, Subscriber<BackResult> subscriber) {
        this.bean = bean;
        return ApiManager.create(RequestInterface.class)
                .post(url, bean)
                .compose(NetCall.this.<BackResult>schedulersTransformer())
                .subscribe(subscriber);
    }

    public Subscription requestDataOss(String url, final RequestBean bean, Subscriber<BackResult> subscriber) {
        this.bean = bean;
        return ApiManager.create(RequestInterface.class)
                .post(url, bean)
                .compose(NetCall.this.<BackResult>schedulersTransformer())
                .subscribe(subscriber);
    }

    /**
     * Same flow as requestData, but the service comes from ApiManager.create1.
     */
    public Subscription requestData1(String url, final RequestBean bean, Subscriber<BackResult> subscriber) {
        this.bean = bean;
        return ApiManager.create1(RequestInterface.class)
                .post(url, bean)
                .compose(NetCall.this.<BackResult>schedulersTransformer())
                .subscribe(subscriber);
    }

    /**
     * This overload sends a ContactsListBean and leaves the stored bean unchanged.
     */
    public Subscription requestDataIM(String url, final ContactsListBean bean, Subscriber<BackResult> subscriber) {
        return ApiManager.create(RequestInterface.class)
                .post(url, bean)
                .compose(NetCall.this.<BackResult>schedulersTransformer())
                .subscribe(subscriber);
    }

    /**
     * Sends the map's entries through uploadFiles; bean is not set, so getBean returns null for an
     * upload unless setBean was called.
     */
    public Subscription upload(String url, final Map<String, RequestBody> map, Subscriber<BackResult> subscriber) {
        return ApiManager.create(RequestInterface.class)
                .uploadFiles(url, map)
                .compose(NetCall.this.<BackResult>schedulersTransformer())
                .subscribe(subscriber);
    }

    <T> Observable.Transformer<T, T> schedulersTransformer() {
        // Network work and unsubscription run on the io scheduler, while onNext, onError and
        // onCompleted arrive on the main thread, which lets subscribers update views directly.
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
