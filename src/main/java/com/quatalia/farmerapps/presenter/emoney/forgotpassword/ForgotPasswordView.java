/*
 * Declares thirteen message callbacks; the presenter in this package calls onOtpSent or
 * onOtpSendFailed after the code request, onPasswordResetSuccess or onSetPasswordFailed after the
 * reset, and onNetworkError when either request itself fails.
 */
package com.quatalia.farmerapps.presenter.emoney.forgotpassword;

/**
 * Callbacks of the e-money presenter to MerchantForgotPasswordAlredexActivity.
 */
public interface ForgotPasswordView {
    void showError(String message);

    void showMessage(String message);

    void showSessionExpired(String message);

    void onOtpSent(String message);

    void onOtpSendFailed(String message);

    void onResendSuccess(String message);

    void onRequestFailed(String message);

    void onOtpFailed(String message);

    void onValidationError(String message);

    void onNetworkError(String message);

    void onPasswordResetSuccess(String message);

    void onSetPasswordFailed(String message);

    void onLoading(String message);

}
