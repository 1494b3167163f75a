/*
 * Its success callback carries no data and only signals completion.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.viewimpl.base.BaseView;

public interface GetUserInfoIView extends BaseView {
    void successGetUserInfo();

}
