/*
 * Keeps one row per access point in an SQLite table keyed by BSSID, holding an identity and a
 * password. Reads and writes both upper-case the BSSID, so lookups match whatever case the caller
 * used, and saving again for a key overwrites its row.
 */
package com.telritra.wifioverlook.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mivivik.module.wifi.ApBaseInfo;

/**
 * Saved Wi-Fi credentials per BSSID: identity (label) and password (extra).
 */
public class DBHelper extends SQLiteOpenHelper {
	static final String DB_NAME = "wifi_config.db";
	static final String TABLE = "wifi_config";

	public DBHelper(Context context) {
		// Schema version 1; onCreate builds the table when the database file is first opened.
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (bssid varchar(32) PRIMARY KEY, identity varchar(256), password varchar(256))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Returns null when nothing is saved for the BSSID.
	 */
	public ApBaseInfo getWifiConfigByMac(String bssid) {
		Cursor cursor = getReadableDatabase().query(TABLE, null, "bssid=?", new String[] {bssid.toUpperCase()}, null, null, null);
		ApBaseInfo info = null;
		if (cursor.moveToNext()) {
			// The returned object carries the caller's BSSID as given, not the upper-cased stored
			// key.
			info = new ApBaseInfo(bssid);
			info.label = cursor.getString(cursor.getColumnIndex("identity"));
			info.extra = cursor.getString(cursor.getColumnIndex("password"));
		}
		cursor.close();
		return info;
	}

	public boolean saveWifiRecord(ApBaseInfo info) {
		ContentValues values = new ContentValues();
		values.put("bssid", info.address.toUpperCase());
		values.put("identity", info.label);
		values.put("password", info.extra);
		// replace inserts, or overwrites by primary key, and returns -1 on failure, which becomes
		// false.
		return getWritableDatabase().replace(TABLE, null, values) != -1;
	}
}
