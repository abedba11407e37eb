/*
 * Shows the cart's products as rows with image, name, price and quantity, and lets the user change
 * a quantity or delete a row in place. onBindViewHolder fills a row from the product at that
 * position and attaches three click handlers. The plus and minus handlers read the current
 * quantity back from the row's text, write the new value into the product object itself and redraw
 * the text, while delete removes the product from the shared list. Every change then goes to the
 * same listener with the affected product, so the owner can recompute totals.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.cart;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanTransactionProduct;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.NumberUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.common.listener.ItemClickListener;

import java.util.List;

public class DorvoVanTransactionCartAdapter extends RecyclerView.Adapter<DorvoVanTransactionCartAdapter.ViewHolder> {

    /**
     * Held by reference, so removals here also change the caller's list; null reads as an empty
     * cart.
     */
    private List<DorvoVanTransactionProduct> products;

    /**
     * Optional; receives the product after every quantity change and after every removal, with
     * nothing telling which of the two happened.
     */
    private ItemClickListener<DorvoVanTransactionProduct> listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dorvovan_transaction_product_cart, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final DorvoVanTransactionProduct product = getProduct(i);
        // Loads with the application context rather than the row's, cropping to fill the view and
        // rounding the corners by 4 pixels.
        Glide.with(BoilerplateApplication.appContext)
                .load(product.getProduct().getImage())
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(4)))
                .into(viewHolder.ivProductImage);

        viewHolder.tvProductName.setText(product.getProduct().getName());

        viewHolder.tvProductPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(product.getProduct().getPrice()));

        viewHolder.tvQty.setText(NumberUtil.formatNumber(product.getQty()));

        // The lambdas capture this bind's product, so a recycled row gets fresh handlers each time
        // it is bound.
        viewHolder.btnPlus.setOnClickListener(v -> increaseQty(viewHolder, product, v));
        viewHolder.btnMinus.setOnClickListener(v -> decreaseQty(viewHolder, product, v));
        // The position is read at click time, not bind time, because earlier removals shift the
        // rows.
        viewHolder.ivDelete.setOnClickListener(v -> removeProduct(product, viewHolder.getAdapterPosition(), v));
    }

    private void increaseQty(ViewHolder viewHolder, DorvoVanTransactionProduct product, View v) {
        // The quantity comes from the displayed text, so that text must parse as a double; empty
        // text counts as 1, which makes the next value 2.
        String currentQty = viewHolder.tvQty.getText().toString();
        Double currentQtyValue = Double.valueOf(Double.parseDouble(TextUtils.isEmpty(currentQty) ? "1" : currentQty));
        currentQtyValue += 1;
        product.setQty(currentQtyValue);
        viewHolder.tvQty.setText(NumberUtil.formatNumber(currentQtyValue));
        if (listener != null) listener.onItemClick(product);
    }

    private void decreaseQty(ViewHolder viewHolder, DorvoVanTransactionProduct product, View v) {
        String currentQty = viewHolder.tvQty.getText().toString();
        Double currentQtyValue = Double.parseDouble(TextUtils.isEmpty(currentQty) ? "1" : currentQty);
        // The quantity never drops below 1 here: "3" becomes 2.0, and "1" stays 1.0 but is still
        // written back and reported to the listener.
        if (currentQtyValue > 1) {
            currentQtyValue -= 1;
        }
        product.setQty(currentQtyValue);
        viewHolder.tvQty.setText(NumberUtil.formatNumber(currentQtyValue));
        if (listener != null) listener.onItemClick(product);
    }

    private void removeProduct(DorvoVanTransactionProduct product, int i, View v) {
        // The row may already be on its way out (e.g. a second tap during the remove animation)
        if (i == RecyclerView.NO_POSITION) return;
        // Removes the first element equal to this product, then animates the row out at the
        // clicked position.
        products.remove(product);
        notifyItemRemoved(i);
        if (listener != null) listener.onItemClick(product);
    }

    public DorvoVanTransactionProduct getProduct(int i) {
        return products.get(i);
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;

        @BindView(R.id.tvProductName)
        TextView tvProductName;

        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;

        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        @BindView(R.id.btnPlus)
        ImageView btnPlus;

        @BindView(R.id.tvQty)
        TextView tvQty;

        @BindView(R.id.btnMinus)
        ImageView btnMinus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setProducts(List<DorvoVanTransactionProduct> products) {
        // Does not notify the adapter, so the caller must refresh the view after swapping lists.
        this.products = products;
    }

    public void setListener(ItemClickListener<DorvoVanTransactionProduct> listener) {
        this.listener = listener;
    }
}
