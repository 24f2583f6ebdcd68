/*
 * Declares a fixed table of int constants in the Android resource-identifier format, one per name,
 * with no methods, no mutable state and no required call order. Every value shares the upper
 * sixteen bits 0x7f08, so entries differ only in the low sixteen bits. In the platform's packed
 * layout the low bits are the entry index within one package and type. Each field is a
 * compile-time constant, so javac copies its number into any class that reads it rather than
 * loading this class. Editing a value here therefore changes nothing in already compiled callers
 * until they are rebuilt against the new table.
 */
package com.example.main;

/**
 * The dollar sign is part of this top-level class's own name, so Java source in this package
 * refers to a constant as R$id.NAME. The class is final and only holds static fields, so it is
 * never meant to carry per-instance data. Because every field is a constant expression, each can
 * serve as a case label in a switch over an int. Entries run in ASCII order of name, with
 * uppercase letters first, then underscore, then lowercase. The values rise in that same order
 * down to the last entry.
 */
public final class R$id {
  /**
   * BOTTOM_END and BOTTOM_START sit at entries 0x01 and 0x02, while TOP_END and TOP_START sit at
   * 0x17 and 0x18. The two families are far apart because other uppercase names such as
   * ProgressBar and SHOW_ALL sort between B and T.
   */
  public static final int BOTTOM_END = 0x7f080001;

  public static final int BOTTOM_START = 0x7f080002;

  /**
   * The four BaseQuickAdapter entries take the consecutive entry numbers 0x03 to 0x06. Any code
   * that tells them apart has to compare full values, because the names share a long common
   * prefix.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f080004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;

  /**
   * FixedBehind and FixedFront differ only after "Fixed", and 'B' (0x42) sorts before 'F' (0x46).
   * That is why Behind takes 0x09 and Front takes 0x0a.
   */
  public static final int FixedBehind = 0x7f080009;

  public static final int FixedFront = 0x7f08000a;

  public static final int MatchLayout = 0x7f08000c;

  /**
   * NO_DEBUG comes before N_monthCalendar because the second characters compare 'O' (0x4F) against
   * '_' (0x5F). As a result NO_DEBUG is 0x0d and N_monthCalendar is 0x0e, even though a reader
   * might expect the underscore name first.
   */
  public static final int NO_DEBUG = 0x7f08000d;

  public static final int N_monthCalendar = 0x7f08000e;

  public static final int N_weekCalendar = 0x7f08000f;

  public static final int ProgressBar = 0x7f080010;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold the consecutive values 0x12, 0x13 and 0x14. They
   * remain distinct ints, so a switch over them needs three separate case labels.
   */
  public static final int SHOW_ALL = 0x7f080012;

  public static final int SHOW_PATH = 0x7f080013;

  public static final int SHOW_PROGRESS = 0x7f080014;

  /**
   * Scale (0x7f080016) and the lowercase scale further down (0x7f0803f3) are two separate
   * constants. Java identifiers are case-sensitive, so the names differ only in their first letter
   * while the entries are 989 apart. Picking the wrong one compiles without error.
   */
  public static final int Scale = 0x7f080016;

  public static final int TOP_END = 0x7f080017;

  public static final int TOP_START = 0x7f080018;

  /**
   * Translate is the last uppercase name. It is immediately followed by _ll_temp and then
   * abl_rank, matching the order uppercase, underscore, lowercase.
   */
  public static final int Translate = 0x7f080019;

  /**
   * _ll_temp starts with an underscore, which falls between 'Z' (0x5A) and 'a' (0x61) in ASCII. It
   * therefore sits at entry 0x1a, after every uppercase name and before every lowercase one.
   */
  public static final int _ll_temp = 0x7f08001a;

  public static final int abl_rank = 0x7f08001b;

  public static final int accelerate = 0x7f08001c;

  public static final int accessibility_action_clickable_span = 0x7f08001d;

  /**
   * The numeric suffixes of the accessibility_custom_action entries sort as text, not as numbers.
   * The sequence is _0 at 0x1e, _1 at 0x1f, _10 at 0x20 through _19 at 0x29, then _2 at 0x2a.
   * Adding 2 to the value of _0 gives 0x7f080020, which is _10 rather than _2. The suffix number
   * therefore cannot be turned into a value by simple arithmetic.
   */
  public static final int accessibility_custom_action_0 = 0x7f08001e;

  public static final int accessibility_custom_action_1 = 0x7f08001f;

  public static final int accessibility_custom_action_10 = 0x7f080020;

  public static final int accessibility_custom_action_11 = 0x7f080021;

  public static final int accessibility_custom_action_12 = 0x7f080022;

  public static final int accessibility_custom_action_13 = 0x7f080023;

  public static final int accessibility_custom_action_14 = 0x7f080024;

  public static final int accessibility_custom_action_15 = 0x7f080025;

  public static final int accessibility_custom_action_16 = 0x7f080026;

  public static final int accessibility_custom_action_17 = 0x7f080027;

  public static final int accessibility_custom_action_18 = 0x7f080028;

  public static final int accessibility_custom_action_19 = 0x7f080029;

  /**
   * Continuing the text ordering, _2 at 0x2a is followed by _20 to _29 at 0x2b to 0x34, and only
   * then by _3 at 0x35.
   */
  public static final int accessibility_custom_action_2 = 0x7f08002a;

  public static final int accessibility_custom_action_20 = 0x7f08002b;

  public static final int accessibility_custom_action_21 = 0x7f08002c;

  public static final int accessibility_custom_action_22 = 0x7f08002d;

  public static final int accessibility_custom_action_23 = 0x7f08002e;

  public static final int accessibility_custom_action_24 = 0x7f08002f;

  public static final int accessibility_custom_action_25 = 0x7f080030;

  public static final int accessibility_custom_action_26 = 0x7f080031;

  public static final int accessibility_custom_action_27 = 0x7f080032;

  public static final int accessibility_custom_action_28 = 0x7f080033;

  public static final int accessibility_custom_action_29 = 0x7f080034;

  /**
   * _3 is followed by _30 and _31 at 0x36 and 0x37. From there _4 to _9 run straight from 0x38 to
   * 0x3d, because no two-digit suffix above 31 falls between them.
   */
  public static final int accessibility_custom_action_3 = 0x7f080035;

  public static final int accessibility_custom_action_30 = 0x7f080036;

  public static final int accessibility_custom_action_31 = 0x7f080037;

  public static final int accessibility_custom_action_4 = 0x7f080038;

  public static final int accessibility_custom_action_5 = 0x7f080039;

  public static final int accessibility_custom_action_6 = 0x7f08003a;

  public static final int accessibility_custom_action_7 = 0x7f08003b;

  public static final int accessibility_custom_action_8 = 0x7f08003c;

  public static final int accessibility_custom_action_9 = 0x7f08003d;

  /**
   * action (0x3e) comes before action0 (0x3f), because a name that is a prefix of another sorts
   * first. action0 in turn comes before action_bar, since '0' (0x30) sorts below '_' (0x5F).
   */
  public static final int action = 0x7f08003e;

  public static final int action0 = 0x7f08003f;

  public static final int action_bar = 0x7f080040;

  public static final int action_bar_activity_content = 0x7f080041;

  public static final int action_bar_container = 0x7f080042;

  public static final int action_bar_root = 0x7f080043;

  public static final int action_bar_spinner = 0x7f080044;

  public static final int action_bar_subtitle = 0x7f080045;

  public static final int action_bar_title = 0x7f080046;

  public static final int action_container = 0x7f080047;

  public static final int action_context_bar = 0x7f080048;

  public static final int action_divider = 0x7f080049;

  public static final int action_image = 0x7f08004a;

  public static final int action_menu_divider = 0x7f08004b;

  public static final int action_menu_presenter = 0x7f08004c;

  public static final int action_mode_bar = 0x7f08004d;

  public static final int action_mode_bar_stub = 0x7f08004e;

  public static final int action_mode_close_button = 0x7f08004f;

  public static final int action_text = 0x7f080050;

  public static final int actions = 0x7f080051;

  public static final int activity_chooser_view_content = 0x7f080052;

  public static final int ad_full_id = 0x7f080053;

  public static final int ad_small_id = 0x7f080054;

  public static final int ad_time = 0x7f080055;

  public static final int add = 0x7f080056;

  public static final int alertTitle = 0x7f080057;

  public static final int aligned = 0x7f080058;

  public static final int allergic_history = 0x7f08005a;

  public static final int allsize_textview = 0x7f08005b;

  public static final int always = 0x7f08005c;

  public static final int animateToEnd = 0x7f08005d;

  public static final int animateToStart = 0x7f08005e;

  public static final int appNameTextView = 0x7f08005f;

  public static final int app_bar = 0x7f080060;

  public static final int app_video_brightness = 0x7f080061;

  public static final int app_video_brightness_box = 0x7f080062;

  public static final int app_video_brightness_icon = 0x7f080063;

  public static final int appsize_textview = 0x7f080064;

  public static final int asConfigured = 0x7f080065;

  public static final int async = 0x7f080066;

  public static final int attachPopupContainer = 0x7f080067;

  public static final int authsdk_back_btn = 0x7f080068;

  public static final int authsdk_checkbox_view = 0x7f080069;

  public static final int authsdk_iv_loading = 0x7f08006a;

  public static final int authsdk_login_view = 0x7f08006b;

  public static final int authsdk_logorl_view = 0x7f08006c;

  public static final int authsdk_nologobg_view = 0x7f08006d;

  public static final int authsdk_number_view = 0x7f08006e;

  public static final int authsdk_progressBar = 0x7f08006f;

  public static final int authsdk_protocol_view = 0x7f080070;

  public static final int authsdk_switch_view = 0x7f080071;

  public static final int authsdk_title_rl = 0x7f080072;

  public static final int authsdk_title_tv = 0x7f080073;

  public static final int authsdk_title_view = 0x7f080074;

  public static final int authsdk_webview = 0x7f080075;

  public static final int auto = 0x7f080076;

  public static final int autoComplete = 0x7f080077;

  public static final int autoCompleteToEnd = 0x7f080078;

  public static final int autoCompleteToStart = 0x7f080079;

  public static final int auto_focus = 0x7f08007a;

  /**
   * avatar through avatar4 hold 0x7b to 0x7f with no other entry between them. Here the value of
   * avatar1 plus n equals the value of avatar(1+n) for n from 0 to 3.
   */
  public static final int avatar = 0x7f08007b;

  public static final int avatar1 = 0x7f08007c;

  public static final int avatar2 = 0x7f08007d;

  public static final int avatar3 = 0x7f08007e;

  public static final int avatar4 = 0x7f08007f;

  public static final int back = 0x7f080080;

  public static final int back_img_in = 0x7f080081;

  public static final int back_tiny = 0x7f080082;

  public static final int banner = 0x7f080083;

  public static final int bar_bg = 0x7f080084;

  public static final int base_toast_custom_iv = 0x7f080086;

  public static final int base_toast_custom_tv = 0x7f080087;

  public static final int baseline = 0x7f080088;

  public static final int bc_charts = 0x7f080089;

  public static final int beginning = 0x7f08008b;

  public static final int bg1 = 0x7f08008c;

  public static final int bg2 = 0x7f08008d;

  public static final int bg_green = 0x7f08008e;

  public static final int bg_red = 0x7f08008f;

  public static final int bg_yellow = 0x7f080090;

  public static final int blocking = 0x7f080091;

  public static final int blv_center = 0x7f080092;

  public static final int blv_center_bg = 0x7f080093;

  public static final int blv_left = 0x7f080094;

  public static final int blv_right = 0x7f080095;

  public static final int bottom = 0x7f080096;

  public static final int bottomLine = 0x7f080097;

  public static final int bottomPopupContainer = 0x7f080098;

  public static final int bottom_left = 0x7f080099;

  public static final int bottom_line = 0x7f08009a;

  public static final int bottom_progressbar = 0x7f08009b;

