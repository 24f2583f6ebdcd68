/*
 * Maps each name to a fixed int so that other code can pass around a number instead of the text it
 * names. All values share the upper half 0x7f10, and the lower 16 bits count up by exactly one in
 * declaration order, from 0x7f100000 to 0x7f1001f0. The names run in plain character-code order,
 * so uppercase letters sort before lowercase ones and an underscore (0x5F) sorts before any
 * lowercase letter. Every field is static final and set from a literal, so Java copies the number
 * into each class that reads it, and a changed value reaches only the callers that are recompiled.
 * Nothing here holds state or needs a call order.
 */
package com.dradatro.care;

/**
 * Being final and holding only constants, the class has no behaviour of its own. Its implicit
 * constructor still exists, but an instance carries nothing, so fields are meant to be read
 * through the class name. Every value is below 0x7fffffff, so each one is a positive int, and
 * comparing any two as signed ints gives the same order as their declaration.
 */
public final class R$string {
  /**
   * This is the first entry, with low half 0x0000. In decimal, 0x7f100000 is 0x7f000000
   * (2130706432) plus 0x100000 (1048576), which gives 2131755008. Every later constant equals
   * 2131755008 plus its zero-based position in this list.
   */
  public static final int N_NCalendar_calendar_background_illegal=0x7f100000;

  /**
   * After the shared prefix N_NCalendar_, the three neighbours compare as 'ca' < 'ch' < 's', which
   * gives them the values 0x7f100000, 0x7f100001 and 0x7f100002. The same character-by-character
   * rule decides where any added name would fall.
   */
  public static final int N_NCalendar_child_num=0x7f100001;

  public static final int N_NCalendar_set_calendar_background_illegal=0x7f100002;

  /**
   * N_calendarState_illegal comes after the N_NCalendar_ names because, at the third character,
   * uppercase 'N' (0x4E) is lower than lowercase 'c' (0x63). Letter case, not meaning, decides
   * this placement.
   */
  public static final int N_calendarState_illegal=0x7f100003;

  public static final int N_date_format_illegal=0x7f100004;

  public static final int N_date_format_jump=0x7f100005;

  public static final int N_disabledString=0x7f100006;

  public static final int N_end_after_20991231=0x7f100007;

  public static final int N_factual_scroll_view=0x7f100008;

  public static final int N_holidayText=0x7f100009;

  /**
   * The low half 0x000a is 10, so this is the eleventh constant; in decimal it is 2131755008 + 10
   * = 2131755018.
   */
  public static final int N_initialize_date_illegal=0x7f10000a;

  public static final int N_set_checked_dates_count_illegal=0x7f10000b;

  public static final int N_set_checked_dates_illegal=0x7f10000c;

  public static final int N_start_after_end=0x7f10000d;

  public static final int N_start_before_19010101=0x7f10000e;

  public static final int N_stretch_month_height=0x7f10000f;

  public static final int N_workdayText=0x7f100010;

  /**
   * The name sits between the N_ group and the abc_ group because 'S' (0x53) comes after 'N'
   * (0x4E) and before 'a' (0x61). Its value is 0x7f100000 + 17 = 0x7f100011, which is 2131755025
   * in decimal.
   */
  public static final int SDK_AUTHENTICATION_SUCCESS=0x7f100011;

  public static final int abc_action_bar_home_description=0x7f100012;

  public static final int abc_action_bar_up_description=0x7f100013;

  public static final int abc_action_menu_overflow_description=0x7f100014;

  public static final int abc_action_mode_done=0x7f100015;

  /**
   * This name comes before abc_activitychooserview_choose_application because, right after
   * abc_activity, the underscore (0x5F) is lower than 'c' (0x63). Both still step by one: 0x16,
   * then 0x17.
   */
  public static final int abc_activity_chooser_view_see_all=0x7f100016;

  public static final int abc_activitychooserview_choose_application=0x7f100017;

  public static final int abc_capital_off=0x7f100018;

  public static final int abc_capital_on=0x7f100019;

  public static final int abc_menu_alt_shortcut_label=0x7f10001a;

  public static final int abc_menu_ctrl_shortcut_label=0x7f10001b;

  public static final int abc_menu_delete_shortcut_label=0x7f10001c;

  public static final int abc_menu_enter_shortcut_label=0x7f10001d;

  public static final int abc_menu_function_shortcut_label=0x7f10001e;

  public static final int abc_menu_meta_shortcut_label=0x7f10001f;

  public static final int abc_menu_shift_shortcut_label=0x7f100020;

  public static final int abc_menu_space_shortcut_label=0x7f100021;

  public static final int abc_menu_sym_shortcut_label=0x7f100022;

  public static final int abc_prepend_shortcut_label=0x7f100023;

