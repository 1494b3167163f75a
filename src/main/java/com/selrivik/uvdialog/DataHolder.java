/*
 * One static string slot shared process-wide, null until setData is called.
 */
package com.selrivik.uvdialog;

public class DataHolder {
    private static String datas;

    public static String getData() {
        return datas;
    }

    public static void setData(String data) {
        datas = data;
    }
}
