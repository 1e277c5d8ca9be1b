package com.mivivik;

/**
 * Holds drawable ids as plain int constants. Each is a compile-time constant, so javac copies the
 * value into every class that reads it. Changing a number here does not reach callers that were
 * compiled earlier until they are rebuilt.
 */
public final class ResourceIds {
	/**
	 * The 436 entries span 0x7f0200e1 to 0x7f020293 without a gap, plus one outlier
	 * (setting_down). Check: 0x293 - 0xe1 = 434, so the run holds 435 values, and 435 + 1 = 436.
	 * Every value is distinct and positive as an int, so these constants can serve as switch case
	 * labels. Giving two names the same value would make any such switch fail to compile with a
	 * duplicate label.
	 */
	public static final class Drawable2{	

		/**
		 * The numbered frames that follow (loading_5 to loading_9) take consecutive values,
		 * 0x7f0200e1 to 0x7f0200e5, so loading_5 + 4 is loading_9. That arithmetic stays inside
		 * this run: loading_9 + 1 is locate_ap, not another frame.
		 */
		public static final int loading_5 = 0x7f0200e1;
		
		public static final int loading_6 = 0x7f0200e2;
		
		public static final int loading_7 = 0x7f0200e3;
		
		public static final int loading_8 = 0x7f0200e4;
		
		public static final int loading_9 = 0x7f0200e5;
		
		public static final int locate_ap = 0x7f0200e6;
		
		public static final int locate_ap_white = 0x7f0200e7;
		
		public static final int locate_cover = 0x7f0200e8;
		
		/**
		 * locate_dial_1..3 and locate_pointer_1..3 are two separate consecutive runs, and the
		 * dials come first. Index n of the pointers is locate_pointer_1 + (n - 1), never
		 * locate_dial_1 + 3 + (n - 1) unless the order shown here is kept.
		 */
		public static final int locate_dial_1 = 0x7f0200e9;
		
		public static final int locate_dial_2 = 0x7f0200ea;
		
		public static final int locate_dial_3 = 0x7f0200eb;
		
		public static final int locate_pointer_1 = 0x7f0200ec;
		
		public static final int locate_pointer_2 = 0x7f0200ed;
		
		public static final int locate_pointer_3 = 0x7f0200ee;
		
		public static final int locate_selectap_click = 0x7f0200ef;
		
		public static final int locate_selectap_normal = 0x7f0200f0;
		
		public static final int locate_slient = 0x7f0200f1;
		
		public static final int locate_sound = 0x7f0200f2;
		
		/**
		 * logo, logo_2g and logo_5g have no _gray twin. Code that builds a "gray" variant for
		 * every logo_ name must treat these as single entries.
		 */
		public static final int logo = 0x7f0200f3;
		
		public static final int logo_2g = 0x7f0200f4;
		
		public static final int logo_5g = 0x7f0200f5;
		
		/**
		 * For vendor logos, the _gray entry is the plain one plus 1 (logo_apple 0x7f0200f6,
		 * logo_apple_gray 0x7f0200f7). That holds only pair by pair. Use the named _gray constant
		 * instead of "+1" so that a reordered or inserted entry cannot shift the result onto
		 * another vendor.
		 */
		public static final int logo_apple = 0x7f0200f6;
		
		public static final int logo_apple_gray = 0x7f0200f7;
		
		public static final int logo_aruba = 0x7f0200f8;
		
		public static final int logo_aruba_gray = 0x7f0200f9;
		
		public static final int logo_asus = 0x7f0200fa;
		
		public static final int logo_asus_gray = 0x7f0200fb;
		
		public static final int logo_autelan = 0x7f0200fc;
		
		public static final int logo_autelan_gray = 0x7f0200fd;
		
		public static final int logo_belkin = 0x7f0200fe;
		
		public static final int logo_belkin_gray = 0x7f0200ff;
		
		public static final int logo_bhu = 0x7f020100;
		
		public static final int logo_bhu_gray = 0x7f020101;
		
		public static final int logo_buffalo = 0x7f020102;
		
		public static final int logo_buffalo_gray = 0x7f020103;
		
		public static final int logo_cctf = 0x7f020104;
		
		public static final int logo_cctf_gray = 0x7f020105;
		
		public static final int logo_cisco = 0x7f020106;
		
		public static final int logo_cisco_gray = 0x7f020107;
		