  public static final int bottom_right = 0x7f08009c;

  public static final int bottom_view = 0x7f08009d;

  public static final int bounce = 0x7f08009e;

  public static final int btnCancel = 0x7f08009f;

  public static final int btnCheck = 0x7f0800a0;

  public static final int btnOk = 0x7f0800a1;

  public static final int btnSubmit = 0x7f0800a2;

  public static final int btn_add = 0x7f0800a3;

  public static final int btn_add_device = 0x7f0800a4;

  public static final int btn_background_update = 0x7f0800a5;

  public static final int btn_cancel = 0x7f0800a6;

  public static final int btn_close = 0x7f0800a7;

  public static final int btn_commit = 0x7f0800a8;

  public static final int btn_detection = 0x7f0800a9;

  public static final int btn_diet_plan_finish = 0x7f0800aa;

  public static final int btn_diet_plan_next = 0x7f0800ab;

  public static final int btn_done = 0x7f0800ac;

  public static final int btn_go = 0x7f0800ad;

  public static final int btn_left = 0x7f0800ae;

  public static final int btn_login = 0x7f0800af;

  public static final int btn_other = 0x7f0800b0;

  public static final int btn_re_detection = 0x7f0800b1;

  public static final int btn_reconnect = 0x7f0800b2;

  public static final int btn_report = 0x7f0800b3;

  public static final int btn_retry = 0x7f0800b4;

  public static final int btn_right = 0x7f0800b5;

  public static final int btn_save = 0x7f0800b6;

  public static final int btn_save_ua = 0x7f0800b7;

  public static final int btn_scan = 0x7f0800b8;

  public static final int btn_show_origin = 0x7f0800b9;

  public static final int btn_start_detection = 0x7f0800ba;

  public static final int btn_update = 0x7f0800bb;

  /**
   * The button entries use two-digit, zero-padded suffixes, so text order matches numeric order.
   * The values run 0xbc for button00 to 0xc5 for button09, so the value of button00 plus n gives
   * the value for digit n, for n from 0 to 9. buttonCross (0xc6) and buttonDot (0xc7) come next
   * because 'C' sorts above every digit.
   */
  public static final int button00 = 0x7f0800bc;

  public static final int button01 = 0x7f0800bd;

  public static final int button02 = 0x7f0800be;

  public static final int button03 = 0x7f0800bf;

  public static final int button04 = 0x7f0800c0;

  public static final int button05 = 0x7f0800c1;

  public static final int button06 = 0x7f0800c2;

  public static final int button07 = 0x7f0800c3;

  public static final int button08 = 0x7f0800c4;

  public static final int button09 = 0x7f0800c5;

  public static final int buttonCross = 0x7f0800c6;

  public static final int buttonDot = 0x7f0800c7;

  public static final int buttonPanel = 0x7f0800c8;

  public static final int cal = 0x7f0800ca;

  public static final int calendarList = 0x7f0800cb;

  public static final int cameraView = 0x7f0800cc;

  public static final int cancelFrameLayout = 0x7f0800cd;

  public static final int cancelTextView = 0x7f0800ce;

  public static final int cancel_action = 0x7f0800cf;

  public static final int cancel_bg = 0x7f0800d0;

  public static final int cancel_button = 0x7f0800d1;

  public static final int cancel_imageview = 0x7f0800d2;

  public static final int capture_layout = 0x7f0800d3;

  /**
   * cb at 0xd4 is followed by cb_1 to cb_4 at 0xd5 to 0xd8. After them come cb_all and
   * cb_all_click, since "all" sorts after the digits.
   */
  public static final int cb = 0x7f0800d4;

  public static final int cb_1 = 0x7f0800d5;

  public static final int cb_2 = 0x7f0800d6;

  public static final int cb_3 = 0x7f0800d7;

  public static final int cb_4 = 0x7f0800d8;

  public static final int cb_all = 0x7f0800d9;

  public static final int cb_all_click = 0x7f0800da;

  public static final int cb_female = 0x7f0800db;

  public static final int cb_male = 0x7f0800dc;

  public static final int cb_original = 0x7f0800dd;

  public static final int cb_privacy = 0x7f0800de;

  public static final int cb_privacy_click = 0x7f0800df;

  public static final int center = 0x7f0800e0;

  public static final int centerPopupContainer = 0x7f0800e1;

  public static final int cet_carbohydrate = 0x7f0800e4;

  public static final int cet_fat = 0x7f0800e5;

  public static final int cet_hot = 0x7f0800e6;

  public static final int cet_name = 0x7f0800e7;

  public static final int cet_number = 0x7f0800e8;

  public static final int cet_protein = 0x7f0800e9;

  public static final int cet_unit = 0x7f0800ea;

  public static final int chain = 0x7f0800eb;

  public static final int check = 0x7f0800ed;

  public static final int check_view = 0x7f0800ee;

  public static final int checkbox = 0x7f0800ef;

  public static final int checked = 0x7f0800f0;

  public static final int chip = 0x7f0800f1;

  public static final int chip1 = 0x7f0800f2;

  public static final int chip2 = 0x7f0800f3;

  public static final int chip3 = 0x7f0800f4;

  public static final int chip_group = 0x7f0800f5;

  public static final int chronic_disease = 0x7f0800f6;

  public static final int chronometer = 0x7f0800f7;

  public static final int circle_progress_bar = 0x7f0800f8;

  /**
   * cl__container, with a double underscore, is a different constant (0xf9) from cl_container
   * (0xfd). The second underscore sorts before 'a' to 'c', so the double-underscore name is placed
   * ahead of cl_advice and cl_blood.
   */
  public static final int cl__container = 0x7f0800f9;

  public static final int cl_advice = 0x7f0800fa;

  public static final int cl_blood = 0x7f0800fb;

  public static final int cl_comment_container = 0x7f0800fc;

  public static final int cl_container = 0x7f0800fd;

  /**
   * cl_container1 to cl_container3 are consecutive (0xfe to 0x100), and cl_container_his follows
   * at 0x101. Digits sort below the underscore.
   */
  public static final int cl_container1 = 0x7f0800fe;

  public static final int cl_container2 = 0x7f0800ff;

  public static final int cl_container3 = 0x7f080100;

  public static final int cl_container_his = 0x7f080101;

  public static final int cl_container_style1 = 0x7f080102;

  public static final int cl_container_style_bp = 0x7f080103;

  public static final int cl_feedback_container = 0x7f080104;

  public static final int cl_item1_container = 0x7f080105;

  public static final int cl_left = 0x7f080106;

  public static final int cl_menu1 = 0x7f080107;

  public static final int cl_menu2 = 0x7f080108;

  public static final int cl_other = 0x7f080109;

  public static final int cl_pic_container = 0x7f08010a;

  public static final int cl_recognition_result = 0x7f08010b;

  public static final int cl_right = 0x7f08010c;

  public static final int cl_start = 0x7f08010d;

  public static final int cl_status = 0x7f08010e;

  public static final int cl_top_container = 0x7f08010f;

  public static final int cl_top_reply = 0x7f080110;

  public static final int clear_text = 0x7f080111;

  public static final int close = 0x7f080114;

  public static final int collapseActionView = 0x7f080115;

  public static final int column = 0x7f080116;

  public static final int column_reverse = 0x7f080117;

  public static final int compatible = 0x7f080118;

  public static final int complication = 0x7f080119;

  public static final int confirm_button = 0x7f08011a;

  public static final int container = 0x7f08011b;

  public static final int container_bg = 0x7f08011c;

  public static final int container_stroke = 0x7f08011d;

  public static final int content = 0x7f08011e;

  public static final int contentLinearLayout = 0x7f08011f;

  public static final int contentPanel = 0x7f080120;

  public static final int contentTextView = 0x7f080121;

  public static final int content_container = 0x7f080122;

  public static final int content_layout = 0x7f080123;

  public static final int content_textview = 0x7f080124;

  public static final int controls_shadow = 0x7f080125;

  public static final int controls_wrapper = 0x7f080126;

  public static final int coordinator = 0x7f080127;

  public static final int copy = 0x7f080128;

  public static final int cos = 0x7f080129;

  public static final int current = 0x7f08012a;

  public static final int custom = 0x7f08012b;

  public static final int customEditTextET = 0x7f08012c;

  public static final int customEditTextOpText = 0x7f08012d;

  public static final int customEditTextTitle = 0x7f08012e;

  public static final int customEditTextUnit = 0x7f08012f;

  public static final int customPanel = 0x7f080130;

  public static final int cut = 0x7f080131;

  public static final int cv_container = 0x7f080132;

  public static final int cv_content_view = 0x7f080133;

  public static final int cv_iv = 0x7f080134;

  public static final int dataBinding = 0x7f080135;

  public static final int date_picker_actions = 0x7f080137;

  public static final int day = 0x7f080139;

  public static final int decelerate = 0x7f08013a;

  public static final int decelerateAndComplete = 0x7f08013b;

  public static final int decor_content_parent = 0x7f08013c;

  public static final int default_activity_button = 0x7f08013d;

  public static final int deltaRelative = 0x7f08013e;

  public static final int design_bottom_sheet = 0x7f080140;

  public static final int design_menu_item_action_area = 0x7f080141;

  public static final int design_menu_item_action_area_stub = 0x7f080142;

  public static final int design_menu_item_text = 0x7f080143;

  public static final int design_navigation_view = 0x7f080144;

  public static final int dialog_button = 0x7f080145;

  public static final int dialog_loading_view = 0x7f080146;

  public static final int dialog_sure_btn = 0x7f080147;

  public static final int dialog_tilte = 0x7f080148;

  public static final int disableHome = 0x7f08014b;

  public static final int div = 0x7f08014e;

  public static final int div_1 = 0x7f08014f;

  public static final int div_h_top = 0x7f080150;

  public static final int div_mid = 0x7f080151;

  public static final int div_v_center = 0x7f080152;

  public static final int div_v_top = 0x7f080153;

  /**
   * divider at 0x154 is followed by divider1 to divider4 at 0x155 to 0x158. The numbered names map
   * to consecutive values offset by one from divider.
   */
  public static final int divider = 0x7f080154;

  public static final int divider1 = 0x7f080155;

  public static final int divider2 = 0x7f080156;

  public static final int divider3 = 0x7f080157;

  public static final int divider4 = 0x7f080158;

  public static final int down = 0x7f080159;

  public static final int download_info_progress = 0x7f08015a;

  public static final int dragDown = 0x7f08015b;

  public static final int dragEnd = 0x7f08015c;

  public static final int dragLeft = 0x7f08015d;

  public static final int dragRight = 0x7f08015e;

  public static final int dragStart = 0x7f08015f;

  public static final int dragUp = 0x7f080160;

  public static final int drawerContentContainer = 0x7f080161;

  public static final int drawerLayout = 0x7f080162;

  public static final int drink = 0x7f080163;

  public static final int dropdown_menu = 0x7f080164;

  public static final int duration_image_tip = 0x7f080165;

  public static final int duration_progressbar = 0x7f080166;

  public static final int easeIn = 0x7f080167;

  public static final int easeInOut = 0x7f080168;

  public static final int easeOut = 0x7f080169;

  public static final int edit_query = 0x7f08016a;

  public static final int edt_address = 0x7f08016b;

  public static final int edt_code = 0x7f08016c;

  public static final int edt_drink = 0x7f08016d;

  public static final int edt_drink_age = 0x7f08016e;

  public static final int edt_feedback = 0x7f08016f;

  public static final int edt_input = 0x7f080170;

  public static final int edt_msg = 0x7f080171;

  public static final int edt_name = 0x7f080172;

  public static final int edt_num = 0x7f080173;

  public static final int edt_phone = 0x7f080174;

  public static final int edt_search = 0x7f080175;

  public static final int edt_smoke_age = 0x7f080176;

  public static final int edt_sn = 0x7f080177;

  public static final int edt_url = 0x7f080178;

  public static final int empty_layout = 0x7f080179;

