package com.obnoria.net;

/**
 * The companies an admin can switch between; the drop-down lists (Downview, the home screen's
 * company popup) show each entry's company name.
 */
public class Adminbean {

    public static class DataBean {
        private String company;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }
    }
}
