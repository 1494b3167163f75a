/*
 * Wraps a list of DataBean entries, each exposing area, houstype, ic, id, maxfloor, minfloor and
 * name as Strings through getters only. The shown code never assigns any field, so a new instance
 * returns null from every getter unless the fields are set directly.
 */
package com.obnoria.model.customer.detail;

import java.util.List;

public class CusPushMatchBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String area;
        private String houstype;
        private String ic;
        private String id;
        private String maxfloor;
        private String minfloor;
        private String name;

        public String getName() {
            return name;
        }

        public String getHoustype() {
            return houstype;
        }

        public String getIc() {
            return ic;
        }

        public String getArea() {
            return area;
        }

        public String getId() {
            return id;
        }

        public String getMinfloor() {
            return minfloor;
        }

        public String getMaxfloor() {
            return maxfloor;
        }

    }
}
