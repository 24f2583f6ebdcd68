/*
 * Maps drawable resource names to fixed int identifiers, which code passes to Android resource
 * lookups in place of the names. The class holds only static final int constants, so it has no
 * state and no required order of calls. Each value is a compile-time constant, so javac copies it
 * into every class that reads it. A changed value here therefore reaches those callers only after
 * they are recompiled, and until then they keep looking up the old number.
 */
package com.example.base;

/**
 * The class is final and declares no instance fields or methods, so it is used only through its
 * static constants. Every value starts with 0x7f07. Under the Android resource ID layout, that
 * puts 0x7f in the package byte and 0x07 in the type byte, and the low 16 bits hold the entry
 * index within the drawable type. Because 0x7f leaves the sign bit clear, every ID here is
 * positive and never 0.
 */
public final class R$drawable {
    /**
     * Worked example of the layout: 0x7f070008 splits into package 0x7f, type 0x07 and entry
     * 0x0008, which is index 8. The int must match the compiled resource table exactly, because
     * the lookup goes by number and no name is checked at run time.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070008;
    public static final int abc_action_bar_item_background_material = 0x7f070009;
    public static final int abc_btn_borderless_material = 0x7f07000a;
    public static final int abc_btn_check_material = 0x7f07000b;
    public static final int abc_btn_check_material_anim = 0x7f07000c;
    /**
     * In this class the IDs rise with the alphabetical order of the names. For example,
     * abc_btn_check_to_on_mtrl_000 gets 0x7f07000d and abc_btn_check_to_on_mtrl_015 gets
     * 0x7f07000e. So the numeric suffix in a name says nothing about the size of its ID.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000e;
    public static final int abc_btn_colored_material = 0x7f07000f;
    public static final int abc_btn_default_mtrl_shape = 0x7f070010;
    public static final int abc_btn_radio_material = 0x7f070011;
    public static final int abc_btn_radio_material_anim = 0x7f070012;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;
    /**
     * Here the suffixes 00001 and 00012 are five digits wide, while nearby names use three. The
     * IDs still follow plain name order: 0x15 is 21 and 0x16 is 22.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;
    public static final int abc_cab_background_internal_bg = 0x7f070017;
    public static final int abc_cab_background_top_material = 0x7f070018;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;
    public static final int abc_control_background_material = 0x7f07001a;
    public static final int abc_dialog_material_background = 0x7f07001b;
    public static final int abc_edit_text_material = 0x7f07001c;
    public static final int abc_ic_ab_back_material = 0x7f07001d;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;
    public static final int abc_ic_clear_material = 0x7f07001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;
    public static final int abc_ic_go_search_api_material = 0x7f070021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_menu_overflow_material = 0x7f070024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;
    public static final int abc_ic_search_api_material = 0x7f070028;
    public static final int abc_ic_star_black_16dp = 0x7f070029;
    public static final int abc_ic_star_black_36dp = 0x7f07002a;
    public static final int abc_ic_star_black_48dp = 0x7f07002b;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002c;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002d;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002e;
    public static final int abc_ic_voice_search_api_material = 0x7f07002f;
    public static final int abc_item_background_holo_dark = 0x7f070030;
    public static final int abc_item_background_holo_light = 0x7f070031;
    public static final int abc_list_divider_material = 0x7f070032;
    public static final int abc_list_divider_mtrl_alpha = 0x7f070033;
    public static final int abc_list_focused_holo = 0x7f070034;
    public static final int abc_list_longpressed_holo = 0x7f070035;
    public static final int abc_list_pressed_holo_dark = 0x7f070036;
    public static final int abc_list_pressed_holo_light = 0x7f070037;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070038;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070039;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f07003a;
    public static final int abc_list_selector_disabled_holo_light = 0x7f07003b;
    public static final int abc_list_selector_holo_dark = 0x7f07003c;
    public static final int abc_list_selector_holo_light = 0x7f07003d;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003e;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003f;
    public static final int abc_ratingbar_indicator_material = 0x7f070040;
    public static final int abc_ratingbar_material = 0x7f070041;
    public static final int abc_ratingbar_small_material = 0x7f070042;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070043;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070044;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070045;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070046;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070047;
    public static final int abc_seekbar_thumb_material = 0x7f070048;
    public static final int abc_seekbar_tick_mark_material = 0x7f070049;
    public static final int abc_seekbar_track_material = 0x7f07004a;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f07004b;
    public static final int abc_spinner_textfield_background_material = 0x7f07004c;
    public static final int abc_switch_thumb_material = 0x7f07004d;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004e;
    public static final int abc_tab_indicator_material = 0x7f07004f;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f070050;
    public static final int abc_text_cursor_material = 0x7f070051;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070053;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070054;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070055;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070056;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070057;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070058;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070059;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f07005a;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07005b;
    public static final int abc_textfield_search_material = 0x7f07005c;
    public static final int abc_vector_test = 0x7f07005d;
    /**
     * The values jump from 0x7f07005d, entry 93, to 0x7f070066, entry 102. Entries are not
     * contiguous, so no code should compute one drawable's ID by adding an offset to another's.
     */
    public static final int avd_hide_password = 0x7f070066;
    public static final int avd_show_password = 0x7f070067;
    /**
     * From here through base_toast_shape the values run without a gap: 0x69 to 0x70, which is
     * entries 105 to 112 in decimal, eight constants in all.
     */
    public static final int base_load_failed = 0x7f070069;
    public static final int base_load_gray = 0x7f07006a;
    public static final int base_loading = 0x7f07006b;
    public static final int base_loading_bg = 0x7f07006c;
    public static final int base_loading_progressbar = 0x7f07006d;
    public static final int base_no_data = 0x7f07006e;
    public static final int base_no_network = 0x7f07006f;
    public static final int base_toast_shape = 0x7f070070;
    /**
     * These two brvah_ entries are adjacent, 0x71 and 0x72. The btn_ block that follows continues
     * by one each time up to 0x7a, which is entry 122.
     */
    public static final int brvah_sample_footer_loading = 0x7f070071;
    public static final int brvah_sample_footer_loading_progress = 0x7f070072;
    public static final int btn_checkbox_checked_mtrl = 0x7f070073;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070074;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070075;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070076;
    public static final int btn_radio_off_mtrl = 0x7f070077;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070078;
    public static final int btn_radio_on_mtrl = 0x7f070079;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07007a;
    /**
     * Another gap: entry 122 at 0x7a is followed by entry 143 at 0x8f. The design_ block then runs
     * contiguously to 0x94, which is 148.
     */
    public static final int design_bottom_navigation_item_background = 0x7f07008f;
    public static final int design_fab_background = 0x7f070090;
    public static final int design_ic_visibility = 0x7f070091;
    public static final int design_ic_visibility_off = 0x7f070092;
    public static final int design_password_eye = 0x7f070093;
    public static final int design_snackbar_background = 0x7f070094;
    /**
     * After design_snackbar_background at 0x94 the next value is 0x9a, a gap of six entries. The
     * ic_ constants then run from 0x9a, 154, to 0x9f, 159.
     */
    public static final int ic_launcher_background = 0x7f07009a;
    public static final int ic_launcher_foreground = 0x7f07009b;
    public static final int ic_mtrl_checked_circle = 0x7f07009c;
    public static final int ic_mtrl_chip_checked_black = 0x7f07009d;
    public static final int ic_mtrl_chip_checked_circle = 0x7f07009e;
    public static final int ic_mtrl_chip_close_circle = 0x7f07009f;
    /**
     * The jump from 0x9f, entry 159, to 0xfe, entry 254, is the widest inside the first 256
     * indices. The next constant after this block crosses 0xff.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f0700fe;
    public static final int material_ic_clear_black_24dp = 0x7f0700ff;
    /**
     * material_ic_edit_black_24dp is 0x7f070100, entry 256, the first ID here whose entry index
     * needs the upper byte of the 16-bit field. The package and type bytes stay 0x7f07.
     */
    public static final int material_ic_edit_black_24dp = 0x7f070100;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070101;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070102;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070103;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070104;
    /**
     * This block starts at 0x106, which is 262, and runs without gaps to 0x10e, 270. It skips
     * 0x105 after the material_ block that ended at 0x104.
     */
    public static final int mtrl_dialog_background = 0x7f070106;
    public static final int mtrl_dropdown_arrow = 0x7f070107;
    public static final int mtrl_ic_arrow_drop_down = 0x7f070108;
    public static final int mtrl_ic_arrow_drop_up = 0x7f070109;
    public static final int mtrl_ic_cancel = 0x7f07010a;
    public static final int mtrl_ic_error = 0x7f07010b;
    public static final int mtrl_popupmenu_background = 0x7f07010c;
    public static final int mtrl_popupmenu_background_dark = 0x7f07010d;
    public static final int mtrl_tabs_default_indicator = 0x7f07010e;
    /**
     * The values jump from 0x10e, 270, to 0x115, 277. The navigation_ and notification_ entries
     * then run contiguously through 0x121, 289.
     */
    public static final int navigation_empty_icon = 0x7f070115;
    public static final int notification_action_background = 0x7f070116;
    public static final int notification_bg = 0x7f070117;
    public static final int notification_bg_low = 0x7f070118;
    public static final int notification_bg_low_normal = 0x7f070119;
    public static final int notification_bg_low_pressed = 0x7f07011a;
    public static final int notification_bg_normal = 0x7f07011b;
    public static final int notification_bg_normal_pressed = 0x7f07011c;
    public static final int notification_icon_background = 0x7f07011d;
    public static final int notification_template_icon_bg = 0x7f07011e;
    public static final int notification_template_icon_low_bg = 0x7f07011f;
    public static final int notification_tile_bg = 0x7f070120;
    public static final int notify_panel_notification_icon_bg = 0x7f070121;
    /**
     * The next jump is from 0x121, 289, to 0x172, 370. Two more gaps follow:
     * stat_sys_third_app_notify sits at 0x18c, 396, and the upsdk_ block starts at 0x1ae, 430.
     */
    public static final int push_pure_close = 0x7f070172;
    public static final int stat_sys_third_app_notify = 0x7f07018c;
    /**
     * test_custom_background and the two tooltip_ constants are consecutive, 0x18d through 0x18f,
     * which is 397 to 399.
     */
    public static final int test_custom_background = 0x7f07018d;
    public static final int tooltip_frame_dark = 0x7f07018e;
    public static final int tooltip_frame_light = 0x7f07018f;
    /**
     * The upsdk_ constants are consecutive from 0x1ae to 0x1b3, six entries in decimal 430 to 435,
     * and they sort last alphabetically.
     */
    public static final int upsdk_btn_emphasis_normal_layer = 0x7f0701ae;
    public static final int upsdk_cancel_bg = 0x7f0701af;
    public static final int upsdk_cancel_normal = 0x7f0701b0;
    public static final int upsdk_cancel_pressed_bg = 0x7f0701b1;
    public static final int upsdk_third_download_bg = 0x7f0701b2;
    /**
     * This is the highest value in the class, 0x7f0701b3, entry 435. The entry field is 16 bits
     * wide, so the drawable type can hold up to 65536 entries before the index would run into the
     * type byte.
     */
    public static final int upsdk_update_all_button = 0x7f0701b3;
}
