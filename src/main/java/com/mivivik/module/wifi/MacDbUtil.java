/*
 * Resolves the vendor behind a MAC address prefix through a read-only SQLite database, and also
 * holds Wi-Fi channel/frequency tables and a few mobile-operator helpers, all on one lazily
 * created singleton. The constructor fills two SparseIntArray tables and an in-memory map from
 * normalized vendor names to ScanExtra display entries, then records the locale language. initDb
 * must run before any lookup: it opens mac.db in the app's database folder, copying it first from
 * a raw resource when it cannot be opened, and keeps the handle in the shared database field. A
 * lookup takes the first three octets and queries by exact prefix, or by a LIKE pattern when the
 * locally administered bit is set. It then maps the stored vendor name through the normalized-name
 * map to a display entry. buildDbFromTxt is a separate path that builds a fresh database from a
 * plain-text listing.
 */
package com.mivivik.module.wifi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.TelephonyManager;
import android.util.SparseIntArray;

import com.mivivik.ResourceIds;
import com.mivivik.ResourceIds.FResource;
import com.mivivik.app.BaseApplication;
import com.mivivik.net.ScanExtra;
import com.mivivik.net.StoragePaths;
import com.mivivik.util.EmptyUtil;
import com.mivivik.util.FilesHandler;
import com.mivivik.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;

/**
 * All state is instance state on the single instance, and no method is synchronized, so every
 * caller shares one database handle, one company map and the two channel tables.
 */
public class MacDbUtil {
    
    final String TAG = "MacDBUtil";

    public final String COLUMN_MAC_PREFIX = "mac_prefix";
    public final String COLUMN_MAC_COMPANY = "mac_company";
    public final String COLUMN_DEV_TYPE = "dev_type";
    public final String COLUMN_COMPANY_CN = "mac_company_cn";
    public final String DB_FILE_NAME = "mac.db";
    public final String NEW_DB_FILE_NAME = "mac_new.db";
    public final String TABLE_NAME = "mac_company";
    
    /**
     * Schema used by buildDbFromTxt: the prefix is the primary key, so a second line with the same
     * prefix makes that row's insert throw, and the insert loop catches that and moves on.
     */
    String SQL_CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +" (" +
                                    COLUMN_MAC_PREFIX + " VARCHAR PRIMARY KEY, " +
                                    COLUMN_MAC_COMPANY + " VARCHAR)";
    /**
     * Positional values go in column order, prefix first and company second, matching the Object
     * array passed in buildDbFromTxt.
     */
    String SQL_INSERT = "INSERT INTO " + TABLE_NAME + " VALUES (?, ?)";
    
    /**
     * Callers bind "%" followed by a prefix, so this matches every stored prefix that ends with
     * the given text and may return several rows.
     */
    String SQL_QUERY_LIKE = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_MAC_PREFIX + " LIKE ?";
    String SQL_QUERY_EXACT = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_MAC_PREFIX + " = ?";
    
    /**
     * Set to the application context in the constructor; used for the raw resource, database files
     * and the telephony service.
     */
    private Context context = null;
    
    public static final String CHINA_MOBILE = "中国移动";
    public static final String CHINA_UNICOM = "中国联通";
    public static final String CHINA_TELECOM = "中国电信";
    
    /**
     * These class-own codes are case labels in getNetworkSpeed next to TelephonyManager constants,
     * and Java rejects duplicate case labels, so changing one of them can stop the switch
     * compiling.
     */
    public static final int NET_TYPE_NONE = 0; 
    public static final int NET_TYPE_GPRS = 1;
    public static final int NET_TYPE_EDGE = 2;
    public static final int NET_TYPE_UMTS = 3;
    public static final int NET_TYPE_HSDPA = 4;
    public static final int NET_TYPE_LTE = 5;
    public static final String UNKNOWN_NAME = "UNKNOWN";
    
    public static final int MAX_CACHE_SIZE = 100;
    
    private static MacDbUtil instance = null;
    
    /**
     * The JVM initializes INSTANCE the first time getInstance touches this holder class, so the
     * singleton is built lazily and only once under class-initialization rules.
     */
    private static class InstanceHolder {
        public final static MacDbUtil INSTANCE = new MacDbUtil();
    }
    
    /**
     * BaseApplication.getInstance() must already return the application here; the tables and
     * company map are filled before language, and all of them must exist before any lookup or
     * channel call.
     */
    private MacDbUtil() {
        context = BaseApplication.getInstance();
        initFreqToChannel();
        initChannelToFreq();
        initCompanies();
        language = Locale.getDefault().getLanguage();
        Logger.info(TAG, "<func: MacDBUtil> enter, lan:" + language);
    }
    
