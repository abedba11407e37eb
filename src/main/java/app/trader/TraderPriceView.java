/*
 * Receives TraderPricePresenter's results as an ApiResource wrapping a list of TraderPriceInfo.
 */
package app.trader;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;

import java.util.List;

import mvp.BaseView;

public interface TraderPriceView extends BaseView {
    void showTraderPrices(ApiResource<List<TraderPriceInfo>> resource);
}
