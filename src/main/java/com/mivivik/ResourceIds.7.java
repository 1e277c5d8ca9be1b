package com.mivivik;

/**
 * Holds int ids for styles, strings and styleable attributes. Every field is a static final
 * constant, so callers look values up by name and no instance state exists. The plain int fields
 * are compile-time constants that Java copies into each caller's class file, so a changed value
 * only takes effect in callers after they are recompiled. The int[] fields are not copied this
 * way.
 */
public final class ResourceIds {


    /**
     * The 37 style ids form one gap-free run from 2131361792 to 2131361828. Each value is
     * 2131361792 plus an offset from 0 to 36. For example, Dialog_Fullscreen is 2131361792 + 6 =
     * 2131361798. The fields are listed by name, not by value, so the run cannot be seen from the
     * order here.
     */
    public static final class StyleIds {
        /**
         * This is the lowest value in the run, at offset 0. All other style ids are counted up
         * from it.
         */
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
        public static final int CaculatorInputEditTextStyle = 2131361822;
        public static final int CaculatorInputImageViewStyle = 2131361823;
        /**
         * This is the highest value in the run, at offset 36. A new style id outside
         * 2131361792..2131361828 would break the gap-free run.
         */
        public static final int CustomNotificationCbTheme = 2131361828;
        public static final int CustomSpeedTestCbTheme = 2131361827;
        public static final int Dialog_Fullscreen = 2131361798;
        public static final int Notitle_Fullscreen = 2131361799;
        public static final int Theme_Transparent = 2131361820;
        public static final int Theme_UMDefault = 2131361809;
        public static final int Theme_UMDialog = 2131361808;
        public static final int TitleFrameStyle = 2131361825;
        public static final int TitleStyle = 2131361824;
        public static final int TitleViewStyle = 2131361826;
        public static final int WirelessInfoTextViewStyle = 2131361821;
        public static final int dialog = 2131361818;
        public static final int home_more_popup_animation = 2131361816;
        public static final int home_prompt_popup_animation = 2131361817;
        public static final int lan_DialogWindowAnim = 2131361795;
        public static final int network_err = 2131361819;
        public static final int notitleDialog = 2131361797;
        public static final int progress_horizontal = 2131361813;
        public static final int progress_horizontal_blue = 2131361814;
        public static final int progress_horizontal_update = 2131361815;
        public static final int scrshot_dlg_style = 2131361794;
        public static final int snapshotDialogWindowAnim = 2131361796;
        public static final int umeng_socialize_action_bar_item_im = 2131361801;
        public static final int umeng_socialize_action_bar_item_tv = 2131361802;
        public static final int umeng_socialize_action_bar_itemlayout = 2131361800;
        public static final int umeng_socialize_dialog_anim_fade = 2131361806;
        public static final int umeng_socialize_dialog_animations = 2131361805;
        public static final int umeng_socialize_divider = 2131361810;
        public static final int umeng_socialize_edit_padding = 2131361812;
        public static final int umeng_socialize_list_item = 2131361811;
        public static final int umeng_socialize_popup_dialog = 2131361804;
        public static final int umeng_socialize_popup_dialog_anim = 2131361803;
        public static final int umeng_socialize_shareboard_animation = 2131361807;
    }

