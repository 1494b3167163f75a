/*
 * Defines the two integer status values a request result reports: success and failure.
 */
package com.obnoria.net.constant;

public class ResultConstant {

    /**
     * 请求成功
     */
    public static final int SUCESS = 1;

    /**
     * 请求失败
     */
    public static final int FAIL = 2;


}
