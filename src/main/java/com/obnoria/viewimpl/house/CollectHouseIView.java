/*
 * Abstract callback; implementing classes must define successCollect, which takes a tag string.
 */
package com.obnoria.viewimpl.house;

import com.obnoria.viewimpl.base.BaseView;

public interface CollectHouseIView extends BaseView {
    void successCollect(String tag); //收藏房源
}
