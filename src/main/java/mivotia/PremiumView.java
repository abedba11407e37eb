/*
 * Display callbacks for premium loading: the list, an empty state, a titled error, no
 * connectivity, or an HTTP error as resource ids.
 */
package mivotia;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.MivoTia;

import java.util.List;

public interface PremiumView extends BaseView {

    void showPremiums(List<MivoTia> farmerGardens);

    void showError(String errorTitle, String errorMessage);

    void showEmpty();

    void showNoInternet();

    void showHttpError(int errorTitle, int errorMessage);

}
