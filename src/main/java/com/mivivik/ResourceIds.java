package com.mivivik;

// Resource identifier constants, grouped by resource type.
/**
 * Holds drawable ids as plain int constants. Each is a compile-time constant, so javac copies the
 * value into every class that reads it. Changing a number here does not reach callers that were
 * compiled earlier until they are rebuilt.
 *
 * Holds int constants grouped by kind in nested classes; apart from the int[] arrays of
 * StyleableIds, nothing here is computed at run
 * time. Initialized static final int fields are compile-time constants, so Java copies their
 * values into every class that reads them. Changing a number here does not reach already-compiled
 * callers until they are rebuilt too.
 *
 * Every int field is set to a literal, so it is a compile-time constant that javac
 * copies into each class that reads it. Changing a value here reaches other classes only after
 * they are recompiled too.
 *
 * Holder for integer resource identifiers, split by kind into nested classes. Each identifier packs
 * three fields: the top byte is 0x7f in every entry, the second byte names the kind (0x08 in Id,
 * 0x03 in Layout), and the low 16 bits are the entry index. For example, 0x7f0801bd has high byte
 * 0x7f, kind 0x08 and entry 0x01bd, which is 445.
 *
 * Holds resource ids as int constants grouped by resource type. Each id follows the Android
 * resource id layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every int field
 * is a static final int with a constant initializer, so Java copies the value into each class that
 * reads it when that class is compiled. If a value changes here, every caller must be recompiled,
 * or it keeps the old number.
 *
 * Holds int ids for styles, strings and styleable attributes. Every field is a static final
 * constant, so callers look values up by name and no instance state exists. The plain int fields
 * are compile-time constants that Java copies into each caller's class file, so a changed value
 * only takes effect in callers after they are recompiled. The int[] fields are not copied this
 * way.
 */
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
		 * This name also exists in FResource as 2130838225. The two constants are unrelated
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
		 * This name also exists in FResource as 2130838226. The same caution about qualifying by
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
	 *
	 * The 436 entries from loading_5 to umeng_socialize_sms_on span 0x7f0200e1 to 0x7f020293
	 * without a gap, plus one outlier
	 * (setting_down). Check: 0x293 - 0xe1 = 434, so the run holds 435 values, and 435 + 1 = 436.
	 * Every value is distinct and positive as an int, so these constants can serve as switch case
	 * labels. Giving two names the same value would make any such switch fail to compile with a
	 * duplicate label.
	 *
	 * Unlike Id, this group keeps value order close to name order. A logo and its _gray variant
	 * sit one apart, and the umeng_-prefixed entries form an unbroken run.
	 */
	public static final class FResource {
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
		 *
		 * Each colored logo is followed by its _gray variant at the next value. For example,
		 * logo_apple is 2130837750 and logo_apple_gray is 2130837751, a difference of 1. This
		 * one-apart spacing holds for every pair listed here, so a new pair should keep it.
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
		 * shadow, not setting_down. setting_down sits 56 above umeng_socialize_sms_on (0x2cb - 0x293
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
		 * is the highest value in the low run.
		 */
		public static final int what_user_pwd_1 = 2130838215;
		public static final int what_user_pwd_2 = 2130838216;
	}

	/**
	 * Every value in this class lies between 2131230720 (auto_focus) and 2131231585 (pb). Every value
	 * in FResource lies between 2130837504 and 2130838227, so the two groups never overlap. Keep new
	 * entries in the same range as their
	 * group.
	 *
	 * Entries are sorted by name in ASCII order, so uppercase letters come before underscores
	 * (ivWarnNote before iv_channel_expande). The values do not follow that order, so the position
	 * of a line says nothing about its number. All nonzero values are positive and fit in an int;
	 * the largest, pb at 2131231585, is 16252062 below Integer.MAX_VALUE.
	 *
	 * View and message identifiers. All share the 0x7f08 prefix, so only the low 16 bits tell them
	 * apart. Fields are listed by name, not by value: tv_channel (0x01bd) sorts before tv_channel1
	 * (0x01ba) but has the higher entry.
	 */
	public static final class Id {
		/**
		 * Entries are ordered by name, not by value, so neither the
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
		public static final int auto_focus = 2131230720;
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
		public static final int decode = 2131230721;
		public static final int decode_failed = 2131230722;
		public static final int decode_succeeded = 2131230723;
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
		 * encode_failed (2131230724) and encode_succeeded (2131230725) follow the decode ids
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
		// ext_dots and ext_pager take adjacent entries 0x019f and 0x01a0.
		public static final int ext_dots = 2131231135;
		public static final int ext_pager = 2131231136;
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
		/**
		 * The group_* ids are consecutive but not in name order. group_week_frame is 2131231236,
		 * group_week 2131231237, group_year 2131231238, group_date 2131231239, group_sum_time
		 * 2131231240 and group_time_axis_offline 2131231241. Code that loops over these should use
		 * the names rather than a start value plus an offset.
		 */
		public static final int group_date = 2131231239;
		public static final int group_sum_time = 2131231240;
		public static final int group_time_axis_offline = 2131231241;
		public static final int group_week = 2131231237;
		public static final int group_week_frame = 2131231236;
		public static final int group_year = 2131231238;
		public static final int half_textview = 2131231395;
		public static final int header = 2131231511;
		public static final int home = 2131231106;
		public static final int home_btn_login = 2131231345;
		public static final int home_circle_progress_frame = 2131231324;
		public static final int home_config_ssid_frame = 2131231379;
		public static final int home_config_wifi_not_available = 2131231412;
		public static final int home_dialog_info = 2131231101;
		public static final int home_divider_1 = 2131231329;
		public static final int home_divider_2 = 2131231330;
		public static final int home_four_fun_frame = 2131231332;
		public static final int home_grid_frame = 2131231347;
		public static final int home_indicator_frame = 2131230810;
		public static final int home_loading_text = 2131231346;
		public static final int home_menu_view = 2131230808;
		public static final int home_more_connect = 2131231144;
		public static final int home_more_record = 2131231143;
		public static final int home_more_router_record = 2131231408;
		public static final int home_more_setting = 2131231141;
		public static final int home_more_share = 2131231145;
		public static final int home_more_swap_connect = 2131231409;
		public static final int home_network_name = 2131231328;
		public static final int home_optimize_frame = 2131231323;
		public static final int home_pull_refresh_layout = 2131231322;
		public static final int home_rate_view = 2131231321;
		public static final int home_restore_btn_frame = 2131231331;
		public static final int home_router_info_frame = 2131231325;
		public static final int home_router_logo = 2131231326;
		public static final int home_router_network_disconnect = 2131231327;
		public static final int home_sort_bssid = 2131231148;
		public static final int home_sort_channel = 2131231149;
		public static final int home_sort_default = 2131231146;
		public static final int home_sort_essid = 2131231147;
		public static final int home_sort_frame = 2131231140;
		public static final int home_sort_signal = 2131231150;
		public static final int home_speed_view = 2131231355;
		public static final int home_station_list_view = 2131231348;
		public static final int home_title_frame = 2131230807;
		public static final int home_title_slide = 2131231406;
		public static final int home_view_pager = 2131230816;
		public static final int home_wifi_info_title = 2131231380;
		public static final int home_wifi_info_value = 2131231381;
		public static final int ibtn_version = 2131230868;
		public static final int icon_flag = 2131231281;
		public static final int icon_type = 2131231298;
		public static final int imageView = 2131231131;
		public static final int img = 2131230786;
		public static final int imgGuide = 2131231300;
		public static final int imgSelectedCompany = 2131230756;
		public static final int import_exprot_background = 2131230784;
		public static final int init_layt = 2131230817;
		public static final int internet_restriction_title_frame = 2131230819;
		public static final int item_container = 2131231197;
		public static final int item_online_record_frame = 2131231224;
		public static final int item_online_record_img_frame = 2131231223;
		public static final int itemlist = 2131230791;
		public static final int iv5GLogo = 2131230993;
		public static final int ivBhuIcon = 2131230956;
		public static final int ivBlackCompanyLogo = 2131231292;
		public static final int ivDivider = 2131231258;
		public static final int ivDownloadInd = 2131230939;
		public static final int ivInternetLogo = 2131231203;
		public static final int ivLatencyInd = 2131230936;
		public static final int ivLogo = 2131231255;
		public static final int ivMobile = 2131231210;
		public static final int ivNetType = 2131230953;
		public static final int ivProgress = 2131231005;
		public static final int ivResultImg = 2131230930;
		public static final int ivTPImg = 2131231026;
		public static final int ivUploadInd = 2131230942;
		public static final int ivWarnNote = 2131230821;
		public static final int iv_channel_expande = 2131231166;
		public static final int iv_channel_star = 2131231164;
		public static final int iv_color = 2131231276;
		public static final int iv_company_logo = 2131231206;
		public static final int iv_model_expande = 2131231284;
		public static final int iv_tabwidget_new = 2131231202;
		public static final int lac = 2131231158;
		public static final int launch_product_query = 2131230726;
		public static final int layoutChart = 2131230754;
		public static final int layoutChart_5G = 2131230773;
		public static final int left = 2131230736;
		public static final int left_drawer = 2131231061;
		public static final int line1 = 2131231063;
		public static final int listView = 2131231479;
		public static final int llActivitySpeedTest = 2131230918;
		public static final int llBottomButtons = 2131230805;
		public static final int llBottomInfo = 2131230943;
		public static final int llContent = 2131230744;
		public static final int llGesture = 2131230858;
		public static final int llGestureEnable = 2131230859;
		public static final int llProgress = 2131230874;
		public static final int llShare = 2131230865;
		public static final int llSupportList = 2131230866;
		public static final int llTestFinish = 2131230944;
		public static final int llTestFinishButtons = 2131230946;
		public static final int llTestResult = 2131230933;
		public static final int llTestingInfo = 2131230949;
		public static final int llUserFeedback = 2131230861;
		public static final int llUserNotify = 2131230853;
		public static final int llUserNotifySound = 2131230856;
		public static final int ll_info_line1 = 2131230761;
		public static final int ll_info_line2 = 2131230765;
		public static final int ll_info_line3 = 2131230768;
		public static final int ll_item_channel_content = 2131231167;
		public static final int ll_item_channel_content1 = 2131231170;
		public static final int ll_item_channel_score = 2131231163;
		public static final int ll_operation = 2131231185;
		public static final int ll_statistic_copy = 2131230997;
		public static final int ll_statistic_pie = 2131230996;
		public static final int ll_statistics = 2131230982;
		public static final int ll_statistics_main = 2131230983;
		public static final int locate_moment_chart = 2131230830;
		public static final int locate_pointer = 2131230832;
		public static final int locate_selectap = 2131230829;
		public static final int locate_selectap_lv = 2131230751;
		public static final int locate_time_chart = 2131230833;
		public static final int locate_tip = 2131231155;
		public static final int locate_wifi_disabled = 2131230834;
		public static final int login_title_frame = 2131230836;
		public static final int login_view = 2131230838;
		public static final int lvAddStation = 2131230913;
		public static final int lvFindList = 2131231317;
		public static final int lvInternetRestriction = 2131230827;
		public static final int lvOnlineRecord = 2131230887;
		public static final int lvRouterRecord = 2131230894;
		public static final int lvStation = 2131231062;
		public static final int lvStationList = 2131230880;
		public static final int lvSupportRouter = 2131231001;
		public static final int lvSwitchProgress = 2131231008;
		public static final int lvTPBlackList = 2131231013;
		public static final int lvTPStation = 2131231050;
		public static final int lv_apk_feature = 2131231087;
		public static final int lv_statistics_manu = 2131230999;
		public static final int mail_layout = 2131230777;
		public static final int manager_btn_frame = 2131230793;
		public static final int manager_pwd = 2131230901;
		public static final int manager_pwd_title = 2131231034;
		public static final int manager_title = 2131230785;
		public static final int manager_user = 2131230900;
		public static final int manager_user_title = 2131231033;
		public static final int manager_view = 2131230792;
		public static final int margin = 2131230738;
		public static final int middleLen = 2131231388;
		public static final int modify_connect_pwd = 2131230899;
		public static final int modify_login_pwd_frame = 2131231373;
		public static final int modify_manager_pwd = 2131230903;
		public static final int modify_remark_btn = 2131230960;
		public static final int monitor_sort_view0 = 2131231142;
		public static final int monitor_sort_view1 = 2131231066;
		public static final int monitor_sort_view2 = 2131231068;
		public static final int more = 2131231057;
		public static final int name_grid = 2131230771;
		public static final int network_error_button = 2131230872;
		public static final int network_error_info = 2131230871;
		public static final int network_test_speed_frame = 2131231371;
		public static final int new_feedback_flag = 2131231320;
		public static final int new_find_flag = 2131230814;
		public static final int new_pwd_edit = 2131231122;
		public static final int new_pwd_edit_frame = 2131231121;
		public static final int new_pwd_frame = 2131231120;
		public static final int new_pwd_swap = 2131231123;
		public static final int new_remark_edit = 2131231126;
		public static final int noap_info_tv = 2131230772;
		public static final int none_ap_image = 2131230753;
		public static final int none_blackstation_image = 2131231022;
		public static final int none_station_image = 2131230877;
		public static final int not_login_station_title = 2131230873;
		public static final int offline_frame = 2131231225;
		public static final int old_pwd = 2131231119;
		public static final int old_pwd_frame = 2131231118;
		public static final int old_user = 2131231117;
		public static final int online_frame = 2131231231;
		public static final int online_record_name = 2131230971;
		public static final int online_record_title_frame = 2131230886;
		public static final int open_prompt_info = 2131231096;
		public static final int order = 2131231176;
		public static final int pb = 2131231585;
		public static final int pbRunning = 2131230951;
		public static final int pbScan = 2131230875;
		public static final int pb_channel_score = 2131231171;
		public static final int pb_download_apk = 2131231105;
		public static final int pb_grade = 2131230985;
		public static final int phone_layout = 2131230776;
		public static final int ping_param_view3 = 2131230842;
		public static final int ping_param_view4 = 2131230846;
		public static final int platform_btn1 = 2131231399;
		public static final int platform_btn2 = 2131231400;
		public static final int platform_btn3 = 2131231401;
		public static final int platform_btn4 = 2131231402;
		public static final int platform_btn5 = 2131231403;
		public static final int pppoe_frame = 2131230904;
		public static final int pppoe_pwd = 2131230906;
		public static final int pppoe_pwd_title = 2131231036;
		public static final int pppoe_user = 2131230905;
		public static final int pppoe_user_title = 2131231035;
		public static final int progress = 2131231134;
		public static final int progressBar = 2131231110;
		public static final int progressBarScan = 2131231127;
		public static final int progress_bar_parent = 2131231523;
		public static final int prompt_info = 2131231128;
		public static final int pull_to_refresh_image = 2131231548;
		public static final int pull_to_refresh_progress = 2131231547;
		public static final int pull_to_refresh_text = 2131231549;
		public static final int pull_to_refresh_updated_at = 2131231550;
		public static final int pwd_frame = 2131231093;
		public static final int pwd_hide_swap = 2131230845;
		public static final int pwd_swap = 2131231095;
		public static final int qr_code_desc = 2131231414;
		public static final int qr_code_image = 2131231411;
		public static final int qrcode_capture_include1 = 2131230890;
		public static final int qrcode_capture_preview_view = 2131230888;
		public static final int qrcode_capture_viewfinder_view = 2131230889;
		public static final int qrscan_button_back = 2131230891;
		public static final int qrscan_textview_title = 2131230892;
		public static final int quick_feedback_frame = 2131231318;
		public static final int quit = 2131230727;
		public static final int radio_device_location_frame = 2131231044;
		public static final int radio_device_network_model_frame = 2131231046;
		public static final int radio_device_serial_number_frame = 2131231042;
		public static final int rate = 2131231133;
		public static final int record_title_frame = 2131230893;
		public static final int restart_preview = 2131230728;
		public static final int restore_list_view = 2131230885;
		public static final int restore_login_pwd_btn = 2131231253;
		public static final int restore_main_info = 2131231249;
		public static final int restore_ok_img = 2131231245;
		public static final int restore_order = 2131231246;
		public static final int restore_question_frame = 2131231247;
		public static final int restore_second_info = 2131231250;
		public static final int restore_state_frame = 2131231248;
		public static final int restore_state_img = 2131231251;
		public static final int restore_state_info = 2131231252;
		public static final int restore_title_frame = 2131230881;
		public static final int resultFrame = 2131230882;
		public static final int return_scan_result = 2131230729;
		public static final int right = 2131230737;
		public static final int rlBlackItem = 2131231291;
		public static final int rlBottom = 2131230801;
		public static final int rlGoBack = 2131231415;
		public static final int rlMain = 2131230782;
		public static final int rlMeterAndResultImg = 2131230924;
		public static final int rlNinePoint = 2131230800;
		public static final int rlNoteInfo = 2131230797;
		public static final int rlOnlineRecord = 2131230970;
		public static final int rlRecordItemDetail = 2131231259;
		public static final int rlResultPanel = 2131230929;
		public static final int rlRouterRecordItem = 2131231254;
		public static final int rlSpeedTest = 2131230923;
		public static final int rlStationItem = 2131231180;
		public static final int rlTestCheck = 2131230920;
		public static final int rlVenderMain = 2131231051;
		public static final int rl_ap_main_info = 2131231025;
		public static final int rl_refresh_data_progress = 2131231108;
		public static final int rootButton = 2131230789;
		public static final int router = 2131230811;
		public static final int router_action_frame = 2131231365;
		public static final int router_base_info_frame = 2131231360;
		public static final int router_black_white_frame = 2131231369;
		public static final int router_connect_frame = 2131231377;
		public static final int router_flow_frame = 2131231370;
		public static final int router_info_frame = 2131231368;
		public static final int router_list_frame = 2131231314;
		public static final int router_login_frame = 2131231375;
		public static final int router_popup_exit_login = 2131231385;
		public static final int router_popup_setting = 2131231384;
		public static final int router_popup_wifi = 2131231383;
		public static final int router_station_info_frame = 2131231366;
		public static final int router_title_frame = 2131231024;
		public static final int rssi = 2131231159;
		public static final int save_cancel = 2131231124;
		public static final int save_confirm = 2131231125;
		public static final int scan_act_rl = 2131231151;
		public static final int scan_ap_pb = 2131230752;
		public static final int scan_arrowhead = 2131231152;
		public static final int scan_bssid = 2131230766;
		public static final int scan_cap = 2131230770;
		public static final int scan_channel = 2131230767;
		public static final int scan_choose_ap = 2131230759;
		public static final int scan_company = 2131230769;
		public static final int scan_company_img = 2131230760;
		public static final int scan_company_logo = 2131230835;
		public static final int scan_info = 2131231156;
		public static final int scan_locate = 2131231154;
		public static final int scan_logo_5g = 2131231153;
		public static final int scan_signal = 2131230763;
		public static final int scan_ssid = 2131230762;
		public static final int sch_aplist_view = 2131230757;
		public static final int screen_snapshot_imageview = 2131231392;
		public static final int scrshot_previewImg = 2131231393;
		public static final int search_book_contents_failed = 2131230730;
		public static final int search_book_contents_succeeded = 2131230731;
		public static final int search_clear = 2131230749;
		public static final int search_frame = 2131230745;
		public static final int search_icon = 2131230747;
		public static final int search_input_frame = 2131230746;
		public static final int search_text = 2131231478;
		public static final int secret_key_title_frame = 2131230895;
		public static final int section = 2131231476;
		public static final int selectCheckbox = 2131231391;
		public static final int select_ap_search = 2131230748;
		public static final int select_clear_btn = 2131230764;
		public static final int selected_view = 2131230743;
		public static final int sendBtn = 2131231404;
		public static final int send_connect_pwd = 2131230898;
		public static final int send_manager_pwd = 2131230902;
		public static final int send_pppoe_pwd = 2131230907;
		public static final int setting_title_frame = 2131230852;
		public static final int show_24View = 2131230755;
		public static final int slideBar = 2131231480;
		public static final int slide_title_text = 2131231407;
		public static final int smart_add_button_frame = 2131230915;
		public static final int speed_function_frame = 2131231357;
		public static final int speed_function_icon = 2131231356;
		public static final int speed_function_info_pre = 2131231359;
		public static final int speed_function_name = 2131231358;
		public static final int splash_image = 2131230818;
		public static final int split = 2131230735;
		public static final int station = 2131230979;
		public static final int station_add_black = 2131231215;
		public static final int station_brief_info_frame = 2131230957;
		public static final int station_detail_brief_info_frame = 2131230961;
		public static final int station_detail_info_frame = 2131230962;
		public static final int station_detail_not_support_record = 2131230975;
		public static final int station_detail_online_record_lv = 2131230974;
		public static final int station_detail_title_frame = 2131230820;
		public static final int station_divider = 2131231214;
		public static final int station_function_frame = 2131231350;
		public static final int station_function_icon = 2131231349;
		public static final int station_function_info_count = 2131231353;
		public static final int station_function_info_last = 2131231354;
		public static final int station_function_info_pre = 2131231352;
		public static final int station_function_name = 2131231351;
		public static final int station_info_frame = 2131231207;
		public static final int station_manager_view_pager = 2131230981;
		public static final int station_modify_remark = 2131231208;
		public static final int sum_time = 2131231220;
		public static final int support_router = 2131231000;
		public static final int switch_detail_title_frame = 2131231004;
		public static final int switch_info = 2131231290;
		public static final int switch_title_frame = 2131230908;
		public static final int tabwidget_textview = 2131231201;
		/**
		 * View.setTag(int, Object) rejects keys that are not application resource ids. Any key
		 * passed there must be an entry such as these three.
		 */
		public static final int tag_apinfo = 2131230740;
		public static final int tag_basecase = 2131230741;
		public static final int tag_position = 2131230742;
		public static final int tbGesture = 2131230796;
		public static final int text1 = 2131231064;
		public static final int text_vendor = 2131231304;
		public static final int time = 2131231177;
		public static final int time_axis_offline = 2131231221;
		public static final int title = 2131231085;
		public static final int titleBarFeedBack = 2131230781;
		public static final int titleBarWhatUserPwd = 2131231056;
		public static final int titleBar_speedTest = 2131230919;
		public static final int title_btn_frame = 2131230788;
		public static final int title_center_content = 2131231010;
		public static final int title_left_content = 2131231009;
		public static final int title_right_img = 2131231012;
		public static final int title_text = 2131230809;
		public static final int titlebar_right = 2131231417;
		// toast_message at entry 0x02bd sits directly below umeng_socialize_switcher at 0x02be.
		public static final int toast_message = 2131231421;
		public static final int toolbar_layout = 2131231394;
		public static final int tools_devider_1 = 2131231053;
		public static final int tpBlackCompany = 2131231295;
		public static final int tpCompany = 2131231212;
		public static final int tpMac = 2131231213;
		public static final int tp_device_hw_version = 2131231039;
		public static final int tp_device_hw_version_frame = 2131230967;
		public static final int tp_device_ip = 2131230964;
		public static final int tp_device_location_info = 2131231045;
		public static final int tp_device_mac = 2131230966;
		public static final int tp_device_model = 2131230968;
		public static final int tp_device_name = 2131231029;
		public static final int tp_device_network_model = 2131231047;
		public static final int tp_device_remark = 2131231028;
		public static final int tp_device_sw_version = 2131231041;
		public static final int tp_device_sw_version_frame = 2131231040;
		public static final int tp_device_work_mode = 2131231043;
		public static final int tp_device_work_time = 2131231038;
		public static final int tp_device_work_time_frame = 2131230965;
		public static final int tp_info_divider = 2131231031;
		public static final int tp_ip_frame = 2131230963;
		public static final int tp_link_ip = 2131231363;
		public static final int tp_link_model = 2131230959;
		public static final int tp_link_model_frame = 2131231361;
		public static final int tp_link_model_image = 2131230958;
		public static final int tp_mac_frame = 2131231037;
		public static final int ts_meter = 2131230925;
		public static final int ts_meter_bg = 2131230926;
		public static final int ts_needle = 2131230927;
		public static final int tvBestChanTitle = 2131230991;
		public static final int tvBlackMacAddr = 2131231294;
		public static final int tvCompany = 2131231265;
		public static final int tvCompanyTitle = 2131231264;
		public static final int tvCurrChanScoreTitle = 2131230990;
		public static final int tvCurrSpeed = 2131230928;
		public static final int tvCustom1stInfo = 2131231389;
		public static final int tvCustom2ndInfo = 2131231390;
		public static final int tvDesc = 2131231296;
		public static final int tvDevName = 2131231261;
		public static final int tvDevNameTitle = 2131231260;
		public static final int tvDownloadResult = 2131230938;
		public static final int tvDownloadTitle = 2131230937;
		public static final int tvHW = 2131231269;
		public static final int tvHWTitle = 2131231268;
		public static final int tvInternetIp = 2131230955;
		public static final int tvInternetName = 2131231204;
		public static final int tvLatencyResult = 2131230935;
		public static final int tvLatencyTitle = 2131230934;
		public static final int tvLocation = 2131230954;
		public static final int tvMac = 2131231263;
		public static final int tvMacTitle = 2131231262;
		public static final int tvMainInfo = 2131231181;
		public static final int tvNetworkMode = 2131231273;
		public static final int tvNetworkModeTitle = 2131231272;
		public static final int tvNotSupportPrompt = 2131231020;
		public static final int tvNotSupportSwitch = 2131231002;
		public static final int tvNoteInfo = 2131230798;
		public static final int tvNotifyMain = 2131230854;
		public static final int tvOnLineTime = 2131231257;
		public static final int tvProgress = 2131231006;
		public static final int tvProjectDate = 2131231387;
		public static final int tvProjectTime = 2131231386;
		public static final int tvPrompt = 2131231007;
		public static final int tvPrompt1 = 2131230910;
		public static final int tvPrompt2 = 2131230911;
		public static final int tvPrompt3 = 2131230912;
		public static final int tvRead = 2131231183;
		public static final int tvResultPrompt = 2131230883;
		public static final int tvResultSpeedInfo = 2131230931;
		public static final int tvResultVideoInfo = 2131230932;
		public static final int tvRouterName = 2131231256;
		public static final int tvSW = 2131231267;
		public static final int tvSWTitle = 2131231266;
		public static final int tvSecondInfo = 2131231184;
		public static final int tvSecondNoteInfo = 2131230799;
		public static final int tvSpeed = 2131231211;
		public static final int tvStaCount = 2131230876;
		public static final int tvStationName = 2131231209;
		public static final int tvTestCheck = 2131230921;
		public static final int tvTestStatus = 2131230950;
		public static final int tvTime = 2131231182;
		public static final int tvURouter = 2131230778;
		public static final int tvUploadResult = 2131230941;
		public static final int tvUploadTitle = 2131230940;
		public static final int tvWarnInfo = 2131230822;
		public static final int tvWiFiScoreTitle = 2131230986;
		public static final int tvWorkMode = 2131231271;
		public static final int tvWorkModeTitle = 2131231270;
		public static final int tv_ap_count = 2131231168;
		public static final int tv_apk_feature = 2131231086;
		public static final int tv_apscan_fast = 2131231067;
		public static final int tv_apscan_fastest = 2131231065;
		public static final int tv_apscan_slow = 2131231069;
		/**
		 * From here on every field has an initializer, so each is a compile-time constant. Other
		 * classes copy the value into their own bytecode. If a value here changes, every class that
		 * reads it must be recompiled, or it keeps using the old number.
		 */
		public static final int tv_best_channel_2g = 0x7f080110;
		public static final int tv_best_channel_5g = 0x7f080112;
		/**
		 * tv_channel and tv_channel1 are separate ids, 0x7f0801bd and 0x7f0801ba. Which one is looked
		 * up decides which element is found.
		 */
		public static final int tv_channel = 0x7f0801bd;
		public static final int tv_channel1 = 0x7f0801ba;
		public static final int tv_channel_ap_signal = 0x7f0801c6;
		public static final int tv_channel_ap_signal_unit = 0x7f0801c7;
		public static final int tv_channel_ap_ssid = 0x7f0801c5;
		public static final int tv_channel_ap_style = 0x7f0801c4;
		public static final int tv_channel_same_fre_signal = 0x7f0801b9;
		public static final int tv_channel_same_fre_ssid = 0x7f0801b8;
		public static final int tv_channel_score = 0x7f0801c1;
		public static final int tv_contact_us = 0x7f080090;
		public static final int tv_count = 0x7f08022e;
		public static final int tv_download_apk = 0x7f080180;
		public static final int tv_grade_of_curr_channel = 0x7f08010c;
		public static final int tv_grade_of_environment = 0x7f08010b;
		public static final int tv_help = 0x7f08003c;
		public static final int tv_item_feature_content = 0x7f0801cb;
		public static final int tv_item_feature_title = 0x7f0801ca;
		public static final int tv_manufacturers = 0x7f08022d;
		public static final int tv_model = 0x7f080233;
		public static final int tv_model_signal = 0x7f080239;
		public static final int tv_model_signal_unit = 0x7f080238;
		public static final int tv_model_ssid = 0x7f080237;
		public static final int tv_model_style = 0x7f080236;
		public static final int tv_rate = 0x7f08022f;
		public static final int tv_total_aps = 0x7f080116;
		public static final int tv_verison_code = 0x7f080095;
		public static final int txt_msg_progress = 0x7f080360;
		/**
		 * The umeng_common_ ids occupy entries 0x02cc through 0x02d3, directly before the umeng_fb_
		 * group at 0x02d4 through 0x02e2.
		 */
		public static final int umeng_common_icon_view = 0x7f0802cc;
		public static final int umeng_common_notification = 0x7f0802d0;
		public static final int umeng_common_notification_controller = 0x7f0802cd;
		public static final int umeng_common_progress_bar = 0x7f0802d3;
		public static final int umeng_common_progress_text = 0x7f0802d2;
		public static final int umeng_common_rich_notification_cancel = 0x7f0802cf;
		public static final int umeng_common_rich_notification_continue = 0x7f0802ce;
		public static final int umeng_common_title = 0x7f0802d1;
		public static final int umeng_fb_back = 0x7f0802d5;
		public static final int umeng_fb_contact_header = 0x7f0802d4;
		public static final int umeng_fb_contact_info = 0x7f0802d7;
		public static final int umeng_fb_contact_update_at = 0x7f0802d8;
		public static final int umeng_fb_conversation_contact_entry = 0x7f0802da;
		public static final int umeng_fb_conversation_header = 0x7f0802d9;
		public static final int umeng_fb_conversation_list_wrapper = 0x7f0802db;
		public static final int umeng_fb_conversation_umeng_logo = 0x7f0802e0;
		public static final int umeng_fb_list_reply_header = 0x7f0802e1;
		public static final int umeng_fb_reply_content = 0x7f0802df;
		public static final int umeng_fb_reply_content_wrapper = 0x7f0802dd;
		public static final int umeng_fb_reply_date = 0x7f0802e2;
		public static final int umeng_fb_reply_list = 0x7f0802dc;
		public static final int umeng_fb_save = 0x7f0802d6;
		public static final int umeng_fb_send = 0x7f0802de;
		public static final int umeng_socialize_action_comment_im = 0x7f0802e5;
		public static final int umeng_socialize_action_comment_tv = 0x7f0802e6;
		public static final int umeng_socialize_action_like_tv = 0x7f0802ea;
		public static final int umeng_socialize_action_pv_im = 0x7f0802f2;
		public static final int umeng_socialize_action_pv_tv = 0x7f0802f3;
		public static final int umeng_socialize_action_share_im = 0x7f0802ed;
		public static final int umeng_socialize_action_share_tv = 0x7f0802ee;
		public static final int umeng_socialize_action_user_center_im = 0x7f0802f0;
		public static final int umeng_socialize_action_user_center_tv = 0x7f0802f1;
		public static final int umeng_socialize_alert_body = 0x7f0802fb;
		public static final int umeng_socialize_alert_button = 0x7f0802fd;
		public static final int umeng_socialize_alert_footer = 0x7f0802fc;
		public static final int umeng_socialize_avatar_imv = 0x7f0802c3;
		public static final int umeng_socialize_bind_cancel = 0x7f080304;
		public static final int umeng_socialize_bind_douban = 0x7f080302;
		public static final int umeng_socialize_bind_no_tip = 0x7f080303;
		public static final int umeng_socialize_bind_qzone = 0x7f0802fe;
		public static final int umeng_socialize_bind_renren = 0x7f080301;
		public static final int umeng_socialize_bind_sina = 0x7f080300;
		public static final int umeng_socialize_bind_tel = 0x7f0802ff;
		public static final int umeng_socialize_comment_avatar = 0x7f080307;
		public static final int umeng_socialize_comment_bt = 0x7f0802e4;
		public static final int umeng_socialize_comment_item = 0x7f080305;
		public static final int umeng_socialize_comment_item_content = 0x7f080309;
		public static final int umeng_socialize_comment_item_has_location = 0x7f08030b;
		public static final int umeng_socialize_comment_item_name = 0x7f080308;
		public static final int umeng_socialize_comment_item_profile_gp = 0x7f080306;
		public static final int umeng_socialize_comment_item_time = 0x7f08030a;
		public static final int umeng_socialize_comment_list = 0x7f080315;
		public static final int umeng_socialize_comment_list_progress = 0x7f080316;
		public static final int umeng_socialize_comment_more_root = 0x7f08030f;
		public static final int umeng_socialize_comment_write = 0x7f080314;
		public static final int umeng_socialize_content = 0x7f080310;
		public static final int umeng_socialize_divider = 0x7f080358;
		public static final int umeng_socialize_first_area = 0x7f08031b;
		public static final int umeng_socialize_first_area_title = 0x7f08031a;
		public static final int umeng_socialize_follow = 0x7f080320;
		public static final int umeng_socialize_follow_check = 0x7f080321;
		public static final int umeng_socialize_follow_layout = 0x7f080332;
		public static final int umeng_socialize_full_alert_dialog_divider = 0x7f08031e;
		public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f0802c5;
		public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f0802c7;
		public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f0802c6;
		public static final int umeng_socialize_funcation_area = 0x7f0802e3;
		public static final int umeng_socialize_ic = 0x7f08034c;
		public static final int umeng_socialize_icon = 0x7f080355;
		public static final int umeng_socialize_info = 0x7f08030e;
		public static final int umeng_socialize_like_bt = 0x7f0802e7;
		public static final int umeng_socialize_like_bt_progress = 0x7f0802eb;
		public static final int umeng_socialize_like_bt_show = 0x7f0802e8;
		public static final int umeng_socialize_like_icon = 0x7f0802e9;
		public static final int umeng_socialize_line_edit = 0x7f080313;
		public static final int umeng_socialize_line_serach = 0x7f0802f5;
		public static final int umeng_socialize_list_fds = 0x7f0802c0;
		public static final int umeng_socialize_list_fds_root = 0x7f0802c2;
		public static final int umeng_socialize_list_progress = 0x7f0802c1;
		public static final int umeng_socialize_list_recently_fds_root = 0x7f0802bf;
		public static final int umeng_socialize_load_error = 0x7f08034a;
		public static final int umeng_socialize_location_ic = 0x7f080328;
		public static final int umeng_socialize_location_progressbar = 0x7f080329;
		public static final int umeng_socialize_loginAddr = 0x7f080351;
		public static final int umeng_socialize_loginButton = 0x7f080350;
		public static final int umeng_socialize_loginNm = 0x7f08034e;
		public static final int umeng_socialize_login_switch = 0x7f08034f;
		public static final int umeng_socialize_map = 0x7f08030c;
		public static final int umeng_socialize_map_invisable = 0x7f08030d;
		public static final int umeng_socialize_msg = 0x7f080356;
		public static final int umeng_socialize_pb = 0x7f080312;
		public static final int umeng_socialize_platforms_lv = 0x7f0802ca;
		public static final int umeng_socialize_platforms_lv_second = 0x7f0802cb;
		public static final int umeng_socialize_post_comment_bottom_area = 0x7f080325;
		public static final int umeng_socialize_post_comment_edittext = 0x7f08032b;
		public static final int umeng_socialize_post_comment_fetch_img = 0x7f08032c;
		public static final int umeng_socialize_post_comment_location = 0x7f080326;
		public static final int umeng_socialize_post_comment_previewImg = 0x7f080327;
		public static final int umeng_socialize_post_comment_titlebar = 0x7f080324;
		public static final int umeng_socialize_post_cws_ic = 0x7f08032d;
		public static final int umeng_socialize_post_cws_selected = 0x7f08032e;
		public static final int umeng_socialize_post_fetch_image = 0x7f08033a;
		public static final int umeng_socialize_post_ws_area = 0x7f08032a;
		public static final int umeng_socialize_progress = 0x7f0802f9;
		public static final int umeng_socialize_second_area = 0x7f08031d;
		public static final int umeng_socialize_second_area_title = 0x7f08031c;
		public static final int umeng_socialize_share_area = 0x7f080352;
		public static final int umeng_socialize_share_at = 0x7f080334;
		public static final int umeng_socialize_share_bottom_area = 0x7f080331;
		public static final int umeng_socialize_share_bt = 0x7f0802ec;
		public static final int umeng_socialize_share_config_area = 0x7f080354;
		public static final int umeng_socialize_share_edittext = 0x7f080338;
		public static final int umeng_socialize_share_info = 0x7f0802c9;
		public static final int umeng_socialize_share_location = 0x7f080333;
		public static final int umeng_socialize_share_previewImg = 0x7f080335;
		public static final int umeng_socialize_share_previewImg_progressbar = 0x7f080337;
		public static final int umeng_socialize_share_previewImg_remove = 0x7f080336;
		public static final int umeng_socialize_share_root = 0x7f08032f;
		public static final int umeng_socialize_share_titlebar = 0x7f080330;
		public static final int umeng_socialize_share_tv = 0x7f080353;
		public static final int umeng_socialize_share_word_num = 0x7f080339;
		public static final int umeng_socialize_shareboard_image = 0x7f08033f;
		public static final int umeng_socialize_shareboard_pltform_name = 0x7f080340;
		public static final int umeng_socialize_spinner_img = 0x7f080341;
		public static final int umeng_socialize_spinner_txt = 0x7f080342;
		public static final int umeng_socialize_switcher = 0x7f0802be;
		public static final int umeng_socialize_text = 0x7f080311;
		public static final int umeng_socialize_text_view = 0x7f0802c4;
		public static final int umeng_socialize_tipinfo = 0x7f0802fa;
		public static final int umeng_socialize_title = 0x7f0802c8;
		public static final int umeng_socialize_title_bar_leftBt = 0x7f080343;
		public static final int umeng_socialize_title_bar_middleTv = 0x7f080344;
		public static final int umeng_socialize_title_bar_middle_tab = 0x7f080345;
		public static final int umeng_socialize_title_bar_rightBt = 0x7f080348;
		public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f080349;
		public static final int umeng_socialize_title_middle_left = 0x7f080346;
		public static final int umeng_socialize_title_middle_right = 0x7f080347;
		public static final int umeng_socialize_title_tv = 0x7f08034d;
		public static final int umeng_socialize_titlebar = 0x7f08031f;
		public static final int umeng_socialize_toggle = 0x7f080357;
		public static final int umeng_socialize_ucenter_info = 0x7f08034b;
		public static final int umeng_socialize_user_center_bt = 0x7f0802ef;
		public static final int umeng_update_content = 0x7f08035b;
		public static final int umeng_update_id_cancel = 0x7f08035e;
		public static final int umeng_update_id_check = 0x7f08035c;
		public static final int umeng_update_id_close = 0x7f08035a;
		public static final int umeng_update_id_ignore = 0x7f08035f;
		public static final int umeng_update_id_ok = 0x7f08035d;
		public static final int umeng_update_wifi_indicator = 0x7f080359;
		public static final int umeng_xp_ScrollView = 0x7f080319;
		public static final int update = 0x7f08016c;
		public static final int url_layout = 0x7f08003b;
		public static final int user_clear = 0x7f080079;
		public static final int user_frame = 0x7f080173;
		public static final int v_manu_divider = 0x7f080235;
		public static final int vender_chart_frame = 0x7f08014e;
		public static final int vender_frame = 0x7f080245;
		public static final int vender_list_detail = 0x7f08014f;
		public static final int vender_title_frame = 0x7f08014c;
		public static final int view1 = 0x7f0800c2;
		public static final int viewInterval = 0x7f08009e;
		public static final int volume_soundSeekBar = 0x7f08019a;
		public static final int warn_cancel = 0x7f08018b;
		public static final int warn_confirm = 0x7f080183;
		/**
		 * webView (0x7f080322) and webview (0x7f08000d) differ only in letter case. Java names are
		 * case-sensitive, so these are two distinct ids.
		 */
		public static final int webView = 0x7f080322;
		public static final int webview = 0x7f08000d;
		public static final int week = 0x7f0801f1;
		public static final int week_frame = 0x7f0801f0;
		public static final int whiteBlack = 0x7f080104;
		public static final int white_button_frame = 0x7f080128;
		public static final int white_list_desc = 0x7f080168;
		/**
		 * The six white_list_mac_ ids take consecutive entries 0x0162 through 0x0167, and
		 * white_list_desc follows at 0x0168. Code that computes one from another by offset relies on
		 * this adjacency, for example white_list_mac_1 + 2 == white_list_mac_3.
		 */
		public static final int white_list_mac_1 = 0x7f080162;
		public static final int white_list_mac_2 = 0x7f080163;
		public static final int white_list_mac_3 = 0x7f080164;
		public static final int white_list_mac_4 = 0x7f080165;
		public static final int white_list_mac_5 = 0x7f080166;
		public static final int white_list_mac_6 = 0x7f080167;
		public static final int wifi_drawer_item_text = 0x7f080243;
		public static final int wifi_environment_frame = 0x7f08024c;
		public static final int wifi_info_list = 0x7f0802b5;
		public static final int wifi_list_info_frame = 0x7f0802b2;
		public static final int wifi_statistics_2g_frame = 0x7f08024b;
		public static final int wifi_statistics_5g_frame = 0x7f080250;
		public static final int wifi_title_frame = 0x7f080153;
		public static final int year = 0x7f0801f2;
	}

	/**
	 * Layout identifiers. All use the 0x7f03 prefix. Unlike Id, the entries here run without gaps
	 * from 0x0000 to 0x0095, which is 150 layouts, in the same order as the field names. The three
	 * layouts activity_qrcode_capture, ext_dotpager and toast_notification sit at 0x0016, 0x003b and
	 * 0x006b. A new layout that keeps this ordering
	 * would shift every later value by one.
	 */
	public static final class Layout {
		/**
		 * First entry, index 0.
		 */
		public static final int activity_ap_list = 0x7f030000;
		public static final int activity_apscan_2g = 0x7f030001;
		public static final int activity_apscan_2g_main = 0x7f030002;
		public static final int activity_apscan_5g = 0x7f030003;
		public static final int activity_apscan_5g_main = 0x7f030004;
		public static final int activity_channel_grade = 0x7f030005;
		public static final int activity_contact_us = 0x7f030006;
		public static final int activity_feedback = 0x7f030007;
		public static final int activity_file_manager = 0x7f030008;
		public static final int activity_gesture = 0x7f030009;
		public static final int activity_guide = 0x7f03000a;
		public static final int activity_home = 0x7f03000b;
		public static final int activity_init = 0x7f03000c;
		public static final int activity_internet_restriction = 0x7f03000d;
		public static final int activity_locate = 0x7f03000e;
		public static final int activity_login = 0x7f03000f;
		public static final int activity_main = 0x7f030010;
		public static final int activity_more = 0x7f030011;
		public static final int activity_network_error = 0x7f030012;
		public static final int activity_not_login_station_list = 0x7f030013;
		public static final int activity_onekey_restore = 0x7f030014;
		public static final int activity_online_record = 0x7f030015;
		/**
		 * It fills the slot between activity_online_record (0x0015) and activity_qrscan_title (0x0017).
		 */
		public static final int activity_qrcode_capture = 0x7f030016;
		public static final int activity_qrscan_title = 0x7f030017;
		public static final int activity_router_record = 0x7f030018;
		public static final int activity_secret_key = 0x7f030019;
		public static final int activity_smart_add = 0x7f03001a;
		public static final int activity_speed_test = 0x7f03001b;
		public static final int activity_station_detail = 0x7f03001c;
		public static final int activity_station_manager = 0x7f03001d;
		public static final int activity_statistics = 0x7f03001e;
		public static final int activity_support_router = 0x7f03001f;
		public static final int activity_switch_mode = 0x7f030020;
		public static final int activity_switch_mode_detail = 0x7f030021;
		public static final int activity_title = 0x7f030022;
		public static final int activity_tp_black_list = 0x7f030023;
		public static final int activity_tp_link_manager = 0x7f030024;
		public static final int activity_tp_maininfo = 0x7f030025;
		public static final int activity_tp_more = 0x7f030026;
		public static final int activity_tp_station_list = 0x7f030027;
		public static final int activity_vender_chart = 0x7f030028;
		public static final int activity_what_user_pwd = 0x7f030029;
		public static final int activity_wifi_environment = 0x7f03002a;
		public static final int activtiy_record_station = 0x7f03002b;
		public static final int apscan_name_list = 0x7f03002c;
		public static final int apscan_scan_interval_selector = 0x7f03002d;
		public static final int dialog_add_white_list = 0x7f03002e;
		public static final int dialog_apk_feature = 0x7f03002f;
		public static final int dialog_connect_password = 0x7f030030;
		public static final int dialog_download_layout = 0x7f030031;
		public static final int dialog_download_progress = 0x7f030032;
		public static final int dialog_error_exit = 0x7f030033;
		public static final int dialog_export_layout = 0x7f030034;
		public static final int dialog_home_warn = 0x7f030035;
		public static final int dialog_modify_init_password = 0x7f030036;
		public static final int dialog_modify_remark = 0x7f030037;
		public static final int dialog_prompt = 0x7f030038;
		public static final int dialog_volume_sound = 0x7f030039;
		public static final int download_notification_layout = 0x7f03003a;
		/**
		 * It sits between
		 * download_notification_layout (0x003a) and fragment_realtime_flow (0x003c).
		 */
		public static final int ext_dotpager = 0x7f03003b;
		public static final int fragment_realtime_flow = 0x7f03003c;
		public static final int home_more_layout = 0x7f03003d;
		public static final int home_sort_layout = 0x7f03003e;
		public static final int item_ap_list_info = 0x7f03003f;
		public static final int item_cell_info = 0x7f030040;
		public static final int item_channel_same_fre_aps = 0x7f030041;
		public static final int item_channel_score_listview = 0x7f030042;
		public static final int item_channel_total_aps = 0x7f030043;
		public static final int item_detail_online_record_info = 0x7f030044;
		public static final int item_feature_content = 0x7f030045;
		public static final int item_find_list = 0x7f030046;
		public static final int item_flow_info = 0x7f030047;
		public static final int item_function_grid = 0x7f030048;
		public static final int item_guide_page = 0x7f030049;
		public static final int item_guide_pager = 0x7f03004a;
		public static final int item_home_tabwidget = 0x7f03004b;
		public static final int item_internet_info = 0x7f03004c;
		public static final int item_not_login_staton_list = 0x7f03004d;
		public static final int item_online_record = 0x7f03004e;
		public static final int item_online_record_child = 0x7f03004f;
		public static final int item_online_record_group = 0x7f030050;
		public static final int item_question_info = 0x7f030051;
		public static final int item_question_title = 0x7f030052;
		public static final int item_router_record_list = 0x7f030053;
		public static final int item_scan_ap_info = 0x7f030054;
		public static final int item_statistics_manufacturer = 0x7f030055;
		public static final int item_support_router_list = 0x7f030056;
		public static final int item_support_routers = 0x7f030057;
		public static final int item_support_routers_child = 0x7f030058;
		public static final int item_switch_progress = 0x7f030059;
		public static final int item_tp_black_list = 0x7f03005a;
		public static final int item_tp_staton_list = 0x7f03005b;
		public static final int item_wifi_drawer_info = 0x7f03005c;
		public static final int layout_guide_activty = 0x7f03005d;
		public static final int list_view_selector_1 = 0x7f03005e;
		public static final int pager_box = 0x7f03005f;
		public static final int pager_find = 0x7f030060;
		public static final int pager_router = 0x7f030061;
		public static final int param_ap_status = 0x7f030062;
		public static final int popup_home_wifi_info_item = 0x7f030063;
		public static final int popup_prompt = 0x7f030064;
		public static final int popup_router_more_layout = 0x7f030065;
		public static final int project_text_record_layout = 0x7f030066;
		public static final int shake_umeng_socialize_scrshot_snapshot = 0x7f030067;
		public static final int shake_umeng_socialize_share_dlg = 0x7f030068;
		public static final int slide_menu = 0x7f030069;
		public static final int titlebar_child_act = 0x7f03006a;
		/**
		 * It sits between titlebar_child_act
		 * (0x006a) and umeng_bak_at_list (0x006c).
		 */
		public static final int toast_notification = 0x7f03006b;
		public static final int umeng_bak_at_list = 0x7f03006c;
		public static final int umeng_bak_at_list_item = 0x7f03006d;
		public static final int umeng_bak_platform_item_simple = 0x7f03006e;
		public static final int umeng_bak_platform_selector_dialog = 0x7f03006f;
		public static final int umeng_common_download_notification = 0x7f030070;
		public static final int umeng_fb_activity_contact = 0x7f030071;
		public static final int umeng_fb_activity_conversation = 0x7f030072;
		public static final int umeng_fb_list_header = 0x7f030073;
		public static final int umeng_fb_list_item = 0x7f030074;
		public static final int umeng_fb_new_reply_alert_dialog = 0x7f030075;
		public static final int umeng_socialize_actionbar = 0x7f030076;
		public static final int umeng_socialize_at_item = 0x7f030077;
		public static final int umeng_socialize_at_overlay = 0x7f030078;
		public static final int umeng_socialize_at_view = 0x7f030079;
		public static final int umeng_socialize_base_alert_dialog = 0x7f03007a;
		public static final int umeng_socialize_base_alert_dialog_button = 0x7f03007b;
		public static final int umeng_socialize_bind_select_dialog = 0x7f03007c;
		public static final int umeng_socialize_comment_content = 0x7f03007d;
		public static final int umeng_socialize_comment_detail = 0x7f03007e;
		public static final int umeng_socialize_comment_detail_nomap = 0x7f03007f;
		public static final int umeng_socialize_comment_item = 0x7f030080;
		public static final int umeng_socialize_comment_more = 0x7f030081;
		public static final int umeng_socialize_comment_view = 0x7f030082;
		public static final int umeng_socialize_composer_header = 0x7f030083;
		public static final int umeng_socialize_facebook_login_activity_layout = 0x7f030084;
		public static final int umeng_socialize_failed_load_page = 0x7f030085;
		public static final int umeng_socialize_full_alert_dialog = 0x7f030086;
		public static final int umeng_socialize_full_alert_dialog_item = 0x7f030087;
		public static final int umeng_socialize_full_curtain = 0x7f030088;
		public static final int umeng_socialize_oauth_dialog = 0x7f030089;
		public static final int umeng_socialize_post_comment = 0x7f03008a;
		public static final int umeng_socialize_post_comment_platform = 0x7f03008b;
		public static final int umeng_socialize_post_share = 0x7f03008c;
		public static final int umeng_socialize_pull_to_refresh_header = 0x7f03008d;
		public static final int umeng_socialize_shareboard_item = 0x7f03008e;
		public static final int umeng_socialize_simple_spinner_item = 0x7f03008f;
		public static final int umeng_socialize_titile_bar = 0x7f030090;
		public static final int umeng_socialize_titile_bar_comment = 0x7f030091;
		public static final int umeng_socialize_ucenter = 0x7f030092;
		public static final int umeng_socialize_ucenter_platform_item = 0x7f030093;
		public static final int umeng_update_dialog = 0x7f030094;
		/**
		 * Last entry, index 0x95 (149). Counting from index 0, that makes 150 layouts.
		 */
		public static final int wait_progress_layout = 0x7f030095;
	}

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
	 *
	 * String ids are listed by name, and their values, in another order, form one gap-free run.
	 * Values range from 2131296256 (app_name) to 2131296932 (sure), with every number in between used
	 * here. Each value appears once, so every name resolves to its own string. Two names given the
	 * same value would make both show the same text.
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
		public static final int qr_scan_text = 2131296262;
		public static final int quite_test_dialog_message = 0x7f0901cb;
		public static final int reset = 0x7f09009c;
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
