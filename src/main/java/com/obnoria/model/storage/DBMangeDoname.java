/*
 * Lazily built, process-wide holder of a DonameDao that follows whichever StorageHelper the
 * current application context maps to.
 */
package com.obnoria.model.storage;

import com.obnoria.common.App;

/**
 * Entry to the stored company record: DBMangeDoname.get().getDonameDao().
 */
public class DBMangeDoname {
    private static DBMangeDoname instance;
    private StorageHelper helper;
    private DonameDao donameDao;

    public static synchronized DBMangeDoname get() {
        if (instance == null) {
            instance = new DBMangeDoname();
        }
        StorageHelper current = StorageHelper.get(App.getContext());
        // Rebuilds the DAO only when StorageHelper.get returns a different helper, as it does for
        // a new application context, so the DAO never keeps using an old helper.
        if (instance.helper != current) {
            instance.helper = current;
            instance.donameDao = new DonameDao(current);
        }
        return instance;
    }

    public DonameDao getDonameDao() {
        return donameDao;
    }
}
