/*
 * Receives the two price lists as ApiResource wrappers that the presenter moves from loading to
 * success or error.
 */
package app.pricing;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewCountry;

import java.util.List;

public interface PriceInfoView extends BaseView {
    void showCountryPriceInfo(ApiResource<List<PriceInfoNewCountry>> list);

    void showPriceInfo(ApiResource<List<PriceInfoNew>> list);
}
