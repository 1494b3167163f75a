/*
 * Holds a record of text fields as a tree of plain mutable beans. The outer class wraps a
 * TradeHouseDetailBean, which holds flat strings plus three nested objects: a HouseJsonBean under
 * houseJson, and two CustomJsonBean instances under customJson and relationCustomJson. Every class
 * in the tree implements Serializable, so default Java serialization can walk the whole graph from
 * the wrapper down. No method computes, validates or copies anything; each getter returns the
 * reference or value its setter last stored, and objects that were never set read as null.
 */
package com.obnoria.model.deal;

import java.io.Serializable;

public class ChangePropertyInfoBackBean implements Serializable {

    private TradeHouseDetailBean tradeHouseDetail;

    /**
     * Returns null until setTradeHouseDetail has been called, so a chain such as
     * getTradeHouseDetail().getHouseJson().getTitle() needs a null check at each of its first two
     * links.
     */
    public TradeHouseDetailBean getTradeHouseDetail() {
        return tradeHouseDetail;
    }

    public void setTradeHouseDetail(TradeHouseDetailBean tradeHouseDetail) {
        this.tradeHouseDetail = tradeHouseDetail;
    }

    /**
     * Static nested, and distinct from the TradeHouseDetailBean inside
     * ChangeDealBrokerageAgreementBackBean: the names match but the types don't, so code handling
     * both must qualify each by its outer class, and an instance of one can't stand in for the
     * other.
     */
    public static class TradeHouseDetailBean implements Serializable {

        /**
         * address, location and area are flat text on this record, kept apart from houseJson; no
         * code here derives one from the other, so the two sources can disagree.
         */
        private String address;
        private String area;
        /**
         * auditStatus is free text; no fixed set of values is checked, and any string, including
         * an empty one, is accepted.
         */
        private String auditStatus;
        private String buildingName;
        /**
         * cardNo, certificatesDate and contactNumber are free text with no format or length check,
         * so a date or number in an unexpected form is stored exactly as given.
         */
        private String cardNo;
        private String certificatesDate;
        private String clinchId;
        private String contactNumber;
        private String customId;
        /**
         * customJson and relationCustomJson share the CustomJsonBean type but are separate slots;
         * if one instance is set into both, a change made through either getter shows up in both.
         */
        private CustomJsonBean customJson;
        private String id;
        /**
         * isBorrow and isBorrowName, like sex and sexName, are stored separately and never synced,
         * so updating a code without its name leaves the two disagreeing.
         */
        private String isBorrow;
        private String location;
        private String ownerName;
        private String ownership;
        /**
         * relationCustomId is not tied to the id inside relationCustomJson, and customId is not
         * tied to customJson's id; setting one side leaves the other unchanged.
         */
        private String relationCustomId;
        private String sex;
        private String isBorrowName;
        /**
         * createId and createName are plain strings that any caller can overwrite through their
         * setters; nothing freezes them after the first assignment.
         */
        private String createId;
        private String createName;
        private String sexName;
        private String spareNumber;
        /**
         * Primitive, so an instance on which setShareHouse was never called reports false, which
         * can't be told apart from an explicit false.
         */
        private boolean shareHouse;
        /**
         * borrowAmount and shareCommission are money values kept as text: arithmetic needs parsing
         * first, and an empty or non-numeric string makes a parse such as new BigDecimal(s) throw
         * NumberFormatException.
         */
        private String borrowAmount;
        private String shareCommission;
        /**
         * This houseId and the houseId inside houseJson are two unrelated fields; setting one
         * leaves the other as it was, so a caller relying on both must set both.
         */
        private String houseId;
        private HouseJsonBean houseJson;
        private CustomJsonBean relationCustomJson;


        public String getBorrowAmount() {
            return borrowAmount;
        }

        public void setBorrowAmount(String borrowAmount) {
            this.borrowAmount = borrowAmount;
        }

        public String getShareCommission() {
            return shareCommission;
        }

        public void setShareCommission(String shareCommission) {
            this.shareCommission = shareCommission;
        }

