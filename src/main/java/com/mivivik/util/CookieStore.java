/*
 * Wraps a private SharedPreferences file named by PREF_NAME with typed getters and setters.
 * Getters fall back to a default, -1 or "" when a key is missing or holds another type. Doubles
 * and the "int string" values are stored as text and parsed on each read. Every setter writes
 * through one shared editor and commits at once.
 */
package com.mivivik.util;

import android.content.Context;
import android.content.SharedPreferences;

public class CookieStore {
    public static final String PREF_NAME = "bhu_cookie";

    private SharedPreferences prefs;
    /**
     * One editor is shared by all setters, and each setter commits right after its put.
     */
    private SharedPreferences.Editor editor;

    public CookieStore(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        try {
            // A key stored with another type makes this throw, and the catch then returns
            // defValue.
            return prefs.getBoolean(key, defValue);
        } catch (Exception ex) {
            return defValue;
        }
    }

    /**
     * Reads a value that setDouble stored as text; a missing key or text that does not parse gives
     * "".
     */
    public String getDoubleString(String key) {
        String ret = prefs.getString(key, null);
        if (ret == null)
            return "";

        try {
            double v = Double.parseDouble(ret);
            return FormatUtil.formatTwoDecimalsTrimmed(v);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Returns -1 for a missing or wrongly typed key, so a stored -1 cannot be told apart from
     * those cases.
     */
    public int getInt(String key) {
        try {
            return prefs.getInt(key, -1);
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Parsing normalises the text, so a stored "007" comes back as "7"; text that is not an int
     * gives "".
     */
    public String getIntString(String key) {
        String ret = prefs.getString(key, null);
        if (ret == null)
            return "";

        try {
            int v = Integer.parseInt(ret);
            return String.valueOf(v);
        } catch (Exception ex) {
            return "";
        }
    }

    public String getString(String key) {
        // Gives null for a missing key, and unlike the other getters it catches nothing.
        return prefs.getString(key, null);
    }

    public void setDouble(String key, double value) {
        // Stores the double as text so that getDoubleString can parse it back.
        editor.putString(key, String.valueOf(value));
        editor.commit();
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void setIntString(String key, int value) {
        editor.putString(key, String.valueOf(value));
        editor.commit();
    }

}
