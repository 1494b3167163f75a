package com.obnoria.ui.activities.common;

/**
 * Request codes shared by the screens that pick pictures.
 */
public class ContactCode {
    /**
     * Result of the album picker.
     */
    public static final int REQUEST_CAMERA_CODE = 1006;
}
