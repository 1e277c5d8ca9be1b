package com.mivivik;

/**
 * Holder for integer resource identifiers, split by kind into nested classes. Each value packs
 * three fields: the top byte is 0x7f in every entry, the second byte names the kind (0x07 in Id,
 * 0x03 in Layout), and the low 16 bits are the entry index. For example, 0x7f0701bd has high byte
 * 0x7f, kind 0x07 and entry 0x01bd, which is 445.
 */
public final class ResourceIds {
  /**
   * View and message identifiers. All share the 0x7f07 prefix, so only the low 16 bits tell them
   * apart. Fields are listed by name, not by value: tv_channel (0x01bd) sorts before tv_channel1
   * (0x01ba) but has the higher entry.
   */
  public static final class Id {
    /**
     * The first fifteen fields are blank finals set in the static block at the end of Id. They are
     * not constant expressions, so they cannot be used as switch case labels or annotation values.
     * Other classes read them at run time, and that read triggers Id's static initialization. Java
     * requires each one to be assigned exactly once in that block; declaring another blank final
     * without an assignment there fails compilation.
     */
    public static final int auto_focus;
    public static final int decode;
    public static final int decode_failed;
    public static final int decode_succeeded;
    public static final int ext_dots;
    public static final int ext_pager;
    public static final int launch_product_query;
    public static final int qrcode_capture_include1;
    public static final int qrcode_capture_preview_view;
    public static final int qrcode_capture_viewfinder_view;
    public static final int qrscan_button_back;
    public static final int quit;
    public static final int restart_preview;
    public static final int return_scan_result;
    public static final int toast_message;
    /**
     * From here on every field has an initializer, so each is a compile-time constant. Other
     * classes copy the value into their own bytecode. If a value here changes, every class that
     * reads it must be recompiled, or it keeps using the old number.
     */
    public static final int tv_best_channel_2g = 0x7f070110;
    public static final int tv_best_channel_5g = 0x7f070112;
    /**
     * tv_channel and tv_channel1 are separate ids, 0x7f0701bd and 0x7f0701ba. Which one is looked
     * up decides which element is found.
     */
    public static final int tv_channel = 0x7f0701bd;
    public static final int tv_channel1 = 0x7f0701ba;
    public static final int tv_channel_ap_signal = 0x7f0701c6;
    public static final int tv_channel_ap_signal_unit = 0x7f0701c7;
    public static final int tv_channel_ap_ssid = 0x7f0701c5;
    public static final int tv_channel_ap_style = 0x7f0701c4;
    public static final int tv_channel_same_fre_signal = 0x7f0701b9;
    public static final int tv_channel_same_fre_ssid = 0x7f0701b8;
    public static final int tv_channel_score = 0x7f0701c1;
    public static final int tv_contact_us = 0x7f070090;
    public static final int tv_count = 0x7f07022e;
    public static final int tv_download_apk = 0x7f070180;
    public static final int tv_grade_of_curr_channel = 0x7f07010c;
    public static final int tv_grade_of_environment = 0x7f07010b;
    public static final int tv_help = 0x7f07003c;
    public static final int tv_item_feature_content = 0x7f0701cb;
    public static final int tv_item_feature_title = 0x7f0701ca;
    public static final int tv_manufacturers = 0x7f07022d;
    public static final int tv_model = 0x7f070233;
    public static final int tv_model_signal = 0x7f070239;
    public static final int tv_model_signal_unit = 0x7f070238;
    public static final int tv_model_ssid = 0x7f070237;
    public static final int tv_model_style = 0x7f070236;
    public static final int tv_rate = 0x7f07022f;
    public static final int tv_total_aps = 0x7f070116;
    public static final int tv_verison_code = 0x7f070095;
    public static final int txt_msg_progress = 0x7f070360;
    /**
     * The umeng_common_ ids occupy entries 0x02cc through 0x02d3, directly before the umeng_fb_
     * group at 0x02d4 through 0x02e2.
     */
    public static final int umeng_common_icon_view = 0x7f0702cc;
    public static final int umeng_common_notification = 0x7f0702d0;
    public static final int umeng_common_notification_controller = 0x7f0702cd;
    public static final int umeng_common_progress_bar = 0x7f0702d3;
    public static final int umeng_common_progress_text = 0x7f0702d2;
    public static final int umeng_common_rich_notification_cancel = 0x7f0702cf;
    public static final int umeng_common_rich_notification_continue = 0x7f0702ce;
    public static final int umeng_common_title = 0x7f0702d1;
    public static final int umeng_fb_back = 0x7f0702d5;
    public static final int umeng_fb_contact_header = 0x7f0702d4;
    public static final int umeng_fb_contact_info = 0x7f0702d7;
    public static final int umeng_fb_contact_update_at = 0x7f0702d8;
    public static final int umeng_fb_conversation_contact_entry = 0x7f0702da;
    public static final int umeng_fb_conversation_header = 0x7f0702d9;
    public static final int umeng_fb_conversation_list_wrapper = 0x7f0702db;
    public static final int umeng_fb_conversation_umeng_logo = 0x7f0702e0;
    public static final int umeng_fb_list_reply_header = 0x7f0702e1;
    public static final int umeng_fb_reply_content = 0x7f0702df;
    public static final int umeng_fb_reply_content_wrapper = 0x7f0702dd;
    public static final int umeng_fb_reply_date = 0x7f0702e2;
    public static final int umeng_fb_reply_list = 0x7f0702dc;
    public static final int umeng_fb_save = 0x7f0702d6;
    public static final int umeng_fb_send = 0x7f0702de;
    public static final int umeng_socialize_action_comment_im = 0x7f0702e5;
    public static final int umeng_socialize_action_comment_tv = 0x7f0702e6;
    public static final int umeng_socialize_action_like_tv = 0x7f0702ea;
    public static final int umeng_socialize_action_pv_im = 0x7f0702f2;
    public static final int umeng_socialize_action_pv_tv = 0x7f0702f3;
    public static final int umeng_socialize_action_share_im = 0x7f0702ed;
    public static final int umeng_socialize_action_share_tv = 0x7f0702ee;
    public static final int umeng_socialize_action_user_center_im = 0x7f0702f0;
    public static final int umeng_socialize_action_user_center_tv = 0x7f0702f1;
    public static final int umeng_socialize_alert_body = 0x7f0702fb;
    public static final int umeng_socialize_alert_button = 0x7f0702fd;
    public static final int umeng_socialize_alert_footer = 0x7f0702fc;
    public static final int umeng_socialize_avatar_imv = 0x7f0702c3;
    public static final int umeng_socialize_bind_cancel = 0x7f070304;
    public static final int umeng_socialize_bind_douban = 0x7f070302;
    public static final int umeng_socialize_bind_no_tip = 0x7f070303;
    public static final int umeng_socialize_bind_qzone = 0x7f0702fe;
    public static final int umeng_socialize_bind_renren = 0x7f070301;
    public static final int umeng_socialize_bind_sina = 0x7f070300;
    public static final int umeng_socialize_bind_tel = 0x7f0702ff;
    public static final int umeng_socialize_comment_avatar = 0x7f070307;
    public static final int umeng_socialize_comment_bt = 0x7f0702e4;
    public static final int umeng_socialize_comment_item = 0x7f070305;
    public static final int umeng_socialize_comment_item_content = 0x7f070309;
    public static final int umeng_socialize_comment_item_has_location = 0x7f07030b;
    public static final int umeng_socialize_comment_item_name = 0x7f070308;
    public static final int umeng_socialize_comment_item_profile_gp = 0x7f070306;
    public static final int umeng_socialize_comment_item_time = 0x7f07030a;
    public static final int umeng_socialize_comment_list = 0x7f070315;
    public static final int umeng_socialize_comment_list_progress = 0x7f070316;
    public static final int umeng_socialize_comment_more_root = 0x7f07030f;
    public static final int umeng_socialize_comment_write = 0x7f070314;
    public static final int umeng_socialize_content = 0x7f070310;
    public static final int umeng_socialize_divider = 0x7f070358;
    public static final int umeng_socialize_first_area = 0x7f07031b;
    public static final int umeng_socialize_first_area_title = 0x7f07031a;
    public static final int umeng_socialize_follow = 0x7f070320;
    public static final int umeng_socialize_follow_check = 0x7f070321;
    public static final int umeng_socialize_follow_layout = 0x7f070332;
    public static final int umeng_socialize_full_alert_dialog_divider = 0x7f07031e;
    public static final int umeng_socialize_full_alert_dialog_item_icon = 0x7f0702c5;
    public static final int umeng_socialize_full_alert_dialog_item_status = 0x7f0702c7;
    public static final int umeng_socialize_full_alert_dialog_item_text = 0x7f0702c6;
    public static final int umeng_socialize_funcation_area = 0x7f0702e3;
    public static final int umeng_socialize_ic = 0x7f07034c;
    public static final int umeng_socialize_icon = 0x7f070355;
    public static final int umeng_socialize_info = 0x7f07030e;
    public static final int umeng_socialize_like_bt = 0x7f0702e7;
    public static final int umeng_socialize_like_bt_progress = 0x7f0702eb;
    public static final int umeng_socialize_like_bt_show = 0x7f0702e8;
    public static final int umeng_socialize_like_icon = 0x7f0702e9;
    public static final int umeng_socialize_line_edit = 0x7f070313;
    public static final int umeng_socialize_line_serach = 0x7f0702f5;
    public static final int umeng_socialize_list_fds = 0x7f0702c0;
    public static final int umeng_socialize_list_fds_root = 0x7f0702c2;
    public static final int umeng_socialize_list_progress = 0x7f0702c1;
    public static final int umeng_socialize_list_recently_fds_root = 0x7f0702bf;
    public static final int umeng_socialize_load_error = 0x7f07034a;
    public static final int umeng_socialize_location_ic = 0x7f070328;
    public static final int umeng_socialize_location_progressbar = 0x7f070329;
    public static final int umeng_socialize_loginAddr = 0x7f070351;
    public static final int umeng_socialize_loginButton = 0x7f070350;
    public static final int umeng_socialize_loginNm = 0x7f07034e;
    public static final int umeng_socialize_login_switch = 0x7f07034f;
    public static final int umeng_socialize_map = 0x7f07030c;
    public static final int umeng_socialize_map_invisable = 0x7f07030d;
    public static final int umeng_socialize_msg = 0x7f070356;
    public static final int umeng_socialize_pb = 0x7f070312;
    public static final int umeng_socialize_platforms_lv = 0x7f0702ca;
    public static final int umeng_socialize_platforms_lv_second = 0x7f0702cb;
    public static final int umeng_socialize_post_comment_bottom_area = 0x7f070325;
    public static final int umeng_socialize_post_comment_edittext = 0x7f07032b;
    public static final int umeng_socialize_post_comment_fetch_img = 0x7f07032c;
    public static final int umeng_socialize_post_comment_location = 0x7f070326;
    public static final int umeng_socialize_post_comment_previewImg = 0x7f070327;
    public static final int umeng_socialize_post_comment_titlebar = 0x7f070324;
    public static final int umeng_socialize_post_cws_ic = 0x7f07032d;
    public static final int umeng_socialize_post_cws_selected = 0x7f07032e;
    public static final int umeng_socialize_post_fetch_image = 0x7f07033a;
    public static final int umeng_socialize_post_ws_area = 0x7f07032a;
    public static final int umeng_socialize_progress = 0x7f0702f9;
    public static final int umeng_socialize_second_area = 0x7f07031d;
    public static final int umeng_socialize_second_area_title = 0x7f07031c;
    public static final int umeng_socialize_share_area = 0x7f070352;
    public static final int umeng_socialize_share_at = 0x7f070334;
    public static final int umeng_socialize_share_bottom_area = 0x7f070331;
    public static final int umeng_socialize_share_bt = 0x7f0702ec;
    public static final int umeng_socialize_share_config_area = 0x7f070354;
    public static final int umeng_socialize_share_edittext = 0x7f070338;
    public static final int umeng_socialize_share_info = 0x7f0702c9;
    public static final int umeng_socialize_share_location = 0x7f070333;
    public static final int umeng_socialize_share_previewImg = 0x7f070335;
    public static final int umeng_socialize_share_previewImg_progressbar = 0x7f070337;
    public static final int umeng_socialize_share_previewImg_remove = 0x7f070336;
    public static final int umeng_socialize_share_root = 0x7f07032f;
    public static final int umeng_socialize_share_titlebar = 0x7f070330;
    public static final int umeng_socialize_share_tv = 0x7f070353;
    public static final int umeng_socialize_share_word_num = 0x7f070339;
    public static final int umeng_socialize_shareboard_image = 0x7f07033f;
    public static final int umeng_socialize_shareboard_pltform_name = 0x7f070340;
    public static final int umeng_socialize_spinner_img = 0x7f070341;
    public static final int umeng_socialize_spinner_txt = 0x7f070342;
    public static final int umeng_socialize_switcher = 0x7f0702be;
    public static final int umeng_socialize_text = 0x7f070311;
    public static final int umeng_socialize_text_view = 0x7f0702c4;
    public static final int umeng_socialize_tipinfo = 0x7f0702fa;
    public static final int umeng_socialize_title = 0x7f0702c8;
    public static final int umeng_socialize_title_bar_leftBt = 0x7f070343;
    public static final int umeng_socialize_title_bar_middleTv = 0x7f070344;
    public static final int umeng_socialize_title_bar_middle_tab = 0x7f070345;
    public static final int umeng_socialize_title_bar_rightBt = 0x7f070348;
    public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f070349;
    public static final int umeng_socialize_title_middle_left = 0x7f070346;
    public static final int umeng_socialize_title_middle_right = 0x7f070347;
    public static final int umeng_socialize_title_tv = 0x7f07034d;
    public static final int umeng_socialize_titlebar = 0x7f07031f;
    public static final int umeng_socialize_toggle = 0x7f070357;
    public static final int umeng_socialize_ucenter_info = 0x7f07034b;
    public static final int umeng_socialize_user_center_bt = 0x7f0702ef;
    public static final int umeng_update_content = 0x7f07035b;
    public static final int umeng_update_id_cancel = 0x7f07035e;
    public static final int umeng_update_id_check = 0x7f07035c;
    public static final int umeng_update_id_close = 0x7f07035a;
    public static final int umeng_update_id_ignore = 0x7f07035f;
    public static final int umeng_update_id_ok = 0x7f07035d;
    public static final int umeng_update_wifi_indicator = 0x7f070359;
    public static final int umeng_xp_ScrollView = 0x7f070319;
    public static final int update = 0x7f07016c;
    public static final int url_layout = 0x7f07003b;
    public static final int user_clear = 0x7f070079;
    public static final int user_frame = 0x7f070173;
    public static final int v_manu_divider = 0x7f070235;
    public static final int vender_chart_frame = 0x7f07014e;
    public static final int vender_frame = 0x7f070245;
    public static final int vender_list_detail = 0x7f07014f;
    public static final int vender_title_frame = 0x7f07014c;
    public static final int view1 = 0x7f0700c2;
    public static final int viewInterval = 0x7f07009e;
    public static final int volume_soundSeekBar = 0x7f07019a;
    public static final int warn_cancel = 0x7f07018b;
    public static final int warn_confirm = 0x7f070183;
    /**
     * webView (0x7f070322) and webview (0x7f07000d) differ only in letter case. Java names are
     * case-sensitive, so these are two distinct ids.
     */
    public static final int webView = 0x7f070322;
    public static final int webview = 0x7f07000d;
    public static final int week = 0x7f0701f1;
    public static final int week_frame = 0x7f0701f0;
    public static final int whiteBlack = 0x7f070104;
    public static final int white_button_frame = 0x7f070128;
    public static final int white_list_desc = 0x7f070168;
    /**
     * The six white_list_mac_ ids take consecutive entries 0x0162 through 0x0167, and
     * white_list_desc follows at 0x0168. Code that computes one from another by offset relies on
     * this adjacency, for example white_list_mac_1 + 2 == white_list_mac_3.
     */
    public static final int white_list_mac_1 = 0x7f070162;
    public static final int white_list_mac_2 = 0x7f070163;
    public static final int white_list_mac_3 = 0x7f070164;
    public static final int white_list_mac_4 = 0x7f070165;
    public static final int white_list_mac_5 = 0x7f070166;
    public static final int white_list_mac_6 = 0x7f070167;
    public static final int wifi_drawer_item_text = 0x7f070243;
    public static final int wifi_environment_frame = 0x7f07024c;
    public static final int wifi_info_list = 0x7f0702b5;
    public static final int wifi_list_info_frame = 0x7f0702b2;
    public static final int wifi_statistics_2g_frame = 0x7f07024b;
    public static final int wifi_statistics_5g_frame = 0x7f070250;
    public static final int wifi_title_frame = 0x7f070153;
    public static final int year = 0x7f0701f2;

