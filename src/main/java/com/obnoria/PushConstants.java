/*
 * Holds the push app key and message secret as shared constants.
 */
package com.obnoria;

/**
 * 常量
 */

public class PushConstants {

    public final static String APP_KEY = "YOUR_APP_KEY";


    public final static String MESSAGE_SECRET="YOUR_MESSAGE_SECRET";

}
