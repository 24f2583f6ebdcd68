/*
 * Maps each drawable resource name to a 32-bit integer ID of the kind Android resource lookups
 * take. Callers read the constants directly, since the class has no methods and no instance state.
 * The 463 fields are listed in ascending character order of their names. Each value is exactly one
 * more than the one before it, running from 2131165191 to 2131165653. Every field is a constant
 * expression, so the compiler copies the numbers into the code that reads them, and this class and
 * its readers must be rebuilt together for a changed value to take effect.
 */
package com.example.main;

/**
 * The class is final and has no methods, so there is nothing to override or call, and an instance
 * would carry no data. Every use is therefore a static field read such as R$drawable.lock. The
 * dollar sign is an ordinary identifier character in Java, so the class name must be written
 * exactly as shown wherever it is imported or referenced.
 */
public final class R$drawable {
    /**
     * This is the first and lowest entry. Read in hex, 2131165191 is 0x7F070007. Under the Android
     * resource-ID layout, the top byte 0x7F marks the app's own package, the next byte 0x07 is the
     * type shared by every field here, and the low 16 bits (0x0007) are the entry index.
     * Subtracting 2131165184 (0x7F070000) from any value below therefore gives its entry index.
     * This name sorts first because the underscore (code 95) comes before the lowercase letters,
     * which start at 97.
     */
    public static final int _xpopup_shadow = 2131165191;
    /**
     * The abc_ run spans 86 consecutive fields and ends at abc_vector_test (2131165277, entry 93).
     * Within it, a name that is a prefix of another sorts first: abc_btn_check_material
     * (2131165195) comes before abc_btn_check_material_anim (2131165196).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165192;
    public static final int abc_action_bar_item_background_material = 2131165193;
    public static final int abc_btn_borderless_material = 2131165194;
    public static final int abc_btn_check_material = 2131165195;
    public static final int abc_btn_check_material_anim = 2131165196;
    /**
     * Suffixes are compared character by character, not as numbers, so _000 sorts before _015. The
     * same rule puts _00001 before _00012 in the switch entries below. Only the character order of
     * the names decides which value each one receives.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165197;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165198;
    public static final int abc_btn_colored_material = 2131165199;
    public static final int abc_btn_default_mtrl_shape = 2131165200;
    public static final int abc_btn_radio_material = 2131165201;
    public static final int abc_btn_radio_material_anim = 2131165202;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165203;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165204;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165205;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165206;
    public static final int abc_cab_background_internal_bg = 2131165207;
    public static final int abc_cab_background_top_material = 2131165208;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165209;
    public static final int abc_control_background_material = 2131165210;
    public static final int abc_dialog_material_background = 2131165211;
    public static final int abc_edit_text_material = 2131165212;
    public static final int abc_ic_ab_back_material = 2131165213;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165214;
    public static final int abc_ic_clear_material = 2131165215;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165216;
    public static final int abc_ic_go_search_api_material = 2131165217;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165218;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165219;
    public static final int abc_ic_menu_overflow_material = 2131165220;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165221;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165222;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165223;
    public static final int abc_ic_search_api_material = 2131165224;
    public static final int abc_ic_star_black_16dp = 2131165225;
    public static final int abc_ic_star_black_36dp = 2131165226;
    public static final int abc_ic_star_black_48dp = 2131165227;
    public static final int abc_ic_star_half_black_16dp = 2131165228;
    public static final int abc_ic_star_half_black_36dp = 2131165229;
    public static final int abc_ic_star_half_black_48dp = 2131165230;
    public static final int abc_ic_voice_search_api_material = 2131165231;
    public static final int abc_item_background_holo_dark = 2131165232;
    public static final int abc_item_background_holo_light = 2131165233;
    public static final int abc_list_divider_material = 2131165234;
    public static final int abc_list_divider_mtrl_alpha = 2131165235;
    public static final int abc_list_focused_holo = 2131165236;
    public static final int abc_list_longpressed_holo = 2131165237;
    public static final int abc_list_pressed_holo_dark = 2131165238;
    public static final int abc_list_pressed_holo_light = 2131165239;
    /**
     * The two long transition names follow abc_list_pressed_holo_light and precede
     * abc_list_selector_disabled_holo_dark. After the shared abc_list_selector_, the letter b (98)
     * sorts below d (100), which in turn sorts below h (104) for the holo pair that closes this
     * group.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131165240;
    public static final int abc_list_selector_background_transition_holo_light = 2131165241;
    public static final int abc_list_selector_disabled_holo_dark = 2131165242;
    public static final int abc_list_selector_disabled_holo_light = 2131165243;
    public static final int abc_list_selector_holo_dark = 2131165244;
    public static final int abc_list_selector_holo_light = 2131165245;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165246;
    public static final int abc_popup_background_mtrl_mult = 2131165247;
    public static final int abc_ratingbar_indicator_material = 2131165248;
    public static final int abc_ratingbar_material = 2131165249;
    public static final int abc_ratingbar_small_material = 2131165250;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165251;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165252;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165253;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165254;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165255;
    public static final int abc_seekbar_thumb_material = 2131165256;
    public static final int abc_seekbar_tick_mark_material = 2131165257;
    public static final int abc_seekbar_track_material = 2131165258;
    public static final int abc_spinner_mtrl_am_alpha = 2131165259;
    public static final int abc_spinner_textfield_background_material = 2131165260;
    public static final int abc_switch_thumb_material = 2131165261;
    public static final int abc_switch_track_mtrl_alpha = 2131165262;
    public static final int abc_tab_indicator_material = 2131165263;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165264;
    public static final int abc_text_cursor_material = 2131165265;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165269;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165270;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165271;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165274;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165275;
    public static final int abc_textfield_search_material = 2131165276;
    public static final int abc_vector_test = 2131165277;
    /**
     * The authsdk_ run of 8 fields starts here at entry 94 (2131165278 − 2131165184 = 94, or
     * 0x5E). No gap separates it from the abc_ run, because the numbering follows the sorted list
     * of names rather than any grouping by prefix.
     */
    public static final int authsdk_bg_loading_dialog = 2131165278;
    public static final int authsdk_checkbox_checked_bg = 2131165279;
    public static final int authsdk_checkbox_uncheck_bg = 2131165280;
    public static final int authsdk_dialog_login_btn_bg = 2131165281;
    public static final int authsdk_dialog_shape_corner = 2131165282;
    public static final int authsdk_load_dot_white = 2131165283;
    public static final int authsdk_return_bg = 2131165284;
    public static final int authsdk_waiting_icon = 2131165285;
    public static final int avd_hide_password = 2131165286;
    public static final int avd_show_password = 2131165287;
    public static final int back_nav = 2131165288;
    /**
     * base_load_failed and base_load_gray come before base_loading. After the shared base_load,
     * the underscore (95) sorts below i (105). The base_ group holds 8 fields, entries 105 to 112.
     */
    public static final int base_load_failed = 2131165289;
    public static final int base_load_gray = 2131165290;
    public static final int base_loading = 2131165291;
    public static final int base_loading_bg = 2131165292;
    public static final int base_loading_progressbar = 2131165293;
    public static final int base_no_data = 2131165294;
    public static final int base_no_network = 2131165295;
    public static final int base_toast_shape = 2131165296;
    public static final int brvah_sample_footer_loading = 2131165297;
    public static final int brvah_sample_footer_loading_progress = 2131165298;
    public static final int btn_checkbox_checked_mtrl = 2131165299;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165300;
    public static final int btn_checkbox_unchecked_mtrl = 2131165301;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165302;
    public static final int btn_radio_off_mtrl = 2131165303;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165304;
    public static final int btn_radio_on_mtrl = 2131165305;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165306;
    /**
     * The common_ run starts at 2131165307 (entry 123). common_po_seekbar comes after
     * common_placeholder_without_letter because l (108) sorts below o (111) at the first character
     * where the two names differ.
     */
    public static final int common_cursor_bg = 2131165307;
    public static final int common_placeholder = 2131165308;
    public static final int common_placeholder_without_letter = 2131165309;
    public static final int common_po_seekbar = 2131165310;
    public static final int common_ripple_circle_default = 2131165311;
    public static final int common_ripple_square_default = 2131165312;
    public static final int common_seekbar_bg = 2131165313;
    public static final int common_seekbar_progress = 2131165314;
    public static final int common_selector_switch = 2131165315;
    public static final int common_shape_blue_45_corners_bg = 2131165316;
    public static final int common_shape_grey_45_corners_bg = 2131165317;
    public static final int common_shape_red_9_corners_bg = 2131165318;
    /**
     * Digits compare as characters, so white_15, white_25, white_4 and white_8 appear in that
     * order, not in the order of the numbers they spell. The same holds for the gray_corners_ and
     * gray_border_ groups further down.
     */
    public static final int common_shape_white_15_corners_bg = 2131165319;
    public static final int common_shape_white_25_corners_bg = 2131165320;
    public static final int common_shape_white_4_corners_bg = 2131165321;
    public static final int common_shape_white_8_corners_bg = 2131165322;
    public static final int common_shape_white_corners_12_bottom_left_right = 2131165323;
    public static final int common_shape_white_corners_12_top_left_right = 2131165324;
    public static final int common_shape_white_corners_8_top_left_right = 2131165325;
    public static final int common_shape_white_corners_bg = 2131165326;
    public static final int design_bottom_navigation_item_background = 2131165327;
    public static final int design_fab_background = 2131165328;
    public static final int design_ic_visibility = 2131165329;
    public static final int design_ic_visibility_off = 2131165330;
    public static final int design_password_eye = 2131165331;
    public static final int design_snackbar_background = 2131165332;
    /**
     * No field here equals 0, the value Android reserves as the null resource ID. Code can
     * therefore keep 0 to mean no drawable without clashing with any entry.
     */
    public static final int empty_drawable = 2131165333;
    public static final int gray_circle_bg = 2131165334;
    public static final int gray_square_circle_bg_white_stroke = 2131165335;
    public static final int ic_action_close = 2131165336;
    public static final int ic_diet_question = 2131165337;
    public static final int ic_launcher_background = 2131165338;
    public static final int ic_launcher_foreground = 2131165339;
    /**
     * ic_mtrl_checked_circle comes before the three ic_mtrl_chip_ entries because e (101) sorts
     * below i (105) right after ic_mtrl_ch. The chip_checked_ pair in turn comes before
     * chip_close_circle because e sorts below o.
     */
    public static final int ic_mtrl_checked_circle = 2131165340;
    public static final int ic_mtrl_chip_checked_black = 2131165341;
    public static final int ic_mtrl_chip_checked_circle = 2131165342;
    public static final int ic_mtrl_chip_close_circle = 2131165343;
    public static final int icon_download_new = 2131165344;
    public static final int load_failed = 2131165345;
    public static final int lock = 2131165346;
    /**
     * The main_ run is the longest here: 91 fields, from 2131165347 (entry 163) to 2131165437
     * (entry 253). Adding a name anywhere inside it, in sorted position, would shift that name's
     * successors and every later value in the class up by one.
     */
    public static final int main_add_breakfast_add_selector = 2131165347;
    public static final int main_add_breakfast_selector = 2131165348;
    public static final int main_add_by_hand_selector = 2131165349;
    public static final int main_add_by_photograph_selector = 2131165350;
    public static final int main_add_by_pic_selector = 2131165351;
    public static final int main_add_diet_close_selector = 2131165352;
    public static final int main_add_dinner_add_selector = 2131165353;
    public static final int main_add_dinner_selector = 2131165354;
    public static final int main_add_lunch_add_selector = 2131165355;
    public static final int main_add_lunch_selector = 2131165356;
    public static final int main_ic_arrow_back_ios_24 = 2131165357;
    public static final int main_ic_arrow_forward_ios_24 = 2131165358;
    public static final int main_ic_coordinate = 2131165359;
    public static final int main_ic_large_input = 2131165360;
    public static final int main_ic_right_arrow = 2131165361;
    public static final int main_layer_my_progressbar_green = 2131165362;
    public static final int main_layer_my_progressbar_red = 2131165363;
    public static final int main_layer_my_progressbar_yellow = 2131165364;
    public static final int main_progressbar_color = 2131165365;
    public static final int main_selector_btm_line = 2131165366;
    public static final int main_selector_btm_line_black = 2131165367;
    public static final int main_selector_btm_line_red = 2131165368;
    public static final int main_selector_checkbox = 2131165369;
    public static final int main_selector_diet_next_btn_click = 2131165370;
    public static final int main_selector_grid_item_bg_color = 2131165371;
    public static final int main_selector_grid_item_text_color = 2131165372;
    public static final int main_selector_keybord_click = 2131165373;
    public static final int main_selector_keybord_click_white = 2131165374;
    /**
     * As constant expressions, these values can serve as case labels in an int switch in any Java
     * code compiled against this class. Two labels can never collide, because the values strictly
     * increase.
     */
    public static final int main_selector_radio_button = 2131165375;
    public static final int main_selector_radio_button_text_color = 2131165376;
    public static final int main_selector_rank_tab_bg = 2131165377;
    public static final int main_selector_sex_female = 2131165378;
    public static final int main_selector_sex_male = 2131165379;
    public static final int main_shape_add_diet_dialog_next_bg = 2131165380;
    public static final int main_shape_container_blood_high = 2131165381;
    public static final int main_shape_container_blood_low = 2131165382;
    public static final int main_shape_container_blood_normal = 2131165383;
    public static final int main_shape_container_border = 2131165384;
    public static final int main_shape_container_bottom_corners_15 = 2131165385;
    public static final int main_shape_container_corners_3 = 2131165386;
    public static final int main_shape_container_corners_6 = 2131165387;
    public static final int main_shape_container_gray_border_16 = 2131165388;
    /**
     * gray_border_450 sits between gray_border_16 and gray_border_5 because comparison stops at
     * the first differing character, where 1 < 4 < 5.
     */
    public static final int main_shape_container_gray_border_450 = 2131165389;
    public static final int main_shape_container_gray_border_5 = 2131165390;
    public static final int main_shape_container_gray_corners_10 = 2131165391;
    public static final int main_shape_container_gray_corners_15 = 2131165392;
    public static final int main_shape_container_gray_corners_4 = 2131165393;
    public static final int main_shape_container_gray_corners_45 = 2131165394;
    public static final int main_shape_container_gray_corners_5 = 2131165395;
    public static final int main_shape_container_gray_corners_6 = 2131165396;
    public static final int main_shape_container_my_level_bg = 2131165397;
    public static final int main_shape_container_my_level_btn_bg = 2131165398;
    public static final int main_shape_container_rank_10 = 2131165399;
    public static final int main_shape_container_rank_select = 2131165400;
    public static final int main_shape_container_red_border_16 = 2131165401;
    public static final int main_shape_container_red_corners = 2131165402;
    public static final int main_shape_container_red_corners_6 = 2131165403;
    public static final int main_shape_container_red_left_corners_45 = 2131165404;
    public static final int main_shape_container_red_right_corners_45 = 2131165405;
    public static final int main_shape_container_top_corners_15 = 2131165406;
    public static final int main_shape_container_top_corners_25 = 2131165407;
    public static final int main_shape_container_weight_high_45 = 2131165408;
    public static final int main_shape_container_weight_low_45 = 2131165409;
    public static final int main_shape_container_weight_normal_45 = 2131165410;
    /**
     * weight_normal_right_45 follows weight_normal_45 because, after weight_normal_, the digit 4
     * (52) sorts below r (114). The very_high and very_low entries then follow, since v sorts
     * after n.
     */
    public static final int main_shape_container_weight_normal_right_45 = 2131165411;
    public static final int main_shape_container_weight_very_high_45 = 2131165412;
    public static final int main_shape_container_weight_very_low_45 = 2131165413;
    public static final int main_shape_container_white_border_45 = 2131165414;
    public static final int main_shape_container_white_corners_10 = 2131165415;
    public static final int main_shape_container_white_corners_3 = 2131165416;
    public static final int main_shape_dash_line = 2131165417;
    public static final int main_shape_divider_keybord_horizontal = 2131165418;
    public static final int main_shape_divider_keybord_vertical = 2131165419;
    public static final int main_shape_oval_bg = 2131165420;
    public static final int main_shape_switch_border = 2131165421;
    public static final int main_shape_switch_border_sel = 2131165422;
    public static final int main_shape_switch_left_border = 2131165423;
    public static final int main_shape_switch_left_border_sel = 2131165424;
    public static final int main_shape_switch_right_border = 2131165425;
    public static final int main_shape_switch_right_border_sel = 2131165426;
    public static final int main_shape_weight_text_high_45 = 2131165427;
    public static final int main_shape_weight_text_low_45 = 2131165428;
    public static final int main_shape_weight_text_normal_45 = 2131165429;
    public static final int main_shape_weight_text_very_high_45 = 2131165430;
    public static final int main_splash_start = 2131165431;
    public static final int main_tab_indicator_black = 2131165432;
    public static final int main_time_30_text_selector = 2131165433;
    public static final int main_time_7_text_selector = 2131165434;
    public static final int main_time_pick_text_selector = 2131165435;
    public static final int main_triangle_up_grey = 2131165436;
    public static final int main_triangle_up_white = 2131165437;
    /**
     * material_ic_calendar_black_24dp is 2131165438, entry 254 (0xFE). The next field reaches
     * 0xFF.
     */
    public static final int material_ic_calendar_black_24dp = 2131165438;
    public static final int material_ic_clear_black_24dp = 2131165439;
    /**
     * This value, 2131165440, is entry 256 (0x0100). The low 16 bits simply carry from 0xFF to
     * 0x100 without touching the type byte. With 463 entries, the index stays far below the 16-bit
     * limit of 65535.
     */
    public static final int material_ic_edit_black_24dp = 2131165440;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165441;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165442;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165443;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165444;
    public static final int material_item_background = 2131165445;
    public static final int mtrl_dialog_background = 2131165446;
    public static final int mtrl_dropdown_arrow = 2131165447;
    public static final int mtrl_ic_arrow_drop_down = 2131165448;
    public static final int mtrl_ic_arrow_drop_up = 2131165449;
    public static final int mtrl_ic_cancel = 2131165450;
    public static final int mtrl_ic_error = 2131165451;
    public static final int mtrl_popupmenu_background = 2131165452;
    public static final int mtrl_popupmenu_background_dark = 2131165453;
    public static final int mtrl_tabs_default_indicator = 2131165454;
    /**
     * n_bg_checked_default and the n_point_ entries come before navigation_empty_icon because,
     * after n, the underscore (95) sorts below a (97).
     */
    public static final int n_bg_checked_default = 2131165455;
    public static final int n_bg_checked_today = 2131165456;
    public static final int n_point_checked_default = 2131165457;
    public static final int n_point_checked_today = 2131165458;
    public static final int n_point_unchecked_default = 2131165459;
    public static final int n_point_unchecked_today = 2131165460;
    public static final int navigation_empty_icon = 2131165461;
    public static final int notification_action_background = 2131165462;
    public static final int notification_bg = 2131165463;
    public static final int notification_bg_low = 2131165464;
    public static final int notification_bg_low_normal = 2131165465;
    public static final int notification_bg_low_pressed = 2131165466;
    public static final int notification_bg_normal = 2131165467;
    public static final int notification_bg_normal_pressed = 2131165468;
    public static final int notification_icon_background = 2131165469;
    public static final int notification_template_icon_bg = 2131165470;
    public static final int notification_template_icon_low_bg = 2131165471;
    public static final int notification_tile_bg = 2131165472;
    /**
     * notify_panel_notification_icon_bg follows every notification_ entry because, after the
     * shared notif, i (105) sorts below y (121).
     */
    public static final int notify_panel_notification_icon_bg = 2131165473;
    /**
     * The picture_ run holds 80 fields, from entry 290 (0x0122) to entry 369 (0x0171), the largest
     * block after main_ and abc_.
     */
    public static final int picture_album_bg = 2131165474;
    public static final int picture_anim_progress = 2131165475;
    public static final int picture_audio_placeholder = 2131165476;
    public static final int picture_btn_bottom_selector = 2131165477;
    public static final int picture_btn_left_bottom_selector = 2131165478;
    public static final int picture_btn_left_false = 2131165479;
    public static final int picture_btn_left_true = 2131165480;
    public static final int picture_btn_music_shape = 2131165481;
    public static final int picture_btn_right_bottom_selector = 2131165482;
    public static final int picture_btn_right_false = 2131165483;
    public static final int picture_btn_right_true = 2131165484;
    public static final int picture_check_green = 2131165485;
    public static final int picture_checkbox_num_selector = 2131165486;
    public static final int picture_checkbox_selector = 2131165487;
    public static final int picture_dialog_custom_bg = 2131165488;
    public static final int picture_dialog_shadow = 2131165489;
    public static final int picture_gif_tag = 2131165490;
    public static final int picture_ic_camera = 2131165491;
    public static final int picture_ic_flash_auto = 2131165492;
    public static final int picture_ic_flash_off = 2131165493;
    public static final int picture_ic_flash_on = 2131165494;
    public static final int picture_icon_arrow_down = 2131165495;
    public static final int picture_icon_arrow_up = 2131165496;
    public static final int picture_icon_audio = 2131165497;
    public static final int picture_icon_audio_bg = 2131165498;
    public static final int picture_icon_back = 2131165499;
    public static final int picture_icon_back_arrow = 2131165500;
    public static final int picture_icon_black_delete = 2131165501;
    public static final int picture_icon_blue_org_normal = 2131165502;
    public static final int picture_icon_camera = 2131165503;
    public static final int picture_icon_check = 2131165504;
    public static final int picture_icon_checked = 2131165505;
    public static final int picture_icon_close = 2131165506;
    public static final int picture_icon_data_error = 2131165507;
    public static final int picture_icon_def = 2131165508;
    public static final int picture_icon_def_qq = 2131165509;
    public static final int picture_icon_delete = 2131165510;
    public static final int picture_icon_delete_photo = 2131165511;
    public static final int picture_icon_grey_org_normal = 2131165512;
    public static final int picture_icon_more = 2131165513;
    public static final int picture_icon_no_data = 2131165514;
    public static final int picture_icon_orange_arrow_down = 2131165515;
    public static final int picture_icon_orange_arrow_up = 2131165516;
    public static final int picture_icon_org_normal = 2131165517;
    public static final int picture_icon_org_selected = 2131165518;
    public static final int picture_icon_placeholder = 2131165519;
    public static final int picture_icon_progress = 2131165520;
    public static final int picture_icon_sel = 2131165521;
    public static final int picture_icon_sel_qq = 2131165522;
    public static final int picture_icon_shadow_bg = 2131165523;
    public static final int picture_icon_video = 2131165524;
    public static final int picture_icon_video_play = 2131165525;
    public static final int picture_icon_warning = 2131165526;
    public static final int picture_icon_wechat_check = 2131165527;
    public static final int picture_icon_wechat_down = 2131165528;
    public static final int picture_icon_wechat_up = 2131165529;
    public static final int picture_image_placeholder = 2131165530;
    public static final int picture_item_select_bg = 2131165531;
    /**
     * Each value depends on how many names sort before it. picture_layer_progress is 2131165532
     * (entry 348). If one new name were inserted ahead of it, this field would become 2131165533,
     * the number picture_num_oval holds in this build. An ID saved by one build can therefore name
     * a different drawable in another, so the name, not the number, is the stable key.
     */
    public static final int picture_layer_progress = 2131165532;
    public static final int picture_num_oval = 2131165533;
    public static final int picture_num_oval_blue = 2131165534;
    public static final int picture_num_oval_blue_def = 2131165535;
    public static final int picture_orange_oval = 2131165536;
    public static final int picture_original_blue_checkbox = 2131165537;
    public static final int picture_original_checkbox = 2131165538;
    public static final int picture_original_wechat_checkbox = 2131165539;
    public static final int picture_original_wechat_normal = 2131165540;
    public static final int picture_original_wechat_selected = 2131165541;
    public static final int picture_preview_gallery_border_bg = 2131165542;
    /**
     * picture_sb_thumb comes before the picture_seek_bar_thumb_ pair because b (98) sorts below e
     * (101) right after picture_s.
     */
    public static final int picture_sb_thumb = 2131165543;
    public static final int picture_seek_bar_thumb_normal = 2131165544;
    public static final int picture_seek_bar_thumb_pressed = 2131165545;
    public static final int picture_send_button_bg = 2131165546;
    public static final int picture_send_button_default_bg = 2131165547;
    public static final int picture_view_normal = 2131165548;
    public static final int picture_view_press = 2131165549;
    public static final int picture_wechat_num_oval_normal = 2131165550;
    public static final int picture_wechat_num_oval_selected = 2131165551;
    public static final int picture_wechat_num_selector = 2131165552;
    public static final int picture_wechat_select_cb = 2131165553;
    public static final int push_pure_close = 2131165554;
    public static final int round = 2131165555;
    /**
     * The scankit_ run holds 22 fields, entries 372 to 393. Within it,
     * scankit_flash_selected_selector2 precedes scankit_flash_selector (e before o), and both
     * precede scankit_flashlight_ because the underscore sorts below l.
     */
    public static final int scankit_appbar_pressed_selected = 2131165556;
    public static final int scankit_appbar_pressed_shape = 2131165557;
    public static final int scankit_back = 2131165558;
    public static final int scankit_dialog_bg = 2131165559;
    public static final int scankit_flash_selected_selector2 = 2131165560;
    public static final int scankit_flash_selector = 2131165561;
    public static final int scankit_flashlight_layer_off = 2131165562;
    public static final int scankit_flashlight_layer_on = 2131165563;
    public static final int scankit_flashlight_off = 2131165564;
    public static final int scankit_flashlight_on = 2131165565;
    public static final int scankit_gradient_above = 2131165566;
    public static final int scankit_gradient_below = 2131165567;
    public static final int scankit_hivision_light = 2131165568;
    public static final int scankit_ic_back = 2131165569;
    public static final int scankit_ic_light_off = 2131165570;
    public static final int scankit_ic_light_on = 2131165571;
    public static final int scankit_ic_photo = 2131165572;
    public static final int scankit_off_scan_lebal = 2131165573;
    public static final int scankit_off_scan_lebal_unselect = 2131165574;
    public static final int scankit_photo = 2131165575;
    public static final int scankit_scan_light = 2131165576;
    public static final int scankit_scan_tail = 2131165577;
    public static final int selector_pickerview_btn = 2131165578;
    public static final int shape_indicator_bg = 2131165579;
    public static final int stat_sys_third_app_notify = 2131165580;
    public static final int test_custom_background = 2131165581;
    public static final int tooltip_frame_dark = 2131165582;
    public static final int tooltip_frame_light = 2131165583;
    public static final int triangle_down_green = 2131165584;
    public static final int triangle_down_high = 2131165585;
    public static final int triangle_down_high_more = 2131165586;
    public static final int triangle_down_low = 2131165587;
    public static final int triangle_down_normal = 2131165588;
    public static final int triangle_down_rank = 2131165589;
    public static final int triangle_down_very_high = 2131165590;
    /**
     * The ucrop_ run also holds 22 fields, from 2131165591 (entry 407) to 2131165612 (entry 428).
     * _unselected variants directly follow their base names because a prefix sorts before its
     * extensions.
     */
    public static final int ucrop_crop = 2131165591;
    public static final int ucrop_gif_bg = 2131165592;
    public static final int ucrop_ic_angle = 2131165593;
    public static final int ucrop_ic_crop = 2131165594;
    public static final int ucrop_ic_crop_unselected = 2131165595;
    public static final int ucrop_ic_cross = 2131165596;
    public static final int ucrop_ic_default_video = 2131165597;
    public static final int ucrop_ic_done = 2131165598;
    public static final int ucrop_ic_next = 2131165599;
    public static final int ucrop_ic_reset = 2131165600;
    public static final int ucrop_ic_rotate = 2131165601;
    public static final int ucrop_ic_rotate_unselected = 2131165602;
    public static final int ucrop_ic_scale = 2131165603;
    public static final int ucrop_ic_scale_unselected = 2131165604;
    public static final int ucrop_oval_true = 2131165605;
    public static final int ucrop_rotate = 2131165606;
    public static final int ucrop_scale = 2131165607;
    public static final int ucrop_shadow_upside = 2131165608;
    public static final int ucrop_vector_ic_crop = 2131165609;
    public static final int ucrop_vector_loader = 2131165610;
    public static final int ucrop_vector_loader_animated = 2131165611;
    public static final int ucrop_wrapper_controls_shape = 2131165612;
    public static final int unlock = 2131165613;
    /**
     * The upsdk_ group holds 6 fields, entries 430 to 435, placed between unlock and
     * utils_toast_bg by plain character order.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 2131165614;
    public static final int upsdk_cancel_bg = 2131165615;
    public static final int upsdk_cancel_normal = 2131165616;
    public static final int upsdk_cancel_pressed_bg = 2131165617;
    public static final int upsdk_third_download_bg = 2131165618;
    public static final int upsdk_update_all_button = 2131165619;
    public static final int utils_toast_bg = 2131165620;
    /**
     * The video_ run holds 29 fields, from 2131165621 (entry 437) to 2131165649 (entry 465). Pairs
     * such as video_play_normal and video_play_pressed stay adjacent because they share everything
     * up to their last word.
     */
    public static final int video_back = 2131165621;
    public static final int video_backward_icon = 2131165622;
    public static final int video_brightness_6_white_36dp = 2131165623;
    public static final int video_click_error_selector = 2131165624;
    public static final int video_click_pause_selector = 2131165625;
    public static final int video_click_play_selector = 2131165626;
    public static final int video_dialog_progress = 2131165627;
    public static final int video_dialog_progress_bg = 2131165628;
    public static final int video_enlarge = 2131165629;
    public static final int video_error_normal = 2131165630;
    public static final int video_error_pressed = 2131165631;
    public static final int video_forward_icon = 2131165632;
    public static final int video_jump_btn_bg = 2131165633;
    public static final int video_loading = 2131165634;
    public static final int video_loading_bg = 2131165635;
    public static final int video_pause_normal = 2131165636;
    public static final int video_pause_pressed = 2131165637;
    public static final int video_play_normal = 2131165638;
    public static final int video_play_pressed = 2131165639;
    public static final int video_progress = 2131165640;
    public static final int video_seek_progress = 2131165641;
    public static final int video_seek_thumb = 2131165642;
    public static final int video_seek_thumb_normal = 2131165643;
    public static final int video_seek_thumb_pressed = 2131165644;
    public static final int video_shrink = 2131165645;
    public static final int video_small_close = 2131165646;
    public static final int video_title_bg = 2131165647;
    public static final int video_volume_icon = 2131165648;
    public static final int video_volume_progress_bg = 2131165649;
    /**
     * The four xupdate_ fields close the list, since x sorts after every other leading letter used
     * here.
     */
    public static final int xupdate_bg_app_info = 2131165650;
    public static final int xupdate_bg_app_top = 2131165651;
    public static final int xupdate_icon_app_close = 2131165652;
    /**
     * This is the last and highest entry: 2131165653 is 0x7F0701D5, entry 469. From 2131165191 to
     * here the values span 463 consecutive integers, matching the 463 fields, so no ID is skipped
     * or repeated. The largest value is still below Integer.MAX_VALUE (2147483647), so every value
     * stays positive as a signed int.
     */
    public static final int xupdate_icon_app_update = 2131165653;
}
