/*
 * Holds a list of id and title pairs for a menu; the list reference is stored as given, and an
 * unset list reads null.
 */
package com.obnoria.model.deal;

import java.util.List;

/**
 * 成交详情“更多”菜单（deal_more.json）
 */
public class DealMoreItemBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and title are both text; nothing here requires ids to be unique within the list.
         */
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
