/*
 * Maps each string resource name to an int identifier, held as public static final constants of a
 * final class that has no methods or state. A field holds the ID, not the text. Android lookups
 * such as Context.getString(int) or TextView.setText(int) turn the ID into a string, but plain
 * Java treats it as a number, so "Error: " + R$string.base_error yields "Error: 2131755069".
 * Values rise with the names in alphabetical order from 2131755026 to 2131755474, with gaps, and
 * lie between the R$plurals value and the R$xml range. As with any constant variable, callers
 * compile the number in, so changing one here needs those callers rebuilt.
 */
package com.example.base;

/**
 * The dollar sign belongs to the class name. The fields are pairwise distinct, so a switch over
 * several of them compiles. A switch that mixes them with R$layout constants would also compile,
 * because the two ranges do not overlap.
 */
public final class R$string {
  /**
   * First and smallest value, 2131755026; the abc_ names that follow step by one up to 2131755052.
   */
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

  /**
   * app_name skips 2131755053 and lands on 2131755054, so neighbouring names cannot be reached by
   * adding one.
   */
  public static final int app_name = 2131755054;

  public static final int appbar_scrolling_view_behavior = 2131755055;

  public static final int banner_adapter_null_error = 2131755057;

  public static final int banner_adapter_use_error = 2131755058;

  /**
   * base_cancel is one of several similarly named IDs, alongside hms_cancel (2131755136),
   * mtrl_picker_cancel (2131755292), upsdk_cancel (2131755457) and upsdk_ota_cancel (2131755465).
   * Each is a separate resource, so swapping the prefix selects a different one.
   */
  public static final int base_cancel = 2131755059;

  public static final int base_check_update = 2131755060;

  public static final int base_click_me_to_retry = 2131755061;

  /**
   * Likewise, base_confirm (2131755062) is distinct from hms_confirm (2131755140) and
   * mtrl_picker_confirm (2131755293).
   */
  public static final int base_confirm = 2131755062;

  public static final int base_current_version = 2131755063;

  public static final int base_delete_success = 2131755064;

  public static final int base_empty_home = 2131755065;

  public static final int base_empty_tips_btn = 2131755066;

  public static final int base_empty_tips_netword = 2131755067;

  public static final int base_empty_tips_null = 2131755068;

  public static final int base_error = 2131755069;

  public static final int base_fine_no_data = 2131755070;

  /**
   * The base_footer_ group has seven names and the base_header_ group has six. srlTextNothing
   * exists only for the footer, so matching header and footer IDs by suffix finds no header ID for
   * that case.
   */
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

  /**
   * base_sell_out (2131755092) and base_sold_out (2131755093) differ by one letter and one number
   * but are separate IDs; picking the wrong one compiles without warning.
   */
  public static final int base_sell_out = 2131755092;

  public static final int base_sold_out = 2131755093;

  public static final int base_update = 2131755094;

  public static final int base_upversion_notify = 2131755095;

  public static final int base_version_update = 2131755096;

  public static final int base_wait_tips = 2131755097;

  /**
   * Values skip from 2131755097 to 2131755101 here, the start of a run that ends at brvah_loading,
   * 2131755105.
   */
  public static final int bottom_sheet_behavior = 2131755101;

  public static final int brvah_load_complete = 2131755102;

  public static final int brvah_load_end = 2131755103;

  public static final int brvah_load_failed = 2131755104;

  public static final int brvah_loading = 2131755105;

  public static final int character_counter_content_description = 2131755107;

  public static final int character_counter_overflowed_content_description = 2131755108;

  public static final int character_counter_pattern = 2131755109;

  public static final int chip_text = 2131755110;

  public static final int clear_text_end_icon_content_description = 2131755111;

  /**
   * error_icon_content_description opens a new run at 2131755126, 15 above
   * clear_text_end_icon_content_description. The run carries on without gaps through
   * hms_update_title at 2131755159.
   */
  public static final int error_icon_content_description = 2131755126;

  public static final int exposed_dropdown_menu_content_description = 2131755127;

  public static final int fab_transformation_scrim_behavior = 2131755128;

  public static final int fab_transformation_sheet_behavior = 2131755129;

  public static final int hide_bottom_view_on_scroll_behavior = 2131755130;

  /**
   * The 29 hms_ names form one unbroken run, 2131755131 through 2131755159, one number per name in
   * alphabetical order.
   */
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

  /**
   * icon_content_description sits at 2131755163, then the indicator_ IDs at 2131755166 and
   * 2131755167; short gaps like these occur throughout.
   */
  public static final int icon_content_description = 2131755163;

  public static final int indicator_color_error = 2131755166;

  public static final int indicator_null_error = 2131755167;

  public static final int item_view_role_description = 2131755168;

  /**
   * A jump of 114, from 2131755168 for item_view_role_description to 2131755282, the largest gap
   * in this class.
   */
  public static final int material_slider_range_end = 2131755282;

  public static final int material_slider_range_start = 2131755283;

  public static final int mtrl_badge_numberless_content_description = 2131755285;

  public static final int mtrl_chip_close_icon_content_description = 2131755286;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131755287;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131755288;

  /**
   * The mtrl_picker_ names run without gaps from 2131755289 to 2131755319: 31 names for 31
   * numbers.
   */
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

  /**
   * The nav_app_bar_ IDs continue that run: 2131755320 and 2131755321 directly follow the last
   * mtrl_picker_ value.
   */
  public static final int nav_app_bar_navigate_up_description = 2131755320;

  public static final int nav_app_bar_open_drawer_description = 2131755321;

  public static final int password_toggle_content_description = 2131755325;

  public static final int path_password_eye = 2131755326;

  public static final int path_password_eye_mask_strike_through = 2131755327;

  public static final int path_password_eye_mask_visible = 2131755328;

  public static final int path_password_strike_through = 2131755329;

  /**
   * After 2131755329 the values jump by 72 to 2131755401.
   */
  public static final int push_cat_body = 2131755401;

  public static final int push_cat_head = 2131755402;

  public static final int rationale_ask = 2131755403;

  public static final int rationale_ask_again = 2131755404;

  public static final int search_menu_title = 2131755413;

  public static final int status_bar_notification_info_overflow = 2131755431;

  public static final int title_settings_dialog = 2131755435;

  /**
   * The 25 upsdk_ names run unbroken from 2131755450 to 2131755474.
   */
  public static final int upsdk_app_dl_installing = 2131755450;

  public static final int upsdk_app_download_info_new = 2131755451;

  public static final int upsdk_app_download_installing = 2131755452;

  public static final int upsdk_app_size = 2131755453;

  public static final int upsdk_app_version = 2131755454;

  public static final int upsdk_appstore_install = 2131755455;

  /**
   * This field and upsdk_store_url (2131755470) hold resource IDs like every other field here. The
   * text they stand for, whatever it contains, is only reachable by resolving the ID.
   */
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

  /**
   * Largest value, 2131755474, below the smallest R$xml value, 2131951616. Every R$string ID is
   * above the single R$plurals ID, 2131623936, so these classes never share a number.
   */
  public static final int upsdk_update_check_no_new_version = 2131755474;
}
