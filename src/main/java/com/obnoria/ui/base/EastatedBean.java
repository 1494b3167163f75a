/*
 * Holds one estate entry in the nested DataDTO, read and written through plain getters and
 * setters; the outer class declares no fields of its own.
 */
package com.obnoria.ui.base;

/**
 * 小区列表
 */
public class EastatedBean {
    /**
     * Static, so an instance can be made without an enclosing EastatedBean.
     */
    public static class DataDTO {
        /**
         * The id is kept as text, so it is compared and passed on as a string.
         */
        private String id;
        private String name;//小区名称
        private String address;//地址
        /**
         * The average price is stored as text, not a number, so any arithmetic or formatting needs
         * a parse first.
         */
        private String east_bit;//均价
        private String school;//录取学校
        private String pr_school;//可能入学
        /**
         * Sale and rental counts are strings as well, shown as received rather than computed.
         */
        private String house_count;//出售房源数
        private String rent_count;//出租房源数
        private String picture;//图片，逗号分隔

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEast_bit() {
            return east_bit;
        }

        public void setEast_bit(String east_bit) {
            this.east_bit = east_bit;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getPr_school() {
            return pr_school;
        }

        public void setPr_school(String pr_school) {
            this.pr_school = pr_school;
        }

        public String getHouse_count() {
            return house_count;
        }

        public void setHouse_count(String house_count) {
            this.house_count = house_count;
        }

        public String getRent_count() {
            return rent_count;
        }

        public void setRent_count(String rent_count) {
            this.rent_count = rent_count;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }
    }
}
