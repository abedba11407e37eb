/*
 * Applies the quantity chosen in the add-product dialog to the activity's basket, then refreshes
 * totals. One instance is made per dialog and holds the product that dialog was opened for. Lines
 * are matched on that held product's id, ignoring case, not on the product argument the dialog
 * passes back.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product;

import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanProduct;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransactionProduct;

import java.util.Iterator;
import java.util.List;

class ProductQuantityListener implements DorvoVanTransactionAddProductDialog.OnProductAddListener {

    final DorvoVanTransactionProductActivity activity;
    final DorvoVanProduct product;

    @Override
    public void onProductAdd(DorvoVanProduct product, Double quantity) {
        // A zero quantity removes every matching line. The Iterator is used because removing
        // inside a for-each loop would throw ConcurrentModificationException.
        if (quantity == 0) {
            Iterator<DorvoVanTransactionProduct> iterator = activity.transactionProducts.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getId().equalsIgnoreCase(this.product.getId())) {
                    iterator.remove();
                }
            }
        } else {
            final List<DorvoVanTransactionProduct> products = activity.transactionProducts;
            boolean existence = false;
            // Every matching line gets the new quantity as a replacement, so an existing 2 with a
            // dialog result of 5 becomes 5, not 7. A new line with id, quantity and product is
            // appended only when none matched.
            for (DorvoVanTransactionProduct transactionProduct: products) {
                if (transactionProduct.getId().equalsIgnoreCase(this.product.getId())) {
                    transactionProduct.setQty(quantity);
                    existence = true;
                }
            }
            if (!existence) {
                final DorvoVanTransactionProduct transactionProduct = new DorvoVanTransactionProduct();
                transactionProduct.setId(this.product.getId());
                transactionProduct.setQty(quantity);
                transactionProduct.setProduct(this.product);
                activity.transactionProducts.add(transactionProduct);
            }
        }
        // Runs after both branches, so removing the last line hides the total bar and badge.
        activity.updateTotal();
    }

    ProductQuantityListener(DorvoVanTransactionProductActivity activity, DorvoVanProduct product) {
        this.activity = activity;
        this.product = product;
    }
}
