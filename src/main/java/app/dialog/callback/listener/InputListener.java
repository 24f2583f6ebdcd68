/*
 * Receives the dialog's current value as text on every change.
 */
package app.dialog.callback.listener;

/** Gets the value a keyboard or ruler dialog holds, each time it changes. */
public interface InputListener {
    void onInput(String value);
}