		public static final int logo_comba = 0x7f020108;
		
		public static final int logo_comba_gray = 0x7f020109;
		
		public static final int logo_coolpad = 0x7f02010a;
		
		public static final int logo_coolpad_gray = 0x7f02010b;
		
		public static final int logo_datang = 0x7f02010c;
		
		public static final int logo_datang_gray = 0x7f02010d;
		
		public static final int logo_dell = 0x7f02010e;
		
		public static final int logo_dell_gray = 0x7f02010f;
		
		public static final int logo_dlink = 0x7f020110;
		
		public static final int logo_dlink_gray = 0x7f020111;
		
		public static final int logo_dowell = 0x7f020112;
		
		public static final int logo_dowell_gray = 0x7f020113;
		
		public static final int logo_ericsson = 0x7f020114;
		
		public static final int logo_ericsson_gray = 0x7f020115;
		
		public static final int logo_fast = 0x7f020116;
		
		public static final int logo_fast_gray = 0x7f020117;
		
		public static final int logo_feixun = 0x7f020118;
		
		public static final int logo_feixun_gray = 0x7f020119;
		
		public static final int logo_fiberhome = 0x7f02011a;
		
		public static final int logo_fiberhome_gray = 0x7f02011b;
		
		public static final int logo_fujitsu = 0x7f02011c;
		
		public static final int logo_fujitsu_gray = 0x7f02011d;
		
		public static final int logo_gongjin = 0x7f02011e;
		
		public static final int logo_gongjin_gray = 0x7f02011f;
		
		public static final int logo_grentech = 0x7f020120;
		
		public static final int logo_grentech_gray = 0x7f020121;
		
		public static final int logo_h3c = 0x7f020122;
		
		public static final int logo_h3c_gray = 0x7f020123;
		
		public static final int logo_hisense = 0x7f020124;
		
		public static final int logo_hisense_gray = 0x7f020125;
		
		public static final int logo_hiwifi = 0x7f020126;
		
		public static final int logo_hiwifi_gray = 0x7f020127;
		
		public static final int logo_honghai = 0x7f020128;
		
		public static final int logo_honghai_gray = 0x7f020129;
		
		public static final int logo_honghao = 0x7f02012a;
		
		public static final int logo_honghao_gray = 0x7f02012b;
		
		public static final int logo_hp = 0x7f02012c;
		
		public static final int logo_hp_gray = 0x7f02012d;
		
		public static final int logo_htc = 0x7f02012e;
		
		public static final int logo_htc_gray = 0x7f02012f;
		
		public static final int logo_huawei = 0x7f020130;
		
		public static final int logo_huawei_gray = 0x7f020131;
		
		public static final int logo_intel = 0x7f020132;
		
		public static final int logo_intel_gray = 0x7f020133;
		
		public static final int logo_jinli = 0x7f020134;
		
		public static final int logo_jinli_gray = 0x7f020135;
		
		public static final int logo_jse = 0x7f020136;
		
		public static final int logo_jse_gray = 0x7f020137;
		
		public static final int logo_lenovo = 0x7f020138;
		
		public static final int logo_lenovo_gray = 0x7f020139;
		
		public static final int logo_lg = 0x7f02013a;
		
		public static final int logo_lg_gray = 0x7f02013b;
		
		public static final int logo_liteon = 0x7f02013c;
		
		public static final int logo_liteon_gray = 0x7f02013d;
		
		public static final int logo_malata = 0x7f02013e;
		
		public static final int logo_malata_gray = 0x7f02013f;
		
		public static final int logo_meizu = 0x7f020140;
		
		public static final int logo_meizu_gray = 0x7f020141;
		
		public static final int logo_mercury = 0x7f020142;
		
		public static final int logo_mercury_gray = 0x7f020143;
		
		public static final int logo_meru = 0x7f020144;
		
		public static final int logo_meru_gray = 0x7f020145;
		
		public static final int logo_moto = 0x7f020146;
		
		public static final int logo_moto_gray = 0x7f020147;
		
		public static final int logo_netcore = 0x7f020148;
		
		public static final int logo_netcore_gray = 0x7f020149;
		
		public static final int logo_netgear = 0x7f02014a;
		
		public static final int logo_netgear_gray = 0x7f02014b;
		
		public static final int logo_nokia = 0x7f02014c;
		
