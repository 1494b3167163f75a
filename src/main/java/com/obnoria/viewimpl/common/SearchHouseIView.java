/*
 * Two success callbacks: one delivers a string list with a list of SearchHouseBackBean results,
 * and the other carries no data.
 */
package com.obnoria.viewimpl.common;

import com.obnoria.model.common.SearchHouseBackBean;
import com.obnoria.viewimpl.base.BaseView;

import java.util.List;

public interface SearchHouseIView extends BaseView {
    void success(List<String> strings, List<SearchHouseBackBean> searchHouseBackBeans);

    void success();
}
