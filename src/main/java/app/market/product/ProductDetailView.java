/*
 * Callbacks that the product detail presenter invokes on the main thread: a first search result,
 * its absence or its error, the outcome of adding or removing a favorite, and a connectivity retry
 * prompt.
 */
package app.market.product;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.market.Product;

/**
 * Defines methods of view(UI) for the product detail.
 */

public interface ProductDetailView extends BaseView {

    void onFirstProductLoaded(Product product);

    void showFirstProductError(String defaultErrorMessage);

    void onNoProductFound();

    void showRemoveError(String message);

    void onRemoveSuccess(Product product, int position);

    void showNetworkRetry(Product product, int position);

    void onProcessSuccess(Product product, int position);

    void showProcessError(String message);
}
