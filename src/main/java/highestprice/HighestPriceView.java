/*
 * View contract that receives the HigestPriceToday result wrapped in an ApiResource.
 */
package highestprice;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.HigestPriceToday;

public interface HighestPriceView extends BaseView {
    void showHighestPrice(ApiResource<HigestPriceToday> apiResource);
}
