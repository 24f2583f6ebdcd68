/*
 * Holds two menu IDs, 0x7F0C0000 and 0x7F0C0001, as compile-time constants.
 */
package com.example.common;

public final class R$menu {
    public static final int base_menu = 2131492864;
    public static final int ucrop_menu_activity = 2131492865;
}