  public static final int enable_service_text = 0x7f08017a;

  public static final int end = 0x7f08017b;

  public static final int end_padder = 0x7f08017c;

  public static final int et_calorie = 0x7f08017f;

  public static final int et_comment = 0x7f080180;

  public static final int et_comment_message = 0x7f080181;

  public static final int et_diet_in_take = 0x7f080182;

  public static final int et_food_name = 0x7f080183;

  public static final int et_input = 0x7f080184;

  public static final int et_input_message = 0x7f080185;

  public static final int et_main_diet_add_diet_plan_high = 0x7f080186;

  public static final int et_main_diet_add_diet_plan_weight = 0x7f080187;

  public static final int et_med_name = 0x7f080188;

  public static final int et_num = 0x7f080189;

  public static final int et_remark = 0x7f08018a;

  public static final int et_take_num = 0x7f08018b;

  public static final int expand_activities_button = 0x7f08018d;

  public static final int expanded_menu = 0x7f08018e;

  public static final int fade = 0x7f08018f;

  public static final int family_history = 0x7f080190;

  public static final int fill = 0x7f080191;

  public static final int fillCenter = 0x7f080192;

  public static final int fillEnd = 0x7f080193;

  public static final int fillStart = 0x7f080194;

  public static final int filled = 0x7f080197;

  public static final int fingerDragHelper = 0x7f080198;

  public static final int first_image = 0x7f080199;

  public static final int fitCenter = 0x7f08019a;

  public static final int fitEnd = 0x7f08019b;

  public static final int fitStart = 0x7f08019c;

  public static final int fixed = 0x7f08019e;

  public static final int fl_container = 0x7f08019f;

  public static final int fl_content = 0x7f0801a0;

  public static final int fl_drug_record_list = 0x7f0801a1;

  public static final int fl_toolbar = 0x7f0801a2;

  public static final int flash_light_ll = 0x7f0801a3;

  public static final int flash_light_text = 0x7f0801a4;

  public static final int flex_end = 0x7f0801a5;

  public static final int flex_start = 0x7f0801a6;

  public static final int flip = 0x7f0801a7;

  public static final int floating = 0x7f0801a8;

  public static final int fm_center_progress_container = 0x7f0801a9;

  public static final int fm_image_show_origin_container = 0x7f0801aa;

  public static final int folder_list = 0x7f0801ab;

  public static final int footLinearLayout = 0x7f0801ac;

  public static final int forever = 0x7f0801ad;

  public static final int fragment_container = 0x7f0801ae;

  public static final int fragment_container_view_tag = 0x7f0801af;

  public static final int front = 0x7f0801b0;

  public static final int fullPopupContainer = 0x7f0801b1;

  public static final int full_id = 0x7f0801b2;

  public static final int fullscreen = 0x7f0801b3;

  public static final int ghost_view = 0x7f0801b4;

  public static final int ghost_view_holder = 0x7f0801b5;

  public static final int gif_view = 0x7f0801b6;

  public static final int glide_custom_view_target_tag = 0x7f0801b7;

  public static final int gone = 0x7f0801b8;

  public static final int grid = 0x7f0801bb;

  public static final int gridView = 0x7f0801bc;

  /**
   * group1 to group6 are consecutive from 0x1bd to 0x1c2. The named groups such as group_data
   * follow them because '_' sorts above the digits.
   */
  public static final int group1 = 0x7f0801bd;

  public static final int group2 = 0x7f0801be;

  public static final int group3 = 0x7f0801bf;

  public static final int group4 = 0x7f0801c0;

  public static final int group5 = 0x7f0801c1;

  public static final int group6 = 0x7f0801c2;

  public static final int group_data = 0x7f0801c3;

  public static final int group_divider = 0x7f0801c4;

  public static final int group_finish = 0x7f0801c5;

  public static final int group_hint = 0x7f0801c6;

  public static final int group_other_info = 0x7f0801c7;

  public static final int group_retry = 0x7f0801c8;

  public static final int group_rpv = 0x7f0801c9;

  public static final int group_weight = 0x7f0801ca;

  public static final int gsy_vv = 0x7f0801cd;

  public static final int guide_line = 0x7f0801ce;

  public static final int hms_message_text = 0x7f0801d0;

  public static final int hms_progress_bar = 0x7f0801d1;

  public static final int hms_progress_text = 0x7f0801d2;

  public static final int home = 0x7f0801d3;

  public static final int homeAsUp = 0x7f0801d4;

  public static final int honorRequest = 0x7f0801d5;

  public static final int horizontal = 0x7f0801d6;

  public static final int hour = 0x7f0801d7;

  public static final int hsv_select = 0x7f0801d8;

  public static final int ib_delete = 0x7f0801d9;

  public static final int icon = 0x7f0801da;

  public static final int icon_group = 0x7f0801db;

  public static final int id_recycler = 0x7f0801dc;

  public static final int ifRoom = 0x7f0801dd;

  public static final int ignore = 0x7f0801de;

  public static final int ignoreRequest = 0x7f0801df;

  public static final int image = 0x7f0801e0;

  public static final int image_flash = 0x7f0801e1;

  public static final int image_preview = 0x7f0801e2;

  public static final int image_switch = 0x7f0801e3;

  public static final int image_view_crop = 0x7f0801e4;

  public static final int image_view_logo = 0x7f0801e5;

  public static final int image_view_state_aspect_ratio = 0x7f0801e6;

  public static final int image_view_state_rotate = 0x7f0801e7;

  public static final int image_view_state_scale = 0x7f0801e8;

  public static final int imgCloseButton = 0x7f0801e9;

  public static final int img_banner = 0x7f0801ea;

  public static final int img_btn = 0x7f0801eb;

  public static final int img_download = 0x7f0801ec;

  public static final int img_knowledge = 0x7f0801ed;

  public static final int img_knowledge1 = 0x7f0801ee;

  public static final int img_service = 0x7f0801ef;

  public static final int img_service1 = 0x7f0801f0;

  public static final int img_story = 0x7f0801f1;

  public static final int img_story1 = 0x7f0801f2;

  public static final int img_topic = 0x7f0801f3;

  public static final int img_topic1 = 0x7f0801f4;

  public static final int immersion_fits_layout_overlap = 0x7f0801f5;

  public static final int immersion_navigation_bar_view = 0x7f0801f6;

  public static final int immersion_status_bar_view = 0x7f0801f7;

  public static final int include_bottom = 0x7f0801f8;

  public static final int include_detection = 0x7f0801f9;

  public static final int include_start_detection = 0x7f0801fa;

  public static final int info = 0x7f0801fb;

  public static final int invisible = 0x7f0801fc;

  public static final int italic = 0x7f0801fd;

  public static final int item_touch_helper_previous_elevation = 0x7f0801fe;

  /**
   * iv at 0x1ff precedes iv1 to iv6 at 0x200 to 0x205. Note that the value of iv plus 1 crosses
   * from entry 0x1ff into 0x200, which is a carry in the low byte and has nothing to do with the
   * names.
   */
  public static final int iv = 0x7f0801ff;

  public static final int iv1 = 0x7f080200;

  public static final int iv2 = 0x7f080201;

  public static final int iv3 = 0x7f080202;

  public static final int iv4 = 0x7f080203;

  public static final int iv5 = 0x7f080204;

  public static final int iv6 = 0x7f080205;

  /**
   * The mixed-case names ivArrow to ivScan sit between iv6 and iv_3. Uppercase letters sort above
   * the digits and below the underscore.
   */
  public static final int ivArrow = 0x7f080206;

  public static final int ivFlash = 0x7f080207;

  public static final int ivImage = 0x7f080208;

  public static final int ivPicture = 0x7f080209;

  public static final int ivPlay = 0x7f08020a;

  public static final int ivScan = 0x7f08020b;

  /**
   * iv_3 (0x20c) is a different constant from iv3 (0x202), and the same holds for iv_7 against any
   * unprefixed name. iv_3 and iv_7 are adjacent values even though their suffixes are four apart.
   */
  public static final int iv_3 = 0x7f08020c;

  public static final int iv_7 = 0x7f08020d;

  public static final int iv_add_diet_close = 0x7f08020e;

  public static final int iv_add_food_pic = 0x7f08020f;

  public static final int iv_answer_doc = 0x7f080210;

  public static final int iv_back = 0x7f080211;

  public static final int iv_big_pic = 0x7f080212;

  public static final int iv_bluetooth = 0x7f080213;

  public static final int iv_chart_mark = 0x7f080214;

  public static final int iv_checked = 0x7f080215;

  public static final int iv_close = 0x7f080216;

  public static final int iv_comment = 0x7f080217;

  public static final int iv_comment_header = 0x7f080218;

  public static final int iv_content_type = 0x7f080219;

  public static final int iv_custom_pic = 0x7f08021a;

  public static final int iv_dbp = 0x7f08021b;

  public static final int iv_dbp1 = 0x7f08021c;

  public static final int iv_del = 0x7f08021d;

  public static final int iv_device = 0x7f08021e;

  public static final int iv_device_status = 0x7f08021f;

  public static final int iv_diet_cart = 0x7f080220;

  /**
   * iv_dot at 0x221 is followed by iv_dot1 to iv_dot5 at 0x222 to 0x226. An index from 1 to 5 maps
   * to the value of iv_dot plus that index.
   */
  public static final int iv_dot = 0x7f080221;

  public static final int iv_dot1 = 0x7f080222;

  public static final int iv_dot2 = 0x7f080223;

  public static final int iv_dot3 = 0x7f080224;

  public static final int iv_dot4 = 0x7f080225;

  public static final int iv_dot5 = 0x7f080226;

  public static final int iv_edit = 0x7f080227;

  public static final int iv_fail = 0x7f080228;

  public static final int iv_fav = 0x7f080229;

  public static final int iv_feedback = 0x7f08022a;

  public static final int iv_finish = 0x7f08022b;

  public static final int iv_food = 0x7f08022c;

  public static final int iv_guide_1 = 0x7f08022d;

  public static final int iv_guide_2 = 0x7f08022e;

  public static final int iv_guide_3 = 0x7f08022f;

  public static final int iv_head = 0x7f080230;

  public static final int iv_header = 0x7f080231;

  public static final int iv_header_bg = 0x7f080232;

  public static final int iv_health_assessment = 0x7f080233;

  public static final int iv_image = 0x7f080234;

  public static final int iv_kitchen_scale = 0x7f080235;

  public static final int iv_large = 0x7f080236;

  public static final int iv_left_arrow = 0x7f080237;

  public static final int iv_level = 0x7f080238;

  public static final int iv_light = 0x7f080239;

  public static final int iv_like = 0x7f08023a;

  public static final int iv_line_chart_demo = 0x7f08023b;

  public static final int iv_med_name = 0x7f08023c;

  public static final int iv_more = 0x7f08023d;

  public static final int iv_more_action = 0x7f08023e;

  public static final int iv_my_score = 0x7f08023f;

  public static final int iv_next_month = 0x7f080240;

  public static final int iv_official_logo = 0x7f080241;

  public static final int iv_phone = 0x7f080242;

  public static final int iv_photo = 0x7f080243;

  public static final int iv_pic = 0x7f080244;

  public static final int iv_pic_1 = 0x7f080245;

  public static final int iv_play = 0x7f080246;

  public static final int iv_pre_month = 0x7f080247;

  public static final int iv_pulse = 0x7f080248;

  public static final int iv_pulse1 = 0x7f080249;

  public static final int iv_question = 0x7f08024a;

  public static final int iv_rank = 0x7f08024b;

  public static final int iv_read = 0x7f08024c;

  public static final int iv_record_blood = 0x7f08024d;

  public static final int iv_record_drug = 0x7f08024e;

  public static final int iv_record_food = 0x7f08024f;

  public static final int iv_record_sport = 0x7f080250;

  public static final int iv_record_uric = 0x7f080251;

  public static final int iv_record_weight = 0x7f080252;

  public static final int iv_right_arrow = 0x7f080253;

