/*
 * Screen contract for AgriInputHomePresenter. It receives the whole category list in one
 * ApiResource.
 */
package app.solvoto;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dallemex.AgriInputHomeCategory;

import java.util.List;

import mvp.BaseView;

public interface AgriInputHomeView extends BaseView {
    void showHomeCategories(ApiResource<List<AgriInputHomeCategory>> apiResource);
}
