/*
 * Receives OtpPresenter's results: login success for each wallet type, toast and error messages,
 * an OTP input reset, and the password-reset outcome.
 */
package com.quatalia.farmerapps.ui.emoney.otp;

/**
 * Callbacks of the e-money presenter to OtpAlredexActivity.
 */
public interface OtpView {
    void onOtpVerified(String token);

    void showErrorAndReturnToLogin(String message);

    void onMemberLoginSuccess(String token);

    void showToastMessage(String message);

    void onMerchantLoginSuccess(String token);

    void resetOtpInput(String message);

    void showErrorMessage(String message);
}
