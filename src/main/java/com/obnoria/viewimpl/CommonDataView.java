/*
 * Generic result callback; type tells the implementer which request the data and msg belong to.
 */
package com.obnoria.viewimpl;

import com.google.gson.JsonObject;
import com.obnoria.viewimpl.base.BaseView;

/**
 * 通用返回：type 区分是哪个请求，data 为服务器返回的数据，msg 为提示信息。
 */
public interface CommonDataView extends BaseView {
    void success(int type, JsonObject data, String msg);
}
