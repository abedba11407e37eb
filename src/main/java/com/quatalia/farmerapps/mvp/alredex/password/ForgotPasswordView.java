/*
 * Declares thirteen callbacks that each take a message; of these, ForgotPasswordPresenter in this
 * package calls only onChangeSuccess, onFailure and onNetworkError.
 */
package com.quatalia.farmerapps.mvp.alredex.password;

/**
 * Callbacks of the e-money presenter to MerchantChangePasswordAlredexActivity.
 */
public interface ForgotPasswordView {
    void onComplete(String message);

    void onFailure(String message);

    void onCancelled(String message);

    void onInfo(String message);

    void onLoading(String message);

    void showMessage(String message);

    void onChangeSuccess(String message);

    void onTimeout(String message);

    void onWarning(String message);

    void onNetworkError(String message);

    void onSkip(String message);

    void onRetry(String message);

    void onHint(String message);
}
