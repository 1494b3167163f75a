/*
 * View callback that delivers the company configuration response bean on success.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.model.common.query_company_config.CompanyConfigBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface CompanyConfigIView extends BaseView {
    void successCompanyConfig(CompanyConfigBackBean rsp);
}
