/*
 * Screen contract through which DownloadPresenter delivers each download state, wrapping the
 * response body.
 */
package app.loan4;

import com.quatalia.farmerapps.data.model.base.ApiResource;

import mvp.BaseView;

import okhttp3.ResponseBody;

public interface DownloadView extends BaseView {

    void showResult(ApiResource<ResponseBody> responseResource);
}
