package garsania;

import com.quatalia.farmerapps.data.model.kiosknew.GarsaNia;

import mvp.BaseView;

/**
 * The kiosk seller detail screen (GarsaNiaDetailActivity): the seller loaded again by email, or
 * the error text.
 */
public interface GarsaNiaView extends BaseView {
    void showGarsaNia(GarsaNia seller);
    void showError(String message);
}
