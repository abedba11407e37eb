/*
 * Callback interface through which the trader price presenter delivers its price results to the
 * screen.
 */
package app.trader;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;

import java.util.List;

import mvp.BaseView;

public interface TraderPriceView extends BaseView {
    /**
     * On failure receives only the error.
     */
    void showTraderPrices(ApiResource<List<TraderPriceInfo>> resource);
}