  public static final int iv_right_btn = 0x7f080254;

  public static final int iv_sbp = 0x7f080255;

  public static final int iv_sbp1 = 0x7f080256;

  public static final int iv_scan = 0x7f080257;

  public static final int iv_score_shop = 0x7f080258;

  public static final int iv_scroll_top = 0x7f080259;

  public static final int iv_search = 0x7f08025a;

  public static final int iv_search_clear = 0x7f08025b;

  public static final int iv_select = 0x7f08025c;

  public static final int iv_service_helper = 0x7f08025d;

  public static final int iv_service_interrogation = 0x7f08025e;

  public static final int iv_service_monitor = 0x7f08025f;

  public static final int iv_session = 0x7f080260;

  public static final int iv_share = 0x7f080261;

  public static final int iv_sign = 0x7f080262;

  public static final int iv_small_pic = 0x7f080263;

  public static final int iv_sort = 0x7f080264;

  public static final int iv_sport = 0x7f080265;

  public static final int iv_sport_banner = 0x7f080266;

  public static final int iv_sport_walk = 0x7f080267;

  public static final int iv_star = 0x7f080268;

  public static final int iv_step1 = 0x7f080269;

  public static final int iv_step2 = 0x7f08026a;

  public static final int iv_thumb = 0x7f08026b;

  public static final int iv_time1 = 0x7f08026c;

  public static final int iv_time2 = 0x7f08026d;

  public static final int iv_time3 = 0x7f08026e;

  public static final int iv_top = 0x7f08026f;

  public static final int iv_top_hint = 0x7f080270;

  public static final int iv_topic = 0x7f080271;

  public static final int iv_topic_more = 0x7f080272;

  public static final int iv_video = 0x7f080273;

  public static final int iv_video_play = 0x7f080274;

  public static final int iv_warning = 0x7f080275;

  public static final int iv_wechat = 0x7f080276;

  public static final int jumpToEnd = 0x7f080277;

  public static final int jumpToStart = 0x7f080278;

  public static final int jump_ad = 0x7f080279;

  public static final int label = 0x7f08027a;

  public static final int labeled = 0x7f08027b;

  public static final int largeLabel = 0x7f08027c;

  public static final int layout = 0x7f08027d;

  public static final int layout_aspect_ratio = 0x7f08027e;

  public static final int layout_bottom = 0x7f08027f;

  public static final int layout_rotate_wheel = 0x7f080280;

  public static final int layout_scale_wheel = 0x7f080281;

  public static final int layout_top = 0x7f080282;

  public static final int left = 0x7f080283;

  public static final int left_back = 0x7f080284;

  public static final int like_layout = 0x7f080285;

  public static final int line = 0x7f080286;

  /**
   * line11 sits at 0x288, between line1 (0x287) and line2 (0x289), because the suffixes are
   * compared as text. The value for line2 is therefore line1 plus 2, not plus 1.
   */
  public static final int line1 = 0x7f080287;

  public static final int line11 = 0x7f080288;

  public static final int line2 = 0x7f080289;

  public static final int line3 = 0x7f08028a;

  public static final int line4 = 0x7f08028b;

  public static final int line5 = 0x7f08028c;

  public static final int line6 = 0x7f08028d;

  public static final int lineView = 0x7f08028e;

  public static final int line_all = 0x7f08028f;

  public static final int line_begin = 0x7f080290;

  public static final int line_chart = 0x7f080291;

  public static final int line_day = 0x7f080292;

  public static final int line_end = 0x7f080293;

  public static final int line_month = 0x7f080294;

  public static final int line_week = 0x7f080295;

  public static final int linear = 0x7f080296;

  public static final int listMode = 0x7f080297;

  public static final int list_item = 0x7f080298;

  public static final int ll1 = 0x7f080299;

  public static final int ll2 = 0x7f08029a;

  public static final int ll3 = 0x7f08029b;

  public static final int ll_add_common_drug = 0x7f08029c;

  public static final int ll_add_friend = 0x7f08029d;

  public static final int ll_address = 0x7f08029e;

  public static final int ll_answer = 0x7f08029f;

  public static final int ll_answer_doc = 0x7f0802a0;

  public static final int ll_bottom_container = 0x7f0802a1;

  public static final int ll_bottom_container_re_record = 0x7f0802a2;

  public static final int ll_chart_index = 0x7f0802a3;

  public static final int ll_chart_mark = 0x7f0802a4;

  public static final int ll_choose_topic = 0x7f0802a5;

  public static final int ll_close = 0x7f0802a6;

  public static final int ll_comment = 0x7f0802a7;

  public static final int ll_common_drug = 0x7f0802a8;

  public static final int ll_container = 0x7f0802a9;

  public static final int ll_container_clock_day = 0x7f0802aa;

  public static final int ll_container_search = 0x7f0802ab;

  public static final int ll_content = 0x7f0802ac;

  public static final int ll_custom = 0x7f0802ad;

  public static final int ll_data = 0x7f0802ae;

  public static final int ll_day = 0x7f0802af;

  public static final int ll_del = 0x7f0802b0;

  public static final int ll_edit_relationship = 0x7f0802b1;

  public static final int ll_edit_remark = 0x7f0802b2;

  public static final int ll_error = 0x7f0802b3;

  public static final int ll_feedback = 0x7f0802b4;

  public static final int ll_friend_apply = 0x7f0802b5;

  public static final int ll_glucose = 0x7f0802b6;

  public static final int ll_health_doc = 0x7f0802b7;

  public static final int ll_indicator = 0x7f0802b8;

  public static final int ll_info = 0x7f0802b9;

  public static final int ll_input = 0x7f0802ba;

  public static final int ll_iv = 0x7f0802bb;

  public static final int ll_kitchen_scale = 0x7f0802bc;

  /**
   * ll_life_1 to ll_life_4 hold the consecutive values 0x2bd to 0x2c0. Adding n minus 1 to the
   * value of ll_life_1 gives the nth entry.
   */
  public static final int ll_life_1 = 0x7f0802bd;

  public static final int ll_life_2 = 0x7f0802be;

  public static final int ll_life_3 = 0x7f0802bf;

  public static final int ll_life_4 = 0x7f0802c0;

  public static final int ll_like = 0x7f0802c1;

  public static final int ll_loading = 0x7f0802c2;

  public static final int ll_logout = 0x7f0802c3;

  public static final int ll_my_address = 0x7f0802c4;

  public static final int ll_my_card = 0x7f0802c5;

  public static final int ll_my_coupon = 0x7f0802c6;

  public static final int ll_my_food_title = 0x7f0802c7;

  public static final int ll_my_friend = 0x7f0802c8;

  public static final int ll_my_gift = 0x7f0802c9;

  public static final int ll_my_order = 0x7f0802ca;

  public static final int ll_name = 0x7f0802cb;

  public static final int ll_nick_name = 0x7f0802cc;

  public static final int ll_online_cus = 0x7f0802cd;

  public static final int ll_person_height = 0x7f0802ce;

  public static final int ll_pick_day = 0x7f0802cf;

  public static final int ll_pick_time = 0x7f0802d0;

  public static final int ll_placeholder = 0x7f0802d1;

  public static final int ll_re_record = 0x7f0802d2;

  public static final int ll_re_remark = 0x7f0802d3;

  public static final int ll_record_data = 0x7f0802d4;

  public static final int ll_record_method = 0x7f0802d5;

  public static final int ll_record_re = 0x7f0802d6;

  public static final int ll_remark = 0x7f0802d7;

  public static final int ll_save = 0x7f0802d8;

  public static final int ll_scan = 0x7f0802d9;

  public static final int ll_score_container = 0x7f0802da;

  public static final int ll_select_box = 0x7f0802db;

  public static final int ll_sign = 0x7f0802dc;

  public static final int ll_sort = 0x7f0802dd;

  public static final int ll_switch_time = 0x7f0802de;

  public static final int ll_time = 0x7f0802df;

  public static final int ll_time_pick = 0x7f0802e0;

  public static final int ll_top = 0x7f0802e1;

  public static final int ll_top_hint = 0x7f0802e2;

  public static final int ll_year = 0x7f0802e3;

  public static final int loadRelativeLayout = 0x7f0802e4;

  public static final int load_more_load_complete_view = 0x7f0802e5;

  public static final int load_more_load_end_view = 0x7f0802e6;

  public static final int load_more_load_fail_view = 0x7f0802e7;

  public static final int load_more_loading_view = 0x7f0802e8;

  public static final int loading = 0x7f0802e9;

  public static final int loading_container = 0x7f0802ea;

  public static final int loading_progress = 0x7f0802eb;

  public static final int loading_text = 0x7f0802ec;

  public static final int loadview = 0x7f0802ed;

  public static final int lock_screen = 0x7f0802ee;

  public static final int longImg = 0x7f0802ef;

  public static final int main_cl_container = 0x7f0802f0;

  public static final int main_constraintlayout = 0x7f0802f1;

  public static final int main_drug_name = 0x7f0802f2;

  public static final int main_food_name = 0x7f0802f3;

  public static final int main_imageview = 0x7f0802f4;

  public static final int main_textview = 0x7f0802f5;

  public static final int main_textview2 = 0x7f0802f6;

  public static final int main_textview3 = 0x7f0802f7;

  public static final int main_textview4 = 0x7f0802f8;

  public static final int main_textview6 = 0x7f0802f9;

  public static final int main_textview7 = 0x7f0802fa;

  public static final int masked = 0x7f0802fb;

  public static final int match_parent = 0x7f0802fc;

  public static final int media_actions = 0x7f0802fd;

  public static final int menu_crop = 0x7f0802fe;

  public static final int menu_loader = 0x7f0802ff;

  public static final int message = 0x7f080300;

  public static final int messages = 0x7f080301;

  public static final int middle = 0x7f080302;

  public static final int min = 0x7f080303;

  public static final int mini = 0x7f080304;

  public static final int mixed = 0x7f080305;

  public static final int mlkit_camera_auto_focus = 0x7f080306;

  public static final int mlkit_camera_ha_quit = 0x7f080307;

  /**
   * The picture and preview pairs order "begin" before "end" by plain text comparison.
   * picture_ha_begin is 0x308 and picture_ha_end is 0x309, with the preview pair two entries
   * later.
   */
  public static final int mlkit_camera_picture_ha_begin = 0x7f080308;

  public static final int mlkit_camera_picture_ha_end = 0x7f080309;

  public static final int mlkit_camera_preview_ha_begin = 0x7f08030a;

  public static final int mlkit_camera_preview_ha_end = 0x7f08030b;

  public static final int monday = 0x7f08030c;

  public static final int month = 0x7f08030d;

  public static final int month_grid = 0x7f08030e;

  public static final int month_navigation_bar = 0x7f08030f;

  public static final int month_navigation_fragment_toggle = 0x7f080310;

  public static final int month_navigation_next = 0x7f080311;

  public static final int month_navigation_previous = 0x7f080312;

  public static final int month_title = 0x7f080313;

  public static final int motion_base = 0x7f080314;

  public static final int msg = 0x7f080315;

  public static final int msgTextView = 0x7f080316;

  public static final int mtrl_calendar_day_selector_frame = 0x7f080317;

  public static final int mtrl_calendar_days_of_week = 0x7f080318;

  public static final int mtrl_calendar_frame = 0x7f080319;

  public static final int mtrl_calendar_main_pane = 0x7f08031a;

  public static final int mtrl_calendar_months = 0x7f08031b;

  public static final int mtrl_calendar_selection_frame = 0x7f08031c;

  public static final int mtrl_calendar_text_input_frame = 0x7f08031d;

  public static final int mtrl_calendar_year_selector_frame = 0x7f08031e;

  public static final int mtrl_card_checked_layer_id = 0x7f08031f;

  public static final int mtrl_child_content_container = 0x7f080320;

  public static final int mtrl_internal_children_alpha_tag = 0x7f080321;

  public static final int mtrl_motion_snapshot_view = 0x7f080322;

