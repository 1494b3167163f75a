/*
 * Plain holder of a located city and its coordinates; latitude and longitude stay strings, so
 * callers parse them before any arithmetic.
 */
package com.obnoria.net;

/**
 * 定位结果：城市与经纬度
 */
public class CityBean {
    private String city;//城市
    private String lat;//纬度
    private String lng;//经度

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
