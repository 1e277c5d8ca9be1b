/*
 * Defines risk levels 0 to 2 and check-item codes 0 to 6, together with Chinese titles and warning
 * tips for the DNS, DMZ, firewall, remote-management and UPnP checks and a password tip. Instances
 * hold the state of one check item: enabled and visible by default, with severity starting at
 * RISK_HIGH.
 */
package com.telritra.wifioverlook.credential;

public class SecurityConstants {
    public static final String TAG = "RouterBugToFix";

    public static final int RISK_NONE = 0;
    public static final int RISK_LOW = 1;
    public static final int RISK_HIGH = 2;

    public static final int ITEM_DNS = 0;
    public static final int ITEM_DMZ = 1;
    public static final int ITEM_FIREWALL = 2;
    public static final int ITEM_REMOTE = 3;
    public static final int ITEM_UPNP = 4;
    public static final int ITEM_PASSWORD = 5;
    public static final int ITEM_OTHER = 6;

    public static final String DNS_SECURITY_TITLE = "DNS安全";
    public static final String DMZ_TITLE = "DMZ主机服务";
    public static final String FIREWALL_TITLE = "网络防火墙";
    public static final String REMOTE_MANAGE_TITLE = "外网管理功能";
    public static final String UPNP_TITLE = "UPnP开关";

    public static final String EMPTY_TEXT = "";

    public static final String DNS_TIP = "DNS为人为设定时，存在被钓鱼的风险";
    public static final String DMZ_TIP = "DMZ主机服务被开启时，可能会面临黑客攻击";
    public static final String FIREWALL_TIP = "网络防火墙未完全打开时，可能会导致系统故障";
    public static final String REMOTE_MANAGE_TIP = "当开启了外网管理功能时，可能会导致黑客攻击";
    public static final String UPNP_TIP = "当UPnp开关未打开时，可能会导致下载速度较慢";
    public static final String PASSWORD_TIP = "您的路由器密码安全等级较低，很容易被黑客操纵";

    public static final int DEFAULT_LEVEL = 4;

    public boolean enabled = true;
    public int level;
    /**
     * Starts at the highest risk level.
     */
    public int severity = RISK_HIGH;
    public boolean visible = true;
    public String mode;
    public String description;
    public String alias;
}
