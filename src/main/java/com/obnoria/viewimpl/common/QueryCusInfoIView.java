/*
 * View callback that receives the QueryCusInfoBackBean customer information response on success.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.model.common.query.cus_info.QueryCusInfoBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface QueryCusInfoIView extends BaseView {
    void success(QueryCusInfoBackBean rep);
}