		public static final int logo_nokia_gray = 0x7f02014d;
		
		public static final int logo_omron = 0x7f02014e;
		
		public static final int logo_omron_gray = 0x7f02014f;
		
		public static final int logo_oneplus = 0x7f020150;
		
		public static final int logo_oneplus_gray = 0x7f020151;
		
		public static final int logo_oppo = 0x7f020152;
		
		public static final int logo_oppo_gray = 0x7f020153;
		
		public static final int logo_philips = 0x7f020154;
		
		public static final int logo_philips_gray = 0x7f020155;
		
		/**
		 * logo_router_unkown has no gray twin, and it flips the parity of the pairs that follow.
		 * Before it, plain logos sit on even values (logo_apple ends in 6). After it, logo_samsung
		 * is 0x7f020157, which is odd, and its gray twin 0x7f020158 is even. Telling plain from
		 * gray by whether the value is odd fails across this line.
		 */
		public static final int logo_router_unkown = 0x7f020156;
		
		public static final int logo_samsung = 0x7f020157;
		
		public static final int logo_samsung_gray = 0x7f020158;
		
		/**
		 * logo_setting is another single entry and flips the parity back: logo_shanzhai is
		 * 0x7f02015a, which is even again. Any rule keyed on parity breaks twice inside the logo
		 * block.
		 */
		public static final int logo_setting = 0x7f020159;
		
		public static final int logo_shanzhai = 0x7f02015a;
		
		public static final int logo_shanzhai_gray = 0x7f02015b;
		
		public static final int logo_sony = 0x7f02015c;
		
		public static final int logo_sony_gray = 0x7f02015d;
		
		public static final int logo_start_net = 0x7f02015e;
		
		public static final int logo_start_net_gray = 0x7f02015f;
		
		public static final int logo_sunyuanda = 0x7f020160;
		
		public static final int logo_sunyuanda_gray = 0x7f020161;
		
		public static final int logo_tenda = 0x7f020162;
		
		public static final int logo_tenda_gray = 0x7f020163;
		
		public static final int logo_texas = 0x7f020164;
		
		public static final int logo_texas_gray = 0x7f020165;
		
		public static final int logo_tianyu = 0x7f020166;
		
		public static final int logo_tianyu_gray = 0x7f020167;
		
		public static final int logo_tplink = 0x7f020168;
		
		public static final int logo_tplink_gray = 0x7f020169;
		
		public static final int logo_ubq = 0x7f02016a;
		
		public static final int logo_ubq_gray = 0x7f02016b;
		
		/**
		 * logo_undefine and logo_unknown each have a gray twin and are separate constants with
		 * separate values, unlike logo_router_unkown above. A fallback for an unmatched vendor has
		 * to pick one of them by name; they are not interchangeable.
		 */
		public static final int logo_undefine = 0x7f02016c;
		
		public static final int logo_undefine_gray = 0x7f02016d;
		
		public static final int logo_unknown = 0x7f02016e;
		
		public static final int logo_unknown_gray = 0x7f02016f;
		
		public static final int logo_utstarcom = 0x7f020170;
		
		public static final int logo_utstarcom_gray = 0x7f020171;
		
		public static final int logo_volans = 0x7f020172;
		
		public static final int logo_volans_gray = 0x7f020173;
		
		public static final int logo_xerox = 0x7f020174;
		
		public static final int logo_xerox_gray = 0x7f020175;
		
		public static final int logo_xiaomi = 0x7f020176;
		
		public static final int logo_xiaomi_gray = 0x7f020177;
		
		public static final int logo_zdc = 0x7f020178;
		
		public static final int logo_zdc_gray = 0x7f020179;
		
		public static final int logo_zhongxing = 0x7f02017a;
		
		public static final int logo_zhongxing_gray = 0x7f02017b;
		
		/**
		 * mm_title_back_btn sits next to its focused, normal and pressed variants. Their relative
		 * order follows the names, so keep using each name directly rather than an offset from
		 * _btn.
		 */
		public static final int mm_title_back_btn = 0x7f02017c;
		
		public static final int mm_title_back_focused = 0x7f02017d;
		
		public static final int mm_title_back_normal = 0x7f02017e;
		
		public static final int mm_title_back_pressed = 0x7f02017f;
		
		public static final int mmtitle_bg_alpha = 0x7f020180;
		
		public static final int nettype_3g = 0x7f020181;
		