  /**
   * abc_search_hint comes ahead of the abc_searchview_ entries because the underscore after
   * "search" is lower than 'v'. That is why the value 0x24 lands before the four searchview values
   * 0x25 to 0x28.
   */
  public static final int abc_search_hint=0x7f100024;

  public static final int abc_searchview_description_clear=0x7f100025;

  public static final int abc_searchview_description_query=0x7f100026;

  public static final int abc_searchview_description_search=0x7f100027;

  public static final int abc_searchview_description_submit=0x7f100028;

  public static final int abc_searchview_description_voice=0x7f100029;

  public static final int abc_shareactionprovider_share_with=0x7f10002a;

  public static final int abc_shareactionprovider_share_with_application=0x7f10002b;

  public static final int abc_toolbar_collapse_description=0x7f10002c;

  public static final int androidx_camera_default_config_provider=0x7f10002d;

  /**
   * Since app_name is a compile-time constant, it can be used directly as a case label in a
   * switch. That case then holds the literal 0x7f10002e, which is 46 above the base, or 2131755054
   * in decimal.
   */
  public static final int app_name=0x7f10002e;

  public static final int appbar_scrolling_view_behavior=0x7f10002f;

  public static final int authsdk_app_name=0x7f100030;

  public static final int banner_adapter_null_error=0x7f100031;

  public static final int banner_adapter_use_error=0x7f100032;

  /**
   * base_cancel is one of many separate cancel names: main_cancel, hms_cancel, picture_cancel,
   * pickerview_cancel, upsdk_cancel, xpopup_cancel and mtrl_picker_cancel. Each has its own value,
   * here 0x7f100033, so using one name in place of another changes which entry is looked up,
   * however alike the names read.
   */
  public static final int base_cancel=0x7f100033;

  public static final int base_check_update=0x7f100034;

  public static final int base_click_me_to_retry=0x7f100035;

  public static final int base_confirm=0x7f100036;

  public static final int base_current_version=0x7f100037;

  public static final int base_delete_success=0x7f100038;

  public static final int base_empty_home=0x7f100039;

  public static final int base_empty_tips_btn=0x7f10003a;

  public static final int base_empty_tips_netword=0x7f10003b;

  public static final int base_empty_tips_null=0x7f10003c;

  public static final int base_error=0x7f10003d;

  public static final int base_fine_no_data=0x7f10003e;

  /**
   * The base_footer_srlText entries and the srl_footer_ entries are distinct constants with
   * distinct numbers, for example 0x7f10003f here against 0x7f100198 for srl_footer_failed.
   * Nothing in this table ties one group to the other.
   */
  public static final int base_footer_srlTextFailed=0x7f10003f;

  public static final int base_footer_srlTextFinish=0x7f100040;

  public static final int base_footer_srlTextLoading=0x7f100041;

  public static final int base_footer_srlTextNothing=0x7f100042;

  public static final int base_footer_srlTextPulling=0x7f100043;

  public static final int base_footer_srlTextRefreshing=0x7f100044;

  /**
   * srlTextRefreshing (0x44) sorts before srlTextRelease (0x45) because, after "Re", 'f' (0x66)
   * comes before 'l' (0x6C). The header variants below follow the same pattern at 0x4a and 0x4b.
   */
  public static final int base_footer_srlTextRelease=0x7f100045;

  public static final int base_header_srlTextFailed=0x7f100046;

  public static final int base_header_srlTextFinish=0x7f100047;

  public static final int base_header_srlTextLoading=0x7f100048;

  public static final int base_header_srlTextPulling=0x7f100049;

  public static final int base_header_srlTextRefreshing=0x7f10004a;

  public static final int base_header_srlTextRelease=0x7f10004b;

  public static final int base_i_known=0x7f10004c;

  public static final int base_load_failed=0x7f10004d;

  public static final int base_loading=0x7f10004e;

  public static final int base_no_data=0x7f10004f;

  public static final int base_no_more_data=0x7f100050;

  public static final int base_no_network=0x7f100051;

  public static final int base_retry_loading=0x7f100052;

  public static final int base_save_success=0x7f100053;

  /**
   * base_sell_out (0x54) and base_sold_out (0x55) are neighbours, but they are different constants
   * one apart. Callers select between them only by name.
   */
  public static final int base_sell_out=0x7f100054;

  public static final int base_sold_out=0x7f100055;

  public static final int base_update=0x7f100056;

  public static final int base_upversion_notify=0x7f100057;

  public static final int base_version_update=0x7f100058;

  public static final int base_wait_tips=0x7f100059;

  /**
   * blood_sugar, blood_sugar_H and blood_sugar_L take 0x5a, 0x5b and 0x5c. A name that is a prefix
   * of another always sorts first, and 'H' (0x48) comes before 'L' (0x4C).
   */
  public static final int blood_sugar=0x7f10005a;

  public static final int blood_sugar_H=0x7f10005b;

