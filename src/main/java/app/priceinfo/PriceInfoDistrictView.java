/*
 * Receives the district price list for a province, wrapped in a loading, success or error
 * ApiResource.
 */
package app.priceinfo;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewDistrict;

import java.util.List;

public interface PriceInfoDistrictView extends BaseView {
  void showDistricts(ApiResource<List<PriceInfoNewDistrict>> apiResource);
}
