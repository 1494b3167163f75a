/*
 * Abstract success callback that implementing classes must define for the FengPanListBackBean
 * result.
 */
package com.obnoria.viewimpl.house.feng_pan;

import com.obnoria.model.house.feng_pan.FengPanListBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface FengPanListIView extends BaseView {

    void success(FengPanListBackBean bean);
}
