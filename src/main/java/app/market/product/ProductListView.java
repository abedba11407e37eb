/*
 * Callbacks for product list screens, invoked by ProductListPresenter and ProductSearchPresenter:
 * product and category lists with their empty and error states, the outcomes of adding and
 * removing favorites, and a retry prompt.
 */
package app.market.product;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.ProductCategory;

import java.util.List;

/**
 * Defines methods of view(UI) for product lists.
 */
public interface ProductListView extends BaseView {
    /**
     * ProductSearchPresenter passes an Android string resource id here,
     * R.string.something_went_wrong, rather than a server code.
     */
    void showErrorMessage(int errorCode);

    void showProducts(List<Product> products);

    void showError(String defaultErrorMessage);

    void showEmptyProducts();

    void showCategories(List<ProductCategory> categories);

    void showCategoryError(String defaultErrorMessage);

    void showEmptyCategories();

    void onProcessSuccess(Product product, int position);

    void onRemoveSuccess(Product product, int position);

    void showNetworkRetry(Product product, int position);

    void showProcessError(String message);

    void showRemoveError(String defaultErrorMessage);
}
