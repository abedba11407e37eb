package pricelist;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.price_info_new.PriceInfoGpnsr;

import java.util.List;

import mvp.BaseView;

/**
 * Price information of the rubber dashboard (DashboardFragmentGpnsr): the raw price payload, and
 * the filtered and listed prices.
 */
public interface PriceListView extends BaseView {
    void onPriceInfoLoaded(JsonObject result);

    void onPriceInfoFiltered(ApiResource<List<PriceInfoGpnsr>> priceInfo);

    void onPriceInfoListed(ApiResource<List<PriceInfoGpnsr>> priceInfo);
}
