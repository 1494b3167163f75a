/*
 * View callback that receives the StoreListBackBean response on success.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.model.common.store_list.StoreListBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface StorelistIView extends BaseView {
    void success(StoreListBackBean rep);
}