    /**
     * Keys must already be in the form findCompanyByName produces: uppercase with spaces, commas
     * and periods removed; other punctuation such as hyphens, slashes, ampersands or parentheses
     * stays and must appear in the key as is. Several keys share one ScanExtra object, and putting
     * an existing key again just replaces its value.
     */
    private void initCompanies() {
        COMPANY_MAP = new HashMap<String, ScanExtra>();
        COMPANY_MAP.put("XEROXCORPORATION", new ScanExtra("美国施乐公司", FResource.logo_xerox, FResource.logo_xerox_gray));
        COMPANY_MAP.put("OMRONTATEISIELECTRONICSCO", new ScanExtra("日本欧姆龙立石电机有限公司", FResource.logo_omron, FResource.logo_omron_gray));
        ScanExtra cisco = new ScanExtra("思科网络", FResource.logo_cisco, FResource.logo_cisco_gray);
        COMPANY_MAP.put("CISCOSYSTEMSINC", cisco);
        COMPANY_MAP.put("CISCOSYSTEMS", cisco);
        COMPANY_MAP.put("CISCO", cisco);
        COMPANY_MAP.put("CISCO-LINKSYSLLC", cisco);
        COMPANY_MAP.put("FUJITSULIMITED", new ScanExtra("日本富士通公司", FResource.logo_fujitsu, FResource.logo_fujitsu_gray));
        COMPANY_MAP.put("ZTECORPORATION", new ScanExtra("中兴", FResource.logo_zhongxing, FResource.logo_zhongxing));
        COMPANY_MAP.put("HUAWEITECHNOLOGIESCOLTD", new ScanExtra("华为", FResource.logo_huawei, FResource.logo_huawei_gray));
        COMPANY_MAP.put("SHENZHENHUAWEICOMMUNICATIONTECHNOLOGIESCOLTD", new ScanExtra("华为", FResource.logo_huawei, FResource.logo_huawei_gray));
        ScanExtra nokia = new ScanExtra("诺基亚", FResource.logo_nokia, FResource.logo_nokia_gray);
        COMPANY_MAP.put("NOKIACORPORATION", nokia);
        COMPANY_MAP.put("NOKIADANMARKA/S", nokia);
        ScanExtra ownBrand = new ScanExtra("华信联创", FResource.logo_bhu, FResource.logo_bhu_gray);
        COMPANY_MAP.put("BEIJINGHUASUNUNICREATETECHNOLOGYCOLTD", ownBrand);
        ScanExtra samsung = new ScanExtra("三星", FResource.logo_samsung, FResource.logo_samsung_gray);
        COMPANY_MAP.put("SAMSUNGELECTROMECHANICSCOLTD", samsung);
        COMPANY_MAP.put("SAMSUNGELECTROMECHANICS", samsung);
        COMPANY_MAP.put("SAMSUNGELECTRONICSCOLTD", samsung);
        COMPANY_MAP.put("SAMSUNGELECTRONICS", samsung);
        COMPANY_MAP.put("SAMSUNGELECTRO-MECHANICSCOLTD", samsung);
        COMPANY_MAP.put("SAMSUNGELECTRO-MECHANICS", samsung);
        COMPANY_MAP.put("TEXASINSTRUMENTS", new ScanExtra("美国德州仪器公司", FResource.logo_texas, FResource.logo_texas_gray));
        ScanExtra buffalo = new ScanExtra("日本巴比禄股份有限公司", FResource.logo_buffalo, FResource.logo_buffalo_gray);
        COMPANY_MAP.put("BUFFALOINC", buffalo);
        ScanExtra h3c = new ScanExtra("杭州华三", FResource.logo_h3c, FResource.logo_h3c_gray);
        COMPANY_MAP.put("HANGZHOUH3CTECHNOLOGIESCOLIMITED", h3c);
        COMPANY_MAP.put("HANGZHOUH3CTECHNOLOGIESCOLTD", h3c);
        COMPANY_MAP.put("H3CTECHNOLOGIESCOLIMITED", h3c);
        ScanExtra autelan = new ScanExtra("北京傲天动联技术股份有限公司", FResource.logo_autelan, FResource.logo_autelan_gray);
        COMPANY_MAP.put("BEIJINGAUTELANTECHNOLOGYINC", autelan);
        ScanExtra ubiquiti = new ScanExtra("美国优波网络", FResource.logo_ubq, FResource.logo_ubq_gray);
        COMPANY_MAP.put("UBIQUITINETWORKSINC", ubiquiti);
        COMPANY_MAP.put("UBIQUITINETWORKS", ubiquiti);
        ScanExtra zdc = new ScanExtra("南京智达康无线通信科技股份有限公司", FResource.logo_zdc, FResource.logo_zdc_gray);
        COMPANY_MAP.put("NANJINGZ-COMWIRELESSCOLTD", zdc);
        ScanExtra netgear = new ScanExtra("美国网件", FResource.logo_netgear, FResource.logo_netgear_gray, "netgear");
        COMPANY_MAP.put("NETGEAR", netgear);
        COMPANY_MAP.put("NETGEARINC", netgear);
        ScanExtra starNet = new ScanExtra("福建星网锐捷通讯股份有限公司", FResource.logo_start_net, FResource.logo_start_net_gray);
        COMPANY_MAP.put("FUJIANSTAR-NETCOMMUNICATIONCOLTD", starNet);
        ScanExtra cctf = new ScanExtra("福建先创电子有限公司", FResource.logo_cctf, FResource.logo_cctf_gray);
        COMPANY_MAP.put("CENTRONCOMMUNICATIONSTECHNOLOGIESFUJIANCOLTD", cctf);
        ScanExtra honghao = new ScanExtra("弘浩明传科技(北京)股份有限公司", FResource.logo_honghao, FResource.logo_honghao_gray);
        COMPANY_MAP.put("HONGHAOMINGCHUANTECHNOLOGY(BEIJING)COLTD", honghao);
        COMPANY_MAP.put("SHANGHAIDONGZHOU-LAWTONCOMMUNICATIONTECHNOLOGYCOLTD", new ScanExtra("上海东洲罗顿通信股份有限公司", FResource.logo_undefine, FResource.logo_undefine_gray));
        ScanExtra utstarcom = new ScanExtra("美国UT斯达康", FResource.logo_utstarcom, FResource.logo_utstarcom_gray);
        COMPANY_MAP.put("UTSTARCOM", utstarcom);
        COMPANY_MAP.put("UTSTARCOMINC", utstarcom);
        COMPANY_MAP.put("UTSTARCOMINC", utstarcom);
        COMPANY_MAP.put("UTSTARCOM(CHINA)COLTD", utstarcom);
        ScanExtra sunyuanda = new ScanExtra("福建三元达通讯股份有限公司", FResource.logo_sunyuanda, FResource.logo_sunyuanda_gray);
        COMPANY_MAP.put("FUJIANSUNNADACOMMNICATIONCOLTD", sunyuanda);
        ScanExtra datang = new ScanExtra("大唐移动通信设备有限公司", FResource.logo_datang, FResource.logo_datang_gray);
        COMPANY_MAP.put("DATANGMOBILECOMMUNICATIONSEQUIPMENTCOLTD", datang);
        // Building the key with toUpperCase and space removal yields the same normalized form the
        // lookup computes, e.g. "Ab Cd Co" becomes "ABCDCO".
        COMPANY_MAP.put("Datang Telecom Technology CO LCD Optical Communication Br".toUpperCase().replace(" ", ""), datang);
        COMPANY_MAP.put("JIANGSUDATANGELECTRONICPRODUCTSCOLTD", datang);
        COMPANY_MAP.put("DATANGTELECOMCOMMUNICATIONTERMINAL(TIANJIN)COLTD", datang);
        COMPANY_MAP.put("ZOOMNETWORKSINC", new ScanExtra("中太数据通信有限公司", FResource.logo_undefine, FResource.logo_undefine_gray));
        ScanExtra liteon = new ScanExtra("台湾光宝科技股份有限公司", FResource.logo_liteon, FResource.logo_liteon_gray);
        COMPANY_MAP.put("LITEONTECHNOLOGYCORPORATION", liteon);
        COMPANY_MAP.put("LITEONTECHCORP", liteon);
        COMPANY_MAP.put("SHENZHENGONGJINELECTRONICSCOLTD", new ScanExtra("深圳共进电子有限公司", FResource.logo_gongjin, FResource.logo_gongjin_gray));
        ScanExtra tenda = new ScanExtra("深圳市吉祥腾达科技有限公司", FResource.logo_tenda, FResource.logo_tenda_gray, "tenda");
        COMPANY_MAP.put("TENDATECHNOLOGYCOLTD", tenda);
        COMPANY_MAP.put("LENOVOMOBILECOMMUNICATIONTECHNOLOGYLTD", new ScanExtra("联想移动通信科技有限公司", FResource.logo_lenovo, FResource.logo_lenovo_gray));
        ScanExtra asus = new ScanExtra("台湾华硕电脑股份有限公司", FResource.logo_asus, FResource.logo_asus_gray);
        COMPANY_MAP.put("ASUSTEKCOMPUTERINC", asus);
        COMPANY_MAP.put("ASUSNETWORKTECHNOLOGIESINC", asus);
        ScanExtra mercury = new ScanExtra("水星网络", FResource.logo_mercury, FResource.logo_mercury_gray, "tp-link");
        COMPANY_MAP.put("MERCURYCOMPUTERSYSTEMSINC", mercury);
        COMPANY_MAP.put("MERCURYSYSTEMSINC", mercury);
        COMPANY_MAP.put("MERCURYCORPORATION", mercury);
        COMPANY_MAP.put("MERCURYSECURITCORPORATION", mercury);
        COMPANY_MAP.put("SHENZHENMERCURYCOMMUNICATIONTECHNOLOGIESCOLTD", mercury);
        ScanExtra fast = new ScanExtra("迅捷网络", FResource.logo_fast, FResource.logo_fast_gray, "tp-link");
        COMPANY_MAP.put("SHENZHENFASTTECHNOLOGIESCOLTD", fast);
        ScanExtra netcore = new ScanExtra("深圳市磊科实业有限公司", FResource.logo_netcore, FResource.logo_netcore_gray, "netcore");
        COMPANY_MAP.put("NETCOREINC", netcore);
        COMPANY_MAP.put("NETCORESYSTEMSINC", netcore);
        COMPANY_MAP.put("NETCORETECHNOLOGYINC", netcore);
        COMPANY_MAP.put("FIBERHOMETELECOMMUNICATIONTECHNOLOGIESCOLTD", new ScanExtra("烽火通信科技股份有限公司", FResource.logo_fiberhome, FResource.logo_fiberhome_gray));
        COMPANY_MAP.put("FIBERHOMETELECOMMUNICATIONTECHCOLTD", new ScanExtra("烽火通信科技股份有限公司", FResource.logo_fiberhome, FResource.logo_fiberhome_gray));
        COMPANY_MAP.put("EFMNETWORKS", new ScanExtra("韩国EFM网络", FResource.logo_undefine, FResource.logo_undefine_gray));
        COMPANY_MAP.put("AIRLINKTECHNOLOGY", new ScanExtra("韩国Air Link科技", FResource.logo_undefine, FResource.logo_undefine_gray));
        ScanExtra honghai = new ScanExtra("台湾鸿海精密工业(股)公司", FResource.logo_honghai, FResource.logo_honghai_gray);
        COMPANY_MAP.put("HONHAIPRECISIONINDCOLTD", honghai);
        COMPANY_MAP.put("GOLDSTARINFORMATION&COMM", new ScanExtra("韩国金星信息通信有限公司", FResource.logo_undefine, FResource.logo_undefine_gray));
        COMPANY_MAP.put("SHANHAIGBCOMCommunicationTechnologyCoLtd".toUpperCase(), new ScanExtra("山寨货", FResource.logo_shanzhai, FResource.logo_shanzhai_gray));        
        ScanExtra lg = new ScanExtra("LG", FResource.logo_lg, FResource.logo_lg_gray);
        COMPANY_MAP.put("LGELECTRONICSINC", lg);
        COMPANY_MAP.put("LGELECTRONICS", lg);
        COMPANY_MAP.put("MEIZUTECHNOLOGYCOLTD", new ScanExtra("魅族", FResource.logo_meizu, FResource.logo_meizu_gray));
        COMPANY_MAP.put("HTCCORPORATION", new ScanExtra("HTC", FResource.logo_htc, FResource.logo_htc_gray));
        ScanExtra xiaomi = new ScanExtra("小米", FResource.logo_xiaomi, FResource.logo_xiaomi_gray);
        COMPANY_MAP.put("XIAOMIINC", xiaomi);
        COMPANY_MAP.put("XIAOMICORPORATION", xiaomi);
        COMPANY_MAP.put("BEIJINGDUOKANTECHNOLOGYLIMITED", new ScanExtra("小米", FResource.logo_xiaomi, FResource.logo_xiaomi_gray));
        COMPANY_MAP.put("XIAOMITECHNOLOGYINC", xiaomi);
        COMPANY_MAP.put("XIAOMITECHNOLOGYCOLTD", xiaomi);
        COMPANY_MAP.put("BEIJINGXIAOMICOMMUNICATIONSCOLTD", xiaomi);
        COMPANY_MAP.put("GIONEECOMMUNICATIONEQUIPMENTCOLTDSHENZHEN", new ScanExtra("深圳市金立通信设备有限公司", FResource.logo_jinli, FResource.logo_jinli_gray));
        COMPANY_MAP.put("QUANTAMICROSYSTEMSINC", new ScanExtra("台湾达威电子", FResource.logo_dowell, FResource.logo_dowell_gray));        
        ScanExtra tplink = new ScanExtra("TP-Link", FResource.logo_tplink, FResource.logo_tplink_gray, "tp-link");
        COMPANY_MAP.put("SHENZHENTP-LINKTECHNOLOGIESCOLTD", tplink);
        COMPANY_MAP.put("TP-LINKTECHNOLOGIESCOLTD", tplink);
        COMPANY_MAP.put("SHENZHENTP-LINKTECHNOLOGYCO;LTD", tplink);
        COMPANY_MAP.put("TP-LINKTECHNOLOGYCOLTD", tplink);        
        ScanExtra dlink = new ScanExtra("D-Link", FResource.logo_dlink, FResource.logo_dlink_gray, "d-link");
        COMPANY_MAP.put("D-LINKSYSTEMSINC", dlink);
        COMPANY_MAP.put("D-LINKINTERNATIONAL", dlink);
        COMPANY_MAP.put("D-LINKCORPORATION", dlink);
        COMPANY_MAP.put("D-LINKINTERNATIONALPTELIMITED", dlink);
        COMPANY_MAP.put("D-LINK", dlink);
        COMPANY_MAP.put("INTELCORPORATE", new ScanExtra("英特尔", FResource.logo_intel, FResource.logo_intel_gray));
        COMPANY_MAP.put("APPLEINC", new ScanExtra("苹果", FResource.logo_apple, FResource.logo_apple_gray));
        COMPANY_MAP.put("APPLE", new ScanExtra("苹果", FResource.logo_apple, FResource.logo_apple_gray));
        COMPANY_MAP.put("MOTOROLA", new ScanExtra("摩托罗拉", FResource.logo_moto, FResource.logo_moto_gray));
        COMPANY_MAP.put("MOTOROLAMOBILITYLLC", new ScanExtra("摩托罗拉", FResource.logo_moto, FResource.logo_moto_gray));
        COMPANY_MAP.put("HIWIFICOLTD", new ScanExtra("极路由", FResource.logo_hiwifi, FResource.logo_hiwifi_gray));
        COMPANY_MAP.put("ARUBANETWORKS", new ScanExtra("Aruba Networks", FResource.logo_aruba, FResource.logo_aruba_gray));
        COMPANY_MAP.put("ARUBANETWORKSINC", new ScanExtra("Aruba Networks", FResource.logo_aruba, FResource.logo_aruba_gray));
        ScanExtra sony = new ScanExtra("索尼", FResource.logo_sony, FResource.logo_sony_gray);
        // Same runtime normalization as above; only spaces are removed here, so text containing a
        // comma or period would keep it in the key.
        COMPANY_MAP.put("Sony Ericsson Mobile Communications AB".toUpperCase().replace(" ", ""), sony);
        COMPANY_MAP.put("Sony Mobile Communications AB".toUpperCase().replace(" ", ""), sony);
        COMPANY_MAP.put("Sony Computer Entertainment Inc".toUpperCase().replace(" ", ""), sony);
        COMPANY_MAP.put("Sony Corporation".toUpperCase().replace(" ", ""), sony);
        ScanExtra philips = new ScanExtra("菲利普", FResource.logo_philips, FResource.logo_philips_gray);
        COMPANY_MAP.put("Philips".toUpperCase().replace(" ", ""), philips);
        COMPANY_MAP.put("Philips Consumer Communications".toUpperCase().replace(" ", ""), philips);
        COMPANY_MAP.put("PHILIPS BROADBAND NETWORKS".toUpperCase().replace(" ", ""), philips);
        COMPANY_MAP.put("Philips Electronics Nederland BV".toUpperCase().replace(" ", ""), philips);
        ScanExtra malata = new ScanExtra("万利达集团有限公司", FResource.logo_malata, FResource.logo_malata_gray);
        COMPANY_MAP.put("Shenzhen Huapu Digital COLtd".toUpperCase().replace(" ", ""), malata);
        ScanExtra tianyu = new ScanExtra("北京天宇朗通通信设备股份有限公司", FResource.logo_tianyu, FResource.logo_tianyu_gray);
        COMPANY_MAP.put("Beijing Tianyu Communication Equipment CoLtd".toUpperCase().replace(" ", ""), tianyu);
        ScanExtra oneplus = new ScanExtra("一加手机", FResource.logo_oneplus, FResource.logo_oneplus_gray);
        COMPANY_MAP.put("OnePlus Tech (Shenzhen) Ltd".toUpperCase().replace(" ", ""), oneplus);
        ScanExtra coolpad = new ScanExtra("宇龙计算机通信科技（深圳）有限公司", FResource.logo_coolpad, FResource.logo_coolpad_gray);
        COMPANY_MAP.put("Yulong Computer Telecommunication Scientific(shenzhen)CoLt".toUpperCase().replace(" ", ""), coolpad);
        ScanExtra hisense = new ScanExtra("海信集团有限公司", FResource.logo_hisense, FResource.logo_hisense_gray);
        COMPANY_MAP.put("Qingdao Hisense Communications CoLtd".toUpperCase().replace(" ", ""), hisense);
        COMPANY_MAP.put("Hisense Mobile Communications Technoligy CoLtd".toUpperCase().replace(" ", ""), hisense);
        COMPANY_MAP.put("HISENSE ELECTRIC CoLtd".toUpperCase().replace(" ", ""), hisense);
        COMPANY_MAP.put("Qingdao Hisense Electric CoLtd".toUpperCase().replace(" ", ""), hisense);
        COMPANY_MAP.put("Hisense Broadband Multimedia Technology CoLtd".toUpperCase().replace(" ", ""), hisense);
        ScanExtra jinli = new ScanExtra("深圳市金立通信设备有限公司", FResource.logo_jinli, FResource.logo_jinli_gray);
        COMPANY_MAP.put("Gionee Communication Equipment CoLtd.ShenZhen".toUpperCase().replace(" ", ""), jinli);
        COMPANY_MAP.put("Meru Networks Inc".toUpperCase().replace(" ", ""), new ScanExtra("美国梅鲁网络公司", FResource.logo_meru, FResource.logo_meru_gray));
        ScanExtra feixun = new ScanExtra("上海斐讯数据通信技术有限公司", FResource.logo_feixun, FResource.logo_feixun_gray, "phicomm");
        COMPANY_MAP.put("Shanghai Feixun Communication CoLtd".toUpperCase().replace(" ", ""), feixun);
        ScanExtra dell = new ScanExtra("戴尔", FResource.logo_dell, FResource.logo_dell_gray);
        COMPANY_MAP.put("Dell Inc".toUpperCase().replace(" ", ""), dell);
        COMPANY_MAP.put("Dell".toUpperCase().replace(" ", ""), dell);
        COMPANY_MAP.put("Dell Computer Corp".toUpperCase().replace(" ", ""), dell);
        ScanExtra hp = new ScanExtra("惠普", FResource.logo_hp, FResource.logo_hp_gray);
        COMPANY_MAP.put("Hewlett-Packard Company".toUpperCase().replace(" ", ""), hp);
        COMPANY_MAP.put("Hewlett Packard".toUpperCase().replace(" ", ""), hp);
        COMPANY_MAP.put("Smartisan Technology Co Ltd".toUpperCase().replace(" ", ""), new ScanExtra("锤子手机", FResource.logo_unknown, FResource.logo_unknown_gray));

    }
    
