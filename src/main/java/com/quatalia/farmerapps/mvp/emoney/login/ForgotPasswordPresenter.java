package com.quatalia.farmerapps.mvp.emoney.login;

import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The member wallet forgotten-password screen: the OTP is sent to the phone, then the new password
 * is set with it.
 */
public class ForgotPasswordPresenter extends EmoneyPresenter<ForgotPasswordView> {

    public ForgotPasswordPresenter(KpRepository repository) {
        super(repository);
    }

    public void requestOtp(String phone) {
        request(repository.forgotPasswordMember2(phone), answer -> {
            CommonReturnModel model = convert(answer, CommonReturnModel.class);
            if (model.getStatus()) {
                getView().showOtpSent(model.getMessage());
            } else {
                getView().showError(model.getMessage());
            }
        }, message -> getView().onNetworkError(message));
    }

    /** The same request again, for the resend link once the countdown has ended. */
    public void resendOtp(String phone) {
        requestOtp(phone);
    }

    public void resetPassword(String phone, String otp, String password, String confirmation) {
        request(repository.resetPasswordMember2(phone, otp, password, confirmation), answer -> {
            CommonReturnModel model = convert(answer, CommonReturnModel.class);
            if (model.getStatus()) {
                getView().onPasswordResetSuccess(model.getMessage());
            } else {
                getView().onOtpInvalid(model.getMessage());
            }
        }, message -> getView().onNetworkError(message));
    }
}
