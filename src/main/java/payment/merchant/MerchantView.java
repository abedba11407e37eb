/*
 * Callbacks the merchant presenter uses to show a loaded merchant, a plain message or an error
 * with a code.
 */
package payment.merchant;

import com.quatalia.koltipaylib.model.MerchantModel;

import ui.dialog.MvpView;

public interface MerchantView extends MvpView {
    void showMessage(String message);
    void showMerchant(MerchantModel merchantModel);
    void showErrorWithCode(String message, int code);
}
