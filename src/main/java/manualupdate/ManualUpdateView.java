/*
 * View contract for showing the latest version as a String resource and the result of a manual
 * update submission.
 */
package manualupdate;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;

public interface ManualUpdateView extends BaseView {
    void showVersion(ApiResource<String> versionResource);
    void showManualUpdateResult(ApiResource<Object> result);
}
