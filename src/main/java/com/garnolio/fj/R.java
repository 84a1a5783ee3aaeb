package com.garnolio.fj;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int defaultColor = 0x7f03017e;

    public static int rating = 0x7f030488;

    public static int selectedColor = 0x7f0304a9;

    public static int starCount = 0x7f03051d;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f05003c;

    public static int black_alpha_aa = 0x7f05003d;

    public static int blue = 0x7f05003e;

    public static int color_0221 = 0x7f05004d;

    public static int color_1d1 = 0x7f05004e;

    public static int color_1e1 = 0x7f05004f;

    public static int color_1e1_alpha_80 = 0x7f050050;

    public static int color_201 = 0x7f050051;

    public static int color_202 = 0x7f050052;

    public static int color_262 = 0x7f050053;

    public static int color_2a2 = 0x7f050054;

    public static int color_3 = 0x7f050055;

    public static int color_3e3 = 0x7f050056;

    public static int color_4 = 0x7f050057;

    public static int color_4d4 = 0x7f050058;

    public static int color_5 = 0x7f050059;

    public static int color_543 = 0x7f05005a;

    public static int color_592 = 0x7f05005b;

    public static int color_6 = 0x7f05005c;

    public static int color_686 = 0x7f05005d;

    public static int color_7 = 0x7f05005e;

    public static int color_706 = 0x7f05005f;

    public static int color_725 = 0x7f050060;

    public static int color_756 = 0x7f050061;

    public static int color_796 = 0x7f050062;

    public static int color_7a6 = 0x7f050063;

    public static int color_7a7 = 0x7f050064;

    public static int color_7da = 0x7f050065;

    public static int color_8 = 0x7f050066;

    public static int color_827 = 0x7f050067;

    public static int color_84 = 0x7f050068;

    public static int color_9 = 0x7f050069;

    public static int color_9221 = 0x7f05006a;

    public static int color_943 = 0x7f05006b;

    public static int color_9b9 = 0x7f05006c;

    public static int color_a = 0x7f05006d;

    public static int color_a34 = 0x7f05006e;

    public static int color_aa4 = 0x7f05006f;

    public static int color_af = 0x7f050070;

    public static int color_b2b = 0x7f050071;

    public static int color_b45 = 0x7f050072;

    public static int color_bab = 0x7f050073;

    public static int color_be = 0x7f050074;

    public static int color_c = 0x7f050075;

    public static int color_c1b = 0x7f050076;

    public static int color_c8a = 0x7f050077;

    public static int color_cc5 = 0x7f050078;

    public static int color_cd = 0x7f050079;

    public static int color_ce4 = 0x7f05007a;

    public static int color_d3 = 0x7f05007b;

    public static int color_d3c = 0x7f05007c;

    public static int color_d55 = 0x7f05007d;

    public static int color_d8d = 0x7f05007e;

    public static int color_db5 = 0x7f05007f;

    public static int color_dbc = 0x7f050080;

    public static int color_e = 0x7f050081;

    public static int color_e6c = 0x7f050082;

    public static int color_e9d = 0x7f050083;

    public static int color_ea7 = 0x7f050084;

    public static int color_ebd = 0x7f050085;

    public static int color_ecc = 0x7f050086;

    public static int color_eee = 0x7f050087;

    public static int color_f24 = 0x7f050088;

    public static int color_f3 = 0x7f050089;

    public static int color_f4 = 0x7f05008a;

    public static int color_f94 = 0x7f05008b;

    public static int color_f98 = 0x7f05008c;

    public static int color_fe7 = 0x7f05008d;

    public static int color_ff5 = 0x7f05008e;

    public static int color_ff6 = 0x7f05008f;

    public static int color_ffb = 0x7f050090;

    public static int color_ffd = 0x7f050091;

    public static int color_ffe = 0x7f050092;

    public static int color_ffe3 = 0x7f050093;

    public static int color_fff8 = 0x7f050094;

    public static int green = 0x7f0500c4;

    public static int pink = 0x7f050367;

    public static int purple_200 = 0x7f050370;

    public static int purple_500 = 0x7f050371;

    public static int purple_700 = 0x7f050372;

    public static int red = 0x7f050373;

    public static int selector_chat_intimacy_item = 0x7f05038f;

    public static int teal_200 = 0x7f050396;

    public static int teal_700 = 0x7f050397;

    public static int transparent = 0x7f05039a;

    public static int white = 0x7f0503e6;

    public static int white_alpha_20 = 0x7f0503e7;

    public static int white_alpha_80 = 0x7f0503e8;

    public static int white_alpha_aa = 0x7f0503e9;
  }

  public static final class dimen {
    private dimen() {}

    public static int dp_100 = 0x7f0600b5;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_add_people = 0x7f070137;

    public static int bg_add_people_true = 0x7f070138;

    public static int bg_chat = 0x7f070139;

    public static int bg_chat_top = 0x7f07013a;

    public static int bg_gender_select = 0x7f07013b;

    public static int bg_gradient_top = 0x7f07013c;

    public static int bg_home_bottom_shadow = 0x7f07013d;

    public static int bg_ranking_top = 0x7f07013e;

    public static int bg_record_label = 0x7f07013f;

    public static int bg_retain_dialog = 0x7f070140;

    public static int bg_splash = 0x7f070141;

    public static int bg_unlock_dialog2 = 0x7f070142;

    public static int bt_home_click = 0x7f070143;

    public static int bt_unlock_dialog = 0x7f070144;

    public static int dialog_bg_error = 0x7f070153;

    public static int dialog_bg_has_sign = 0x7f070154;

    public static int dialog_bg_sigin_miss_sign = 0x7f070155;

    public static int dialog_bg_sigin_miss_sign_complete = 0x7f070156;

    public static int dialog_bg_today_task_complete = 0x7f070157;

    public static int dialog_bg_wl = 0x7f070158;

    public static int dialog_close = 0x7f070159;

    public static int dialog_task_guide = 0x7f07015a;

    public static int hall_of_fame_img = 0x7f07015e;

    public static int home_dialog1_bg = 0x7f070160;

    public static int home_dialog2_bg = 0x7f070161;

    public static int home_dialog3_bg = 0x7f070162;

    public static int home_scene_dialog_img = 0x7f070163;

    public static int ic_add_people = 0x7f070164;

    public static int ic_app_recommend = 0x7f070165;

    public static int ic_back = 0x7f070167;

    public static int ic_back_white = 0x7f070168;

    public static int ic_change_name = 0x7f07016f;

    public static int ic_chat_end = 0x7f070170;

    public static int ic_chat_next = 0x7f070171;

    public static int ic_chat_progress_float = 0x7f070172;

    public static int ic_chat_record_title = 0x7f070173;

    public static int ic_close = 0x7f070176;

    public static int ic_exclamation = 0x7f070177;

    public static int ic_feedback = 0x7f070178;

    public static int ic_gender_change = 0x7f070179;

    public static int ic_gender_top = 0x7f07017a;

    public static int ic_go_left = 0x7f07017b;

    public static int ic_gou = 0x7f07017c;

    public static int ic_hall_of_fame_lock = 0x7f07017d;

    public static int ic_halloffame_title = 0x7f07017e;

    public static int ic_head_img = 0x7f07017f;

    public static int ic_head_img_boy = 0x7f070180;

    public static int ic_head_img_girl = 0x7f070181;

    public static int ic_heartthrob = 0x7f070182;

    public static int ic_home_celebrity_menu = 0x7f070183;

    public static int ic_home_chatrecord_menu = 0x7f070184;

    public static int ic_home_label_bg = 0x7f070185;

    public static int ic_home_select_menu = 0x7f070186;

    public static int ic_home_tab1 = 0x7f070187;

    public static int ic_home_tab2 = 0x7f070188;

    public static int ic_hot = 0x7f070189;

    public static int ic_intimacy_explanation_title = 0x7f07018a;

    public static int ic_intimacy_timer_title = 0x7f07018b;

    public static int ic_intimacy_up_title = 0x7f07018c;

    public static int ic_jin = 0x7f07018d;

    public static int ic_loading = 0x7f07018f;

    public static int ic_loading_txt = 0x7f070190;

    public static int ic_menu = 0x7f070194;

    public static int ic_next = 0x7f070199;

    public static int ic_open_vip_title = 0x7f07019a;

    public static int ic_r18 = 0x7f07019b;

    public static int ic_rank_climbing = 0x7f07019c;

    public static int ic_ranking_false = 0x7f07019d;

    public static int ic_ranking_true = 0x7f07019e;

    public static int ic_record_climbing = 0x7f07019f;

    public static int ic_retain_title = 0x7f0701a0;

    public static int ic_scene_into_title = 0x7f0701a1;

    public static int ic_scene_title = 0x7f0701a2;

    public static int ic_select_false = 0x7f0701a4;

    public static int ic_select_true = 0x7f0701a5;

    public static int ic_splash_bg = 0x7f0701a6;

    public static int ic_star = 0x7f0701a7;

    public static int ic_star2 = 0x7f0701a8;

    public static int ic_star3 = 0x7f0701a9;

    public static int ic_timer_title = 0x7f0701ab;

    public static int ic_tong = 0x7f0701ad;

    public static int ic_triangle_down = 0x7f0701ae;

    public static int ic_user = 0x7f0701af;

    public static int ic_video_pause = 0x7f0701b0;

    public static int ic_video_pink = 0x7f0701b1;

    public static int ic_xin = 0x7f0701b2;

    public static int ic_xin2 = 0x7f0701b3;

    public static int ic_xin_false = 0x7f0701b4;

    public static int ic_yin = 0x7f0701b5;

    public static int lijiqianwang = 0x7f0702b4;

    public static int progressbar_ads = 0x7f070356;

    public static int progressbar_h = 0x7f070357;

    public static int progressbar_intimacy = 0x7f070358;

    public static int progressbar_timer = 0x7f070359;

    public static int radius_0_9221_0221 = 0x7f07035b;

    public static int radius_0_white_ffe = 0x7f07035c;

    public static int radius_100_1e1 = 0x7f07035d;

    public static int radius_100_1e1_80 = 0x7f07035e;

    public static int radius_100_262 = 0x7f07035f;

    public static int radius_100_262_k7a6 = 0x7f070360;

    public static int radius_100_4d4 = 0x7f070361;

    public static int radius_100_756_ce4 = 0x7f070362;

    public static int radius_100_796_ff5 = 0x7f070363;

    public static int radius_100_7a6_right = 0x7f070364;

    public static int radius_100_a34_db5 = 0x7f070365;

    public static int radius_100_aa4_d55 = 0x7f070366;

    public static int radius_100_b2b = 0x7f070367;

    public static int radius_100_b45_f94_ff6 = 0x7f070368;

    public static int radius_100_be_827 = 0x7f070369;

    public static int radius_100_black_a4d = 0x7f07036a;

    public static int radius_100_black_a80 = 0x7f07036b;

    public static int radius_100_black_aa = 0x7f07036c;

    public static int radius_100_c8a_9b9 = 0x7f07036e;

    public static int radius_100_cc5_f24_ff6 = 0x7f07036f;

    public static int radius_100_dbc_bab = 0x7f070370;

    public static int radius_100_ea7_fe7 = 0x7f070371;

    public static int radius_100_ea_32 = 0x7f070372;

    public static int radius_100_eee_ecc = 0x7f070373;

    public static int radius_100_f98 = 0x7f070374;

    public static int radius_100_f98_line = 0x7f070375;

    public static int radius_100_white = 0x7f070376;

    public static int radius_100_white_a1a = 0x7f070377;

    public static int radius_10_202 = 0x7f070378;

    public static int radius_10_3e3 = 0x7f070379;

    public static int radius_10_686 = 0x7f07037a;

    public static int radius_10_756 = 0x7f07037b;

    public static int radius_10_7da = 0x7f07037c;

    public static int radius_10_white = 0x7f07037d;

    public static int radius_10_white_20 = 0x7f07037e;

    public static int radius_10_white_80_0_80 = 0x7f07037f;

    public static int radius_12_1d1_2a2 = 0x7f070380;

    public static int radius_12_201 = 0x7f070381;

    public static int radius_12_e6c = 0x7f070382;

    public static int radius_15_26_90 = 0x7f070383;

    public static int radius_15_d8d = 0x7f070384;

    public static int radius_15_d8d_dash = 0x7f070385;

    public static int radius_15_e9d_725__kfff = 0x7f070386;

    public static int radius_20_e9d_725__kfff = 0x7f070387;

    public static int radius_3_7a7 = 0x7f070388;

    public static int radius_5_706 = 0x7f070389;

    public static int radius_5_706_50 = 0x7f07038a;

    public static int radius_5_ea_16 = 0x7f07038b;

    public static int radius_5_ea_32 = 0x7f07038c;

    public static int radius_5_white = 0x7f07038d;

    public static int selector_add_ai_people = 0x7f070410;

    public static int selector_chat_intimacy_level = 0x7f070411;

    public static int selector_open_vip_btn = 0x7f070412;

    public static int yijianjiesuo = 0x7f0704d4;
  }

  public static final class font {
    private font() {}

    public static int source_han_serif_cn_heavy = 0x7f080000;
  }

  public static final class id {
    private id() {}

    public static int add1 = 0x7f09005c;

    public static int add2 = 0x7f09005d;

    public static int addPeople1 = 0x7f09005e;

    public static int addPeople2 = 0x7f09005f;

    public static int aiHeadCard = 0x7f090060;

    public static int aiHeadImg = 0x7f090061;

    public static int aiImg = 0x7f090062;

    public static int aiName = 0x7f090063;

    public static int back = 0x7f0900d5;

    public static int banner = 0x7f0900d6;

    public static int bgImg = 0x7f09016c;

    public static int bg_img = 0x7f09016d;

    public static int bg_iv = 0x7f09016e;

    public static int bg_unlock_dialog = 0x7f09016f;

    public static int bottom_input_layout = 0x7f090173;

    public static int bottom_layout = 0x7f090174;

    public static int boy = 0x7f090179;

    public static int boy_label = 0x7f09017a;

    public static int btn_change = 0x7f09017c;

    public static int btn_feedback = 0x7f09017e;

    public static int btn_home = 0x7f09017f;

    public static int btn_menu = 0x7f090180;

    public static int btn_ranking = 0x7f090182;

    public static int button = 0x7f090184;

    public static int cancel = 0x7f090196;

    public static int cardView = 0x7f090199;

    public static int carousel_image = 0x7f09019a;

    public static int carousel_recycler_view = 0x7f09019b;

    public static int change_nickname = 0x7f0901a9;

    public static int classicsFooter = 0x7f0901ae;

    public static int classicsHeader = 0x7f0901af;

    public static int close = 0x7f0901b4;

    public static int content = 0x7f0901ca;

    public static int content_layout = 0x7f0901cc;

    public static int currentRel = 0x7f0901d5;

    public static int end_layout = 0x7f090213;

    public static int exclamation = 0x7f090216;

    public static int float_button = 0x7f09022d;

    public static int fold = 0x7f09022f;

    public static int frame = 0x7f090232;

    public static int frame_layout = 0x7f090233;

    public static int girl = 0x7f090239;

    public static int girl_label = 0x7f09023a;

    public static int halloffame = 0x7f090242;

    public static int headImg = 0x7f090244;

    public static int headImg1 = 0x7f090245;

    public static int headImg2 = 0x7f090246;

    public static int hot = 0x7f09024f;

    public static int image = 0x7f090256;

    public static int img = 0x7f090257;

    public static int img_left = 0x7f090258;

    public static int img_right = 0x7f090259;

    public static int intimacy = 0x7f09025e;

    public static int intimacyNum = 0x7f09025f;

    public static int intimacyProgressBar = 0x7f090260;

    public static int intimacyUp = 0x7f090261;

    public static int intimacyValue = 0x7f090262;

    public static int intimacy_iv = 0x7f090263;

    public static int intimacy_level = 0x7f090264;

    public static int intimacy_ll = 0x7f090265;

    public static int intimacy_recycler_ll = 0x7f090266;

    public static int intimacy_recycler_view = 0x7f090267;

    public static int intimacy_root = 0x7f090268;

    public static int intimacy_title = 0x7f090269;

    public static int intimacy_tv = 0x7f09026a;

    public static int iv_ranking_icon = 0x7f090277;

    public static int label = 0x7f090534;

    public static int labelView = 0x7f090535;

    public static int leave = 0x7f09053e;

    public static int level0 = 0x7f090549;

    public static int level1 = 0x7f09054a;

    public static int level2 = 0x7f09054b;

    public static int level3 = 0x7f09054c;

    public static int level4 = 0x7f09054d;

    public static int level5 = 0x7f09054e;

    public static int level6 = 0x7f09054f;

    public static int level7 = 0x7f090550;

    public static int level_ll = 0x7f090551;

    public static int ll_dialog = 0x7f09055b;

    public static int ll_gender_change = 0x7f09055d;

    public static int ll_top_bar = 0x7f09055e;

    public static int loadImg = 0x7f09055f;

    public static int loading = 0x7f090560;

    public static int loading_img = 0x7f090561;

    public static int logo = 0x7f090562;

    public static int look = 0x7f090563;

    public static int lookAds = 0x7f090564;

    public static int lookAds_tv = 0x7f090565;

    public static int main_ll = 0x7f090579;

    public static int markdownText = 0x7f09057a;

    public static int menu_celebrity = 0x7f090597;

    public static int menu_chat_record = 0x7f090598;

    public static int menu_container = 0x7f090599;

    public static int menu_layout = 0x7f09059a;

    public static int menu_scene = 0x7f09059b;

    public static int mian_rl = 0x7f09059e;

    public static int mine = 0x7f0905a0;

    public static int mineHeadCard = 0x7f0905a1;

    public static int mineHeadImg = 0x7f0905a2;

    public static int name = 0x7f0906a2;

    public static int name_tv = 0x7f0906a3;

    public static int name_tv1 = 0x7f0906a4;

    public static int name_tv2 = 0x7f0906a5;

    public static int nativeAdView = 0x7f0906a6;

    public static int nickName = 0x7f0906d3;

    public static int nickname = 0x7f0906d4;

    public static int openAds = 0x7f0906e6;

    public static int openImg = 0x7f0906e7;

    public static int openVip = 0x7f0906e8;

    public static int people = 0x7f090704;

    public static int people1 = 0x7f090705;

    public static int people2 = 0x7f090706;

    public static int peopleCard1 = 0x7f090707;

    public static int peopleCard2 = 0x7f090708;

    public static int peopleNum = 0x7f090709;

    public static int points = 0x7f09070e;

    public static int progressBar = 0x7f090716;

    public static int progressBar_ll = 0x7f090717;

    public static int progressBar_tv = 0x7f090718;

    public static int progressText = 0x7f090719;

    public static int progress_tv = 0x7f09071d;

    public static int prompt = 0x7f09071e;

    public static int prompt_full_tv = 0x7f09071f;

    public static int prompt_more_tv = 0x7f090720;

    public static int prompt_tv = 0x7f090721;

    public static int prompt_tv1 = 0x7f090722;

    public static int prompt_tv2 = 0x7f090723;

    public static int rank = 0x7f090728;

    public static int rank_ll = 0x7f090729;

    public static int recommend_img = 0x7f09072b;

    public static int recyclerView = 0x7f09072d;

    public static int recycler_view = 0x7f09072e;

    public static int refreshLayout = 0x7f09072f;

    public static int scene = 0x7f09075b;

    public static int scene_ambiguous_line = 0x7f09075c;

    public static int scene_ambiguous_tab = 0x7f09075d;

    public static int scene_ambiguous_txt = 0x7f09075e;

    public static int scene_heartthrob_line = 0x7f09075f;

    public static int scene_heartthrob_tab = 0x7f090760;

    public static int scene_heartthrob_txt = 0x7f090761;

    public static int scene_intimacy_line = 0x7f090762;

    public static int scene_intimacy_tab = 0x7f090763;

    public static int scene_intimacy_txt = 0x7f090764;

    public static int scene_love_line = 0x7f090765;

    public static int scene_love_tab = 0x7f090766;

    public static int scene_love_txt = 0x7f090767;

    public static int select_ai = 0x7f090886;

    public static int send = 0x7f09088a;

    public static int send_et = 0x7f09088b;

    public static int showId = 0x7f090892;

    public static int sure = 0x7f0908c9;

    public static int text = 0x7f0908dc;

    public static int time = 0x7f0908ec;

    public static int tip = 0x7f0908ed;

    public static int tip2 = 0x7f0908ee;

    public static int title = 0x7f0908f0;

    public static int topView = 0x7f0908f7;

    public static int tvTitle = 0x7f09091b;

    public static int tv_close_time = 0x7f090929;

    public static int tv_content = 0x7f09092a;

    public static int tv_count = 0x7f09092c;

    public static int tv_gender = 0x7f09092f;

    public static int tv_ranking_number = 0x7f090934;

    public static int txt = 0x7f09093e;

    public static int unlock_rl = 0x7f090992;

    public static int userId = 0x7f090995;

    public static int vipUp = 0x7f0909a4;

    public static int wellRel = 0x7f0909a9;

    public static int xin = 0x7f0909b4;

    public static int you = 0x7f0909b5;

    public static int you_layout = 0x7f0909b6;
  }

  public static final class layout {
    private layout() {}

    public static int activity_chat = 0x7f0c001e;

    public static int activity_chat_record = 0x7f0c001f;

    public static int activity_gender_select = 0x7f0c0020;

    public static int activity_hall_of_fame = 0x7f0c0021;

    public static int activity_main = 0x7f0c0023;

    public static int activity_scene_list = 0x7f0c0024;

    public static int activity_sdk = 0x7f0c0025;

    public static int activity_splash = 0x7f0c0026;

    public static int activity_splash_ads = 0x7f0c0027;

    public static int activity_there_chat = 0x7f0c0028;

    public static int activity_two_chat = 0x7f0c0029;

    public static int dialog_add_ai_people = 0x7f0c0082;

    public static int dialog_agin_unlock = 0x7f0c0083;

    public static int dialog_change_appellation = 0x7f0c0084;

    public static int dialog_exp_details = 0x7f0c0085;

    public static int dialog_feedback = 0x7f0c0086;

    public static int dialog_first_unlock = 0x7f0c0087;

    public static int dialog_home_flicker = 0x7f0c0088;

    public static int dialog_home_mask_layer = 0x7f0c0089;

    public static int dialog_home_scene_into = 0x7f0c008a;

    public static int dialog_intimacy_explanation = 0x7f0c008b;

    public static int dialog_intimacy_timer = 0x7f0c008c;

    public static int dialog_intimacy_up = 0x7f0c008d;

    public static int dialog_loading = 0x7f0c008e;

    public static int dialog_open_vip = 0x7f0c008f;

    public static int dialog_rank_select_ai = 0x7f0c0090;

    public static int dialog_retain = 0x7f0c0091;

    public static int dialog_simple_image = 0x7f0c0092;

    public static int dialog_timer = 0x7f0c0093;

    public static int dialog_tip = 0x7f0c0094;

    public static int dialog_unlock = 0x7f0c0095;

    public static int dialog_updata = 0x7f0c0096;

    public static int fragment_home = 0x7f0c0097;

    public static int fragment_intimacy_ranking = 0x7f0c0098;

    public static int fragment_ranking = 0x7f0c0099;

    public static int item_add_ai_people = 0x7f0c009e;

    public static int item_announcement = 0x7f0c009f;

    public static int item_carousel_image = 0x7f0c00a0;

    public static int item_chat = 0x7f0c00a1;

    public static int item_chat_record = 0x7f0c00a2;

    public static int item_hall_of_fame = 0x7f0c00a3;

    public static int item_intimacy_ranking = 0x7f0c00a4;

    public static int item_ranking = 0x7f0c00a5;

    public static int item_scene_list = 0x7f0c00a6;

    public static int item_select_ai = 0x7f0c00a7;

    public static int item_there_chat = 0x7f0c00a8;

    public static int item_vip_list = 0x7f0c00a9;

    public static int layout_menu = 0x7f0c016e;

    public static int view_banner = 0x7f0c026f;

    public static int view_intimay = 0x7f0c0270;

    public static int view_toast = 0x7f0c0272;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_collect_true = 0x7f0e0011;

    public static int ic_launcher = 0x7f0e0012;

    public static int ic_up = 0x7f0e0013;
  }

  public static final class string {
    private string() {}

    public static int ads = 0x7f11001e;

    public static int ads_advertiser = 0x7f11001f;

    public static int ads_app_id = 0x7f110020;

    public static int ads_taku_key = 0x7f110021;

    public static int aliyun_appkey = 0x7f110023;

    public static int app_name = 0x7f110047;

    public static int banner_id = 0x7f11004a;

    public static int channel = 0x7f11006d;

    public static int feed_id = 0x7f110083;

    public static int interstitial_id = 0x7f1100af;

    public static int intimacy_explanation1 = 0x7f1100b0;

    public static int intimacy_explanation2 = 0x7f1100b1;

    public static int product_id = 0x7f11017b;

    public static int reward_id = 0x7f110187;

    public static int service_key = 0x7f110227;

    public static int sm_appid = 0x7f110242;

    public static int sm_key = 0x7f110243;

    public static int splash_id = 0x7f110244;

    public static int sub_channel_id = 0x7f11025e;

    public static int um_appkey = 0x7f11030f;

    public static int url = 0x7f110334;
  }

  public static final class style {
    private style() {}

    public static int FullScreenDialog = 0x7f120139;

    public static int Theme_Chat = 0x7f12024a;

    public static int Theme_Splash = 0x7f12029e;

    public static int Theme_Tangram = 0x7f12029f;

    public static int UpdataDialog = 0x7f120313;

    public static int text_12_white = 0x7f1204b9;

    public static int text_15_white = 0x7f1204ba;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] StarRatingView = { 0x7f03017e, 0x7f030488, 0x7f0304a9, 0x7f03051d };

    public static int StarRatingView_defaultColor = 0;

    public static int StarRatingView_rating = 1;

    public static int StarRatingView_selectedColor = 2;

    public static int StarRatingView_starCount = 3;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f140003;

    public static int data_extraction_rules = 0x7f140006;

    public static int file_paths = 0x7f140007;

    public static int gdt_file_path = 0x7f140008;

    public static int network_security_config = 0x7f14000b;

    public static int sigmob_provider_paths = 0x7f14000e;
  }
}
