/*
 * View callback receiving a HeavyPlatesCommunityBakBean; its default success is empty, so
 * overriding it is optional.
 */
package com.obnoria.viewimpl.house.detail;

import com.obnoria.model.new_model.house.HeavyPlatesCommunityBakBean;
import com.obnoria.viewimpl.base.BaseView;

public interface BuildingNameIView extends BaseView {
    default void success(HeavyPlatesCommunityBakBean bean) {
    }
}
