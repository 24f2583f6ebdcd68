/*
 * Holds one plural resource identifier, 2131623936, as a compile-time int constant.
 */
package com.example.base;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131623936;
}
