/*
 * Holds a result made of an int code, a page marker kept as a String, an int total and a list of
 * HouseDataDTO entries, each entry a flat set of listing attributes held as String or Object. The
 * outer class and the nested static class are plain containers: every getter returns its field and
 * every setter assigns it, with no checks, conversions or links between fields. Entries reach the
 * outer object only through setHouseData, which keeps the caller's list reference, so later
 * changes to that list show through getHouseData.
 */
package com.obnoria;

import java.util.List;

/**
 * No constructor is declared, so a fresh instance reports code 0, total 0, a null currentPage and
 * a null list rather than an empty one; callers iterating getHouseData on an unfilled instance
 * must check for null first.
 */
public class seachbean {

    private int code;
    /**
     * The page marker is text while total is an int, so page arithmetic needs parsing:
     * Integer.parseInt("2") gives 2, while a null or non-numeric value makes that call throw
     * NumberFormatException.
     */
    private String currentPage;
    /**
     * Nothing ties total to the list size: total can be 100 while houseData holds 10 entries, and
     * neither setter adjusts the other.
     */
    private int total;
    /**
     * The list may hold any number of entries, including duplicates or nulls, since no method
     * inspects it.
     */
    private List<HouseDataDTO> houseData;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so adding to or clearing the returned list changes what
     * this object holds.
     */
    public List<seachbean.HouseDataDTO> getHouseData() {
        return houseData;
    }

    /**
     * Keeps the given list rather than a copy; passing null clears the reference, and later edits
     * through the caller's list are seen here.
     */
    public void setHouseData(List<seachbean.HouseDataDTO> houseData) {
        this.houseData = houseData;
    }

    /**
     * Declared static, so entries are created with new seachbean.HouseDataDTO() without any outer
     * instance, and an entry holds no link back to the result that lists it.
     */
    public static class HouseDataDTO {

        /**
         * Every field below starts null, and no setter rejects or trims input, so an empty string
         * and null are both kept as given.
         */
        private String id;
        private String publishType;
        private String title;
        private String buildingId;
        private String address;
        private String houseType;
        private String buildingArea;
        private String decoration;
        private String propertyNature;
        private String ownership;
        /**
         * Typed Object rather than String, so this and the other Object fields accept any value,
         * and a reader must test the runtime type before treating it as text, a number or a nested
         * structure.
         */
        private Object certificatesDate;
        private String transactionLife;
        private String isLift;
        private String isFrontage;
        private String buildingYears;
        private String buildingStructure;
        private String pictures;
        private String houseTypeImages;
        private String video;
        private String countyCode;
        /**
         * Like certificatesDate, these two are Object while countyCode just above is a String, so
         * the three codes cannot all go through one String-typed helper.
         */
        private Object tradeCode;
        private Object rangeCode;
        private String houseLocation;
        private String houseNo;
        private String isDelete;
        private String status;
        private String publishTime;
        private String longitude;
        private String latitude;
        private String integrity;
        private String transactionType;
        /**
         * The only underscored field here, and its accessors keep that form (getBuilding_name,
         * setBuilding_name), so any code locating the property by accessor name must use that
         * exact spelling.
         */
        private String building_name;
        /**
         * Four Object fields with no declared structure; each can hold a value of any type, and no
         * method relates them to the prefixed field groups below.
         */
        private Object office;
        private Object residence;
        private Object shop;
        private Object villadom;
        /**
         * A single String, so several flags arrive as one piece of text and any splitting into
         * separate values is left to the caller.
         */
        private String flags;
        /**
         * residenceBuildingType is Object while the other residence fields are String, so it is
         * the only member of that group that needs a type check before use.
         */
        private Object residenceBuildingType;
        private String residenceFloor;
        private String residenceTotalFloor;
        private String residenceDoor;
        private String residenceStair;
        private String residenceToward;
        /**
         * Every field of this group is Object, so a value such as villadomParkingNum is kept with
         * whatever type was supplied, with no conversion to a number or a string.
         */
        private Object villadomBuildingType;
        private Object villadomHallStructure;
        private Object villadomGardenArea;
        private Object villadomBelowArea;
        private Object villadomParkingNum;
        private Object villadomUnderLighting;
        private Object villadomDoorToward;
        private Object villadomTotalFloor;
        private Object villadomDoor;
        private Object villadomStair;
        /**
         * Shop fields carry the residence suffixes (Floor, TotalFloor, Door, Stair, Toward) plus
         * BuildingType and SuitableRun, but unlike the String residence fields every one is
         * Object.
         */
        private Object shopBuildingType;
        private Object shopSuitableRun;
        private Object shopFloor;
        private Object shopTotalFloor;
        private Object shopDoor;
        private Object shopStair;
        private Object shopToward;
        /**
         * Office fields repeat the shop pattern, with officePropertyRating in place of
         * shopSuitableRun, and are all Object as well.
         */
        private Object officeBuildingType;
        private Object officePropertyRating;
        private Object officeFloor;
        private Object officeTotalFloor;
        private Object officeDoor;
        private Object officeStair;
        private Object officeToward;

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