  public static final int blood_sugar_L=0x7f10005c;

  public static final int bottom_sheet_behavior=0x7f10005d;

  public static final int brvah_load_complete=0x7f10005e;

  public static final int brvah_load_end=0x7f10005f;

  public static final int brvah_load_failed=0x7f100060;

  public static final int brvah_loading=0x7f100061;

  public static final int btn_original=0x7f100062;

  public static final int character_counter_content_description=0x7f100063;

  public static final int character_counter_overflowed_content_description=0x7f100064;

  public static final int character_counter_pattern=0x7f100065;

  public static final int chip_text=0x7f100066;

  public static final int clear_text_end_icon_content_description=0x7f100067;

  public static final int common_colon=0x7f100068;

  public static final int common_delete_selected_products=0x7f100069;

  /**
   * This name is placed by its spelling exactly as written, ahead of common_notify_dialog_ok,
   * because after "no" 'f' (0x66) comes before 't' (0x74). A lookup has to use this exact spelling
   * to reach 0x7f10006a.
   */
  public static final int common_nofify_dialog_cancel=0x7f10006a;

  public static final int common_notify_dialog_ok=0x7f10006b;

  public static final int common_notify_dialog_tips=0x7f10006c;

  public static final int common_notify_dialog_title=0x7f10006d;

  public static final int common_share_goods=0x7f10006e;

  public static final int common_share_list=0x7f10006f;

  public static final int common_share_list_content=0x7f100070;

  public static final int common_share_shop=0x7f100071;

  public static final int common_share_shop_activity=0x7f100072;

  public static final int common_share_shop_activity_content=0x7f100073;

  public static final int common_share_shop_content=0x7f100074;

  public static final int common_want_to_delete_selected_products=0x7f100075;

  public static final int error_icon_content_description=0x7f100076;

  public static final int exposed_dropdown_menu_content_description=0x7f100077;

  public static final int fab_transformation_scrim_behavior=0x7f100078;

  public static final int fab_transformation_sheet_behavior=0x7f100079;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f10007a;

  /**
   * The hms_ entries take one unbroken run from 0x7f10007b to 0x7f100097. That is 0x97 − 0x7b + 1
   * = 29 values, one for each name through hms_update_title.
   */
  public static final int hms_abort=0x7f10007b;

  public static final int hms_abort_message=0x7f10007c;

  public static final int hms_base_vmall=0x7f10007d;

  public static final int hms_bindfaildlg_message=0x7f10007e;

  public static final int hms_bindfaildlg_title=0x7f10007f;

  public static final int hms_cancel=0x7f100080;

  public static final int hms_check_failure=0x7f100081;

  public static final int hms_check_no_update=0x7f100082;

  public static final int hms_checking=0x7f100083;

  public static final int hms_confirm=0x7f100084;

  public static final int hms_download_failure=0x7f100085;

  public static final int hms_download_no_space=0x7f100086;

  public static final int hms_download_retry=0x7f100087;

  public static final int hms_downloading=0x7f100088;

  public static final int hms_downloading_loading=0x7f100089;

  public static final int hms_downloading_new=0x7f10008a;

  public static final int hms_gamebox_name=0x7f10008b;

  public static final int hms_install=0x7f10008c;

  public static final int hms_install_message=0x7f10008d;

  public static final int hms_push_channel=0x7f10008e;

  public static final int hms_push_google=0x7f10008f;

  public static final int hms_push_vmall=0x7f100090;

  public static final int hms_retry=0x7f100091;

  public static final int hms_update=0x7f100092;

  public static final int hms_update_continue=0x7f100093;

  public static final int hms_update_message=0x7f100094;

  public static final int hms_update_message_new=0x7f100095;

  public static final int hms_update_nettype=0x7f100096;

  public static final int hms_update_title=0x7f100097;

  /**
   * The low half 0x98 is 152, so this value is 2131755160 in decimal. http_server_error and
   * http_unknow_error follow at 153 and 154, because 'd' < 'e' < 'u' at the first letter after
   * "http_server_" and "http_".
   */
  public static final int http_server_data_format_error=0x7f100098;

  public static final int http_server_error=0x7f100099;

  public static final int http_unknow_error=0x7f10009a;

  public static final int icon_content_description=0x7f10009b;

  public static final int ijkplayer_dummy=0x7f10009c;

  /**
   * The bare name indicator precedes indicator_color_error and indicator_null_error because it is
   * their prefix. item_view_role_description then follows, since 'n' < 't' at the second letter.
   */
  public static final int indicator=0x7f10009d;

  public static final int indicator_color_error=0x7f10009e;

  public static final int indicator_null_error=0x7f10009f;

  public static final int item_view_role_description=0x7f1000a0;

  public static final int jump_ad=0x7f1000a1;

