/*
 * Contract for a screen that shows a trader's commodity list and, separately, the types of a
 * chosen commodity, each as a loading, success or error resource.
 */
package trader3;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderCommodity;
import com.quatalia.farmerapps.data.model.trader.TraderCommodityType;

import java.util.List;

public interface TraderCommodityView extends BaseView {

    void showCommodities(ApiResource<List<TraderCommodity>> response);

    void showCommodityTypes(ApiResource<List<TraderCommodityType>> response);
}
