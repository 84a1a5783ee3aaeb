package com.belrenor.sdk;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int sdm_color_40000000 = 2131034998;

    public static int sdm_color_73000000 = 2131034999;

    public static int sdm_color_99000000 = 2131035000;

    public static int sdm_color_999999 = 2131035001;

    public static int sdm_color_cccccc = 2131035002;

    public static int sdm_color_confirm_dialog_continue = 2131035003;

    public static int sdm_color_confirm_dialog_line = 2131035004;

    public static int sdm_color_cta_text = 2131035005;

    public static int sdm_color_d9ffffff = 2131035006;

    public static int sdm_color_ff000000 = 2131035007;

    public static int sdm_color_red_packet_glod = 2131035008;

    public static int sdm_color_red_packet_glod2 = 2131035009;

    public static int sdm_color_reload_button = 2131035010;

    public static int sdm_color_spread = 2131035011;

    public static int sdm_confirm_dialog_0244e5 = 2131035012;

    public static int sdm_confirm_dialog_cccccc = 2131035013;

    public static int sdm_confirm_dialog_d8d8d8 = 2131035014;

    public static int sdm_confirm_dialog_d9000000 = 2131035015;

    public static int sdm_dailog_background_color = 2131035016;

    public static int sdm_splash_background_color = 2131035017;

    public static int sdm_splash_cta_color_single = 2131035018;
  }

  public static final class dimen {
    private dimen() {}

    public static int sdm_confirm_dialog_btn_height = 2131100718;

    public static int sdm_confirm_dialog_margin = 2131100719;

    public static int sdm_confirm_dialog_text_size_large = 2131100720;

    public static int sdm_confirm_dialog_text_size_normal = 2131100721;

    public static int sdm_myoffer_ad_choice_margin_bottom = 2131100722;

    public static int sdm_myoffer_ad_choice_margin_right = 2131100723;

    public static int sdm_myoffer_ad_choice_margin_right_media_view = 2131100724;

    public static int sdm_myoffer_banner_ad_logo_height = 2131100725;

    public static int sdm_myoffer_banner_ad_logo_height_l = 2131100726;

    public static int sdm_myoffer_banner_ad_logo_height_s = 2131100727;

    public static int sdm_myoffer_banner_ad_logo_height_xs = 2131100728;

    public static int sdm_myoffer_banner_ad_logo_width = 2131100729;

    public static int sdm_myoffer_banner_ad_logo_width_l = 2131100730;

    public static int sdm_myoffer_banner_ad_logo_width_s = 2131100731;

    public static int sdm_myoffer_banner_ad_logo_width_xs = 2131100732;

    public static int sdm_myoffer_half_screen_button_size = 2131100733;

    public static int sdm_myoffer_half_screen_desc_size_landscape = 2131100734;

    public static int sdm_myoffer_half_screen_desc_size_portrait = 2131100735;

    public static int sdm_myoffer_half_screen_feedback_button_padding_left_right = 2131100736;

    public static int sdm_myoffer_half_screen_feedback_button_padding_top_bottom = 2131100737;

    public static int sdm_myoffer_half_screen_icon_size = 2131100738;

    public static int sdm_myoffer_half_screen_title_size_landscape = 2131100739;

    public static int sdm_myoffer_half_screen_title_size_portrait = 2131100740;

    public static int sdm_myoffer_landscape_banner_cta_max_width = 2131100741;

    public static int sdm_myoffer_landscape_banner_cta_padding_horizontal = 2131100742;

    public static int sdm_myoffer_normal_ad_logo_height = 2131100743;

    public static int sdm_myoffer_normal_ad_logo_width = 2131100744;

    public static int sdm_myoffer_panel_text_size_large = 2131100745;

    public static int sdm_myoffer_panel_text_size_middle = 2131100746;

    public static int sdm_myoffer_panel_text_size_small = 2131100747;

    public static int sdm_myoffer_splash_cta_height = 2131100748;

    public static int sdm_myoffer_splash_cta_padding_horizontal = 2131100749;

    public static int sdm_myoffer_splash_cta_padding_horizontal_v2 = 2131100750;

    public static int sdm_myoffer_splash_cta_text_size = 2131100751;

    public static int sdm_myoffer_spread_max_distance_large = 2131100752;

    public static int sdm_myoffer_spread_max_distance_normal = 2131100753;

    public static int sdm_myoffer_template_margin_bottom = 2131100754;

    public static int sdm_myoffer_template_margin_white = 2131100755;
  }

  public static final class drawable {
    private drawable() {}

    public static int sdm_browser_close_icon = 2131166095;

    public static int sdm_browser_left_icon = 2131166096;

    public static int sdm_browser_refresh_icon = 2131166097;

    public static int sdm_browser_right_icon = 2131166098;

    public static int sdm_browser_unleft_icon = 2131166099;

    public static int sdm_browser_unright_icon = 2131166100;

    public static int sdm_confirm_dialog_btn_cta = 2131166101;

    public static int sdm_core_blue_corner_button_bg = 2131166102;

    public static int sdm_core_icon_close = 2131166103;

    public static int sdm_core_loading = 2131166104;

    public static int sdm_core_warn_icon = 2131166105;

    public static int sdm_myoffer_ad_logo = 2131166106;

    public static int sdm_myoffer_ad_logo_default = 2131166107;

    public static int sdm_myoffer_arrow_down_v2 = 2131166108;

    public static int sdm_myoffer_arrow_up = 2131166109;

    public static int sdm_myoffer_banner_close = 2131166110;

    public static int sdm_myoffer_base_close_icon = 2131166111;

    public static int sdm_myoffer_base_skip_icon = 2131166112;

    public static int sdm_myoffer_bg_ambience_border = 2131166113;

    public static int sdm_myoffer_bg_banner = 2131166114;

    public static int sdm_myoffer_bg_banner_ad_choice = 2131166115;

    public static int sdm_myoffer_bg_banner_native = 2131166116;

    public static int sdm_myoffer_bg_bottom_banner = 2131166117;

    public static int sdm_myoffer_bg_btn_cta_banner = 2131166118;

    public static int sdm_myoffer_bg_btn_cta_banner_radius_24 = 2131166119;

    public static int sdm_myoffer_bg_btn_player_action_36 = 2131166120;

    public static int sdm_myoffer_bg_button_radius_12 = 2131166121;

    public static int sdm_myoffer_bg_button_round_border_white = 2131166122;

    public static int sdm_myoffer_bg_circle_white = 2131166123;

    public static int sdm_myoffer_bg_feedback_button = 2131166124;

    public static int sdm_myoffer_bg_feedback_dialog = 2131166125;

    public static int sdm_myoffer_bg_feedback_submit = 2131166126;

    public static int sdm_myoffer_bg_feedback_submit_normal = 2131166127;

    public static int sdm_myoffer_bg_feedback_submit_pressed = 2131166128;

    public static int sdm_myoffer_bg_feedback_textview = 2131166129;

    public static int sdm_myoffer_bg_feedback_textview_color = 2131166130;

    public static int sdm_myoffer_bg_feedback_textview_cta_color = 2131166131;

    public static int sdm_myoffer_bg_feedback_textview_normal = 2131166132;

    public static int sdm_myoffer_bg_feedback_textview_pressed = 2131166133;

    public static int sdm_myoffer_bg_red_radius_4 = 2131166134;

    public static int sdm_myoffer_bg_shake_border_thumb = 2131166135;

    public static int sdm_myoffer_bg_shake_native_border_thumb = 2131166136;

    public static int sdm_myoffer_bg_shake_thumb_hint = 2131166137;

    public static int sdm_myoffer_bg_single_pic_splash_shake = 2131166138;

    public static int sdm_myoffer_bg_splash_bottom = 2131166139;

    public static int sdm_myoffer_bg_splash_card_bottom = 2131166140;

    public static int sdm_myoffer_bg_splash_card_cta = 2131166141;

    public static int sdm_myoffer_bg_splash_card_top = 2131166142;

    public static int sdm_myoffer_bg_white_radius_14 = 2131166143;

    public static int sdm_myoffer_close_icon = 2131166144;

    public static int sdm_myoffer_dash_white_line = 2131166145;

    public static int sdm_myoffer_feedback_dialog_close = 2131166146;

    public static int sdm_myoffer_feedback_icon = 2131166147;

    public static int sdm_myoffer_finger_white_v1 = 2131166148;

    public static int sdm_myoffer_g2c_fullori_bg = 2131166149;

    public static int sdm_myoffer_g2c_fullori_corner_bg = 2131166150;

    public static int sdm_myoffer_g2c_fullori_finger = 2131166151;

    public static int sdm_myoffer_g2c_gesture_arrow = 2131166152;

    public static int sdm_myoffer_g2c_gesture_bg = 2131166153;

    public static int sdm_myoffer_g2c_gift_chop = 2131166154;

    public static int sdm_myoffer_g2c_jump_confirm_bg = 2131166155;

    public static int sdm_myoffer_g2c_jump_confirm_cta_bg = 2131166156;

    public static int sdm_myoffer_g2c_lucky_bag_arrow = 2131166157;

    public static int sdm_myoffer_g2c_lucky_bag_mask = 2131166158;

    public static int sdm_myoffer_g2c_question_dialog_bg = 2131166159;

    public static int sdm_myoffer_g2c_question_dialog_cta_bg = 2131166160;

    public static int sdm_myoffer_g2c_seek_bar_bg = 2131166161;

    public static int sdm_myoffer_g2c_slide_finger = 2131166162;

    public static int sdm_myoffer_g2c_white_line = 2131166163;

    public static int sdm_myoffer_g2c_white_line_2 = 2131166164;

    public static int sdm_myoffer_g2c_white_point = 2131166165;

    public static int sdm_myoffer_half_screen_bg_feedback_normal = 2131166166;

    public static int sdm_myoffer_half_screen_bg_feedback_pressed = 2131166167;

    public static int sdm_myoffer_icon_close_with_border = 2131166168;

    public static int sdm_myoffer_icon_red_packet = 2131166169;

    public static int sdm_myoffer_invalid_button_shape = 2131166170;

    public static int sdm_myoffer_invalid_button_shape_radius_24 = 2131166171;

    public static int sdm_myoffer_left_white_arrow = 2131166172;

    public static int sdm_myoffer_letter_bottom = 2131166173;

    public static int sdm_myoffer_loading = 2131166174;

    public static int sdm_myoffer_mask_half_shadow_bg = 2131166175;

    public static int sdm_myoffer_native_bg_desc = 2131166176;

    public static int sdm_myoffer_open_icon_gold = 2131166177;

    public static int sdm_myoffer_panel_textview_2 = 2131166178;

    public static int sdm_myoffer_panel_textview_banner = 2131166179;

    public static int sdm_myoffer_player_fail = 2131166180;

    public static int sdm_myoffer_player_replay = 2131166181;

    public static int sdm_myoffer_player_resume = 2131166182;

    public static int sdm_myoffer_red_packet_bottom_half = 2131166183;

    public static int sdm_myoffer_red_packet_cta_button = 2131166184;

    public static int sdm_myoffer_red_packet_ec_bottom = 2131166185;

    public static int sdm_myoffer_red_packet_ec_icon = 2131166186;

    public static int sdm_myoffer_red_packet_frame1 = 2131166187;

    public static int sdm_myoffer_red_packet_frame2 = 2131166188;

    public static int sdm_myoffer_red_packet_frame3 = 2131166189;

    public static int sdm_myoffer_red_packet_frame4 = 2131166190;

    public static int sdm_myoffer_red_packet_frame5 = 2131166191;

    public static int sdm_myoffer_red_packet_frame6 = 2131166192;

    public static int sdm_myoffer_red_packet_receive_page_top = 2131166193;

    public static int sdm_myoffer_reward_icon = 2131166194;

    public static int sdm_myoffer_right_arrow = 2131166195;

    public static int sdm_myoffer_rp_second_endcard_bg = 2131166196;

    public static int sdm_myoffer_second_endcard_bg = 2131166197;

    public static int sdm_myoffer_seek_bar_icon = 2131166198;

    public static int sdm_myoffer_shake_icon = 2131166199;

    public static int sdm_myoffer_skip_icon = 2131166200;

    public static int sdm_myoffer_slide_up_arrow_1 = 2131166201;

    public static int sdm_myoffer_slide_up_arrow_2 = 2131166202;

    public static int sdm_myoffer_slide_up_arrow_3 = 2131166203;

    public static int sdm_myoffer_splash_ad_label_bg = 2131166204;

    public static int sdm_myoffer_splash_bg_info = 2131166205;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem = 2131166206;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor = 2131166207;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_asseblem_minor_white = 2131166208;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor = 2131166209;

    public static int sdm_myoffer_splash_bg_rectangle_btn_cta_close_minor_active = 2131166210;

    public static int sdm_myoffer_splash_bg_shake_hint_text = 2131166211;

    public static int sdm_myoffer_splash_bg_skip = 2131166212;

    public static int sdm_myoffer_splash_star = 2131166213;

    public static int sdm_myoffer_splash_star_gray = 2131166214;

    public static int sdm_myoffer_video_mute_icon = 2131166215;

    public static int sdm_myoffer_video_mute_icon_s = 2131166216;

    public static int sdm_myoffer_video_mute_v2 = 2131166217;

    public static int sdm_myoffer_video_no_mute_v2 = 2131166218;

    public static int sdm_myoffer_webview_bg_reload_button = 2131166219;

    public static int sdm_myoffer_webview_reload_icon = 2131166220;

    public static int sdm_player_view_placeholder_icon = 2131166221;

    public static int sdm_reward_tips_icon = 2131166222;

    public static int sdm_reward_tips_icon_check = 2131166223;
  }

  public static final class id {
    private id() {}

    public static int sdm_base_media_ad_close = 2131298161;

    public static int sdm_base_media_view_content = 2131298162;

    public static int sdm_confirm_dialog_center_line = 2131298163;

    public static int sdm_confirm_dialog_center_line2 = 2131298164;

    public static int sdm_confirm_dialog_container = 2131298165;

    public static int sdm_confirm_dialog_desc = 2131298166;

    public static int sdm_confirm_dialog_download_now = 2131298167;

    public static int sdm_confirm_dialog_give_up = 2131298168;

    public static int sdm_confirm_dialog_icon = 2131298169;

    public static int sdm_confirm_dialog_permission_manage = 2131298170;

    public static int sdm_confirm_dialog_privacy_agreement = 2131298171;

    public static int sdm_confirm_dialog_publisher_name = 2131298172;

    public static int sdm_confirm_dialog_title = 2131298173;

    public static int sdm_confirm_dialog_version_name = 2131298174;

    public static int sdm_iv_left = 2131298175;

    public static int sdm_iv_left_01 = 2131298176;

    public static int sdm_iv_left_02 = 2131298177;

    public static int sdm_iv_left_03 = 2131298178;

    public static int sdm_iv_left_04 = 2131298179;

    public static int sdm_iv_left_bottom = 2131298180;

    public static int sdm_iv_left_top = 2131298181;

    public static int sdm_iv_right_01 = 2131298182;

    public static int sdm_iv_right_02 = 2131298183;

    public static int sdm_iv_right_03 = 2131298184;

    public static int sdm_iv_right_bottom = 2131298185;

    public static int sdm_iv_right_top = 2131298186;

    public static int sdm_ll_title_desc = 2131298187;

    public static int sdm_myoffer_ad_lable = 2131298188;

    public static int sdm_myoffer_ad_local_logo = 2131298189;

    public static int sdm_myoffer_ad_logo = 2131298190;

    public static int sdm_myoffer_ad_logo_container = 2131298191;

    public static int sdm_myoffer_banner_ad_desc = 2131298192;

    public static int sdm_myoffer_banner_ad_from = 2131298193;

    public static int sdm_myoffer_banner_ad_install_btn = 2131298194;

    public static int sdm_myoffer_banner_ad_install_btn_container = 2131298195;

    public static int sdm_myoffer_banner_ad_logo_container = 2131298196;

    public static int sdm_myoffer_banner_ad_title = 2131298197;

    public static int sdm_myoffer_banner_center_line = 2131298198;

    public static int sdm_myoffer_banner_center_line2 = 2131298199;

    public static int sdm_myoffer_banner_close = 2131298200;

    public static int sdm_myoffer_banner_desc = 2131298201;

    public static int sdm_myoffer_banner_icon = 2131298202;

    public static int sdm_myoffer_banner_icon_container = 2131298203;

    public static int sdm_myoffer_banner_root = 2131298204;

    public static int sdm_myoffer_banner_self_ad_logo = 2131298205;

    public static int sdm_myoffer_banner_self_ad_logo_label = 2131298206;

    public static int sdm_myoffer_banner_template_view = 2131298207;

    public static int sdm_myoffer_banner_view_for_anim_player_id = 2131298208;

    public static int sdm_myoffer_banner_view_id = 2131298209;

    public static int sdm_myoffer_banner_web = 2131298210;

    public static int sdm_myoffer_btn_close_ch_id = 2131298211;

    public static int sdm_myoffer_btn_close_header_view_id = 2131298212;

    public static int sdm_myoffer_btn_close_id = 2131298213;

    public static int sdm_myoffer_btn_countdown_close_id = 2131298214;

    public static int sdm_myoffer_btn_mute_id = 2131298215;

    public static int sdm_myoffer_button_group = 2131298216;

    public static int sdm_myoffer_center_line = 2131298217;

    public static int sdm_myoffer_center_line1 = 2131298218;

    public static int sdm_myoffer_center_line2 = 2131298219;

    public static int sdm_myoffer_center_line3 = 2131298220;

    public static int sdm_myoffer_confirm_continue = 2131298221;

    public static int sdm_myoffer_confirm_give_up = 2131298222;

    public static int sdm_myoffer_confirm_line_1 = 2131298223;

    public static int sdm_myoffer_confirm_line_2 = 2131298224;

    public static int sdm_myoffer_confirm_msg = 2131298225;

    public static int sdm_myoffer_count_down_view_id = 2131298226;

    public static int sdm_myoffer_cta_button_major = 2131298227;

    public static int sdm_myoffer_cta_button_minor = 2131298228;

    public static int sdm_myoffer_disclaimer = 2131298229;

    public static int sdm_myoffer_end_card_id = 2131298230;

    public static int sdm_myoffer_feedback_container = 2131298231;

    public static int sdm_myoffer_feedback_et = 2131298232;

    public static int sdm_myoffer_feedback_iv_close = 2131298233;

    public static int sdm_myoffer_feedback_ll_abnormal = 2131298234;

    public static int sdm_myoffer_feedback_ll_id = 2131298235;

    public static int sdm_myoffer_feedback_ll_nobg_id = 2131298236;

    public static int sdm_myoffer_feedback_ll_report_ad_1 = 2131298237;

    public static int sdm_myoffer_feedback_ll_report_ad_2 = 2131298238;

    public static int sdm_myoffer_feedback_privacy_web_container = 2131298239;

    public static int sdm_myoffer_feedback_tv_1 = 2131298240;

    public static int sdm_myoffer_feedback_tv_2 = 2131298241;

    public static int sdm_myoffer_feedback_tv_3 = 2131298242;

    public static int sdm_myoffer_feedback_tv_4 = 2131298243;

    public static int sdm_myoffer_feedback_tv_5 = 2131298244;

    public static int sdm_myoffer_feedback_tv_6 = 2131298245;

    public static int sdm_myoffer_feedback_tv_7 = 2131298246;

    public static int sdm_myoffer_feedback_tv_8 = 2131298247;

    public static int sdm_myoffer_feedback_tv_9 = 2131298248;

    public static int sdm_myoffer_feedback_tv_abnormal = 2131298249;

    public static int sdm_myoffer_feedback_tv_commit = 2131298250;

    public static int sdm_myoffer_feedback_tv_other_suggestion = 2131298251;

    public static int sdm_myoffer_feedback_tv_report_ad = 2131298252;

    public static int sdm_myoffer_feedback_tv_title = 2131298253;

    public static int sdm_myoffer_fl_invalid_btn = 2131298254;

    public static int sdm_myoffer_four_element_container = 2131298255;

    public static int sdm_myoffer_four_element_container_bg = 2131298256;

    public static int sdm_myoffer_four_element_container_subinfo = 2131298257;

    public static int sdm_myoffer_full_screen_top_banner_cta = 2131298258;

    public static int sdm_myoffer_full_screen_top_banner_desc = 2131298259;

    public static int sdm_myoffer_full_screen_top_banner_icon = 2131298260;

    public static int sdm_myoffer_full_screen_top_banner_title = 2131298261;

    public static int sdm_myoffer_full_screen_view_id = 2131298262;

    public static int sdm_myoffer_function_manage = 2131298263;

    public static int sdm_myoffer_g2c_click_text = 2131298264;

    public static int sdm_myoffer_g2c_ct_cta = 2131298265;

    public static int sdm_myoffer_g2c_ct_min = 2131298266;

    public static int sdm_myoffer_g2c_ct_sec = 2131298267;

    public static int sdm_myoffer_g2c_fullori_bg = 2131298268;

    public static int sdm_myoffer_g2c_fullori_container = 2131298269;

    public static int sdm_myoffer_g2c_fullori_finger = 2131298270;

    public static int sdm_myoffer_g2c_fullori_text = 2131298271;

    public static int sdm_myoffer_g2c_gift_chop = 2131298272;

    public static int sdm_myoffer_g2c_gift_group = 2131298273;

    public static int sdm_myoffer_g2c_hint_text = 2131298274;

    public static int sdm_myoffer_g2c_item_close_iv = 2131298275;

    public static int sdm_myoffer_g2c_item_container = 2131298276;

    public static int sdm_myoffer_g2c_item_finger = 2131298277;

    public static int sdm_myoffer_g2c_item_g2c_finger = 2131298278;

    public static int sdm_myoffer_g2c_item_g2c_fingerview = 2131298279;

    public static int sdm_myoffer_g2c_item_gift_icon = 2131298280;

    public static int sdm_myoffer_g2c_item_line = 2131298281;

    public static int sdm_myoffer_g2c_item_lucky_bag_icon = 2131298282;

    public static int sdm_myoffer_g2c_item_lucky_bag_iv = 2131298283;

    public static int sdm_myoffer_g2c_item_lucky_bag_mask_iv = 2131298284;

    public static int sdm_myoffer_g2c_item_point = 2131298285;

    public static int sdm_myoffer_g2c_item_ribbon = 2131298286;

    public static int sdm_myoffer_g2c_jump_confirm_ignore = 2131298287;

    public static int sdm_myoffer_g2c_picvertify = 2131298288;

    public static int sdm_myoffer_g2c_picvertify_seekbar = 2131298289;

    public static int sdm_myoffer_g2c_question_answer1 = 2131298290;

    public static int sdm_myoffer_g2c_question_answer2 = 2131298291;

    public static int sdm_myoffer_g2c_question_title = 2131298292;

    public static int sdm_myoffer_g2c_slide_finger = 2131298293;

    public static int sdm_myoffer_g2c_slide_hint = 2131298294;

    public static int sdm_myoffer_g2c_white_line = 2131298295;

    public static int sdm_myoffer_guide2click_container = 2131298296;

    public static int sdm_myoffer_guide2click_mask = 2131298297;

    public static int sdm_myoffer_guide_to_click_finger = 2131298298;

    public static int sdm_myoffer_guide_to_click_hint = 2131298299;

    public static int sdm_myoffer_half_screen_view_id = 2131298300;

    public static int sdm_myoffer_header_panel_view_id = 2131298301;

    public static int sdm_myoffer_img_red_packet_header = 2131298302;

    public static int sdm_myoffer_include_4_element = 2131298303;

    public static int sdm_myoffer_include_invalid_button_full_screen = 2131298304;

    public static int sdm_myoffer_inctask_answer_hint = 2131298305;

    public static int sdm_myoffer_inctask_answer_right = 2131298306;

    public static int sdm_myoffer_inctask_answer_wrong = 2131298307;

    public static int sdm_myoffer_inctask_close_view = 2131298308;

    public static int sdm_myoffer_inctask_container = 2131298309;

    public static int sdm_myoffer_inctask_cta = 2131298310;

    public static int sdm_myoffer_inctask_desc = 2131298311;

    public static int sdm_myoffer_inctask_icon = 2131298312;

    public static int sdm_myoffer_inctask_right_hint = 2131298313;

    public static int sdm_myoffer_inctask_subtitle = 2131298314;

    public static int sdm_myoffer_inctask_title = 2131298315;

    public static int sdm_myoffer_invalid_btn = 2131298316;

    public static int sdm_myoffer_iv_banner_icon = 2131298317;

    public static int sdm_myoffer_letter_icon = 2131298318;

    public static int sdm_myoffer_letter_top = 2131298319;

    public static int sdm_myoffer_ll_ad_mute = 2131298320;

    public static int sdm_myoffer_ll_jump_confirm_container = 2131298321;

    public static int sdm_myoffer_ll_red_packet_price = 2131298322;

    public static int sdm_myoffer_ll_title_desc_container = 2131298323;

    public static int sdm_myoffer_ll_top_content = 2131298324;

    public static int sdm_myoffer_loading_id = 2131298325;

    public static int sdm_myoffer_main_resouce_container = 2131298326;

    public static int sdm_myoffer_media_ad_bg_blur = 2131298327;

    public static int sdm_myoffer_media_ad_container = 2131298328;

    public static int sdm_myoffer_media_ad_cta = 2131298329;

    public static int sdm_myoffer_media_ad_cta_container = 2131298330;

    public static int sdm_myoffer_media_ad_icon = 2131298331;

    public static int sdm_myoffer_media_ad_main_image = 2131298332;

    public static int sdm_myoffer_media_ad_main_image_container = 2131298333;

    public static int sdm_myoffer_media_ad_simple_player_view_no_g2c = 2131298334;

    public static int sdm_myoffer_media_ad_video_player = 2131298335;

    public static int sdm_myoffer_panel_cta_layout = 2131298336;

    public static int sdm_myoffer_panel_view_blank = 2131298337;

    public static int sdm_myoffer_permission_manage = 2131298338;

    public static int sdm_myoffer_player_view_container_id = 2131298339;

    public static int sdm_myoffer_player_view_cover_icon_id = 2131298340;

    public static int sdm_myoffer_player_view_cover_img_id = 2131298341;

    public static int sdm_myoffer_player_view_fail_id = 2131298342;

    public static int sdm_myoffer_player_view_id = 2131298343;

    public static int sdm_myoffer_player_view_progress_bar_id = 2131298344;

    public static int sdm_myoffer_player_view_replay_img_id = 2131298345;

    public static int sdm_myoffer_player_view_resume_img_id = 2131298346;

    public static int sdm_myoffer_privacy_agreement = 2131298347;

    public static int sdm_myoffer_publisher_name = 2131298348;

    public static int sdm_myoffer_red_packet_ad_bless = 2131298349;

    public static int sdm_myoffer_red_packet_ad_bless_2 = 2131298350;

    public static int sdm_myoffer_red_packet_ad_hint_link = 2131298351;

    public static int sdm_myoffer_red_packet_ad_icon = 2131298352;

    public static int sdm_myoffer_red_packet_ad_icon_2 = 2131298353;

    public static int sdm_myoffer_red_packet_ad_title = 2131298354;

    public static int sdm_myoffer_red_packet_ad_title_2 = 2131298355;

    public static int sdm_myoffer_red_packet_anim_open_icon = 2131298356;

    public static int sdm_myoffer_red_packet_cover = 2131298357;

    public static int sdm_myoffer_red_packet_cta = 2131298358;

    public static int sdm_myoffer_red_packet_half_bottombg = 2131298359;

    public static int sdm_myoffer_red_packet_half_topbg = 2131298360;

    public static int sdm_myoffer_red_packet_open_icon = 2131298361;

    public static int sdm_myoffer_red_packet_receive_page = 2131298362;

    public static int sdm_myoffer_rl = 2131298363;

    public static int sdm_myoffer_rl_root = 2131298364;

    public static int sdm_myoffer_rl_title = 2131298365;

    public static int sdm_myoffer_second_ec_ad_desc = 2131298366;

    public static int sdm_myoffer_second_ec_ad_icon = 2131298367;

    public static int sdm_myoffer_second_ec_ad_poster = 2131298368;

    public static int sdm_myoffer_second_ec_ad_title = 2131298369;

    public static int sdm_myoffer_second_ec_container = 2131298370;

    public static int sdm_myoffer_second_ec_cta = 2131298371;

    public static int sdm_myoffer_shake_border_view = 2131298372;

    public static int sdm_myoffer_shake_hint_text = 2131298373;

    public static int sdm_myoffer_shake_text_hint_img = 2131298374;

    public static int sdm_myoffer_shake_text_hint_title = 2131298375;

    public static int sdm_myoffer_simple_background = 2131298376;

    public static int sdm_myoffer_simple_main_image = 2131298377;

    public static int sdm_myoffer_special_cancel_text = 2131298378;

    public static int sdm_myoffer_special_countdown_text = 2131298379;

    public static int sdm_myoffer_splash_ad_bottom_bg = 2131298380;

    public static int sdm_myoffer_splash_ad_bottom_container = 2131298381;

    public static int sdm_myoffer_splash_ad_bottom_slide_hint = 2131298382;

    public static int sdm_myoffer_splash_ad_bottom_slide_icon = 2131298383;

    public static int sdm_myoffer_splash_ad_bottom_slide_title = 2131298384;

    public static int sdm_myoffer_splash_ad_content_image_area = 2131298385;

    public static int sdm_myoffer_splash_ad_cta_layout = 2131298386;

    public static int sdm_myoffer_splash_ad_lable = 2131298387;

    public static int sdm_myoffer_splash_ad_lable_area = 2131298388;

    public static int sdm_myoffer_splash_ad_title = 2131298389;

    public static int sdm_myoffer_splash_ambience_bg = 2131298390;

    public static int sdm_myoffer_splash_bg = 2131298391;

    public static int sdm_myoffer_splash_cta_shake = 2131298392;

    public static int sdm_myoffer_splash_cta_text = 2131298393;

    public static int sdm_myoffer_splash_desc = 2131298394;

    public static int sdm_myoffer_splash_endcard_count_down_text = 2131298395;

    public static int sdm_myoffer_splash_endcard_cta = 2131298396;

    public static int sdm_myoffer_splash_endcard_desc = 2131298397;

    public static int sdm_myoffer_splash_endcard_header_container = 2131298398;

    public static int sdm_myoffer_splash_endcard_icon = 2131298399;

    public static int sdm_myoffer_splash_endcard_shake_hint_text = 2131298400;

    public static int sdm_myoffer_splash_endcard_title = 2131298401;

    public static int sdm_myoffer_splash_endcard_top_bg = 2131298402;

    public static int sdm_myoffer_splash_icon = 2131298403;

    public static int sdm_myoffer_splash_root = 2131298404;

    public static int sdm_myoffer_splash_shake_border_img = 2131298405;

    public static int sdm_myoffer_splash_shake_hint_text = 2131298406;

    public static int sdm_myoffer_splash_skip = 2131298407;

    public static int sdm_myoffer_splash_skip_area = 2131298408;

    public static int sdm_myoffer_splash_web = 2131298409;

    public static int sdm_myoffer_template_bg_desc = 2131298410;

    public static int sdm_myoffer_title_desc = 2131298411;

    public static int sdm_myoffer_tv_banner_desc = 2131298412;

    public static int sdm_myoffer_tv_banner_desc2 = 2131298413;

    public static int sdm_myoffer_tv_banner_title = 2131298414;

    public static int sdm_myoffer_tv_countdown_text = 2131298415;

    public static int sdm_myoffer_tv_red_packet_number = 2131298416;

    public static int sdm_myoffer_tv_reward_tips_icon_id = 2131298417;

    public static int sdm_myoffer_tv_reward_tips_id = 2131298418;

    public static int sdm_myoffer_tv_reward_tips_ll_id = 2131298419;

    public static int sdm_myoffer_version_name = 2131298420;

    public static int sdm_myoffer_wave_anim_image = 2131298421;

    public static int sdm_myoffer_wave_anim_image2 = 2131298422;

    public static int sdm_tv_splash_shake_hint_icon = 2131298423;

    public static int sdm_tv_splash_shake_hint_text = 2131298424;

    public static int sdm_tv_splash_shake_view_hint_text = 2131298425;

    public static int sdm_tv_splash_shake_view_icon = 2131298426;

    public static int sdm_web_load_fail_refresh = 2131298427;

    public static int view_main = 2131298714;
  }

  public static final class layout {
    private layout() {}

    public static int sdm_base_myoffer_media_ad_view = 2131493347;

    public static int sdm_confirm = 2131493348;

    public static int sdm_myoffer_banner_ad_layout_300x250 = 2131493349;

    public static int sdm_myoffer_banner_ad_layout_320x50 = 2131493350;

    public static int sdm_myoffer_banner_ad_layout_320x90 = 2131493351;

    public static int sdm_myoffer_banner_ad_layout_728x90 = 2131493352;

    public static int sdm_myoffer_banner_ad_layout_no_main_res_320x90 = 2131493353;

    public static int sdm_myoffer_banner_ad_layout_pure_picture = 2131493354;

    public static int sdm_myoffer_banner_ad_layout_template = 2131493355;

    public static int sdm_myoffer_banner_native_ad_layout_300x250 = 2131493356;

    public static int sdm_myoffer_banner_native_ad_layout_320x50 = 2131493357;

    public static int sdm_myoffer_banner_native_ad_layout_320x90 = 2131493358;

    public static int sdm_myoffer_banner_native_ad_layout_728x90 = 2131493359;

    public static int sdm_myoffer_banner_native_ad_layout_no_main_res_320x90 = 2131493360;

    public static int sdm_myoffer_close_cta_button_layout = 2131493361;

    public static int sdm_myoffer_close_header_view = 2131493362;

    public static int sdm_myoffer_confirm_dialog = 2131493363;

    public static int sdm_myoffer_cta_button_layout = 2131493364;

    public static int sdm_myoffer_endcard_improve_red_packet = 2131493365;

    public static int sdm_myoffer_endcard_improve_rp_second_endcard = 2131493366;

    public static int sdm_myoffer_endcard_improve_second_endcard = 2131493367;

    public static int sdm_myoffer_feedback = 2131493368;

    public static int sdm_myoffer_feedback_button = 2131493369;

    public static int sdm_myoffer_feedback_land = 2131493370;

    public static int sdm_myoffer_full_screen = 2131493371;

    public static int sdm_myoffer_full_screen_top_panel = 2131493372;

    public static int sdm_myoffer_g2c_inner_count_down_view = 2131493373;

    public static int sdm_myoffer_g2c_v2_chop_once = 2131493374;

    public static int sdm_myoffer_g2c_v2_finger_slide_up = 2131493375;

    public static int sdm_myoffer_g2c_v2_finger_slide_up_s = 2131493376;

    public static int sdm_myoffer_g2c_v2_full_orientation = 2131493377;

    public static int sdm_myoffer_g2c_v2_gesture = 2131493378;

    public static int sdm_myoffer_g2c_v2_gesture_v2 = 2131493379;

    public static int sdm_myoffer_g2c_v2_hint_text = 2131493380;

    public static int sdm_myoffer_g2c_v2_jump_confirm = 2131493381;

    public static int sdm_myoffer_g2c_v2_lucky_bag = 2131493382;

    public static int sdm_myoffer_g2c_v2_pic_vertify = 2131493383;

    public static int sdm_myoffer_g2c_v2_puzzle_v2 = 2131493384;

    public static int sdm_myoffer_g2c_v2_question_dialog = 2131493385;

    public static int sdm_myoffer_guide_to_click = 2131493386;

    public static int sdm_myoffer_guide_to_click_v2 = 2131493387;

    public static int sdm_myoffer_h5_template_half_screen = 2131493388;

    public static int sdm_myoffer_h5_template_splash = 2131493389;

    public static int sdm_myoffer_half_screen_empty_info = 2131493390;

    public static int sdm_myoffer_half_screen_horizontal = 2131493391;

    public static int sdm_myoffer_half_screen_letter_vertical = 2131493392;

    public static int sdm_myoffer_half_screen_vertical = 2131493393;

    public static int sdm_myoffer_include_4_element = 2131493394;

    public static int sdm_myoffer_include_4_element_banner = 2131493395;

    public static int sdm_myoffer_include_4_element_with_disclaimer = 2131493396;

    public static int sdm_myoffer_include_4_element_with_feedback = 2131493397;

    public static int sdm_myoffer_include_4_element_withbg = 2131493398;

    public static int sdm_myoffer_include_banner_video_play_fail = 2131493399;

    public static int sdm_myoffer_include_guide2click_container = 2131493400;

    public static int sdm_myoffer_include_guide2click_mask = 2131493401;

    public static int sdm_myoffer_include_invalid_button = 2131493402;

    public static int sdm_myoffer_include_splash_ad_layout_ad_label = 2131493403;

    public static int sdm_myoffer_include_splash_ad_layout_skip_area = 2131493404;

    public static int sdm_myoffer_include_video_play_fail = 2131493405;

    public static int sdm_myoffer_inctask_count_down_skip = 2131493406;

    public static int sdm_myoffer_inctask_qa = 2131493407;

    public static int sdm_myoffer_large_cta_button_layout = 2131493408;

    public static int sdm_myoffer_letter_full_screen = 2131493409;

    public static int sdm_myoffer_letter_top_layout = 2131493410;

    public static int sdm_myoffer_media_ad_view = 2131493411;

    public static int sdm_myoffer_native_player_view = 2131493412;

    public static int sdm_myoffer_panel_view_bottom_banner = 2131493413;

    public static int sdm_myoffer_panel_view_bottom_banner_without_icon = 2131493414;

    public static int sdm_myoffer_panel_view_empty_info = 2131493415;

    public static int sdm_myoffer_panel_view_endcard_horizontal_portrait = 2131493416;

    public static int sdm_myoffer_panel_view_endcard_landscape = 2131493417;

    public static int sdm_myoffer_panel_view_endcard_landscape_without_icon = 2131493418;

    public static int sdm_myoffer_panel_view_endcard_portrait_without_icon = 2131493419;

    public static int sdm_myoffer_panel_view_endcard_vertical_portrait = 2131493420;

    public static int sdm_myoffer_panel_view_full_screen_empty_info = 2131493421;

    public static int sdm_myoffer_panel_view_horizontal = 2131493422;

    public static int sdm_myoffer_panel_view_horizontal_without_icon = 2131493423;

    public static int sdm_myoffer_panel_view_letter = 2131493424;

    public static int sdm_myoffer_panel_view_vertical = 2131493425;

    public static int sdm_myoffer_panel_view_vertical_without_icon = 2131493426;

    public static int sdm_myoffer_scale_first = 2131493427;

    public static int sdm_myoffer_scale_second = 2131493428;

    public static int sdm_myoffer_scale_third = 2131493429;

    public static int sdm_myoffer_shake_border_thumb = 2131493430;

    public static int sdm_myoffer_shake_native_border_thumb = 2131493431;

    public static int sdm_myoffer_shake_text_hint = 2131493432;

    public static int sdm_myoffer_shake_text_hint_splash = 2131493433;

    public static int sdm_myoffer_shake_text_hint_splash_bottom = 2131493434;

    public static int sdm_myoffer_shake_text_hint_white = 2131493435;

    public static int sdm_myoffer_simple_guide_to_click = 2131493436;

    public static int sdm_myoffer_simple_guide_to_click_cta = 2131493437;

    public static int sdm_myoffer_simple_guide_to_click_s = 2131493438;

    public static int sdm_myoffer_simple_media_ad_view = 2131493439;

    public static int sdm_myoffer_simple_player_banner_media_ad_view = 2131493440;

    public static int sdm_myoffer_simple_player_media_ad_view = 2131493441;

    public static int sdm_myoffer_simple_player_no_g2c_media_ad_view = 2131493442;

    public static int sdm_myoffer_special_note = 2131493443;

    public static int sdm_myoffer_special_note_simple = 2131493444;

    public static int sdm_myoffer_splash_ad_layout_asseblem_card_horizontal = 2131493445;

    public static int sdm_myoffer_splash_ad_layout_asseblem_card_vertical = 2131493446;

    public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_land = 2131493447;

    public static int sdm_myoffer_splash_ad_layout_asseblem_vertical_port = 2131493448;

    public static int sdm_myoffer_splash_ad_layout_single_bottom_slide = 2131493449;

    public static int sdm_myoffer_splash_ad_layout_single_land = 2131493450;

    public static int sdm_myoffer_splash_ad_layout_single_port = 2131493451;

    public static int sdm_myoffer_splash_endcard = 2131493452;

    public static int sdm_myoffer_splash_shake_button = 2131493453;

    public static int sdm_myoffer_splash_shake_hint_text = 2131493454;

    public static int sdm_myoffer_template_left_image = 2131493455;

    public static int sdm_myoffer_template_left_text = 2131493456;

    public static int sdm_myoffer_template_text_float = 2131493457;

    public static int sdm_myoffer_template_top_image = 2131493458;

    public static int sdm_myoffer_template_top_text = 2131493459;

    public static int sdm_myoffer_thirdparty_full_screen = 2131493460;

    public static int sdm_myoffer_web_banner_ad_layout = 2131493461;

    public static int sdm_myoffer_web_splash_ad_layout = 2131493462;

    public static int sdm_web_load_fail_refresh = 2131493463;
  }

  public static final class string {
    private string() {}

    public static int sdm_basead_ad_text = 2131820938;

    public static int sdm_basead_click_empty = 2131820939;

    public static int sdm_basead_click_fail = 2131820940;

    public static int sdm_btn_cancel = 2131820941;

    public static int sdm_btn_install = 2131820942;

    public static int sdm_btn_install_tip = 2131820943;

    public static int sdm_btn_open = 2131820944;

    public static int sdm_btn_open_tip = 2131820945;

    public static int sdm_confirm_dialog_application_desc = 2131820946;

    public static int sdm_confirm_dialog_application_permission = 2131820947;

    public static int sdm_confirm_dialog_download_now = 2131820948;

    public static int sdm_confirm_dialog_give_up = 2131820949;

    public static int sdm_confirm_dialog_install_give_up = 2131820950;

    public static int sdm_confirm_dialog_privacy_agreement = 2131820951;

    public static int sdm_confirm_dialog_publisher = 2131820952;

    public static int sdm_confirm_dialog_version = 2131820953;

    public static int sdm_cta_download_finished = 2131820954;

    public static int sdm_cta_download_installed = 2131820955;

    public static int sdm_cta_download_paused = 2131820956;

    public static int sdm_cta_downloading = 2131820957;

    public static int sdm_location_allow = 2131820958;

    public static int sdm_location_ask_title = 2131820959;

    public static int sdm_location_deny = 2131820960;

    public static int sdm_myoffer_anim_reward_exit_confirm_continue = 2131820961;

    public static int sdm_myoffer_anim_reward_exit_confirm_msg = 2131820962;

    public static int sdm_myoffer_click_no_response = 2131820963;

    public static int sdm_myoffer_confirm_msg = 2131820964;

    public static int sdm_myoffer_continue = 2131820965;

    public static int sdm_myoffer_count_down_finish_rewarded = 2131820966;

    public static int sdm_myoffer_count_down_to_rewarded = 2131820967;

    public static int sdm_myoffer_cta_install_now = 2131820968;

    public static int sdm_myoffer_cta_learn_more = 2131820969;

    public static int sdm_myoffer_feedback_abnormal = 2131820970;

    public static int sdm_myoffer_feedback_black_white_screen = 2131820971;

    public static int sdm_myoffer_feedback_can_not_close = 2131820972;

    public static int sdm_myoffer_feedback_fraud_ads = 2131820973;

    public static int sdm_myoffer_feedback_hint = 2131820974;

    public static int sdm_myoffer_feedback_induce_click = 2131820975;

    public static int sdm_myoffer_feedback_not_interesting = 2131820976;

    public static int sdm_myoffer_feedback_plagiarism = 2131820977;

    public static int sdm_myoffer_feedback_report = 2131820978;

    public static int sdm_myoffer_feedback_submit = 2131820979;

    public static int sdm_myoffer_feedback_suggestion = 2131820980;

    public static int sdm_myoffer_feedback_text = 2131820981;

    public static int sdm_myoffer_feedback_video_freeze = 2131820982;

    public static int sdm_myoffer_feedback_violation_of_laws = 2131820983;

    public static int sdm_myoffer_feedback_vulgar_porn = 2131820984;

    public static int sdm_myoffer_g2c_chop_once_subtitle = 2131820985;

    public static int sdm_myoffer_g2c_chop_once_title = 2131820986;

    public static int sdm_myoffer_g2c_fuu_ori_hint = 2131820987;

    public static int sdm_myoffer_g2c_fuu_ori_hint_small = 2131820988;

    public static int sdm_myoffer_g2c_hint_text = 2131820989;

    public static int sdm_myoffer_g2c_inner_ct_cta = 2131820990;

    public static int sdm_myoffer_g2c_inner_ct_hint = 2131820991;

    public static int sdm_myoffer_g2c_inner_ct_subtitle = 2131820992;

    public static int sdm_myoffer_g2c_inner_ct_tile_end = 2131820993;

    public static int sdm_myoffer_g2c_inner_ct_tile_start = 2131820994;

    public static int sdm_myoffer_g2c_inner_ct_title = 2131820995;

    public static int sdm_myoffer_g2c_jump_confirm_hint_text1 = 2131820996;

    public static int sdm_myoffer_g2c_jump_confirm_hint_text2 = 2131820997;

    public static int sdm_myoffer_g2c_jump_confirm_ignore = 2131820998;

    public static int sdm_myoffer_g2c_lucky_bag_subtitle = 2131820999;

    public static int sdm_myoffer_g2c_lucky_bag_title = 2131821000;

    public static int sdm_myoffer_g2c_puzzle_v2_hint = 2131821001;

    public static int sdm_myoffer_g2c_puzzle_v2_subtitle = 2131821002;

    public static int sdm_myoffer_g2c_puzzle_v2_title = 2131821003;

    public static int sdm_myoffer_g2c_question_dialog_default_answer = 2131821004;

    public static int sdm_myoffer_g2c_question_dialog_hint = 2131821005;

    public static int sdm_myoffer_g2c_question_dialog_title = 2131821006;

    public static int sdm_myoffer_g2c_seek_to_click = 2131821007;

    public static int sdm_myoffer_g2c_slide_to_click = 2131821008;

    public static int sdm_myoffer_g2c_slide_to_click2 = 2131821009;

    public static int sdm_myoffer_give_up = 2131821010;

    public static int sdm_myoffer_inctask_cts_completed = 2131821011;

    public static int sdm_myoffer_inctask_cts_completed_cta = 2131821012;

    public static int sdm_myoffer_inctask_cts_cta_text = 2131821013;

    public static int sdm_myoffer_inctask_cts_hint = 2131821014;

    public static int sdm_myoffer_inctask_cts_hint2 = 2131821015;

    public static int sdm_myoffer_inctask_cts_subtitle = 2131821016;

    public static int sdm_myoffer_inctask_cts_time = 2131821017;

    public static int sdm_myoffer_inctask_cts_title = 2131821018;

    public static int sdm_myoffer_inctask_qa_default_wrong = 2131821019;

    public static int sdm_myoffer_inctask_qa_subtitle = 2131821020;

    public static int sdm_myoffer_inctask_qa_title = 2131821021;

    public static int sdm_myoffer_inctask_qa_toast_right = 2131821022;

    public static int sdm_myoffer_inctask_qa_toast_wrong = 2131821023;

    public static int sdm_myoffer_intercept_web_file_download = 2131821024;

    public static int sdm_myoffer_minor_cta_text = 2131821025;

    public static int sdm_myoffer_next_step = 2131821026;

    public static int sdm_myoffer_panel_disclaimer = 2131821027;

    public static int sdm_myoffer_panel_funtion = 2131821028;

    public static int sdm_myoffer_panel_permission = 2131821029;

    public static int sdm_myoffer_panel_privacy = 2131821030;

    public static int sdm_myoffer_panel_version = 2131821031;

    public static int sdm_myoffer_red_packet_bless_text = 2131821032;

    public static int sdm_myoffer_red_packet_cta_text = 2131821033;

    public static int sdm_myoffer_red_packet_currency = 2131821034;

    public static int sdm_myoffer_red_packet_hint_link4_text = 2131821035;

    public static int sdm_myoffer_red_packet_hint_linkother_text = 2131821036;

    public static int sdm_myoffer_red_packet_title_text = 2131821037;

    public static int sdm_myoffer_reward_exit_confirm_continue = 2131821038;

    public static int sdm_myoffer_reward_exit_confirm_give_up = 2131821039;

    public static int sdm_myoffer_reward_exit_confirm_msg = 2131821040;

    public static int sdm_myoffer_reward_exit_tips_msg = 2131821041;

    public static int sdm_myoffer_reward_tips = 2131821042;

    public static int sdm_myoffer_reward_tips_rewarded = 2131821043;

    public static int sdm_myoffer_rp_second_endcard_title = 2131821044;

    public static int sdm_myoffer_rp_second_hint_link4_text = 2131821045;

    public static int sdm_myoffer_rp_second_hint_linkother_text = 2131821046;

    public static int sdm_myoffer_second_endcard_title = 2131821047;

    public static int sdm_myoffer_shake_desc = 2131821048;

    public static int sdm_myoffer_shake_full_title = 2131821049;

    public static int sdm_myoffer_shake_full_title_download_type = 2131821050;

    public static int sdm_myoffer_shake_simple_title = 2131821051;

    public static int sdm_myoffer_shake_simple_title2 = 2131821052;

    public static int sdm_myoffer_shake_title = 2131821053;

    public static int sdm_myoffer_slide_hint = 2131821054;

    public static int sdm_myoffer_special_note_cancel = 2131821055;

    public static int sdm_myoffer_special_note_delay_click = 2131821056;

    public static int sdm_myoffer_special_note_delay_click_simple = 2131821057;

    public static int sdm_myoffer_splash_asseblem_card_cta_text = 2131821058;

    public static int sdm_myoffer_splash_asseblem_card_title = 2131821059;

    public static int sdm_myoffer_splash_bottom_hint = 2131821060;

    public static int sdm_myoffer_splash_bottom_hint2 = 2131821061;

    public static int sdm_myoffer_splash_skip_text = 2131821062;

    public static int sdm_myoffer_sub_close_default_skip_text = 2131821063;

    public static int sdm_myoffer_sub_close_default_text = 2131821064;

    public static int sdm_myoffer_sub_close_default_title = 2131821065;

    public static int sdm_myoffer_tap_for_detail = 2131821066;

    public static int sdm_myoffer_tap_for_detail2 = 2131821067;

    public static int sdm_myoffer_video_paly_fail_tips = 2131821068;

    public static int sdm_myoffer_webview_reload = 2131821069;

    public static int sdm_notification_click_to_install = 2131821070;

    public static int sdm_notification_click_to_open = 2131821071;

    public static int sdm_notification_click_to_retry = 2131821072;

    public static int sdm_notification_continue_to_download = 2131821073;

    public static int sdm_notification_in_download = 2131821074;

    public static int sdm_notification_in_download_or_pause = 2131821075;

    public static int sdm_notification_waiting_for_download = 2131821076;

    public static int sdm_notification_waiting_for_download_or_pause = 2131821077;

    public static int sdm_sample_dialog_confirm = 2131821078;

    public static int sdm_sample_dialog_download_app = 2131821079;

    public static int sdm_sample_dialog_give_up = 2131821080;

    public static int sdm_sample_dialog_install_app = 2131821081;

    public static int sdm_web_download_file_cancel = 2131821082;

    public static int sdm_web_download_file_confirm = 2131821083;

    public static int sdm_web_download_file_confirm_title = 2131821084;

    public static int sdm_web_land_page_dialog_stay = 2131821085;

    public static int sdm_web_land_page_dialog_title = 2131821086;

    public static int sdm_web_land_page_dialog_yes = 2131821087;

    public static int sdm_web_load_fail_hint = 2131821088;

    public static int sdm_web_load_fail_refresh = 2131821089;
  }

  public static final class style {
    private style() {}

    public static int sdm_myoffer_banner_close_view = 2131887276;

    public static int sdm_myoffer_banner_privacy_text_style = 2131887277;

    public static int sdm_myoffer_banner_versionname_text_style = 2131887278;

    public static int sdm_myoffer_feedback_dialog = 2131887279;

    public static int sdm_myoffer_feedback_textview_style = 2131887280;

    public static int sdm_myoffer_feedback_textview_style_land = 2131887281;

    public static int sdm_myoffer_feedback_title = 2131887282;

    public static int sdm_myoffer_half_screen = 2131887283;

    public static int sdm_myoffer_half_screen_fit_by_o = 2131887284;

    public static int sdm_myoffer_single_line = 2131887285;

    public static int sdm_myoffer_single_line_nofontpadding = 2131887286;

    public static int sdm_style_full_screen_translucent_dialog = 2131887287;

    public static int sdm_system_dialog = 2131887288;
  }

  public static final class xml {
    private xml() {}

    public static int sdm_file_paths = 2132017165;
  }
}
