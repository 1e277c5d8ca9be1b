package com.mivivik;

// Resource identifier constants, grouped by resource type.
public final class ResourceIds {

	/**
	 * Every value here is a compile-time constant. Java copies it into each class that reads it,
	 * so changing a value only reaches callers once they are recompiled too. The same property
	 * lets these fields be used as switch case labels.
	 */
	public static final class AnimIds {
		/**
		 * This is the lowest animation value. Each group sits in its own block of 65536 starting
		 * at a multiple of 65536. For example, 2130968576 / 65536 = 32516 exactly, so the block a
		 * value falls in tells which group it came from.
		 */
		public static final int aplist_item = 2130968576;
		public static final int aplist_show = 2130968577;
		public static final int finish_activity_enter = 2130968578;
		public static final int finish_activity_exit = 2130968579;

		public static final int home_more_popup_enter = 2130968580;
		public static final int home_more_popup_exit = 2130968581;
		public static final int home_prompt_popup_enter = 2130968582;
		public static final int home_prompt_popup_exit = 2130968583;
		public static final int rotate_wait_anim = 2130968584;
		public static final int shake_umeng_socialize_cycle_5 = 2130968585;
		public static final int shake_umeng_socialize_dlg_alpha = 2130968586;
		public static final int shake_umeng_socialize_dlg_scale = 2130968587;
		public static final int shake_umeng_socialize_edit_anim = 2130968588;
		public static final int shake_umeng_socialize_imageview_rotate = 2130968589;
		public static final int shake_umeng_socialize_scrshot_dlg = 2130968590;
		public static final int start_activity_enter = 2130968591;
		public static final int start_activity_exit = 2130968592;
		public static final int umeng_fb_slide_in_from_left = 2130968593;
		public static final int umeng_fb_slide_in_from_right = 2130968594;
		public static final int umeng_fb_slide_out_from_left = 2130968595;
		public static final int umeng_fb_slide_out_from_right = 2130968596;
		public static final int umeng_socialize_fade_in = 2130968597;
		public static final int umeng_socialize_fade_out = 2130968598;
		public static final int umeng_socialize_shareboard_animation_in = 2130968599;
		public static final int umeng_socialize_shareboard_animation_out = 2130968600;
		public static final int umeng_socialize_slide_in_from_bottom = 2130968601;
		public static final int umeng_socialize_slide_out_from_bottom = 2130968602;
	}

	/**
	 * The 24 values fill 2130771968 to 2130771991 with no gap and no repeat. Unlike the other
	 * groups, declaration order is not value order. Code that relies on ascending values must sort
	 * by value, not by field position.
	 */
	public static final class AttrIds {
		public static final int Inside_Interval = 2130771972;
		public static final int Paint_Color = 2130771971;
		public static final int Paint_Width = 2130771970;
		public static final int behindOffset = 2130771981;
		public static final int behindScrollScale = 2130771983;
		public static final int behindWidth = 2130771982;
		public static final int cellHeight = 2130771974;
		public static final int cellWidth = 2130771973;
		public static final int fadeDegree = 2130771989;
		public static final int fadeEnabled = 2130771988;

		public static final int fill = 2130771969;
		public static final int heightGap = 2130771976;

		/**
		 * Holds the lowest attribute value, 2130771968, although it is declared near the middle of
		 * the list.
		 */
		public static final int max = 2130771968;
		public static final int maxGap = 2130771977;

		public static final int mode = 2130771978;
		public static final int selectorDrawable = 2130771991;
		public static final int selectorEnabled = 2130771990;
		public static final int shadowDrawable = 2130771986;
		public static final int shadowWidth = 2130771987;
		public static final int touchModeAbove = 2130771984;
		public static final int touchModeBehind = 2130771985;
		public static final int viewAbove = 2130771979;
		public static final int viewBehind = 2130771980;
		public static final int widthGap = 2130771975;

	}

