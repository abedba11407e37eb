package com.quatalia.farmerapps.ui.emoney.trash.wallet;

import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The wallet login page: logging in sends the login OTP (then the OTP screen opens); the
 * forgotten-password link sends the reset OTP.
 */
public class WalletPresenter extends EmoneyPresenter<WalletView> {

    public WalletPresenter(KpRepository repository) {
        super(repository);
    }

    public void login(String phone, String password) {
        request(repository.loginMember2(phone, password), answer -> {
            if (isSuccess(answer)) {
                getView().openOtp(messageOf(answer, ""));
            } else {
                getView().showMessage(messageOf(answer, "Login gagal"));
            }
        }, message -> getView().showMessage(message));
    }

    public void forgotPassword(String phone) {
        request(repository.forgotPasswordMember2(phone),
                answer -> getView().showMessage(convert(answer, CommonReturnModel.class).getMessage()),
                message -> getView().showMessage(message));
    }
}
