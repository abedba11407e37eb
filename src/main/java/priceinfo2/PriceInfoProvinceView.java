/*
 * Declares the single callback through which the province presenter reports loading, success with
 * a province list, and error states.
 */
package priceinfo2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProvince;

import java.util.List;

public interface PriceInfoProvinceView extends BaseView {

    void showProvinces(ApiResource<List<PriceInfoNewProvince>> provinces);

}
