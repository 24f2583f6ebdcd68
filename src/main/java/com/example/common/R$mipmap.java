/*
 * Maps image names to int IDs that share the upper half 0x7F0D, starting with base_bg_empty at
 * 2131558400 (0x7F0D0000). Names are in character order, so emoji_10 (2131558429) comes right
 * after emoji_1 (2131558428) and emoji_2 only at 2131558439; an emoji number cannot be turned into
 * an ID by adding it to emoji_1.
 */
package com.example.common;

public final class R$mipmap {
    public static final int base_bg_empty = 2131558400;
    public static final int base_caveat = 2131558401;
    public static final int base_dialog_loading = 2131558402;
    public static final int base_ic_tips = 2131558403;
    /**
     * This value, 2131558404, differs from R$layout.base_layout_empty (2131427377); the two
     * entries share only a name, and the same holds for base_layout_empty_new.
     */
    public static final int base_layout_empty = 2131558404;
    public static final int base_layout_empty_new = 2131558405;
    public static final int base_toast_failure = 2131558406;
    public static final int base_toast_success = 2131558407;
    public static final int base_toast_warning = 2131558408;
    public static final int common_about_us = 2131558409;
    public static final int common_back = 2131558410;
    public static final int common_back_nav = 2131558411;
    public static final int common_back_nav_light = 2131558412;
    public static final int common_default_avatar = 2131558413;
    public static final int common_empty_banner = 2131558414;
    public static final int common_ic_sino = 2131558415;
    public static final int common_like_default_icon = 2131558416;
    public static final int common_load_white = 2131558417;
    public static final int common_loading = 2131558418;
    public static final int common_me_avatar = 2131558419;
    public static final int common_placehplder = 2131558420;
    public static final int common_settings_white = 2131558421;
    public static final int common_share_black = 2131558422;
    public static final int common_share_nav = 2131558423;
    public static final int common_share_white = 2131558424;
    public static final int common_share_white_with_bg = 2131558425;
    public static final int common_switch_off = 2131558426;
    public static final int common_switch_on = 2131558427;
    public static final int emoji_1 = 2131558428;
    public static final int emoji_10 = 2131558429;
    public static final int emoji_11 = 2131558430;
    public static final int emoji_12 = 2131558431;
    public static final int emoji_13 = 2131558432;
    public static final int emoji_14 = 2131558433;
    public static final int emoji_15 = 2131558434;
    public static final int emoji_16 = 2131558435;
    public static final int emoji_17 = 2131558436;
    public static final int emoji_18 = 2131558437;
    public static final int emoji_19 = 2131558438;
    public static final int emoji_2 = 2131558439;
    public static final int emoji_20 = 2131558440;
    public static final int emoji_3 = 2131558441;
    public static final int emoji_4 = 2131558442;
    public static final int emoji_5 = 2131558443;
    public static final int emoji_6 = 2131558444;
    public static final int emoji_7 = 2131558445;
    public static final int emoji_8 = 2131558446;
    public static final int emoji_9 = 2131558447;
    /**
     * The values jump from emoji_9 at 2131558447 to ic_app at 2131558481 and then to ic_down_black
     * at 2131558532, so the constants in this class do not form one contiguous block.
     */
    public static final int ic_app = 2131558481;
    public static final int ic_down_black = 2131558532;
    /**
     * The ten multi_digg_num_ values are consecutive, with digit d at 2131558700 + d; for example
     * multi_digg_num_7 is 2131558707, since single-digit suffixes sort the same way as the numbers
     * they spell.
     */
    public static final int multi_digg_num_0 = 2131558700;
    public static final int multi_digg_num_1 = 2131558701;
    public static final int multi_digg_num_2 = 2131558702;
    public static final int multi_digg_num_3 = 2131558703;
    public static final int multi_digg_num_4 = 2131558704;
    public static final int multi_digg_num_5 = 2131558705;
    public static final int multi_digg_num_6 = 2131558706;
    public static final int multi_digg_num_7 = 2131558707;
    public static final int multi_digg_num_8 = 2131558708;
    public static final int multi_digg_num_9 = 2131558709;
    /**
     * The three word-level values follow multi_digg_num_9 (2131558709) directly, at 2131558710
     * through 2131558712.
     */
    public static final int multi_digg_word_level_1 = 2131558710;
    public static final int multi_digg_word_level_2 = 2131558711;
    public static final int multi_digg_word_level_3 = 2131558712;
}
