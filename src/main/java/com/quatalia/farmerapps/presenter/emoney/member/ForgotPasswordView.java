/*
 * All twenty-six callbacks are default methods with empty bodies, so an implementing screen
 * overrides only those its flow needs and any call it leaves alone does nothing.
 * ForgotPasswordPresenter in this package calls navigateToOtp, showToast and showErrorToast from
 * login, and showPasswordChangeSuccess and showError from changePassword; nothing shown here calls
 * the others.
 */
package com.quatalia.farmerapps.presenter.emoney.member;

/**
 * Callbacks of the e-money presenter to MemberChangePasswordAlredexActivity, MemberLoginAlredexActivity. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface ForgotPasswordView {
    default void showError(String message) {
    }

    default void showPasswordChangeSuccess(String message) {
    }

    default void showForgotPasswordSuccess(String message) {
    }

    default void showResetPasswordSuccess(String message) {
    }

    default void showOtpSent(String message) {
    }

    default void showOtpVerified(String message) {
    }

    default void showChangePinSuccess(String message) {
    }

    default void showForgotPinSuccess(String message) {
    }

    default void showResetPinSuccess(String message) {
    }

    default void showLoginSuccess(String message) {
    }

    default void showRegisterSuccess(String message) {
    }

    default void showLogoutSuccess(String message) {
    }

    default void showProfileUpdated(String message) {
    }

    default void showToast(String message) {
    }

    /**
     * Unlike most callbacks here, this one takes a phone number, not a server message.
     */
    default void navigateToForgotPassword(String phone) {
    }

    default void navigateToOtp(String message) {
    }

    default void onRegisterStarted(String message) {
    }

    default void onRegisterSuccess(String message) {
    }

    default void onRegisterFailed(String message) {
    }

    default void onOtpSent(String message) {
    }

    default void onOtpVerified(String message) {
    }

    /**
     * Takes a token, not a message.
     */
    default void onLoginSuccess(String token) {
    }

    default void onPasswordReset(String message) {
    }

    default void onPasswordResetFailed(String message) {
    }

    default void onTokenRefreshed(String message) {
    }

    default void showErrorToast(String message) {
    }
}