  public static final int mtrl_picker_fullscreen = 0x7f080323;

  public static final int mtrl_picker_header = 0x7f080324;

  public static final int mtrl_picker_header_selection_text = 0x7f080325;

  public static final int mtrl_picker_header_title_and_selection = 0x7f080326;

  public static final int mtrl_picker_header_toggle = 0x7f080327;

  public static final int mtrl_picker_text_input_date = 0x7f080328;

  public static final int mtrl_picker_text_input_range_end = 0x7f080329;

  public static final int mtrl_picker_text_input_range_start = 0x7f08032a;

  public static final int mtrl_picker_title_text = 0x7f08032b;

  public static final int multiply = 0x7f08032c;

  public static final int musicSeekBar = 0x7f08032d;

  public static final int name_layout = 0x7f08032e;

  public static final int name_textview = 0x7f08032f;

  public static final int nav_controller_view_tag = 0x7f080330;

  public static final int nav_host_fragment_container = 0x7f080331;

  public static final int navigation_header_container = 0x7f080332;

  public static final int ncv_container = 0x7f080333;

  public static final int never = 0x7f080334;

  public static final int none = 0x7f080336;

  public static final int normal = 0x7f080337;

  public static final int notification_background = 0x7f080338;

  public static final int notification_bar_image = 0x7f080339;

  public static final int notification_large_icon = 0x7f08033a;

  public static final int notification_large_icon1 = 0x7f08033b;

  public static final int notification_large_icon2 = 0x7f08033c;

  public static final int notification_main_column = 0x7f08033d;

  public static final int notification_main_column_container = 0x7f08033e;

  public static final int notification_small_icon = 0x7f08033f;

  public static final int notification_text = 0x7f080340;

  public static final int notification_title = 0x7f080341;

  public static final int nowrap = 0x7f080342;

  public static final int npb_progress = 0x7f080343;

  public static final int nsv_container = 0x7f080344;

  public static final int numericalTextView = 0x7f080349;

  public static final int off = 0x7f08034a;

  public static final int okFrameLayout = 0x7f08034b;

  public static final int okTextView = 0x7f08034c;

  public static final int on = 0x7f08034d;

  public static final int onAttachStateChangeListener = 0x7f08034e;

  public static final int onDateChanged = 0x7f08034f;

  /**
   * options1 to options3 are 0x350 to 0x352, and optionspicker follows at 0x353. A digit sorts
   * below any lowercase letter.
   */
  public static final int options1 = 0x7f080350;

  public static final int options2 = 0x7f080351;

  public static final int options3 = 0x7f080352;

  public static final int optionspicker = 0x7f080353;

  public static final int outline = 0x7f080354;

  public static final int outmost_container = 0x7f080355;

  public static final int oval = 0x7f080356;

  public static final int packed = 0x7f080357;

  public static final int pager = 0x7f080358;

  public static final int parallax = 0x7f080359;

  public static final int parent = 0x7f08035a;

  public static final int parentPanel = 0x7f08035b;

  public static final int parentRelative = 0x7f08035c;

  public static final int parent_matrix = 0x7f08035d;

  public static final int password_toggle = 0x7f08035e;

  public static final int path = 0x7f08035f;

  public static final int pathRelative = 0x7f080360;

  /**
   * pb_1 to pb_4 are consecutive, running 0x361 to 0x364.
   */
  public static final int pb_1 = 0x7f080361;

  public static final int pb_2 = 0x7f080362;

  public static final int pb_3 = 0x7f080363;

  public static final int pb_4 = 0x7f080364;

  public static final int pc_charts = 0x7f080365;

  public static final int percent = 0x7f080367;

  public static final int performance = 0x7f080368;

  public static final int photoViewContainer = 0x7f08036a;

  public static final int photo_view = 0x7f08036b;

  public static final int pictureLeftBack = 0x7f08036c;

  public static final int picture_id_preview = 0x7f08036d;

  public static final int picture_recycler = 0x7f08036e;

  public static final int picture_right = 0x7f08036f;

  public static final int picture_title = 0x7f080370;

  public static final int picture_tv_cancel = 0x7f080371;

  public static final int picture_tv_ok = 0x7f080372;

  public static final int picture_tv_photo = 0x7f080373;

  public static final int picture_tv_video = 0x7f080374;

  public static final int pin = 0x7f080375;

  public static final int placeholderView = 0x7f080376;

  public static final int pns_nav_return = 0x7f080377;

  public static final int pns_nav_title = 0x7f080378;

  public static final int pns_optional_layer_container = 0x7f080379;

  public static final int pns_protocol_checkbox = 0x7f08037a;

  public static final int pns_protocol_textview = 0x7f08037b;

  public static final int pop_position = 0x7f08037c;

  public static final int position = 0x7f08037d;

  public static final int postLayout = 0x7f08037e;

  public static final int pressed = 0x7f08037f;

  public static final int preview_image = 0x7f080380;

  public static final int preview_layout = 0x7f080381;

  public static final int preview_pager = 0x7f080382;

  public static final int progress = 0x7f080383;

  public static final int progressBar1 = 0x7f080384;

  public static final int progress_circular = 0x7f080385;

  public static final int progress_horizontal = 0x7f080386;

  public static final int progress_view = 0x7f080387;

  public static final int push_big_bigtext_defaultView = 0x7f080388;

  public static final int push_big_bigview_defaultView = 0x7f080389;

  public static final int push_big_defaultView = 0x7f08038a;

  public static final int push_big_notification = 0x7f08038b;

  public static final int push_big_notification_content = 0x7f08038c;

  public static final int push_big_notification_date = 0x7f08038d;

  public static final int push_big_notification_icon = 0x7f08038e;

  public static final int push_big_notification_icon2 = 0x7f08038f;

  public static final int push_big_notification_title = 0x7f080390;

  public static final int push_big_pic_default_Content = 0x7f080391;

  public static final int push_big_text_notification_area = 0x7f080392;

  public static final int push_pure_bigview_banner = 0x7f080393;

  public static final int push_pure_bigview_expanded = 0x7f080394;

  public static final int push_pure_close = 0x7f080395;

  public static final int radial = 0x7f080396;

  public static final int radio = 0x7f080397;

  public static final int rb_add_by_hand = 0x7f080399;

  public static final int rb_add_by_photograph = 0x7f08039a;

  public static final int rb_add_by_pic = 0x7f08039b;

  public static final int rb_add_diet_breakfast = 0x7f08039c;

  public static final int rb_add_diet_breakfast_add = 0x7f08039d;

  public static final int rb_add_diet_dinner = 0x7f08039e;

  public static final int rb_add_diet_dinner_add = 0x7f08039f;

  public static final int rb_add_diet_lunch = 0x7f0803a0;

  public static final int rb_add_diet_lunch_add = 0x7f0803a1;

  public static final int rectangle = 0x7f0803a2;

  public static final int rectangles = 0x7f0803a3;

  public static final int recyclerView = 0x7f0803a4;

  public static final int reverseSawtooth = 0x7f0803a5;

  public static final int rg_method = 0x7f0803a6;

  public static final int rge_recognition_result = 0x7f0803a7;

  public static final int right = 0x7f0803a8;

  public static final int right_icon = 0x7f0803a9;

  public static final int right_side = 0x7f0803aa;

  public static final int ring = 0x7f0803ab;

  public static final int ripple = 0x7f0803ac;

  public static final int rlAlbum = 0x7f0803ad;

  public static final int rlSeekBar = 0x7f0803ae;

  public static final int rl_after = 0x7f0803af;

  public static final int rl_before = 0x7f0803b0;

  public static final int rl_before_sleep = 0x7f0803b1;

  public static final int rl_container = 0x7f0803b2;

  public static final int rl_inputdlg_view = 0x7f0803b3;

  public static final int rl_morning = 0x7f0803b4;

  public static final int rl_random = 0x7f0803b5;

  public static final int rl_tips = 0x7f0803b6;

  public static final int rl_title = 0x7f0803b7;

  public static final int rl_tool_bar = 0x7f0803b8;

  public static final int rl_top = 0x7f0803b9;

  public static final int rl_topic_more = 0x7f0803ba;

  public static final int rootView = 0x7f0803bb;

  public static final int rootViewBg = 0x7f0803bc;

  public static final int rotate_scroll_wheel = 0x7f0803bd;

  public static final int rounded = 0x7f0803be;

  public static final int row = 0x7f0803bf;

  public static final int row_index_key = 0x7f0803c0;

  public static final int row_reverse = 0x7f0803c1;

  public static final int rpv = 0x7f0803c2;

  public static final int rulerView_high_num = 0x7f0803c3;

  public static final int rulerView_num = 0x7f0803c4;

  public static final int rulerView_weight_num = 0x7f0803c5;

  /**
   * rv1 to rv3 (0x3c6 to 0x3c8) come before rv_ad. The unprefixed digits sort ahead of the
   * underscore.
   */
  public static final int rv1 = 0x7f0803c6;

  public static final int rv2 = 0x7f0803c7;

  public static final int rv3 = 0x7f0803c8;

  public static final int rv_ad = 0x7f0803c9;

  public static final int rv_answer = 0x7f0803ca;

  public static final int rv_article = 0x7f0803cb;

  public static final int rv_banner = 0x7f0803cc;

  public static final int rv_bt_type = 0x7f0803cd;

  public static final int rv_common_drug_list = 0x7f0803ce;

  public static final int rv_data = 0x7f0803cf;

  public static final int rv_day_recommend = 0x7f0803d0;

  public static final int rv_diet_item = 0x7f0803d1;

  public static final int rv_drug_record_list = 0x7f0803d2;

  public static final int rv_exchange = 0x7f0803d3;

  public static final int rv_feedback_list = 0x7f0803d4;

  public static final int rv_gallery = 0x7f0803d5;

  public static final int rv_hot_search = 0x7f0803d6;

  public static final int rv_image_list = 0x7f0803d7;

  public static final int rv_item = 0x7f0803d8;

  public static final int rv_item_list = 0x7f0803d9;

  public static final int rv_list = 0x7f0803da;

  public static final int rv_list1 = 0x7f0803db;

  public static final int rv_list2 = 0x7f0803dc;

  public static final int rv_list3 = 0x7f0803dd;

  public static final int rv_list_item = 0x7f0803de;

  public static final int rv_menu = 0x7f0803df;

  public static final int rv_more_quest = 0x7f0803e0;

  public static final int rv_other_info = 0x7f0803e1;

  public static final int rv_relative_doc = 0x7f0803e2;

  public static final int rv_review_list = 0x7f0803e3;

  public static final int rv_search = 0x7f0803e4;

  public static final int rv_search_his = 0x7f0803e5;

  public static final int rv_select_food = 0x7f0803e6;

  public static final int rv_sign = 0x7f0803e7;

  public static final int rv_tab = 0x7f0803e8;

  public static final int rv_task = 0x7f0803e9;

  public static final int rv_time = 0x7f0803ea;

  public static final int rv_topbar = 0x7f0803eb;

  public static final int rv_topic = 0x7f0803ec;

  public static final int rv_topic_detail = 0x7f0803ed;

  public static final int rv_topic_tree = 0x7f0803ee;

  public static final int save_non_transition_alpha = 0x7f0803ef;

  public static final int save_overlay_view = 0x7f0803f0;

  public static final int sawtooth = 0x7f0803f1;

  public static final int sc_root = 0x7f0803f2;

  /**
   * scale here (0x3f3) is independent of Scale near the top (0x16). The two fields share no value,
   * and changing one has no effect on the other.
   */
  public static final int scale = 0x7f0803f3;

  public static final int scale_scroll_wheel = 0x7f0803f4;

  public static final int scan_off_back_img_out = 0x7f0803f5;

  public static final int scan_off_corn = 0x7f0803f6;

  public static final int scan_title = 0x7f0803f7;

  public static final int scan_touch_view = 0x7f0803f8;

  public static final int scankit_decode = 0x7f0803f9;

