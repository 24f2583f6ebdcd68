/*
 * Lets a caller react after a dialog closes; it carries no data.
 */
package app.dialog.callback.listener;

/** Told when a dialog has been closed. */
public interface DismissCallback {
    void onDismiss();
}
