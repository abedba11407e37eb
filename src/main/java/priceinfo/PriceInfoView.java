/*
 * Single callback that receives the dashboard as an ApiResource in a loading, success or error
 * state.
 */
package priceinfo;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewDashboard;

import mvp.BaseView;

public interface PriceInfoView extends BaseView {

    void renderDashboard(ApiResource<PriceInfoNewDashboard> dashboardApiResource);
}
