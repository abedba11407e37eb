/*
 * Defines the screen callbacks for phone registration and OTP checks. They carry registration
 * data, registered entity details, and the error or success messages from each presenter call.
 */
package app.registration;

import com.google.gson.JsonObject;

import mvp.BaseView;

public interface RegistrationView extends BaseView {

    void showRegistrationData(JsonObject data);
    void showPhoneError(String message);

    void showError2(String message);
    void showOtpSuccess(String message);
    void showOtpError(String message);
    void showOtpMessage(String message);
    void showRegisteredEntity(String entityId, String isRegistered);
}
