/*
 * Brings discover articles from two sources into one shape. fromCursor reads a discover_msg row by
 * column name, fromJson reads a pushed payload, and both return null instead of throwing when the
 * input does not fit. printMsg logs the main fields.
 */
package com.telritra.wifioverlook.data;

import android.database.Cursor;

import com.mivivik.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One article of the discover list: a row of discover_msg, or a pushed JSON payload with the same
 * keys as the columns.
 */
public class DiscoverMessage {
    static final String TAG = "DiscoverMessage";

    public int msgId;
    public String mainTitle;
    public String secondTitle;
    public String url;
    public long date;
    public int hasRead;
    /**
     * The padding_1 flag bits as stored: 1 collected, 2 removed.
     */
    public int flag1;
    /**
     * The removed bit of flag1 (2 when removed, else 0).
     */
    public int flag2;

    /**
     * Returns null when the row lacks a column.
     */
    public static DiscoverMessage fromCursor(Cursor cursor) {
        try {
            DiscoverMessage msg = new DiscoverMessage();
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, which
            // the catch turns into null. A column that is present but NULL reads as 0 or null
            // instead.
            msg.msgId = cursor.getInt(cursor.getColumnIndexOrThrow("msg_id"));
            msg.mainTitle = cursor.getString(cursor.getColumnIndexOrThrow("main_title"));
            msg.secondTitle = cursor.getString(cursor.getColumnIndexOrThrow("second_title"));
            msg.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
            msg.date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
            msg.hasRead = cursor.getInt(cursor.getColumnIndexOrThrow("has_read"));
            msg.flag1 = cursor.getInt(cursor.getColumnIndexOrThrow("padding_1"));
            // Example: padding_1 = 3 (collected and removed) gives flag2 = 2; padding_1 = 1 gives
            // 0.
            msg.flag2 = msg.flag1 & 2;
            return msg;
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "<func: fromCursor> " + e);
            return null;
        }
    }

    /**
     * Returns null when the text is not a JSON object with a msg_id.
     */
    public static DiscoverMessage fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            DiscoverMessage msg = new DiscoverMessage();
            // getInt throws JSONException when msg_id is absent or not a number, so such payloads
            // give null. The text fields are optional and stay null when absent.
            msg.msgId = obj.getInt("msg_id");
            msg.mainTitle = obj.optString("main_title", null);
            msg.secondTitle = obj.optString("second_title", null);
            msg.url = obj.optString("url", null);
            // A payload without a date takes the time of parsing. hasRead and both flags stay 0
            // for pushed messages.
            msg.date = obj.optLong("date", System.currentTimeMillis());
            return msg;
        } catch (JSONException e) {
            Logger.error(TAG, "<func: fromJson> " + e);
            return null;
        }
    }

    public void printMsg() {
        Logger.info(TAG, "<func: printMsg> id:" + msgId + " title:" + mainTitle + " url:" + url + " date:" + date);
    }
}
