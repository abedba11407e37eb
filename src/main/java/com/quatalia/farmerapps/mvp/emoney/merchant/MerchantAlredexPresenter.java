package com.quatalia.farmerapps.mvp.emoney.merchant;

import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The merchant wallet login: phone and password make the server send the login OTP, which the OTP
 * screen then verifies.
 */
public class MerchantAlredexPresenter extends EmoneyPresenter<MerchantAlredexView> {

    public MerchantAlredexPresenter(KpRepository repository) {
        super(repository);
    }

    public void loginMerchant(String phone, String password) {
        request(repository.loginMerchant2(phone, password), answer -> {
            if (isSuccess(answer)) {
                getView().onOtpRequired(messageOf(answer, ""));
            } else {
                getView().showMessage(messageOf(answer, "Login gagal"));
            }
        }, message -> getView().showMessage(message));
    }
}
