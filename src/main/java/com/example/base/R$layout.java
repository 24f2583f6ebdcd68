/*
 * Maps each layout name to an int resource identifier, kept as public static final constants of
 * one final class with no methods or state. Callers read a field and pass the int to Android
 * layout APIs such as LayoutInflater.inflate, which take a resource ID rather than a view. Each
 * initializer is a constant expression, so Java copies the value into every class that reads it,
 * and a changed number here only reaches those callers once they are recompiled. Values rise with
 * the names in alphabetical order, but not in steps of one throughout.
 */
package com.example.base;

/**
 * The dollar sign is part of the class name, so Java source refers to these fields as
 * R$layout.name. Reading one of them does not run this class's initialization, because a constant
 * variable is resolved when the caller is compiled. The values are pairwise distinct, so any of
 * them can share one switch as case labels without a duplicate-label error.
 */
public final class R$layout {
  /**
   * Smallest value in this class, 2131427344; each of the next 28 names adds one, up to 2131427372
   * for activity_endisable_service.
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

  public static final int activity_endisable_service = 2131427372;

  /**
   * The sequence jumps by three here: 2131427375 follows 2131427372. Never compute an ID by adding
   * an offset to a neighbouring one; reference the named field instead.
   */
  public static final int base_dialog_layout = 2131427375;

  public static final int base_layout_default = 2131427376;

  /**
   * R$mipmap also declares base_layout_empty, with 2131558404 instead of 2131427377; the two are
   * unrelated ints, so the class qualifier decides which resource a caller gets.
   */
  public static final int base_layout_empty = 2131427377;

  /**
   * The same pairing applies here: R$mipmap.base_layout_empty_new is 2131558405, not 2131427378.
   */
  public static final int base_layout_empty_new = 2131427378;

  public static final int base_layout_error = 2131427379;

  public static final int base_layout_loading = 2131427380;

  public static final int base_layout_no_network = 2131427381;

  public static final int base_layout_placeholder = 2131427382;

  public static final int base_layout_toast = 2131427383;

  public static final int base_layout_toast_square = 2131427384;

  public static final int brvah_quick_view_load_more = 2131427385;

  /**
   * Jumps by 16 from brvah_quick_view_load_more (2131427385 to 2131427401), then runs in steps of
   * one through hms_download_progress at 2131427417.
   */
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

  /**
   * The widest gap in this class: mtrl_alert_dialog is 2131427691, 274 above
   * hms_download_progress. From here the values are contiguous up to notification_action_tombstone
   * at 2131427720.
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

  public static final int notification_action = 2131427719;

  public static final int notification_action_tombstone = 2131427720;

  /**
   * After 2131427720 the values skip to 2131427727, and later from 2131427728 to 2131427732, so
   * the notification_ constants do not form one contiguous block.
   */
  public static final int notification_template_custom_big = 2131427727;

  public static final int notification_template_icon_group = 2131427728;

  public static final int notification_template_part_chronometer = 2131427732;

  public static final int notification_template_part_time = 2131427733;

  public static final int notification_view = 2131427734;

  public static final int push_expandable_big_image_notification = 2131427761;

  public static final int push_expandable_big_text_notification = 2131427762;

  public static final int push_pure_pic_notification = 2131427763;

  public static final int select_dialog_item_material = 2131427772;

  public static final int select_dialog_multichoice_material = 2131427773;

  public static final int select_dialog_singlechoice_material = 2131427774;

  /**
   * From here, 2131427780, through text_view_without_line_height at 2131427794 the values are
   * contiguous: 15 names for 15 numbers.
   */
  public static final int support_simple_spinner_dropdown_item = 2131427780;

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
   * Jumps by eight to 2131427802; the last four names then run contiguously.
   */
  public static final int upsdk_app_dl_progress_dialog = 2131427802;

  public static final int upsdk_ota_update_view = 2131427803;

  public static final int upush_bar_image_notification = 2131427804;

  /**
   * Largest value here, 2131427805. It stays below the smallest R$mipmap value, 2131558400, so a
   * layout ID never equals one from R$mipmap, R$plurals, R$string or R$xml.
   */
  public static final int upush_notification = 2131427805;
}