    /**
     * Returns true for any of the listed names compared without case, or for a name containing the
     * listed mixed-case substring; null or empty input yields false.
     */
    public boolean isTpLinkBrand(String brand) {
        boolean ret = false;
        if(!EmptyUtil.isEmpty(brand)) {
            // The equalsIgnoreCase checks ignore case but the contains check does not, so an
            // all-uppercase name passes only when it equals one of the full strings.
            if(brand.equalsIgnoreCase("TP-Link") || brand.equalsIgnoreCase("SHENZHENTP-LINKTECHNOLOGIESCO.,LTD") 
                    || brand.equalsIgnoreCase("TP-LINKTECHNOLOGIESCO.,LTD") || brand.contains("TP-Link") ) {
                ret = true;
            } else if(brand.equalsIgnoreCase("水星网络") || brand.equalsIgnoreCase("迅捷网络")) {
                ret = true;
            }
        }
        
        return ret;
    }

    /**
     * Same pattern as isTpLinkBrand: case-insensitive full matches, a case-sensitive lowercase
     * contains check, and the display name of the map entry named tenda; null or empty input
     * yields false.
     */
    public boolean isTendaBrand(String brand) {
        boolean ret = false;
        if(!EmptyUtil.isEmpty(brand)) {
            if(brand.equalsIgnoreCase("Tenda") || brand.equalsIgnoreCase("TENDATECHNOLOGYCO.,LTD") 
                    || brand.equalsIgnoreCase("TENDATECHNOLOGYCOLTD") || brand.contains("tenda") ) {
                ret = true;
            } else if(brand.equalsIgnoreCase("深圳市吉祥腾达科技有限公司")) {
                ret = true;
            }
        }
        
        return ret;
    }