    static {
      // Values for the blank finals declared above. Entries 0x0000 to 0x0003 and 0x0006 to 0x0009
      // sit at the very bottom of the Id range, below every constant field.
      auto_focus = 0x7f070000;
      decode = 0x7f070001;
      decode_failed = 0x7f070002;
      decode_succeeded = 0x7f070003;
      // ext_dots and ext_pager take adjacent entries 0x019f and 0x01a0.
      ext_dots = 0x7f07019f;
      ext_pager = 0x7f0701a0;
      launch_product_query = 0x7f070006;
      qrcode_capture_include1 = 0x7f0700aa;
      qrcode_capture_preview_view = 0x7f0700a8;
      qrcode_capture_viewfinder_view = 0x7f0700a9;
      qrscan_button_back = 0x7f0700ab;
      quit = 0x7f070007;
      restart_preview = 0x7f070008;
      return_scan_result = 0x7f070009;
      // toast_message at entry 0x02bd sits directly below umeng_socialize_switcher at 0x02be.
      toast_message = 0x7f0702bd;
    }
  }
  /**
   * Layout identifiers. All use the 0x7f03 prefix. Unlike Id, the entries here run without gaps
   * from 0x0000 to 0x0095, which is 150 layouts, in the same order as the field names. The three
   * blank finals fill the gaps at 0x0016, 0x003b and 0x006b. A new layout that keeps this ordering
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
     * Blank final set to 0x7f030016 in the static block below. It fills the slot between
     * activity_online_record (0x0015) and activity_qrscan_title (0x0017). Because it is not a
     * constant expression, it cannot appear as a switch case label.
     */
    public static final int activity_qrcode_capture;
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
     * Blank final set to 0x7f03003b in the static block. It sits between
     * download_notification_layout (0x003a) and fragment_realtime_flow (0x003c).
     */
    public static final int ext_dotpager;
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
     * Blank final set to 0x7f03006b in the static block. It sits between titlebar_child_act
     * (0x006a) and umeng_bak_at_list (0x006c).
     */
    public static final int toast_notification;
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

    static {
      // Each blank final declared in Layout is assigned here exactly once. Removing a line is a
      // compile error, and so is assigning a field twice. Reading any of these three from another
      // class runs this block first.
      activity_qrcode_capture = 0x7f030016;
      ext_dotpager = 0x7f03003b;
      toast_notification = 0x7f03006b;
    }
  }
}
