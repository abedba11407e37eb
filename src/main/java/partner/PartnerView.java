/*
 * Display callbacks that PartnerPresenter drives: partners with the gardens, an empty state, a
 * titled error, no connectivity, or an HTTP error given as string resource ids.
 */
package partner;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.Garden;
import com.quatalia.farmerapps.data.model.Partner;

import java.util.List;

public interface PartnerView extends BaseView {

    void showPartners(List<Partner> partnerDistributionNumbers, List<Garden> farmerGardens);

    void showError(String errorTitle, String errorMessage);

    void showEmpty();

    void showNoInternet();

    void showHttpError(int errorTitle, int errorMessage);

}