    /**
     * String ids are listed by name, and their values do not form one gap-free run. Values range
     * from 2131296262 (qr_scan_text) to 2131296932 (sure), with only some numbers in between used
     * here. Each value appears once, so every name resolves to its own string. Two names given the
     * same value would make both show the same text.
     */
    public static final class StringIds {
        /**
         * This is the smallest string id in the class, 2131296262.
         */
        public static final int qr_scan_text = 2131296262;
        public static final int root_path_info = 2131296784;
        public static final int share = 2131296775;
        public static final int share_click_here_to_download_wifioverlook = 2131296778;
        public static final int share_content = 2131296931;
        public static final int share_imsi_to_us = 2131296799;
        public static final int share_share_to_weibo_ect = 2131296776;
        public static final int share_share_wifioverlook_to = 2131296777;
        public static final int sina_homepage = 2131296787;
        public static final int sogou_search = 2131296786;
        public static final int start_operation = 2131296834;
        public static final int statements_case_params_title_clear = 2131296440;
        public static final int statements_case_params_title_left = 2131296437;
        public static final int statements_case_params_title_right = 2131296438;
        public static final int statements_case_params_title_select = 2131296439;
        public static final int statements_export_failure = 2131296444;
        public static final int statements_export_success = 2131296443;
        public static final int statements_info_agin_coverage_file = 2131296463;
        public static final int statements_info_agin_delete_file = 2131296460;
        public static final int statements_info_delete = 2131296450;
        public static final int statements_info_delete_failure = 2131296462;
        public static final int statements_info_delete_success = 2131296461;
        public static final int statements_info_download_confirm = 2131296466;
        public static final int statements_info_download_info = 2131296465;
        public static final int statements_info_download_title = 2131296464;
        public static final int statements_info_file_name_error = 2131296457;
        public static final int statements_info_file_name_null = 2131296456;
        public static final int statements_info_generating = 2131296467;
        public static final int statements_info_modify = 2131296452;
        public static final int statements_info_modify_confirm = 2131296455;
        public static final int statements_info_modify_failure = 2131296459;
        public static final int statements_info_modify_name = 2131296453;
        public static final int statements_info_modify_name_hint = 2131296454;
        public static final int statements_info_modify_success = 2131296458;
        public static final int statements_info_name = 2131296446;
        public static final int statements_info_path = 2131296447;
        public static final int statements_info_preview = 2131296451;
        public static final int statements_info_size = 2131296448;
        public static final int statements_info_time = 2131296449;
        public static final int statements_info_title = 2131296445;
        public static final int statements_not_select_record = 2131296441;
        public static final int stop_test_title = 2131296716;
        public static final int succ_rate_param = 2131296639;
        /**
         * This is the largest string id in the class, 2131296932.
         */
        public static final int sure = 2131296932;
        public static final int tencent_homepage = 2131296788;
        public static final int test_avg_timecost = 2131296476;
        public static final int test_count = 2131296492;
        public static final int test_destination_url = 2131296482;
        public static final int test_failure_times = 2131296477;
        public static final int test_loc = 2131296493;
        public static final int test_login = 2131296730;
        public static final int test_logout = 2131296732;
        public static final int test_max_timecost = 2131296475;
        public static final int test_min_timecost = 2131296474;
        public static final int test_portal = 2131296729;
        public static final int test_success_times = 2131296478;
        public static final int test_time = 2131296491;
        public static final int test_timeout = 2131296483;
        public static final int test_times = 2131296480;
        public static final int test_times_unit = 2131296479;
        public static final int test_total_times = 2131296481;
        public static final int test_web = 2131296731;
        public static final int timeout_time = 2131296494;
        public static final int title_bar_more = 2131296842;
        public static final int title_bar_sort = 2131296841;
        public static final int total_result = 2131296645;
        public static final int tp_no_desc = 2131296868;
        public static final int tp_router_desc = 2131296867;
        public static final int umeng_common_action_cancel = 2131296268;
        public static final int umeng_common_action_continue = 2131296267;
        public static final int umeng_common_action_info_exist = 2131296264;
        public static final int umeng_common_action_pause = 2131296266;
        public static final int umeng_common_download_failed = 2131296274;
        public static final int umeng_common_download_finish = 2131296275;
        public static final int umeng_common_download_notification_prefix = 2131296269;
        public static final int umeng_common_icon = 2131296278;
        public static final int umeng_common_info_interrupt = 2131296265;
        public static final int umeng_common_network_break_alert = 2131296273;
        public static final int umeng_common_patch_finish = 2131296276;
        public static final int umeng_common_pause_notification_prefix = 2131296270;
        public static final int umeng_common_silent_download_finish = 2131296277;
        public static final int umeng_common_start_download_notification = 2131296271;
        public static final int umeng_common_start_patch_notification = 2131296272;
        public static final int umeng_example_home_btn_plus = 2131296395;
        public static final int umeng_fb_back = 2131296281;
        public static final int umeng_fb_contact_info = 2131296284;
        public static final int umeng_fb_contact_info_hint = 2131296279;
        public static final int umeng_fb_contact_title = 2131296283;
        public static final int umeng_fb_contact_update_at = 2131296280;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131296292;
        public static final int umeng_fb_notification_content_formatter_single_msg = 2131296291;
        public static final int umeng_fb_notification_ticker_text = 2131296290;
        public static final int umeng_fb_powered_by = 2131296289;
        public static final int umeng_fb_reply_content_default = 2131296287;
        public static final int umeng_fb_reply_content_hint = 2131296285;
        public static final int umeng_fb_reply_date_default = 2131296288;
        public static final int umeng_fb_send = 2131296286;
        public static final int umeng_fb_title = 2131296282;
        public static final int umeng_socialize_back = 2131296350;
        public static final int umeng_socialize_cancel_btn_str = 2131296398;
        public static final int umeng_socialize_comment = 2131296348;
        public static final int umeng_socialize_comment_detail = 2131296349;
        public static final int umeng_socialize_content_hint = 2131296397;
        public static final int umeng_socialize_friends = 2131296352;
        public static final int umeng_socialize_img_des = 2131296400;
        public static final int umeng_socialize_laiwang_default_content = 2131296336;
        public static final int umeng_socialize_login = 2131296363;
        public static final int umeng_socialize_login_qq = 2131296362;
        public static final int umeng_socialize_msg_hor = 2131296358;
        public static final int umeng_socialize_msg_min = 2131296357;
        public static final int umeng_socialize_msg_sec = 2131296356;
        public static final int umeng_socialize_near_At = 2131296351;
        public static final int umeng_socialize_network_break_alert = 2131296347;
        public static final int umeng_socialize_send = 2131296353;
        public static final int umeng_socialize_send_btn_str = 2131296399;
        public static final int umeng_socialize_share = 2131296401;
        public static final int umeng_socialize_share_content = 2131296361;
        public static final int umeng_socialize_text_add_custom_platform = 2131296394;
        public static final int umeng_socialize_text_authorize = 2131296365;
        public static final int umeng_socialize_text_choose_account = 2131296364;
        public static final int umeng_socialize_text_comment_hint = 2131296369;
        public static final int umeng_socialize_text_douban_key = 2131296391;
        public static final int umeng_socialize_text_friend_list = 2131296370;
        public static final int umeng_socialize_text_laiwang_dynamic_key = 2131296335;
        public static final int umeng_socialize_text_laiwang_key = 2131296334;
        public static final int umeng_socialize_text_loading_message = 2131296385;
        public static final int umeng_socialize_text_login_fail = 2131296368;
        public static final int umeng_socialize_text_qq_key = 2131296388;
        public static final int umeng_socialize_text_qq_zone_key = 2131296389;
        public static final int umeng_socialize_text_renren_key = 2131296390;
        public static final int umeng_socialize_text_sina_key = 2131296387;
        public static final int umeng_socialize_text_tencent_key = 2131296386;
        public static final int umeng_socialize_text_tencent_no_connection = 2131296372;
        public static final int umeng_socialize_text_tencent_no_install = 2131296375;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131296373;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131296374;
        public static final int umeng_socialize_text_ucenter = 2131296367;
        public static final int umeng_socialize_text_unauthorize = 2131296366;
        public static final int umeng_socialize_text_visitor = 2131296371;
        public static final int umeng_socialize_text_waitting = 2131296376;
        public static final int umeng_socialize_text_waitting_message = 2131296384;
        public static final int umeng_socialize_text_waitting_qq = 2131296381;
        public static final int umeng_socialize_text_waitting_qzone = 2131296382;
        public static final int umeng_socialize_text_waitting_redirect = 2131296383;
        public static final int umeng_socialize_text_waitting_share = 2131296396;
        public static final int umeng_socialize_text_waitting_weixin = 2131296377;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131296378;
        public static final int umeng_socialize_text_waitting_yixin = 2131296379;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131296380;
        public static final int umeng_socialize_text_weixin_circle_key = 2131296393;
        public static final int umeng_socialize_text_weixin_key = 2131296392;
        public static final int umeng_socialize_tip_blacklist = 2131296354;
        public static final int umeng_socialize_tip_loginfailed = 2131296355;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131296359;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131296360;
        public static final int update_can_be_updated_to_version = 2131296757;
        public static final int update_default_error_of_checking_version = 2131296773;
        public static final int update_download = 2131296760;
        public static final int update_download_done = 2131296767;
        public static final int update_download_failed = 2131296765;
        public static final int update_download_start = 2131296766;
        public static final int update_downloding = 2131296764;
        public static final int update_file_does_not_exist = 2131296770;
        public static final int update_file_does_not_exist_or_is_downloading = 2131296774;
        public static final int update_file_has_been_doenloaded = 2131296768;
        public static final int update_info_error_of_new_version = 2131296772;
        public static final int update_install = 2131296762;
        public static final int update_it_has_been_newest_version = 2131296771;
        public static final int update_md5_vertify_failed = 2131296769;
        public static final int update_new_version_code = 2131296758;
        public static final int update_new_version_feature = 2131296756;
        public static final int update_no_networks = 2131296763;
        public static final int update_prompt = 2131296755;
        public static final int update_save_cancel = 2131296759;
        public static final int update_upwnload = 2131296761;
        public static final int upload_amountof_data_total = 2131296642;
        public static final int upload_time_consum = 2131296643;
        public static final int web_cmcc_connect_info = 2131296753;
        public static final int web_cmcc_connect_prompt = 2131296754;
        public static final int web_current_testtime = 2131296724;
        public static final int web_error_info_1 = 2131296745;
        public static final int web_error_info_2 = 2131296746;
        public static final int web_error_info_3 = 2131296747;
        public static final int web_error_info_4 = 2131296748;
        public static final int web_login_title = 2131296741;
        public static final int web_logout_fail = 2131296744;
        public static final int web_logout_title = 2131296743;
        public static final int web_not_save_state = 2131296751;
        public static final int web_operators = 2131296722;
        public static final int web_operators_cmcc = 2131296721;
        public static final int web_param_title = 2131296702;
        public static final int web_params_stop_test_dialog_message = 2131296714;
        public static final int web_portal_title = 2131296740;
        public static final int web_real_testtime = 2131296725;
        public static final int web_save_sate = 2131296750;
        public static final int web_state_faile = 2131296738;
        public static final int web_state_over = 2131296739;
        public static final int web_state_process = 2131296736;
        public static final int web_state_succ = 2131296737;
        public static final int web_state_wait = 2131296735;
        public static final int web_test_address = 2131296752;
        public static final int web_test_adress = 2131296720;
        public static final int web_test_avetime = 2131296734;
        public static final int web_test_login = 2131296705;
        public static final int web_test_logout = 2131296707;
        public static final int web_test_over = 2131296749;
        public static final int web_test_protal = 2131296704;
        public static final int web_test_record = 2131296703;
        public static final int web_test_title = 2131296701;
        public static final int web_test_url = 2131296706;
        public static final int web_test_usedtime = 2131296733;
        public static final int web_test_webview = 2131296708;
        public static final int web_url_title = 2131296742;
        public static final int web_user_hint = 2131296723;
        public static final int wifi_company = 2131296554;
        public static final int wifi_dhcp = 2131296558;
        public static final int wifi_dns1 = 2131296559;
        public static final int wifi_dns2 = 2131296560;
        public static final int wifi_enable = 2131296839;
        public static final int wifi_enconnect = 2131296840;
        public static final int wifi_environment_title = 2131296927;
        public static final int wifi_frequency = 2131296551;
        public static final int wifi_gateway = 2131296557;
        public static final int wifi_ip = 2131296555;
        public static final int wifi_mac = 2131296549;
        public static final int wifi_netmask = 2131296556;
        public static final int wifi_rssi = 2131296553;
        public static final int wifi_security = 2131296550;
        public static final int wifi_speed = 2131296552;
        public static final int wifi_title_channel_score = 2131296902;
        public static final int wifi_title_list = 2131296905;
        public static final int wifi_title_scan_24 = 2131296903;
        public static final int wifi_title_scan_5 = 2131296904;
        public static final int wireless_caculator_angle = 2131296579;
        public static final int wireless_caculator_angle_hint = 2131296611;
        public static final int wireless_caculator_btn_angle = 2131296598;
        public static final int wireless_caculator_btn_field_strength = 2131296600;
        public static final int wireless_caculator_btn_one_coverage_distance = 2131296599;
        public static final int wireless_caculator_btn_power_conversion = 2131296601;
        public static final int wireless_caculator_btn_three_coverage_distance = 2131296597;
        public static final int wireless_caculator_caculate = 2131296577;
        public static final int wireless_caculator_check_angle_error = 2131296615;
        public static final int wireless_caculator_check_angle_null = 2131296614;
        public static final int wireless_caculator_check_distance_null = 2131296618;
        public static final int wireless_caculator_check_distance_zero = 2131296619;
        public static final int wireless_caculator_check_frequency_null = 2131296627;
        public static final int wireless_caculator_check_frequency_zero = 2131296628;
        public static final int wireless_caculator_check_half_angle_error = 2131296617;
        public static final int wireless_caculator_check_half_angle_null = 2131296616;
        public static final int wireless_caculator_check_height_null = 2131296612;
        public static final int wireless_caculator_check_height_zero = 2131296613;
        public static final int wireless_caculator_check_interval_null = 2131296629;
        public static final int wireless_caculator_check_interval_zero = 2131296630;
        public static final int wireless_caculator_check_loss_null = 2131296626;
        public static final int wireless_caculator_check_power_null = 2131296622;
        public static final int wireless_caculator_check_power_zero = 2131296623;
        public static final int wireless_caculator_check_receive_gain_null = 2131296625;
        public static final int wireless_caculator_check_send_gain_null = 2131296624;
        public static final int wireless_caculator_check_strength_null = 2131296620;
        public static final int wireless_caculator_check_strength_zero = 2131296621;
        public static final int wireless_caculator_coverage_distance = 2131296581;
        public static final int wireless_caculator_distance = 2131296582;
        public static final int wireless_caculator_far_distance = 2131296583;
        public static final int wireless_caculator_frequency = 2131296594;
        public static final int wireless_caculator_gain_hint = 2131296631;
        public static final int wireless_caculator_half_power_angle = 2131296580;
        public static final int wireless_caculator_height = 2131296578;
        public static final int wireless_caculator_height_hint = 2131296610;
        public static final int wireless_caculator_near_distance = 2131296584;
        public static final int wireless_caculator_power_conversion = 2131296596;
        public static final int wireless_caculator_receive_field_strength = 2131296585;
        public static final int wireless_caculator_receive_gain = 2131296588;
        public static final int wireless_caculator_rf_frequency = 2131296590;
        public static final int wireless_caculator_send_gain = 2131296587;
        public static final int wireless_caculator_send_power = 2131296586;
        public static final int wireless_caculator_send_receive_distance = 2131296591;
        public static final int wireless_caculator_send_receive_loss = 2131296589;
        public static final int wireless_caculator_target_distance = 2131296592;
        public static final int wireless_caculator_title = 2131296576;
        public static final int wireless_caculator_unit_GHz = 2131296608;
        public static final int wireless_caculator_unit_angle = 2131296603;
        public static final int wireless_caculator_unit_dB = 2131296607;
        public static final int wireless_caculator_unit_dBi = 2131296606;
        public static final int wireless_caculator_unit_dBm = 2131296605;
        public static final int wireless_caculator_unit_kilometre = 2131296604;
        public static final int wireless_caculator_unit_mW = 2131296609;
        public static final int wireless_caculator_unit_metre = 2131296602;
        public static final int wireless_caculator_wavelength = 2131296595;
        public static final int wireless_info_mobile = 2131296575;
        public static final int wireless_info_title = 2131296548;
        public static final int wireless_info_wifi = 2131296574;
        public static final int ynote_content = 2131296405;
        public static final int ynote_no_client = 2131296404;
        public static final int ynote_no_content = 2131296406;
        public static final int ynote_showword = 2131296403;
    }

