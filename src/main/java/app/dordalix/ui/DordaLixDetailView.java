/*
 * View contract with two separate channels: the loaded task detail and the outcome of submitting
 * it.
 */
package app.dordalix.ui;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixDetail;

public interface DordaLixDetailView extends BaseView {

    void showDordaLixDetail(ApiResource<DordaLixDetail> resource);

    void showSubmitResult(ApiResource resource);
}
