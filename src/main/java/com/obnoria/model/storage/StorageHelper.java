package com.obnoria.model.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own database: one table for the signed-in user and one for the company record
 * (Doname). Each row is kept as text columns named after the bean's fields.
 */
class StorageHelper extends SQLiteOpenHelper {
    static final String[] USER_COLUMNS = {"uuid", "phone_no", "real_name", "is_admin", "is_max",
            "common_id", "header_img_url", "sex", "is_network_menu"};
    static final String[] DONAME_COLUMNS = {"uuid", "name", "url", "info", "token", "state",
            "a_id", "b_id", "c_id"};

    private static StorageHelper instance;
    private final Context context;

    /**
     * One helper per application; a new application (as each Robolectric test makes) gets its own.
     */
    static synchronized StorageHelper get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new StorageHelper(app);
        }
        return instance;
    }

    private StorageHelper(Context context) {
        super(context, "obnoria.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTable("user_bean", USER_COLUMNS));
        db.execSQL(createTable("doname", DONAME_COLUMNS));
    }

    private static String createTable(String table, String[] columns) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : columns) {
            sql.append(", ").append(column).append(" TEXT");
        }
        return sql.append(")").toString();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every row in insertion order, each as its column values in the order of columns.
     */
    List<String[]> loadAll(String table, String[] columns) {
        List<String[]> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(table, columns, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                String[] row = new String[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = cursor.getString(i);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    long insert(String table, String[] columns, String[] values) {
        ContentValues row = new ContentValues();
        for (int i = 0; i < columns.length; i++) {
            row.put(columns[i], values[i]);
        }
        return getWritableDatabase().insert(table, null, row);
    }

    void deleteAll(String table) {
        getWritableDatabase().delete(table, null, null);
    }
}
