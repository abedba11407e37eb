/*
 * Receives either the loaded seller model or an error message to display.
 */
package kiosk.seller;

import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;

import mvp.BaseView;

public interface GarsaNiaView extends BaseView {
    void showSeller(GarsaNia seller);
    void showError(String message);
}
