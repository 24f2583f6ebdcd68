/*
 * Holds int identifiers for Android string resources as public static final constants, letting
 * other code refer to text by field name. As with the layout constants, each value is inlined into
 * callers at compile time, so callers must be rebuilt after a value changes.
 */
package com.chad.library;

public final class R$string {
    /**
     * All values share the 0x7f10 prefix, which differs from the 0x7f0b prefix of the layout ids,
     * so a string id here never equals a layout id listed there.
     */
    public static final int abc_action_bar_home_description = 0x7f100012;
    public static final int abc_action_bar_up_description = 0x7f100013;
    public static final int abc_action_menu_overflow_description = 0x7f100014;
    public static final int abc_action_mode_done = 0x7f100015;
    public static final int abc_activity_chooser_view_see_all = 0x7f100016;
    public static final int abc_activitychooserview_choose_application = 0x7f100017;
    public static final int abc_capital_off = 0x7f100018;
    public static final int abc_capital_on = 0x7f100019;
    public static final int abc_menu_alt_shortcut_label = 0x7f10001a;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f10001b;
    public static final int abc_menu_delete_shortcut_label = 0x7f10001c;
    public static final int abc_menu_enter_shortcut_label = 0x7f10001d;
    public static final int abc_menu_function_shortcut_label = 0x7f10001e;
    public static final int abc_menu_meta_shortcut_label = 0x7f10001f;
    public static final int abc_menu_shift_shortcut_label = 0x7f100020;
    public static final int abc_menu_space_shortcut_label = 0x7f100021;
    public static final int abc_menu_sym_shortcut_label = 0x7f100022;
    public static final int abc_prepend_shortcut_label = 0x7f100023;
    public static final int abc_search_hint = 0x7f100024;
    public static final int abc_searchview_description_clear = 0x7f100025;
    public static final int abc_searchview_description_query = 0x7f100026;
    public static final int abc_searchview_description_search = 0x7f100027;
    public static final int abc_searchview_description_submit = 0x7f100028;
    public static final int abc_searchview_description_voice = 0x7f100029;
    public static final int abc_shareactionprovider_share_with = 0x7f10002a;
    public static final int abc_shareactionprovider_share_with_application = 0x7f10002b;
    public static final int abc_toolbar_collapse_description = 0x7f10002c;
    /**
     * The four fields starting here take consecutive values 0x7f10005e through 0x7f100061, while
     * the field before them is 0x7f10002c, so neighbouring fields need not differ by one.
     */
    public static final int brvah_load_complete = 0x7f10005e;
    public static final int brvah_load_end = 0x7f10005f;
    public static final int brvah_load_failed = 0x7f100060;
    public static final int brvah_loading = 0x7f100061;
    public static final int search_menu_title = 0x7f100195;
    /**
     * The fields stay in ascending value order through this last and largest one, 0x7f1001a7.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1001a7;
}