  /**
   * The main_ entries begin here at 0x7f1000a2 and run to main_x_kp_china at 0x7f100111, which is
   * 0x111 − 0xa2 + 1 = 112 values.
   */
  public static final int main_add_device=0x7f1000a2;

  public static final int main_add_drug_cus=0x7f1000a3;

  /**
   * Because the value is inlined, a class compiled while this field was 0x7f1000a4 keeps that
   * number until it is rebuilt, even if the field later changes.
   */
  public static final int main_add_drug_title=0x7f1000a4;

  public static final int main_add_favorite_success=0x7f1000a5;

  public static final int main_add_food_cus=0x7f1000a6;

  public static final int main_add_remark=0x7f1000a7;

  public static final int main_add_sport_cus=0x7f1000a8;

  public static final int main_add_sport_title=0x7f1000a9;

  public static final int main_already_end=0x7f1000aa;

  public static final int main_answer_rule1=0x7f1000ab;

  public static final int main_answer_rule2=0x7f1000ac;

  public static final int main_answer_rule3=0x7f1000ad;

  public static final int main_app_name=0x7f1000ae;

  public static final int main_blood=0x7f1000af;

  public static final int main_bmi=0x7f1000b0;

  public static final int main_cancel=0x7f1000b1;

  public static final int main_card_tips=0x7f1000b2;

  public static final int main_congratulations_member=0x7f1000b3;

  public static final int main_connected=0x7f1000b4;

  public static final int main_cus=0x7f1000b5;

  public static final int main_detail_error_answer=0x7f1000b6;

  public static final int main_detail_friend=0x7f1000b7;

  public static final int main_detail_right_answer=0x7f1000b8;

  public static final int main_diet_add_breakfast=0x7f1000b9;

  public static final int main_diet_add_breakfast_add=0x7f1000ba;

  public static final int main_diet_add_by_hand=0x7f1000bb;

  public static final int main_diet_add_by_photo=0x7f1000bc;

  public static final int main_diet_add_by_pic=0x7f1000bd;

  public static final int main_diet_add_diet_finish_info=0x7f1000be;

  public static final int main_diet_add_diet_method=0x7f1000bf;

  public static final int main_diet_add_diet_plan_hint=0x7f1000c0;

  public static final int main_diet_add_diet_time=0x7f1000c1;

  public static final int main_diet_add_dinner=0x7f1000c2;

  public static final int main_diet_add_dinner_add=0x7f1000c3;

  public static final int main_diet_add_lunch=0x7f1000c4;

  public static final int main_diet_add_lunch_add=0x7f1000c5;

  public static final int main_diet_add_plan_range_recommend=0x7f1000c6;

  public static final int main_diet_add_plan_recommend=0x7f1000c7;

  public static final int main_diet_add_plan_recommend_text=0x7f1000c8;

  public static final int main_diet_feedback=0x7f1000c9;

  public static final int main_diet_next=0x7f1000ca;

  public static final int main_doc_detail_head_text=0x7f1000cb;

  public static final int main_doc_detail_item_comment=0x7f1000cc;

  public static final int main_doc_detail_item_comment_reply=0x7f1000cd;

  public static final int main_doc_detail_item_total_comment=0x7f1000ce;

  public static final int main_doc_detail_light_fail=0x7f1000cf;

  public static final int main_doc_detail_light_success=0x7f1000d0;

  public static final int main_doc_detail_multi_right_answer=0x7f1000d1;

  public static final int main_doc_detail_one_right_answer=0x7f1000d2;

  public static final int main_doc_detail_right_answer=0x7f1000d3;

  public static final int main_doc_detail_right_answer_and_you=0x7f1000d4;

  public static final int main_drug_unit=0x7f1000d5;

  public static final int main_far=0x7f1000d6;

  public static final int main_favorite=0x7f1000d7;

  public static final int main_find=0x7f1000d8;

  public static final int main_finish=0x7f1000d9;

  public static final int main_format_date_year_and_month_cn=0x7f1000da;

  public static final int main_fr=0x7f1000db;

  public static final int main_go_bind=0x7f1000dc;

  public static final int main_guarantee_agreement=0x7f1000dd;

  /**
   * main_healthy precedes all the main_healthy_diet_ and main_healthy_num_ names because it is
   * their prefix. Among those, 'd' < 'n' puts the diet names first.
   */
  public static final int main_healthy=0x7f1000de;

  public static final int main_healthy_diet_big_pic=0x7f1000df;

  public static final int main_healthy_diet_budget=0x7f1000e0;

  public static final int main_healthy_diet_carbohydrates=0x7f1000e1;

  public static final int main_healthy_diet_empty_tv=0x7f1000e2;

  public static final int main_healthy_diet_fat=0x7f1000e3;

  public static final int main_healthy_diet_go_finish=0x7f1000e4;

  public static final int main_healthy_diet_hint=0x7f1000e5;

