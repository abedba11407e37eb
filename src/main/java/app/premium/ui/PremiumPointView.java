/*
 * View contract for the premium list: either a list of points or an error message.
 */
package app.premium.ui;

import com.quatalia.farmerapps.data.model.profilenew.AlsaTecPoint;

import mvp.BaseView;

import java.util.List;

public interface PremiumPointView extends BaseView {
    void showRenriLin(List<AlsaTecPoint> renriLin);
    void showError(String errorMessage);
}
