package com.telritra.wifioverlook.ui.cases;

import java.util.Comparator;

import com.mivivik.net.DeviceInfo;

/**
 * Orders stations by extra.priority. Explicit comparisons avoid the overflow that subtraction
 * could cause.
 */
class StationInfoComparator implements Comparator<DeviceInfo> {
    final StationListAct activity;

    StationInfoComparator(StationListAct usecase) {
        this.activity = usecase;
    }

    public int compare(DeviceInfo arg0, DeviceInfo arg1) {
        return compareStations(arg0, arg1);
    }

    // ascending by sort order
    public int compareStations(DeviceInfo me, DeviceInfo other) {
        return me.extra.priority < other.extra.priority ? -1 : me.extra.priority == other.extra.priority ? 0 : 1;
    }
}