  public static final int main_healthy_diet_my_food_tv=0x7f1000e6;

  public static final int main_healthy_diet_plan=0x7f1000e7;

  public static final int main_healthy_diet_protein=0x7f1000e8;

  public static final int main_healthy_diet_small_pic=0x7f1000e9;

  public static final int main_healthy_diet_tips=0x7f1000ea;

  public static final int main_healthy_diet_unit=0x7f1000eb;

  public static final int main_healthy_num_default=0x7f1000ec;

  public static final int main_healthy_num_g_default=0x7f1000ed;

  public static final int main_high_text=0x7f1000ee;

  public static final int main_high_unit=0x7f1000ef;

  public static final int main_hot=0x7f1000f0;

  public static final int main_info_detail_hint=0x7f1000f1;

  public static final int main_join_plan=0x7f1000f2;

  public static final int main_kitchen_scale_unit=0x7f1000f3;

  public static final int main_last_time_grade_text=0x7f1000f4;

  public static final int main_level_empty_text=0x7f1000f5;

  public static final int main_level_need=0x7f1000f6;

  public static final int main_light=0x7f1000f7;

  public static final int main_lv_text=0x7f1000f8;

  public static final int main_mine=0x7f1000f9;

  public static final int main_modify=0x7f1000fa;

  public static final int main_no_connect=0x7f1000fb;

  public static final int main_normal=0x7f1000fc;

  public static final int main_pl_comment_activity_title=0x7f1000fd;

  public static final int main_please_input=0x7f1000fe;

  /**
   * main_post_tips holds 0x7f1000ff, the last value whose low byte alone counts the position. The
   * next entry carries into the next byte.
   */
  public static final int main_post_tips=0x7f1000ff;

  /**
   * 0x7f100100 is 2131755264, exactly one above the 2131755263 on the previous line, so the carry
   * from 0xff to 0x100 is still a single step.
   */
  public static final int main_record_blood=0x7f100100;

  public static final int main_remove_favorite=0x7f100101;

  public static final int main_remove_favorite_success=0x7f100102;

  public static final int main_reply_comment_activity_title=0x7f100103;

  public static final int main_service=0x7f100104;

  public static final int main_set_diet_budget=0x7f100105;

  public static final int main_sport_feedback=0x7f100106;

  public static final int main_time_end=0x7f100107;

  public static final int main_to_measure=0x7f100108;

  public static final int main_user_device=0x7f100109;

  public static final int main_weight=0x7f10010a;

  public static final int main_weight_text=0x7f10010b;

  public static final int main_weight_title=0x7f10010c;

  public static final int main_weight_title_unit=0x7f10010d;

  public static final int main_weight_unit=0x7f10010e;

  /**
   * main_x_g, main_x_g_china and main_x_kp_china take 0x10f, 0x110 and 0x111. The shorter prefix
   * sorts first, and then 'g' (0x67) sorts before 'k' (0x6B).
   */
  public static final int main_x_g=0x7f10010f;

  public static final int main_x_g_china=0x7f100110;

  public static final int main_x_kp_china=0x7f100111;

  /**
   * material_slider_range_end (0x112) is numbered below material_slider_range_start (0x113) only
   * because 'e' sorts before 's'. The order follows spelling, not the sense of the words.
   */
  public static final int material_slider_range_end=0x7f100112;

  public static final int material_slider_range_start=0x7f100113;

  /**
   * micro_filter_low falls between the material_ and mtrl_ names because, at the second letter,
   * 'a' < 'i' < 't'.
   */
  public static final int micro_filter_low=0x7f100114;

  public static final int mtrl_badge_numberless_content_description=0x7f100115;

  public static final int mtrl_chip_close_icon_content_description=0x7f100116;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f100117;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f100118;

  /**
   * The mtrl_picker_ names fill 0x119 through 0x137, which is 0x137 − 0x119 + 1 = 31 consecutive
   * values with no gap.
   */
  public static final int mtrl_picker_a11y_next_month=0x7f100119;

  public static final int mtrl_picker_a11y_prev_month=0x7f10011a;

  public static final int mtrl_picker_announce_current_selection=0x7f10011b;

  public static final int mtrl_picker_cancel=0x7f10011c;

  public static final int mtrl_picker_confirm=0x7f10011d;

  public static final int mtrl_picker_date_header_selected=0x7f10011e;

  public static final int mtrl_picker_date_header_title=0x7f10011f;

  public static final int mtrl_picker_date_header_unselected=0x7f100120;

  public static final int mtrl_picker_day_of_week_column_header=0x7f100121;

  public static final int mtrl_picker_invalid_format=0x7f100122;

  public static final int mtrl_picker_invalid_format_example=0x7f100123;

  public static final int mtrl_picker_invalid_format_use=0x7f100124;

  public static final int mtrl_picker_invalid_range=0x7f100125;

