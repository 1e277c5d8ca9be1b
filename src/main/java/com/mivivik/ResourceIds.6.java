package com.mivivik;

/**
 * Holds resource ids as int constants grouped by resource type. Each value follows the Android
 * resource id layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every field
 * is a static final int with a constant initializer, so Java copies the value into each class that
 * reads it when that class is compiled. If a value changes here, every caller must be recompiled,
 * or it keeps the old number.
 */
public final class ResourceIds {
    /**
     * Ids for the raw resource type. Every value here shares the prefix 0x7f05: package 0x7f, type
     * 0x05. Entries are listed by name, and their indices also rise one by one in that order, from
     * 0x0000 to 0x0022.
     */
    public static final class RawResources {
        /**
         * Worked example: 0x7f050000 splits into package 0x7f, type 0x05 and entry 0x0000, the
         * first raw entry. Because these are constant expressions, they can be used as case labels
         * in a switch over an id.
         */
        public static final int airplane = 0x7f050000;
        public static final int be = 0x7f050001;
        public static final int beep = 0x7f050002;
        public static final int bicycle = 0x7f050003;
        public static final int bit32_lua = 0x7f050004;
        public static final int car = 0x7f050005;
        public static final int comm_lua = 0x7f050006;
        public static final int defaults_lua = 0x7f050007;
        public static final int gaizhan = 0x7f050008;
        public static final int http_lua = 0x7f050009;
        public static final int json_lua = 0x7f05000a;
        public static final int mac_company = 0x7f05000b;
        public static final int netcore1_lua = 0x7f05000c;
        public static final int netcore2_lua = 0x7f05000d;
        public static final int netcore3_lua = 0x7f05000e;
        /**
         * netcore_lua sorts after netcore1_lua through netcore3_lua and gets the next index, 0x0f.
         * Indices follow the name order as listed here, not the number in the name.
         */
        public static final int netcore_lua = 0x7f05000f;
        public static final int netcore_ni360_lua = 0x7f050010;
        public static final int rocket = 0x7f050011;
        public static final int shake_sound = 0x7f050012;
        public static final int share_pic = 0x7f050013;
        public static final int support_router_config = 0x7f050014;
        /**
         * The tenda and tplink names get their indices the same way. tenda_lua (0x19) comes after
         * tenda1_lua to tenda4_lua (0x15 to 0x18).
         */
        public static final int tenda1_lua = 0x7f050015;
        public static final int tenda2_lua = 0x7f050016;
        public static final int tenda3_lua = 0x7f050017;
        public static final int tenda4_lua = 0x7f050018;
        public static final int tenda_lua = 0x7f050019;
        public static final int tplink1_lua = 0x7f05001a;
        public static final int tplink2_lua = 0x7f05001b;
        public static final int tplink4_lua = 0x7f05001c;
        public static final int tplink_842n_lua = 0x7f05001d;
        public static final int tplink_lua = 0x7f05001e;
        public static final int tplink_w89741n_lua = 0x7f05001f;
        public static final int train = 0x7f050020;
        public static final int turtle = 0x7f050021;
        /**
         * This is the last raw entry. 0x22 is 34, so entries 0x00 through 0x22 give 35 ids, one
         * for each field in this class. An id added here that skips or repeats an index breaks
         * that one-to-one run.
         */
        public static final int xmlsimple_lua = 0x7f050022;
    }

