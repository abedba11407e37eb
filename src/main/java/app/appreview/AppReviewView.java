/*
 * Screen contract for app review: the presenter pushes each loading, success or error state
 * through renderState.
 */
package app.appreview;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;

public interface AppReviewView extends BaseView {

  void renderState(final ApiResource<ResponseCentral> state);

}