		public static final int nettype_4g = 0x7f020182;
		
		public static final int nettype_wifi = 0x7f020183;
		
		public static final int network_err_button_edittext_bg = 0x7f020184;
		
		public static final int network_err_edittext_bg = 0x7f020185;
		
		public static final int ninepoint_default = 0x7f020186;
		
		public static final int ninepoint_error = 0x7f020187;
		
		public static final int ninepoint_selected = 0x7f020188;
		
		public static final int none_ap = 0x7f020189;
		
		public static final int none_blackstation = 0x7f02018a;
		
		public static final int not_supported = 0x7f02018b;
		
		public static final int offline_bg = 0x7f02018c;
		
		public static final int online_bg = 0x7f02018d;
		
		public static final int online_record_bg = 0x7f02018e;
		
		public static final int order_bg = 0x7f02018f;
		
		public static final int param_frame_bg_error = 0x7f020190;
		
		public static final int param_frame_bg_focus = 0x7f020191;
		
		public static final int param_frame_bg_normal = 0x7f020192;
		
		public static final int pic_bg_map = 0x7f020193;
		
		public static final int play_schedule = 0x7f020194;
		
		public static final int play_slide_normal = 0x7f020195;
		
		public static final int progress_bg = 0x7f020196;
		
		public static final int progress_blue = 0x7f020197;
		
		public static final int progress_blue_1 = 0x7f020198;
		
		public static final int progress_change = 0x7f020199;
		
		public static final int progress_dialog = 0x7f02019a;
		
		public static final int progress_diy = 0x7f02019b;
		
		public static final int progress_update = 0x7f02019c;
		
		public static final int progressbar_speed_test = 0x7f02019d;
		
		public static final int push = 0x7f02019e;
		
		public static final int radio_box = 0x7f02019f;
		
		public static final int radio_box_selected = 0x7f0201a0;
		
		public static final int radio_box_selector = 0x7f0201a1;
		
		public static final int radio_caculator_selector = 0x7f0201a2;
		
		public static final int record_day_blloon = 0x7f0201a3;
		
		public static final int record_day_cloud = 0x7f0201a4;
		
		public static final int record_day_image = 0x7f0201a5;
		
		public static final int record_detail_bg = 0x7f0201a6;
		
		public static final int record_is_onlining = 0x7f0201a7;
		
		public static final int record_night_cloud = 0x7f0201a8;
		
		public static final int record_night_image_1 = 0x7f0201a9;
		
		public static final int record_night_image_2 = 0x7f0201aa;
		
		public static final int record_night_moon = 0x7f0201ab;
		
		public static final int record_night_star_big = 0x7f0201ac;
		
		public static final int record_night_star_small = 0x7f0201ad;
		
		public static final int restore_not_select = 0x7f0201ae;
		
		public static final int restore_ok = 0x7f0201af;
		
		public static final int restore_restoring_img = 0x7f0201b0;
		
		public static final int restore_select = 0x7f0201b1;
		
		public static final int right_icon_big_select = 0x7f0201b2;
		
		public static final int right_icon_big_selected = 0x7f0201b3;
		
		public static final int router_info_frame = 0x7f0201b4;
		
		public static final int router_info_wire = 0x7f0201b5;
		
		public static final int saved_tag = 0x7f0201b6;
		
		public static final int sch_viewpage_normal = 0x7f0201b7;
		
		public static final int sch_viewpage_pressed = 0x7f0201b8;
		
		public static final int search = 0x7f0201b9;
		
		public static final int seek_drawable = 0x7f0201ba;
		
		public static final int seek_sencond_progress = 0x7f0201bb;
		
		public static final int seek_thumb = 0x7f0201bc;
		
		/**
		 * This value does not follow its neighbours. seek_thumb + 1 is 0x7f0201bd, which is
		 * shadow, not setting_down. setting_down sits 56 above the last entry here (0x2cb - 0x293
		 * = 0x38). Derive no id from this one, or from the one next to it, by adding or
		 * subtracting.
		 */
		public static final int setting_down = 0x7f0202cb;
		
		/**
		 * The one-step sequence resumes here from seek_thumb (0x7f0201bc), which shows that
		 * setting_down was left out of the run rather than shifting it.
		 */
		public static final int shadow = 0x7f0201bd;
		
