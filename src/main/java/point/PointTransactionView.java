/*
 * Callbacks for the point transaction screen: the completed transaction and message text.
 */
package point;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransaction;

public interface PointTransactionView extends BaseView {

    void onTransactionCompleted(DorvoVanTransaction transaction);

    void showMessage(String message);
}