  public static final int scankit_decode_failed = 0x7f0803fa;

  public static final int scankit_decode_succeeded = 0x7f0803fb;

  public static final int scankit_launch_product_query = 0x7f0803fc;

  public static final int scankit_quit = 0x7f0803fd;

  public static final int scankit_restart_preview = 0x7f0803fe;

  public static final int scankit_return_scan_result = 0x7f0803ff;

  public static final int screen = 0x7f080400;

  public static final int scrollIndicatorDown = 0x7f080402;

  public static final int scrollIndicatorUp = 0x7f080403;

  public static final int scrollView = 0x7f080404;

  public static final int scroll_layout = 0x7f080405;

  public static final int scrollable = 0x7f080406;

  public static final int searchSmartRefreshLayout = 0x7f080407;

  public static final int search_badge = 0x7f080408;

  public static final int search_bar = 0x7f080409;

  public static final int search_button = 0x7f08040a;

  public static final int search_close_btn = 0x7f08040b;

  public static final int search_edit_frame = 0x7f08040c;

  public static final int search_go_btn = 0x7f08040d;

  public static final int search_mag_icon = 0x7f08040e;

  public static final int search_plate = 0x7f08040f;

  public static final int search_src_text = 0x7f080410;

  public static final int search_voice_btn = 0x7f080411;

  public static final int second = 0x7f080412;

  public static final int select = 0x7f080413;

  public static final int select_bar_layout = 0x7f080414;

  public static final int select_dialog_listview = 0x7f080415;

  public static final int selected = 0x7f080416;

  public static final int sh_progress_text = 0x7f080417;

  public static final int sh_progress_view = 0x7f080418;

  public static final int shortcut = 0x7f080419;

  public static final int showCustom = 0x7f08041a;

  public static final int showHome = 0x7f08041b;

  public static final int showTitle = 0x7f08041c;

  public static final int sin = 0x7f08041d;

  public static final int size_layout = 0x7f08041e;

  public static final int sl_container1 = 0x7f080420;

  public static final int sl_container2 = 0x7f080421;

  public static final int sl_progress_container = 0x7f080422;

  public static final int slide = 0x7f080423;

  public static final int smallLabel = 0x7f080424;

  public static final int small_close = 0x7f080425;

  public static final int small_id = 0x7f080426;

  public static final int smartRefreshLayout = 0x7f080427;

  public static final int sml_container = 0x7f080428;

  public static final int smoke = 0x7f080429;

  public static final int snackbar_action = 0x7f08042a;

  public static final int snackbar_text = 0x7f08042b;

  public static final int space = 0x7f08042e;

  public static final int space_around = 0x7f08042f;

  public static final int space_between = 0x7f080430;

  public static final int space_evenly = 0x7f080431;

  public static final int spacer = 0x7f080432;

  public static final int spline = 0x7f080433;

  public static final int split_action_bar = 0x7f080434;

  public static final int sport_habit = 0x7f080435;

  public static final int spread = 0x7f080436;

  public static final int spread_inside = 0x7f080437;

  public static final int square = 0x7f080438;

  public static final int src_atop = 0x7f080439;

  public static final int src_in = 0x7f08043a;

  public static final int src_over = 0x7f08043b;

  public static final int srl_classics_arrow = 0x7f08043c;

  public static final int srl_classics_center = 0x7f08043d;

  public static final int srl_classics_progress = 0x7f08043e;

  public static final int srl_classics_title = 0x7f08043f;

  public static final int srl_classics_update = 0x7f080440;

  public static final int srl_layout = 0x7f080441;

  public static final int srl_tag = 0x7f080442;

  public static final int standard = 0x7f080443;

  public static final int start = 0x7f080444;

  public static final int startHorizontal = 0x7f080445;

  public static final int startVertical = 0x7f080446;

  public static final int state_aspect_ratio = 0x7f080447;

  public static final int state_rotate = 0x7f080448;

  public static final int state_scale = 0x7f080449;

  public static final int staticLayout = 0x7f08044a;

  public static final int staticPostLayout = 0x7f08044b;

  public static final int status_bar_latest_event_content = 0x7f08044c;

  public static final int stop = 0x7f08044d;

  public static final int stretch = 0x7f08044e;

  public static final int submenuarrow = 0x7f08044f;

  public static final int submit_area = 0x7f080450;

  public static final int sunday = 0x7f080451;

  public static final int surfaceView = 0x7f080452;

  public static final int surface_container = 0x7f080453;

  public static final int sw = 0x7f080454;

  public static final int sweep = 0x7f080455;

  public static final int tabLayout = 0x7f080456;

  public static final int tabMode = 0x7f080457;

  public static final int tag_accessibility_actions = 0x7f080458;

  public static final int tag_accessibility_clickable_spans = 0x7f080459;

  public static final int tag_accessibility_heading = 0x7f08045a;

  public static final int tag_accessibility_pane_title = 0x7f08045b;

  public static final int tag_screen_reader_focusable = 0x7f08045c;

  public static final int tag_transition_group = 0x7f08045d;

  public static final int tag_unhandled_key_event_manager = 0x7f08045e;

  public static final int tag_unhandled_key_listeners = 0x7f08045f;

  public static final int test_checkbox_android_button_tint = 0x7f080460;

  public static final int test_checkbox_app_button_tint = 0x7f080461;

  public static final int test_radiobutton_android_button_tint = 0x7f080462;

  public static final int test_radiobutton_app_button_tint = 0x7f080463;

  public static final int text = 0x7f080464;

  public static final int text2 = 0x7f080465;

  public static final int textSpacerNoButtons = 0x7f080478;

  public static final int textSpacerNoTitle = 0x7f080479;

  public static final int textWatcher = 0x7f08047d;

  public static final int text_input_end_icon = 0x7f080481;

  public static final int text_input_start_icon = 0x7f080482;

  public static final int text_view_crop = 0x7f080483;

  public static final int text_view_rotate = 0x7f080484;

  public static final int text_view_scale = 0x7f080485;

  public static final int textinput_counter = 0x7f080486;

  public static final int textinput_error = 0x7f080487;

  public static final int textinput_helper_text = 0x7f080488;

  public static final int textinput_placeholder = 0x7f080489;

  public static final int textinput_prefix_text = 0x7f08048a;

  public static final int textinput_suffix_text = 0x7f08048b;

  public static final int third_app_dl_progress_text = 0x7f08048c;

  public static final int third_app_dl_progressbar = 0x7f08048d;

  public static final int third_app_warn_text = 0x7f08048e;

  public static final int thumb = 0x7f08048f;

  public static final int time = 0x7f080490;

  public static final int timepicker = 0x7f080491;

  public static final int tipTextView = 0x7f080492;

  public static final int title = 0x7f080493;

  public static final int titleBar = 0x7f080494;

  public static final int titleDividerNoCustom = 0x7f080495;

  public static final int titleTextView = 0x7f080496;

  public static final int title_scan = 0x7f080497;

  public static final int title_template = 0x7f080498;

  public static final int toolbar = 0x7f08049a;

  public static final int toolbarLight = 0x7f08049b;

  public static final int toolbar_title = 0x7f08049c;

  public static final int top = 0x7f08049d;

  public static final int topPanel = 0x7f08049e;

  public static final int topView = 0x7f08049f;

  public static final int top_group = 0x7f0804a0;

  public static final int top_left = 0x7f0804a1;

  public static final int top_line = 0x7f0804a2;

  public static final int top_right = 0x7f0804a3;

  public static final int top_view = 0x7f0804a4;

  public static final int total = 0x7f0804a5;

  public static final int touch_outside = 0x7f0804a6;

  public static final int transition_current_scene = 0x7f0804a9;

  public static final int transition_layout_save = 0x7f0804aa;

  public static final int transition_position = 0x7f0804ab;

  public static final int transition_scene_layoutid_cache = 0x7f0804ac;

  public static final int transition_transform = 0x7f0804ad;

  public static final int treatment_methods = 0x7f0804ae;

  public static final int triangle = 0x7f0804af;

  /**
   * The bare tv names sort as text, giving tv (0x4b0), tv1, tv10, tv11, tv111, then tv2 (0x4b5). A
   * single-digit name is followed by its longer relatives before the next digit, so tv plus 2 is
   * tv10, not tv2.
   */
  public static final int tv = 0x7f0804b0;

  public static final int tv1 = 0x7f0804b1;

  public static final int tv10 = 0x7f0804b2;

  public static final int tv11 = 0x7f0804b3;

  public static final int tv111 = 0x7f0804b4;

  public static final int tv2 = 0x7f0804b5;

  public static final int tv22 = 0x7f0804b6;

  public static final int tv222 = 0x7f0804b7;

  public static final int tv3 = 0x7f0804b8;

  public static final int tv33 = 0x7f0804b9;

  public static final int tv333 = 0x7f0804ba;

  /**
   * tv3_1 (0x4bb) comes after tv33 and tv333, because '3' (0x33) sorts below '_' (0x5F). The same
   * pattern repeats for tv4_1 and tv5_1.
   */
  public static final int tv3_1 = 0x7f0804bb;

  public static final int tv3_2 = 0x7f0804bc;

  public static final int tv4 = 0x7f0804bd;

  public static final int tv44 = 0x7f0804be;

  public static final int tv444 = 0x7f0804bf;

  public static final int tv4_1 = 0x7f0804c0;

  public static final int tv4_2 = 0x7f0804c1;

  public static final int tv5 = 0x7f0804c2;

  public static final int tv55 = 0x7f0804c3;

  public static final int tv555 = 0x7f0804c4;

  public static final int tv5_1 = 0x7f0804c5;

  public static final int tv5_2 = 0x7f0804c6;

  public static final int tv6 = 0x7f0804c7;

  public static final int tv7 = 0x7f0804c8;

  public static final int tv8 = 0x7f0804c9;

  public static final int tv9 = 0x7f0804ca;

  /**
   * tvCamera through tvTitle fall after tv9 and before tv_1. Uppercase letters lie between the
   * digits and the underscore in ASCII.
   */
  public static final int tvCamera = 0x7f0804cb;

  public static final int tvCheck = 0x7f0804cc;

  public static final int tvContent = 0x7f0804cd;

  public static final int tvTitle = 0x7f0804ce;

  public static final int tv_1 = 0x7f0804cf;

  public static final int tv_2 = 0x7f0804d0;

  public static final int tv_3 = 0x7f0804d1;

  /**
   * tv_33 (0x4d2) sits between tv_3 (0x4d1) and tv_4 (0x4d3). It is also a separate constant from
   * tv33 (0x4b9), so the underscore changes which value the name refers to.
   */
  public static final int tv_33 = 0x7f0804d2;

  public static final int tv_4 = 0x7f0804d3;

  public static final int tv_5 = 0x7f0804d4;

  public static final int tv_6 = 0x7f0804d5;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop (0x4d6 to 0x4d8) come after tv_6 and before tv_accept. Their
   * first letters are uppercase and sort ahead of every lowercase name under tv_.
   */
  public static final int tv_PlayPause = 0x7f0804d6;

  public static final int tv_Quit = 0x7f0804d7;

  public static final int tv_Stop = 0x7f0804d8;

  public static final int tv_accept = 0x7f0804d9;

  public static final int tv_add = 0x7f0804da;

  public static final int tv_add_address = 0x7f0804db;

  public static final int tv_add_diet_method = 0x7f0804dc;

  public static final int tv_add_diet_next = 0x7f0804dd;

  public static final int tv_add_drug_num = 0x7f0804de;

  public static final int tv_add_food_num = 0x7f0804df;

  public static final int tv_add_food_num_g = 0x7f0804e0;

  public static final int tv_add_or_modify_remark = 0x7f0804e1;

  public static final int tv_add_time = 0x7f0804e2;

  public static final int tv_address = 0x7f0804e3;

  public static final int tv_advice = 0x7f0804e4;

  public static final int tv_advice_des = 0x7f0804e5;