		public static final int shake_umeng_socialize_close = 0x7f0201be;
		
		public static final int shake_umeng_socialize_close_button_style = 0x7f0201bf;
		
		public static final int shake_umeng_socialize_close_pressed = 0x7f0201c0;
		
		public static final int shake_umeng_socialize_edittext_corner = 0x7f0201c1;
		
		public static final int shake_umeng_socialize_imgview_border = 0x7f0201c2;
		
		public static final int shake_umeng_socialize_preview_edit_corners_style = 0x7f0201c3;
		
		public static final int shake_umeng_socialize_shake_layout_corner = 0x7f0201c4;
		
		public static final int shake_umeng_socialize_share_btn_style = 0x7f0201c5;
		
		public static final int shape_add_white = 0x7f0201c6;
		
		public static final int shape_ap_info_frame = 0x7f0201c7;
		
		public static final int shape_ap_info_refresh = 0x7f0201c8;
		
		public static final int shape_ap_scan_frame = 0x7f0201c9;
		
		public static final int shape_detail_disable_frame = 0x7f0201ca;
		
		public static final int shape_feedback_edit = 0x7f0201cb;
		
		public static final int shape_home_dotted_line = 0x7f0201cc;
		
		public static final int shape_home_logo = 0x7f0201cd;
		
		public static final int shape_home_restore_disable = 0x7f0201ce;
		
		public static final int shape_home_restore_frame = 0x7f0201cf;
		
		public static final int shape_locate_company_logo = 0x7f0201d0;
		
		public static final int shape_login_bg = 0x7f0201d1;
		
		public static final int shape_login_edit_bg = 0x7f0201d2;
		
		public static final int shape_login_edit_bg_down = 0x7f0201d3;
		
		public static final int shape_login_edit_bg_up = 0x7f0201d4;
		
		public static final int shape_login_progress_bg = 0x7f0201d5;
		
		public static final int shape_logo_frame = 0x7f0201d6;
		
		public static final int shape_new_info_flag = 0x7f0201d7;
		
		public static final int shape_online_record_bg_1 = 0x7f0201d8;
		
		public static final int shape_online_record_bg_2 = 0x7f0201d9;
		
		public static final int shape_online_record_line_bg = 0x7f0201da;
		
		public static final int shape_online_week_bg = 0x7f0201db;
		
		public static final int shape_router_info_icon_frame = 0x7f0201dc;
		
		public static final int shape_router_record_connect_selector = 0x7f0201dd;
		
		public static final int shape_router_record_frame = 0x7f0201de;
		
		public static final int shape_search_edit_bg = 0x7f0201df;
		
		public static final int shape_secret_edittext_bg = 0x7f0201e0;
		
		public static final int shape_station_detail_info = 0x7f0201e1;
		
		public static final int shape_station_logo = 0x7f0201e2;
		
		public static final int shape_vender_item = 0x7f0201e3;
		
		public static final int shape_vender_order_item = 0x7f0201e4;
		
		public static final int shape_vendor_chart = 0x7f0201e5;
		
		public static final int shape_wifi_logo = 0x7f0201e6;
		
		public static final int share_icon_blue = 0x7f0201e7;
		
		public static final int share_in_setting = 0x7f0201e8;
		
		public static final int share_to_weixin = 0x7f0201e9;
		
		/**
		 * Values follow the names sorted as text, not by the number in the suffix. snowflake_6
		 * (0x7f0201ec) is above snowflake_30 (0x7f0201eb) and snowflake_14 (0x7f0201ea). Map a
		 * size to a drawable by naming the constant, not by the order of the values.
		 */
		public static final int snowflake_14 = 0x7f0201ea;
		
		public static final int snowflake_30 = 0x7f0201eb;
		
		public static final int snowflake_6 = 0x7f0201ec;
		
		public static final int snowflake_bg = 0x7f0201ed;
		
		public static final int snowflake_blur_54 = 0x7f0201ee;
		
		public static final int snowflake_blur_74 = 0x7f0201ef;
		
		/**
		 * Each speed_ vehicle has a plain entry and a _home entry one above it, except
		 * speed_bg_universe and speed_test_gaizhan, which sit between the pairs with no twin.
		 * Walking the block in steps of 2 from speed_airplane lands on speed_bg_universe as the
		 * third step, not on a vehicle.
		 */
		public static final int speed_airplane = 0x7f0201f0;
		
