/*
 * Login result callback carrying the server's JSON data and a message.
 */
package com.obnoria.viewimpl;

import com.google.gson.JsonObject;
import com.obnoria.viewimpl.base.BaseView;

/**
 * 登录结果：data 为服务器返回的数据，message 为提示信息。
 */
public interface LoginIView extends BaseView {
    void success(JsonObject data, String message);
}
