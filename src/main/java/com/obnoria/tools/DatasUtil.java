package com.obnoria.tools;

import com.obnoria.model.PhotoInfo;

import java.util.ArrayList;
import java.util.List;

public class DatasUtil {

    /**
     * The photo list a house detail starts with, before its pictures arrive: empty.
     */
    public static List<PhotoInfo> createPhotos() {
        return new ArrayList<>();
    }
}