		public static final int speed_airplane_home = 0x7f0201f1;
		
		public static final int speed_bg_universe = 0x7f0201f2;
		
		public static final int speed_bicycle = 0x7f0201f3;
		
		public static final int speed_bicycle_home = 0x7f0201f4;
		
		public static final int speed_car = 0x7f0201f5;
		
		public static final int speed_car_home = 0x7f0201f6;
		
		public static final int speed_rocket = 0x7f0201f7;
		
		public static final int speed_rocket_home = 0x7f0201f8;
		
		public static final int speed_test_gaizhan = 0x7f0201f9;
		
		public static final int speed_train = 0x7f0201fa;
		
		public static final int speed_train_home = 0x7f0201fb;
		
		public static final int speed_turtle = 0x7f0201fc;
		
		public static final int speed_turtle_home = 0x7f0201fd;
		
		public static final int sta_ssid_invisible = 0x7f0201fe;
		
		public static final int sta_ssid_visible = 0x7f0201ff;
		
		public static final int support_device = 0x7f020200;
		
		public static final int switch_progress = 0x7f020201;
		
		public static final int switch_thumb = 0x7f020202;
		
		public static final int tab_home_item_selector = 0x7f020203;
		
		/**
		 * Same text ordering: tools_icon_24 (0x7f020204) comes before tools_icon_5 (0x7f020205),
		 * even though 5 < 24.
		 */
		public static final int tools_icon_24 = 0x7f020204;
		
		public static final int tools_icon_5 = 0x7f020205;
		
		public static final int tools_icon_bg_down = 0x7f020206;
		
		public static final int tools_icon_list = 0x7f020207;
		
		public static final int tools_icon_score = 0x7f020208;
		
		public static final int tools_icon_speed = 0x7f020209;
		
		public static final int tools_icon_vender = 0x7f02020a;
		
		public static final int ts_meter_kb = 0x7f02020b;
		
		public static final int ts_needle = 0x7f02020c;
		
		/**
		 * The umeng_ entries are grouped by prefix only because the names sort together. Their
		 * values continue the same single sequence as the rest of this class, with no separate
		 * range, so that prefix cannot be detected by checking a numeric range.
		 */
		public static final int umeng_common_gradient_green = 0x7f02020d;
		
		public static final int umeng_common_gradient_orange = 0x7f02020e;
		
		public static final int umeng_common_gradient_red = 0x7f02020f;
		
		public static final int umeng_fb_arrow_right = 0x7f020210;
		
		public static final int umeng_fb_back_normal = 0x7f020211;
		
		public static final int umeng_fb_back_selected = 0x7f020212;
		
		public static final int umeng_fb_back_selector = 0x7f020213;
		
		public static final int umeng_fb_bar_bg = 0x7f020214;
		
		public static final int umeng_fb_btn_bg_selector = 0x7f020215;
		
		public static final int umeng_fb_conversation_bg = 0x7f020216;
		
		public static final int umeng_fb_gradient_green = 0x7f020217;
		
		public static final int umeng_fb_gradient_orange = 0x7f020218;
		
		public static final int umeng_fb_gray_frame = 0x7f020219;
		
		public static final int umeng_fb_list_item = 0x7f02021a;
		
		public static final int umeng_fb_list_item_pressed = 0x7f02021b;
		
		public static final int umeng_fb_list_item_selector = 0x7f02021c;
		
		public static final int umeng_fb_logo = 0x7f02021d;
		
		public static final int umeng_fb_point_new = 0x7f02021e;
		
		public static final int umeng_fb_point_normal = 0x7f02021f;
		
		public static final int umeng_fb_reply_left_bg = 0x7f020220;
		
		public static final int umeng_fb_reply_right_bg = 0x7f020221;
		
		public static final int umeng_fb_see_list_normal = 0x7f020222;
		
		public static final int umeng_fb_see_list_pressed = 0x7f020223;
		
		public static final int umeng_fb_see_list_selector = 0x7f020224;
		
		public static final int umeng_fb_statusbar_icon = 0x7f020225;
		
		public static final int umeng_fb_submit_selector = 0x7f020226;
		
		public static final int umeng_fb_tick_normal = 0x7f020227;
		
		public static final int umeng_fb_tick_selected = 0x7f020228;
		
		public static final int umeng_fb_tick_selector = 0x7f020229;
		
