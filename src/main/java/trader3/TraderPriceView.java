/*
 * Contract for a screen that shows one page of trader price entries as a success or error
 * resource.
 */
package trader3;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;

import java.util.List;

public interface TraderPriceView extends BaseView {
    void showPriceInfo(ApiResource<List<TraderPriceInfo>> response);
}
