package com.sr.accelerate;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int allowinsecures = 0x7f030000;

    public static int bypass_private_ip_address = 0x7f030001;

    public static int core_loglevel = 0x7f030002;

    public static int flows = 0x7f030003;

    public static int fragment_packets = 0x7f030004;

    public static int header_type_kcp_and_quic = 0x7f030005;

    public static int header_type_tcp = 0x7f030006;

    public static int language_select = 0x7f030007;

    public static int language_select_value = 0x7f030008;

    public static int mode_entries = 0x7f030009;

    public static int mode_type_grpc = 0x7f03000a;

    public static int mode_value = 0x7f03000b;

    public static int mux_xudp_quic_entries = 0x7f03000c;

    public static int mux_xudp_quic_value = 0x7f03000d;

    public static int networks = 0x7f03000e;

    public static int outbound_tag = 0x7f03000f;

    public static int preset_rulesets = 0x7f030010;

    public static int routing_domain_strategy = 0x7f030011;

    public static int securitys = 0x7f030012;

    public static int share_method = 0x7f030013;

    public static int share_sub_method = 0x7f030014;

    public static int ss_securitys = 0x7f030015;

    public static int streamsecurity_alpn = 0x7f030016;

    public static int streamsecurity_utls = 0x7f030017;

    public static int streamsecuritys = 0x7f030018;

    public static int streamsecurityxs = 0x7f030019;

    public static int ui_mode_night = 0x7f03001a;

    public static int ui_mode_night_value = 0x7f03001b;

    public static int xhttp_mode = 0x7f03001c;
  }

  public static final class bool {
    private bool() {}

    public static int config_materialPreferenceIconSpaceReserved = 0x7f050002;
  }

  public static final class color {
    private color() {}

    public static int colorAccent = 0x7f06002f;

    public static int colorConfigType = 0x7f060030;

    public static int colorPing = 0x7f060031;

    public static int colorPingRed = 0x7f060032;

    public static int colorPrimary = 0x7f060033;

    public static int color_fab_active = 0x7f060034;

    public static int color_fab_inactive = 0x7f060035;

    public static int color_highlight_material = 0x7f060036;

    public static int color_secondary = 0x7f060037;

    public static int ic_banner_background = 0x7f060073;

    public static int ic_launcher_background = 0x7f060074;

    public static int tab_tv_color = 0x7f06031e;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f070051;

    public static int activity_vertical_margin = 0x7f070052;

    public static int bypass_list_header_height = 0x7f070054;

    public static int cardview_margin = 0x7f070058;

    public static int connection_test_height = 0x7f070061;

    public static int dp_10 = 0x7f070095;

    public static int dp_12 = 0x7f070096;

    public static int dp_120 = 0x7f070097;

    public static int dp_130 = 0x7f070098;

    public static int dp_140 = 0x7f070099;

    public static int dp_35 = 0x7f07009a;

    public static int dp_4 = 0x7f07009b;

    public static int dp_44 = 0x7f07009c;

    public static int dp_6 = 0x7f07009d;

    public static int dp_8 = 0x7f07009e;

    public static int edit_height = 0x7f07009f;

    public static int fab_margin = 0x7f0700a0;

    public static int layout_margin_right_height = 0x7f0700ae;

    public static int layout_margin_spacing = 0x7f0700af;

    public static int layout_margin_top_height = 0x7f0700b0;

    public static int nav_header_height = 0x7f070320;

    public static int nav_header_vertical_spacing = 0x7f070321;

    public static int padding = 0x7f070331;

    public static int padding_end = 0x7f070332;

    public static int padding_start = 0x7f070333;

    public static int png_height = 0x7f070334;

    public static int preference_category_padding_start = 0x7f070335;

    public static int server_height = 0x7f07033d;

    public static int sp_12 = 0x7f07033f;

    public static int sub_height = 0x7f070340;
  }

  public static final class drawable {
    private drawable() {}

    public static int app_ic = 0x7f080077;

    public static int back_ic = 0x7f08007a;

    public static int blue_logo = 0x7f08007b;

    public static int buy_ic = 0x7f080084;

    public static int buy_unselect_ic = 0x7f080085;

    public static int clear_search_word_ic = 0x7f080086;

    public static int czjl = 0x7f08009a;

    public static int dianzan_ic = 0x7f0800a0;

    public static int enter_ic = 0x7f0800a1;

    public static int expired_ic = 0x7f0800a2;

    public static int face_book_ic = 0x7f0800a3;

    public static int feed_back_ic = 0x7f0800a6;

    public static int google_icon = 0x7f0800a7;

    public static int guanbi = 0x7f0800aa;

    public static int home_bg = 0x7f0800ab;

    public static int home_bottom_bg = 0x7f0800ac;

    public static int home_btn_connect = 0x7f0800ad;

    public static int home_btn_connect_failed = 0x7f0800ae;

    public static int home_btn_connected = 0x7f0800af;

    public static int home_ic = 0x7f0800b0;

    public static int home_notice_bg = 0x7f0800b1;

    public static int home_notice_ic = 0x7f0800b2;

    public static int home_refresh_ip_bg = 0x7f0800b3;

    public static int home_select_route_bg = 0x7f0800b4;

    public static int home_select_route_btn_bg = 0x7f0800b5;

    public static int home_timing_change_input_bg = 0x7f0800b6;

    public static int home_unselect_ic = 0x7f0800b7;

    public static int home_user_info_bg = 0x7f0800b8;

    public static int home_user_reco_ic = 0x7f0800b9;

    public static int ic_about_24dp = 0x7f0800ba;

    public static int ic_action_done = 0x7f0800bb;

    public static int ic_add_24dp = 0x7f0800bc;

    public static int ic_backup_24dp = 0x7f0800bf;

    public static int ic_cloud_download_24dp = 0x7f0800c8;

    public static int ic_copy = 0x7f0800c9;

    public static int ic_delete_24dp = 0x7f0800ca;

    public static int ic_description_24dp = 0x7f0800cb;

    public static int ic_edit_24dp = 0x7f0800cc;

    public static int ic_fab_check = 0x7f0800cd;

    public static int ic_feedback_24dp = 0x7f0800ce;

    public static int ic_file_24dp = 0x7f0800cf;

    public static int ic_image_24dp = 0x7f0800d0;

    public static int ic_lock_24dp = 0x7f0800d2;

    public static int ic_logcat_24dp = 0x7f0800d3;

    public static int ic_outline_filter_alt_24 = 0x7f0800db;

    public static int ic_play_24dp = 0x7f0800dc;

    public static int ic_privacy_24dp = 0x7f0800dd;

    public static int ic_promotion_24dp = 0x7f0800de;

    public static int ic_qu_scan_24dp = 0x7f0800df;

    public static int ic_qu_switch_24dp = 0x7f0800e0;

    public static int ic_restore_24dp = 0x7f0800e1;

    public static int ic_rounded_corner_active = 0x7f0800e2;

    public static int ic_rounded_corner_inactive = 0x7f0800e3;

    public static int ic_routing_24dp = 0x7f0800e4;

    public static int ic_save_24dp = 0x7f0800e5;

    public static int ic_scan_24dp = 0x7f0800e6;

    public static int ic_select_all_24dp = 0x7f0800e8;

    public static int ic_settings_24dp = 0x7f0800e9;

    public static int ic_share_24dp = 0x7f0800ea;

    public static int ic_source_code_24dp = 0x7f0800eb;

    public static int ic_stat_direct = 0x7f0800ec;

    public static int ic_stat_name = 0x7f0800ed;

    public static int ic_stat_name_black = 0x7f0800ee;

    public static int ic_stat_proxy = 0x7f0800ef;

    public static int ic_stop_24dp = 0x7f0800f0;

    public static int ic_subscriptions_24dp = 0x7f0800f1;

    public static int ic_telegram_24dp = 0x7f0800f2;

    public static int indicator_bg = 0x7f0800f4;

    public static int input_edit_bg = 0x7f0800f5;

    public static int ip_refresh_ic = 0x7f0800f6;

    public static int kehuduan = 0x7f0800f7;

    public static int license_24px = 0x7f0800f8;

    public static int login_bg = 0x7f0800f9;

    public static int login_btn_bg = 0x7f0800fa;

    public static int login_btn_bg_normal = 0x7f0800fb;

    public static int login_btn_bg_pressed = 0x7f0800fc;

    public static int logo = 0x7f0800fd;

    public static int min_btn_bg = 0x7f080113;

    public static int mine_ic = 0x7f080114;

    public static int mine_item_bg = 0x7f080115;

    public static int mine_unselect_ic = 0x7f080116;

    public static int more_url_ic = 0x7f080117;

    public static int nav_header_bg = 0x7f08013d;

    public static int password_ic = 0x7f08014c;

    public static int password_image_ic = 0x7f08014d;

    public static int password_show_ic = 0x7f08014e;

    public static int privacy_ic = 0x7f080150;

    public static int privacy_unselect_ic = 0x7f080151;

    public static int privcay_select_ic = 0x7f080152;

    public static int refresh_route = 0x7f080157;

    public static int refresh_route_bg = 0x7f080158;

    public static int renew_ic = 0x7f080159;

    public static int route_item_bg = 0x7f08015a;

    public static int route_item_ic = 0x7f08015b;

    public static int route_item_select_bg = 0x7f08015c;

    public static int route_selected_ic = 0x7f08015d;

    public static int route_unselect_ic = 0x7f08015e;

    public static int search_bg = 0x7f08015f;

    public static int search_ic = 0x7f080160;

    public static int select_app_bg = 0x7f080161;

    public static int select_app_ic = 0x7f080162;

    public static int select_route_arrow = 0x7f080163;

    public static int switch_select_ic = 0x7f080164;

    public static int switch_unselect_ic = 0x7f080165;

    public static int tab_buy_ic = 0x7f080166;

    public static int tab_home_ic = 0x7f080167;

    public static int tab_min_ic = 0x7f080168;

    public static int timing_change_ip_ic = 0x7f08016a;

    public static int timing_ic = 0x7f08016b;

    public static int tixianjilu = 0x7f08016c;

    public static int tuiguanglj = 0x7f08016f;

    public static int tuijianyoujiang = 0x7f080170;

    public static int twitter_ic = 0x7f080171;

    public static int use_guide_ic = 0x7f080172;

    public static int user_info_avator = 0x7f080173;

    public static int user_info_expire_ic = 0x7f080174;

    public static int user_info_suspend_flow_ic = 0x7f080175;

    public static int user_level_high = 0x7f080176;

    public static int white_logo = 0x7f080177;

    public static int yaoqing = 0x7f080178;

    public static int yongjin = 0x7f080179;

    public static int youhuiquan = 0x7f08017a;

    public static int youtube_ic = 0x7f08017b;

    public static int zhuxiao = 0x7f08017c;
  }

  public static final class font {
    private font() {}

    public static int montserrat_thin = 0x7f090000;
  }

  public static final class id {
    private id() {}

    public static int First2Fragment = 0x7f0a0005;

    public static int FirstFragment = 0x7f0a0006;

    public static int Second2Fragment = 0x7f0a000e;

    public static int SecondFragment = 0x7f0a000f;

    public static int about = 0x7f0a0012;

    public static int action_First2Fragment_to_Second2Fragment = 0x7f0a0039;

    public static int action_FirstFragment_to_SecondFragment = 0x7f0a003a;

    public static int action_Second2Fragment_to_First2Fragment = 0x7f0a003b;

    public static int action_SecondFragment_to_FirstFragment = 0x7f0a003c;

    public static int action_bar = 0x7f0a003d;

    public static int action_bar_container = 0x7f0a003f;

    public static int action_bar_title_tv = 0x7f0a0044;

    public static int add_config = 0x7f0a0052;

    public static int add_file = 0x7f0a0053;

    public static int add_qrcode = 0x7f0a0054;

    public static int add_rule = 0x7f0a0055;

    public static int add_url = 0x7f0a0056;

    public static int asset_name = 0x7f0a0065;

    public static int asset_properties = 0x7f0a0066;

    public static int auto_update_check = 0x7f0a006c;

    public static int back_img = 0x7f0a006e;

    public static int bottom_container = 0x7f0a0077;

    public static int button_first = 0x7f0a007d;

    public static int button_second = 0x7f0a007e;

    public static int buy_img = 0x7f0a007f;

    public static int buy_record = 0x7f0a0080;

    public static int buy_tv = 0x7f0a0081;

    public static int card_view = 0x7f0a0085;

    public static int center_line = 0x7f0a008b;

    public static int check_box = 0x7f0a0090;

    public static int chk_enable = 0x7f0a0093;

    public static int chk_locked = 0x7f0a0094;

    public static int clear_all = 0x7f0a0097;

    public static int clear_word_img = 0x7f0a0099;

    public static int common_url = 0x7f0a00a2;

    public static int common_url_container = 0x7f0a00a3;

    public static int container_bypass_apps = 0x7f0a00a9;

    public static int container_per_app_proxy = 0x7f0a00aa;

    public static int content = 0x7f0a00ab;

    public static int copy_all = 0x7f0a00b0;

    public static int current_route_tips = 0x7f0a00b5;

    public static int current_route_tv = 0x7f0a00b6;

    public static int current_version_tv = 0x7f0a00b7;

    public static int del_all_config = 0x7f0a00c1;

    public static int del_config = 0x7f0a00c2;

    public static int del_duplicate_config = 0x7f0a00c3;

    public static int del_invalid_config = 0x7f0a00c4;

    public static int divider = 0x7f0a00d4;

    public static int domainIp = 0x7f0a00d5;

    public static int download_container = 0x7f0a00d6;

    public static int download_file = 0x7f0a00d7;

    public static int download_img = 0x7f0a00d8;

    public static int drawer_layout = 0x7f0a00e1;

    public static int editor = 0x7f0a00ea;

    public static int et_address = 0x7f0a00f2;

    public static int et_domain = 0x7f0a00f3;

    public static int et_extra = 0x7f0a00f4;

    public static int et_filter = 0x7f0a00f5;

    public static int et_id = 0x7f0a00f6;

    public static int et_ip = 0x7f0a00f7;

    public static int et_keyword = 0x7f0a00f8;

    public static int et_local_address = 0x7f0a00f9;

    public static int et_local_mtu = 0x7f0a00fa;

    public static int et_network = 0x7f0a00fb;

    public static int et_next_profile = 0x7f0a00fc;

    public static int et_obfs_password = 0x7f0a00fd;

    public static int et_path = 0x7f0a00fe;

    public static int et_pinsha256 = 0x7f0a00ff;

    public static int et_port = 0x7f0a0100;

    public static int et_port_hop = 0x7f0a0101;

    public static int et_port_hop_interval = 0x7f0a0102;

    public static int et_pre_profile = 0x7f0a0103;

    public static int et_preshared_key = 0x7f0a0104;

    public static int et_protocol = 0x7f0a0105;

    public static int et_public_key = 0x7f0a0106;

    public static int et_remarks = 0x7f0a0107;

    public static int et_request_host = 0x7f0a0108;

    public static int et_reserved1 = 0x7f0a0109;

    public static int et_security = 0x7f0a010a;

    public static int et_short_id = 0x7f0a010b;

    public static int et_sni = 0x7f0a010c;

    public static int et_spider_x = 0x7f0a010d;

    public static int et_url = 0x7f0a010e;

    public static int export_all = 0x7f0a0112;

    public static int export_rulesets_to_clipboard = 0x7f0a0113;

    public static int fab = 0x7f0a0114;

    public static int fabProgressCircle = 0x7f0a0115;

    public static int facebook_url = 0x7f0a0116;

    public static int feedback_container = 0x7f0a0118;

    public static int feedback_img = 0x7f0a0119;

    public static int fragment_settings = 0x7f0a012d;

    public static int google_url = 0x7f0a0133;

    public static int group_id2 = 0x7f0a0137;

    public static int group_main = 0x7f0a0138;

    public static int header_view = 0x7f0a013c;

    public static int help_container = 0x7f0a013d;

    public static int help_img = 0x7f0a013e;

    public static int home_activity_content = 0x7f0a0143;

    public static int home_btn = 0x7f0a0144;

    public static int home_buy = 0x7f0a0145;

    public static int home_connect_btn = 0x7f0a0146;

    public static int home_current_ip_tv = 0x7f0a0147;

    public static int home_img = 0x7f0a0148;

    public static int home_loading = 0x7f0a0149;

    public static int home_mine = 0x7f0a014a;

    public static int home_notice_tv = 0x7f0a014b;

    public static int home_reco_user_close = 0x7f0a014c;

    public static int home_reco_user_img = 0x7f0a014d;

    public static int home_select_app = 0x7f0a014e;

    public static int home_select_app_container = 0x7f0a014f;

    public static int home_select_route_container = 0x7f0a0150;

    public static int home_tv = 0x7f0a0151;

    public static int icon = 0x7f0a0155;

    public static int image_switch = 0x7f0a015d;

    public static int img_locked = 0x7f0a015e;

    public static int immersion_fits_layout_overlap = 0x7f0a0160;

    public static int immersion_navigation_bar_view = 0x7f0a0161;

    public static int immersion_status_bar_view = 0x7f0a0162;

    public static int import_clipboard = 0x7f0a0163;

    public static int import_config_custom_clipboard = 0x7f0a0164;

    public static int import_config_custom_local = 0x7f0a0165;

    public static int import_config_custom_url = 0x7f0a0166;

    public static int import_config_custom_url_scan = 0x7f0a0167;

    public static int import_manually_http = 0x7f0a0168;

    public static int import_manually_hysteria2 = 0x7f0a0169;

    public static int import_manually_socks = 0x7f0a016a;

    public static int import_manually_ss = 0x7f0a016b;

    public static int import_manually_trojan = 0x7f0a016c;

    public static int import_manually_vless = 0x7f0a016d;

    public static int import_manually_vmess = 0x7f0a016e;

    public static int import_manually_wireguard = 0x7f0a016f;

    public static int import_predefined_rulesets = 0x7f0a0170;

    public static int import_qrcode = 0x7f0a0171;

    public static int import_rulesets_from_clipboard = 0x7f0a0172;

    public static int import_rulesets_from_qrcode = 0x7f0a0173;

    public static int indicator_view = 0x7f0a0176;

    public static int info_container = 0x7f0a0178;

    public static int inviate_img = 0x7f0a0179;

    public static int inviate_money_container = 0x7f0a017a;

    public static int inviate_money_img = 0x7f0a017b;

    public static int inviate_record = 0x7f0a017c;

    public static int item_bg = 0x7f0a0181;

    public static int item_cardview = 0x7f0a0182;

    public static int iv_qcode = 0x7f0a0184;

    public static int lay_allow_insecure = 0x7f0a0188;

    public static int lay_public_key = 0x7f0a0189;

    public static int lay_short_id = 0x7f0a018a;

    public static int lay_sni = 0x7f0a018b;

    public static int lay_spider_x = 0x7f0a018c;

    public static int lay_stream_alpn = 0x7f0a018d;

    public static int lay_stream_fingerprint = 0x7f0a018e;

    public static int lay_stream_security = 0x7f0a018f;

    public static int layout_background = 0x7f0a0191;

    public static int layout_backup = 0x7f0a0192;

    public static int layout_edit = 0x7f0a0193;

    public static int layout_extra = 0x7f0a0194;

    public static int layout_feedback = 0x7f0a0195;

    public static int layout_indicator = 0x7f0a0196;

    public static int layout_oss_licenses = 0x7f0a0197;

    public static int layout_privacy_policy = 0x7f0a0198;

    public static int layout_remove = 0x7f0a0199;

    public static int layout_restore = 0x7f0a019a;

    public static int layout_share = 0x7f0a019b;

    public static int layout_soure_ccode = 0x7f0a019c;

    public static int layout_switch = 0x7f0a019d;

    public static int layout_test = 0x7f0a019e;

    public static int layout_tg_channel = 0x7f0a019f;

    public static int listview = 0x7f0a01ad;

    public static int logcat = 0x7f0a01af;

    public static int login_btn = 0x7f0a01b0;

    public static int login_password_container = 0x7f0a01b1;

    public static int login_password_tv = 0x7f0a01b2;

    public static int login_progressbar = 0x7f0a01b3;

    public static int logo = 0x7f0a01b4;

    public static int logo_img = 0x7f0a01b5;

    public static int main = 0x7f0a01b8;

    public static int main_content = 0x7f0a01b9;

    public static int mine_img = 0x7f0a01d5;

    public static int mine_tv = 0x7f0a01d6;

    public static int money_img = 0x7f0a01d8;

    public static int money_record = 0x7f0a01d9;

    public static int more_url = 0x7f0a01e0;

    public static int name = 0x7f0a01fa;

    public static int nav_graph = 0x7f0a01fc;

    public static int nav_graph2 = 0x7f0a01fd;

    public static int nav_host_fragment_content_html = 0x7f0a01ff;

    public static int nav_host_fragment_content_mactivity = 0x7f0a0200;

    public static int nav_view = 0x7f0a0201;

    public static int normal_tv = 0x7f0a0211;

    public static int other_route_tv = 0x7f0a0228;

    public static int outboundTag = 0x7f0a0229;

    public static int package_name = 0x7f0a022e;

    public static int pass_word_img = 0x7f0a0235;

    public static int pb_waiting = 0x7f0a0239;

    public static int ping_all = 0x7f0a023e;

    public static int placeholder = 0x7f0a023f;

    public static int privacy_tv = 0x7f0a0248;

    public static int promotion = 0x7f0a024c;

    public static int real_ping_all = 0x7f0a024f;

    public static int reco_container = 0x7f0a0250;

    public static int reco_img = 0x7f0a0251;

    public static int recycler_view = 0x7f0a0253;

    public static int refresh_btn = 0x7f0a0254;

    public static int refresh_img = 0x7f0a0255;

    public static int register_btn = 0x7f0a0256;

    public static int register_get_verify_num_btn = 0x7f0a0257;

    public static int register_get_verify_num_container = 0x7f0a0258;

    public static int register_invite_num_tv = 0x7f0a0259;

    public static int register_name_tv = 0x7f0a025a;

    public static int register_numer_tv = 0x7f0a025b;

    public static int register_password_container = 0x7f0a025c;

    public static int register_password_tv = 0x7f0a025d;

    public static int register_progressbar = 0x7f0a025e;

    public static int register_tv = 0x7f0a025f;

    public static int remarks = 0x7f0a0260;

    public static int renew_btn = 0x7f0a0261;

    public static int route_item_checkbox = 0x7f0a0269;

    public static int route_item_tv = 0x7f0a026a;

    public static int route_list = 0x7f0a026b;

    public static int routing_setting = 0x7f0a026c;

    public static int save_config = 0x7f0a0271;

    public static int scan_code = 0x7f0a0276;

    public static int search_container = 0x7f0a0281;

    public static int search_edit_text = 0x7f0a0283;

    public static int search_view = 0x7f0a0288;

    public static int select_photo = 0x7f0a028d;

    public static int select_route_btn = 0x7f0a028e;

    public static int service_restart = 0x7f0a0291;

    public static int settings = 0x7f0a0292;

    public static int sort_by_test_results = 0x7f0a02a3;

    public static int sp_allow_insecure = 0x7f0a02a5;

    public static int sp_domain_strategy = 0x7f0a02a6;

    public static int sp_flow = 0x7f0a02a7;

    public static int sp_header_type = 0x7f0a02a8;

    public static int sp_header_type_title = 0x7f0a02a9;

    public static int sp_network = 0x7f0a02aa;

    public static int sp_outbound_tag = 0x7f0a02ab;

    public static int sp_security = 0x7f0a02ac;

    public static int sp_stream_alpn = 0x7f0a02ad;

    public static int sp_stream_fingerprint = 0x7f0a02ae;

    public static int sp_stream_security = 0x7f0a02af;

    public static int sp_subscriptionId = 0x7f0a02b0;

    public static int sub_setting = 0x7f0a02c9;

    public static int sub_update = 0x7f0a02ca;

    public static int sv_logcat = 0x7f0a02ce;

    public static int switch_bypass_apps = 0x7f0a02d0;

    public static int switch_per_app_proxy = 0x7f0a02d1;

    public static int switch_start_service = 0x7f0a02d2;

    public static int tab = 0x7f0a02d3;

    public static int tab_group = 0x7f0a02d5;

    public static int textview_first = 0x7f0a02f3;

    public static int textview_second = 0x7f0a02f4;

    public static int timing_change_ip_container = 0x7f0a02f6;

    public static int timing_change_ip_setting_input = 0x7f0a02f7;

    public static int timing_change_ip_setting_tv_end = 0x7f0a02f8;

    public static int timing_change_ip_setting_tv_start = 0x7f0a02f9;

    public static int timing_change_ip_switch = 0x7f0a02fa;

    public static int timing_change_ip_tv = 0x7f0a02fb;

    public static int title_tv = 0x7f0a0300;

    public static int toolbar = 0x7f0a0302;

    public static int tuiguang_container = 0x7f0a0312;

    public static int tuiguang_img = 0x7f0a0313;

    public static int tv_backup_summary = 0x7f0a0314;

    public static int tv_logcat = 0x7f0a0315;

    public static int tv_name = 0x7f0a0316;

    public static int tv_path = 0x7f0a0317;

    public static int tv_request_host = 0x7f0a0318;

    public static int tv_statistics = 0x7f0a0319;

    public static int tv_subscription = 0x7f0a031a;

    public static int tv_test_result = 0x7f0a031b;

    public static int tv_test_state = 0x7f0a031c;

    public static int tv_type = 0x7f0a031d;

    public static int tv_url = 0x7f0a031e;

    public static int tv_version = 0x7f0a031f;

    public static int twitter_url = 0x7f0a0320;

    public static int unlogin_container = 0x7f0a0324;

    public static int unlogin_img = 0x7f0a0325;

    public static int user_asset_setting = 0x7f0a0328;

    public static int user_info_account = 0x7f0a0329;

    public static int user_info_avator = 0x7f0a032a;

    public static int user_info_container = 0x7f0a032b;

    public static int user_info_expire_tv = 0x7f0a032c;

    public static int user_info_level = 0x7f0a032d;

    public static int user_info_surplus_flow_tv = 0x7f0a032e;

    public static int web_view = 0x7f0a0339;

    public static int youhuiquan_container = 0x7f0a0345;

    public static int youhuiquan_img = 0x7f0a0346;

    public static int youtube_url = 0x7f0a0347;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about = 0x7f0d001c;

    public static int activity_bypass_list = 0x7f0d001d;

    public static int activity_home = 0x7f0d001e;

    public static int activity_html = 0x7f0d001f;

    public static int activity_logcat = 0x7f0d0020;

    public static int activity_login = 0x7f0d0021;

    public static int activity_mactivity = 0x7f0d0022;

    public static int activity_main = 0x7f0d0023;

    public static int activity_none = 0x7f0d0024;

    public static int activity_register = 0x7f0d0025;

    public static int activity_routing_edit = 0x7f0d0026;

    public static int activity_routing_setting = 0x7f0d0027;

    public static int activity_select_route = 0x7f0d0028;

    public static int activity_server_custom_config = 0x7f0d0029;

    public static int activity_server_hysteria2 = 0x7f0d002a;

    public static int activity_server_shadowsocks = 0x7f0d002b;

    public static int activity_server_socks = 0x7f0d002c;

    public static int activity_server_trojan = 0x7f0d002d;

    public static int activity_server_vless = 0x7f0d002e;

    public static int activity_server_vmess = 0x7f0d002f;

    public static int activity_server_wireguard = 0x7f0d0030;

    public static int activity_settings = 0x7f0d0031;

    public static int activity_spl = 0x7f0d0032;

    public static int activity_sub_edit = 0x7f0d0033;

    public static int activity_sub_setting = 0x7f0d0034;

    public static int activity_tasker = 0x7f0d0035;

    public static int activity_user_asset_url = 0x7f0d0036;

    public static int content_html = 0x7f0d0037;

    public static int content_mactivity = 0x7f0d0038;

    public static int dialog_config_filter = 0x7f0d0049;

    public static int fragment_first = 0x7f0d004b;

    public static int fragment_first2 = 0x7f0d004c;

    public static int fragment_home = 0x7f0d004d;

    public static int fragment_html = 0x7f0d004e;

    public static int fragment_second = 0x7f0d004f;

    public static int fragment_second2 = 0x7f0d0050;

    public static int home_fargment = 0x7f0d0051;

    public static int item_qrcode = 0x7f0d0055;

    public static int item_recycler_bypass_list = 0x7f0d0056;

    public static int item_recycler_footer = 0x7f0d0057;

    public static int item_recycler_main = 0x7f0d0058;

    public static int item_recycler_routing_setting = 0x7f0d0059;

    public static int item_recycler_sub_setting = 0x7f0d005a;

    public static int item_recycler_user_asset = 0x7f0d005b;

    public static int layout_address_port = 0x7f0d005c;

    public static int layout_progress = 0x7f0d005d;

    public static int layout_tls = 0x7f0d005e;

    public static int layout_tls_hysteria2 = 0x7f0d005f;

    public static int layout_transport = 0x7f0d0060;

    public static int mine_fargment = 0x7f0d007a;

    public static int nav_header = 0x7f0d009b;

    public static int preference_with_help_link = 0x7f0d00b2;

    public static int route_item = 0x7f0d00b5;

    public static int widget_switch = 0x7f0d00ba;
  }

  public static final class menu {
    private menu() {}

    public static int action_server = 0x7f0f0000;

    public static int action_sub_setting = 0x7f0f0001;

    public static int menu_asset = 0x7f0f0002;

    public static int menu_bypass_list = 0x7f0f0003;

    public static int menu_drawer = 0x7f0f0004;

    public static int menu_logcat = 0x7f0f0005;

    public static int menu_main = 0x7f0f0006;

    public static int menu_routing_setting = 0x7f0f0007;

    public static int menu_scanner = 0x7f0f0008;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int app_ic = 0x7f100000;

    public static int ic_banner = 0x7f100001;

    public static int ic_banner_foreground = 0x7f100002;

    public static int ic_launcher = 0x7f100003;

    public static int ic_launcher_foreground = 0x7f100004;

    public static int ic_launcher_round = 0x7f100005;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 0x7f110000;

    public static int nav_graph2 = 0x7f110001;
  }

  public static final class raw {
    private raw() {}

    public static int licenses = 0x7f130001;

    public static int third_party_license_metadata = 0x7f130002;

    public static int third_party_licenses = 0x7f130003;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f14001c;

    public static int app_tile_first_use = 0x7f14001d;

    public static int app_tile_name = 0x7f14001e;

    public static int app_widget_name = 0x7f14001f;

    public static int connection_connected = 0x7f140044;

    public static int connection_not_connected = 0x7f140045;

    public static int connection_test_available = 0x7f140046;

    public static int connection_test_error = 0x7f140047;

    public static int connection_test_error_status_code = 0x7f140048;

    public static int connection_test_fail = 0x7f140049;

    public static int connection_test_pending = 0x7f14004a;

    public static int connection_test_testing = 0x7f14004b;

    public static int connection_test_testing_count = 0x7f14004c;

    public static int del_config_comfirm = 0x7f14004e;

    public static int del_invalid_config_comfirm = 0x7f14004f;

    public static int filter_config_all = 0x7f140057;

    public static int first_fragment_label = 0x7f140058;

    public static int hello_blank_fragment = 0x7f140059;

    public static int import_subscription_failure = 0x7f14005c;

    public static int import_subscription_success = 0x7f14005d;

    public static int logcat_clear = 0x7f140062;

    public static int logcat_copy = 0x7f140063;

    public static int lorem_ipsum = 0x7f140064;

    public static int menu_item_add_asset = 0x7f14008b;

    public static int menu_item_add_config = 0x7f14008c;

    public static int menu_item_add_file = 0x7f14008d;

    public static int menu_item_add_url = 0x7f14008e;

    public static int menu_item_del_config = 0x7f14008f;

    public static int menu_item_download_file = 0x7f140090;

    public static int menu_item_export_proxy_app = 0x7f140091;

    public static int menu_item_import_config_clipboard = 0x7f140092;

    public static int menu_item_import_config_custom = 0x7f140093;

    public static int menu_item_import_config_custom_clipboard = 0x7f140094;

    public static int menu_item_import_config_custom_local = 0x7f140095;

    public static int menu_item_import_config_custom_url = 0x7f140096;

    public static int menu_item_import_config_custom_url_scan = 0x7f140097;

    public static int menu_item_import_config_manually_http = 0x7f140098;

    public static int menu_item_import_config_manually_hysteria2 = 0x7f140099;

    public static int menu_item_import_config_manually_socks = 0x7f14009a;

    public static int menu_item_import_config_manually_ss = 0x7f14009b;

    public static int menu_item_import_config_manually_trojan = 0x7f14009c;

    public static int menu_item_import_config_manually_vless = 0x7f14009d;

    public static int menu_item_import_config_manually_vmess = 0x7f14009e;

    public static int menu_item_import_config_manually_wireguard = 0x7f14009f;

    public static int menu_item_import_config_qrcode = 0x7f1400a0;

    public static int menu_item_import_proxy_app = 0x7f1400a1;

    public static int menu_item_save_config = 0x7f1400a2;

    public static int menu_item_scan_qrcode = 0x7f1400a3;

    public static int menu_item_search = 0x7f1400a4;

    public static int menu_item_select_all = 0x7f1400a5;

    public static int menu_item_select_proxy_app = 0x7f1400a6;

    public static int migration_fail = 0x7f1400a7;

    public static int migration_success = 0x7f1400a8;

    public static int msg_dialog_progress = 0x7f1400a9;

    public static int msg_downloading_content = 0x7f1400aa;

    public static int msg_enter_keywords = 0x7f1400ab;

    public static int msg_file_not_found = 0x7f1400ac;

    public static int msg_remark_is_duplicate = 0x7f1400ad;

    public static int navigation_drawer_close = 0x7f1400ee;

    public static int navigation_drawer_open = 0x7f1400ef;

    public static int next = 0x7f1400f0;

    public static int notification_action_more = 0x7f1400f3;

    public static int notification_action_stop_v2ray = 0x7f1400f4;

    public static int previous = 0x7f1400fd;

    public static int routing_settings_add_rule = 0x7f140100;

    public static int routing_settings_delete = 0x7f140101;

    public static int routing_settings_domain = 0x7f140102;

    public static int routing_settings_domain_strategy = 0x7f140103;

    public static int routing_settings_export_rulesets_to_clipboard = 0x7f140104;

    public static int routing_settings_import_predefined_rulesets = 0x7f140105;

    public static int routing_settings_import_rulesets_from_clipboard = 0x7f140106;

    public static int routing_settings_import_rulesets_from_qrcode = 0x7f140107;

    public static int routing_settings_import_rulesets_tip = 0x7f140108;

    public static int routing_settings_ip = 0x7f140109;

    public static int routing_settings_locked = 0x7f14010a;

    public static int routing_settings_network = 0x7f14010b;

    public static int routing_settings_network_tip = 0x7f14010c;

    public static int routing_settings_outbound_tag = 0x7f14010d;

    public static int routing_settings_port = 0x7f14010e;

    public static int routing_settings_protocol = 0x7f14010f;

    public static int routing_settings_protocol_tip = 0x7f140110;

    public static int routing_settings_rule_title = 0x7f140111;

    public static int routing_settings_save = 0x7f140112;

    public static int routing_settings_tips = 0x7f140113;

    public static int routing_settings_title = 0x7f140114;

    public static int second_fragment_label = 0x7f140119;

    public static int server_customize_config = 0x7f14011a;

    public static int server_lab_address = 0x7f14011b;

    public static int server_lab_address3 = 0x7f14011c;

    public static int server_lab_allow_insecure = 0x7f14011d;

    public static int server_lab_alterid = 0x7f14011e;

    public static int server_lab_content = 0x7f14011f;

    public static int server_lab_encryption = 0x7f140120;

    public static int server_lab_flow = 0x7f140121;

    public static int server_lab_head_type = 0x7f140122;

    public static int server_lab_id = 0x7f140123;

    public static int server_lab_id3 = 0x7f140124;

    public static int server_lab_id4 = 0x7f140125;

    public static int server_lab_local_address = 0x7f140126;

    public static int server_lab_local_mtu = 0x7f140127;

    public static int server_lab_mode_type = 0x7f140128;

    public static int server_lab_more_function = 0x7f140129;

    public static int server_lab_need_inbound = 0x7f14012a;

    public static int server_lab_network = 0x7f14012b;

    public static int server_lab_path = 0x7f14012c;

    public static int server_lab_path_grpc = 0x7f14012d;

    public static int server_lab_path_h2 = 0x7f14012e;

    public static int server_lab_path_httpupgrade = 0x7f14012f;

    public static int server_lab_path_kcp = 0x7f140130;

    public static int server_lab_path_quic = 0x7f140131;

    public static int server_lab_path_ws = 0x7f140132;

    public static int server_lab_path_xhttp = 0x7f140133;

    public static int server_lab_port = 0x7f140134;

    public static int server_lab_port3 = 0x7f140135;

    public static int server_lab_port_hop = 0x7f140136;

    public static int server_lab_port_hop_interval = 0x7f140137;

    public static int server_lab_preshared_key = 0x7f140138;

    public static int server_lab_public_key = 0x7f140139;

    public static int server_lab_remarks = 0x7f14013a;

    public static int server_lab_request_host = 0x7f14013b;

    public static int server_lab_request_host6 = 0x7f14013c;

    public static int server_lab_request_host_grpc = 0x7f14013d;

    public static int server_lab_request_host_h2 = 0x7f14013e;

    public static int server_lab_request_host_http = 0x7f14013f;

    public static int server_lab_request_host_httpupgrade = 0x7f140140;

    public static int server_lab_request_host_quic = 0x7f140141;

    public static int server_lab_request_host_ws = 0x7f140142;

    public static int server_lab_request_host_xhttp = 0x7f140143;

    public static int server_lab_reserved = 0x7f140144;

    public static int server_lab_secret_key = 0x7f140145;

    public static int server_lab_security = 0x7f140146;

    public static int server_lab_security3 = 0x7f140147;

    public static int server_lab_security4 = 0x7f140148;

    public static int server_lab_short_id = 0x7f140149;

    public static int server_lab_sni = 0x7f14014a;

    public static int server_lab_spider_x = 0x7f14014b;

    public static int server_lab_stream_alpn = 0x7f14014c;

    public static int server_lab_stream_fingerprint = 0x7f14014d;

    public static int server_lab_stream_pinsha256 = 0x7f14014e;

    public static int server_lab_stream_security = 0x7f14014f;

    public static int server_lab_xhttp_extra = 0x7f140150;

    public static int server_lab_xhttp_mode = 0x7f140151;

    public static int server_obfs_password = 0x7f140152;

    public static int sub_auto_update = 0x7f140156;

    public static int sub_setting_enable = 0x7f140157;

    public static int sub_setting_filter = 0x7f140158;

    public static int sub_setting_next_profile = 0x7f140159;

    public static int sub_setting_pre_profile = 0x7f14015a;

    public static int sub_setting_pre_profile_tip = 0x7f14015b;

    public static int sub_setting_remarks = 0x7f14015c;

    public static int sub_setting_url = 0x7f14015d;

    public static int summary_configuration_backup = 0x7f14015f;

    public static int summary_pref_allow_insecure = 0x7f140160;

    public static int summary_pref_append_http_proxy = 0x7f140161;

    public static int summary_pref_auto_update_subscription = 0x7f140162;

    public static int summary_pref_confirm_remove = 0x7f140163;

    public static int summary_pref_delay_test_url = 0x7f140164;

    public static int summary_pref_domestic_dns = 0x7f140165;

    public static int summary_pref_fake_dns_enabled = 0x7f140166;

    public static int summary_pref_feedback = 0x7f140167;

    public static int summary_pref_is_booted = 0x7f140168;

    public static int summary_pref_local_dns_enabled = 0x7f140169;

    public static int summary_pref_local_dns_port = 0x7f14016a;

    public static int summary_pref_mux_enabled = 0x7f14016b;

    public static int summary_pref_per_app_proxy = 0x7f14016c;

    public static int summary_pref_prefer_ipv6 = 0x7f14016d;

    public static int summary_pref_promotion = 0x7f14016e;

    public static int summary_pref_proxy_sharing_enabled = 0x7f14016f;

    public static int summary_pref_remote_dns = 0x7f140170;

    public static int summary_pref_route_only_enabled = 0x7f140171;

    public static int summary_pref_sniffing_enabled = 0x7f140172;

    public static int summary_pref_socks_port = 0x7f140173;

    public static int summary_pref_speed_enabled = 0x7f140174;

    public static int summary_pref_start_scan_immediate = 0x7f140175;

    public static int summary_pref_tg_group = 0x7f140176;

    public static int switch_bypass_apps_mode = 0x7f140177;

    public static int tasker_setting_confirm = 0x7f140178;

    public static int tasker_start_service = 0x7f140179;

    public static int title_about = 0x7f14017a;

    public static int title_advanced = 0x7f14017b;

    public static int title_configuration_backup = 0x7f14017c;

    public static int title_configuration_restore = 0x7f14017d;

    public static int title_configuration_share = 0x7f14017e;

    public static int title_core_loglevel = 0x7f14017f;

    public static int title_del_all_config = 0x7f140180;

    public static int title_del_config_count = 0x7f140181;

    public static int title_del_duplicate_config = 0x7f140182;

    public static int title_del_duplicate_config_count = 0x7f140183;

    public static int title_del_invalid_config = 0x7f140184;

    public static int title_export_all = 0x7f140185;

    public static int title_export_config_count = 0x7f140186;

    public static int title_file_chooser = 0x7f140187;

    public static int title_filter_config = 0x7f140188;

    public static int title_fragment_settings = 0x7f140189;

    public static int title_import_config_count = 0x7f14018a;

    public static int title_language = 0x7f14018b;

    public static int title_logcat = 0x7f14018c;

    public static int title_mode = 0x7f14018d;

    public static int title_mode_help = 0x7f14018e;

    public static int title_mux_settings = 0x7f14018f;

    public static int title_oss_license = 0x7f140190;

    public static int title_ping_all_server = 0x7f140191;

    public static int title_pref_allow_insecure = 0x7f140192;

    public static int title_pref_append_http_proxy = 0x7f140193;

    public static int title_pref_auto_update_interval = 0x7f140194;

    public static int title_pref_auto_update_subscription = 0x7f140195;

    public static int title_pref_confirm_remove = 0x7f140196;

    public static int title_pref_delay_test_url = 0x7f140197;

    public static int title_pref_domestic_dns = 0x7f140198;

    public static int title_pref_fake_dns_enabled = 0x7f140199;

    public static int title_pref_feedback = 0x7f14019a;

    public static int title_pref_fragment_enabled = 0x7f14019b;

    public static int title_pref_fragment_interval = 0x7f14019c;

    public static int title_pref_fragment_length = 0x7f14019d;

    public static int title_pref_fragment_packets = 0x7f14019e;

    public static int title_pref_is_booted = 0x7f14019f;

    public static int title_pref_local_dns_enabled = 0x7f1401a0;

    public static int title_pref_local_dns_port = 0x7f1401a1;

    public static int title_pref_mux_concurency = 0x7f1401a2;

    public static int title_pref_mux_enabled = 0x7f1401a3;

    public static int title_pref_mux_xudp_concurency = 0x7f1401a4;

    public static int title_pref_mux_xudp_quic = 0x7f1401a5;

    public static int title_pref_per_app_proxy = 0x7f1401a6;

    public static int title_pref_prefer_ipv6 = 0x7f1401a7;

    public static int title_pref_promotion = 0x7f1401a8;

    public static int title_pref_proxy_sharing_enabled = 0x7f1401a9;

    public static int title_pref_remote_dns = 0x7f1401aa;

    public static int title_pref_route_only_enabled = 0x7f1401ab;

    public static int title_pref_sniffing_enabled = 0x7f1401ac;

    public static int title_pref_socks_port = 0x7f1401ad;

    public static int title_pref_speed_enabled = 0x7f1401ae;

    public static int title_pref_start_scan_immediate = 0x7f1401af;

    public static int title_pref_ui_mode_night = 0x7f1401b0;

    public static int title_pref_vpn_dns = 0x7f1401b1;

    public static int title_privacy_policy = 0x7f1401b2;

    public static int title_real_ping_all_server = 0x7f1401b3;

    public static int title_server = 0x7f1401b4;

    public static int title_service_restart = 0x7f1401b5;

    public static int title_settings = 0x7f1401b6;

    public static int title_sort_by_test_results = 0x7f1401b7;

    public static int title_source_code = 0x7f1401b8;

    public static int title_sub_setting = 0x7f1401b9;

    public static int title_sub_update = 0x7f1401ba;

    public static int title_tg_channel = 0x7f1401bb;

    public static int title_ui_settings = 0x7f1401bc;

    public static int title_update_config_count = 0x7f1401bd;

    public static int title_url = 0x7f1401be;

    public static int title_user_asset_add_url = 0x7f1401bf;

    public static int title_user_asset_setting = 0x7f1401c0;

    public static int title_vpn_settings = 0x7f1401c1;

    public static int toast_action_not_allowed = 0x7f1401c2;

    public static int toast_asset_copy_failed = 0x7f1401c3;

    public static int toast_config_file_invalid = 0x7f1401c4;

    public static int toast_decoding_failed = 0x7f1401c5;

    public static int toast_failure = 0x7f1401c6;

    public static int toast_incorrect_protocol = 0x7f1401c7;

    public static int toast_insecure_url_protocol = 0x7f1401c8;

    public static int toast_invalid_url = 0x7f1401c9;

    public static int toast_malformed_josn = 0x7f1401ca;

    public static int toast_none_data = 0x7f1401cb;

    public static int toast_none_data_clipboard = 0x7f1401cc;

    public static int toast_permission_denied = 0x7f1401cd;

    public static int toast_permission_denied_notification = 0x7f1401ce;

    public static int toast_require_file_manager = 0x7f1401cf;

    public static int toast_services_failure = 0x7f1401d0;

    public static int toast_services_start = 0x7f1401d1;

    public static int toast_services_stop = 0x7f1401d2;

    public static int toast_services_success = 0x7f1401d3;

    public static int toast_success = 0x7f1401d4;

    public static int toast_tg_app_not_found = 0x7f1401d5;

    public static int toast_warning_pref_proxysharing_short = 0x7f1401d6;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f15000b;

    public static int AppThemeDayNight = 0x7f15000e;

    public static int AppThemeDayNight_NoActionBar = 0x7f15000f;

    public static int AppTheme_NoActionBar = 0x7f15000c;

    public static int AppTheme_NoActionBar_Translucent = 0x7f15000d;

    public static int Base_AppThemeDayNight = 0x7f150015;

    public static int BrandedSwitch = 0x7f15011b;

    public static int TabLayoutTextStyle = 0x7f1501b0;
  }

  public static final class xml {
    private xml() {}

    public static int app_widget_provider = 0x7f170000;

    public static int cache_paths = 0x7f170001;

    public static int pref_settings = 0x7f170002;

    public static int shortcuts = 0x7f170003;
  }
}
