/*
 * Fills the ten view fields of a product-row ViewHolder from the row's item view, looking each one
 * up by id. unbind clears all ten and can run only once. ButterKnife.bind in the ViewHolder
 * constructor reaches this class. No click listeners are wired here; the adapter sets the
 * add-button click itself on every bind. The field names and types here must match the
 * ViewHolder's @BindView declarations.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class DorvoVanTransactionProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DorvoVanTransactionProductAdapter.ViewHolder target;

    public DorvoVanTransactionProductAdapter$ViewHolder_ViewBinding(DorvoVanTransactionProductAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the found view is not the given
        // class, which is ImageView here and TextView for the text fields.
        target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
        target.tvProductCategory = Utils.findRequiredViewAsType(source, R.id.tvProductCategory, "field 'tvProductCategory'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
        target.tvProductUnit = Utils.findRequiredViewAsType(source, R.id.tvProductUnit, "field 'tvProductUnit'", TextView.class);
        // layDiscount only has to be a View, so any layout type works for it.
        target.layDiscount = Utils.findRequiredView(source, R.id.layDiscount, "field 'layDiscount'");
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
        target.tvProductPriceBase = Utils.findRequiredViewAsType(source, R.id.tvProductPriceBase, "field 'tvProductPriceBase'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tvProductPrice, "field 'tvProductPrice'", TextView.class);
        target.tvProductStock = Utils.findRequiredViewAsType(source, R.id.tvProductStock, "field 'tvProductStock'", TextView.class);
        // btnProductAdd must be an ImageView in item_dorvovan_transaction_product, or binding
        // fails here.
        target.btnProductAdd = Utils.findRequiredViewAsType(source, R.id.btnProductAdd, "field 'btnProductAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        DorvoVanTransactionProductAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so calling it again throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProductImage = null;
        target.tvProductCategory = null;
        target.tvProductName = null;
        target.tvProductUnit = null;
        target.layDiscount = null;
        target.tvDiscount = null;
        target.tvProductPriceBase = null;
        target.tvProductPrice = null;
        target.tvProductStock = null;
        target.btnProductAdd = null;
    }
}
