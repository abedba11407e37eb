/*
 * Receives the list and category results, each wrapped in an ApiResource that is in a loading,
 * success or error state.
 */
package dallemex;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexList;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexProductCategory;

import java.util.List;

public interface DalleMexView extends BaseView {
    void showDalleMexList(ApiResource<List<DalleMexList>> result);
    void showProductCategories(ApiResource<List<DalleMexProductCategory>> result);
}