    /**
     * Relies on getCompanyInfo always returning an entry; the UNKNOWN and UNSURENESS fallbacks
     * contain neither substring, so an unresolved or ambiguous prefix gives false.
     */
    public boolean isAppleMac(String mac) {
        ScanExtra company = getCompanyInfo(mac);
        if(company!=null && 
            (company.name.contains("苹果") || company.name.contains("Apple"))) {
            return true;
        }
        
        return false;
    }

    //frequency <--> channel number
    private SparseIntArray FREQ_TO_CHANNEL;
    /**
     * Exact inverse of FREQ_TO_CHANNEL; a channel added to one table has to be added to the other
     * or the format methods disagree.
     */
    private SparseIntArray CHANNEL_TO_FREQ;
    
    /**
     * The 2.4 GHz values follow 2407 + 5 × channel (channel 6 gives 2437) and the 5 GHz ones
     * follow 5000 + 5 × channel (149 gives 5745); only channels 1 to 13 and 149 to 165 in steps of
     * four are present.
     */
    private void initChannelToFreq() {
        CHANNEL_TO_FREQ = new SparseIntArray();
        CHANNEL_TO_FREQ.put(1, 2412);
        CHANNEL_TO_FREQ.put(2, 2417);
        CHANNEL_TO_FREQ.put(3, 2422);
        CHANNEL_TO_FREQ.put(4, 2427);
        CHANNEL_TO_FREQ.put(5, 2432);
        CHANNEL_TO_FREQ.put(6, 2437);
        CHANNEL_TO_FREQ.put(7, 2442);
        CHANNEL_TO_FREQ.put(8, 2447);
        CHANNEL_TO_FREQ.put(9, 2452);
        CHANNEL_TO_FREQ.put(10, 2457);
        CHANNEL_TO_FREQ.put(11, 2462);
        CHANNEL_TO_FREQ.put(12, 2467);
        CHANNEL_TO_FREQ.put(13, 2472);
        CHANNEL_TO_FREQ.put(149, 5745);
        CHANNEL_TO_FREQ.put(153, 5765);
        CHANNEL_TO_FREQ.put(157, 5785);
        CHANNEL_TO_FREQ.put(161, 5805);
        CHANNEL_TO_FREQ.put(165, 5825);
    }

