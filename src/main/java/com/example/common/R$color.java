/*
 * Holds a flat table of named int constants and nothing else: no methods, no instance fields and
 * no initializer logic. Each value is a compile-time constant, so Java copies it into every class
 * that reads it when that class is compiled, and a changed value here reaches those readers only
 * after they are rebuilt. The fields are ordered by name, compared character by character on
 * character codes. Their values rise by one from each field to the next, except at two jumps near
 * light_transparent. All 372 values are distinct and positive, running from 2131034112 to
 * 2131034491.
 */
package com.example.common;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java still
 * supplies a public no-argument one, but an instance would carry no state because every member is
 * static. Readers reach the values through the class name, as in R$color.base_theme.
 */
public final class R$color {
    /**
     * First and smallest value in the table. Up to the first jump, every later field equals this
     * value plus its zero-based position; for example, N_white sits nine entries down and holds
     * 2131034112 + 9 = 2131034121.
     */
    public static final int N_defaultLunarTextColor = 2131034112;
    public static final int N_defaultSolarTextColor = 2131034113;
    public static final int N_holidayTextColor = 2131034114;
    public static final int N_hollowCircleColor = 2131034115;
    public static final int N_pointColor = 2131034116;
    public static final int N_solidCircleColor = 2131034117;
    public static final int N_stretchTextColor = 2131034118;
    public static final int N_todayCheckedColor = 2131034119;
    public static final int N_todaySolarUnCheckedTextColor = 2131034120;
    public static final int N_white = 2131034121;
    public static final int N_workdayTextColor = 2131034122;
    /**
     * Names that begin with an underscore sort after the N_ names and before every lowercase name,
     * because 'N' (78) < '_' (95) < 'a' (97). That raw character-code comparison, not
     * case-insensitive alphabetical order, decides where a field sits in this list.
     */
    public static final int _xpopup_content_color = 2131034123;
    public static final int _xpopup_dark_color = 2131034124;
    public static final int _xpopup_light_color = 2131034125;
    public static final int _xpopup_list_dark_divider = 2131034126;
    public static final int _xpopup_list_divider = 2131034127;
    public static final int _xpopup_title_color = 2131034128;
    public static final int _xpopup_white_color = 2131034129;
    /**
     * The abc_ run starts right after _xpopup_white_color, whose value 2131034129 is one less than
     * this field's 2131034130. Name prefixes form contiguous runs of values only because names
     * sharing a prefix sort next to each other.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034130;
    public static final int abc_background_cache_hint_selector_material_light = 2131034131;
    public static final int abc_btn_colored_borderless_text_material = 2131034132;
    public static final int abc_btn_colored_text_material = 2131034133;
    public static final int abc_color_highlight_material = 2131034134;
    public static final int abc_decor_view_status_guard = 2131034135;
    public static final int abc_decor_view_status_guard_light = 2131034136;
    public static final int abc_hint_foreground_material_dark = 2131034137;
    public static final int abc_hint_foreground_material_light = 2131034138;
    public static final int abc_primary_text_disable_only_material_dark = 2131034139;
    public static final int abc_primary_text_disable_only_material_light = 2131034140;
    public static final int abc_primary_text_material_dark = 2131034141;
    public static final int abc_primary_text_material_light = 2131034142;
    public static final int abc_search_url_text = 2131034143;
    public static final int abc_search_url_text_normal = 2131034144;
    public static final int abc_search_url_text_pressed = 2131034145;
    public static final int abc_search_url_text_selected = 2131034146;
    public static final int abc_secondary_text_material_dark = 2131034147;
    public static final int abc_secondary_text_material_light = 2131034148;
    public static final int abc_tint_btn_checkable = 2131034149;
    public static final int abc_tint_default = 2131034150;
    public static final int abc_tint_edittext = 2131034151;
    public static final int abc_tint_seek_thumb = 2131034152;
    public static final int abc_tint_spinner = 2131034153;
    public static final int abc_tint_switch_track = 2131034154;
    /**
     * accent_material_dark follows the whole abc_ run because the second characters compare as 'b'
     * < 'c'. It takes 2131034155, one more than abc_tint_switch_track.
     */
    public static final int accent_material_dark = 2131034155;
    public static final int accent_material_light = 2131034156;
    public static final int androidx_core_ripple_material_light = 2131034157;
    public static final int androidx_core_secondary_text_default_material_light = 2131034158;
    public static final int background_floating_material_dark = 2131034159;
    public static final int background_floating_material_light = 2131034160;
    public static final int background_material_dark = 2131034161;
    public static final int background_material_light = 2131034162;
    /**
     * Uppercase letters order before lowercase ones, so base_F9FAFB comes ahead of base_bg ('F' is
     * 70, 'b' is 98). That makes its 2131034163 the first value of the base_ run.
     */
    public static final int base_F9FAFB = 2131034163;
    /**
     * These fields are static final ints with constant initializers, so they can serve as case
     * labels in a switch. Because no two fields share a value, comparing two of them with == is
     * exact.
     */
    public static final int base_bg = 2131034164;
    public static final int base_black = 2131034165;
    public static final int base_colorAccent = 2131034166;
    public static final int base_complementary = 2131034167;
    public static final int base_default = 2131034168;
    public static final int base_future_auxiliary = 2131034169;
    public static final int base_future_disable = 2131034170;
    public static final int base_future_do_area_background = 2131034171;
    public static final int base_future_frame = 2131034172;
    public static final int base_future_link_activity = 2131034173;
    public static final int base_future_link_defulte = 2131034174;
    public static final int base_future_link_mouse_on = 2131034175;
    public static final int base_future_mask_background = 2131034176;
    public static final int base_future_secondary = 2131034177;
    public static final int base_future_separation = 2131034178;
    public static final int base_future_subtitle = 2131034179;
    public static final int base_future_table_head_background = 2131034180;
    public static final int base_future_table_zebra_background = 2131034181;
    public static final int base_future_text = 2131034182;
    public static final int base_future_title = 2131034183;
    public static final int base_gray = 2131034184;
    public static final int base_green = 2131034185;
    public static final int base_grey_text = 2131034186;
    public static final int base_light_red_color = 2131034187;
    public static final int base_normal_red = 2131034188;
    public static final int base_normal_red_active = 2131034189;
    public static final int base_normal_red_hover = 2131034190;
    public static final int base_reply_color = 2131034191;
    public static final int base_shimmer_color = 2131034192;
    public static final int base_skeleton_color = 2131034193;
    public static final int base_standard_danger = 2131034194;
    public static final int base_standard_default = 2131034195;
    public static final int base_standard_information = 2131034196;
    public static final int base_standard_main = 2131034197;
    public static final int base_standard_success = 2131034198;
    public static final int base_standard_warning = 2131034199;
    public static final int base_text_default = 2131034200;
    public static final int base_theme = 2131034201;
    public static final int base_theme_mask = 2131034202;
    public static final int base_transparent = 2131034203;
    /**
     * base_white (2131034204) is a separate field from N_white (2131034121), picture_color_white
     * (2131034414), ucrop_color_white (2131034472) and upsdk_white (2131034485). A shared ending
     * in the name never means a shared value here.
     */
    public static final int base_white = 2131034204;
    public static final int base_yellow = 2131034205;
    public static final int bottom_container_bg = 2131034206;
    public static final int bright_foreground_disabled_material_dark = 2131034207;
    public static final int bright_foreground_disabled_material_light = 2131034208;
    public static final int bright_foreground_inverse_material_dark = 2131034209;
    public static final int bright_foreground_inverse_material_light = 2131034210;
    public static final int bright_foreground_material_dark = 2131034211;
    public static final int bright_foreground_material_light = 2131034212;
    public static final int button_material_dark = 2131034213;
    public static final int button_material_light = 2131034214;
    public static final int cardview_dark_background = 2131034215;
    public static final int cardview_light_background = 2131034216;
    public static final int cardview_shadow_end_color = 2131034217;
    public static final int cardview_shadow_start_color = 2131034218;
    public static final int checkbox_themeable_attribute_color = 2131034219;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark appear in that order because, after the
     * common "color", 'A' < 'P'. colorPrimary is a prefix of colorPrimaryDark, so the shorter name
     * sorts first and gets the smaller value, 2131034221 against 2131034222.
     */
    public static final int colorAccent = 2131034220;
    public static final int colorPrimary = 2131034221;
    public static final int colorPrimaryDark = 2131034222;
    public static final int common_control_highlight_material = 2131034223;
    public static final int dark_transparent = 2131034224;
    public static final int default_shadow_color = 2131034225;
    public static final int default_shadowback_color = 2131034226;
    public static final int default_textColor = 2131034227;
    public static final int design_bottom_navigation_shadow_color = 2131034228;
    public static final int design_box_stroke_color = 2131034229;
    /**
     * The design_dark_default_ entries come before the design_default_ entries because at the
     * eighth character 'a' < 'e'. So the dark run occupies 2131034230 through 2131034242, and
     * design_default_color_background starts at 2131034243.
     */
    public static final int design_dark_default_color_background = 2131034230;
    public static final int design_dark_default_color_error = 2131034231;
    public static final int design_dark_default_color_on_background = 2131034232;
    public static final int design_dark_default_color_on_error = 2131034233;
    public static final int design_dark_default_color_on_primary = 2131034234;
    public static final int design_dark_default_color_on_secondary = 2131034235;
    public static final int design_dark_default_color_on_surface = 2131034236;
    public static final int design_dark_default_color_primary = 2131034237;
    public static final int design_dark_default_color_primary_dark = 2131034238;
    public static final int design_dark_default_color_primary_variant = 2131034239;
    public static final int design_dark_default_color_secondary = 2131034240;
    public static final int design_dark_default_color_secondary_variant = 2131034241;
    public static final int design_dark_default_color_surface = 2131034242;
    public static final int design_default_color_background = 2131034243;
    public static final int design_default_color_error = 2131034244;
    public static final int design_default_color_on_background = 2131034245;
    public static final int design_default_color_on_error = 2131034246;
    public static final int design_default_color_on_primary = 2131034247;
    public static final int design_default_color_on_secondary = 2131034248;
    public static final int design_default_color_on_surface = 2131034249;
    public static final int design_default_color_primary = 2131034250;
    public static final int design_default_color_primary_dark = 2131034251;
    public static final int design_default_color_primary_variant = 2131034252;
    public static final int design_default_color_secondary = 2131034253;
    public static final int design_default_color_secondary_variant = 2131034254;
    public static final int design_default_color_surface = 2131034255;
    public static final int design_error = 2131034256;
    public static final int design_fab_shadow_end_color = 2131034257;
    public static final int design_fab_shadow_mid_color = 2131034258;
    public static final int design_fab_shadow_start_color = 2131034259;
    public static final int design_fab_stroke_end_inner_color = 2131034260;
    public static final int design_fab_stroke_end_outer_color = 2131034261;
    public static final int design_fab_stroke_top_inner_color = 2131034262;
    public static final int design_fab_stroke_top_outer_color = 2131034263;
    public static final int design_icon_tint = 2131034264;
    public static final int design_snackbar_background_color = 2131034265;
    /**
     * dim_ names follow every design_ name since "de" sorts before "di". That puts
     * dim_foreground_disabled_material_dark at 2131034266, right after
     * design_snackbar_background_color.
     */
    public static final int dim_foreground_disabled_material_dark = 2131034266;
    public static final int dim_foreground_disabled_material_light = 2131034267;
    public static final int dim_foreground_material_dark = 2131034268;
    public static final int dim_foreground_material_light = 2131034269;
    /**
     * Number suffixes compare as text, not as numbers. gray_1, gray_10 and gray_7 come in that
     * order because "1" is a prefix of "10" and '1' < '7'. So 2131034270, 2131034271 and
     * 2131034272 follow the text order, and the numeric suffix says nothing about relative value.
     */
    public static final int emui_color_gray_1 = 2131034270;
    public static final int emui_color_gray_10 = 2131034271;
    public static final int emui_color_gray_7 = 2131034272;
    public static final int error_color_material_dark = 2131034273;
    public static final int error_color_material_light = 2131034274;
    public static final int foreground_material_dark = 2131034275;
    public static final int foreground_material_light = 2131034276;
    public static final int highlighted_text_material_dark = 2131034277;
    /**
     * highlighted_text_material_light takes 2131034278, but the next field holds 2131034280. No
     * field in this class holds 2131034279.
     */
    public static final int highlighted_text_material_light = 2131034278;
    /**
     * The sequence steps by two here. Its zero-based position is 167, but its offset from the
     * first value is 2131034280 − 2131034112 = 168. From here on, position can no longer be
     * computed as value minus the first value.
     */
    public static final int light_transparent = 2131034280;
    /**
     * A second jump, from 2131034280 to 2131034288, leaves 2131034281 through 2131034287 held by
     * no field. This field sits at zero-based position 168 with offset 176, so from here to the
     * end the offset exceeds the position by 8.
     */
    public static final int material_blue_grey_800 = 2131034288;
    public static final int material_blue_grey_900 = 2131034289;
    public static final int material_blue_grey_950 = 2131034290;
    public static final int material_deep_teal_200 = 2131034291;
    public static final int material_deep_teal_500 = 2131034292;
    /**
     * material_grey_ suffixes also sort as strings: 100, 300, 50, 600, 800, 850, 900. So grey_50
     * lands between grey_300 and grey_600, with value 2131034295.
     */
    public static final int material_grey_100 = 2131034293;
    public static final int material_grey_300 = 2131034294;
    public static final int material_grey_50 = 2131034295;
    public static final int material_grey_600 = 2131034296;
    public static final int material_grey_800 = 2131034297;
    public static final int material_grey_850 = 2131034298;
    public static final int material_grey_900 = 2131034299;
    public static final int material_on_background_disabled = 2131034300;
    public static final int material_on_background_emphasis_high_type = 2131034301;
    public static final int material_on_background_emphasis_medium = 2131034302;
    public static final int material_on_primary_disabled = 2131034303;
    public static final int material_on_primary_emphasis_high_type = 2131034304;
    public static final int material_on_primary_emphasis_medium = 2131034305;
    public static final int material_on_surface_disabled = 2131034306;
    public static final int material_on_surface_emphasis_high_type = 2131034307;
    public static final int material_on_surface_emphasis_medium = 2131034308;
    public static final int material_on_surface_stroke = 2131034309;
    public static final int material_slider_active_tick_marks_color = 2131034310;
    public static final int material_slider_active_track_color = 2131034311;
    public static final int material_slider_halo_color = 2131034312;
    public static final int material_slider_inactive_tick_marks_color = 2131034313;
    public static final int material_slider_inactive_track_color = 2131034314;
    public static final int material_slider_thumb_color = 2131034315;
    /**
     * mtrl_ names follow every material_ name because after the shared "m", 'a' (97) < 't' (116).
     * The whole mtrl_ run therefore holds the block 2131034316 to 2131034366.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131034316;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131034317;
    public static final int mtrl_bottom_nav_item_tint = 2131034318;
    public static final int mtrl_bottom_nav_ripple_color = 2131034319;
    public static final int mtrl_btn_bg_color_selector = 2131034320;
    public static final int mtrl_btn_ripple_color = 2131034321;
    public static final int mtrl_btn_stroke_color_selector = 2131034322;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131034323;
    public static final int mtrl_btn_text_btn_ripple_color = 2131034324;
    public static final int mtrl_btn_text_color_disabled = 2131034325;
    public static final int mtrl_btn_text_color_selector = 2131034326;
    public static final int mtrl_btn_transparent_bg_color = 2131034327;
    public static final int mtrl_calendar_item_stroke_color = 2131034328;
    public static final int mtrl_calendar_selected_range = 2131034329;
    public static final int mtrl_card_view_foreground = 2131034330;
    public static final int mtrl_card_view_ripple = 2131034331;
    /**
     * mtrl_chip_ entries precede mtrl_choice_chip_ entries because "chi" sorts before "cho". So
     * mtrl_choice_chip_background_color takes 2131034337, directly after mtrl_chip_text_color.
     */
    public static final int mtrl_chip_background_color = 2131034332;
    public static final int mtrl_chip_close_icon_tint = 2131034333;
    public static final int mtrl_chip_ripple_color = 2131034334;
    public static final int mtrl_chip_surface_color = 2131034335;
    public static final int mtrl_chip_text_color = 2131034336;
    public static final int mtrl_choice_chip_background_color = 2131034337;
    public static final int mtrl_choice_chip_ripple_color = 2131034338;
    public static final int mtrl_choice_chip_text_color = 2131034339;
    public static final int mtrl_error = 2131034340;
    public static final int mtrl_fab_bg_color_selector = 2131034341;
    public static final int mtrl_fab_icon_text_color_selector = 2131034342;
    public static final int mtrl_fab_ripple_color = 2131034343;
    public static final int mtrl_filled_background_color = 2131034344;
    public static final int mtrl_filled_icon_tint = 2131034345;
    public static final int mtrl_filled_stroke_color = 2131034346;
    public static final int mtrl_indicator_text_color = 2131034347;
    public static final int mtrl_navigation_item_background_color = 2131034348;
    public static final int mtrl_navigation_item_icon_tint = 2131034349;
    public static final int mtrl_navigation_item_text_color = 2131034350;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034351;
    public static final int mtrl_outlined_icon_tint = 2131034352;
    public static final int mtrl_outlined_stroke_color = 2131034353;
    public static final int mtrl_popupmenu_overlay_color = 2131034354;
    public static final int mtrl_scrim_color = 2131034355;
    public static final int mtrl_tabs_colored_ripple_color = 2131034356;
    public static final int mtrl_tabs_icon_color_selector = 2131034357;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131034358;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131034359;
    public static final int mtrl_tabs_ripple_color = 2131034360;
    public static final int mtrl_text_btn_text_color_selector = 2131034361;
    public static final int mtrl_textinput_default_box_stroke_color = 2131034362;
    public static final int mtrl_textinput_disabled_color = 2131034363;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131034364;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131034365;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131034366;
    public static final int notification_action_color_filter = 2131034367;
    public static final int notification_icon_bg_color = 2131034368;
    public static final int notification_material_background_media_default_color = 2131034369;
    /**
     * Here the character comparison decides between case and underscore.
     * pickerview_bgColor_default and pickerview_bgColor_overlay precede pickerview_bg_topbar
     * because 'C' (67) < '_' (95) at the third character after the prefix.
     */
    public static final int pickerview_bgColor_default = 2131034370;
    public static final int pickerview_bgColor_overlay = 2131034371;
    public static final int pickerview_bg_topbar = 2131034372;
    public static final int pickerview_timebtn_nor = 2131034373;
    public static final int pickerview_timebtn_pre = 2131034374;
    public static final int pickerview_topbar_title = 2131034375;
    public static final int pickerview_wheelview_textcolor_center = 2131034376;
    public static final int pickerview_wheelview_textcolor_divider = 2131034377;
    public static final int pickerview_wheelview_textcolor_out = 2131034378;
    /**
     * A name that is a prefix of another sorts first, so picture_color_20 (2131034379) precedes
     * picture_color_20c064 (2131034380). The same rule puts picture_color_e before
     * picture_color_e0ff6100 further down.
     */
    public static final int picture_color_20 = 2131034379;
    public static final int picture_color_20c064 = 2131034380;
    public static final int picture_color_394a3e = 2131034381;
    public static final int picture_color_4d = 2131034382;
    public static final int picture_color_4e4d4e = 2131034383;
    /**
     * Mixed case inside a suffix follows the same rule. picture_color_529BeA sits after
     * picture_color_4e4d4e because '4' < '5' on the first character, and before
     * picture_color_53575e because '2' < '3' on the second.
     */
    public static final int picture_color_529BeA = 2131034384;
    public static final int picture_color_53575e = 2131034385;
    public static final int picture_color_70 = 2131034386;
    public static final int picture_color_80 = 2131034387;
    public static final int picture_color_9b = 2131034388;
    public static final int picture_color_a83 = 2131034389;
    public static final int picture_color_aab2bd = 2131034390;
    public static final int picture_color_ba3 = 2131034391;
    public static final int picture_color_bfe85d = 2131034392;
    public static final int picture_color_black = 2131034393;
    public static final int picture_color_blue = 2131034394;
    public static final int picture_color_e = 2131034395;
    public static final int picture_color_e0ff6100 = 2131034396;
    public static final int picture_color_eb = 2131034397;
    public static final int picture_color_ec = 2131034398;
    public static final int picture_color_f0 = 2131034399;
    public static final int picture_color_f2 = 2131034400;
    public static final int picture_color_fa = 2131034401;
    public static final int picture_color_fa632d = 2131034402;
    public static final int picture_color_ff572e = 2131034403;
    public static final int picture_color_ffd042 = 2131034404;
    public static final int picture_color_ffe85d = 2131034405;
    public static final int picture_color_grey = 2131034406;
    public static final int picture_color_grey_3e = 2131034407;
    public static final int picture_color_half_grey = 2131034408;
    public static final int picture_color_half_white = 2131034409;
    public static final int picture_color_light_grey = 2131034410;
    public static final int picture_color_transparent = 2131034411;
    public static final int picture_color_transparent_e0db = 2131034412;
    public static final int picture_color_transparent_white = 2131034413;
    public static final int picture_color_white = 2131034414;
    public static final int picture_list_text_color = 2131034415;
    public static final int picture_preview_text_color = 2131034416;
    /**
     * pns_action_bar_background is the only field with its prefix. It holds 2131034417, between
     * picture_preview_text_color and primary_dark_material_dark, because 'i' < 'n' < 'r' in the
     * second letter.
     */
    public static final int pns_action_bar_background = 2131034417;
    /**
     * primary_dark_material_dark and primary_dark_material_light come before primary_material_dark
     * because "primary_d" sorts ahead of "primary_m". Their values, 2131034418 and 2131034419,
     * precede 2131034420 accordingly.
     */
    public static final int primary_dark_material_dark = 2131034418;
    public static final int primary_dark_material_light = 2131034419;
    public static final int primary_material_dark = 2131034420;
    public static final int primary_material_light = 2131034421;
    public static final int primary_text_default_material_dark = 2131034422;
    public static final int primary_text_default_material_light = 2131034423;
    public static final int primary_text_disabled_material_dark = 2131034424;
    public static final int primary_text_disabled_material_light = 2131034425;
    public static final int radiobutton_themeable_attribute_color = 2131034426;
    public static final int ripple_material_dark = 2131034427;
    public static final int ripple_material_light = 2131034428;
    public static final int scankit_mask = 2131034429;
    public static final int scankit_viewfinder_corner = 2131034430;
    public static final int scankit_viewfinder_frame = 2131034431;
    public static final int scankit_viewfinder_lasers = 2131034432;
    public static final int scankit_viewfinder_mask = 2131034433;
    public static final int scankit_viewfinder_result_point_color = 2131034434;
    public static final int scankit_viewfinder_text_color = 2131034435;
    public static final int scankit_viewfinder_translant = 2131034436;
    public static final int secondary_text_default_material_dark = 2131034437;
    public static final int secondary_text_default_material_light = 2131034438;
    public static final int secondary_text_disabled_material_dark = 2131034439;
    public static final int secondary_text_disabled_material_light = 2131034440;
    public static final int shimmer_color = 2131034441;
    public static final int style_color = 2131034442;
    /**
     * switch_thumb_disabled_, switch_thumb_material_ and switch_thumb_normal_ order by 'd' < 'm' <
     * 'n'. Within each pair, _dark precedes _light, which gives six consecutive values from
     * 2131034443 to 2131034448.
     */
    public static final int switch_thumb_disabled_material_dark = 2131034443;
    public static final int switch_thumb_disabled_material_light = 2131034444;
    public static final int switch_thumb_material_dark = 2131034445;
    public static final int switch_thumb_material_light = 2131034446;
    public static final int switch_thumb_normal_material_dark = 2131034447;
    public static final int switch_thumb_normal_material_light = 2131034448;
    public static final int test_mtrl_calendar_day = 2131034449;
    public static final int test_mtrl_calendar_day_selected = 2131034450;
    public static final int tooltip_background_dark = 2131034451;
    public static final int tooltip_background_light = 2131034452;
    /**
     * ucrop_color_ba3 and ucrop_color_ec share suffixes with picture_color_ba3 and
     * picture_color_ec but are separate fields. Their values are 2131034455 and 2131034464,
     * against 2131034391 and 2131034398, so equal suffixes never share a value in this table.
     */
    public static final int ucrop_color_active_aspect_ratio = 2131034453;
    public static final int ucrop_color_active_controls_color = 2131034454;
    public static final int ucrop_color_ba3 = 2131034455;
    public static final int ucrop_color_black = 2131034456;
    public static final int ucrop_color_blaze_orange = 2131034457;
    public static final int ucrop_color_crop_background = 2131034458;
    public static final int ucrop_color_default_crop_frame = 2131034459;
    public static final int ucrop_color_default_crop_grid = 2131034460;
    public static final int ucrop_color_default_dimmed = 2131034461;
    public static final int ucrop_color_default_logo = 2131034462;
    public static final int ucrop_color_ebony_clay = 2131034463;
    public static final int ucrop_color_ec = 2131034464;
    public static final int ucrop_color_heather = 2131034465;
    public static final int ucrop_color_inactive_aspect_ratio = 2131034466;
    public static final int ucrop_color_inactive_controls_color = 2131034467;
    public static final int ucrop_color_progress_wheel_line = 2131034468;
    public static final int ucrop_color_statusbar = 2131034469;
    public static final int ucrop_color_toolbar = 2131034470;
    public static final int ucrop_color_toolbar_widget = 2131034471;
    public static final int ucrop_color_white = 2131034472;
    public static final int ucrop_color_widget = 2131034473;
    public static final int ucrop_color_widget_active = 2131034474;
    public static final int ucrop_color_widget_background = 2131034475;
    public static final int ucrop_color_widget_rotate_angle = 2131034476;
    public static final int ucrop_color_widget_rotate_mid_line = 2131034477;
    public static final int ucrop_color_widget_text = 2131034478;
    public static final int ucrop_scale_text_view_selector = 2131034479;
    /**
     * upsdk_ names follow every ucrop_ name because 'c' < 'p' at the second character. That puts
     * upsdk_blue_text_007dff at 2131034480, one past ucrop_scale_text_view_selector.
     */
    public static final int upsdk_blue_text_007dff = 2131034480;
    public static final int upsdk_category_button_select_pressed = 2131034481;
    public static final int upsdk_color_gray_1 = 2131034482;
    public static final int upsdk_color_gray_10 = 2131034483;
    public static final int upsdk_color_gray_7 = 2131034484;
    public static final int upsdk_white = 2131034485;
    /**
     * The xupdate_ run closes the list because 'x' sorts after every other leading character used
     * in these names. Its six fields take the last six values, 2131034486 through 2131034491.
     */
    public static final int xupdate_button_text_color = 2131034486;
    public static final int xupdate_close_line_color = 2131034487;
    public static final int xupdate_content_text_color = 2131034488;
    public static final int xupdate_default_bg_color = 2131034489;
    public static final int xupdate_default_theme_color = 2131034490;
    /**
     * Last and largest value. It lies 379 above the first, so the range covers 380 values for 372
     * fields. The difference of 8 is the one value at the first jump plus the seven at the second.
     */
    public static final int xupdate_title_text_color = 2131034491;
}
