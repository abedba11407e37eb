/*
 * Receives trader detail and price history results from TraderPresenter, each wrapped in an
 * ApiResource that carries the loading, success or error state.
 */
package trader;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;

import java.util.List;

public interface TraderView extends BaseView {
    void showTrader(ApiResource<TraderNew> apiResource);
    void showTraderPrices(ApiResource<List<TraderPriceInfo>> traderPriceInfo);
}