    /**
     * Mirror of initChannelToFreq with keys and values swapped; a frequency outside these eighteen
     * values has no entry.
     */
    private void initFreqToChannel() {
        FREQ_TO_CHANNEL = new SparseIntArray();
        FREQ_TO_CHANNEL.put(2412, 1);
        FREQ_TO_CHANNEL.put(2417, 2);
        FREQ_TO_CHANNEL.put(2422, 3);
        FREQ_TO_CHANNEL.put(2427, 4);
        FREQ_TO_CHANNEL.put(2432, 5);
        FREQ_TO_CHANNEL.put(2437, 6);
        FREQ_TO_CHANNEL.put(2442, 7);
        FREQ_TO_CHANNEL.put(2447, 8);
        FREQ_TO_CHANNEL.put(2452, 9);
        FREQ_TO_CHANNEL.put(2457, 10);
        FREQ_TO_CHANNEL.put(2462, 11);
        FREQ_TO_CHANNEL.put(2467, 12);
        FREQ_TO_CHANNEL.put(2472, 13);
        FREQ_TO_CHANNEL.put(5745, 149);
        FREQ_TO_CHANNEL.put(5765, 153);
        FREQ_TO_CHANNEL.put(5785, 157);
        FREQ_TO_CHANNEL.put(5805, 161);
        FREQ_TO_CHANNEL.put(5825, 165);
    }
    
