/*
 * View callback that receives the CompanyCardProcessBackBean response on success.
 */
package com.obnoria.viewimpl.deal;

import com.obnoria.model.deal.CompanyCardProcessBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface CompanyCardProcessIView extends BaseView {
    void success(CompanyCardProcessBackBean rsp);
}
