/*
 * Maps layout names to fixed int IDs, one public static final int per name, with no methods, no
 * changing state and no call order to respect. Every value shares the upper 16 bits 0x7F0B, and
 * the low 16 bits rise as the names go down the list in character order, from 0x0000 at
 * _xpopup_adapter_text to 0x01EB at xupdate_layout_update_prompter. Each field is a compile-time
 * constant, so javac copies its value into any class that reads it; editing a number here leaves
 * classes already compiled against it holding the old number until they are rebuilt. The menu,
 * mipmap and plurals classes below follow the same scheme with upper halves 0x7F0C, 0x7F0D and
 * 0x7F0E.
 */
package com.example.common;

/**
 * Only static constants live here, so a value is read straight from the class without an instance,
 * e.g. R$layout.common_dialog gives 2131427388.
 */
public final class R$layout {
    /**
     * The first value is the base of the block: 2131427328 = 0x7F000000 (2130706432) + 0x0B0000
     * (720896) = 0x7F0B0000, so its low half is zero and every later entry's low half is its value
     * minus this base.
     */
    public static final int _xpopup_adapter_text = 2131427328;
    public static final int _xpopup_adapter_text_match = 2131427329;
    public static final int _xpopup_attach_impl_list = 2131427330;
    public static final int _xpopup_attach_popup_view = 2131427331;
    public static final int _xpopup_bottom_impl_list = 2131427332;
    public static final int _xpopup_bottom_popup_view = 2131427333;
    public static final int _xpopup_center_impl_confirm = 2131427334;
    public static final int _xpopup_center_impl_list = 2131427335;
    public static final int _xpopup_center_impl_loading = 2131427336;
    public static final int _xpopup_center_popup_view = 2131427337;
    /**
     * Within an unbroken run an ID equals the base plus the number of names listed before it: ten
     * names precede _xpopup_divider, and 2131427338 − 2131427328 = 10.
     */
    public static final int _xpopup_divider = 2131427338;
    public static final int _xpopup_drawer_popup_view = 2131427339;
    public static final int _xpopup_fullscreen_popup_view = 2131427340;
    public static final int _xpopup_image_viewer_popup_view = 2131427341;
    public static final int _xpopup_part_shadow_popup_view = 2131427342;
    /**
     * These two names differ only by an underscore and hold distinct values, 2131427342 and
     * 2131427343, so the exact spelling a caller uses decides which entry it gets.
     */
    public static final int _xpopup_partshadow_popup_view = 2131427343;
    /**
     * The abc_ names continue the count with no break: '_' sorts before 'a', so the _xpopup_ block
     * ends at 0x7F0B000F and abc_action_bar_title_item takes the next value, 0x7F0B0010.
     */
    public static final int abc_action_bar_title_item = 2131427344;
    public static final int abc_action_bar_up_container = 2131427345;
    public static final int abc_action_menu_item_layout = 2131427346;
    public static final int abc_action_menu_layout = 2131427347;
    public static final int abc_action_mode_bar = 2131427348;
    public static final int abc_action_mode_close_item_material = 2131427349;
    public static final int abc_activity_chooser_view = 2131427350;
    public static final int abc_activity_chooser_view_list_item = 2131427351;
    public static final int abc_alert_dialog_button_bar_material = 2131427352;
    public static final int abc_alert_dialog_material = 2131427353;
    public static final int abc_alert_dialog_title_material = 2131427354;
    public static final int abc_cascading_menu_item_layout = 2131427355;
    public static final int abc_dialog_title_material = 2131427356;
    public static final int abc_expanded_menu_layout = 2131427357;
    public static final int abc_list_menu_item_checkbox = 2131427358;
    public static final int abc_list_menu_item_icon = 2131427359;
    public static final int abc_list_menu_item_layout = 2131427360;
    public static final int abc_list_menu_item_radio = 2131427361;
    public static final int abc_popup_menu_header_item_layout = 2131427362;
    public static final int abc_popup_menu_item_layout = 2131427363;
    public static final int abc_screen_content_include = 2131427364;
    public static final int abc_screen_simple = 2131427365;
    public static final int abc_screen_simple_overlay_action_mode = 2131427366;
    public static final int abc_screen_toolbar = 2131427367;
    public static final int abc_search_dropdown_item_icons_2line = 2131427368;
    public static final int abc_search_view = 2131427369;
    public static final int abc_select_dialog_material = 2131427370;
    public static final int abc_tooltip = 2131427371;
    /**
     * Order is by character, not by word: activity_endisable_service (2131427372) comes right
     * after abc_tooltip (2131427371) because 'b' sorts before 'c' in the second letter.
     */
    public static final int activity_endisable_service = 2131427372;
    public static final int authsdk_dialog_layout = 2131427373;
    public static final int authsdk_loading_dialog_layout = 2131427374;
    public static final int base_dialog_layout = 2131427375;
    public static final int base_layout_default = 2131427376;
    public static final int base_layout_empty = 2131427377;
    /**
     * The names base_layout_empty and base_layout_empty_new also appear in R$mipmap, there as
     * 2131558404 and 2131558405; names are unique only within one class, so a value taken from the
     * wrong class refers to a different entry.
     */
    public static final int base_layout_empty_new = 2131427378;
    public static final int base_layout_error = 2131427379;
    public static final int base_layout_loading = 2131427380;
    public static final int base_layout_no_network = 2131427381;
    public static final int base_layout_placeholder = 2131427382;
    public static final int base_layout_toast = 2131427383;
    public static final int base_layout_toast_square = 2131427384;
    public static final int brvah_quick_view_load_more = 2131427385;
    public static final int common_activity_easy_play = 2131427386;
    public static final int common_activity_web = 2131427387;
    public static final int common_dialog = 2131427388;
    public static final int common_dialog2 = 2131427389;
    public static final int common_dialog_update = 2131427390;
    public static final int common_dialog_update_last = 2131427391;
    public static final int common_footer_classics = 2131427392;
    /**
     * A name that extends another sorts right after it, so common_footer_classics52 (2131427393)
     * sits one above common_footer_classics (2131427392) and before common_header_classics.
     */
    public static final int common_footer_classics52 = 2131427393;
    public static final int common_header_classics = 2131427394;
    public static final int common_layout_empty_with_add = 2131427395;
    public static final int common_view_common_bold_money = 2131427396;
    public static final int common_view_common_money = 2131427397;
    public static final int common_view_custom_edit_text_view = 2131427398;
    public static final int common_view_foot = 2131427399;
    public static final int common_view_foot_52 = 2131427400;
    public static final int custom_dialog = 2131427401;
    public static final int design_bottom_navigation_item = 2131427402;
    public static final int design_bottom_sheet_dialog = 2131427403;
    public static final int design_layout_snackbar = 2131427404;
    public static final int design_layout_snackbar_include = 2131427405;
    public static final int design_layout_tab_icon = 2131427406;
    public static final int design_layout_tab_text = 2131427407;
    public static final int design_menu_item_action_area = 2131427408;
    public static final int design_navigation_item = 2131427409;
    public static final int design_navigation_item_header = 2131427410;
    public static final int design_navigation_item_separator = 2131427411;
    public static final int design_navigation_item_subheader = 2131427412;
    public static final int design_navigation_menu = 2131427413;
    public static final int design_navigation_menu_item = 2131427414;
    public static final int design_text_input_end_icon = 2131427415;
    public static final int design_text_input_start_icon = 2131427416;
    public static final int hms_download_progress = 2131427417;
    public static final int include_pickerview_topbar = 2131427418;
    /**
     * The count breaks here: include_pickerview_topbar is 2131427418 (low half 0x005A) and
     * layout_basepickerview is 2131427422 (0x005E), so no name in this class holds the three
     * values between them and list position no longer predicts the ID from this point on.
     */
    public static final int layout_basepickerview = 2131427422;
    public static final int layout_default_item_skeleton = 2131427423;
    public static final int layout_shimmer = 2131427424;
    /**
     * A much larger step follows: layout_shimmer is 2131427424 (0x0060) and mtrl_alert_dialog is
     * 2131427691 (0x016B), 267 apart, so a test that treats every value between the smallest and
     * largest constant as a known layout would also accept the 266 values between these two.
     */
    public static final int mtrl_alert_dialog = 2131427691;
    public static final int mtrl_alert_dialog_actions = 2131427692;
    public static final int mtrl_alert_dialog_title = 2131427693;
    public static final int mtrl_alert_select_dialog_item = 2131427694;
    public static final int mtrl_alert_select_dialog_multichoice = 2131427695;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131427696;
    public static final int mtrl_calendar_day = 2131427697;
    public static final int mtrl_calendar_day_of_week = 2131427698;
    public static final int mtrl_calendar_days_of_week = 2131427699;
    public static final int mtrl_calendar_horizontal = 2131427700;
    public static final int mtrl_calendar_month = 2131427701;
    public static final int mtrl_calendar_month_labeled = 2131427702;
    public static final int mtrl_calendar_month_navigation = 2131427703;
    public static final int mtrl_calendar_months = 2131427704;
    public static final int mtrl_calendar_vertical = 2131427705;
    public static final int mtrl_calendar_year = 2131427706;
    public static final int mtrl_layout_snackbar = 2131427707;
    public static final int mtrl_layout_snackbar_include = 2131427708;
    public static final int mtrl_picker_actions = 2131427709;
    public static final int mtrl_picker_dialog = 2131427710;
    public static final int mtrl_picker_fullscreen = 2131427711;
    public static final int mtrl_picker_header_dialog = 2131427712;
    public static final int mtrl_picker_header_fullscreen = 2131427713;
    public static final int mtrl_picker_header_selection_text = 2131427714;
    public static final int mtrl_picker_header_title_text = 2131427715;
    public static final int mtrl_picker_header_toggle = 2131427716;
    public static final int mtrl_picker_text_input_date = 2131427717;
    public static final int mtrl_picker_text_input_date_range = 2131427718;
    /**
     * From mtrl_alert_dialog through push_pure_pic_notification the values rise by exactly 1 per
     * line, so notification_action is 2131427691 + 28 = 2131427719, one step for each of the 28
     * names from mtrl_alert_dialog down to it.
     */
    public static final int notification_action = 2131427719;
    public static final int notification_action_tombstone = 2131427720;
    public static final int notification_media_action = 2131427721;
    public static final int notification_media_cancel_action = 2131427722;
    public static final int notification_template_big_media = 2131427723;
    public static final int notification_template_big_media_custom = 2131427724;
    public static final int notification_template_big_media_narrow = 2131427725;
    public static final int notification_template_big_media_narrow_custom = 2131427726;
    public static final int notification_template_custom_big = 2131427727;
    public static final int notification_template_icon_group = 2131427728;
    public static final int notification_template_lines_media = 2131427729;
    public static final int notification_template_media = 2131427730;
    public static final int notification_template_media_custom = 2131427731;
    public static final int notification_template_part_chronometer = 2131427732;
    public static final int notification_template_part_time = 2131427733;
    public static final int notification_view = 2131427734;
    public static final int pickerview_options = 2131427735;
    public static final int pickerview_time = 2131427736;
    public static final int picture_activity_external_preview = 2131427737;
    public static final int picture_activity_video_play = 2131427738;
    public static final int picture_album_folder_item = 2131427739;
    public static final int picture_alert_dialog = 2131427740;
    public static final int picture_audio_dialog = 2131427741;
    public static final int picture_bottom_bar = 2131427742;
    public static final int picture_camera_view = 2131427743;
    public static final int picture_dialog_camera_selected = 2131427744;
    public static final int picture_empty = 2131427745;
    public static final int picture_image_grid_item = 2131427746;
    public static final int picture_image_preview = 2131427747;
    public static final int picture_item_camera = 2131427748;
    public static final int picture_new_bottom_bar = 2131427749;
    public static final int picture_new_title_bar = 2131427750;
    public static final int picture_play_audio = 2131427751;
    public static final int picture_preview = 2131427752;
    public static final int picture_prompt_dialog = 2131427753;
    public static final int picture_selector = 2131427754;
    public static final int picture_title_bar = 2131427755;
    public static final int picture_wechat_preview_gallery = 2131427756;
    public static final int picture_wechat_style_preview = 2131427757;
    public static final int picture_wechat_style_selector = 2131427758;
    public static final int picture_wind_base_dialog = 2131427759;
    public static final int picture_window_folder = 2131427760;
    public static final int push_expandable_big_image_notification = 2131427761;
    public static final int push_expandable_big_text_notification = 2131427762;
    public static final int push_pure_pic_notification = 2131427763;
    /**
     * The step here is 2, not 1: push_pure_pic_notification is 2131427763 and
     * scankit_dialog_layout is 2131427765, so no name in this class holds 2131427764.
     */
    public static final int scankit_dialog_layout = 2131427765;
    public static final int scankit_layout = 2131427766;
    public static final int scankit_layout_offsceen = 2131427767;
    public static final int scankit_post_layout = 2131427768;
    public static final int scankit_zxl_capture = 2131427769;
    public static final int scankit_zxl_capture_customed = 2131427770;
    public static final int scankit_zxl_capture_new = 2131427771;
    public static final int select_dialog_item_material = 2131427772;
    public static final int select_dialog_multichoice_material = 2131427773;
    public static final int select_dialog_singlechoice_material = 2131427774;
    public static final int sh_default_progress_layout = 2131427775;
    public static final int sh_item_photoview = 2131427776;
    public static final int sh_layout_preview = 2131427777;
    public static final int srl_classics_footer = 2131427778;
    public static final int srl_classics_header = 2131427779;
    public static final int support_simple_spinner_dropdown_item = 2131427780;
    /**
     * The test_ entries are ordinary public constants like the rest; nothing in this class sets
     * them apart from the other names.
     */
    public static final int test_action_chip = 2131427781;
    public static final int test_chip_zero_corner_radius = 2131427782;
    public static final int test_design_checkbox = 2131427783;
    public static final int test_design_radiobutton = 2131427784;
    public static final int test_reflow_chipgroup = 2131427785;
    public static final int test_toolbar = 2131427786;
    public static final int test_toolbar_custom_background = 2131427787;
    public static final int test_toolbar_elevation = 2131427788;
    public static final int test_toolbar_surface = 2131427789;
    public static final int text_view_with_line_height_from_appearance = 2131427790;
    public static final int text_view_with_line_height_from_layout = 2131427791;
    public static final int text_view_with_line_height_from_style = 2131427792;
    public static final int text_view_with_theme_line_height = 2131427793;
    public static final int text_view_without_line_height = 2131427794;
    /**
     * Values stay consecutive from scankit_dialog_layout to the end, so ucrop_activity_photobox is
     * 2131427765 + 30 = 2131427795, matching the 30 names from scankit_dialog_layout down to it.
     */
    public static final int ucrop_activity_photobox = 2131427795;
    public static final int ucrop_aspect_ratio = 2131427796;
    public static final int ucrop_controls = 2131427797;
    public static final int ucrop_layout_rotate_wheel = 2131427798;
    public static final int ucrop_layout_scale_wheel = 2131427799;
    public static final int ucrop_picture_gf_adapter_edit_list = 2131427800;
    public static final int ucrop_view = 2131427801;
    public static final int upsdk_app_dl_progress_dialog = 2131427802;
    public static final int upsdk_ota_update_view = 2131427803;
    public static final int upush_bar_image_notification = 2131427804;
    public static final int upush_notification = 2131427805;
    public static final int utils_toast_view = 2131427806;
    public static final int video_brightness = 2131427807;
    public static final int video_layout_ad = 2131427808;
    public static final int video_layout_custom = 2131427809;
    public static final int video_layout_normal = 2131427810;
    public static final int video_layout_sample_ad = 2131427811;
    public static final int video_layout_standard = 2131427812;
    public static final int video_progress_dialog = 2131427813;
    public static final int video_volume_dialog = 2131427814;
    public static final int widget_pns_action_bar = 2131427815;
    public static final int widget_pns_optional_viewgroup = 2131427816;
    public static final int widget_pns_protocol = 2131427817;
    public static final int xupdate_dialog_update = 2131427818;
    /**
     * This last and highest value, 2131427819 = 0x7F0B01EB, closes the span 0x7F0B0000 to
     * 0x7F0B01EB, which covers 492 values; the 222 names declared here plus the 3 + 266 + 1 unheld
     * values in the three breaks above account for all 492.
     */
    public static final int xupdate_layout_update_prompter = 2131427819;
}