  public static final int mtrl_picker_navigate_to_year_description=0x7f100126;

  public static final int mtrl_picker_out_of_range=0x7f100127;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f100128;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f100129;

  public static final int mtrl_picker_range_header_selected=0x7f10012a;

  public static final int mtrl_picker_range_header_title=0x7f10012b;

  public static final int mtrl_picker_range_header_unselected=0x7f10012c;

  public static final int mtrl_picker_save=0x7f10012d;

  public static final int mtrl_picker_text_input_date_hint=0x7f10012e;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f10012f;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f100130;

  public static final int mtrl_picker_text_input_day_abbr=0x7f100131;

  public static final int mtrl_picker_text_input_month_abbr=0x7f100132;

  public static final int mtrl_picker_text_input_year_abbr=0x7f100133;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f100134;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f100135;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f100136;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f100137;

  public static final int nav_app_bar_navigate_up_description=0x7f100138;

  public static final int nav_app_bar_open_drawer_description=0x7f100139;

  public static final int network_or_server_error=0x7f10013a;

  /**
   * no_net and no_url come after network_or_server_error because 'e' < 'o' at the second letter.
   * Between themselves, 'n' < 'u' orders no_net at 0x13b ahead of no_url at 0x13c.
   */
  public static final int no_net=0x7f10013b;

  public static final int no_url=0x7f10013c;

  public static final int password_toggle_content_description=0x7f10013d;

  /**
   * path_password_eye sorts ahead of its two _mask_ variants because it is their prefix. All three
   * sort ahead of path_password_strike_through at 0x141, because 'e' < 's'.
   */
  public static final int path_password_eye=0x7f10013e;

  public static final int path_password_eye_mask_strike_through=0x7f10013f;

  public static final int path_password_eye_mask_visible=0x7f100140;

  public static final int path_password_strike_through=0x7f100141;

  /**
   * pickerview_ names come before picture_ names because, at the fifth letter, 'k' (0x6B) < 't'
   * (0x74). This one is 0x142 = 322 above the base, or 2131755330 in decimal.
   */
  public static final int pickerview_cancel=0x7f100142;

  public static final int pickerview_day=0x7f100143;

  public static final int pickerview_hours=0x7f100144;

  public static final int pickerview_minutes=0x7f100145;

  public static final int pickerview_month=0x7f100146;

  public static final int pickerview_seconds=0x7f100147;

  public static final int pickerview_submit=0x7f100148;

  public static final int pickerview_year=0x7f100149;

  /**
   * The picture_ names fill 0x14a to 0x186, which is 0x186 − 0x14a + 1 = 61 values.
   */
  public static final int picture_all_audio=0x7f10014a;

  public static final int picture_audio=0x7f10014b;

  public static final int picture_audio_empty=0x7f10014c;

  public static final int picture_audio_error=0x7f10014d;

  /**
   * The order picture_camera, picture_camera_roll, picture_camera_roll_num, then picture_cancel
   * comes from prefix-first sorting followed by 'm' < 'n'. This gives 0x14e, 0x14f, 0x150 and
   * 0x151.
   */
  public static final int picture_camera=0x7f10014e;

  public static final int picture_camera_roll=0x7f10014f;

  public static final int picture_camera_roll_num=0x7f100150;

  public static final int picture_cancel=0x7f100151;

  public static final int picture_choose_limit_seconds=0x7f100152;

  public static final int picture_choose_max_seconds=0x7f100153;

  public static final int picture_choose_min_seconds=0x7f100154;

  public static final int picture_completed=0x7f100155;

  public static final int picture_confirm=0x7f100156;

  public static final int picture_data_exception=0x7f100157;

  public static final int picture_data_null=0x7f100158;

  public static final int picture_done=0x7f100159;

  public static final int picture_done_front_num=0x7f10015a;

  public static final int picture_empty=0x7f10015b;

  public static final int picture_empty_audio_title=0x7f10015c;

  public static final int picture_empty_title=0x7f10015d;

  public static final int picture_error=0x7f10015e;

  public static final int picture_gif_tag=0x7f10015f;

  public static final int picture_go_setting=0x7f100160;

  public static final int picture_jurisdiction=0x7f100161;

  public static final int picture_know=0x7f100162;

  public static final int picture_long_chart=0x7f100163;

  public static final int picture_message_audio_max_num=0x7f100164;

  public static final int picture_message_max_num=0x7f100165;

  public static final int picture_message_video_max_num=0x7f100166;

  public static final int picture_min_img_num=0x7f100167;

  public static final int picture_min_video_num=0x7f100168;

  public static final int picture_not_crop_data=0x7f100169;

  public static final int picture_original_image=0x7f10016a;

  public static final int picture_pause_audio=0x7f10016b;

  public static final int picture_photo_camera=0x7f10016c;

  public static final int picture_photo_pictures=0x7f10016d;

