/*
 * Shared integer result, state and error codes, a timeout in milliseconds, an all-zero MAC address
 * string and four web page addresses, all as public static constants.
 */
package com.mivivik.app;

public class AppConstants {

    public static final int RESULT_OK = 0;
    public static final int RESULT_FAILED = -1;

    public static final int STATE_BUSY = 100;
    public static final int TIMEOUT_MS = 1000;

    public static final int STATE_IDLE = 200;
    public static final int ERROR_CODE_501 = 501;
    public static final int ERROR_CODE_10000 = 10000;
    public static final int ERROR_CODE_10001 = 10001;
    public static final int ERROR_CODE_10002 = 10002;
    public static final int ERROR_CODE_10003 = 10003;

    /**
     * DeviceInfoUploader.onFound compares against this same literal text rather than reading this
     * constant.
     */
    public static final String ZERO_MAC_ADDRESS = "00:00:00:00:00:00";

    public static final String BAIDU_URL = "http://www.baidu.com/";
    public static final String SINA_URL = "http://www.sina.com.cn/";
    public static final String QQ_URL = "http://www.qq.com/";
    public static final String SOGOU_URL = "http://www.sogou.com/";
}
