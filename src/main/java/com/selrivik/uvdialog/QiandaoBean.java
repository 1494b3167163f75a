package com.selrivik.uvdialog;

/**
 * 签到: one entry per day of the month, state "YES" once signed.
 */
public class QiandaoBean {
    public static class DataBean {
        private String state;

        public String getState() {
            return state;
        }
    }
}
