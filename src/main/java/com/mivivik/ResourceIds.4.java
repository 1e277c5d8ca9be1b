package com.mivivik;

/**
 * Every field is a static final int set to a literal, so it is a compile-time constant that javac
 * copies into each class that reads it. Changing a value here reaches other classes only after
 * they are recompiled too.
 */
public final class ResourceIds {

    /**
     * Entries are sorted by name in ASCII order, so uppercase letters come before underscores
     * (ivWarnNote before iv_channel_expande). The values do not follow that order, so the position
     * of a line says nothing about its number. All nonzero values are positive and fit in an int;
     * the largest, pb at 2131231585, is 16252062 below Integer.MAX_VALUE.
     */
    public static final class Id {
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
        /**
         * This holds 0, the same value as qrcode_capture_include1, qrcode_capture_preview_view,
         * qrcode_capture_viewfinder_view, qrscan_button_back, quit, restart_preview,
         * return_scan_result and toast_message. Code that tells ids apart by value cannot separate
         * these, and any two of them as case labels in one switch will not compile.
         */
        public static final int launch_product_query = 0;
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
        /**
         * These three, and qrscan_button_back on the next line but one, are 0 like
         * launch_product_query. An id > 0 check is enough to separate them from every other entry
         * here.
         */
        public static final int qrcode_capture_include1 = 0;
        public static final int qrcode_capture_preview_view = 0;
        public static final int qrcode_capture_viewfinder_view = 0;
        public static final int qrscan_button_back = 0;
        /**
         * qrscan_textview_title is nonzero, unlike the qrcode_capture_* and qrscan_button_back
         * entries around it.
         */
        public static final int qrscan_textview_title = 2131230892;
        public static final int quick_feedback_frame = 2131231318;
        /**
         * quit is 0, so it shares its value with launch_product_query and the other zero entries.
         */
        public static final int quit = 0;
        public static final int radio_device_location_frame = 2131231044;
        public static final int radio_device_network_model_frame = 2131231046;
        public static final int radio_device_serial_number_frame = 2131231042;
        public static final int rate = 2131231133;
        public static final int record_title_frame = 2131230893;
        /**
         * restart_preview is 0, so it shares its value with launch_product_query and the other
         * zero entries.
         */
        public static final int restart_preview = 0;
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
        /**
         * return_scan_result is 0, so it shares its value with launch_product_query and the other
         * zero entries.
         */
        public static final int return_scan_result = 0;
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
         * passed there must be a nonzero entry such as these three, never one of the zero-valued
         * ids.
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
        /**
         * toast_message is 0, the last of the zero-valued entries. It cannot be told apart by
         * value from launch_product_query, quit, restart_preview, return_scan_result or the
         * qrcode_capture_* ids.
         */
        public static final int toast_message = 0;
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
    }
}
