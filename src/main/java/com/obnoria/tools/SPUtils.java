/*
 * Stores and reads single values in the private "share_data" preferences file. The typed editor or
 * getter is chosen by the runtime class of the value or of the default. Writes are applied
 * asynchronously.
 */
package com.obnoria.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one SharedPreferences file. A value is read back in the type of the
 * default given: String, Integer, Boolean, Float or Long.
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Strings, null and any other class are stored as text: a Double 1.5 is saved as "1.5"
            // and can only be read back with a String default.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates memory at once and writes the disk later, without reporting a failure.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Integer) {
            // Reading a key stored under another type throws ClassCastException, for example an
            // Integer default on a key saved as a String.
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default that is neither a String nor null, such as a Double, throws ClassCastException
        // at this cast.
        return sp.getString(key, (String) defaultObject);
    }

    public static void clear(Context context) {
        // Removes every key in the file, including keys other code wrote there.
        sp(context).edit().clear().apply();
    }
}
