/*
 * Callbacks the catalog presenter drives: categories and products each arrive as an ApiResource
 * carrying a loading, success or error state.
 */
package kiosk.catalog;

import java.util.List;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.kiosknew.KioskCategory;
import com.quatalia.farmerapps.data.model.kiosknew.KioskProduct;

public interface KioskCategoryProductView extends BaseView {
    void showCategories(ApiResource<List<KioskCategory>> categories);
    void showProducts(ApiResource<List<KioskProduct>> products);
}
