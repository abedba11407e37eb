/*
 * Callbacks FarmerVerificationPresenter invokes on the main thread for registration, the OTP
 * steps, farmer checks, phone lookup, messages and errors.
 */
package app.farmer.verification;

import mvp.BaseView;

public interface FarmerVerificationView extends BaseView {

    void showError(String message);

    void onOtpSuccess(String response);

    void onRegisterSuccess(String farmer);

    void onPhoneNumberLoaded(String phoneNumber);

    void showMessage(String message);

    void onFarmerAvailable(String message);

    void onOtpVerified(String response);

    void showFarmerStatus(String message, int value);
}
