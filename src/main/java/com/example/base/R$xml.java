/*
 * Maps XML resource names to int identifiers; 2131951617 is skipped after
 * base_network_security_config, so neighbouring names are not always one apart.
 */
package com.example.base;

public final class R$xml {
  public static final int base_network_security_config = 2131951616;

  public static final int standalone_badge = 2131951618;

  public static final int standalone_badge_gravity_bottom_end = 2131951619;

  public static final int standalone_badge_gravity_bottom_start = 2131951620;

  public static final int standalone_badge_gravity_top_start = 2131951621;

  public static final int standalone_badge_offset = 2131951622;
}
