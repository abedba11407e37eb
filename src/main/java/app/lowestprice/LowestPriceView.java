/*
 * Screen contract that receives the lowest-price loading, success or error state as a Double
 * resource.
 */
package app.lowestprice;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;

public interface LowestPriceView extends BaseView {
    void showLowestPrice(ApiResource<Double> lowestPriceResource);

}
