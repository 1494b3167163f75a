/*
 * Two-level selection data: a list of areas, each with its own list of entries. Each level carries
 * a boolean ticked state that starts false.
 */
package com.obnoria.spannable;

import java.util.List;

/**
 * 区域/小区数据（city.json、xq.json）
 */
public class areabean {
    /**
     * Null until set; getGovArea returns this list itself, so changes made through it reach this
     * object.
     */
    private List<GovAreaDTO> govArea;

    public List<GovAreaDTO> getGovArea() {
        return govArea;
    }

    public void setGovArea(List<GovAreaDTO> govArea) {
        this.govArea = govArea;
    }

    public static class GovAreaDTO {
        private String id;
        private String name;
        private boolean check;
        /**
         * Entries of this area; like govArea, this list is null until set and is handed out
         * without a copy.
         */
        private List<DataDTO> data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public static class DataDTO {
            private String id;
            private String name;
            /**
             * Ticked state of a single entry, kept apart from its area's check flag; nothing here
             * keeps the two in step.
             */
            private boolean datacheck;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isDatacheck() {
                return datacheck;
            }

            public void setDatacheck(boolean datacheck) {
                this.datacheck = datacheck;
            }
        }
    }
}