    /**
     * Every caller gets the same object; the first call runs the constructor, so the application
     * must exist by then.
     */
    public static MacDbUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * SparseIntArray.get returns 0 for a missing key, so a frequency not in the table, such as
     * 5180, yields channel 0 rather than an error.
     */
    public int getChannel(int freq) {
        return FREQ_TO_CHANNEL.get(freq);
    }
    
    /**
     * With an unlisted frequency this produces "Chan:0".
     */
    public String formatChannel(int freq) {
        return "Chan:" + FREQ_TO_CHANNEL.get(freq);
    }
    
    /**
     * For 2437 the result is "Chan:6 (2437MHz)"; for 5180 it is "Chan:0 (5180MHz)".
     */
    public String formatChannelFromFreq(int freq) {
        return "Chan:" + FREQ_TO_CHANNEL.get(freq) + " (" + freq + "MHz)";
    }

    /**
     * The lookup goes the other way, so channel 36 gives "Chan:36 (0MHz)" because it is not in
     * CHANNEL_TO_FREQ.
     */
    public String formatChannelWithFreq(int channel) {
        return "Chan:" + channel + " (" + CHANNEL_TO_FREQ.get(channel) + "MHz)";
    }

    /**
     * Computed once when the class is loaded, so BaseApplication.getInstance() must already return
     * the application by then. It is the folder where openOrCreateDatabase puts databases.
     */
    public static final String DB_DIR_PATH = BaseApplication.getInstance().getDatabasePath("mac.db").getParent() + "/";
    /**
     * Null until initDb or isDbExist opens the file; both lookup methods treat null as not ready
     * and return the UNKNOWN result.
     */
    SQLiteDatabase database = null;
    /**
     * Captured once in the constructor, so isChinese keeps reporting the locale the app had when
     * the singleton was created.
     */
    private String language = "";
    
    public boolean isChinese() {
        return language.equalsIgnoreCase("zh");
    }
    
    /**
     * With forceInit the file is deleted first, so isDbExist fails and the bundled copy is written
     * again; without it an openable existing file is kept.
     */
    public void initDb(boolean forceInit) {
        Logger.info(TAG, "<func: initDb> enter. removeOld:" + forceInit);
        if(forceInit) {
            removeDbFile();
        }

        // isDbExist stores the handle it opened, so on the normal path database is already set;
        // only after a fresh copy is the file opened again here.
        if(!isDbExist()) {
            copyDbToDir();
            database = SQLiteDatabase.openDatabase(DB_DIR_PATH+DB_FILE_NAME, null, SQLiteDatabase.OPEN_READONLY);
        }
    }
    
    public void removeDbFile() {
        Logger.info(TAG, "<func: removeDbFile> enter.");
        FilesHandler.deletePath(DB_DIR_PATH + DB_FILE_NAME);
    }

    /**
     * Writes the bundled raw resource over DB_DIR_PATH + DB_FILE_NAME, creating the folder first
     * when it is missing.
     */
    void copyDbToDir() {
        Logger.info(TAG, "<func: copyDbToDir> enter.");
        String fileName = DB_DIR_PATH + DB_FILE_NAME;
        File file = new File(DB_DIR_PATH);
        if(!file.exists()) {
            file.mkdirs();
        }
        
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(fileName);
        } catch (FileNotFoundException e) {
            Logger.error(TAG, "<func: copyDbToDir> failed to new output, fileName:" + fileName);
            out = null;
        }
        
        InputStream in = context.getResources().openRawResource(ResourceIds.RawResources.mac_company);
        // Copies in 8 KB chunks; the loop ends when read returns -1 at end of stream, and each
        // chunk is flushed as written.
        byte[] buf = new byte[1024*8];
        int num = -1;
        try {
            while((num =  in.read(buf)) > 0) {
                out.write(buf, 0, num);
                out.flush();
            }
        } catch (IOException e) {
            Logger.error(TAG, "<func: copyDbToDir> recv IOException, reason:" + e.toString());
        }
        
