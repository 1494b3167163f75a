/*
 * Holds one row of a rental listing as plain string fields with paired getters and setters and no
 * logic. It extends RentHouseItemBean and adds its own copies of these fields. Nothing converts or
 * checks any value, so numbers, codes and states arrive as text.
 */
package com.obnoria.model.common;

/**
 * 出租房源列表项
 */
public class RentalHouseItemBean extends RentHouseItemBean {
    private String houseId;
    private String publishType;
    private String title;
    private String image;
    private String houseType;
    private String buildingArea;
    private String buildingName;
    /**
     * Holds a county code, not a display name.
     */
    private String countyCode;
    /**
     * rentMoney is the amount and rentalUnit the unit it is quoted in. Both are text, so showing a
     * price joins them, and any arithmetic must parse rentMoney first.
     */
    private String rentMoney;
    private String rentalUnit;
    /**
     * status and presentSituation are free strings, and nothing here limits them to known values.
     */
    private String status;
    private String presentSituation;
    /**
     * bonusFacilities is one string even when it names several facilities, and any splitting is up
     * to the reader.
     */
    private String bonusFacilities;
    /**
     * browseNum is a view count kept as a string, so sorting by it or adding to it needs parsing,
     * and a non-numeric value would fail at that point.
     */
    private String browseNum;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getRentMoney() {
        return rentMoney;
    }

    public void setRentMoney(String rentMoney) {
        this.rentMoney = rentMoney;
    }

    public String getRentalUnit() {
        return rentalUnit;
    }

    public void setRentalUnit(String rentalUnit) {
        this.rentalUnit = rentalUnit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPresentSituation() {
        return presentSituation;
    }

    public void setPresentSituation(String presentSituation) {
        this.presentSituation = presentSituation;
    }

    public String getBonusFacilities() {
        return bonusFacilities;
    }

    public void setBonusFacilities(String bonusFacilities) {
        this.bonusFacilities = bonusFacilities;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(String browseNum) {
        this.browseNum = browseNum;
    }
}
