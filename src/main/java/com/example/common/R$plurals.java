/*
 * Holds one plurals ID, 2131623936, which is 0x7F0E0000 in hex.
 */
package com.example.common;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;
}
