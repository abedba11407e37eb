/*
 * Declares thirteen callbacks that each take a message; the presenter in this package calls
 * showOtpSent or showError after the code request, onPasswordResetSuccess or onOtpInvalid after
 * the reset, and onNetworkError when either request fails.
 */
package com.quatalia.farmerapps.mvp.emoney.login;

/**
 * Callbacks of the e-money presenter to MemberForgotPasswordAlredexActivity.
 */
public interface ForgotPasswordView {
    void onOtpReady(String message);

    void onOtpInvalid(String message);

    void onCodeExpired(String message);

    void onPhoneInvalid(String message);

    void onAccountLocked(String message);

    void onNetworkError(String message);

    void onServerError(String message);

    void onSessionExpired(String message);

    void onPasswordResetSuccess(String message);

    void onUnauthorized(String message);

    void onMaintenance(String message);

    void showOtpSent(String message);

    void showError(String message);
}