  public static final int picture_photo_recording=0x7f10016e;

  public static final int picture_photograph=0x7f10016f;

  public static final int picture_play_audio=0x7f100170;

  public static final int picture_please=0x7f100171;

  public static final int picture_please_select=0x7f100172;

  public static final int picture_preview=0x7f100173;

  public static final int picture_preview_image_num=0x7f100174;

  public static final int picture_preview_num=0x7f100175;

  public static final int picture_prompt=0x7f100176;

  public static final int picture_prompt_content=0x7f100177;

  public static final int picture_quit_audio=0x7f100178;

  public static final int picture_record_video=0x7f100179;

  public static final int picture_recording_time_is_short=0x7f10017a;

  public static final int picture_rule=0x7f10017b;

  public static final int picture_save_error=0x7f10017c;

  public static final int picture_save_success=0x7f10017d;

  public static final int picture_select=0x7f10017e;

  public static final int picture_send=0x7f10017f;

  public static final int picture_send_num=0x7f100180;

  public static final int picture_stop_audio=0x7f100181;

  public static final int picture_take_picture=0x7f100182;

  public static final int picture_tape=0x7f100183;

  public static final int picture_video_error=0x7f100184;

  public static final int picture_video_toast=0x7f100185;

  public static final int picture_warning=0x7f100186;

  public static final int print_fail=0x7f100187;

  public static final int print_success=0x7f100188;

  public static final int push_cat_body=0x7f100189;

  public static final int push_cat_head=0x7f10018a;

  /**
   * rationale_ask (0x18b) precedes rationale_ask_again (0x18c) because it is that name's prefix.
   */
  public static final int rationale_ask=0x7f10018b;

  public static final int rationale_ask_again=0x7f10018c;

  public static final int scankit_confirm=0x7f10018d;

  public static final int scankit_light=0x7f10018e;

  public static final int scankit_light_off=0x7f10018f;

  public static final int scankit_no_code_tip=0x7f100190;

  public static final int scankit_scan_tip=0x7f100191;

  public static final int scankit_talkback_back=0x7f100192;

  public static final int scankit_talkback_photo=0x7f100193;

  public static final int scankit_title=0x7f100194;

  public static final int search_menu_title=0x7f100195;

  /**
   * srl_component_falsify precedes srl_content_empty because 'm' < 'n' after "srl_co". Its value
   * is 0x196 = 406 above the base, or 2131755414 in decimal. The srl_ names continue through
   * 0x1a6, 17 values in all.
   */
  public static final int srl_component_falsify=0x7f100196;

  public static final int srl_content_empty=0x7f100197;

  public static final int srl_footer_failed=0x7f100198;

  public static final int srl_footer_finish=0x7f100199;

  public static final int srl_footer_loading=0x7f10019a;

  public static final int srl_footer_nothing=0x7f10019b;

  public static final int srl_footer_pulling=0x7f10019c;

  public static final int srl_footer_refreshing=0x7f10019d;

  public static final int srl_footer_release=0x7f10019e;

  public static final int srl_header_failed=0x7f10019f;

  public static final int srl_header_finish=0x7f1001a0;

  public static final int srl_header_loading=0x7f1001a1;

  public static final int srl_header_pulling=0x7f1001a2;

  public static final int srl_header_refreshing=0x7f1001a3;

  public static final int srl_header_release=0x7f1001a4;

  public static final int srl_header_secondary=0x7f1001a5;

  public static final int srl_header_update=0x7f1001a6;

  public static final int status_bar_notification_info_overflow=0x7f1001a7;

  /**
   * tips_not_wifi, title_settings_dialog and then the toast_ names follow from 'p' < 't' at the
   * third letter and then 'i' < 'o' at the second.
   */
  public static final int tips_not_wifi=0x7f1001a8;

  public static final int tips_not_wifi_cancel=0x7f1001a9;

  public static final int tips_not_wifi_confirm=0x7f1001aa;

  public static final int title_settings_dialog=0x7f1001ab;

  public static final int toast_deny_permission_save_failed=0x7f1001ac;

  public static final int toast_load_failed=0x7f1001ad;

  public static final int toast_save_failed=0x7f1001ae;

  public static final int toast_save_success=0x7f1001af;

  public static final int toast_start_download=0x7f1001b0;

  /**
   * The ucrop_ names take 0x1b1 through 0x1b9, which is nine values.
   */
  public static final int ucrop_crop=0x7f1001b1;

  public static final int ucrop_error_input_data_is_absent=0x7f1001b2;

  public static final int ucrop_gif_tag=0x7f1001b3;

  public static final int ucrop_label_edit_photo=0x7f1001b4;

  public static final int ucrop_label_original=0x7f1001b5;

  public static final int ucrop_menu_crop=0x7f1001b6;

