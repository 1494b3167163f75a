/*
 * Wraps the detail response for one community dictionary entry in a single estateDictionary field.
 * The nested EstateDictionaryBean holds nineteen String fields and one List of Object pictures,
 * each with a plain getter and setter and no derived values. Most field names match those of the
 * CommunityDictionaryBean edit request, so most values map across by name. The outer class is not
 * Serializable, but the nested bean is.
 */
package com.obnoria.model.mine.community;

import java.io.Serializable;
import java.util.List;

/**
 * 小区字典详情
 */
public class CommunityDetailBackBean {
    /**
     * Null until set; check it before reading any field.
     */
    private EstateDictionaryBean estateDictionary;

    public EstateDictionaryBean getEstateDictionary() {
        return estateDictionary;
    }

    public void setEstateDictionary(EstateDictionaryBean estateDictionary) {
        this.estateDictionary = estateDictionary;
    }

    /**
     * Serializable with no serialVersionUID, so Java derives one from the class shape, and
     * changing fields breaks older serialized copies. Serialization also fails at runtime if
     * pictureArray or any of its elements is not serializable.
     */
    public static class EstateDictionaryBean implements Serializable {
        private String id;
        private String resourceId;
        private String name;
        /**
         * region and regionCode are two separate strings that nothing keeps in step; the edit
         * request has a single area field where these two appear.
         */
        private String region;
        private String regionCode;
        private String address;
        private String businessDistrict;
        private String metroLine;
        /**
         * Coordinates are text, not numbers, and are neither parsed nor range-checked here.
         */
        private String longitude;
        private String latitude;
        /**
         * Years, fees, scale and similar values are free text, with no numeric type or unit
         * attached.
         */
        private String buildingYears;
        private String architectureType;
        private String propertyMoney;
        private String communityScale;
        private String developers;
        private String propertyCompany;
        private String communityDesc;
        private String heating;
        /**
         * The request bean names its video field video, not communityVideo, so a copy by field
         * name skips this value.
         */
        private String communityVideo;
        /**
         * The element type is Object, so callers must cast each picture to the type that was
         * stored; the getter returns the list itself, so edits to it change this bean.
         */
        private List<Object> pictureArray;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessDistrict() {
            return businessDistrict;
        }

        public void setBusinessDistrict(String businessDistrict) {
            this.businessDistrict = businessDistrict;
        }

        public String getMetroLine() {
            return metroLine;
        }

        public void setMetroLine(String metroLine) {
            this.metroLine = metroLine;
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

        public String getBuildingYears() {
            return buildingYears;
        }

        public void setBuildingYears(String buildingYears) {
            this.buildingYears = buildingYears;
        }

        public String getArchitectureType() {
            return architectureType;
        }

        public void setArchitectureType(String architectureType) {
            this.architectureType = architectureType;
        }

        public String getPropertyMoney() {
            return propertyMoney;
        }

        public void setPropertyMoney(String propertyMoney) {
            this.propertyMoney = propertyMoney;
        }

        public String getCommunityScale() {
            return communityScale;
        }

        public void setCommunityScale(String communityScale) {
            this.communityScale = communityScale;
        }

        public String getDevelopers() {
            return developers;
        }

        public void setDevelopers(String developers) {
            this.developers = developers;
        }

        public String getPropertyCompany() {
            return propertyCompany;
        }

        public void setPropertyCompany(String propertyCompany) {
            this.propertyCompany = propertyCompany;
        }

        public String getCommunityDesc() {
            return communityDesc;
        }

        public void setCommunityDesc(String communityDesc) {
            this.communityDesc = communityDesc;
        }

        public String getHeating() {
            return heating;
        }

        public void setHeating(String heating) {
            this.heating = heating;
        }

        public String getCommunityVideo() {
            return communityVideo;
        }

        public void setCommunityVideo(String communityVideo) {
            this.communityVideo = communityVideo;
        }

        public List<Object> getPictureArray() {
            return pictureArray;
        }

        /**
         * Stores the caller's list itself, not a copy; duplicates and null elements are kept as
         * given.
         */
        public void setPictureArray(List<Object> pictureArray) {
            this.pictureArray = pictureArray;
        }
    }
}
