/*
 * Holds everything known about one access point or router as public mutable fields: addressing,
 * PPPoE login, traffic counters, speeds, list and sync flags, and display data. The three-argument
 * constructor also builds a signature from the user name and password. getConnectionTypeText turns
 * the connection type into a Chinese display label, and encodeBytes is the encoding step the
 * constructor uses.
 */
package com.telritra.wifioverlook.credential;

import com.mivivik.util.EmptyUtil;
import com.mivivik.util.Logger;

import com.telritra.wifioverlook.codec.Base64Encoder;

import java.io.Serializable;

public class ApInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized objects readable after compatible changes
     * to the fields.
     */
    private static final long serialVersionUID = 4383515768090637913L;
    /**
     * Log tag used by the constructor.
     */
    private static final String TAG = "ApManagerInfo";

    public static final int DEVICE_TYPE_UNKNOWN = 0;
    public static final String BLACK_LIST = "black";
    public static final int DEVICE_TYPE_KNOWN = 1;
    public static final String WHITE_LIST = "white";

    public boolean enabled;
    public boolean connected;
    public String firmware;
    public String pppoePassword;
    public String netmask;
    public String gateway;
    public String connectionType;
    public int signalLevel;
    public String userName;
    public String serialNumber;
    public String pppoeUser;
    public String dnsBackup;
    public String mac;
    public String model;
    public String hostName;
    public String comments;
    public String ssid;
    public String signature;
    public String authKey;
    public int maxClients;
    public long rxBytes;
    public long txBytes;
    public long uptime;
    public long downlinkSpeed;
    public long uplinkSpeed;

    public boolean filterEnabled = false;
    public int filterMode = 0;

    public int maxRetries = 4;

    public String workMode;

    public boolean trusted = false;
    public boolean hidden = false;
    public long createTime = 0;
    public boolean pinned = false;
    public boolean isRecordEnable = false;
    public boolean syncing = false;
    public int syncState = 0;

    public String tag;
    public String label;
    public String comment;

    public String group;
    public int logoResId;
    public long lastLoginTime;

    public String location;
    public String description;

    public String password;
    public String name;
    public String ip;
    public String authMode;
    public String companyName;
    public String shortName;
    public boolean isSupportedRecord = false;
    public long lastGetBugTime;

    public ApInfo() {
    }

    /**
     * Only ssid, userName, password and signature are set; every other field keeps its default.
     */
    public ApInfo(String ssid, String userName, String password) {
        this.ssid = ssid;
        this.userName = userName;
        this.password = password;

        // A null user or password is joined as the text "null". For user "A" and password "B"
        // the content is "A:B".
        String content = this.userName + ":" + this.password;
        // String.getBytes() uses the platform default charset, so credentials that are not ASCII
        // can give different signatures on different platforms.
        this.signature = encodeBytes(content.getBytes());
        Logger.log(TAG, "<func: build> code generated");
    }

    /**
     * Compares case-insensitively: "dhcp", "static" and "pppoe" map to their labels, while null,
     * empty or any other value gets the unknown-type label.
     */
    public String getConnectionTypeText() {
        if (EmptyUtil.isEmpty(connectionType)) {
            return "未知类型";
        }

        if (connectionType.equalsIgnoreCase("dhcp")) {
            return "自动获取IP(DHCP)";
        } else if (connectionType.equalsIgnoreCase("static")) {
            return "固定IP(static)";
        } else if (connectionType.equalsIgnoreCase("pppoe")) {
            return "PPPoE拨号";
        } else {
            return "未知类型";
        }
    }

    /**
     * Returns null for a null source; otherwise returns the text produced by
     * Base64Encoder.encodeBytesToString.
     */
    public static String encodeBytes(byte[] source) {
        String digest = null;
        if (source != null) {
            digest = new Base64Encoder().encodeBytesToString(source);
        }
        return digest;
    }
}