	/**
	 * Values start at 2131099648 (transparent) and reach 2131099749. Field order is alphabetical,
	 * not numeric, so neighbouring fields can be far apart in value. For example, btn_white_alpha
	 * is 2131099709 while the next field, cambridge_blue, is 2131099681.
	 */
	public static final class ColorIds {
		public static final int bhu_ap_status_title_bg = 2131099665;
		public static final int bhu_background = 2131099672;
		public static final int bhu_black = 2131099669;
		public static final int bhu_blue = 2131099670;
		/**
		 * This name also appears in DimenIds with a different value (2131099666 here, 2131165204
		 * there). Refer to it through its nested class, because the bare name alone does not say
		 * which one is meant.
		 */
		public static final int bhu_caculator_result = 2131099666;
		public static final int bhu_gray = 2131099671;
		public static final int bhu_home_bg = 2131099664;
		public static final int bhu_interval_line = 2131099674;
		public static final int bhu_preview_line = 2131099668;
		public static final int bhu_progress_green = 2131099685;
		public static final int bhu_progress_light_green = 2131099687;
		public static final int bhu_progress_orange = 2131099686;
		public static final int bhu_ui2_authenticate = 2131099679;
		public static final int bhu_ui2_business = 2131099675;
		public static final int bhu_ui2_coverage = 2131099676;
		public static final int bhu_ui2_list_bg = 2131099680;
		public static final int bhu_ui2_other = 2131099678;
		public static final int bhu_ui2_scan = 2131099677;
		public static final int bhu_warn_note = 2131099688;
		public static final int bhu_warn_text = 2131099689;
		public static final int bhu_white = 2131099667;
		public static final int bhu_yellow = 2131099673;
		public static final int btn_action_down = 2131099653;
		public static final int btn_action_up = 2131099652;
		public static final int btn_sort_bg = 2131099651;
		public static final int btn_white_alpha = 2131099709;
		public static final int cambridge_blue = 2131099681;
		public static final int color_ap_list_connected_info = 2131099738;
		public static final int color_ap_list_main_info = 2131099739;
		public static final int color_ap_list_secondary_info = 2131099740;
		public static final int color_ap_list_selected_info = 2131099741;
		public static final int color_caculator_button = 2131099742;
		public static final int color_caculator_radiobutton = 2131099743;
		public static final int color_cb_selector = 2131099744;
		public static final int color_coverage_button = 2131099745;
		public static final int color_tab_textview = 2131099746;
		public static final int color_text_selector = 2131099747;
		public static final int color_titlebar_button = 2131099748;
		public static final int color_titlebar_left_button = 2131099749;
		public static final int common_bg = 2131099711;
		public static final int common_blue = 2131099659;
		public static final int common_blue_light = 2131099660;
		public static final int common_box_text = 2131099728;

		public static final int common_divider = 2131099661;
		public static final int common_divider_dark_bg = 2131099720;
		public static final int common_divider_light_bg = 2131099719;
		/**
		 * This name also exists in Drawable2 as 2130838225. The two constants are unrelated
		 * values, so passing one where the other is expected compiles but points at a different
		 * entry.
		 */
		public static final int common_down = 2131099655;
		public static final int common_error = 2131099654;
		public static final int common_flag_bg = 2131099716;
		public static final int common_gray = 2131099662;
		public static final int common_gray_dark = 2131099663;
		public static final int common_grid_big_text_bg = 2131099717;
		public static final int common_grid_small_text_bg = 2131099718;
		/**
		 * This name also exists in Drawable2 as 2130838226. The same caution about qualifying by
		 * nested class applies.
		 */
		public static final int common_grid_up = 2131099656;

		public static final int common_guide_bg = 2131099733;
		public static final int common_guide_btn_bg = 2131099734;
		public static final int common_progress_center = 2131099731;
		public static final int common_progress_end = 2131099732;
		public static final int common_progress_start = 2131099730;
		public static final int common_selected = 2131099658;
		public static final int common_slide_bg = 2131099723;
		public static final int common_slide_text_bg = 2131099726;
		public static final int common_slide_text_dowm = 2131099725;