        /**
         * Hands back whatever was stored, possibly null; the declared type gives callers no
         * guarantee that it is a date or a string.
         */
        public Object getCertificatesDate() {
            return certificatesDate;
        }

        public void setCertificatesDate(Object certificatesDate) {
            this.certificatesDate = certificatesDate;
        }

        public String getTransactionLife() {
            return transactionLife;
        }

        public void setTransactionLife(String transactionLife) {
            this.transactionLife = transactionLife;
        }

        /**
         * Returns text, not a boolean, so a caller that needs a yes/no answer must compare the
         * string itself and decide how null is treated; the same holds for getIsFrontage and
         * getIsDelete.
         */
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

        public Object getTradeCode() {
            return tradeCode;
        }

        public void setTradeCode(Object tradeCode) {
            this.tradeCode = tradeCode;
        }

        public Object getRangeCode() {
            return rangeCode;
        }

        public void setRangeCode(Object rangeCode) {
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

        /**
         * The time is kept as unparsed text, so sorting entries by it compares characters; correct
         * time ordering needs the caller to parse it first.
         */
        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        /**
         * Coordinates are Strings here too, so a caller must parse them and handle null before any
         * numeric use.
         */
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

        public String getIntegrity() {
            return integrity;
        }

        public void setIntegrity(String integrity) {
            this.integrity = integrity;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public String getBuilding_name() {
            return building_name;
        }

        public void setBuilding_name(String building_name) {
            this.building_name = building_name;
        }

        /**
         * Returns the office value as stored; its type is unknown to this class, so callers must
         * test it before casting.
         */
        public Object getOffice() {
            return office;
        }

        public void setOffice(Object office) {
            this.office = office;
        }

        public Object getResidence() {
            return residence;
        }

        public void setResidence(Object residence) {
            this.residence = residence;
        }

        public Object getShop() {
            return shop;
        }

        public void setShop(Object shop) {
            this.shop = shop;
        }

        public Object getVilladom() {
            return villadom;
        }

        public void setVilladom(Object villadom) {
            this.villadom = villadom;
        }

        public String getFlags() {
            return flags;
        }

        public void setFlags(String flags) {
            this.flags = flags;
        }

        public Object getResidenceBuildingType() {
            return residenceBuildingType;
        }

        public void setResidenceBuildingType(Object residenceBuildingType) {
            this.residenceBuildingType = residenceBuildingType;
        }

        /**
         * Floors are Strings, so comparing residenceFloor with residenceTotalFloor as text
         * misleads: "12".compareTo("3") is negative because '1' sorts before '3', so numeric
         * comparison needs parsing first.
         */
        public String getResidenceFloor() {
            return residenceFloor;
        }

        public void setResidenceFloor(String residenceFloor) {
            this.residenceFloor = residenceFloor;
        }

        public String getResidenceTotalFloor() {
            return residenceTotalFloor;
        }

        public void setResidenceTotalFloor(String residenceTotalFloor) {
            this.residenceTotalFloor = residenceTotalFloor;
        }

        public String getResidenceDoor() {
            return residenceDoor;
        }

        public void setResidenceDoor(String residenceDoor) {
            this.residenceDoor = residenceDoor;
        }

        public String getResidenceStair() {
            return residenceStair;
        }

        public void setResidenceStair(String residenceStair) {
            this.residenceStair = residenceStair;
        }

        public String getResidenceToward() {
            return residenceToward;
        }

        public void setResidenceToward(String residenceToward) {
            this.residenceToward = residenceToward;
        }

        /**
         * Returns the stored value as Object; a caller that casts it to String gets a
         * ClassCastException if another type was stored.
         */
        public Object getVilladomBuildingType() {
            return villadomBuildingType;
        }

        public void setVilladomBuildingType(Object villadomBuildingType) {
            this.villadomBuildingType = villadomBuildingType;
        }

        public Object getVilladomHallStructure() {
            return villadomHallStructure;
        }

        public void setVilladomHallStructure(Object villadomHallStructure) {
            this.villadomHallStructure = villadomHallStructure;
        }

        public Object getVilladomGardenArea() {
            return villadomGardenArea;
        }

        public void setVilladomGardenArea(Object villadomGardenArea) {
            this.villadomGardenArea = villadomGardenArea;
        }

        public Object getVilladomBelowArea() {
            return villadomBelowArea;
        }

        public void setVilladomBelowArea(Object villadomBelowArea) {
            this.villadomBelowArea = villadomBelowArea;
        }

        public Object getVilladomParkingNum() {
            return villadomParkingNum;
        }

        public void setVilladomParkingNum(Object villadomParkingNum) {
            this.villadomParkingNum = villadomParkingNum;
        }

        public Object getVilladomUnderLighting() {
            return villadomUnderLighting;
        }

        public void setVilladomUnderLighting(Object villadomUnderLighting) {
            this.villadomUnderLighting = villadomUnderLighting;
        }

        public Object getVilladomDoorToward() {
            return villadomDoorToward;
        }

        public void setVilladomDoorToward(Object villadomDoorToward) {
            this.villadomDoorToward = villadomDoorToward;
        }

        public Object getVilladomTotalFloor() {
            return villadomTotalFloor;
        }

        public void setVilladomTotalFloor(Object villadomTotalFloor) {
            this.villadomTotalFloor = villadomTotalFloor;
        }

        public Object getVilladomDoor() {
            return villadomDoor;
        }

        public void setVilladomDoor(Object villadomDoor) {
            this.villadomDoor = villadomDoor;
        }

        public Object getVilladomStair() {
            return villadomStair;
        }

        public void setVilladomStair(Object villadomStair) {
            this.villadomStair = villadomStair;
        }

        public Object getShopBuildingType() {
            return shopBuildingType;
        }

        public void setShopBuildingType(Object shopBuildingType) {
            this.shopBuildingType = shopBuildingType;
        }

        public Object getShopSuitableRun() {
            return shopSuitableRun;
        }

        public void setShopSuitableRun(Object shopSuitableRun) {
            this.shopSuitableRun = shopSuitableRun;
        }

        public Object getShopFloor() {
            return shopFloor;
        }

        public void setShopFloor(Object shopFloor) {
            this.shopFloor = shopFloor;
        }

        public Object getShopTotalFloor() {
            return shopTotalFloor;
        }

        public void setShopTotalFloor(Object shopTotalFloor) {
            this.shopTotalFloor = shopTotalFloor;
        }

        public Object getShopDoor() {
            return shopDoor;
        }

        public void setShopDoor(Object shopDoor) {
            this.shopDoor = shopDoor;
        }

        public Object getShopStair() {
            return shopStair;
        }

        public void setShopStair(Object shopStair) {
            this.shopStair = shopStair;
        }

        public Object getShopToward() {
            return shopToward;
        }

        public void setShopToward(Object shopToward) {
            this.shopToward = shopToward;
        }

        public Object getOfficeBuildingType() {
            return officeBuildingType;
        }

        public void setOfficeBuildingType(Object officeBuildingType) {
            this.officeBuildingType = officeBuildingType;
        }

        public Object getOfficePropertyRating() {
            return officePropertyRating;
        }

        public void setOfficePropertyRating(Object officePropertyRating) {
            this.officePropertyRating = officePropertyRating;
        }

        public Object getOfficeFloor() {
            return officeFloor;
        }

        public void setOfficeFloor(Object officeFloor) {
            this.officeFloor = officeFloor;
        }

        public Object getOfficeTotalFloor() {
            return officeTotalFloor;
        }

        public void setOfficeTotalFloor(Object officeTotalFloor) {
            this.officeTotalFloor = officeTotalFloor;
        }

        public Object getOfficeDoor() {
            return officeDoor;
        }

        public void setOfficeDoor(Object officeDoor) {
            this.officeDoor = officeDoor;
        }

        public Object getOfficeStair() {
            return officeStair;
        }

        public void setOfficeStair(Object officeStair) {
            this.officeStair = officeStair;
        }

        public Object getOfficeToward() {
            return officeToward;
        }

        /**
         * Like every other setter it only assigns, so an entry is filled only after each needed
         * setter has been called, and any field left unset reads back as null.
         */
        public void setOfficeToward(Object officeToward) {
            this.officeToward = officeToward;
        }
    }
}
