/*
 * Holds one parsed response: RentBean carries an int code, a text info and one DataDTO record, and
 * DataDTO in turn nests one EmployeeJsonDTO. Every class here is a plain mutable holder with only
 * the default constructor and a getter and setter per field, so an instance is filled field by
 * field and read back the same way, with no checks or conversions in between. Fields that nothing
 * sets keep Java defaults: null for text and objects, 0 for the int counts. Nearly all values,
 * including ones that look numeric, are kept as String.
 */
package com.obnoria.listener;

/**
 * code, data and info are independent; a new instance has code 0, data null and info null until
 * the setters run, so data needs a null check before use.
 */
public class RentBean {


    /**
     * An int, so a response where code was never set reads as 0, the same as an explicit 0.
     */
    private int code;
    private DataDTO data;
    private String info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Static nested, so a DataDTO can be created and passed around without any RentBean instance.
     * Fields and accessors are interleaved below, which Java allows because declaration order
     * inside a class does not affect access.
     */
    public static class DataDTO {
        private String jiaju;

        public void setJiaju(String jiaju) {
            this.jiaju = jiaju;
        }

        public String getJiaju() {
            return jiaju;
        }

        /**
         * Reads the field zx declared further down; in this class only getZx and setZx use it, and
         * it is separate from zhuangxiu, which has its own accessors.
         */
        public String getZx() {
            return zx;
        }

        public String getFz() {
            return fz;
        }

        public void setFz(String fz) {
            this.fz = fz;
        }

        public void setZx(String zx) {
            this.zx = zx;
        }

        private String zx;

        /**
         * sendtype, plumstr, industry_str and heatstr are plain text with no parsing, and the
         * underscore spelling carries into the accessor names (getIndustry_str), so renaming a
         * field means renaming its accessors too.
         */
        public void setSendtype(String sendtype) {
            this.sendtype = sendtype;
        }

        public void setPlumstr(String plumstr) {
            this.plumstr = plumstr;
        }

        public void setIndustry_str(String industry_str) {
            this.industry_str = industry_str;
        }
        public void setHeatstr(String heatstr) {
            this.heatstr = heatstr;
        }


        public String getHeatstr() {
            return heatstr;
        }

        public String getIndustry_str() {
            return industry_str;
        }

        public String getPlumstr() {
            return plumstr;
        }



        public String getSendtype() {
            return sendtype;
        }

        /**
         * is_delete is text, not a boolean, so callers compare it as a string; null means it was
         * never set.
         */
        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        private String is_delete;
        private String sendtype;
        private String address;
        private String agent;
        private String buildingArea;
        private String buildingName;
        private String communityDesc;
        private String companyLogo;
        private String county;
        private String createTimeStr;
        /**
         * custom_mobile and custom_name are stored exactly as given, with no format check on
         * either.
         */
        private String custom_mobile;
        private String custom_name;
        /**
         * daikanCount and freezeCount are the only int fields in DataDTO; unlike the String fields
         * they can never be null, so a missing value and a real 0 look the same.
         */
        private int daikanCount;
        private String door;
        /**
         * The one nested object in DataDTO; it stays null until setEmployeeJson is called, so
         * reading through getEmployeeJson needs a null check.
         */
        private EmployeeJsonDTO employeeJson;
        private String estatePicture;
        /**
         * floorPrice, like totalPrice and buildingArea, is kept as text, so any arithmetic or
         * sorting needs parsing first, and nothing here rejects a blank or non-numeric value.
         */
        private String floorPrice;
        private int freezeCount;
        private String houseLocation;
        private String huxing;
        private String id;
        private String integrity;
        private String isLift;
        private String subname;
        private String fz;

        public String getSubname() {
            return subname;
        }

        public void setSubname(String subname) {
            this.subname = subname;
        }

        /**
         * zhuangxiu has its own field, independent of zx; setting one leaves the other unchanged.
         */
        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public void setZhuangxiu(String zhuangxiu) {
            this.zhuangxiu = zhuangxiu;
        }

        private String zhuangxiu;
        private String location;
        /**
         * louceng and zonglouceng are stored independently as text; nothing here relates or
         * validates them.
         */
        private String louceng;
        private String zonglouceng;
        private String ownerId;
        private String payType;
        private String pictureResourceId;
        /**
         * pictures is a single String, not a list; if it carries several entries, splitting them
         * is left to whoever reads it.
         */
        private String pictures;
        private String remake;
        private String industry_str;
        private String heatstr;
        private String plumstr;

