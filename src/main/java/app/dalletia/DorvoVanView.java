/*
 * Receives the transaction list or an error message from a DorvoVanPresenter; a failed request
 * triggers both.
 */
package app.dalletia;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransaction;

import java.util.List;

public interface DorvoVanView extends BaseView {

    void showTransactions(List<DorvoVanTransaction> transactions);
    void showError(String message);
}
