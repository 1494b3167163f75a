/*
 * Empty default callback receiving a PersonalInfoBackBean plus an int position and a house area
 * string.
 */
package com.obnoria.viewimpl.mine;

import com.obnoria.model.mine.personal_info.PersonalInfoBackBean;
import com.obnoria.viewimpl.base.BaseView;

public interface PersonalInfoIView extends BaseView {
    default void success(PersonalInfoBackBean bakBean, final int defaultPosition, String houseArea) {

    }
}
