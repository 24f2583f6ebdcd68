/*
 * Holds int identifiers for Android layout resources as public static final constants, so other
 * code can name a layout by field rather than by raw number. The class is final, with constant
 * fields and no methods, so it has no state beyond these values. Each field is a compile-time
 * constant, which javac copies into every class that reads it, so changing a value here has no
 * effect on those callers until they are recompiled too.
 */
package com.chad.library;

public final class R$layout {
    /**
     * Every value here begins with 0x7f0b and differs in its low bits, so each layout name maps to
     * a distinct id; for example, this field is 0x7f0b0010 and the next is 0x7f0b0011.
     */
    public static final int abc_action_bar_title_item = 0x7f0b0010;
    public static final int abc_action_bar_up_container = 0x7f0b0011;
    public static final int abc_action_menu_item_layout = 0x7f0b0012;
    public static final int abc_action_menu_layout = 0x7f0b0013;
    public static final int abc_action_mode_bar = 0x7f0b0014;
    public static final int abc_action_mode_close_item_material = 0x7f0b0015;
    public static final int abc_activity_chooser_view = 0x7f0b0016;
    public static final int abc_activity_chooser_view_list_item = 0x7f0b0017;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0b0018;
    public static final int abc_alert_dialog_material = 0x7f0b0019;
    public static final int abc_alert_dialog_title_material = 0x7f0b001a;
    public static final int abc_cascading_menu_item_layout = 0x7f0b001b;
    public static final int abc_dialog_title_material = 0x7f0b001c;
    public static final int abc_expanded_menu_layout = 0x7f0b001d;
    public static final int abc_list_menu_item_checkbox = 0x7f0b001e;
    public static final int abc_list_menu_item_icon = 0x7f0b001f;
    public static final int abc_list_menu_item_layout = 0x7f0b0020;
    public static final int abc_list_menu_item_radio = 0x7f0b0021;
    public static final int abc_popup_menu_header_item_layout = 0x7f0b0022;
    public static final int abc_popup_menu_item_layout = 0x7f0b0023;
    public static final int abc_screen_content_include = 0x7f0b0024;
    public static final int abc_screen_simple = 0x7f0b0025;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0026;
    public static final int abc_screen_toolbar = 0x7f0b0027;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0028;
    public static final int abc_search_view = 0x7f0b0029;
    public static final int abc_select_dialog_material = 0x7f0b002a;
    public static final int abc_tooltip = 0x7f0b002b;
    /**
     * The values do not run in one unbroken sequence: after 0x7f0b002b the next value is
     * 0x7f0b0039. Code must therefore look ids up by field name and never derive one by adding an
     * offset to another.
     */
    public static final int brvah_quick_view_load_more = 0x7f0b0039;
    public static final int custom_dialog = 0x7f0b0049;
    public static final int notification_action = 0x7f0b0187;
    public static final int notification_action_tombstone = 0x7f0b0188;
    public static final int notification_template_custom_big = 0x7f0b018f;
    public static final int notification_template_icon_group = 0x7f0b0190;
    public static final int notification_template_part_chronometer = 0x7f0b0194;
    public static final int notification_template_part_time = 0x7f0b0195;
    public static final int select_dialog_item_material = 0x7f0b01bc;
    public static final int select_dialog_multichoice_material = 0x7f0b01bd;
    public static final int select_dialog_singlechoice_material = 0x7f0b01be;
    /**
     * The fields are listed in ascending order of value, and this last one, 0x7f0b01c4, is the
     * largest.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0b01c4;
}
