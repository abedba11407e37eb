/*
 * Callbacks MarketPresenter uses to show a product list, an empty state, a text error or a
 * connectivity error for a product.
 */
package app.market;

import com.quatalia.farmerapps.data.model.market.Product;

import java.util.List;

import mvp.BaseView;

public interface MarketView extends BaseView {
    public void showProducts(List<Product> products);
    public void showErrorMessage(String msg);
    public void showEmptyState();
    public void showProductError(com.quatalia.farmerapps.data.model.market.Product product, int stock);
}
