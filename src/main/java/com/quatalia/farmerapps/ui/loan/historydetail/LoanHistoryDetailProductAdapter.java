/*
 * Lists loan package products in a RecyclerView: each row shows the product image, its name, and
 * the unit sale price with the requested quantity. When showApproved is set and the approved
 * quantity differs, a second line shows the same price with the approved quantity, and the
 * requested line is struck through. Both setters only store their value, so the caller must notify
 * the adapter after calling them.
 */
package com.quatalia.farmerapps.ui.loan.historydetail;

import android.graphics.Paint;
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
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.util.CurrencyUtil;
import com.quatalia.farmerapps.util.ViewUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class LoanHistoryDetailProductAdapter extends RecyclerView.Adapter<LoanHistoryDetailProductAdapter.ViewHolder> {
    private List<LoanApplicationResponse.Packagedetail> products;
    /**
     * Read on each bind, so a change affects only rows bound afterwards; rows already on screen
     * keep their look until they are rebound.
     */
    private boolean showApproved;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LoanApplicationResponse.Packagedetail product = getProduct(position);
        // The sample drawable is shown while the image loads and again when loading fails.
        Glide.with(holder.ivProductImage.getContext())
                .load(product.getImage())
                .apply(RequestOptions.errorOf(R.drawable.im_product_sample)
                        .placeholder(R.drawable.im_product_sample).transforms(new CenterCrop(),
                                new RoundedCorners(ViewUtil.dpToPx(10))))
                .into(holder.ivProductImage);

        holder.tvProductName.setText(product.getName());
        // Shows the unit price, not a line total: a sale price of 10000 with quantity 3 gives "@
        // ", then the formatted 10000, then " (x3)".
        holder.tvProductPrice.setText("@ " + CurrencyUtil.formatDefaultCurrencyAmount(product.getSalePrice())
                + " (x" + product.getQuantity() + ")");

        // When the approved quantity differs, show it and strike through the requested price
        if (showApproved && product.getQuantity() != product.getQuantityApprove()) {
            holder.tvProductPriceApproved.setVisibility(View.VISIBLE);
            // Example: quantity 5 with approved 3 gives a visible "@ price (x3)" line below a
            // struck-through "@ price (x5)" line.
            holder.tvProductPriceApproved.setText("@ " + CurrencyUtil.formatDefaultCurrencyAmount(product.getSalePrice())
                    + " (x" + product.getQuantityApprove() + ")");

            // The OR adds only the strike flag and keeps any other paint flags already set on the
            // view.
            holder.tvProductPrice.setPaintFlags(holder.tvProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // This branch resets both the visibility and the strike flag, because holders are
            // recycled and may still carry them from a product bound earlier.
            holder.tvProductPriceApproved.setVisibility(View.GONE);
            holder.tvProductPrice.setPaintFlags(holder.tvProductPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

    }

    public LoanApplicationResponse.Packagedetail getProduct(int position) {
        return products.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_loan_history_detail_product, parent, false));
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    public void setShowApproved(boolean showApproved) {
        this.showApproved = showApproved;
    }

    public void setProducts(List<LoanApplicationResponse.Packagedetail> products) {
        this.products = products;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;
        @BindView(R.id.tvProductPriceApproved)
        TextView tvProductPriceApproved;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
