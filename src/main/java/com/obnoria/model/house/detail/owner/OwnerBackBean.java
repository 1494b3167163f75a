/*
 * Splits the owner-info response into two nested objects: data holds the owner's details, and
 * dataOther holds a realName, phoneNo, address and shopName. Both are plain getter and setter
 * beans with String fields only. DataBean implements Serializable, while OtherDataBean and the
 * outer class do not, so only DataBean can go through Java serialization by itself.
 */
package com.obnoria.model.house.detail.owner;

import java.io.Serializable;

/**
 * 业主信息
 */
public class OwnerBackBean {
    /**
     * Either nested object stays null unless set, so check each one before reading its fields.
     */
    private DataBean data;
    private OtherDataBean dataOther;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public OtherDataBean getDataOther() {
        return dataOther;
    }

    public void setDataOther(OtherDataBean dataOther) {
        this.dataOther = dataOther;
    }

    /**
     * Serializable with no serialVersionUID, so Java derives one from the class shape, and adding
     * or removing a field makes older serialized copies unreadable.
     */
    public static class DataBean implements Serializable {
        private String ownerId;
        private String contact;
        private String contactNumber;
        private String sparePhone;
        /**
         * weixinNo and sexCode have no counterpart in ChangeOwnerInfoBean, and that request's
         * houseId, lookOwnerId, floorPrice and houseLocation have none here, so copying between
         * the two is not one-to-one.
         */
        private String weixinNo;
        private String age;
        /**
         * sex and sexCode are stored separately, and nothing here keeps them in step, so setting
         * one leaves the other unchanged.
         */
        private String sex;
        private String sexCode;
        private String profession;
        private String landlordRelationship;
        /**
         * A free-text remark, passed through without length or content checks.
         */
        private String ownerRemark;

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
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

        public String getWeixinNo() {
            return weixinNo;
        }

        public void setWeixinNo(String weixinNo) {
            this.weixinNo = weixinNo;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSexCode() {
            return sexCode;
        }

        public void setSexCode(String sexCode) {
            this.sexCode = sexCode;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getLandlordRelationship() {
            return landlordRelationship;
        }

        public void setLandlordRelationship(String landlordRelationship) {
            this.landlordRelationship = landlordRelationship;
        }

        public String getOwnerRemark() {
            return ownerRemark;
        }

        public void setOwnerRemark(String ownerRemark) {
            this.ownerRemark = ownerRemark;
        }
    }

    /**
     * Not Serializable, unlike DataBean; its four String fields are null until set.
     */
    public static class OtherDataBean {
        private String realName;
        private String phoneNo;
        private String address;
        private String shopName;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
