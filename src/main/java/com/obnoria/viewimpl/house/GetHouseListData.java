/*
 * Marker view interface that adds no methods beyond those of BaseView.
 */
package com.obnoria.viewimpl.house;

import com.obnoria.viewimpl.base.BaseView;

public interface GetHouseListData extends BaseView {
}
