/*
 * Groups two nested types and holds no data itself: a search hit with a title, an address and a
 * LocationDTO, and the DTO with numeric coordinates.
 */
package com.obnoria.net;

/**
 * 地点搜索结果
 */
public class LocationBean {
    public static class DataBean {
        private String title;//名称
        private String address;//地址
        /**
         * A missing location leaves this null, while a LocationDTO missing a key reads 0.0 for it,
         * so 0,0 can mean absent rather than a real point.
         */
        private LocationDTO location;//经纬度

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public LocationDTO getLocation() {
            return location;
        }

        public void setLocation(LocationDTO location) {
            this.location = location;
        }
    }

    public static class LocationDTO {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
