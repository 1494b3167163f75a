/*
 * Abstract callback; implementers receive a tag string through successRehair.
 */
package com.obnoria.viewimpl.house.void_house;

import com.obnoria.viewimpl.base.BaseView;

public interface VoidHouseRehairIView extends BaseView {
    void successRehair(String tag);
}
