/*
 * Carries one page of house listings: a total count, the current page and a list of HouseDataBean
 * records. Both the outer class and the nested record implement Serializable, so a whole page can
 * be written with Java serialization, provided the List instance passed to setHouseData is itself
 * serializable. Values are stored exactly as set: most record fields are text, a few are boolean
 * flags or an int count, and nothing here converts or checks them.
 */
package com.obnoria.model.new_model.work;

import java.io.Serializable;
import java.util.List;

public class PushHouseListBackBean implements Serializable {

    /**
     * total is an int while currentPage is a String, so page arithmetic needs currentPage parsed
     * first; for example, "2" becomes 2 before adding one for the next page. total reads 0 when
     * never set.
     */
    private int total;
    private String currentPage;
    /**
     * The setter keeps the given list reference and the getter returns it unchanged, so the list
     * is shared with the caller and is null until set.
     */
    private List<HouseDataBean> houseData;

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

    public List<HouseDataBean> getHouseData() {
        return houseData;
    }

    public void setHouseData(List<HouseDataBean> houseData) {
        this.houseData = houseData;
    }

    /**
     * Static nested, so a record needs no enclosing page instance and can be serialized on its
     * own; its primitive fields read false or 0 when never set.
     */
    public static class HouseDataBean implements Serializable{
        /**
         * dateTime and createTime are separate text fields with no shared parsing, so each keeps
         * whatever format it was set with.
         */
        private String dateTime;
        private String agent;
        private String publishType;
        /**
         * deal, top, hasVideo, flagShop and deleteRemind are primitive booleans, so an unset flag
         * reads as false and can never be null, unlike the String fields around them.
         */
        private boolean deal;
        private String houseId;
        private String houseStatus;
        /**
         * Numeric-looking values such as totalPrice, buildingArea, floor, totalFloor and
         * lookHouseCount are held as Strings, so sorting or summing them needs parsing first;
         * compared as text, "9" sorts after "10".
         */
        private String totalPrice;
        private String nameAndShop;
        private String businessId;
        private String buildingArea;
        private String freezeId;
        private String communityType;
        private String integrity;
        private String presentSituation;
        private boolean top;
        private String floor;
        private String lookRoom;
        private boolean hasVideo;
        /**
         * image is a single String, so each record holds at most one picture reference.
         */
        private String image;
        private String level;
        private String houseType;
        private String lookHouseCount;
        private String cooperationCommission;
        /**
         * matchCount is the only int in the record and reads 0 when never set.
         */
        private int matchCount;
        private String buildingName;
        private String countyCode;
        private boolean flagShop;
        private String status;
        private String createTime;
        private String totalFloor;
        private boolean deleteRemind;
        private String buildingYears;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        /**
         * Boolean accessors use the is prefix, so the hasVideo flag's getter is isHasVideo; a tool
         * that follows JavaBeans naming sees the property as hasVideo.
         */
        public boolean isDeal() {
            return deal;
        }

        public void setDeal(boolean deal) {
            this.deal = deal;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getHouseStatus() {
            return houseStatus;
        }

        public void setHouseStatus(String houseStatus) {
            this.houseStatus = houseStatus;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getNameAndShop() {
            return nameAndShop;
        }

        public void setNameAndShop(String nameAndShop) {
            this.nameAndShop = nameAndShop;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public String getFreezeId() {
            return freezeId;
        }

        public void setFreezeId(String freezeId) {
            this.freezeId = freezeId;
        }

        public String getCommunityType() {
            return communityType;
        }

        public void setCommunityType(String communityType) {
            this.communityType = communityType;
        }

        public String getIntegrity() {
            return integrity;
        }

        public void setIntegrity(String integrity) {
            this.integrity = integrity;
        }

        public String getPresentSituation() {
            return presentSituation;
        }

        public void setPresentSituation(String presentSituation) {
            this.presentSituation = presentSituation;
        }

        public boolean isTop() {
            return top;
        }

        public void setTop(boolean top) {
            this.top = top;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getLookRoom() {
            return lookRoom;
        }

        public void setLookRoom(String lookRoom) {
            this.lookRoom = lookRoom;
        }

        public boolean isHasVideo() {
            return hasVideo;
        }

        public void setHasVideo(boolean hasVideo) {
            this.hasVideo = hasVideo;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getLookHouseCount() {
            return lookHouseCount;
        }

        public void setLookHouseCount(String lookHouseCount) {
            this.lookHouseCount = lookHouseCount;
        }

        public String getCooperationCommission() {
            return cooperationCommission;
        }

        public void setCooperationCommission(String cooperationCommission) {
            this.cooperationCommission = cooperationCommission;
        }

        public int getMatchCount() {
            return matchCount;
        }

        public void setMatchCount(int matchCount) {
            this.matchCount = matchCount;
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

        public boolean isFlagShop() {
            return flagShop;
        }

        public void setFlagShop(boolean flagShop) {
            this.flagShop = flagShop;
        }

        /**
         * publishType's accessors sit here, apart from its field near the top; where accessors are
         * placed has no effect on behaviour or serialization.
         */
        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
        }

        public boolean isDeleteRemind() {
            return deleteRemind;
        }

        public void setDeleteRemind(boolean deleteRemind) {
            this.deleteRemind = deleteRemind;
        }

        public String getBuildingYears() {
            return buildingYears;
        }

        public void setBuildingYears(String buildingYears) {
            this.buildingYears = buildingYears;
        }

        /**
         * status is a separate field from houseStatus; the two are stored and returned
         * independently, so setting one leaves the other unchanged.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
