/*
 * Callbacks PriceInfoPresenter drives: raw JSON for the general load, parsed lists for the code
 * and date requests, and warning text.
 */
package app.price.info;

import mvp.BaseView;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.price_info_new.PriceInfoGpnsr;

import java.util.List;

public interface PriceInfoView extends BaseView {

    void onPriceInfoLoaded(JsonObject priceInfo);
    void onPriceInfoListed(ApiResource<List<PriceInfoGpnsr>> listApiResource);
    void showWarning(String message);
    void onPriceInfoFiltered(ApiResource<List<PriceInfoGpnsr>> listApiResource);
}
