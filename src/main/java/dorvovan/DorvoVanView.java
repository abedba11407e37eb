/*
 * Callbacks DorvoVanPresenter uses on the main thread to show a fetched transaction or an error
 * message.
 */
package dorvovan;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransaction;

public interface DorvoVanView extends BaseView {
    void showTransaction(DorvoVanTransaction transaction);
    void showError(String s);
}
