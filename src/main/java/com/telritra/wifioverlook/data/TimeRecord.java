/*
 * Serializable, so a UsageRecord can be serialized together with its list of spans.
 */
package com.telritra.wifioverlook.data;

import java.io.Serializable;

/**
 * One online or offline span of a station's day, in epoch milliseconds.
 */
public class TimeRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean isOnline;
    public long startTime;
    public long endTime;
}
