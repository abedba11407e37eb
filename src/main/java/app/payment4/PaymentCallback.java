/*
 * Callback for reporting a message, or a failure that may throw.
 */
package app.payment4;

public interface PaymentCallback {

    void showMessage(String message);

    void onFailure(String message) throws Exception;
}
