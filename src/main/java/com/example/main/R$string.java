/*
 * Maps 497 public names to distinct int constants so that other code can refer to each entry by
 * name instead of by number. The values start at 2131755008 and rise by exactly one per field in
 * declaration order, ending at 2131755504 with no gaps or repeats. The fields are sorted by the
 * character codes of their names: capitals come before lower case, and the underscore comes before
 * lower-case letters. The class has no methods and no mutable state, and every member is a
 * constant that Java copies into any class that reads it.
 */
package com.example.main;

/**
 * Declared final, so it cannot be subclassed. Its only constructor is the implicit public
 * no-argument one, and an instance would hold nothing because every field is static. Callers read
 * the fields through the class name, for example R$string.app_name, which yields 2131755054.
 */
public final class R$string {
    /**
     * This is the first entry and has the lowest value. Any field's value equals 2131755008 plus
     * its zero-based position in this list, and here the position is 0. To go the other way, take
     * a value such as 2131755100: subtracting 2131755008 gives 92, and counting 92 fields down
     * from here lands on blood_sugar_L.
     */
    public static final int N_NCalendar_calendar_background_illegal = 2131755008;
    public static final int N_NCalendar_child_num = 2131755009;
    public static final int N_NCalendar_set_calendar_background_illegal = 2131755010;
    /**
     * N_calendarState_illegal follows the three N_NCalendar names because capital N (code 78)
     * sorts before lower-case c (code 99). The same character-code rule puts the whole N_ and SDK_
     * block ahead of every name that starts with a lower-case letter.
     */
    public static final int N_calendarState_illegal = 2131755011;
    public static final int N_date_format_illegal = 2131755012;
    public static final int N_date_format_jump = 2131755013;
    public static final int N_disabledString = 2131755014;
    public static final int N_end_after_20991231 = 2131755015;
    public static final int N_factual_scroll_view = 2131755016;
    public static final int N_holidayText = 2131755017;
    public static final int N_initialize_date_illegal = 2131755018;
    /**
     * N_set_checked_dates_count_illegal comes before N_set_checked_dates_illegal because c
     * precedes i at the first character where the two names differ. Its value, 2131755019, is
     * therefore one less than its neighbour's.
     */
    public static final int N_set_checked_dates_count_illegal = 2131755019;
    public static final int N_set_checked_dates_illegal = 2131755020;
    public static final int N_start_after_end = 2131755021;
    public static final int N_start_before_19010101 = 2131755022;
    public static final int N_stretch_month_height = 2131755023;
    public static final int N_workdayText = 2131755024;
    /**
     * SDK_AUTHENTICATION_SUCCESS is the last upper-case name, at position 17. The next name starts
     * with lower-case a, so the ordering switches case here while the numbers run on without a
     * gap, from 2131755025 to 2131755026.
     */
    public static final int SDK_AUTHENTICATION_SUCCESS = 2131755025;
    public static final int abc_action_bar_home_description = 2131755026;
    public static final int abc_action_bar_up_description = 2131755027;
    public static final int abc_action_menu_overflow_description = 2131755028;
    public static final int abc_action_mode_done = 2131755029;
    public static final int abc_activity_chooser_view_see_all = 2131755030;
    public static final int abc_activitychooserview_choose_application = 2131755031;
    public static final int abc_capital_off = 2131755032;
    public static final int abc_capital_on = 2131755033;
    public static final int abc_menu_alt_shortcut_label = 2131755034;
    public static final int abc_menu_ctrl_shortcut_label = 2131755035;
    public static final int abc_menu_delete_shortcut_label = 2131755036;
    public static final int abc_menu_enter_shortcut_label = 2131755037;
    public static final int abc_menu_function_shortcut_label = 2131755038;
    public static final int abc_menu_meta_shortcut_label = 2131755039;
    public static final int abc_menu_shift_shortcut_label = 2131755040;
    public static final int abc_menu_space_shortcut_label = 2131755041;
    public static final int abc_menu_sym_shortcut_label = 2131755042;
    public static final int abc_prepend_shortcut_label = 2131755043;
    public static final int abc_search_hint = 2131755044;
    public static final int abc_searchview_description_clear = 2131755045;
    public static final int abc_searchview_description_query = 2131755046;
    public static final int abc_searchview_description_search = 2131755047;
    public static final int abc_searchview_description_submit = 2131755048;
    public static final int abc_searchview_description_voice = 2131755049;
    public static final int abc_shareactionprovider_share_with = 2131755050;
    public static final int abc_shareactionprovider_share_with_application = 2131755051;
    public static final int abc_toolbar_collapse_description = 2131755052;
    public static final int androidx_camera_default_config_provider = 2131755053;
    /**
     * app_name comes before appbar_scrolling_view_behavior because the underscore (code 95) is
     * lower than b (code 98). For the same reason, a name always sorts ahead of any longer name
     * that extends it with an underscore, such as blood_sugar before blood_sugar_H.
     */
    public static final int app_name = 2131755054;
    public static final int appbar_scrolling_view_behavior = 2131755055;
    public static final int authsdk_app_name = 2131755056;
    public static final int banner_adapter_null_error = 2131755057;
    public static final int banner_adapter_use_error = 2131755058;
    public static final int base_cancel = 2131755059;
    public static final int base_check_update = 2131755060;
    public static final int base_click_me_to_retry = 2131755061;
    public static final int base_confirm = 2131755062;
    public static final int base_current_version = 2131755063;
    public static final int base_delete_success = 2131755064;
    public static final int base_empty_home = 2131755065;
    public static final int base_empty_tips_btn = 2131755066;
    public static final int base_empty_tips_netword = 2131755067;
    public static final int base_empty_tips_null = 2131755068;
    public static final int base_error = 2131755069;
    public static final int base_fine_no_data = 2131755070;
    public static final int base_footer_srlTextFailed = 2131755071;
    public static final int base_footer_srlTextFinish = 2131755072;
    public static final int base_footer_srlTextLoading = 2131755073;
    public static final int base_footer_srlTextNothing = 2131755074;
    public static final int base_footer_srlTextPulling = 2131755075;
    public static final int base_footer_srlTextRefreshing = 2131755076;
    public static final int base_footer_srlTextRelease = 2131755077;
    public static final int base_header_srlTextFailed = 2131755078;
    public static final int base_header_srlTextFinish = 2131755079;
    public static final int base_header_srlTextLoading = 2131755080;
    public static final int base_header_srlTextPulling = 2131755081;
    public static final int base_header_srlTextRefreshing = 2131755082;
    public static final int base_header_srlTextRelease = 2131755083;
    public static final int base_i_known = 2131755084;
    public static final int base_load_failed = 2131755085;
    public static final int base_loading = 2131755086;
    public static final int base_no_data = 2131755087;
    public static final int base_no_more_data = 2131755088;
    public static final int base_no_network = 2131755089;
    public static final int base_retry_loading = 2131755090;
    public static final int base_save_success = 2131755091;
    public static final int base_sell_out = 2131755092;
    public static final int base_sold_out = 2131755093;
    public static final int base_update = 2131755094;
    public static final int base_upversion_notify = 2131755095;
    public static final int base_version_update = 2131755096;
    public static final int base_wait_tips = 2131755097;
    /**
     * blood_sugar is at position 90 and holds 2131755098. Because no two constants share a value,
     * any selection of them can serve together as case labels in one switch statement without
     * causing a duplicate-label compile error.
     */
    public static final int blood_sugar = 2131755098;
    public static final int blood_sugar_H = 2131755099;
    public static final int blood_sugar_L = 2131755100;
    public static final int bottom_sheet_behavior = 2131755101;
    public static final int brvah_load_complete = 2131755102;
    public static final int brvah_load_end = 2131755103;
    public static final int brvah_load_failed = 2131755104;
    public static final int brvah_loading = 2131755105;
    public static final int btn_original = 2131755106;
    public static final int character_counter_content_description = 2131755107;
    public static final int character_counter_overflowed_content_description = 2131755108;
    public static final int character_counter_pattern = 2131755109;
    public static final int chip_text = 2131755110;
    public static final int clear_text_end_icon_content_description = 2131755111;
    public static final int common_colon = 2131755112;
    public static final int common_delete_selected_products = 2131755113;
    public static final int common_nofify_dialog_cancel = 2131755114;
    public static final int common_notify_dialog_ok = 2131755115;
    public static final int common_notify_dialog_tips = 2131755116;
    public static final int common_notify_dialog_title = 2131755117;
    public static final int common_share_goods = 2131755118;
    public static final int common_share_list = 2131755119;
    public static final int common_share_list_content = 2131755120;
    public static final int common_share_shop = 2131755121;
    public static final int common_share_shop_activity = 2131755122;
    public static final int common_share_shop_activity_content = 2131755123;
    public static final int common_share_shop_content = 2131755124;
    public static final int common_want_to_delete_selected_products = 2131755125;
    public static final int error_icon_content_description = 2131755126;
    public static final int exposed_dropdown_menu_content_description = 2131755127;
    public static final int fab_transformation_scrim_behavior = 2131755128;
    public static final int fab_transformation_sheet_behavior = 2131755129;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755130;
    public static final int hms_abort = 2131755131;
    public static final int hms_abort_message = 2131755132;
    public static final int hms_base_vmall = 2131755133;
    public static final int hms_bindfaildlg_message = 2131755134;
    public static final int hms_bindfaildlg_title = 2131755135;
    public static final int hms_cancel = 2131755136;
    public static final int hms_check_failure = 2131755137;
    public static final int hms_check_no_update = 2131755138;
    public static final int hms_checking = 2131755139;
    public static final int hms_confirm = 2131755140;
    public static final int hms_download_failure = 2131755141;
    public static final int hms_download_no_space = 2131755142;
    public static final int hms_download_retry = 2131755143;
    public static final int hms_downloading = 2131755144;
    public static final int hms_downloading_loading = 2131755145;
    public static final int hms_downloading_new = 2131755146;
    public static final int hms_gamebox_name = 2131755147;
    public static final int hms_install = 2131755148;
    public static final int hms_install_message = 2131755149;
    public static final int hms_push_channel = 2131755150;
    public static final int hms_push_google = 2131755151;
    public static final int hms_push_vmall = 2131755152;
    public static final int hms_retry = 2131755153;
    public static final int hms_update = 2131755154;
    public static final int hms_update_continue = 2131755155;
    public static final int hms_update_message = 2131755156;
    public static final int hms_update_message_new = 2131755157;
    public static final int hms_update_nettype = 2131755158;
    public static final int hms_update_title = 2131755159;
    public static final int http_server_data_format_error = 2131755160;
    public static final int http_server_error = 2131755161;
    public static final int http_unknow_error = 2131755162;
    public static final int icon_content_description = 2131755163;
    public static final int ijkplayer_dummy = 2131755164;
    public static final int indicator = 2131755165;
    public static final int indicator_color_error = 2131755166;
    public static final int indicator_null_error = 2131755167;
    public static final int item_view_role_description = 2131755168;
    public static final int jump_ad = 2131755169;
    /**
     * Every value here is a compile-time constant, so Java copies the number (2131755170 for
     * main_add_device) straight into any class that reads it. If a value in this class is edited,
     * a reader built earlier keeps the old number until it is recompiled, and the two sides then
     * disagree.
     */
    public static final int main_add_device = 2131755170;
    public static final int main_add_drug_cus = 2131755171;
    public static final int main_add_drug_title = 2131755172;
    public static final int main_add_favorite_success = 2131755173;
    public static final int main_add_food_cus = 2131755174;
    public static final int main_add_remark = 2131755175;
    public static final int main_add_sport_cus = 2131755176;
    public static final int main_add_sport_title = 2131755177;
    public static final int main_already_end = 2131755178;
    public static final int main_answer_rule1 = 2131755179;
    public static final int main_answer_rule2 = 2131755180;
    public static final int main_answer_rule3 = 2131755181;
    public static final int main_app_name = 2131755182;
    public static final int main_blood = 2131755183;
    public static final int main_bmi = 2131755184;
    public static final int main_cancel = 2131755185;
    public static final int main_card_tips = 2131755186;
    public static final int main_congratulations_member = 2131755187;
    public static final int main_connected = 2131755188;
    public static final int main_cus = 2131755189;
    public static final int main_detail_error_answer = 2131755190;
    public static final int main_detail_friend = 2131755191;
    public static final int main_detail_right_answer = 2131755192;
    public static final int main_diet_add_breakfast = 2131755193;
    public static final int main_diet_add_breakfast_add = 2131755194;
    public static final int main_diet_add_by_hand = 2131755195;
    public static final int main_diet_add_by_photo = 2131755196;
    public static final int main_diet_add_by_pic = 2131755197;
    public static final int main_diet_add_diet_finish_info = 2131755198;
    public static final int main_diet_add_diet_method = 2131755199;
    public static final int main_diet_add_diet_plan_hint = 2131755200;
    public static final int main_diet_add_diet_time = 2131755201;
    public static final int main_diet_add_dinner = 2131755202;
    public static final int main_diet_add_dinner_add = 2131755203;
    public static final int main_diet_add_lunch = 2131755204;
    public static final int main_diet_add_lunch_add = 2131755205;
    public static final int main_diet_add_plan_range_recommend = 2131755206;
    public static final int main_diet_add_plan_recommend = 2131755207;
    public static final int main_diet_add_plan_recommend_text = 2131755208;
    public static final int main_diet_feedback = 2131755209;
    public static final int main_diet_next = 2131755210;
    public static final int main_doc_detail_head_text = 2131755211;
    public static final int main_doc_detail_item_comment = 2131755212;
    public static final int main_doc_detail_item_comment_reply = 2131755213;
    public static final int main_doc_detail_item_total_comment = 2131755214;
    public static final int main_doc_detail_light_fail = 2131755215;
    public static final int main_doc_detail_light_success = 2131755216;
    public static final int main_doc_detail_multi_right_answer = 2131755217;
    public static final int main_doc_detail_one_right_answer = 2131755218;
    public static final int main_doc_detail_right_answer = 2131755219;
    public static final int main_doc_detail_right_answer_and_you = 2131755220;
    public static final int main_drug_unit = 2131755221;
    public static final int main_far = 2131755222;
    public static final int main_favorite = 2131755223;
    public static final int main_find = 2131755224;
    public static final int main_finish = 2131755225;
    public static final int main_format_date_year_and_month_cn = 2131755226;
    /**
     * main_fr falls after main_format_date_year_and_month_cn because, once both names share
     * main_f, o (code 111) sorts before r (code 114). Its value, 2131755227, sits at position 219.
     */
    public static final int main_fr = 2131755227;
    public static final int main_go_bind = 2131755228;
    public static final int main_guarantee_agreement = 2131755229;
    public static final int main_healthy = 2131755230;
    public static final int main_healthy_diet_big_pic = 2131755231;
    public static final int main_healthy_diet_budget = 2131755232;
    public static final int main_healthy_diet_carbohydrates = 2131755233;
    public static final int main_healthy_diet_empty_tv = 2131755234;
    public static final int main_healthy_diet_fat = 2131755235;
    public static final int main_healthy_diet_go_finish = 2131755236;
    public static final int main_healthy_diet_hint = 2131755237;
    public static final int main_healthy_diet_my_food_tv = 2131755238;
    public static final int main_healthy_diet_plan = 2131755239;
    public static final int main_healthy_diet_protein = 2131755240;
    public static final int main_healthy_diet_small_pic = 2131755241;
    public static final int main_healthy_diet_tips = 2131755242;
    public static final int main_healthy_diet_unit = 2131755243;
    public static final int main_healthy_num_default = 2131755244;
    public static final int main_healthy_num_g_default = 2131755245;
    public static final int main_high_text = 2131755246;
    public static final int main_high_unit = 2131755247;
    public static final int main_hot = 2131755248;
    public static final int main_info_detail_hint = 2131755249;
    public static final int main_join_plan = 2131755250;
    public static final int main_kitchen_scale_unit = 2131755251;
    public static final int main_last_time_grade_text = 2131755252;
    public static final int main_level_empty_text = 2131755253;
    public static final int main_level_need = 2131755254;
    public static final int main_light = 2131755255;
    public static final int main_lv_text = 2131755256;
    public static final int main_mine = 2131755257;
    public static final int main_modify = 2131755258;
    public static final int main_no_connect = 2131755259;
    public static final int main_normal = 2131755260;
    public static final int main_pl_comment_activity_title = 2131755261;
    /**
     * main_please_input follows main_pl_comment_activity_title because the underscore after pl
     * sorts below the e in ple. This is the same rule that places shorter stems first elsewhere in
     * the list.
     */
    public static final int main_please_input = 2131755262;
    public static final int main_post_tips = 2131755263;
    public static final int main_record_blood = 2131755264;
    public static final int main_remove_favorite = 2131755265;
    public static final int main_remove_favorite_success = 2131755266;
    public static final int main_reply_comment_activity_title = 2131755267;
    public static final int main_service = 2131755268;
    public static final int main_set_diet_budget = 2131755269;
    public static final int main_sport_feedback = 2131755270;
    public static final int main_time_end = 2131755271;
    public static final int main_to_measure = 2131755272;
    public static final int main_user_device = 2131755273;
    /**
     * main_weight is at position 266, and 2131755008 + 266 = 2131755274. If a new name were
     * inserted above it while values stayed tied to position, this value and every one after it
     * would move up by one. Any number stored outside this class would then point at a different
     * name.
     */
    public static final int main_weight = 2131755274;
    public static final int main_weight_text = 2131755275;
    public static final int main_weight_title = 2131755276;
    public static final int main_weight_title_unit = 2131755277;
    public static final int main_weight_unit = 2131755278;
    /**
     * main_x_g, main_x_g_china and main_x_kp_china show both ordering rules at once: the bare stem
     * comes before its extension, and g comes before k. Their values are 2131755279, 2131755280
     * and 2131755281.
     */
    public static final int main_x_g = 2131755279;
    public static final int main_x_g_china = 2131755280;
    public static final int main_x_kp_china = 2131755281;
    public static final int material_slider_range_end = 2131755282;
    public static final int material_slider_range_start = 2131755283;
    public static final int micro_filter_low = 2131755284;
    public static final int mtrl_badge_numberless_content_description = 2131755285;
    public static final int mtrl_chip_close_icon_content_description = 2131755286;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131755287;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755288;
    public static final int mtrl_picker_a11y_next_month = 2131755289;
    public static final int mtrl_picker_a11y_prev_month = 2131755290;
    public static final int mtrl_picker_announce_current_selection = 2131755291;
    public static final int mtrl_picker_cancel = 2131755292;
    public static final int mtrl_picker_confirm = 2131755293;
    public static final int mtrl_picker_date_header_selected = 2131755294;
    public static final int mtrl_picker_date_header_title = 2131755295;
    public static final int mtrl_picker_date_header_unselected = 2131755296;
    public static final int mtrl_picker_day_of_week_column_header = 2131755297;
    public static final int mtrl_picker_invalid_format = 2131755298;
    public static final int mtrl_picker_invalid_format_example = 2131755299;
    public static final int mtrl_picker_invalid_format_use = 2131755300;
    public static final int mtrl_picker_invalid_range = 2131755301;
    public static final int mtrl_picker_navigate_to_year_description = 2131755302;
    public static final int mtrl_picker_out_of_range = 2131755303;
    public static final int mtrl_picker_range_header_only_end_selected = 2131755304;
    public static final int mtrl_picker_range_header_only_start_selected = 2131755305;
    public static final int mtrl_picker_range_header_selected = 2131755306;
    public static final int mtrl_picker_range_header_title = 2131755307;
    public static final int mtrl_picker_range_header_unselected = 2131755308;
    public static final int mtrl_picker_save = 2131755309;
    public static final int mtrl_picker_text_input_date_hint = 2131755310;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755311;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755312;
    public static final int mtrl_picker_text_input_day_abbr = 2131755313;
    public static final int mtrl_picker_text_input_month_abbr = 2131755314;
    public static final int mtrl_picker_text_input_year_abbr = 2131755315;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755316;
    public static final int mtrl_picker_toggle_to_day_selection = 2131755317;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755318;
    public static final int mtrl_picker_toggle_to_year_selection = 2131755319;
    public static final int nav_app_bar_navigate_up_description = 2131755320;
    public static final int nav_app_bar_open_drawer_description = 2131755321;
    /**
     * Class.getField called with the exact name returns this public field, and getInt(null) then
     * reads 2131755322 without needing an instance because the field is static. A misspelled name
     * makes getField throw NoSuchFieldException instead of returning a default value.
     */
    public static final int network_or_server_error = 2131755322;
    public static final int no_net = 2131755323;
    public static final int no_url = 2131755324;
    public static final int password_toggle_content_description = 2131755325;
    public static final int path_password_eye = 2131755326;
    public static final int path_password_eye_mask_strike_through = 2131755327;
    public static final int path_password_eye_mask_visible = 2131755328;
    public static final int path_password_strike_through = 2131755329;
    public static final int pickerview_cancel = 2131755330;
    public static final int pickerview_day = 2131755331;
    public static final int pickerview_hours = 2131755332;
    public static final int pickerview_minutes = 2131755333;
    public static final int pickerview_month = 2131755334;
    public static final int pickerview_seconds = 2131755335;
    /**
     * pickerview_submit follows pickerview_seconds because, after the shared s, u sorts after e.
     * Both names keep the plus-one spacing, at 2131755335 and 2131755336.
     */
    public static final int pickerview_submit = 2131755336;
    public static final int pickerview_year = 2131755337;
    public static final int picture_all_audio = 2131755338;
    public static final int picture_audio = 2131755339;
    public static final int picture_audio_empty = 2131755340;
    public static final int picture_audio_error = 2131755341;
    public static final int picture_camera = 2131755342;
    public static final int picture_camera_roll = 2131755343;
    public static final int picture_camera_roll_num = 2131755344;
    public static final int picture_cancel = 2131755345;
    public static final int picture_choose_limit_seconds = 2131755346;
    public static final int picture_choose_max_seconds = 2131755347;
    public static final int picture_choose_min_seconds = 2131755348;
    public static final int picture_completed = 2131755349;
    public static final int picture_confirm = 2131755350;
    public static final int picture_data_exception = 2131755351;
    public static final int picture_data_null = 2131755352;
    public static final int picture_done = 2131755353;
    public static final int picture_done_front_num = 2131755354;
    public static final int picture_empty = 2131755355;
    public static final int picture_empty_audio_title = 2131755356;
    public static final int picture_empty_title = 2131755357;
    public static final int picture_error = 2131755358;
    public static final int picture_gif_tag = 2131755359;
    public static final int picture_go_setting = 2131755360;
    public static final int picture_jurisdiction = 2131755361;
    public static final int picture_know = 2131755362;
    public static final int picture_long_chart = 2131755363;
    public static final int picture_message_audio_max_num = 2131755364;
    public static final int picture_message_max_num = 2131755365;
    public static final int picture_message_video_max_num = 2131755366;
    public static final int picture_min_img_num = 2131755367;
    public static final int picture_min_video_num = 2131755368;
    public static final int picture_not_crop_data = 2131755369;
    public static final int picture_original_image = 2131755370;
    public static final int picture_pause_audio = 2131755371;
    public static final int picture_photo_camera = 2131755372;
    public static final int picture_photo_pictures = 2131755373;
    public static final int picture_photo_recording = 2131755374;
    /**
     * picture_photograph follows picture_photo_recording because the underscore after photo sorts
     * below g. This group shows how a shared stem such as photo is ordered by the character right
     * after it.
     */
    public static final int picture_photograph = 2131755375;
    public static final int picture_play_audio = 2131755376;
    public static final int picture_please = 2131755377;
    public static final int picture_please_select = 2131755378;
    public static final int picture_preview = 2131755379;
    public static final int picture_preview_image_num = 2131755380;
    public static final int picture_preview_num = 2131755381;
    public static final int picture_prompt = 2131755382;
    public static final int picture_prompt_content = 2131755383;
    public static final int picture_quit_audio = 2131755384;
    public static final int picture_record_video = 2131755385;
    public static final int picture_recording_time_is_short = 2131755386;
    public static final int picture_rule = 2131755387;
    public static final int picture_save_error = 2131755388;
    public static final int picture_save_success = 2131755389;
    public static final int picture_select = 2131755390;
    public static final int picture_send = 2131755391;
    public static final int picture_send_num = 2131755392;
    public static final int picture_stop_audio = 2131755393;
    public static final int picture_take_picture = 2131755394;
    public static final int picture_tape = 2131755395;
    public static final int picture_video_error = 2131755396;
    public static final int picture_video_toast = 2131755397;
    public static final int picture_warning = 2131755398;
    public static final int print_fail = 2131755399;
    public static final int print_success = 2131755400;
    public static final int push_cat_body = 2131755401;
    public static final int push_cat_head = 2131755402;
    public static final int rationale_ask = 2131755403;
    public static final int rationale_ask_again = 2131755404;
    public static final int scankit_confirm = 2131755405;
    public static final int scankit_light = 2131755406;
    public static final int scankit_light_off = 2131755407;
    public static final int scankit_no_code_tip = 2131755408;
    public static final int scankit_scan_tip = 2131755409;
    public static final int scankit_talkback_back = 2131755410;
    public static final int scankit_talkback_photo = 2131755411;
    public static final int scankit_title = 2131755412;
    public static final int search_menu_title = 2131755413;
    public static final int srl_component_falsify = 2131755414;
    public static final int srl_content_empty = 2131755415;
    public static final int srl_footer_failed = 2131755416;
    public static final int srl_footer_finish = 2131755417;
    public static final int srl_footer_loading = 2131755418;
    public static final int srl_footer_nothing = 2131755419;
    public static final int srl_footer_pulling = 2131755420;
    public static final int srl_footer_refreshing = 2131755421;
    public static final int srl_footer_release = 2131755422;
    public static final int srl_header_failed = 2131755423;
    public static final int srl_header_finish = 2131755424;
    public static final int srl_header_loading = 2131755425;
    public static final int srl_header_pulling = 2131755426;
    public static final int srl_header_refreshing = 2131755427;
    public static final int srl_header_release = 2131755428;
    /**
     * srl_header_secondary and srl_header_update come after srl_header_release because r, s and u
     * sort in that order. Their values, 2131755429 and 2131755430, continue the unbroken run.
     */
    public static final int srl_header_secondary = 2131755429;
    public static final int srl_header_update = 2131755430;
    public static final int status_bar_notification_info_overflow = 2131755431;
    public static final int tips_not_wifi = 2131755432;
    public static final int tips_not_wifi_cancel = 2131755433;
    public static final int tips_not_wifi_confirm = 2131755434;
    public static final int title_settings_dialog = 2131755435;
    public static final int toast_deny_permission_save_failed = 2131755436;
    public static final int toast_load_failed = 2131755437;
    public static final int toast_save_failed = 2131755438;
    public static final int toast_save_success = 2131755439;
    public static final int toast_start_download = 2131755440;
    public static final int ucrop_crop = 2131755441;
    public static final int ucrop_error_input_data_is_absent = 2131755442;
    public static final int ucrop_gif_tag = 2131755443;
    public static final int ucrop_label_edit_photo = 2131755444;
    public static final int ucrop_label_original = 2131755445;
    public static final int ucrop_menu_crop = 2131755446;
    public static final int ucrop_mutate_exception_hint = 2131755447;
    public static final int ucrop_rotate = 2131755448;
    public static final int ucrop_scale = 2131755449;
    public static final int upsdk_app_dl_installing = 2131755450;
    public static final int upsdk_app_download_info_new = 2131755451;
    public static final int upsdk_app_download_installing = 2131755452;
    public static final int upsdk_app_size = 2131755453;
    public static final int upsdk_app_version = 2131755454;
    public static final int upsdk_appstore_install = 2131755455;
    public static final int upsdk_apptouch_store_url = 2131755456;
    public static final int upsdk_cancel = 2131755457;
    public static final int upsdk_checking_update_prompt = 2131755458;
    public static final int upsdk_choice_update = 2131755459;
    public static final int upsdk_connect_server_fail_prompt_toast = 2131755460;
    public static final int upsdk_detail = 2131755461;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131755462;
    public static final int upsdk_no_available_network_prompt_toast = 2131755463;
    public static final int upsdk_ota_app_name = 2131755464;
    public static final int upsdk_ota_cancel = 2131755465;
    public static final int upsdk_ota_force_cancel_new = 2131755466;
    public static final int upsdk_ota_notify_updatebtn = 2131755467;
    public static final int upsdk_ota_title = 2131755468;
    public static final int upsdk_storage_utils = 2131755469;
    public static final int upsdk_store_url = 2131755470;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131755471;
    public static final int upsdk_third_app_dl_install_failed = 2131755472;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131755473;
    public static final int upsdk_update_check_no_new_version = 2131755474;
    public static final int urinary_filter_low = 2131755475;
    public static final int xpopup_cancel = 2131755476;
    public static final int xpopup_ok = 2131755477;
    public static final int xpopup_save = 2131755478;
    public static final int xupdate_connecting_service = 2131755479;
    public static final int xupdate_download_complete = 2131755480;
    public static final int xupdate_error_check_apk_cache_dir_empty = 2131755481;
    public static final int xupdate_error_check_ignored_version = 2131755482;
    public static final int xupdate_error_check_json_empty = 2131755483;
    public static final int xupdate_error_check_net_request = 2131755484;
    public static final int xupdate_error_check_no_network = 2131755485;
    public static final int xupdate_error_check_no_new_version = 2131755486;
    public static final int xupdate_error_check_no_wifi = 2131755487;
    public static final int xupdate_error_check_parse = 2131755488;
    public static final int xupdate_error_check_updating = 2131755489;
    public static final int xupdate_error_download_failed = 2131755490;
    public static final int xupdate_error_download_permission_denied = 2131755491;
    public static final int xupdate_error_install_failed = 2131755492;
    public static final int xupdate_error_prompt_activity_destroy = 2131755493;
    public static final int xupdate_error_prompt_unknown = 2131755494;
    public static final int xupdate_lab_background_update = 2131755495;
    public static final int xupdate_lab_downloading = 2131755496;
    public static final int xupdate_lab_ignore = 2131755497;
    public static final int xupdate_lab_install = 2131755498;
    public static final int xupdate_lab_new_version_size = 2131755499;
    public static final int xupdate_lab_ready_update = 2131755500;
    public static final int xupdate_lab_update = 2131755501;
    public static final int xupdate_start_download = 2131755502;
    public static final int xupdate_tip_download_url_error = 2131755503;
    /**
     * This is the last entry and has the highest value. It sits at position 496, and 2131755008 +
     * 496 = 2131755504, which confirms there are 497 fields in all. The value is 15728143 below
     * Integer.MAX_VALUE (2147483647), so every constant fits in a signed int, and none of them is
     * zero or negative.
     */
    public static final int xupdate_tip_permissions_reject = 2131755504;
}
