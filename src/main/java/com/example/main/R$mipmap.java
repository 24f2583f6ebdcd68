/*
 * Maps each mipmap resource name to the int ID that Android uses to find that image at run time,
 * for calls such as Resources.getDrawable or ImageView.setImageResource. The class has no methods
 * and no mutable state: callers read a constant and pass it to the framework, which resolves it
 * against the app's packaged resource table. The IDs follow Android's 0xPPTTEEEE layout, with
 * package byte 0x7f, type byte 0x0d and an entry index. Here they run with no gap from 0x7f0d0000
 * to 0x7f0d0139, in name order.
 */
package com.example.main;

/**
 * Every field is a static final int set from a literal, so javac copies the value into each class
 * that reads it rather than reading this class at run time. A changed value here reaches a caller
 * only after that caller is compiled again. Until then the caller keeps the old number and loads
 * another image or none.
 */
public final class R$mipmap {
    /**
     * Entry index 0x0000 opens the range, and each later field is exactly one above the field
     * before it. The low bits therefore equal the field's position in this list, counted from
     * zero. For example, base_dialog_loading, the third field, is 0x7f0d0002.
     */
    public static final int base_bg_empty = 0x7f0d0000;
    public static final int base_caveat = 0x7f0d0001;
    public static final int base_dialog_loading = 0x7f0d0002;
    public static final int base_ic_tips = 0x7f0d0003;
    public static final int base_layout_empty = 0x7f0d0004;
    public static final int base_layout_empty_new = 0x7f0d0005;
    public static final int base_toast_failure = 0x7f0d0006;
    public static final int base_toast_success = 0x7f0d0007;
    public static final int base_toast_warning = 0x7f0d0008;
    public static final int common_about_us = 0x7f0d0009;
    public static final int common_back = 0x7f0d000a;
    /**
     * Written in decimal but the same kind of ID. 2131558411 is 0x7f000000 (2130706432) plus
     * 0x0d0000 (851968) plus 11, which is 0x7f0d000b. That is one above common_back and fills the
     * slot before 0x7f0d000d. The radix changes only how the literal reads, never the stored
     * value.
     */
    public static final int common_back_nav = 2131558411;
    /**
     * By the same sum, 2131558412 is 0x7f0d000c. Fields written in hex and in decimal still form
     * one unbroken sequence and compare as plain ints.
     */
    public static final int common_back_nav_light = 2131558412;
    public static final int common_default_avatar = 0x7f0d000d;
    public static final int common_empty_banner = 0x7f0d000e;
    public static final int common_ic_sino = 0x7f0d000f;
    public static final int common_like_default_icon = 0x7f0d0010;
    public static final int common_load_white = 0x7f0d0011;
    public static final int common_loading = 0x7f0d0012;
    /**
     * 2131558419 is 0x7f0d0013, which sits between common_loading at 0x7f0d0012 and the next field
     * at 0x7f0d0014.
     */
    public static final int common_me_avatar = 2131558419;
    public static final int common_placehplder = 0x7f0d0014;
    public static final int common_settings_white = 0x7f0d0015;
    public static final int common_share_black = 0x7f0d0016;
    public static final int common_share_nav = 0x7f0d0017;
    public static final int common_share_white = 0x7f0d0018;
    public static final int common_share_white_with_bg = 0x7f0d0019;
    public static final int common_switch_off = 0x7f0d001a;
    public static final int common_switch_on = 0x7f0d001b;
    /**
     * Names sort as text, not as numbers, so emoji_10 through emoji_19 come right after emoji_1,
     * and emoji_2 follows emoji_19. Code that needs emoji n must name the field or use a table.
     * Adding to emoji_1 does not work: emoji_1 + 1 is 0x7f0d001d, which is emoji_10, not emoji_2.
     */
    public static final int emoji_1 = 0x7f0d001c;
    public static final int emoji_10 = 0x7f0d001d;
    public static final int emoji_11 = 0x7f0d001e;
    public static final int emoji_12 = 0x7f0d001f;
    public static final int emoji_13 = 0x7f0d0020;
    public static final int emoji_14 = 0x7f0d0021;
    public static final int emoji_15 = 0x7f0d0022;
    public static final int emoji_16 = 0x7f0d0023;
    public static final int emoji_17 = 0x7f0d0024;
    public static final int emoji_18 = 0x7f0d0025;
    public static final int emoji_19 = 0x7f0d0026;
    /**
     * emoji_2 is 0x7f0d0027, eleven above emoji_1 at 0x7f0d001c; emoji_10 through emoji_19 fill
     * the ten slots between them.
     */
    public static final int emoji_2 = 0x7f0d0027;
    /**
     * For the same text order, emoji_20 falls between emoji_2 and emoji_3, at 0x7f0d0028.
     */
    public static final int emoji_20 = 0x7f0d0028;
    public static final int emoji_3 = 0x7f0d0029;
    public static final int emoji_4 = 0x7f0d002a;
    public static final int emoji_5 = 0x7f0d002b;
    public static final int emoji_6 = 0x7f0d002c;
    public static final int emoji_7 = 0x7f0d002d;
    public static final int emoji_8 = 0x7f0d002e;
    public static final int emoji_9 = 0x7f0d002f;
    public static final int ic_add_common_drug = 0x7f0d0030;
    /**
     * 2131558449 is 0x7f0d0031, one above ic_add_common_drug.
     */
    public static final int ic_add_custom_food_upload_pic = 2131558449;
    public static final int ic_add_diet_add_by_hand = 0x7f0d0032;
    public static final int ic_add_diet_add_by_hand_select = 0x7f0d0033;
    public static final int ic_add_diet_add_by_photograph = 0x7f0d0034;
    public static final int ic_add_diet_add_by_photograph_select = 0x7f0d0035;
    public static final int ic_add_diet_add_by_pic = 0x7f0d0036;
    public static final int ic_add_diet_add_by_pic_select = 0x7f0d0037;
    /**
     * Each meal name is followed by its _add, _add_select and _select forms in text order. The
     * plain and selected breakfast icons are therefore 0x7f0d0038 and 0x7f0d003b, three apart
     * rather than adjacent, so one cannot be derived from the other by adding one.
     */
    public static final int ic_add_diet_breakfast = 0x7f0d0038;
    public static final int ic_add_diet_breakfast_add = 0x7f0d0039;
    public static final int ic_add_diet_breakfast_add_select = 0x7f0d003a;
    public static final int ic_add_diet_breakfast_select = 0x7f0d003b;
    public static final int ic_add_diet_close = 0x7f0d003c;
    public static final int ic_add_diet_close_press = 0x7f0d003d;
    public static final int ic_add_diet_dinner = 0x7f0d003e;
    public static final int ic_add_diet_dinner_add = 0x7f0d003f;
    public static final int ic_add_diet_dinner_add_select = 0x7f0d0040;
    public static final int ic_add_diet_dinner_select = 0x7f0d0041;
    public static final int ic_add_diet_lunch = 0x7f0d0042;
    public static final int ic_add_diet_lunch_add = 0x7f0d0043;
    public static final int ic_add_diet_lunch_add_select = 0x7f0d0044;
    public static final int ic_add_diet_lunch_select = 0x7f0d0045;
    /**
     * 2131558470 is 0x7f0d0046, between ic_add_diet_lunch_select and ic_add_friend.
     */
    public static final int ic_add_food_delete = 2131558470;
    public static final int ic_add_friend = 0x7f0d0047;
    public static final int ic_add_pic = 2131558472;
    public static final int ic_add_white = 0x7f0d0049;
    public static final int ic_answer_bg = 0x7f0d004a;
    public static final int ic_answer_checked = 0x7f0d004b;
    public static final int ic_answer_gift = 0x7f0d004c;
    public static final int ic_answer_gift_sel = 0x7f0d004d;
    /**
     * ic_answer_rank1 to ic_answer_rank3 are 2131558478, 2131558479 and 2131558480, that is
     * 0x7f0d004e to 0x7f0d0050. They are consecutive, so rank1 plus 0, 1 or 2 gives ranks one to
     * three, but only while no field sorts between them.
     */
    public static final int ic_answer_rank1 = 2131558478;
    public static final int ic_answer_rank2 = 2131558479;
    public static final int ic_answer_rank3 = 2131558480;
    public static final int ic_app = 0x7f0d0051;
    public static final int ic_app_cir = 0x7f0d0052;
    public static final int ic_banner_demo = 0x7f0d0053;
    public static final int ic_begin_bind_device_one = 0x7f0d0054;
    public static final int ic_begin_bind_device_two = 0x7f0d0055;
    public static final int ic_bg_no_device = 0x7f0d0056;
    public static final int ic_bg_record_dialog = 0x7f0d0057;
    public static final int ic_bg_record_dialog_small = 0x7f0d0058;
    public static final int ic_big_rice = 0x7f0d0059;
    public static final int ic_black_close = 0x7f0d005a;
    public static final int ic_black_delete = 0x7f0d005b;
    public static final int ic_black_dot = 0x7f0d005c;
    public static final int ic_ble_search = 0x7f0d005d;
    /**
     * 2131558494 is 0x7f0d005e, continuing straight from ic_ble_search at 0x7f0d005d.
     */
    public static final int ic_blood_pressure_product = 2131558494;
    public static final int ic_blood_record = 0x7f0d005f;
    public static final int ic_blue_tooth = 0x7f0d0060;
    public static final int ic_blueteeth_red = 0x7f0d0061;
    public static final int ic_bp_detection_start = 0x7f0d0062;
    /**
     * These four decimal IDs, 2131558499 to 2131558502, are 0x7f0d0063 to 0x7f0d0066. The whole
     * ic_bp_ block, from 0x7f0d0062 to 0x7f0d0066, is therefore contiguous.
     */
    public static final int ic_bp_device_connecting = 2131558499;
    public static final int ic_bp_device_detection = 2131558500;
    public static final int ic_bp_device_detection_err = 2131558501;
    public static final int ic_bp_device_detection_finish = 2131558502;
    public static final int ic_btn_del = 0x7f0d0067;
    public static final int ic_cancal = 0x7f0d0068;
    public static final int ic_check = 0x7f0d0069;
    public static final int ic_close_grey = 0x7f0d006a;
    public static final int ic_code = 0x7f0d006b;
    public static final int ic_collect = 2131558508;
    public static final int ic_comment = 0x7f0d006d;
    public static final int ic_comment_white = 0x7f0d006e;
    public static final int ic_coupon = 0x7f0d006f;
    public static final int ic_date_add_dialog = 0x7f0d0070;
    public static final int ic_date_select_btm = 0x7f0d0071;
    public static final int ic_default_header = 0x7f0d0072;
    public static final int ic_del = 0x7f0d0073;
    public static final int ic_detail_error_answer = 0x7f0d0074;
    /**
     * 2131558517 is 0x7f0d0075, right after ic_detail_error_answer.
     */
    public static final int ic_detail_right_answer = 2131558517;
    public static final int ic_device_connect_fail = 0x7f0d0076;
    public static final int ic_diet_cart = 0x7f0d0077;
    public static final int ic_diet_date = 0x7f0d0078;
    public static final int ic_diet_empty = 0x7f0d0079;
    /**
     * 2131558522 and 2131558523 are 0x7f0d007a and 0x7f0d007b. The plain favorite icon and its
     * _select form are adjacent here because no other name sorts between them.
     */
    public static final int ic_diet_favorite = 2131558522;
    public static final int ic_diet_favorite_select = 2131558523;
    public static final int ic_diet_kitchen_scale = 0x7f0d007c;
    public static final int ic_diet_record = 0x7f0d007d;
    public static final int ic_diet_right_arrow = 0x7f0d007e;
    public static final int ic_doc_comment = 0x7f0d007f;
    public static final int ic_doc_share = 0x7f0d0080;
    public static final int ic_done = 0x7f0d0081;
    public static final int ic_dot = 2131558530;
    public static final int ic_down = 0x7f0d0083;
    public static final int ic_down_black = 0x7f0d0084;
    public static final int ic_down_triangle = 0x7f0d0085;
    public static final int ic_drug_select = 0x7f0d0086;
    public static final int ic_edittext_clear = 0x7f0d0087;
    public static final int ic_exit = 0x7f0d0088;
    public static final int ic_fat_scale = 2131558537;
    public static final int ic_favorite_empty = 0x7f0d008a;
    public static final int ic_feebback_bp_bg = 0x7f0d008b;
    public static final int ic_feedback = 0x7f0d008c;
    public static final int ic_female_select = 0x7f0d008d;
    public static final int ic_female_un_select = 0x7f0d008e;
    public static final int ic_find_answer = 2131558543;
    public static final int ic_find_community_bg = 0x7f0d0090;
    public static final int ic_find_vote = 2131558545;
    public static final int ic_friend_apply = 0x7f0d0092;
    public static final int ic_gift = 0x7f0d0093;
    public static final int ic_gold = 2131558548;
    public static final int ic_gold_medal = 0x7f0d0095;
    public static final int ic_gray_edit = 0x7f0d0096;
    public static final int ic_gray_right = 0x7f0d0097;
    /**
     * ic_guide_bg sorts before ic_guide_bg_1, so the four guide backgrounds run from 0x7f0d0098 to
     * 0x7f0d009b with the unnumbered one first. An index from zero to three added to ic_guide_bg
     * matches them only while that order holds.
     */
    public static final int ic_guide_bg = 0x7f0d0098;
    public static final int ic_guide_bg_1 = 0x7f0d0099;
    public static final int ic_guide_bg_2 = 0x7f0d009a;
    public static final int ic_guide_bg_3 = 0x7f0d009b;
    public static final int ic_guide_record = 0x7f0d009c;
    public static final int ic_header_demo = 0x7f0d009d;
    public static final int ic_health_assessment = 0x7f0d009e;
    public static final int ic_health_doc = 0x7f0d009f;
    public static final int ic_health_info = 2131558560;
    public static final int ic_hide_keybroad = 0x7f0d00a1;
    public static final int ic_input_method1 = 0x7f0d00a2;
    public static final int ic_input_method2 = 0x7f0d00a3;
    public static final int ic_input_method3 = 0x7f0d00a4;
    public static final int ic_input_method4 = 0x7f0d00a5;
    public static final int ic_knowledge_sort = 0x7f0d00a6;
    public static final int ic_launcher = 0x7f0d00a7;
    public static final int ic_launcher_background = 0x7f0d00a8;
    public static final int ic_launcher_foreground = 0x7f0d00a9;
    public static final int ic_launcher_round = 0x7f0d00aa;
    public static final int ic_left_triangle = 0x7f0d00ab;
    public static final int ic_left_triangle_light = 2131558572;
    public static final int ic_level_bg = 0x7f0d00ad;
    public static final int ic_level_empty = 0x7f0d00ae;
    public static final int ic_life_1 = 0x7f0d00af;
    public static final int ic_life_2 = 0x7f0d00b0;
    public static final int ic_life_3 = 0x7f0d00b1;
    public static final int ic_life_4 = 0x7f0d00b2;
    /**
     * 2131558579 to 2131558582 are 0x7f0d00b3 to 0x7f0d00b6, picking up right after ic_life_4 at
     * 0x7f0d00b2.
     */
    public static final int ic_life_style = 2131558579;
    public static final int ic_light_data = 2131558580;
    public static final int ic_light_data_red = 2131558581;
    public static final int ic_like = 2131558582;
    public static final int ic_line_chart_demo = 0x7f0d00b7;
    public static final int ic_login_phone = 0x7f0d00b8;
    /**
     * ic_lv0 to ic_lv6 are 2131558585 to 2131558591, that is 0x7f0d00b9 to 0x7f0d00bf, in numeric
     * order because single digits sort the same as text. ic_lv0 + k gives level k for k from 0 to
     * 6. k = 7 would give ic_main_bg1 at 0x7f0d00c0.
     */
    public static final int ic_lv0 = 2131558585;
    public static final int ic_lv1 = 2131558586;
    public static final int ic_lv2 = 2131558587;
    public static final int ic_lv3 = 2131558588;
    public static final int ic_lv4 = 2131558589;
    public static final int ic_lv5 = 2131558590;
    public static final int ic_lv6 = 2131558591;
    public static final int ic_main_bg1 = 0x7f0d00c0;
    public static final int ic_main_bg2 = 0x7f0d00c1;
    /**
     * Each bottom-bar icon is directly followed by its _sel form, so an unselected ID plus one
     * gives the selected one. For example, ic_main_bottom_find is 2131558594 (0x7f0d00c2) and
     * pairs with 2131558595. The hex service pair, 0x7f0d00c8 and 0x7f0d00c9, follows the same
     * pattern.
     */
    public static final int ic_main_bottom_find = 2131558594;
    public static final int ic_main_bottom_find_sel = 2131558595;
    public static final int ic_main_bottom_healthy = 2131558596;
    public static final int ic_main_bottom_healthy_sel = 2131558597;
    public static final int ic_main_bottom_mine = 2131558598;
    public static final int ic_main_bottom_mine_sel = 2131558599;
    public static final int ic_main_bottom_service = 0x7f0d00c8;
    public static final int ic_main_bottom_service_sel = 0x7f0d00c9;
    public static final int ic_main_device = 0x7f0d00ca;
    public static final int ic_main_device_white = 0x7f0d00cb;
    public static final int ic_main_more = 0x7f0d00cc;
    public static final int ic_main_plan = 0x7f0d00cd;
    public static final int ic_main_scan = 0x7f0d00ce;
    public static final int ic_main_target = 0x7f0d00cf;
    public static final int ic_male_select = 0x7f0d00d0;
    public static final int ic_male_un_select = 0x7f0d00d1;
    public static final int ic_marker2 = 0x7f0d00d2;
    /**
     * 2131558611 to 2131558615 are 0x7f0d00d3 to 0x7f0d00d7. The marker-view names sort as green,
     * line_chart_blue, line_chart_green, red and yellow, so their order follows the text alone.
     */
    public static final int ic_markview_green = 2131558611;
    public static final int ic_markview_line_chart_blue = 2131558612;
    public static final int ic_markview_line_chart_green = 2131558613;
    public static final int ic_markview_red = 2131558614;
    public static final int ic_markview_yellow = 2131558615;
    public static final int ic_medicine_record = 0x7f0d00d8;
    public static final int ic_mian_msg = 0x7f0d00d9;
    public static final int ic_my_address = 0x7f0d00da;
    public static final int ic_my_card = 0x7f0d00db;
    public static final int ic_my_friend = 2131558620;
    public static final int ic_my_score = 0x7f0d00dd;
    public static final int ic_official_logo = 0x7f0d00de;
    public static final int ic_online_consultation = 0x7f0d00df;
    public static final int ic_online_cus = 0x7f0d00e0;
    public static final int ic_order = 0x7f0d00e1;
    public static final int ic_phone = 0x7f0d00e2;
    public static final int ic_pic_del = 0x7f0d00e3;
    public static final int ic_pic_scan = 0x7f0d00e4;
    public static final int ic_pop_bg = 0x7f0d00e5;
    /**
     * 2131558630 to 2131558632 are 0x7f0d00e6 to 0x7f0d00e8, for the green, red and yellow thumbs
     * in that order.
     */
    public static final int ic_progress_thumb_green = 2131558630;
    public static final int ic_progress_thumb_red = 2131558631;
    public static final int ic_progress_thumb_yellow = 2131558632;
    public static final int ic_rank = 0x7f0d00e9;
    public static final int ic_rank_empty = 0x7f0d00ea;
    public static final int ic_rank_head = 0x7f0d00eb;
    /**
     * Number words sort as text. ic_rank_one (2131558636, 0x7f0d00ec) is followed by
     * ic_rank_share, then ic_rank_three (0x7f0d00ee) and ic_rank_two (0x7f0d00ef). No fixed offset
     * from ic_rank_one therefore walks the ranks in order.
     */
    public static final int ic_rank_one = 2131558636;
    public static final int ic_rank_share = 0x7f0d00ed;
    public static final int ic_rank_three = 2131558638;
    public static final int ic_rank_two = 2131558639;
    public static final int ic_read = 0x7f0d00f0;
    public static final int ic_read_white = 0x7f0d00f1;
    public static final int ic_record_data = 0x7f0d00f2;
    public static final int ic_record_method = 0x7f0d00f3;
    public static final int ic_record_re = 0x7f0d00f4;
    public static final int ic_remark = 0x7f0d00f5;
    public static final int ic_right = 0x7f0d00f6;
    public static final int ic_right_black = 0x7f0d00f7;
    public static final int ic_right_red = 0x7f0d00f8;
    /**
     * 2131558649 and 2131558650 are 0x7f0d00f9 and 0x7f0d00fa, adjacent like their left-hand
     * counterparts.
     */
    public static final int ic_right_triangle = 2131558649;
    public static final int ic_right_triangle_light = 2131558650;
    public static final int ic_right_white = 0x7f0d00fb;
    public static final int ic_scan_gray = 0x7f0d00fc;
    public static final int ic_score_bg = 0x7f0d00fd;
    public static final int ic_score_detail = 0x7f0d00fe;
    public static final int ic_score_shop = 0x7f0d00ff;
    public static final int ic_scroll_top = 0x7f0d0100;
    public static final int ic_search = 0x7f0d0101;
    public static final int ic_service_bg = 0x7f0d0102;
    public static final int ic_service_clock = 0x7f0d0103;
    public static final int ic_service_help = 0x7f0d0104;
    public static final int ic_service_interrogation = 0x7f0d0105;
    public static final int ic_service_money = 0x7f0d0106;
    public static final int ic_service_monitor = 0x7f0d0107;
    public static final int ic_session = 0x7f0d0108;
    public static final int ic_share = 0x7f0d0109;
    public static final int ic_small_hanamaki = 0x7f0d010a;
    public static final int ic_small_rice = 0x7f0d010b;
    public static final int ic_sort = 0x7f0d010c;
    public static final int ic_sport_banner = 0x7f0d010d;
    public static final int ic_sport_empty = 0x7f0d010e;
    public static final int ic_sport_select = 0x7f0d010f;
    public static final int ic_sport_walk = 0x7f0d0110;
    public static final int ic_sports_record = 0x7f0d0111;
    /**
     * 2131558674 is 0x7f0d0112. ic_star_check below, 2131558676, is 0x7f0d0114, with ic_star_1
     * between them at 0x7f0d0113.
     */
    public static final int ic_star = 2131558674;
    public static final int ic_star_1 = 0x7f0d0113;
    public static final int ic_star_check = 2131558676;
    public static final int ic_star_white = 0x7f0d0115;
    public static final int ic_symbol1_gray = 0x7f0d0116;
    public static final int ic_symbol1_red = 0x7f0d0117;
    public static final int ic_tab_header = 0x7f0d0118;
    public static final int ic_take_pic = 0x7f0d0119;
    public static final int ic_task_finish = 0x7f0d011a;
    public static final int ic_time_pick = 0x7f0d011b;
    public static final int ic_time_tips1 = 0x7f0d011c;
    public static final int ic_time_tips2 = 0x7f0d011d;
    public static final int ic_top_triangle = 0x7f0d011e;
    public static final int ic_top_triangle_f5f5f7 = 0x7f0d011f;
    public static final int ic_triangle_up = 0x7f0d0120;
    public static final int ic_uncheck = 0x7f0d0121;
    /**
     * 2131558690 is 0x7f0d0122. ic_collect is 0x7f0d006c, far from this one, so a toggle between
     * the two must name both fields rather than compute one from the other.
     */
    public static final int ic_uncollect = 2131558690;
    public static final int ic_video_play = 0x7f0d0123;
    public static final int ic_warning = 0x7f0d0124;
    public static final int ic_wechat = 0x7f0d0125;
    public static final int ic_weight_advice = 0x7f0d0126;
    public static final int ic_weight_fat_scale = 0x7f0d0127;
    public static final int ic_white_left_triangle = 0x7f0d0128;
    public static final int ic_white_right_triangle = 0x7f0d0129;
    public static final int iv_more_action = 0x7f0d012a;
    public static final int iv_sign = 0x7f0d012b;
    /**
     * multi_digg_num_0 to multi_digg_num_9 are 0x7f0d012c to 0x7f0d0135, in digit order because
     * one-digit names sort as numbers do. A digit d maps to multi_digg_num_0 + d for d from 0 to
     * 9. d = 10 lands on multi_digg_word_level_1 instead.
     */
    public static final int multi_digg_num_0 = 0x7f0d012c;
    public static final int multi_digg_num_1 = 0x7f0d012d;
    public static final int multi_digg_num_2 = 0x7f0d012e;
    public static final int multi_digg_num_3 = 0x7f0d012f;
    public static final int multi_digg_num_4 = 0x7f0d0130;
    public static final int multi_digg_num_5 = 0x7f0d0131;
    public static final int multi_digg_num_6 = 0x7f0d0132;
    public static final int multi_digg_num_7 = 0x7f0d0133;
    public static final int multi_digg_num_8 = 0x7f0d0134;
    public static final int multi_digg_num_9 = 0x7f0d0135;
    /**
     * The three word-level images follow at 0x7f0d0136 to 0x7f0d0138, again one apart.
     */
    public static final int multi_digg_word_level_1 = 0x7f0d0136;
    public static final int multi_digg_word_level_2 = 0x7f0d0137;
    public static final int multi_digg_word_level_3 = 0x7f0d0138;
    /**
     * pic_doc_detail, at entry 0x0139, is the last mipmap ID. With entries counted from zero, that
     * makes 314 fields in this class.
     */
    public static final int pic_doc_detail = 0x7f0d0139;
}
