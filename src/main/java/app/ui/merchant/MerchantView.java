/*
 * Callbacks from MerchantPresenter: profiles arrive after a "Success." message, server failures
 * arrive as a response code plus message, and request errors come through showErrorWithCode with
 * code 0.
 */
package app.ui.merchant;

import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MerchantModel;

import ui.dialog.MvpView;

public interface MerchantView extends MvpView {

    void showMember(MemberModel memberModel);
    void showMerchant(MerchantModel merchantModel);

    void showErrorWithCode(String errorMessage, int errorCode);

    void showFailure(String responseCode, String message);

    void showMerchantFailure(String responseCode, String message);
}