  public static final int ucrop_mutate_exception_hint=0x7f1001b7;

  public static final int ucrop_rotate=0x7f1001b8;

  public static final int ucrop_scale=0x7f1001b9;

  /**
   * The upsdk_ names fill 0x1ba to 0x1d2, which is 0x1d2 − 0x1ba + 1 = 25 values.
   */
  public static final int upsdk_app_dl_installing=0x7f1001ba;

  public static final int upsdk_app_download_info_new=0x7f1001bb;

  public static final int upsdk_app_download_installing=0x7f1001bc;

  public static final int upsdk_app_size=0x7f1001bd;

  public static final int upsdk_app_version=0x7f1001be;

  public static final int upsdk_appstore_install=0x7f1001bf;

  public static final int upsdk_apptouch_store_url=0x7f1001c0;

  public static final int upsdk_cancel=0x7f1001c1;

  public static final int upsdk_checking_update_prompt=0x7f1001c2;

  public static final int upsdk_choice_update=0x7f1001c3;

  public static final int upsdk_connect_server_fail_prompt_toast=0x7f1001c4;

  public static final int upsdk_detail=0x7f1001c5;

  public static final int upsdk_getting_message_fail_prompt_toast=0x7f1001c6;

  public static final int upsdk_no_available_network_prompt_toast=0x7f1001c7;

  public static final int upsdk_ota_app_name=0x7f1001c8;

  public static final int upsdk_ota_cancel=0x7f1001c9;

  public static final int upsdk_ota_force_cancel_new=0x7f1001ca;

  public static final int upsdk_ota_notify_updatebtn=0x7f1001cb;

  public static final int upsdk_ota_title=0x7f1001cc;

  public static final int upsdk_storage_utils=0x7f1001cd;

  public static final int upsdk_store_url=0x7f1001ce;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x7f1001cf;

  public static final int upsdk_third_app_dl_install_failed=0x7f1001d0;

  public static final int upsdk_third_app_dl_sure_cancel_download=0x7f1001d1;

  public static final int upsdk_update_check_no_new_version=0x7f1001d2;

  /**
   * urinary_filter_low follows the upsdk_ run because 'p' < 'r' at the second letter. It sits at
   * 0x1d3, just ahead of the xpopup_ names.
   */
  public static final int urinary_filter_low=0x7f1001d3;

  public static final int xpopup_cancel=0x7f1001d4;

  public static final int xpopup_ok=0x7f1001d5;

  public static final int xpopup_save=0x7f1001d6;

  /**
   * The xupdate_ names take the last 26 values, 0x1d7 through 0x1f0. They come after xpopup_
   * because 'p' < 'u' at the second letter.
   */
  public static final int xupdate_connecting_service=0x7f1001d7;

  public static final int xupdate_download_complete=0x7f1001d8;

  public static final int xupdate_error_check_apk_cache_dir_empty=0x7f1001d9;

  public static final int xupdate_error_check_ignored_version=0x7f1001da;

  public static final int xupdate_error_check_json_empty=0x7f1001db;

  public static final int xupdate_error_check_net_request=0x7f1001dc;

  public static final int xupdate_error_check_no_network=0x7f1001dd;

  public static final int xupdate_error_check_no_new_version=0x7f1001de;

  public static final int xupdate_error_check_no_wifi=0x7f1001df;

  public static final int xupdate_error_check_parse=0x7f1001e0;

  public static final int xupdate_error_check_updating=0x7f1001e1;

  public static final int xupdate_error_download_failed=0x7f1001e2;

  public static final int xupdate_error_download_permission_denied=0x7f1001e3;

  public static final int xupdate_error_install_failed=0x7f1001e4;

  public static final int xupdate_error_prompt_activity_destroy=0x7f1001e5;

  public static final int xupdate_error_prompt_unknown=0x7f1001e6;

  public static final int xupdate_lab_background_update=0x7f1001e7;

  public static final int xupdate_lab_downloading=0x7f1001e8;

  public static final int xupdate_lab_ignore=0x7f1001e9;

  public static final int xupdate_lab_install=0x7f1001ea;

  public static final int xupdate_lab_new_version_size=0x7f1001eb;

  public static final int xupdate_lab_ready_update=0x7f1001ec;

  public static final int xupdate_lab_update=0x7f1001ed;

  public static final int xupdate_start_download=0x7f1001ee;

  public static final int xupdate_tip_download_url_error=0x7f1001ef;

  /**
   * This is the last entry, 0x7f1001f0, with low half 0x01f0 = 496, which makes it the 497th
   * constant and 2131755504 in decimal. The low 16 bits can reach 0xffff, so the pattern has room
   * for 65039 more steps. A name sorting after this one would take 0x7f1001f1, while a name
   * inserted earlier would shift every later value up by one.
   */
  public static final int xupdate_tip_permissions_reject=0x7f1001f0;
}