		public static final int common_speedtest_text = 2131099736;
		public static final int common_station_manufacturer = 2131099721;

		public static final int common_station_ontop = 2131099735;
		public static final int common_station_stoke = 2131099724;
		public static final int common_station_title = 2131099722;

		public static final int common_tab_bg = 2131099712;
		public static final int common_tab_text_select_bg = 2131099713;
		public static final int common_tab_text_unselect_bg = 2131099714;
		public static final int common_title_bg = 2131099657;
		public static final int common_up_green = 2131099715;
		public static final int common_vendor_detail_bg = 2131099727;
		public static final int ftpparams = 2131099650;
		public static final int gray_bg = 2131099682;
		public static final int half_transparent = 2131099690;
		public static final int listitem = 2131099649;
		public static final int network_info_color = 2131099710;
		public static final int possible_result_points = 2131099693;
		public static final int progress_back = 2131099684;
		public static final int red = 2131099683;
		public static final int result_view = 2131099691;
		public static final int search_frame_color = 2131099737;
		public static final int transparent = 2131099648;
		public static final int umeng_fb_color_btn_normal = 2131099695;
		public static final int umeng_fb_color_btn_pressed = 2131099694;
		public static final int umeng_socialize_color_group = 2131099697;
		public static final int umeng_socialize_comments_bg = 2131099696;
		public static final int umeng_socialize_divider = 2131099700;
		public static final int umeng_socialize_edit_bg = 2131099707;
		public static final int umeng_socialize_grid_divider_line = 2131099708;
		public static final int umeng_socialize_list_item_bgcolor = 2131099699;
		public static final int umeng_socialize_list_item_textcolor = 2131099698;
		public static final int umeng_socialize_text_friends_list = 2131099703;
		public static final int umeng_socialize_text_share_content = 2131099704;
		public static final int umeng_socialize_text_time = 2131099701;
		public static final int umeng_socialize_text_title = 2131099702;
		public static final int umeng_socialize_text_ucenter = 2131099706;
		public static final int umeng_socialize_ucenter_bg = 2131099705;
		public static final int viewfinder_mask = 2131099692;
		public static final int wifi_image = 2131099729;
	}

	/**
	 * Values lie between 2131165184 (bhu_tools_img_width) and 2131165222 (shadow_width). That is
	 * the block directly after ColorIds: 2131165184 - 2131099648 = 65536.
	 */
	public static final class DimenIds {
		public static final int activity_horizontal_margin = 2131165215;
		public static final int alphabet_size = 2131165216;
		public static final int bhu_aplist_padding_side = 2131165195;

		public static final int bhu_caculator_input_magin_top = 2131165205;
		/**
		 * This name is shared with a ColorIds field whose value differs. Only the enclosing class
		 * tells them apart.
		 */
		public static final int bhu_caculator_result = 2131165204;
		public static final int bhu_caculator_result_magin_top = 2131165206;
		public static final int bhu_divider_height = 2131165191;
		public static final int bhu_home_padding = 2131165188;
		public static final int bhu_home_scrolllayout_height = 2131165189;
		public static final int bhu_icon_width = 2131165212;
		public static final int bhu_setting_img_width = 2131165213;
		public static final int bhu_setting_padding = 2131165214;
		public static final int bhu_textsize_chart_label = 2131165192;
		public static final int bhu_textsize_large = 2131165198;
		public static final int bhu_textsize_medium = 2131165197;
		public static final int bhu_textsize_minimum = 2131165194;
		public static final int bhu_textsize_ping_ftp = 2131165200;
		public static final int bhu_textsize_scan_label = 2131165193;
		public static final int bhu_textsize_small = 2131165196;
		public static final int bhu_textsize_superlarge = 2131165199;
		public static final int bhu_title_height = 2131165190;
		public static final int bhu_title_icon_margin_left = 2131165201;
		public static final int bhu_title_icon_margin_top = 2131165203;
		public static final int bhu_title_text_margin_left = 2131165202;
		public static final int bhu_tools_img_height = 2131165185;
		public static final int bhu_tools_img_width = 2131165184;
		public static final int bhu_tools_item_padding_left = 2131165187;
		public static final int bhu_tools_item_padding_right = 2131165219;
		public static final int bhu_tools_item_padding_top = 2131165186;
		public static final int meter_height = 2131165220;
		public static final int meter_width = 2131165210;
		public static final int padding_large = 2131165207;
		public static final int padding_medium = 2131165208;
		public static final int padding_small = 2131165209;
		public static final int result_img_width = 2131165211;
		public static final int shadow_width = 2131165222;
		public static final int slidingmenu_offset = 2131165221;