        try {
            in.close();
            out.close();
        } catch (IOException e) {
            Logger.error(TAG, "<func: copyDbToDir> recv IOException, reason:" + e.toString());
        }
    }

    /**
     * Opening read-only throws when the file is missing or not a readable database, which is
     * caught and turned into false; on success the handle stays in database.
     */
    boolean isDbExist() {
        boolean ret = false;
        
        try {
            database = SQLiteDatabase.openDatabase(DB_DIR_PATH+DB_FILE_NAME, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            Logger.error(TAG, "<func: isDbExist> failed to open, reason:" + e.toString());
            return ret;
        }

        if (database==null) {
            Logger.error(TAG, "<func: isDbExist> failed to open, db is null.");
        } else {
            ret = true;
        }

        return ret;
    }

    /**
     * Reads a text listing from external storage into a new database named NEW_DB_FILE_NAME, then
     * copies that file under StoragePaths.STORAGE_ROOT; it does not touch the database used by
     * lookups.
     */
    public void buildDbFromTxt() {
        Logger.info(TAG, "<func: buildDbViaTxt> enter.");
        
        // check for db
        SQLiteDatabase sqldb = null;
        try {
            sqldb = SQLiteDatabase.openDatabase(DB_DIR_PATH+NEW_DB_FILE_NAME, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // A successful read-only open means the file already exists, so it is deleted before
        // recreating it; otherwise CREATE TABLE below would meet an existing table.
        if(sqldb != null) {
            context.deleteDatabase(NEW_DB_FILE_NAME);
        }
        
        // openOrCreateDatabase places the file in the app's database folder, the same folder as
        // DB_DIR_PATH, which is why the final copy reads from DB_DIR_PATH.
        sqldb = context.openOrCreateDatabase(NEW_DB_FILE_NAME, Context.MODE_PRIVATE, null);
        sqldb.execSQL(SQL_CREATE_TABLE);
        
        FileInputStream in = null;
        try {
            in = new FileInputStream("/mnt/sdcard/oui.txt");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            in = null;
            return;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line = null;
        try {
            while((line = reader.readLine()) != null) {
                // A line such as "00-1A-2B   (hex)   Name Here" splits on "(hex)" into two parts,
                // giving prefix "00:1A:2B" and company "Name Here"; lines without the marker are
                // ignored.
                if(line.contains("(hex)")) {
                    String[] splits = line.split("\\(hex\\)");
                    if(splits!=null && splits.length==2) {
                        String macPrefix = splits[0].trim();
                        macPrefix = macPrefix.replace('-', ':');
                        macPrefix = macPrefix.toUpperCase();
                        String company =  splits[1].trim();
                        Logger.debug(TAG, "<func: buildDbViaTxt> split:" + macPrefix + " " + company);

                        try {
                            sqldb.execSQL(SQL_INSERT, new Object[]{macPrefix, company});
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Logger.warn(TAG, "<func: buildDbViaTxt> illegal hex info" + line);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        // Runs even if reading stopped on an IOException, so a partly filled database can be
        // copied out.
        FilesHandler.copyFile(DB_DIR_PATH+NEW_DB_FILE_NAME, StoragePaths.STORAGE_ROOT + StoragePaths.SEPARATOR + NEW_DB_FILE_NAME);
        Logger.info(TAG, "<func: buildDbViaTxt> finished.");
    }
    
    /**
     * Parses the first two characters as hex and tests bit 0x2, the locally administered bit:
     * "00:1A:2B" gives true, "02:1A:2B" gives false. The first two characters must be hex digits
     * or Integer.valueOf throws.
     */
    boolean isUniqueMac(String macPrefix) {
        boolean ret = false;
        
        int octet = Integer.valueOf(macPrefix.substring(0, 2), 16);
        if((octet & 0x2)!=0x0) {
            Logger.debug(TAG, "<func: isUniqueMac> this is not unique mac:" + macPrefix);
        } else {
            ret = true;
        }
        
        return ret;
    }
    
    /**
     * Keeps only bits 0x1, 0x4 and 0x8 of the first octet: "0A:11:22" gives 0x0A & 0xD = 0x08, so
     * the result is "8:11:22".
     */
    public static String stripLocalBit(String macPrefix) {
        String ret = null;
        int octet = Integer.valueOf(macPrefix.substring(0, 2), 16);
        
        octet = (octet & 0xD);
        
        // toHexString writes no leading zero and uses lowercase, e.g. 0x0E & 0xD = 0x0C becomes
        // "c"; callers upper-case the result and put "%" in front so a one-digit first octet still
        // matches a stored two-digit prefix.
        ret = Integer.toHexString(octet) + macPrefix.substring(2);

        return ret;
    }
    
    /**
     * Returns the raw company text stored in the database, or "UNKNOWN" when not ready, input is
     * shorter than 8 characters or nothing matches, or "UNSURENESS" when several rows match.
     */
    public String getCompanyNameEn(String macPrefix) {
        String company = null;
        
        if(database == null || macPrefix==null || macPrefix.length()<8) {
            Logger.warn(TAG, "<func: getCompanyInEnViaMac> input is illegal, just return.");
            return "UNKNOWN";
        }
        
        // The first 8 characters, such as "AA:BB:CC", are the three-octet prefix; upper-casing
        // matches the uppercase colon form buildDbFromTxt stores.
        String prefix = macPrefix.substring(0,8);
        prefix = prefix.toUpperCase();
        
        Cursor cursor = null;
        if(isUniqueMac(prefix)) {
            cursor = database.rawQuery(SQL_QUERY_EXACT, new String[]{prefix});
        } else {    // need to strip local bit
            String macPrefixAlt = stripLocalBit(prefix);
            macPrefixAlt = macPrefixAlt.toUpperCase();
            Logger.debug(TAG, "<func: getCompanyInEnViaMac> build unnormal mac:" + macPrefixAlt);
            cursor = database.rawQuery(SQL_QUERY_LIKE, new String[]{"%" + macPrefixAlt});
        }
        Logger.debug(TAG, "<func: getCompanyInEnViaMac> cursor count:" + cursor.getCount());
        
        // Several rows can come back from the LIKE pattern, e.g. "%8:11:22" matches both
        // "08:11:22" and "18:11:22"; the result is then reported as ambiguous rather than choosing
        // one.
        if(cursor.getCount()>1) {
            cursor.close();
            company = "UNSURENESS";
        } else {
            if(cursor.getCount() == 1) {
                cursor.moveToNext();
                company = cursor.getString(cursor.getColumnIndex(COLUMN_MAC_COMPANY));
            }
            cursor.close();
            
            if(company==null) {
                Logger.debug(TAG, "<func: getCompanyInEnViaMac> failed to get mac:" + macPrefix);
                company = "UNKNOWN";
            } else {
                Logger.debug(TAG, "<func: getCompanyInEnViaMac> get mac:" + macPrefix + " company:" + company);
            }
        }
            
        return company;
    }
    
    /**
     * Like getCompanyNameEn but returns a ScanExtra with display name and logos; it never returns
     * null, falling back to UNKNOWN or UNSURENESS entries with the unknown logos.
     */
    public ScanExtra getCompanyInfo(String macPrefix) {
        String company = null;
        ScanExtra companyItem = null;
        
        // Besides a missing database, null input and input under 8 characters, one fixed all-zero
        // address is rejected up front.
        if(database == null || macPrefix==null || macPrefix.length()<8 || macPrefix.equals("00:00:00:00:00:00")) {
            Logger.warn(TAG, "<func: getCompanyViaMac> input is illegal, just return.");
            return new ScanExtra("UNKNOWN", FResource.logo_unknown, FResource.logo_unknown_gray);
        }
        
        String prefix = macPrefix.substring(0,8);
        prefix = prefix.toUpperCase();
        
        // This prefix is looked up under a different stored prefix; isOwnBrandMac checks the same
        // prefix directly, so the two must stay in step.
        if(prefix.startsWith("62:68:75")) {   // own-brand prefix, looked up as 86:82:F4
            prefix = "86:82:F4";
        }
        
        Cursor cursor = null;
        if(isUniqueMac(prefix)) {
            cursor = database.rawQuery(SQL_QUERY_EXACT, new String[]{prefix});
        } else {    // need to strip local bit
            String macPrefixAlt = stripLocalBit(prefix);
            macPrefixAlt = macPrefixAlt.toUpperCase();
            Logger.debug(TAG, "<func: getCompanyViaMac> build unnormal mac:" + macPrefixAlt);
            cursor = database.rawQuery(SQL_QUERY_LIKE, new String[]{"%" + macPrefixAlt});
        }
        Logger.debug(TAG, "<func: getCompanyViaMac> cursor count:" + cursor.getCount());
        
        if(cursor.getCount()>1) {
            cursor.close();
            companyItem = new ScanExtra("UNSURENESS", FResource.logo_unknown, FResource.logo_unknown_gray);
        } else {
            if(cursor.getCount() == 1) {
                cursor.moveToNext();
                // The dev_type column value becomes the item's priority; the query selects all
                // columns, so the database file must have that column for getColumnIndex to find
                // it.
                int countryId = cursor.getInt(cursor.getColumnIndex(COLUMN_DEV_TYPE));
                company = cursor.getString(cursor.getColumnIndex(COLUMN_MAC_COMPANY));
                // findCompanyByName never returns null, so setPriority always has an object, and
                // it is called on that new object rather than on the map entry.
                companyItem = findCompanyByName(company);
                companyItem.setPriority(countryId);
            }
            cursor.close();
            
            if(companyItem==null) {
                Logger.debug(TAG, "<func: getCompanyViaMac> failed to get mac:" + macPrefix);
                companyItem = new ScanExtra("UNKNOWN", FResource.logo_unknown, FResource.logo_unknown_gray);
            } else {
                Logger.debug(TAG, "<func: getCompanyViaMac> get mac:" + macPrefix + " company:" + companyItem.name);
            }
        }
            
        return companyItem;
    }
    
    /**
     * Filled once in the constructor by initCompanies and only read afterwards.
     */
    private HashMap<String, ScanExtra> COMPANY_MAP = null;
    /**
     * Normalizes by removing spaces, commas and periods and upper-casing: "Ab Cd Co., Ltd."
     * becomes "ABCDCOLTD". A hit returns a new ScanExtra built from the map entry; a miss returns
     * one with the raw company text and the undefined logos. company must not be null.
     */
    ScanExtra findCompanyByName(String company) {
        String key = company.replace(" ", "");
        key = key.replace(",", "");
        key = key.replace(".", "");
        
        key = key.toUpperCase();
        ScanExtra target = COMPANY_MAP.get(key);
        if(target == null) {
            return new ScanExtra(company, FResource.logo_undefine, FResource.logo_undefine_gray);
        } else {
            return new ScanExtra(target);
        }
    }

    /**
     * Returns "" when the network operator code is empty; otherwise the system operator name,
     * except that in a Chinese locale the listed codes are replaced by the class's own
     * operator-name constants.
     */
    public String getOperatorName() {
        String provider = "";
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telManager.getNetworkOperator();
        if(EmptyUtil.isEmpty(operator)) {
            provider = "";
        } else {
            if(!isChinese()) {
                provider = telManager.getNetworkOperatorName();
            } else {    // is in Chinese, need to handle the operator
                // The codes for CHINA_MOBILE are the same set isChinaMobile tests, so the two
                // lists have to change together.
                if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {
                    provider = CHINA_MOBILE;
                } else if (operator.equals("46001") || operator.equals("46006")) {
                    provider = CHINA_UNICOM;
                } else if (operator.equals("46003") || operator.equals("46005")) {
                    provider = CHINA_TELECOM;
                } else {
                    provider = telManager.getNetworkOperatorName();
                }
            }
        }
        
        return provider;
    }
    
    /**
     * Null or empty input gives false; otherwise true only for the three codes also mapped to
     * CHINA_MOBILE in getOperatorName.
     */
    public boolean isChinaMobile(String operator) {
        if(!EmptyUtil.isEmpty(operator) 
                && (operator.equals("46000") || operator.equals("46002") || operator.equals("46007"))) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Maps a network-type code to a fixed display string; the first five labels use this class's
     * NET_TYPE_ constants, the rest TelephonyManager constants, and any other code gives
     * "UNKNOWN".
     */
    public String getNetworkSpeed(int type) {
        String speed;
        switch (type)
        {
            case NET_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                speed = "171.2Kb/s";
                break;
            case NET_TYPE_EDGE:
                speed = "384Kb/s";
                break;
            case NET_TYPE_UMTS:
                speed = "< 1Mb/s";
                break;
            case NET_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_1xRTT: 
                speed = "307.2Kb/s";
                break;
            case NET_TYPE_LTE:
                speed = "2.4Mb/s";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A: 
                speed = "3.1Mb/s";
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA: 
                speed = "2.8Mb/s";
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA: 
                speed = "2.8Mb/s";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA: 
                speed = "14.4Mb/s";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                speed = "9.3Mb/s";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                speed = "> 50Mb/s";
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                speed = "> 10Mb/s";
                break;
            case 15:      // HSPA+
                speed = "28Mb/s";
                break;
            default:
                speed = "UNKNOWN";
                break;
        }
        return speed;
    }
    
    /**
     * mac must be non-null. The prefix test is case-sensitive and skips the database; otherwise
     * the display name from getCompanyInfo is checked for either substring, which includes the
     * display name of the map entry named ownBrand.
     */
    public static boolean isOwnBrandMac(String mac) {
        if(mac.startsWith("62:68:75")) {   // own-brand MAC prefix
            return true;
        }

        String name = getInstance().getCompanyInfo(mac).name;
        if (name.contains("华信联创") || name.contains("Beijing Huasun Unicreate")) {
            return true;
        }
        
        return false;
    }

    
    /**
     * Pure substring test on a name, with no database access; a null argument throws, and case
     * must match exactly.
     */
    public static boolean isOwnBrandName(String nameMac) {
        if(nameMac.contains("华信联创") || nameMac.contains("Beijing Huasun Unicreate")) {
            return true;
        }
        
        return false;
    }

}