        public String getHouseId() {
            return houseId;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public String getIsBorrow() {
            return isBorrow;
        }

        public void setIsBorrow(String isBorrow) {
            this.isBorrow = isBorrow;
        }

        public String getRelationCustomId() {
            return relationCustomId;
        }

        public void setRelationCustomId(String relationCustomId) {
            this.relationCustomId = relationCustomId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCustomId() {
            return customId;
        }

        public void setCustomId(String customId) {
            this.customId = customId;
        }

        /**
         * Returns the stored object itself rather than a copy, so setting fields on the result
         * changes this record directly.
         */
        public CustomJsonBean getCustomJson() {
            return customJson;

        }

        public void setCustomJson(CustomJsonBean customJson) {
            this.customJson = customJson;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Returns the same object passed to setRelationCustomJson; it can be null while customJson
         * is set, or the reverse, because either slot can be filled without the other.
         */
        public CustomJsonBean getRelationCustomJson() {
            return relationCustomJson;
        }

        public void setRelationCustomJson(CustomJsonBean relationCustomJson) {
            this.relationCustomJson = relationCustomJson;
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

        public boolean isShareHouse() {
            return shareHouse;
        }

        /**
         * Each call replaces the previous value; the primitive can't hold null, so there is no way
         * to mark the flag as unknown.
         */
        public void setShareHouse(boolean shareHouse) {
            this.shareHouse = shareHouse;
        }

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

        public String getClinchId() {
            return clinchId;
        }

        public void setClinchId(String clinchId) {
            this.clinchId = clinchId;
        }

        /**
         * Null until setHouseJson is called; the house's title, prices and floors are reachable
         * only through this object.
         */
        public HouseJsonBean getHouseJson() {
            return houseJson;
        }

        public void setHouseJson(HouseJsonBean houseJson) {
            this.houseJson = houseJson;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getOwnership() {
            return ownership;
        }

        public void setOwnership(String ownership) {
            this.ownership = ownership;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getIsBorrowName() {
            return isBorrowName;
        }

        public void setIsBorrowName(String isBorrowName) {
            this.isBorrowName = isBorrowName;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        /**
         * Static nested and Serializable, so it can be serialized with or without the enclosing
         * record; each of its fourteen values is a String with no parsing or range check.
         */
        public static class HouseJsonBean implements Serializable{


            /**
             * buildingArea :
             * buildingName :
             * buildingYears :
             * countyCode :
             * decoration :
             * floor :
             * houseId :
             * houseType :
             * image :
             * title :
             * totalFloor :
             * totalPrice :
             * toward :
             * unitPrice :
             */

            private String buildingArea;
            /**
             * Separate from the buildingName on the enclosing TradeHouseDetailBean; the two can
             * hold different values, since no code copies one into the other.
             */
            private String buildingName;
            private String buildingYears;
            private String countyCode;
            private String decoration;
            /**
             * floor and totalFloor are text, so comparing them as numbers needs parsing first, and
             * nothing enforces that floor is no higher than totalFloor.
             */
            private String floor;
            private String houseId;
            private String houseType;
            private String image;
            private String title;
            private String totalFloor;
            /**
             * None of totalPrice, unitPrice and buildingArea is computed from the others: setting
             * unitPrice to 20000 and buildingArea to 100 leaves totalPrice exactly as it was, so
             * each one must be set on its own.
             */
            private String totalPrice;
            private String toward;
            private String unitPrice;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public String getTotalFloor() {
                return totalFloor;
            }

            public void setTotalFloor(String totalFloor) {
                this.totalFloor = totalFloor;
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

            public String getBuildingYears() {
                return buildingYears;
            }

            public void setBuildingYears(String buildingYears) {
                this.buildingYears = buildingYears;
            }
        }

        /**
         * Static nested and Serializable, and used for both the customJson and relationCustomJson
         * slots of the enclosing record; every value is a String, including counts, times and
         * range bounds.
         */
        public static class CustomJsonBean implements Serializable {

            private String agent;
            private String businessId;
            private String communityType;
            /**
             * createTime and updateTime are plain text; no format is parsed and no order between
             * the two is checked.
             */
            private String createTime;

            private String customPhone;
            private String customType;
            private String headPicture;
            private String houseTypes;
            private String id;
            private String intentionHouse;
            /**
             * The min and max pairs for area, floor and price are independent strings. Nothing
             * checks that a min is not above its max or that either one parses as a number, so
             * minPrice 500 with maxPrice 300 is stored as given.
             */
            private String maxArea;
            private String maxFloor;
            private String maxPrice;
            private String minArea;
            private String minFloor;
            private String minPrice;
            private String nameAndShop;
            private String updateTime;
            private String wechatNo;
            private String sex;
            private String customName;
            private  String reason;
            private  String buyingPower;
            private  String term;
            private String level;
            /**
             * lookCount is a String, so it must be parsed before any arithmetic, and an unset
             * value is null rather than zero.
             */
            private String lookCount;

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getAgent() {
                return agent;
            }

            public void setAgent(String agent) {
                this.agent = agent;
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

            public String getIntentionHouse() {
                return intentionHouse;
            }

            public void setIntentionHouse(String intentionHouse) {
                this.intentionHouse = intentionHouse;
            }

            public String getCustomPhone() {
                return customPhone;
            }

            public void setCustomPhone(String customPhone) {
                this.customPhone = customPhone;
            }

            public String getCommunityType() {
                return communityType;
            }

            public void setCommunityType(String communityType) {
                this.communityType = communityType;
            }

            public String getBuyingPower() {
                return buyingPower;
            }

            public void setBuyingPower(String buyingPower) {
                this.buyingPower = buyingPower;
            }

            public String getMaxArea() {
                return maxArea;
            }

            public void setMaxArea(String maxArea) {
                this.maxArea = maxArea;
            }

            public String getTerm() {
                return term;
            }

            public void setTerm(String term) {
                this.term = term;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMinArea() {
                return minArea;
            }

            public void setMinArea(String minArea) {
                this.minArea = minArea;
            }


            public String getWechatNo() {
                return wechatNo;
            }

            public void setWechatNo(String wechatNo) {
                this.wechatNo = wechatNo;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getCustomName() {
                return customName;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getHeadPicture() {
                return headPicture;
            }

            public void setHeadPicture(String headPicture) {
                this.headPicture = headPicture;
            }

            public String getCustomType() {
                return customType;
            }

            public void setCustomType(String customType) {
                this.customType = customType;
            }

            public String getHouseTypes() {
                return houseTypes;
            }

            public void setHouseTypes(String houseTypes) {
                this.houseTypes = houseTypes;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }

            public String getMaxPrice() {
                return maxPrice;
            }

            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
            }

            /**
             * Stores the bound as given; like setMaxFloor below, it does no comparison against the
             * other bound.
             */
            public void setMinFloor(String minFloor) {
                this.minFloor = minFloor;
            }

            public void setMaxFloor(String maxFloor) {
                this.maxFloor = maxFloor;
            }

            public String getLookCount() {
                return lookCount;
            }

            public void setLookCount(String lookCount) {
                this.lookCount = lookCount;
            }
        }
    }
}