        public String getLouceng() {
            return louceng;
        }

        public String getZonglouceng() {
            return zonglouceng;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public void setZonglouceng(String zonglouceng) {
            this.zonglouceng = zonglouceng;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }

        public String getIntegrity() {
            return integrity;
        }

        public void setIntegrity(String integrity) {
            this.integrity = integrity;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public int getFreezeCount() {
            return freezeCount;
        }

        public void setFreezeCount(int freezeCount) {
            this.freezeCount = freezeCount;
        }

        public String getHouseLocation() {
            return houseLocation;
        }

        public void setHouseLocation(String houseLocation) {
            this.houseLocation = houseLocation;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * createTimeStr, updateTime and updateTimeStr are three independent String fields; setting
         * one never updates another, so a reader must use whichever was actually filled.
         */
        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getFloorPrice() {
            return floorPrice;
        }

        public void setFloorPrice(String floorPrice) {
            this.floorPrice = floorPrice;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        /**
         * toward, like status, sex, totalPrice, updateTime, houseTypeResourceId and updateTimeStr,
         * is declared beside its own accessors rather than in the main field block, and behaves
         * the same as the others.
         */
        private String toward;

        public String getToward() {
            return toward;
        }

        public void setToward(String toward) {
            this.toward = toward;
        }

        public String getPictureResourceId() {
            return pictureResourceId;
        }

        public void setPictureResourceId(String pictureResourceId) {
            this.pictureResourceId = pictureResourceId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        private String status;

        public String getHuxing() {
            return huxing;
        }

        public void setHuxing(String huxing) {
            this.huxing = huxing;
        }

        public String getIsLift() {
            return isLift;
        }

        public void setIsLift(String isLift) {
            this.isLift = isLift;
        }

        public String getRemake() {
            return remake;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public String getCustom_mobile() {
            return custom_mobile;
        }

        public String getCustom_name() {
            return custom_name;
        }

        public void setCustom_mobile(String custom_mobile) {
            this.custom_mobile = custom_mobile;
        }

        public void setCustom_name(String custom_name) {
            this.custom_name = custom_name;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        /**
         * Returns the stored reference itself, so changes made through the returned
         * EmployeeJsonDTO are seen by this DataDTO as well.
         */
        public EmployeeJsonDTO getEmployeeJson() {
            return employeeJson;
        }

        public void setEmployeeJson(EmployeeJsonDTO employeeJson) {
            this.employeeJson = employeeJson;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        private String totalPrice;

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        /**
         * sex is free text like the rest; nothing limits it to a fixed set of values.
         */
        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        private String sex;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        private String updateTime;

        public String getDoor() {
            return door;
        }

        public void setDoor(String door) {
            this.door = door;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getEstatePicture() {
            return estatePicture;
        }

        public void setEstatePicture(String estatePicture) {
            this.estatePicture = estatePicture;
        }

        /**
         * Returns 0 both for a fresh object and for an explicit 0.
         */
        public int getDaikanCount() {
            return daikanCount;
        }

        public void setDaikanCount(int daikanCount) {
            this.daikanCount = daikanCount;
        }

        public String getCommunityDesc() {
            return communityDesc;
        }

        public void setCommunityDesc(String communityDesc) {
            this.communityDesc = communityDesc;
        }

        public String getHouseTypeResourceId() {
            return houseTypeResourceId;
        }

        public void setHouseTypeResourceId(String houseTypeResourceId) {
            this.houseTypeResourceId = houseTypeResourceId;
        }

        private String houseTypeResourceId;

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        private String updateTimeStr;

        /**
         * Static nested inside DataDTO, so it is referenced as RentBean.DataDTO.EmployeeJsonDTO
         * and needs no enclosing instance; its five text fields have no checks.
         */
        public static class EmployeeJsonDTO {

            private String header_img_url;
            private String phoneNo;
            private String realName;
            /**
             * This address belongs to the employee record and is separate from DataDTO.address;
             * setting one does not affect the other.
             */
            private String address;
            private String companyId;

            public String getHeader_img_url() {
                return header_img_url;
            }

            public void setHeader_img_url(String header_img_url) {
                this.header_img_url = header_img_url;
            }

            public String getPhoneNo() {
                return phoneNo;
            }

            public void setPhoneNo(String phoneNo) {
                this.phoneNo = phoneNo;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }
        }
    }
}
