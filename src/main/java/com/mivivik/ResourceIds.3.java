package com.mivivik;

/**
 * Holds only int constants grouped by kind in nested classes; nothing here is computed at run
 * time. Initialized static final int fields are compile-time constants, so Java copies their
 * values into every class that reads them. Changing a number here does not reach already-compiled
 * callers until they are rebuilt too.
 */
public final class ResourceIds
{
	/**
	 * Every initialized value in this class lies between 2131230724 (encode_failed) and 2131231512
	 * (com_facebook_login_activity_progress_bar). Every value in Drawable2 lies between 2130837563
	 * and 2130838216, so the two groups never overlap. Keep new entries in the same range as their
	 * group.
	 */
	public static final class Id
	{
		/**
		 * Entries are ordered by name, not by value. The values also skip numbers, so neither the
		 * position of a field nor a neighbouring value tells you its number.
		 */
		public static final int CancelButton = 2131230794;
		/**
		 * Paired buttons sit at consecutive values, with cancel one below ok. Here CancelButton is
		 * 2131230794 and OkButton is 2131230795. The same holds for add_cancel and add_confirm
		 * (2131231082 and 2131231083), btnAddCancel and btnAddConfirm, and connect_cancel and
		 * connect_confirm.
		 */
		public static final int OkButton = 2131230795;
		/**
		 * The about_* values follow name order only loosely. about_help_lay (2131230862) is one
		 * below about_contact_lay (2131230863), although it comes after it by name.
		 */
		public static final int about_contact_lay = 2131230863;
		public static final int about_help_lay = 2131230862;
		public static final int about_version_code = 2131230734;
		public static final int about_version_update_lay = 2131230867;
		public static final int activity_wifi = 2131231058;
		/**
		 * Names are used exactly as they stand, in mixed styles (snake_case and camelCase). Other
		 * code refers to these fields by name, so renaming one breaks every reference to it.
		 */
		public static final int add_cancel = 2131231082;
		public static final int add_confirm = 2131231083;
		public static final int add_to_blacklist_btn = 2131230977;
		public static final int add_to_blacklist_prompt = 2131230976;
		public static final int add_to_top_btn = 2131230978;
		public static final int ap_list_connect_ssid = 2131231071;
		public static final int ap_list_pwd_edit = 2131231094;
		public static final int ap_list_pwd_hint = 2131231116;
		public static final int ap_list_user_edit = 2131231092;
		public static final int ap_list_view = 2131230750;
		public static final int ap_status_btn_frame = 2131230847;
		public static final int ap_status_cancel = 2131230837;
		public static final int ap_status_confirm = 2131230848;
		public static final int ap_status_param_ip_frame = 2131231362;
		public static final int ap_status_param_pwd = 2131230844;
		public static final int ap_status_param_pwd_frame = 2131230843;
		public static final int ap_status_param_user = 2131230840;
		public static final int ap_status_param_user_frame = 2131230839;
		public static final int ap_status_progress = 2131230850;
		public static final int ap_status_progress_frame = 2131230849;
		public static final int ap_status_restart_router_btn = 2131231364;
		public static final int aplocateTitleBar = 2131230828;
		public static final int apscan_selectap = 2131230758;
		public static final int auto_focus;
		public static final int black_button_frame = 2131231015;
		public static final int black_divider = 2131230826;
		public static final int blackstation_frame = 2131230879;
		public static final int bottom_view = 2131231222;
		public static final int box = 2131230812;
		public static final int box_line_horizon1 = 2131231305;
		public static final int box_line_horizon2 = 2131231306;
		public static final int box_line_vertical = 2131231302;
		public static final int btnAdd = 2131230824;
		public static final int btnAddCancel = 2131230916;
		public static final int btnAddConfirm = 2131230917;
		public static final int btnBottom = 2131230802;
		public static final int btnChanDetail = 2131230989;
		public static final int btnChangeLoginPwd = 2131231048;
		public static final int btnDoWarnAction = 2131230823;
		public static final int btnEnableBlack = 2131231023;
		public static final int btnGoBack = 2131231416;
		public static final int btnMale = 2131230806;
		public static final int btnManuallyAdd = 2131231017;
		public static final int btnModifyRemark = 2131231030;
		public static final int btnReCheck = 2131230922;
		public static final int btnReStartTest = 2131230947;
		public static final int btnRemoveAll = 2131230825;
		public static final int btnRemoveFromBlackList = 2131231297;
		public static final int btnRemoveFromBlackListFrame = 2131231293;
		public static final int btnRemoveInternet = 2131231205;
		public static final int btnRight = 2131231418;
		public static final int btnRightMore = 2131231419;
		public static final int btnSendLog = 2131231049;
		public static final int btnShareResult = 2131230948;
		public static final int btnShowDetail = 2131231275;
		public static final int btnShowKey = 2131231274;
		public static final int btnSmartAdd = 2131231019;
		public static final int btnStartExamination = 2131230884;
		public static final int btnStartTest = 2131230952;
		public static final int btnSweep = 2131231018;
		public static final int btnSwitch = 2131231003;
		public static final int btnToShowMore = 2131230972;
		public static final int btn_frame = 2131231280;
		public static final int btn_i_know = 2131231382;
		public static final int btn_modify_frame = 2131231027;
		public static final int btn_update = 2131230870;
		public static final int btn_update_cancel = 2131231089;
		public static final int btn_update_now = 2131231090;
		public static final int btns_frame = 2131230897;
		public static final int button_frame = 2131231014;
		public static final int button_frame_ttt = 2131231021;
		public static final int cancelBtn = 2131231398;
		public static final int cbDisguide = 2131230945;
		public static final int cbIsGestureEnable = 2131230860;
		public static final int cbIsNotify = 2131230855;
		public static final int cbIsNotifySound = 2131230857;
		public static final int cb_is_restore = 2131231244;
		public static final int cb_is_restore_frame = 2131231243;
		public static final int cb_save_cancel = 2131231088;
		public static final int cb_sound = 2131231420;
		public static final int cb_volume_sound = 2131231129;
		public static final int cell_id = 2131231157;
		public static final int child_offline_time = 2131231230;
		public static final int child_offline_time_frame = 2131231228;
		public static final int child_offline_time_image = 2131231229;
		public static final int child_offline_time_name = 2131231227;
		public static final int child_online_time = 2131231233;
		public static final int child_online_time_name = 2131231232;
		public static final int child_time_axis_frame = 2131231226;
		public static final int child_time_axis_offline = 2131231234;
		public static final int child_time_axis_online = 2131231235;
		/**
		 * This is the highest value in Id, 2131231512. It sits well above the next highest,
		 * cb_sound (2131231420), so the values do not form one contiguous block.
		 */
		public static final int com_facebook_login_activity_progress_bar = 2131231512;
		public static final int company_icon = 2131231072;
		public static final int company_name = 2131231073;
		public static final int connect_cancel = 2131231097;
		public static final int connect_confirm = 2131231098;
		public static final int connect_pwd = 2131230896;
		public static final int connect_pwd_title = 2131231032;
		public static final int contact_us_frame = 2131230775;
		public static final int container = 2131230851;
		public static final int contect_right_img = 2131231011;
		public static final int contentBtnLayout = 2131231397;
		public static final int contentEdit = 2131231405;
		public static final int contentLayout = 2131231396;
		public static final int contentPager = 2131230803;
		public static final int content_frame = 2131230909;
		public static final int cur_dot = 2131230804;
		public static final int cursor = 2131230815;
		public static final int date = 2131231219;
		public static final int decode;
		public static final int decode_failed;
		public static final int decode_succeeded;
		public static final int detail_divider_0 = 2131230969;
		public static final int detail_divider_1 = 2131230973;
		public static final int dial = 2131230831;
		public static final int dialog_add_reply_button_frame = 2131231081;
		public static final int dialog_title = 2131231070;
		public static final int dialog_view1 = 2131231099;
		public static final int dialog_view2 = 2131231100;
		/**
		 * download_cancel (2131231102) and download_confirm (2131231103) follow the same
		 * cancel-then-confirm adjacency as the other dialog button pairs.
		 */
		public static final int download_cancel = 2131231102;
		public static final int download_confirm = 2131231103;
		public static final int drawer_layout = 2131231060;
		public static final int elv_channel_grade = 2131230774;
		/**
		 * encode_failed (2131230724) and encode_succeeded (2131230725) are the two lowest values
		 * in Id and are adjacent.
		 */
		public static final int encode_failed = 2131230724;
		public static final int encode_succeeded = 2131230725;
		public static final int etFeedbackInfo = 2131230783;
		public static final int export_cancel = 2131231114;
		public static final int export_progress = 2131231109;
		public static final int export_prompt = 2131231111;
		public static final int export_record = 2131231112;
		public static final int export_view = 2131231113;
		public static final int ext_dots;
		public static final int ext_pager;
		public static final int fileName = 2131231132;
		public static final int filePath = 2131230787;
		public static final int find = 2131230813;
		public static final int find_frame = 2131231316;
		public static final int find_item_collect = 2131231187;
		public static final int find_item_collect_image = 2131231188;
		public static final int find_item_collect_text = 2131231189;
		public static final int find_item_delete = 2131231186;
		public static final int find_item_share = 2131231190;
		public static final int find_view_feedback = 2131231319;
		public static final int fl_statistics_grade = 2131230984;
		public static final int fl_statistics_pie = 2131230995;
		public static final int flor_btn_frame = 2131231195;
		public static final int flow_btn = 2131231196;
		public static final int flow_chart_frame = 2131231137;
		public static final int flow_color = 2131231191;
		public static final int flow_detail_list = 2131231139;
		public static final int flow_device_name = 2131231193;
		public static final int flow_divider = 2131231138;
		public static final int flow_info = 2131231192;
		public static final int flow_speed = 2131231194;
		public static final int fragment_router_connect_btn = 2131231378;
		public static final int fragment_router_login_btn = 2131231376;
		public static final int fragment_router_station_count = 2131231367;
		public static final int fragment_wifi_image = 2131231282;
		public static final int fragment_wifi_image0 = 2131231303;
		public static final int fragment_wifi_image1 = 2131231309;
		public static final int fragment_wifi_image2 = 2131231311;
		public static final int fragment_wifi_image3 = 2131231313;
		public static final int fragment_wifi_image4 = 2131231315;
		public static final int fragment_wifi_image5 = 2131231372;
		public static final int fragment_wifi_image6 = 2131231374;
		public static final int fragment_wifi_score_value = 2131231310;
		public static final int fullscreen = 2131230739;
		public static final int fun_download_speed = 2131231342;
		public static final int fun_download_speed_icon = 2131231343;
		public static final int fun_download_speed_text = 2131231344;
		public static final int fun_restart = 2131231336;
		public static final int fun_restart_icon = 2131231337;
		public static final int fun_restart_text = 2131231338;
		public static final int fun_restore = 2131231333;
		public static final int fun_restore_icon = 2131231334;
		public static final int fun_restore_text = 2131231335;
		public static final int fun_router_icon = 2131231340;
		public static final int fun_router_info = 2131231339;
		public static final int fun_router_info_text = 2131231341;
		public static final int function_icon = 2131231199;
		public static final int function_name = 2131231200;
		public static final int function_record = 2131231198;
		public static final int goParanetButton = 2131230790;
		public static final int gridview = 2131230732;
		public static final int group_bottom_view = 2131231242;
	}