		public static final int umeng_fb_top_banner = 0x7f02022a;
		
		public static final int umeng_fb_user_bubble = 0x7f02022b;
		
		public static final int umeng_fb_write_normal = 0x7f02022c;
		
		public static final int umeng_fb_write_pressed = 0x7f02022d;
		
		public static final int umeng_fb_write_selector = 0x7f02022e;
		
		public static final int umeng_socialize_action_back = 0x7f02022f;
		
		/**
		 * Several groups here come as a base name plus _normal and _selected (or _pressed). The
		 * base entry is not always first in value: umeng_socialize_action_back is 0x7f02022f,
		 * while its _normal and _selected follow. Refer to each state by name.
		 */
		public static final int umeng_socialize_action_back_normal = 0x7f020230;
		
		public static final int umeng_socialize_action_back_selected = 0x7f020231;
		
		public static final int umeng_socialize_action_like = 0x7f020232;
		
		public static final int umeng_socialize_action_personal_icon = 0x7f020233;
		
		public static final int umeng_socialize_action_personal_normal = 0x7f020234;
		
		public static final int umeng_socialize_action_personal_selected = 0x7f020235;
		
		public static final int umeng_socialize_action_share_icon = 0x7f020236;
		
		public static final int umeng_socialize_action_share_normal = 0x7f020237;
		
		public static final int umeng_socialize_action_share_selected = 0x7f020238;
		
		public static final int umeng_socialize_action_unlike = 0x7f020239;
		
		public static final int umeng_socialize_actionbar_bg = 0x7f02023a;
		
		public static final int umeng_socialize_at_button = 0x7f02023b;
		
		public static final int umeng_socialize_at_normal = 0x7f02023c;
		
		public static final int umeng_socialize_at_selected = 0x7f02023d;
		
		public static final int umeng_socialize_bind_bg = 0x7f02023e;
		
		public static final int umeng_socialize_button_blue = 0x7f02023f;
		
		public static final int umeng_socialize_button_grey = 0x7f020240;
		
		public static final int umeng_socialize_button_grey_blue = 0x7f020241;
		
		public static final int umeng_socialize_button_login = 0x7f020242;
		
		public static final int umeng_socialize_button_login_normal = 0x7f020243;
		
		public static final int umeng_socialize_button_login_pressed = 0x7f020244;
		
		public static final int umeng_socialize_button_red = 0x7f020245;
		
		public static final int umeng_socialize_button_red_blue = 0x7f020246;
		
		public static final int umeng_socialize_button_white = 0x7f020247;
		
		public static final int umeng_socialize_button_white_blue = 0x7f020248;
		
		public static final int umeng_socialize_checked = 0x7f020249;
		
		public static final int umeng_socialize_comment_bg = 0x7f02024a;
		
		public static final int umeng_socialize_comment_icon = 0x7f02024b;
		
		public static final int umeng_socialize_comment_item_bg_shape = 0x7f02024c;
		
		public static final int umeng_socialize_comment_normal = 0x7f02024d;
		
		public static final int umeng_socialize_comment_selected = 0x7f02024e;
		
		public static final int umeng_socialize_commnet_header_bg = 0x7f02024f;
		
		public static final int umeng_socialize_default_avatar = 0x7f020250;
		
		public static final int umeng_socialize_divider_line = 0x7f020251;
		
		/**
		 * The _off and _on pairs (douban, gmail, instagram, qq, qzone, renren, sina, sms) always
		 * list _off first, one below _on, because "off" sorts before "on". That order would not
		 * hold for a pair whose names sort the other way.
		 */
		public static final int umeng_socialize_douban_off = 0x7f020252;
		
		public static final int umeng_socialize_douban_on = 0x7f020253;
		
		public static final int umeng_socialize_evernote = 0x7f020254;
		
		public static final int umeng_socialize_evernote_gray = 0x7f020255;
		
		public static final int umeng_socialize_facebook = 0x7f020256;
		
		public static final int umeng_socialize_facebook_close = 0x7f020257;
		
		public static final int umeng_socialize_facebook_off = 0x7f020258;
		
		public static final int umeng_socialize_fetch_image = 0x7f020259;
		
		public static final int umeng_socialize_fetch_location_disabled = 0x7f02025a;
		
		public static final int umeng_socialize_follow_check = 0x7f02025b;
		
