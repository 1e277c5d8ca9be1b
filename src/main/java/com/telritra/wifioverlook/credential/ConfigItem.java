/*
 * Holds one configuration entry. The StationInfo constructor copies the MAC, icon values and
 * company name into fields and sets state to 1.
 */
package com.telritra.wifioverlook.credential;

public class ConfigItem {
    public String apId;
    public int state;
    public String label;
    public int startPort;
    public int endPort;
    public int count;
    public int sortOrder;
    public int width;
    public String remark;

    public ConfigItem(StationInfo info, String desp) {
        this.apId = info.mac;
        this.state = 1;
        this.label = desp;
        this.startPort = info.onlineIcon;
        this.endPort = info.offlineIcon;
        this.remark = info.companyName;
    }

    public ConfigItem() {
    }
}