    /**
     * The int[] fields list attribute ids in a fixed order. Each int field named Group_attr is a
     * position in the array named Group, not an id itself. The position constants therefore only
     * stay correct while the array order stays the same. Reordering, inserting or removing an
     * array entry without renumbering the matching positions makes lookups return the wrong
     * attribute.
     */
    public static final class StyleableIds {
        /**
         * This is a position in CellLayout, declared further down. Compile-time int constants do
         * not depend on declaration order, so it can appear before the array. CellLayout[1] is
         * 2130771974.
         */
        public static final int CellLayout_cellHeight = 1;
        public static final int CellLayout_heightGap = 3;
        public static final int CellLayout_widthGap = 2;
        /**
         * Position 0 is the first CellLayout entry, 2130771973.
         */
        public static final int CellLayout_cellWidth = 0;
        /**
         * There are 14 attribute ids, 2130771978 through 2130771991, each one greater than the
         * last. Valid positions are therefore 0 to 13, and the SlidingMenu_* constants use each of
         * 0..13 exactly once. For example, SlidingMenu_shadowDrawable = 8 gives SlidingMenu[8] =
         * 2130771978 + 8 = 2130771986.
         */
        public static final int[] SlidingMenu = {2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991};
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_behindOffset = 3;
        /**
         * This is the last valid position, 13, so SlidingMenu[13] = 2130771991. A position of 14
         * or more would throw ArrayIndexOutOfBoundsException.
         */
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_fadeEnabled = 10;
        /**
         * Position 0 is the first SlidingMenu entry, 2130771978.
         */
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_viewBehind = 2;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_viewAbove = 1;
        /**
         * There are 5 attribute ids, 2130771968 through 2130771972, so valid positions are 0 to 4.
         * The CircleProgressBar_* constants use 0..4 once each. For example,
         * CircleProgressBar_Paint_Color = 3 gives 2130771971.
         */
        public static final int[] CircleProgressBar = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
        /**
         * Position 0 is 2130771968, the first entry of CircleProgressBar.
         */
        public static final int CircleProgressBar_max = 0;
        public static final int CircleProgressBar_fill = 1;
        public static final int CircleProgressBar_Paint_Width = 2;
        public static final int CircleProgressBar_Paint_Color = 3;
        /**
         * There are 5 attribute ids, 2130771973 through 2130771977, directly following
         * CircleProgressBar's last id 2130771972. Valid positions are 0 to 4, and the CellLayout_*
         * constants use them in this order: cellWidth 0, cellHeight 1, widthGap 2, heightGap 3,
         * maxGap 4.
         */
        public static final int[] CellLayout = {2130771973, 2130771974, 2130771975, 2130771976, 2130771977};
        /**
         * This position belongs to CircleProgressBar even though it sits after CellLayout.
         * CircleProgressBar[4] = 2130771972, the last entry of that array.
         */
        public static final int CircleProgressBar_Inside_Interval = 4;
        /**
         * Position 4 is the last valid CellLayout position, so CellLayout[4] = 2130771977.
         */
        public static final int CellLayout_maxGap = 4;
    }
}