		public static final int umeng_socialize_follow_off = 0x7f02025c;
		
		public static final int umeng_socialize_follow_on = 0x7f02025d;
		
		public static final int umeng_socialize_foursquare = 0x7f02025e;
		
		public static final int umeng_socialize_foursquare_gray = 0x7f02025f;
		
		public static final int umeng_socialize_gmail_off = 0x7f020260;
		
		public static final int umeng_socialize_gmail_on = 0x7f020261;
		
		public static final int umeng_socialize_google = 0x7f020262;
		
		public static final int umeng_socialize_instagram_off = 0x7f020263;
		
		public static final int umeng_socialize_instagram_on = 0x7f020264;
		
		public static final int umeng_socialize_laiwang = 0x7f020265;
		
		public static final int umeng_socialize_laiwang_dynamic = 0x7f020266;
		
		public static final int umeng_socialize_laiwang_dynamic_gray = 0x7f020267;
		
		public static final int umeng_socialize_laiwang_gray = 0x7f020268;
		
		public static final int umeng_socialize_light_bar_bg = 0x7f020269;
		
		public static final int umeng_socialize_light_bar_bg_pad = 0x7f02026a;
		
		public static final int umeng_socialize_linkedin = 0x7f02026b;
		
		public static final int umeng_socialize_linkedin_gray = 0x7f02026c;
		
		public static final int umeng_socialize_location_grey = 0x7f02026d;
		
		public static final int umeng_socialize_location_ic = 0x7f02026e;
		
		public static final int umeng_socialize_location_mark = 0x7f02026f;
		
		public static final int umeng_socialize_location_off = 0x7f020270;
		
		public static final int umeng_socialize_location_on = 0x7f020271;
		
		public static final int umeng_socialize_nav_bar_bg = 0x7f020272;
		
		public static final int umeng_socialize_nav_bar_bg_pad = 0x7f020273;
		
		public static final int umeng_socialize_oauth_check = 0x7f020274;
		
		public static final int umeng_socialize_oauth_check_off = 0x7f020275;
		
		public static final int umeng_socialize_oauth_check_on = 0x7f020276;
		
		public static final int umeng_socialize_pinterest = 0x7f020277;
		
		public static final int umeng_socialize_pinterest_gray = 0x7f020278;
		
		public static final int umeng_socialize_pocket = 0x7f020279;
		
		public static final int umeng_socialize_pocket_gray = 0x7f02027a;
		
		public static final int umeng_socialize_pulltorefresh_arrow = 0x7f02027b;
		
		public static final int umeng_socialize_pv = 0x7f02027c;
		
		public static final int umeng_socialize_qq_off = 0x7f02027d;
		
		public static final int umeng_socialize_qq_on = 0x7f02027e;
		
		public static final int umeng_socialize_qzone_off = 0x7f02027f;
		
		public static final int umeng_socialize_qzone_on = 0x7f020280;
		
		public static final int umeng_socialize_refersh = 0x7f020281;
		
		public static final int umeng_socialize_renren_off = 0x7f020282;
		
		public static final int umeng_socialize_renren_on = 0x7f020283;
		
		public static final int umeng_socialize_search_icon = 0x7f020284;
		
		public static final int umeng_socialize_shape_solid_black = 0x7f020285;
		
		public static final int umeng_socialize_shape_solid_grey = 0x7f020286;
		
		public static final int umeng_socialize_share_music = 0x7f020287;
		
		public static final int umeng_socialize_share_pic = 0x7f020288;
		
		public static final int umeng_socialize_share_to_button = 0x7f020289;
		
		public static final int umeng_socialize_share_transparent_corner = 0x7f02028a;
		
		public static final int umeng_socialize_share_video = 0x7f02028b;
		
		public static final int umeng_socialize_shareboard_item_background = 0x7f02028c;
		
		public static final int umeng_socialize_sidebar_normal = 0x7f02028d;
		
		public static final int umeng_socialize_sidebar_selected = 0x7f02028e;
		
		public static final int umeng_socialize_sidebar_selector = 0x7f02028f;
		
		public static final int umeng_socialize_sina_off = 0x7f020290;
		
		public static final int umeng_socialize_sina_on = 0x7f020291;
		
		public static final int umeng_socialize_sms_off = 0x7f020292;
		
		public static final int umeng_socialize_sms_on = 0x7f020293;
		
	}

}
