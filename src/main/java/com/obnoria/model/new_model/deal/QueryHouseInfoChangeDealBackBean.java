/*
 * Wraps one DataBean under data, which is null until setData runs, so callers must check it before
 * reading any house field. DataBean holds a flat set of string properties about a house, its owner
 * and its agent, each with a getter and setter that store and return the value unchanged.
 * Numeric-looking values such as prices, areas and floors are also strings, so parsing and range
 * checks fall to the caller.
 */
package com.obnoria.model.new_model.deal;

public class QueryHouseInfoChangeDealBackBean {
    /**
     * Null by default; getData returns null until a DataBean is set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, this can be built on its own and passed to setData without an outer instance.
     */
    public static class DataBean {
        /**
         * agent and agentName are two separate strings, and nothing keeps them consistent.
         */
        private String agent;
        private String certificatesDate;
        private String buildingArea;
        /**
         * totalPrice, unitPrice and buildingArea are unrelated strings here. For example,
         * totalPrice "120" and buildingArea "60" do not produce a unitPrice of "2"; unitPrice
         * stays whatever was set.
         */
        private String totalPrice;
        private String houseId;
        private String agentName;
        private String toward;
        private String buildingName;
        private String sex;
        /**
         * floor is not checked against totalFloor, so a floor above the total is stored as given.
         */
        private String totalFloor;
        private String buildingYears;
        private String title;
        /**
         * The accessors keep this exact spelling as getHosueType and setHosueType, so code reading
         * the value must use those names.
         */
        private String hosueType;
        private String ownerName;
        private String countyCode;
        private String headPicture;
        /**
         * A second house id beside houseId; the two are stored independently with no check between
         * them.
         */
        private String shareHouseId;
        private String address;
        /**
         * Times and dates are text with no format enforced, like certificatesDate.
         */
        private String createTime;
        private String image;
        /**
         * spareNumber and contactNumber are independent strings with no format check.
         */
        private String spareNumber;
        private String contactNumber;
        private String decoration;
        private String floor;
        private String houseNo;
        private String unitPrice;
        private String location;
        private String ownership;

        /**
         * Sits above its field's declaration; position in the class does not change behaviour.
         */
        public String getOwnerCardNo() {
            return ownerCardNo;
        }

        public void setOwnerCardNo(String ownerCardNo) {
            this.ownerCardNo = ownerCardNo;
        }

        private String ownerCardNo;

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public void setHeadPicture(String headPicture) {
            this.headPicture = headPicture;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns hosueType as stored; null until setHosueType is called.
         */
        public String getHosueType() {
            return hosueType;
        }

        public void setHosueType(String hosueType) {
            this.hosueType = hosueType;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getShareHouseId() {
            return shareHouseId;
        }

        public void setShareHouseId(String shareHouseId) {
            this.shareHouseId = shareHouseId;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getDecoration() {
            return decoration;
        }

        public void setDecoration(String decoration) {
            this.decoration = decoration;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSpareNumber() {
            return spareNumber;
        }

        public void setSpareNumber(String spareNumber) {
            this.spareNumber = spareNumber;
        }

        /**
         * Free text with no fixed set of values enforced.
         */
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCertificatesDate() {
            return certificatesDate;
        }

        public void setCertificatesDate(String certificatesDate) {
            this.certificatesDate = certificatesDate;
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

        public String getToward() {
            return toward;
        }

        public void setToward(String toward) {
            this.toward = toward;
        }

        public String getOwnership() {
            return ownership;
        }

        public void setOwnership(String ownership) {
            this.ownership = ownership;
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

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        /**
         * Kept as a string, so any age or year arithmetic must parse it first and handle null.
         */
        public String getBuildingYears() {
            return buildingYears;
        }

        public void setBuildingYears(String buildingYears) {
            this.buildingYears = buildingYears;
        }
    }
}
