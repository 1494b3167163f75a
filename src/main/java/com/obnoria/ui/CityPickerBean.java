/*
 * Holds nested city-picker data in three levels. The root's data holds a list of areas; each area
 * has an id, a name, a url and a list of children, and each child has a serial, a parent_id, a
 * name and a url. Every class only keeps values through its getters and setters.
 */
package com.obnoria.ui;

import java.util.List;

/**
 * 城市选择数据
 */
public class CityPickerBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The level between the root and the list of areas.
     */
    public static class DataBean {
        private List<AreasBean> areas;

        public List<AreasBean> getAreas() {
            return areas;
        }

        public void setAreas(List<AreasBean> areas) {
            this.areas = areas;
        }

        /**
         * A nested class, separate from com.obnoria.ui.AreasBean, which has the same simple name,
         * so imports must name the right one.
         */
        public static class AreasBean {
            /**
             * The int fields are 0 when never set, while the String and List fields are null.
             */
            private int id;
            private String name;
            private String url;
            /**
             * Null when never set, so code that loops over the children must check it first.
             */
            private List<ChildrenBean> children;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public static class ChildrenBean {
                private int serial;
                /**
                 * The snake_case name is kept in the field, its getter and its setter alike.
                 */
                private int parent_id;
                private String name;
                private String url;

                public int getSerial() {
                    return serial;
                }

                public void setSerial(int serial) {
                    this.serial = serial;
                }

                public int getParent_id() {
                    return parent_id;
                }

                public void setParent_id(int parent_id) {
                    this.parent_id = parent_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
