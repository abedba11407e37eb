/*
 * Each public method picks a KpRepository call. Its answer goes through one of three handlers:
 * sent resends the login OTP, forgotSent handles the forgotten-password OTP, and passwordReset
 * handles the new password. The two verify methods handle login themselves. A successful login
 * stores the returned token in the repository before the view is told. When the request itself
 * fails, showErrorMessage gets the message, except during login verification, where resetOtpInput
 * gets it.
 */
package com.quatalia.farmerapps.ui.emoney.otp;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

import io.reactivex.Observable;

/**
 * The OTP screen's requests: sending the OTP again (login or forgotten password, member or
 * merchant), verifying the login OTP, and setting the new password with the OTP.
 */
public class OtpPresenter extends EmoneyPresenter<OtpView> {

    public OtpPresenter(KpRepository repository) {
        super(repository);
    }

    /** Logging in with phone and password makes the server send the login OTP again. */
    public void requestMemberLoginOtp(String phone, String password) {
        sent(repository.loginMember2(phone, password));
    }

    public void requestMerchantLoginOtp(String phone, String password) {
        sent(repository.loginMerchant2(phone, password));
    }

    /**
     * Only completion of the request matters here; the answer's status is not checked. The toast
     * shows the answer's message, or the default text through messageOf.
     */
    private void sent(Observable<JsonObject> source) {
        request(source, answer -> getView().showToastMessage(messageOf(answer, "Kode OTP telah dikirim")),
                message -> getView().showErrorMessage(message));
    }

    public void requestMemberForgotPasswordOtp(String phone) {
        forgotSent(repository.forgotPasswordMember2(phone));
    }

    public void requestMerchantForgotPasswordOtp(String phone) {
        forgotSent(repository.forgotPasswordMerchant2(phone));
    }

    private void forgotSent(Observable<com.quatalia.koltipaylib.model.CommonReturnModel> source) {
        request(source, answer -> {
            CommonReturnModel model = convert(answer, CommonReturnModel.class);
            // A refused forgotten-password request goes to showErrorAndReturnToLogin, while a
            // successful one only shows a toast.
            if (model.getStatus()) {
                getView().showToastMessage(model.getMessage());
            } else {
                getView().showErrorAndReturnToLogin(model.getMessage());
            }
        }, message -> getView().showErrorMessage(message));
    }

    public void verifyMemberLoginOtp(String phone, String password, String otp) {
        request(repository.loginMemberOtp(phone, password, otp), answer -> {
            String token = tokenOf(answer);
            // Both a success flag and a token are required. A successful answer with no token is
            // handled like a wrong code.
            if (isSuccess(answer) && token != null) {
                // The token is saved under the member key before the view is told, so it is
                // already stored when onMemberLoginSuccess runs.
                repository.setMemberTokenAs(token, "token_Member");
                getView().onMemberLoginSuccess(token);
            } else {
                getView().resetOtpInput(messageOf(answer, "Kode OTP salah"));
            }
        }, message -> getView().resetOtpInput(message));
    }

    public void verifyMerchantLoginOtp(String phone, String password, String otp, String referral) {
        request(repository.loginMerchantOtp(phone, password, otp, referral), answer -> {
            String token = tokenOf(answer);
            // Same as the member path, but the token is stored under the merchant key. The
            // referral code only goes into the request.
            if (isSuccess(answer) && token != null) {
                repository.setMerchantTokenAs(token, "token_Merchant");
                getView().onMerchantLoginSuccess(token);
            } else {
                getView().resetOtpInput(messageOf(answer, "Kode OTP salah"));
            }
        }, message -> getView().resetOtpInput(message));
    }

    public void resetMemberPassword(String phone, String otp, String password, String confirmation) {
        passwordReset(repository.resetPasswordMember2(phone, otp, password, confirmation));
    }

    public void resetMerchantPassword(String phone, String otp, String password, String confirmation) {
        passwordReset(repository.resetPasswordMerchant2(phone, otp, password, confirmation));
    }

    private void passwordReset(Observable<com.quatalia.koltipaylib.model.CommonReturnModel> source) {
        request(source, answer -> {
            CommonReturnModel model = convert(answer, CommonReturnModel.class);
            if (model.getStatus()) {
                // onOtpVerified receives the server's message on success.
                getView().onOtpVerified(model.getMessage());
            } else {
                // A refused reset goes to resetOtpInput rather than showErrorAndReturnToLogin,
                // unlike a refused request in forgotSent.
                getView().resetOtpInput(model.getMessage());
            }
        }, message -> getView().showErrorMessage(message));
    }
}
