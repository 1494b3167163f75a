/*
 * View callback that receives the SincerityGoldInfoBackBean response on success.
 */
package com.obnoria.viewimpl.deal;

import com.obnoria.model.deal.SincerityGoldInfoBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface AddSincerityGoldIView extends BaseView {
    void success(SincerityGoldInfoBackBean rsp);
}
