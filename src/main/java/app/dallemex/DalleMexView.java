/*
 * Callbacks that DalleMexPresenter drives: a Boolean resource for the submit outcome and a
 * DalleMexDetail resource for the loaded detail.
 */
package app.dallemex;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexDetail;

import mvp.BaseView;

public interface DalleMexView extends BaseView {
    void showSubmitResult(ApiResource<Boolean> ApiResource);

    void showDetail(ApiResource<DalleMexDetail> ApiResource);
}
