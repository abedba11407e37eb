/*
 * View contract that shows one DorvoVan record or a text message.
 */
package app.dorvovan;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVan;

public interface DorvoVanView extends BaseView {

    void showDorvoVan(DorvoVan dorvoVan);

    void showMessage(String message);
}
