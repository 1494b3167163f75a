/*
 * Carries one page of a house listing as parsed from JSON: a total count, a page marker and a list
 * of HouseDataDTO entries. Each entry is a flat record of strings, booleans, ints and two untyped
 * values, each with a plain getter and setter. ShopListActivity fills it with JSON.parseObject,
 * uses total to work out how many pages exist, and appends houseData to the list its adapter
 * shows. No method checks or converts anything, and unset fields keep Java defaults (null, false
 * or 0). getItemType lets the object stand as a MultiItemEntity with a fixed view type.
 */
package com.obnoria.push;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ShopBean implements MultiItemEntity  {
    /**
     * Count of all matching entries across every page, not the size of houseData. ShopListActivity
     * divides it by its page size, so 45 with 30 per page gives 2 pages. A value of zero or less
     * makes the activity clear its list and show the empty case.
     */
    private int total;
    /**
     * Kept as a String, unlike total, so callers that need the number must parse it; the activity
     * tracks its own page counter instead of reading this.
     */
    private String currentPage;
    /**
     * Holds only the entries of the page just requested. It stays null when the parsed JSON has no
     * such key.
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

    public List<HouseDataDTO> getHouseData() {
        return houseData;
    }

    public void setHouseData(List<HouseDataDTO> houseData) {
        this.houseData = houseData;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Static, so the parser and callers can build entries without a ShopBean instance. Every
     * getter returns the stored field as is. Prices, areas, floors and times are plain strings
     * with no format check, so any arithmetic or date handling has to parse them first.
     */
    public static class HouseDataDTO {
        private String address;
        private String agent;
        private String buildingArea;
        private String buildingName;
        private String buildingYears;
        private String businessId;
        private String communityType;
        private String countyCode;
        private String createTime;
        private String dateTime;
        /**
         * Boolean fields such as deal, deleteRemind, flagShop, hasVideo and top read false until
         * set, so a missing JSON key looks the same as an explicit false.
         */
        private boolean deal;
        private boolean deleteRemind;
        private boolean flagShop;
        private String flags;
        private String floor;
        private String freezeId;
        private boolean hasVideo;
        /**
         * The key ShopListActivity reads on a tap and passes to ShopdetailActivity as the houseId
         * extra; a null here is passed on unchanged.
         */
        private String houseId;
        private String houseStatus;
        private String houseType;
        private String image;
        private String integrity;
        private String level;
        /**
         * Count fields such as this and matchCount read 0 when not set.
         */
        private int lookHouseCount;
        private String lookRoom;
        /**
         * A field separate from floor; setting one leaves the other unchanged.
         */
        private String louceng;
        private int matchCount;
        private String nameAndShop;
        /**
         * Declared as Object, so it holds whatever type the value was given or parsed as; callers
         * must check the type before casting.
         */
        private Object oDay;
        private String oEndtime;
        private Object oStatus;
        private String publishType;
        private String sendtype;
        private String status;
        private String subname;
        private boolean top;
        private String totalFloor;
        private String totalPrice;
        /**
         * A field separate from totalFloor; nothing keeps the two in step.
         */
        private String zonglouceng;

        public String getSendtype() {
            return sendtype;
        }

        public void setSendtype(String sendtype) {
            this.sendtype = sendtype;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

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

        public String getFlags() {
            return flags;
        }

        public void setFlags(String flags) {
            this.flags = flags;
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

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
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

        public int getLookHouseCount() {
            return lookHouseCount;
        }

        public void setLookHouseCount(int lookHouseCount) {
            this.lookHouseCount = lookHouseCount;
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

        /**
         * getODay/setODay and getoDay/setoDay both read and write the single oDay field, so a
         * value set through either pair is visible through the other. The same holds for the
         * oStatus and oEndtime pairs below.
         */
        public Object getODay() {
            return oDay;
        }

        public void setODay(Object oDay) {
            this.oDay = oDay;
        }

        public Object getOStatus() {
            return oStatus;
        }

        public void setOStatus(Object oStatus) {
            this.oStatus = oStatus;
        }

        public String getOEndtime() {
            return oEndtime;
        }

        public void setOEndtime(String oEndtime) {
            this.oEndtime = oEndtime;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public String getLouceng() {
            return louceng;
        }

        public String getZonglouceng() {
            return zonglouceng;
        }

        /**
         * Reads the same field as getODay above, so both return the identical reference.
         */
        public Object getoDay() {
            return oDay;
        }

        public void setZonglouceng(String zonglouceng) {
            this.zonglouceng = zonglouceng;
        }

        public void setoDay(Object oDay) {
            this.oDay = oDay;
        }

        public void setoStatus(Object oStatus) {
            this.oStatus = oStatus;
        }

        public Object getoStatus() {
            return oStatus;
        }

        public String getoEndtime() {
            return oEndtime;
        }

        public void setoEndtime(String oEndtime) {
            this.oEndtime = oEndtime;
        }
    }
}
