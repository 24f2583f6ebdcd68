/*
 * Holds 84 named int constants for animation entries, each set to a fixed hexadecimal value, with
 * no methods or state beyond them. Values start at 0x7f010000 and rise by exactly one per
 * constant, following the alphabetical order of the names, and end at 0x7f010053. Every field is
 * static, final and set from a literal, so Java treats each one as a compile-time constant. Java
 * copies that value into any class compiled against it, so a changed value here reaches callers
 * only once they are recompiled.
 */
package com.example.main;

public final class R$anim {

    /**
     * The first constant takes the base value 0x7f010000, and each later one is the previous value
     * plus one. A name's value is therefore the base plus its zero-based position:
     * abc_tooltip_exit sits at position 11, so it is 0x7f01000b.
     */
    public final static int abc_fade_in=0x7f010000;
    public final static int abc_fade_out=0x7f010001;
    public final static int abc_grow_fade_in_from_bottom=0x7f010002;
    public final static int abc_popup_enter=0x7f010003;
    public final static int abc_popup_exit=0x7f010004;
    public final static int abc_shrink_fade_out_from_bottom=0x7f010005;
    public final static int abc_slide_in_bottom=0x7f010006;
    public final static int abc_slide_in_top=0x7f010007;
    public final static int abc_slide_out_bottom=0x7f010008;
    public final static int abc_slide_out_top=0x7f010009;
    public final static int abc_tooltip_enter=0x7f01000a;
    public final static int abc_tooltip_exit=0x7f01000b;
    /**
     * The only entry with its prefix sits between the abc_ block and the btn_ block at position
     * 12, which gives 0x7f01000c.
     */
    public final static int authsdk_anim_loading=0x7f01000c;
    /**
     * The twelve btn_ constants fill 0x7f01000d through 0x7f010018 without gaps, with the checkbox
     * names before the radio names as alphabetical order puts them.
     */
    public final static int btn_checkbox_to_checked_box_inner_merged_animation=0x7f01000d;
    public final static int btn_checkbox_to_checked_box_outer_merged_animation=0x7f01000e;
    public final static int btn_checkbox_to_checked_icon_null_animation=0x7f01000f;
    public final static int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f010010;
    public final static int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f010011;
    public final static int btn_checkbox_to_unchecked_icon_null_animation=0x7f010012;
    public final static int btn_radio_to_off_mtrl_dot_group_animation=0x7f010013;
    public final static int btn_radio_to_off_mtrl_ring_outer_animation=0x7f010014;
    public final static int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f010015;
    public final static int btn_radio_to_on_mtrl_dot_group_animation=0x7f010016;
    public final static int btn_radio_to_on_mtrl_ring_outer_animation=0x7f010017;
    public final static int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f010018;
    public final static int common_anim_progress=0x7f010019;
    public final static int common_bottom_in=0x7f01001a;
    public final static int common_bottom_out=0x7f01001b;
    public final static int common_left_push_out=0x7f01001c;
    public final static int common_right_push_in=0x7f01001d;
    public final static int design_bottom_sheet_slide_in=0x7f01001e;
    public final static int design_bottom_sheet_slide_out=0x7f01001f;
    public final static int design_snackbar_in=0x7f010020;
    public final static int design_snackbar_out=0x7f010021;
    /**
     * A name that extends a shorter one follows it directly, so fade_in_150 takes 0x7f010023,
     * right after fade_in and before fade_out.
     */
    public final static int fade_in=0x7f010022;
    public final static int fade_in_150=0x7f010023;
    public final static int fade_out=0x7f010024;
    public final static int fade_out_150=0x7f010025;
    public final static int fragment_close_enter=0x7f010026;
    public final static int fragment_close_exit=0x7f010027;
    public final static int fragment_fade_enter=0x7f010028;
    public final static int fragment_fade_exit=0x7f010029;
    public final static int fragment_fast_out_extra_slow_in=0x7f01002a;
    public final static int fragment_open_enter=0x7f01002b;
    public final static int fragment_open_exit=0x7f01002c;
    /**
     * The eight main_ constants occupy 0x7f01002d to 0x7f010034, and all values in the class are
     * distinct, so no two names share an identifier.
     */
    public final static int main_enter_bottom_menu=0x7f01002d;
    public final static int main_enter_top_menu=0x7f01002e;
    public final static int main_exit_bottom_menu=0x7f01002f;
    public final static int main_exit_top_menu=0x7f010030;
    public final static int main_pop_in=0x7f010031;
    public final static int main_pop_out=0x7f010032;
    public final static int main_push_bottom_in=0x7f010033;
    public final static int main_push_bottom_out=0x7f010034;
    public final static int mtrl_bottom_sheet_slide_in=0x7f010035;
    public final static int mtrl_bottom_sheet_slide_out=0x7f010036;
    public final static int mtrl_card_lowers_interpolator=0x7f010037;
    public final static int nav_default_enter_anim=0x7f010038;
    public final static int nav_default_exit_anim=0x7f010039;
    public final static int nav_default_pop_enter_anim=0x7f01003a;
    public final static int nav_default_pop_exit_anim=0x7f01003b;
    public final static int pickerview_dialog_scale_in=0x7f01003c;
    public final static int pickerview_dialog_scale_out=0x7f01003d;
    public final static int pickerview_slide_in_bottom=0x7f01003e;
    public final static int pickerview_slide_out_bottom=0x7f01003f;
    /**
     * The picture_ group holds twelve consecutive values, from 0x7f010040 to 0x7f01004b,
     * interpolator names included.
     */
    public final static int picture_anim_album_dismiss=0x7f010040;
    public final static int picture_anim_album_show=0x7f010041;
    public final static int picture_anim_anticipate_interpolator=0x7f010042;
    public final static int picture_anim_down_out=0x7f010043;
    public final static int picture_anim_enter=0x7f010044;
    public final static int picture_anim_exit=0x7f010045;
    public final static int picture_anim_fade_in=0x7f010046;
    public final static int picture_anim_fade_out=0x7f010047;
    public final static int picture_anim_modal_in=0x7f010048;
    public final static int picture_anim_modal_out=0x7f010049;
    public final static int picture_anim_overshoot_interpolator=0x7f01004a;
    public final static int picture_anim_up_in=0x7f01004b;
    public final static int ucrop_anim_fade_in=0x7f01004c;
    public final static int ucrop_close=0x7f01004d;
    public final static int ucrop_item_animation_fall_down=0x7f01004e;
    public final static int ucrop_layout_animation_fall_down=0x7f01004f;
    public final static int ucrop_loader_circle_path=0x7f010050;
    public final static int ucrop_loader_circle_scale=0x7f010051;
    /**
     * These are the last two constants: 0x7f010053 minus the base 0x7f010000 is 83, which confirms
     * 84 entries in total.
     */
    public final static int xupdate_app_window_in=0x7f010052;
    public final static int xupdate_app_window_out=0x7f010053;
    /**
     * The public no-argument constructor builds an instance with no fields of its own, since all
     * values are read through the class itself, and final on the class prevents subclassing.
     */
    public R$anim() {
    }
}
