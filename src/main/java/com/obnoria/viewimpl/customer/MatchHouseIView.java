/*
 * Success callback that passes the match total as a String, not a number.
 */
package com.obnoria.viewimpl.customer;

import com.obnoria.viewimpl.base.BaseView;

public interface MatchHouseIView extends BaseView{
    void matchSuccess(String matchTotal);//查看匹配房源
}
