/*
 * Runs two separate member calls through the KpRepository: login sends a successful answer's
 * message to navigateToOtp and any other answer to showToast, while changePassword converts the
 * answer to a CommonReturnModel and reports success or showError. The view's callbacks all have
 * empty defaults, so a screen that does not override one silently drops that result.
 */
package com.quatalia.farmerapps.presenter.emoney.member;

import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The member wallet login and change-password screens: logging in sends the login OTP, which the
 * OTP screen then verifies; the password change needs the member token.
 */
public class ForgotPasswordPresenter extends EmoneyPresenter<ForgotPasswordView> {

    public ForgotPasswordPresenter(KpRepository repository) {
        super(repository);
    }

    public void login(String phone, String password) {
        request(repository.loginMember2(phone, password), answer -> {
            if (isSuccess(answer)) {
                // The OTP step gets an empty string as its fallback message, while the failure
                // path below falls back to "Login gagal".
                getView().navigateToOtp(messageOf(answer, ""));
            } else {
                getView().showToast(messageOf(answer, "Login gagal"));
            }
        }, message -> getView().showErrorToast(message));
    }

    public void changePassword(String token, String phone, String oldPassword, String password, String confirmation) {
        request(repository.changeMemberPassword(token, phone, oldPassword, password, confirmation), answer -> {
            CommonReturnModel model = convert(answer, CommonReturnModel.class);
            if (model.getStatus()) {
                getView().showPasswordChangeSuccess(model.getMessage());
            } else {
                getView().showError(model.getMessage());
            }
        }, message -> getView().showError(message));
    }
}
