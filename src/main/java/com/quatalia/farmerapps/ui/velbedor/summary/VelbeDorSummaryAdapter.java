/*
 * Lists the line items of a VelbeDor transaction in a RecyclerView, one row per
 * VelbeDorTransactionDetail with a round product image, its name and its unit price with quantity.
 * The caller hands over the list through setDetails. Rows are inflated in onCreateViewHolder and
 * bound by ButterKnife in the ViewHolder constructor, then filled in onBindViewHolder using
 * getItem.
 */
package com.quatalia.farmerapps.ui.velbedor.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransactionDetail;
import com.quatalia.farmerapps.util.CurrencyUtil;

import java.util.List;

public class VelbeDorSummaryAdapter extends RecyclerView.Adapter<VelbeDorSummaryAdapter.ViewHolder> {

    /**
     * Null until setDetails is called. getItemCount treats null as an empty list, so no row is
     * bound before then.
     */
    private List<VelbeDorTransactionDetail> details;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvProductPrice)
        TextView tvProductPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        VelbeDorTransactionDetail item = getItem(position);
        // The same sample drawable serves as both placeholder and error image, so a slow, missing
        // or failing image URL still shows a picture. circleCrop clips it to a circle.
        com.bumptech.glide.Glide.with(holder.ivProductImage.getContext())
                .load(item.getImage())
                .apply(RequestOptions
                        .errorOf(R.drawable.im_product_sample)
                        .placeholder(R.drawable.im_product_sample)
                        .circleCrop()).into(holder.ivProductImage);
        holder.tvProductName.setText(item.getName());
        // For a price of 15000 and a quantity of 2, the text reads "@ " + the
        // CurrencyUtil-formatted 15000 + " (x2)".
        holder.tvProductPrice.setText("@ " + CurrencyUtil.formatDefaultCurrencyValue(item.getPrice()) + " (x" + item.getQty() + ")");
    }

    public VelbeDorTransactionDetail getItem(int position) {
        // Reads the list directly, so the position must lie within 0 to getItemCount() - 1.
        return details.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed so the row's layout params resolve against the RecyclerView.
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_velbedor_product_summary, parent, false));
    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }

    /**
     * Replaces only the list reference and sends no adapter notification.
     */
    public void setDetails(List<VelbeDorTransactionDetail> details) {
        this.details = details;
    }

}
