/*
 * Delivers the success result as a raw Gson JsonObject rather than a typed bean.
 */
package com.obnoria.viewimpl.common;

import com.google.gson.JsonObject;
import com.obnoria.viewimpl.base.BaseView;

public interface JsonIView extends BaseView {
    void success(JsonObject msg);
}