		public static final int umeng_socialize_pad_window_height = 2131165217;
		public static final int umeng_socialize_pad_window_width = 2131165218;
	}

	/**
	 * Most values climb by one in alphabetical order from 2130837504. A second run near 2130838217
	 * holds filter_up, filter_down, the bhu_list, btn_up, btn_down and common_* entries. Code that
	 * walks the low run by adding one never reaches those. Compare against the declared constants
	 * instead.
	 */
	public static final class Drawable2 {
		public static final int a054_common_dialog_seekbar_bar = 2130837504;
		public static final int a060_notification_bg = 2130837505;
		public static final int about_email = 2130837506;
		public static final int about_icon_blue = 2130837507;
		public static final int about_ip = 2130837508;
		public static final int about_phone = 2130837509;
		public static final int about_qq_icon = 2130837510;
		public static final int about_title_icon = 2130837511;
		public static final int about_version = 2130837512;
		public static final int about_version_new = 2130837513;
		public static final int animation_title_update = 2130837514;
		/**
		 * antenna_0 to antenna_5 are 2130837515 to 2130837520 in one-step order. A level from 0 to
		 * 5 maps as antenna_0 + level; for example, 2130837515 + 3 = 2130837518 = antenna_3. Any
		 * level outside 0 to 5 lands on an unrelated entry, so clamp it first.
		 */
		public static final int antenna_0 = 2130837515;
		public static final int antenna_1 = 2130837516;
		public static final int antenna_2 = 2130837517;
		public static final int antenna_3 = 2130837518;
		public static final int antenna_4 = 2130837519;
		public static final int antenna_5 = 2130837520;
		public static final int ap_connected = 2130837521;
		public static final int ap_locate_sound = 2130837522;
		public static final int ap_not_connected = 2130837523;
		public static final int ap_selected_background = 2130837524;
		public static final int ap_status_refresh_icon_blue = 2130837525;
		public static final int ap_status_refresh_icon_gray = 2130837526;
		public static final int apk_share = 2130837527;
		public static final int apsan_title_icon = 2130837528;
		public static final int apscan_not_scan_result = 2130837529;