  public static final int tv_after_goal = 0x7f0804e6;

  public static final int tv_after_recommend = 0x7f0804e7;

  public static final int tv_all = 0x7f0804e8;

  public static final int tv_all_data = 0x7f0804e9;

  public static final int tv_all_price = 0x7f0804ea;

  public static final int tv_answer = 0x7f0804eb;

  public static final int tv_answer_analysis = 0x7f0804ec;

  public static final int tv_answer_doc_title = 0x7f0804ed;

  public static final int tv_answer_hint = 0x7f0804ee;

  public static final int tv_answer_title = 0x7f0804ef;

  public static final int tv_article = 0x7f0804f0;

  public static final int tv_ask_doctor = 0x7f0804f1;

  public static final int tv_author = 0x7f0804f2;

  public static final int tv_auto_record = 0x7f0804f3;

  public static final int tv_before_goal = 0x7f0804f4;

  public static final int tv_before_recommend = 0x7f0804f5;

  public static final int tv_before_sleep_goal = 0x7f0804f6;

  public static final int tv_before_sleep_recommend = 0x7f0804f7;

  public static final int tv_begin_time = 0x7f0804f8;

  public static final int tv_big_pic = 0x7f0804f9;

  public static final int tv_bind = 0x7f0804fa;

  public static final int tv_bind_time = 0x7f0804fb;

  public static final int tv_birthday = 0x7f0804fc;

  public static final int tv_blood_detail = 0x7f0804fd;

  public static final int tv_blood_record = 0x7f0804fe;

  public static final int tv_bluetooth_status = 0x7f0804ff;

  public static final int tv_bmi = 0x7f080500;

  public static final int tv_bmi_num = 0x7f080501;

  public static final int tv_bmi_title = 0x7f080502;

  public static final int tv_bottom = 0x7f080503;

  public static final int tv_bp_high = 0x7f080504;

  public static final int tv_bp_low = 0x7f080505;

  public static final int tv_btn = 0x7f080506;

  public static final int tv_budge_view = 0x7f080507;

  public static final int tv_buy_time = 0x7f080508;

  public static final int tv_cancel = 0x7f080509;

  public static final int tv_carbohydrates = 0x7f08050a;

  public static final int tv_center = 0x7f08050b;

  public static final int tv_change = 0x7f08050c;

  public static final int tv_check_num = 0x7f08050d;

  public static final int tv_choose_unit = 0x7f08050e;

  public static final int tv_close = 0x7f08050f;

  public static final int tv_cm = 0x7f080510;

  public static final int tv_comment = 0x7f080511;

  public static final int tv_comment_name = 0x7f080512;

  public static final int tv_comment_num = 0x7f080513;

  public static final int tv_comment_one = 0x7f080514;

  public static final int tv_comment_star_num = 0x7f080515;

  public static final int tv_comment_total = 0x7f080516;

  public static final int tv_comment_two = 0x7f080517;

  public static final int tv_common_medicinal = 0x7f080518;

  public static final int tv_confirm = 0x7f080519;

  public static final int tv_connect = 0x7f08051a;

  public static final int tv_contain_btn = 0x7f08051b;

  public static final int tv_content = 0x7f08051c;

  public static final int tv_content1 = 0x7f08051d;

  public static final int tv_content2 = 0x7f08051e;

  public static final int tv_content3 = 0x7f08051f;

  public static final int tv_content4 = 0x7f080520;

  public static final int tv_copy = 0x7f080521;

  public static final int tv_correct_num = 0x7f080522;

  public static final int tv_count = 0x7f080523;

  public static final int tv_cur_month = 0x7f080524;

  public static final int tv_current = 0x7f080525;

  public static final int tv_cus = 0x7f080526;

  public static final int tv_date = 0x7f080527;

  public static final int tv_day = 0x7f080528;

  public static final int tv_day1 = 0x7f080529;

  public static final int tv_day2 = 0x7f08052a;

  public static final int tv_day_more = 0x7f08052b;

  public static final int tv_day_sign = 0x7f08052c;

  public static final int tv_dbp = 0x7f08052d;

  public static final int tv_dbp1 = 0x7f08052e;

  public static final int tv_dbp_num = 0x7f08052f;

  public static final int tv_dbp_standard_name = 0x7f080530;

  public static final int tv_dbp_unit = 0x7f080531;

  public static final int tv_deal_num = 0x7f080532;

  public static final int tv_default = 0x7f080533;

  public static final int tv_del = 0x7f080534;

  public static final int tv_delete = 0x7f080535;

  public static final int tv_delete_record = 0x7f080536;

  public static final int tv_desc = 0x7f080537;

  public static final int tv_device = 0x7f080538;

  public static final int tv_device_name = 0x7f080539;

  public static final int tv_diet_feedback = 0x7f08053a;

  public static final int tv_diet_go_finish = 0x7f08053b;

  public static final int tv_done = 0x7f08053c;

  public static final int tv_dosage_per_time = 0x7f08053d;

  public static final int tv_drug_g = 0x7f08053e;

  public static final int tv_drug_name = 0x7f08053f;

  public static final int tv_duration = 0x7f080540;

  public static final int tv_eat_time = 0x7f080541;

  public static final int tv_edit = 0x7f080542;

  public static final int tv_empty = 0x7f080543;

  public static final int tv_empty_favorite = 0x7f080544;

  public static final int tv_end = 0x7f080545;

  public static final int tv_end_time = 0x7f080546;

  public static final int tv_exchange = 0x7f080547;

  public static final int tv_fat = 0x7f080548;

  public static final int tv_fav = 0x7f080549;

  public static final int tv_favorite = 0x7f08054a;

  public static final int tv_favorite_check = 0x7f08054b;

  public static final int tv_feedback_content = 0x7f08054c;

  public static final int tv_feedback_time = 0x7f08054d;

  public static final int tv_finish = 0x7f08054e;

  public static final int tv_folder_name = 0x7f08054f;

  public static final int tv_food_crl = 0x7f080550;

  public static final int tv_food_date = 0x7f080551;

  public static final int tv_food_intake = 0x7f080552;

  public static final int tv_food_kp = 0x7f080553;

  public static final int tv_food_name = 0x7f080554;

  public static final int tv_food_save = 0x7f080555;

  public static final int tv_fr = 0x7f080556;

  public static final int tv_fr_num = 0x7f080557;

  public static final int tv_freight = 0x7f080558;

  public static final int tv_gif = 0x7f080559;

  public static final int tv_global = 0x7f08055a;

  public static final int tv_glucose = 0x7f08055b;

  public static final int tv_grid = 0x7f08055c;

  public static final int tv_grow = 0x7f08055d;

  public static final int tv_grow_value = 0x7f08055e;

  public static final int tv_h_des = 0x7f08055f;

  public static final int tv_hand_record = 0x7f080560;

  public static final int tv_head = 0x7f080561;

  public static final int tv_heart_rate = 0x7f080562;

  public static final int tv_high_num = 0x7f080563;

  public static final int tv_hint = 0x7f080564;

  public static final int tv_hint_one = 0x7f080565;

  public static final int tv_hint_text = 0x7f080566;

  public static final int tv_hint_two = 0x7f080567;

  public static final int tv_history = 0x7f080568;

  public static final int tv_hot = 0x7f080569;

  public static final int tv_hot_search = 0x7f08056a;

  public static final int tv_ic = 0x7f08056b;

  public static final int tv_ignore = 0x7f08056c;

  public static final int tv_image_recognition = 0x7f08056d;

  public static final int tv_img = 0x7f08056e;

  public static final int tv_indicator = 0x7f08056f;

  public static final int tv_input_size = 0x7f080570;

  public static final int tv_isGif = 0x7f080571;

  public static final int tv_item = 0x7f080572;

  public static final int tv_item_num = 0x7f080573;

  public static final int tv_item_status = 0x7f080574;

  public static final int tv_item_time = 0x7f080575;

  public static final int tv_item_time_code = 0x7f080576;

  public static final int tv_item_unit = 0x7f080577;

  public static final int tv_join = 0x7f080578;

  public static final int tv_jump2 = 0x7f080579;

  public static final int tv_jump3 = 0x7f08057a;

  public static final int tv_kg = 0x7f08057b;

  public static final int tv_knowledge = 0x7f08057c;

  public static final int tv_knowledge1 = 0x7f08057d;

  public static final int tv_kp = 0x7f08057e;

  public static final int tv_kp_num = 0x7f08057f;

  public static final int tv_last_month = 0x7f080580;

  public static final int tv_leader_board = 0x7f080581;

  public static final int tv_left = 0x7f080582;

  public static final int tv_level = 0x7f080583;

  public static final int tv_light_data = 0x7f080584;

  public static final int tv_like = 0x7f080585;

  public static final int tv_long_chart = 0x7f080586;

  public static final int tv_low_num = 0x7f080587;

  public static final int tv_med_cycle = 0x7f080588;

  public static final int tv_med_frequency = 0x7f080589;

  public static final int tv_media_num = 0x7f08058a;

  public static final int tv_money = 0x7f08058b;

  public static final int tv_month = 0x7f08058c;

  public static final int tv_more = 0x7f08058d;

  public static final int tv_more2 = 0x7f08058e;

  public static final int tv_morning_goal = 0x7f08058f;

  public static final int tv_morning_recommend = 0x7f080590;

  public static final int tv_musicStatus = 0x7f080591;

  public static final int tv_musicTime = 0x7f080592;

  public static final int tv_musicTotal = 0x7f080593;

  public static final int tv_my_card = 0x7f080594;

  public static final int tv_name = 0x7f080595;

  public static final int tv_need = 0x7f080596;

  /**
   * tv_nick_name (0x597) and tv_nickname (0x598) are distinct constants. After "tv_nick" the
   * underscore (0x5F) sorts below 'n' (0x6E), so the underscored name comes first.
   */
  public static final int tv_nick_name = 0x7f080597;

  public static final int tv_nickname = 0x7f080598;

  public static final int tv_normal_num = 0x7f080599;

  public static final int tv_num = 0x7f08059a;

  public static final int tv_num1 = 0x7f08059b;

  public static final int tv_num1_tips = 0x7f08059c;

  public static final int tv_num2 = 0x7f08059d;

  public static final int tv_num2_tips = 0x7f08059e;

  public static final int tv_num_and_unit = 0x7f08059f;

  public static final int tv_num_g = 0x7f0805a0;

  public static final int tv_num_kp = 0x7f0805a1;

  public static final int tv_num_unit = 0x7f0805a2;

  public static final int tv_order_num = 0x7f0805a3;

  public static final int tv_order_time = 0x7f0805a4;

  public static final int tv_other_info = 0x7f0805a5;

  public static final int tv_pager_indicator = 0x7f0805a6;

  public static final int tv_pay = 0x7f0805a7;

  public static final int tv_pay_time = 0x7f0805a8;

  public static final int tv_per_num = 0x7f0805a9;

  public static final int tv_phone = 0x7f0805aa;

  public static final int tv_pic_status = 0x7f0805ab;

  public static final int tv_post = 0x7f0805ac;

  public static final int tv_price = 0x7f0805ad;

  public static final int tv_prompt = 0x7f0805ae;

  public static final int tv_protein = 0x7f0805af;

  public static final int tv_pulse = 0x7f0805b0;

  public static final int tv_pulse1 = 0x7f0805b1;

  public static final int tv_pulse_num = 0x7f0805b2;

  public static final int tv_pulse_unit = 0x7f0805b3;

  public static final int tv_question = 0x7f0805b4;

  public static final int tv_random_goal = 0x7f0805b5;

  public static final int tv_random_recommend = 0x7f0805b6;

  public static final int tv_rank = 0x7f0805b7;

  public static final int tv_rank_num = 0x7f0805b8;

  public static final int tv_re_day = 0x7f0805b9;

  public static final int tv_re_record = 0x7f0805ba;

  public static final int tv_re_remark = 0x7f0805bb;

  public static final int tv_re_save = 0x7f0805bc;

