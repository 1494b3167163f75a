/*
 * Holds one community from a name search. Only the name, address, coordinates and check flag can
 * be set; id, area, region and business district have getters only. The check flag is the one
 * non-string field and defaults to false.
 */
package com.obnoria.model.common;

/**
 * 小区搜索结果项
 */
public class SearchHouseBackBean {
    private String id;
    private String name;
    private String address;
    /**
     * The coordinates stay strings, and IntentThirdMap.intent also takes strings, so they can be
     * passed straight through.
     */
    private String longitude;
    private String latitude;
    /**
     * Defaults to false; a list can set it to mark the chosen result.
     */
    private boolean check;
    private String area;
    private String region;
    private String businessDistrict;

    public String getId() {
        return id;
    }

    /**
     * The area code of the community; region is its name.
     */
    public String getArea() {
        return area;
    }

    public String getRegion() {
        return region;
    }

    public String getBusinessDistrict() {
        return businessDistrict;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
