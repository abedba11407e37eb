package com.quatalia.farmerapps.ui.emoney.otp;

/**
 * Callbacks of the e-money presenter to OtpAlredexActivity. Those every one of these screens
 * handles are abstract; the others belong to one screen's flow and default to doing nothing.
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
