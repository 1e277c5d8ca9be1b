package com.telritra.wifioverlook.credential;

import com.mivivik.util.EmptyUtil;
import com.mivivik.util.Logger;

import com.telritra.wifioverlook.codec.Base64Encoder;

import java.io.Serializable;

public class ApInfo implements Serializable {
    private static final long serialVersionUID = 4383515768090637913L;
    private static final String TAG = "ApManagerInfo";

    public static final int DEVICE_TYPE_UNKNOWN = 0;
    public static final String BLACK_LIST = "black";
    public static final int DEVICE_TYPE_KNOWN = 1;
    public static final String WHITE_LIST = "white";

    public boolean enabled;
    public boolean connected;
    public String firmware;
    public String ipAddress;
    public String netmask;
    public String gateway;
    public String connectionType;
    public int signalLevel;
    public String macAddress;
    public String serialNumber;
    public String dnsServer;
    public String dnsBackup;
    public String vendor;
    public String model;
    public String hostName;
    public String owner;
    public String ssid;
    public String signature;
    public String authKey;
    public int maxClients;
    public long rxBytes;
    public long txBytes;
    public long uptime;
    public long downlinkSpeed;
    public long uplinkSpeed;

    public boolean blocked = false;
    public int priority = 0;

    public int maxRetries = 4;

    public String region;

    public boolean trusted = false;
    public boolean hidden = false;
    public long createTime = 0;
    public boolean pinned = false;
    public boolean online = false;
    public boolean syncing = false;
    public int syncState = 0;

    public String tag;
    public String label;
    public String comment;

    public String group;
    public int rank;
    public long lastSeenTime;

    public String location;
    public String description;

    public ApInfo() {
    }

    /**
     * Only ssid, macAddress, authKey and signature are set; every other field keeps its default.
     */
    public ApInfo(String ssid, String macAddress, String password) {
        this.ssid = ssid;
        this.macAddress = macAddress;
        this.authKey = password;

        // A null MAC or password is joined as the text "null". For MAC "A" and password "B" the
        // content is "A:B".
        String content = this.macAddress + ":" + this.authKey;
        // getBytes uses the platform default charset, so a non-ASCII password can give different
        // bytes on different platforms.
        this.signature = encodeBytes(content.getBytes());
        Logger.log(TAG, "<func: build> code:" + this.signature);
    }

    /**
     * Matching ignores case; a null, empty or unrecognised type all give the same unknown label.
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
     * Returns null for null input instead of throwing.
     */
    public static String encodeBytes(byte[] source) {
        String digest = null;
        if (source != null) {
            digest = new Base64Encoder().encodeBytesToString(source);
        }
        return digest;
    }
}
