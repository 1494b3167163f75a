/*
 * Holds one page of house-listing search results as a JSON-mapped bean: a total record count, a
 * page marker and a list of HouseDataDTO entries. Each entry is a flat record of listing fields
 * with plain getters and setters. SeachResActivity parses the server response into this type with
 * fastjson. It uses total to work out the page count and appends houseData to the list it
 * displays. Property names therefore have to match the response keys.
 */
package com.obnoria;

import java.util.List;

public class RsHouseBean {

    /**
     * The number of matching records across all pages, not the size of houseData. The search
     * screen divides it by its page size to get the page count.
     */
    private int total;
    /**
     * Held as text. SeachResActivity tracks the page number itself and does not read this value
     * back.
     */
    private String currentPage;
    /**
     * The listings on this page. It must be present whenever total is positive, because
     * SeachResActivity passes it straight to addAll.
     */
    private List<HouseDataDTO> houseData;

    @Override
    public String toString() {
        // Calls houseData.toString() directly, so houseData must be set before this is called;
        // each entry prints through its own toString.
        return "RsHouseBean{" +
                "total=" + total +
                ", currentPage='" + currentPage + '\'' +
                ", houseData=" + houseData.toString() +
                '}';
    }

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

    /**
     * One listing. Most fields are Strings even where they carry numbers, such as totalPrice,
     * floor and buildingArea, so callers join them with unit text rather than compute with them.
     */
    public static class HouseDataDTO {

        private String dateTime;
        private String agent;
        /**
         * deal, top, hasVideo, flagShop and deleteRemind are primitive booleans, so a key missing
         * from the JSON leaves them false.
         */
        private boolean deal;
        private String houseId;
        private String houseStatus;
        private String totalPrice;
        private String nameAndShop;
        private String subname;
        /**
         * The underscore is kept in the field and accessor names, so the property maps to a key
         * spelled the same way. The search list shows it as the item title.
         */
        private String subname_t;

        private String flags;
        private String businessId;
        private String buildingArea;
        private String isDelete;
        private String label;
        private String freezeId;
        private String communityType;
        private String integrity;
        private String presentSituation;
        private boolean top;
        private String houseNo;
        private String floor;
        private String totalFloor;
        private String lookRoom;
        private boolean hasVideo;
        /**
         * Passed to Glide as the load source for the list thumbnail.
         */
        private String image;
        private String level;
        private String houseType;
        /**
         * lookHouseCount and matchCount are ints and stay 0 when missing. The search list shows
         * lookHouseCount followed by a preview-count suffix.
         */
        private int lookHouseCount;
        private int matchCount;
        private String buildingName;
        private String countyCode;
        private boolean flagShop;
        private String publishType;
        /**
         * Shown as it is in the list, followed by a fixed publish suffix.
         */
        private String createTime;
        private boolean deleteRemind;
        private String buildingYears;
        /**
         * A code string that the search list compares with "10", "8", "106" and "120" to choose a
         * badge. The comparison calls equals on it, so it must not be null for rows shown there.
         */
        private String status;
        @Override
        public String toString() {
            // Prints every field except subname_t, with subname last. String fields are wrapped in
            // single quotes, so a null one prints as 'null'.
            return "HouseDataDTO{" +
                    "dateTime='" + dateTime + '\'' +
                    ", agent='" + agent + '\'' +
                    ", deal=" + deal +
                    ", houseId='" + houseId + '\'' +
                    ", houseStatus='" + houseStatus + '\'' +
                    ", totalPrice='" + totalPrice + '\'' +
                    ", nameAndShop='" + nameAndShop + '\'' +
                    ", flags='" + flags + '\'' +
                    ", businessId='" + businessId + '\'' +
                    ", buildingArea='" + buildingArea + '\'' +
                    ", isDelete='" + isDelete + '\'' +
                    ", label='" + label + '\'' +
                    ", freezeId='" + freezeId + '\'' +
                    ", communityType='" + communityType + '\'' +
                    ", integrity='" + integrity + '\'' +
                    ", presentSituation='" + presentSituation + '\'' +
                    ", top=" + top +
                    ", houseNo='" + houseNo + '\'' +
                    ", floor='" + floor + '\'' +
                    ", totalFloor='" + totalFloor + '\'' +
                    ", lookRoom='" + lookRoom + '\'' +
                    ", hasVideo=" + hasVideo +
                    ", image='" + image + '\'' +
                    ", level='" + level + '\'' +
                    ", houseType='" + houseType + '\'' +
                    ", lookHouseCount=" + lookHouseCount +
                    ", matchCount=" + matchCount +
                    ", buildingName='" + buildingName + '\'' +
                    ", countyCode='" + countyCode + '\'' +
                    ", flagShop=" + flagShop +
                    ", publishType='" + publishType + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", deleteRemind=" + deleteRemind +
                    ", buildingYears='" + buildingYears + '\'' +
                    ", status='" + status + '\'' +
                    ", subname='" + subname + '\'' +
                    '}';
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

        /**
         * Boolean properties use the is-prefixed getter form, which bean mappers read as the
         * property deal.
         */
        public boolean isDeal() {
            return deal;
        }

        public void setDeal(boolean deal) {
            this.deal = deal;
        }

        /**
         * houseId is the key the search list passes to the detail screen when an item is tapped.
         */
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

        /**
         * Shown in the list with a currency-unit suffix appended to the raw text.
         */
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

        public void setSubname(String subname) {
            this.subname = subname;
        }

        public String getSubname() {
            return subname;
        }

        /**
         * The accessor names carry the underscore too, which keeps the bean property name
         * identical to the field.
         */
        public String getSubname_t() {
            return subname_t;
        }

        public void setSubname_t(String subname_t) {
            this.subname_t = subname_t;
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

        /**
         * The list appends a square-metre unit to this text on the second line of the base info.
         */
        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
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

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        /**
         * floor and totalFloor are joined with a slash, so 5 and 18 display as 5/18.
         */
        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getTotalFloor() {
            return totalFloor;
        }

        public void setTotalFloor(String totalFloor) {
            this.totalFloor = totalFloor;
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

        /**
         * Forms the first line of the list's four-line base info block.
         */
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

        /**
         * Sent to the detail screen as its title when the item is tapped.
         */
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

        public boolean isDeleteRemind() {
            return deleteRemind;
        }

        public void setDeleteRemind(boolean deleteRemind) {
            this.deleteRemind = deleteRemind;
        }

        /**
         * Forms the last line of the base info, followed by a suffix.
         */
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
    }
}
