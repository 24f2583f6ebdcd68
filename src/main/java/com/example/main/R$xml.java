/*
 * Holds the int IDs of XML resources under type byte 0x13, read and inlined the same way as the
 * image IDs.
 */
package com.example.main;

public final class R$xml {
    /**
     * These run from 0x7f130000 to 0x7f130008, one apart; type byte 0x13 keeps them distinct from
     * every mipmap ID.
     */
    public static final int base_network_security_config = 0x7f130000;
    public static final int file_paths = 0x7f130001;
    public static final int standalone_badge = 0x7f130002;
    public static final int standalone_badge_gravity_bottom_end = 0x7f130003;
    public static final int standalone_badge_gravity_bottom_start = 0x7f130004;
    public static final int standalone_badge_gravity_top_start = 0x7f130005;
    public static final int standalone_badge_offset = 0x7f130006;
    public static final int update_file_paths = 0x7f130007;
    public static final int util_code_provider_paths = 0x7f130008;
}
