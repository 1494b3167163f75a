/*
 * Holds one owner-detail record as plain text values: an outer object carries an id string and a
 * nested DataBean with prices, phone numbers, a remark and rental amounts. Nothing is computed or
 * checked; each getter returns whatever its setter last stored, and an unset field reads as null.
 */
package com.obnoria.model.house.detail.owner;

public class OwnerMoreBackBean {

    /**
     * data : {"floorPrice":"80","ownerRemark":"","sparePhone":"","landlordRelationship":"","totalPrice":"100"}
     * lookOwnerId : e7b503de0ce64ab4b7f9a400dcd1b000
     */

    private DataBean data;
    /**
     * Like data above, this is null until its setter runs; the sample shows it sent beside the
     * nested record, not inside it.
     */
    private String lookOwnerId;


    public String getLookOwnerId() {
        return lookOwnerId;
    }

    public void setLookOwnerId(String lookOwnerId) {
        this.lookOwnerId = lookOwnerId;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so an instance can be built without an enclosing OwnerMoreBackBean and
     * then attached through setData.
     */
    public static class DataBean {
        /**
         * floorPrice : 80
         * ownerRemark :
         * sparePhone :
         * landlordRelationship :
         * totalPrice : 100
         */

        private String floorPrice;
        private String ownerRemark;
        private String sparePhone;
        /**
         * This field, weixinNo and the three rental fields below have no entry in the sample
         * above, so a record shaped like that sample leaves them null.
         */
        private String contactNumber;
        private String weixinNo;
        private String landlordRelationship;
        /**
         * Prices such as totalPrice "100" and floorPrice "80" are kept as text, so any comparison
         * or arithmetic needs parsing first, and blank values are possible, as the sample's empty
         * entries show.
         */
        private String totalPrice;

        /**
         * No check limits this to the values listed beside it; any string is stored as given.
         */
        private String rentalUnit;// "方式: 0=楼盘名称，1=推广方式)",
        private String floorRentMoney;// "举例：1.5 (非必填)",
        private String rentMoney;// "举例：1.5 (非必填)"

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

        public String getFloorRentMoney() {
            return floorRentMoney;
        }

        public void setFloorRentMoney(String floorRentMoney) {
            this.floorRentMoney = floorRentMoney;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getSparePhone() {
            return sparePhone;
        }

        public void setSparePhone(String sparePhone) {
            this.sparePhone = sparePhone;
        }

        public String getLandlordRelationship() {
            return landlordRelationship;
        }

        public void setLandlordRelationship(String landlordRelationship) {
            this.landlordRelationship = landlordRelationship;
        }

        public String getWeixinNo() {
            return weixinNo;
        }

        public void setWeixinNo(String weixinNo) {
            this.weixinNo = weixinNo;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getFloorPrice() {
            return floorPrice;
        }

        public void setFloorPrice(String floorPrice) {
            this.floorPrice = floorPrice;
        }

        public String getOwnerRemark() {
            return ownerRemark;
        }

        public void setOwnerRemark(String ownerRemark) {
            this.ownerRemark = ownerRemark;
        }


    }
}
