package com.obnoria.model.storage;

import com.obnoria.Doname;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the stored company record: the server address (url), main_id (b_id) and
 * citycode (c_id) that every request after login carries.
 */
public class DonameDao {
    private static final String TABLE = "doname";
    private final StorageHelper helper;

    DonameDao(StorageHelper helper) {
        this.helper = helper;
    }

    public List<Doname> loadAll() {
        List<Doname> donames = new ArrayList<>();
        for (String[] row : helper.loadAll(TABLE, StorageHelper.DONAME_COLUMNS)) {
            donames.add(new Doname(row[0], row[1], row[2], row[3], row[4], row[5], row[6], row[7], row[8]));
        }
        return donames;
    }

    public long insert(Doname doname) {
        return helper.insert(TABLE, StorageHelper.DONAME_COLUMNS, new String[]{doname.getUuid(),
                doname.getName(), doname.getUrl(), doname.getInfo(), doname.getToken(),
                doname.getState(), doname.getA_id(), doname.getB_id(), doname.getC_id()});
    }

    public void deleteAll() {
        helper.deleteAll(TABLE);
    }
}
