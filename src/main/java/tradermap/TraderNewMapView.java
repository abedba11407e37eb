package tradermap;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderNew;

import java.util.List;

import mvp.BaseView;

/**
 * The traders map: every load of the traders around a point arrives through this one callback.
 */
public interface TraderNewMapView extends BaseView {
    void onTradersResult(ApiResource<List<TraderNew>> resource);
}
