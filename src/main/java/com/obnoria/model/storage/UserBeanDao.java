/*
 * Maps UserBean objects to and from rows of the user table through StorageHelper, using the order
 * of StorageHelper.USER_COLUMNS for both reading and writing.
 */
package com.obnoria.model.storage;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the stored accounts. The app keeps one: each login deletes the old row before
 * inserting the new one, and every screen reads loadAll().get(0).
 */
public class UserBeanDao {
    private static final String TABLE = "user_bean";
    private final StorageHelper helper;

    UserBeanDao(StorageHelper helper) {
        this.helper = helper;
    }

    /**
     * Returns rows in _id order, so the oldest row is at index 0; with no row the list is empty
     * and get(0) throws.
     */
    public List<UserBean> loadAll() {
        List<UserBean> users = new ArrayList<>();
        for (String[] row : helper.loadAll(TABLE, StorageHelper.USER_COLUMNS)) {
            UserBean user = new UserBean();
            user.setUuid(row[0]);
            user.setPhone_no(row[1]);
            user.setReal_name(row[2]);
            user.setIs_admin(row[3]);
            user.setIs_max(row[4]);
            user.setCommon_id(row[5]);
            user.setHeader_img_url(row[6]);
            user.setSex(row[7]);
            user.setIs_network_menu(row[8]);
            users.add(user);
        }
        return users;
    }

    /**
     * Only appends: skipping deleteAll first leaves the previous account at index 0 for loadAll.
     * Returns the new row id, or -1 when SQLite's insert fails.
     */
    public long insert(UserBean user) {
        return helper.insert(TABLE, StorageHelper.USER_COLUMNS, new String[]{user.getUuid(),
                user.getPhone_no(), user.getReal_name(), user.getIs_admin(), user.getIs_max(),
                user.getCommon_id(), user.getHeader_img_url(), user.getSex(), user.getIs_network_menu()});
    }

    public void deleteAll() {
        helper.deleteAll(TABLE);
    }
}
