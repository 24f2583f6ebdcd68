/*
 * Empty class whose only role is to implement AppMarker; it adds no behaviour.
 */
package app.router.extra;

import module.base.marker.AppMarker;

public class PlaceholderService implements AppMarker {
}
