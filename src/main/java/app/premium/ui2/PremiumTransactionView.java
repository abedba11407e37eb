/*
 * Receives from PremiumTransactionPresenter either the loaded VelbeDorTransaction or an error
 * message text.
 */
package app.premium.ui2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransaction;

public interface PremiumTransactionView extends BaseView {
    void showTransaction(VelbeDorTransaction data);
    void showError(String err);
}
