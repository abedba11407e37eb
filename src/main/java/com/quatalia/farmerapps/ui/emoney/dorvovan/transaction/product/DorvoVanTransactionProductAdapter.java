/*
 * Shows each product row with its image, category, name, unit and formatted price, and reports
 * taps on the row's add button to a listener. The activity supplies the list with setProducts and
 * the listener with setOnAddListener before it attaches the adapter. getItemCount treats a null
 * list as empty. Each bind hides the discount block and the stock text, and sets a new click
 * lambda that captures that row's product.
 */
package com.quatalia.farmerapps.ui.emoney.dorvovan.transaction.product;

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
import com.quatalia.farmerapps.data.model.emoney.dorvovan.DorvoVanProduct;
import com.quatalia.farmerapps.util.CurrencyUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.common.listener.ItemClickListener;

import java.util.List;

public class DorvoVanTransactionProductAdapter extends RecyclerView.Adapter<DorvoVanTransactionProductAdapter.ViewHolder> {

    private List<DorvoVanProduct> products;
    private ItemClickListener<DorvoVanProduct> listener;

    /**
     * Rows are recycled, so visibility, enabled state and the click lambda are set on every bind.
     * Otherwise a reused row would keep the previous product's state or report the wrong product.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DorvoVanProduct product = getProduct(position);

        // The application context ties the load to the application's lifecycle, not the
        // activity's. CenterCrop runs first so the 4-pixel RoundedCorners shapes the cropped
        // image.
        Glide.with(BoilerplateApplication.appContext)
                .load(product.getImage())
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(4)))
                .into(holder.ivProductImage);

        holder.tvProductCategory.setText(product.getCategory());
        holder.tvProductName.setText(product.getName());
        holder.tvProductUnit.setText(product.getUnit());

        holder.layDiscount.setVisibility(View.GONE);
        holder.tvProductPrice.setText(CurrencyUtil.formatDefaultCurrencyAmount(product.getPrice()));

        holder.tvProductStock.setVisibility(View.GONE);

        holder.btnProductAdd.setEnabled(true);
        // The lambda captures the product bound at this position, so a tap reports that product
        // even after scrolling.
        holder.btnProductAdd.setOnClickListener(v -> onAddClicked(product, v));
    }

    /**
     * With no listener set, taps are ignored.
     */
    private void onAddClicked(DorvoVanProduct product, View v) {
        if (listener != null) {
            listener.onItemClick(product);
        }
    }

    /**
     * position must be within the list; List.get throws otherwise.
     */
    public DorvoVanProduct getProduct(int position) {
        return products.get(position);
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_dorvovan_transaction_product, parent, false));
    }

    /**
     * No notify call is made. The activity calls this before setAdapter, so the first layout reads
     * the list, and any later change would need a notify.
     */
    public void setProducts(List<DorvoVanProduct> products) {
        this.products = products;
    }

    public void setOnAddListener(ItemClickListener<DorvoVanProduct> listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;

        @BindView(R.id.tvProductCategory)
        TextView tvProductCategory;

        @BindView(R.id.tvProductName)
        TextView tvProductName;

        @BindView(R.id.tvProductUnit)
        TextView tvProductUnit;

        @BindView(R.id.layDiscount)
        View layDiscount;

        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        @BindView(R.id.tvProductPriceBase)
        TextView tvProductPriceBase;

        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;

        @BindView(R.id.tvProductStock)
        TextView tvProductStock;

        @BindView(R.id.btnProductAdd)
        ImageView btnProductAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
