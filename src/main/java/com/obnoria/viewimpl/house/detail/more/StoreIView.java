/*
 * Three abstract message callbacks that every implementing class must define.
 */
package com.obnoria.viewimpl.house.detail.more;

import com.obnoria.viewimpl.base.BaseView;

public interface StoreIView extends BaseView {
    void successStore(String msg);

    void successRefresh(String msg);

    void successTop(String msg);
}
