/*
 * Runs the merchant password reset in two calls: requestOtp asks the KpRepository to send a code
 * to the phone, then resetPassword submits that code with the new password and its confirmation.
 * Each answer is converted to a CommonReturnModel whose status picks the success or failure
 * callback, and a failed request goes to onNetworkError in both.
 */
package com.quatalia.farmerapps.presenter.emoney.forgotpassword;

import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The merchant wallet forgotten-password screen: the OTP is sent to the phone, then the new
 * password is set with it.
 */
public class ForgotPasswordPresenter extends EmoneyPresenter<ForgotPasswordView> {

    public ForgotPasswordPresenter(KpRepository repository) {
        super(repository);
    }

    public void requestOtp(String phone) {
        request(repository.forgotPasswordMerchant2(phone), answer -> {
            CommonReturnModel model = convert(answer, CommonReturnModel.class);
            if (model.getStatus()) {
                getView().onOtpSent(model.getMessage());
            } else {
                // A refusal to send the code has its own callback, apart from the reset failure,
                // so the view can tell which step went wrong.
                getView().onOtpSendFailed(model.getMessage());
            }
        }, message -> getView().onNetworkError(message));
    }

    public void resetPassword(String phone, String otp, String password, String confirmation) {
        request(repository.resetPasswordMerchant2(phone, otp, password, confirmation), answer -> {
            CommonReturnModel model = convert(answer, CommonReturnModel.class);
            if (model.getStatus()) {
                getView().onPasswordResetSuccess(model.getMessage());
            } else {
                // Every false status reaches onSetPasswordFailed whatever the server's reason; the
                // view can tell the cases apart only by the message text.
                getView().onSetPasswordFailed(model.getMessage());
            }
        }, message -> getView().onNetworkError(message));
    }
}
