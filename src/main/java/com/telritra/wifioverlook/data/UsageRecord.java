/*
 * Serializable together with its TimeRecord list, so a whole day can be serialized in one piece;
 * dayStart marks the day the counts cover.
 */
package com.telritra.wifioverlook.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A station's online record for one day: how often and how long it was online, and its spans
 * newest first.
 */
public class UsageRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    public long dayStart;
    public int onlineCount;
    public long onlineDuration;
    public ArrayList<TimeRecord> timeRecords;
}
