package otp;

import mvp.BaseView;

/**
 * Screens that check an OTP the user typed: success, a status of a failed check ("expired",
 * "wrong" or "Error"), or an error text when the check could not be made.
 */
public interface OtpView extends BaseView {
    void showOtpSuccess(String message);

    void showOtpStatus(String status);

    void showOtpError(String message);
}
