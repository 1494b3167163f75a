/*
 * Wraps one static nested DataBean in a single data field, so callers reach the properties through
 * getData() first. Every DataBean property is a String with a plain getter and setter. Numbers,
 * coordinates, dates and flags are therefore kept as unparsed text, and null means a value was
 * never set. Unlike CollectHouseBean and HouseDetailBean, the outer class does not extend
 * CommonReq, and neither class here declares Serializable.
 */
package com.obnoria.model.house.detail;

public class CommunityInfoBackBean {

    /**
     * Null until setData runs. getData returns it without any check, so a chained read such as
     * getData().getTitle() on an empty wrapper throws NullPointerException.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created and filled on its own and attached later with setData;
     * it keeps no reference back to the wrapper.
     */
    public static class DataBean {

        private String address;
        /**
         * Text, not a number, so a value such as "89.5" is kept exactly as received; sorting or
         * summing areas needs parsing by the caller.
         */
        private String buildingArea;
        private String buildingId;
        private String buildingName;
        private String buildingStructure;
        private String buildingType;
        private String buildingYears;
        /**
         * certificatesDate and publishTime are plain strings with no enforced format, so two beans
         * may carry dates in different shapes and still compare unequal as text.
         */
        private String certificatesDate;
        private String communityScale;
        private String countyCode;
        private String decoration;
        private String developers;
        private String houseLocation;
        private String houseNo;
        private String houseType;
        private String id;
        /**
         * isDelete, isFrontage and isLift are text rather than booleans, so any value, including
         * null, is accepted and interpreted only outside this class.
         */
        private String isDelete;
        private String isFrontage;
        private String isLift;
        /**
         * Latitude and longitude are separate strings. Setting one leaves the other untouched, so
         * a bean can hold only half a coordinate, and nothing here parses or range-checks either
         * value.
         */
        private String latitude;
        private String longitude;
        private String ownership;
        /**
         * pictures, houseTypeImages and video are each a single String that this class neither
         * splits nor validates, so whatever structure the text carries reaches the caller intact.
         */
        private String pictures;
        private String propertyCompany;
        private String propertyMoney;
        private String propertyNature;
        private String publishTime;
        private String publishType;
        private String rangeCode;
        /**
         * Free text; no set of allowed status values is checked here.
         */
        private String status;
        private String title;
        private String tradeCode;
        private String transactionLife;
        private String transactionType;
        /**
         * A field separate from buildingName, with its own accessors. Writing one leaves the other
         * unchanged, so a reader must use the same accessor pair as the writer or it will see
         * null.
         */
        private String buildineName;
        private String houseTypeImages;
        private String video;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getBuildingId() {
            return buildingId;
        }

        public void setBuildingId(String buildingId) {
            this.buildingId = buildingId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getPropertyNature() {
            return propertyNature;
        }

        public void setPropertyNature(String propertyNature) {
            this.propertyNature = propertyNature;
        }

        public String getOwnership() {
            return ownership;
        }

        public void setOwnership(String ownership) {
            this.ownership = ownership;
        }

        public String getCertificatesDate() {
            return certificatesDate;
        }

        public void setCertificatesDate(String certificatesDate) {
            this.certificatesDate = certificatesDate;
        }

        public String getTransactionLife() {
            return transactionLife;
        }

        public void setTransactionLife(String transactionLife) {
            this.transactionLife = transactionLife;
        }

        public String getIsLift() {
            return isLift;
        }

        public void setIsLift(String isLift) {
            this.isLift = isLift;
        }

        public String getIsFrontage() {
            return isFrontage;
        }

        public void setIsFrontage(String isFrontage) {
            this.isFrontage = isFrontage;
        }

        public String getBuildingYears() {
            return buildingYears;
        }

        public void setBuildingYears(String buildingYears) {
            this.buildingYears = buildingYears;
        }

        public String getBuildingStructure() {
            return buildingStructure;
        }

        public void setBuildingStructure(String buildingStructure) {
            this.buildingStructure = buildingStructure;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getHouseTypeImages() {
            return houseTypeImages;
        }

        public void setHouseTypeImages(String houseTypeImages) {
            this.houseTypeImages = houseTypeImages;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getTradeCode() {
            return tradeCode;
        }

        public void setTradeCode(String tradeCode) {
            this.tradeCode = tradeCode;
        }

        public String getRangeCode() {
            return rangeCode;
        }

        public void setRangeCode(String rangeCode) {
            this.rangeCode = rangeCode;
        }

        public String getHouseLocation() {
            return houseLocation;
        }

        public void setHouseLocation(String houseLocation) {
            this.houseLocation = houseLocation;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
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

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getBuildingType() {
            return buildingType;
        }

        public void setBuildingType(String buildingType) {
            this.buildingType = buildingType;
        }

        public String getDevelopers() {
            return developers;
        }

        public void setDevelopers(String developers) {
            this.developers = developers;
        }

        public String getCommunityScale() {
            return communityScale;
        }

        public void setCommunityScale(String communityScale) {
            this.communityScale = communityScale;
        }

        public String getPropertyMoney() {
            return propertyMoney;
        }

        public void setPropertyMoney(String propertyMoney) {
            this.propertyMoney = propertyMoney;
        }

        public String getPropertyCompany() {
            return propertyCompany;
        }

        public void setPropertyCompany(String propertyCompany) {
            this.propertyCompany = propertyCompany;
        }

        public String getIntegrity() {
            return integrity;
        }

        public void setIntegrity(String integrity) {
            this.integrity = integrity;
        }

        /**
         * Declared after its own accessors, which Java allows because field placement inside a
         * class affects neither access nor the default value; like the rest it starts as null.
         */
        private String integrity;

        /**
         * Reads and writes buildineName only; getBuildingName returns a different field.
         */
        public String getBuildineName() {
            return buildineName;
        }

        public void setBuildineName(String buildineName) {
            this.buildineName = buildineName;
        }
    }
}
