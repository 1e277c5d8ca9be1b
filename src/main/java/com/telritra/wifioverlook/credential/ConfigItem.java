package com.telritra.wifioverlook.credential;

public class ConfigItem {
    public String ap_id;
    public int state;
    public String label;
    public int start_port;
    public int end_port;
    public int count;
    public int sortOrder;
    public int width;
    public String remark;

    /**
     * info must not be null. state is always set to 1, while count, sortOrder and width stay 0.
     */
    public ConfigItem(StationInfo info, String desp) {
        this.ap_id = info.apId;
        this.state = 1;
        this.label = desp;
        this.start_port = info.startPort;
        this.end_port = info.endPort;
        this.remark = info.remark;
    }

    public ConfigItem() {
    }
}
