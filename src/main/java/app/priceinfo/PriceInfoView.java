/*
 * Receives one page of price entries, wrapped in a loading, success or error ApiResource.
 */
package app.priceinfo;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;

import java.util.List;

public interface PriceInfoView extends BaseView {
  void showPriceInfo(ApiResource<List<PriceInfoNew>> priceInfoNewResource);
}
