/*
 * Orders manufacturer groups for the vendor statistics screen by count, largest first, so a sorted
 * list starts with the group that has the highest count.
 */
package com.telritra.wifioverlook.ui.cases;

import java.util.Comparator;

class ApStatisticsComparator implements Comparator<VendorStatistics.ManufacturerGroup> {
    final VendorStatistics fragment;

    ApStatisticsComparator(VendorStatistics fragment) {
        this.fragment = fragment;
    }

    public int compare(VendorStatistics.ManufacturerGroup arg0, VendorStatistics.ManufacturerGroup arg1) {
        return compareByCountDesc(arg0, arg1);
    }

    public int compareByCountDesc(VendorStatistics.ManufacturerGroup me, VendorStatistics.ManufacturerGroup other) {
        // A positive result puts other first; counts 3 (me) and 7 (other) give 7 - 3 = 4, so the
        // group with 7 sorts ahead.
        return other.count - me.count;
    }
}
