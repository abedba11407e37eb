/*
 * Receives the loading, success and error states of the availability request from
 * MibeRiaPresenter.
 */
package app.miberia;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.dashboardmenu.MibeRiaAvailabilityModel;

import mvp.BaseView;

public interface MibeRiaView extends BaseView {
    void showAvailability(ApiResource<MibeRiaAvailabilityModel> resource);

}
