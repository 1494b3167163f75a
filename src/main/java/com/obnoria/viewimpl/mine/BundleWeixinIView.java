/*
 * View callbacks that are all empty defaults: a plain string, two Gson JsonObject results and a
 * status bean, so implementers override only what they need.
 */
package com.obnoria.viewimpl.mine;

import com.google.gson.JsonObject;
import com.obnoria.model.mine.bundle_weixin.GetBundleWeixinStatusBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface BundleWeixinIView extends BaseView {
    default void success(String str) {
    }

    default void successCodeInfo(JsonObject object) {

    }

    default void successScanResult(JsonObject object) {

    }

    default void successQueryBundleStatus(GetBundleWeixinStatusBackBean bakBean) {
    }
}
