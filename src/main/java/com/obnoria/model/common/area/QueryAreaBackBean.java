/*
 * Holds the result of an area query as a tree. govArea lists the top-level areas, and each
 * GovAreaBean can hold its sub-areas in data, which has the same type, so provinces, cities and
 * counties share one class. Walking the tree means recursing through data, which is null wherever
 * it was not set.
 */
package com.obnoria.model.common.area;

import java.util.List;

/**
 * 区域查询：省/市/区县
 */
public class QueryAreaBackBean {
    private List<GovAreaBean> govArea;

    public List<GovAreaBean> getGovArea() {
        return govArea;
    }

    public void setGovArea(List<GovAreaBean> govArea) {
        this.govArea = govArea;
    }

    public static class GovAreaBean {
        private String id;
        private String name;
        /**
         * uuid is kept apart from id; both are strings, and nothing here links them.
         */
        private String uuid;
        /**
         * Coordinates are kept as strings, as in the other area and community beans.
         */
        private String longitude;
        private String latitude;
        private String letter;
        /**
         * The nested list has the same type as the outer one, so the depth of the tree comes from
         * the data, not from the class.
         */
        private List<GovAreaBean> data;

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

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public List<GovAreaBean> getData() {
            return data;
        }

        public void setData(List<GovAreaBean> data) {
            this.data = data;
        }
    }
}