		public static final int apscan_not_support_dual_frequency = 2130837530;
		public static final int apscan_point = 2130837531;
		public static final int apscan_point_green = 2130837532;
		public static final int b016_file_manager_root = 2130837533;
		public static final int b016_start_button = 2130837534;
		public static final int b019_back_root = 2130837535;
		public static final int b026_project_manager_file_checkbox = 2130837536;
		public static final int b027_project_manager_file_checkbox_select = 2130837537;
		public static final int b090_wait_progress_back = 2130837538;
		public static final int bbs_icon = 2130837539;
		public static final int bg_padding_item = 2130837540;
		public static final int bhu_icon = 2130837541;
		/**
		 * This value is higher than bhu_list_up (2130838221 against 2130838220), the reverse of
		 * their field order. Both belong to the separate high run, not the alphabetical sequence
		 * around them.
		 */
		public static final int bhu_list_down = 2130838221;
		public static final int bhu_list_up = 2130838220;
		public static final int btn_ap_list_hide_action_selector = 2130837542;
		public static final int btn_apscan_item_selector = 2130837543;
		public static final int btn_clear_ap_selected_in_apscan = 2130837544;
		public static final int btn_clear_filter_selector = 2130837545;
		public static final int btn_click_experience_selector = 2130837546;
		public static final int btn_down = 2130838224;
		public static final int btn_expandable_channel_ap_selector = 2130837547;
		public static final int btn_export_cancel_selector = 2130837548;
		public static final int btn_guide_selector = 2130837549;
		public static final int btn_help_selector_blue = 2130837550;
		public static final int btn_help_selector_white = 2130837551;
		public static final int btn_home_restore_selector = 2130837552;
		public static final int btn_home_sliding_fun_selector = 2130837553;
		public static final int btn_home_sort_selector = 2130837554;
		public static final int btn_home_title_selector = 2130837555;
		public static final int btn_important_selector = 2130837556;
		public static final int btn_light_selector = 2130837557;
		public static final int btn_locate_selectap_selector = 2130837558;
		public static final int btn_login_selector = 2130837559;
		public static final int btn_normal_selector = 2130837560;
		public static final int btn_params_span_selector = 2130837561;
		public static final int btn_right_click_selector = 2130837562;
		public static final int btn_selected_back = 2130837563;
		public static final int btn_slip = 2130837564;
		public static final int btn_start = 2130837565;
		public static final int btn_start_pressed = 2130837566;
		public static final int btn_start_speed_test_selector = 2130837567;
		public static final int btn_station_detail_selector = 2130837568;
		public static final int btn_station_list_selector = 2130837569;
		public static final int btn_stop = 2130837570;
		public static final int btn_stop_pressed = 2130837571;
		public static final int btn_title_bar_sort_selector = 2130837572;
		public static final int btn_tools_item_selector = 2130837573;
		public static final int btn_top_item_selector = 2130837574;
		public static final int btn_unselected_back = 2130837575;
		/**
		 * btn_up_important (2130838222), btn_up (2130838223) and btn_down (2130838224) sit in the
		 * high run. They are not adjacent in value to the btn_* entries declared around them.
		 */
		public static final int btn_up = 2130838223;
		public static final int btn_up_important = 2130838222;
		public static final int btn_vender_item_selector = 2130837576;
		public static final int cb_notification_selector = 2130837577;
		public static final int cb_project_manager_item_project = 2130837578;
		public static final int cb_restore_selector = 2130837579;
		public static final int cb_sound_selector = 2130837580;
		public static final int cb_speed_test_selector = 2130837581;
		public static final int channel_star = 2130837582;
		public static final int checkbox_notification_checked = 2130837583;
		public static final int checkbox_notification_unchecked = 2130837584;
		public static final int checkbox_pwd_swap_selector = 2130837585;
		public static final int checkbox_speedtest_checked = 2130837586;
		public static final int checkbox_speedtest_unchecked = 2130837587;
		public static final int clear_ap_selected_apscan = 2130837588;
		public static final int clear_filter_click = 2130837589;
		public static final int clear_filter_normal = 2130837590;
		public static final int click_experience_down = 2130837591;
		public static final int click_experience_up = 2130837592;
		public static final int color_default_white = 2130837593;
		public static final int color_select_gold = 2130837594;
		public static final int common_dialog_seekbar_thumb = 2130837595;
		/**
		 * This field's name matches a ColorIds field, but the value 2130838225 is unrelated to
		 * ColorIds.common_down (2131099655).
		 */
		public static final int common_down = 2130838225;
		public static final int common_grid_down = 2130838227;
		public static final int common_grid_up = 2130838226;
		public static final int company_bhu_blue = 2130837596;
		public static final int company_bhu_white = 2130837597;
		public static final int company_copyright = 2130837598;
		public static final int cover_left_view_bg = 2130837599;
		public static final int coverage_point_list_divider = 2130837600;
		public static final int device_box = 2130837601;
		public static final int device_box_gray = 2130837602;
		public static final int device_mobile = 2130837603;
		public static final int device_mobile_gray = 2130837604;
		public static final int device_pad = 2130837605;
		public static final int device_pad_gray = 2130837606;
		public static final int device_pc = 2130837607;
		public static final int device_pc_gray = 2130837608;
		public static final int device_router = 2130837609;
		public static final int device_router_gray = 2130837610;
		public static final int disable_black = 2130837611;
		public static final int disable_white = 2130837612;
		public static final int dot_empty = 2130837613;
		public static final int dot_full = 2130837614;
		public static final int drawer_shadow = 2130837615;
		/**
		 * filter_down (2130838218) is one above filter_up (2130838217), although it is declared
		 * first.
		 */
		public static final int filter_down = 2130838218;
		public static final int filter_up = 2130838217;
		public static final int find_icon_collect = 2130837616;
		public static final int find_icon_not_collect = 2130837617;
		public static final int find_icon_remove = 2130837618;
		public static final int find_icon_share = 2130837619;
		public static final int go_back_icon = 2130837620;
		public static final int grid_item_selector = 2130837621;
		public static final int grid_view_selector = 2130837622;
		/**
		 * guide_1 to guide_4 run from 2130837623 to 2130837626. A zero-based page index p maps as
		 * guide_1 + p for p from 0 to 3. With four pages, p = 4 would give 2130837627, which is
		 * half_record.
		 */
		public static final int guide_1 = 2130837623;
		public static final int guide_2 = 2130837624;
		public static final int guide_3 = 2130837625;
		public static final int guide_4 = 2130837626;
		public static final int half_record = 2130837627;
		public static final int half_test = 2130837628;
		public static final int help_ap_scan = 2130837629;
		public static final int help_blue_1 = 2130837630;
		public static final int help_bule = 2130837631;
		public static final int help_home_wifiinfo = 2130837632;
		public static final int help_icon = 2130837633;
		public static final int help_reports = 2130837634;
		public static final int help_white = 2130837635;
		public static final int help_white_1 = 2130837636;
		public static final int help_wireless_info = 2130837637;
		public static final int home_bhu_logo = 2130837638;
		public static final int home_black_list = 2130837639;
		public static final int home_btn_restore_down = 2130837640;
		public static final int home_btn_restore_up = 2130837641;
		/**
		 * home_count_1 to home_count_9 are 2130837642 to 2130837650, so count n maps as
		 * home_count_1 + (n - 1) for n from 1 to 9. home_count_9_more follows at 2130837651, so n
		 * = 10 by the same formula happens to land on it. Counts of 0 or below fall outside the
		 * run.
		 */
		public static final int home_count_1 = 2130837642;
		public static final int home_count_2 = 2130837643;
		public static final int home_count_3 = 2130837644;
		public static final int home_count_4 = 2130837645;
		public static final int home_count_5 = 2130837646;
		public static final int home_count_6 = 2130837647;
		public static final int home_count_7 = 2130837648;
		public static final int home_count_8 = 2130837649;
		public static final int home_count_9 = 2130837650;
		/**
		 * Sits directly after home_count_9, at 2130837651.
		 */
		public static final int home_count_9_more = 2130837651;
		public static final int home_dotted_line = 2130837652;
		public static final int home_find_selector = 2130837653;
		public static final int home_flow = 2130837654;
		public static final int home_icon_record = 2130837655;
		public static final int home_icon_setting = 2130837656;
		public static final int home_icon_tools = 2130837657;
		public static final int home_indicator_bg = 2130837658;
		public static final int home_light_error = 2130837659;
		public static final int home_light_normal = 2130837660;
		public static final int home_light_off = 2130837661;
		public static final int home_menu = 2130837662;
		public static final int home_more = 2130837663;
		public static final int home_progress_1 = 2130837664;
		public static final int home_progress_finish = 2130837665;
		public static final int home_router_info = 2130837666;
		public static final int home_setting = 2130837667;
		public static final int home_speed_test = 2130837668;
		public static final int home_station_list = 2130837669;
		public static final int home_welcome = 2130837670;
		public static final int horizontal_expanded_arrowhead = 2130837671;
		public static final int horizontal_right_arrowhead = 2130837672;
		public static final int horizontal_unexpanded_arrowhead = 2130837673;
		public static final int ic_action_search = 2130837674;
		public static final int ic_launcher = 2130837675;
		public static final int ic_open = 2130837676;
		public static final int ico_blue_link = 2130837677;
		public static final int ico_blue_pen = 2130837678;
		public static final int ico_blue_set = 2130837679;
		public static final int ico_blue_share = 2130837680;
		public static final int ico_blue_share2 = 2130837681;
		public static final int ico_gray_pen = 2130837682;
		public static final int ico_green_pen = 2130837683;
		public static final int icon_2g = 2130837684;
		public static final int icon_5g = 2130837685;
		public static final int icon_blue = 2130837686;
		public static final int icon_box_line_h = 2130837687;
		public static final int icon_box_line_v = 2130837688;
		public static final int icon_download = 2130837689;
		public static final int icon_gray_download = 2130837690;
		public static final int icon_green_restart = 2130837691;
		public static final int icon_green_restore = 2130837692;
		public static final int icon_green_router_info = 2130837693;
		public static final int icon_help_blue = 2130837694;
		public static final int icon_latency = 2130837695;
		public static final int icon_line = 2130837696;
		public static final int icon_line_gray = 2130837697;
		public static final int icon_login_pwd = 2130837698;
		public static final int icon_login_user = 2130837699;
		public static final int icon_setting_feedback = 2130837700;
		public static final int icon_setting_gesture = 2130837701;
		public static final int icon_setting_help = 2130837702;
		public static final int icon_setting_new_update = 2130837703;
		public static final int icon_setting_notification = 2130837704;
		public static final int icon_title_ap_info = 2130837705;
		public static final int icon_unsure_device = 2130837706;
		public static final int icon_unsure_device_gray = 2130837707;
		public static final int icon_upload = 2130837708;
		public static final int icon_white = 2130837709;
		public static final int icon_white_closed = 2130837710;
		public static final int icon_white_loading = 2130837711;
		public static final int icon_wireless = 2130837712;
		public static final int icon_wireless_gray = 2130837713;
		public static final int icon_yellow_warn = 2130837714;
		public static final int init_background_1 = 2130837715;
		public static final int item_bg_first_white = 2130837716;
		public static final int item_bg_last_white = 2130837717;
		public static final int item_bg_nomorl = 2130837718;
		public static final int line_transpant_2px = 2130837719;
		public static final int list_view_selector = 2130837720;
		public static final int list_view_selector_1 = 2130837721;
		/**
		 * The numbering follows text order of the names, not the number in them. loading_1,
		 * loading_10, loading_11 and loading_12 come before loading_2, so loading_10 is 2130837723
		 * while loading_2 is 2130837726. Building a frame sequence as loading_1 + (k - 1) breaks
		 * after the first frame; list the frames by name instead.
		 */
		public static final int loading_1 = 2130837722;
		public static final int loading_10 = 2130837723;
		public static final int loading_11 = 2130837724;

		public static final int loading_12 = 2130837725;

		/**
		 * Follows loading_12 in value (2130837725 then 2130837726), not loading_1.
		 */
		public static final int loading_2 = 2130837726;
		public static final int loading_3 = 2130837727;
		public static final int loading_4 = 2130837728;
	}

}
