/*
 * Lazily built, process-wide holder of a UserBeanDao tied to the StorageHelper of the current
 * application context.
 */
package com.obnoria.model.storage;

import com.obnoria.common.App;

/**
 * Entry to the stored account: DBMangeUser.get().getUserBeanDao().
 */
public class DBMangeUser {
    private static DBMangeUser instance;
    private StorageHelper helper;
    private UserBeanDao userBeanDao;

    /**
     * Synchronized, so concurrent callers share one instance; each call also re-reads the helper
     * and, if it differs by identity from the stored one, replaces the DAO.
     */
    public static synchronized DBMangeUser get() {
        if (instance == null) {
            instance = new DBMangeUser();
        }
        StorageHelper current = StorageHelper.get(App.getContext());
        if (instance.helper != current) {
            instance.helper = current;
            instance.userBeanDao = new UserBeanDao(current);
        }
        return instance;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }
}
