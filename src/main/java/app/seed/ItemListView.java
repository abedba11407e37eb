/*
 * Contract that receives two separate code/label lists, each as a loading, success or error
 * ApiResource.
 */
package app.seed;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;

import java.util.List;

public interface ItemListView extends BaseView {

    void showItems(ApiResource<List<CodeValueLabel>> apiResource);
    void showSecondaryItems(ApiResource<List<CodeValueLabel>> apiResource);
}
