/*
 * Maps mipmap names to int resource identifiers from 2131558400 to 2131558481; base_layout_empty
 * and base_layout_empty_new here are different ints from their R$layout namesakes.
 */
package com.example.base;

public final class R$mipmap {
  public static final int base_bg_empty = 2131558400;

  public static final int base_caveat = 2131558401;

  public static final int base_dialog_loading = 2131558402;

  public static final int base_ic_tips = 2131558403;

  public static final int base_layout_empty = 2131558404;

  public static final int base_layout_empty_new = 2131558405;

  public static final int base_toast_failure = 2131558406;

  public static final int base_toast_success = 2131558407;

  public static final int base_toast_warning = 2131558408;

  public static final int ic_app = 2131558481;
}
