/*
 * Callbacks for the FAQ screens: the list model and the detail model each arrive as loading,
 * success or error ApiResource states.
 */
package miberia.faq;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaDetailModel;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaModel;

public interface FaqMibeRiaView extends BaseView {
    void showFaqList(ApiResource<FaqMibeRiaModel> model);
    void showFaqDetail(ApiResource<FaqMibeRiaDetailModel> model);
}
