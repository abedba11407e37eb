/*
 * Sends a merchant password change through the KpRepository: the answer is converted to a
 * CommonReturnModel whose status picks onChangeSuccess or onFailure, each given the server's
 * message, and a failed request reaches onNetworkError.
 */
package com.quatalia.farmerapps.mvp.alredex.password;

import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The merchant wallet change-password screen.
 */
public class ForgotPasswordPresenter extends EmoneyPresenter<ForgotPasswordView> {

    public ForgotPasswordPresenter(KpRepository repository) {
        super(repository);
    }

    /**
     * The five values go to the repository as given; nothing here checks for empty fields or that
     * password and confirmation match.
     */
    public void changePassword(String token, String phone, String oldPassword, String password, String confirmation) {
        request(repository.changeMerchantPassword(token, phone, oldPassword, password, confirmation), answer -> {
            CommonReturnModel model = convert(answer, CommonReturnModel.class);
            if (model.getStatus()) {
                getView().onChangeSuccess(model.getMessage());
            } else {
                getView().onFailure(model.getMessage());
            }
        }, message -> getView().onNetworkError(message));
    }
}
