/*
 * View contract that receives a RaldaDexDetail and an update result, each wrapped in an
 * ApiResource.
 */
package raldadex;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;

public interface RaldaDexView extends BaseView {
    void showLandDetail(ApiResource<RaldaDexDetail> detail);
    void showUpdateResult(ApiResource<Boolean> result);
}
