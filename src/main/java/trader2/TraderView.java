/*
 * Single callback receiving the trader list or the error, both wrapped in ApiResource.
 */
package trader2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.trader.TraderNew;

import java.util.List;

public interface TraderView extends BaseView {
    void showTraders(ApiResource<List<TraderNew>> data);
}
