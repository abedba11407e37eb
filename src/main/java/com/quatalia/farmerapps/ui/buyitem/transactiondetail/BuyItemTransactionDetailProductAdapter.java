/*
 * Shows the products of one buy-item transaction in a RecyclerView, one row per product with
 * image, name, unit price with quantity, and line total. setProducts supplies the list, and
 * getItemCount and onBindViewHolder read it. Each row's views are bound through ButterKnife when
 * its ViewHolder is created.
 */
package com.quatalia.farmerapps.ui.buyitem.transactiondetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class BuyItemTransactionDetailProductAdapter extends RecyclerView.Adapter<BuyItemTransactionDetailProductAdapter.ViewHolder> {

    /**
     * Null until setProducts runs; getItemCount treats null as an empty list, so the adapter can
     * be attached before data arrives.
     */
    private List<BuyItemTransactionResponse.TransactionProduct> products;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_buy_item_checkout_detail, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        BuyItemTransactionResponse.TransactionProduct product = getItem(position);
        Glide.with(viewHolder.ivKioskProductImage.getContext())
                .load(product.getImage())
                .apply(RequestOptions.errorOf(R.drawable.im_product_sample).placeholder(R.drawable.im_product_sample).circleCrop())
                .into(viewHolder.ivKioskProductImage);

        viewHolder.tvKioskProductName.setText(StringUtils.orEmpty(product.getName()));
        // For a sale price of 5000 and a quantity of 3, this shows "@ " plus the formatted 5000,
        // then " (x3)". The quantity is printed raw, not formatted.
        viewHolder.tvKioskProductSalePrice.setText("@ " + CurrencyUtil.formatDefaultCurrencyValue(product.getSalePrice()) + " (x" + product.getQuantity() + ")");
        viewHolder.tvKioskProductSubtotal.setText(CurrencyUtil.formatDefaultCurrencyAmount(product.getTotal()));
    }

    public BuyItemTransactionResponse.TransactionProduct getItem(int position) {
        // No null or range check; this relies on callers passing positions below getItemCount,
        // which is 0 while products is null.
        return products.get(position);
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public void setProducts(List<BuyItemTransactionResponse.TransactionProduct> products) {
        // Keeps the caller's list reference and triggers no refresh; the caller notifies the
        // adapter when needed.
        this.products = products;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivKioskProductImage)
        ImageView ivKioskProductImage;
        @BindView(R.id.tvKioskProductName)
        TextView tvKioskProductName;
        @BindView(R.id.tvKioskProductSalePrice)
        TextView tvKioskProductSalePrice;
        @BindView(R.id.tvKioskProductSubtotal)
        TextView tvKioskProductSubtotal;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields by id from the row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
