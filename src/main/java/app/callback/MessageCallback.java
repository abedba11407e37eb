/*
 * Callback contract through which a component hands over a message string to be shown.
 */
package app.callback;

public interface MessageCallback {
  void showMessage(String message);
}
