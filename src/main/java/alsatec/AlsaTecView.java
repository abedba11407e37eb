/*
 * Receives either the points list from a premium load or an error message to show.
 */
package alsatec;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.profilenew.AlsaTecPoint;

import java.util.List;

public interface AlsaTecView extends BaseView {
    void showRenriLin(List<AlsaTecPoint> renriLin);
    void showError(String message);
}
