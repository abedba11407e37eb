/*
 * View contract whose single callback receives the loading, success and error states of a
 * status-tracking request, each wrapped in an ApiResource.
 */
package app.buyitem;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemStatusTrackingResponse;

import java.util.List;

public interface BuyItemStatusView extends BaseView {
    void showBuyItemStatuses(ApiResource<List<BuyItemStatusTrackingResponse>> apiResponse);
}
