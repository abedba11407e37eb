/*
 * Callbacks a CentralPresenter uses to report loading, success or error for each request.
 */
package app.central;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;

public interface CentralView extends BaseView {

     void showCentralResult(ApiResource<Boolean> result);
     void showAltResult(ApiResource<Boolean> result);
}