	/**
	 * Unlike Id, this group keeps value order close to name order. A logo and its _gray variant
	 * sit one apart, and the umeng_-prefixed entries form an unbroken run.
	 */
	public static final class Drawable2
	{
		public static final int btn_selected_back = 2130837563;
		public static final int btn_slip = 2130837564;
		public static final int btn_unselected_back = 2130837575;
		public static final int dot_empty = 2130837613;
		public static final int dot_full = 2130837614;
		/**
		 * Each colored logo is followed by its _gray variant at the next value. For example,
		 * logo_apple is 2130837750 and logo_apple_gray is 2130837751, a difference of 1. This
		 * one-apart spacing holds for every pair listed here, so a new pair should keep it.
		 */
		public static final int logo_apple = 2130837750;
		public static final int logo_apple_gray = 2130837751;
		public static final int logo_aruba = 2130837752;
		public static final int logo_aruba_gray = 2130837753;
		public static final int logo_asus = 2130837754;
		public static final int logo_asus_gray = 2130837755;
		public static final int logo_autelan = 2130837756;
		public static final int logo_autelan_gray = 2130837757;
		/**
		 * The pairs are not packed end to end. logo_autelan_gray is 2130837757 but logo_bhu starts
		 * at 2130837760, leaving two numbers unused between them. Similar gaps appear before
		 * logo_coolpad, logo_fast, logo_h3c, logo_lenovo, logo_philips and logo_xerox.
		 */
		public static final int logo_bhu = 2130837760;
		public static final int logo_bhu_gray = 2130837761;
		public static final int logo_buffalo = 2130837762;
		public static final int logo_buffalo_gray = 2130837763;
		public static final int logo_cctf = 2130837764;
		public static final int logo_cctf_gray = 2130837765;
		public static final int logo_cisco = 2130837766;
		public static final int logo_cisco_gray = 2130837767;
		public static final int logo_coolpad = 2130837770;
		public static final int logo_coolpad_gray = 2130837771;
		public static final int logo_datang = 2130837772;
		public static final int logo_datang_gray = 2130837773;
		public static final int logo_dell = 2130837774;
		public static final int logo_dell_gray = 2130837775;
		public static final int logo_dlink = 2130837776;
		public static final int logo_dlink_gray = 2130837777;
		public static final int logo_dowell = 2130837778;
		public static final int logo_dowell_gray = 2130837779;
		public static final int logo_fast = 2130837782;
		public static final int logo_fast_gray = 2130837783;
		public static final int logo_feixun = 2130837784;
		public static final int logo_feixun_gray = 2130837785;
		public static final int logo_fiberhome = 2130837786;
		public static final int logo_fiberhome_gray = 2130837787;
		public static final int logo_fujitsu = 2130837788;
		public static final int logo_fujitsu_gray = 2130837789;
		public static final int logo_gongjin = 2130837790;
		public static final int logo_gongjin_gray = 2130837791;
		public static final int logo_h3c = 2130837794;
		public static final int logo_h3c_gray = 2130837795;
		public static final int logo_hisense = 2130837796;
		public static final int logo_hisense_gray = 2130837797;
		public static final int logo_hiwifi = 2130837798;
		public static final int logo_hiwifi_gray = 2130837799;
		public static final int logo_honghai = 2130837800;
		public static final int logo_honghai_gray = 2130837801;
		public static final int logo_honghao = 2130837802;
		public static final int logo_honghao_gray = 2130837803;
		public static final int logo_hp = 2130837804;
		public static final int logo_hp_gray = 2130837805;
		public static final int logo_htc = 2130837806;
		public static final int logo_htc_gray = 2130837807;
		public static final int logo_huawei = 2130837808;
		public static final int logo_huawei_gray = 2130837809;
		public static final int logo_intel = 2130837810;
		public static final int logo_intel_gray = 2130837811;
		public static final int logo_jinli = 2130837812;
		public static final int logo_jinli_gray = 2130837813;
		public static final int logo_lenovo = 2130837816;
		public static final int logo_lenovo_gray = 2130837817;
		public static final int logo_lg = 2130837818;
		public static final int logo_lg_gray = 2130837819;
		public static final int logo_liteon = 2130837820;
		public static final int logo_liteon_gray = 2130837821;
		public static final int logo_malata = 2130837822;
		public static final int logo_malata_gray = 2130837823;
		public static final int logo_meizu = 2130837824;
		public static final int logo_meizu_gray = 2130837825;
		public static final int logo_mercury = 2130837826;
		public static final int logo_mercury_gray = 2130837827;
		public static final int logo_meru = 2130837828;
		public static final int logo_meru_gray = 2130837829;
		public static final int logo_moto = 2130837830;
		public static final int logo_moto_gray = 2130837831;
		public static final int logo_netcore = 2130837832;
		public static final int logo_netcore_gray = 2130837833;
		public static final int logo_netgear = 2130837834;
		public static final int logo_netgear_gray = 2130837835;
		public static final int logo_nokia = 2130837836;
		public static final int logo_nokia_gray = 2130837837;
		public static final int logo_omron = 2130837838;
		public static final int logo_omron_gray = 2130837839;
		public static final int logo_oneplus = 2130837840;
		public static final int logo_oneplus_gray = 2130837841;
		public static final int logo_philips = 2130837844;
		public static final int logo_philips_gray = 2130837845;
		/**
		 * logo_samsung (2130837847) begins one after logo_philips_gray (2130837845) plus one
		 * unused number. Its gray variant follows at 2130837848.
		 */
		public static final int logo_samsung = 2130837847;
		public static final int logo_samsung_gray = 2130837848;
		public static final int logo_shanzhai = 2130837850;
		public static final int logo_shanzhai_gray = 2130837851;
		public static final int logo_sony = 2130837852;
		public static final int logo_sony_gray = 2130837853;
		public static final int logo_start_net = 2130837854;
		public static final int logo_start_net_gray = 2130837855;
		public static final int logo_sunyuanda = 2130837856;
		public static final int logo_sunyuanda_gray = 2130837857;
		public static final int logo_tenda = 2130837858;
		public static final int logo_tenda_gray = 2130837859;
		public static final int logo_texas = 2130837860;
		public static final int logo_texas_gray = 2130837861;
		public static final int logo_tianyu = 2130837862;
		public static final int logo_tianyu_gray = 2130837863;
		public static final int logo_tplink = 2130837864;
		public static final int logo_tplink_gray = 2130837865;
		public static final int logo_ubq = 2130837866;
		public static final int logo_ubq_gray = 2130837867;
		public static final int logo_undefine = 2130837868;
		public static final int logo_undefine_gray = 2130837869;
		public static final int logo_unknown = 2130837870;
		public static final int logo_unknown_gray = 2130837871;
		public static final int logo_utstarcom = 2130837872;
		public static final int logo_utstarcom_gray = 2130837873;
		public static final int logo_xerox = 2130837876;
		public static final int logo_xerox_gray = 2130837877;
		public static final int logo_xiaomi = 2130837878;
		public static final int logo_xiaomi_gray = 2130837879;
		public static final int logo_zdc = 2130837880;
		public static final int logo_zdc_gray = 2130837881;
		/**
		 * logo_zhongxing (2130837882) is the only logo entry here without a _gray partner. The
		 * next value in this class, 2130838164, belongs to a different block.
		 */
		public static final int logo_zhongxing = 2130837882;
		/**
		 * From here to the end, the values run without gaps from 2130838164 to 2130838216, in the
		 * same order as the names. That is 53 entries, ending with warn_note, what_user_pwd_1 and
		 * what_user_pwd_2.
		 */
		public static final int umeng_socialize_switchimage_choose = 2130838164;
		public static final int umeng_socialize_switchimage_unchoose = 2130838165;
		public static final int umeng_socialize_title_back_bt = 2130838166;
		public static final int umeng_socialize_title_back_bt_normal = 2130838167;
		public static final int umeng_socialize_title_back_bt_selected = 2130838168;
		public static final int umeng_socialize_title_right_bt = 2130838169;
		public static final int umeng_socialize_title_right_bt_normal = 2130838170;
		public static final int umeng_socialize_title_right_bt_selected = 2130838171;
		public static final int umeng_socialize_title_tab_button_left = 2130838172;
		public static final int umeng_socialize_title_tab_button_right = 2130838173;
		public static final int umeng_socialize_title_tab_left_normal = 2130838174;
		public static final int umeng_socialize_title_tab_left_pressed = 2130838175;
		public static final int umeng_socialize_title_tab_right_normal = 2130838176;
		public static final int umeng_socialize_title_tab_right_pressed = 2130838177;
		public static final int umeng_socialize_twitter = 2130838178;
		public static final int umeng_socialize_tx_off = 2130838179;
		public static final int umeng_socialize_tx_on = 2130838180;
		public static final int umeng_socialize_wechat = 2130838181;
		public static final int umeng_socialize_wechat_gray = 2130838182;
		public static final int umeng_socialize_window_shadow_pad = 2130838183;
		public static final int umeng_socialize_wxcircle = 2130838184;
		public static final int umeng_socialize_wxcircle_gray = 2130838185;
		public static final int umeng_socialize_x_button = 2130838186;
		public static final int umeng_socialize_yixin = 2130838187;
		public static final int umeng_socialize_yixin_circle = 2130838188;
		public static final int umeng_socialize_yixin_circle_gray = 2130838189;
		public static final int umeng_socialize_yixin_gray = 2130838190;
		public static final int umeng_socialize_ynote = 2130838191;
		public static final int umeng_socialize_ynote_gray = 2130838192;
		/**
		 * The umeng_update_* entries continue the same unbroken run. The first is 2130838193 and
		 * umeng_update_wifi_disable is 2130838213.
		 */
		public static final int umeng_update_btn_check_off_focused_holo_light = 2130838193;
		public static final int umeng_update_btn_check_off_holo_light = 2130838194;
		public static final int umeng_update_btn_check_off_pressed_holo_light = 2130838195;
		public static final int umeng_update_btn_check_on_focused_holo_light = 2130838196;
		public static final int umeng_update_btn_check_on_holo_light = 2130838197;
		public static final int umeng_update_btn_check_on_pressed_holo_light = 2130838198;
		public static final int umeng_update_button_cancel_bg_focused = 2130838199;
		public static final int umeng_update_button_cancel_bg_normal = 2130838200;
		public static final int umeng_update_button_cancel_bg_selector = 2130838201;
		public static final int umeng_update_button_cancel_bg_tap = 2130838202;
		public static final int umeng_update_button_check_selector = 2130838203;
		public static final int umeng_update_button_close_bg_selector = 2130838204;
		public static final int umeng_update_button_ok_bg_focused = 2130838205;
		public static final int umeng_update_button_ok_bg_normal = 2130838206;
		public static final int umeng_update_button_ok_bg_selector = 2130838207;
		public static final int umeng_update_button_ok_bg_tap = 2130838208;
		public static final int umeng_update_close_bg_normal = 2130838209;
		public static final int umeng_update_close_bg_tap = 2130838210;
		public static final int umeng_update_dialog_bg = 2130838211;
		public static final int umeng_update_title_bg = 2130838212;
		public static final int umeng_update_wifi_disable = 2130838213;
		/**
		 * warn_note (2130838214) continues directly after umeng_update_wifi_disable (2130838213)
		 * although it has a different prefix. Adding an entry in this run shifts nothing here,
		 * because every value is written out explicitly.
		 */
		public static final int warn_note = 2130838214;
		/**
		 * what_user_pwd_1 (2130838215) and what_user_pwd_2 (2130838216) are adjacent. The 2 entry
		 * is the highest value in Drawable2.
		 */
		public static final int what_user_pwd_1 = 2130838215;
		public static final int what_user_pwd_2 = 2130838216;
	}
}
