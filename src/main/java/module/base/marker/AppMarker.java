package module.base.marker;

/**
 * Marks the app-side service object handed to SdkManager.setService.
 */
public interface AppMarker {
}
