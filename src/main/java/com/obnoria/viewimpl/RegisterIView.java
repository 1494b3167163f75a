/*
 * Registration result callback receiving the server's JSON results object.
 */
package com.obnoria.viewimpl;

import com.google.gson.JsonObject;
import com.obnoria.viewimpl.base.BaseView;

/**
 * 注册成功，results 为服务器返回的数据。
 */
public interface RegisterIView extends BaseView {
    void success(JsonObject results);
}