  public static final int tv_re_time = 0x7f0805bd;

  public static final int tv_read = 0x7f0805be;

  public static final int tv_read_num = 0x7f0805bf;

  public static final int tv_recognition_result = 0x7f0805c0;

  public static final int tv_recommend = 0x7f0805c1;

  public static final int tv_record_time = 0x7f0805c2;

  public static final int tv_record_type = 0x7f0805c3;

  public static final int tv_reject = 0x7f0805c4;

  public static final int tv_relative_doc = 0x7f0805c5;

  public static final int tv_remark = 0x7f0805c6;

  public static final int tv_reset = 0x7f0805c7;

  public static final int tv_retry_content = 0x7f0805c8;

  public static final int tv_retry_title = 0x7f0805c9;

  public static final int tv_right = 0x7f0805ca;

  public static final int tv_right_answer = 0x7f0805cb;

  public static final int tv_right_num = 0x7f0805cc;

  public static final int tv_save = 0x7f0805cd;

  public static final int tv_sbp = 0x7f0805ce;

  public static final int tv_sbp1 = 0x7f0805cf;

  public static final int tv_sbp_num = 0x7f0805d0;

  public static final int tv_sbp_standard_name = 0x7f0805d1;

  public static final int tv_sbp_unit = 0x7f0805d2;

  public static final int tv_scan = 0x7f0805d3;

  public static final int tv_score = 0x7f0805d4;

  public static final int tv_score_num = 0x7f0805d5;

  public static final int tv_score_rule = 0x7f0805d6;

  public static final int tv_search = 0x7f0805d7;

  public static final int tv_search_cancel = 0x7f0805d8;

  public static final int tv_search_his = 0x7f0805d9;

  public static final int tv_selected = 0x7f0805da;

  public static final int tv_service = 0x7f0805db;

  public static final int tv_service1 = 0x7f0805dc;

  public static final int tv_share = 0x7f0805dd;

  public static final int tv_sign = 0x7f0805de;

  public static final int tv_slogan = 0x7f0805df;

  public static final int tv_small_num = 0x7f0805e0;

  public static final int tv_small_pic = 0x7f0805e1;

  public static final int tv_sn = 0x7f0805e2;

  public static final int tv_sort = 0x7f0805e3;

  public static final int tv_sport_feedback = 0x7f0805e4;

  public static final int tv_sport_name = 0x7f0805e5;

  public static final int tv_sport_time = 0x7f0805e6;

  public static final int tv_standard_name = 0x7f0805e7;

  public static final int tv_star_num = 0x7f0805e8;

  public static final int tv_start_time = 0x7f0805e9;

  public static final int tv_status = 0x7f0805ea;

  public static final int tv_status_des = 0x7f0805eb;

  public static final int tv_step1 = 0x7f0805ec;

  public static final int tv_step1_desc = 0x7f0805ed;

  public static final int tv_step2 = 0x7f0805ee;

  public static final int tv_step2_desc = 0x7f0805ef;

  public static final int tv_step3 = 0x7f0805f0;

  public static final int tv_step3_desc = 0x7f0805f1;

  public static final int tv_step_count = 0x7f0805f2;

  public static final int tv_story = 0x7f0805f3;

  public static final int tv_story1 = 0x7f0805f4;

  public static final int tv_sub = 0x7f0805f5;

  public static final int tv_submit = 0x7f0805f6;

  public static final int tv_take = 0x7f0805f7;

  public static final int tv_take_num = 0x7f0805f8;

  public static final int tv_take_time = 0x7f0805f9;

  public static final int tv_target = 0x7f0805fa;

  public static final int tv_text = 0x7f0805fb;

  public static final int tv_time = 0x7f0805fc;

  public static final int tv_time1 = 0x7f0805fd;

  public static final int tv_time2 = 0x7f0805fe;

  public static final int tv_time3 = 0x7f0805ff;

  public static final int tv_time_code = 0x7f080600;

  public static final int tv_time_hh_ss = 0x7f080601;

  public static final int tv_time_name = 0x7f080602;

  public static final int tv_time_pick = 0x7f080603;

  public static final int tv_timer = 0x7f080604;

  public static final int tv_tips = 0x7f080605;

  /**
   * tv_tips21 (0x608) falls between tv_tips2 (0x607) and tv_tips3 (0x609). This is the same text
   * ordering that places line11 between line1 and line2.
   */
  public static final int tv_tips1 = 0x7f080606;

  public static final int tv_tips2 = 0x7f080607;

  public static final int tv_tips21 = 0x7f080608;

  public static final int tv_tips3 = 0x7f080609;

  public static final int tv_tips4 = 0x7f08060a;

  public static final int tv_title = 0x7f08060b;

  public static final int tv_title1 = 0x7f08060c;

  public static final int tv_title2 = 0x7f08060d;

  public static final int tv_title3 = 0x7f08060e;

  public static final int tv_title4 = 0x7f08060f;

  public static final int tv_to_login = 0x7f080610;

  public static final int tv_to_shop = 0x7f080611;

  public static final int tv_today = 0x7f080612;

  public static final int tv_top = 0x7f080613;

  public static final int tv_top_des = 0x7f080614;

  public static final int tv_top_hint = 0x7f080615;

  public static final int tv_top_lv = 0x7f080616;

  public static final int tv_topic = 0x7f080617;

  public static final int tv_topic1 = 0x7f080618;

  public static final int tv_type = 0x7f080619;

  public static final int tv_type_name = 0x7f08061a;

  public static final int tv_unbind = 0x7f08061b;

  public static final int tv_unit = 0x7f08061c;

  public static final int tv_unit1 = 0x7f08061d;

  public static final int tv_unit2 = 0x7f08061e;

  public static final int tv_update_info = 0x7f08061f;

  public static final int tv_use_drug = 0x7f080620;

  public static final int tv_use_med_time = 0x7f080621;

  public static final int tv_use_record = 0x7f080622;

  public static final int tv_user = 0x7f080623;

  public static final int tv_v_des = 0x7f080624;

  public static final int tv_val = 0x7f080625;

  /**
   * tv_val_1 to tv_val_5 are consecutive from 0x626 to 0x62a, directly after tv_val at 0x625. For
   * n from 1 to 5, the value of tv_val plus n is tv_val_n.
   */
  public static final int tv_val_1 = 0x7f080626;

  public static final int tv_val_2 = 0x7f080627;

  public static final int tv_val_3 = 0x7f080628;

  public static final int tv_val_4 = 0x7f080629;

  public static final int tv_val_5 = 0x7f08062a;

  public static final int tv_view_detail = 0x7f08062b;

  public static final int tv_vote_rate = 0x7f08062c;

  public static final int tv_vote_title = 0x7f08062d;

  public static final int tv_week = 0x7f08062e;

  public static final int tv_weight = 0x7f08062f;

  public static final int tv_weight_num = 0x7f080630;

  public static final int tv_weight_title = 0x7f080631;

  public static final int tv_weight_trend = 0x7f080632;

  public static final int tv_year = 0x7f080633;

  public static final int ucrop = 0x7f080634;

  public static final int ucrop_frame = 0x7f080635;

  public static final int ucrop_photobox = 0x7f080636;

  public static final int unchecked = 0x7f080637;

  public static final int uniform = 0x7f080638;

  public static final int unitTextView = 0x7f080639;

  public static final int unlabeled = 0x7f08063a;

  public static final int up = 0x7f08063b;

  public static final int upush_notification1 = 0x7f08063c;

  public static final int upush_notification2 = 0x7f08063d;

  public static final int useLogo = 0x7f08063e;

  public static final int utvBottomIconView = 0x7f08063f;

  public static final int utvLeftIconView = 0x7f080640;

  public static final int utvRightIconView = 0x7f080641;

  public static final int utvTopIconView = 0x7f080642;

  public static final int v_bottom_line = 0x7f080643;

  public static final int v_div = 0x7f080644;

  public static final int v_retry = 0x7f080645;

  public static final int v_top_line = 0x7f080646;

  public static final int versionTextView = 0x7f080647;

  public static final int version_layout = 0x7f080648;

  public static final int version_textview = 0x7f080649;

  public static final int vertical = 0x7f08064a;

  public static final int video = 0x7f08064b;

  public static final int video_line = 0x7f08064c;

  public static final int video_play_preview = 0x7f08064d;

  public static final int video_player = 0x7f08064e;

  public static final int video_view = 0x7f08064f;

  public static final int view = 0x7f080650;

  /**
   * view1 to view3 are 0x651 to 0x653. viewBorder follows immediately, because 'B' sorts above the
   * digits.
   */
  public static final int view1 = 0x7f080651;

  public static final int view2 = 0x7f080652;

  public static final int view3 = 0x7f080653;

  public static final int viewBorder = 0x7f080654;

  public static final int viewClickMask = 0x7f080655;

  public static final int viewPager = 0x7f080656;

  public static final int view_bg = 0x7f080657;

  public static final int view_blood_detail = 0x7f080658;

  public static final int view_bp_detail = 0x7f080659;

  public static final int view_count_tag = 0x7f08065a;

  public static final int view_course_left = 0x7f08065b;

  public static final int view_course_left1 = 0x7f08065c;

  public static final int view_course_left2 = 0x7f08065d;

  public static final int view_course_right = 0x7f08065e;

  public static final int view_course_right1 = 0x7f08065f;

  public static final int view_course_right2 = 0x7f080660;

  public static final int view_div = 0x7f080661;

  public static final int view_div2 = 0x7f080662;

  public static final int view_index_tag = 0x7f080663;

  public static final int view_offset_helper = 0x7f080664;

  public static final int view_overlay = 0x7f080665;

  public static final int view_red_tips = 0x7f080666;

  public static final int view_search = 0x7f080667;

  public static final int view_tag = 0x7f080668;

  public static final int view_ua_detail = 0x7f080669;

  public static final int viewfinderView = 0x7f08066a;

  public static final int viewstub_answer = 0x7f08066b;

  public static final int viewstub_right_answer = 0x7f08066c;

  public static final int visible = 0x7f08066d;

  public static final int visible_removing_fragment_view_tag = 0x7f08066e;

  public static final int volume_progressbar = 0x7f08066f;

  public static final int vp_content = 0x7f080670;

  public static final int vp_home_content = 0x7f080671;

  public static final int vs_search = 0x7f080672;

  public static final int vv_divider = 0x7f080673;

  public static final int wb_pharmacy = 0x7f080674;

  public static final int web_layout = 0x7f080675;

  public static final int web_sbr = 0x7f080676;

  public static final int week = 0x7f080677;

  public static final int weekCalendar_pharmacy = 0x7f080678;

  public static final int weight_chart_group = 0x7f080679;

  public static final int widget_container = 0x7f08067a;

  public static final int withText = 0x7f08067b;

  public static final int withinBounds = 0x7f08067c;

  public static final int wrap = 0x7f08067d;

  public static final int wrap_content = 0x7f08067e;

  public static final int wrap_reverse = 0x7f08067f;

  public static final int wrapper_controls = 0x7f080680;

  public static final int wrapper_reset_rotate = 0x7f080681;

  public static final int wrapper_rotate_by_angle = 0x7f080682;

  public static final int wrapper_states = 0x7f080683;

  public static final int wv_hh = 0x7f080684;

  public static final int wv_ss = 0x7f080685;

  /**
   * xpopup_divider (0x686), xpopup_divider1 (0x687) and xpopup_divider2 (0x688) are consecutive. A
   * name sorts before its digit-suffixed forms.
   */
  public static final int xpopup_divider = 0x7f080686;

  public static final int xpopup_divider1 = 0x7f080687;

  public static final int xpopup_divider2 = 0x7f080688;

  public static final int year = 0x7f080689;

  /**
   * zero_corner_chip is the last name in ASCII order and holds the highest value here, 0x7f08068a.
   * Any name added to this table falls into the sequence according to the same ordering.
   */
  public static final int zero_corner_chip = 0x7f08068a;
}