    /**
     * Ids for the string type, all with the prefix 0x7f09. Fields are sorted by name, but the
     * entry indices are not in numeric order. Do not infer a neighbour's id from its position in
     * this list. Because the type byte differs, the same entry index here and in RawResources
     * names two different resources. For example, app_name 0x7f090000 and airplane 0x7f050000 both
     * have entry 0x0000.
     */
    public static final class StringIds {
        /**
         * The UM-prefixed names share one run of indices, 0x25 through 0x32. Their alphabetical
         * order shuffles that run: UMAppUpdate is 0x2d, while UMBreak_Network is 0x25, the lowest.
         */
        public static final int UMAppUpdate = 0x7f09002d;
        public static final int UMBreak_Network = 0x7f090025;
        public static final int UMDialog_InstallAPK = 0x7f090031;
        public static final int UMGprsCondition = 0x7f09002b;
        public static final int UMIgnore = 0x7f09002f;
        public static final int UMNewVersion = 0x7f090027;
        public static final int UMNotNow = 0x7f09002e;
        public static final int UMTargetSize = 0x7f09002a;
        public static final int UMToast_IsUpdating = 0x7f090030;
        public static final int UMUpdateCheck = 0x7f090032;
        public static final int UMUpdateContent = 0x7f090028;
        public static final int UMUpdateNow = 0x7f09002c;
        public static final int UMUpdateSize = 0x7f090029;
        public static final int UMUpdateTitle = 0x7f090026;
        /**
         * The about_ names fill entries 0xa0 through 0xaf, 16 ids for 16 fields, again in an order
         * unrelated to the names. about_title holds the lowest value, 0xa0.
         */
        public static final int about_card_imsi_number = 0x7f0900ab;
        public static final int about_check_license_result = 0x7f0900ad;
        public static final int about_check_update = 0x7f0900ae;
        public static final int about_email_title = 0x7f0900a6;
        public static final int about_email_value = 0x7f0900a7;
        public static final int about_licence_check = 0x7f0900a9;
        public static final int about_licence_check_hint = 0x7f0900aa;
        public static final int about_no_imsi_info = 0x7f0900ac;
        public static final int about_phone_title = 0x7f0900a4;
        public static final int about_phone_value = 0x7f0900a5;
        public static final int about_soft_info_title = 0x7f0900a1;
        public static final int about_title = 0x7f0900a0;
        public static final int about_update_now = 0x7f0900af;
        public static final int about_url_title = 0x7f0900a2;
        public static final int about_url_value = 0x7f0900a3;
        public static final int about_version_title = 0x7f0900a8;
        public static final int action_settings = 0x7f090002;
        public static final int active_dialog_info = 0x7f090217;
        public static final int active_dialog_title = 0x7f090216;
        public static final int active_license_cannot_used = 0x7f090218;
        public static final int active_license_success = 0x7f090219;
        /**
         * The ap_ names take values from several separate ranges, for example 0x22x, 0x23x, 0x25x,
         * 0x26x, 0x27x, 0x28x and 0x29x. A shared prefix here does not mean a shared block of ids.
         */
        public static final int ap_cancel = 0x7f090252;
        public static final int ap_con_company = 0x7f090256;
        public static final int ap_con_first_dns = 0x7f09025c;
        public static final int ap_con_freq_chan = 0x7f09025e;
        public static final int ap_con_gate_way = 0x7f09025b;
        public static final int ap_con_ip_addr = 0x7f090259;
        public static final int ap_con_link_speed = 0x7f090258;
        public static final int ap_con_location = 0x7f09025f;
        /**
         * ap_con_location_error is 0x2a2, apart from the other ap_con_ ids at 0x256 to 0x25f.
         * Sorting by name puts it among them anyway.
         */
        public static final int ap_con_location_error = 0x7f0902a2;
        public static final int ap_con_net_mask = 0x7f09025a;
        public static final int ap_con_second_dns = 0x7f09025d;
        public static final int ap_con_signal_level = 0x7f090257;
        public static final int ap_connect = 0x7f09024d;
        public static final int ap_connect_pwd_cannot_null = 0x7f090250;
        public static final int ap_device_hole_detail_1 = 0x7f09028f;
        public static final int ap_device_hole_title = 0x7f09028e;
        public static final int ap_device_modify_pwd = 0x7f090291;
        public static final int ap_device_modify_pwd_fail = 0x7f090299;
        public static final int ap_device_modify_pwd_success = 0x7f090298;
        public static final int ap_device_modify_remark = 0x7f090292;
        public static final int ap_device_modify_remark_fail = 0x7f09029b;
        public static final int ap_device_modify_remark_success = 0x7f09029a;
        public static final int ap_device_new_remark = 0x7f090294;
        public static final int ap_device_new_remark_not_null = 0x7f090295;
        public static final int ap_device_old_remark = 0x7f090293;
        public static final int ap_device_restore = 0x7f090290;
        public static final int ap_device_same_pwd_prompt = 0x7f090296;
        public static final int ap_device_same_remark_prompt = 0x7f090297;
        public static final int ap_list_connect_failure = 0x7f090255;
        public static final int ap_list_connect_prompt = 0x7f090253;
        public static final int ap_list_connect_success = 0x7f090254;
        public static final int ap_list_could_scrool = 0x7f09024e;
        public static final int ap_list_i_know = 0x7f0902a0;
        public static final int ap_list_open_prompt = 0x7f0902a1;
        public static final int ap_list_title = 0x7f09024b;
        public static final int ap_locate = 0x7f09024c;
        public static final int ap_manager = 0x7f09024f;
        public static final int ap_sort_channel = 0x7f090261;
        public static final int ap_sort_default = 0x7f090260;
        public static final int ap_sort_signal = 0x7f090262;
        public static final int ap_status_btn_blacklist = 0x7f090235;
        public static final int ap_status_btn_radio = 0x7f090232;
        public static final int ap_status_btn_status = 0x7f090234;
        public static final int ap_status_btn_vap = 0x7f090233;
        public static final int ap_status_btn_whitelist = 0x7f090236;
        public static final int ap_status_connect = 0x7f090270;
        public static final int ap_status_connect_prompt = 0x7f090272;
        public static final int ap_status_delete = 0x7f09026b;
        public static final int ap_status_delete_dialog_detal = 0x7f09026a;
        public static final int ap_status_exit_login = 0x7f090281;
        public static final int ap_status_flow = 0x7f09027f;
        public static final int ap_status_ip_error = 0x7f09022e;
        public static final int ap_status_ip_null = 0x7f09022d;
        public static final int ap_status_login = 0x7f09026f;
        public static final int ap_status_login_failure = 0x7f090231;
        public static final int ap_status_login_not_support = 0x7f090285;
        public static final int ap_status_login_prompt = 0x7f090271;
        public static final int ap_status_login_success = 0x7f090284;
        public static final int ap_status_login_title = 0x7f09026e;
        public static final int ap_status_look_wifi_environment = 0x7f090273;
        public static final int ap_status_modify_login_pwd = 0x7f09026c;
        public static final int ap_status_my_device = 0x7f090225;
        public static final int ap_status_no_flow_control = 0x7f09022a;
        public static final int ap_status_not_connected = 0x7f090226;
        public static final int ap_status_param_title = 0x7f090282;
        public static final int ap_status_params_title = 0x7f09022b;
        public static final int ap_status_pwd_null = 0x7f090230;
        public static final int ap_status_radio_hw_version = 0x7f09023a;
        public static final int ap_status_radio_serial_number = 0x7f09023c;
        public static final int ap_status_radio_sw_version = 0x7f09023b;
        public static final int ap_status_radio_wifi0_title = 0x7f090237;
        public static final int ap_status_radio_wifi1_title = 0x7f090238;
        public static final int ap_status_radio_work_time = 0x7f090239;
        public static final int ap_status_record = 0x7f090283;
        public static final int ap_status_refresh = 0x7f090229;
        public static final int ap_status_refresh_dialog_detal = 0x7f090223;
        public static final int ap_status_refresh_failed = 0x7f090227;
        public static final int ap_status_refresh_ok = 0x7f090224;
        public static final int ap_status_restart = 0x7f090228;
        public static final int ap_status_restore_factory_settings = 0x7f09026d;
        public static final int ap_status_router_black_white_list = 0x7f09027e;
        public static final int ap_status_router_info = 0x7f09027d;
        public static final int ap_status_router_optimize = 0x7f09027b;
        public static final int ap_status_router_score = 0x7f09027c;
        public static final int ap_status_setting = 0x7f090277;
        public static final int ap_status_station_detail_info = 0x7f09027a;
        public static final int ap_status_station_info = 0x7f090278;
        public static final int ap_status_station_record = 0x7f090279;
        public static final int ap_status_test_speed = 0x7f090280;
        public static final int ap_status_title = 0x7f09022c;
        public static final int ap_status_user_null = 0x7f09022f;
        public static final int ap_status_vap_rts_off = 0x7f090240;
        public static final int ap_status_vap_rts_on = 0x7f09023f;
        public static final int ap_status_vap_wds_off = 0x7f09023e;
        public static final int ap_status_vap_wds_on = 0x7f09023d;
        public static final int ap_status_wifi_environment_score = 0x7f090274;
        public static final int ap_status_wifi_statistics_2g = 0x7f090275;
        public static final int ap_status_wifi_statistics_5g = 0x7f090276;
        /**
         * app_name holds entry 0x0000, the lowest string index in this class.
         */
        public static final int app_name = 0x7f090000;
        public static final int application_layer_rate = 0x7f090184;
        public static final int apscan_interval_fast = 0x7f0901b9;
        public static final int apscan_interval_fastest = 0x7f0901b8;
        public static final int apscan_interval_slow = 0x7f0901ba;
        public static final int apscan_no_ap_info = 0x7f0901bb;
        public static final int apscan_not_surpported_band = 0x7f0901bc;
        public static final int apscan_scan_interval = 0x7f0901b7;
        public static final int apscan_test_record = 0x7f0901b6;
        public static final int apscan_test_title = 0x7f0901b5;
        public static final int attempt_times_param = 0x7f09017e;
        public static final int avg_test_usedtime = 0x7f0901d8;
        /**
         * baidu_search (0x211) and bandwidth_baidu_search (0x1a5) are two separate string entries
         * despite the shared word. Each name maps to its own index.
         */
        public static final int baidu_search = 0x7f090211;
        public static final int bandwidth_baidu_search = 0x7f0901a5;
        public static final int bandwidth_connection_timeout = 0x7f0901a9;
        public static final int bandwidth_gateway_connect_time = 0x7f09019f;
        public static final int bandwidth_high_connection = 0x7f0901ac;
        public static final int bandwidth_http_connect_time = 0x7f0901a0;
        public static final int bandwidth_http_resp = 0x7f0901a2;
        public static final int bandwidth_http_resp_and_speed = 0x7f0901a1;
        public static final int bandwidth_http_speed = 0x7f0901a3;
        public static final int bandwidth_http_waiting = 0x7f0901a4;
        public static final int bandwidth_low_connection = 0x7f0901aa;
        public static final int bandwidth_mid_connection = 0x7f0901ab;
        public static final int bandwidth_no_connection = 0x7f0901a8;
        public static final int bandwidth_sina_homepage = 0x7f0901a6;
        public static final int bandwidth_tencent_homepage = 0x7f0901a7;
        public static final int bandwidth_test_stop = 0x7f0901ad;
        public static final int bandwidth_test_title = 0x7f09019e;
        public static final int basic_statistical_param = 0x7f09017d;
        public static final int bhu = 0x7f090215;
        /**
         * The com_facebook_ names occupy the low range 0x33 to 0x4a, plus one outlier,
         * com_facebook_loading, at 0x92.
         */
        public static final int com_facebook_choose_friends = 0x7f090042;
        public static final int com_facebook_dialogloginactivity_ok_button = 0x7f090033;
        public static final int com_facebook_internet_permission_error_message = 0x7f090045;
        public static final int com_facebook_internet_permission_error_title = 0x7f090044;
        public static final int com_facebook_loading = 0x7f090092;
        public static final int com_facebook_loginview_cancel_action = 0x7f090039;
        public static final int com_facebook_loginview_log_in_button = 0x7f090035;
        public static final int com_facebook_loginview_log_out_action = 0x7f090038;
        public static final int com_facebook_loginview_log_out_button = 0x7f090034;
        public static final int com_facebook_loginview_logged_in_as = 0x7f090036;
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f090037;
        public static final int com_facebook_logo_content_description = 0x7f09003a;
        public static final int com_facebook_nearby = 0x7f090043;
        public static final int com_facebook_picker_done_button_text = 0x7f090041;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f09003f;
        public static final int com_facebook_placepicker_subtitle_format = 0x7f09003e;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f090040;
        public static final int com_facebook_requesterror_password_changed = 0x7f090048;
        public static final int com_facebook_requesterror_permissions = 0x7f09004a;
        public static final int com_facebook_requesterror_reconnect = 0x7f090049;
        public static final int com_facebook_requesterror_relogin = 0x7f090047;
        public static final int com_facebook_requesterror_web_login = 0x7f090046;
        public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f09003b;
        public static final int com_facebook_usersettingsfragment_logged_in = 0x7f09003c;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f09003d;
        /**
         * common_confirm (0x9d) and confirm (0x9b) are distinct ids. Choosing one over the other
         * at a call site resolves a different entry.
         */
        public static final int common_association_config_cancel = 0x7f0901ce;
        public static final int common_association_config_confirm = 0x7f0901cd;
        public static final int common_cancel = 0x7f09009e;
        public static final int common_confirm = 0x7f09009d;
        public static final int common_download = 0x7f09009f;
        public static final int confirm = 0x7f09009b;
        public static final int connect_server_fail = 0x7f09020b;
        public static final int connect_server_wait = 0x7f09020c;
        public static final int coveragein_avg = 0x7f090109;
        public static final int coveragein_bssid = 0x7f090108;
        public static final int coveragein_check_ap_info = 0x7f090102;
        public static final int coveragein_check_layer_info = 0x7f090101;
        public static final int coveragein_look_pic = 0x7f090105;
        public static final int coveragein_max = 0x7f09010a;
        public static final int coveragein_min = 0x7f09010b;
        public static final int coveragein_not_select_layer = 0x7f090104;
        public static final int coveragein_param_title = 0x7f0900fe;
        public static final int coveragein_saving_data = 0x7f090103;
        public static final int coveragein_select_ap = 0x7f090100;
        public static final int coveragein_select_layer = 0x7f0900ff;
        public static final int coveragein_signal = 0x7f090106;
        public static final int coveragein_ssid = 0x7f090107;
        public static final int coveragein_sum = 0x7f09010c;
        public static final int coveragein_test_name = 0x7f0900fb;
        public static final int coveragein_test_record = 0x7f0900fd;
        public static final int coveragein_test_title = 0x7f0900fc;
        public static final int data_manager_delete_record = 0x7f0900b3;
        public static final int data_manager_delete_warnning = 0x7f0900ba;
        public static final int data_manager_export_statements = 0x7f0900b4;
        public static final int data_manager_title = 0x7f0900b2;
        public static final int download_amountof_data_total = 0x7f090180;
        public static final int download_time_consum = 0x7f090181;
        public static final int drag_grid_record = 0x7f090099;
        public static final int drag_grid_test = 0x7f090098;
        public static final int exit_dialog_title = 0x7f0901cf;
        public static final int file_manager_button_prant = 0x7f0900d5;
        public static final int file_manager_button_root = 0x7f0900d4;
        public static final int file_manager_ok_button_cancel = 0x7f0900d8;
        public static final int file_manager_ok_button_inport = 0x7f0900d7;
        public static final int file_manager_ok_button_input = 0x7f0900d6;
        public static final int file_manager_ok_dialog_title = 0x7f0900d9;
        public static final int file_path = 0x7f09020d;
        public static final int file_sdcard_path = 0x7f09020e;
        public static final int foursquare_content = 0x7f09004d;
        public static final int foursquare_no_client = 0x7f09004c;
        public static final int foursquare_showword = 0x7f09004b;
        public static final int frequency_wavelength_title = 0x7f090151;
        public static final int ftp_avg_sped = 0x7f09018f;
        public static final int ftp_down_type = 0x7f09019a;
        public static final int ftp_file_not_found = 0x7f090192;
        public static final int ftp_file_path = 0x7f090196;
        public static final int ftp_max_speed = 0x7f09018d;
        public static final int ftp_min_speed = 0x7f09018e;
        public static final int ftp_param_title = 0x7f090178;
        public static final int ftp_socket_timeout = 0x7f090193;
        public static final int ftp_speed = 0x7f09019c;
        public static final int ftp_stop_out_disk_space = 0x7f090195;
        public static final int ftp_stop_over = 0x7f090194;
        public static final int ftp_test_download = 0x7f09017b;
        public static final int ftp_test_error = 0x7f090197;
        public static final int ftp_test_error_record = 0x7f090198;
        public static final int ftp_test_init_value = 0x7f09019d;
        public static final int ftp_test_record = 0x7f09017a;
        public static final int ftp_test_title = 0x7f090179;
        public static final int ftp_test_type = 0x7f090199;
        public static final int ftp_test_upwnload = 0x7f09017c;
        public static final int ftp_total_length = 0x7f090190;
        public static final int ftp_transfer_length = 0x7f090191;
        public static final int ftp_upload_type = 0x7f09019b;
        public static final int hello_world = 0x7f090001;
        public static final int help_click_here_to_enter = 0x7f0900b1;
        public static final int help_info = 0x7f0900b0;
        /**
         * hint_eap_pwd is 0x003 and hint_eap_user is 0x251. Related fields can sit far apart in
         * the id space.
         */
        public static final int hint_eap_pwd = 0x7f090003;
        public static final int hint_eap_user = 0x7f090251;
        public static final int hint_psk = 0x7f090005;
        public static final int hint_wep = 0x7f090004;
        public static final int home_activity_prompt = 0x7f09029e;
        public static final int home_back_pressed_prompt = 0x7f090122;
        public static final int home_config_bssid = 0x7f090119;
        public static final int home_config_dns1 = 0x7f09011e;
        public static final int home_config_dns2 = 0x7f09011f;
        public static final int home_config_gateway = 0x7f09011c;
        public static final int home_config_ip = 0x7f09011b;
        public static final int home_config_network_not_available = 0x7f090121;
        public static final int home_config_signal = 0x7f09011a;
        public static final int home_config_ssid = 0x7f090118;
        public static final int home_config_subway = 0x7f09011d;
        public static final int home_config_wifi_not_available = 0x7f090120;
        public static final int home_dialog_connect_bhu_wifi_info = 0x7f0901b4;
        public static final int home_dialog_connect_wifi_info = 0x7f0901b1;
        public static final int home_dialog_open_wifi_info = 0x7f0901b3;
        public static final int home_dialog_portal_wifi_info = 0x7f0901b2;
        public static final int home_dialog_prompt = 0x7f090123;
        /**
         * home_tab_24G and home_tab_5G are 0x29c and 0x29d. The other home_tab_ names are at 0x243
         * to 0x246.
         */
        public static final int home_tab_24G = 0x7f09029c;
        public static final int home_tab_5G = 0x7f09029d;
        public static final int home_tab_chart = 0x7f090244;
        public static final int home_tab_list = 0x7f090243;
        public static final int home_tab_more = 0x7f090246;
        public static final int home_tab_statistics = 0x7f090245;
        public static final int http_param_title = 0x7f0900e6;
        public static final int http_param_uri = 0x7f0900e7;
        public static final int http_test_record = 0x7f0900e5;
        public static final int http_test_title = 0x7f0900e4;
        public static final int illegal_path = 0x7f09020f;
        public static final int licence_fail_state = 0x7f09021e;
        public static final int licence_succ_state = 0x7f09021d;
        /**
         * The licence_ and license_ spellings are separate names with separate ids (0x21d to
         * 0x222). A lookup must use the exact field name as written.
         */
        public static final int license_activation_sull = 0x7f090221;
        public static final int license_get_fail = 0x7f090220;
        public static final int license_save_external_fail = 0x7f090222;
        public static final int linkedin_content = 0x7f090053;
        public static final int linkedin_no_client = 0x7f090052;
        public static final int linkedin_showword = 0x7f090051;
        public static final int loading = 0x7f090097;
        public static final int locate_list_tip = 0x7f090265;
        public static final int locate_please_selected_ap = 0x7f09010f;
        public static final int locate_scanning = 0x7f0900fa;
        public static final int locate_sort_mode = 0x7f0900f9;
        public static final int locate_sound = 0x7f090266;
        public static final int locate_test_title = 0x7f0900f8;
        public static final int locate_wifi_disabled = 0x7f09010d;
        public static final int locate_wifi_openning = 0x7f09010e;
        public static final int max_test_usedtime = 0x7f0901d6;
        public static final int menu_settings = 0x7f09009a;
        public static final int min_test_usedtime = 0x7f0901d7;
        public static final int mobile_cellid = 0x7f090138;
        public static final int mobile_cellid_title = 0x7f09013c;
        public static final int mobile_iso = 0x7f090134;
        public static final int mobile_lac = 0x7f090137;
        public static final int mobile_lac_title = 0x7f09013b;
        public static final int mobile_max_speed = 0x7f090133;
        public static final int mobile_mcc = 0x7f090135;
        public static final int mobile_mnc = 0x7f090136;
        public static final int mobile_neighbours_cell = 0x7f09013a;
        public static final int mobile_nettype = 0x7f090132;
        public static final int mobile_operator = 0x7f090131;
        public static final int mobile_rssi = 0x7f090139;
        public static final int mobile_rssi_title = 0x7f09013d;
        public static final int network_error_prompt_disconnect = 0x7f09028a;
        public static final int network_error_prompt_switch_login = 0x7f09028c;
        public static final int network_error_prompt_to_connect = 0x7f09028b;
        public static final int network_error_prompt_to_login = 0x7f09028d;
        public static final int operate_activation = 0x7f09021c;
        public static final int operate_copy = 0x7f09021b;
        /**
         * The param_check_ names are split across two ranges, 0x110 to 0x117 and 0x186 to 0x18c.
         * For example, param_check_port_null is 0x187 and param_check_port_correct is 0x18c.
         */
        public static final int param_check_ip_correct = 0x7f090111;
        public static final int param_check_ip_null = 0x7f090110;
        public static final int param_check_mistake = 0x7f090186;
        public static final int param_check_over_correct = 0x7f090115;
        public static final int param_check_over_null = 0x7f090114;
        public static final int param_check_pkt_size_correct = 0x7f090117;
        public static final int param_check_pkt_size_null = 0x7f090116;
        public static final int param_check_port_correct = 0x7f09018c;
        public static final int param_check_port_null = 0x7f090187;
        public static final int param_check_times_correct = 0x7f090113;
        public static final int param_check_times_null = 0x7f090112;
        public static final int param_download_fileaddress_null = 0x7f09018b;
        public static final int param_ftp_download_file = 0x7f090188;
        public static final int param_ftp_upwnload_file = 0x7f090189;
        public static final int param_name_info = 0x7f0901c6;
        public static final int param_new_password = 0x7f090268;
        public static final int param_new_password_save = 0x7f090269;
        public static final int param_old_password = 0x7f090267;
        public static final int param_password = 0x7f0901b0;
        public static final int param_password_info = 0x7f0901c7;
        public static final int param_port = 0x7f0901ae;
        public static final int param_save_state = 0x7f0901c5;
        public static final int param_testtimes_info = 0x7f0901c9;
        public static final int param_upload_fileaddress_null = 0x7f09018a;
        public static final int param_url_info = 0x7f0901c8;
        public static final int param_user = 0x7f0901af;
        public static final int pause_operation = 0x7f090241;
        public static final int phone_imsi = 0x7f09021a;
        public static final int ping_param_ip = 0x7f0900f2;
        public static final int ping_param_ip_type = 0x7f0900f3;
        public static final int ping_param_ip_type_dns = 0x7f0900f5;
        public static final int ping_param_ip_type_gateway = 0x7f0900f4;
        public static final int ping_param_ip_type_user = 0x7f0900f6;
        public static final int ping_param_pkt_size = 0x7f0900f7;
        public static final int ping_param_title = 0x7f0900f1;
        public static final int ping_pkt_size = 0x7f0900f0;
        public static final int ping_target_ip = 0x7f0900ef;
        public static final int ping_test_record = 0x7f0900e9;
        public static final int ping_test_title = 0x7f0900e8;
        public static final int please_wait = 0x7f0900ea;
        public static final int pocket_content = 0x7f090056;
        public static final int pocket_no_client = 0x7f090055;
        public static final int pocket_showword = 0x7f090054;
        /**
         * The four pull_to_refresh_ labels are 0x57 to 0x5a. Their name order (pull, refreshing,
         * release, tap) does not match their index order (pull 0x57, release 0x58, refreshing
         * 0x59, tap 0x5a).
         */
        public static final int pull_to_refresh_pull_label = 0x7f090057;
        public static final int pull_to_refresh_refreshing_label = 0x7f090059;
        public static final int pull_to_refresh_release_label = 0x7f090058;
        public static final int pull_to_refresh_tap_label = 0x7f09005a;
        public static final int qr_scan_button = 0x7f090007;
        public static final int qr_scan_text;
        public static final int quite_test_dialog_message = 0x7f0901cb;
        public static final int reset = 0x7f09009c;
    }
}
