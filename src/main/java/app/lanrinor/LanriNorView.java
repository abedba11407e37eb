/*
 * View contract with two independent results, a list of land details and a single LanriNorResponse
 * summary, each wrapped in ApiResource to carry loading, success and error states.
 */
package app.lanrinor;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.farm.response.LanriNorResponse;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;

import java.util.List;

import mvp.BaseView;

public interface LanriNorView extends BaseView {
  void showLandDetails(ApiResource<List<RaldaDexDetail>> apiResource);
  void showLanriNor(ApiResource<LanriNorResponse> apiResource);
}
