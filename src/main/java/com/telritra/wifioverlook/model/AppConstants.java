/*
 * Holds the app's shared constants as static final fields in nested holder classes: string keys
 * for Wi-Fi settings, Wi-Fi state and preferences, numeric result codes, and ARGB colour values
 * with one key string. There are no methods or mutable state; the two Color.rgb values are
 * computed when LockColors is initialised, and the rest are compile-time constants.
 */
package com.telritra.wifioverlook.model;

import android.graphics.Color;

public final class AppConstants {
    /**
     * Charset name in the form Java string and stream APIs accept, e.g. new String(bytes,
     * ENCODING_UTF8).
     */
    public static final String ENCODING_UTF8 = "UTF-8";

    /**
     * Key names for one network's settings. Code that uses these keys matches on the string
     * values, so changing a value breaks lookups between code using the old text and code using
     * the new.
     */
    public static final class WifiKeys {
        public static final String KEY_SSID = "key_ssid";
        public static final String KEY_BSSID = "key_bssid";
        public static final String KEY_SECURITY = "key_security";
        public static final String KEY_PASSWORD = "key_password";
        public static final String KEY_STATIC = "key_static";
        public static final String KEY_IP = "key_ip";
        public static final String KEY_PREFIX_LENGTH = "key_prefix_length";
        public static final String KEY_GATEWAY = "key_gateway";
        public static final String KEY_DOMAIN1 = "key_domain1";
        public static final String KEY_DOMAIN2 = "key_domain2";
    }

    /**
     * Key names for connection progress and state flags; all six values are distinct.
     */
    public static final class WifiStateKeys {
        public static final String KEY_ASSOCIATION_AP_STEP = "key_association_ap_step";
        public static final String KEY_CONNECT_INFO = "key_connect_info";
        public static final String KEY_WIFI_STATE_FLAG = "key_wifi_state_flag";
        public static final String KEY_NETWORK_STATE_FLAG = "key_network_state_flag";
        public static final String KEY_SUPPLICANT_STATE_FLAG = "key_supplicant_state_flag";
        public static final String KEY_SIGNAL_FLAG = "key_signal_flag";
    }

    /**
     * Each value differs from its constant name, so search by value when tracing stored entries.
     */
    public static final class PreferenceKeys {
        public static final String KEY_SAVE_BLUETOOTH_MAC = "key_whether_save_bluetooth_mac";
        public static final String KEY_REGISTER_RECEIVER = "key_whether_register_receiver";
    }

    /**
     * Each value equals the number in its name, covering 100 to 108, 130 to 133, 150 to 153, 201
     * to 211, 220 to 230 and -2; their meaning comes only from where they are compared.
     */
    public static final class ResultCode {
        public static final int CODE_108 = 108;
        public static final int CODE_107 = 107;
        public static final int CODE_106 = 106;
        public static final int CODE_105 = 105;
        public static final int CODE_104 = 104;
        public static final int CODE_103 = 103;
        public static final int CODE_102 = 102;
        public static final int CODE_101 = 101;
        public static final int CODE_100 = 100;
        public static final int CODE_MINUS_2 = -2;
        public static final int CODE_133 = 133;
        public static final int CODE_132 = 132;
        public static final int CODE_131 = 131;
        public static final int CODE_130 = 130;
        public static final int CODE_153 = 153;
        public static final int CODE_152 = 152;
        public static final int CODE_151 = 151;
        public static final int CODE_150 = 150;
        public static final int CODE_230 = 230;
        public static final int CODE_229 = 229;
        public static final int CODE_228 = 228;
        public static final int CODE_227 = 227;
        public static final int CODE_226 = 226;
        public static final int CODE_225 = 225;
        public static final int CODE_224 = 224;
        public static final int CODE_223 = 223;
        public static final int CODE_222 = 222;
        public static final int CODE_221 = 221;
        public static final int CODE_220 = 220;
        public static final int CODE_211 = 211;
        public static final int CODE_210 = 210;
        public static final int CODE_209 = 209;
        public static final int CODE_208 = 208;
        public static final int CODE_207 = 207;
        public static final int CODE_206 = 206;
        public static final int CODE_205 = 205;
        public static final int CODE_204 = 204;
        public static final int CODE_203 = 203;
        public static final int CODE_202 = 202;
        public static final int CODE_201 = 201;
    }

    /**
     * Opaque ARGB ints: the 0xFF top byte sets full alpha, so the hex literals are negative as
     * Java ints, which Color APIs accept.
     */
    public static final class LockColors{
        public static final int COLOR_BLACK = Color.BLACK;
        /**
         * Color.rgb sets full alpha, so this equals 0xFF585858.
         */
        public static final int COLOR_GRAY_DARK = Color.rgb(88, 88, 88);
        public static final int COLOR_DARK_GRAY = 0xFF505155;
        public static final int COLOR_GRAY = 0xFF88898E;
        public static final int COLOR_LIGHT_GRAY = 0xFF9FA4A8;
        public static final int COLOR_DARK_BLUE = Color.rgb(0, 64, 152);
        public static final int COLOR_TEAL = 0xFF4EB7CD;
        public static final int COLOR_GREEN = 0xFF9ABE4A;
        public static final int COLOR_ORANGE = 0xFFF2731E;
        /**
         * Same ARGB value as COLOR_TEAL but a separate constant, so editing one leaves the other
         * unchanged.
         */
        public static final int COLOR_TEAL_ALT = 0xFF4EB7CD;
        public static final int COLOR_GREEN_ALT = 0xFF9BC04A;
        public static final int COLOR_GREEN_BRIGHT= 0xFF0FB708;
        /**
         * Same value as COLOR_BLACK, since Color.BLACK is 0xFF000000.
         */
        public static final int COLOR_BLACK_ALT = 0xFF000000;

        /**
         * A string key, not a colour.
         */
        public static final String KEY_LOCK_BSSID = "lock_bssid";

    }
}
