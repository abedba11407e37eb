/*
 * Declares thirteen one-string callbacks; MerchantAlredexPresenter calls onOtpRequired with the
 * server message or an empty string, and showMessage with the server message, the fallback "Login
 * gagal" or the request's error text.
 */
package com.quatalia.farmerapps.mvp.emoney.merchant;

/**
 * Callbacks of the e-money presenter to MerchantLoginAlredexActivity.
 */
public interface MerchantAlredexView {
    void onRegisterSuccess(String msg);

    void onLoginSuccess(String tkn);

    void showMessage(String msg);

    void onOtpRequired(String rfreId);

    void onResetPasswordRequired(String tkn);

    void onBalanceLoaded(String fts);

    void onBankListLoaded(String bnk);

    void onBankAccountSaved(String bnk);

    void onTransferSuccess(String bnk);

    void onWithdrawSuccess(String bnk);

    void onTopUpSuccess(String bnk);

    void onPinChanged(String bnk);

    void onProfileLoaded(String bnk);
}
